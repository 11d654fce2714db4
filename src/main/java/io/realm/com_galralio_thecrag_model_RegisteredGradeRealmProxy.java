/*
 * Backs the RegisteredGrade model with a row in a Realm table of four columns: a required integer
 * nodeId and three nullable strings, gradeSystem, lowerGrade and upperGrade. newProxyInstance
 * places the Realm, the row and the column keys in the thread's shared object context. The
 * instance then picks them up through realm$injectObjectContext, and from then on every getter and
 * setter reads or writes the row through proxyState and the keys in columnInfo. Static helpers
 * turn other sources into rows: JSON objects and streams, unmanaged instances through copy and
 * copyOrUpdate, and insert and insertOrUpdate, which write straight through native table calls.
 * createDetachedCopy works the other way, filling a plain RegisteredGrade from a managed one,
 * while equals and hashCode identify an instance by Realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.RegisteredGrade;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public  class com_galralio_thecrag_model_RegisteredGradeRealmProxy extends RegisteredGrade
    implements RealmObjectProxy, com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface {

    /**
     * Holds the column keys of the four RegisteredGrade columns, looked up once per schema so
     * accessors address the row by key rather than by name.
     */
    static final class RegisteredGradeColumnInfo extends ColumnInfo {
        long nodeIdColKey;
        long gradeSystemColKey;
        long lowerGradeColKey;
        long upperGradeColKey;

        /**
         * Resolves each column key by name from the live schema; super(4) sizes the base for
         * exactly the four columns added below, so a new field needs a higher count and a matching
         * key line.
         */
        RegisteredGradeColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegisteredGrade");
            this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
            this.gradeSystemColKey = addColumnDetails("gradeSystem", "gradeSystem", objectSchemaInfo);
            this.lowerGradeColKey = addColumnDetails("lowerGrade", "lowerGrade", objectSchemaInfo);
            this.upperGradeColKey = addColumnDetails("upperGrade", "upperGrade", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base records the mutable flag, then copy(src, this) carries
         * over the four keys.
         */
        RegisteredGradeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RegisteredGradeColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RegisteredGradeColumnInfo or the casts throw ClassCastException;
         * any key field left out of this list would not be carried into copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RegisteredGradeColumnInfo src = (RegisteredGradeColumnInfo) rawSrc;
            RegisteredGradeColumnInfo dst = (RegisteredGradeColumnInfo) rawDst;
            dst.nodeIdColKey = src.nodeIdColKey;
            dst.gradeSystemColKey = src.gradeSystemColKey;
            dst.lowerGradeColKey = src.lowerGradeColKey;
            dst.upperGradeColKey = src.upperGradeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so they must be set before any field access.
     */
    private RegisteredGradeColumnInfo columnInfo;
    private ProxyState<RegisteredGrade> proxyState;

    /**
     * Managed instances come from newProxyInstance. proxyState must already be set by
     * realm$injectObjectContext when this body runs, or it throws NullPointerException; finishing
     * construction is what moves the setters off their under-construction branch onto the checked
     * write path.
     */
    com_galralio_thecrag_model_RegisteredGradeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and import settings that newProxyInstance put in the
     * thread-local context; the early return makes any later call a no-op, so the first injected
     * state is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context is per thread, so this must run on the thread that filled it and before that
        // thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RegisteredGradeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RegisteredGrade>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable on this thread, then reads the column as a primitive
     * long and boxes it, so a managed object never returns null here.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$nodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
    }

    /**
     * Two paths: during construction, a value is written only when default values are accepted,
     * and it is flagged as a default; after construction, the Realm is checked and the row is
     * written directly. Null is refused on both paths because the column is required.
     */
    @Override
    public void realmSet$nodeId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // With default values off, as newProxyInstance sets it, assignments made while the
            // object is built are dropped so they cannot overwrite the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
            }
            // The trailing true marks this write as a default value rather than a normal change.
            row.getTable().setLong(columnInfo.nodeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Throws if the Realm is closed or used from another thread, before any write is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
        }
        // Writing to the row needs an open write transaction on this Realm; outside one, Realm
        // throws.
        proxyState.getRow$realm().setLong(columnInfo.nodeIdColKey, value);
    }

    /**
     * The string columns are nullable, so a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gradeSystem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeSystemColKey);
    }

    /**
     * Same two-path scheme as realmSet$nodeId, except that null is stored as a column null instead
     * of being refused.
     */
    @Override
    public void realmSet$gradeSystem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null is flagged as a default, just like the string write below it.
                row.getTable().setNull(columnInfo.gradeSystemColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gradeSystemColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeSystemColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gradeSystemColKey, value);
    }

    /**
     * Reads the lowerGrade string from the current row after the same validity check as the other
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lowerGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowerGradeColKey);
    }

    /**
     * Mirrors realmSet$gradeSystem for the lowerGrade column, including silently dropping values
     * while defaults are not accepted.
     */
    @Override
    public void realmSet$lowerGrade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowerGradeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lowerGradeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowerGradeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lowerGradeColKey, value);
    }

    /**
     * Reads the upperGrade string from the current row; a stored null stays null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$upperGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.upperGradeColKey);
    }

    /**
     * Mirrors realmSet$gradeSystem for the upperGrade column.
     */
    @Override
    public void realmSet$upperGrade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.upperGradeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.upperGradeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.upperGradeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.upperGradeColKey, value);
    }

    /**
     * Describes the table this proxy expects: class RegisteredGrade, not embedded, four persisted
     * and no computed properties. nodeId is an indexed, required integer that is not a primary
     * key; the three strings are neither indexed nor required, so they accept null. The names used
     * here must match those looked up in RegisteredGradeColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RegisteredGrade", false, 4, 0);
        builder.addPersistedProperty("", "nodeId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "gradeSystem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lowerGrade", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "upperGrade", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm; the info it returns is what the accessors and
     * static helpers use to address rows.
     */
    public static RegisteredGradeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegisteredGradeColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object first, then applies only the keys present in json, in the fixed
     * order nodeId, gradeSystem, lowerGrade, upperGrade; absent keys keep whatever the create step
     * stored. For {"nodeId": 7, "lowerGrade": null} the result has nodeId 7 and lowerGrade null,
     * and the other two strings are untouched.
     */
    public static RegisteredGrade createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument asks for default values to be accepted, so values assigned while the
        // object is built are stored rather than dropped.
        RegisteredGrade obj = realm.createObjectInternal(RegisteredGrade.class, true, excludeFields);
        final com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface objProxy = (com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) obj;
        if (json.has("nodeId")) {
            // A JSON null here reaches the managed setter, which throws IllegalArgumentException
            // because nodeId is required.
            if (json.isNull("nodeId")) {
                objProxy.realmSet$nodeId(null);
            } else {
                // getLong truncates a fractional number, so 12.9 is stored as 12.
                objProxy.realmSet$nodeId((long) json.getLong("nodeId"));
            }
        }
        if (json.has("gradeSystem")) {
            if (json.isNull("gradeSystem")) {
                objProxy.realmSet$gradeSystem(null);
            } else {
                objProxy.realmSet$gradeSystem((String) json.getString("gradeSystem"));
            }
        }
        if (json.has("lowerGrade")) {
            if (json.isNull("lowerGrade")) {
                objProxy.realmSet$lowerGrade(null);
            } else {
                objProxy.realmSet$lowerGrade((String) json.getString("lowerGrade"));
            }
        }
        if (json.has("upperGrade")) {
            if (json.isNull("upperGrade")) {
                objProxy.realmSet$upperGrade(null);
            } else {
                objProxy.realmSet$upperGrade((String) json.getString("upperGrade"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain, unmanaged RegisteredGrade from the stream and copies it into the Realm only
     * at the end, so a parse error part way through adds no row. The reader must be positioned at
     * the start of an object.
     */
    @SuppressWarnings("cast")
    public static RegisteredGrade createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RegisteredGrade obj = new RegisteredGrade();
        final com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface objProxy = (com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nodeId")) {
                // A null token must still be consumed with skipValue to keep the reader aligned
                // before the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                } else {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                }
            } else if (name.equals("gradeSystem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gradeSystem(null);
                } else {
                    objProxy.realmSet$gradeSystem((String) reader.nextString());
                }
            } else if (name.equals("lowerGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lowerGrade(null);
                } else {
                    objProxy.realmSet$lowerGrade((String) reader.nextString());
                }
            } else if (name.equals("upperGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$upperGrade(null);
                } else {
                    objProxy.realmSet$upperGrade((String) reader.nextString());
                }
            } else {
                // skipValue consumes an unrecognized key's whole value, including nested objects
                // or arrays, so parsing resumes at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed copy, not obj
        // itself.
        return realm.copyToRealm(obj);
    }

    static com_galralio_thecrag_model_RegisteredGradeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs, because construction reads it
        // through realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RegisteredGrade.class), false, Collections.<String>emptyList());
        com_galralio_thecrag_model_RegisteredGradeRealmProxy obj = new com_galralio_thecrag_model_RegisteredGradeRealmProxy();
        // Cleared right away so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live proxy of a Realm at the same path and refuses
     * live proxies from another thread. Otherwise it reuses a copy already in the cache before
     * falling back to copy. Frozen proxies skip the first checks and are copied like unmanaged
     * objects.
     */
    public static RegisteredGrade copyOrUpdate(Realm realm, RegisteredGradeColumnInfo columnInfo, RegisteredGrade object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A proxy with no Realm falls through and is copied like an unmanaged object.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Two Realm instances at the same file path on this thread count as the same
                // Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegisteredGrade) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all four values from the source through the proxy interface, writes them in one
     * OsObjectBuilder pass and wraps the new row in a proxy. Through the cache, a source met twice
     * in one import yields a single row.
     */
    public static RegisteredGrade copy(Realm realm, RegisteredGradeColumnInfo columnInfo, RegisteredGrade newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RegisteredGrade) cachedRealmObject;
        }

        com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RegisteredGrade.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        builder.addString(columnInfo.gradeSystemColKey, realmObjectSource.realmGet$gradeSystem());
        builder.addString(columnInfo.lowerGradeColKey, realmObjectSource.realmGet$lowerGrade());
        builder.addString(columnInfo.upperGradeColKey, realmObjectSource.realmGet$upperGrade());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance turns default values off, so nothing assigned while the proxy is built
        // overwrites the copied fields.
        com_galralio_thecrag_model_RegisteredGradeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded so later lookups in copyOrUpdate or copy with the same cache return this proxy
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native setters and returns its object key, without
     * building a proxy. An object already managed by a Realm at this path is not inserted again;
     * its existing key is returned. Null values are skipped, so that column keeps whatever the new
     * row starts with.
     */
    public static long insert(Realm realm, RegisteredGrade object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RegisteredGrade.class);
        // Fetched once and passed to every native setter below.
        long tableNativePtr = table.getNativePtr();
        RegisteredGradeColumnInfo columnInfo = (RegisteredGradeColumnInfo) realm.getSchema().getColumnInfo(RegisteredGrade.class);
        long rowIndex = OsObject.createRow(table);
        // The cache lets the caller map this object to the key of its new row.
        cache.put(object, rowIndex);
        Number realmGet$nodeId = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$nodeId();
        if (realmGet$nodeId != null) {
            // The final false marks this as a normal value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
        }
        String realmGet$gradeSystem = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$gradeSystem();
        if (realmGet$gradeSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemColKey, rowIndex, realmGet$gradeSystem, false);
        }
        String realmGet$lowerGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$lowerGrade();
        if (realmGet$lowerGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeColKey, rowIndex, realmGet$lowerGrade, false);
        }
        String realmGet$upperGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$upperGrade();
        if (realmGet$upperGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upperGradeColKey, rowIndex, realmGet$upperGrade, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: it looks up the table, native pointer and column info once, then
     * handles each object. An object already in the cache is skipped. A live proxy of a Realm at
     * the same path has its existing key recorded. Any other object gets a new row with its
     * non-null fields written. Every element must be a RegisteredGrade or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RegisteredGrade.class);
        long tableNativePtr = table.getNativePtr();
        RegisteredGradeColumnInfo columnInfo = (RegisteredGradeColumnInfo) realm.getSchema().getColumnInfo(RegisteredGrade.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RegisteredGrade) objects.next();
            // Repeats in the iterator, and objects handled earlier with the same cache, produce
            // only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGet$nodeId = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
            }
            String realmGet$gradeSystem = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$gradeSystem();
            if (realmGet$gradeSystem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemColKey, rowIndex, realmGet$gradeSystem, false);
            }
            String realmGet$lowerGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$lowerGrade();
            if (realmGet$lowerGrade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeColKey, rowIndex, realmGet$lowerGrade, false);
            }
            String realmGet$upperGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$upperGrade();
            if (realmGet$upperGrade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.upperGradeColKey, rowIndex, realmGet$upperGrade, false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that nulls are written as explicit column nulls
     * instead of being skipped, so all four columns of the new row are set from the object.
     */
    public static long insertOrUpdate(Realm realm, RegisteredGrade object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RegisteredGrade.class);
        long tableNativePtr = table.getNativePtr();
        RegisteredGradeColumnInfo columnInfo = (RegisteredGradeColumnInfo) realm.getSchema().getColumnInfo(RegisteredGrade.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGet$nodeId = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$nodeId();
        if (realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, false);
        }
        String realmGet$gradeSystem = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$gradeSystem();
        if (realmGet$gradeSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemColKey, rowIndex, realmGet$gradeSystem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeSystemColKey, rowIndex, false);
        }
        String realmGet$lowerGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$lowerGrade();
        if (realmGet$lowerGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeColKey, rowIndex, realmGet$lowerGrade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerGradeColKey, rowIndex, false);
        }
        String realmGet$upperGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$upperGrade();
        if (realmGet$upperGrade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upperGradeColKey, rowIndex, realmGet$upperGrade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upperGradeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm checks as the bulk insert;
     * every new row has all four columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RegisteredGrade.class);
        long tableNativePtr = table.getNativePtr();
        RegisteredGradeColumnInfo columnInfo = (RegisteredGradeColumnInfo) realm.getSchema().getColumnInfo(RegisteredGrade.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RegisteredGrade) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGet$nodeId = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, false);
            }
            String realmGet$gradeSystem = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$gradeSystem();
            if (realmGet$gradeSystem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeSystemColKey, rowIndex, realmGet$gradeSystem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeSystemColKey, rowIndex, false);
            }
            String realmGet$lowerGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$lowerGrade();
            if (realmGet$lowerGrade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerGradeColKey, rowIndex, realmGet$lowerGrade, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerGradeColKey, rowIndex, false);
            }
            String realmGet$upperGrade = ((com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) object).realmGet$upperGrade();
            if (realmGet$upperGrade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.upperGradeColKey, rowIndex, realmGet$upperGrade, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.upperGradeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged RegisteredGrade holding the current values of a managed one. A null
     * source or a depth beyond maxDepth gives null. The cache, keyed by source object, keeps one
     * copy per source together with the shallowest depth it was filled at.
     */
    public static RegisteredGrade createDetachedCopy(RegisteredGrade realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 2, a call at depth 3 returns null before the cache is touched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegisteredGrade unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RegisteredGrade();
            // The new copy is recorded with the depth it was made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy first made at depth 2 is returned as it is at depth 3; met
                // again at depth 1, it is refilled below and its minDepth drops to 1.
                return (RegisteredGrade) cachedObject.object;
            }
            unmanagedObject = (RegisteredGrade) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface realmSource = (com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the source Realm must still be open
        // and used on this thread.
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());
        unmanagedCopy.realmSet$gradeSystem(realmSource.realmGet$gradeSystem());
        unmanagedCopy.realmSet$lowerGrade(realmSource.realmGet$lowerGrade());
        unmanagedCopy.realmSet$upperGrade(realmSource.realmGet$upperGrade());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" instead of reading the row when the object is no longer valid.
     * Otherwise it lists each field and spells out null, e.g. RegisteredGrade =
     * proxy[{nodeId:7},{gradeSystem:X},{lowerGrade:null},{upperGrade:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RegisteredGrade = proxy[");
        stringBuilder.append("{nodeId:");
        stringBuilder.append(realmGet$nodeId() != null ? realmGet$nodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeSystem:");
        stringBuilder.append(realmGet$gradeSystem() != null ? realmGet$gradeSystem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerGrade:");
        stringBuilder.append(realmGet$lowerGrade() != null ? realmGet$lowerGrade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upperGrade:");
        stringBuilder.append(realmGet$upperGrade() != null ? realmGet$upperGrade() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers inspect to tell whether an object is already
     * managed, and by which Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, which equals also compares, so equal
     * proxies hash alike. The key's upper and lower 32 bits are folded by XOR: key 5 contributes
     * 5, and key 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they share the exact class, Realm path, frozen state, Realm
     * version, table name and object key. Field values are not compared, so two rows with
     * identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_RegisteredGradeRealmProxy aRegisteredGrade = (com_galralio_thecrag_model_RegisteredGradeRealmProxy)o;

        BaseRealm otherRealm = aRegisteredGrade.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String realmName = thisRealm.getPath();
        String otherRealmName = otherRealm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        // The same row seen through a frozen Realm and through a live one is unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so the same row read at different Realm versions compares
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRegisteredGrade.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRegisteredGrade.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * This name, like ClassNameHelper.INTERNAL_CLASS_NAME, must match the class name used in
     * createExpectedObjectSchemaInfo and RegisteredGradeColumnInfo.
     */
    public static String getSimpleClassName() {
        return "RegisteredGrade";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RegisteredGrade";
    }
}
