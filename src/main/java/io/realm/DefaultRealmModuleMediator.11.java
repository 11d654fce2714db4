/*
 * Turns a managed model object into a detached copy by finding the generated proxy for its model
 * class and handing the work to it. createDetachedCopy reads the model class from the object's
 * direct superclass and compares it for equality with each known model class in a fixed chain. On
 * the first match it casts the object to that model type and calls the proxy's static
 * createDetachedCopy with a starting depth of 0, the caller's maxDepth and the caller's cache map.
 * The chain covers 63 model classes from two packages, each listed once, so at most one branch can
 * match. A class that matches none reaches the final throw, which raises the exception built by
 * the inherited getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The class holds no fields of its own; its one override reads only its arguments and calls static
 * proxy methods and one inherited method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the proxy that matches the model's class and lets it build the detached copy.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object passed in is expected to be an instance of a generated proxy subclass, so its
        // direct superclass is the model class. An object whose direct superclass is not one of
        // the listed classes matches nothing and ends at the throw. This includes an object two
        // subclass levels below a model class. A null realmObject fails here with a
        // NullPointerException from getClass, before any branch is tried.
        Class clazz = realmObject.getClass().getSuperclass();

        // Class.equals compares identity, so only the exact model class matches; a subclass or
        // superclass of OfflineSector does not. Because every class in the chain is distinct,
        // changing the order of the branches changes only how many comparisons a lookup makes, not
        // which proxy is chosen.
        if (clazz.equals(com.galralio.model2.OfflineSector.class)) {
            // The inner cast to OfflineSector cannot fail here, since the superclass test has
            // shown the object is a subclass of it. The proxy gets 0 as the current depth and
            // maxDepth as the limit. The cache map is passed on as given and is not read or
            // cleared in this method. clazz.cast then checks the returned object against the model
            // class, and the outer (E) cast is unchecked. For example, a managed OfflineSector
            // with maxDepth 2 is copied by its proxy starting at depth 0 with a limit of 2.
            return (E) clazz.cast(com_galralio_model2_OfflineSectorRealmProxy.createDetachedCopy((com.galralio.model2.OfflineSector) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.ProductImage.class)) {
            return (E) clazz.cast(com_galralio_model2_ProductImageRealmProxy.createDetachedCopy((com.galralio.model2.ProductImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.ProductCategory.class)) {
            return (E) clazz.cast(com_galralio_model2_ProductCategoryRealmProxy.createDetachedCopy((com.galralio.model2.ProductCategory) realmObject, 0, maxDepth, cache));
        }
        // Since clazz is a raw Class, clazz.cast returns Object here and in every branch; only the
        // outer (E) cast gives the caller its type. A null result from a proxy would pass through
        // clazz.cast unchanged.
        if (clazz.equals(com.galralio.model2.Accommodation.class)) {
            return (E) clazz.cast(com_galralio_model2_AccommodationRealmProxy.createDetachedCopy((com.galralio.model2.Accommodation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Language.class)) {
            return (E) clazz.cast(com_galralio_model2_LanguageRealmProxy.createDetachedCopy((com.galralio.model2.Language) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Video.class)) {
            return (E) clazz.cast(com_galralio_model2_VideoRealmProxy.createDetachedCopy((com.galralio.model2.Video) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.PurchasedSector.class)) {
            return (E) clazz.cast(com_galralio_model2_PurchasedSectorRealmProxy.createDetachedCopy((com.galralio.model2.PurchasedSector) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.UserRelationship.class)) {
            return (E) clazz.cast(com_galralio_model2_UserRelationshipRealmProxy.createDetachedCopy((com.galralio.model2.UserRelationship) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Route.class)) {
            return (E) clazz.cast(com_galralio_model2_RouteRealmProxy.createDetachedCopy((com.galralio.model2.Route) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.WishedRoute.class)) {
            return (E) clazz.cast(com_galralio_model2_WishedRouteRealmProxy.createDetachedCopy((com.galralio.model2.WishedRoute) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.PurchasedCrag.class)) {
            return (E) clazz.cast(com_galralio_model2_PurchasedCragRealmProxy.createDetachedCopy((com.galralio.model2.PurchasedCrag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Grade.class)) {
            return (E) clazz.cast(com_galralio_model2_GradeRealmProxy.createDetachedCopy((com.galralio.model2.Grade) realmObject, 0, maxDepth, cache));
        }
        // Product is matched by exact class, so ProductImage and ProductCategory objects never
        // land here even though their names start the same way; they were matched at places 2 and
        // 3 of the chain.
        if (clazz.equals(com.galralio.model2.Product.class)) {
            return (E) clazz.cast(com_galralio_model2_ProductRealmProxy.createDetachedCopy((com.galralio.model2.Product) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Order.class)) {
            return (E) clazz.cast(com_galralio_model2_OrderRealmProxy.createDetachedCopy((com.galralio.model2.Order) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Crag.class)) {
            return (E) clazz.cast(com_galralio_model2_CragRealmProxy.createDetachedCopy((com.galralio.model2.Crag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Referral.class)) {
            return (E) clazz.cast(com_galralio_model2_ReferralRealmProxy.createDetachedCopy((com.galralio.model2.Referral) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.OfflineCrag.class)) {
            return (E) clazz.cast(com_galralio_model2_OfflineCragRealmProxy.createDetachedCopy((com.galralio.model2.OfflineCrag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.User.class)) {
            return (E) clazz.cast(com_galralio_model2_UserRealmProxy.createDetachedCopy((com.galralio.model2.User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.FavouriteCrag.class)) {
            return (E) clazz.cast(com_galralio_model2_FavouriteCragRealmProxy.createDetachedCopy((com.galralio.model2.FavouriteCrag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Photo.class)) {
            return (E) clazz.cast(com_galralio_model2_PhotoRealmProxy.createDetachedCopy((com.galralio.model2.Photo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.RouteGroup.class)) {
            return (E) clazz.cast(com_galralio_model2_RouteGroupRealmProxy.createDetachedCopy((com.galralio.model2.RouteGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.RouteComment.class)) {
            return (E) clazz.cast(com_galralio_model2_RouteCommentRealmProxy.createDetachedCopy((com.galralio.model2.RouteComment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Device.class)) {
            return (E) clazz.cast(com_galralio_model2_DeviceRealmProxy.createDetachedCopy((com.galralio.model2.Device) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.Country.class)) {
            return (E) clazz.cast(com_galralio_model2_CountryRealmProxy.createDetachedCopy((com.galralio.model2.Country) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.ClimbedRoute.class)) {
            return (E) clazz.cast(com_galralio_model2_ClimbedRouteRealmProxy.createDetachedCopy((com.galralio.model2.ClimbedRoute) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.model2.LastRefreshTime.class)) {
            return (E) clazz.cast(com_galralio_model2_LastRefreshTimeRealmProxy.createDetachedCopy((com.galralio.model2.LastRefreshTime) realmObject, 0, maxDepth, cache));
        }
        // Sector is the last of the 27 classes in the first package, so a Sector object costs 27
        // comparisons before its proxy is called. OfflineSector and PurchasedSector are separate
        // classes with their own branches above.
        if (clazz.equals(com.galralio.model2.Sector.class)) {
            return (E) clazz.cast(com_galralio_model2_SectorRealmProxy.createDetachedCopy((com.galralio.model2.Sector) realmObject, 0, maxDepth, cache));
        }
        // From here on the branches cover the com.galralio.thecrag.model package. The model2
        // package above uses the same pattern: each branch casts the argument to its model type
        // and calls the matching generated proxy with 0, maxDepth and cache.
        if (clazz.equals(com.galralio.thecrag.model.NodeDetailLastUpdate.class)) {
            // This first class of the second package is reached only after all 27 classes of the
            // first package have failed their comparisons, so its lookup takes 28.
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createDetachedCopy((com.galralio.thecrag.model.NodeDetailLastUpdate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Avatar.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AvatarRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Avatar) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.NodeStyle.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeStyleRealmProxy.createDetachedCopy((com.galralio.thecrag.model.NodeStyle) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.GradeSystem.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeSystemRealmProxy.createDetachedCopy((com.galralio.thecrag.model.GradeSystem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Topo.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TopoRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Topo) realmObject, 0, maxDepth, cache));
        }
        // NodeDetail and NodeDetailLastUpdate are separate classes with separate proxies; exact
        // equality keeps an object of one from reaching the other's proxy.
        if (clazz.equals(com.galralio.thecrag.model.NodeDetail.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDetailRealmProxy.createDetachedCopy((com.galralio.thecrag.model.NodeDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.MapSummaryLocation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createDetachedCopy((com.galralio.thecrag.model.MapSummaryLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Grading.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradingRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Grading) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.WebCover.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_WebCoverRealmProxy.createDetachedCopy((com.galralio.thecrag.model.WebCover) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.GradeContribution.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeContributionRealmProxy.createDetachedCopy((com.galralio.thecrag.model.GradeContribution) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.MapSummary.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapSummaryRealmProxy.createDetachedCopy((com.galralio.thecrag.model.MapSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.GradeContext.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeContextRealmProxy.createDetachedCopy((com.galralio.thecrag.model.GradeContext) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.AccountRelation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AccountRelationRealmProxy.createDetachedCopy((com.galralio.thecrag.model.AccountRelation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.GearStyle.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GearStyleRealmProxy.createDetachedCopy((com.galralio.thecrag.model.GearStyle) realmObject, 0, maxDepth, cache));
        }
        // This Grade has the same simple name as com.galralio.model2.Grade. The two are told apart
        // only by the fully qualified name in the test and by the package prefix in the proxy
        // class name. Keep both qualified if either is edited.
        if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            // A Grade from this package is first compared with the other package's Grade at place
            // 12, fails there, and matches only here at place 42.
            return (E) clazz.cast(com_galralio_thecrag_model_GradeRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Grade) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.NodeHistory.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeHistoryRealmProxy.createDetachedCopy((com.galralio.thecrag.model.NodeHistory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.MapItem.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapItemRealmProxy.createDetachedCopy((com.galralio.thecrag.model.MapItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.NodeWarning.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeWarningRealmProxy.createDetachedCopy((com.galralio.thecrag.model.NodeWarning) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Activity.class)) {
            // Activity, ActivitySubject and ActivityData are three distinct classes, each with its
            // own branch and proxy; an ActivityData object passes this test without matching and
            // is found at place 57.
            return (E) clazz.cast(com_galralio_thecrag_model_ActivityRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Activity) realmObject, 0, maxDepth, cache));
        }
        // This Photo has the same simple name as com.galralio.model2.Photo. The thecrag_model part
        // of the proxy name is what selects this one, so the two must not be swapped.
        if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            // At place 47, an object of this Photo is first compared with the other package's
            // Photo at place 20 and fails, since the two Class objects differ.
            return (E) clazz.cast(com_galralio_thecrag_model_PhotoRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Photo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Geometry.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GeometryRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Geometry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.RegisteredGrade.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_RegisteredGradeRealmProxy.createDetachedCopy((com.galralio.thecrag.model.RegisteredGrade) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.ActivitySubject.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivitySubjectRealmProxy.createDetachedCopy((com.galralio.thecrag.model.ActivitySubject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.LocationPoint.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_LocationPointRealmProxy.createDetachedCopy((com.galralio.thecrag.model.LocationPoint) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.TopoObject.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TopoObjectRealmProxy.createDetachedCopy((com.galralio.thecrag.model.TopoObject) realmObject, 0, maxDepth, cache));
        }
        // This Country has the same simple name as com.galralio.model2.Country. It has its own
        // proxy, so it is matched and copied independently of that one.
        if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            // At place 53, this Country is reached after the other package's Country has failed
            // its test at place 24.
            return (E) clazz.cast(com_galralio_thecrag_model_CountryRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Country) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Node.class)) {
            // Node matches only objects whose superclass is exactly Node; FavoriteNode and the
            // Node-prefixed classes above have their own branches.
            return (E) clazz.cast(com_galralio_thecrag_model_NodeRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Node) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.FavoriteNode.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_FavoriteNodeRealmProxy.createDetachedCopy((com.galralio.thecrag.model.FavoriteNode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.GradeType.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeTypeRealmProxy.createDetachedCopy((com.galralio.thecrag.model.GradeType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.ActivityData.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivityDataRealmProxy.createDetachedCopy((com.galralio.thecrag.model.ActivityData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.OauthToken.class)) {
            // OauthToken and OauthTokenValidation are distinct classes; each is copied only by its
            // own proxy, at places 58 and 62.
            return (E) clazz.cast(com_galralio_thecrag_model_OauthTokenRealmProxy.createDetachedCopy((com.galralio.thecrag.model.OauthToken) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Image.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ImageRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Image) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Account.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AccountRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Account) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.Tag.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TagRealmProxy.createDetachedCopy((com.galralio.thecrag.model.Tag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.galralio.thecrag.model.OauthTokenValidation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createDetachedCopy((com.galralio.thecrag.model.OauthTokenValidation) realmObject, 0, maxDepth, cache));
        }
        // NodeDescription is the last of the 63 checks, so its objects take the longest lookup. A
        // model class with no branch in this chain reaches the exception below instead of being
        // copied.
        if (clazz.equals(com.galralio.thecrag.model.NodeDescription.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDescriptionRealmProxy.createDetachedCopy((com.galralio.thecrag.model.NodeDescription) realmObject, 0, maxDepth, cache));
        }
        // Reached only when no branch matched, for example for a model class not in this chain or
        // an object whose superclass is not listed. The exception is built from clazz by the
        // inherited getMissingProxyClassException. Because this throw ends the call, no null or
        // default copy is returned for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

}
