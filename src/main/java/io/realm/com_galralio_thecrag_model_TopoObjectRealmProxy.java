/*
 * Maps the TopoObject model onto a Realm table of 29 columns keyed by the nodeId primary key, and
 * carries the routes by which objects get into and out of that table. TopoObjectColumnInfo
 * resolves each field name to a column key once per schema. A proxy instance then reads and writes
 * its row through ProxyState, which it pulls from the thread-local BaseRealm.objectContext;
 * callers must set that context just before constructing the proxy and clear it afterwards. Static
 * helpers build rows from a JSONObject or a JsonReader stream, copy or upsert unmanaged objects,
 * bulk-insert through native table calls and make detached copies, while equals and hashCode take
 * identity from realm path, table name and row key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.TopoObject;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model proxy: a subclass of TopoObject whose accessors read and write one table row rather than
 * Java fields. An instance is usable only after realm$injectObjectContext has filled columnInfo
 * and proxyState. That must happen before the constructor body runs, since the body already calls
 * into proxyState.
 */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_TopoObjectRealmProxy extends TopoObject
    implements RealmObjectProxy, com_galralio_thecrag_model_TopoObjectRealmProxyInterface {

    /**
     * Column keys for the 29 persisted fields, looked up by name in the schema. A field added to
     * the model needs a key field here, an addColumnDetails line in the schema constructor and a
     * line in copy(ColumnInfo, ColumnInfo). A key left unassigned stays at the Java default of 0,
     * and the accessors would then silently read and write column key 0.
     */
    static final class TopoObjectColumnInfo extends ColumnInfo {
        /**
         * Key of the nodeId primary-key column. The JSON importer, copyOrUpdate and every insert
         * helper search this column to find an existing row for a given nodeId.
         */
        long nodeIdColKey;
        long parentNodeIdColKey;
        long objectTypeColKey;
        long gradeBandColKey;
        long pointsColKey;
        long siblingLabelColKey;
        long ascentCountColKey;
        long asciiNameColKey;
        long boltCountColKey;
        long contextColKey;
        /**
         * Key of cragScore, the only double column of the model; every other numeric field is
         * stored as an integer.
         */
        long cragScoreColKey;
        long depthColKey;
        long gradeLabelColKey;
        long gradeInContextColKey;
        long gradeStyleColKey;
        /**
         * Key of the id column, a nullable indexed integer kept apart from the nodeId primary key.
         */
        long idColKey;
        long nameColKey;
        long popularityColKey;
        long qualityScoreColKey;
        /**
         * Key of the rawGrade list column. It is opened as an OsList of type INTEGER_LIST instead
         * of being read through the single-cell Row accessors.
         */
        long rawGradeColKey;
        long relativePopularityColKey;
        long starsColKey;
        long styleColKey;
        long typeColKey;
        long urlAncestorStubColKey;
        /**
         * Key of topoId, another nullable indexed integer column alongside parentNodeId and id.
         */
        long topoIdColKey;
        long gradeScoreAvgColKey;
        long gradeScoreMinColKey;
        long gradeScoreMaxColKey;

        /**
         * Resolves every key from the schema entry named TopoObject. super(29) passes the column
         * count, which matches the 29 addColumnDetails calls below and the 29 properties built in
         * createExpectedObjectSchemaInfo.
         */
        TopoObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(29);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopoObject");
            // Each call takes the Java field name and the stored column name, the same string for
            // every field here, and returns the key that the accessors and static helpers use
            // later.
            this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
            this.parentNodeIdColKey = addColumnDetails("parentNodeId", "parentNodeId", objectSchemaInfo);
            this.objectTypeColKey = addColumnDetails("objectType", "objectType", objectSchemaInfo);
            this.gradeBandColKey = addColumnDetails("gradeBand", "gradeBand", objectSchemaInfo);
            this.pointsColKey = addColumnDetails("points", "points", objectSchemaInfo);
            this.siblingLabelColKey = addColumnDetails("siblingLabel", "siblingLabel", objectSchemaInfo);
            this.ascentCountColKey = addColumnDetails("ascentCount", "ascentCount", objectSchemaInfo);
            this.asciiNameColKey = addColumnDetails("asciiName", "asciiName", objectSchemaInfo);
            this.boltCountColKey = addColumnDetails("boltCount", "boltCount", objectSchemaInfo);
            this.contextColKey = addColumnDetails("context", "context", objectSchemaInfo);
            this.cragScoreColKey = addColumnDetails("cragScore", "cragScore", objectSchemaInfo);
            this.depthColKey = addColumnDetails("depth", "depth", objectSchemaInfo);
            this.gradeLabelColKey = addColumnDetails("gradeLabel", "gradeLabel", objectSchemaInfo);
            this.gradeInContextColKey = addColumnDetails("gradeInContext", "gradeInContext", objectSchemaInfo);
            this.gradeStyleColKey = addColumnDetails("gradeStyle", "gradeStyle", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.popularityColKey = addColumnDetails("popularity", "popularity", objectSchemaInfo);
            this.qualityScoreColKey = addColumnDetails("qualityScore", "qualityScore", objectSchemaInfo);
            this.rawGradeColKey = addColumnDetails("rawGrade", "rawGrade", objectSchemaInfo);
            this.relativePopularityColKey = addColumnDetails("relativePopularity", "relativePopularity", objectSchemaInfo);
            this.starsColKey = addColumnDetails("stars", "stars", objectSchemaInfo);
            this.styleColKey = addColumnDetails("style", "style", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.urlAncestorStubColKey = addColumnDetails("urlAncestorStub", "urlAncestorStub", objectSchemaInfo);
            this.topoIdColKey = addColumnDetails("topoId", "topoId", objectSchemaInfo);
            this.gradeScoreAvgColKey = addColumnDetails("gradeScoreAvg", "gradeScoreAvg", objectSchemaInfo);
            this.gradeScoreMinColKey = addColumnDetails("gradeScoreMin", "gradeScoreMin", objectSchemaInfo);
            this.gradeScoreMaxColKey = addColumnDetails("gradeScoreMax", "gradeScoreMax", objectSchemaInfo);
        }

        /**
         * Builds a copy of src. The base class takes its own state and the mutable flag, then
         * copy(src, this) fills in the 29 key fields.
         */
        TopoObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopoObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TopoObjectColumnInfo src = (TopoObjectColumnInfo) rawSrc;
            final TopoObjectColumnInfo dst = (TopoObjectColumnInfo) rawDst;
            dst.nodeIdColKey = src.nodeIdColKey;
            dst.parentNodeIdColKey = src.parentNodeIdColKey;
            dst.objectTypeColKey = src.objectTypeColKey;
            dst.gradeBandColKey = src.gradeBandColKey;
            dst.pointsColKey = src.pointsColKey;
            dst.siblingLabelColKey = src.siblingLabelColKey;
            dst.ascentCountColKey = src.ascentCountColKey;
            dst.asciiNameColKey = src.asciiNameColKey;
            dst.boltCountColKey = src.boltCountColKey;
            dst.contextColKey = src.contextColKey;
            dst.cragScoreColKey = src.cragScoreColKey;
            dst.depthColKey = src.depthColKey;
            dst.gradeLabelColKey = src.gradeLabelColKey;
            dst.gradeInContextColKey = src.gradeInContextColKey;
            dst.gradeStyleColKey = src.gradeStyleColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.popularityColKey = src.popularityColKey;
            dst.qualityScoreColKey = src.qualityScoreColKey;
            dst.rawGradeColKey = src.rawGradeColKey;
            dst.relativePopularityColKey = src.relativePopularityColKey;
            dst.starsColKey = src.starsColKey;
            dst.styleColKey = src.styleColKey;
            dst.typeColKey = src.typeColKey;
            dst.urlAncestorStubColKey = src.urlAncestorStubColKey;
            dst.topoIdColKey = src.topoIdColKey;
            dst.gradeScoreAvgColKey = src.gradeScoreAvgColKey;
            dst.gradeScoreMinColKey = src.gradeScoreMinColKey;
            dst.gradeScoreMaxColKey = src.gradeScoreMaxColKey;
        }
    }

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TopoObject";
    }

    /**
     * Created once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context when the
     * context is injected.
     */
    private TopoObjectColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<TopoObject> proxyState;
    /**
     * Wrapper for the rawGrade list, created on first use and kept so that repeated
     * realmGet$rawGrade calls return the same RealmList instance.
     */
    private RealmList<Integer> rawGradeRealmList;

    /**
     * Package-private; the helpers below create instances only after putting a row into
     * BaseRealm.objectContext. The body assumes realm$injectObjectContext already set proxyState
     * before it runs, and it would throw NullPointerException otherwise. Until
     * setConstructionFinished is called, the setters take their construction branch, where values
     * are skipped or written as defaults. Afterwards the setters write to the row directly.
     */
    com_galralio_thecrag_model_TopoObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries TopoObject column info. Every objectContext.set
        // call in this class passes exactly that.
        this.columnInfo = (TopoObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TopoObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list only matter while proxyState reports the
        // object as under construction. They steer which construction-time writes reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. Unlike the other numeric getters it has no null check, because the
     * schema marks nodeId as required; the stored long is boxed into a Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$nodeId() {
        // Each accessor starts with checkIfValid on the owning Realm. A closed instance, or a call
        // from the wrong thread, then fails with an exception before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
    }

    /**
     * The primary key is fixed when the row is created, for example by createObjectInternal or
     * OsObject.createRowWithPrimaryKey. Any call after construction throws, even when the value
     * equals the stored key. Code that reuses setters to update an object must therefore leave
     * nodeId out.
     */
    @Override
    public void realmSet$nodeId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object, and therefore, cannot be changed once set
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'nodeId' cannot be changed after object was created.");
    }

    /**
     * Reads parentNodeId, an indexed nullable Long column. The isNull test is needed because
     * getLong returns a primitive; without it, an empty cell could not come back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$parentNodeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentNodeIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.parentNodeIdColKey);
    }

    /**
     * Writes parentNodeId in two phases. While the proxy is under construction, a value is dropped
     * unless the context accepts defaults; if accepted, it goes through the Table with the default
     * flag set to true. Once construction has finished, the value goes straight to the row.
     */
    @Override
    public void realmSet$parentNodeId(Long value) {
        // isUnderConstruction stays true until the constructor body calls setConstructionFinished.
        // Assignments made while the superclass is being built land in this branch.
        if (proxyState.isUnderConstruction()) {
            // Every objectContext.set call in this class passes false for this flag. For proxies
            // built that way, any value assigned during construction is ignored and the row keeps
            // its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table by object key, because that
            // form takes the trailing default-write flag; Row does not.
            final Row row$realm = proxyState.getRow$realm();
            // A null value is written as an explicit null, flagged as a default like any other
            // accepted value.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.parentNodeIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.parentNodeIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // null is sent to setNull because setLong only accepts a primitive long.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentNodeIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parentNodeIdColKey, value);
        }
    }

    /**
     * String columns need no isNull test: getString already yields an object, and the cast passes
     * a null cell through as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectTypeColKey);
    }

    /**
     * Same two-phase write as parentNodeId, with setString. objectType is indexed in the schema,
     * so each write also updates that index.
     */
    @Override
    public void realmSet$objectType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectTypeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.objectTypeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.objectTypeColKey, value);
        }
    }

    /**
     * Reads gradeBand, a plain nullable string column that is not indexed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gradeBand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeBandColKey);
    }

    /**
     * Writes gradeBand. A null value clears the cell with setNull, which the schema allows because
     * the column is not required.
     */
    @Override
    public void realmSet$gradeBand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gradeBandColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.gradeBandColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeBandColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gradeBandColKey, value);
        }
    }

    /**
     * Returns points exactly as stored. The schema types it as STRING, so numeric-looking content
     * comes back as text, not as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointsColKey);
    }

    /**
     * Writes points as text. During construction with defaults accepted, a null here is stored as
     * an explicit null flagged as a default.
     */
    @Override
    public void realmSet$points(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.pointsColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.pointsColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointsColKey, value);
        }
    }

    /**
     * Reads siblingLabel, an indexed nullable column, narrowing the stored 64-bit integer to int.
     * Values written through realmSet$siblingLabel fit, but a wider stored value keeps only its
     * low 32 bits: 4294967301 reads back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$siblingLabel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.siblingLabelColKey)) {
            return null;
        }
        // The (int) cast drops the upper 32 bits of the long, and the result is boxed into an
        // Integer for the return.
        return (int) proxyState.getRow$realm().getLong(columnInfo.siblingLabelColKey);
    }

    /**
     * Writes siblingLabel. The Integer is unboxed and widened to long for setLong, so -3 is stored
     * as -3.
     */
    @Override
    public void realmSet$siblingLabel(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.siblingLabelColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.siblingLabelColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siblingLabelColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.siblingLabelColKey, value);
        }
    }

    /**
     * Nullable Integer over a long column, read the same way as siblingLabel but without an index
     * in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ascentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ascentCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ascentCountColKey);
    }

    /**
     * Writes ascentCount. While the object is under construction and defaults are refused, the
     * call returns without touching the row.
     */
    @Override
    public void realmSet$ascentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ascentCountColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.ascentCountColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ascentCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ascentCountColKey, value);
        }
    }

    /**
     * Returns asciiName as stored; nothing here restricts which characters the column may hold.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$asciiName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.asciiNameColKey);
    }

    /**
     * Writes asciiName. Strings pass unchanged to setString, so an empty string is stored as
     * empty, not as null.
     */
    @Override
    public void realmSet$asciiName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.asciiNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.asciiNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asciiNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.asciiNameColKey, value);
        }
    }

    /**
     * Reads boltCount. A stored 0 and an empty cell stay distinct here: 0 comes back as 0, an
     * empty cell as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$boltCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.boltCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.boltCountColKey);
    }

    /**
     * Writes boltCount. null clears the cell, while 0 stores the number zero.
     */
    @Override
    public void realmSet$boltCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.boltCountColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.boltCountColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boltCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.boltCountColKey, value);
        }
    }

    /**
     * Reads context from its string column; null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$context() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contextColKey);
    }

    /**
     * Writes context. After construction the Realm is checked before setString or setNull runs on
     * the row.
     */
    @Override
    public void realmSet$context(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.contextColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.contextColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contextColKey, value);
        }
    }

    /**
     * Reads cragScore, the only double column. The isNull test separates an empty cell from 0.0,
     * and the primitive double is boxed into a Double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$cragScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cragScoreColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.cragScoreColKey);
    }

    /**
     * Writes cragScore with setDouble. The value is passed on unchecked, so any double, such as
     * 0.5 or -2.0, is stored as given.
     */
    @Override
    public void realmSet$cragScore(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cragScoreColKey, row$realm.getObjectKey(), true);
            } else {
                // The construction branch uses Table.setDouble with the default flag, the double
                // counterpart of the setLong calls in the integer setters.
                row$realm.getTable().setDouble(columnInfo.cragScoreColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cragScoreColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.cragScoreColKey, value);
        }
    }

    /**
     * Reads depth as a nullable Integer from a long column. Like every int getter here, it keeps
     * only the low 32 bits of the stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$depth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.depthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.depthColKey);
    }

    /**
     * Writes depth. The construction branch and the live branch reach the same cell; they differ
     * only in the default flag and the validity check.
     */
    @Override
    public void realmSet$depth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.depthColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.depthColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.depthColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.depthColKey, value);
        }
    }

    /**
     * Reads gradeLabel; null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gradeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeLabelColKey);
    }

    /**
     * Writes gradeLabel. With defaults accepted during construction, even a null is written, as an
     * explicit default null.
     */
    @Override
    public void realmSet$gradeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gradeLabelColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.gradeLabelColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gradeLabelColKey, value);
        }
    }

    /**
     * Reads gradeInContext from its string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gradeInContext() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeInContextColKey);
    }

    /**
     * Writes gradeInContext. The construction branch returns early, so checkIfValid runs only for
     * live writes.
     */
    @Override
    public void realmSet$gradeInContext(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gradeInContextColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.gradeInContextColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeInContextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gradeInContextColKey, value);
        }
    }

    /**
     * Reads gradeStyle text; null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gradeStyle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeStyleColKey);
    }

    /**
     * Writes gradeStyle with the same null handling as the other string setters: setNull for null,
     * setString otherwise.
     */
    @Override
    public void realmSet$gradeStyle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gradeStyleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.gradeStyleColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeStyleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gradeStyleColKey, value);
        }
    }

    /**
     * Reads id, a nullable indexed Long column separate from the nodeId primary key; an empty cell
     * returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes id. Unlike nodeId, it can be changed after creation, and null is allowed.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.idColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Reads name; null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name with the same two-phase rule as the other string fields.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Reads popularity as a nullable Integer narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$popularity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.popularityColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.popularityColKey);
    }

    /**
     * Writes popularity. A value such as 120 is widened to the long 120 for setLong.
     */
    @Override
    public void realmSet$popularity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.popularityColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.popularityColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.popularityColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.popularityColKey, value);
        }
    }

    /**
     * Reads qualityScore; null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$qualityScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.qualityScoreColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.qualityScoreColKey);
    }

    /**
     * Writes qualityScore. Nothing here checks the range, so any int is stored as given.
     */
    @Override
    public void realmSet$qualityScore(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.qualityScoreColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.qualityScoreColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityScoreColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.qualityScoreColKey, value);
        }
    }

    /**
     * Returns a RealmList view over the stored integer list, not a copy. The first call opens the
     * OsList and wraps it; later calls return the cached wrapper. All callers on this proxy
     * therefore share one list object whose contents follow the row.
     */
    @Override
    public RealmList<Integer> realmGet$rawGrade() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rawGradeRealmList != null) {
            return rawGradeRealmList;
        } else {
            // INTEGER_LIST tells the row which kind of list to open for this column. It has to
            // match the value-list type declared in the schema.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rawGradeColKey, RealmFieldType.INTEGER_LIST);
            // The list is given Integer.class and the owning Realm, so reads and writes of its
            // elements go to the native list.
            rawGradeRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return rawGradeRealmList;
        }
    }

    /**
     * Replaces the whole list: existing elements are removed first, then each element of value is
     * appended in order, with null elements stored as null entries. For example, [5, null, 7]
     * written over [1, 2] leaves [5, null, 7]. With value null the stored list simply ends up
     * empty.
     */
    @Override
    public void realmSet$rawGrade(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the call is dropped if defaults are refused or rawGrade is in
            // the exclude list. createOrUpdateUsingJsonObject puts rawGrade in that list when the
            // JSON carries it, because the list is filled from the JSON afterwards.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("rawGrade")) {
                return;
            }
        }

        // Unlike the scalar setters, an accepted construction-time value does not return early; it
        // falls through to the same write path as a live one.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rawGradeColKey, RealmFieldType.INTEGER_LIST);
        // Clearing before appending is what makes this a replacement rather than an append.
        osList.removeAll();
        // Returning after the clear means a null argument leaves an empty list, not a null field.
        if (value == null) {
            return;
        }
        // Elements are copied in iteration order, so the stored order matches value.
        for (Integer linkedObject : value) {
            // Null elements are kept as null entries, which the schema allows since the list is
            // not marked required.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(linkedObject.longValue());
            }
        }
    }

    /**
     * Reads relativePopularity as a nullable Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$relativePopularity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.relativePopularityColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.relativePopularityColKey);
    }

    /**
     * Writes relativePopularity. Negative values are stored as given, for example -15 as -15.
     */
    @Override
    public void realmSet$relativePopularity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.relativePopularityColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.relativePopularityColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relativePopularityColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.relativePopularityColKey, value);
        }
    }

    /**
     * Reads stars; null when unset, otherwise the int part of the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$stars() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.starsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.starsColKey);
    }

    /**
     * Writes stars unchecked: 0, 3 or 6 are all stored exactly as given.
     */
    @Override
    public void realmSet$stars(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.starsColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.starsColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.starsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.starsColKey, value);
        }
    }

    /**
     * Reads style text; null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$style() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.styleColKey);
    }

    /**
     * Writes style, following the same string rules as gradeStyle.
     */
    @Override
    public void realmSet$style(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.styleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.styleColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.styleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.styleColKey, value);
        }
    }

    /**
     * Reads type, a string column distinct from objectType.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Writes type. null clears the cell.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.typeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Reads urlAncestorStub text, stored as given with no URL handling here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlAncestorStub() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlAncestorStubColKey);
    }

    /**
     * Writes urlAncestorStub unchanged; the string is not parsed or normalized.
     */
    @Override
    public void realmSet$urlAncestorStub(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.urlAncestorStubColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.urlAncestorStubColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlAncestorStubColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlAncestorStubColKey, value);
        }
    }

    /**
     * Reads topoId, an indexed nullable Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$topoId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.topoIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.topoIdColKey);
    }

    /**
     * Writes topoId. Because the column is indexed, each write also updates the index.
     */
    @Override
    public void realmSet$topoId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.topoIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.topoIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topoIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.topoIdColKey, value);
        }
    }

    /**
     * Reads gradeScoreAvg as a nullable Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$gradeScoreAvg() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gradeScoreAvgColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeScoreAvgColKey);
    }

    /**
     * Writes gradeScoreAvg. The three gradeScore fields are independent columns, and nothing here
     * keeps min, avg and max in order.
     */
    @Override
    public void realmSet$gradeScoreAvg(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gradeScoreAvgColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.gradeScoreAvgColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeScoreAvgColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.gradeScoreAvgColKey, value);
        }
    }

    /**
     * Reads gradeScoreMin as a nullable Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$gradeScoreMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gradeScoreMinColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeScoreMinColKey);
    }

    /**
     * Writes gradeScoreMin without comparing it to gradeScoreMax, so a minimum of 20 with a
     * maximum of 10 is stored as given.
     */
    @Override
    public void realmSet$gradeScoreMin(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gradeScoreMinColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.gradeScoreMinColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeScoreMinColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.gradeScoreMinColKey, value);
        }
    }

    /**
     * Reads gradeScoreMax as a nullable Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$gradeScoreMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gradeScoreMaxColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeScoreMaxColKey);
    }

    /**
     * Writes gradeScoreMax, the last of the 29 fields in column order.
     */
    @Override
    public void realmSet$gradeScoreMax(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gradeScoreMaxColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.gradeScoreMaxColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeScoreMaxColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.gradeScoreMaxColKey, value);
        }
    }

    /**
     * Describes the table the model expects: 29 persisted properties. nodeId is the only primary
     * key and the only required property; parentNodeId, objectType, siblingLabel, id and topoId
     * are indexed. rawGrade is added with addPersistedValueListProperty because it holds a list of
     * values rather than a single cell.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 29 sizes the builder for the persisted properties added below; no property of the other
        // kind is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TopoObject", false, 29, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "nodeId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "parentNodeId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "objectType", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "gradeBand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "points", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siblingLabel", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "ascentCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "asciiName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "boltCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "context", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cragScore", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "depth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "gradeLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gradeInContext", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gradeStyle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "popularity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "qualityScore", RealmFieldType.INTEGER, false, false, false);
        // The final false leaves rawGrade's elements nullable, which matches the setters and
        // insert helpers that append null entries with addNull.
        builder.addPersistedValueListProperty("", "rawGrade", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("", "relativePopularity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "stars", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "style", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urlAncestorStub", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "topoId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "gradeScoreAvg", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "gradeScoreMin", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "gradeScoreMax", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The accessors and static helpers read their
     * keys from the result.
     */
    public static TopoObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopoObjectColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal model name, which is also the table name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates a managed TopoObject from a JSONObject. With update true and a non-null
     * nodeId matching a row, that row is wrapped in a proxy and reused; otherwise a new object is
     * created, keyed by the JSON nodeId. Each field is then written only if its key is present,
     * with JSON null becoming null, so absent keys leave existing values unchanged on update. A
     * missing nodeId key always ends in IllegalArgumentException, because isNull also reports
     * absent keys.
     */
    public static TopoObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the only name that can be added, rawGrade.
        List<String> excludeFields = new ArrayList<String>(1);
        com_galralio_thecrag_model_TopoObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TopoObject.class);
            TopoObjectColumnInfo columnInfo = (TopoObjectColumnInfo) realm.getSchema().getColumnInfo(TopoObject.class);
            long pkColumnKey = columnInfo.nodeIdColKey;
            // Holds the object key of the matching row. It stays NO_MATCH when nodeId is null or
            // absent, which sends control to the create branch.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("nodeId")) {
                // getLong parses the JSON value as a long. For example, "nodeId": 42 looks for the
                // row whose key column holds 42.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("nodeId"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context. The context
                // must be set just before new and cleared in finally, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accepting defaults keeps values assigned during
                    // construction from overwriting the row that already exists.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(TopoObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_TopoObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // Excluding rawGrade stops a construction-time list from being written, since
            // ProxyUtils fills the list from the JSON further down.
            if (json.has("rawGrade")) {
                excludeFields.add("rawGrade");
            }
            if (!json.has("nodeId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nodeId'.");
            } else if (json.isNull("nodeId")) {
                // A JSON null nodeId is passed to createObjectInternal as a null primary key.
                obj = (io.realm.com_galralio_thecrag_model_TopoObjectRealmProxy) realm.createObjectInternal(TopoObject.class, null, true, excludeFields);
            } else {
                // true lets values assigned during construction be written as defaults, except for
                // the excluded fields.
                obj = (io.realm.com_galralio_thecrag_model_TopoObjectRealmProxy) realm.createObjectInternal(TopoObject.class, json.getLong("nodeId"), true, excludeFields);
            }
        }
        // The remaining writes go through the proxy interface after construction, so each one
        // takes the live-write branch of the setters.
        final com_galralio_thecrag_model_TopoObjectRealmProxyInterface objProxy = (com_galralio_thecrag_model_TopoObjectRealmProxyInterface) obj;
        // Every field block below follows the same rule: an absent key means no write, JSON null
        // sets null, and any other value is passed through the typed getter.
        if (json.has("parentNodeId")) {
            if (json.isNull("parentNodeId")) {
                objProxy.realmSet$parentNodeId(null);
            } else {
                // The (long) cast on a long result changes nothing; the value is boxed to Long for
                // the setter.
                objProxy.realmSet$parentNodeId((long) json.getLong("parentNodeId"));
            }
        }
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                objProxy.realmSet$objectType(null);
            } else {
                objProxy.realmSet$objectType((String) json.getString("objectType"));
            }
        }
        if (json.has("gradeBand")) {
            if (json.isNull("gradeBand")) {
                objProxy.realmSet$gradeBand(null);
            } else {
                objProxy.realmSet$gradeBand((String) json.getString("gradeBand"));
            }
        }
        if (json.has("points")) {
            if (json.isNull("points")) {
                objProxy.realmSet$points(null);
            } else {
                objProxy.realmSet$points((String) json.getString("points"));
            }
        }
        if (json.has("siblingLabel")) {
            if (json.isNull("siblingLabel")) {
                objProxy.realmSet$siblingLabel(null);
            } else {
                // getInt converts numbers and numeric strings, so 3.7 becomes 3, while a
                // non-numeric string throws JSONException and stops the import partway.
                objProxy.realmSet$siblingLabel((int) json.getInt("siblingLabel"));
            }
        }
        if (json.has("ascentCount")) {
            if (json.isNull("ascentCount")) {
                objProxy.realmSet$ascentCount(null);
            } else {
                objProxy.realmSet$ascentCount((int) json.getInt("ascentCount"));
            }
        }
        if (json.has("asciiName")) {
            if (json.isNull("asciiName")) {
                objProxy.realmSet$asciiName(null);
            } else {
                objProxy.realmSet$asciiName((String) json.getString("asciiName"));
            }
        }
        if (json.has("boltCount")) {
            if (json.isNull("boltCount")) {
                objProxy.realmSet$boltCount(null);
            } else {
                objProxy.realmSet$boltCount((int) json.getInt("boltCount"));
            }
        }
        if (json.has("context")) {
            if (json.isNull("context")) {
                objProxy.realmSet$context(null);
            } else {
                objProxy.realmSet$context((String) json.getString("context"));
            }
        }
        if (json.has("cragScore")) {
            if (json.isNull("cragScore")) {
                objProxy.realmSet$cragScore(null);
            } else {
                // getDouble keeps fractions, so 4.5 is stored as 4.5.
                objProxy.realmSet$cragScore((double) json.getDouble("cragScore"));
            }
        }
        if (json.has("depth")) {
            if (json.isNull("depth")) {
                objProxy.realmSet$depth(null);
            } else {
                objProxy.realmSet$depth((int) json.getInt("depth"));
            }
        }
        if (json.has("gradeLabel")) {
            if (json.isNull("gradeLabel")) {
                objProxy.realmSet$gradeLabel(null);
            } else {
                objProxy.realmSet$gradeLabel((String) json.getString("gradeLabel"));
            }
        }
        if (json.has("gradeInContext")) {
            if (json.isNull("gradeInContext")) {
                objProxy.realmSet$gradeInContext(null);
            } else {
                objProxy.realmSet$gradeInContext((String) json.getString("gradeInContext"));
            }
        }
        if (json.has("gradeStyle")) {
            if (json.isNull("gradeStyle")) {
                objProxy.realmSet$gradeStyle(null);
            } else {
                objProxy.realmSet$gradeStyle((String) json.getString("gradeStyle"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // id is read as a long, like nodeId, parentNodeId and topoId.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("popularity")) {
            if (json.isNull("popularity")) {
                objProxy.realmSet$popularity(null);
            } else {
                objProxy.realmSet$popularity((int) json.getInt("popularity"));
            }
        }
        if (json.has("qualityScore")) {
            if (json.isNull("qualityScore")) {
                objProxy.realmSet$qualityScore(null);
            } else {
                objProxy.realmSet$qualityScore((int) json.getInt("qualityScore"));
            }
        }
        // rawGrade goes through ProxyUtils with the live list from realmGet$rawGrade and the
        // update flag, unlike the scalar fields, which are handled inline.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$rawGrade(), json, "rawGrade", update);
        if (json.has("relativePopularity")) {
            if (json.isNull("relativePopularity")) {
                objProxy.realmSet$relativePopularity(null);
            } else {
                objProxy.realmSet$relativePopularity((int) json.getInt("relativePopularity"));
            }
        }
        if (json.has("stars")) {
            if (json.isNull("stars")) {
                objProxy.realmSet$stars(null);
            } else {
                objProxy.realmSet$stars((int) json.getInt("stars"));
            }
        }
        if (json.has("style")) {
            if (json.isNull("style")) {
                objProxy.realmSet$style(null);
            } else {
                objProxy.realmSet$style((String) json.getString("style"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("urlAncestorStub")) {
            if (json.isNull("urlAncestorStub")) {
                objProxy.realmSet$urlAncestorStub(null);
            } else {
                objProxy.realmSet$urlAncestorStub((String) json.getString("urlAncestorStub"));
            }
        }
        if (json.has("topoId")) {
            if (json.isNull("topoId")) {
                objProxy.realmSet$topoId(null);
            } else {
                objProxy.realmSet$topoId((long) json.getLong("topoId"));
            }
        }
        if (json.has("gradeScoreAvg")) {
            if (json.isNull("gradeScoreAvg")) {
                objProxy.realmSet$gradeScoreAvg(null);
            } else {
                objProxy.realmSet$gradeScoreAvg((int) json.getInt("gradeScoreAvg"));
            }
        }
        if (json.has("gradeScoreMin")) {
            if (json.isNull("gradeScoreMin")) {
                objProxy.realmSet$gradeScoreMin(null);
            } else {
                objProxy.realmSet$gradeScoreMin((int) json.getInt("gradeScoreMin"));
            }
        }
        if (json.has("gradeScoreMax")) {
            if (json.isNull("gradeScoreMax")) {
                objProxy.realmSet$gradeScoreMax(null);
            } else {
                objProxy.realmSet$gradeScoreMax((int) json.getInt("gradeScoreMax"));
            }
        }
        // Returns the managed proxy, whether new or reused.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged TopoObject, then stores it with
     * copyToRealmOrUpdate, so a row with the same nodeId is updated rather than duplicated. Fields
     * are taken in stream order and unknown names are skipped. A JSON null is consumed with
     * skipValue before the field is set to null. The nodeId check comes only after endObject, so a
     * stream without nodeId is read to the end of the object and then rejected with
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static TopoObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain TopoObject, not a proxy, so nothing reaches the database until
        // copyToRealmOrUpdate at the end.
        final TopoObject obj = new TopoObject();
        final com_galralio_thecrag_model_TopoObjectRealmProxyInterface objProxy = (com_galralio_thecrag_model_TopoObjectRealmProxyInterface) obj;
        // beginObject requires the next token to be the start of an object; any other token makes
        // the reader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nodeId")) {
                // peek decides between reading a number and consuming a null; calling nextLong on
                // a NULL token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                } else {
                    // skipValue consumes the null literal, so the next nextName call sees the
                    // following member.
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                }
                // The flag is set for a null nodeId too, so an explicit null passes the presence
                // check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("parentNodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentNodeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentNodeId(null);
                }
            } else if (name.equals("objectType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so 5 becomes
                    // "5".
                    objProxy.realmSet$objectType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectType(null);
                }
            } else if (name.equals("gradeBand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeBand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeBand(null);
                }
            } else if (name.equals("points")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$points((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$points(null);
                }
            } else if (name.equals("siblingLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads numbers and numeric strings, so "12" yields 12. A value with a
                    // fraction or outside int range throws NumberFormatException.
                    objProxy.realmSet$siblingLabel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$siblingLabel(null);
                }
            } else if (name.equals("ascentCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ascentCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ascentCount(null);
                }
            } else if (name.equals("asciiName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$asciiName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$asciiName(null);
                }
            } else if (name.equals("boltCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // boltCount is read with nextInt, the same as the other Integer fields.
                    objProxy.realmSet$boltCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$boltCount(null);
                }
            } else if (name.equals("context")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$context((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$context(null);
                }
            } else if (name.equals("cragScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads cragScore with its fraction intact, so 2.75 stays 2.75.
                    objProxy.realmSet$cragScore((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cragScore(null);
                }
            } else if (name.equals("depth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$depth((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$depth(null);
                }
            } else if (name.equals("gradeLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeLabel(null);
                }
            } else if (name.equals("gradeInContext")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeInContext((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeInContext(null);
                }
            } else if (name.equals("gradeStyle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeStyle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeStyle(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // id uses nextLong, so values beyond int range, such as 3000000000, are read
                    // whole.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("popularity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$popularity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$popularity(null);
                }
            } else if (name.equals("qualityScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qualityScore((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qualityScore(null);
                }
            } else if (name.equals("rawGrade")) {
                // rawGrade is read as a whole array by ProxyUtils into a RealmList, which is then
                // set on the unmanaged object.
                objProxy.realmSet$rawGrade(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("relativePopularity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relativePopularity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relativePopularity(null);
                }
            } else if (name.equals("stars")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stars((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stars(null);
                }
            } else if (name.equals("style")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$style((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$style(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("urlAncestorStub")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlAncestorStub((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlAncestorStub(null);
                }
            } else if (name.equals("topoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // topoId is also read with nextLong, matching its Long type.
                    objProxy.realmSet$topoId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$topoId(null);
                }
            } else if (name.equals("gradeScoreAvg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeScoreAvg((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeScoreAvg(null);
                }
            } else if (name.equals("gradeScoreMin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeScoreMin((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeScoreMin(null);
                }
            } else if (name.equals("gradeScoreMax")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeScoreMax((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeScoreMax(null);
                }
            } else {
                // Names not matched above are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nodeId'.");
        }
        // The stored object is returned as a managed instance; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy for the given Realm. The context is set right before
     * the constructor reads it, and cleared right after so that a later construction on this
     * thread cannot pick up this row.
     */
    static com_galralio_thecrag_model_TopoObjectRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(TopoObject.class), false, Collections.<String> emptyList());
        com_galralio_thecrag_model_TopoObjectRealmProxy obj = new com_galralio_thecrag_model_TopoObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in realm. A live proxy already in a Realm at the
     * same path is returned unchanged, and one from a Realm on another thread is rejected.
     * Otherwise the cache is checked first. With update true, the nodeId is then looked up: a
     * match is wrapped, cached and overwritten by update, while no match, or update false, leads
     * to copy, which creates a new row.
     */
    public static TopoObject copyOrUpdate(Realm realm, TopoObjectColumnInfo columnInfo, TopoObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated like unmanaged ones from here on.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so nothing is copied and
                // update is not applied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation, so one
        // source object yields one managed object even if it is reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopoObject) cachedRealmObject;
        }

        TopoObject realmObject = null;
        // canUpdate drops to false when no row matches, turning the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TopoObject.class);
            long pkColumnKey = columnInfo.nodeIdColKey;
            // Looks up the existing row by the source object's nodeId.
            long colKey = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_TopoObjectRealmProxy();
                    // The proxy is cached before update runs, so a second reference to the same
                    // source object in this call gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign object. All 29 values, nulls included, are
     * collected in an OsObjectBuilder and written by createNewObject in one step. The row is then
     * wrapped by newProxyInstance and cached under the source object.
     */
    public static TopoObject copy(Realm realm, TopoObjectColumnInfo columnInfo, TopoObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopoObject) cachedRealmObject;
        }

        com_galralio_thecrag_model_TopoObjectRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TopoObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(TopoObject.class);
        // flags pass the caller's ImportFlag set to the builder, which applies them while writing.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        builder.addInteger(columnInfo.parentNodeIdColKey, realmObjectSource.realmGet$parentNodeId());
        builder.addString(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        builder.addString(columnInfo.gradeBandColKey, realmObjectSource.realmGet$gradeBand());
        builder.addString(columnInfo.pointsColKey, realmObjectSource.realmGet$points());
        builder.addInteger(columnInfo.siblingLabelColKey, realmObjectSource.realmGet$siblingLabel());
        builder.addInteger(columnInfo.ascentCountColKey, realmObjectSource.realmGet$ascentCount());
        builder.addString(columnInfo.asciiNameColKey, realmObjectSource.realmGet$asciiName());
        builder.addInteger(columnInfo.boltCountColKey, realmObjectSource.realmGet$boltCount());
        builder.addString(columnInfo.contextColKey, realmObjectSource.realmGet$context());
        builder.addDouble(columnInfo.cragScoreColKey, realmObjectSource.realmGet$cragScore());
        builder.addInteger(columnInfo.depthColKey, realmObjectSource.realmGet$depth());
        builder.addString(columnInfo.gradeLabelColKey, realmObjectSource.realmGet$gradeLabel());
        builder.addString(columnInfo.gradeInContextColKey, realmObjectSource.realmGet$gradeInContext());
        builder.addString(columnInfo.gradeStyleColKey, realmObjectSource.realmGet$gradeStyle());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.popularityColKey, realmObjectSource.realmGet$popularity());
        builder.addInteger(columnInfo.qualityScoreColKey, realmObjectSource.realmGet$qualityScore());
        // addIntegerList takes the source list as a whole, and it becomes the stored list of the
        // new row.
        builder.addIntegerList(columnInfo.rawGradeColKey, realmObjectSource.realmGet$rawGrade());
        builder.addInteger(columnInfo.relativePopularityColKey, realmObjectSource.realmGet$relativePopularity());
        builder.addInteger(columnInfo.starsColKey, realmObjectSource.realmGet$stars());
        builder.addString(columnInfo.styleColKey, realmObjectSource.realmGet$style());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.urlAncestorStubColKey, realmObjectSource.realmGet$urlAncestorStub());
        builder.addInteger(columnInfo.topoIdColKey, realmObjectSource.realmGet$topoId());
        builder.addInteger(columnInfo.gradeScoreAvgColKey, realmObjectSource.realmGet$gradeScoreAvg());
        builder.addInteger(columnInfo.gradeScoreMinColKey, realmObjectSource.realmGet$gradeScoreMin());
        builder.addInteger(columnInfo.gradeScoreMaxColKey, realmObjectSource.realmGet$gradeScoreMax());

        // The row is created only here, after every value is in the builder.
        UncheckedRow row = builder.createNewObject();
        com_galralio_thecrag_model_TopoObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy lets later references to newObject in the same operation reuse
        // this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object without building a managed proxy and returns its row key. A live object
     * already stored in this Realm's file is not written; its existing key is returned. A nodeId
     * that already exists makes throwDuplicatePrimaryKeyException throw, so this path does not
     * overwrite a found row. Only non-null fields are written, so on the fresh row a null field
     * keeps the column's initial value.
     */
    public static long insert(Realm realm, TopoObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TopoObject.class);
        // The native pointer lets the field writes below call the static Table.native methods
        // directly rather than going through Row objects.
        long tableNativePtr = table.getNativePtr();
        TopoObjectColumnInfo columnInfo = (TopoObjectColumnInfo) realm.getSchema().getColumnInfo(TopoObject.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        long rowKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId();
        // With a null nodeId the lookup is skipped and the row is created with a null key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
        }
        if (rowKey == Table.NO_MATCH) {
            // The row is created with nodeId as its only value; the other fields follow one by
            // one.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
        } else {
            // A found key means a duplicate: this call throws and nothing below runs.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the fields are written, so the iterator form can skip this
        // object if it appears again.
        cache.put(object, rowKey);
        Long parentNodeIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$parentNodeId();
        if (parentNodeIdValue != null) {
            // The trailing false marks an ordinary write rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowKey, parentNodeIdValue, false);
        }
        String objectTypeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$objectType();
        if (objectTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowKey, objectTypeValue, false);
        }
        String gradeBandValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeBand();
        if (gradeBandValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeBandColKey, rowKey, gradeBandValue, false);
        }
        String pointsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$points();
        if (pointsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointsColKey, rowKey, pointsValue, false);
        }
        Integer siblingLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$siblingLabel();
        if (siblingLabelValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.siblingLabelColKey, rowKey, siblingLabelValue, false);
        }
        Integer ascentCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$ascentCount();
        if (ascentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowKey, ascentCountValue, false);
        }
        String asciiNameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$asciiName();
        if (asciiNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asciiNameColKey, rowKey, asciiNameValue, false);
        }
        Integer boltCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$boltCount();
        if (boltCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.boltCountColKey, rowKey, boltCountValue, false);
        }
        String contextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$context();
        if (contextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, contextValue, false);
        }
        Double cragScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$cragScore();
        if (cragScoreValue != null) {
            // cragScore is the one field written with nativeSetDouble; all other numeric fields
            // use nativeSetLong.
            Table.nativeSetDouble(tableNativePtr, columnInfo.cragScoreColKey, rowKey, cragScoreValue, false);
        }
        Integer depthValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$depth();
        if (depthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowKey, depthValue, false);
        }
        String gradeLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeLabel();
        if (gradeLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeLabelColKey, rowKey, gradeLabelValue, false);
        }
        String gradeInContextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeInContext();
        if (gradeInContextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeInContextColKey, rowKey, gradeInContextValue, false);
        }
        String gradeStyleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeStyle();
        if (gradeStyleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeStyleColKey, rowKey, gradeStyleValue, false);
        }
        Long idValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, idValue, false);
        }
        String nameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
        }
        Integer popularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$popularity();
        if (popularityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.popularityColKey, rowKey, popularityValue, false);
        }
        Integer qualityScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$qualityScore();
        if (qualityScoreValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qualityScoreColKey, rowKey, qualityScoreValue, false);
        }
        RealmList<Integer> rawGradeList = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$rawGrade();
        // The list on a fresh row is empty, so elements are appended without clearing; a null list
        // leaves it empty.
        if (rawGradeList != null) {
            // The OsList is bound to the new row through its key and the rawGrade column.
            OsList rawGradeOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.rawGradeColKey);
            for (Integer rawGradeItem : rawGradeList) {
                if (rawGradeItem == null) {
                    rawGradeOsList.addNull();
                } else {
                    rawGradeOsList.addLong(rawGradeItem.longValue());
                }
            }
        }
        Integer relativePopularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$relativePopularity();
        if (relativePopularityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relativePopularityColKey, rowKey, relativePopularityValue, false);
        }
        Integer starsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$stars();
        if (starsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.starsColKey, rowKey, starsValue, false);
        }
        String styleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$style();
        if (styleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleColKey, rowKey, styleValue, false);
        }
        String typeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
        }
        String urlAncestorStubValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$urlAncestorStub();
        if (urlAncestorStubValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAncestorStubColKey, rowKey, urlAncestorStubValue, false);
        }
        Long topoIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$topoId();
        if (topoIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topoIdColKey, rowKey, topoIdValue, false);
        }
        Integer gradeScoreAvgValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreAvg();
        if (gradeScoreAvgValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, gradeScoreAvgValue, false);
        }
        Integer gradeScoreMinValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMin();
        if (gradeScoreMinValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, gradeScoreMinValue, false);
        }
        Integer gradeScoreMaxValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMax();
        if (gradeScoreMaxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, gradeScoreMaxValue, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert: table, pointer and column info are fetched once for the whole batch.
     * Objects already in the cache are skipped, so an object met twice is written once, and live
     * objects of this Realm are cached with their own key instead of being copied. As in the
     * single form, a nodeId already in the table throws, including one written earlier in the same
     * batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TopoObject.class);
        long tableNativePtr = table.getNativePtr();
        TopoObjectColumnInfo columnInfo = (TopoObjectColumnInfo) realm.getSchema().getColumnInfo(TopoObject.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // A cached object was already written, earlier in this batch or by the caller, so it
            // is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Only live, unfrozen objects whose Realm path matches are treated as already stored.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowKey = Table.NO_MATCH;
            Long primaryKeyValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
            } else {
                // Throws on an existing nodeId, ending the batch at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching here also turns a second appearance of this object in the iterator into a
            // no-op.
            cache.put(object, rowKey);
            Long parentNodeIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$parentNodeId();
            if (parentNodeIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowKey, parentNodeIdValue, false);
            }
            String objectTypeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$objectType();
            if (objectTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowKey, objectTypeValue, false);
            }
            String gradeBandValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeBand();
            if (gradeBandValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeBandColKey, rowKey, gradeBandValue, false);
            }
            String pointsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$points();
            if (pointsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointsColKey, rowKey, pointsValue, false);
            }
            Integer siblingLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$siblingLabel();
            if (siblingLabelValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.siblingLabelColKey, rowKey, siblingLabelValue, false);
            }
            Integer ascentCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$ascentCount();
            if (ascentCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowKey, ascentCountValue, false);
            }
            String asciiNameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$asciiName();
            if (asciiNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.asciiNameColKey, rowKey, asciiNameValue, false);
            }
            Integer boltCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$boltCount();
            if (boltCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.boltCountColKey, rowKey, boltCountValue, false);
            }
            String contextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$context();
            if (contextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, contextValue, false);
            }
            Double cragScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$cragScore();
            if (cragScoreValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cragScoreColKey, rowKey, cragScoreValue, false);
            }
            Integer depthValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$depth();
            if (depthValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowKey, depthValue, false);
            }
            String gradeLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeLabel();
            if (gradeLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeLabelColKey, rowKey, gradeLabelValue, false);
            }
            String gradeInContextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeInContext();
            if (gradeInContextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeInContextColKey, rowKey, gradeInContextValue, false);
            }
            String gradeStyleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeStyle();
            if (gradeStyleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeStyleColKey, rowKey, gradeStyleValue, false);
            }
            Long idValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$id();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, idValue, false);
            }
            String nameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
            }
            Integer popularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$popularity();
            if (popularityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.popularityColKey, rowKey, popularityValue, false);
            }
            Integer qualityScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$qualityScore();
            if (qualityScoreValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qualityScoreColKey, rowKey, qualityScoreValue, false);
            }
            RealmList<Integer> rawGradeList = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$rawGrade();
            if (rawGradeList != null) {
                OsList rawGradeOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.rawGradeColKey);
                for (Integer rawGradeItem : rawGradeList) {
                    if (rawGradeItem == null) {
                        rawGradeOsList.addNull();
                    } else {
                        rawGradeOsList.addLong(rawGradeItem.longValue());
                    }
                }
            }
            Integer relativePopularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$relativePopularity();
            if (relativePopularityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relativePopularityColKey, rowKey, relativePopularityValue, false);
            }
            Integer starsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$stars();
            if (starsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.starsColKey, rowKey, starsValue, false);
            }
            String styleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$style();
            if (styleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.styleColKey, rowKey, styleValue, false);
            }
            String typeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
            }
            String urlAncestorStubValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$urlAncestorStub();
            if (urlAncestorStubValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlAncestorStubColKey, rowKey, urlAncestorStubValue, false);
            }
            Long topoIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$topoId();
            if (topoIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topoIdColKey, rowKey, topoIdValue, false);
            }
            Integer gradeScoreAvgValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreAvg();
            if (gradeScoreAvgValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, gradeScoreAvgValue, false);
            }
            Integer gradeScoreMinValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMin();
            if (gradeScoreMinValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, gradeScoreMinValue, false);
            }
            Integer gradeScoreMaxValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMax();
            if (gradeScoreMaxValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, gradeScoreMaxValue, false);
            }
        }
    }

    /**
     * Upserts one object by nodeId and returns the row key. An existing row is reused, and every
     * field is then written, nulls included through nativeSetNull, so the row ends up mirroring
     * the object: a stored name of "A" becomes null when the object's name is null. The rawGrade
     * list is cleared before the new elements are appended. Live objects already in this Realm are
     * returned by key without any write.
     */
    public static long insertOrUpdate(Realm realm, TopoObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TopoObject.class);
        long tableNativePtr = table.getNativePtr();
        TopoObjectColumnInfo columnInfo = (TopoObjectColumnInfo) realm.getSchema().getColumnInfo(TopoObject.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        long rowKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
        }
        // No match creates the row; a match is kept, and unlike insert no duplicate error is
        // raised.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
        }
        cache.put(object, rowKey);
        Long parentNodeIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$parentNodeId();
        if (parentNodeIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowKey, parentNodeIdValue, false);
        } else {
            // Writing null explicitly is what lets an update clear a value set by an earlier
            // import.
            Table.nativeSetNull(tableNativePtr, columnInfo.parentNodeIdColKey, rowKey, false);
        }
        String objectTypeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$objectType();
        if (objectTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowKey, objectTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectTypeColKey, rowKey, false);
        }
        String gradeBandValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeBand();
        if (gradeBandValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeBandColKey, rowKey, gradeBandValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeBandColKey, rowKey, false);
        }
        String pointsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$points();
        if (pointsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointsColKey, rowKey, pointsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsColKey, rowKey, false);
        }
        Integer siblingLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$siblingLabel();
        if (siblingLabelValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.siblingLabelColKey, rowKey, siblingLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siblingLabelColKey, rowKey, false);
        }
        Integer ascentCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$ascentCount();
        if (ascentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowKey, ascentCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ascentCountColKey, rowKey, false);
        }
        String asciiNameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$asciiName();
        if (asciiNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asciiNameColKey, rowKey, asciiNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asciiNameColKey, rowKey, false);
        }
        Integer boltCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$boltCount();
        if (boltCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.boltCountColKey, rowKey, boltCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boltCountColKey, rowKey, false);
        }
        String contextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$context();
        if (contextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, contextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contextColKey, rowKey, false);
        }
        Double cragScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$cragScore();
        if (cragScoreValue != null) {
            // The double field is cleared the same way as the integer ones when its value is null.
            Table.nativeSetDouble(tableNativePtr, columnInfo.cragScoreColKey, rowKey, cragScoreValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cragScoreColKey, rowKey, false);
        }
        Integer depthValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$depth();
        if (depthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowKey, depthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.depthColKey, rowKey, false);
        }
        String gradeLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeLabel();
        if (gradeLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeLabelColKey, rowKey, gradeLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeLabelColKey, rowKey, false);
        }
        String gradeInContextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeInContext();
        if (gradeInContextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeInContextColKey, rowKey, gradeInContextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeInContextColKey, rowKey, false);
        }
        String gradeStyleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeStyle();
        if (gradeStyleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeStyleColKey, rowKey, gradeStyleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeStyleColKey, rowKey, false);
        }
        Long idValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowKey, false);
        }
        String nameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        Integer popularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$popularity();
        if (popularityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.popularityColKey, rowKey, popularityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.popularityColKey, rowKey, false);
        }
        Integer qualityScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$qualityScore();
        if (qualityScoreValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qualityScoreColKey, rowKey, qualityScoreValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityScoreColKey, rowKey, false);
        }
        // The list is opened on the row and emptied first, so with [1, 2] stored and [3] given the
        // result is [3], and a null list leaves it empty.
        OsList rawGradeOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.rawGradeColKey);
        rawGradeOsList.removeAll();
        RealmList<Integer> rawGradeList = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$rawGrade();
        if (rawGradeList != null) {
            for (Integer rawGradeItem : rawGradeList) {
                if (rawGradeItem == null) {
                    rawGradeOsList.addNull();
                } else {
                    rawGradeOsList.addLong(rawGradeItem.longValue());
                }
            }
        }
        Integer relativePopularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$relativePopularity();
        if (relativePopularityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relativePopularityColKey, rowKey, relativePopularityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relativePopularityColKey, rowKey, false);
        }
        Integer starsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$stars();
        if (starsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.starsColKey, rowKey, starsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.starsColKey, rowKey, false);
        }
        String styleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$style();
        if (styleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleColKey, rowKey, styleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.styleColKey, rowKey, false);
        }
        String typeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
        }
        String urlAncestorStubValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$urlAncestorStub();
        if (urlAncestorStubValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAncestorStubColKey, rowKey, urlAncestorStubValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlAncestorStubColKey, rowKey, false);
        }
        Long topoIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$topoId();
        if (topoIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topoIdColKey, rowKey, topoIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topoIdColKey, rowKey, false);
        }
        Integer gradeScoreAvgValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreAvg();
        if (gradeScoreAvgValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, gradeScoreAvgValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, false);
        }
        Integer gradeScoreMinValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMin();
        if (gradeScoreMinValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, gradeScoreMinValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, false);
        }
        Integer gradeScoreMaxValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMax();
        if (gradeScoreMaxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, gradeScoreMaxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk upsert, doing the same per-object writes as the single form with table data fetched
     * once. Cached objects are skipped, and live objects of this Realm are cached with their key.
     * Two distinct objects in the batch with the same nodeId end up in one row, with the later
     * object's values overwriting the earlier ones.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TopoObject.class);
        long tableNativePtr = table.getNativePtr();
        TopoObjectColumnInfo columnInfo = (TopoObjectColumnInfo) realm.getSchema().getColumnInfo(TopoObject.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowKey = Table.NO_MATCH;
            Long primaryKeyValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
            }
            // Only an unmatched nodeId creates a row; a match is overwritten in place.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$nodeId());
            }
            cache.put(object, rowKey);
            Long parentNodeIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$parentNodeId();
            if (parentNodeIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowKey, parentNodeIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentNodeIdColKey, rowKey, false);
            }
            String objectTypeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$objectType();
            if (objectTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowKey, objectTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.objectTypeColKey, rowKey, false);
            }
            String gradeBandValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeBand();
            if (gradeBandValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeBandColKey, rowKey, gradeBandValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeBandColKey, rowKey, false);
            }
            String pointsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$points();
            if (pointsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointsColKey, rowKey, pointsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointsColKey, rowKey, false);
            }
            Integer siblingLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$siblingLabel();
            if (siblingLabelValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.siblingLabelColKey, rowKey, siblingLabelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siblingLabelColKey, rowKey, false);
            }
            Integer ascentCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$ascentCount();
            if (ascentCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowKey, ascentCountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ascentCountColKey, rowKey, false);
            }
            String asciiNameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$asciiName();
            if (asciiNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.asciiNameColKey, rowKey, asciiNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.asciiNameColKey, rowKey, false);
            }
            Integer boltCountValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$boltCount();
            if (boltCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.boltCountColKey, rowKey, boltCountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boltCountColKey, rowKey, false);
            }
            String contextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$context();
            if (contextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, contextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextColKey, rowKey, false);
            }
            Double cragScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$cragScore();
            if (cragScoreValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cragScoreColKey, rowKey, cragScoreValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cragScoreColKey, rowKey, false);
            }
            Integer depthValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$depth();
            if (depthValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowKey, depthValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.depthColKey, rowKey, false);
            }
            String gradeLabelValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeLabel();
            if (gradeLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeLabelColKey, rowKey, gradeLabelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeLabelColKey, rowKey, false);
            }
            String gradeInContextValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeInContext();
            if (gradeInContextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeInContextColKey, rowKey, gradeInContextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeInContextColKey, rowKey, false);
            }
            String gradeStyleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeStyle();
            if (gradeStyleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeStyleColKey, rowKey, gradeStyleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeStyleColKey, rowKey, false);
            }
            Long idValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$id();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowKey, false);
            }
            String nameValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            Integer popularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$popularity();
            if (popularityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.popularityColKey, rowKey, popularityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.popularityColKey, rowKey, false);
            }
            Integer qualityScoreValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$qualityScore();
            if (qualityScoreValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qualityScoreColKey, rowKey, qualityScoreValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualityScoreColKey, rowKey, false);
            }
            // The list is cleared per object, so each row holds exactly that object's elements.
            OsList rawGradeOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.rawGradeColKey);
            rawGradeOsList.removeAll();
            RealmList<Integer> rawGradeList = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$rawGrade();
            if (rawGradeList != null) {
                for (Integer rawGradeItem : rawGradeList) {
                    if (rawGradeItem == null) {
                        rawGradeOsList.addNull();
                    } else {
                        rawGradeOsList.addLong(rawGradeItem.longValue());
                    }
                }
            }
            Integer relativePopularityValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$relativePopularity();
            if (relativePopularityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relativePopularityColKey, rowKey, relativePopularityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relativePopularityColKey, rowKey, false);
            }
            Integer starsValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$stars();
            if (starsValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.starsColKey, rowKey, starsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.starsColKey, rowKey, false);
            }
            String styleValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$style();
            if (styleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.styleColKey, rowKey, styleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.styleColKey, rowKey, false);
            }
            String typeValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
            }
            String urlAncestorStubValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$urlAncestorStub();
            if (urlAncestorStubValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlAncestorStubColKey, rowKey, urlAncestorStubValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlAncestorStubColKey, rowKey, false);
            }
            Long topoIdValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$topoId();
            if (topoIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topoIdColKey, rowKey, topoIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topoIdColKey, rowKey, false);
            }
            Integer gradeScoreAvgValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreAvg();
            if (gradeScoreAvgValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, gradeScoreAvgValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, false);
            }
            Integer gradeScoreMinValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMin();
            if (gradeScoreMinValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, gradeScoreMinValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, false);
            }
            Integer gradeScoreMaxValue = ((com_galralio_thecrag_model_TopoObjectRealmProxyInterface) object).realmGet$gradeScoreMax();
            if (gradeScoreMaxValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, gradeScoreMaxValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged TopoObject holding the values of a managed one. It returns null past
     * maxDepth or for a null input; with maxDepth 0, depth 0 copies and depth 1 returns null. The
     * cache keeps one copy per source together with the smallest depth at which it was reached. A
     * later visit at the same or greater depth returns the cached copy, while a shallower visit
     * lowers minDepth and copies the fields again.
     */
    public static TopoObject createDetachedCopy(TopoObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopoObject unmanagedObject;
        if (cachedObject == null) {
            // Not cached yet: create a new unmanaged object.
            unmanagedObject = new TopoObject();
            // The new copy is cached with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse previously created object.
            unmanagedObject = (TopoObject) cachedObject.object;
            // If the cached object has an equal or lower depth, we just return the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return unmanagedObject;
            }

            // update the cache with the new depth
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_TopoObjectRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_TopoObjectRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_TopoObjectRealmProxyInterface realmSource = (com_galralio_thecrag_model_TopoObjectRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of nodeId
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());

        // Deep copy of parentNodeId
        unmanagedCopy.realmSet$parentNodeId(realmSource.realmGet$parentNodeId());

        // Deep copy of objectType
        unmanagedCopy.realmSet$objectType(realmSource.realmGet$objectType());

        // Deep copy of gradeBand
        unmanagedCopy.realmSet$gradeBand(realmSource.realmGet$gradeBand());

        // Deep copy of points
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());

        // Deep copy of siblingLabel
        unmanagedCopy.realmSet$siblingLabel(realmSource.realmGet$siblingLabel());

        // Deep copy of ascentCount
        unmanagedCopy.realmSet$ascentCount(realmSource.realmGet$ascentCount());

        // Deep copy of asciiName
        unmanagedCopy.realmSet$asciiName(realmSource.realmGet$asciiName());

        // Deep copy of boltCount
        unmanagedCopy.realmSet$boltCount(realmSource.realmGet$boltCount());

        // Deep copy of context
        unmanagedCopy.realmSet$context(realmSource.realmGet$context());

        // Deep copy of cragScore
        unmanagedCopy.realmSet$cragScore(realmSource.realmGet$cragScore());

        // Deep copy of depth
        unmanagedCopy.realmSet$depth(realmSource.realmGet$depth());

        // Deep copy of gradeLabel
        unmanagedCopy.realmSet$gradeLabel(realmSource.realmGet$gradeLabel());

        // Deep copy of gradeInContext
        unmanagedCopy.realmSet$gradeInContext(realmSource.realmGet$gradeInContext());

        // Deep copy of gradeStyle
        unmanagedCopy.realmSet$gradeStyle(realmSource.realmGet$gradeStyle());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of popularity
        unmanagedCopy.realmSet$popularity(realmSource.realmGet$popularity());

        // Deep copy of qualityScore
        unmanagedCopy.realmSet$qualityScore(realmSource.realmGet$qualityScore());

        // Deep copy of rawGrade
        unmanagedCopy.realmSet$rawGrade(new RealmList<Integer>());
        // The list set just above is new and unmanaged. addAll copies the current elements into
        // it, so later changes to the stored list do not show in the copy.
        unmanagedCopy.realmGet$rawGrade().addAll(realmSource.realmGet$rawGrade());

        // Deep copy of relativePopularity
        unmanagedCopy.realmSet$relativePopularity(realmSource.realmGet$relativePopularity());

        // Deep copy of stars
        unmanagedCopy.realmSet$stars(realmSource.realmGet$stars());

        // Deep copy of style
        unmanagedCopy.realmSet$style(realmSource.realmGet$style());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of urlAncestorStub
        unmanagedCopy.realmSet$urlAncestorStub(realmSource.realmGet$urlAncestorStub());

        // Deep copy of topoId
        unmanagedCopy.realmSet$topoId(realmSource.realmGet$topoId());

        // Deep copy of gradeScoreAvg
        unmanagedCopy.realmSet$gradeScoreAvg(realmSource.realmGet$gradeScoreAvg());

        // Deep copy of gradeScoreMin
        unmanagedCopy.realmSet$gradeScoreMin(realmSource.realmGet$gradeScoreMin());

        // Deep copy of gradeScoreMax
        unmanagedCopy.realmSet$gradeScoreMax(realmSource.realmGet$gradeScoreMax());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. All 29 values, including
     * nulls and the whole rawGrade list, go into a builder and are applied by
     * updateExistingTopLevelObject, so fields that are null in newObject become null in the row.
     * Returns realmObject, the managed proxy, not newObject.
     */
    static TopoObject update(Realm realm, TopoObjectColumnInfo columnInfo, TopoObject realmObject, TopoObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_TopoObjectRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_TopoObjectRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_TopoObjectRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TopoObjectRealmProxyInterface) newObject;
        Table table = realm.getTable(TopoObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        builder.addInteger(columnInfo.parentNodeIdColKey, realmObjectSource.realmGet$parentNodeId());
        builder.addString(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        builder.addString(columnInfo.gradeBandColKey, realmObjectSource.realmGet$gradeBand());
        builder.addString(columnInfo.pointsColKey, realmObjectSource.realmGet$points());
        builder.addInteger(columnInfo.siblingLabelColKey, realmObjectSource.realmGet$siblingLabel());
        builder.addInteger(columnInfo.ascentCountColKey, realmObjectSource.realmGet$ascentCount());
        builder.addString(columnInfo.asciiNameColKey, realmObjectSource.realmGet$asciiName());
        builder.addInteger(columnInfo.boltCountColKey, realmObjectSource.realmGet$boltCount());
        builder.addString(columnInfo.contextColKey, realmObjectSource.realmGet$context());
        builder.addDouble(columnInfo.cragScoreColKey, realmObjectSource.realmGet$cragScore());
        builder.addInteger(columnInfo.depthColKey, realmObjectSource.realmGet$depth());
        builder.addString(columnInfo.gradeLabelColKey, realmObjectSource.realmGet$gradeLabel());
        builder.addString(columnInfo.gradeInContextColKey, realmObjectSource.realmGet$gradeInContext());
        builder.addString(columnInfo.gradeStyleColKey, realmObjectSource.realmGet$gradeStyle());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.popularityColKey, realmObjectSource.realmGet$popularity());
        builder.addInteger(columnInfo.qualityScoreColKey, realmObjectSource.realmGet$qualityScore());
        builder.addIntegerList(columnInfo.rawGradeColKey, realmObjectSource.realmGet$rawGrade());
        builder.addInteger(columnInfo.relativePopularityColKey, realmObjectSource.realmGet$relativePopularity());
        builder.addInteger(columnInfo.starsColKey, realmObjectSource.realmGet$stars());
        builder.addString(columnInfo.styleColKey, realmObjectSource.realmGet$style());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.urlAncestorStubColKey, realmObjectSource.realmGet$urlAncestorStub());
        builder.addInteger(columnInfo.topoIdColKey, realmObjectSource.realmGet$topoId());
        builder.addInteger(columnInfo.gradeScoreAvgColKey, realmObjectSource.realmGet$gradeScoreAvg());
        builder.addInteger(columnInfo.gradeScoreMinColKey, realmObjectSource.realmGet$gradeScoreMin());
        builder.addInteger(columnInfo.gradeScoreMaxColKey, realmObjectSource.realmGet$gradeScoreMax());

        // The write happens here in one step; before this line the builder only holds values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the object as TopoObject = proxy[{nodeId:7},{parentNodeId:null},...], one brace
     * group per field. rawGrade shows only its size, for example RealmList<Integer>[3], not its
     * elements. An object whose row is no longer valid prints Invalid object rather than throwing
     * from the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopoObject = proxy[");
        stringBuilder.append("{nodeId:");
        stringBuilder.append(realmGet$nodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentNodeId:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each field is read from the row twice.
        stringBuilder.append(realmGet$parentNodeId() != null ? realmGet$parentNodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectType:");
        stringBuilder.append(realmGet$objectType() != null ? realmGet$objectType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeBand:");
        stringBuilder.append(realmGet$gradeBand() != null ? realmGet$gradeBand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points() != null ? realmGet$points() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siblingLabel:");
        stringBuilder.append(realmGet$siblingLabel() != null ? realmGet$siblingLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ascentCount:");
        stringBuilder.append(realmGet$ascentCount() != null ? realmGet$ascentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asciiName:");
        stringBuilder.append(realmGet$asciiName() != null ? realmGet$asciiName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boltCount:");
        stringBuilder.append(realmGet$boltCount() != null ? realmGet$boltCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{context:");
        stringBuilder.append(realmGet$context() != null ? realmGet$context() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cragScore:");
        stringBuilder.append(realmGet$cragScore() != null ? realmGet$cragScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depth:");
        stringBuilder.append(realmGet$depth() != null ? realmGet$depth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeLabel:");
        stringBuilder.append(realmGet$gradeLabel() != null ? realmGet$gradeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeInContext:");
        stringBuilder.append(realmGet$gradeInContext() != null ? realmGet$gradeInContext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeStyle:");
        stringBuilder.append(realmGet$gradeStyle() != null ? realmGet$gradeStyle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popularity:");
        stringBuilder.append(realmGet$popularity() != null ? realmGet$popularity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualityScore:");
        stringBuilder.append(realmGet$qualityScore() != null ? realmGet$qualityScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawGrade:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$rawGrade().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relativePopularity:");
        stringBuilder.append(realmGet$relativePopularity() != null ? realmGet$relativePopularity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stars:");
        stringBuilder.append(realmGet$stars() != null ? realmGet$stars() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{style:");
        stringBuilder.append(realmGet$style() != null ? realmGet$style() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlAncestorStub:");
        stringBuilder.append(realmGet$urlAncestorStub() != null ? realmGet$urlAncestorStub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topoId:");
        stringBuilder.append(realmGet$topoId() != null ? realmGet$topoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeScoreAvg:");
        stringBuilder.append(realmGet$gradeScoreAvg() != null ? realmGet$gradeScoreAvg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeScoreMin:");
        stringBuilder.append(realmGet$gradeScoreMin() != null ? realmGet$gradeScoreMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeScoreMax:");
        stringBuilder.append(realmGet$gradeScoreMax() != null ? realmGet$gradeScoreMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the helpers; copyOrUpdate and the insert methods read the Realm
     * and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row key, the same identity that equals compares, so
     * equal proxies hash equally. The key is folded into an int by XOR-ing its two halves: key
     * 4294967298 (2^32 + 2) gives 2 ^ 1 = 3. Version and frozen state are left out, so two proxies
     * of one row at different versions share a hash while equals tells them apart.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the seed and multiplier for combining the three parts in order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row key, in the same table, of the same
     * Realm path, in the same frozen state and at the same version ID. A frozen and a live proxy
     * of one row, or two proxies at different versions, are therefore unequal. Only instances of
     * this exact proxy class can match, so this method returns false for a plain TopoObject.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_galralio_thecrag_model_TopoObjectRealmProxy aTopoObject = (com_galralio_thecrag_model_TopoObjectRealmProxy)o;

        BaseRealm otherRealm = aTopoObject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from two Realm instances of the same file are equal only while both instances
        // sit at the same version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTopoObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as longs; the path and table checks above are what make equal
        // keys refer to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aTopoObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
