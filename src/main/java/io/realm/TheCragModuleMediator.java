/*
 * Routes each per-class persistence operation for the app's model types to the proxy class written
 * for that type. The operations cover schema description, column lookup tables, name-to-class
 * lookup, object construction, copying, inserting, JSON import and detached copies. Each method
 * first finds the model class, from a Class argument, from a short name, or from an object whose
 * proxy subclass is stripped with getSuperclass. It then forwards to a static method or
 * constructor of the matching proxy. The only lasting state is the immutable MODEL_CLASSES set,
 * built once when the class loads; newInstance also fills and clears the realm object context
 * around a single construction. The list of models is repeated in every method, so adding or
 * removing a model means editing every chain in step.
 */
package io.realm;

import android.util.JsonReader;

import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.AccountRelation;
import com.galralio.thecrag.model.Activity;
import com.galralio.thecrag.model.ActivityData;
import com.galralio.thecrag.model.ActivitySubject;
import com.galralio.thecrag.model.Avatar;
import com.galralio.thecrag.model.Country;
import com.galralio.thecrag.model.FavoriteNode;
import com.galralio.thecrag.model.GearStyle;
import com.galralio.thecrag.model.Geometry;
import com.galralio.thecrag.model.Grade;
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
import com.galralio.thecrag.model.Photo;
import com.galralio.thecrag.model.RegisteredGrade;
import com.galralio.thecrag.model.Tag;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.model.WebCover;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module mediator that maps the 36 classes of com.galralio.thecrag.model to their proxy classes.
 * Each operation is a chain of exact class comparisons ending in getMissingProxyClassException.
 * Branch order carries no meaning, since at most one branch can match.
 */
