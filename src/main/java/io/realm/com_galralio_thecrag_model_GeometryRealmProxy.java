/*
 * Maps the Geometry model onto a Realm table of seven columns: two nullable integers, two nullable
 * doubles and three lists of nullable doubles. GeometryColumnInfo resolves each column key once
 * from the schema, and each proxy reads and writes its row through those keys and a per-instance
 * ProxyState that holds the realm, the row, the default-value flag and the excluded field names.
 * Static entry points bring data in from a JSONObject, from a JsonReader stream, from an unmanaged
 * object (copyOrUpdate and copy) or in bulk through insert and insertOrUpdate, and
 * createDetachedCopy takes data back out into an unmanaged Geometry. newProxyInstance fills the
 * thread-local object context, builds the proxy and clears the context again, and
 * realm$injectObjectContext reads its realm, row and column info from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.Geometry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Stands in for Geometry, supplying realmGet$/realmSet$ accessors that read and write the database
 * row through ProxyState instead of plain Java fields.
 */
public class com_galralio_thecrag_model_GeometryRealmProxy extends Geometry
    implements RealmObjectProxy, com_galralio_thecrag_model_GeometryRealmProxyInterface {

  /**
   * Holds the column key of each of the seven persisted properties, looked up by name in the
   * Geometry object schema; every accessor and bulk writer addresses the row with these keys. The
   * count passed to super matches the seven fields, so adding a property means changing that
   * count, the fields, the schema constructor and copy together.
   */
  static final class GeometryColumnInfo extends ColumnInfo {
    long nodeIdColKey;
    long areaSizeColKey;
    long boundingBoxColKey;
    long centerColKey;
    long latitudeColKey;
    long longitudeColKey;
    long pointColKey;

    /**
     * Resolves each key from the live schema; for every property here the Java name and the column
     * name passed to addColumnDetails are the same string.
     */
    GeometryColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Geometry");
      this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
      this.areaSizeColKey = addColumnDetails("areaSize", "areaSize", objectSchemaInfo);
      this.boundingBoxColKey = addColumnDetails("boundingBox", "boundingBox", objectSchemaInfo);
      this.centerColKey = addColumnDetails("center", "center", objectSchemaInfo);
      this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
      this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
      this.pointColKey = addColumnDetails("point", "point", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the base class takes the mutability flag, and copy(src, this) then
     * carries the seven keys across.
     */
    GeometryColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new GeometryColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final GeometryColumnInfo src = (GeometryColumnInfo) rawSrc;
      final GeometryColumnInfo dst = (GeometryColumnInfo) rawDst;
      dst.nodeIdColKey = src.nodeIdColKey;
      dst.areaSizeColKey = src.areaSizeColKey;
      dst.boundingBoxColKey = src.boundingBoxColKey;
      dst.centerColKey = src.centerColKey;
      dst.latitudeColKey = src.latitudeColKey;
      dst.longitudeColKey = src.longitudeColKey;
      dst.pointColKey = src.pointColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every accessor reads its keys, so a proxy must be
   * injected before any getter or setter runs.
   */
  private GeometryColumnInfo columnInfo;
  /**
   * Its being non-null is what makes a second realm$injectObjectContext call return at once.
   */
  private ProxyState<Geometry> proxyState;
  /**
   * Lazily created wrappers for the three list columns, cached so that repeated getter calls on
   * one proxy return the same RealmList instance.
   */
  private RealmList<Double> boundingBoxRealmList;
  private RealmList<Double> centerRealmList;
  private RealmList<Double> pointRealmList;

  /**
   * After this, setters take the normal write path through checkIfValid and the row instead of the
   * under-construction path.
   */
  com_galralio_thecrag_model_GeometryRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (GeometryColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<Geometry>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the realm is still usable, then returns null for a null cell or the stored long boxed
   * as Long; the null test comes first because getLong has no way to report a missing value.
   */
  @SuppressWarnings("cast")
  public Long realmGet$nodeId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.nodeIdColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
  }

  /**
   * Has two write paths. While the proxy is under construction, the value is written only if the
   * context accepted default values, and it goes through the Table with the row's object key and
   * true as the last argument. Otherwise the realm is checked and the value is written through the
   * row. A null argument stores null in the column in both paths.
   */
  public void realmSet$nodeId(Long value) {
    if (proxyState.isUnderConstruction()) {
      // With default values not accepted, any value set during construction is dropped without
      // error and the column keeps what it was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nodeIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.nodeIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nodeIdColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.nodeIdColKey, value);
    }
  }

  /**
   * Same null-then-long read as realmGet$nodeId, against the areaSize column.
   */
  @SuppressWarnings("cast")
  public Long realmGet$areaSize() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.areaSizeColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.areaSizeColKey);
  }

  /**
   * Same two-path write as realmSet$nodeId, against the areaSize column.
   */
  public void realmSet$areaSize(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.areaSizeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.areaSizeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.areaSizeColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.areaSizeColKey, value);
    }
  }

  /**
   * Wraps the DOUBLE_LIST column's OsList in a RealmList of Double on the first call and caches
   * it, so later calls skip the lookup and return the same object.
   */
  public RealmList<Double> realmGet$boundingBox() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (boundingBoxRealmList != null) {
      return boundingBoxRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.boundingBoxColKey, RealmFieldType.DOUBLE_LIST);
      boundingBoxRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
      return boundingBoxRealmList;
    }
  }

  /**
   * Replaces the whole list. During construction it returns early if defaults are not accepted or
   * if "boundingBox" is among the excluded fields, which lets a caller such as the JSON import
   * fill the list itself; when both checks pass it falls through to the normal write.
   */
  public void realmSet$boundingBox(RealmList<Double> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("boundingBox")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.boundingBoxColKey, RealmFieldType.DOUBLE_LIST);
    // Clearing first makes this a replacement; without it new elements would be appended after the
    // old ones. It also means a null argument leaves an empty list, not a null one.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Null elements are kept as null entries, so [1.5, null, 2.0] stores three entries with the
    // middle one null.
    for (Double element : value) {
      if (element == null) {
        osList.addNull();
      } else {
        osList.addDouble(element);
      }
    }
  }

  /**
   * Same cached wrapper as realmGet$boundingBox, kept in centerRealmList for the center column.
   */
  public RealmList<Double> realmGet$center() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (centerRealmList != null) {
      return centerRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.centerColKey, RealmFieldType.DOUBLE_LIST);
      centerRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
      return centerRealmList;
    }
  }

  /**
   * Same clear-then-append replacement as realmSet$boundingBox, with "center" as the
   * excluded-field name checked during construction.
   */
  public void realmSet$center(RealmList<Double> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("center")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.centerColKey, RealmFieldType.DOUBLE_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (Double element : value) {
      if (element == null) {
        osList.addNull();
      } else {
        osList.addDouble(element);
      }
    }
  }

  /**
   * Returns null for a null cell, otherwise the stored double boxed as Double.
   */
  @SuppressWarnings("cast")
  public Double realmGet$latitude() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
  }

  /**
   * Same two-path write as realmSet$nodeId, using setDouble for the latitude column.
   */
  public void realmSet$latitude(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }
  }

  /**
   * Same null-then-double read as realmGet$latitude, against the longitude column.
   */
  @SuppressWarnings("cast")
  public Double realmGet$longitude() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
  }

  /**
   * Same two-path write as realmSet$latitude, against the longitude column.
   */
  public void realmSet$longitude(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }
  }

  /**
   * Same cached wrapper as realmGet$boundingBox, kept in pointRealmList for the point column.
   */
  public RealmList<Double> realmGet$point() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (pointRealmList != null) {
      return pointRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.pointColKey, RealmFieldType.DOUBLE_LIST);
      pointRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
      return pointRealmList;
    }
  }

  /**
   * Same clear-then-append replacement as realmSet$boundingBox, with "point" as the excluded-field
   * name checked during construction.
   */
  public void realmSet$point(RealmList<Double> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("point")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.pointColKey, RealmFieldType.DOUBLE_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (Double element : value) {
      if (element == null) {
        osList.addNull();
      } else {
        osList.addDouble(element);
      }
    }
  }

  /**
   * Declares the schema the Geometry table is expected to have. The 7 given to the builder matches
   * the seven persisted properties added below, and 0 means no computed properties. On each scalar
   * property the three false flags leave it not a primary key, not indexed and not required, which
   * fits the setters storing null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Geometry", false, 7, 0);
    builder.addPersistedProperty("", "nodeId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "areaSize", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedValueListProperty("", "boundingBox", RealmFieldType.DOUBLE_LIST, false);
    builder.addPersistedValueListProperty("", "center", RealmFieldType.DOUBLE_LIST, false);
    builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedValueListProperty("", "point", RealmFieldType.DOUBLE_LIST, false);
    return builder.build();
  }

  /**
   * Returns the schema built once at class load; no new schema object is made per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call makes a new GeometryColumnInfo that resolves its keys from the given schema.
   */
  public static GeometryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GeometryColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Geometry";
  }

  /**
   * The internal table name, the same string used for the schema and the column info lookup.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Geometry";
  }

  /**
   * Creates a new managed Geometry with createObjectInternal and fills it from json. A scalar key
   * that is absent leaves the column as created, and a key whose value is JSON null stores null.
   * The three lists are filled by ProxyUtils, which also receives the update flag.
   */
  public static Geometry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Capacity 3 covers the three list fields, the only ones this method may exclude.
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("boundingBox")) {
      excludeFields.add("boundingBox");
    }
    if (json.has("center")) {
      excludeFields.add("center");
    }
    if (json.has("point")) {
      excludeFields.add("point");
    }
    // Lists named in excludeFields are skipped by their setters during construction, so the values
    // the JSON supplies are not overwritten by construction-time writes.
    Geometry obj = realm.createObjectInternal(Geometry.class, true, excludeFields);
    final com_galralio_thecrag_model_GeometryRealmProxyInterface objProxy = (com_galralio_thecrag_model_GeometryRealmProxyInterface) obj;
    if (json.has("nodeId")) {
      if (json.isNull("nodeId")) {
        objProxy.realmSet$nodeId(null);
      } else {
        objProxy.realmSet$nodeId(json.getLong("nodeId"));
      }
    }
    if (json.has("areaSize")) {
      if (json.isNull("areaSize")) {
        objProxy.realmSet$areaSize(null);
      } else {
        objProxy.realmSet$areaSize(json.getLong("areaSize"));
      }
    }
    // Called for each list whether or not its key is in the JSON; how an absent key is treated is
    // left to ProxyUtils.
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$boundingBox(), json, "boundingBox", update);
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$center(), json, "center", update);
    if (json.has("latitude")) {
      if (json.isNull("latitude")) {
        objProxy.realmSet$latitude(null);
      } else {
        objProxy.realmSet$latitude(json.getDouble("latitude"));
      }
    }
    if (json.has("longitude")) {
      if (json.isNull("longitude")) {
        objProxy.realmSet$longitude(null);
      } else {
        objProxy.realmSet$longitude(json.getDouble("longitude"));
      }
    }
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$point(), json, "point", update);
    return obj;
  }

  @SuppressWarnings("cast")
  public static Geometry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Geometry obj = new Geometry();
    final com_galralio_thecrag_model_GeometryRealmProxyInterface objProxy = (com_galralio_thecrag_model_GeometryRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("nodeId")) {
        // A JSON null is consumed with skipValue before storing null; leaving the token unread
        // would make the next nextName call fail on a value token.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nodeId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$nodeId(null);
        }
      } else if (name.equals("areaSize")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$areaSize((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$areaSize(null);
        }
      } else if (name.equals("boundingBox")) {
        // ProxyUtils reads the JSON array into a new RealmList of Double, which the setter then
        // holds.
        objProxy.realmSet$boundingBox(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
      } else if (name.equals("center")) {
        objProxy.realmSet$center(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
      } else if (name.equals("latitude")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$latitude((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$latitude(null);
        }
      } else if (name.equals("longitude")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$longitude((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$longitude(null);
        }
      } else if (name.equals("point")) {
        objProxy.realmSet$point(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm returns the managed object; obj itself stays unmanaged and is not returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Fills the thread-local context with the realm, the row and the Geometry column info, with
   * default values not accepted and no excluded fields, then constructs the proxy. Clearing the
   * context afterwards keeps the next proxy built on this thread from picking up this row.
   */
  static com_galralio_thecrag_model_GeometryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Geometry.class), false, Collections.<String> emptyList());
    com_galralio_thecrag_model_GeometryRealmProxy obj = new com_galralio_thecrag_model_GeometryRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it is a live, non-frozen proxy of a realm at the same path. It
   * throws for a proxy from a realm on another thread, returns a copy already made in this
   * operation if the cache has one, and otherwise makes a new copy. A proxy of a realm at a
   * different path on the same thread falls through to copying, and so do frozen proxies.
   */
  public static Geometry copyOrUpdate(Realm realm, GeometryColumnInfo columnInfo, Geometry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Checked before the path test, so a proxy from another thread is refused even when it
        // points at the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this realm, so it is returned as is.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies made earlier in the same operation, so an object met
    // twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Geometry) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Makes one new row holding all seven values from newObject in a single OsObjectBuilder pass,
   * wraps it in a proxy with newProxyInstance and records it in cache. The cache check at the top
   * repeats the one in copyOrUpdate, so a direct caller also gets one row per source object.
   */
  public static Geometry copy(Realm realm, GeometryColumnInfo columnInfo, Geometry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Geometry) cachedRealmObject;
    }

    com_galralio_thecrag_model_GeometryRealmProxyInterface realmSource = (com_galralio_thecrag_model_GeometryRealmProxyInterface) newObject;

    Table table = realm.getTable(Geometry.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.nodeIdColKey, realmSource.realmGet$nodeId());
    builder.addInteger(columnInfo.areaSizeColKey, realmSource.realmGet$areaSize());
    builder.addDoubleList(columnInfo.boundingBoxColKey, realmSource.realmGet$boundingBox());
    builder.addDoubleList(columnInfo.centerColKey, realmSource.realmGet$center());
    builder.addDouble(columnInfo.latitudeColKey, realmSource.realmGet$latitude());
    builder.addDouble(columnInfo.longitudeColKey, realmSource.realmGet$longitude());
    builder.addDoubleList(columnInfo.pointColKey, realmSource.realmGet$point());

    // Create the underlying object and cache it
    UncheckedRow row = builder.createNewObject();
    com_galralio_thecrag_model_GeometryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Keyed by the source object, so a later copy of the same source in this operation returns
    // this proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes one object straight through the native table setters, builds no proxy and returns the
   * new object key. A live, non-frozen proxy of a realm at the same path is not written again; its
   * existing key is returned. Null scalars are skipped and so are null lists, leaving those
   * columns as the new row was created.
   */
  public static long insert(Realm realm, Geometry object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(Geometry.class);
    long tableNativePtr = table.getNativePtr();
    GeometryColumnInfo columnInfo = (GeometryColumnInfo) realm.getSchema().getColumnInfo(Geometry.class);
    // OsObject.createRow adds a new row each time; nothing here looks for an existing row with the
    // same values.
    long objKey = OsObject.createRow(table);
    // The key is recorded before any field is written, so it sits in the cache as soon as the row
    // exists.
    cache.put(object, objKey);
    Number nodeId = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$nodeId();
    if (nodeId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, nodeId.longValue(), false);
    }
    Number areaSize = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$areaSize();
    if (areaSize != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.areaSizeColKey, objKey, areaSize.longValue(), false);
    }

    RealmList<Double> boundingBoxList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$boundingBox();
    if (boundingBoxList != null) {
      // No removeAll here, unlike insertOrUpdate, since the list belongs to the row just created;
      // elements are appended in source order with nulls kept.
      OsList boundingBoxOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.boundingBoxColKey);
      for (Double boundingBoxItem : boundingBoxList) {
        if (boundingBoxItem == null) {
          boundingBoxOsList.addNull();
        } else {
          boundingBoxOsList.addDouble(boundingBoxItem);
        }
      }
    }

    RealmList<Double> centerList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$center();
    if (centerList != null) {
      OsList centerOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.centerColKey);
      for (Double centerItem : centerList) {
        if (centerItem == null) {
          centerOsList.addNull();
        } else {
          centerOsList.addDouble(centerItem);
        }
      }
    }

    Double latitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$latitude();
    if (latitude != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, latitude, false);
    }
    Double longitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$longitude();
    if (longitude != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, longitude, false);
    }

    RealmList<Double> pointList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$point();
    if (pointList != null) {
      OsList pointOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointColKey);
      for (Double pointItem : pointList) {
        if (pointItem == null) {
          pointOsList.addNull();
        } else {
          pointOsList.addDouble(pointItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Applies the same per-object writes as the single insert to each object from the iterator. The
   * table, native pointer and column info are resolved once for the whole batch instead of once
   * per object.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Geometry.class);
    long tableNativePtr = table.getNativePtr();
    GeometryColumnInfo columnInfo = (GeometryColumnInfo) realm.getSchema().getColumnInfo(Geometry.class);
    Geometry object = null;
    while (objects.hasNext()) {
      object = (Geometry) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator,
      // or that an earlier call with the same cache wrote, gets a single row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live proxy of this realm is recorded under its existing key and not written again,
            // so later lookups in the cache resolve it to its own row.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Number nodeId = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$nodeId();
      if (nodeId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, nodeId.longValue(), false);
      }
      Number areaSize = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$areaSize();
      if (areaSize != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.areaSizeColKey, objKey, areaSize.longValue(), false);
      }

      RealmList<Double> boundingBoxList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$boundingBox();
      if (boundingBoxList != null) {
        OsList boundingBoxOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.boundingBoxColKey);
        for (Double boundingBoxItem : boundingBoxList) {
          if (boundingBoxItem == null) {
            boundingBoxOsList.addNull();
          } else {
            boundingBoxOsList.addDouble(boundingBoxItem);
          }
        }
      }

      RealmList<Double> centerList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$center();
      if (centerList != null) {
        OsList centerOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.centerColKey);
        for (Double centerItem : centerList) {
          if (centerItem == null) {
            centerOsList.addNull();
          } else {
            centerOsList.addDouble(centerItem);
          }
        }
      }

      Double latitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$latitude();
      if (latitude != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, latitude, false);
      }
      Double longitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$longitude();
      if (longitude != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, longitude, false);
      }

      RealmList<Double> pointList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$point();
      if (pointList != null) {
        OsList pointOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointColKey);
        for (Double pointItem : pointList) {
          if (pointItem == null) {
            pointOsList.addNull();
          } else {
            pointOsList.addDouble(pointItem);
          }
        }
      }
    }
  }

  /**
   * Like the single insert, but every column is written explicitly: null scalars are stored with
   * nativeSetNull and each list is cleared with removeAll before appending. A null source list
   * therefore ends as an empty list. The row still comes from OsObject.createRow, as in insert.
   */
  public static long insertOrUpdate(Realm realm, Geometry object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(Geometry.class);
    long tableNativePtr = table.getNativePtr();
    GeometryColumnInfo columnInfo = (GeometryColumnInfo) realm.getSchema().getColumnInfo(Geometry.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Number nodeId = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$nodeId();
    if (nodeId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, nodeId.longValue(), false);
    } else {
      // Writing null explicitly means every column is set by this method, not only the ones the
      // source object has values for.
      Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
    }
    Number areaSize = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$areaSize();
    if (areaSize != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.areaSizeColKey, objKey, areaSize.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.areaSizeColKey, objKey, false);
    }

    OsList boundingBoxOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.boundingBoxColKey);
    // removeAll leaves the list holding exactly the source elements; with a source list of three
    // values it ends with three entries.
    boundingBoxOsList.removeAll();
    RealmList<Double> boundingBoxList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$boundingBox();
    if (boundingBoxList != null) {
      for (Double boundingBoxItem : boundingBoxList) {
        if (boundingBoxItem == null) {
          boundingBoxOsList.addNull();
        } else {
          boundingBoxOsList.addDouble(boundingBoxItem);
        }
      }
    }

    OsList centerOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.centerColKey);
    centerOsList.removeAll();
    RealmList<Double> centerList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$center();
    if (centerList != null) {
      for (Double centerItem : centerList) {
        if (centerItem == null) {
          centerOsList.addNull();
        } else {
          centerOsList.addDouble(centerItem);
        }
      }
    }

    Double latitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$latitude();
    if (latitude != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, latitude, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, objKey, false);
    }
    Double longitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$longitude();
    if (longitude != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, longitude, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, objKey, false);
    }

    OsList pointOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointColKey);
    pointOsList.removeAll();
    RealmList<Double> pointList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$point();
    if (pointList != null) {
      for (Double pointItem : pointList) {
        if (pointItem == null) {
          pointOsList.addNull();
        } else {
          pointOsList.addDouble(pointItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate. It skips cached objects and live proxies of the same realm the
   * way the bulk insert does, then writes each remaining object with explicit nulls and cleared
   * lists.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Geometry.class);
    long tableNativePtr = table.getNativePtr();
    GeometryColumnInfo columnInfo = (GeometryColumnInfo) realm.getSchema().getColumnInfo(Geometry.class);
    Geometry object = null;
    while (objects.hasNext()) {
      object = (Geometry) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Number nodeId = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$nodeId();
      if (nodeId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, objKey, nodeId.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, objKey, false);
      }
      Number areaSize = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$areaSize();
      if (areaSize != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.areaSizeColKey, objKey, areaSize.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.areaSizeColKey, objKey, false);
      }

      OsList boundingBoxOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.boundingBoxColKey);
      boundingBoxOsList.removeAll();
      RealmList<Double> boundingBoxList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$boundingBox();
      if (boundingBoxList != null) {
        for (Double boundingBoxItem : boundingBoxList) {
          if (boundingBoxItem == null) {
            boundingBoxOsList.addNull();
          } else {
            boundingBoxOsList.addDouble(boundingBoxItem);
          }
        }
      }

      OsList centerOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.centerColKey);
      centerOsList.removeAll();
      RealmList<Double> centerList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$center();
      if (centerList != null) {
        for (Double centerItem : centerList) {
          if (centerItem == null) {
            centerOsList.addNull();
          } else {
            centerOsList.addDouble(centerItem);
          }
        }
      }

      Double latitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$latitude();
      if (latitude != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, latitude, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, objKey, false);
      }
      Double longitude = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$longitude();
      if (longitude != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, longitude, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, objKey, false);
      }

      OsList pointOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointColKey);
      pointOsList.removeAll();
      RealmList<Double> pointList = ((com_galralio_thecrag_model_GeometryRealmProxyInterface) object).realmGet$point();
      if (pointList != null) {
        for (Double pointItem : pointList) {
          if (pointItem == null) {
            pointOsList.addNull();
          } else {
            pointOsList.addDouble(pointItem);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged Geometry holding the managed object's current values. It returns null past
   * maxDepth or for a null input. The cache keeps one unmanaged copy per source, tagged with the
   * smallest depth at which that source was seen. For example, reached first at depth 2 and then
   * at depth 1, the second call refills the same object and lowers minDepth to 1, while a third
   * call at depth 1 or deeper returns it unchanged.
   */
  public static Geometry createDetachedCopy(Geometry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Geometry unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Geometry();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or a shallower one, so the existing copy is returned
        // without reading the row again.
        return (Geometry)cachedObject.object;
      }
      unmanagedObject = (Geometry)cachedObject.object;
      // Reached at a shallower depth than before, so the same unmanaged object is refilled below
      // and its recorded depth is lowered.
      cachedObject.minDepth = currentDepth;
    }
    com_galralio_thecrag_model_GeometryRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_GeometryRealmProxyInterface) unmanagedObject;
    com_galralio_thecrag_model_GeometryRealmProxyInterface realmSource = (com_galralio_thecrag_model_GeometryRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of nodeId
    unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());

    // Deep copy of areaSize
    unmanagedCopy.realmSet$areaSize(realmSource.realmGet$areaSize());

    // Deep copy of boundingBox
    unmanagedCopy.realmSet$boundingBox(new RealmList<Double>());
    // A fresh RealmList is set first and then filled with addAll, so the copy holds its own list
    // of values instead of the managed list read from the source.
    unmanagedCopy.realmGet$boundingBox().addAll(realmSource.realmGet$boundingBox());

    // Deep copy of center
    unmanagedCopy.realmSet$center(new RealmList<Double>());
    // Same fresh-list-then-addAll copy as boundingBox, for the center values.
    unmanagedCopy.realmGet$center().addAll(realmSource.realmGet$center());

    // Deep copy of latitude
    unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());

    // Deep copy of longitude
    unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());

    // Deep copy of point
    unmanagedCopy.realmSet$point(new RealmList<Double>());
    // Same fresh-list-then-addAll copy as boundingBox, for the point values.
    unmanagedCopy.realmGet$point().addAll(realmSource.realmGet$point());

    return unmanagedObject;
  }

  /**
   * Prints scalars by value, with "null" for missing ones, and lists only by size, as in
   * {boundingBox:RealmList<Double>[4]}. When RealmObject.isValid fails it returns "Invalid object"
   * before any getter runs, since every getter calls checkIfValid.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Geometry = proxy[");
    stringBuilder.append("{nodeId:");
    stringBuilder.append(realmGet$nodeId() != null ? realmGet$nodeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{areaSize:");
    stringBuilder.append(realmGet$areaSize() != null ? realmGet$areaSize() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{boundingBox:");
    stringBuilder.append("RealmList<Double>[").append(realmGet$boundingBox().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{center:");
    stringBuilder.append("RealmList<Double>[").append(realmGet$center().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latitude:");
    stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{longitude:");
    stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{point:");
    stringBuilder.append("RealmList<Double>[").append(realmGet$point().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, the table name and the object key with the usual 17/31 scheme. equals
   * compares the same three values and adds the frozen and version checks, which only narrow
   * equality, so proxies that are equal still share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, and key 2^32 + 1 gives
    // high 1 XOR low 1, which is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are the same class and share the realm path, the frozen
   * state, the realm version, the table name and the object key. Paths and table names are
   * compared null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass test means a plain Geometry never equals a proxy, even when every value
    // matches.
    if (o == null || getClass() != o.getClass()) return false;

    com_galralio_thecrag_model_GeometryRealmProxy aGeometry = (com_galralio_thecrag_model_GeometryRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aGeometry.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two frozen snapshots of the same row taken at different versions compare unequal here even
    // though path, table and key match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aGeometry.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row within the table, so it is compared only after the realm
    // and the table are known to match.
    if (proxyState.getRow$realm().getObjectKey() != aGeometry.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
