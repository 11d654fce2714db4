/*
 * Maps the GradeContribution model onto a Realm table, where each managed instance is a proxy
 * whose accessors read and write one row through a ProxyState. Those accessors use column keys
 * resolved once per schema in GradeContributionColumnInfo. Static helpers describe the expected
 * eight-column table, build managed objects from a JSONObject or a JsonReader stream, copy plain
 * or foreign objects in with an OsObjectBuilder, write rows directly through native table calls,
 * and produce unmanaged detached copies. A proxy is only usable after realm$injectObjectContext
 * has taken the realm, row and flags that newProxyInstance places in the thread-local object
 * context just before construction. Identity in equals and hashCode comes from realm path, table
 * and object key, never from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.GradeContribution;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every persisted accessor of the model so that reads and writes go to the backing row;
 * plain GradeContribution instances, as created in createUsingJsonStream and createDetachedCopy,
 * use the model's own implementation of the same accessor interface.
 */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_GradeContributionRealmProxy extends GradeContribution
    implements RealmObjectProxy, com_galralio_thecrag_model_GradeContributionRealmProxyInterface {

    /**
     * Holds the column key for each of the eight persisted fields, resolved by name from the
     * GradeContribution entry of the open realm's schema. Accessors and the insert helpers pass
     * these keys to row and table calls, so a new persisted field needs a key field here, a line
     * in the schema constructor and a line in copy.
     */
    static final class GradeContributionColumnInfo extends ColumnInfo {
        long nodeIdColKey;
        long primaryColKey;
        long publicationSourceColKey;
        long citationColKey;
        long userIdColKey;
        long gradeSystemLabelColKey;
        long lowerGradeLabelColKey;
        long upperGradeLabelColKey;

        GradeContributionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 8 matches the eight addColumnDetails calls below; each call records the
            // field's details and returns its column key, which is kept for later row access.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GradeContribution");
            this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
            this.primaryColKey = addColumnDetails("primary", "primary", objectSchemaInfo);
            this.publicationSourceColKey = addColumnDetails("publicationSource", "publicationSource", objectSchemaInfo);
            this.citationColKey = addColumnDetails("citation", "citation", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.gradeSystemLabelColKey = addColumnDetails("gradeSystemLabel", "gradeSystemLabel", objectSchemaInfo);
            this.lowerGradeLabelColKey = addColumnDetails("lowerGradeLabel", "lowerGradeLabel", objectSchemaInfo);
            this.upperGradeLabelColKey = addColumnDetails("upperGradeLabel", "upperGradeLabel", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info with the given mutability; the eight keys live in
         * this subclass's own fields, so copy(src, this) transfers them explicitly after super has
         * run.
         */
        GradeContributionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Clones this column-info with the requested mutability by delegating to the copy
            // constructor above.
            return new GradeContributionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be GradeContributionColumnInfo instances or these casts throw
            // ClassCastException; only the eight column keys are transferred, one by one.
            final GradeContributionColumnInfo src = (GradeContributionColumnInfo) rawSrc;
            final GradeContributionColumnInfo dst = (GradeContributionColumnInfo) rawDst;
            dst.nodeIdColKey = src.nodeIdColKey;
            dst.primaryColKey = src.primaryColKey;
            dst.publicationSourceColKey = src.publicationSourceColKey;
            dst.citationColKey = src.citationColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.gradeSystemLabelColKey = src.gradeSystemLabelColKey;
            dst.lowerGradeLabelColKey = src.lowerGradeLabelColKey;
            dst.upperGradeLabelColKey = src.upperGradeLabelColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the table description is not rebuilt per realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Passed as the alias argument of each schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check, so they must be set before any getter or setter is used.
     */
    private GradeContributionColumnInfo columnInfo;
    private ProxyState<GradeContribution> proxyState;

    /**
     * By the time this body runs, proxyState must already exist; it is set by
     * realm$injectObjectContext from the context that newProxyInstance stages before calling this
     * constructor.
     */
    com_galralio_thecrag_model_GradeContributionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state is already set, so a second call keeps the realm and row
        // chosen at construction.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and flags from the thread-local context, which
        // newProxyInstance fills just before construction and clears right after, so this must run
        // on that same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GradeContributionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GradeContribution>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called while the proxy is still under
        // construction write to the row; the exclude list is handed through unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$nodeId() {
        // checkIfValid runs before every read and write here, so use of a closed realm or use from
        // the wrong thread fails at this point rather than inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        // nodeId is a required column, so getLong always yields a number and the boxed result is
        // never null.
        return (proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey));
    }

    @Override
    public void realmSet$nodeId(Long value) {
        // Two paths: while under construction, writes go straight to the table and are dropped
        // entirely when default values are not accepted, so a proxy built for an existing row
        // cannot have its stored values overwritten during construction; after construction,
        // writes go through the row following a validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is rejected on both paths because nodeId is a required column.
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
            }
            // The trailing true marks this write as a default value rather than an explicit
            // assignment.
            row.getTable().setLong(columnInfo.nodeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.nodeIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$primary() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.primaryColKey));
    }

    @Override
    public void realmSet$primary(boolean value) {
        // Same two-path pattern as realmSet$nodeId; a primitive boolean cannot be null, so no null
        // check is needed on either path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.primaryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.primaryColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$publicationSource() {
        proxyState.getRealm$realm().checkIfValid();
        // getString can hand back null for an empty cell, so string getters need no separate
        // isNull check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicationSourceColKey);
    }

    @Override
    public void realmSet$publicationSource(String value) {
        // publicationSource is a nullable string column: null clears the cell with setNull on
        // either path instead of being rejected. The same shape repeats for citation,
        // gradeSystemLabel, lowerGradeLabel and upperGradeLabel.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publicationSourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publicationSourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publicationSourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publicationSourceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$citation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.citationColKey);
    }

    @Override
    public void realmSet$citation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.citationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.citationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.citationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.citationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // userId is the only nullable integer column, so this check must come first: getLong
        // returns a primitive long and could not report an empty cell. An empty cell therefore
        // returns null, while a stored 42 returns Long 42.
        if (proxyState.getRow$realm().isNull(columnInfo.userIdColKey)) {
            return null;
        }
        return (java.lang.Long) (proxyState.getRow$realm().getLong(columnInfo.userIdColKey));
    }

    @Override
    public void realmSet$userId(Long value) {
        // Unlike realmSet$nodeId, null is accepted here and clears the cell on both the
        // construction path and the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$gradeSystemLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeSystemLabelColKey);
    }

    @Override
    public void realmSet$gradeSystemLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeSystemLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gradeSystemLabelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeSystemLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gradeSystemLabelColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lowerGradeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowerGradeLabelColKey);
    }

    @Override
    public void realmSet$lowerGradeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowerGradeLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lowerGradeLabelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowerGradeLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lowerGradeLabelColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$upperGradeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.upperGradeLabelColKey);
    }

    @Override
    public void realmSet$upperGradeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.upperGradeLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.upperGradeLabelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.upperGradeLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.upperGradeLabelColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected table as not embedded, with room for eight persisted properties
        // and no computed ones; this is what getExpectedObjectSchemaInfo hands out.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GradeContribution", false, 8, 0);
        // In each call the three booleans after the type mark primary key, indexed and required.
        // So nodeId and primary are indexed and required, the other six properties are optional
        // and unindexed, and no column is a primary key.
        builder.addPersistedProperty(NO_ALIAS, "nodeId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "primary", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "publicationSource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "citation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gradeSystemLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lowerGradeLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "upperGradeLabel", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GradeContributionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves fresh column keys from the given schema; the result is what the
        // accessors and the copy and insert helpers later receive as columnInfo.
        return new GradeContributionColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static GradeContribution createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // The managed row is created first, with default values accepted and no fields excluded.
        // Only keys present in the JSON are then applied, and absent keys keep whatever the new
        // row was given. For example, {"primary": true, "citation": null} sets primary, clears
        // citation and leaves the other six untouched.
        final GradeContribution obj = realm.createObjectInternal(GradeContribution.class, true, Collections.<String> emptyList());
        com_galralio_thecrag_model_GradeContributionRealmProxyInterface objProxy = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) obj;
        if (json.has("nodeId")) {
            // A JSON null for nodeId reaches the setter, which throws because the column is
            // required. As with a null primary below, this happens after the row already exists,
            // so the row stays in the realm unless the caller cancels the write transaction.
            if (json.isNull("nodeId")) {
                objProxy.realmSet$nodeId(null);
            } else {
                objProxy.realmSet$nodeId((long) json.getLong("nodeId"));
            }
        }
        if (json.has("primary")) {
            if (json.isNull("primary")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'primary' to null.");
            } else {
                objProxy.realmSet$primary((boolean) json.getBoolean("primary"));
            }
        }
        if (json.has("publicationSource")) {
            if (json.isNull("publicationSource")) {
                objProxy.realmSet$publicationSource(null);
            } else {
                objProxy.realmSet$publicationSource((String) json.getString("publicationSource"));
            }
        }
        if (json.has("citation")) {
            if (json.isNull("citation")) {
                objProxy.realmSet$citation(null);
            } else {
                objProxy.realmSet$citation((String) json.getString("citation"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((long) json.getLong("userId"));
            }
        }
        if (json.has("gradeSystemLabel")) {
            if (json.isNull("gradeSystemLabel")) {
                objProxy.realmSet$gradeSystemLabel(null);
            } else {
                objProxy.realmSet$gradeSystemLabel((String) json.getString("gradeSystemLabel"));
            }
        }
        if (json.has("lowerGradeLabel")) {
            if (json.isNull("lowerGradeLabel")) {
                objProxy.realmSet$lowerGradeLabel(null);
            } else {
                objProxy.realmSet$lowerGradeLabel((String) json.getString("lowerGradeLabel"));
            }
        }
        if (json.has("upperGradeLabel")) {
            if (json.isNull("upperGradeLabel")) {
                objProxy.realmSet$upperGradeLabel(null);
            } else {
                objProxy.realmSet$upperGradeLabel((String) json.getString("upperGradeLabel"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GradeContribution createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, values are collected on a plain GradeContribution first, and
        // a row is created only by copyToRealm at the end, so an exception midway creates no row
        // in this method.
        final GradeContribution obj = new GradeContribution();
        com_galralio_thecrag_model_GradeContributionRealmProxyInterface objProxy = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively; any other name falls through to the
            // final else, where its value is skipped.
            if (name.equals("nodeId")) {
                // peek chooses the branch without consuming anything; for a null token, skipValue
                // consumes it so the reader is positioned at the next name before the setter
                // receives null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                }
            } else if (name.equals("primary")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primary((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before throwing; primary is required and
                    // primitive, so there is no null value to store.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primary' to null.");
                }
            } else if (name.equals("publicationSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publicationSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publicationSource(null);
                }
            } else if (name.equals("citation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$citation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$citation(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("gradeSystemLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeSystemLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeSystemLabel(null);
                }
            } else if (name.equals("lowerGradeLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lowerGradeLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lowerGradeLabel(null);
                }
            } else if (name.equals("upperGradeLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$upperGradeLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$upperGradeLabel(null);
                }
            } else {
                // Skipping the whole value, even a nested object or array, keeps hasNext and
                // nextName in step for the remaining fields.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the collected plain object into a managed one; the returned proxy, not
        // obj, is the stored object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It stages the realm, the row, the column info, a false
     * default-value flag and an empty exclude list in the thread-local context, then constructs
     * the proxy, which picks them up in realm$injectObjectContext. Finally it clears the context
     * so a later construction on this thread cannot reuse this row.
     */
    static com_galralio_thecrag_model_GradeContributionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GradeContribution.class), false, Collections.<String>emptyList());
        com_galralio_thecrag_model_GradeContributionRealmProxy obj = new com_galralio_thecrag_model_GradeContributionRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static GradeContribution copyOrUpdate(Realm realm, GradeContributionColumnInfo columnInfo, GradeContribution object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are checked here; frozen objects and plain objects skip straight to
        // the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live proxy from a realm on another thread is refused outright, because its row
            // cannot be read from this thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means the object is already stored here, so it is returned
            // as is with no copy; a different path on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source to the proxy already made for it in this operation, so
        // reaching the same source twice returns one copy rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GradeContribution) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static GradeContribution copy(Realm realm, GradeContributionColumnInfo columnInfo, GradeContribution newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GradeContribution) cachedRealmObject;
        }

        // Values are read through the source's accessors, so the source may be a plain object or a
        // proxy bound to another realm.
        com_galralio_thecrag_model_GradeContributionRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) newObject;

        Table table = realm.getTable(GradeContribution.class);
        // The builder stages all eight values and creates the row in one step; flags is handed to
        // it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        builder.addBoolean(columnInfo.primaryColKey, realmObjectSource.realmGet$primary());
        builder.addString(columnInfo.publicationSourceColKey, realmObjectSource.realmGet$publicationSource());
        builder.addString(columnInfo.citationColKey, realmObjectSource.realmGet$citation());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.gradeSystemLabelColKey, realmObjectSource.realmGet$gradeSystemLabel());
        builder.addString(columnInfo.lowerGradeLabelColKey, realmObjectSource.realmGet$lowerGradeLabel());
        builder.addString(columnInfo.upperGradeLabelColKey, realmObjectSource.realmGet$upperGradeLabel());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy without accepting default values, so the values just
        // written stay as they are.
        com_galralio_thecrag_model_GradeContributionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row with raw native setters, creates no proxy, and returns the
     * new object key.
     */
    public static long insert(Realm realm, GradeContribution object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live proxy already in a realm at this path is not written again; its existing
            // object key is returned instead, while a frozen object always gets a new row.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GradeContribution.class);
        long tableNativePtr = table.getNativePtr();
        GradeContributionColumnInfo columnInfo = (GradeContributionColumnInfo) realm.getSchema().getColumnInfo(GradeContribution.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, and callers that share this map use it to
        // find the row for this source.
        cache.put(object, objKey);
        com_galralio_thecrag_model_GradeContributionRealmProxyInterface objectSource = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) object;
        Number realmGet$nodeId = objectSource.realmGet$nodeId();
        // Null values are not written at all, so those cells keep whatever OsObject.createRow gave
        // the new row.
        if (realmGet$nodeId != null) {
            // The final false is the default-value flag: these are explicit writes, not defaults.
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
        }
        // primary is always written, because a primitive boolean has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.primaryColKey, objKey, objectSource.realmGet$primary(), false);
        String realmGet$publicationSource = objectSource.realmGet$publicationSource();
        if (realmGet$publicationSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicationSourceColKey, objKey, realmGet$publicationSource, false);
        }
        String realmGet$citation = objectSource.realmGet$citation();
        if (realmGet$citation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.citationColKey, objKey, realmGet$citation, false);
        }
        Number realmGet$userId = objectSource.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId.longValue(), false);
        }
        String realmGet$gradeSystemLabel = objectSource.realmGet$gradeSystemLabel();
        if (realmGet$gradeSystemLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemLabelColKey, objKey, realmGet$gradeSystemLabel, false);
        }
        String realmGet$lowerGradeLabel = objectSource.realmGet$lowerGradeLabel();
        if (realmGet$lowerGradeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeLabelColKey, objKey, realmGet$lowerGradeLabel, false);
        }
        String realmGet$upperGradeLabel = objectSource.realmGet$upperGradeLabel();
        if (realmGet$upperGradeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upperGradeLabelColKey, objKey, realmGet$upperGradeLabel, false);
        }
        return objKey;
    }

    /**
     * Follows the same per-object steps as the single insert, but looks up the table pointer and
     * column info once for the whole iterator. Each element must be a GradeContribution or the
     * cast below throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GradeContribution.class);
        long tableNativePtr = table.getNativePtr();
        GradeContributionColumnInfo columnInfo = (GradeContributionColumnInfo) realm.getSchema().getColumnInfo(GradeContribution.class);
        GradeContribution object = null;
        while (objects.hasNext()) {
            object = (GradeContribution) objects.next();
            // Objects already in the cache are skipped, so an object listed twice produces only
            // one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from this realm is recorded with its existing key, so later
                    // lookups in the shared cache find it without creating a row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_galralio_thecrag_model_GradeContributionRealmProxyInterface objectSource = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) object;
            Number realmGet$nodeId = objectSource.realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.primaryColKey, objKey, objectSource.realmGet$primary(), false);
            String realmGet$publicationSource = objectSource.realmGet$publicationSource();
            if (realmGet$publicationSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicationSourceColKey, objKey, realmGet$publicationSource, false);
            }
            String realmGet$citation = objectSource.realmGet$citation();
            if (realmGet$citation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.citationColKey, objKey, realmGet$citation, false);
            }
            Number realmGet$userId = objectSource.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId.longValue(), false);
            }
            String realmGet$gradeSystemLabel = objectSource.realmGet$gradeSystemLabel();
            if (realmGet$gradeSystemLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemLabelColKey, objKey, realmGet$gradeSystemLabel, false);
            }
            String realmGet$lowerGradeLabel = objectSource.realmGet$lowerGradeLabel();
            if (realmGet$lowerGradeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeLabelColKey, objKey, realmGet$lowerGradeLabel, false);
            }
            String realmGet$upperGradeLabel = objectSource.realmGet$upperGradeLabel();
            if (realmGet$upperGradeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.upperGradeLabelColKey, objKey, realmGet$upperGradeLabel, false);
            }
        }
    }

    /**
     * Differs from insert only in writing null explicitly, with nativeSetNull, into every cell
     * whose value is null rather than leaving that cell alone. The schema declares no primary key,
     * so there is no existing row to look up, and each object not already in this realm gets a
     * fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, GradeContribution object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GradeContribution.class);
        long tableNativePtr = table.getNativePtr();
        GradeContributionColumnInfo columnInfo = (GradeContributionColumnInfo) realm.getSchema().getColumnInfo(GradeContribution.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_galralio_thecrag_model_GradeContributionRealmProxyInterface objectSource = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) object;
        Number realmGet$nodeId = objectSource.realmGet$nodeId();
        if (realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.primaryColKey, objKey, objectSource.realmGet$primary(), false);
        String realmGet$publicationSource = objectSource.realmGet$publicationSource();
        if (realmGet$publicationSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicationSourceColKey, objKey, realmGet$publicationSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicationSourceColKey, objKey, false);
        }
        String realmGet$citation = objectSource.realmGet$citation();
        if (realmGet$citation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.citationColKey, objKey, realmGet$citation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.citationColKey, objKey, false);
        }
        Number realmGet$userId = objectSource.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String realmGet$gradeSystemLabel = objectSource.realmGet$gradeSystemLabel();
        if (realmGet$gradeSystemLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemLabelColKey, objKey, realmGet$gradeSystemLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeSystemLabelColKey, objKey, false);
        }
        String realmGet$lowerGradeLabel = objectSource.realmGet$lowerGradeLabel();
        if (realmGet$lowerGradeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeLabelColKey, objKey, realmGet$lowerGradeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerGradeLabelColKey, objKey, false);
        }
        String realmGet$upperGradeLabel = objectSource.realmGet$upperGradeLabel();
        if (realmGet$upperGradeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upperGradeLabelColKey, objKey, realmGet$upperGradeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upperGradeLabelColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate, with the same caching and same-realm skip as the iterator
     * insert and the explicit null writes of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GradeContribution.class);
        long tableNativePtr = table.getNativePtr();
        GradeContributionColumnInfo columnInfo = (GradeContributionColumnInfo) realm.getSchema().getColumnInfo(GradeContribution.class);
        GradeContribution object = null;
        while (objects.hasNext()) {
            object = (GradeContribution) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_galralio_thecrag_model_GradeContributionRealmProxyInterface objectSource = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) object;
            Number realmGet$nodeId = objectSource.realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.primaryColKey, objKey, objectSource.realmGet$primary(), false);
            String realmGet$publicationSource = objectSource.realmGet$publicationSource();
            if (realmGet$publicationSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicationSourceColKey, objKey, realmGet$publicationSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publicationSourceColKey, objKey, false);
            }
            String realmGet$citation = objectSource.realmGet$citation();
            if (realmGet$citation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.citationColKey, objKey, realmGet$citation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.citationColKey, objKey, false);
            }
            Number realmGet$userId = objectSource.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
            }
            String realmGet$gradeSystemLabel = objectSource.realmGet$gradeSystemLabel();
            if (realmGet$gradeSystemLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemLabelColKey, objKey, realmGet$gradeSystemLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeSystemLabelColKey, objKey, false);
            }
            String realmGet$lowerGradeLabel = objectSource.realmGet$lowerGradeLabel();
            if (realmGet$lowerGradeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeLabelColKey, objKey, realmGet$lowerGradeLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerGradeLabelColKey, objKey, false);
            }
            String realmGet$upperGradeLabel = objectSource.realmGet$upperGradeLabel();
            if (realmGet$upperGradeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.upperGradeLabelColKey, objKey, realmGet$upperGradeLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.upperGradeLabelColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a plain GradeContribution holding the row's current values. The depth arguments limit
     * the walk: with maxDepth 0, a call at depth 0 copies, while a call at depth 1 returns null,
     * as does a null realmObject.
     */
    public static GradeContribution createDetachedCopy(GradeContribution realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
          return null;
        }
        // Keeps one plain copy per source. If the source is met again at the same or a deeper
        // level, the cached copy is returned as is. If it is met at a shallower level, the same
        // object is refilled and its minDepth lowered; for example, first seen at depth 2 and
        // later at depth 1, the copy is reused and minDepth becomes 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GradeContribution unmanagedObject;
        if (cachedObject == null) {
          // Detached Object encountered for the first time
          unmanagedObject = new GradeContribution();
          cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
          // Reuse cached object or recreate it because it was encountered at a lower depth.
          if (currentDepth >= cachedObject.minDepth) {
            return (GradeContribution)cachedObject.object;
          } else {
            unmanagedObject = (GradeContribution)cachedObject.object;
            cachedObject.minDepth = currentDepth;
          }
        }
        com_galralio_thecrag_model_GradeContributionRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_GradeContributionRealmProxyInterface realmSource = (com_galralio_thecrag_model_GradeContributionRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All eight values are read from the managed source's row and stored through the plain
        // object's own accessors; there are no link fields, so nothing here recurses.
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());
        unmanagedCopy.realmSet$primary(realmSource.realmGet$primary());
        unmanagedCopy.realmSet$publicationSource(realmSource.realmGet$publicationSource());
        unmanagedCopy.realmSet$citation(realmSource.realmGet$citation());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$gradeSystemLabel(realmSource.realmGet$gradeSystemLabel());
        unmanagedCopy.realmSet$lowerGradeLabel(realmSource.realmGet$lowerGradeLabel());
        unmanagedCopy.realmSet$upperGradeLabel(realmSource.realmGet$upperGradeLabel());
        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Returns a fixed text for an object that is deleted or whose realm is closed, instead of
        // letting the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like GradeContribution =
        // proxy[{nodeId:5},{primary:true},{publicationSource:null},...], with fields in the same
        // order as the schema description; nullable fields print the word null when empty.
        StringBuilder stringBuilder = new StringBuilder("GradeContribution = proxy[");
        stringBuilder.append("{nodeId:");
        stringBuilder.append(realmGet$nodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primary:");
        stringBuilder.append(realmGet$primary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicationSource:");
        stringBuilder.append(realmGet$publicationSource() != null ? realmGet$publicationSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{citation:");
        stringBuilder.append(realmGet$citation() != null ? realmGet$citation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeSystemLabel:");
        stringBuilder.append(realmGet$gradeSystemLabel() != null ? realmGet$gradeSystemLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerGradeLabel:");
        stringBuilder.append(realmGet$lowerGradeLabel() != null ? realmGet$lowerGradeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upperGradeLabel:");
        stringBuilder.append(realmGet$upperGradeLabel() != null ? realmGet$upperGradeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row binding that copyOrUpdate and the insert helpers inspect to
        // see where another proxy lives; it is null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Only identity is hashed, namely the realm path, table name and object key, so the hash
        // does not change while the row's values are edited. Proxies that are equal under equals
        // share a hash, since equals compares these same three parts.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR of its two halves and keeps the low 32 bits: key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match means a plain GradeContribution is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_GradeContributionRealmProxy aGradeContribution = (com_galralio_thecrag_model_GradeContributionRealmProxy)o;

        BaseRealm otherRealm = aGradeContribution.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe string comparison of the realm paths; the same form is used for table names
        // below.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies over the same row are unequal when their realms are at different versions or
        // differ in frozen state, so two snapshots of one row never compare equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGradeContribution.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test compares object keys; stored field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aGradeContribution.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
