/*
 * Routes a request to build or refresh a stored object from a JSONObject to the proxy class that
 * handles that one model type. The single method checks the requested class, walks an if-else
 * chain comparing it against each supported model class from two model packages, and hands the
 * Realm, the JSON and the update flag unchanged to the matching proxy's static
 * createOrUpdateUsingJsonObject. The proxy's result is cast back to the caller's type, and a class
 * with no branch ends in the exception built by the inherited helper. No state is kept between
 * calls; everything the work needs comes in through the arguments.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks the class as a Realm module; as far as this method goes, the model types it can serve are
 * exactly those with a branch below, so adding a model type also means adding a branch here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object produced by the proxy that matches clazz; the mediator reads no field of
     * json itself and never interprets update, leaving both to that proxy. A JSONException raised
     * while the proxy parses json is not caught here and reaches the caller, as the throws clause
     * declares.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the inherited check on clazz first; the chain below calls clazz.equals, so clazz
        // has to be non-null by the time it is reached.
        checkClass(clazz);

        // Class.equals is identity on Class objects, so only the exact model class matches; a
        // subclass of OfflineSector passed as clazz fails this test and every later one and ends
        // at the exception in the final else.
        if (clazz.equals(com.galralio.model2.OfflineSector.class)) {
            // clazz.cast checks at run time that the proxy's return value is an E, turning the
            // proxy's concrete return type into the caller's generic type without an unchecked
            // cast; a mismatch would raise ClassCastException instead of returning a wrongly typed
            // object.
            return clazz.cast(com_galralio_model2_OfflineSectorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.ProductImage.class)) {
            return clazz.cast(com_galralio_model2_ProductImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.ProductCategory.class)) {
            return clazz.cast(com_galralio_model2_ProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Accommodation.class)) {
            return clazz.cast(com_galralio_model2_AccommodationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Language.class)) {
            return clazz.cast(com_galralio_model2_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Video.class)) {
            return clazz.cast(com_galralio_model2_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.PurchasedSector.class)) {
            return clazz.cast(com_galralio_model2_PurchasedSectorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.UserRelationship.class)) {
            return clazz.cast(com_galralio_model2_UserRelationshipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Route.class)) {
            return clazz.cast(com_galralio_model2_RouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.WishedRoute.class)) {
            return clazz.cast(com_galralio_model2_WishedRouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.PurchasedCrag.class)) {
            return clazz.cast(com_galralio_model2_PurchasedCragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Grade.class)) {
            return clazz.cast(com_galralio_model2_GradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Product.class)) {
            return clazz.cast(com_galralio_model2_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Order.class)) {
            return clazz.cast(com_galralio_model2_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Crag.class)) {
            return clazz.cast(com_galralio_model2_CragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Referral.class)) {
            return clazz.cast(com_galralio_model2_ReferralRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.OfflineCrag.class)) {
            return clazz.cast(com_galralio_model2_OfflineCragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.User.class)) {
            return clazz.cast(com_galralio_model2_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.FavouriteCrag.class)) {
            return clazz.cast(com_galralio_model2_FavouriteCragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Photo.class)) {
            return clazz.cast(com_galralio_model2_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.RouteGroup.class)) {
            return clazz.cast(com_galralio_model2_RouteGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.RouteComment.class)) {
            return clazz.cast(com_galralio_model2_RouteCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Device.class)) {
            return clazz.cast(com_galralio_model2_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Country.class)) {
            return clazz.cast(com_galralio_model2_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.ClimbedRoute.class)) {
            return clazz.cast(com_galralio_model2_ClimbedRouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.LastRefreshTime.class)) {
            return clazz.cast(com_galralio_model2_LastRefreshTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.model2.Sector.class)) {
            return clazz.cast(com_galralio_model2_SectorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDetailLastUpdate.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Avatar.class)) {
            return clazz.cast(com_galralio_thecrag_model_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.NodeStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeStyleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.GradeSystem.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeSystemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Topo.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDetail.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.MapSummaryLocation.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Grading.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.WebCover.class)) {
            return clazz.cast(com_galralio_thecrag_model_WebCoverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.GradeContribution.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContributionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.MapSummary.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.GradeContext.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContextRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.AccountRelation.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.GearStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_GearStyleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.NodeHistory.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.MapItem.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.NodeWarning.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeWarningRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Activity.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            return clazz.cast(com_galralio_thecrag_model_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Geometry.class)) {
            return clazz.cast(com_galralio_thecrag_model_GeometryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.RegisteredGrade.class)) {
            return clazz.cast(com_galralio_thecrag_model_RegisteredGradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.ActivitySubject.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivitySubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.LocationPoint.class)) {
            return clazz.cast(com_galralio_thecrag_model_LocationPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.TopoObject.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            return clazz.cast(com_galralio_thecrag_model_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Node.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.FavoriteNode.class)) {
            return clazz.cast(com_galralio_thecrag_model_FavoriteNodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.GradeType.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.ActivityData.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.OauthToken.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Image.class)) {
            return clazz.cast(com_galralio_thecrag_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Account.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.Tag.class)) {
            return clazz.cast(com_galralio_thecrag_model_TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.OauthTokenValidation.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDescription.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Any clazz that matched none of the 63 branches arrives here. The exception comes
            // from the inherited getMissingProxyClassException and is thrown, not returned, so the
            // method ends with an exception instead of a null object for an unknown type.
            throw getMissingProxyClassException(clazz);
        }
    }
}
