/*
 * Binds the ActivityData model to a Realm table with three columns: an integer primary key
 * activityId and two nullable booleans, descriptionLogged and gradeLogged. A managed instance
 * holds no field values itself; each getter and setter reads or writes the row in proxyState,
 * using column keys cached in an ActivityDataColumnInfo. The static factories bind a new instance
 * to its row by filling the thread-local BaseRealm.objectContext before calling the constructor
 * and clearing it afterwards, and realm$injectObjectContext reads that context. The other static
 * methods import data from JSON or from unmanaged objects, and createDetachedCopy turns a row back
 * into a plain ActivityData.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.ActivityData;

import io.realm.exceptions.RealmException;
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

/**
 * Managed subclass of ActivityData whose accessors go to a database row instead of Java fields,
 * and which also serves as the home of the static import, copy and insert routines for this model.
 */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_ActivityDataRealmProxy extends ActivityData
    implements RealmObjectProxy, com_galralio_thecrag_model_ActivityDataRealmProxyInterface {

    /**
     * Native column keys for the ActivityData table, looked up by column name from the live schema
     * so that accessors can address columns without name lookups on every call.
     */
    static final class ActivityDataColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, also used by every lookup that finds an existing row by
         * activityId.
         */
        long activityIdColKey;
        long descriptionLoggedColKey;
        long gradeLoggedColKey;

        ActivityDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns registered below and must change if a field is added.
            super(3);
            // The class name must be the same string as in createExpectedObjectSchemaInfo and
            // ClassNameHelper, or the lookup finds no matching table schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityData");
            // The first argument is the Java field name and the second the column name; they are
            // the same for every field here.
            this.activityIdColKey = addColumnDetails("activityId", "activityId", objectSchemaInfo);
            this.descriptionLoggedColKey = addColumnDetails("descriptionLogged", "descriptionLogged", objectSchemaInfo);
            this.gradeLoggedColKey = addColumnDetails("gradeLogged", "gradeLogged", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared ColumnInfo state, and copy(src, this) then brings
         * over the three keys it does not know about.
         */
        ActivityDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives a mutable or immutable snapshot of these keys, built with the copy constructor
            // above.
            return new ActivityDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if the ColumnInfo belongs to another model.
            final ActivityDataColumnInfo src = (ActivityDataColumnInfo) rawSrc;
            final ActivityDataColumnInfo dst = (ActivityDataColumnInfo) rawDst;
            dst.activityIdColKey = src.activityIdColKey;
            dst.descriptionLoggedColKey = src.descriptionLoggedColKey;
            dst.gradeLoggedColKey = src.gradeLoggedColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so no accessor can work on an instance that was not bound.
     */
    private ActivityDataColumnInfo columnInfo;
    private ProxyState<ActivityData> proxyState;

    /**
     * The body relies on proxyState being set already. After setConstructionFinished, the setters
     * leave their under-construction path and write through the normal checked path.
     */
    com_galralio_thecrag_model_ActivityDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first binding if injection is called again, so a bound proxy cannot be moved
        // to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the caller must fill it on this same thread just before
        // construction, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction are
        // written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$activityId() {
        // Checks that the Realm is still usable before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.activityIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$activityId(Long value) {
        // During construction the call is ignored, because the row already got its key when it was
        // created.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The primary key of a managed object is immutable
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one that passes the current value, so
        // activityId can only be chosen when the row is made.
        throw new RealmException("Primary key field 'activityId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$descriptionLogged() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as null rather than false, so callers can tell an unset value
        // from an explicit false.
        if (proxyState.getRow$realm().isNull(columnInfo.descriptionLoggedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.descriptionLoggedColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$descriptionLogged(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // When the context says not to accept defaults, as in newProxyInstance and the lookups
            // in copyOrUpdate, writes during construction are dropped so the existing row keeps
            // its stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This path writes through the table with the row's object key instead of through the
            // row accessor used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionLoggedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.descriptionLoggedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // The normal path checks the Realm first, then stores null or the unboxed value in the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionLoggedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.descriptionLoggedColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$gradeLogged() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as descriptionLogged: a null column reads as null, not false.
        if (proxyState.getRow$realm().isNull(columnInfo.gradeLoggedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.gradeLoggedColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$gradeLogged(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Same default-value rule as descriptionLogged: writes made during construction are
            // dropped unless the context accepts defaults.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeLoggedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.gradeLoggedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, the Realm is checked and then null or the unboxed value is written
        // to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeLoggedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.gradeLoggedColKey, value);
        }
    }

    /**
     * Describes the schema the model expects; the 3 passed to the builder matches the three
     * persisted properties added below, in the same order as in ActivityDataColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityData", false, 3, 0);
        builder.addPersistedProperty("", "activityId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "descriptionLogged", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "gradeLogged", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema actually stored in the file, as opposed to the
     * expected schema above.
     */
    public static ActivityDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityDataColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSON object. With update set, a row whose activityId matches is reused;
     * otherwise a new row is created with that key. Then only the boolean fields present in the
     * JSON are written.
     */
    public static ActivityData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from the import.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_galralio_thecrag_model_ActivityDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ActivityData.class);
            long pkColumnKey = ((ActivityDataColumnInfo) realm.getSchema().getColumnInfo(ActivityData.class)).activityIdColKey;
            long rowIndex = Table.NO_MATCH;
            // With org.json, isNull is also true when the key is missing, so in both cases no
            // lookup runs and the creation branch below decides what happens.
            if (!json.isNull("activityId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("activityId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are not accepted here, so binding the proxy cannot overwrite
                    // the found row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ActivityData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy();
                } finally {
                    // Cleared in finally so that a failure in the constructor does not leave a
                    // stale context on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created with the JSON key,
        // or with a null key if the JSON holds an explicit null.
        if (obj == null) {
            if (json.has("activityId")) {
                if (json.isNull("activityId")) {
                    obj = (io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy) realm.createObjectInternal(ActivityData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy) realm.createObjectInternal(ActivityData.class, json.getLong("activityId"), true, excludeFields);
                }
            } else {
                // A missing key fails before any row is created; for example {"gradeLogged":true}
                // throws here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityId'.");
            }
        }
        final com_galralio_thecrag_model_ActivityDataRealmProxyInterface objProxy = (com_galralio_thecrag_model_ActivityDataRealmProxyInterface) obj;
        // Absent fields leave the row unchanged and explicit nulls clear it. For example,
        // {"activityId":5,"gradeLogged":true} applied to the existing row 5 keeps that row's
        // descriptionLogged and sets gradeLogged to true.
        if (json.has("descriptionLogged")) {
            if (json.isNull("descriptionLogged")) {
                objProxy.realmSet$descriptionLogged(null);
            } else {
                objProxy.realmSet$descriptionLogged((boolean) json.getBoolean("descriptionLogged"));
            }
        }
        if (json.has("gradeLogged")) {
            if (json.isNull("gradeLogged")) {
                objProxy.realmSet$gradeLogged(null);
            } else {
                objProxy.realmSet$gradeLogged((boolean) json.getBoolean("gradeLogged"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into a plain ActivityData through the accessor interface, then hands it to
     * copyToRealmOrUpdate, so a row with the same key is always updated rather than duplicated.
     */
    public static ActivityData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ActivityData obj = new ActivityData();
        final com_galralio_thecrag_model_ActivityDataRealmProxyInterface objProxy = (com_galralio_thecrag_model_ActivityDataRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("activityId")) {
                // Peeking first avoids calling nextLong on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activityId((long) reader.nextLong());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$activityId(null);
                }
                // The key counts as present even when its value is null; only a missing name
                // triggers the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("descriptionLogged")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionLogged((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descriptionLogged(null);
                }
            } else if (name.equals("gradeLogged")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradeLogged((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradeLogged(null);
                }
            } else {
                // Unknown names are skipped, so extra JSON members do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so nothing is stored when the
        // key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context for the constructor
     * and clearing it again.
     */
    static com_galralio_thecrag_model_ActivityDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityData.class), false, Collections.<String> emptyList());
        io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy obj = new io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an ActivityData into a managed one in this Realm. Objects already managed here are
     * returned as they are, cached results are reused, and otherwise the row with the same key is
     * updated (when update is set and such a row exists) or a new row is copied in.
     */
    public static ActivityData copyOrUpdate(Realm realm, ActivityDataColumnInfo columnInfo, ActivityData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same file path is returned
                // unchanged; one from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one import, so an object met
        // twice is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityData) cachedRealmObject;
        }

        ActivityData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ActivityData.class);
            long pkColumnKey = columnInfo.activityIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row, the call falls back to copy, which creates a new row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy();
                    // The found row is cached before update runs, so later references to the same
                    // source object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update set and row 5 present, a source with activityId 5 overwrites
        // row 5; with row 5 absent, a new row 5 is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's three values and returns a proxy bound to it, unless the
     * cache already has a result for this object.
     */
    public static ActivityData copy(Realm realm, ActivityDataColumnInfo columnInfo, ActivityData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityData) cachedRealmObject;
        }

        com_galralio_thecrag_model_ActivityDataRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_ActivityDataRealmProxyInterface) newObject;

        Table table = realm.getTable(ActivityData.class);
        // The builder collects every value first, so createNewObject creates the row with all of
        // them in one step; flags are passed on to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.activityIdColKey, realmObjectSource.realmGet$activityId());
        builder.addBoolean(columnInfo.descriptionLoggedColKey, realmObjectSource.realmGet$descriptionLogged());
        builder.addBoolean(columnInfo.gradeLoggedColKey, realmObjectSource.realmGet$gradeLogged());

        // Create the underlying object and cache it
        io.realm.com_galralio_thecrag_model_ActivityDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that later references to newObject in the same import reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight to the native table and returns the row's key without making a
     * proxy.
     */
    public static long insert(Realm realm, ActivityData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed in this Realm file is not written again; its existing key
            // is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityData.class);
        long tableNativePtr = table.getNativePtr();
        ActivityDataColumnInfo columnInfo = (ActivityDataColumnInfo) realm.getSchema().getColumnInfo(ActivityData.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId();
        // A null key skips the lookup and goes directly to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
        } else {
            // A matching key is handed to throwDuplicatePrimaryKeyException, so insert does not
            // reuse an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$descriptionLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$descriptionLogged();
        // Null fields are not written at all, so the new row keeps the column's initial value;
        // insertOrUpdate differs here by writing the null.
        if (realmGet$descriptionLogged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.descriptionLoggedColKey, rowIndex, realmGet$descriptionLogged, false);
        }
        Boolean realmGet$gradeLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$gradeLogged();
        if (realmGet$gradeLogged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gradeLoggedColKey, rowIndex, realmGet$gradeLogged, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert; the table, its native pointer and the column keys are fetched once
     * before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityData.class);
        long tableNativePtr = table.getNativePtr();
        ActivityDataColumnInfo columnInfo = (ActivityDataColumnInfo) realm.getSchema().getColumnInfo(ActivityData.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        ActivityData object = null;
        while (objects.hasNext()) {
            object = (ActivityData) objects.next();
            // Objects already in the cache, from this call or an earlier one that shares the map,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm file is only recorded in the cache, with
                    // its existing key.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$descriptionLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$descriptionLogged();
            if (realmGet$descriptionLogged != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.descriptionLoggedColKey, rowIndex, realmGet$descriptionLogged, false);
            }
            Boolean realmGet$gradeLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$gradeLogged();
            if (realmGet$gradeLogged != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.gradeLoggedColKey, rowIndex, realmGet$gradeLogged, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of being reported
     * as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, ActivityData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityData.class);
        long tableNativePtr = table.getNativePtr();
        ActivityDataColumnInfo columnInfo = (ActivityDataColumnInfo) realm.getSchema().getColumnInfo(ActivityData.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
        }
        cache.put(object, rowIndex);
        Boolean realmGet$descriptionLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$descriptionLogged();
        if (realmGet$descriptionLogged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.descriptionLoggedColKey, rowIndex, realmGet$descriptionLogged, false);
        } else {
            // Null is written explicitly so that an update clears the old value; for example, a
            // stored true becomes null when the object's field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLoggedColKey, rowIndex, false);
        }
        Boolean realmGet$gradeLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$gradeLogged();
        if (realmGet$gradeLogged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gradeLoggedColKey, rowIndex, realmGet$gradeLogged, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeLoggedColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert and the same
     * null-clearing writes as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityData.class);
        long tableNativePtr = table.getNativePtr();
        ActivityDataColumnInfo columnInfo = (ActivityDataColumnInfo) realm.getSchema().getColumnInfo(ActivityData.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        ActivityData object = null;
        while (objects.hasNext()) {
            object = (ActivityData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$activityId());
            }
            cache.put(object, rowIndex);
            Boolean realmGet$descriptionLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$descriptionLogged();
            if (realmGet$descriptionLogged != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.descriptionLoggedColKey, rowIndex, realmGet$descriptionLogged, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLoggedColKey, rowIndex, false);
            }
            Boolean realmGet$gradeLogged = ((com_galralio_thecrag_model_ActivityDataRealmProxyInterface) object).realmGet$gradeLogged();
            if (realmGet$gradeLogged != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.gradeLoggedColKey, rowIndex, realmGet$gradeLogged, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeLoggedColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain ActivityData. Nothing is returned past maxDepth: with
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static ActivityData createDetachedCopy(ActivityData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityData unmanagedObject;
        // First visit: a new plain object is cached with the depth where it was found.
        if (cachedObject == null) {
            unmanagedObject = new ActivityData();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the cached copy is returned
                // unchanged.
                return (ActivityData)cachedObject.object;
            } else {
                // Seen before only at a greater depth: the same instance is refilled, and its
                // recorded depth drops to the current one.
                unmanagedObject = (ActivityData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_galralio_thecrag_model_ActivityDataRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_ActivityDataRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_ActivityDataRealmProxyInterface realmSource = (com_galralio_thecrag_model_ActivityDataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so the source's Realm must still be usable
        // here.
        unmanagedCopy.realmSet$activityId(realmSource.realmGet$activityId());
        unmanagedCopy.realmSet$descriptionLogged(realmSource.realmGet$descriptionLogged());
        unmanagedCopy.realmSet$gradeLogged(realmSource.realmGet$gradeLogged());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's three values, including the key, and
     * returns the same managed object.
     */
    static ActivityData update(Realm realm, ActivityDataColumnInfo columnInfo, ActivityData realmObject, ActivityData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_ActivityDataRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_ActivityDataRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_ActivityDataRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_ActivityDataRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.activityIdColKey, realmObjectSource.realmGet$activityId());
        builder.addBoolean(columnInfo.descriptionLoggedColKey, realmObjectSource.realmGet$descriptionLogged());
        builder.addBoolean(columnInfo.gradeLoggedColKey, realmObjectSource.realmGet$gradeLogged());

        // Applies all collected values to the existing row that has the same primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields fixed text instead of throwing from its getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, row 5 with gradeLogged true and no description value prints ActivityData =
        // proxy[{activityId:5},{descriptionLogged:null},{gradeLogged:true}].
        StringBuilder stringBuilder = new StringBuilder("ActivityData = proxy[");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionLogged:");
        stringBuilder.append(realmGet$descriptionLogged() != null ? realmGet$descriptionLogged() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeLogged:");
        stringBuilder.append(realmGet$gradeLogged() != null ? realmGet$gradeLogged() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the file path, table name and object key, which equals also compares,
     * so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; for key 5 the term
        // is 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, frozen state, Realm version,
     * table and object key; proxies for the same row read at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_galralio_thecrag_model_ActivityDataRealmProxy otherActivityData = (com_galralio_thecrag_model_ActivityDataRealmProxy)o;

        BaseRealm otherRealm = otherActivityData.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the Realm versions, so the same row seen through Realm instances at different
        // versions counts as different.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherActivityData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherActivityData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name that is used for the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "ActivityData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityData";
    }
}
