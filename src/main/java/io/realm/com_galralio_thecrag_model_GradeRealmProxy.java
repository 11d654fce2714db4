/*
 * Binds the Grade model to a Realm database table: each proxy instance stands for one row, and its
 * realmGet$/realmSet$ accessors read and write that row's columns through column keys held in
 * GradeColumnInfo. Static helpers declare the expected schema, import Grade data from a JSONObject
 * or a streaming JsonReader, copy or update unmanaged Grade objects into a Realm, bulk-insert them
 * through native table calls without building proxies, and make detached unmanaged copies. A proxy
 * gets its realm, row and column info from the thread-local BaseRealm.objectContext, which callers
 * set just before calling the constructor and clear right after. The id column is the primary key:
 * it is fixed when the row is created and any later attempt to set it throws.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.Grade;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy implementation for {@link Grade Grade} model.
 */
public class com_galralio_thecrag_model_GradeRealmProxy extends Grade
    implements RealmObjectProxy,
    com_galralio_thecrag_model_GradeRealmProxyInterface {

    // Public name used for the class and properties that have no alias.
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same description of the ten persisted properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. They are taken from the object context in
     * realm$injectObjectContext, not looked up again on each access.
     */
    private GradeColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor below dereferences it.
     */
    private ProxyState<Grade> proxyState;
    /**
     * Lazily built wrapper around the native scores list. realmGet$scores creates it on first use
     * and then returns the same instance each time.
     */
    private RealmList<Integer> scoresRealmList;

    /**
     * Needs proxyState to be set already, which realm$injectObjectContext does from the
     * thread-local context. These fields have no initializers, so a value assigned while the
     * superclass constructor runs is kept. After this call, setters write straight to the row and
     * no longer follow the construction-time default-value rules.
     */
    com_galralio_thecrag_model_GradeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names from the
     * thread-local context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
     * filled just before constructing. The early return makes a second call a no-op, so a bound
     * proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it only holds what the current thread set. Calling this on
        // a thread whose context was cleared would read empty values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GradeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Grade>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid guards every read against a closed realm or a call from the wrong thread. The
     * column is declared required, so the stored long is cast straight to int with no null check.
     */
    @SuppressWarnings("cast")
    public int realmGet$thecrag_route_stat_green_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thecrag_route_stat_green_maxColKey);
    }

    /**
     * While the object is under construction, a setter call either does nothing (defaults not
     * accepted) or writes through the table with the final true flag, which marks the write as a
     * default value. After construction the realm is checked and the row is written directly. The
     * three colour setters below follow the same pattern.
     */
    public void realmSet$thecrag_route_stat_green_max(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thecrag_route_stat_green_maxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thecrag_route_stat_green_maxColKey, value);
    }

    /**
     * Same read path as the green column: validity check, then a long narrowed to int from a
     * required column.
     */
    @SuppressWarnings("cast")
    public int realmGet$thecrag_route_stat_yellow_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thecrag_route_stat_yellow_maxColKey);
    }

    /**
     * Same construction-time rule as the green setter. With acceptDefaultValue false, a value
     * assigned during construction is dropped.
     */
    public void realmSet$thecrag_route_stat_yellow_max(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thecrag_route_stat_yellow_maxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thecrag_route_stat_yellow_maxColKey, value);
    }

    /**
     * Reads the required orange column. The stored long is narrowed to int without any range
     * check.
     */
    @SuppressWarnings("cast")
    public int realmGet$thecrag_route_stat_orange_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thecrag_route_stat_orange_maxColKey);
    }

    /**
     * Same rule as the other colour setters: writes are ignored or marked as defaults while under
     * construction, and go straight to the row afterwards.
     */
    public void realmSet$thecrag_route_stat_orange_max(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thecrag_route_stat_orange_maxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thecrag_route_stat_orange_maxColKey, value);
    }

    /**
     * Reads the required red column. There is no null branch because the schema marks the column
     * required.
     */
    @SuppressWarnings("cast")
    public int realmGet$thecrag_route_stat_red_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thecrag_route_stat_red_maxColKey);
    }

    /**
     * Same construction-time handling as the other three colour setters.
     */
    public void realmSet$thecrag_route_stat_red_max(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thecrag_route_stat_red_maxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thecrag_route_stat_red_maxColKey, value);
    }

    /**
     * The primary key column is required, so the value is never null here. The int is autoboxed to
     * Integer to match the declared type.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Never writes. During construction the key was already supplied when the row was created, so
     * a default would be wrong. After construction any call fails with RealmException, even when
     * the new value equals the current one.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // This is a primary key field.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The label column is nullable, so getString can return null and callers must handle it.
     */
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    /**
     * Null is turned into an explicit setNull in both phases, because setString is only used for
     * non-null text.
     */
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    /**
     * Repeated calls return the same RealmList, which wraps the live native list. Changes made
     * through it, or by realmSet$scores, show up in it directly.
     */
    @SuppressWarnings("cast")
    public RealmList<Integer> realmGet$scores() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scoresRealmList != null) {
            return scoresRealmList;
        } else {
            // INTEGER_LIST asks for the native list of integer values stored in the scores column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scoresColKey, RealmFieldType.INTEGER_LIST);
            scoresRealmList = new RealmList<Integer>(
                    Integer.class,
                    osList,
                    proxyState.getRealm$realm());
            return scoresRealmList;
        }
    }

    /**
     * Replaces the stored list. It clears the native list, then appends each element in order,
     * storing null elements as nulls. For example, [3, null, 5] becomes three entries. A null
     * argument leaves the list empty.
     */
    public void realmSet$scores(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "scores" to the excluded fields when the JSON has
            // that key. The model's default list is then not written during construction, and the
            // JSON value is applied afterwards.
            if (proxyState.getExcludeFields$realm().contains("scores")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scoresColKey, RealmFieldType.INTEGER_LIST);
        // Clearing comes first, so the stored list holds exactly the passed elements and none of
        // the old ones.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(linkedObject.longValue());
            }
        }
    }

    /**
     * The column is nullable. The isNull check lets an empty cell come back as null instead of a
     * number.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$gradeScoreAvg() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gradeScoreAvgColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeScoreAvgColKey);
    }

    /**
     * Same two-phase pattern as the colour setters, with null routed to setNull. The min and max
     * setters below behave the same way.
     */
    public void realmSet$gradeScoreAvg(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeScoreAvgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.gradeScoreAvgColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeScoreAvgColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.gradeScoreAvgColKey, value);
    }

    /**
     * Nullable read. Null is returned when the cell holds no value.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$gradeScoreMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gradeScoreMinColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeScoreMinColKey);
    }

    /**
     * Null becomes setNull. Otherwise the Integer is unboxed and stored as a long.
     */
    public void realmSet$gradeScoreMin(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeScoreMinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.gradeScoreMinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeScoreMinColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.gradeScoreMinColKey, value);
    }

    /**
     * Nullable read, identical in shape to the average and minimum getters.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$gradeScoreMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gradeScoreMaxColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeScoreMaxColKey);
    }

    /**
     * Same nullable setter logic as gradeScoreAvg and gradeScoreMin.
     */
    public void realmSet$gradeScoreMax(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeScoreMaxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.gradeScoreMaxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeScoreMaxColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.gradeScoreMaxColKey, value);
    }

    /**
     * The 10 passed to the builder matches the ten properties added below. The flags say that id
     * is the primary key and required, label is indexed and nullable, the four colour columns are
     * required, and the three gradeScore columns are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Grade", false, 10, 0);
        builder.addPersistedProperty(NO_ALIAS, "thecrag_route_stat_green_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "thecrag_route_stat_yellow_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "thecrag_route_stat_orange_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "thecrag_route_stat_red_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "label", RealmFieldType.STRING, false, true, false);
        // The final false marks list elements as not required. This is why the setters and insert
        // methods may store null entries in scores.
        builder.addPersistedValueListProperty(NO_ALIAS, "scores", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "gradeScoreAvg", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gradeScoreMin", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gradeScoreMax", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load and does not rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the actual column keys against a given schema. The result feeds the columnInfo that
     * proxies pick up from the object context.
     */
    public static GradeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GradeColumnInfo(schemaInfo);
    }

    /**
     * The name returned here is the same string used as the table's internal class name.
     */
    public static String getSimpleClassName() {
        return "Grade";
    }

    /**
     * Exposes the internal table name as a constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Grade";
    }

    /**
     * With update true, an existing row whose id matches the JSON is reused. Otherwise a new row
     * is created with the JSON id. Fields are then written one by one, and only for keys present
     * in the JSON, so missing keys keep the row's current or default values. A JSON object with no
     * "id" key throws IllegalArgumentException when a new row must be made.
     */
    @SuppressWarnings("cast")
    public static Grade createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one is enough because "scores" is the only name ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_galralio_thecrag_model_GradeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Grade.class);
            final GradeColumnInfo columnInfo = (GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. In that case no lookup is
            // done and the code falls through to the creation branch.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the proxy binds to the existing row without
                    // writing model defaults over its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Grade.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_GradeRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from holding this row if
                    // the constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Keeping the model's default list out of the new row lets the later ProxyUtils call
            // fill scores from the JSON alone.
            if (json.has("scores")) {
                excludeFields.add("scores");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes null as the primary key. The true flag lets model
                    // defaults be written while the row is built.
                    obj = (io.realm.com_galralio_thecrag_model_GradeRealmProxy) realm.createObjectInternal(Grade.class, null, true, excludeFields);
                } else {
                    // The lookup above reads the id with getLong, but creation uses getInt, so the
                    // key is truncated to int here.
                    obj = (io.realm.com_galralio_thecrag_model_GradeRealmProxy) realm.createObjectInternal(Grade.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each field is set only when its key is present. A required colour column given JSON null
        // throws IllegalArgumentException, and by then the row has already been fetched or
        // created.
        final com_galralio_thecrag_model_GradeRealmProxyInterface objProxy = (com_galralio_thecrag_model_GradeRealmProxyInterface) obj;
        if (json.has("thecrag_route_stat_green_max")) {
            if (json.isNull("thecrag_route_stat_green_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_green_max' to null.");
            } else {
                // getInt coerces the JSON number to int. For example, 7.9 becomes 7 because the
                // value is narrowed, not rounded.
                objProxy.realmSet$thecrag_route_stat_green_max((int) json.getInt("thecrag_route_stat_green_max"));
            }
        }
        if (json.has("thecrag_route_stat_yellow_max")) {
            if (json.isNull("thecrag_route_stat_yellow_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_yellow_max' to null.");
            } else {
                objProxy.realmSet$thecrag_route_stat_yellow_max((int) json.getInt("thecrag_route_stat_yellow_max"));
            }
        }
        if (json.has("thecrag_route_stat_orange_max")) {
            if (json.isNull("thecrag_route_stat_orange_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_orange_max' to null.");
            } else {
                objProxy.realmSet$thecrag_route_stat_orange_max((int) json.getInt("thecrag_route_stat_orange_max"));
            }
        }
        if (json.has("thecrag_route_stat_red_max")) {
            if (json.isNull("thecrag_route_stat_red_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_red_max' to null.");
            } else {
                objProxy.realmSet$thecrag_route_stat_red_max((int) json.getInt("thecrag_route_stat_red_max"));
            }
        }
        // label accepts JSON null and stores it as a null cell, unlike the four required colour
        // columns.
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        // Gives ProxyUtils the managed scores list together with the JSON, key and update flag to
        // fill the list.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$scores(), json, "scores", update);
        // The three gradeScore fields share one pattern: absent means untouched, null means a null
        // cell, and a number is narrowed to int.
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
        return obj;
    }

    /**
     * Parses one JSON object into a plain unmanaged Grade and only then stores it with
     * copyToRealmOrUpdate. Nothing reaches the database until the whole object has been read and
     * an id key was seen.
     */
    @SuppressWarnings("cast")
    public static Grade createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is unmanaged, so the realmSet$ calls below fill its own fields and do not
        // touch the row-backed setters of this proxy.
        final Grade obj = new Grade();
        final com_galralio_thecrag_model_GradeRealmProxyInterface objProxy = (com_galralio_thecrag_model_GradeRealmProxyInterface) obj;
        reader.beginObject();
        // Set for both a numeric and a null id, so a JSON null id still counts as present.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("thecrag_route_stat_green_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // sits past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_green_max' to null.");
                } else {
                    objProxy.realmSet$thecrag_route_stat_green_max((int) reader.nextInt());
                }
            } else if (name.equals("thecrag_route_stat_yellow_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_yellow_max' to null.");
                } else {
                    objProxy.realmSet$thecrag_route_stat_yellow_max((int) reader.nextInt());
                }
            } else if (name.equals("thecrag_route_stat_orange_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_orange_max' to null.");
                } else {
                    objProxy.realmSet$thecrag_route_stat_orange_max((int) reader.nextInt());
                }
            } else if (name.equals("thecrag_route_stat_red_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thecrag_route_stat_red_max' to null.");
                } else {
                    objProxy.realmSet$thecrag_route_stat_red_max((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null id is stored on the unmanaged object and handed to
                    // copyToRealmOrUpdate unchanged.
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                } else {
                    objProxy.realmSet$label((String) reader.nextString());
                }
            } else if (name.equals("scores")) {
                // ProxyUtils reads the JSON array from the stream into an unmanaged list, and the
                // unmanaged setter stores it.
                objProxy.realmSet$scores(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("gradeScoreAvg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gradeScoreAvg(null);
                } else {
                    objProxy.realmSet$gradeScoreAvg((int) reader.nextInt());
                }
            } else if (name.equals("gradeScoreMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gradeScoreMin(null);
                } else {
                    objProxy.realmSet$gradeScoreMin((int) reader.nextInt());
                }
            } else if (name.equals("gradeScoreMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gradeScoreMax(null);
                } else {
                    objProxy.realmSet$gradeScoreMax((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their value, including nested arrays or
                // objects, so extra JSON keys do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check can only run after the closing brace, so a missing id is found only once
        // the whole object has been read.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The update variant means a row with the same id is overwritten instead of causing a
        // duplicate-key failure.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy for the given realm. acceptDefaultValue is false and the
     * exclude list is empty, so the constructor writes nothing to the row. The context is cleared
     * right after construction so it does not leak to later proxies on this thread.
     */
    static com_galralio_thecrag_model_GradeRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Default values are not accepted for the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Grade.class), false, Collections.<String> emptyList());
        io.realm.com_galralio_thecrag_model_GradeRealmProxy obj = new io.realm.com_galralio_thecrag_model_GradeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * If the object already belongs to a live realm on the same file, it is returned unchanged. If
     * it belongs to another thread's realm, the call throws. Otherwise the cache is checked, then
     * an existing row with the same id is updated when update is true, or a new row is created.
     */
    public static Grade copyOrUpdate(Realm realm, GradeColumnInfo columnInfo, Grade object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Managed objects from a different file fall through and are copied into this realm
            // like unmanaged data.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so an object met twice maps to a single
        // managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Grade) cachedRealmObject;
        }

        com.galralio.thecrag.model.Grade realmObject = null;
        // Stays true only if a row with the same id exists. When there is no match it turns false,
        // and the object is inserted as new through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Grade.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is unboxed with intValue to search the primary key column.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id().intValue());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_GradeRealmProxy();
                    // The match is cached before update runs, so later references to the same
                    // source within the operation reuse this proxy.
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
     * Collects all ten values from the source into an OsObjectBuilder and creates one new row from
     * them. The new row is then wrapped by newProxyInstance and cached against the source object.
     */
    public static Grade copy(Realm realm, GradeColumnInfo columnInfo, Grade newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Grade) cachedRealmObject;
        }

        Table table = realm.getTable(Grade.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        com_galralio_thecrag_model_GradeRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_GradeRealmProxyInterface) newObject;

        builder.addInteger(columnInfo.thecrag_route_stat_green_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_green_max());
        builder.addInteger(columnInfo.thecrag_route_stat_yellow_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_yellow_max());
        builder.addInteger(columnInfo.thecrag_route_stat_orange_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_orange_max());
        builder.addInteger(columnInfo.thecrag_route_stat_red_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_red_max());
        // The id goes in with the other columns, so the builder creates the row with its primary
        // key already set.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.labelColKey, realmObjectSource.realmGet$label());
        // The integer list is passed whole, and the builder stores its elements in the new row's
        // scores column.
        builder.addIntegerList(columnInfo.scoresColKey, realmObjectSource.realmGet$scores());
        builder.addInteger(columnInfo.gradeScoreAvgColKey, realmObjectSource.realmGet$gradeScoreAvg());
        builder.addInteger(columnInfo.gradeScoreMinColKey, realmObjectSource.realmGet$gradeScoreMin());
        builder.addInteger(columnInfo.gradeScoreMaxColKey, realmObjectSource.realmGet$gradeScoreMax());

        // Create the underlying object and cache it.
        com_galralio_thecrag_model_GradeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result means a second reference to the same source in the same operation
        // returns this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its row key without building a
     * proxy. An object already managed by this realm file just returns its existing key. An
     * existing row with the same id is a primary key violation, not an update.
     */
    public static long insert(Realm realm, Grade object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Grade.class);
        long tableNativePtr = table.getNativePtr();
        GradeColumnInfo columnInfo = (GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        // The primary key is read once here for the lookup and again for the error report if the
        // key already exists.
        Integer primaryKeyValue = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
        } else {
            // Raises the primary key violation for the id that already exists. For example,
            // inserting id 7 when row 7 exists fails before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before fields are written, so the bulk insert can skip this object if
        // the iterator yields it again.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_green_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_green_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_yellow_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_yellow_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_orange_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_orange_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_red_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_red_max(), false);
        // A null label is skipped and the new row keeps its default for that column.
        // insertOrUpdate writes an explicit null instead.
        String realmGet$label = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
        }

        // The new row's list starts empty, so elements are only appended. Null elements become
        // null entries.
        RealmList<Integer> scoresList = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$scores();
        if (scoresList != null) {
            OsList scoresOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.scoresColKey);
            for (Integer scoresItem : scoresList) {
                if (scoresItem == null) {
                    scoresOsList.addNull();
                } else {
                    scoresOsList.addLong(scoresItem);
                }
            }
        }

        // Each gradeScore value is written only when non-null. A null leaves the fresh row's cell
        // as created.
        Number realmGet$gradeScoreAvg = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreAvg();
        if (realmGet$gradeScoreAvg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, realmGet$gradeScoreAvg.longValue(), false);
        }
        Number realmGet$gradeScoreMin = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMin();
        if (realmGet$gradeScoreMin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, realmGet$gradeScoreMin.longValue(), false);
        }
        Number realmGet$gradeScoreMax = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMax();
        if (realmGet$gradeScoreMax != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, realmGet$gradeScoreMax.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Resolves the table, native pointer and column keys once for the whole iterator. Objects
     * already in the cache, such as repeats in the same batch, are skipped. Objects managed by
     * this realm only record their row key. Any other object is written like the single insert,
     * and a duplicate id raises the same primary key violation.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Grade.class);
        long tableNativePtr = table.getNativePtr();
        GradeColumnInfo columnInfo = (GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class);
        long pkColumnKey = columnInfo.idColKey;
        Grade object = null;
        while (objects.hasNext()) {
            object = (Grade) objects.next();
            // Skipping cached objects keeps an object listed twice from tripping the duplicate-key
            // check against its own earlier insert.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
                } else {
                    // Within a batch, a second distinct object with an id already stored raises
                    // the violation, and objects before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_green_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_green_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_yellow_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_yellow_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_orange_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_orange_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_red_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_red_max(), false);
                String realmGet$label = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
                }

                RealmList<Integer> scoresList = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$scores();
                if (scoresList != null) {
                    OsList scoresOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.scoresColKey);
                    for (Integer scoresItem : scoresList) {
                        if (scoresItem == null) {
                            scoresOsList.addNull();
                        } else {
                            scoresOsList.addLong(scoresItem);
                        }
                    }
                }

                Number realmGet$gradeScoreAvg = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreAvg();
                if (realmGet$gradeScoreAvg != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, realmGet$gradeScoreAvg.longValue(), false);
                }
                Number realmGet$gradeScoreMin = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMin();
                if (realmGet$gradeScoreMin != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, realmGet$gradeScoreMin.longValue(), false);
                }
                Number realmGet$gradeScoreMax = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMax();
                if (realmGet$gradeScoreMax != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, realmGet$gradeScoreMax.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with a matching id is reused and overwritten instead of
     * rejected. Every column is rewritten, and null values are written as explicit nulls so stale
     * data in a reused row cannot survive.
     */
    public static long insertOrUpdate(Realm realm, Grade object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Grade.class);
        long tableNativePtr = table.getNativePtr();
        GradeColumnInfo columnInfo = (GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when no row has this id. Otherwise the found row key is kept
        // and overwritten below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_green_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_green_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_yellow_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_yellow_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_orange_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_orange_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_red_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_red_max(), false);
        String realmGet$label = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
        } else {
            // An explicit null is needed because the row may be an existing one that still holds
            // an old label.
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, rowKey, false);
        }
        OsList scoresOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.scoresColKey);
        // The list is cleared first because a reused row may already hold scores. For example,
        // stored [1, 2] with new scores [5] ends as [5], and a null source list leaves it empty.
        scoresOsList.removeAll();
        RealmList<Integer> scoresList = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$scores();
        if (scoresList != null) {
            for (Integer scoresItem : scoresList) {
                if (scoresItem == null) {
                    scoresOsList.addNull();
                } else {
                    scoresOsList.addLong(scoresItem);
                }
            }
        }

        Number realmGet$gradeScoreAvg = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreAvg();
        if (realmGet$gradeScoreAvg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, realmGet$gradeScoreAvg.longValue(), false);
        } else {
            // A null average clears any old value in a reused row instead of leaving it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, false);
        }
        Number realmGet$gradeScoreMin = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMin();
        if (realmGet$gradeScoreMin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, realmGet$gradeScoreMin.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, false);
        }
        Number realmGet$gradeScoreMax = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMax();
        if (realmGet$gradeScoreMax != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, realmGet$gradeScoreMax.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. It resolves table metadata once, skips objects already cached,
     * records managed same-file objects, and upserts the rest by id with full column rewrites and
     * a cleared, refilled scores list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Grade.class);
        long tableNativePtr = table.getNativePtr();
        GradeColumnInfo columnInfo = (GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class);
        long pkColumnKey = columnInfo.idColKey;
        Grade object = null;
        while (objects.hasNext()) {
            object = (Grade) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_green_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_green_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_yellow_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_yellow_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_orange_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_orange_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thecrag_route_stat_red_maxColKey, rowKey, ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$thecrag_route_stat_red_max(), false);
                String realmGet$label = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, rowKey, false);
                }
                // Each reused or new row gets its list emptied before the source elements are
                // appended.
                OsList scoresOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.scoresColKey);
                scoresOsList.removeAll();
                RealmList<Integer> scoresList = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$scores();
                if (scoresList != null) {
                    for (Integer scoresItem : scoresList) {
                        if (scoresItem == null) {
                            scoresOsList.addNull();
                        } else {
                            scoresOsList.addLong(scoresItem);
                        }
                    }
                }

                Number realmGet$gradeScoreAvg = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreAvg();
                if (realmGet$gradeScoreAvg != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, realmGet$gradeScoreAvg.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreAvgColKey, rowKey, false);
                }
                Number realmGet$gradeScoreMin = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMin();
                if (realmGet$gradeScoreMin != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, realmGet$gradeScoreMin.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMinColKey, rowKey, false);
                }
                Number realmGet$gradeScoreMax = ((com_galralio_thecrag_model_GradeRealmProxyInterface) object).realmGet$gradeScoreMax();
                if (realmGet$gradeScoreMax != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, realmGet$gradeScoreMax.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeScoreMaxColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Grade that holds the current values of a managed one. It returns null
     * past maxDepth or for a null input. The cache maps each managed object to its copy and to the
     * smallest depth at which it was reached.
     */
    public static Grade createDetachedCopy(Grade realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Grade unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Grade();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Grade)cachedObject.object;
            }
            unmanagedObject = (Grade)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_GradeRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_GradeRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_GradeRealmProxyInterface realmSource = (com_galralio_thecrag_model_GradeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$thecrag_route_stat_green_max(realmSource.realmGet$thecrag_route_stat_green_max());
        unmanagedCopy.realmSet$thecrag_route_stat_yellow_max(realmSource.realmGet$thecrag_route_stat_yellow_max());
        unmanagedCopy.realmSet$thecrag_route_stat_orange_max(realmSource.realmGet$thecrag_route_stat_orange_max());
        unmanagedCopy.realmSet$thecrag_route_stat_red_max(realmSource.realmGet$thecrag_route_stat_red_max());
        // An unmanaged Grade accepts the id, unlike a managed proxy whose id setter throws after
        // construction.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());

        // Deep copy of scores
        unmanagedCopy.realmSet$scores(new RealmList<Integer>());
        // A new unmanaged list receives the current elements, so the copy no longer follows later
        // changes in the database.
        unmanagedCopy.realmGet$scores().addAll(realmSource.realmGet$scores());
        unmanagedCopy.realmSet$gradeScoreAvg(realmSource.realmGet$gradeScoreAvg());
        unmanagedCopy.realmSet$gradeScoreMin(realmSource.realmGet$gradeScoreMin());
        unmanagedCopy.realmSet$gradeScoreMax(realmSource.realmGet$gradeScoreMax());
        return unmanagedObject;
    }

    /**
     * Writes every column from the source object onto the existing row the target proxy is bound
     * to, and returns that same proxy. Nullable fields that are null in the source become null in
     * the row. The flags are passed through to the builder.
     */
    static Grade update(Realm realm, GradeColumnInfo columnInfo, Grade realmObject, Grade newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_GradeRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_GradeRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_GradeRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_GradeRealmProxyInterface) newObject;
        Table table = realm.getTable(Grade.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.thecrag_route_stat_green_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_green_max());
        builder.addInteger(columnInfo.thecrag_route_stat_yellow_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_yellow_max());
        builder.addInteger(columnInfo.thecrag_route_stat_orange_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_orange_max());
        builder.addInteger(columnInfo.thecrag_route_stat_red_maxColKey, realmObjectSource.realmGet$thecrag_route_stat_red_max());
        // The id is included so the builder can find the existing row by primary key when
        // updating.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.labelColKey, realmObjectSource.realmGet$label());
        builder.addIntegerList(columnInfo.scoresColKey, realmObjectSource.realmGet$scores());
        builder.addInteger(columnInfo.gradeScoreAvgColKey, realmObjectSource.realmGet$gradeScoreAvg());
        builder.addInteger(columnInfo.gradeScoreMinColKey, realmObjectSource.realmGet$gradeScoreMin());
        builder.addInteger(columnInfo.gradeScoreMaxColKey, realmObjectSource.realmGet$gradeScoreMax());

        // Applies the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads each field through the accessors, so an invalid object gets a fixed message instead of
     * an exception. Nullable fields print as "null", and scores prints only its size, for example
     * {scores:RealmList<Integer>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Grade = proxy[");
        stringBuilder.append("{thecrag_route_stat_green_max:");
        stringBuilder.append(realmGet$thecrag_route_stat_green_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thecrag_route_stat_yellow_max:");
        stringBuilder.append(realmGet$thecrag_route_stat_yellow_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thecrag_route_stat_orange_max:");
        stringBuilder.append(realmGet$thecrag_route_stat_orange_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thecrag_route_stat_red_max:");
        stringBuilder.append(realmGet$thecrag_route_stat_red_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scores:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$scores().size()).append("]");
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
     * Static helpers use this to tell whether an object is managed, and by which realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from realm path, table name and row key, not from field values, so the hash stays the
     * same while the row's columns change. The 64-bit key is folded by XOR of its high and low
     * halves; key 5 contributes 5.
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
     * Two proxies are equal only when they share class, realm file, frozen state, realm version,
     * table and object key. Proxies for the same row seen at different versions compare unequal,
     * and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_galralio_thecrag_model_GradeRealmProxy aGrade = (com_galralio_thecrag_model_GradeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGrade.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps a proxy from a snapshot at one version from matching a proxy
        // from another version of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGrade.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aGrade.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds one column key for each of the ten Grade properties. The accessors and static helpers
     * use these keys instead of looking up columns by name.
     */
    static final class GradeColumnInfo extends ColumnInfo {
        long thecrag_route_stat_green_maxColKey;
        long thecrag_route_stat_yellow_maxColKey;
        long thecrag_route_stat_orange_maxColKey;
        long thecrag_route_stat_red_maxColKey;
        long idColKey;
        long labelColKey;
        long scoresColKey;
        long gradeScoreAvgColKey;
        long gradeScoreMinColKey;
        long gradeScoreMaxColKey;

        /**
         * Looks up the "Grade" object schema and gets each key from addColumnDetails. The first
         * name is the Java field and the second the stored column; here they are identical.
         */
        GradeColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Grade");
            this.thecrag_route_stat_green_maxColKey = addColumnDetails("thecrag_route_stat_green_max", "thecrag_route_stat_green_max", objectSchemaInfo);
            this.thecrag_route_stat_yellow_maxColKey = addColumnDetails("thecrag_route_stat_yellow_max", "thecrag_route_stat_yellow_max", objectSchemaInfo);
            this.thecrag_route_stat_orange_maxColKey = addColumnDetails("thecrag_route_stat_orange_max", "thecrag_route_stat_orange_max", objectSchemaInfo);
            this.thecrag_route_stat_red_maxColKey = addColumnDetails("thecrag_route_stat_red_max", "thecrag_route_stat_red_max", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.scoresColKey = addColumnDetails("scores", "scores", objectSchemaInfo);
            this.gradeScoreAvgColKey = addColumnDetails("gradeScoreAvg", "gradeScoreAvg", objectSchemaInfo);
            this.gradeScoreMinColKey = addColumnDetails("gradeScoreMin", "gradeScoreMin", objectSchemaInfo);
            this.gradeScoreMaxColKey = addColumnDetails("gradeScoreMax", "gradeScoreMax", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass records the mutable flag, and copy then duplicates
         * every key from the source.
         */
        GradeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets ColumnInfo make a same-type copy with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GradeColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be GradeColumnInfo or the casts throw. A key field added to the
         * class must also be copied here, or copies would keep its default value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GradeColumnInfo src = (GradeColumnInfo) rawSrc;
            final GradeColumnInfo dst = (GradeColumnInfo) rawDst;
            dst.thecrag_route_stat_green_maxColKey = src.thecrag_route_stat_green_maxColKey;
            dst.thecrag_route_stat_yellow_maxColKey = src.thecrag_route_stat_yellow_maxColKey;
            dst.thecrag_route_stat_orange_maxColKey = src.thecrag_route_stat_orange_maxColKey;
            dst.thecrag_route_stat_red_maxColKey = src.thecrag_route_stat_red_maxColKey;
            dst.idColKey = src.idColKey;
            dst.labelColKey = src.labelColKey;
            dst.scoresColKey = src.scoresColKey;
            dst.gradeScoreAvgColKey = src.gradeScoreAvgColKey;
            dst.gradeScoreMinColKey = src.gradeScoreMinColKey;
            dst.gradeScoreMaxColKey = src.gradeScoreMaxColKey;
        }
    }
}
