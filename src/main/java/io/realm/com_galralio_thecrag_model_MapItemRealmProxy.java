/*
 * Stores MapItem objects in a Realm table and reads them back. The proxy subclass binds to one
 * table row through ProxyState, and each realmGet$/realmSet$ accessor goes through a column key
 * cached in MapItemColumnInfo. The static routines build rows from JSON, copy unmanaged objects
 * in, bulk-insert and make detached unmanaged copies. These routines share an identity cache, so
 * each source object maps to one row even when children links form cycles. nodeId is the primary
 * key: a lookup on it decides whether an existing row is updated or a new one is created. Setters
 * act differently while the proxy is under construction than they do afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.GearStyle;
import com.galralio.thecrag.model.MapItem;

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

public class com_galralio_thecrag_model_MapItemRealmProxy extends MapItem
    implements RealmObjectProxy, com_galralio_thecrag_model_MapItemRealmProxyInterface {

  /**
   * Holds one column key for each of the 13 MapItem properties, resolved by name from the schema.
   * Accessors and static routines read keys from here instead of looking up names on every access.
   * A property added to the schema needs a field here, an addColumnDetails call and a line in
   * copy().
   */
  static final class MapItemColumnInfo extends ColumnInfo {
    long nodeIdColKey;
    long parentNodeIdColKey;
    long depthColKey;
    long nameColKey;
    long routeCountColKey;
    long ascentCountColKey;
    long stubColKey;
    long childrenColKey;
    long gearStyleColKey;
    long boundedBoxColKey;
    long centerColKey;
    long latitudeColKey;
    long longitudeColKey;

    MapItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The 13 passed to the superclass matches the thirteen addColumnDetails calls below. The
      // count and the calls must change together.
      super(13);
      // The lookup uses the internal class name "MapItem", the same string that
      // getSimpleClassName, ClassNameHelper and createExpectedObjectSchemaInfo use. If these
      // strings disagree, the schema lookup fails.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapItem");
      this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
      this.parentNodeIdColKey = addColumnDetails("parentNodeId", "parentNodeId", objectSchemaInfo);
      this.depthColKey = addColumnDetails("depth", "depth", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.routeCountColKey = addColumnDetails("routeCount", "routeCount", objectSchemaInfo);
      this.ascentCountColKey = addColumnDetails("ascentCount", "ascentCount", objectSchemaInfo);
      this.stubColKey = addColumnDetails("stub", "stub", objectSchemaInfo);
      this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
      this.gearStyleColKey = addColumnDetails("gearStyle", "gearStyle", objectSchemaInfo);
      this.boundedBoxColKey = addColumnDetails("boundedBox", "boundedBox", objectSchemaInfo);
      this.centerColKey = addColumnDetails("center", "center", objectSchemaInfo);
      this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
      this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
    }

    /**
     * The copy constructor lets the superclass copy its own state first, then copy(src, this)
     * fills in the MapItem keys. The mutable flag is passed on to the superclass.
     */
    MapItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MapItemColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      MapItemColumnInfo src = (MapItemColumnInfo) rawSrc;
      MapItemColumnInfo dst = (MapItemColumnInfo) rawDst;
      dst.nodeIdColKey = src.nodeIdColKey;
      dst.parentNodeIdColKey = src.parentNodeIdColKey;
      dst.depthColKey = src.depthColKey;
      dst.nameColKey = src.nameColKey;
      dst.routeCountColKey = src.routeCountColKey;
      dst.ascentCountColKey = src.ascentCountColKey;
      dst.stubColKey = src.stubColKey;
      dst.childrenColKey = src.childrenColKey;
      dst.gearStyleColKey = src.gearStyleColKey;
      dst.boundedBoxColKey = src.boundedBoxColKey;
      dst.centerColKey = src.centerColKey;
      dst.latitudeColKey = src.latitudeColKey;
      dst.longitudeColKey = src.longitudeColKey;
    }
  }

  /**
   * Built once when the class loads. It describes the properties this proxy expects, with their
   * types and flags, and getExpectedObjectSchemaInfo hands out the same instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences both.
   */
  private MapItemColumnInfo columnInfo;
  private ProxyState<MapItem> proxyState;
  /**
   * The three list fields cache RealmList wrappers that are created the first time their getter
   * runs. No shown code resets them, so one proxy keeps returning the same wrapper.
   */
  private RealmList<MapItem> childrenRealmList;
  private RealmList<Double> boundedBoxRealmList;
  private RealmList<Double> centerRealmList;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have run. Every
   * shown creation site fills the thread's object context just before calling new. Until
   * setConstructionFinished runs, setters take their under-construction branch.
   */
  com_galralio_thecrag_model_MapItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // This guard makes injection idempotent: a second call keeps the existing ProxyState, row and
    // column info.
    if (this.proxyState != null) {
      return;
    }
    // The context is a per-thread holder. Callers fill it with objectContext.set right before
    // constructing a proxy and clear it afterwards, so this method takes the realm, row,
    // default-value flag and excluded fields from whatever that caller set.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MapItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MapItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public Long realmGet$nodeId() {
    // Every getter checks the Realm instance first, so a read on an unusable instance fails before
    // the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    // nodeId is read with getLong and boxed, with no null branch, unlike the nullable number
    // columns below. The schema marks nodeId as the required primary key.
    return (Long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
  }

  public void realmSet$nodeId(Long value) {
    // While under construction, an assignment to the primary key is dropped, because the row
    // already exists with its key by the time the proxy is built.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key field and it's not being constructed, so we have an extra check for
    // `checkIfValid`.
    proxyState.getRealm$realm().checkIfValid();
    // After construction, any call throws, even one that passes the current value. Validity is
    // checked first, so an unusable Realm reports that problem instead.
    throw new RealmException("Primary key field 'nodeId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public Long realmGet$parentNodeId() {
    proxyState.getRealm$realm().checkIfValid();
    // This column is nullable, so a null cell is returned as null rather than read as a number.
    if (proxyState.getRow$realm().isNull(columnInfo.parentNodeIdColKey)) {
      return null;
    }
    return (Long) proxyState.getRow$realm().getLong(columnInfo.parentNodeIdColKey);
  }

  public void realmSet$parentNodeId(Long value) {
    if (proxyState.isUnderConstruction()) {
      // Under construction, values that MapItem's own initialisers assign are written only when
      // acceptDefaultValue is true. newProxyInstance, copyOrUpdate and the JSON update path set it
      // to false, so wrapping an existing row leaves its stored values untouched.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks this write as a default value rather than an ordinary change.
        row$realm.getTable().setNull(columnInfo.parentNodeIdColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setLong(columnInfo.parentNodeIdColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    // After construction, the write goes straight to the bound row once the Realm instance passes
    // its validity check.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.parentNodeIdColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.parentNodeIdColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$depth() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.depthColKey)) {
      return null;
    }
    // The stored long is narrowed to int. A stored value outside int range wraps; for example,
    // 4294967301 (2^32 + 5) reads back as 5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.depthColKey);
  }

  public void realmSet$depth(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.depthColKey, row$realm.getObjectKey(), true);
      } else {
        // The Integer is unboxed and widened to long, because integer columns store longs.
        row$realm.getTable().setLong(columnInfo.depthColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.depthColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.depthColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  public void realmSet$name(String value) {
    // Same construction rule as parentNodeId: defaults are written only when accepted, and a null
    // value writes a null cell.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$routeCount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.routeCountColKey)) {
      return null;
    }
    // Same int narrowing as depth.
    return (int) proxyState.getRow$realm().getLong(columnInfo.routeCountColKey);
  }

  public void realmSet$routeCount(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // Same construction rule as the other nullable scalar setters.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.routeCountColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setLong(columnInfo.routeCountColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.routeCountColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.routeCountColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$ascentCount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.ascentCountColKey)) {
      return null;
    }
    // Same int narrowing as depth and routeCount.
    return (int) proxyState.getRow$realm().getLong(columnInfo.ascentCountColKey);
  }

  public void realmSet$ascentCount(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.ascentCountColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setLong(columnInfo.ascentCountColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ascentCountColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.ascentCountColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$stub() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stubColKey);
  }

  public void realmSet$stub(String value) {
    // Same construction-time handling as name.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.stubColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.stubColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.stubColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.stubColKey, value);
    }
  }

  /**
   * Returns a live view of the row's link list. Adding to or removing from the returned list
   * changes the stored links. The wrapper is built once and then reused.
   */
  public RealmList<MapItem> realmGet$children() {
    proxyState.getRealm$realm().checkIfValid();
    // Use the cached value if available.
    if (childrenRealmList != null) {
      return childrenRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
      childrenRealmList = new RealmList<MapItem>(MapItem.class, osList, proxyState.getRealm$realm());
      return childrenRealmList;
    }
  }

  public void realmSet$children(RealmList<MapItem> value) {
    // Under construction the list is skipped when defaults are not accepted, or when "children" is
    // in the excluded fields. createOrUpdateUsingJsonObject puts it there when the JSON carries
    // children, and fills the list itself afterwards.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("children")) {
        return;
      }
      // An unmanaged input list is rebuilt into a new list, so the caller's list is not modified.
      // Null items and managed items are kept as they are; each unmanaged item is replaced by the
      // result of copyToRealmOrUpdate, which is keyed by its nodeId.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<MapItem> original = value;
        value = new RealmList<MapItem>();
        for (MapItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Outside construction nothing is copied in, so every non-null item must already be managed
    // when it reaches checkValidObject below.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
    int objects = (value == null) ? 0 : value.size();
    // When the sizes match, the links are overwritten in place; otherwise the list is emptied and
    // refilled. For example, with 3 stored links a new list of 3 gives setRow at 0, 1 and 2, while
    // a list of 2 gives removeAll and then 2 addRow calls. A null value counts as size 0.
    if (objects == osList.size()) {
      // Update Mode
      for (int i = 0; i < objects; i++) {
        MapItem linkedObject = value.get(i);
        // checkValidObject vets each item before its row's object key is read and linked.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        MapItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  public GearStyle realmGet$gearStyle() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null. Otherwise realm.get wraps the linked row in a new GearStyle proxy
    // on each call, with defaults not accepted and no excluded fields; unlike the list fields, no
    // wrapper is cached.
    if (proxyState.getRow$realm().isNullLink(columnInfo.gearStyleColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(GearStyle.class, proxyState.getRow$realm().getLink(columnInfo.gearStyleColKey), false, Collections.<String>emptyList());
  }

  public void realmSet$gearStyle(GearStyle value) {
    // The realm is cast to Realm before any branch runs, so this setter expects a Realm instance
    // and not another BaseRealm subclass.
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("gearStyle")) {
        return;
      }
      // Under construction, an unmanaged GearStyle is copied in with copyToRealm. The children
      // setter uses copyToRealmOrUpdate instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.nullifyLink(columnInfo.gearStyleColKey);
      } else {
        proxyState.checkValidObject(value);
        // The link is written through the table with the default-value flag set, matching the
        // other construction-time writes.
        row$realm.getTable().setLink(columnInfo.gearStyleColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // A null value clears the link, and the linked GearStyle row stays in its table.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.gearStyleColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // The value must pass checkValidObject before its object key is linked.
    proxyState.getRow$realm().setLink(columnInfo.gearStyleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  public RealmList<Double> realmGet$boundedBox() {
    proxyState.getRealm$realm().checkIfValid();
    // Use the cached value if available.
    if (boundedBoxRealmList != null) {
      return boundedBoxRealmList;
    } else {
      // The Double values are stored as a DOUBLE_LIST value list, not as links, and the wrapper is
      // cached like the children list.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.boundedBoxColKey, RealmFieldType.DOUBLE_LIST);
      boundedBoxRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
      return boundedBoxRealmList;
    }
  }

  public void realmSet$boundedBox(RealmList<Double> value) {
    // Under construction the same skip rules as children apply; "boundedBox" is excluded when JSON
    // import fills it separately.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("boundedBox")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.boundedBoxColKey, RealmFieldType.DOUBLE_LIST);
    // There is no in-place branch: the whole list is cleared and then appended. For example, [1.0,
    // null, 2.5] is stored as three entries with a null in the middle, and a null value leaves the
    // list empty.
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

  public RealmList<Double> realmGet$center() {
    proxyState.getRealm$realm().checkIfValid();
    // Use the cached value if available.
    if (centerRealmList != null) {
      return centerRealmList;
    } else {
      // Same lazily built cached wrapper as boundedBox.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.centerColKey, RealmFieldType.DOUBLE_LIST);
      centerRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
      return centerRealmList;
    }
  }

  public void realmSet$center(RealmList<Double> value) {
    // Same skip rules as boundedBox, keyed by "center".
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
    // Same clear-and-append replacement as boundedBox, and null elements are kept as null entries.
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

  @SuppressWarnings("cast")
  public Double realmGet$latitude() {
    proxyState.getRealm$realm().checkIfValid();
    // A nullable DOUBLE column, so a null cell is returned as null.
    if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
  }

  public void realmSet$latitude(Double value) {
    // Same construction-time rule as the other nullable scalars, writing with setDouble.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.latitudeColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setDouble(columnInfo.latitudeColKey, row$realm.getObjectKey(), value, true);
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

  @SuppressWarnings("cast")
  public Double realmGet$longitude() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
  }

  public void realmSet$longitude(Double value) {
    // Same handling as latitude, for the longitude column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.longitudeColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setDouble(columnInfo.longitudeColKey, row$realm.getObjectKey(), value, true);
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
   * The builder takes the class name, a false embedded flag, 13 persisted properties and 0
   * computed properties. In each addPersistedProperty call the last three flags are primary key,
   * indexed and required. nodeId is the only primary key and is required; parentNodeId, depth and
   * routeCount are indexed.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MapItem", false, 13, 0);
    builder.addPersistedProperty("", "nodeId", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "parentNodeId", RealmFieldType.INTEGER, false, true, false);
    builder.addPersistedProperty("", "depth", RealmFieldType.INTEGER, false, true, false);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "routeCount", RealmFieldType.INTEGER, false, true, false);
    builder.addPersistedProperty("", "ascentCount", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "stub", RealmFieldType.STRING, false, false, false);
    // children links back to the MapItem table itself, so items can form trees or cycles. This
    // self-link is why the copy and insert routines recurse and carry a cache.
    builder.addPersistedLinkProperty("", "children", RealmFieldType.LIST, "MapItem");
    builder.addPersistedLinkProperty("", "gearStyle", RealmFieldType.OBJECT, "GearStyle");
    // The trailing false lets the value lists hold null elements, which the setters and insert
    // routines store with addNull.
    builder.addPersistedValueListProperty("", "boundedBox", RealmFieldType.DOUBLE_LIST, false);
    builder.addPersistedValueListProperty("", "center", RealmFieldType.DOUBLE_LIST, false);
    builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load; no copy is made.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info from the given schema, resolving the keys by name.
   */
  public static MapItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MapItemColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "MapItem";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MapItem";
  }

  /**
   * Updates the row that has the JSON's nodeId when update is true and such a row exists.
   * Otherwise it creates a new object, and throws IllegalArgumentException if the key "nodeId" is
   * absent. Fields missing from the JSON are left untouched; fields present as null are set to
   * null.
   */
  @SuppressWarnings("cast")
  public static MapItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity of 4 covers the four link and list fields that may be excluded from
    // construction defaults.
    final List<String> excludeFields = new ArrayList<String>(4);
    com_galralio_thecrag_model_MapItemRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(MapItem.class);
      long pkColumnKey = ((MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class)).nodeIdColKey;
      long rowIndex = Table.NO_MATCH;
      // A JSON null nodeId skips the lookup, so the code falls through to creation with a null
      // key.
      if (!json.isNull("nodeId")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("nodeId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The existing row is wrapped with defaults not accepted. The clear in finally keeps a
          // failing constructor from leaving stale context on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MapItem.class), false, Collections.<String> emptyList());
          obj = new com_galralio_thecrag_model_MapItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Link and list fields present in the JSON are excluded from construction defaults, because
      // the code below assigns them from the JSON.
      if (json.has("children")) {
        excludeFields.add("children");
      }
      if (json.has("gearStyle")) {
        excludeFields.add("gearStyle");
      }
      if (json.has("boundedBox")) {
        excludeFields.add("boundedBox");
      }
      if (json.has("center")) {
        excludeFields.add("center");
      }
      if (json.has("nodeId")) {
        if (json.isNull("nodeId")) {
          // createObjectInternal accepts defaults, so MapItem's initialisers can fill fields that
          // the JSON leaves out.
          obj = (com_galralio_thecrag_model_MapItemRealmProxy) realm.createObjectInternal(MapItem.class, null, true, excludeFields);
        } else {
          obj = (com_galralio_thecrag_model_MapItemRealmProxy) realm.createObjectInternal(MapItem.class, json.getLong("nodeId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nodeId'.");
      }
    }

    final com_galralio_thecrag_model_MapItemRealmProxyInterface objProxy = (com_galralio_thecrag_model_MapItemRealmProxyInterface) obj;
    // Example: {"nodeId":7,"name":null} on an existing row sets only name to null and leaves every
    // other column as it was.
    if (json.has("parentNodeId")) {
      if (json.isNull("parentNodeId")) {
        objProxy.realmSet$parentNodeId(null);
      } else {
        objProxy.realmSet$parentNodeId((long) json.getLong("parentNodeId"));
      }
    }
    if (json.has("depth")) {
      if (json.isNull("depth")) {
        objProxy.realmSet$depth(null);
      } else {
        objProxy.realmSet$depth((int) json.getInt("depth"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("routeCount")) {
      if (json.isNull("routeCount")) {
        objProxy.realmSet$routeCount(null);
      } else {
        objProxy.realmSet$routeCount((int) json.getInt("routeCount"));
      }
    }
    if (json.has("ascentCount")) {
      if (json.isNull("ascentCount")) {
        objProxy.realmSet$ascentCount(null);
      } else {
        objProxy.realmSet$ascentCount((int) json.getInt("ascentCount"));
      }
    }
    if (json.has("stub")) {
      if (json.isNull("stub")) {
        objProxy.realmSet$stub(null);
      } else {
        objProxy.realmSet$stub((String) json.getString("stub"));
      }
    }
    if (json.has("children")) {
      if (json.isNull("children")) {
        objProxy.realmSet$children(null);
      } else {
        // The existing links are cleared and each array element is created or updated recursively
        // with the same update flag, then added through the live list. Each element must have its
        // own "nodeId" key or the recursive call throws.
        objProxy.realmGet$children().clear();
        JSONArray array = json.getJSONArray("children");
        for (int i = 0; i < array.length(); i++) {
          MapItem item = com_galralio_thecrag_model_MapItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$children().add(item);
        }
      }
    }
    if (json.has("gearStyle")) {
      if (json.isNull("gearStyle")) {
        objProxy.realmSet$gearStyle(null);
      } else {
        // The nested GearStyle object goes through that class's own JSON routine with the same
        // update flag.
        GearStyle gearStyleObj = com_galralio_thecrag_model_GearStyleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gearStyle"), update);
        objProxy.realmSet$gearStyle(gearStyleObj);
      }
    }
    // ProxyUtils reads the "boundedBox" and "center" keys from the JSON itself and fills the live
    // value lists.
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$boundedBox(), json, "boundedBox", update);
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$center(), json, "center", update);
    if (json.has("latitude")) {
      if (json.isNull("latitude")) {
        objProxy.realmSet$latitude(null);
      } else {
        objProxy.realmSet$latitude((double) json.getDouble("latitude"));
      }
    }
    if (json.has("longitude")) {
      if (json.isNull("longitude")) {
        objProxy.realmSet$longitude(null);
      } else {
        objProxy.realmSet$longitude((double) json.getDouble("longitude"));
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged MapItem from a streaming reader, then inserts or updates it by nodeId with
   * copyToRealmOrUpdate. Keys may come in any order, and unknown keys are skipped. A missing
   * nodeId throws only after the whole object has been read.
   */
  @SuppressWarnings("cast")
  public static MapItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    MapItem obj = new MapItem();
    final com_galralio_thecrag_model_MapItemRealmProxyInterface objProxy = (com_galralio_thecrag_model_MapItemRealmProxyInterface) obj;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("nodeId")) {
        // A JSON null must be consumed with skipValue before moving on, otherwise the next
        // nextName call would find the null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nodeId(null);
        } else {
          objProxy.realmSet$nodeId((long) reader.nextLong());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("parentNodeId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$parentNodeId(null);
        } else {
          objProxy.realmSet$parentNodeId((long) reader.nextLong());
        }
      } else if (name.equals("depth")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$depth(null);
        } else {
          objProxy.realmSet$depth((int) reader.nextInt());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("routeCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$routeCount(null);
        } else {
          objProxy.realmSet$routeCount((int) reader.nextInt());
        }
      } else if (name.equals("ascentCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$ascentCount(null);
        } else {
          objProxy.realmSet$ascentCount((int) reader.nextInt());
        }
      } else if (name.equals("stub")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$stub(null);
        } else {
          objProxy.realmSet$stub((String) reader.nextString());
        }
      } else if (name.equals("children")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$children(null);
        } else {
          // Each nested element is read recursively, and the recursive call returns a managed
          // object from its own copyToRealmOrUpdate. The parent's list therefore ends up holding
          // managed children before the parent itself is copied in.
          objProxy.realmSet$children(new RealmList<MapItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            MapItem item = com_galralio_thecrag_model_MapItemRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$children().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("gearStyle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$gearStyle(null);
        } else {
          // The nested GearStyle is built by that class's stream routine before it is assigned.
          GearStyle gearStyleObj = com_galralio_thecrag_model_GearStyleRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$gearStyle(gearStyleObj);
        }
      } else if (name.equals("boundedBox")) {
        // ProxyUtils consumes the array token from the reader and returns the list of Double
        // values.
        objProxy.realmSet$boundedBox(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
      } else if (name.equals("center")) {
        objProxy.realmSet$center(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
      } else if (name.equals("latitude")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$latitude(null);
        } else {
          objProxy.realmSet$latitude((double) reader.nextDouble());
        }
      } else if (name.equals("longitude")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$longitude(null);
        } else {
          objProxy.realmSet$longitude((double) reader.nextDouble());
        }
      } else {
        // Unknown keys are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after endObject, so the reader has already moved past this object when the
    // exception is thrown.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nodeId'.");
    }
    // copyToRealmOrUpdate inserts the object, or overwrites the existing row with the same nodeId,
    // and returns the managed copy.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy for a BaseRealm. The thread context is filled just before
   * construction so that realm$injectObjectContext can find it, and cleared right after.
   */
  static com_galralio_thecrag_model_MapItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating redundant GETTER calls.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MapItem.class), false, Collections.<String> emptyList());
    com_galralio_thecrag_model_MapItemRealmProxy obj = new com_galralio_thecrag_model_MapItemRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed MapItem for the given object. A managed, non-frozen object from the same
   * Realm file comes back unchanged. A cached result is reused. In update mode a row with the same
   * nodeId is overwritten by update(); otherwise copy() creates a new row.
   */
  public static MapItem copyOrUpdate(Realm realm, MapItemColumnInfo columnInfo, MapItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this block, so they are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Objects managed by a Realm instance on another thread are rejected before the paths are
        // compared.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A managed object from a different file falls through and is copied as if it were
        // unmanaged.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed result already produced in this operation,
    // so shared or cyclic references resolve to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MapItem) cachedRealmObject;
    }

    com_galralio_thecrag_model_MapItemRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(MapItem.class);
      long pkColumnKey = columnInfo.nodeIdColKey;
      // The nodeId is unboxed for the lookup, so update mode needs a non-null nodeId. NO_MATCH
      // downgrades the call to a plain copy.
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_galralio_thecrag_model_MapItemRealmProxy();
          // The proxy is cached before update() runs, so children that point back to this object
          // reuse it instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding the scalar and value-list fields. The new proxy is cached before the
   * links are set, and then children and gearStyle are resolved through the cache or through
   * recursive copyOrUpdate with the caller's update flag.
   */
  public static MapItem copy(Realm realm, MapItemColumnInfo columnInfo, MapItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MapItem) cachedRealmObject;
    }

    com_galralio_thecrag_model_MapItemRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_MapItemRealmProxyInterface) newObject;

    Table table = realm.getTable(MapItem.class);
    // The import flags are handed to the builder, which applies them when it writes the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
    builder.addInteger(columnInfo.parentNodeIdColKey, realmObjectSource.realmGet$parentNodeId());
    builder.addInteger(columnInfo.depthColKey, realmObjectSource.realmGet$depth());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addInteger(columnInfo.routeCountColKey, realmObjectSource.realmGet$routeCount());
    builder.addInteger(columnInfo.ascentCountColKey, realmObjectSource.realmGet$ascentCount());
    builder.addString(columnInfo.stubColKey, realmObjectSource.realmGet$stub());
    builder.addDoubleList(columnInfo.boundedBoxColKey, realmObjectSource.realmGet$boundedBox());
    builder.addDoubleList(columnInfo.centerColKey, realmObjectSource.realmGet$center());
    builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
    builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is necessary for cyclic references.
    com_galralio_thecrag_model_MapItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // A null source list leaves the new row's link list empty.
    RealmList<MapItem> childrenList = realmObjectSource.realmGet$children();
    if (childrenList != null) {
      RealmList<MapItem> childrenRealmList = realmObjectCopy.realmGet$children();
      // Clearing first ensures the copy holds exactly the source items, in source order.
      childrenRealmList.clear();
      for (int i = 0; i < childrenList.size(); i++) {
        MapItem childrenItem = childrenList.get(i);
        MapItem cachechildren = (MapItem) cache.get(childrenItem);
        if (cachechildren != null) {
          childrenRealmList.add(cachechildren);
        } else {
          // The recursion keeps the caller's update flag, so with update true a child whose nodeId
          // already exists overwrites that row.
          childrenRealmList.add(com_galralio_thecrag_model_MapItemRealmProxy.copyOrUpdate(realm, (MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class), childrenItem, update, cache, flags));
        }
      }
    }

    GearStyle gearStyleObj = realmObjectSource.realmGet$gearStyle();
    if (gearStyleObj == null) {
      // A null source link leaves the copy's gearStyle unset; otherwise the cached GearStyle, or a
      // fresh copyOrUpdate of it, is linked.
      realmObjectCopy.realmSet$gearStyle(null);
    } else {
      GearStyle cachegearStyle = (GearStyle) cache.get(gearStyleObj);
      if (cachegearStyle != null) {
        realmObjectCopy.realmSet$gearStyle(cachegearStyle);
      } else {
        realmObjectCopy.realmSet$gearStyle(com_galralio_thecrag_model_GearStyleRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GearStyleRealmProxy.GearStyleColumnInfo) realm.getSchema().getColumnInfo(GearStyle.class), gearStyleObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Inserts one object and returns its row key. It throws if the nodeId already exists, so
   * existing rows are not overwritten. A managed object from the same file returns its own key
   * without writing anything. Null scalars are not written, and children and gearStyle are
   * inserted recursively unless already cached.
   */
  public static long insert(Realm realm, MapItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MapItem.class);
    // The native table pointer is fetched once, and the static native setters below take it
    // directly.
    long tableNativePtr = table.getNativePtr();
    MapItemColumnInfo columnInfo = (MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class);
    long pkColumnKey = columnInfo.nodeIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId();
    if (primaryKeyValue != null) {
      // A null nodeId skips the lookup, so a new row is created with a null key.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
    } else {
      // An existing key throws. For example, inserting two unmanaged objects that both have nodeId
      // 5 fails on the second one.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before links are written, so a child that refers back to this object
    // resolves to this row.
    cache.put(object, rowIndex);
    Long parentNodeIdValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$parentNodeId();
    // The row is new, so null fields are simply not written. The trailing false marks an ordinary
    // write, not a default.
    if (parentNodeIdValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowIndex, parentNodeIdValue, false);
    }
    Integer depthValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$depth();
    if (depthValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, depthValue, false);
    }
    String nameValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
    }
    Integer routeCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$routeCount();
    if (routeCountValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.routeCountColKey, rowIndex, routeCountValue, false);
    }
    Integer ascentCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$ascentCount();
    if (ascentCountValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, ascentCountValue, false);
    }
    String stubValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$stub();
    if (stubValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stubColKey, rowIndex, stubValue, false);
    }

    RealmList<MapItem> childrenList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$children();
    if (childrenList != null) {
      // Links are appended in source order. Cached children reuse their key; others are inserted
      // recursively and may throw on a duplicate nodeId.
      OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
      for (MapItem childrenItem : childrenList) {
        Long cacheItemIndexchildren = cache.get(childrenItem);
        if (cacheItemIndexchildren == null) {
          cacheItemIndexchildren = com_galralio_thecrag_model_MapItemRealmProxy.insert(realm, childrenItem, cache);
        }
        childrenOsList.addRow(cacheItemIndexchildren);
      }
    }

    GearStyle gearStyleObj = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$gearStyle();
    if (gearStyleObj != null) {
      Long cachegearStyle = cache.get(gearStyleObj);
      if (cachegearStyle == null) {
        cachegearStyle = com_galralio_thecrag_model_GearStyleRealmProxy.insert(realm, gearStyleObj, cache);
      }
      // The GearStyle row key comes from the cache or from GearStyle's own insert, and the link is
      // then set natively.
      Table.nativeSetLink(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, cachegearStyle, false);
    }

    RealmList<Double> boundedBoxList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$boundedBox();
    if (boundedBoxList != null) {
      // Each Double is appended to the new row's value list, and null elements become null
      // entries.
      OsList boundedBoxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.boundedBoxColKey);
      for (Double boundedBoxItem : boundedBoxList) {
        if (boundedBoxItem == null) {
          boundedBoxOsList.addNull();
        } else {
          boundedBoxOsList.addDouble(boundedBoxItem);
        }
      }
    }

    RealmList<Double> centerList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$center();
    if (centerList != null) {
      OsList centerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centerColKey);
      for (Double centerItem : centerList) {
        if (centerItem == null) {
          centerOsList.addNull();
        } else {
          centerOsList.addDouble(centerItem);
        }
      }
    }
    Double latitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$latitude();
    // Like the other scalars, latitude and longitude are written only when non-null.
    if (latitudeValue != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, latitudeValue, false);
    }
    Double longitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$longitude();
    if (longitudeValue != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, longitudeValue, false);
    }
    return rowIndex;
  }

  /**
   * Bulk version of insert. The table, pointer and column info are fetched once for all objects.
   * Each object gets the same duplicate-key check and field writes as the single insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MapItem.class);
    long tableNativePtr = table.getNativePtr();
    MapItemColumnInfo columnInfo = (MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class);
    long pkColumnKey = columnInfo.nodeIdColKey;
    MapItem object = null;
    while (objects.hasNext()) {
      object = (MapItem) objects.next();
      // Objects already cached, for example because they were inserted earlier as someone's child,
      // are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from the same file is only recorded with its existing key; nothing is
          // written to its row.
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
      } else {
        // As in the single insert, an existing nodeId throws, and rows already written before the
        // throw stay as they are.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Long parentNodeIdValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$parentNodeId();
      if (parentNodeIdValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowIndex, parentNodeIdValue, false);
      }
      Integer depthValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$depth();
      if (depthValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, depthValue, false);
      }
      String nameValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
      }
      Integer routeCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$routeCount();
      if (routeCountValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.routeCountColKey, rowIndex, routeCountValue, false);
      }
      Integer ascentCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$ascentCount();
      if (ascentCountValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, ascentCountValue, false);
      }
      String stubValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$stub();
      if (stubValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.stubColKey, rowIndex, stubValue, false);
      }

      RealmList<MapItem> childrenList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$children();
      if (childrenList != null) {
        // Children are linked through the shared cache, or inserted recursively with the
        // single-object insert.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
        for (MapItem childrenItem : childrenList) {
          Long cacheItemIndexchildren = cache.get(childrenItem);
          if (cacheItemIndexchildren == null) {
            cacheItemIndexchildren = com_galralio_thecrag_model_MapItemRealmProxy.insert(realm, childrenItem, cache);
          }
          childrenOsList.addRow(cacheItemIndexchildren);
        }
      }

      GearStyle gearStyleObj = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$gearStyle();
      if (gearStyleObj != null) {
        Long cachegearStyle = cache.get(gearStyleObj);
        if (cachegearStyle == null) {
          cachegearStyle = com_galralio_thecrag_model_GearStyleRealmProxy.insert(realm, gearStyleObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, cachegearStyle, false);
      }

      RealmList<Double> boundedBoxList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$boundedBox();
      if (boundedBoxList != null) {
        // Value lists are appended to the new row in source order, with null elements kept as
        // nulls.
        OsList boundedBoxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.boundedBoxColKey);
        for (Double boundedBoxItem : boundedBoxList) {
          if (boundedBoxItem == null) {
            boundedBoxOsList.addNull();
          } else {
            boundedBoxOsList.addDouble(boundedBoxItem);
          }
        }
      }

      RealmList<Double> centerList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$center();
      if (centerList != null) {
        OsList centerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centerColKey);
        for (Double centerItem : centerList) {
          if (centerItem == null) {
            centerOsList.addNull();
          } else {
            centerOsList.addDouble(centerItem);
          }
        }
      }
      Double latitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$latitude();
      if (latitudeValue != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, latitudeValue, false);
      }
      Double longitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$longitude();
      if (longitudeValue != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, longitudeValue, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same nodeId is reused instead of rejected, and every
   * column is rewritten. Null values are stored explicitly as null, the link is cleared when
   * gearStyle is null, and both value lists are cleared and refilled.
   */
  public static long insertOrUpdate(Realm realm, MapItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MapItem.class);
    long tableNativePtr = table.getNativePtr();
    MapItemColumnInfo columnInfo = (MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class);
    long pkColumnKey = columnInfo.nodeIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
    }
    // No duplicate check here: a found row is simply overwritten.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
    }
    cache.put(object, rowIndex);
    Long parentNodeIdValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$parentNodeId();
    if (parentNodeIdValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowIndex, parentNodeIdValue, false);
    } else {
      // Writing null explicitly clears an old value. For example, a stored name "A" with a null
      // source name ends up null.
      Table.nativeSetNull(tableNativePtr, columnInfo.parentNodeIdColKey, rowIndex, false);
    }
    Integer depthValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$depth();
    if (depthValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, depthValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.depthColKey, rowIndex, false);
    }
    String nameValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    Integer routeCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$routeCount();
    if (routeCountValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.routeCountColKey, rowIndex, routeCountValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.routeCountColKey, rowIndex, false);
    }
    Integer ascentCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$ascentCount();
    if (ascentCountValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, ascentCountValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, false);
    }
    String stubValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$stub();
    if (stubValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stubColKey, rowIndex, stubValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stubColKey, rowIndex, false);
    }

    // The OsList is opened on the row before the source list is read, so its current size can
    // decide between in-place update and rebuild.
    OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
    RealmList<MapItem> childrenList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$children();
    // Example: 2 stored links and 2 source items gives setRow at 0 and 1. With 3 source items the
    // list is emptied and 3 rows are added. A null source list only empties it.
    if (childrenList != null && childrenList.size() == childrenOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as some of
      // them might be new objects that were not added to the list.
      int objects = childrenList.size();
      for (int i = 0; i < objects; i++) {
        MapItem childrenItem = childrenList.get(i);
        Long cacheItemIndexchildren = cache.get(childrenItem);
        if (cacheItemIndexchildren == null) {
          // Children go through insertOrUpdate recursively, so an existing child row is updated
          // rather than rejected.
          cacheItemIndexchildren = com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, childrenItem, cache);
        }
        childrenOsList.setRow(i, cacheItemIndexchildren);
      }
    } else {
      // Otherwise, delete the existing list and recreate it.
      childrenOsList.removeAll();
      if (childrenList != null) {
        for (MapItem childrenItem : childrenList) {
          Long cacheItemIndexchildren = cache.get(childrenItem);
          if (cacheItemIndexchildren == null) {
            cacheItemIndexchildren = com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, childrenItem, cache);
          }
          childrenOsList.addRow(cacheItemIndexchildren);
        }
      }
    }

    GearStyle gearStyleObj = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$gearStyle();
    if (gearStyleObj != null) {
      Long cachegearStyle = cache.get(gearStyleObj);
      if (cachegearStyle == null) {
        cachegearStyle = com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, gearStyleObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, cachegearStyle, false);
    } else {
      // A null gearStyle removes the stored link, and the GearStyle row itself stays.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.gearStyleColKey, rowIndex);
    }

    OsList boundedBoxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.boundedBoxColKey);
    // Value lists are always cleared and rebuilt, whatever their current length.
    boundedBoxOsList.removeAll();
    RealmList<Double> boundedBoxList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$boundedBox();
    if (boundedBoxList != null) {
      for (Double boundedBoxItem : boundedBoxList) {
        if (boundedBoxItem == null) {
          boundedBoxOsList.addNull();
        } else {
          boundedBoxOsList.addDouble(boundedBoxItem);
        }
      }
    }

    OsList centerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centerColKey);
    centerOsList.removeAll();
    RealmList<Double> centerList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$center();
    if (centerList != null) {
      for (Double centerItem : centerList) {
        if (centerItem == null) {
          centerOsList.addNull();
        } else {
          centerOsList.addDouble(centerItem);
        }
      }
    }
    Double latitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$latitude();
    if (latitudeValue != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, latitudeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
    }
    Double longitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$longitude();
    if (longitudeValue != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, longitudeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk version of insertOrUpdate. Cached objects are skipped, managed same-file objects are only
   * recorded with their keys, and every other object is upserted by nodeId with the same full
   * rewrite of each column.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MapItem.class);
    long tableNativePtr = table.getNativePtr();
    MapItemColumnInfo columnInfo = (MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class);
    long pkColumnKey = columnInfo.nodeIdColKey;
    MapItem object = null;
    while (objects.hasNext()) {
      object = (MapItem) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$nodeId());
      }
      // The key is cached before the links are written, for the same cycle reason as in the
      // single-object version.
      cache.put(object, rowIndex);
      Long parentNodeIdValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$parentNodeId();
      if (parentNodeIdValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.parentNodeIdColKey, rowIndex, parentNodeIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parentNodeIdColKey, rowIndex, false);
      }
      Integer depthValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$depth();
      if (depthValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, depthValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.depthColKey, rowIndex, false);
      }
      String nameValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
      }
      Integer routeCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$routeCount();
      if (routeCountValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.routeCountColKey, rowIndex, routeCountValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.routeCountColKey, rowIndex, false);
      }
      Integer ascentCountValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$ascentCount();
      if (ascentCountValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, ascentCountValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ascentCountColKey, rowIndex, false);
      }
      String stubValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$stub();
      if (stubValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.stubColKey, rowIndex, stubValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.stubColKey, rowIndex, false);
      }

      OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
      RealmList<MapItem> childrenList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$children();
      // Same equal-length rule as the single-object version: in-place setRow when the lengths
      // match, otherwise removeAll and append.
      if (childrenList != null && childrenList.size() == childrenOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as some of
        // them might be new objects that were not added to the list.
        int objectCount = childrenList.size();
        for (int i = 0; i < objectCount; i++) {
          MapItem childrenItem = childrenList.get(i);
          Long cacheItemIndexchildren = cache.get(childrenItem);
          if (cacheItemIndexchildren == null) {
            cacheItemIndexchildren = com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, childrenItem, cache);
          }
          childrenOsList.setRow(i, cacheItemIndexchildren);
        }
      } else {
        // Otherwise, delete the existing list and recreate it.
        childrenOsList.removeAll();
        if (childrenList != null) {
          for (MapItem childrenItem : childrenList) {
            Long cacheItemIndexchildren = cache.get(childrenItem);
            if (cacheItemIndexchildren == null) {
              cacheItemIndexchildren = com_galralio_thecrag_model_MapItemRealmProxy.insertOrUpdate(realm, childrenItem, cache);
            }
            childrenOsList.addRow(cacheItemIndexchildren);
          }
        }
      }

      GearStyle gearStyleObj = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$gearStyle();
      if (gearStyleObj != null) {
        Long cachegearStyle = cache.get(gearStyleObj);
        if (cachegearStyle == null) {
          cachegearStyle = com_galralio_thecrag_model_GearStyleRealmProxy.insertOrUpdate(realm, gearStyleObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.gearStyleColKey, rowIndex, cachegearStyle, false);
      } else {
        // As in the single-object version, a null gearStyle clears the link.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.gearStyleColKey, rowIndex);
      }

      OsList boundedBoxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.boundedBoxColKey);
      // Both value lists are fully replaced for each object.
      boundedBoxOsList.removeAll();
      RealmList<Double> boundedBoxList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$boundedBox();
      if (boundedBoxList != null) {
        for (Double boundedBoxItem : boundedBoxList) {
          if (boundedBoxItem == null) {
            boundedBoxOsList.addNull();
          } else {
            boundedBoxOsList.addDouble(boundedBoxItem);
          }
        }
      }

      OsList centerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centerColKey);
      centerOsList.removeAll();
      RealmList<Double> centerList = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$center();
      if (centerList != null) {
        for (Double centerItem : centerList) {
          if (centerItem == null) {
            centerOsList.addNull();
          } else {
            centerOsList.addDouble(centerItem);
          }
        }
      }
      Double latitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$latitude();
      if (latitudeValue != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, latitudeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
      }
      Double longitudeValue = ((com_galralio_thecrag_model_MapItemRealmProxyInterface) object).realmGet$longitude();
      if (longitudeValue != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, longitudeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed MapItem, following links down to maxDepth, where the
   * root is depth 0. The cache maps each managed object to its copy and the smallest depth at
   * which it was reached. Null input, or a depth past maxDepth, returns null.
   */
  public static MapItem createDetachedCopy(MapItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Example with maxDepth 1: the root at depth 0 copies its children at depth 1. Those children
    // get a null children list and a null gearStyle, because depth 2 exceeds the limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MapItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MapItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MapItem)cachedObject.object;
      }
      unmanagedObject = (MapItem)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_galralio_thecrag_model_MapItemRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_MapItemRealmProxyInterface) unmanagedObject;
    com_galralio_thecrag_model_MapItemRealmProxyInterface realmSource = (com_galralio_thecrag_model_MapItemRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());
    unmanagedCopy.realmSet$parentNodeId(realmSource.realmGet$parentNodeId());
    unmanagedCopy.realmSet$depth(realmSource.realmGet$depth());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$routeCount(realmSource.realmGet$routeCount());
    unmanagedCopy.realmSet$ascentCount(realmSource.realmGet$ascentCount());
    unmanagedCopy.realmSet$stub(realmSource.realmGet$stub());

    // Deep copy of children
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$children(null);
    } else {
      RealmList<MapItem> managedchildrenList = realmSource.realmGet$children();
      RealmList<MapItem> unmanagedchildrenList = new RealmList<MapItem>();
      unmanagedCopy.realmSet$children(unmanagedchildrenList);
      int nextDepth = currentDepth + 1;
      int size = managedchildrenList.size();
      for (int i = 0; i < size; i++) {
        // Each child is copied at the next depth. A child past the limit is added as null.
        MapItem item = com_galralio_thecrag_model_MapItemRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
        unmanagedchildrenList.add(item);
      }
    }

    // Deep copy of gearStyle
    unmanagedCopy.realmSet$gearStyle(com_galralio_thecrag_model_GearStyleRealmProxy.createDetachedCopy(realmSource.realmGet$gearStyle(), currentDepth + 1, maxDepth, cache));
    // The value lists are copied element by element into new unmanaged lists, with no depth limit.
    unmanagedCopy.realmSet$boundedBox(new RealmList<Double>());
    unmanagedCopy.realmGet$boundedBox().addAll(realmSource.realmGet$boundedBox());
    unmanagedCopy.realmSet$center(new RealmList<Double>());
    unmanagedCopy.realmGet$center().addAll(realmSource.realmGet$center());
    unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
    unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with newObject's values through
   * updateExistingTopLevelObject, and returns realmObject itself. Children are resolved through
   * the cache or with copyOrUpdate, which is passed update true whatever the caller's flag was.
   */
  static MapItem update(Realm realm, MapItemColumnInfo columnInfo, MapItem realmObject, MapItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_galralio_thecrag_model_MapItemRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_MapItemRealmProxyInterface) realmObject;
    com_galralio_thecrag_model_MapItemRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_MapItemRealmProxyInterface) newObject;
    Table table = realm.getTable(MapItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
    builder.addInteger(columnInfo.parentNodeIdColKey, realmObjectSource.realmGet$parentNodeId());
    builder.addInteger(columnInfo.depthColKey, realmObjectSource.realmGet$depth());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addInteger(columnInfo.routeCountColKey, realmObjectSource.realmGet$routeCount());
    builder.addInteger(columnInfo.ascentCountColKey, realmObjectSource.realmGet$ascentCount());
    builder.addString(columnInfo.stubColKey, realmObjectSource.realmGet$stub());

    // Add all unmanaged child objects
    RealmList<MapItem> childrenList = realmObjectSource.realmGet$children();
    if (childrenList != null) {
      RealmList<MapItem> childrenManagedCopy = new RealmList<MapItem>();
      for (int i = 0; i < childrenList.size(); i++) {
        MapItem childrenItem = childrenList.get(i);
        MapItem cachechildren = (MapItem) cache.get(childrenItem);
        if (cachechildren != null) {
          childrenManagedCopy.add(cachechildren);
        } else {
          childrenManagedCopy.add(com_galralio_thecrag_model_MapItemRealmProxy.copyOrUpdate(realm, (MapItemColumnInfo) realm.getSchema().getColumnInfo(MapItem.class), childrenItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.childrenColKey, childrenManagedCopy);
    } else {
      // A null source list is written as an empty list, which removes the row's existing links.
      builder.addObjectList(columnInfo.childrenColKey, new RealmList<MapItem>());
    }

    GearStyle gearStyleObj = realmObjectSource.realmGet$gearStyle();
    if (gearStyleObj == null) {
      // A null gearStyle is written as a null link.
      builder.addNull(columnInfo.gearStyleColKey);
    } else {
      GearStyle cachegearStyle = (GearStyle) cache.get(gearStyleObj);
      if (cachegearStyle != null) {
        builder.addObject(columnInfo.gearStyleColKey, cachegearStyle);
      } else {
        builder.addObject(columnInfo.gearStyleColKey, com_galralio_thecrag_model_GearStyleRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_GearStyleRealmProxy.GearStyleColumnInfo) realm.getSchema().getColumnInfo(GearStyle.class), gearStyleObj, true, cache, flags));
      }
    }
    builder.addDoubleList(columnInfo.boundedBoxColKey, realmObjectSource.realmGet$boundedBox());
    builder.addDoubleList(columnInfo.centerColKey, realmObjectSource.realmGet$center());
    builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
    builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());

    // All the collected values are written to the row found by the primary key that was added
    // above.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MapItem = proxy[");
    stringBuilder.append("{nodeId:");
    stringBuilder.append(realmGet$nodeId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentNodeId:");
    stringBuilder.append(realmGet$parentNodeId() != null ? realmGet$parentNodeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{depth:");
    stringBuilder.append(realmGet$depth() != null ? realmGet$depth() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{routeCount:");
    stringBuilder.append(realmGet$routeCount() != null ? realmGet$routeCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ascentCount:");
    stringBuilder.append(realmGet$ascentCount() != null ? realmGet$ascentCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stub:");
    stringBuilder.append(realmGet$stub() != null ? realmGet$stub() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{children:");
    stringBuilder.append("RealmList<MapItem>[").append(realmGet$children().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gearStyle:");
    stringBuilder.append(realmGet$gearStyle() != null ? "GearStyle" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{boundedBox:");
    stringBuilder.append("RealmList<Double>[").append(realmGet$boundedBox().size()).append("]");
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash depends on the Realm path, table name and object key, not on field values. Two
   * proxies of the same row hash alike even if they read different versions.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR-ing its halves. For example, key 5 contributes
    // 5, and key 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share a class, Realm path, frozen state, Realm version, table
   * name and object key. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_galralio_thecrag_model_MapItemRealmProxy aMapItem = (com_galralio_thecrag_model_MapItemRealmProxy)o;

    final BaseRealm otherRealm = aMapItem.proxyState.getRealm$realm();
    final BaseRealm thisRealm = proxyState.getRealm$realm();
    final String otherRealmPath = otherRealm.getPath();
    final String realmPath = thisRealm.getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies on different Realm versions are unequal even when they point to the same row, for
    // example two frozen snapshots of one object.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMapItem.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aMapItem.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
