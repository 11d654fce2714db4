/*
 * Proxy for the MapSummary model that maps its two persisted fields, an integer primary key nodeId
 * and a list of links to MapSummaryLocation objects, onto a Realm table row. A proxy is only
 * constructed while the thread-local BaseRealm object context holds a realm, row and column info,
 * and realm$injectObjectContext copies that context into proxyState. Each factory here sets the
 * context, constructs the proxy, then clears the context. Static entry points import JSON, copy or
 * update unmanaged objects into a Realm, write rows directly through native tables, and build
 * detached copies. Each of them hands list elements to the MapSummaryLocation proxy and shares an
 * identity cache, so an object reached twice is written or copied only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.MapSummary;
import com.galralio.thecrag.model.MapSummaryLocation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_galralio_thecrag_model_MapSummaryRealmProxy extends com.galralio.thecrag.model.MapSummary
    implements RealmObjectProxy, com_galralio_thecrag_model_MapSummaryRealmProxyInterface {

    /**
     * Holds the native column keys for nodeId and locations, looked up by name in the MapSummary
     * object schema. The accessors and every static writer index rows through these two keys, so
     * they must match the schema built in createExpectedObjectSchemaInfo.
     */
    static final class MapSummaryColumnInfo extends ColumnInfo {
        long nodeIdColKey;
        long locationsColKey;

        MapSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two column details added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapSummary");
            this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
            this.locationsColKey = addColumnDetails("locations", "locations", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the base class and
         * copy(src, this) then fills both keys from the source.
         */
        MapSummaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MapSummaryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MapSummaryColumnInfo src = (MapSummaryColumnInfo) rawSrc;
            final MapSummaryColumnInfo dst = (MapSummaryColumnInfo) rawDst;
            dst.nodeIdColKey = src.nodeIdColKey;
            dst.locationsColKey = src.locationsColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the column info the factory placed in the
     * thread's object context.
     */
    private MapSummaryColumnInfo columnInfo;
    private ProxyState<com.galralio.thecrag.model.MapSummary> proxyState;
    /**
     * Lazily built wrapper over the native list, reused by later realmGet$locations calls on this
     * proxy.
     */
    private RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsRealmList;

    /**
     * proxyState must already be non-null here. Callers in this class set the thread's object
     * context just before construction, and realm$injectObjectContext builds proxyState from that
     * context.
     */
    com_galralio_thecrag_model_MapSummaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Copies realm, row, default-value flag and excluded fields out of the shared thread
        // context; the context itself is cleared by the caller after construction, not here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MapSummaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galralio.thecrag.model.MapSummary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before reading, then reads the row value as a
     * primitive long and boxes it, so a managed object never returns null from this getter.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$nodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
    }

    @Override
    public void realmSet$nodeId(Long value) {
        // While the proxy is under construction, an incoming default value is ignored rather than
        // rejected, because the row already holds its primary key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            return;
        }

        // This is the primary key. Once it is created, it cannot be modified.
        proxyState.getRealm$realm().checkIfValid();

        // Reached on every call after construction, even when the new value equals the stored one.
        throw new io.realm.exceptions.RealmException("Primary key field 'nodeId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<com.galralio.thecrag.model.MapSummaryLocation> realmGet$locations() {
        // The validity check runs before the cache test, so a cached list is still not handed out
        // from a realm that is no longer valid.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (locationsRealmList != null) {
            return locationsRealmList;
        } else {
            // The RealmList wraps the native list of the row, so later reads and writes through it
            // go straight to the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.locationsColKey);
            locationsRealmList = new RealmList<com.galralio.thecrag.model.MapSummaryLocation>(com.galralio.thecrag.model.MapSummaryLocation.class, osList, proxyState.getRealm$realm());
            return locationsRealmList;
        }
    }

    @Override
    public void realmSet$locations(RealmList<com.galralio.thecrag.model.MapSummaryLocation> value) {
        // During construction a value is applied only when the context accepts default values and
        // locations is not in the excluded fields; otherwise the default is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("locations")) {
                return;
            }
            // An unmanaged incoming list is rebuilt so that each unmanaged item is first stored
            // with copyToRealmOrUpdate. Null items and items that are already managed are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galralio.thecrag.model.MapSummaryLocation> original = value;
                value = new RealmList<com.galralio.thecrag.model.MapSummaryLocation>();
                for (com.galralio.thecrag.model.MapSummaryLocation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // From here on the change goes to the native list; the incoming value is never kept as the
        // stored list itself.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.locationsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a filtered view of the underlying list. This can result in a data loss.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.galralio.thecrag.model.MapSummaryLocation linkedObject : value) {
                // Each element must pass the proxy state's object check before its row's object
                // key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The size is read once, so the loop covers exactly the positions that the native list
            // already has.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galralio.thecrag.model.MapSummaryLocation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MapSummary", false, 2, 0);
        // nodeId is declared as the primary key column of type INTEGER; realmGet$nodeId and the
        // writers below depend on that type.
        builder.addPersistedProperty("", "nodeId", RealmFieldType.INTEGER, true, false, true);
        // locations is a list column that links to rows of the MapSummaryLocation table.
        builder.addPersistedLinkProperty("", "locations", RealmFieldType.LIST, "MapSummaryLocation");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the schema each time it is called; nothing is cached here.
     */
    public static MapSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MapSummaryColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema and the column lookups above.
     */
    public static String getSimpleClassName() {
        return "MapSummary";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MapSummary";
    }

    /**
     * Imports one JSON object. With update set, a nodeId that matches an existing row yields a
     * proxy over that row; otherwise a new object is created with the given nodeId. Example:
     * {"nodeId":7,"locations":[{},{}]} with update true and row 7 present reuses row 7, clears its
     * list and appends two items built by the MapSummaryLocation proxy.
     */
    @SuppressWarnings("cast")
    public static com.galralio.thecrag.model.MapSummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields whose default values must not be applied at creation, because the JSON
        // sets them afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.galralio.thecrag.model.MapSummary obj = null;
        if (update) {
            Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
            MapSummaryColumnInfo columnInfo = (MapSummaryColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummary.class);
            // Despite its name, colKey receives the object key of the matching row, or NO_MATCH
            // when there is none.
            long pkColumnKey = columnInfo.nodeIdColKey;
            long colKey;
            // A null nodeId skips the lookup and is treated as no match, so a new object is
            // created below.
            if (json.isNull("nodeId")) {
                colKey = Table.NO_MATCH;
            } else {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("nodeId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped without accepting default values, so
                    // constructing the proxy cannot overwrite stored fields.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummary.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy();
                } finally {
                    // Clearing in finally keeps the shared thread context from leaking into the
                    // next construction when building the proxy throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When locations is present in the JSON it is excluded at creation, so the model
            // default is never applied before the JSON list replaces it.
            if (json.has("locations")) {
                excludeFields.add("locations");
            }
            if (json.has("nodeId")) {
                if (json.isNull("nodeId")) {
                    // An explicit JSON null becomes a null primary key passed to
                    // createObjectInternal.
                    obj = (io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.MapSummary.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.MapSummary.class, json.getLong("nodeId"), true, excludeFields);
                }
            } else {
                // Thrown only when no existing row was reused and the key is absent; an absent key
                // with update set also ends here, because the lookup above treats it as no match.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nodeId'.");
            }
        }

        final com_galralio_thecrag_model_MapSummaryRealmProxyInterface objProxy = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) obj;
        if (json.has("locations")) {
            // A JSON null goes through the setter, which removes all stored links and leaves the
            // list empty.
            if (json.isNull("locations")) {
                objProxy.realmSet$locations(null);
            } else {
                // Clearing first means the stored list ends up holding exactly the items from the
                // JSON array, in array order.
                objProxy.realmGet$locations().clear();
                JSONArray array = json.getJSONArray("locations");
                for (int i = 0; i < array.length(); i++) {
                    // The same update flag is passed down, so nested locations are matched or
                    // created by the same rule as this object.
                    com.galralio.thecrag.model.MapSummaryLocation item = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$locations().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MapSummary and then stores it in one step with
     * copyToRealmOrUpdate, so an existing row with the same nodeId is updated rather than
     * duplicated.
     */
    @SuppressWarnings("cast")
    public static com.galralio.thecrag.model.MapSummary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.galralio.thecrag.model.MapSummary obj = new com.galralio.thecrag.model.MapSummary();
        final com_galralio_thecrag_model_MapSummaryRealmProxyInterface objProxy = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) obj;
        reader.beginObject();
        // Records that the key name was seen; an explicit null value also counts as present.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("locations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locations(null);
                } else {
                    // A fresh unmanaged list is set before reading the array, so the items read
                    // are appended to it rather than to any earlier value.
                    objProxy.realmSet$locations(new RealmList<com.galralio.thecrag.model.MapSummaryLocation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the MapSummaryLocation proxy, which
                        // consumes that element's tokens from the same reader.
                        com.galralio.thecrag.model.MapSummaryLocation item = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$locations().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the reader has already reached the
        // end of the object when this throws.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nodeId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set without default values and with no
     * excluded fields, and it is cleared right after construction.
     */
    static com_galralio_thecrag_model_MapSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummary.class), false, Collections.<String> emptyList());
        io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy obj = new io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MapSummary for the given object. A live proxy from the same realm path is
     * returned unchanged, and a cached result is reused. With update set, a row found by nodeId is
     * overwritten through update; otherwise copy creates a new row.
     */
    public static com.galralio.thecrag.model.MapSummary copyOrUpdate(Realm realm, MapSummaryColumnInfo columnInfo, com.galralio.thecrag.model.MapSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // A live object from a realm on another thread is rejected before its path is
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source reached again during the same copy
        // returns the managed object made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.MapSummary) cachedRealmObject;
        }

        com.galralio.thecrag.model.MapSummary realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
            long pkColumnKey = columnInfo.nodeIdColKey;
            // colKey holds the object key of the row whose nodeId equals the source's nodeId, or
            // NO_MATCH.
            long colKey = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object).realmGet$nodeId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped and cached before update runs, so a cycle back
                    // to this source resolves to the same proxy.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_MapSummaryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // A missing row turns an update request into a plain copy, and copy still receives the
        // original update flag for nested items.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the nodeId, then copies the locations list. Items already in the
     * cache are linked directly; the others go through the MapSummaryLocation copyOrUpdate with
     * the same update flag.
     */
    public static com.galralio.thecrag.model.MapSummary copy(Realm realm, MapSummaryColumnInfo columnInfo, com.galralio.thecrag.model.MapSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.MapSummary) cachedRealmObject;
        }

        com_galralio_thecrag_model_MapSummaryRealmProxyInterface unmanagedSource = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) newObject;

        Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written when the row is created, because the nodeId setter refuses
        // changes afterwards.
        builder.addInteger(columnInfo.nodeIdColKey, unmanagedSource.realmGet$nodeId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_galralio_thecrag_model_MapSummaryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is copied lets a location that leads back to this source find
        // this managed copy instead of starting a second one.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsList = unmanagedSource.realmGet$locations();
        if (locationsList != null) {
            RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsManagedCopy = managedCopy.realmGet$locations();
            // The new row's list is cleared before the copied items are appended, so it ends up
            // holding only those items.
            locationsManagedCopy.clear();
            for (int i = 0; i < locationsList.size(); i++) {
                com.galralio.thecrag.model.MapSummaryLocation locationsItem = locationsList.get(i);
                com.galralio.thecrag.model.MapSummaryLocation cacheitem = (com.galralio.thecrag.model.MapSummaryLocation) cache.get(locationsItem);
                if (cacheitem != null) {
                    locationsManagedCopy.add(cacheitem);
                } else {
                    locationsManagedCopy.add(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_MapSummaryLocationRealmProxy.MapSummaryLocationColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummaryLocation.class), locationsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key. A live object
     * from the same realm path returns its existing key. A nodeId that already exists raises the
     * duplicate primary key exception, and a null nodeId skips the lookup and creates a row with a
     * null key.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, com.galralio.thecrag.model.MapSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
        long tableNativePtr = table.getNativePtr();
        MapSummaryColumnInfo columnInfo = (MapSummaryColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummary.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        long colKey = Table.NO_MATCH;
        Long primaryKeyValue = null;
        com_galralio_thecrag_model_MapSummaryRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object;
        Long primaryKeyValueGeneratedByUser = ((com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object).realmGet$nodeId();
        if (primaryKeyValueGeneratedByUser != null) {
            primaryKeyValue = realmObjectSource.realmGet$nodeId();
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$nodeId());
        }
        if (colKey == Table.NO_MATCH) {
            // Example: nodeId 7 with no row 7 creates a new row keyed 7; a second insert of
            // another object with nodeId 7 finds that row and takes the else branch, which throws.
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its list is written, so a location that refers back to it
        // resolves to this key instead of being inserted again.
        cache.put(object, colKey);

        RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsList = realmObjectSource.realmGet$locations();
        if (locationsList != null) {
            // Items are only appended; the row is new, so its list starts empty.
            OsList locationsOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.locationsColKey);
            for (com.galralio.thecrag.model.MapSummaryLocation locationsItem : locationsList) {
                Long cacheItemIndexlocations = cache.get(locationsItem);
                if (cacheItemIndexlocations == null) {
                    // Items not yet in the cache are inserted by the MapSummaryLocation proxy,
                    // which adds them to the same cache.
                    cacheItemIndexlocations = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insert(realm, locationsItem, cache);
                }
                locationsOsList.addRow(cacheItemIndexlocations);
            }
        }

        return colKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are looked up once for all
     * objects, and objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
        long tableNativePtr = table.getNativePtr();
        MapSummaryColumnInfo columnInfo = (MapSummaryColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummary.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        com.galralio.thecrag.model.MapSummary object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.MapSummary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Live objects from the same realm path are only recorded in the cache with
                    // their existing key; no row is written for them.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            Long primaryKeyValue = null;
            com_galralio_thecrag_model_MapSummaryRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object;
            Long primaryKeyValueGeneratedByUser = ((com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object).realmGet$nodeId();
            if (primaryKeyValueGeneratedByUser != null) {
                primaryKeyValue = realmObjectSource.realmGet$nodeId();
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$nodeId());
            }
            if (colKey == Table.NO_MATCH) {
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, colKey);

            RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsList = realmObjectSource.realmGet$locations();
            if (locationsList != null) {
                OsList locationsOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.locationsColKey);
                for (com.galralio.thecrag.model.MapSummaryLocation locationsItem : locationsList) {
                    Long cacheItemIndexlocations = cache.get(locationsItem);
                    if (cacheItemIndexlocations == null) {
                        cacheItemIndexlocations = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insert(realm, locationsItem, cache);
                    }
                    locationsOsList.addRow(cacheItemIndexlocations);
                }
            }

        }
    }

    /**
     * Like insert, except that a matching nodeId reuses the existing row instead of throwing, and
     * the stored list is reconciled with the source list.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, com.galralio.thecrag.model.MapSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
        long tableNativePtr = table.getNativePtr();
        MapSummaryColumnInfo columnInfo = (MapSummaryColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummary.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        long colKey = Table.NO_MATCH;
        Long primaryKeyValue = null;
        com_galralio_thecrag_model_MapSummaryRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object;
        Long primaryKeyValueGeneratedByUser = ((com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object).realmGet$nodeId();
        if (primaryKeyValueGeneratedByUser != null) {
            primaryKeyValue = realmObjectSource.realmGet$nodeId();
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$nodeId());
        }
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, colKey);

        // The native list is opened for both new and reused rows, because a reused row may already
        // hold links.
        OsList locationsOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.locationsColKey);
        RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsList = realmObjectSource.realmGet$locations();
        // Example: stored 3 and incoming 3 overwrite each position with setRow. Any other size
        // clears first and appends, and a null source list leaves the stored list empty.
        if (locationsList != null && locationsList.size() == locationsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the underlying list. This can result in a data loss.
            int objects = locationsList.size();
            for (int i = 0; i < objects; i++) {
                com.galralio.thecrag.model.MapSummaryLocation locationsItem = locationsList.get(i);
                Long cacheItemIndexlocations = cache.get(locationsItem);
                if (cacheItemIndexlocations == null) {
                    // Nested items are written with insertOrUpdate, so an existing location row is
                    // updated rather than rejected.
                    cacheItemIndexlocations = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, locationsItem, cache);
                }
                locationsOsList.setRow(i, cacheItemIndexlocations);
            }
        } else {
            locationsOsList.removeAll();
            if (locationsList != null) {
                for (com.galralio.thecrag.model.MapSummaryLocation locationsItem : locationsList) {
                    Long cacheItemIndexlocations = cache.get(locationsItem);
                    if (cacheItemIndexlocations == null) {
                        cacheItemIndexlocations = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, locationsItem, cache);
                    }
                    locationsOsList.addRow(cacheItemIndexlocations);
                }
            }
        }

        return colKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules; objects already in the cache
     * are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
        long tableNativePtr = table.getNativePtr();
        MapSummaryColumnInfo columnInfo = (MapSummaryColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummary.class);
        long pkColumnKey = columnInfo.nodeIdColKey;
        com.galralio.thecrag.model.MapSummary object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.MapSummary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            com_galralio_thecrag_model_MapSummaryRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) object;
            if (realmObjectSource.realmGet$nodeId() != null) {
                colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$nodeId());
            }
            if (colKey == Table.NO_MATCH) {
                // Reached for a new nodeId or a null one; a null nodeId never looks up an existing
                // row, so it creates a row with a null key.
                colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$nodeId());
            }
            cache.put(object, colKey);

            OsList locationsOsList = new OsList(table.getUncheckedRow(colKey), columnInfo.locationsColKey);
            RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsList = realmObjectSource.realmGet$locations();
            // Same list reconciliation as the single-object form: equal sizes overwrite positions,
            // anything else clears and appends.
            if (locationsList != null && locationsList.size() == locationsOsList.size()) {
                int objectcount = locationsList.size();
                for (int i = 0; i < objectcount; i++) {
                    com.galralio.thecrag.model.MapSummaryLocation locationsItem = locationsList.get(i);
                    Long cacheItemIndexlocations = cache.get(locationsItem);
                    if (cacheItemIndexlocations == null) {
                        cacheItemIndexlocations = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, locationsItem, cache);
                    }
                    locationsOsList.setRow(i, cacheItemIndexlocations);
                }
            } else {
                locationsOsList.removeAll();
                if (locationsList != null) {
                    for (com.galralio.thecrag.model.MapSummaryLocation locationsItem : locationsList) {
                        Long cacheItemIndexlocations = cache.get(locationsItem);
                        if (cacheItemIndexlocations == null) {
                            cacheItemIndexlocations = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.insertOrUpdate(realm, locationsItem, cache);
                        }
                        locationsOsList.addRow(cacheItemIndexlocations);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Example: maxDepth 0 copies nodeId and sets
     * locations to null. maxDepth 1 called at depth 0 copies each location at depth 1. A null
     * source or a depth past maxDepth yields null.
     */
    public static com.galralio.thecrag.model.MapSummary createDetachedCopy(com.galralio.thecrag.model.MapSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galralio.thecrag.model.MapSummary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galralio.thecrag.model.MapSummary();
            // The copy is cached before its list is filled, so a cycle back to this source returns
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.galralio.thecrag.model.MapSummary)cachedObject.object;
            }
            unmanagedObject = (com.galralio.thecrag.model.MapSummary)cachedObject.object;
            // The object was first met deeper in the graph; it is reused and refilled from this
            // shallower depth, so its links can reach further.
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_MapSummaryRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_MapSummaryRealmProxyInterface realmSource = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) realmObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of nodeId
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());

        // Deep copy of locations
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$locations(null);
        } else {
            RealmList<com.galralio.thecrag.model.MapSummaryLocation> managedlocationslist = realmSource.realmGet$locations();
            RealmList<com.galralio.thecrag.model.MapSummaryLocation> unmanagedlocationslist = new RealmList<com.galralio.thecrag.model.MapSummaryLocation>();
            // The list is attached before it is filled, so the copy already holds it while the
            // nested copies run.
            unmanagedCopy.realmSet$locations(unmanagedlocationslist);
            int nextDepth = currentDepth + 1;
            int size = managedlocationslist.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the same cache, so items shared
                // across lists map to one unmanaged object.
                com.galralio.thecrag.model.MapSummaryLocation item = com_galralio_thecrag_model_MapSummaryLocationRealmProxy.createDetachedCopy(managedlocationslist.get(i), nextDepth, maxDepth, cache);
                unmanagedlocationslist.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject and returns the same proxy it was
     * given. Location items are reused from the cache or stored with copyOrUpdate in update mode
     * before the whole list is written.
     */
    static com.galralio.thecrag.model.MapSummary update(Realm realm, MapSummaryColumnInfo columnInfo, com.galralio.thecrag.model.MapSummary realmObject, com.galralio.thecrag.model.MapSummary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_MapSummaryRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_MapSummaryRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_MapSummaryRealmProxyInterface) newObject;
        Table table = realm.getTable(com.galralio.thecrag.model.MapSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The nodeId is written with the same value that located this row, so the key itself does
        // not change.
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsList = realmObjectSource.realmGet$locations();
        if (locationsList != null) {
            RealmList<com.galralio.thecrag.model.MapSummaryLocation> locationsManagedCopy = new RealmList<com.galralio.thecrag.model.MapSummaryLocation>();
            for (int i = 0; i < locationsList.size(); i++) {
                com.galralio.thecrag.model.MapSummaryLocation locationsItem = locationsList.get(i);
                com.galralio.thecrag.model.MapSummaryLocation cacheitem = (com.galralio.thecrag.model.MapSummaryLocation) cache.get(locationsItem);
                if (cacheitem != null) {
                    locationsManagedCopy.add(cacheitem);
                } else {
                    locationsManagedCopy.add(com_galralio_thecrag_model_MapSummaryLocationRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_MapSummaryLocationRealmProxy.MapSummaryLocationColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.MapSummaryLocation.class), locationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.locationsColKey, locationsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.locationsColKey, new RealmList<com.galralio.thecrag.model.MapSummaryLocation>());
        }

        // All values gathered in the builder are applied to the existing row at this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MapSummary = proxy[");
        stringBuilder.append("{nodeId:");
        stringBuilder.append(realmGet$nodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locations:");
        // Only the list size is printed, e.g. MapSummary =
        // proxy[{nodeId:7},{locations:RealmList<MapSummaryLocation>[2]}].
        stringBuilder.append("RealmList<MapSummaryLocation>[").append(realmGet$locations().size()).append("]");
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
        // The hash is built from the realm path, table name and object key. The version is left
        // out, so objects that compare equal always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5; key 4294967297 gives
        // 4294967297 XOR 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_MapSummaryRealmProxy aMapSummary = (com_galralio_thecrag_model_MapSummaryRealmProxy)o;

        BaseRealm otherRealm = aMapSummary.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (!(path1 != null ? path1.equals(path2) : path2 == null)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies over the same row but in realms at different versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMapSummary.proxyState.getRow$realm().getTable().getName();
        if (!(tableName != null ? tableName.equals(otherTableName) : otherTableName == null)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMapSummary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
