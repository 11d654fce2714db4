/*
 * Maps the ActivitySubject model onto a Realm table row: the proxy subclass routes its three
 * fields (activityId as primary key, node as a link to a Node row, verbPhrase as a string) to
 * columns whose keys live in ActivitySubjectColumnInfo. Static helpers import, copy, insert and
 * detach objects of this class. A proxy binds to its Realm and row in realm$injectObjectContext by
 * reading the thread-local BaseRealm.objectContext, which callers set just before construction and
 * clear right after. Copy and insert paths share a cache keyed by source object, so an object
 * reached twice, including through the node link, maps to one row. Node work is handed to the Node
 * proxy's matching static methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class com_galralio_thecrag_model_ActivitySubjectRealmProxy extends com.galralio.thecrag.model.ActivitySubject
    implements RealmObjectProxy, com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the schema. super(3)
     * sizes the base class for exactly the three columns registered below.
     */
    static final class ActivitySubjectColumnInfo extends ColumnInfo {
        long activityIdColKey;
        long nodeColKey;
        long verbPhraseColKey;

        /**
         * Resolves each column key from the "ActivitySubject" object schema of the opened Realm.
         * The keys can differ between Realm files, so each file gets its own instance rather than
         * a fixed constant.
         */
        ActivitySubjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivitySubject");
            this.activityIdColKey = this.addColumnDetails("activityId", "activityId", objectSchemaInfo);
            this.nodeColKey = this.addColumnDetails("node", "node", objectSchemaInfo);
            this.verbPhraseColKey = this.addColumnDetails("verbPhrase", "verbPhrase", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The base class carries only its own state, so
         * copy(src, this) is needed to carry over the three subclass keys.
         */
        ActivitySubjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent clone whose mutability is set by the flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new com_galralio_thecrag_model_ActivitySubjectRealmProxy.ActivitySubjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ActivitySubjectColumnInfo, or the casts throw
         * ClassCastException. Any new column key added to this class must also be copied here, or
         * clones would hold a zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivitySubjectColumnInfo src = (ActivitySubjectColumnInfo) rawSrc;
            final ActivitySubjectColumnInfo dst = (ActivitySubjectColumnInfo) rawDst;
            dst.activityIdColKey = src.activityIdColKey;
            dst.nodeColKey = src.nodeColKey;
            dst.verbPhraseColKey = src.verbPhraseColKey;
        }
    }

    /**
     * Built once when the class loads, then shared by every Realm that checks or creates the
     * ActivitySubject table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, so any getter or setter called
     * before binding would fail with a NullPointerException.
     */
    private ActivitySubjectColumnInfo columnInfo;
    private ProxyState<com.galralio.thecrag.model.ActivitySubject> proxyState;

    /**
     * Marks construction as finished. From then on, realmSet$activityId throws and the other
     * setters take their checked write path instead of the default-value path.
     */
    com_galralio_thecrag_model_ActivitySubjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded fields from the thread-local context
     * into a new ProxyState. The early return makes a second call a no-op, so an already bound
     * proxy never switches rows. The context must be set by the caller beforehand, as
     * newProxyInstance and the update paths do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivitySubjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galralio.thecrag.model.ActivitySubject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm before reading. getLong yields a primitive that is boxed here, so this
     * getter returns a Long value rather than null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$activityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.activityIdColKey);
    }

    /**
     * During construction the call is ignored because the row was created with its key. After
     * construction every call first checks the Realm and then throws, so the key of a managed
     * object can't change.
     */
    public void realmSet$activityId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'activityId' cannot be changed after object was created.");
    }

    /**
     * A null link comes back as null. Otherwise a new managed Node proxy is built for the linked
     * object key, with default values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.galralio.thecrag.model.Node realmGet$node() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.galralio.thecrag.model.Node.class, proxyState.getRow$realm().getLink(columnInfo.nodeColKey), false, Collections.<String> emptyList());
    }

    /**
     * Has two modes. While under construction it writes a default value: it is skipped when
     * defaults are off or when "node" is excluded, and an unmanaged Node is first copied into the
     * Realm with copyToRealmOrUpdate. After construction the value must already be a managed Node
     * accepted by checkValidObject, and the link is set straight on the row.
     */
    public void realmSet$node(com.galralio.thecrag.model.Node value) {
        BaseRealm realm = proxyState.getRealm$realm();
        Realm realm$Realm = (Realm) realm;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Import from a JSONObject puts "node" in the excluded fields whenever the JSON
            // carries that key, because it sets the link itself afterwards. Skipping it here stops
            // a default Node from being written first.
            if (proxyState.getExcludeFields$realm().contains("node")) {
                return;
            }
            com.galralio.thecrag.model.Node obj = value;
            if (value != null && !RealmObject.isManaged(value)) {
                obj = realm$Realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (obj == null) {
                row.nullifyLink(columnInfo.nodeColKey);
            } else {
                proxyState.checkValidObject(obj);
                // The trailing true marks this write as a default value while the object is still
                // being created.
                row.getTable().setLink(columnInfo.nodeColKey, row.getObjectKey(), ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getObjectKey(), true);

            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.nodeColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.nodeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the column holds null. The column is declared optional, so both outcomes
     * are valid.
     */
    public String realmGet$verbPhrase() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.verbPhraseColKey);
    }

    /**
     * Same two-mode layout as the node setter, but with no excluded-fields check, since only links
     * are excluded during import.
     */
    public void realmSet$verbPhrase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as an explicit column null with the default flag set, not by
                // skipping the write.
                row.getTable().setNull(columnInfo.verbPhraseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.verbPhraseColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.verbPhraseColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.verbPhraseColKey, value);
            }
        }
    }

    /**
     * Describes the table this class expects: name "ActivitySubject", three persisted properties
     * and no computed ones. activityId is the primary key column, node links to the "Node" table,
     * and verbPhrase is a string column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivitySubject", false, 3, 0);
        builder.addPersistedProperty("", "activityId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "node", RealmFieldType.OBJECT, "Node");
        builder.addPersistedProperty("", "verbPhrase", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per opened schema so that each Realm file gets column keys resolved against its
     * own layout.
     */
    public static ActivitySubjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivitySubjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivitySubject";
    }

    /**
     * Holds the table's internal name as a compile-time constant, the same string as
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivitySubject";
    }

    /**
     * Imports one JSONObject. With update set and a non-null activityId that matches a row, it
     * binds a proxy to that row. Otherwise it creates a new row with the given key and throws if
     * the "activityId" key is absent. Only keys present in the JSON are written, so missing keys
     * keep their old values. For example, with update true, an existing row 7 and input
     * {"activityId":7,"verbPhrase":"lead"}, node stays untouched and verbPhrase becomes "lead".
     */
    @SuppressWarnings("cast")
    public static com.galralio.thecrag.model.ActivitySubject createOrUpdateUsingJsonObject(Realm realm,
        org.json.JSONObject json, boolean update) throws org.json.JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.galralio.thecrag.model.ActivitySubject obj = null;
        if (update) {
            Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
            long pkColumnKey = ((ActivitySubjectColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.ActivitySubject.class)).activityIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, leaves rowIndex at NO_MATCH and falls through to
            // creating a new object.
            if (!json.isNull("activityId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("activityId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row with default values off, so no field is
                    // reset while it is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.galralio.thecrag.model.ActivitySubject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_ActivitySubjectRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale context
                    // on this thread for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The excluded fields only matter on this
        // creation path.
        if (obj == null) {
            if (json.has("node")) {
                excludeFields.add("node");
            }
            if (json.has("activityId")) {
                if (json.isNull("activityId")) {
                    // A null primary key is passed on as null. Whether the Realm accepts it is
                    // decided by createObjectInternal.
                    obj = (io.realm.com_galralio_thecrag_model_ActivitySubjectRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.ActivitySubject.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_thecrag_model_ActivitySubjectRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.ActivitySubject.class, json.getLong("activityId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityId'.");
            }
        }

        final com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface objProxy = (com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) obj;
        if (json.has("node")) {
            if (json.isNull("node")) {
                // An explicit JSON null clears the link. An absent "node" key leaves it as it was.
                objProxy.realmSet$node(null);
            } else {
                // The nested object is imported recursively with the same update flag, so it may
                // reuse an existing Node row.
                com.galralio.thecrag.model.Node nodeObj = com_galralio_thecrag_model_NodeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("node"), update);
                objProxy.realmSet$node(nodeObj);
            }
        }
        if (json.has("verbPhrase")) {
            if (json.isNull("verbPhrase")) {
                objProxy.realmSet$verbPhrase(null);
            } else {
                objProxy.realmSet$verbPhrase((String) json.getString("verbPhrase"));
            }
        }
        return obj;
    }

    /**
     * Reads a JSON stream into an unmanaged ActivitySubject, then copies it into the Realm. Keys
     * may come in any order and unknown keys are skipped whole. Unlike the JSONObject path, this
     * always ends in copyToRealmOrUpdate, so an existing row with the same key is overwritten.
     */
    @SuppressWarnings("cast")
    public static com.galralio.thecrag.model.ActivitySubject createUsingJsonStream(Realm realm,
            JsonReader reader) throws java.io.IOException {
        final com.galralio.thecrag.model.ActivitySubject obj = new com.galralio.thecrag.model.ActivitySubject();
        final com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface objProxy = (com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) obj;
        boolean hasActivityId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("activityId")) {
                // Peeking first is needed because nextLong fails on a JSON null token. The null
                // case consumes the token with skipValue instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activityId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activityId(null);
                }
                // Set even when the value was null, so an explicit null key counts as present and
                // only a missing key triggers the exception below.
                hasActivityId = true;
            } else if (name.equals("node")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$node(null);
                } else {
                    // The nested object is read from the same reader, which leaves the reader just
                    // past the closing brace of the "node" object.
                    com.galralio.thecrag.model.Node nodeObj = com_galralio_thecrag_model_NodeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$node(nodeObj);
                }
            } else if (name.equals("verbPhrase")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verbPhrase((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verbPhrase(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the reader is already past endObject
        // when this throws.
        if (!hasActivityId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityId'.");
        }
        // Copies the whole graph, including the streamed Node, into the Realm, updating rows whose
        // primary keys already exist.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row with default values off and no excluded fields, then
     * clears the context. Because the constructor marks construction finished, setters on the
     * returned proxy take their checked write path.
     */
    static com_galralio_thecrag_model_ActivitySubjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galralio.thecrag.model.ActivitySubject.class), false, Collections.<String>emptyList());
        com_galralio_thecrag_model_ActivitySubjectRealmProxy obj = new com_galralio_thecrag_model_ActivitySubjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Managed, non-frozen objects from this Realm's path come back unchanged. Managed objects from
     * another thread are rejected. A cache hit returns the earlier copy. With update set, a row
     * with the same activityId is overwritten through update. Otherwise, or when no row matches, a
     * fresh row is created through copy. Frozen objects skip the first check and are always
     * copied.
     */
    public static com.galralio.thecrag.model.ActivitySubject copyOrUpdate(Realm realm, ActivitySubjectColumnInfo columnInfo, com.galralio.thecrag.model.ActivitySubject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file path falls through, and the object is copied
                // into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.ActivitySubject) cachedRealmObject;
        }

        io.realm.com_galralio_thecrag_model_ActivitySubjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
            long pkColumnKey = columnInfo.activityIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_ActivitySubjectRealmProxy();
                    // Caching before update lets a reference back to this object, found while
                    // updating node, resolve to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same key exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. It writes the scalar columns through
     * OsObjectBuilder first, then caches the new proxy, then sets the node link. The update flag
     * is passed on to the nested Node copy.
     */
    public static com.galralio.thecrag.model.ActivitySubject copy(Realm realm, ActivitySubjectColumnInfo columnInfo, com.galralio.thecrag.model.ActivitySubject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.ActivitySubject) cachedRealmObject;
        }

        com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) newObject;

        Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.activityIdColKey, realmObjectSource.realmGet$activityId());
        // activityId goes in with the builder so the row is created with its primary key already
        // set.
        builder.addString(columnInfo.verbPhraseColKey, realmObjectSource.realmGet$verbPhrase());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // This proxy has finished construction, so realmSet$node below takes the checked path and
        // needs a managed Node. The cached or copied Node it receives is managed.
        com_galralio_thecrag_model_ActivitySubjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.galralio.thecrag.model.Node nodeObj = realmObjectSource.realmGet$node();
        if (nodeObj == null) {
            realmObjectCopy.realmSet$node(null);
        } else {
            // The cache is keyed by the source Node, so two subjects that point at the same
            // unmanaged Node end up linked to one copied row.
            com.galralio.thecrag.model.Node cachenode = (com.galralio.thecrag.model.Node) cache.get(nodeObj);
            if (cachenode != null) {
                realmObjectCopy.realmSet$node(cachenode);
            } else {
                realmObjectCopy.realmSet$node(com_galralio_thecrag_model_NodeRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Node.class), nodeObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key. A managed, non-frozen
     * object from this path just returns its own key. An existing row with the same activityId
     * makes throwDuplicatePrimaryKeyException fail, so insert never overwrites. Null node and null
     * verbPhrase are not written, so the new row keeps its column defaults.
     */
    public static long insert(Realm realm, com.galralio.thecrag.model.ActivitySubject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
        long tableNativePtr = table.getNativePtr();
        ActivitySubjectColumnInfo columnInfo = (ActivitySubjectColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.ActivitySubject.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId();
        // With a null key the lookup is skipped, and the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before following node, so a cycle that leads back here reuses this row key
        // instead of inserting again.
        cache.put(object, rowIndex);

        com.galralio.thecrag.model.Node nodeObj = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$node();
        if (nodeObj != null) {
            Long cachenode = cache.get(nodeObj);
            if (cachenode == null) {
                // An uncached Node is inserted recursively, and its key is stored in the same
                // cache for later references.
                cachenode = com_galralio_thecrag_model_NodeRealmProxy.insert(realm, nodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, rowIndex, cachenode, false);
        }
        String realmGet$verbPhrase = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$verbPhrase();
        if (realmGet$verbPhrase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verbPhraseColKey, rowIndex, realmGet$verbPhrase, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert using one table pointer and one column-info lookup for the whole run.
     * Any object already in the cache is skipped, so a repeated object in the iterator is written
     * once. Managed objects from this path are only recorded in the cache under their existing
     * keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
        long tableNativePtr = table.getNativePtr();
        ActivitySubjectColumnInfo columnInfo = (ActivitySubjectColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.ActivitySubject.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        com.galralio.thecrag.model.ActivitySubject object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.ActivitySubject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
                } else {
                    // Here too an existing key aborts with an exception, which can stop the batch
                    // partway through.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.galralio.thecrag.model.Node nodeObj = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$node();
                if (nodeObj != null) {
                    Long cachenode = cache.get(nodeObj);
                    if (cachenode == null) {
                        cachenode = com_galralio_thecrag_model_NodeRealmProxy.insert(realm, nodeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, rowIndex, cachenode, false);
                }
                String realmGet$verbPhrase = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$verbPhrase();
                if (realmGet$verbPhrase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verbPhraseColKey, rowIndex, realmGet$verbPhrase, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching activityId reuses the row instead of throwing. Every column is
     * then written: a null node clears the link and a null verbPhrase stores null, so an existing
     * row is fully overwritten. For example, an object with key 7, no node and verbPhrase null
     * turns an existing row 7 into one with no link and a null phrase.
     */
    public static long insertOrUpdate(Realm realm, com.galralio.thecrag.model.ActivitySubject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
        long tableNativePtr = table.getNativePtr();
        ActivitySubjectColumnInfo columnInfo = (ActivitySubjectColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.ActivitySubject.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
        }
        cache.put(object, rowIndex);

        com.galralio.thecrag.model.Node nodeObj = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$node();
        if (nodeObj != null) {
            Long cachenode = cache.get(nodeObj);
            if (cachenode == null) {
                // The nested Node also goes through insertOrUpdate, so an existing Node row with
                // the same key is overwritten too.
                cachenode = com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, nodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, rowIndex, cachenode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeColKey, rowIndex);
        }
        String realmGet$verbPhrase = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$verbPhrase();
        if (realmGet$verbPhrase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verbPhraseColKey, rowIndex, realmGet$verbPhrase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verbPhraseColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Same cache skipping and same-path shortcut as the batch
     * insert, but a key that already exists overwrites the row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
        long tableNativePtr = table.getNativePtr();
        ActivitySubjectColumnInfo columnInfo = (ActivitySubjectColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.ActivitySubject.class);
        long pkColumnKey = columnInfo.activityIdColKey;
        com.galralio.thecrag.model.ActivitySubject object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.ActivitySubject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) object).realmGet$activityId());
                }
                cache.put(object, rowIndex);
                com.galralio.thecrag.model.Node nodeObj = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$node();
                if (nodeObj != null) {
                    Long cachenode = cache.get(nodeObj);
                    if (cachenode == null) {
                        cachenode = com_galralio_thecrag_model_NodeRealmProxy.insertOrUpdate(realm, nodeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, rowIndex, cachenode, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeColKey, rowIndex);
                }
                String realmGet$verbPhrase = ((com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface)object).realmGet$verbPhrase();
                if (realmGet$verbPhrase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verbPhraseColKey, rowIndex, realmGet$verbPhrase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.verbPhraseColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows the node link until currentDepth exceeds maxDepth.
     * Links beyond that depth come out null. For example, with currentDepth 0 and maxDepth 0, the
     * subject is copied but the nested call runs at depth 1 and returns null, so the copy has no
     * node. A null source also returns null.
     */
    public static com.galralio.thecrag.model.ActivitySubject createDetachedCopy(com.galralio.thecrag.model.ActivitySubject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galralio.thecrag.model.ActivitySubject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galralio.thecrag.model.ActivitySubject();
            // Reference the object before referencing the other objects so that we keep track of it
            // for circular reference detection
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // We already have a copy, so let's diff what we need to update
            // Unmanaged object found in cache, but its depth is further than the current one so its values must be updated
            if (currentDepth < cachedObject.minDepth) {
                // Example: an object first met at depth 3 and met again at depth 1 reuses the same
                // instance. Its fields are refilled, so node is now followed two levels further
                // than before.
                unmanagedObject = (com.galralio.thecrag.model.ActivitySubject) cachedObject.object;
                // Update the min depth so we can later reuse this object if needed
                cachedObject.minDepth = currentDepth;
            } else {
                // Met again at the same or a deeper level, the earlier copy is already at least as
                // complete, so it is returned unchanged.
                return (com.galralio.thecrag.model.ActivitySubject) cachedObject.object;
            }
        }

        com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface realmSource = (com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The model's own setter stores the key, because the copy is a plain unmanaged object.
        unmanagedCopy.realmSet$activityId(realmSource.realmGet$activityId());

        // Deep copy of node
        unmanagedCopy.realmSet$node(com_galralio_thecrag_model_NodeRealmProxy.createDetachedCopy(realmSource.realmGet$node(), currentDepth + 1, maxDepth, cache));

        // Copied last. The nested node copy above may already have cached objects that this one
        // refers to.
        unmanagedCopy.realmSet$verbPhrase(realmSource.realmGet$verbPhrase());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, the primary key included,
     * through OsObjectBuilder. A null node writes null, a cached Node is reused, and any other
     * Node is copied with update forced to true. It returns the managed realmObject that was
     * passed in, not newObject.
     */
    static com.galralio.thecrag.model.ActivitySubject update(Realm realm, ActivitySubjectColumnInfo columnInfo, com.galralio.thecrag.model.ActivitySubject realmObject, com.galralio.thecrag.model.ActivitySubject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_ActivitySubjectRealmProxyInterface) newObject;
        Table table = realm.getTable(com.galralio.thecrag.model.ActivitySubject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.activityIdColKey, realmObjectSource.realmGet$activityId());

        com.galralio.thecrag.model.Node nodeObj = realmObjectSource.realmGet$node();
        if (nodeObj == null) {
            builder.addNull(columnInfo.nodeColKey);
        } else {
            com.galralio.thecrag.model.Node cachenode = (com.galralio.thecrag.model.Node) cache.get(nodeObj);
            if (cachenode != null) {
                builder.addObject(columnInfo.nodeColKey, cachenode);
            } else {
                builder.addObject(columnInfo.nodeColKey, com_galralio_thecrag_model_NodeRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Node.class), nodeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.verbPhraseColKey, realmObjectSource.realmGet$verbPhrase());

        // Writes all collected values to the row in one step. Nothing above changes the row before
        // this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Output looks like ActivitySubject = proxy[{activityId:7},{node:Node},{verbPhrase:lead}]. The
     * linked object is shown only by its class name or "null", so printing never walks into the
     * Node's own fields. A deleted or closed object prints "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivitySubject = proxy[");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{node:");
        stringBuilder.append(realmGet$node() != null ? "Node" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verbPhrase:");
        stringBuilder.append(realmGet$verbPhrase() != null ? realmGet$verbPhrase() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the Realm path, the table name and the object key. Example: object key 5 has zero high
     * bits and adds 5, while object key 4294967297 gives (2^32+1) ^ 1 = 2^32, which becomes 0 when
     * cast to int. The Realm version isn't hashed, which still agrees with equals, since equals
     * checks more than this.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and share the Realm path, frozen
     * state, Realm version, table name and object key. Proxies of the same row seen at different
     * versions, or one frozen and one live, are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_ActivitySubjectRealmProxy aActivitySubject = (com_galralio_thecrag_model_ActivitySubjectRealmProxy)o;

        BaseRealm otherRealm = aActivitySubject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware path comparison: two null paths count as equal, and one null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the snapshot version of each Realm, so the same row read before and after a
        // write in another instance can compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivitySubject.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aActivitySubject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
