/*
 * Maps each persisted model class to the generated proxy code and the fixed name string that stand
 * for it in Realm. Both methods first pass the class to checkClass. They then walk the same chain
 * of exact Class.equals tests, one branch per model class, covering com.galralio.model2 first and
 * then com.galralio.thecrag.model. createColumnInfo hands the OsSchemaInfo to the matching proxy's
 * static factory, while getSimpleClassNameImpl returns a string literal. The class holds no
 * fields, so each call stands alone, and a class missing from a chain makes that method throw.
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
import com.galralio.thecrag.model.GearStyle;
import com.galralio.thecrag.model.Geometry;
import com.galralio.thecrag.model.GradeContext;
import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.thecrag.model.GradeType;
import com.galralio.thecrag.model.Grading;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.LocationPoint;
import com.galralio.thecrag.model.MapItem;
import com.galralio.thecrag.model.MapSummary;
import com.galralio.thecrag.model.MapSummaryLocation;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDescription;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.NodeDetailLastUpdate;
import com.galralio.thecrag.model.NodeHistory;
import com.galralio.thecrag.model.NodeStyle;
import com.galralio.thecrag.model.NodeWarning;
import com.galralio.thecrag.model.OauthToken;
import com.galralio.thecrag.model.OauthTokenValidation;
import com.galralio.thecrag.model.RegisteredGrade;
import com.galralio.thecrag.model.Tag;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.model.WebCover;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column metadata for one model class by delegating to that class's generated
     * proxy, which reads its columns out of schemaInfo. Whichever proxy builds it, the result
     * comes back as the base ColumnInfo type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so its checks on the argument come ahead of the
        // chain. A class that passes it can still fall through every test to the else branch.
        checkClass(clazz);

        // Each test uses Class.equals, which matches only the exact class object, so a subclass of
        // OfflineSector would not match here. No two branches test the same class, so the order
        // sets how many comparisons run, not which branch wins.
        if (clazz.equals(OfflineSector.class)) {
            // schemaInfo is passed through unchanged; the mediator never reads it itself.
            return com_galralio_model2_OfflineSectorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductImage.class)) {
            return com_galralio_model2_ProductImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_galralio_model2_ProductCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Accommodation.class)) {
            return com_galralio_model2_AccommodationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Language.class)) {
            return com_galralio_model2_LanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Video.class)) {
            // Video's proxy is chosen by its Java class like every other branch, even though
            // getSimpleClassNameImpl reports a different name for it.
            return com_galralio_model2_VideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchasedSector.class)) {
            return com_galralio_model2_PurchasedSectorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRelationship.class)) {
            return com_galralio_model2_UserRelationshipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Route.class)) {
            // Worked order: a Route argument compares unequal against the eight classes above it
            // and matches on the ninth test.
            return com_galralio_model2_RouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WishedRoute.class)) {
            return com_galralio_model2_WishedRouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchasedCrag.class)) {
            return com_galralio_model2_PurchasedCragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Grade.class)) {
            // Grade here is the com.galralio.model2 class named in the imports. The thecrag class
            // with the same simple name has its own branch further down.
            return com_galralio_model2_GradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return com_galralio_model2_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            return com_galralio_model2_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Crag.class)) {
            return com_galralio_model2_CragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Referral.class)) {
            return com_galralio_model2_ReferralRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfflineCrag.class)) {
            return com_galralio_model2_OfflineCragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_galralio_model2_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavouriteCrag.class)) {
            return com_galralio_model2_FavouriteCragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_model2_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RouteGroup.class)) {
            return com_galralio_model2_RouteGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RouteComment.class)) {
            return com_galralio_model2_RouteCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Device.class)) {
            return com_galralio_model2_DeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_model2_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClimbedRoute.class)) {
            return com_galralio_model2_ClimbedRouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastRefreshTime.class)) {
            return com_galralio_model2_LastRefreshTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sector.class)) {
            return com_galralio_model2_SectorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return com_galralio_thecrag_model_AvatarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeStyle.class)) {
            return com_galralio_thecrag_model_NodeStyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeSystem.class)) {
            return com_galralio_thecrag_model_GradeSystemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Topo.class)) {
            return com_galralio_thecrag_model_TopoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeDetail.class)) {
            return com_galralio_thecrag_model_NodeDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Grading.class)) {
            return com_galralio_thecrag_model_GradingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WebCover.class)) {
            return com_galralio_thecrag_model_WebCoverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeContribution.class)) {
            return com_galralio_thecrag_model_GradeContributionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapSummary.class)) {
            return com_galralio_thecrag_model_MapSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeContext.class)) {
            return com_galralio_thecrag_model_GradeContextRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountRelation.class)) {
            return com_galralio_thecrag_model_AccountRelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GearStyle.class)) {
            return com_galralio_thecrag_model_GearStyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            return com_galralio_thecrag_model_GradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeHistory.class)) {
            return com_galralio_thecrag_model_NodeHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapItem.class)) {
            return com_galralio_thecrag_model_MapItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeWarning.class)) {
            return com_galralio_thecrag_model_NodeWarningRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Activity.class)) {
            return com_galralio_thecrag_model_ActivityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            return com_galralio_thecrag_model_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Geometry.class)) {
            return com_galralio_thecrag_model_GeometryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RegisteredGrade.class)) {
            return com_galralio_thecrag_model_RegisteredGradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivitySubject.class)) {
            return com_galralio_thecrag_model_ActivitySubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationPoint.class)) {
            return com_galralio_thecrag_model_LocationPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopoObject.class)) {
            return com_galralio_thecrag_model_TopoObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            return com_galralio_thecrag_model_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Node.class)) {
            // Node gets its own proxy. Classes whose names begin with Node, such as NodeDetail,
            // are tested as separate exact classes and never match this branch.
            return com_galralio_thecrag_model_NodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteNode.class)) {
            return com_galralio_thecrag_model_FavoriteNodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeType.class)) {
            return com_galralio_thecrag_model_GradeTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityData.class)) {
            return com_galralio_thecrag_model_ActivityDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OauthToken.class)) {
            return com_galralio_thecrag_model_OauthTokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            return com_galralio_thecrag_model_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Account.class)) {
            return com_galralio_thecrag_model_AccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tag.class)) {
            return com_galralio_thecrag_model_TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeDescription.class)) {
            // NodeDescription is the last test, so it runs only after every earlier class has
            // compared unequal. Any model class added later needs its own else-if above the else,
            // or it will throw.
            return com_galralio_thecrag_model_NodeDescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by any class that passes checkClass but is not listed. The method never
            // returns null here; it throws the exception that getMissingProxyClassException builds
            // for that class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name this mediator reports for a model class, using the same guard and branch
     * order as createColumnInfo. The names are string literals, so renaming a Java class does not
     * change them, and they do not always equal the Java simple name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as in createColumnInfo. A class that fails it never reaches the literals
        // below.
        checkClass(clazz);

        // The tests follow createColumnInfo entry for entry, so a class matched at a given
        // position there is matched at the same position here. A class added to only one chain
        // would be handled by that method and rejected by the other.
        if (clazz.equals(OfflineSector.class)) {
            return "OfflineSector";
        } else if (clazz.equals(ProductImage.class)) {
            return "ProductImage";
        } else if (clazz.equals(ProductCategory.class)) {
            return "ProductCategory";
        } else if (clazz.equals(Accommodation.class)) {
            return "Accommodation";
        } else if (clazz.equals(Language.class)) {
            return "Language";
        } else if (clazz.equals(Video.class)) {
            // Unlike every other branch, Video returns the lowercase plural "videos" rather than
            // its Java class name. Anything that looks this class up by name must use that exact
            // string.
            return "videos";
        } else if (clazz.equals(PurchasedSector.class)) {
            return "PurchasedSector";
        } else if (clazz.equals(UserRelationship.class)) {
            return "UserRelationship";
        } else if (clazz.equals(Route.class)) {
            return "Route";
        } else if (clazz.equals(WishedRoute.class)) {
            return "WishedRoute";
        } else if (clazz.equals(PurchasedCrag.class)) {
            return "PurchasedCrag";
        } else if (clazz.equals(Grade.class)) {
            return "Grade";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(Order.class)) {
            return "Order";
        } else if (clazz.equals(Crag.class)) {
            return "Crag";
        } else if (clazz.equals(Referral.class)) {
            return "Referral";
        } else if (clazz.equals(OfflineCrag.class)) {
            return "OfflineCrag";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(FavouriteCrag.class)) {
            return "FavouriteCrag";
        } else if (clazz.equals(Photo.class)) {
            return "Photo";
        } else if (clazz.equals(RouteGroup.class)) {
            return "RouteGroup";
        } else if (clazz.equals(RouteComment.class)) {
            return "RouteComment";
        } else if (clazz.equals(Device.class)) {
            return "Device";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(ClimbedRoute.class)) {
            return "ClimbedRoute";
        } else if (clazz.equals(LastRefreshTime.class)) {
            return "LastRefreshTime";
        } else if (clazz.equals(Sector.class)) {
            return "Sector";
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            // The thecrag classes return their names without the package, in the same way as the
            // model2 classes above.
            return "NodeDetailLastUpdate";
        } else if (clazz.equals(Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(NodeStyle.class)) {
            return "NodeStyle";
        } else if (clazz.equals(GradeSystem.class)) {
            return "GradeSystem";
        } else if (clazz.equals(Topo.class)) {
            return "Topo";
        } else if (clazz.equals(NodeDetail.class)) {
            return "NodeDetail";
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return "MapSummaryLocation";
        } else if (clazz.equals(Grading.class)) {
            return "Grading";
        } else if (clazz.equals(WebCover.class)) {
            return "WebCover";
        } else if (clazz.equals(GradeContribution.class)) {
            return "GradeContribution";
        } else if (clazz.equals(MapSummary.class)) {
            return "MapSummary";
        } else if (clazz.equals(GradeContext.class)) {
            return "GradeContext";
        } else if (clazz.equals(AccountRelation.class)) {
            return "AccountRelation";
        } else if (clazz.equals(GearStyle.class)) {
            return "GearStyle";
        } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            // The class is matched by its fully qualified reference, the same way as in
            // createColumnInfo.
            return "Grade";
        } else if (clazz.equals(NodeHistory.class)) {
            return "NodeHistory";
        } else if (clazz.equals(MapItem.class)) {
            return "MapItem";
        } else if (clazz.equals(NodeWarning.class)) {
            return "NodeWarning";
        } else if (clazz.equals(Activity.class)) {
            return "Activity";
        } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            // The class is matched by its fully qualified reference, as in createColumnInfo.
            return "Photo";
        } else if (clazz.equals(Geometry.class)) {
            return "Geometry";
        } else if (clazz.equals(RegisteredGrade.class)) {
            return "RegisteredGrade";
        } else if (clazz.equals(ActivitySubject.class)) {
            return "ActivitySubject";
        } else if (clazz.equals(LocationPoint.class)) {
            return "LocationPoint";
        } else if (clazz.equals(TopoObject.class)) {
            return "TopoObject";
        } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            // The class is matched by its fully qualified reference, as in createColumnInfo.
            return "Country";
        } else if (clazz.equals(Node.class)) {
            return "Node";
        } else if (clazz.equals(FavoriteNode.class)) {
            return "FavoriteNode";
        } else if (clazz.equals(GradeType.class)) {
            return "GradeType";
        } else if (clazz.equals(ActivityData.class)) {
            return "ActivityData";
        } else if (clazz.equals(OauthToken.class)) {
            return "OauthToken";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(Account.class)) {
            return "Account";
        } else if (clazz.equals(Tag.class)) {
            return "Tag";
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return "OauthTokenValidation";
        } else if (clazz.equals(NodeDescription.class)) {
            return "NodeDescription";
        } else {
            // An unlisted class ends here with the same exception as in createColumnInfo, so no
            // name is ever returned for it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
