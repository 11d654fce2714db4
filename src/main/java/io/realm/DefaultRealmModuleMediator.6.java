/*
 * Stores a whole collection of model objects in a Realm by handing them to the generated proxy
 * class of their model type. The type is taken once, from the first element, with a managed proxy
 * unwrapped to its model superclass. It is matched by exact class equality against a fixed list of
 * models from the model2 and thecrag packages. The first element goes through the proxy's
 * single-object insert, and the same iterator, already past that element, then goes to the same
 * proxy's iterator insert for the rest. One cache map, created per call, is passed to both
 * inserts.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*
 * Bulk insert logic of the module mediator: for a collection of model objects it
 * picks the matching proxy class by the model's concrete type and inserts the
 * first object, then the rest.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns nothing, and writes nothing for an empty collection; a null collection fails with a
     * NullPointerException on the iterator call. Only the first element's class chooses the proxy,
     * so every later element is handed to the proxy of that one model type, whatever its own class
     * is. Adding a model means adding a matching branch to both dispatch chains below.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both inserts. After next() takes the first element, the iterator
        // insert further down starts from the second element, so no element is written twice and
        // none is skipped.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Assigned only once, to the first element; later elements are never read into this local,
        // and their classes are never examined here.
        RealmModel object = null;
        // The cache is created here so that the single-object insert and the iterator insert fill
        // one shared map of object to Long; handing the second call a fresh map would lose what
        // the first call recorded. Its initial capacity is the collection size, for example 500
        // for 500 objects, and HashMap accepts a size of zero.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case: with no first element there is no class to dispatch on, so the
        // method ends without touching the Realm and without throwing.
        if (iterator.hasNext()) {
            //  First iteration
            object = iterator.next();
            // Resolves the model class. A managed object is an instance of its generated proxy
            // subclass, which implements RealmObjectProxy, so getSuperclass() yields the model: a
            // managed Route gives Route, and an unmanaged new Route() already gives Route from
            // getClass(). A null first element reaches getClass() and throws a
            // NullPointerException, since instanceof is false for null.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses equals on Class, not instanceof, so only the exact model class, or a
            // proxy unwrapped to it, hits a branch; a hand-written subclass of a model falls
            // through to the exception. Because the compared classes are all distinct, the order
            // of the branches changes only how many comparisons run, not which branch wins.
            if (clazz.equals(OfflineSector.class)) {
                // Each branch casts to the matched model and calls that proxy's single-object
                // overload with the realm and the shared cache. The cast holds because the object
                // is an instance of the class just compared, either directly or through its proxy
                // subclass.
                com_galralio_model2_OfflineSectorRealmProxy.insert(realm, (OfflineSector) object, cache);
            } else if (clazz.equals(ProductImage.class)) {
                com_galralio_model2_ProductImageRealmProxy.insert(realm, (ProductImage) object, cache);
            } else if (clazz.equals(ProductCategory.class)) {
                com_galralio_model2_ProductCategoryRealmProxy.insert(realm, (ProductCategory) object, cache);
            } else if (clazz.equals(Accommodation.class)) {
                com_galralio_model2_AccommodationRealmProxy.insert(realm, (Accommodation) object, cache);
            } else if (clazz.equals(Language.class)) {
                com_galralio_model2_LanguageRealmProxy.insert(realm, (Language) object, cache);
            } else if (clazz.equals(Video.class)) {
                com_galralio_model2_VideoRealmProxy.insert(realm, (Video) object, cache);
            } else if (clazz.equals(PurchasedSector.class)) {
                com_galralio_model2_PurchasedSectorRealmProxy.insert(realm, (PurchasedSector) object, cache);
            } else if (clazz.equals(UserRelationship.class)) {
                com_galralio_model2_UserRelationshipRealmProxy.insert(realm, (UserRelationship) object, cache);
            } else if (clazz.equals(Route.class)) {
                com_galralio_model2_RouteRealmProxy.insert(realm, (Route) object, cache);
            } else if (clazz.equals(WishedRoute.class)) {
                com_galralio_model2_WishedRouteRealmProxy.insert(realm, (WishedRoute) object, cache);
            } else if (clazz.equals(PurchasedCrag.class)) {
                com_galralio_model2_PurchasedCragRealmProxy.insert(realm, (PurchasedCrag) object, cache);
            } else if (clazz.equals(Grade.class)) {
                // Grade here is the model2 class named in the imports; the thecrag class with the
                // same simple name has its own branch further down and its own proxy.
                com_galralio_model2_GradeRealmProxy.insert(realm, (Grade) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_galralio_model2_ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_galralio_model2_OrderRealmProxy.insert(realm, (Order) object, cache);
            } else if (clazz.equals(Crag.class)) {
                com_galralio_model2_CragRealmProxy.insert(realm, (Crag) object, cache);
            } else if (clazz.equals(Referral.class)) {
                com_galralio_model2_ReferralRealmProxy.insert(realm, (Referral) object, cache);
            } else if (clazz.equals(OfflineCrag.class)) {
                com_galralio_model2_OfflineCragRealmProxy.insert(realm, (OfflineCrag) object, cache);
            } else if (clazz.equals(User.class)) {
                com_galralio_model2_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(FavouriteCrag.class)) {
                com_galralio_model2_FavouriteCragRealmProxy.insert(realm, (FavouriteCrag) object, cache);
            } else if (clazz.equals(Photo.class)) {
                // Photo resolves to the model2 import; the thecrag Photo is matched separately by
                // its qualified name.
                com_galralio_model2_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(RouteGroup.class)) {
                com_galralio_model2_RouteGroupRealmProxy.insert(realm, (RouteGroup) object, cache);
            } else if (clazz.equals(RouteComment.class)) {
                com_galralio_model2_RouteCommentRealmProxy.insert(realm, (RouteComment) object, cache);
            } else if (clazz.equals(Device.class)) {
                com_galralio_model2_DeviceRealmProxy.insert(realm, (Device) object, cache);
            } else if (clazz.equals(Country.class)) {
                // Country resolves to the model2 import; the thecrag Country has its own qualified
                // branch below.
                com_galralio_model2_CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(ClimbedRoute.class)) {
                com_galralio_model2_ClimbedRouteRealmProxy.insert(realm, (ClimbedRoute) object, cache);
            } else if (clazz.equals(LastRefreshTime.class)) {
                com_galralio_model2_LastRefreshTimeRealmProxy.insert(realm, (LastRefreshTime) object, cache);
            } else if (clazz.equals(Sector.class)) {
                com_galralio_model2_SectorRealmProxy.insert(realm, (Sector) object, cache);
            } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                // From here on the branches cover the thecrag model package, whose proxies carry
                // the com_galralio_thecrag_model_ prefix.
                com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insert(realm, (NodeDetailLastUpdate) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                com_galralio_thecrag_model_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
            } else if (clazz.equals(NodeStyle.class)) {
                com_galralio_thecrag_model_NodeStyleRealmProxy.insert(realm, (NodeStyle) object, cache);
            } else if (clazz.equals(GradeSystem.class)) {
                com_galralio_thecrag_model_GradeSystemRealmProxy.insert(realm, (GradeSystem) object, cache);
            } else if (clazz.equals(Topo.class)) {
                com_galralio_thecrag_model_TopoRealmProxy.insert(realm, (Topo) object, cache);
            } else if (clazz.equals(NodeDetail.class)) {
                com_galralio_thecrag_model_NodeDetailRealmProxy.insert(realm, (NodeDetail) object, cache);
            } else if (clazz.equals(MapSummaryLocation.class)) {
                com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insert(realm, (MapSummaryLocation) object, cache);
            } else if (clazz.equals(Grading.class)) {
                com_galralio_thecrag_model_GradingRealmProxy.insert(realm, (Grading) object, cache);
            } else if (clazz.equals(WebCover.class)) {
                com_galralio_thecrag_model_WebCoverRealmProxy.insert(realm, (WebCover) object, cache);
            } else if (clazz.equals(GradeContribution.class)) {
                com_galralio_thecrag_model_GradeContributionRealmProxy.insert(realm, (GradeContribution) object, cache);
            } else if (clazz.equals(MapSummary.class)) {
                com_galralio_thecrag_model_MapSummaryRealmProxy.insert(realm, (MapSummary) object, cache);
            } else if (clazz.equals(GradeContext.class)) {
                com_galralio_thecrag_model_GradeContextRealmProxy.insert(realm, (GradeContext) object, cache);
            } else if (clazz.equals(AccountRelation.class)) {
                com_galralio_thecrag_model_AccountRelationRealmProxy.insert(realm, (AccountRelation) object, cache);
            } else if (clazz.equals(GearStyle.class)) {
                com_galralio_thecrag_model_GearStyleRealmProxy.insert(realm, (GearStyle) object, cache);
            } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
                // Written with the fully qualified name because the simple name Grade already
                // refers to the model2 import. The two classes are different, so a thecrag Grade
                // never matches the earlier model2 branch, and a model2 Grade never matches this
                // one.
                com_galralio_thecrag_model_GradeRealmProxy.insert(realm, (com.galralio.thecrag.model.Grade) object, cache);
            } else if (clazz.equals(NodeHistory.class)) {
                com_galralio_thecrag_model_NodeHistoryRealmProxy.insert(realm, (NodeHistory) object, cache);
            } else if (clazz.equals(MapItem.class)) {
                com_galralio_thecrag_model_MapItemRealmProxy.insert(realm, (MapItem) object, cache);
            } else if (clazz.equals(NodeWarning.class)) {
                com_galralio_thecrag_model_NodeWarningRealmProxy.insert(realm, (NodeWarning) object, cache);
            } else if (clazz.equals(Activity.class)) {
                com_galralio_thecrag_model_ActivityRealmProxy.insert(realm, (Activity) object, cache);
            } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
                // Qualified for the same reason as the thecrag Grade: Photo alone means the model2
                // class.
                com_galralio_thecrag_model_PhotoRealmProxy.insert(realm, (com.galralio.thecrag.model.Photo) object, cache);
            } else if (clazz.equals(Geometry.class)) {
                com_galralio_thecrag_model_GeometryRealmProxy.insert(realm, (Geometry) object, cache);
            } else if (clazz.equals(RegisteredGrade.class)) {
                com_galralio_thecrag_model_RegisteredGradeRealmProxy.insert(realm, (RegisteredGrade) object, cache);
            } else if (clazz.equals(ActivitySubject.class)) {
                com_galralio_thecrag_model_ActivitySubjectRealmProxy.insert(realm, (ActivitySubject) object, cache);
            } else if (clazz.equals(LocationPoint.class)) {
                com_galralio_thecrag_model_LocationPointRealmProxy.insert(realm, (LocationPoint) object, cache);
            } else if (clazz.equals(TopoObject.class)) {
                com_galralio_thecrag_model_TopoObjectRealmProxy.insert(realm, (TopoObject) object, cache);
            } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
                // Qualified because Country alone names the model2 import; this branch routes to
                // the thecrag Country proxy.
                com_galralio_thecrag_model_CountryRealmProxy.insert(realm, (com.galralio.thecrag.model.Country) object, cache);
            } else if (clazz.equals(Node.class)) {
                com_galralio_thecrag_model_NodeRealmProxy.insert(realm, (Node) object, cache);
            } else if (clazz.equals(FavoriteNode.class)) {
                com_galralio_thecrag_model_FavoriteNodeRealmProxy.insert(realm, (FavoriteNode) object, cache);
            } else if (clazz.equals(GradeType.class)) {
                com_galralio_thecrag_model_GradeTypeRealmProxy.insert(realm, (GradeType) object, cache);
            } else if (clazz.equals(ActivityData.class)) {
                com_galralio_thecrag_model_ActivityDataRealmProxy.insert(realm, (ActivityData) object, cache);
            } else if (clazz.equals(OauthToken.class)) {
                com_galralio_thecrag_model_OauthTokenRealmProxy.insert(realm, (OauthToken) object, cache);
            } else if (clazz.equals(Image.class)) {
                com_galralio_thecrag_model_ImageRealmProxy.insert(realm, (Image) object, cache);
            } else if (clazz.equals(Account.class)) {
                com_galralio_thecrag_model_AccountRealmProxy.insert(realm, (Account) object, cache);
            } else if (clazz.equals(Tag.class)) {
                com_galralio_thecrag_model_TagRealmProxy.insert(realm, (Tag) object, cache);
            } else if (clazz.equals(OauthTokenValidation.class)) {
                com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insert(realm, (OauthTokenValidation) object, cache);
            } else if (clazz.equals(NodeDescription.class)) {
                com_galralio_thecrag_model_NodeDescriptionRealmProxy.insert(realm, (NodeDescription) object, cache);
            } else {
                // Reached when the first element's class is not one of the listed models. The
                // exception is thrown before any proxy insert runs, so for such a collection
                // nothing is written. getMissingProxyClassException is inherited from
                // RealmProxyMediator and is given the resolved class.
                throw getMissingProxyClassException(clazz);
            }
            // Asks for the iterator insert only when elements remain. For a list of three Sector
            // objects, the first is written by the single-object branch and the iterator insert
            // writes the second and third. For a list of one, this test is false and the method
            // returns.
            if (iterator.hasNext()) {
                // Repeats the dispatch with the class of the first element, not of the next one.
                // This chain must list the same classes as the one above: a model present above
                // but absent here would have its first object written and then reach the exception
                // for any collection of two or more.
                if (clazz.equals(OfflineSector.class)) {
                    // The iterator overload receives the iterator positioned at the second
                    // element, together with the same cache that already holds whatever the first
                    // insert put into it.
                    com_galralio_model2_OfflineSectorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductImage.class)) {
                    com_galralio_model2_ProductImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductCategory.class)) {
                    com_galralio_model2_ProductCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Accommodation.class)) {
                    com_galralio_model2_AccommodationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    com_galralio_model2_LanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    com_galralio_model2_VideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PurchasedSector.class)) {
                    com_galralio_model2_PurchasedSectorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRelationship.class)) {
                    com_galralio_model2_UserRelationshipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    com_galralio_model2_RouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WishedRoute.class)) {
                    com_galralio_model2_WishedRouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PurchasedCrag.class)) {
                    com_galralio_model2_PurchasedCragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Grade.class)) {
                    // As in the first chain, this Grade is the model2 class; the thecrag one is
                    // matched later by its qualified name.
                    com_galralio_model2_GradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_galralio_model2_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_galralio_model2_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Crag.class)) {
                    com_galralio_model2_CragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Referral.class)) {
                    com_galralio_model2_ReferralRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfflineCrag.class)) {
                    com_galralio_model2_OfflineCragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_galralio_model2_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavouriteCrag.class)) {
                    com_galralio_model2_FavouriteCragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_galralio_model2_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouteGroup.class)) {
                    com_galralio_model2_RouteGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouteComment.class)) {
                    com_galralio_model2_RouteCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    com_galralio_model2_DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_galralio_model2_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClimbedRoute.class)) {
                    com_galralio_model2_ClimbedRouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastRefreshTime.class)) {
                    com_galralio_model2_LastRefreshTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sector.class)) {
                    com_galralio_model2_SectorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                    // The thecrag branches follow in the same order as in the first chain, so both
                    // chains can be compared entry by entry when a model is added.
                    com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Avatar.class)) {
                    com_galralio_thecrag_model_AvatarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeStyle.class)) {
                    com_galralio_thecrag_model_NodeStyleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeSystem.class)) {
                    com_galralio_thecrag_model_GradeSystemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Topo.class)) {
                    com_galralio_thecrag_model_TopoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeDetail.class)) {
                    com_galralio_thecrag_model_NodeDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapSummaryLocation.class)) {
                    com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Grading.class)) {
                    com_galralio_thecrag_model_GradingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WebCover.class)) {
                    com_galralio_thecrag_model_WebCoverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeContribution.class)) {
                    com_galralio_thecrag_model_GradeContributionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapSummary.class)) {
                    com_galralio_thecrag_model_MapSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeContext.class)) {
                    com_galralio_thecrag_model_GradeContextRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountRelation.class)) {
                    com_galralio_thecrag_model_AccountRelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GearStyle.class)) {
                    com_galralio_thecrag_model_GearStyleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
                    // Qualified to reach the thecrag Grade rather than the imported model2 one.
                    com_galralio_thecrag_model_GradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeHistory.class)) {
                    com_galralio_thecrag_model_NodeHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapItem.class)) {
                    com_galralio_thecrag_model_MapItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeWarning.class)) {
                    com_galralio_thecrag_model_NodeWarningRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Activity.class)) {
                    com_galralio_thecrag_model_ActivityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
                    // Qualified to reach the thecrag Photo rather than the imported model2 one.
                    com_galralio_thecrag_model_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Geometry.class)) {
                    com_galralio_thecrag_model_GeometryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RegisteredGrade.class)) {
                    com_galralio_thecrag_model_RegisteredGradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivitySubject.class)) {
                    com_galralio_thecrag_model_ActivitySubjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationPoint.class)) {
                    com_galralio_thecrag_model_LocationPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopoObject.class)) {
                    com_galralio_thecrag_model_TopoObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
                    // Qualified to reach the thecrag Country rather than the imported model2 one.
                    com_galralio_thecrag_model_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Node.class)) {
                    com_galralio_thecrag_model_NodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteNode.class)) {
                    com_galralio_thecrag_model_FavoriteNodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeType.class)) {
                    com_galralio_thecrag_model_GradeTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityData.class)) {
                    com_galralio_thecrag_model_ActivityDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OauthToken.class)) {
                    com_galralio_thecrag_model_OauthTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    com_galralio_thecrag_model_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Account.class)) {
                    com_galralio_thecrag_model_AccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    com_galralio_thecrag_model_TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OauthTokenValidation.class)) {
                    com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeDescription.class)) {
                    com_galralio_thecrag_model_NodeDescriptionRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Built from the same first-element class as the exception in the first chain,
                    // but thrown only after that first element has already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
