/*
 * Binds Avatar objects to rows of the Realm "Avatar" table, whose integer primary key is
 * accountId. An instance of the proxy class is a managed Avatar: every realmGet$/realmSet$
 * accessor first checks that the realm is usable, then reads or writes one column of its bound row
 * through column keys held in AvatarColumnInfo. Static helpers bring data in: JSON objects and
 * JSON streams become rows, unmanaged Avatars are copied or upserted (copyOrUpdate chooses between
 * copy and update), and batches are inserted through native table calls. createDetachedCopy takes
 * data back out into plain Avatars. Proxies are built only while the thread-local
 * BaseRealm.objectContext holds the realm, row and column info; realm$injectObjectContext copies
 * these in, and the caller clears the context right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.Avatar;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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
 * Subclasses Avatar so a managed row can be handed out wherever an Avatar is expected. The
 * accessor interface, which plain Avatars also satisfy, lets the static helpers read and write
 * fields without caring whether an object is managed.
 */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_AvatarRealmProxy extends Avatar
    implements RealmObjectProxy, com_galralio_thecrag_model_AvatarRealmProxyInterface {

    /**
     * Holds the column keys for the seven Avatar properties, resolved by name from the schema so
     * that accessors never look up columns by string when they read or write.
     */
    static final class AvatarColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. Each is filled by addColumnDetails in the schema
         * constructor and carried over by copy, so a new property needs a field here, a line in
         * both places and a matching schema entry.
         */
        long accountIdColKey;
        long hashIdColKey;
        long originalWidthColKey;
        long originalHeightColKey;
        long sourceColKey;
        long rotateColKey;
        long aspectFlippedColKey;

        /**
         * The 7 passed to super is the column count. It must stay equal to the number of
         * addColumnDetails calls below and to the persisted count in
         * createExpectedObjectSchemaInfo.
         */
        AvatarColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Avatar");
            this.accountIdColKey = addColumnDetails("accountId", "accountId", objectSchemaInfo);
            this.hashIdColKey = addColumnDetails("hashId", "hashId", objectSchemaInfo);
            this.originalWidthColKey = addColumnDetails("originalWidth", "originalWidth", objectSchemaInfo);
            this.originalHeightColKey = addColumnDetails("originalHeight", "originalHeight", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.rotateColKey = addColumnDetails("rotate", "rotate", objectSchemaInfo);
            this.aspectFlippedColKey = addColumnDetails("aspectFlipped", "aspectFlipped", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability. The copy call then
         * moves every key over, since the superclass constructor knows nothing of the
         * Avatar-specific fields.
         */
        AvatarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AvatarColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to AvatarColumnInfo, so any other ColumnInfo subtype throws
         * ClassCastException. A field left out of this list would keep its default 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AvatarColumnInfo src = (AvatarColumnInfo) rawSrc;
            final AvatarColumnInfo dst = (AvatarColumnInfo) rawDst;
            dst.accountIdColKey = src.accountIdColKey;
            dst.hashIdColKey = src.hashIdColKey;
            dst.originalWidthColKey = src.originalWidthColKey;
            dst.originalHeightColKey = src.originalHeightColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.rotateColKey = src.rotateColKey;
            dst.aspectFlippedColKey = src.aspectFlippedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller shares the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so no
     * accessor may be called before injection.
     */
    private AvatarColumnInfo columnInfo;
    /**
     * Null marks a proxy whose context has not been injected yet. Once set, it ties this object to
     * one realm instance and one row for its whole life.
     */
    private ProxyState<Avatar> proxyState;

    /**
     * proxyState is private and assigned only in realm$injectObjectContext, so that method must
     * already have run when this body executes. After setConstructionFinished, setters write to
     * the row instead of taking the default-value path.
     */
    com_galralio_thecrag_model_AvatarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the realm and row taken the first time.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context, so this works only while a caller such as
        // newProxyInstance has set it on the current thread and not yet cleared it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvatarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Avatar>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called before construction finishes write
        // to the row or are ignored. The excluded-field list is carried along with it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$accountId() {
        // Fails before touching the row if the realm instance can no longer be used, instead of
        // reading through a stale native row.
        proxyState.getRealm$realm().checkIfValid();
        // No null check here: this column is the primary key, and the value is boxed straight from
        // getLong.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.accountIdColKey);
    }

    public void realmSet$accountId(Long value) {
        // Calls made while under construction are ignored, because the key was already fixed when
        // the row was created with its primary key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // Primary key can only be changed if object is not managed
            proxyState.getRealm$realm().checkIfValid();
            // Once the proxy is constructed, any attempt to set accountId throws, even with the
            // current value. A different key means a different row.
            throw new RealmException("Primary key field 'accountId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hashId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashIdColKey);
    }

    public void realmSet$hashId(String value) {
        // While under construction, the value is written only if the context allows default
        // values. Otherwise it is dropped and the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction, writes go through the table with the row's object key and a
                // trailing true, which marks them as default-value writes.
                row.getTable().setNull(columnInfo.hashIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hashIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path for a constructed proxy. After the realm check, null clears the column and
        // any other string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hashIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$originalWidth() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because the column is nullable, and getLong alone cannot
        // signal a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.originalWidthColKey)) {
            return null;
        }
        // The cast narrows the stored long to int, so a stored 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalWidthColKey);
    }

    /**
     * Same two-path pattern as realmSet$hashId, with setLong receiving the unboxed Integer.
     */
    public void realmSet$originalWidth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalWidthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.originalWidthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalWidthColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.originalWidthColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$originalHeight() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is checked before reading, as for originalWidth, because the column is nullable.
        if (proxyState.getRow$realm().isNull(columnInfo.originalHeightColKey)) {
            return null;
        }
        // Narrowed to int by the same cast as originalWidth.
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalHeightColKey);
    }

    /**
     * Same construction path and managed path as the other nullable setters.
     */
    public void realmSet$originalHeight(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalHeightColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.originalHeightColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalHeightColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.originalHeightColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$source() {
        // String columns need no separate null check, because getString is cast and returned
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Same pattern as realmSet$hashId, writing to the source column.
     */
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sourceColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$rotate() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked for null first, like the other nullable integer columns.
        if (proxyState.getRow$realm().isNull(columnInfo.rotateColKey)) {
            return null;
        }
        // Same long-to-int narrowing as the width and height getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rotateColKey);
    }

    /**
     * Same construction path and managed path as realmSet$originalWidth.
     */
    public void realmSet$rotate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rotateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.rotateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rotateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rotateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$aspectFlipped() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column returns null rather than false, so the Boolean keeps its three states.
        if (proxyState.getRow$realm().isNull(columnInfo.aspectFlippedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.aspectFlippedColKey);
    }

    /**
     * Same pattern as the other setters, using setBoolean for non-null values.
     */
    public void realmSet$aspectFlipped(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aspectFlippedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.aspectFlippedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aspectFlippedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.aspectFlippedColKey, value);
        }
    }

    /**
     * Describes the "Avatar" table as this class expects it: seven persisted properties, in the
     * same order as the column keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 here must equal the number of addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Avatar", false, 7, 0);
        // accountId is the only property with flags set. They mark it as the primary key that
        // every lookup by accountIdColKey in this class relies on; the other six carry false,
        // false, false.
        builder.addPersistedProperty(NO_ALIAS, "accountId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hashId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalWidth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalHeight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "rotate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "aspectFlipped", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh AvatarColumnInfo whose keys are looked up by property name in the given
     * schema.
     */
    public static AvatarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvatarColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Avatar";
    }

    /**
     * Holds the same "Avatar" name that the schema builder and AvatarColumnInfo use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Avatar";
    }

    /**
     * With update, an existing row that has the JSON's accountId is reused; otherwise a new row is
     * created, and a missing accountId key throws. Only keys present in the JSON are then written:
     * a JSON null clears a column, and an absent key leaves it unchanged. Example: with update
     * true and a stored row for 5, {"accountId":5,"rotate":null} clears rotate and leaves the
     * other five columns as they were.
     */
    @SuppressWarnings("cast")
    public static Avatar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Avatar obj = null;
        if (update) {
            Table table = realm.getTable(Avatar.class);
            final AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
            long pkColumnKey = columnInfo.accountIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. Either case
            // skips the lookup and falls through to the creation path below.
            if (!json.isNull("accountId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("accountId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // A reused row gets acceptDefaultValue false. The finally block clears the
                    // context so that a failed construction cannot leave it set for the next proxy
                    // on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Avatar.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_AvatarRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON null key is passed to
        // createObjectInternal as null, and a number is passed as a long.
        if (obj == null) {
            if (json.has("accountId")) {
                if (json.isNull("accountId")) {
                    obj = (io.realm.com_galralio_thecrag_model_AvatarRealmProxy) realm.createObjectInternal(Avatar.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_thecrag_model_AvatarRealmProxy) realm.createObjectInternal(Avatar.class, json.getLong("accountId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'accountId'.");
            }
        }
        // The cast to the accessor interface works both for a reused proxy and for a newly created
        // object, so both paths share the field copy below.
        final com_galralio_thecrag_model_AvatarRealmProxyInterface objProxy = (com_galralio_thecrag_model_AvatarRealmProxyInterface) obj;
        if (json.has("hashId")) {
            if (json.isNull("hashId")) {
                objProxy.realmSet$hashId(null);
            } else {
                objProxy.realmSet$hashId((String) json.getString("hashId"));
            }
        }
        if (json.has("originalWidth")) {
            if (json.isNull("originalWidth")) {
                objProxy.realmSet$originalWidth(null);
            } else {
                objProxy.realmSet$originalWidth((int) json.getInt("originalWidth"));
            }
        }
        if (json.has("originalHeight")) {
            if (json.isNull("originalHeight")) {
                objProxy.realmSet$originalHeight(null);
            } else {
                objProxy.realmSet$originalHeight((int) json.getInt("originalHeight"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                objProxy.realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("rotate")) {
            if (json.isNull("rotate")) {
                objProxy.realmSet$rotate(null);
            } else {
                objProxy.realmSet$rotate((int) json.getInt("rotate"));
            }
        }
        if (json.has("aspectFlipped")) {
            if (json.isNull("aspectFlipped")) {
                objProxy.realmSet$aspectFlipped(null);
            } else {
                objProxy.realmSet$aspectFlipped((boolean) json.getBoolean("aspectFlipped"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Avatar from one JSON object read off the stream, then upserts it with
     * copyToRealmOrUpdate, so an existing row with the same accountId is overwritten rather than
     * duplicated. The key check runs only after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static Avatar createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Avatar obj = new Avatar();
        final com_galralio_thecrag_model_AvatarRealmProxyInterface objProxy = (com_galralio_thecrag_model_AvatarRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("accountId")) {
                // Peeking first lets a JSON null be consumed with skipValue and stored as null;
                // calling nextLong on a null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accountId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accountId(null);
                }
                // Set even for a null value, so an explicit "accountId": null passes the check
                // below while a missing key does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hashId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hashId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hashId(null);
                }
            } else if (name.equals("originalWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originalWidth((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originalWidth(null);
                }
            } else if (name.equals("originalHeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originalHeight((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originalHeight(null);
                }
            } else if (name.equals("source")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                }
            } else if (name.equals("rotate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rotate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rotate(null);
                }
            } else if (name.equals("aspectFlipped")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aspectFlipped((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aspectFlipped(null);
                }
            } else {
                // Names that are not properties are consumed and ignored, which keeps the reader
                // positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"hashId":"x"} is parsed in full, then throws here because accountId never
        // appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'accountId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It sets the thread-local context, constructs the proxy,
     * which takes the context through realm$injectObjectContext, and then clears the context.
     * acceptDefaultValue is false and no fields are excluded.
     */
    static com_galralio_thecrag_model_AvatarRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Avatar.class), false, Collections.<String> emptyList());
        io.realm.com_galralio_thecrag_model_AvatarRealmProxy obj = new io.realm.com_galralio_thecrag_model_AvatarRealmProxy();
        // Cleared right away so the next proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Avatar for object in this realm. A managed, non-frozen object from another
     * thread is rejected, and one from a realm at the same path is returned unchanged. The cache
     * maps source objects to their managed copies, so each object is copied once per operation.
     * With update, a row with the same accountId is updated in place; if none exists, the call
     * falls back to a plain copy.
     */
    public static Avatar copyOrUpdate(Realm realm, AvatarColumnInfo columnInfo, Avatar object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread is checked before the path, so an object from the same path but another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Objects from a realm at another path fall through and are copied like unmanaged
            // ones.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Avatar) cachedRealmObject;
        } else {
            io.realm.com_galralio_thecrag_model_AvatarRealmProxy realmObject = null;
            if (update) {
                Table table = realm.getTable(Avatar.class);
                long pkColumnKey = columnInfo.accountIdColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
                // With no match, clearing update sends the call to the copy branch below.
                if (rowIndex == Table.NO_MATCH) {
                    update = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_galralio_thecrag_model_AvatarRealmProxy();
                        // Cached before update runs, so any later reference to the same source
                        // object in this operation resolves to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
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
     * Creates a new row holding all seven values of newObject through one OsObjectBuilder, wraps
     * the row in a proxy and caches it under the source object. A cache hit returns the earlier
     * copy instead of making a second row.
     */
    public static Avatar copy(Realm realm, AvatarColumnInfo columnInfo, Avatar newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Avatar) cachedRealmObject;
        } else {
            com_galralio_thecrag_model_AvatarRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_AvatarRealmProxyInterface) newObject;

            Table table = realm.getTable(Avatar.class);
            // The import flags are passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.accountIdColKey, realmObjectSource.realmGet$accountId());
            builder.addString(columnInfo.hashIdColKey, realmObjectSource.realmGet$hashId());
            builder.addInteger(columnInfo.originalWidthColKey, realmObjectSource.realmGet$originalWidth());
            builder.addInteger(columnInfo.originalHeightColKey, realmObjectSource.realmGet$originalHeight());
            builder.addString(columnInfo.sourceColKey, realmObjectSource.realmGet$source());
            builder.addInteger(columnInfo.rotateColKey, realmObjectSource.realmGet$rotate());
            builder.addBoolean(columnInfo.aspectFlippedColKey, realmObjectSource.realmGet$aspectFlipped());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            // The new row is wrapped the same way as any other row, through the thread-local
            // context.
            io.realm.com_galralio_thecrag_model_AvatarRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one Avatar directly through native table calls, without creating a proxy, and returns
     * the object key of its row. An object already managed by a realm at the same path is not
     * written again; its existing key is returned. A stored row with the same accountId makes the
     * call throw through throwDuplicatePrimaryKeyException. Example: inserting two unmanaged
     * Avatars with accountId 7 stores the first and throws on the second.
     */
    public static long insert(Realm realm, Avatar object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Avatar.class);
        // The native pointer and column keys are read once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        long pkColumnKey = columnInfo.accountIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId();
        // A null key skips the lookup and goes straight to row creation with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The value cached and returned is the row's object key, the same kind of value returned
        // above for already managed objects.
        cache.put(object, rowIndex);
        String realmGet$hashId = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$hashId();
        // Null values are not written, so the new row keeps its column defaults for those fields.
        if (realmGet$hashId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
        }
        Number realmGet$originalWidth = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalWidth();
        if (realmGet$originalWidth != null) {
            // Integers are widened to long for the native write.
            Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, ((Number)realmGet$originalWidth).longValue(), false);
        }
        Number realmGet$originalHeight = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalHeight();
        if (realmGet$originalHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, ((Number)realmGet$originalHeight).longValue(), false);
        }
        String realmGet$source = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        }
        Number realmGet$rotate = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$rotate();
        if (realmGet$rotate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, ((Number)realmGet$rotate).longValue(), false);
        }
        Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$aspectFlipped();
        if (realmGet$aspectFlipped != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, ((Boolean)realmGet$aspectFlipped), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It uses one table lookup and one column info for all objects, and
     * skips objects already in the cache. Already managed same-path objects are recorded under
     * their existing key. The first accountId that already has a row makes the call throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        long pkColumnKey = columnInfo.accountIdColKey;
        Avatar object = null;
        while (objects.hasNext()) {
            object = (Avatar) objects.next();
            // Skipping cached objects means an instance that appears twice is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
            } else {
                // Same duplicate rule as the single insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$hashId = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$hashId();
            if (realmGet$hashId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
            }
            Number realmGet$originalWidth = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalWidth();
            if (realmGet$originalWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, ((Number)realmGet$originalWidth).longValue(), false);
            }
            Number realmGet$originalHeight = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalHeight();
            if (realmGet$originalHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, ((Number)realmGet$originalHeight).longValue(), false);
            }
            String realmGet$source = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            }
            Number realmGet$rotate = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$rotate();
            if (realmGet$rotate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, ((Number)realmGet$rotate).longValue(), false);
            }
            Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$aspectFlipped();
            if (realmGet$aspectFlipped != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, ((Boolean)realmGet$aspectFlipped), false);
            }
        }
    }

    /**
     * Upsert form of insert. An existing row with the same accountId is reused instead of raising
     * an error, and every column is written, nulls included, so the row ends up matching the
     * object field by field. Example: a stored row 7 with source "a", upserted from an object with
     * accountId 7 and source null, ends with source null.
     */
    public static long insertOrUpdate(Realm realm, Avatar object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        long pkColumnKey = columnInfo.accountIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
        }
        // A new row is created only when no match exists; a matching row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
        }
        cache.put(object, rowIndex);
        String realmGet$hashId = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$hashId();
        if (realmGet$hashId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
        } else {
            // Unlike insert, null is written explicitly, so old values on a reused row are
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColKey, rowIndex, false);
        }
        Number realmGet$originalWidth = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalWidth();
        if (realmGet$originalWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, ((Number)realmGet$originalWidth).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, false);
        }
        Number realmGet$originalHeight = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalHeight();
        if (realmGet$originalHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, ((Number)realmGet$originalHeight).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, false);
        }
        String realmGet$source = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
        }
        Number realmGet$rotate = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$rotate();
        if (realmGet$rotate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, ((Number)realmGet$rotate).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rotateColKey, rowIndex, false);
        }
        Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$aspectFlipped();
        if (realmGet$aspectFlipped != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, ((Boolean)realmGet$aspectFlipped), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert. It skips cached objects and records managed objects the same way as the batch
     * insert, and writes nulls the same way as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        long pkColumnKey = columnInfo.accountIdColKey;
        Avatar object = null;
        while (objects.hasNext()) {
            object = (Avatar) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_AvatarRealmProxyInterface) object).realmGet$accountId());
            }
            cache.put(object, rowIndex);
            String realmGet$hashId = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$hashId();
            if (realmGet$hashId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColKey, rowIndex, false);
            }
            Number realmGet$originalWidth = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalWidth();
            if (realmGet$originalWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, ((Number)realmGet$originalWidth).longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, false);
            }
            Number realmGet$originalHeight = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$originalHeight();
            if (realmGet$originalHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, ((Number)realmGet$originalHeight).longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, false);
            }
            String realmGet$source = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
            }
            Number realmGet$rotate = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$rotate();
            if (realmGet$rotate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, ((Number)realmGet$rotate).longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rotateColKey, rowIndex, false);
            }
            Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_AvatarRealmProxyInterface)object).realmGet$aspectFlipped();
            if (realmGet$aspectFlipped != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, ((Boolean)realmGet$aspectFlipped), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Avatar into a new unmanaged one, and returns null past maxDepth or for a
     * null input. The cache remembers each copy and the shallowest depth it was filled at. A later
     * visit at the same or a deeper level returns the copy as it is, while a shallower visit
     * refills the same instance and lowers minDepth. Example: maxDepth 0 with currentDepth 1 gives
     * null; a copy cached at depth 2 and met again at depth 1 is refilled and marked depth 1.
     */
    public static Avatar createDetachedCopy(Avatar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Avatar unmanagedObject;
        if (cachedObject == null) {
            // Registered before its fields are filled, so the cache already holds the copy while
            // it is being built.
            unmanagedObject = new Avatar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Avatar) cachedObject.object;
            }
            unmanagedObject = (Avatar) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain Avatar, so the setters below reach Avatar's own fields. This
        // proxy's accountId setter, which throws after construction, is not involved.
        com_galralio_thecrag_model_AvatarRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_AvatarRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_AvatarRealmProxyInterface realmSource = (com_galralio_thecrag_model_AvatarRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of accountId
        unmanagedCopy.realmSet$accountId(realmSource.realmGet$accountId());

        // Deep copy of hashId
        unmanagedCopy.realmSet$hashId(realmSource.realmGet$hashId());

        // Deep copy of originalWidth
        unmanagedCopy.realmSet$originalWidth(realmSource.realmGet$originalWidth());

        // Deep copy of originalHeight
        unmanagedCopy.realmSet$originalHeight(realmSource.realmGet$originalHeight());

        // Deep copy of source
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());

        // Deep copy of rotate
        unmanagedCopy.realmSet$rotate(realmSource.realmGet$rotate());

        // Deep copy of aspectFlipped
        unmanagedCopy.realmSet$aspectFlipped(realmSource.realmGet$aspectFlipped());

        // Returns the cached instance, now filled, whether it was new or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed row behind realmObject with the values of newObject,
     * accountId included, and returns realmObject. copyOrUpdate calls this only after finding that
     * row by the same accountId, so the key written equals the stored one.
     */
    static Avatar update(Realm realm, AvatarColumnInfo columnInfo, Avatar realmObject, Avatar newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_AvatarRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_AvatarRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_AvatarRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_AvatarRealmProxyInterface) newObject;
        Table table = realm.getTable(Avatar.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.accountIdColKey, realmObjectSource.realmGet$accountId());
        builder.addString(columnInfo.hashIdColKey, realmObjectSource.realmGet$hashId());
        builder.addInteger(columnInfo.originalWidthColKey, realmObjectSource.realmGet$originalWidth());
        builder.addInteger(columnInfo.originalHeightColKey, realmObjectSource.realmGet$originalHeight());
        builder.addString(columnInfo.sourceColKey, realmObjectSource.realmGet$source());
        builder.addInteger(columnInfo.rotateColKey, realmObjectSource.realmGet$rotate());
        builder.addBoolean(columnInfo.aspectFlippedColKey, realmObjectSource.realmGet$aspectFlipped());
        // All values collected above are applied to the row in this one call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Avatar = proxy[");
        stringBuilder.append("{accountId:");
        stringBuilder.append(realmGet$accountId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashId:");
        stringBuilder.append(realmGet$hashId() != null ? realmGet$hashId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalWidth:");
        stringBuilder.append(realmGet$originalWidth() != null ? realmGet$originalWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalHeight:");
        stringBuilder.append(realmGet$originalHeight() != null ? realmGet$originalHeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotate:");
        stringBuilder.append(realmGet$rotate() != null ? realmGet$rotate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aspectFlipped:");
        stringBuilder.append(realmGet$aspectFlipped() != null ? realmGet$aspectFlipped() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, all of which equals also compares, so
     * equal proxies share a hash code. The frozen state and version, which equals also compares,
     * are left out; this only adds collisions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 the upper half is 0, so 5 is added; for key
        // 4294967297 the two halves, 1 and 1, cancel to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of a
     * realm at the same path, and both realms have the same frozen state and version. Example: the
     * same row seen through a frozen realm and a live realm is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain Avatar never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_AvatarRealmProxy aAvatar = (com_galralio_thecrag_model_AvatarRealmProxy)o;

        BaseRealm otherRealm = aAvatar.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        boolean aIsFrozen = thisRealm.isFrozen();
        boolean otherIsFrozen = otherRealm.isFrozen();
        if (aIsFrozen != otherIsFrozen) return false;

        OsSharedRealm.VersionID aVersionId = thisRealm.sharedRealm.getVersionID();
        OsSharedRealm.VersionID otherVersionId = otherRealm.sharedRealm.getVersionID();
        // The versions must match too, so copies of the same row frozen at different versions
        // compare unequal.
        if (!aVersionId.equals(otherVersionId)) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAvatar.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aAvatar.proxyState.getRow$realm().getObjectKey();

    }
}
