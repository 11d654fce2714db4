/*
 * Maps the GearStyle model onto a Realm table with one required integer column, nodeId, and eleven
 * nullable integer columns. A proxy instance reads and writes its bound Row through the column
 * keys held in GearStyleColumnInfo. The proxy is bound to its Row and Realm through a thread-local
 * object context that newProxyInstance fills before construction and clears after. The static
 * helpers move data in several ways: from JSON objects or JSON streams, by copying unmanaged
 * objects into a Realm with copy or copyOrUpdate, by bulk-writing rows with insert or
 * insertOrUpdate, and by copying managed rows back out with createDetachedCopy. Every accessor
 * depends on columnInfo and proxyState having been injected first.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.GearStyle;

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
 * A managed GearStyle that keeps no field values of its own: each realmGet$ or realmSet$ call goes
 * straight to the Row held in proxyState, using the column key from columnInfo. Two proxies are
 * equal when they point at the same row of the same Realm file at the same version.
 */
public class com_galralio_thecrag_model_GearStyleRealmProxy extends GearStyle
    implements RealmObjectProxy, com_galralio_thecrag_model_GearStyleRealmProxyInterface {

    /**
     * Holds the native column key for each of the twelve persisted fields, resolved by property
     * name against the live schema. Every accessor and bulk writer reads its keys from here, so a
     * field added to the model needs a key here, a line in both constructors' paths, and an entry
     * in copy.
     */
    static final class GearStyleColumnInfo extends ColumnInfo {
        /**
         * Column key for the required nodeId column; filled by addColumnDetails in the schema
         * constructor and carried over unchanged by copy.
         */
        long nodeIdColKey;
        long sportColKey;
        long tradColKey;
        long topropeColKey;
        long dwsColKey;
        long aidColKey;
        long boulderColKey;
        long iceColKey;
        long viaferrataColKey;
        long traverseColKey;
        long alpineColKey;
        long unknownColKey;

        /**
         * Looks each property up by name in the "GearStyle" object schema. The 12 passed to super
         * is the column count and must stay equal to the number of addColumnDetails calls below.
         */
        GearStyleColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The class name here must match getSimpleClassName and the name given to the schema
            // builder, or the lookup finds a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GearStyle");
            // The same string is passed as both the Java field name and the column name, so the
            // Java field and the stored column share one name.
            this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
            this.sportColKey = addColumnDetails("sport", "sport", objectSchemaInfo);
            this.tradColKey = addColumnDetails("trad", "trad", objectSchemaInfo);
            this.topropeColKey = addColumnDetails("toprope", "toprope", objectSchemaInfo);
            this.dwsColKey = addColumnDetails("dws", "dws", objectSchemaInfo);
            this.aidColKey = addColumnDetails("aid", "aid", objectSchemaInfo);
            this.boulderColKey = addColumnDetails("boulder", "boulder", objectSchemaInfo);
            this.iceColKey = addColumnDetails("ice", "ice", objectSchemaInfo);
            this.viaferrataColKey = addColumnDetails("viaferrata", "viaferrata", objectSchemaInfo);
            this.traverseColKey = addColumnDetails("traverse", "traverse", objectSchemaInfo);
            this.alpineColKey = addColumnDetails("alpine", "alpine", objectSchemaInfo);
            this.unknownColKey = addColumnDetails("unknown", "unknown", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column map with the requested mutability: the base class
         * copies its shared state and copy(src, this) then copies the twelve keys.
         */
        GearStyleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GearStyleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GearStyleColumnInfo src = (GearStyleColumnInfo) rawSrc;
            final GearStyleColumnInfo dst = (GearStyleColumnInfo) rawDst;
            dst.nodeIdColKey = src.nodeIdColKey;
            dst.sportColKey = src.sportColKey;
            dst.tradColKey = src.tradColKey;
            dst.topropeColKey = src.topropeColKey;
            dst.dwsColKey = src.dwsColKey;
            dst.aidColKey = src.aidColKey;
            dst.boulderColKey = src.boulderColKey;
            dst.iceColKey = src.iceColKey;
            dst.viaferrataColKey = src.viaferrataColKey;
            dst.traverseColKey = src.traverseColKey;
            dst.alpineColKey = src.alpineColKey;
            dst.unknownColKey = src.unknownColKey;
        }
    }

    /**
     * Passed to the schema builder as the internal alias for the class and for every property, so
     * all of them get the same alias value.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo then returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Until that runs, every
     * accessor that uses it throws NullPointerException.
     */
    private GearStyleColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its Row, the accept-default flag and the excluded field list.
     * It is null until injected and never reassigned afterwards.
     */
    private ProxyState<GearStyle> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from a
     * prepared context. newProxyInstance sets that context up just before it calls this
     * constructor. Once setConstructionFinished runs, the setters stop taking their default-value
     * path.
     */
    com_galralio_thecrag_model_GearStyleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the state bound by the first call cannot be replaced by
        // whatever the thread-local context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. Whoever constructs the proxy must have called set on this
        // thread's context first, or the values read below belong to some other object or are
        // empty.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GearStyleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GearStyle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether field assignments made during construction reach the row.
        // newProxyInstance passes false, so initial values in the model cannot overwrite data that
        // is already stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$nodeId() {
        // Validity is checked before the row is read, so a closed Realm or access from another
        // thread fails here rather than inside the native call.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
    }

    @Override
    public void realmSet$nodeId(Long value) {
        // True only between injection and the end of the constructor, which is when any initial
        // values in the model are assigned.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Checked in this path as well, so a null initial value fails even while the object is
            // being created.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
            }
            // The trailing true marks this as a default-value write. The post-construction path
            // below writes through Row and passes no such flag.
            row.getTable().setLong(columnInfo.nodeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // The validity check comes before the null check, so on a closed Realm the state error is
        // raised rather than the argument error.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
        }
        // The boxed Long is unboxed here. The null check above is what stops a
        // NullPointerException on this line.
        proxyState.getRow$realm().setLong(columnInfo.nodeIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sport() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is tested before getLong, so an empty cell is returned as null and not read as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.sportColKey)) {
            return null;
        }
        // The narrowing keeps only the low 32 bits. A stored 4294967297 (2^32 + 1) comes back as
        // 1, and 2147483648 comes back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sportColKey);
    }

    @Override
    public void realmSet$sport(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is written as a flagged null, so the cell stays empty instead of
                // being given a number.
                row.getTable().setNull(columnInfo.sportColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is widened to long for storage. For example, 5 is written as 5L and read
            // back as 5.
            row.getTable().setLong(columnInfo.sportColKey, row.getObjectKey(), value, true);
            return;
        }

        // Runs only after construction; a closed Realm throws before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the cell. realmGet$sport will then return null.
            proxyState.getRow$realm().setNull(columnInfo.sportColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sportColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$trad() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tradColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tradColKey);
    }

    @Override
    public void realmSet$trad(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes an empty cell during construction only when accept-default is on.
                // Otherwise the row keeps whatever it held.
                row.getTable().setNull(columnInfo.tradColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.tradColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tradColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.tradColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$toprope() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.topropeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.topropeColKey);
    }

    @Override
    public void realmSet$toprope(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topropeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.topropeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topropeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.topropeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$dws() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dwsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dwsColKey);
    }

    @Override
    public void realmSet$dws(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dwsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dwsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dwsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dwsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$aid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aidColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.aidColKey);
    }

    @Override
    public void realmSet$aid(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.aidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aidColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.aidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$boulder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.boulderColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.boulderColKey);
    }

    @Override
    public void realmSet$boulder(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boulderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.boulderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boulderColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.boulderColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.iceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.iceColKey);
    }

    @Override
    public void realmSet$ice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.iceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iceColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.iceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$viaferrata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.viaferrataColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.viaferrataColKey);
    }

    @Override
    public void realmSet$viaferrata(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viaferrataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.viaferrataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viaferrataColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.viaferrataColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$traverse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.traverseColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.traverseColKey);
    }

    @Override
    public void realmSet$traverse(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.traverseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.traverseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.traverseColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.traverseColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$alpine() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alpineColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alpineColKey);
    }

    @Override
    public void realmSet$alpine(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alpineColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.alpineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alpineColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.alpineColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$unknown() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unknownColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.unknownColKey);
    }

    @Override
    public void realmSet$unknown(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unknownColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.unknownColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unknownColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.unknownColKey, value);
    }

    /**
     * Describes the table this proxy expects. The builder takes the class alias, the name
     * "GearStyle", false for not embedded, 12 persisted properties and 0 computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 must equal the number of addPersistedProperty calls below. The 0 reflects that no
        // computed (backlink) properties are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GearStyle", false, 12, 0);
        // The flags after the type are primary key, indexed and required. So nodeId is indexed and
        // required but is not a primary key, which fits setters that refuse null.
        builder.addPersistedProperty(NO_ALIAS, "nodeId", RealmFieldType.INTEGER, false, true, true);
        // All eleven nullable columns use false, false, false: no primary key, no index and not
        // required. That is why their setters may clear a cell.
        builder.addPersistedProperty(NO_ALIAS, "sport", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trad", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "toprope", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dws", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "aid", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "boulder", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "viaferrata", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "traverse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "alpine", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "unknown", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema passed in, so the keys can differ from one Realm
     * file to another. Each call builds a new map.
     */
    public static GearStyleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GearStyleColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and the schema builder; all three must
     * match.
     */
    public static String getSimpleClassName() {
        return "GearStyle";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GearStyle";
    }

    @SuppressWarnings("cast")
    public static GearStyle createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded, so every column takes part in object creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is added to the Realm before any JSON is read. If parsing throws part way, the
        // caller's transaction decides what becomes of the partly filled row.
        GearStyle obj = realm.createObjectInternal(GearStyle.class, true, excludeFields);

        final com_galralio_thecrag_model_GearStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) obj;
        // has is tested before isNull, so a missing key and an explicit JSON null are handled
        // differently: the first is skipped and the second is passed on as null.
        if (json.has("nodeId")) {
            if (json.isNull("nodeId")) {
                // An explicit null for nodeId reaches the setter, which throws
                // IllegalArgumentException because the column is required.
                objProxy.realmSet$nodeId(null);
            } else {
                // getLong throws JSONException when the value cannot be turned into a number, for
                // example a non-numeric string.
                objProxy.realmSet$nodeId((long) json.getLong("nodeId"));
            }
        }
        if (json.has("sport")) {
            if (json.isNull("sport")) {
                objProxy.realmSet$sport(null);
            } else {
                // getInt converts the JSON value to int. A value that cannot be converted throws
                // JSONException, and the fields set before it remain set.
                objProxy.realmSet$sport((int) json.getInt("sport"));
            }
        }
        if (json.has("trad")) {
            if (json.isNull("trad")) {
                objProxy.realmSet$trad(null);
            } else {
                objProxy.realmSet$trad((int) json.getInt("trad"));
            }
        }
        if (json.has("toprope")) {
            if (json.isNull("toprope")) {
                objProxy.realmSet$toprope(null);
            } else {
                objProxy.realmSet$toprope((int) json.getInt("toprope"));
            }
        }
        if (json.has("dws")) {
            if (json.isNull("dws")) {
                objProxy.realmSet$dws(null);
            } else {
                objProxy.realmSet$dws((int) json.getInt("dws"));
            }
        }
        if (json.has("aid")) {
            if (json.isNull("aid")) {
                objProxy.realmSet$aid(null);
            } else {
                objProxy.realmSet$aid((int) json.getInt("aid"));
            }
        }
        if (json.has("boulder")) {
            if (json.isNull("boulder")) {
                objProxy.realmSet$boulder(null);
            } else {
                objProxy.realmSet$boulder((int) json.getInt("boulder"));
            }
        }
        if (json.has("ice")) {
            if (json.isNull("ice")) {
                objProxy.realmSet$ice(null);
            } else {
                objProxy.realmSet$ice((int) json.getInt("ice"));
            }
        }
        if (json.has("viaferrata")) {
            if (json.isNull("viaferrata")) {
                objProxy.realmSet$viaferrata(null);
            } else {
                objProxy.realmSet$viaferrata((int) json.getInt("viaferrata"));
            }
        }
        if (json.has("traverse")) {
            if (json.isNull("traverse")) {
                objProxy.realmSet$traverse(null);
            } else {
                objProxy.realmSet$traverse((int) json.getInt("traverse"));
            }
        }
        if (json.has("alpine")) {
            if (json.isNull("alpine")) {
                objProxy.realmSet$alpine(null);
            } else {
                objProxy.realmSet$alpine((int) json.getInt("alpine"));
            }
        }
        if (json.has("unknown")) {
            if (json.isNull("unknown")) {
                objProxy.realmSet$unknown(null);
            } else {
                // The last key is handled the same way. After it, the managed object is returned
                // with every column that was present in the JSON filled in.
                objProxy.realmSet$unknown((int) json.getInt("unknown"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GearStyle createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Filling an unmanaged object first means no Realm row exists until the whole stream
        // object has been read.
        GearStyle obj = new GearStyle();
        final com_galralio_thecrag_model_GearStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nodeId")) {
                // peek checks for JSON null before reading, so nextLong is never called on a null
                // token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                } else {
                    // The null token has to be consumed even though it carries no value. Otherwise
                    // the next nextName call would find a value where it expects a name.
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                }
            } else if (name.equals("sport")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token is not a number that fits in an int; for
                    // example, 3.5 or 3000000000 fails.
                    objProxy.realmSet$sport((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sport(null);
                }
            } else if (name.equals("trad")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trad((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trad(null);
                }
            } else if (name.equals("toprope")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$toprope((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$toprope(null);
                }
            } else if (name.equals("dws")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dws((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dws(null);
                }
            } else if (name.equals("aid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aid((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aid(null);
                }
            } else if (name.equals("boulder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$boulder((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$boulder(null);
                }
            } else if (name.equals("ice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ice(null);
                }
            } else if (name.equals("viaferrata")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$viaferrata((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$viaferrata(null);
                }
            } else if (name.equals("traverse")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$traverse((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$traverse(null);
                }
            } else if (name.equals("alpine")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alpine((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alpine(null);
                }
            } else if (name.equals("unknown")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unknown((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unknown(null);
                }
            } else {
                // An unrecognised key has its whole value skipped, including nested objects or
                // arrays, so parsing continues at the next key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. After this returns, the reader is past the object, ready for
        // the caller's next token.
        reader.endObject();
        // The managed copy is what the caller gets back; the unmanaged object built above is not
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling this thread's object context before
     * construction and clearing it afterwards.
     */
    static com_galralio_thecrag_model_GearStyleRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off accept-default, so initial values assigned while the proxy is being
        // built cannot overwrite the stored row. No fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GearStyle.class), false, Collections.<String> emptyList());
        // During construction the proxy reads the context set just above, through
        // realm$injectObjectContext.
        com_galralio_thecrag_model_GearStyleRealmProxy obj = new com_galralio_thecrag_model_GearStyleRealmProxy();
        // Cleared right away, so a later construction on this thread cannot pick up this Realm and
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already managed by a Realm with the same path on the
     * same thread. Otherwise it returns an object already copied in this pass, or makes a new
     * copy.
     */
    public static GearStyle copyOrUpdate(Realm realm, GearStyleColumnInfo columnInfo,
            GearStyle object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects, unmanaged objects and proxies with no Realm skip these checks and go
        // straight to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects from another thread's Realm are refused here, before their fields
            // are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object is already stored in the target file, so it is returned
            // without a copy. A managed object from a different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to its copy for the whole operation, so an object met
        // twice gives back one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GearStyle) cachedRealmObject;
        }

        // The update flag is passed along unchanged.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the twelve field values into an OsObjectBuilder and creates the row in one call. The
     * new proxy is then recorded in the cache under the source object.
     */
    public static GearStyle copy(Realm realm, GearStyleColumnInfo columnInfo, GearStyle newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called without copyOrUpdate having looked at the
        // cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GearStyle) cachedRealmObject;
        }

        // The source is read through the proxy interface, so it can be an unmanaged object or a
        // managed proxy.
        final com_galralio_thecrag_model_GearStyleRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) newObject;

        Table table = realm.getTable(GearStyle.class);
        // flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each value is only staged here; nothing reaches the table until createNewObject. A null
        // nodeId is staged as null, and the required column then decides the outcome.
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        builder.addInteger(columnInfo.sportColKey, realmObjectSource.realmGet$sport());
        builder.addInteger(columnInfo.tradColKey, realmObjectSource.realmGet$trad());
        builder.addInteger(columnInfo.topropeColKey, realmObjectSource.realmGet$toprope());
        builder.addInteger(columnInfo.dwsColKey, realmObjectSource.realmGet$dws());
        builder.addInteger(columnInfo.aidColKey, realmObjectSource.realmGet$aid());
        builder.addInteger(columnInfo.boulderColKey, realmObjectSource.realmGet$boulder());
        builder.addInteger(columnInfo.iceColKey, realmObjectSource.realmGet$ice());
        builder.addInteger(columnInfo.viaferrataColKey, realmObjectSource.realmGet$viaferrata());
        builder.addInteger(columnInfo.traverseColKey, realmObjectSource.realmGet$traverse());
        builder.addInteger(columnInfo.alpineColKey, realmObjectSource.realmGet$alpine());
        builder.addInteger(columnInfo.unknownColKey, realmObjectSource.realmGet$unknown());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // The proxy is bound to the row that was just created, with accept-default off.
        com_galralio_thecrag_model_GearStyleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded before returning, so later calls in the same pass that meet the same source get
        // this copy back.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row using direct native setters and returns its object key. No
     * proxy is built. Null fields are skipped, so those cells keep the value the new row starts
     * with.
     */
    public static long insert(Realm realm, GearStyle object, Map<RealmModel, Long> cache) {
        // Frozen objects skip the shortcut and are written as new rows even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in the target file is not written again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GearStyle.class);
        long tableNativePtr = table.getNativePtr();
        GearStyleColumnInfo columnInfo = (GearStyleColumnInfo) realm.getSchema().getColumnInfo(GearStyle.class);
        // The row is created empty and then filled column by column; the table and column map are
        // looked up once for this object.
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the columns are filled, so callers can map this
        // source object to its row.
        cache.put(object, objKey);
        com_galralio_thecrag_model_GearStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) object;

        // The getter is read once into a local, so a managed source is not queried twice for the
        // same column.
        Number realmGet$nodeId = objProxy.realmGet$nodeId();
        if(realmGet$nodeId != null) {
            // The trailing false marks this as an ordinary write and not a default. The boxed
            // value is widened to long; for example, Integer 9 is stored as 9L.
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
        }

        Number realmGet$sport = objProxy.realmGet$sport();
        if(realmGet$sport != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
        }

        Number realmGet$trad = objProxy.realmGet$trad();
        if(realmGet$trad != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
        }

        Number realmGet$toprope = objProxy.realmGet$toprope();
        if(realmGet$toprope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
        }

        Number realmGet$dws = objProxy.realmGet$dws();
        if(realmGet$dws != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
        }

        Number realmGet$aid = objProxy.realmGet$aid();
        if(realmGet$aid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
        }

        Number realmGet$boulder = objProxy.realmGet$boulder();
        if(realmGet$boulder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
        }

        Number realmGet$ice = objProxy.realmGet$ice();
        if(realmGet$ice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
        }

        Number realmGet$viaferrata = objProxy.realmGet$viaferrata();
        if(realmGet$viaferrata != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
        }

        Number realmGet$traverse = objProxy.realmGet$traverse();
        if(realmGet$traverse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
        }

        Number realmGet$alpine = objProxy.realmGet$alpine();
        if(realmGet$alpine != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
        }

        Number realmGet$unknown = objProxy.realmGet$unknown();
        if(realmGet$unknown != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
        }
        // The key returned is the one from createRow; an object that already lives in this file
        // returned its own key earlier.
        return objKey;
    }

    /**
     * Writes many objects with the same per-field logic as the single insert. The table pointer
     * and column map are looked up once, before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GearStyle.class);
        long tableNativePtr = table.getNativePtr();
        GearStyleColumnInfo columnInfo = (GearStyleColumnInfo) realm.getSchema().getColumnInfo(GearStyle.class);
        GearStyle object = null;
        while (objects.hasNext()) {
            // Every element must be a GearStyle; any other model type throws ClassCastException at
            // this cast.
            object = (GearStyle) objects.next();
            // An object already in the cache is skipped. If the iterator yields the same instance
            // twice, it is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects, and objects from a different file, go on to be written as new rows.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in the target file only gets its existing key
                    // recorded in the cache; no row is written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Row creation and the cache entry come before the column writes, following the same
            // order as the single insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_galralio_thecrag_model_GearStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) object;

            // A null getter result leaves the column untouched, so the same object written here
            // and through insertOrUpdate can give different cells.
            Number realmGet$nodeId = objProxy.realmGet$nodeId();
            if(realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
            }

            Number realmGet$sport = objProxy.realmGet$sport();
            if(realmGet$sport != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
            }

            Number realmGet$trad = objProxy.realmGet$trad();
            if(realmGet$trad != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
            }

            Number realmGet$toprope = objProxy.realmGet$toprope();
            if(realmGet$toprope != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
            }

            Number realmGet$dws = objProxy.realmGet$dws();
            if(realmGet$dws != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
            }

            Number realmGet$aid = objProxy.realmGet$aid();
            if(realmGet$aid != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
            }

            Number realmGet$boulder = objProxy.realmGet$boulder();
            if(realmGet$boulder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
            }

            Number realmGet$ice = objProxy.realmGet$ice();
            if(realmGet$ice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
            }

            Number realmGet$viaferrata = objProxy.realmGet$viaferrata();
            if(realmGet$viaferrata != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
            }

            Number realmGet$traverse = objProxy.realmGet$traverse();
            if(realmGet$traverse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
            }

            Number realmGet$alpine = objProxy.realmGet$alpine();
            if(realmGet$alpine != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
            }

            Number realmGet$unknown = objProxy.realmGet$unknown();
            if(realmGet$unknown != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
            }

        }
    }

    /**
     * Writes the object as a new row, like insert, but every column is written explicitly: a null
     * value is stored as a null cell instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, GearStyle object,
            Map<RealmModel, Long> cache) {
        // Same shortcut as insert: an unfrozen object already stored in this file returns its key
        // without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GearStyle.class);
        long tableNativePtr = table.getNativePtr();
        GearStyleColumnInfo columnInfo = (GearStyleColumnInfo) realm.getSchema().getColumnInfo(GearStyle.class);
        // A new row is created here. No existing row is looked up by nodeId first.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_galralio_thecrag_model_GearStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) object;

        Number realmGet$nodeId = objProxy.realmGet$nodeId();
        if(realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
        } else {
            // Used when nodeId is null. The else branch writes a null into the column the schema
            // declares required, and the native layer decides what happens.
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
        }

        Number realmGet$sport = objProxy.realmGet$sport();
        if(realmGet$sport != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
        } else {
            // For nullable columns an explicit null write leaves the cell empty, whatever the new
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.sportColKey, objKey, false);
        }

        Number realmGet$trad = objProxy.realmGet$trad();
        if(realmGet$trad != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradColKey, objKey, false);
        }

        Number realmGet$toprope = objProxy.realmGet$toprope();
        if(realmGet$toprope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topropeColKey, objKey, false);
        }

        Number realmGet$dws = objProxy.realmGet$dws();
        if(realmGet$dws != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dwsColKey, objKey, false);
        }

        Number realmGet$aid = objProxy.realmGet$aid();
        if(realmGet$aid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aidColKey, objKey, false);
        }

        Number realmGet$boulder = objProxy.realmGet$boulder();
        if(realmGet$boulder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boulderColKey, objKey, false);
        }

        Number realmGet$ice = objProxy.realmGet$ice();
        if(realmGet$ice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iceColKey, objKey, false);
        }

        Number realmGet$viaferrata = objProxy.realmGet$viaferrata();
        if(realmGet$viaferrata != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viaferrataColKey, objKey, false);
        }

        Number realmGet$traverse = objProxy.realmGet$traverse();
        if(realmGet$traverse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.traverseColKey, objKey, false);
        }

        Number realmGet$alpine = objProxy.realmGet$alpine();
        if(realmGet$alpine != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alpineColKey, objKey, false);
        }

        Number realmGet$unknown = objProxy.realmGet$unknown();
        if(realmGet$unknown != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unknownColKey, objKey, false);
        }
        // Returns the key of the row created above.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one table and column lookup, then per object the cache and
     * same-file checks, row creation, and writes that set every column or null it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GearStyle.class);
        long tableNativePtr = table.getNativePtr();
        GearStyleColumnInfo columnInfo = (GearStyleColumnInfo) realm.getSchema().getColumnInfo(GearStyle.class);
        GearStyle object = null;
        while (objects.hasNext()) {
            object = (GearStyle) objects.next();
            // Duplicates in the iterator are written once, because the first write puts the object
            // in the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Same-file objects have their existing key cached and are not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_galralio_thecrag_model_GearStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) object;

            // Every column is written in both branches, so the cells of the new row reflect the
            // source exactly, nulls included.
            Number realmGet$nodeId = objProxy.realmGet$nodeId();
            if(realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
            }

            Number realmGet$sport = objProxy.realmGet$sport();
            if(realmGet$sport != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sportColKey, objKey, false);
            }

            Number realmGet$trad = objProxy.realmGet$trad();
            if(realmGet$trad != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradColKey, objKey, false);
            }

            Number realmGet$toprope = objProxy.realmGet$toprope();
            if(realmGet$toprope != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topropeColKey, objKey, false);
            }

            Number realmGet$dws = objProxy.realmGet$dws();
            if(realmGet$dws != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dwsColKey, objKey, false);
            }

            Number realmGet$aid = objProxy.realmGet$aid();
            if(realmGet$aid != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aidColKey, objKey, false);
            }

            Number realmGet$boulder = objProxy.realmGet$boulder();
            if(realmGet$boulder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boulderColKey, objKey, false);
            }

            Number realmGet$ice = objProxy.realmGet$ice();
            if(realmGet$ice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iceColKey, objKey, false);
            }

            Number realmGet$viaferrata = objProxy.realmGet$viaferrata();
            if(realmGet$viaferrata != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viaferrataColKey, objKey, false);
            }

            Number realmGet$traverse = objProxy.realmGet$traverse();
            if(realmGet$traverse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.traverseColKey, objKey, false);
            }

            Number realmGet$alpine = objProxy.realmGet$alpine();
            if(realmGet$alpine != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alpineColKey, objKey, false);
            }

            Number realmGet$unknown = objProxy.realmGet$unknown();
            if(realmGet$unknown != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unknownColKey, objKey, false);
            }

        }
    }

    /**
     * Copies a managed GearStyle into a new unmanaged object, field by field. It stops when the
     * depth limit is passed and reuses copies already made in this pass.
     */
    public static GearStyle createDetachedCopy(GearStyle realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the result is null. For example, with maxDepth 0 a call at depth 0
        // copies, and a call at depth 1 returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source and holds both the copy and the lowest depth at
        // which that copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GearStyle unmanagedObject;
        // On first sight a new unmanaged object is registered at the current depth before any
        // field is copied.
        if (cachedObject == null) {
            unmanagedObject = new GearStyle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // When the object was already copied at this depth or a lower one, that copy is
                // returned as is. For example, a copy made at depth 1 and met again at depth 2 is
                // reused.
                return (GearStyle)cachedObject.object;
            }
            // When the object is met at a lower depth than before (first at depth 2, now at depth
            // 1), the same copy object is kept. Its minDepth is lowered and its fields are written
            // again below.
            unmanagedObject = (GearStyle)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged copy is written through the proxy interface, which the unmanaged GearStyle
        // also implements.
        com_galralio_thecrag_model_GearStyleRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_GearStyleRealmProxyInterface realmSource = (com_galralio_thecrag_model_GearStyleRealmProxyInterface) realmObject;
        // The source must be a managed proxy; an unmanaged GearStyle passed in would fail this
        // cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of nodeId
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());
        // Deep copy of sport
        unmanagedCopy.realmSet$sport(realmSource.realmGet$sport());
        // Deep copy of trad
        unmanagedCopy.realmSet$trad(realmSource.realmGet$trad());
        // Deep copy of toprope
        unmanagedCopy.realmSet$toprope(realmSource.realmGet$toprope());
        // Deep copy of dws
        unmanagedCopy.realmSet$dws(realmSource.realmGet$dws());
        // Deep copy of aid
        unmanagedCopy.realmSet$aid(realmSource.realmGet$aid());
        // Deep copy of boulder
        unmanagedCopy.realmSet$boulder(realmSource.realmGet$boulder());
        // Deep copy of ice
        unmanagedCopy.realmSet$ice(realmSource.realmGet$ice());
        // Deep copy of viaferrata
        unmanagedCopy.realmSet$viaferrata(realmSource.realmGet$viaferrata());
        // Deep copy of traverse
        unmanagedCopy.realmSet$traverse(realmSource.realmGet$traverse());
        // Deep copy of alpine
        unmanagedCopy.realmSet$alpine(realmSource.realmGet$alpine());
        // Deep copy of unknown
        unmanagedCopy.realmSet$unknown(realmSource.realmGet$unknown());
        // Returns the copy that is now in the cache, so repeated references in one pass share one
        // unmanaged object.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid, for example one from a closed Realm, gives a fixed
        // text instead of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GearStyle = proxy[");
        stringBuilder.append("{nodeId:");
        // nodeId is appended without a null check because its getter never returns null.
        stringBuilder.append(realmGet$nodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sport:");
        // Each nullable getter is called twice, once for the test and once for the value. With
        // sport stored as 4 this part reads {sport:4}.
        stringBuilder.append(realmGet$sport() != null ? realmGet$sport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trad:");
        stringBuilder.append(realmGet$trad() != null ? realmGet$trad() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toprope:");
        stringBuilder.append(realmGet$toprope() != null ? realmGet$toprope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dws:");
        stringBuilder.append(realmGet$dws() != null ? realmGet$dws() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aid:");
        stringBuilder.append(realmGet$aid() != null ? realmGet$aid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boulder:");
        stringBuilder.append(realmGet$boulder() != null ? realmGet$boulder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ice:");
        stringBuilder.append(realmGet$ice() != null ? realmGet$ice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viaferrata:");
        stringBuilder.append(realmGet$viaferrata() != null ? realmGet$viaferrata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{traverse:");
        stringBuilder.append(realmGet$traverse() != null ? realmGet$traverse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alpine:");
        stringBuilder.append(realmGet$alpine() != null ? realmGet$alpine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unknown:");
        stringBuilder.append(realmGet$unknown() != null ? realmGet$unknown() : "null");
        stringBuilder.append("}");
        // A stored row with nodeId 7 and every other cell empty prints as GearStyle =
        // proxy[{nodeId:7},{sport:null},...,{unknown:null}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual multiply-by-31 accumulation. A null path or null table name adds 0
        // instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 5 gives 5, and key 4294967296 (2^32)
        // gives (2^32 ^ 1) narrowed to int, which is 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact runtime classes, so an unmanaged GearStyle is never equal to a proxy,
        // even with the same values.
        if (getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_GearStyleRealmProxy aGearStyle = (com_galralio_thecrag_model_GearStyleRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGearStyle.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while exactly one null
        // path makes the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row seen at different Realm versions are not equal either. The two
        // Realms must be at the same version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGearStyle.proxyState.getRow$realm().getTable().getName();
        // The table names must match, so a proxy of another model that reached this point would
        // still be rejected.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last. With file, state, version and table already equal, the
        // same key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aGearStyle.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
