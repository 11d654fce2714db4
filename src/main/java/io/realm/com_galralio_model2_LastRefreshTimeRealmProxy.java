/*
 * Connects the LastRefreshTime model to Realm storage. A proxy subclass reads and writes the
 * model's two fields, a string primary key and a required date, directly on a database row. Static
 * helpers copy, insert, update and import these objects from JSON. Column keys are resolved once
 * per schema into LastRefreshTimeColumnInfo and shared by the accessors and the helpers. A proxy
 * takes its realm, row and column info from the thread's BaseRealm.objectContext while it is
 * constructed, so every creator sets that context before calling new and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.model2.LastRefreshTime;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_galralio_model2_LastRefreshTimeRealmProxy extends com.galralio.model2.LastRefreshTime
    implements RealmObjectProxy, com_galralio_model2_LastRefreshTimeRealmProxyInterface {

    /**
     * Holds the numeric column keys for the two persisted fields, resolved against the live schema
     * so that accessors can address columns without looking up names.
     */
    static final class LastRefreshTimeColumnInfo extends ColumnInfo {
        long keyColKey;
        long refreshedAtColKey;

        LastRefreshTimeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this info tracks, one for each field registered
            // below.
            super(2);
            // Looks up the stored schema by the internal class name. Each addColumnDetails call
            // returns the key that row getters and setters later use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LastRefreshTime");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.refreshedAtColKey = addColumnDetails("refreshedAt", "refreshedAt", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability, and copy(src, this) then
         * carries over both keys.
         */
        LastRefreshTimeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LastRefreshTimeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LastRefreshTimeColumnInfo src = (LastRefreshTimeColumnInfo) rawSrc;
            final LastRefreshTimeColumnInfo dst = (LastRefreshTimeColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.refreshedAtColKey = src.refreshedAtColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, describing
     * the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and holds the column keys that every accessor and helper
     * reads.
     */
    private LastRefreshTimeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the realm, the row, the default-value
     * flag and the excluded fields for this proxy.
     */
    private ProxyState<com.galralio.model2.LastRefreshTime> proxyState;

    /**
     * Marks construction as done, so later setter calls stop taking the under-construction branch.
     * proxyState must already be filled by realm$injectObjectContext when this body runs.
     */
    com_galralio_model2_LastRefreshTimeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if a context was already injected, so repeated calls keep the first realm
        // and row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that callers such as newProxyInstance fill just before
        // constructing the proxy and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LastRefreshTimeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galralio.model2.LastRefreshTime>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$key() {
        // Validates the owning realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    public void realmSet$key(String value) {
        // The key is supplied when the row is created, so any value the model assigns to it while
        // the proxy is being built is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction ends here, even with the same value, so the key can only be
        // given when the row is created.
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$refreshedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.refreshedAtColKey);
    }

    public void realmSet$refreshedAt(java.util.Date value) {
        // During construction, a model default is written only when the context allows default
        // values. newProxyInstance and the lookup paths pass false, so their rows keep the date
        // they already store.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected here as well as after construction.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refreshedAt' to null.");
            }
            // Stores the default through the table using this row's object key, then returns
            // without the validity check made below.
            row.getTable().setDate(columnInfo.refreshedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the realm must be valid and the value non-null before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'refreshedAt' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.refreshedAtColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: two properties, both required, with key as the
        // only primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LastRefreshTime", false, 2, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.STRING, true, false, true);
        // refreshedAt is neither a primary key nor indexed, but it is required, which is why the
        // setter refuses null.
        builder.addPersistedProperty(NO_ALIAS, "refreshedAt", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for this class against the given schema.
     */
    public static LastRefreshTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastRefreshTimeColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.galralio.model2.LastRefreshTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // JSON import never excludes fields.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.galralio.model2.LastRefreshTime obj = null;
        // With update set, an existing row whose key matches the JSON key is reused. A JSON null
        // key skips the search and falls through to creating a new object.
        if (update) {
            Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
            LastRefreshTimeColumnInfo columnInfo = (LastRefreshTimeColumnInfo) realm.getSchema().getColumnInfo(com.galralio.model2.LastRefreshTime.class);
            long pkColumnKey = columnInfo.keyColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("key")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the thread's object context even if the proxy constructor
                // throws, so a stale row cannot reach the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.galralio.model2.LastRefreshTime.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_model2_LastRefreshTimeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The JSON must contain the key property,
        // null or not, for the row to be created.
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // A JSON null key is passed to createObjectInternal as a null primary key.
                    obj = (io.realm.com_galralio_model2_LastRefreshTimeRealmProxy) realm.createObjectInternal(com.galralio.model2.LastRefreshTime.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_model2_LastRefreshTimeRealmProxy) realm.createObjectInternal(com.galralio.model2.LastRefreshTime.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }

        final com_galralio_model2_LastRefreshTimeRealmProxyInterface objProxy = (com_galralio_model2_LastRefreshTimeRealmProxyInterface) obj;
        // refreshedAt is optional in the JSON; if it is absent, the field keeps whatever the new
        // or matched row holds. A JSON null reaches the setter, which throws
        // IllegalArgumentException because the column is required.
        if (json.has("refreshedAt")) {
            if (json.isNull("refreshedAt")) {
                objProxy.realmSet$refreshedAt(null);
            } else {
                Object timestamp = json.get("refreshedAt");
                // String values are parsed by JsonUtils.stringToDate. Any other value is read as
                // milliseconds, so 1500 becomes new Date(1500), one and a half seconds after the
                // epoch.
                if (timestamp instanceof String) {
                    objProxy.realmSet$refreshedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$refreshedAt(new Date(json.getLong("refreshedAt")));
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.galralio.model2.LastRefreshTime createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged instance first and copies it into the realm only after the whole
        // JSON object has been read.
        final com.galralio.model2.LastRefreshTime obj = new com.galralio.model2.LastRefreshTime();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A null key is skipped in the stream and stored as null on the unmanaged object.
                // In both cases the key counts as present.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) obj).realmSet$key(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("refreshedAt")) {
                // peek is checked before anything is consumed, so each branch reads exactly one
                // token for the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) obj).realmSet$refreshedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are applied. A value of -1 or lower is
                    // consumed but leaves the field at the model's default.
                    if (timestamp > -1) {
                        ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) obj).realmSet$refreshedAt(new Date(timestamp));
                    }
                } else {
                    ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) obj).realmSet$refreshedAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON properties
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the full object is consumed, so the reader is already past the
        // closing brace even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealmOrUpdate lets the key decide whether a new row is created or an existing one
        // is overwritten.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set only for the constructor call, with
     * default values turned off and no excluded fields, and then cleared.
     */
    static com_galralio_model2_LastRefreshTimeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galralio.model2.LastRefreshTime.class), false, Collections.<String> emptyList());
        io.realm.com_galralio_model2_LastRefreshTimeRealmProxy obj = new io.realm.com_galralio_model2_LastRefreshTimeRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.galralio.model2.LastRefreshTime copyOrUpdate(Realm realm, LastRefreshTimeColumnInfo columnInfo, com.galralio.model2.LastRefreshTime object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a realm at the same path is returned unchanged, and
        // one from another thread is rejected. Frozen objects skip this check and go through the
        // cache, update or copy steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm proxyCache = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (proxyCache != null) {
                if (proxyCache.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (proxyCache.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree, so an object
        // met twice yields the same managed instance.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galralio.model2.LastRefreshTime) cachedRealmObject;
        } else {
            com.galralio.model2.LastRefreshTime realmObject = null;
            // On update, the source's key is looked up. A match becomes a proxy on that row; no
            // match turns update off, so the object is copied into a new row instead.
            if (update) {
                Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
                long pkColumnKey = columnInfo.keyColKey;
                String value = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$key();
                long rowIndex = table.findFirstString(pkColumnKey, value);
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_galralio_model2_LastRefreshTimeRealmProxy();
                        // Cached before update runs, so later references to the same source
                        // resolve to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    update = false;
                }
            }

            if (update) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row holding the source's key and date and returns a proxy on it. A source
     * already in the cache returns its earlier copy without writing anything.
     */
    public static com.galralio.model2.LastRefreshTime copy(Realm realm, LastRefreshTimeColumnInfo columnInfo, com.galralio.model2.LastRefreshTime newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galralio.model2.LastRefreshTime) cachedRealmObject;
        } else {
            com_galralio_model2_LastRefreshTimeRealmProxyInterface source = (com_galralio_model2_LastRefreshTimeRealmProxyInterface) newObject;
            Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.keyColKey, source.realmGet$key());
            builder.addDate(columnInfo.refreshedAtColKey, source.realmGet$refreshedAt());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io.realm.com_galralio_model2_LastRefreshTimeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the source object, so a later copy of the same source in this call returns
            // this proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object directly to the native table and returns the key of its row, which is also
     * recorded in the cache. An object already managed by a realm at this path simply yields its
     * own row key.
     */
    public static long insert(Realm realm, com.galralio.model2.LastRefreshTime object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            BaseRealm proxyCache = objectProxy.realmGet$proxyState().getRealm$realm();
            if (proxyCache != null && proxyCache.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
        long tableNativePtr = table.getNativePtr();
        LastRefreshTimeColumnInfo columnInfo = (LastRefreshTimeColumnInfo) realm.getSchema().getColumnInfo(com.galralio.model2.LastRefreshTime.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$key();
        // A null key skips the search, so a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key is an error on a plain insert, whereas insertOrUpdate reuses the
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$refreshedAt = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$refreshedAt();
        // A null date is not written, leaving the new row's default value in the column.
        if (realmGet$refreshedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refreshedAtColKey, rowIndex, realmGet$refreshedAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Follows the same steps as the single-object insert, but fetches the table, pointer and
     * column keys once for the whole batch. Objects already in the cache are skipped, so an object
     * repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
        long tableNativePtr = table.getNativePtr();
        LastRefreshTimeColumnInfo columnInfo = (LastRefreshTimeColumnInfo) realm.getSchema().getColumnInfo(com.galralio.model2.LastRefreshTime.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.galralio.model2.LastRefreshTime object = null;
        while (objects.hasNext()) {
            object = (com.galralio.model2.LastRefreshTime) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    BaseRealm proxyCache = objectProxy.realmGet$proxyState().getRealm$realm();
                    if (proxyCache != null && proxyCache.getPath().equals(realm.getPath())) {
                        // Managed objects from a realm at this path are recorded by their own row
                        // key and not written again.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$refreshedAt = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$refreshedAt();
                if (realmGet$refreshedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.refreshedAtColKey, rowIndex, realmGet$refreshedAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with a matching key is reused and its date overwritten instead
     * of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, com.galralio.model2.LastRefreshTime object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            BaseRealm proxyCache = objectProxy.realmGet$proxyState().getRealm$realm();
            if (proxyCache != null && proxyCache.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
        long tableNativePtr = table.getNativePtr();
        LastRefreshTimeColumnInfo columnInfo = (LastRefreshTimeColumnInfo) realm.getSchema().getColumnInfo(com.galralio.model2.LastRefreshTime.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$refreshedAt = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$refreshedAt();
        if (realmGet$refreshedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.refreshedAtColKey, rowIndex, realmGet$refreshedAt.getTime(), false);
        } else {
            // A null date is written as null here, unlike in insert, so the stored date is
            // replaced on every call.
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshedAtColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table lookups done once outside the loop and cached
     * objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
        long tableNativePtr = table.getNativePtr();
        LastRefreshTimeColumnInfo columnInfo = (LastRefreshTimeColumnInfo) realm.getSchema().getColumnInfo(com.galralio.model2.LastRefreshTime.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.galralio.model2.LastRefreshTime object = null;
        while (objects.hasNext()) {
            object = (com.galralio.model2.LastRefreshTime) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    BaseRealm proxyCache = objectProxy.realmGet$proxyState().getRealm$realm();
                    if (proxyCache != null && proxyCache.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$refreshedAt = ((com_galralio_model2_LastRefreshTimeRealmProxyInterface) object).realmGet$refreshedAt();
                if (realmGet$refreshedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.refreshedAtColKey, rowIndex, realmGet$refreshedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refreshedAtColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and returns null once currentDepth exceeds
     * maxDepth. The cache records each copy with the smallest depth at which it was reached.
     */
    public static com.galralio.model2.LastRefreshTime createDetachedCopy(com.galralio.model2.LastRefreshTime realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galralio.model2.LastRefreshTime unmanagedObject;
        // A cached copy first made at a deeper level is refilled and its depth lowered. For
        // example, a copy cached at minDepth 3 and met again at depth 1 has 1 < 3, so its fields
        // are copied again and minDepth becomes 1; a visit at depth 4 would return the cached copy
        // at once.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.galralio.model2.LastRefreshTime)cachedObject.object;
            }
            unmanagedObject  = (com.galralio.model2.LastRefreshTime)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.galralio.model2.LastRefreshTime();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_galralio_model2_LastRefreshTimeRealmProxyInterface unmanagedCopy = (com_galralio_model2_LastRefreshTimeRealmProxyInterface) unmanagedObject;
        com_galralio_model2_LastRefreshTimeRealmProxyInterface realmSource = (com_galralio_model2_LastRefreshTimeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain model instance, not this proxy, so the proxy's rule against
        // changing the key does not apply here.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$refreshedAt(realmSource.realmGet$refreshedAt());
        return unmanagedObject;
    }

    /**
     * Overwrites the matched row with the source's key and date. The builder carries the key, so
     * updateExistingTopLevelObject writes onto the row with that key, and the managed realmObject
     * passed in is returned.
     */
    static com.galralio.model2.LastRefreshTime update(Realm realm, LastRefreshTimeColumnInfo columnInfo, com.galralio.model2.LastRefreshTime realmObject, com.galralio.model2.LastRefreshTime newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_model2_LastRefreshTimeRealmProxyInterface realmObjectTarget = (com_galralio_model2_LastRefreshTimeRealmProxyInterface) realmObject;
        com_galralio_model2_LastRefreshTimeRealmProxyInterface realmObjectSource = (com_galralio_model2_LastRefreshTimeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.galralio.model2.LastRefreshTime.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addDate(columnInfo.refreshedAtColKey, realmObjectSource.realmGet$refreshedAt());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects are reported with a fixed string instead of reading their row. A valid
        // object with key a prints as LastRefreshTime = proxy[{key:a},{refreshedAt:...}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LastRefreshTime = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refreshedAt:");
        stringBuilder.append(realmGet$refreshedAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the row key, all of which equals also
        // compares, so equal proxies give equal hashes. Version and frozen state are left out of
        // the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 4294967299 (2^32 + 3) gives
        // 4294967299 ^ 1 = 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class are compared, so a plain unmanaged model instance is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_model2_LastRefreshTimeRealmProxy aLastRefreshTime = (com_galralio_model2_LastRefreshTimeRealmProxy)o;

        BaseRealm otherRealm = aLastRefreshTime.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Two proxies for the same row are unequal if one is frozen and the other live, or if
        // their realms are at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLastRefreshTime.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares the rows' object keys within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aLastRefreshTime.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        return "LastRefreshTime";
    }

    /**
     * Holds the same internal class name that getSimpleClassName returns and that the schema uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LastRefreshTime";
    }
}
