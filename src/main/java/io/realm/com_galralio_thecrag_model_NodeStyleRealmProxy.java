/*
 * Binds the NodeStyle model to a Realm table with twelve integer columns: one required, indexed
 * nodeId and eleven nullable integers. It also moves those values between Java objects, JSON and
 * the native table. NodeStyleColumnInfo resolves a column key for each property from the schema,
 * and each proxy reads and writes its single row through those keys via the ProxyState set up in
 * realm$injectObjectContext. newProxyInstance builds a managed proxy by filling the object context
 * before the constructor runs and clearing it afterwards. The static copy, insert and JSON entry
 * points create rows through an OsObjectBuilder or by direct native writes, while
 * createDetachedCopy copies a row back into a plain NodeStyle.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.NodeStyle;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of NodeStyle whose accessors ignore the Java fields and go straight to one table row;
 * the same class also carries the static helpers that copy, insert, parse and detach NodeStyle
 * objects.
 */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_NodeStyleRealmProxy extends NodeStyle
        implements RealmObjectProxy, com_galralio_thecrag_model_NodeStyleRealmProxyInterface {

    /**
     * Holds the native column key of each of the twelve NodeStyle properties, so accessors address
     * the row by key instead of resolving a column name on every call; newProxyInstance hands
     * proxies the instance held by the Realm schema.
     */
    static final class NodeStyleColumnInfo extends ColumnInfo {
        /**
         * Key of the required nodeId column; the eleven keys below all address nullable integer
         * columns.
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
         * Resolves every key from the schema entry for NodeStyle; the 12 passed to super sizes the
         * base class's column map and matches the twelve addColumnDetails calls, so adding a
         * property means changing both.
         */
        NodeStyleColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // This lookup name must stay equal to the class name used in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NodeStyle");
            // Public and internal names are the same string for every column, so the Java property
            // name, the JSON key read below and the table column name all line up.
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
         * Copy constructor behind copy(boolean): the base class takes over the shared column
         * details and the mutability flag, then copy(src, this) transfers the twelve key fields
         * that only this subclass declares.
         */
        NodeStyleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate object with the requested mutability; the keys are primitive longs,
         * so later changes to one object's keys do not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NodeStyleColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be NodeStyleColumnInfo or the casts throw ClassCastException; every
         * key field must be listed here, or a copy made through the copy constructor would keep 0
         * for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NodeStyleColumnInfo src = (NodeStyleColumnInfo) rawSrc;
            final NodeStyleColumnInfo dst = (NodeStyleColumnInfo) rawDst;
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

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance,
     * which describes the table layout that every accessor and insert path below relies on.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy used before injection fails with NullPointerException.
     */
    private NodeStyleColumnInfo columnInfo;
    private ProxyState<NodeStyle> proxyState;

    /**
     * Package-private; newProxyInstance fills the object context before calling it. By this line
     * proxyState must already exist, and marking construction finished switches every setter from
     * its construction path to its normal path.
     */
    com_galralio_thecrag_model_NodeStyleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags that newProxyInstance placed in
     * BaseRealm.objectContext into a new ProxyState. Because of the null check, a second call does
     * nothing, so a proxy stays bound to the first row it was given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds NodeStyle column info, as newProxyInstance arranges;
        // any other ColumnInfo subtype throws ClassCastException here.
        columnInfo = (NodeStyleColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<NodeStyle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance sets this to false, which makes every setter drop writes made while the
        // proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm first, then reads the column as a plain long with no isNull test, because
     * the schema marks nodeId as required and a required column cannot hold null.
     */
    @Override
    public Long realmGet$nodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (Long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
    }

    /**
     * nodeId cannot be cleared: a null argument throws IllegalArgumentException in both branches,
     * before anything reaches the row.
     */
    @Override
    public void realmSet$nodeId(Long value) {
        // While the proxy is still being constructed, the value either goes to the table flagged
        // as a default or, when defaults are not accepted, is dropped without error.
        if (proxyState.isUnderConstruction()) {
            // Dropping the write here stops assignments made during construction from overwriting
            // values already stored in the row that newProxyInstance wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
            }
            // Writes through the Table with the row's object key; the trailing true flags the
            // value as a default write.
            row.getTable().setLong(columnInfo.nodeIdColKey, row.getObjectKey(), value, true);
        } else {
            // After construction, every write first checks that the owning Realm can still be
            // used, then sets the value on the row directly.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
            }
            proxyState.getRow$realm().setLong(columnInfo.nodeIdColKey, value);
        }
    }

    /**
     * Returns null for a null cell, otherwise narrows the stored long to int; values written by
     * this class start out as Integer, so 42 reads back as 42, while a long outside the int range
     * would keep only its low 32 bits.
     */
    @Override
    public Integer realmGet$sport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sportColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sportColKey);
    }

    /**
     * Nullable counterpart of the nodeId setter: null clears the cell with setNull instead of
     * throwing, and the same construction-time rules decide whether anything is written at all.
     */
    @Override
    public void realmSet$sport(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true flags this null as a default write, matching the setLong branch
                // below.
                row.getTable().setNull(columnInfo.sportColKey, row.getObjectKey(), true);
                // Returning here keeps a null from reaching setLong, where unboxing it would throw
                // NullPointerException.
                return;
            }
            row.getTable().setLong(columnInfo.sportColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sportColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.sportColKey, value);
        }
    }

    /**
     * Reads through tradColKey, which NodeStyleColumnInfo resolved once; a null cell gives null,
     * and anything else is the stored value narrowed to int.
     */
    @Override
    public Integer realmGet$trad() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tradColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tradColKey);
    }

    /**
     * During construction with defaults accepted, null becomes a table-level setNull flagged as a
     * default; after construction it becomes a row-level setNull that runs after the validity
     * check.
     */
    @Override
    public void realmSet$trad(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.tradColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tradColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.tradColKey, value);
        }
    }

    /**
     * The validity check runs before isNull, so reading from a Realm that can no longer be used
     * throws even when the cell is null.
     */
    @Override
    public Integer realmGet$toprope() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.topropeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.topropeColKey);
    }

    /**
     * Same three-way split as the other nullable setters: drop during construction without
     * defaults, default write during construction, checked row write afterwards.
     */
    @Override
    public void realmSet$toprope(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topropeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.topropeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.topropeColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.topropeColKey, value);
        }
    }

    /**
     * Callers must handle a null result, because unboxing a null Integer into an int throws
     * NullPointerException.
     */
    @Override
    public Integer realmGet$dws() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dwsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dwsColKey);
    }

    /**
     * The Integer argument is widened to long for setLong, so any int, for example -1, is stored
     * exactly in the 64-bit cell.
     */
    @Override
    public void realmSet$dws(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dwsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dwsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dwsColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.dwsColKey, value);
        }
    }

    /**
     * Reads the aid cell with the same null-then-narrow steps as the other nullable getters.
     */
    @Override
    public Integer realmGet$aid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aidColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.aidColKey);
    }

    /**
     * A null clears the aid cell; any other value replaces it, subject to the construction-time
     * drop rule.
     */
    @Override
    public void realmSet$aid(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.aidColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.aidColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.aidColKey, value);
        }
    }

    /**
     * The boulder key comes from columnInfo rather than a fixed index, so a table whose columns
     * sit in a different order still maps correctly.
     */
    @Override
    public Integer realmGet$boulder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.boulderColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.boulderColKey);
    }

    /**
     * Writes to the boulder cell follow the same construction and validity rules as every other
     * nullable setter.
     */
    @Override
    public void realmSet$boulder(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boulderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.boulderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.boulderColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.boulderColKey, value);
        }
    }

    /**
     * Returns null or the ice cell narrowed to int, after confirming the Realm is still usable.
     */
    @Override
    public Integer realmGet$ice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.iceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.iceColKey);
    }

    /**
     * Null clears the ice cell rather than failing, unlike the nodeId setter.
     */
    @Override
    public void realmSet$ice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.iceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iceColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.iceColKey, value);
        }
    }

    /**
     * Same nullable read, keyed by viaferrataColKey.
     */
    @Override
    public Integer realmGet$viaferrata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.viaferrataColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.viaferrataColKey);
    }

    /**
     * Writes the viaferrata cell; outside construction a closed Realm makes checkIfValid throw
     * before the row is touched.
     */
    @Override
    public void realmSet$viaferrata(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viaferrataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.viaferrataColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.viaferrataColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.viaferrataColKey, value);
        }
    }

    /**
     * Same nullable read, keyed by traverseColKey.
     */
    @Override
    public Integer realmGet$traverse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.traverseColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.traverseColKey);
    }

    /**
     * Writes the traverse cell, with null mapped to setNull in both branches.
     */
    @Override
    public void realmSet$traverse(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.traverseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.traverseColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.traverseColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.traverseColKey, value);
        }
    }

    /**
     * Same nullable read, keyed by alpineColKey.
     */
    @Override
    public Integer realmGet$alpine() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alpineColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alpineColKey);
    }

    /**
     * Writes the alpine cell under the same rules as the other nullable setters.
     */
    @Override
    public void realmSet$alpine(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alpineColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.alpineColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.alpineColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.alpineColKey, value);
        }
    }

    /**
     * Same nullable read, keyed by unknownColKey.
     */
    @Override
    public Integer realmGet$unknown() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unknownColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.unknownColKey);
    }

    /**
     * Writes the unknown cell; as in every setter, a write during construction is lost when
     * default values are not accepted.
     */
    @Override
    public void realmSet$unknown(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unknownColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.unknownColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.unknownColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.unknownColKey, value);
        }
    }

    /**
     * Describes the table the proxy expects: class NodeStyle, not embedded, with room for 12
     * persisted and 0 computed properties. The property count must match the addPersistedProperty
     * calls below and the key fields of NodeStyleColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NodeStyle",
            false, 12, 0);
        // The flags read as primary key false, indexed true, required true; the required flag is
        // why realmSet$nodeId rejects null and realmGet$nodeId skips the null test.
        builder.addPersistedProperty("", "nodeId", RealmFieldType.INTEGER, false, true, true);
        // This and the ten columns after it are neither primary key, indexed nor required, so each
        // may hold null.
        builder.addPersistedProperty("", "sport", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "trad", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "toprope", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "dws", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "aid", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "boulder", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "viaferrata", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "traverse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "alpine", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unknown", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info whose constructor reads each key from the NodeStyle entry of the
     * given schema.
     */
    public static NodeStyleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NodeStyleColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed NodeStyle right away and then copies each JSON key that is present through
     * the proxy setters, so it has to run inside a write transaction. Absent keys leave the new
     * row untouched, an explicit JSON null clears a nullable column, and a null nodeId throws
     * IllegalArgumentException.
     */
    public static NodeStyle createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets the new object accept default values while it is constructed. If
        // a later key throws, this row already sits in the open transaction with only the fields
        // set before the failure.
        NodeStyle obj = realm.createObjectInternal(NodeStyle.class, true, excludeFields);
        final com_galralio_thecrag_model_NodeStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) obj;
        if (json.has("nodeId")) {
            if (json.isNull("nodeId")) {
                objProxy.realmSet$nodeId(null);
            } else {
                // JSONObject.getLong also accepts a numeric string and truncates a fraction, so
                // "12" and 12.9 both store 12; a non-numeric value throws JSONException.
                objProxy.realmSet$nodeId((long) json.getLong("nodeId"));
            }
        }
        if (json.has("sport")) {
            if (json.isNull("sport")) {
                objProxy.realmSet$sport(null);
            } else {
                // getInt coerces the same way, so "sport": "7" and "sport": 7.9 both store 7.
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
                objProxy.realmSet$unknown((int) json.getInt("unknown"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged NodeStyle and only then copies it with copyToRealm,
     * so nothing reaches the table if parsing throws partway through. Keys may come in any order,
     * unknown keys are skipped along with their values, and when a key repeats the last value
     * wins.
     */
    @SuppressWarnings("cast")
    public static NodeStyle createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        NodeStyle obj = new NodeStyle();
        final com_galralio_thecrag_model_NodeStyleRealmProxyInterface objProxy = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nodeId")) {
                // JsonReader.nextLong and nextInt accept a number, or a string holding one, only
                // if it fits exactly; 12.5 for an int field throws NumberFormatException instead
                // of being truncated.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                } else {
                    // The null token must still be consumed before the loop continues, or the next
                    // nextName call would meet a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                }
            } else if (name.equals("sport")) {
                if (reader.peek() != JsonToken.NULL) {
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
                // Skips the whole value of an unrecognised key, including nested objects or
                // arrays, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Matches beginObject above; the reader must have started at the opening brace of this
        // object for that call to succeed.
        reader.endObject();
        // copyToRealm needs an open write transaction, and the caller receives the managed copy
        // rather than the local obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the object context, runs the constructor, then clears the context, in that order:
     * realm$injectObjectContext reads the context while the object is built, and clearing it stops
     * the next construction on this thread from picking up this row.
     */
    static com_galralio_thecrag_model_NodeStyleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's own schema, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NodeStyle.class), false, Collections.<String> emptyList());
        com_galralio_thecrag_model_NodeStyleRealmProxy obj = new com_galralio_thecrag_model_NodeStyleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is a live managed object of a Realm at the same path,
     * rejects a managed object whose Realm belongs to another thread, and otherwise returns the
     * copy already made in this operation or makes one with copy. Frozen objects skip the first
     * check and are treated like unmanaged ones.
     */
    public static NodeStyle copyOrUpdate(Realm realm, NodeStyleColumnInfo columnInfo,
            NodeStyle object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so an object from another thread is rejected
            // even when it comes from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this Realm, so no row is
            // created.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NodeStyle) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all twelve values in one OsObjectBuilder call, wraps the new row in a proxy and
     * records the pair in cache before returning it. Nulls from the nullable getters pass through
     * unchanged, so a source with no sport value produces a null sport cell.
     */
    public static NodeStyle copy(Realm realm, NodeStyleColumnInfo columnInfo,
            NodeStyle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NodeStyle) cachedRealmObject;
        } else {
            final com_galralio_thecrag_model_NodeStyleRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) newObject;
            Table table = realm.getTable(NodeStyle.class);
            // The caller's import flags go to the builder, which applies them when it creates the
            // object.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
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

            // createNewObject inserts the row and returns it; newProxyInstance then binds a proxy
            // to it with default-value writes turned off.
            com_galralio_thecrag_model_NodeStyleRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Keyed by the source object, so a later copy or copyOrUpdate of the same source in
            // this operation returns this proxy instead of adding a second row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object without building a proxy and returns its object key. A live, non-frozen
     * managed object from a Realm at the same path is not written again; its existing key is
     * returned. Otherwise a new row is created and only non-null values are written, so a null
     * field keeps the new row's initial value.
     */
    public static long insert(Realm realm, NodeStyle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(NodeStyle.class);
        // The native table pointer and the column info are fetched once and reused for every
        // nativeSetLong call below.
        long tableNativePtr = table.getNativePtr();
        NodeStyleColumnInfo columnInfo = (NodeStyleColumnInfo) realm.getSchema().getColumnInfo(NodeStyle.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the fields are written, so the cache maps the object to its key as soon
        // as the row exists.
        cache.put(object, objKey);
        com_galralio_thecrag_model_NodeStyleRealmProxyInterface objectInterface = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) object;
        // Getters return boxed values that longValue widens, so a sport of 3 is written as the
        // long 3.
        Number realmGet$nodeId = objectInterface.realmGet$nodeId();
        if (realmGet$nodeId != null) {
            // The final false marks this as an ordinary write rather than a default, unlike the
            // construction-time setters.
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
        }
        Number realmGet$sport = objectInterface.realmGet$sport();
        if (realmGet$sport != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
        }
        Number realmGet$trad = objectInterface.realmGet$trad();
        if (realmGet$trad != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
        }
        Number realmGet$toprope = objectInterface.realmGet$toprope();
        if (realmGet$toprope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
        }
        Number realmGet$dws = objectInterface.realmGet$dws();
        if (realmGet$dws != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
        }
        Number realmGet$aid = objectInterface.realmGet$aid();
        if (realmGet$aid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
        }
        Number realmGet$boulder = objectInterface.realmGet$boulder();
        if (realmGet$boulder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
        }
        Number realmGet$ice = objectInterface.realmGet$ice();
        if (realmGet$ice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
        }
        Number realmGet$viaferrata = objectInterface.realmGet$viaferrata();
        if (realmGet$viaferrata != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
        }
        Number realmGet$traverse = objectInterface.realmGet$traverse();
        if (realmGet$traverse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
        }
        Number realmGet$alpine = objectInterface.realmGet$alpine();
        if (realmGet$alpine != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
        }
        Number realmGet$unknown = objectInterface.realmGet$unknown();
        if (realmGet$unknown != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that looks up the table and column info once for the whole iterator.
     * Objects already present in cache are skipped, so a duplicate in the iterator, or an object
     * handled by an earlier call sharing the map, is written once; live managed objects from a
     * Realm at the same path are recorded with their existing key and not rewritten.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NodeStyle.class);
        long tableNativePtr = table.getNativePtr();
        NodeStyleColumnInfo columnInfo = (NodeStyleColumnInfo) realm.getSchema().getColumnInfo(NodeStyle.class);
        NodeStyle object = null;
        while (objects.hasNext()) {
            // Every element must be a NodeStyle; any other RealmModel throws ClassCastException at
            // this cast.
            object = (NodeStyle) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Caching the existing key lets a later duplicate of this element be
                            // skipped by the containsKey test above.
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Each remaining element gets its own new row, filled field by field as in the
                // single-object insert, with null fields left alone.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_galralio_thecrag_model_NodeStyleRealmProxyInterface objectInterface = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) object;
                Number realmGet$nodeId = objectInterface.realmGet$nodeId();
                if (realmGet$nodeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
                }
                Number realmGet$sport = objectInterface.realmGet$sport();
                if (realmGet$sport != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
                }
                Number realmGet$trad = objectInterface.realmGet$trad();
                if (realmGet$trad != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
                }
                Number realmGet$toprope = objectInterface.realmGet$toprope();
                if (realmGet$toprope != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
                }
                Number realmGet$dws = objectInterface.realmGet$dws();
                if (realmGet$dws != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
                }
                Number realmGet$aid = objectInterface.realmGet$aid();
                if (realmGet$aid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
                }
                Number realmGet$boulder = objectInterface.realmGet$boulder();
                if (realmGet$boulder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
                }
                Number realmGet$ice = objectInterface.realmGet$ice();
                if (realmGet$ice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
                }
                Number realmGet$viaferrata = objectInterface.realmGet$viaferrata();
                if (realmGet$viaferrata != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
                }
                Number realmGet$traverse = objectInterface.realmGet$traverse();
                if (realmGet$traverse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
                }
                Number realmGet$alpine = objectInterface.realmGet$alpine();
                if (realmGet$alpine != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
                }
                Number realmGet$unknown = objectInterface.realmGet$unknown();
                if (realmGet$unknown != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that every field is written: a null value becomes an explicit
     * nativeSetNull instead of leaving the cell as created. No existing row is looked up, so each
     * object not already managed in this Realm still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, NodeStyle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(NodeStyle.class);
        long tableNativePtr = table.getNativePtr();
        NodeStyleColumnInfo columnInfo = (NodeStyleColumnInfo) realm.getSchema().getColumnInfo(NodeStyle.class);
        long objKey = OsObject.createRow(table);
        // Cached before any field write, as in insert, so the key is known even if a later write
        // fails.
        cache.put(object, objKey);
        com_galralio_thecrag_model_NodeStyleRealmProxyInterface objectInterface = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) object;
        Number realmGet$nodeId = objectInterface.realmGet$nodeId();
        if (realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
        }
        Number realmGet$sport = objectInterface.realmGet$sport();
        if (realmGet$sport != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
        } else {
            // For example, an object whose sport getter returns null ends with a null sport cell
            // written by this call, not whatever the row held on creation.
            Table.nativeSetNull(tableNativePtr, columnInfo.sportColKey, objKey, false);
        }
        Number realmGet$trad = objectInterface.realmGet$trad();
        if (realmGet$trad != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradColKey, objKey, false);
        }
        Number realmGet$toprope = objectInterface.realmGet$toprope();
        if (realmGet$toprope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topropeColKey, objKey, false);
        }
        Number realmGet$dws = objectInterface.realmGet$dws();
        if (realmGet$dws != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dwsColKey, objKey, false);
        }
        Number realmGet$aid = objectInterface.realmGet$aid();
        if (realmGet$aid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aidColKey, objKey, false);
        }
        Number realmGet$boulder = objectInterface.realmGet$boulder();
        if (realmGet$boulder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boulderColKey, objKey, false);
        }
        Number realmGet$ice = objectInterface.realmGet$ice();
        if (realmGet$ice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iceColKey, objKey, false);
        }
        Number realmGet$viaferrata = objectInterface.realmGet$viaferrata();
        if (realmGet$viaferrata != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viaferrataColKey, objKey, false);
        }
        Number realmGet$traverse = objectInterface.realmGet$traverse();
        if (realmGet$traverse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.traverseColKey, objKey, false);
        }
        Number realmGet$alpine = objectInterface.realmGet$alpine();
        if (realmGet$alpine != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alpineColKey, objKey, false);
        }
        Number realmGet$unknown = objectInterface.realmGet$unknown();
        if (realmGet$unknown != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unknownColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the same cache check and same-Realm skipping as the bulk
     * insert, plus explicit null writes for null fields.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NodeStyle.class);
        long tableNativePtr = table.getNativePtr();
        NodeStyleColumnInfo columnInfo = (NodeStyleColumnInfo) realm.getSchema().getColumnInfo(NodeStyle.class);
        NodeStyle object = null;
        while (objects.hasNext()) {
            object = (NodeStyle) objects.next();
            // An element already in cache, whether seen earlier in this iterator or in an earlier
            // call sharing the map, causes no write at all.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // A new row for each element not yet cached and not already managed in this Realm.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_galralio_thecrag_model_NodeStyleRealmProxyInterface objectInterface = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) object;
                Number realmGet$nodeId = objectInterface.realmGet$nodeId();
                if (realmGet$nodeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, realmGet$nodeId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
                }
                Number realmGet$sport = objectInterface.realmGet$sport();
                if (realmGet$sport != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sportColKey, objKey, realmGet$sport.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sportColKey, objKey, false);
                }
                Number realmGet$trad = objectInterface.realmGet$trad();
                if (realmGet$trad != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tradColKey, objKey, realmGet$trad.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tradColKey, objKey, false);
                }
                Number realmGet$toprope = objectInterface.realmGet$toprope();
                if (realmGet$toprope != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.topropeColKey, objKey, realmGet$toprope.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.topropeColKey, objKey, false);
                }
                Number realmGet$dws = objectInterface.realmGet$dws();
                if (realmGet$dws != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dwsColKey, objKey, realmGet$dws.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dwsColKey, objKey, false);
                }
                Number realmGet$aid = objectInterface.realmGet$aid();
                if (realmGet$aid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.aidColKey, objKey, realmGet$aid.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aidColKey, objKey, false);
                }
                Number realmGet$boulder = objectInterface.realmGet$boulder();
                if (realmGet$boulder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.boulderColKey, objKey, realmGet$boulder.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boulderColKey, objKey, false);
                }
                Number realmGet$ice = objectInterface.realmGet$ice();
                if (realmGet$ice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.iceColKey, objKey, realmGet$ice.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iceColKey, objKey, false);
                }
                Number realmGet$viaferrata = objectInterface.realmGet$viaferrata();
                if (realmGet$viaferrata != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.viaferrataColKey, objKey, realmGet$viaferrata.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viaferrataColKey, objKey, false);
                }
                Number realmGet$traverse = objectInterface.realmGet$traverse();
                if (realmGet$traverse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.traverseColKey, objKey, realmGet$traverse.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.traverseColKey, objKey, false);
                }
                Number realmGet$alpine = objectInterface.realmGet$alpine();
                if (realmGet$alpine != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.alpineColKey, objKey, realmGet$alpine.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alpineColKey, objKey, false);
                }
                Number realmGet$unknown = objectInterface.realmGet$unknown();
                if (realmGet$unknown != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unknownColKey, objKey, realmGet$unknown.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unknownColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed NodeStyle into a new plain object, or returns null when realmObject is null
     * or currentDepth is beyond maxDepth. The cache keeps one copy per source together with the
     * smallest depth it was reached at. For example, a source first reached at depth 2 and then at
     * depth 1 is refilled with minDepth lowered to 1, while a later visit at depth 3 just returns
     * the cached copy.
     */
    public static NodeStyle createDetachedCopy(NodeStyle realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Raw cast of the entry that an earlier call sharing this map stored for the same source,
        // if there was one.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        NodeStyle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NodeStyle();
            // The copy is cached before its fields are filled, so a repeat lookup for the same
            // source finds this object rather than creating another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NodeStyle) cachedObject.object;
            }
            unmanagedObject = (NodeStyle) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_NodeStyleRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_NodeStyleRealmProxyInterface realmSource = (com_galralio_thecrag_model_NodeStyleRealmProxyInterface) realmObject;
        // realmObject must be a managed proxy; a plain NodeStyle would throw ClassCastException on
        // this cast.
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getter and set on the plain copy, so nulls carry
        // over and the copy does not follow later changes to the row.
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());
        unmanagedCopy.realmSet$sport(realmSource.realmGet$sport());
        unmanagedCopy.realmSet$trad(realmSource.realmGet$trad());
        unmanagedCopy.realmSet$toprope(realmSource.realmGet$toprope());
        unmanagedCopy.realmSet$dws(realmSource.realmGet$dws());
        unmanagedCopy.realmSet$aid(realmSource.realmGet$aid());
        unmanagedCopy.realmSet$boulder(realmSource.realmGet$boulder());
        unmanagedCopy.realmSet$ice(realmSource.realmGet$ice());
        unmanagedCopy.realmSet$viaferrata(realmSource.realmGet$viaferrata());
        unmanagedCopy.realmSet$traverse(realmSource.realmGet$traverse());
        unmanagedCopy.realmSet$alpine(realmSource.realmGet$alpine());
        unmanagedCopy.realmSet$unknown(realmSource.realmGet$unknown());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid instead of reading its cells;
     * otherwise it yields, for example, NodeStyle = proxy[{nodeId:5},{sport:2},{trad:null},...],
     * with one brace group per column in the order below.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NodeStyle = proxy[");
        stringBuilder.append("{nodeId:");
        // Each getter runs twice, once for the null test and once for the value, and each run
        // checks the Realm and reads the row again.
        stringBuilder.append(realmGet$nodeId() != null ? realmGet$nodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sport:");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set up at injection; the static helpers read it from other objects to find
     * their owning Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the Realm path, table name and object key rather than from field
     * values, so two proxies of the same row hash alike and changing a value does not move the
     * object within a hash set. Parts are combined by the usual scheme that starts at 17 and
     * multiplies by 31.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: a key of 5 contributes 5, and a
        // key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, Realm path, frozen state, Realm version,
     * table name and object key. Field values are never compared, so proxies of the same row taken
     * at different versions, or one frozen and one live, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so from this side a plain NodeStyle with matching values
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_NodeStyleRealmProxy aNodeStyle = (com_galralio_thecrag_model_NodeStyleRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aNodeStyle.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live proxy of the same row are kept apart here, before the version
        // comparison.
        if (proxyState.getRealm$realm().isFrozen() != aNodeStyle.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Matching paths are not enough; both proxies must also see the same snapshot of the
        // shared Realm.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aNodeStyle.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNodeStyle.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last; within one table and version, the object key identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aNodeStyle.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the internal class name; it must stay equal to the name used to resolve column keys
     * and to build the expected schema.
     */
    public static String getSimpleClassName() {
        return "NodeStyle";
    }
    /**
     * The same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NodeStyle";
    }
}
