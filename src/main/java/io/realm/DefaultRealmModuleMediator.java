/*
 * Registers the app's Realm model classes with the database layer and supplies the table layout
 * each one expects. A static block gathers 63 model classes into a read-only set when the class
 * loads: 27 from the model2 package and 36 from thecrag.model. getExpectedObjectSchemaInfoMap then
 * pairs each of those same classes, in the same order, with the schema info reported by its
 * generated proxy. The set and the map have to stay in step; otherwise a class would be known to
 * the module without a layout, or a layout would exist for a class the module does not list.
 * Grade, Photo and Country each exist once in each package, so in this file they always appear
 * with their full names.
 */
package io.realm;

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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Marks the mediator as a Realm module; as a RealmProxyMediator it provides, through the override
 * below, the expected schema for each class it lists.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed membership list of the module, assigned exactly once in the static block below;
     * because it is static and final, every instance shares the same set and it is ready as soon
     * as the class is loaded.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 63 matches the class count. HashSet rounds it up to a table of 64
        // slots and, at the default 0.75 load factor, grows once after 48 entries, which affects
        // only memory. Adding the same class twice would leave the size unchanged, because set
        // entries are unique.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(63);
        // None of the model2 classes is imported, so each is written with its full name, which
        // also keeps model2.Grade, model2.Photo and model2.Country apart from their thecrag.model
        // namesakes.
        modelClasses.add(com.galralio.model2.OfflineSector.class);
        modelClasses.add(com.galralio.model2.ProductImage.class);
        modelClasses.add(com.galralio.model2.ProductCategory.class);
        modelClasses.add(com.galralio.model2.Accommodation.class);
        modelClasses.add(com.galralio.model2.Language.class);
        modelClasses.add(com.galralio.model2.Video.class);
        modelClasses.add(com.galralio.model2.PurchasedSector.class);
        modelClasses.add(com.galralio.model2.UserRelationship.class);
        modelClasses.add(com.galralio.model2.Route.class);
        modelClasses.add(com.galralio.model2.WishedRoute.class);
        modelClasses.add(com.galralio.model2.PurchasedCrag.class);
        modelClasses.add(com.galralio.model2.Grade.class);
        modelClasses.add(com.galralio.model2.Product.class);
        modelClasses.add(com.galralio.model2.Order.class);
        modelClasses.add(com.galralio.model2.Crag.class);
        modelClasses.add(com.galralio.model2.Referral.class);
        modelClasses.add(com.galralio.model2.OfflineCrag.class);
        modelClasses.add(com.galralio.model2.User.class);
        modelClasses.add(com.galralio.model2.FavouriteCrag.class);
        modelClasses.add(com.galralio.model2.Photo.class);
        modelClasses.add(com.galralio.model2.RouteGroup.class);
        modelClasses.add(com.galralio.model2.RouteComment.class);
        modelClasses.add(com.galralio.model2.Device.class);
        modelClasses.add(com.galralio.model2.Country.class);
        modelClasses.add(com.galralio.model2.ClimbedRoute.class);
        modelClasses.add(com.galralio.model2.LastRefreshTime.class);
        modelClasses.add(com.galralio.model2.Sector.class);
        // From here on the thecrag.model classes use their imported short names, except the three
        // whose simple names clash with model2 classes.
        modelClasses.add(NodeDetailLastUpdate.class);
        modelClasses.add(Avatar.class);
        modelClasses.add(NodeStyle.class);
        modelClasses.add(GradeSystem.class);
        modelClasses.add(Topo.class);
        modelClasses.add(NodeDetail.class);
        modelClasses.add(MapSummaryLocation.class);
        modelClasses.add(Grading.class);
        modelClasses.add(WebCover.class);
        modelClasses.add(GradeContribution.class);
        modelClasses.add(MapSummary.class);
        modelClasses.add(GradeContext.class);
        modelClasses.add(AccountRelation.class);
        modelClasses.add(GearStyle.class);
        // Grade is not imported because model2.Grade has the same simple name; the two class
        // objects are different keys, so the set holds both Grade classes.
        modelClasses.add(com.galralio.thecrag.model.Grade.class);
        modelClasses.add(NodeHistory.class);
        modelClasses.add(MapItem.class);
        modelClasses.add(NodeWarning.class);
        modelClasses.add(Activity.class);
        // Same case as Grade: thecrag.model.Photo and model2.Photo are separate members of the
        // set.
        modelClasses.add(com.galralio.thecrag.model.Photo.class);
        modelClasses.add(Geometry.class);
        modelClasses.add(RegisteredGrade.class);
        modelClasses.add(ActivitySubject.class);
        modelClasses.add(LocationPoint.class);
        modelClasses.add(TopoObject.class);
        // Same case again for Country; without the full name, the short name could not resolve to
        // a single class.
        modelClasses.add(com.galralio.thecrag.model.Country.class);
        modelClasses.add(Node.class);
        modelClasses.add(FavoriteNode.class);
        modelClasses.add(GradeType.class);
        modelClasses.add(ActivityData.class);
        modelClasses.add(OauthToken.class);
        modelClasses.add(Image.class);
        modelClasses.add(Account.class);
        modelClasses.add(Tag.class);
        modelClasses.add(OauthTokenValidation.class);
        modelClasses.add(NodeDescription.class);
        // Wrapping the set makes it read-only, so any attempt to add or remove a class through
        // MODEL_CLASSES throws UnsupportedOperationException; the mutable builder is local to this
        // block and is unreachable once the block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the class-to-schema map on every call instead of caching it, so each caller receives
     * its own mutable HashMap. Each value comes from a static call on the class's proxy, which
     * means every call repeats all 63 lookups.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the set: a hint of 63 becomes 64 slots, and the table is resized once
        // while the 63 entries are put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(63);
        // Each value comes from the proxy named after the model's full package and class name,
        // with dots turned into underscores. For example, com.galralio.model2.OfflineSector pairs
        // with com_galralio_model2_OfflineSectorRealmProxy. Pairing a class with the wrong proxy
        // would register the wrong table layout under that class.
        infoMap.put(com.galralio.model2.OfflineSector.class, com_galralio_model2_OfflineSectorRealmProxy.getExpectedObjectSchemaInfo());
        // The model2 entries follow the same order as the set above, so comparing the two lists
        // line by line shows at once whether a class is missing from either.
        infoMap.put(com.galralio.model2.ProductImage.class, com_galralio_model2_ProductImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.ProductCategory.class, com_galralio_model2_ProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Accommodation.class, com_galralio_model2_AccommodationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Language.class, com_galralio_model2_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Video.class, com_galralio_model2_VideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.PurchasedSector.class, com_galralio_model2_PurchasedSectorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.UserRelationship.class, com_galralio_model2_UserRelationshipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Route.class, com_galralio_model2_RouteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.WishedRoute.class, com_galralio_model2_WishedRouteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.PurchasedCrag.class, com_galralio_model2_PurchasedCragRealmProxy.getExpectedObjectSchemaInfo());
        // model2.Grade is one of the three classes that share a simple name with a thecrag.model
        // class; its key and proxy both carry the model2 package.
        infoMap.put(com.galralio.model2.Grade.class, com_galralio_model2_GradeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Product.class, com_galralio_model2_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Order.class, com_galralio_model2_OrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Crag.class, com_galralio_model2_CragRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Referral.class, com_galralio_model2_ReferralRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.OfflineCrag.class, com_galralio_model2_OfflineCragRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.User.class, com_galralio_model2_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.FavouriteCrag.class, com_galralio_model2_FavouriteCragRealmProxy.getExpectedObjectSchemaInfo());
        // model2.Photo, paired with its own model2 proxy; the thecrag.model Photo entry further
        // down is a separate key.
        infoMap.put(com.galralio.model2.Photo.class, com_galralio_model2_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.RouteGroup.class, com_galralio_model2_RouteGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.RouteComment.class, com_galralio_model2_RouteCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Device.class, com_galralio_model2_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        // model2.Country, the third of the shared simple names, keyed and proxied under model2.
        infoMap.put(com.galralio.model2.Country.class, com_galralio_model2_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.ClimbedRoute.class, com_galralio_model2_ClimbedRouteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.LastRefreshTime.class, com_galralio_model2_LastRefreshTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.galralio.model2.Sector.class, com_galralio_model2_SectorRealmProxy.getExpectedObjectSchemaInfo());
        // The thecrag.model group starts here; its proxies carry the com_galralio_thecrag_model_
        // prefix, so NodeDetailLastUpdate pairs with
        // com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.
        infoMap.put(NodeDetailLastUpdate.class, com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Avatar.class, com_galralio_thecrag_model_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeStyle.class, com_galralio_thecrag_model_NodeStyleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeSystem.class, com_galralio_thecrag_model_GradeSystemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Topo.class, com_galralio_thecrag_model_TopoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeDetail.class, com_galralio_thecrag_model_NodeDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapSummaryLocation.class, com_galralio_thecrag_model_MapSummaryLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Grading.class, com_galralio_thecrag_model_GradingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WebCover.class, com_galralio_thecrag_model_WebCoverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeContribution.class, com_galralio_thecrag_model_GradeContributionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapSummary.class, com_galralio_thecrag_model_MapSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeContext.class, com_galralio_thecrag_model_GradeContextRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccountRelation.class, com_galralio_thecrag_model_AccountRelationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GearStyle.class, com_galralio_thecrag_model_GearStyleRealmProxy.getExpectedObjectSchemaInfo());
        // The package prefix in the proxy name is what keeps the two Grade classes apart:
        // thecrag.model.Grade uses com_galralio_thecrag_model_GradeRealmProxy, while model2.Grade
        // above uses com_galralio_model2_GradeRealmProxy. The same holds for Photo and Country.
        infoMap.put(com.galralio.thecrag.model.Grade.class, com_galralio_thecrag_model_GradeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeHistory.class, com_galralio_thecrag_model_NodeHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapItem.class, com_galralio_thecrag_model_MapItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeWarning.class, com_galralio_thecrag_model_NodeWarningRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Activity.class, com_galralio_thecrag_model_ActivityRealmProxy.getExpectedObjectSchemaInfo());
        // thecrag.model.Photo is a distinct key from model2.Photo above. HashMap.put would replace
        // the value if the key were already present, but because the two class objects differ,
        // both entries stay in the map.
        infoMap.put(com.galralio.thecrag.model.Photo.class, com_galralio_thecrag_model_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Geometry.class, com_galralio_thecrag_model_GeometryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RegisteredGrade.class, com_galralio_thecrag_model_RegisteredGradeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivitySubject.class, com_galralio_thecrag_model_ActivitySubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocationPoint.class, com_galralio_thecrag_model_LocationPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TopoObject.class, com_galralio_thecrag_model_TopoObjectRealmProxy.getExpectedObjectSchemaInfo());
        // Same as Photo: thecrag.model.Country and model2.Country are different keys, each holding
        // the schema from its own proxy.
        infoMap.put(com.galralio.thecrag.model.Country.class, com_galralio_thecrag_model_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Node.class, com_galralio_thecrag_model_NodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteNode.class, com_galralio_thecrag_model_FavoriteNodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeType.class, com_galralio_thecrag_model_GradeTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityData.class, com_galralio_thecrag_model_ActivityDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OauthToken.class, com_galralio_thecrag_model_OauthTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Image.class, com_galralio_thecrag_model_ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Account.class, com_galralio_thecrag_model_AccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tag.class, com_galralio_thecrag_model_TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OauthTokenValidation.class, com_galralio_thecrag_model_OauthTokenValidationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeDescription.class, com_galralio_thecrag_model_NodeDescriptionRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds 63 entries, one for each class in MODEL_CLASSES. If a key were put twice,
        // only the last value would be kept and the map would end up smaller than the set.
        return infoMap;
    }

}
