/*
 * Maps stored Realm class names and model types to the generated proxy classes for two model
 * packages. getClazzImpl turns a stored class name into a model class, hasPrimaryKeyImpl reports
 * whether a model class has a primary key, and newInstance builds an empty proxy object for a
 * model class. getClazzImpl and newInstance are long if/else chains tested top to bottom, and each
 * ends by throwing the exception built by getMissingProxyClassException when no branch matches.
 * newInstance shares state with the proxy constructors through BaseRealm's per-thread object
 * context, which it fills before a constructor runs and clears afterwards. getModelClasses returns
 * the stored MODEL_CLASSES set as it is.
 */
package io.realm;

import com.galralio.model2.Accommodation;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.Device;
import com.galralio.model2.FavouriteCrag;
import com.galralio.model2.Grade;
import com.galralio.model2.Language;
import com.galralio.model2.LastRefreshTime;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.OfflineSector;
import com.galralio.model2.Order;
import com.galralio.model2.Photo;
import com.galralio.model2.Product;
import com.galralio.model2.ProductCategory;
import com.galralio.model2.ProductImage;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.Referral;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.model2.UserRelationship;
import com.galralio.model2.Video;
import com.galralio.model2.WishedRoute;
import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.AccountRelation;
import com.galralio.thecrag.model.Activity;
import com.galralio.thecrag.model.ActivityData;
import com.galralio.thecrag.model.ActivitySubject;
import com.galralio.thecrag.model.Avatar;
import com.galralio.thecrag.model.FavoriteNode;
import com.galralio.thecrag.model.GradeContext;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.thecrag.model.GradeType;
import com.galralio.thecrag.model.Grading;
import com.galralio.thecrag.model.MapItem;
import com.galralio.thecrag.model.MapSummary;
import com.galralio.thecrag.model.MapSummaryLocation;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.NodeWarning;
import com.galralio.thecrag.model.OauthTokenValidation;
import com.galralio.thecrag.model.Tag;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Mediator that maps model class names and types to their generated proxy classes:
 * name lookup, primary-key checks, and proxy instance creation.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Set of model classes this mediator serves, handed back unchanged by getModelClasses, so
     * callers share this one instance rather than receiving a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Resolves a stored class name to its model class by testing exact, case-sensitive string
     * equality against each name in turn and returning the class of the first match. For example,
     * "Route" returns com.galralio.model2.Route, while "route" matches no branch and reaches the
     * throw at the end. The names are the stored names and can differ from the Java simple names,
     * so a new model needs its stored name here, not just its class name.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any comparison, so the name passes checkClassName's rule before the equals
        // calls dereference it.
        checkClassName(className);
        // Branches are tried in written order, so when two branches use the same string, only the
        // earlier one can be returned. Adding a new name near the top or bottom changes nothing
        // for existing names unless the string duplicates one already listed.
        if (className.equals("OfflineSector")) {
            return com.galralio.model2.OfflineSector.class;
        } else if (className.equals("ProductImage")) {
            return com.galralio.model2.ProductImage.class;
        } else if (className.equals("ProductCategory")) {
            return com.galralio.model2.ProductCategory.class;
        } else if (className.equals("Accommodation")) {
            return com.galralio.model2.Accommodation.class;
        } else if (className.equals("Language")) {
            return com.galralio.model2.Language.class;
        } else if (className.equals("videos")) {
            return com.galralio.model2.Video.class;
        } else if (className.equals("PurchasedSector")) {
            return com.galralio.model2.PurchasedSector.class;
        } else if (className.equals("UserRelationship")) {
            return com.galralio.model2.UserRelationship.class;
        } else if (className.equals("Route")) {
            return com.galralio.model2.Route.class;
        } else if (className.equals("WishedRoute")) {
            return com.galralio.model2.WishedRoute.class;
        } else if (className.equals("PurchasedCrag")) {
            return com.galralio.model2.PurchasedCrag.class;
        } else if (className.equals("Grade")) {
            return com.galralio.model2.Grade.class;
        } else if (className.equals("Product")) {
            return com.galralio.model2.Product.class;
        } else if (className.equals("Order")) {
            return com.galralio.model2.Order.class;
        } else if (className.equals("Crag")) {
            return com.galralio.model2.Crag.class;
        } else if (className.equals("Referral")) {
            return com.galralio.model2.Referral.class;
        } else if (className.equals("OfflineCrag")) {
            return com.galralio.model2.OfflineCrag.class;
        } else if (className.equals("User")) {
            return com.galralio.model2.User.class;
        } else if (className.equals("FavouriteCrag")) {
            return com.galralio.model2.FavouriteCrag.class;
        } else if (className.equals("Photo")) {
            return com.galralio.model2.Photo.class;
        } else if (className.equals("RouteGroup")) {
            return com.galralio.model2.RouteGroup.class;
        } else if (className.equals("RouteComment")) {
            return com.galralio.model2.RouteComment.class;
        } else if (className.equals("Device")) {
            return com.galralio.model2.Device.class;
        } else if (className.equals("Country")) {
            return com.galralio.model2.Country.class;
        } else if (className.equals("ClimbedRoute")) {
            return com.galralio.model2.ClimbedRoute.class;
        } else if (className.equals("LastRefreshTime")) {
            return com.galralio.model2.LastRefreshTime.class;
        } else if (className.equals("Sector")) {
            return com.galralio.model2.Sector.class;
        } else if (className.equals("NodeDetailLastUpdate")) {
            return com.galralio.thecrag.model.NodeDetailLastUpdate.class;
        } else if (className.equals("Avatar")) {
            return com.galralio.thecrag.model.Avatar.class;
        } else if (className.equals("NodeStyle")) {
            return com.galralio.thecrag.model.NodeStyle.class;
        } else if (className.equals("GradeSystem")) {
            return com.galralio.thecrag.model.GradeSystem.class;
        } else if (className.equals("Topo")) {
            return com.galralio.thecrag.model.Topo.class;
        } else if (className.equals("NodeDetail")) {
            return com.galralio.thecrag.model.NodeDetail.class;
        } else if (className.equals("MapSummaryLocation")) {
            return com.galralio.thecrag.model.MapSummaryLocation.class;
        } else if (className.equals("Grading")) {
            return com.galralio.thecrag.model.Grading.class;
        } else if (className.equals("WebCover")) {
            return com.galralio.thecrag.model.WebCover.class;
        } else if (className.equals("GradeContribution")) {
            return com.galralio.thecrag.model.GradeContribution.class;
        } else if (className.equals("MapSummary")) {
            return com.galralio.thecrag.model.MapSummary.class;
        } else if (className.equals("GradeContext")) {
            return com.galralio.thecrag.model.GradeContext.class;
        } else if (className.equals("AccountRelation")) {
            return com.galralio.thecrag.model.AccountRelation.class;
        } else if (className.equals("GearStyle")) {
            return com.galralio.thecrag.model.GearStyle.class;
        } else if (className.equals("Grade")) {
            return com.galralio.thecrag.model.Grade.class;
        } else if (className.equals("NodeHistory")) {
            return com.galralio.thecrag.model.NodeHistory.class;
        } else if (className.equals("MapItem")) {
            return com.galralio.thecrag.model.MapItem.class;
        } else if (className.equals("NodeWarning")) {
            return com.galralio.thecrag.model.NodeWarning.class;
        } else if (className.equals("Activity")) {
            return com.galralio.thecrag.model.Activity.class;
        } else if (className.equals("Photo")) {
            return com.galralio.thecrag.model.Photo.class;
        } else if (className.equals("Geometry")) {
            return com.galralio.thecrag.model.Geometry.class;
        } else if (className.equals("RegisteredGrade")) {
            return com.galralio.thecrag.model.RegisteredGrade.class;
        } else if (className.equals("ActivitySubject")) {
            return com.galralio.thecrag.model.ActivitySubject.class;
        } else if (className.equals("LocationPoint")) {
            return com.galralio.thecrag.model.LocationPoint.class;
        } else if (className.equals("TopoObject")) {
            return com.galralio.thecrag.model.TopoObject.class;
        } else if (className.equals("Country")) {
            return com.galralio.thecrag.model.Country.class;
        } else if (className.equals("Node")) {
            return com.galralio.thecrag.model.Node.class;
        } else if (className.equals("FavoriteNode")) {
            return com.galralio.thecrag.model.FavoriteNode.class;
        } else if (className.equals("GradeType")) {
            return com.galralio.thecrag.model.GradeType.class;
        } else if (className.equals("ActivityData")) {
            return com.galralio.thecrag.model.ActivityData.class;
        } else if (className.equals("OauthToken")) {
            return com.galralio.thecrag.model.OauthToken.class;
        } else if (className.equals("Image")) {
            return com.galralio.thecrag.model.Image.class;
        } else if (className.equals("Account")) {
            return com.galralio.thecrag.model.Account.class;
        } else if (className.equals("Tag")) {
            return com.galralio.thecrag.model.Tag.class;
        } else if (className.equals("OauthTokenValidation")) {
            return com.galralio.thecrag.model.OauthTokenValidation.class;
        } else if (className.equals("NodeDescription")) {
            return com.galralio.thecrag.model.NodeDescription.class;
        }
        // Reached only when no branch matched, so an unknown or misspelled name throws instead of
        // returning null, and callers never have to test the result.
        throw getMissingProxyClassException(className);
    }

    /**
     * Returns true when the given class is one of the listed model classes or a subclass of one.
     * The test uses isAssignableFrom, so for a listed class C, passing any subclass of C also
     * yields true. A model class that appears in newInstance but not in this expression, such as
     * NodeStyle or OauthToken, yields false, and so does a class that is not listed at all;
     * nothing is thrown here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The unqualified names resolve through the imports to com.galralio.model2. The classes of
        // the same simple name in the second package (Grade, Photo, Country) are written fully
        // qualified further down, so each of the two versions is tested separately. The || chain
        // stops at the first true term, so the order of terms affects only speed, not the result.
        return OfflineSector.class.isAssignableFrom(clazz)
            || ProductImage.class.isAssignableFrom(clazz)
            || ProductCategory.class.isAssignableFrom(clazz)
            || Accommodation.class.isAssignableFrom(clazz)
            || Language.class.isAssignableFrom(clazz)
            || Video.class.isAssignableFrom(clazz)
            || PurchasedSector.class.isAssignableFrom(clazz)
            || UserRelationship.class.isAssignableFrom(clazz)
            || Route.class.isAssignableFrom(clazz)
            || WishedRoute.class.isAssignableFrom(clazz)
            || PurchasedCrag.class.isAssignableFrom(clazz)
            || Grade.class.isAssignableFrom(clazz)
            || Product.class.isAssignableFrom(clazz)
            || Order.class.isAssignableFrom(clazz)
            || Crag.class.isAssignableFrom(clazz)
            || Referral.class.isAssignableFrom(clazz)
            || OfflineCrag.class.isAssignableFrom(clazz)
            || User.class.isAssignableFrom(clazz)
            || FavouriteCrag.class.isAssignableFrom(clazz)
            || Photo.class.isAssignableFrom(clazz)
            || RouteGroup.class.isAssignableFrom(clazz)
            || RouteComment.class.isAssignableFrom(clazz)
            || Device.class.isAssignableFrom(clazz)
            || Country.class.isAssignableFrom(clazz)
            || ClimbedRoute.class.isAssignableFrom(clazz)
            || LastRefreshTime.class.isAssignableFrom(clazz)
            || Sector.class.isAssignableFrom(clazz)
            || Avatar.class.isAssignableFrom(clazz)
            || GradeSystem.class.isAssignableFrom(clazz)
            || Topo.class.isAssignableFrom(clazz)
            || NodeDetail.class.isAssignableFrom(clazz)
            || MapSummaryLocation.class.isAssignableFrom(clazz)
            || Grading.class.isAssignableFrom(clazz)
            || MapSummary.class.isAssignableFrom(clazz)
            || GradeContext.class.isAssignableFrom(clazz)
            || AccountRelation.class.isAssignableFrom(clazz)
            || com.galralio.thecrag.model.Grade.class.isAssignableFrom(clazz)
            || MapItem.class.isAssignableFrom(clazz)
            || NodeWarning.class.isAssignableFrom(clazz)
            || Activity.class.isAssignableFrom(clazz)
            || com.galralio.thecrag.model.Photo.class.isAssignableFrom(clazz)
            || ActivitySubject.class.isAssignableFrom(clazz)
            || TopoObject.class.isAssignableFrom(clazz)
            || com.galralio.thecrag.model.Country.class.isAssignableFrom(clazz)
            || Node.class.isAssignableFrom(clazz)
            || FavoriteNode.class.isAssignableFrom(clazz)
            || GradeType.class.isAssignableFrom(clazz)
            || ActivityData.class.isAssignableFrom(clazz)
            || Account.class.isAssignableFrom(clazz)
            || Tag.class.isAssignableFrom(clazz)
            || OauthTokenValidation.class.isAssignableFrom(clazz)
            ;
    }

    /**
     * Creates the proxy object for exactly the given model class and returns it already cast to
     * that class. Matching uses equals, not isAssignableFrom, so a subclass of a model class
     * matches no branch and throws. For example, clazz = com.galralio.model2.Route.class reaches
     * the Route branch, builds a com_galralio_model2_RouteRealmProxy and returns it through
     * clazz.cast. The realm, row, columnInfo, acceptDefaultValue and excludeFields arguments are
     * not passed to the constructor; they travel through the per-thread object context instead.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Gets the object context for the current thread, so a construction on one thread does not
        // see the values set by a construction running on another.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Fills the context before any proxy constructor runs, because the proxies are built
            // with no-argument constructors and take their realm, row and column info from here.
            // The cast of baseRealm to BaseRealm fails with ClassCastException for any other type;
            // that happens inside the try, so the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Sits inside the try, so if checkClass rejects the class by throwing, the context
            // that was just filled is still cleared by the finally block.
            checkClass(clazz);

            // The exact-class tests are tried in order and stop at the first match; each branch
            // pairs one model class with the proxy named after that class's full package path plus
            // RealmProxy.
            if (clazz.equals(com.galralio.model2.OfflineSector.class)) {
                return clazz.cast(new com_galralio_model2_OfflineSectorRealmProxy());
            } else if (clazz.equals(com.galralio.model2.ProductImage.class)) {
                return clazz.cast(new com_galralio_model2_ProductImageRealmProxy());
            } else if (clazz.equals(com.galralio.model2.ProductCategory.class)) {
                return clazz.cast(new com_galralio_model2_ProductCategoryRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Accommodation.class)) {
                return clazz.cast(new com_galralio_model2_AccommodationRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Language.class)) {
                return clazz.cast(new com_galralio_model2_LanguageRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Video.class)) {
                return clazz.cast(new com_galralio_model2_VideoRealmProxy());
            } else if (clazz.equals(com.galralio.model2.PurchasedSector.class)) {
                return clazz.cast(new com_galralio_model2_PurchasedSectorRealmProxy());
            } else if (clazz.equals(com.galralio.model2.UserRelationship.class)) {
                return clazz.cast(new com_galralio_model2_UserRelationshipRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Route.class)) {
                return clazz.cast(new com_galralio_model2_RouteRealmProxy());
            } else if (clazz.equals(com.galralio.model2.WishedRoute.class)) {
                return clazz.cast(new com_galralio_model2_WishedRouteRealmProxy());
            } else if (clazz.equals(com.galralio.model2.PurchasedCrag.class)) {
                return clazz.cast(new com_galralio_model2_PurchasedCragRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Grade.class)) {
                return clazz.cast(new com_galralio_model2_GradeRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Product.class)) {
                return clazz.cast(new com_galralio_model2_ProductRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Order.class)) {
                return clazz.cast(new com_galralio_model2_OrderRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Crag.class)) {
                return clazz.cast(new com_galralio_model2_CragRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Referral.class)) {
                return clazz.cast(new com_galralio_model2_ReferralRealmProxy());
            } else if (clazz.equals(com.galralio.model2.OfflineCrag.class)) {
                return clazz.cast(new com_galralio_model2_OfflineCragRealmProxy());
            } else if (clazz.equals(com.galralio.model2.User.class)) {
                return clazz.cast(new com_galralio_model2_UserRealmProxy());
            } else if (clazz.equals(com.galralio.model2.FavouriteCrag.class)) {
                return clazz.cast(new com_galralio_model2_FavouriteCragRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Photo.class)) {
                return clazz.cast(new com_galralio_model2_PhotoRealmProxy());
            } else if (clazz.equals(com.galralio.model2.RouteGroup.class)) {
                return clazz.cast(new com_galralio_model2_RouteGroupRealmProxy());
            } else if (clazz.equals(com.galralio.model2.RouteComment.class)) {
                return clazz.cast(new com_galralio_model2_RouteCommentRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Device.class)) {
                return clazz.cast(new com_galralio_model2_DeviceRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Country.class)) {
                return clazz.cast(new com_galralio_model2_CountryRealmProxy());
            } else if (clazz.equals(com.galralio.model2.ClimbedRoute.class)) {
                return clazz.cast(new com_galralio_model2_ClimbedRouteRealmProxy());
            } else if (clazz.equals(com.galralio.model2.LastRefreshTime.class)) {
                return clazz.cast(new com_galralio_model2_LastRefreshTimeRealmProxy());
            } else if (clazz.equals(com.galralio.model2.Sector.class)) {
                return clazz.cast(new com_galralio_model2_SectorRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.NodeDetailLastUpdate.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Avatar.class)) {
                return clazz.cast(new com_galralio_thecrag_model_AvatarRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.NodeStyle.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeStyleRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.GradeSystem.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeSystemRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Topo.class)) {
                return clazz.cast(new com_galralio_thecrag_model_TopoRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.NodeDetail.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeDetailRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.MapSummaryLocation.class)) {
                return clazz.cast(new com_galralio_thecrag_model_MapSummaryLocationRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Grading.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradingRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.WebCover.class)) {
                return clazz.cast(new com_galralio_thecrag_model_WebCoverRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.GradeContribution.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeContributionRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.MapSummary.class)) {
                return clazz.cast(new com_galralio_thecrag_model_MapSummaryRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.GradeContext.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeContextRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.AccountRelation.class)) {
                return clazz.cast(new com_galralio_thecrag_model_AccountRelationRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.GearStyle.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GearStyleRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.NodeHistory.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeHistoryRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.MapItem.class)) {
                return clazz.cast(new com_galralio_thecrag_model_MapItemRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.NodeWarning.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeWarningRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Activity.class)) {
                return clazz.cast(new com_galralio_thecrag_model_ActivityRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
                return clazz.cast(new com_galralio_thecrag_model_PhotoRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Geometry.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GeometryRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.RegisteredGrade.class)) {
                return clazz.cast(new com_galralio_thecrag_model_RegisteredGradeRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.ActivitySubject.class)) {
                return clazz.cast(new com_galralio_thecrag_model_ActivitySubjectRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.LocationPoint.class)) {
                return clazz.cast(new com_galralio_thecrag_model_LocationPointRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.TopoObject.class)) {
                return clazz.cast(new com_galralio_thecrag_model_TopoObjectRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
                return clazz.cast(new com_galralio_thecrag_model_CountryRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Node.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.FavoriteNode.class)) {
                return clazz.cast(new com_galralio_thecrag_model_FavoriteNodeRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.GradeType.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeTypeRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.ActivityData.class)) {
                return clazz.cast(new com_galralio_thecrag_model_ActivityDataRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.OauthToken.class)) {
                return clazz.cast(new com_galralio_thecrag_model_OauthTokenRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Image.class)) {
                return clazz.cast(new com_galralio_thecrag_model_ImageRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Account.class)) {
                return clazz.cast(new com_galralio_thecrag_model_AccountRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.Tag.class)) {
                return clazz.cast(new com_galralio_thecrag_model_TagRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.OauthTokenValidation.class)) {
                return clazz.cast(new com_galralio_thecrag_model_OauthTokenValidationRealmProxy());
            } else if (clazz.equals(com.galralio.thecrag.model.NodeDescription.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeDescriptionRealmProxy());
            } else {
                // An unmatched class throws instead of returning null, and the throw is also
                // covered by the finally block below.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs after a successful return, after checkClass or a
            // constructor throws, and after the missing-class throw. Without it, a failed call
            // would leave this call's realm and row in the thread's context, and a later
            // construction on the same thread could pick up the wrong values.
            objectContext.clear();
        }
    }

    /**
     * Returns the same set the field holds on every call; what callers may do with it depends on
     * how MODEL_CLASSES was built.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
