/*
 * Writes one Realm model object into a Realm by working out its model class and handing it to that
 * class's generated proxy, whose static insertOrUpdate does the writing and supplies the long that
 * comes back. The single method first turns a proxy instance back into its model class, then
 * compares that class against each known model class in turn, so each listed class reaches exactly
 * one proxy call. The models come from two packages, and three simple names appear in both, so
 * those branches spell out the full package name. The class has no fields: the realm and the cache
 * map go straight through to the proxy, so any state shared between calls lives in the caller's
 * cache.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The annotation marks this class as a Realm module, and extending RealmProxyMediator lets callers
 * write any model through one method without knowing its class. A model class with no branch here
 * falls through to the exception at the end, so a new model needs both its import and its own
 * branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes a model to the proxy class matching its type.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // An object read from a Realm is an instance of a generated proxy subclass, and the code
        // relies on that subclass's direct superclass being the model class. For example, a
        // managed Route whose runtime class is com_galralio_model2_RouteRealmProxy yields Route,
        // while a plain new Route yields Route directly, so both take the Route branch. The cast
        // is unchecked because getSuperclass returns a Class<?>. A null object fails the
        // instanceof test and then throws a NullPointerException at getClass, before any branch
        // runs.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Classes are compared with equals rather than instanceof, so an object matches only the
        // branch for its exact class. A plain subclass of a model that is not a proxy would match
        // no branch and would reach the exception. No two branches test the same class, so their
        // order does not change the result, only how many comparisons run before the match.
        // NodeDescription, for instance, is tested against every other class first.
        if (clazz.equals(OfflineSector.class)) {
            // The cast cannot fail here: clazz equal to OfflineSector means the object is an
            // OfflineSector or a proxy subclass of it. The cache goes to the proxy unchanged,
            // since this method never reads or writes it, and the long returned is exactly what
            // the proxy's insertOrUpdate returns.
            return com_galralio_model2_OfflineSectorRealmProxy.insertOrUpdate(realm, (OfflineSector) object, cache);
        } else if (clazz.equals(ProductImage.class)) {
            return com_galralio_model2_ProductImageRealmProxy.insertOrUpdate(realm, (ProductImage) object, cache);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_galralio_model2_ProductCategoryRealmProxy.insertOrUpdate(realm, (ProductCategory) object, cache);
        } else if (clazz.equals(Accommodation.class)) {
            return com_galralio_model2_AccommodationRealmProxy.insertOrUpdate(realm, (Accommodation) object, cache);
        } else if (clazz.equals(Language.class)) {
            return com_galralio_model2_LanguageRealmProxy.insertOrUpdate(realm, (Language) object, cache);
        } else if (clazz.equals(Video.class)) {
            return com_galralio_model2_VideoRealmProxy.insertOrUpdate(realm, (Video) object, cache);
        } else if (clazz.equals(PurchasedSector.class)) {
            return com_galralio_model2_PurchasedSectorRealmProxy.insertOrUpdate(realm, (PurchasedSector) object, cache);
        } else if (clazz.equals(UserRelationship.class)) {
            return com_galralio_model2_UserRelationshipRealmProxy.insertOrUpdate(realm, (UserRelationship) object, cache);
        } else if (clazz.equals(Route.class)) {
            return com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, (Route) object, cache);
        } else if (clazz.equals(WishedRoute.class)) {
            return com_galralio_model2_WishedRouteRealmProxy.insertOrUpdate(realm, (WishedRoute) object, cache);
        } else if (clazz.equals(PurchasedCrag.class)) {
            return com_galralio_model2_PurchasedCragRealmProxy.insertOrUpdate(realm, (PurchasedCrag) object, cache);
        } else if (clazz.equals(Grade.class)) {
            return com_galralio_model2_GradeRealmProxy.insertOrUpdate(realm, (Grade) object, cache);
        } else if (clazz.equals(Product.class)) {
            return com_galralio_model2_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(Order.class)) {
            return com_galralio_model2_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
        } else if (clazz.equals(Crag.class)) {
            // Like every branch, this one returns at once, so later comparisons are skipped after
            // a match and at most one proxy sees the object.
            return com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, (Crag) object, cache);
        } else if (clazz.equals(Referral.class)) {
            return com_galralio_model2_ReferralRealmProxy.insertOrUpdate(realm, (Referral) object, cache);
        } else if (clazz.equals(OfflineCrag.class)) {
            return com_galralio_model2_OfflineCragRealmProxy.insertOrUpdate(realm, (OfflineCrag) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
        } else if (clazz.equals(FavouriteCrag.class)) {
            return com_galralio_model2_FavouriteCragRealmProxy.insertOrUpdate(realm, (FavouriteCrag) object, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_model2_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
        } else if (clazz.equals(RouteGroup.class)) {
            return com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, (RouteGroup) object, cache);
        } else if (clazz.equals(RouteComment.class)) {
            return com_galralio_model2_RouteCommentRealmProxy.insertOrUpdate(realm, (RouteComment) object, cache);
        } else if (clazz.equals(Device.class)) {
            return com_galralio_model2_DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_model2_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
        } else if (clazz.equals(ClimbedRoute.class)) {
            return com_galralio_model2_ClimbedRouteRealmProxy.insertOrUpdate(realm, (ClimbedRoute) object, cache);
        } else if (clazz.equals(LastRefreshTime.class)) {
            return com_galralio_model2_LastRefreshTimeRealmProxy.insertOrUpdate(realm, (LastRefreshTime) object, cache);
        } else if (clazz.equals(Sector.class)) {
            return com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, (Sector) object, cache);
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            // From here on, the model classes come from the thecrag model package. Their proxies
            // carry that package path in their names, so a class is matched to the proxy built for
            // its own package.
            return com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insertOrUpdate(realm, (NodeDetailLastUpdate) object, cache);
        } else if (clazz.equals(Avatar.class)) {
            return com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) object, cache);
        } else if (clazz.equals(NodeStyle.class)) {
            return com_galralio_thecrag_model_NodeStyleRealmProxy.insertOrUpdate(realm, (NodeStyle) object, cache);
        } else if (clazz.equals(GradeSystem.class)) {
            return com_galralio_thecrag_model_GradeSystemRealmProxy.insertOrUpdate(realm, (GradeSystem) object, cache);
        } else if (clazz.equals(Topo.class)) {
            return com_galralio_thecrag_model_TopoRealmProxy.insertOrUpdate(realm, (Topo) object, cache);
        } else if (clazz.equals(NodeDetail.class)) {
            return com_galralio_thecrag_model_NodeDetailRealmProxy.insertOrUpdate(realm, (NodeDetail) object, cache);
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, (MapSummaryLocation) object, cache);
        } else if (clazz.equals(Grading.class)) {
            return com_galralio_thecrag_model_GradingRealmProxy.insertOrUpdate(realm, (Grading) object, cache);
        } else if (clazz.equals(WebCover.class)) {
            return com_galralio_thecrag_model_WebCoverRealmProxy.insertOrUpdate(realm, (WebCover) object, cache);
        } else if (clazz.equals(GradeContribution.class)) {
            return com_galralio_thecrag_model_GradeContributionRealmProxy.insertOrUpdate(realm, (GradeContribution) object, cache);
        } else if (clazz.equals(MapSummary.class)) {
            return com_galralio_thecrag_model_MapSummaryRealmProxy.insertOrUpdate(realm, (MapSummary) object, cache);
        } else if (clazz.equals(GradeContext.class)) {
            return com_galralio_thecrag_model_GradeContextRealmProxy.insertOrUpdate(realm, (GradeContext) object, cache);
        } else if (clazz.equals(AccountRelation.class)) {
            return com_galralio_thecrag_model_AccountRelationRealmProxy.insertOrUpdate(realm, (AccountRelation) object, cache);
        } else if (clazz.equals(GearStyle.class)) {
            return com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, (GearStyle) object, cache);
        } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            return com_galralio_thecrag_model_GradeRealmProxy.insertOrUpdate(realm, (com.galralio.thecrag.model.Grade) object, cache);
        } else if (clazz.equals(NodeHistory.class)) {
            return com_galralio_thecrag_model_NodeHistoryRealmProxy.insertOrUpdate(realm, (NodeHistory) object, cache);
        } else if (clazz.equals(MapItem.class)) {
            return com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, (MapItem) object, cache);
        } else if (clazz.equals(NodeWarning.class)) {
            return com_galralio_thecrag_model_NodeWarningRealmProxy.insertOrUpdate(realm, (NodeWarning) object, cache);
        } else if (clazz.equals(Activity.class)) {
            return com_galralio_thecrag_model_ActivityRealmProxy.insertOrUpdate(realm, (Activity) object, cache);
        } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            return com_galralio_thecrag_model_PhotoRealmProxy.insertOrUpdate(realm, (com.galralio.thecrag.model.Photo) object, cache);
        } else if (clazz.equals(Geometry.class)) {
            return com_galralio_thecrag_model_GeometryRealmProxy.insertOrUpdate(realm, (Geometry) object, cache);
        } else if (clazz.equals(RegisteredGrade.class)) {
            return com_galralio_thecrag_model_RegisteredGradeRealmProxy.insertOrUpdate(realm, (RegisteredGrade) object, cache);
        } else if (clazz.equals(ActivitySubject.class)) {
            return com_galralio_thecrag_model_ActivitySubjectRealmProxy.insertOrUpdate(realm, (ActivitySubject) object, cache);
        } else if (clazz.equals(LocationPoint.class)) {
            return com_galralio_thecrag_model_LocationPointRealmProxy.insertOrUpdate(realm, (LocationPoint) object, cache);
        } else if (clazz.equals(TopoObject.class)) {
            return com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, (TopoObject) object, cache);
        } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            return com_galralio_thecrag_model_CountryRealmProxy.insertOrUpdate(realm, (com.galralio.thecrag.model.Country) object, cache);
        } else if (clazz.equals(Node.class)) {
            return com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, (Node) object, cache);
        } else if (clazz.equals(FavoriteNode.class)) {
            return com_galralio_thecrag_model_FavoriteNodeRealmProxy.insertOrUpdate(realm, (FavoriteNode) object, cache);
        } else if (clazz.equals(GradeType.class)) {
            return com_galralio_thecrag_model_GradeTypeRealmProxy.insertOrUpdate(realm, (GradeType) object, cache);
        } else if (clazz.equals(ActivityData.class)) {
            return com_galralio_thecrag_model_ActivityDataRealmProxy.insertOrUpdate(realm, (ActivityData) object, cache);
        } else if (clazz.equals(OauthToken.class)) {
            return com_galralio_thecrag_model_OauthTokenRealmProxy.insertOrUpdate(realm, (OauthToken) object, cache);
        } else if (clazz.equals(Image.class)) {
            return com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
        } else if (clazz.equals(Account.class)) {
            return com_galralio_thecrag_model_AccountRealmProxy.insertOrUpdate(realm, (Account) object, cache);
        } else if (clazz.equals(Tag.class)) {
            return com_galralio_thecrag_model_TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insertOrUpdate(realm, (OauthTokenValidation) object, cache);
        } else if (clazz.equals(NodeDescription.class)) {
            // This is the last class tested, so an object of this class passes through every
            // comparison above before it is written. Moving a branch up only changes that cost,
            // never which proxy is chosen.
            return com_galralio_thecrag_model_NodeDescriptionRealmProxy.insertOrUpdate(realm, (NodeDescription) object, cache);
        } else {
            // This line is reached only when the resolved class equals none of the listed models.
            // It is also reached when a proxy's superclass is not a listed model, since the
            // comparison uses that superclass as it is. Nothing is written and no long is
            // returned; getMissingProxyClassException, inherited from RealmProxyMediator, supplies
            // the exception thrown for that class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
