/*
 * Builds a Realm model object from a JSON stream by choosing the generated proxy class that
 * matches the requested model type. createUsingJsonStream tests the requested Class against each
 * model class from the com.galralio.model2 and com.galralio.thecrag.model packages in turn. On a
 * match it passes the realm and reader to that proxy's static createUsingJsonStream and casts the
 * result back to the requested type. A class with no branch falls through to an exception supplied
 * by the RealmProxyMediator base class.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Represents the used RealmProxy classes by this module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks a proxy for clazz and returns what that proxy builds. Reading the JSON is left
     * entirely to the chosen proxy, which gets the same realm and reader. No branch catches
     * anything, so an IOException from the reader reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // Runs before any comparison, so whatever checkClass rejects fails here, before any proxy
        // touches the reader.
        checkClass(clazz);

         // Matching uses Class.equals, which for Class objects is identity, so a branch matches
         // only its exact model class; a subclass or a proxy class passed as clazz matches no
         // branch. The first match returns, so branch order changes only how many comparisons run,
         // not which proxy is chosen, as long as no class is tested twice.
         if (clazz.equals(OfflineSector.class)) {
            // clazz.cast types the proxy's result as E with a run-time check instead of an
            // unchecked generic cast, so the branch's class and proxy must name the same model
            // type.
            return clazz.cast(com_galralio_model2_OfflineSectorRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(ProductImage.class)) {
            return clazz.cast(com_galralio_model2_ProductImageRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_galralio_model2_ProductCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Accommodation.class)) {
            return clazz.cast(com_galralio_model2_AccommodationRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Language.class)) {
            return clazz.cast(com_galralio_model2_LanguageRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Video.class)) {
            return clazz.cast(com_galralio_model2_VideoRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(PurchasedSector.class)) {
            return clazz.cast(com_galralio_model2_PurchasedSectorRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(UserRelationship.class)) {
            return clazz.cast(com_galralio_model2_UserRelationshipRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Route.class)) {
            return clazz.cast(com_galralio_model2_RouteRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(WishedRoute.class)) {
            return clazz.cast(com_galralio_model2_WishedRouteRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(PurchasedCrag.class)) {
            return clazz.cast(com_galralio_model2_PurchasedCragRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Grade.class)) {
            return clazz.cast(com_galralio_model2_GradeRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Product.class)) {
            return clazz.cast(com_galralio_model2_ProductRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Order.class)) {
            return clazz.cast(com_galralio_model2_OrderRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Crag.class)) {
            return clazz.cast(com_galralio_model2_CragRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galralio_model2_ReferralRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(OfflineCrag.class)) {
            return clazz.cast(com_galralio_model2_OfflineCragRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(User.class)) {
            return clazz.cast(com_galralio_model2_UserRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(FavouriteCrag.class)) {
            return clazz.cast(com_galralio_model2_FavouriteCragRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galralio_model2_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(RouteGroup.class)) {
            return clazz.cast(com_galralio_model2_RouteGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(RouteComment.class)) {
            return clazz.cast(com_galralio_model2_RouteCommentRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Device.class)) {
            return clazz.cast(com_galralio_model2_DeviceRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Country, Photo and Grade resolve to the model2 types here through the imports. Each
         // also has a thecrag branch further down, and since Class objects from two packages are
         // never equal, both branches of each pair stay reachable.
         if (clazz.equals(Country.class)) {
            return clazz.cast(com_galralio_model2_CountryRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(ClimbedRoute.class)) {
            return clazz.cast(com_galralio_model2_ClimbedRouteRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(LastRefreshTime.class)) {
            return clazz.cast(com_galralio_model2_LastRefreshTimeRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Worked example: clazz = Sector.class fails the 26 tests above, matches on the 27th, the
         // last model2 branch, and its JSON goes to the model2 Sector proxy.
         if (clazz.equals(Sector.class)) {
            return clazz.cast(com_galralio_model2_SectorRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Every thecrag type is tested only after all 27 model2 tests have failed, so
         // NodeDetailLastUpdate.class, the first thecrag class, matches on the 28th comparison.
         if (clazz.equals(NodeDetailLastUpdate.class)) {
            // From here on, the branches handle the com.galralio.thecrag.model classes. Names
            // shared with model2 are written in full in those branches, so an unqualified name in
            // this part always refers to a type that exists in only one of the two packages.
            return clazz.cast(com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_galralio_thecrag_model_AvatarRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(NodeStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeStyleRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(GradeSystem.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeSystemRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Topo.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(NodeDetail.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(MapSummaryLocation.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Grading.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradingRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(WebCover.class)) {
            return clazz.cast(com_galralio_thecrag_model_WebCoverRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(GradeContribution.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContributionRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(MapSummary.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(GradeContext.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContextRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(AccountRelation.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRelationRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(GearStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_GearStyleRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Grade exists both here and in com.galralio.model2. This branch names the thecrag type
         // in full so that it pairs with the thecrag proxy, while the imported Grade is the model2
         // one. If the two proxies were swapped, clazz.cast would throw a ClassCastException at
         // run time, even though the code compiles.
         if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Each branch keeps the same shape: one exact-match test and one proxy call. The proxy's
         // name is the model class's package and class name joined with underscores, so adding a
         // model type needs a new branch that pairs its class with its own proxy.
         if (clazz.equals(NodeHistory.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeHistoryRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(MapItem.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapItemRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(NodeWarning.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeWarningRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Activity.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Written in full because an unqualified Photo.class here would be the model2 class. That
         // class has already been matched and returned by the earlier Photo branch, so this test
         // could never succeed and thecrag Photo requests would fall through to the throw.
         if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            return clazz.cast(com_galralio_thecrag_model_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Geometry.class)) {
            return clazz.cast(com_galralio_thecrag_model_GeometryRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(RegisteredGrade.class)) {
            return clazz.cast(com_galralio_thecrag_model_RegisteredGradeRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(ActivitySubject.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivitySubjectRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(LocationPoint.class)) {
            return clazz.cast(com_galralio_thecrag_model_LocationPointRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(TopoObject.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoObjectRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Same pairing as the thecrag Photo branch: the thecrag Country class goes with the
         // thecrag Country proxy. A model2 Country request never gets this far, because its own
         // branch has already returned.
         if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            return clazz.cast(com_galralio_thecrag_model_CountryRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Node.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(FavoriteNode.class)) {
            return clazz.cast(com_galralio_thecrag_model_FavoriteNodeRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(GradeType.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(ActivityData.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityDataRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(OauthToken.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Image.class)) {
            return clazz.cast(com_galralio_thecrag_model_ImageRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Account.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(Tag.class)) {
            return clazz.cast(com_galralio_thecrag_model_TagRealmProxy.createUsingJsonStream(realm, reader));
        }
         if (clazz.equals(OauthTokenValidation.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createUsingJsonStream(realm, reader));
        }
         // Last of the 63 branches: NodeDescription.class matches only on the 63rd comparison, and
         // a class listed nowhere fails all 63 before reaching the throw.
         if (clazz.equals(NodeDescription.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDescriptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Reached only when clazz equals none of the listed classes, so an unregistered type ends
        // in the exception built by getMissingProxyClassException rather than a null result. This
        // method never passes the reader to anything in that case.
        throw getMissingProxyClassException(clazz);
    }

}