@RealmModule
class TheCragModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of model types this module serves, handed out as is by getModelClasses. It is
     * assigned once in the static block below and wrapped as unmodifiable, so every caller shares
     * one instance and any add or remove through it throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for 36 entries. HashSet rounds the requested capacity up to 64 buckets, whose
        // resize threshold at the default 0.75 load factor is 48, so the 36 adds below never cause
        // a rehash. Iteration order follows hashing, not the order of these add calls.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(36);
        // The classes added here must be the same classes that each dispatch chain below tests. A
        // class present here but missing from a chain would be reported as part of the module, yet
        // fail with the missing-proxy exception when that operation is routed for it.
        modelClasses.add(Image.class);
        modelClasses.add(Avatar.class);
        modelClasses.add(Country.class);
        modelClasses.add(GradeContribution.class);
        modelClasses.add(Geometry.class);
        modelClasses.add(TopoObject.class);
        modelClasses.add(ActivityData.class);
        modelClasses.add(WebCover.class);
        modelClasses.add(GearStyle.class);
        modelClasses.add(NodeStyle.class);
        modelClasses.add(NodeDetail.class);
        modelClasses.add(RegisteredGrade.class);
        modelClasses.add(Node.class);
        modelClasses.add(LocationPoint.class);
        modelClasses.add(Photo.class);
        modelClasses.add(FavoriteNode.class);
        modelClasses.add(OauthToken.class);
        modelClasses.add(MapItem.class);
        modelClasses.add(NodeDetailLastUpdate.class);
        modelClasses.add(NodeDescription.class);
        modelClasses.add(GradeType.class);
        modelClasses.add(Grading.class);
        modelClasses.add(ActivitySubject.class);
        modelClasses.add(Activity.class);
        modelClasses.add(NodeHistory.class);
        modelClasses.add(Topo.class);
        modelClasses.add(Grade.class);
        modelClasses.add(OauthTokenValidation.class);
        modelClasses.add(Tag.class);
        modelClasses.add(AccountRelation.class);
        modelClasses.add(GradeSystem.class);
        modelClasses.add(GradeContext.class);
        modelClasses.add(MapSummary.class);
        modelClasses.add(Account.class);
        modelClasses.add(NodeWarning.class);
        modelClasses.add(MapSummaryLocation.class);
        // Only the unmodifiable view escapes. The backing HashSet stays a local variable of the
        // static block, so nothing can change the membership after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy reports. Nothing is cached, so repeated calls repeat all 36 proxy lookups. The
     * capacity of 36 rounds up to 64 buckets with a threshold of 48, so the map is filled without
     * resizing.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(36);
        // Keys are the plain model classes, never proxy classes, which matches the members of
        // MODEL_CLASSES one for one.
        infoMap.put(Image.class, com_galralio_thecrag_model_ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Avatar.class, com_galralio_thecrag_model_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, com_galralio_thecrag_model_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeContribution.class, com_galralio_thecrag_model_GradeContributionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Geometry.class, com_galralio_thecrag_model_GeometryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TopoObject.class, com_galralio_thecrag_model_TopoObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityData.class, com_galralio_thecrag_model_ActivityDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WebCover.class, com_galralio_thecrag_model_WebCoverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GearStyle.class, com_galralio_thecrag_model_GearStyleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeStyle.class, com_galralio_thecrag_model_NodeStyleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeDetail.class, com_galralio_thecrag_model_NodeDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RegisteredGrade.class, com_galralio_thecrag_model_RegisteredGradeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Node.class, com_galralio_thecrag_model_NodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocationPoint.class, com_galralio_thecrag_model_LocationPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, com_galralio_thecrag_model_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteNode.class, com_galralio_thecrag_model_FavoriteNodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OauthToken.class, com_galralio_thecrag_model_OauthTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapItem.class, com_galralio_thecrag_model_MapItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeDetailLastUpdate.class, com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeDescription.class, com_galralio_thecrag_model_NodeDescriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeType.class, com_galralio_thecrag_model_GradeTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Grading.class, com_galralio_thecrag_model_GradingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivitySubject.class, com_galralio_thecrag_model_ActivitySubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Activity.class, com_galralio_thecrag_model_ActivityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeHistory.class, com_galralio_thecrag_model_NodeHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Topo.class, com_galralio_thecrag_model_TopoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Grade.class, com_galralio_thecrag_model_GradeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OauthTokenValidation.class, com_galralio_thecrag_model_OauthTokenValidationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tag.class, com_galralio_thecrag_model_TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccountRelation.class, com_galralio_thecrag_model_AccountRelationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeSystem.class, com_galralio_thecrag_model_GradeSystemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GradeContext.class, com_galralio_thecrag_model_GradeContextRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapSummary.class, com_galralio_thecrag_model_MapSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Account.class, com_galralio_thecrag_model_AccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NodeWarning.class, com_galralio_thecrag_model_NodeWarningRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapSummaryLocation.class, com_galralio_thecrag_model_MapSummaryLocationRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives a mutable HashMap of its own. Changing it has no effect on later
        // calls, because each call builds a new map.
        return infoMap;
    }

    /**
     * Produces the column lookup table for one model class by forwarding the supplied schema
     * description to the proxy's static createColumnInfo. The class must match exactly: a proxy
     * class such as com_galralio_thecrag_model_ImageRealmProxy.class matches no branch here,
     * whereas hasPrimaryKeyImpl accepts subclasses.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base check runs before any comparison, so an argument it rejects never reaches the
        // chain. A class it accepts that is not one of the listed models still ends at the final
        // throw.
        checkClass(clazz);

        // Example: createColumnInfo(Image.class, info) takes this first branch and returns an
        // ImageColumnInfo built from info. The Image branch of copyOrUpdate later casts the
        // schema's column info for Image to that same ImageColumnInfo type, so the pairing between
        // this method and that cast must stay intact.
        if (clazz.equals(Image.class)) {
            return com_galralio_thecrag_model_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return com_galralio_thecrag_model_AvatarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_thecrag_model_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeContribution.class)) {
            return com_galralio_thecrag_model_GradeContributionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Geometry.class)) {
            return com_galralio_thecrag_model_GeometryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopoObject.class)) {
            return com_galralio_thecrag_model_TopoObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityData.class)) {
            return com_galralio_thecrag_model_ActivityDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WebCover.class)) {
            return com_galralio_thecrag_model_WebCoverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GearStyle.class)) {
            return com_galralio_thecrag_model_GearStyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeStyle.class)) {
            return com_galralio_thecrag_model_NodeStyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeDetail.class)) {
            return com_galralio_thecrag_model_NodeDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RegisteredGrade.class)) {
            return com_galralio_thecrag_model_RegisteredGradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Node.class)) {
            return com_galralio_thecrag_model_NodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationPoint.class)) {
            return com_galralio_thecrag_model_LocationPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_thecrag_model_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteNode.class)) {
            return com_galralio_thecrag_model_FavoriteNodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OauthToken.class)) {
            return com_galralio_thecrag_model_OauthTokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapItem.class)) {
            return com_galralio_thecrag_model_MapItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeDescription.class)) {
            return com_galralio_thecrag_model_NodeDescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeType.class)) {
            return com_galralio_thecrag_model_GradeTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Grading.class)) {
            return com_galralio_thecrag_model_GradingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivitySubject.class)) {
            return com_galralio_thecrag_model_ActivitySubjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Activity.class)) {
            return com_galralio_thecrag_model_ActivityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeHistory.class)) {
            return com_galralio_thecrag_model_NodeHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Topo.class)) {
            return com_galralio_thecrag_model_TopoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Grade.class)) {
            return com_galralio_thecrag_model_GradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tag.class)) {
            return com_galralio_thecrag_model_TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountRelation.class)) {
            return com_galralio_thecrag_model_AccountRelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeSystem.class)) {
            return com_galralio_thecrag_model_GradeSystemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GradeContext.class)) {
            return com_galralio_thecrag_model_GradeContextRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapSummary.class)) {
            return com_galralio_thecrag_model_MapSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Account.class)) {
            return com_galralio_thecrag_model_AccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NodeWarning.class)) {
            return com_galralio_thecrag_model_NodeWarningRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the listed models, including a subclass of a model or
            // a proxy class, because Class.equals compares identity and not assignability.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the short name used for it: the class's simple name with no package.
     * These literals must equal the strings tested in getClazzImpl so that names round-trip. For
     * example, Image.class gives "Image", and "Image" gives back Image.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same base check as in createColumnInfo. It runs before any name is chosen, so a rejected
        // class never yields a string.
        checkClass(clazz);

        // Every literal in this chain differs from every other. getClazzImpl depends on that,
        // because it looks classes up by these simple names alone; two models sharing a simple
        // name could not both be recovered.
        if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(GradeContribution.class)) {
            return "GradeContribution";
        } else if (clazz.equals(Geometry.class)) {
            return "Geometry";
        } else if (clazz.equals(TopoObject.class)) {
            return "TopoObject";
        } else if (clazz.equals(ActivityData.class)) {
            return "ActivityData";
        } else if (clazz.equals(WebCover.class)) {
            return "WebCover";
        } else if (clazz.equals(GearStyle.class)) {
            return "GearStyle";
        } else if (clazz.equals(NodeStyle.class)) {
            return "NodeStyle";
        } else if (clazz.equals(NodeDetail.class)) {
            return "NodeDetail";
        } else if (clazz.equals(RegisteredGrade.class)) {
            return "RegisteredGrade";
        } else if (clazz.equals(Node.class)) {
            return "Node";
        } else if (clazz.equals(LocationPoint.class)) {
            return "LocationPoint";
        } else if (clazz.equals(Photo.class)) {
            return "Photo";
        } else if (clazz.equals(FavoriteNode.class)) {
            return "FavoriteNode";
        } else if (clazz.equals(OauthToken.class)) {
            return "OauthToken";
        } else if (clazz.equals(MapItem.class)) {
            return "MapItem";
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return "NodeDetailLastUpdate";
        } else if (clazz.equals(NodeDescription.class)) {
            return "NodeDescription";
        } else if (clazz.equals(GradeType.class)) {
            return "GradeType";
        } else if (clazz.equals(Grading.class)) {
            return "Grading";
        } else if (clazz.equals(ActivitySubject.class)) {
            return "ActivitySubject";
        } else if (clazz.equals(Activity.class)) {
            return "Activity";
        } else if (clazz.equals(NodeHistory.class)) {
            return "NodeHistory";
        } else if (clazz.equals(Topo.class)) {
            return "Topo";
        } else if (clazz.equals(Grade.class)) {
            return "Grade";
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return "OauthTokenValidation";
        } else if (clazz.equals(Tag.class)) {
            return "Tag";
        } else if (clazz.equals(AccountRelation.class)) {
            return "AccountRelation";
        } else if (clazz.equals(GradeSystem.class)) {
            return "GradeSystem";
        } else if (clazz.equals(GradeContext.class)) {
            return "GradeContext";
        } else if (clazz.equals(MapSummary.class)) {
            return "MapSummary";
        } else if (clazz.equals(Account.class)) {
            return "Account";
        } else if (clazz.equals(NodeWarning.class)) {
            return "NodeWarning";
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return "MapSummaryLocation";
        } else {
            // Unknown classes throw rather than return null. A caller therefore gets either one of
            // the listed names or an exception, never a missing value.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl: turns a short model name back into its Class. Matching
     * uses String.equals, so it is case-sensitive and expects no package prefix. Both "image" and
     * "com.galralio.thecrag.model.Image" fall through to the throw.
     */
    @SuppressWarnings("cast")
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs the base name check before any comparison. The chain below calls equals on
        // className directly and has no null test of its own.
        checkClassName(className);

        //noinspection ConstantConditions
        if (className.equals("Image")) {
            // The explicit cast to Class<? extends RealmModel> has no runtime effect, since
            // Image.class already fits the return type. The method-level SuppressWarnings("cast")
            // silences the redundant-cast warning it would raise.
            return (Class<? extends RealmModel>) Image.class;
        } else if (className.equals("Avatar")) {
            return (Class<? extends RealmModel>) Avatar.class;
        } else if (className.equals("Country")) {
            return (Class<? extends RealmModel>) Country.class;
        } else if (className.equals("GradeContribution")) {
            return (Class<? extends RealmModel>) GradeContribution.class;
        } else if (className.equals("Geometry")) {
            return (Class<? extends RealmModel>) Geometry.class;
        } else if (className.equals("TopoObject")) {
            return (Class<? extends RealmModel>) TopoObject.class;
        } else if (className.equals("ActivityData")) {
            return (Class<? extends RealmModel>) ActivityData.class;
        } else if (className.equals("WebCover")) {
            return (Class<? extends RealmModel>) WebCover.class;
        } else if (className.equals("GearStyle")) {
            return (Class<? extends RealmModel>) GearStyle.class;
        } else if (className.equals("NodeStyle")) {
            return (Class<? extends RealmModel>) NodeStyle.class;
        } else if (className.equals("NodeDetail")) {
            return (Class<? extends RealmModel>) NodeDetail.class;
        } else if (className.equals("RegisteredGrade")) {
            return (Class<? extends RealmModel>) RegisteredGrade.class;
        } else if (className.equals("Node")) {
            // String.equals needs the whole string to match. So "Node" is selected only by exactly
            // "Node", never by "NodeStyle", "NodeDetail" or any other name that merely begins with
            // it.
            return (Class<? extends RealmModel>) Node.class;
        } else if (className.equals("LocationPoint")) {
            return (Class<? extends RealmModel>) LocationPoint.class;
        } else if (className.equals("Photo")) {
            return (Class<? extends RealmModel>) Photo.class;
        } else if (className.equals("FavoriteNode")) {
            return (Class<? extends RealmModel>) FavoriteNode.class;
        } else if (className.equals("OauthToken")) {
            return (Class<? extends RealmModel>) OauthToken.class;
        } else if (className.equals("MapItem")) {
            return (Class<? extends RealmModel>) MapItem.class;
        } else if (className.equals("NodeDetailLastUpdate")) {
            return (Class<? extends RealmModel>) NodeDetailLastUpdate.class;
        } else if (className.equals("NodeDescription")) {
            return (Class<? extends RealmModel>) NodeDescription.class;
        } else if (className.equals("GradeType")) {
            return (Class<? extends RealmModel>) GradeType.class;
        } else if (className.equals("Grading")) {
            return (Class<? extends RealmModel>) Grading.class;
        } else if (className.equals("ActivitySubject")) {
            return (Class<? extends RealmModel>) ActivitySubject.class;
        } else if (className.equals("Activity")) {
            return (Class<? extends RealmModel>) Activity.class;
        } else if (className.equals("NodeHistory")) {
            return (Class<? extends RealmModel>) NodeHistory.class;
        } else if (className.equals("Topo")) {
            return (Class<? extends RealmModel>) Topo.class;
        } else if (className.equals("Grade")) {
            return (Class<? extends RealmModel>) Grade.class;
        } else if (className.equals("OauthTokenValidation")) {
            return (Class<? extends RealmModel>) OauthTokenValidation.class;
        } else if (className.equals("Tag")) {
            return (Class<? extends RealmModel>) Tag.class;
        } else if (className.equals("AccountRelation")) {
            return (Class<? extends RealmModel>) AccountRelation.class;
        } else if (className.equals("GradeSystem")) {
            return (Class<? extends RealmModel>) GradeSystem.class;
        } else if (className.equals("GradeContext")) {
            return (Class<? extends RealmModel>) GradeContext.class;
        } else if (className.equals("MapSummary")) {
            return (Class<? extends RealmModel>) MapSummary.class;
        } else if (className.equals("Account")) {
            return (Class<? extends RealmModel>) Account.class;
        } else if (className.equals("NodeWarning")) {
            return (Class<? extends RealmModel>) NodeWarning.class;
        } else if (className.equals("MapSummaryLocation")) {
            return (Class<? extends RealmModel>) MapSummaryLocation.class;
        } else {
            // Uses the String overload of the exception helper, so the exception is built from the
            // unmatched name itself, since there is no Class to report.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns true for the 24 models listed. The other 12 models (Image, GradeContribution,
     * Geometry, WebCover, GearStyle, NodeStyle, RegisteredGrade, LocationPoint, OauthToken,
     * NodeDetailLastUpdate, NodeDescription, NodeHistory) and any unknown class give false rather
     * than an exception. Unlike the other methods it uses isAssignableFrom, so a proxy class or
     * other subclass of a listed model also gives true. For example,
     * hasPrimaryKeyImpl(com_galralio_thecrag_model_AvatarRealmProxy.class) is true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // No checkClass call precedes this expression, so the result comes straight from the
        // argument. Short-circuit evaluation stops at the first listed class that clazz is
        // assignable to.
        return Avatar.class.isAssignableFrom(clazz)
                || Country.class.isAssignableFrom(clazz)
                || TopoObject.class.isAssignableFrom(clazz)
                || ActivityData.class.isAssignableFrom(clazz)
                || NodeDetail.class.isAssignableFrom(clazz)
                || Node.class.isAssignableFrom(clazz)
                || Photo.class.isAssignableFrom(clazz)
                || FavoriteNode.class.isAssignableFrom(clazz)
                || MapItem.class.isAssignableFrom(clazz)
                || GradeType.class.isAssignableFrom(clazz)
                || Grading.class.isAssignableFrom(clazz)
                || ActivitySubject.class.isAssignableFrom(clazz)
                || Activity.class.isAssignableFrom(clazz)
                || Topo.class.isAssignableFrom(clazz)
                || Grade.class.isAssignableFrom(clazz)
                || OauthTokenValidation.class.isAssignableFrom(clazz)
                || Tag.class.isAssignableFrom(clazz)
                || AccountRelation.class.isAssignableFrom(clazz)
                || GradeSystem.class.isAssignableFrom(clazz)
                || GradeContext.class.isAssignableFrom(clazz)
                || MapSummary.class.isAssignableFrom(clazz)
                || Account.class.isAssignableFrom(clazz)
                || NodeWarning.class.isAssignableFrom(clazz)
                || MapSummaryLocation.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for a row of a known model class. The realm, row, column info,
     * default-value flag and excluded-field list are not passed to the proxy constructor. Instead
     * they are placed in the realm object context first, and the proxy is built while they are
     * there. Construction must therefore happen between the set and the clear on the same context
     * object.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Fetched once, before the try, so the finally block clears the same context object that
        // set filled, even when construction or the class check throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The baseRealm parameter is typed Object and cast here. A value that is not a
            // BaseRealm fails with ClassCastException inside the try, and the finally block still
            // runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is set and inside the try. A rejected class
            // still leaves the context cleared on the way out.
            checkClass(clazz);

            if (clazz.equals(Image.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of the requested
                // type. That holds because the Image proxy is a subclass of Image, so the cast
                // only narrows the static type to E.
                return clazz.cast(new com_galralio_thecrag_model_ImageRealmProxy());
            } else if (clazz.equals(Avatar.class)) {
                return clazz.cast(new com_galralio_thecrag_model_AvatarRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new com_galralio_thecrag_model_CountryRealmProxy());
            } else if (clazz.equals(GradeContribution.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeContributionRealmProxy());
            } else if (clazz.equals(Geometry.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GeometryRealmProxy());
            } else if (clazz.equals(TopoObject.class)) {
                return clazz.cast(new com_galralio_thecrag_model_TopoObjectRealmProxy());
            } else if (clazz.equals(ActivityData.class)) {
                return clazz.cast(new com_galralio_thecrag_model_ActivityDataRealmProxy());
            } else if (clazz.equals(WebCover.class)) {
                return clazz.cast(new com_galralio_thecrag_model_WebCoverRealmProxy());
            } else if (clazz.equals(GearStyle.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GearStyleRealmProxy());
            } else if (clazz.equals(NodeStyle.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeStyleRealmProxy());
            } else if (clazz.equals(NodeDetail.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeDetailRealmProxy());
            } else if (clazz.equals(RegisteredGrade.class)) {
                return clazz.cast(new com_galralio_thecrag_model_RegisteredGradeRealmProxy());
            } else if (clazz.equals(Node.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeRealmProxy());
            } else if (clazz.equals(LocationPoint.class)) {
                return clazz.cast(new com_galralio_thecrag_model_LocationPointRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new com_galralio_thecrag_model_PhotoRealmProxy());
            } else if (clazz.equals(FavoriteNode.class)) {
                return clazz.cast(new com_galralio_thecrag_model_FavoriteNodeRealmProxy());
            } else if (clazz.equals(OauthToken.class)) {
                return clazz.cast(new com_galralio_thecrag_model_OauthTokenRealmProxy());
            } else if (clazz.equals(MapItem.class)) {
                return clazz.cast(new com_galralio_thecrag_model_MapItemRealmProxy());
            } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy());
            } else if (clazz.equals(NodeDescription.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeDescriptionRealmProxy());
            } else if (clazz.equals(GradeType.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeTypeRealmProxy());
            } else if (clazz.equals(Grading.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradingRealmProxy());
            } else if (clazz.equals(ActivitySubject.class)) {
                return clazz.cast(new com_galralio_thecrag_model_ActivitySubjectRealmProxy());
            } else if (clazz.equals(Activity.class)) {
                return clazz.cast(new com_galralio_thecrag_model_ActivityRealmProxy());
            } else if (clazz.equals(NodeHistory.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeHistoryRealmProxy());
            } else if (clazz.equals(Topo.class)) {
                return clazz.cast(new com_galralio_thecrag_model_TopoRealmProxy());
            } else if (clazz.equals(Grade.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeRealmProxy());
            } else if (clazz.equals(OauthTokenValidation.class)) {
                return clazz.cast(new com_galralio_thecrag_model_OauthTokenValidationRealmProxy());
            } else if (clazz.equals(Tag.class)) {
                return clazz.cast(new com_galralio_thecrag_model_TagRealmProxy());
            } else if (clazz.equals(AccountRelation.class)) {
                return clazz.cast(new com_galralio_thecrag_model_AccountRelationRealmProxy());
            } else if (clazz.equals(GradeSystem.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeSystemRealmProxy());
            } else if (clazz.equals(GradeContext.class)) {
                return clazz.cast(new com_galralio_thecrag_model_GradeContextRealmProxy());
            } else if (clazz.equals(MapSummary.class)) {
                return clazz.cast(new com_galralio_thecrag_model_MapSummaryRealmProxy());
            } else if (clazz.equals(Account.class)) {
                return clazz.cast(new com_galralio_thecrag_model_AccountRealmProxy());
            } else if (clazz.equals(NodeWarning.class)) {
                return clazz.cast(new com_galralio_thecrag_model_NodeWarningRealmProxy());
            } else if (clazz.equals(MapSummaryLocation.class)) {
                return clazz.cast(new com_galralio_thecrag_model_MapSummaryLocationRealmProxy());
            } else {
                // An unknown class reaches this throw while the context still holds this call's
                // values. The finally block below clears them before the exception leaves the
                // method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on both the return path and the throw path means no realm, row or field
            // list from this call stays in the context for the next construction that uses it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Every caller sees the same instance,
     * and no caller can change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates a match, by handing it to its proxy's static copyOrUpdate
     * along with the column info the realm's schema holds for that class. The update flag, cache
     * and import flags are forwarded untouched; this method neither reads nor fills the cache. No
     * checkClass runs here, because the class comes from the object rather than from the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: an unmanaged Image has class Image and lands here directly. A managed Image is
        // an instance of com_galralio_thecrag_model_ImageRealmProxy, whose superclass is Image, so
        // it lands here too. A subclass of Image declared elsewhere would resolve to itself and
        // reach the final throw.
        if (clazz.equals(Image.class)) {
            // The column info is fetched from the realm schema on every call and cast to
            // ImageColumnInfo. If the schema returned any other ColumnInfo type for Image, the
            // cast would throw ClassCastException before the proxy is entered.
            return clazz.cast(com_galralio_thecrag_model_ImageRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_galralio_thecrag_model_AvatarRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), (Avatar) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galralio_thecrag_model_CountryRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(GradeContribution.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContributionRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GradeContributionRealmProxy.GradeContributionColumnInfo) realm.getSchema().getColumnInfo(GradeContribution.class), (GradeContribution) obj, update, cache, flags));
        } else if (clazz.equals(Geometry.class)) {
            return clazz.cast(com_galralio_thecrag_model_GeometryRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GeometryRealmProxy.GeometryColumnInfo) realm.getSchema().getColumnInfo(Geometry.class), (Geometry) obj, update, cache, flags));
        } else if (clazz.equals(TopoObject.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoObjectRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_TopoObjectRealmProxy.TopoObjectColumnInfo) realm.getSchema().getColumnInfo(TopoObject.class), (TopoObject) obj, update, cache, flags));
        } else if (clazz.equals(ActivityData.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityDataRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_ActivityDataRealmProxy.ActivityDataColumnInfo) realm.getSchema().getColumnInfo(ActivityData.class), (ActivityData) obj, update, cache, flags));
        } else if (clazz.equals(WebCover.class)) {
            return clazz.cast(com_galralio_thecrag_model_WebCoverRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_WebCoverRealmProxy.WebCoverColumnInfo) realm.getSchema().getColumnInfo(WebCover.class), (WebCover) obj, update, cache, flags));
        } else if (clazz.equals(GearStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_GearStyleRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GearStyleRealmProxy.GearStyleColumnInfo) realm.getSchema().getColumnInfo(GearStyle.class), (GearStyle) obj, update, cache, flags));
        } else if (clazz.equals(NodeStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeStyleRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeStyleRealmProxy.NodeStyleColumnInfo) realm.getSchema().getColumnInfo(NodeStyle.class), (NodeStyle) obj, update, cache, flags));
        } else if (clazz.equals(NodeDetail.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDetailRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeDetailRealmProxy.NodeDetailColumnInfo) realm.getSchema().getColumnInfo(NodeDetail.class), (NodeDetail) obj, update, cache, flags));
        } else if (clazz.equals(RegisteredGrade.class)) {
            return clazz.cast(com_galralio_thecrag_model_RegisteredGradeRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_RegisteredGradeRealmProxy.RegisteredGradeColumnInfo) realm.getSchema().getColumnInfo(RegisteredGrade.class), (RegisteredGrade) obj, update, cache, flags));
        } else if (clazz.equals(Node.class)) {
            // Node is matched by equality, so objects of NodeDetail, NodeStyle, FavoriteNode or
            // NodeDescription never take this branch, whatever their type relations are. Each has
            // its own branch.
            return clazz.cast(com_galralio_thecrag_model_NodeRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class), (Node) obj, update, cache, flags));
        } else if (clazz.equals(LocationPoint.class)) {
            return clazz.cast(com_galralio_thecrag_model_LocationPointRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_LocationPointRealmProxy.LocationPointColumnInfo) realm.getSchema().getColumnInfo(LocationPoint.class), (LocationPoint) obj, update, cache, flags));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galralio_thecrag_model_PhotoRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteNode.class)) {
            return clazz.cast(com_galralio_thecrag_model_FavoriteNodeRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_FavoriteNodeRealmProxy.FavoriteNodeColumnInfo) realm.getSchema().getColumnInfo(FavoriteNode.class), (FavoriteNode) obj, update, cache, flags));
        } else if (clazz.equals(OauthToken.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_OauthTokenRealmProxy.OauthTokenColumnInfo) realm.getSchema().getColumnInfo(OauthToken.class), (OauthToken) obj, update, cache, flags));
        } else if (clazz.equals(MapItem.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapItemRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_MapItemRealmProxy.MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class), (MapItem) obj, update, cache, flags));
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.NodeDetailLastUpdateColumnInfo) realm.getSchema().getColumnInfo(NodeDetailLastUpdate.class), (NodeDetailLastUpdate) obj, update, cache, flags));
        } else if (clazz.equals(NodeDescription.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDescriptionRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeDescriptionRealmProxy.NodeDescriptionColumnInfo) realm.getSchema().getColumnInfo(NodeDescription.class), (NodeDescription) obj, update, cache, flags));
        } else if (clazz.equals(GradeType.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeTypeRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GradeTypeRealmProxy.GradeTypeColumnInfo) realm.getSchema().getColumnInfo(GradeType.class), (GradeType) obj, update, cache, flags));
        } else if (clazz.equals(Grading.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradingRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GradingRealmProxy.GradingColumnInfo) realm.getSchema().getColumnInfo(Grading.class), (Grading) obj, update, cache, flags));
        } else if (clazz.equals(ActivitySubject.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivitySubjectRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_ActivitySubjectRealmProxy.ActivitySubjectColumnInfo) realm.getSchema().getColumnInfo(ActivitySubject.class), (ActivitySubject) obj, update, cache, flags));
        } else if (clazz.equals(Activity.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), (Activity) obj, update, cache, flags));
        } else if (clazz.equals(NodeHistory.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeHistoryRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeHistoryRealmProxy.NodeHistoryColumnInfo) realm.getSchema().getColumnInfo(NodeHistory.class), (NodeHistory) obj, update, cache, flags));
        } else if (clazz.equals(Topo.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_TopoRealmProxy.TopoColumnInfo) realm.getSchema().getColumnInfo(Topo.class), (Topo) obj, update, cache, flags));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GradeRealmProxy.GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class), (Grade) obj, update, cache, flags));
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenValidationRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_OauthTokenValidationRealmProxy.OauthTokenValidationColumnInfo) realm.getSchema().getColumnInfo(OauthTokenValidation.class), (OauthTokenValidation) obj, update, cache, flags));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(com_galralio_thecrag_model_TagRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        } else if (clazz.equals(AccountRelation.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRelationRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_AccountRelationRealmProxy.AccountRelationColumnInfo) realm.getSchema().getColumnInfo(AccountRelation.class), (AccountRelation) obj, update, cache, flags));
        } else if (clazz.equals(GradeSystem.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeSystemRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GradeSystemRealmProxy.GradeSystemColumnInfo) realm.getSchema().getColumnInfo(GradeSystem.class), (GradeSystem) obj, update, cache, flags));
        } else if (clazz.equals(GradeContext.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContextRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GradeContextRealmProxy.GradeContextColumnInfo) realm.getSchema().getColumnInfo(GradeContext.class), (GradeContext) obj, update, cache, flags));
        } else if (clazz.equals(MapSummary.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_MapSummaryRealmProxy.MapSummaryColumnInfo) realm.getSchema().getColumnInfo(MapSummary.class), (MapSummary) obj, update, cache, flags));
        } else if (clazz.equals(Account.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_AccountRealmProxy.AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class), (Account) obj, update, cache, flags));
        } else if (clazz.equals(NodeWarning.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeWarningRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeWarningRealmProxy.NodeWarningColumnInfo) realm.getSchema().getColumnInfo(NodeWarning.class), (NodeWarning) obj, update, cache, flags));
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_MapSummaryLocationRealmProxy.MapSummaryLocationColumnInfo) realm.getSchema().getColumnInfo(MapSummaryLocation.class), (MapSummaryLocation) obj, update, cache, flags));
        } else {
            // With no checkClass call in this method, this throw is the only guard. It fires for
            // any object whose resolved class is not one of the listed models, before any copy
            // starts.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through its proxy's static insert and returns the long that
     * insert produces. The cache map is passed through unchanged; this method neither creates nor
     * reads it, so a caller inserting several objects can reuse one map across calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Example: a managed Tag has runtime class com_galralio_thecrag_model_TagRealmProxy,
        // resolves to Tag, and is routed to the Tag proxy's insert like an unmanaged one. How a
        // managed object is treated is decided inside that proxy, not here.
        if (clazz.equals(Image.class)) {
            return com_galralio_thecrag_model_ImageRealmProxy.insert(realm, (Image) object, cache);
        } else if (clazz.equals(Avatar.class)) {
            return com_galralio_thecrag_model_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_thecrag_model_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(GradeContribution.class)) {
            return com_galralio_thecrag_model_GradeContributionRealmProxy.insert(realm, (GradeContribution) object, cache);
        } else if (clazz.equals(Geometry.class)) {
            return com_galralio_thecrag_model_GeometryRealmProxy.insert(realm, (Geometry) object, cache);
        } else if (clazz.equals(TopoObject.class)) {
            return com_galralio_thecrag_model_TopoObjectRealmProxy.insert(realm, (TopoObject) object, cache);
        } else if (clazz.equals(ActivityData.class)) {
            return com_galralio_thecrag_model_ActivityDataRealmProxy.insert(realm, (ActivityData) object, cache);
        } else if (clazz.equals(WebCover.class)) {
            return com_galralio_thecrag_model_WebCoverRealmProxy.insert(realm, (WebCover) object, cache);
        } else if (clazz.equals(GearStyle.class)) {
            return com_galralio_thecrag_model_GearStyleRealmProxy.insert(realm, (GearStyle) object, cache);
        } else if (clazz.equals(NodeStyle.class)) {
            return com_galralio_thecrag_model_NodeStyleRealmProxy.insert(realm, (NodeStyle) object, cache);
        } else if (clazz.equals(NodeDetail.class)) {
            return com_galralio_thecrag_model_NodeDetailRealmProxy.insert(realm, (NodeDetail) object, cache);
        } else if (clazz.equals(RegisteredGrade.class)) {
            return com_galralio_thecrag_model_RegisteredGradeRealmProxy.insert(realm, (RegisteredGrade) object, cache);
        } else if (clazz.equals(Node.class)) {
            return com_galralio_thecrag_model_NodeRealmProxy.insert(realm, (Node) object, cache);
        } else if (clazz.equals(LocationPoint.class)) {
            return com_galralio_thecrag_model_LocationPointRealmProxy.insert(realm, (LocationPoint) object, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_thecrag_model_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(FavoriteNode.class)) {
            return com_galralio_thecrag_model_FavoriteNodeRealmProxy.insert(realm, (FavoriteNode) object, cache);
        } else if (clazz.equals(OauthToken.class)) {
            return com_galralio_thecrag_model_OauthTokenRealmProxy.insert(realm, (OauthToken) object, cache);
        } else if (clazz.equals(MapItem.class)) {
            return com_galralio_thecrag_model_MapItemRealmProxy.insert(realm, (MapItem) object, cache);
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insert(realm, (NodeDetailLastUpdate) object, cache);
        } else if (clazz.equals(NodeDescription.class)) {
            return com_galralio_thecrag_model_NodeDescriptionRealmProxy.insert(realm, (NodeDescription) object, cache);
        } else if (clazz.equals(GradeType.class)) {
            return com_galralio_thecrag_model_GradeTypeRealmProxy.insert(realm, (GradeType) object, cache);
        } else if (clazz.equals(Grading.class)) {
            return com_galralio_thecrag_model_GradingRealmProxy.insert(realm, (Grading) object, cache);
        } else if (clazz.equals(ActivitySubject.class)) {
            return com_galralio_thecrag_model_ActivitySubjectRealmProxy.insert(realm, (ActivitySubject) object, cache);
        } else if (clazz.equals(Activity.class)) {
            return com_galralio_thecrag_model_ActivityRealmProxy.insert(realm, (Activity) object, cache);
        } else if (clazz.equals(NodeHistory.class)) {
            return com_galralio_thecrag_model_NodeHistoryRealmProxy.insert(realm, (NodeHistory) object, cache);
        } else if (clazz.equals(Topo.class)) {
            return com_galralio_thecrag_model_TopoRealmProxy.insert(realm, (Topo) object, cache);
        } else if (clazz.equals(Grade.class)) {
            return com_galralio_thecrag_model_GradeRealmProxy.insert(realm, (Grade) object, cache);
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insert(realm, (OauthTokenValidation) object, cache);
        } else if (clazz.equals(Tag.class)) {
            return com_galralio_thecrag_model_TagRealmProxy.insert(realm, (Tag) object, cache);
        } else if (clazz.equals(AccountRelation.class)) {
            return com_galralio_thecrag_model_AccountRelationRealmProxy.insert(realm, (AccountRelation) object, cache);
        } else if (clazz.equals(GradeSystem.class)) {
            return com_galralio_thecrag_model_GradeSystemRealmProxy.insert(realm, (GradeSystem) object, cache);
        } else if (clazz.equals(GradeContext.class)) {
            return com_galralio_thecrag_model_GradeContextRealmProxy.insert(realm, (GradeContext) object, cache);
        } else if (clazz.equals(MapSummary.class)) {
            return com_galralio_thecrag_model_MapSummaryRealmProxy.insert(realm, (MapSummary) object, cache);
        } else if (clazz.equals(Account.class)) {
            return com_galralio_thecrag_model_AccountRealmProxy.insert(realm, (Account) object, cache);
        } else if (clazz.equals(NodeWarning.class)) {
            return com_galralio_thecrag_model_NodeWarningRealmProxy.insert(realm, (NodeWarning) object, cache);
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insert(realm, (MapSummaryLocation) object, cache);
        } else {
            // Nothing has been written before this point, so an object of an unlisted class leaves
            // the realm unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert that routes on the first element only. That element goes through the
     * single-object insert. If more remain, the same iterator, already past the first element,
     * goes to the proxy's iterator overload to write the rest. One cache map, sized to the
     * collection, is given to both calls, so they work on the same map. An empty collection does
     * nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. The second dispatch continues from where the
        // first next() left it, so the first element is never visited twice. A null collection
        // fails here with NullPointerException, before any write.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null unless the collection has at least one element. It is only used inside the if
        // block that assigns it.
        RealmModel object = null;
        // A new map is created for each call, so nothing recorded during one bulk insert carries
        // into the next. objects.size() is read before the emptiness test, so even an empty
        // collection allocates this map; the size is only a capacity hint.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // This guard handles the empty case. With no first element there is no class to route by,
        // and calling next() on an exhausted iterator would throw NoSuchElementException, so the
        // method returns without touching the realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Every element is assumed to share the first element's class. A list headed by an
            // Image is sent, after its head, entirely to the Image proxy's iterator insert, and no
            // element after the first is type-checked here.
            if (clazz.equals(Image.class)) {
                com_galralio_thecrag_model_ImageRealmProxy.insert(realm, (Image) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                com_galralio_thecrag_model_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_galralio_thecrag_model_CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(GradeContribution.class)) {
                com_galralio_thecrag_model_GradeContributionRealmProxy.insert(realm, (GradeContribution) object, cache);
            } else if (clazz.equals(Geometry.class)) {
                com_galralio_thecrag_model_GeometryRealmProxy.insert(realm, (Geometry) object, cache);
            } else if (clazz.equals(TopoObject.class)) {
                com_galralio_thecrag_model_TopoObjectRealmProxy.insert(realm, (TopoObject) object, cache);
            } else if (clazz.equals(ActivityData.class)) {
                com_galralio_thecrag_model_ActivityDataRealmProxy.insert(realm, (ActivityData) object, cache);
            } else if (clazz.equals(WebCover.class)) {
                com_galralio_thecrag_model_WebCoverRealmProxy.insert(realm, (WebCover) object, cache);
            } else if (clazz.equals(GearStyle.class)) {
                com_galralio_thecrag_model_GearStyleRealmProxy.insert(realm, (GearStyle) object, cache);
            } else if (clazz.equals(NodeStyle.class)) {
                com_galralio_thecrag_model_NodeStyleRealmProxy.insert(realm, (NodeStyle) object, cache);
            } else if (clazz.equals(NodeDetail.class)) {
                com_galralio_thecrag_model_NodeDetailRealmProxy.insert(realm, (NodeDetail) object, cache);
            } else if (clazz.equals(RegisteredGrade.class)) {
                com_galralio_thecrag_model_RegisteredGradeRealmProxy.insert(realm, (RegisteredGrade) object, cache);
            } else if (clazz.equals(Node.class)) {
                com_galralio_thecrag_model_NodeRealmProxy.insert(realm, (Node) object, cache);
            } else if (clazz.equals(LocationPoint.class)) {
                com_galralio_thecrag_model_LocationPointRealmProxy.insert(realm, (LocationPoint) object, cache);
            } else if (clazz.equals(Photo.class)) {
                com_galralio_thecrag_model_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(FavoriteNode.class)) {
                com_galralio_thecrag_model_FavoriteNodeRealmProxy.insert(realm, (FavoriteNode) object, cache);
            } else if (clazz.equals(OauthToken.class)) {
                com_galralio_thecrag_model_OauthTokenRealmProxy.insert(realm, (OauthToken) object, cache);
            } else if (clazz.equals(MapItem.class)) {
                com_galralio_thecrag_model_MapItemRealmProxy.insert(realm, (MapItem) object, cache);
            } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insert(realm, (NodeDetailLastUpdate) object, cache);
            } else if (clazz.equals(NodeDescription.class)) {
                com_galralio_thecrag_model_NodeDescriptionRealmProxy.insert(realm, (NodeDescription) object, cache);
            } else if (clazz.equals(GradeType.class)) {
                com_galralio_thecrag_model_GradeTypeRealmProxy.insert(realm, (GradeType) object, cache);
            } else if (clazz.equals(Grading.class)) {
                com_galralio_thecrag_model_GradingRealmProxy.insert(realm, (Grading) object, cache);
            } else if (clazz.equals(ActivitySubject.class)) {
                com_galralio_thecrag_model_ActivitySubjectRealmProxy.insert(realm, (ActivitySubject) object, cache);
            } else if (clazz.equals(Activity.class)) {
                com_galralio_thecrag_model_ActivityRealmProxy.insert(realm, (Activity) object, cache);
            } else if (clazz.equals(NodeHistory.class)) {
                com_galralio_thecrag_model_NodeHistoryRealmProxy.insert(realm, (NodeHistory) object, cache);
            } else if (clazz.equals(Topo.class)) {
                com_galralio_thecrag_model_TopoRealmProxy.insert(realm, (Topo) object, cache);
            } else if (clazz.equals(Grade.class)) {
                com_galralio_thecrag_model_GradeRealmProxy.insert(realm, (Grade) object, cache);
            } else if (clazz.equals(OauthTokenValidation.class)) {
                com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insert(realm, (OauthTokenValidation) object, cache);
            } else if (clazz.equals(Tag.class)) {
                com_galralio_thecrag_model_TagRealmProxy.insert(realm, (Tag) object, cache);
            } else if (clazz.equals(AccountRelation.class)) {
                com_galralio_thecrag_model_AccountRelationRealmProxy.insert(realm, (AccountRelation) object, cache);
            } else if (clazz.equals(GradeSystem.class)) {
                com_galralio_thecrag_model_GradeSystemRealmProxy.insert(realm, (GradeSystem) object, cache);
            } else if (clazz.equals(GradeContext.class)) {
                com_galralio_thecrag_model_GradeContextRealmProxy.insert(realm, (GradeContext) object, cache);
            } else if (clazz.equals(MapSummary.class)) {
                com_galralio_thecrag_model_MapSummaryRealmProxy.insert(realm, (MapSummary) object, cache);
            } else if (clazz.equals(Account.class)) {
                com_galralio_thecrag_model_AccountRealmProxy.insert(realm, (Account) object, cache);
            } else if (clazz.equals(NodeWarning.class)) {
                com_galralio_thecrag_model_NodeWarningRealmProxy.insert(realm, (NodeWarning) object, cache);
            } else if (clazz.equals(MapSummaryLocation.class)) {
                com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insert(realm, (MapSummaryLocation) object, cache);
            } else {
                // An unknown first element throws before anything is written, since no insert
                // above ran.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, which the single insert above has already
            // handled. For three elements, the first goes through the single-object call and the
            // other two through this iterator call.
            if (iterator.hasNext()) {
                // The second chain repeats the first with the same clazz. The match is computed
                // again rather than remembered, so both chains must test the same classes.
                if (clazz.equals(Image.class)) {
                    com_galralio_thecrag_model_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Avatar.class)) {
                    com_galralio_thecrag_model_AvatarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_galralio_thecrag_model_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeContribution.class)) {
                    com_galralio_thecrag_model_GradeContributionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Geometry.class)) {
                    com_galralio_thecrag_model_GeometryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopoObject.class)) {
                    com_galralio_thecrag_model_TopoObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityData.class)) {
                    com_galralio_thecrag_model_ActivityDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WebCover.class)) {
                    com_galralio_thecrag_model_WebCoverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GearStyle.class)) {
                    com_galralio_thecrag_model_GearStyleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeStyle.class)) {
                    com_galralio_thecrag_model_NodeStyleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeDetail.class)) {
                    com_galralio_thecrag_model_NodeDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RegisteredGrade.class)) {
                    com_galralio_thecrag_model_RegisteredGradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Node.class)) {
                    com_galralio_thecrag_model_NodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationPoint.class)) {
                    com_galralio_thecrag_model_LocationPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_galralio_thecrag_model_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteNode.class)) {
                    com_galralio_thecrag_model_FavoriteNodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OauthToken.class)) {
                    com_galralio_thecrag_model_OauthTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapItem.class)) {
                    com_galralio_thecrag_model_MapItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                    com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeDescription.class)) {
                    com_galralio_thecrag_model_NodeDescriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeType.class)) {
                    com_galralio_thecrag_model_GradeTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Grading.class)) {
                    com_galralio_thecrag_model_GradingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivitySubject.class)) {
                    com_galralio_thecrag_model_ActivitySubjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Activity.class)) {
                    com_galralio_thecrag_model_ActivityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeHistory.class)) {
                    com_galralio_thecrag_model_NodeHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Topo.class)) {
                    com_galralio_thecrag_model_TopoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Grade.class)) {
                    com_galralio_thecrag_model_GradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OauthTokenValidation.class)) {
                    com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    com_galralio_thecrag_model_TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountRelation.class)) {
                    com_galralio_thecrag_model_AccountRelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeSystem.class)) {
                    com_galralio_thecrag_model_GradeSystemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GradeContext.class)) {
                    com_galralio_thecrag_model_GradeContextRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapSummary.class)) {
                    com_galralio_thecrag_model_MapSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Account.class)) {
                    com_galralio_thecrag_model_AccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NodeWarning.class)) {
                    com_galralio_thecrag_model_NodeWarningRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapSummaryLocation.class)) {
                    com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insert(realm, iterator, cache);
                } else {
                    // While both chains test the same 36 classes, a clazz that passed the first
                    // chain always matches here. This throw fires only if the two chains stop
                    // listing the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but forwards to each proxy's insertOrUpdate and
     * returns its long result. Whether an existing row is updated or a new one created is decided
     * inside the proxy. The cache map is forwarded unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Image.class)) {
            return com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, (Image) obj, cache);
        } else if (clazz.equals(Avatar.class)) {
            return com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) obj, cache);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_thecrag_model_CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(GradeContribution.class)) {
            return com_galralio_thecrag_model_GradeContributionRealmProxy.insertOrUpdate(realm, (GradeContribution) obj, cache);
        } else if (clazz.equals(Geometry.class)) {
            return com_galralio_thecrag_model_GeometryRealmProxy.insertOrUpdate(realm, (Geometry) obj, cache);
        } else if (clazz.equals(TopoObject.class)) {
            return com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, (TopoObject) obj, cache);
        } else if (clazz.equals(ActivityData.class)) {
            return com_galralio_thecrag_model_ActivityDataRealmProxy.insertOrUpdate(realm, (ActivityData) obj, cache);
        } else if (clazz.equals(WebCover.class)) {
            return com_galralio_thecrag_model_WebCoverRealmProxy.insertOrUpdate(realm, (WebCover) obj, cache);
        } else if (clazz.equals(GearStyle.class)) {
            return com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, (GearStyle) obj, cache);
        } else if (clazz.equals(NodeStyle.class)) {
            return com_galralio_thecrag_model_NodeStyleRealmProxy.insertOrUpdate(realm, (NodeStyle) obj, cache);
        } else if (clazz.equals(NodeDetail.class)) {
            return com_galralio_thecrag_model_NodeDetailRealmProxy.insertOrUpdate(realm, (NodeDetail) obj, cache);
        } else if (clazz.equals(RegisteredGrade.class)) {
            return com_galralio_thecrag_model_RegisteredGradeRealmProxy.insertOrUpdate(realm, (RegisteredGrade) obj, cache);
        } else if (clazz.equals(Node.class)) {
            // Node is among the classes hasPrimaryKeyImpl reports as keyed, as are Photo, Tag and
            // Account; Image and NodeHistory are not. This method routes keyed and unkeyed classes
            // the same way and leaves any use of a key to the proxy.
            return com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, (Node) obj, cache);
        } else if (clazz.equals(LocationPoint.class)) {
            return com_galralio_thecrag_model_LocationPointRealmProxy.insertOrUpdate(realm, (LocationPoint) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_thecrag_model_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(FavoriteNode.class)) {
            return com_galralio_thecrag_model_FavoriteNodeRealmProxy.insertOrUpdate(realm, (FavoriteNode) obj, cache);
        } else if (clazz.equals(OauthToken.class)) {
            return com_galralio_thecrag_model_OauthTokenRealmProxy.insertOrUpdate(realm, (OauthToken) obj, cache);
        } else if (clazz.equals(MapItem.class)) {
            return com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, (MapItem) obj, cache);
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insertOrUpdate(realm, (NodeDetailLastUpdate) obj, cache);
        } else if (clazz.equals(NodeDescription.class)) {
            return com_galralio_thecrag_model_NodeDescriptionRealmProxy.insertOrUpdate(realm, (NodeDescription) obj, cache);
        } else if (clazz.equals(GradeType.class)) {
            return com_galralio_thecrag_model_GradeTypeRealmProxy.insertOrUpdate(realm, (GradeType) obj, cache);
        } else if (clazz.equals(Grading.class)) {
            return com_galralio_thecrag_model_GradingRealmProxy.insertOrUpdate(realm, (Grading) obj, cache);
        } else if (clazz.equals(ActivitySubject.class)) {
            return com_galralio_thecrag_model_ActivitySubjectRealmProxy.insertOrUpdate(realm, (ActivitySubject) obj, cache);
        } else if (clazz.equals(Activity.class)) {
            return com_galralio_thecrag_model_ActivityRealmProxy.insertOrUpdate(realm, (Activity) obj, cache);
        } else if (clazz.equals(NodeHistory.class)) {
            return com_galralio_thecrag_model_NodeHistoryRealmProxy.insertOrUpdate(realm, (NodeHistory) obj, cache);
        } else if (clazz.equals(Topo.class)) {
            return com_galralio_thecrag_model_TopoRealmProxy.insertOrUpdate(realm, (Topo) obj, cache);
        } else if (clazz.equals(Grade.class)) {
            return com_galralio_thecrag_model_GradeRealmProxy.insertOrUpdate(realm, (Grade) obj, cache);
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insertOrUpdate(realm, (OauthTokenValidation) obj, cache);
        } else if (clazz.equals(Tag.class)) {
            return com_galralio_thecrag_model_TagRealmProxy.insertOrUpdate(realm, (Tag) obj, cache);
        } else if (clazz.equals(AccountRelation.class)) {
            return com_galralio_thecrag_model_AccountRelationRealmProxy.insertOrUpdate(realm, (AccountRelation) obj, cache);
        } else if (clazz.equals(GradeSystem.class)) {
            return com_galralio_thecrag_model_GradeSystemRealmProxy.insertOrUpdate(realm, (GradeSystem) obj, cache);
        } else if (clazz.equals(GradeContext.class)) {
            return com_galralio_thecrag_model_GradeContextRealmProxy.insertOrUpdate(realm, (GradeContext) obj, cache);
        } else if (clazz.equals(MapSummary.class)) {
            return com_galralio_thecrag_model_MapSummaryRealmProxy.insertOrUpdate(realm, (MapSummary) obj, cache);
        } else if (clazz.equals(Account.class)) {
            return com_galralio_thecrag_model_AccountRealmProxy.insertOrUpdate(realm, (Account) obj, cache);
        } else if (clazz.equals(NodeWarning.class)) {
            return com_galralio_thecrag_model_NodeWarningRealmProxy.insertOrUpdate(realm, (NodeWarning) obj, cache);
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, (MapSummaryLocation) obj, cache);
        } else {
            // No write happens before this throw, so an object of an unlisted class leaves the
            // realm as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk counterpart of the single insertOrUpdate, shaped like the bulk insert. The first
     * element fixes the class and goes through the single-object call. The rest of the shared
     * iterator goes to the proxy's iterator overload, and both calls use one cache map. An empty
     * collection returns at once.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both dispatches. Its position after next() below is what keeps the
        // first element out of the iterator call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A map is allocated for each call from the collection's size. Entries from an earlier
        // bulk call are never visible here.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without this guard, next() on an empty iterator would throw NoSuchElementException. With
        // it, an empty collection is a no-op.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // A mixed collection is not split by class here. If the first element is a Grade,
            // every later element is offered to the Grade proxy's iterator overload, whatever its
            // own type.
            if (clazz.equals(Image.class)) {
                com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_galralio_thecrag_model_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(GradeContribution.class)) {
                com_galralio_thecrag_model_GradeContributionRealmProxy.insertOrUpdate(realm, (GradeContribution) object, cache);
            } else if (clazz.equals(Geometry.class)) {
                com_galralio_thecrag_model_GeometryRealmProxy.insertOrUpdate(realm, (Geometry) object, cache);
            } else if (clazz.equals(TopoObject.class)) {
                com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, (TopoObject) object, cache);
            } else if (clazz.equals(ActivityData.class)) {
                com_galralio_thecrag_model_ActivityDataRealmProxy.insertOrUpdate(realm, (ActivityData) object, cache);
            } else if (clazz.equals(WebCover.class)) {
                com_galralio_thecrag_model_WebCoverRealmProxy.insertOrUpdate(realm, (WebCover) object, cache);
            } else if (clazz.equals(GearStyle.class)) {
                com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, (GearStyle) object, cache);
            } else if (clazz.equals(NodeStyle.class)) {
                com_galralio_thecrag_model_NodeStyleRealmProxy.insertOrUpdate(realm, (NodeStyle) object, cache);
            } else if (clazz.equals(NodeDetail.class)) {
                com_galralio_thecrag_model_NodeDetailRealmProxy.insertOrUpdate(realm, (NodeDetail) object, cache);
            } else if (clazz.equals(RegisteredGrade.class)) {
                com_galralio_thecrag_model_RegisteredGradeRealmProxy.insertOrUpdate(realm, (RegisteredGrade) object, cache);
            } else if (clazz.equals(Node.class)) {
                com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, (Node) object, cache);
            } else if (clazz.equals(LocationPoint.class)) {
                com_galralio_thecrag_model_LocationPointRealmProxy.insertOrUpdate(realm, (LocationPoint) object, cache);
            } else if (clazz.equals(Photo.class)) {
                com_galralio_thecrag_model_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(FavoriteNode.class)) {
                com_galralio_thecrag_model_FavoriteNodeRealmProxy.insertOrUpdate(realm, (FavoriteNode) object, cache);
            } else if (clazz.equals(OauthToken.class)) {
                com_galralio_thecrag_model_OauthTokenRealmProxy.insertOrUpdate(realm, (OauthToken) object, cache);
            } else if (clazz.equals(MapItem.class)) {
                com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, (MapItem) object, cache);
            } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insertOrUpdate(realm, (NodeDetailLastUpdate) object, cache);
            } else if (clazz.equals(NodeDescription.class)) {
                com_galralio_thecrag_model_NodeDescriptionRealmProxy.insertOrUpdate(realm, (NodeDescription) object, cache);
            } else if (clazz.equals(GradeType.class)) {
                com_galralio_thecrag_model_GradeTypeRealmProxy.insertOrUpdate(realm, (GradeType) object, cache);
            } else if (clazz.equals(Grading.class)) {
                com_galralio_thecrag_model_GradingRealmProxy.insertOrUpdate(realm, (Grading) object, cache);
            } else if (clazz.equals(ActivitySubject.class)) {
                com_galralio_thecrag_model_ActivitySubjectRealmProxy.insertOrUpdate(realm, (ActivitySubject) object, cache);
            } else if (clazz.equals(Activity.class)) {
                com_galralio_thecrag_model_ActivityRealmProxy.insertOrUpdate(realm, (Activity) object, cache);
            } else if (clazz.equals(NodeHistory.class)) {
                com_galralio_thecrag_model_NodeHistoryRealmProxy.insertOrUpdate(realm, (NodeHistory) object, cache);
            } else if (clazz.equals(Topo.class)) {
                com_galralio_thecrag_model_TopoRealmProxy.insertOrUpdate(realm, (Topo) object, cache);
            } else if (clazz.equals(Grade.class)) {
                com_galralio_thecrag_model_GradeRealmProxy.insertOrUpdate(realm, (Grade) object, cache);
            } else if (clazz.equals(OauthTokenValidation.class)) {
                com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insertOrUpdate(realm, (OauthTokenValidation) object, cache);
            } else if (clazz.equals(Tag.class)) {
                com_galralio_thecrag_model_TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else if (clazz.equals(AccountRelation.class)) {
                com_galralio_thecrag_model_AccountRelationRealmProxy.insertOrUpdate(realm, (AccountRelation) object, cache);
            } else if (clazz.equals(GradeSystem.class)) {
                com_galralio_thecrag_model_GradeSystemRealmProxy.insertOrUpdate(realm, (GradeSystem) object, cache);
            } else if (clazz.equals(GradeContext.class)) {
                com_galralio_thecrag_model_GradeContextRealmProxy.insertOrUpdate(realm, (GradeContext) object, cache);
            } else if (clazz.equals(MapSummary.class)) {
                com_galralio_thecrag_model_MapSummaryRealmProxy.insertOrUpdate(realm, (MapSummary) object, cache);
            } else if (clazz.equals(Account.class)) {
                com_galralio_thecrag_model_AccountRealmProxy.insertOrUpdate(realm, (Account) object, cache);
            } else if (clazz.equals(NodeWarning.class)) {
                com_galralio_thecrag_model_NodeWarningRealmProxy.insertOrUpdate(realm, (NodeWarning) object, cache);
            } else if (clazz.equals(MapSummaryLocation.class)) {
                com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, (MapSummaryLocation) object, cache);
            } else {
                // An unknown first element stops the bulk call here, before any element has been
                // written.
                throw getMissingProxyClassException(clazz);
            }
            // With one element the iterator is already exhausted and this block is skipped. The
            // iterator overload is called only when at least one element remains, so it never
            // receives an empty iterator from this method.
            if (iterator.hasNext()) {
                // clazz still holds the first element's resolved class, so this chain chooses the
                // same model as the chain above.
                if (clazz.equals(Image.class)) {
                    com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Avatar.class)) {
                    com_galralio_thecrag_model_AvatarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_galralio_thecrag_model_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeContribution.class)) {
                    com_galralio_thecrag_model_GradeContributionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Geometry.class)) {
                    com_galralio_thecrag_model_GeometryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TopoObject.class)) {
                    com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityData.class)) {
                    com_galralio_thecrag_model_ActivityDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WebCover.class)) {
                    com_galralio_thecrag_model_WebCoverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GearStyle.class)) {
                    com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeStyle.class)) {
                    com_galralio_thecrag_model_NodeStyleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeDetail.class)) {
                    com_galralio_thecrag_model_NodeDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RegisteredGrade.class)) {
                    com_galralio_thecrag_model_RegisteredGradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Node.class)) {
                    com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationPoint.class)) {
                    com_galralio_thecrag_model_LocationPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_galralio_thecrag_model_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteNode.class)) {
                    com_galralio_thecrag_model_FavoriteNodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OauthToken.class)) {
                    com_galralio_thecrag_model_OauthTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapItem.class)) {
                    com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeDetailLastUpdate.class)) {
                    com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeDescription.class)) {
                    com_galralio_thecrag_model_NodeDescriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeType.class)) {
                    com_galralio_thecrag_model_GradeTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Grading.class)) {
                    com_galralio_thecrag_model_GradingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivitySubject.class)) {
                    com_galralio_thecrag_model_ActivitySubjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Activity.class)) {
                    com_galralio_thecrag_model_ActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeHistory.class)) {
                    com_galralio_thecrag_model_NodeHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Topo.class)) {
                    com_galralio_thecrag_model_TopoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Grade.class)) {
                    com_galralio_thecrag_model_GradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OauthTokenValidation.class)) {
                    com_galralio_thecrag_model_OauthTokenValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    com_galralio_thecrag_model_TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountRelation.class)) {
                    com_galralio_thecrag_model_AccountRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeSystem.class)) {
                    com_galralio_thecrag_model_GradeSystemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GradeContext.class)) {
                    com_galralio_thecrag_model_GradeContextRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapSummary.class)) {
                    com_galralio_thecrag_model_MapSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Account.class)) {
                    com_galralio_thecrag_model_AccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NodeWarning.class)) {
                    com_galralio_thecrag_model_NodeWarningRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapSummaryLocation.class)) {
                    com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Like the matching throw in the bulk insert, this fires only if the two
                    // chains in this method stop testing the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object of clazz from a JSONObject by forwarding to the proxy's
     * static JSON method together with the update flag. A JSONException raised in the proxy
     * propagates unchanged; this method adds no handling.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, this method receives the class explicitly and checks it first,
        // since there is no object to resolve it from.
        checkClass(clazz);

        if (clazz.equals(Image.class)) {
            // The (E) cast repeats what clazz.cast already does. clazz.cast performs the runtime
            // check, and the extra cast only restates the static type, which the method's
            // SuppressWarnings("cast") covers.
            return (E) clazz.cast(com_galralio_thecrag_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Avatar.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GradeContribution.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeContributionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Geometry.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GeometryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopoObject.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TopoObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivityData.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivityDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WebCover.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_WebCoverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GearStyle.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GearStyleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NodeStyle.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeStyleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NodeDetail.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RegisteredGrade.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_RegisteredGradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Node.class)) {
            // The JSONObject is passed on whole. Which keys are read, and what update does to an
            // existing row, are decided inside the Node proxy.
            return (E) clazz.cast(com_galralio_thecrag_model_NodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationPoint.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_LocationPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteNode.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_FavoriteNodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OauthToken.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_OauthTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapItem.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NodeDescription.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GradeType.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Grading.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivitySubject.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivitySubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Activity.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NodeHistory.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Topo.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TopoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Grade.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Tag.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountRelation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AccountRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GradeSystem.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeSystemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GradeContext.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeContextRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapSummary.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Account.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NodeWarning.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeWarningRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached before json is read, so an unknown class leaves both the JSONObject and the
            // realm untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Stream variant of the JSON import. The android.util.JsonReader is handed to the proxy as is,
     * and its position afterwards depends on that proxy. This signature has no update flag, unlike
     * the JSONObject path. An IOException raised while reading propagates to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Neither this check nor the final throw reads from reader, so a class that cannot be
        // routed fails without consuming any of the stream.
        checkClass(clazz);

        if (clazz.equals(Image.class)) {
            // The cast result goes straight back to the caller. No other realm work happens in
            // this method before or after the proxy's stream read.
            return (E) clazz.cast(com_galralio_thecrag_model_ImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Avatar.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AvatarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GradeContribution.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeContributionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Geometry.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GeometryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopoObject.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TopoObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityData.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivityDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WebCover.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_WebCoverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GearStyle.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GearStyleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NodeStyle.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeStyleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NodeDetail.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RegisteredGrade.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_RegisteredGradeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Node.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationPoint.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_LocationPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteNode.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_FavoriteNodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OauthToken.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_OauthTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapItem.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NodeDescription.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeDescriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GradeType.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Grading.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivitySubject.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivitySubjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Activity.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_ActivityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NodeHistory.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Topo.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TopoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Grade.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tag.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_TagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountRelation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AccountRelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GradeSystem.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeSystemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GradeContext.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_GradeContextRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapSummary.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Account.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_AccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NodeWarning.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_NodeWarningRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return (E) clazz.cast(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Only an unlisted class gets here, and the reader is still at the position the caller
            // handed in.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links up to maxDepth levels, through
     * the proxy's static createDetachedCopy. The class always comes from getSuperclass, so
     * realmObject must be a proxy instance. For a managed Photo the superclass is Photo and the
     * Photo branch runs. An unmanaged Photo resolves to Photo's own parent class instead and
     * reaches the throw.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(Image.class)) {
            // The literal 0 is the depth of the root object, and maxDepth is the limit. With
            // maxDepth 2 the call becomes createDetachedCopy(obj, 0, 2, cache). The cache map is
            // forwarded unchanged; this method does not inspect it.
            return clazz.cast(com_galralio_thecrag_model_ImageRealmProxy.createDetachedCopy((Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_galralio_thecrag_model_AvatarRealmProxy.createDetachedCopy((Avatar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galralio_thecrag_model_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GradeContribution.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContributionRealmProxy.createDetachedCopy((GradeContribution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Geometry.class)) {
            return clazz.cast(com_galralio_thecrag_model_GeometryRealmProxy.createDetachedCopy((Geometry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopoObject.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoObjectRealmProxy.createDetachedCopy((TopoObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityData.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityDataRealmProxy.createDetachedCopy((ActivityData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WebCover.class)) {
            return clazz.cast(com_galralio_thecrag_model_WebCoverRealmProxy.createDetachedCopy((WebCover) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GearStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_GearStyleRealmProxy.createDetachedCopy((GearStyle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NodeStyle.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeStyleRealmProxy.createDetachedCopy((NodeStyle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NodeDetail.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDetailRealmProxy.createDetachedCopy((NodeDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RegisteredGrade.class)) {
            return clazz.cast(com_galralio_thecrag_model_RegisteredGradeRealmProxy.createDetachedCopy((RegisteredGrade) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Node.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeRealmProxy.createDetachedCopy((Node) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationPoint.class)) {
            return clazz.cast(com_galralio_thecrag_model_LocationPointRealmProxy.createDetachedCopy((LocationPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galralio_thecrag_model_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteNode.class)) {
            return clazz.cast(com_galralio_thecrag_model_FavoriteNodeRealmProxy.createDetachedCopy((FavoriteNode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OauthToken.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenRealmProxy.createDetachedCopy((OauthToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapItem.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapItemRealmProxy.createDetachedCopy((MapItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDetailLastUpdateRealmProxy.createDetachedCopy((NodeDetailLastUpdate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NodeDescription.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeDescriptionRealmProxy.createDetachedCopy((NodeDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GradeType.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeTypeRealmProxy.createDetachedCopy((GradeType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Grading.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradingRealmProxy.createDetachedCopy((Grading) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivitySubject.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivitySubjectRealmProxy.createDetachedCopy((ActivitySubject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Activity.class)) {
            return clazz.cast(com_galralio_thecrag_model_ActivityRealmProxy.createDetachedCopy((Activity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NodeHistory.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeHistoryRealmProxy.createDetachedCopy((NodeHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Topo.class)) {
            return clazz.cast(com_galralio_thecrag_model_TopoRealmProxy.createDetachedCopy((Topo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeRealmProxy.createDetachedCopy((Grade) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return clazz.cast(com_galralio_thecrag_model_OauthTokenValidationRealmProxy.createDetachedCopy((OauthTokenValidation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(com_galralio_thecrag_model_TagRealmProxy.createDetachedCopy((Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountRelation.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRelationRealmProxy.createDetachedCopy((AccountRelation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GradeSystem.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeSystemRealmProxy.createDetachedCopy((GradeSystem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GradeContext.class)) {
            return clazz.cast(com_galralio_thecrag_model_GradeContextRealmProxy.createDetachedCopy((GradeContext) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapSummary.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryRealmProxy.createDetachedCopy((MapSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Account.class)) {
            return clazz.cast(com_galralio_thecrag_model_AccountRealmProxy.createDetachedCopy((Account) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NodeWarning.class)) {
            return clazz.cast(com_galralio_thecrag_model_NodeWarningRealmProxy.createDetachedCopy((NodeWarning) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return clazz.cast(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createDetachedCopy((MapSummaryLocation) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for unlisted classes, and for any object that is not a proxy, because its
            // superclass is then not one of the listed models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every listed model answers false, so none of the 36 is an embedded type. An unlisted class
     * throws instead of answering. No checkClass runs first, and the match is exact, so passing a
     * proxy class also throws.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The branches stay separate even though all return false. A single unconditional false
        // would also answer for unknown classes, which currently throw.
        if (clazz.equals(Image.class)) {
            return false;
        } else if (clazz.equals(Avatar.class)) {
            return false;
        } else if (clazz.equals(Country.class)) {
            return false;
        } else if (clazz.equals(GradeContribution.class)) {
            return false;
        } else if (clazz.equals(Geometry.class)) {
            return false;
        } else if (clazz.equals(TopoObject.class)) {
            return false;
        } else if (clazz.equals(ActivityData.class)) {
            return false;
        } else if (clazz.equals(WebCover.class)) {
            return false;
        } else if (clazz.equals(GearStyle.class)) {
            return false;
        } else if (clazz.equals(NodeStyle.class)) {
            return false;
        } else if (clazz.equals(NodeDetail.class)) {
            return false;
        } else if (clazz.equals(RegisteredGrade.class)) {
            return false;
        } else if (clazz.equals(Node.class)) {
            return false;
        } else if (clazz.equals(LocationPoint.class)) {
            return false;
        } else if (clazz.equals(Photo.class)) {
            return false;
        } else if (clazz.equals(FavoriteNode.class)) {
            return false;
        } else if (clazz.equals(OauthToken.class)) {
            return false;
        } else if (clazz.equals(MapItem.class)) {
            return false;
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            return false;
        } else if (clazz.equals(NodeDescription.class)) {
            return false;
        } else if (clazz.equals(GradeType.class)) {
            return false;
        } else if (clazz.equals(Grading.class)) {
            return false;
        } else if (clazz.equals(ActivitySubject.class)) {
            return false;
        } else if (clazz.equals(Activity.class)) {
            return false;
        } else if (clazz.equals(NodeHistory.class)) {
            return false;
        } else if (clazz.equals(Topo.class)) {
            return false;
        } else if (clazz.equals(Grade.class)) {
            return false;
        } else if (clazz.equals(OauthTokenValidation.class)) {
            return false;
        } else if (clazz.equals(Tag.class)) {
            return false;
        } else if (clazz.equals(AccountRelation.class)) {
            return false;
        } else if (clazz.equals(GradeSystem.class)) {
            return false;
        } else if (clazz.equals(GradeContext.class)) {
            return false;
        } else if (clazz.equals(MapSummary.class)) {
            return false;
        } else if (clazz.equals(Account.class)) {
            return false;
        } else if (clazz.equals(NodeWarning.class)) {
            return false;
        } else if (clazz.equals(MapSummaryLocation.class)) {
            return false;
        } else {
            // An unlisted class, including any proxy class, ends here rather than receiving false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws, so this method never returns normally. A listed model raises the
     * not-embedded exception, consistent with isEmbedded returning false for all 36. Anything else
     * raises the missing-proxy exception. The realm, unmanagedObject, cache and flags parameters
     * are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Raw Class type, resolved from managedObject alone with getSuperclass. As in
        // createDetachedCopy, this yields a model class only when managedObject is a proxy
        // instance.
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(Image.class)) {
            // The argument is the fully qualified class name, unlike the simple names returned by
            // getSimpleClassNameImpl. The two naming forms are not interchangeable when matching
            // these strings.
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Image");
        } else if (clazz.equals(Avatar.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Avatar");
        } else if (clazz.equals(Country.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Country");
        } else if (clazz.equals(GradeContribution.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeContribution");
        } else if (clazz.equals(Geometry.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Geometry");
        } else if (clazz.equals(TopoObject.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.TopoObject");
        } else if (clazz.equals(ActivityData.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.ActivityData");
        } else if (clazz.equals(WebCover.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.WebCover");
        } else if (clazz.equals(GearStyle.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GearStyle");
        } else if (clazz.equals(NodeStyle.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeStyle");
        } else if (clazz.equals(NodeDetail.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeDetail");
        } else if (clazz.equals(RegisteredGrade.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.RegisteredGrade");
        } else if (clazz.equals(Node.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Node");
        } else if (clazz.equals(LocationPoint.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.LocationPoint");
        } else if (clazz.equals(Photo.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Photo");
        } else if (clazz.equals(FavoriteNode.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.FavoriteNode");
        } else if (clazz.equals(OauthToken.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.OauthToken");
        } else if (clazz.equals(MapItem.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.MapItem");
        } else if (clazz.equals(NodeDetailLastUpdate.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeDetailLastUpdate");
        } else if (clazz.equals(NodeDescription.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeDescription");
        } else if (clazz.equals(GradeType.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeType");
        } else if (clazz.equals(Grading.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Grading");
        } else if (clazz.equals(ActivitySubject.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.ActivitySubject");
        } else if (clazz.equals(Activity.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Activity");
        } else if (clazz.equals(NodeHistory.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeHistory");
        } else if (clazz.equals(Topo.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Topo");
        } else if (clazz.equals(Grade.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Grade");
        } else if (clazz.equals(OauthTokenValidation.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.OauthTokenValidation");
        } else if (clazz.equals(Tag.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Tag");
        } else if (clazz.equals(AccountRelation.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.AccountRelation");
        } else if (clazz.equals(GradeSystem.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeSystem");
        } else if (clazz.equals(GradeContext.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeContext");
        } else if (clazz.equals(MapSummary.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.MapSummary");
        } else if (clazz.equals(Account.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Account");
        } else if (clazz.equals(NodeWarning.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeWarning");
        } else if (clazz.equals(MapSummaryLocation.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.MapSummaryLocation");
        } else {
            // A managedObject that is not a proxy, or whose model is unlisted, reaches this
            // branch. In either case the call ends in an exception, like every other branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true. Nothing in this class changes it, so the answer is fixed for as
     * long as the class is loaded.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
