/*
 * Writes a collection of Realm model objects into a Realm by handing them to the static
 * insertOrUpdate methods of the generated proxy class that matches the first object's model class.
 * The first object goes through the proxy's single-object overload. The same iterator, already
 * past that object, then goes to the proxy's iterator overload for the rest. One HashMap keyed by
 * model object is created per call and passed to both proxy calls, so what the proxies record in
 * it while writing the first object is there while they write the others. An empty collection
 * writes nothing, and a class with no branch ends in the exception built by
 * getMissingProxyClassException.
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

/**
 * Mediator that maps Realm model classes to their proxy classes. insertOrUpdate for a collection
 * chooses the proxy by the concrete class of the first model and delegates the write to it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes the target Realm and the objects to write. The objects collection must not be null,
     * since its iterator and size are read before any check. The method returns nothing and writes
     * no rows itself: it only picks a proxy class and passes it the Realm, the objects and the
     * shared map. Later elements are not checked against the first element's class here; all of
     * them go to the proxy chosen for the first.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first element is read from it below, so when it is
        // handed to the iterator overload it starts at the second element; creating a fresh
        // iterator there would give the first object to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and then the block that uses it never
        // runs.
        RealmModel object = null;
        // The collection size is only the map's initial capacity, not a limit: for three objects
        // the map starts with room for three entries and can still grow. Keys are compared with
        // the models' own equals and hashCode, as HashMap does, and the Long values are whatever
        // the proxy methods store. A new map is made on each call, and this one instance goes to
        // every proxy call in that call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection the whole body is skipped: no proxy is called and no exception
        // is thrown. If the first element is null, the getClass call below throws a
        // NullPointerException before any write, because a null reference is not an instance of
        // RealmObjectProxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either a proxy of the model class or the model class itself
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Each test is an exact equals on Class objects, not an assignability check. Only a
            // model class itself, or a proxy whose superclass is that class, matches; a plain
            // subclass of a model that is not a proxy falls through to the exception. Because the
            // classes are distinct, at most one branch can match, and the order of the tests
            // affects only how many comparisons run: a collection of Node objects is compared
            // against every class listed before Node before it reaches its own branch.
            if (clazz.equals(OfflineSector.class)) {
                // The cast succeeds for both forms of the element, since a proxy instance extends
                // its model class. The map passed here is still empty, so this single-object call
                // is the first proxy call to see it.
                io.realm.com_galralio_model2_OfflineSectorRealmProxy.insertOrUpdate(realm, (OfflineSector) object, cache);
            } else if (clazz.equals(ProductImage.class)) {
                io.realm.com_galralio_model2_ProductImageRealmProxy.insertOrUpdate(realm, (ProductImage) object, cache);
            } else if (clazz.equals(ProductCategory.class)) {
                io.realm.com_galralio_model2_ProductCategoryRealmProxy.insertOrUpdate(realm, (ProductCategory) object, cache);
            } else if (clazz.equals(Accommodation.class)) {
                io.realm.com_galralio_model2_AccommodationRealmProxy.insertOrUpdate(realm, (Accommodation) object, cache);
            } else if (clazz.equals(Language.class)) {
                io.realm.com_galralio_model2_LanguageRealmProxy.insertOrUpdate(realm, (Language) object, cache);
            } else if (clazz.equals(Video.class)) {
                io.realm.com_galralio_model2_VideoRealmProxy.insertOrUpdate(realm, (Video) object, cache);
            } else if (clazz.equals(PurchasedSector.class)) {
                io.realm.com_galralio_model2_PurchasedSectorRealmProxy.insertOrUpdate(realm, (PurchasedSector) object, cache);
            } else if (clazz.equals(UserRelationship.class)) {
                io.realm.com_galralio_model2_UserRelationshipRealmProxy.insertOrUpdate(realm, (UserRelationship) object, cache);
            } else if (clazz.equals(Route.class)) {
                io.realm.com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, (Route) object, cache);
            } else if (clazz.equals(WishedRoute.class)) {
                io.realm.com_galralio_model2_WishedRouteRealmProxy.insertOrUpdate(realm, (WishedRoute) object, cache);
            } else if (clazz.equals(PurchasedCrag.class)) {
                io.realm.com_galralio_model2_PurchasedCragRealmProxy.insertOrUpdate(realm, (PurchasedCrag) object, cache);
            } else if (clazz.equals(Grade.class)) {
                // This Grade is the model2 class imported by simple name. The thecrag class with
                // the same simple name is tested separately further down by its fully qualified
                // name, and since Class objects are compared, each goes to its own proxy.
                io.realm.com_galralio_model2_GradeRealmProxy.insertOrUpdate(realm, (Grade) object, cache);
            } else if (clazz.equals(Product.class)) {
                io.realm.com_galralio_model2_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Order.class)) {
                io.realm.com_galralio_model2_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(Crag.class)) {
                // Worked case: for a collection of three Crag objects a, b and c, a is written
                // here. The test after this chain then finds b pending and passes the iterator,
                // now positioned at b, to the Crag proxy's iterator overload, which receives b and
                // then c.
                io.realm.com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, (Crag) object, cache);
            } else if (clazz.equals(Referral.class)) {
                io.realm.com_galralio_model2_ReferralRealmProxy.insertOrUpdate(realm, (Referral) object, cache);
            } else if (clazz.equals(OfflineCrag.class)) {
                io.realm.com_galralio_model2_OfflineCragRealmProxy.insertOrUpdate(realm, (OfflineCrag) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(FavouriteCrag.class)) {
                io.realm.com_galralio_model2_FavouriteCragRealmProxy.insertOrUpdate(realm, (FavouriteCrag) object, cache);
            } else if (clazz.equals(Photo.class)) {
                // Photo here is the model2 class; the thecrag Photo has its own branch further
                // down, matched by its fully qualified name.
                io.realm.com_galralio_model2_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(RouteGroup.class)) {
                io.realm.com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, (RouteGroup) object, cache);
            } else if (clazz.equals(RouteComment.class)) {
                io.realm.com_galralio_model2_RouteCommentRealmProxy.insertOrUpdate(realm, (RouteComment) object, cache);
            } else if (clazz.equals(Device.class)) {
                io.realm.com_galralio_model2_DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
            } else if (clazz.equals(Country.class)) {
                // Country here resolves to the model2 import; the thecrag Country is matched later
                // under its fully qualified name and routed to its own proxy.
                io.realm.com_galralio_model2_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(ClimbedRoute.class)) {
                io.realm.com_galralio_model2_ClimbedRouteRealmProxy.insertOrUpdate(realm, (ClimbedRoute) object, cache);
            } else if (clazz.equals(LastRefreshTime.class)) {
                io.realm.com_galralio_model2_LastRefreshTimeRealmProxy.insertOrUpdate(realm, (LastRefreshTime) object, cache);
            } else if (clazz.equals(Sector.class)) {
                io.realm.com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, (Sector) object, cache);
            } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                // From here the branches cover the thecrag model package, whose proxies carry that
                // package in their names, so two model classes with the same simple name never
                // share a proxy.
                io.realm.com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insertOrUpdate(realm, (NodeDetailLastUpdate) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                io.realm.com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) object, cache);
            } else if (clazz.equals(NodeStyle.class)) {
                io.realm.com_galralio_thecrag_model_NodeStyleRealmProxy.insertOrUpdate(realm, (NodeStyle) object, cache);
            } else if (clazz.equals(GradeSystem.class)) {
                io.realm.com_galralio_thecrag_model_GradeSystemRealmProxy.insertOrUpdate(realm, (GradeSystem) object, cache);
            } else if (clazz.equals(Topo.class)) {
                io.realm.com_galralio_thecrag_model_TopoRealmProxy.insertOrUpdate(realm, (Topo) object, cache);
            } else if (clazz.equals(NodeDetail.class)) {
                io.realm.com_galralio_thecrag_model_NodeDetailRealmProxy.insertOrUpdate(realm, (NodeDetail) object, cache);
            } else if (clazz.equals(MapSummaryLocation.class)) {
                io.realm.com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, (MapSummaryLocation) object, cache);
            } else if (clazz.equals(Grading.class)) {
                io.realm.com_galralio_thecrag_model_GradingRealmProxy.insertOrUpdate(realm, (Grading) object, cache);
            } else if (clazz.equals(WebCover.class)) {
                io.realm.com_galralio_thecrag_model_WebCoverRealmProxy.insertOrUpdate(realm, (WebCover) object, cache);
            } else if (clazz.equals(GradeContribution.class)) {
                io.realm.com_galralio_thecrag_model_GradeContributionRealmProxy.insertOrUpdate(realm, (GradeContribution) object, cache);
            } else if (clazz.equals(MapSummary.class)) {
                io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy.insertOrUpdate(realm, (MapSummary) object, cache);
            } else if (clazz.equals(GradeContext.class)) {
                io.realm.com_galralio_thecrag_model_GradeContextRealmProxy.insertOrUpdate(realm, (GradeContext) object, cache);
            } else if (clazz.equals(AccountRelation.class)) {
                io.realm.com_galralio_thecrag_model_AccountRelationRealmProxy.insertOrUpdate(realm, (AccountRelation) object, cache);
            } else if (clazz.equals(GearStyle.class)) {
                io.realm.com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, (GearStyle) object, cache);
            } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
                // Fully qualified because the simple name Grade is already taken by the model2
                // import. Without the package prefix this test would compare against the model2
                // class again, and thecrag grades would never reach their proxy.
                io.realm.com_galralio_thecrag_model_GradeRealmProxy.insertOrUpdate(realm, (com.galralio.thecrag.model.Grade) object, cache);
            } else if (clazz.equals(NodeHistory.class)) {
                io.realm.com_galralio_thecrag_model_NodeHistoryRealmProxy.insertOrUpdate(realm, (NodeHistory) object, cache);
            } else if (clazz.equals(MapItem.class)) {
                io.realm.com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, (MapItem) object, cache);
            } else if (clazz.equals(NodeWarning.class)) {
                io.realm.com_galralio_thecrag_model_NodeWarningRealmProxy.insertOrUpdate(realm, (NodeWarning) object, cache);
            } else if (clazz.equals(Activity.class)) {
                io.realm.com_galralio_thecrag_model_ActivityRealmProxy.insertOrUpdate(realm, (Activity) object, cache);
            } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
                // Same rule as the thecrag Grade branch: the package prefix tells the thecrag
                // Photo apart from the imported model2 Photo, and the cast on the next line uses
                // the same prefix so the object is passed as the thecrag type.
                io.realm.com_galralio_thecrag_model_PhotoRealmProxy.insertOrUpdate(realm, (com.galralio.thecrag.model.Photo) object, cache);
            } else if (clazz.equals(Geometry.class)) {
                io.realm.com_galralio_thecrag_model_GeometryRealmProxy.insertOrUpdate(realm, (Geometry) object, cache);
            } else if (clazz.equals(RegisteredGrade.class)) {
                io.realm.com_galralio_thecrag_model_RegisteredGradeRealmProxy.insertOrUpdate(realm, (RegisteredGrade) object, cache);
            } else if (clazz.equals(ActivitySubject.class)) {
                io.realm.com_galralio_thecrag_model_ActivitySubjectRealmProxy.insertOrUpdate(realm, (ActivitySubject) object, cache);
            } else if (clazz.equals(LocationPoint.class)) {
                io.realm.com_galralio_thecrag_model_LocationPointRealmProxy.insertOrUpdate(realm, (LocationPoint) object, cache);
            } else if (clazz.equals(TopoObject.class)) {
                io.realm.com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, (TopoObject) object, cache);
            } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
                // The thecrag Country is named in full for the same reason as the thecrag Grade
                // and Photo, and the cast below names the same class as the test so a matching
                // object is passed as that type.
                io.realm.com_galralio_thecrag_model_CountryRealmProxy.insertOrUpdate(realm, (com.galralio.thecrag.model.Country) object, cache);
            } else if (clazz.equals(Node.class)) {
                io.realm.com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, (Node) object, cache);
            } else if (clazz.equals(FavoriteNode.class)) {
                io.realm.com_galralio_thecrag_model_FavoriteNodeRealmProxy.insertOrUpdate(realm, (FavoriteNode) object, cache);
            } else if (clazz.equals(GradeType.class)) {
                io.realm.com_galralio_thecrag_model_GradeTypeRealmProxy.insertOrUpdate(realm, (GradeType) object, cache);
            } else if (clazz.equals(ActivityData.class)) {
                io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy.insertOrUpdate(realm, (ActivityData) object, cache);
            } else if (clazz.equals(OauthToken.class)) {
                io.realm.com_galralio_thecrag_model_OauthTokenRealmProxy.insertOrUpdate(realm, (OauthToken) object, cache);
            } else if (clazz.equals(Image.class)) {
                io.realm.com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(Account.class)) {
                io.realm.com_galralio_thecrag_model_AccountRealmProxy.insertOrUpdate(realm, (Account) object, cache);
            } else if (clazz.equals(Tag.class)) {
                io.realm.com_galralio_thecrag_model_TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else if (clazz.equals(OauthTokenValidation.class)) {
                io.realm.com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insertOrUpdate(realm, (OauthTokenValidation) object, cache);
            } else if (clazz.equals(NodeDescription.class)) {
                io.realm.com_galralio_thecrag_model_NodeDescriptionRealmProxy.insertOrUpdate(realm, (NodeDescription) object, cache);
            } else {
                // Reached when the first element's class matches none of the tests above, for
                // example a model class that is not in this list. The throw comes before any proxy
                // call, so nothing from the collection has been written and the iterator still
                // sits just after the first element.
                throw getMissingProxyClassException(clazz);
            }
            // A collection with exactly one element ends here after the single-object call; with
            // two or more, the rest go to the iterator overload below.
            if (iterator.hasNext()) {
                // This chain has to list the same classes as the one above, tested against the
                // same clazz, so the remaining elements reach the same proxy that wrote the first
                // one. Adding a model class means adding a branch to both chains. A class present
                // only in the first chain would have its first element written and then hit the
                // throw at the end of this chain.
                if (clazz.equals(OfflineSector.class)) {
                    // The iterator overload receives the iterator already past the first element
                    // and the same map that the single-object call has just used, so the proxy
                    // continues from the second element with whatever the first write recorded.
                    io.realm.com_galralio_model2_OfflineSectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductImage.class)) {
                    io.realm.com_galralio_model2_ProductImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCategory.class)) {
                    io.realm.com_galralio_model2_ProductCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Accommodation.class)) {
                    io.realm.com_galralio_model2_AccommodationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    io.realm.com_galralio_model2_LanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    io.realm.com_galralio_model2_VideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchasedSector.class)) {
                    io.realm.com_galralio_model2_PurchasedSectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRelationship.class)) {
                    io.realm.com_galralio_model2_UserRelationshipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    io.realm.com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WishedRoute.class)) {
                    io.realm.com_galralio_model2_WishedRouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchasedCrag.class)) {
                    io.realm.com_galralio_model2_PurchasedCragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Grade.class)) {
                    // Batch counterpart of the model2 Grade branch; the thecrag Grade batch call
                    // is matched separately by its fully qualified name, mirroring the split in
                    // the chain above.
                    io.realm.com_galralio_model2_GradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    io.realm.com_galralio_model2_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    io.realm.com_galralio_model2_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Crag.class)) {
                    // Continuing the Crag example, the iterator handed over here yields b and then
                    // c, and the map already holds whatever the Crag proxy stored while writing a.
                    io.realm.com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Referral.class)) {
                    io.realm.com_galralio_model2_ReferralRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfflineCrag.class)) {
                    io.realm.com_galralio_model2_OfflineCragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavouriteCrag.class)) {
                    io.realm.com_galralio_model2_FavouriteCragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    io.realm.com_galralio_model2_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouteGroup.class)) {
                    io.realm.com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouteComment.class)) {
                    io.realm.com_galralio_model2_RouteCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    io.realm.com_galralio_model2_DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    io.realm.com_galralio_model2_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClimbedRoute.class)) {
                    io.realm.com_galralio_model2_ClimbedRouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastRefreshTime.class)) {
                    io.realm.com_galralio_model2_LastRefreshTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sector.class)) {
                    io.realm.com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                    io.realm.com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Avatar.class)) {
                    io.realm.com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeStyle.class)) {
                    io.realm.com_galralio_thecrag_model_NodeStyleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeSystem.class)) {
                    io.realm.com_galralio_thecrag_model_GradeSystemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Topo.class)) {
                    io.realm.com_galralio_thecrag_model_TopoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeDetail.class)) {
                    io.realm.com_galralio_thecrag_model_NodeDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapSummaryLocation.class)) {
                    io.realm.com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Grading.class)) {
                    io.realm.com_galralio_thecrag_model_GradingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WebCover.class)) {
                    io.realm.com_galralio_thecrag_model_WebCoverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeContribution.class)) {
                    io.realm.com_galralio_thecrag_model_GradeContributionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapSummary.class)) {
                    io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeContext.class)) {
                    io.realm.com_galralio_thecrag_model_GradeContextRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountRelation.class)) {
                    io.realm.com_galralio_thecrag_model_AccountRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GearStyle.class)) {
                    io.realm.com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
                    // The fully qualified name here must match the one in the first chain, so a
                    // thecrag Grade collection uses the thecrag proxy for both the first element
                    // and the rest.
                    io.realm.com_galralio_thecrag_model_GradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeHistory.class)) {
                    io.realm.com_galralio_thecrag_model_NodeHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapItem.class)) {
                    io.realm.com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeWarning.class)) {
                    io.realm.com_galralio_thecrag_model_NodeWarningRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Activity.class)) {
                    io.realm.com_galralio_thecrag_model_ActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
                    io.realm.com_galralio_thecrag_model_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Geometry.class)) {
                    io.realm.com_galralio_thecrag_model_GeometryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RegisteredGrade.class)) {
                    io.realm.com_galralio_thecrag_model_RegisteredGradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivitySubject.class)) {
                    io.realm.com_galralio_thecrag_model_ActivitySubjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationPoint.class)) {
                    io.realm.com_galralio_thecrag_model_LocationPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TopoObject.class)) {
                    io.realm.com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
                    io.realm.com_galralio_thecrag_model_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Node.class)) {
                    io.realm.com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteNode.class)) {
                    io.realm.com_galralio_thecrag_model_FavoriteNodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeType.class)) {
                    io.realm.com_galralio_thecrag_model_GradeTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityData.class)) {
                    io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OauthToken.class)) {
                    io.realm.com_galralio_thecrag_model_OauthTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    io.realm.com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Account.class)) {
                    io.realm.com_galralio_thecrag_model_AccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    io.realm.com_galralio_thecrag_model_TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OauthTokenValidation.class)) {
                    io.realm.com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeDescription.class)) {
                    // The final test in each chain is the same class, which keeps the two chains
                    // aligned down to their last branch.
                    io.realm.com_galralio_thecrag_model_NodeDescriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // With both chains listing the same classes, as they do here, any class that
                    // passed the first chain matches a branch in this one, so this throw is
                    // reached only if the chains are edited apart. If it is reached, the first
                    // element has already been written while the rest have not.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
