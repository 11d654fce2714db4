/*
 * Backs the Topo model with a row in a Realm table: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row the proxy is bound to, using column keys that TopoColumnInfo
 * resolves by name from the schema. A proxy takes its realm, row, column info and default-value
 * rules from the shared object context, and each direct constructor call in this class is preceded
 * by objectContext.set(...) and followed by clear(). The static methods bring Topo data into a
 * realm from JSON objects, JSON streams, object graphs (copyOrUpdate, copy, update) or native
 * table writes (insert, insertOrUpdate), and createDetachedCopy turns a managed object back into a
 * plain one. Each path follows the objects list into TopoObject's proxy class and passes one
 * identity cache along, so a shared or cyclic reference maps to a single row. The primary key id
 * cannot change once a row exists, and lookups by id decide between reusing a row and creating
 * one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * Managed subclass of Topo: each property accessor goes to the bound row instead of a Java field,
 * and the static helpers convert between managed rows and plain Topo objects. Instances are only
 * usable after realm$injectObjectContext has filled proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_TopoRealmProxy extends com.galralio.thecrag.model.Topo
    implements RealmObjectProxy, com_galralio_thecrag_model_TopoRealmProxyInterface {

    /**
     * Holds the numeric column key for each of the 16 Topo properties, looked up once per schema
     * so that accessors never search columns by name. The key fields are package-private and
     * copied wholesale by copy(src, dst), so adding a property means adding a field, a lookup and
     * a copy line together.
     */
    static final class TopoColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey value is whatever addColumnDetails returned for the column of the same
         * name; accessors pass these keys straight to Row and Table calls.
         */
        long idColKey;
        long hashIdColKey;
        long lastUpdatedColKey;
        long nodeIdColKey;
        long typeColKey;
        long nameColKey;
        long widthColKey;
        long heightColKey;
        long overheadColKey;
        long originalWidthColKey;
        long originalHeightColKey;
        long positionMinLabelColKey;
        long positionMaxLabelColKey;
        long rotateColKey;
        long aspectFlippedColKey;
        long objectsColKey;

        /**
         * Resolves every column key against the "Topo" class in the given schema, in the same
         * order the properties are declared in createExpectedObjectSchemaInfo.
         */
        TopoColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the number of columns registered below; it must match the addColumnDetails
            // calls or the base class's column map is sized wrongly.
            super(16);
            // The lookup name "Topo" must equal the class name used by the schema builder,
            // getSimpleClassName and ClassNameHelper, otherwise no schema info is found for this
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Topo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.hashIdColKey = addColumnDetails("hashId", "hashId", objectSchemaInfo);
            this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.overheadColKey = addColumnDetails("overhead", "overhead", objectSchemaInfo);
            this.originalWidthColKey = addColumnDetails("originalWidth", "originalWidth", objectSchemaInfo);
            this.originalHeightColKey = addColumnDetails("originalHeight", "originalHeight", objectSchemaInfo);
            this.positionMinLabelColKey = addColumnDetails("positionMinLabel", "positionMinLabel", objectSchemaInfo);
            this.positionMaxLabelColKey = addColumnDetails("positionMaxLabel", "positionMaxLabel", objectSchemaInfo);
            this.rotateColKey = addColumnDetails("rotate", "rotate", objectSchemaInfo);
            this.aspectFlippedColKey = addColumnDetails("aspectFlipped", "aspectFlipped", objectSchemaInfo);
            this.objectsColKey = addColumnDetails("objects", "objects", objectSchemaInfo);
        }

        /**
         * Makes a copy of another column info, with mutable passed to the base class; copy(src,
         * this) then fills in the 16 key fields that the base constructor does not know about.
         */
        TopoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used by the base class when it needs a separate copy of this column info with the given
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopoColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from one TopoColumnInfo to another; a key left out here would
         * stay at zero in the copy and point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be TopoColumnInfo instances, or these casts throw
            // ClassCastException.
            final TopoColumnInfo src = (TopoColumnInfo) rawSrc;
            final TopoColumnInfo dst = (TopoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.hashIdColKey = src.hashIdColKey;
            dst.lastUpdatedColKey = src.lastUpdatedColKey;
            dst.nodeIdColKey = src.nodeIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.nameColKey = src.nameColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.overheadColKey = src.overheadColKey;
            dst.originalWidthColKey = src.originalWidthColKey;
            dst.originalHeightColKey = src.originalHeightColKey;
            dst.positionMinLabelColKey = src.positionMinLabelColKey;
            dst.positionMaxLabelColKey = src.positionMaxLabelColKey;
            dst.rotateColKey = src.rotateColKey;
            dst.aspectFlippedColKey = src.aspectFlippedColKey;
            dst.objectsColKey = src.objectsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same
     * description on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every accessor reads its key from here.
     */
    private TopoColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row and records whether the object is still under
     * construction; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.galralio.thecrag.model.Topo> proxyState;
    /**
     * Lazily built wrapper around the objects link list; once created it is returned on every
     * later realmGet$objects call instead of wrapping the list again.
     */
    private RealmList<com.galralio.thecrag.model.TopoObject> objectsRealmList;

    /**
     * Runs after the superclass constructor, so proxyState must already have been set by
     * realm$injectObjectContext from a filled object context; marking construction finished
     * switches every setter from default-value mode to normal writes.
     */
    com_galralio_thecrag_model_TopoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default-value flag and the excluded field names
     * out of the shared object context into this proxy, which is why callers set that context
     * before constructing and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding alone, so the proxy cannot be re-pointed at a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        // If the context has not been set, these getters return whatever the previous user left or
        // nothing, and the proxy ends up bound wrongly; callers pair set and clear around
        // construction for that reason.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galralio.thecrag.model.Topo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, field initializers in the Topo constructor do not reach the row while the
        // object is under construction; the setters check this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here, such as "objects" from the JSON import, are skipped by
        // realmSet$objects during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key after checking that the realm is still open and usable on this thread.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check is done here because the schema marks id as required, so the column
        // holds a number for every row.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * id can only be set when the row is created; changing it on an existing object is refused.
     */
    @Override
    public void realmSet$id(Long value) {
        // During construction the primary key comes from row creation itself, so any value the
        // model constructor assigns is dropped regardless of the accept-default-value flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Every call after construction ends here once the realm is confirmed valid, so a managed
        // Topo's id is fixed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the column holds null, after the usual validity
     * check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hashId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashIdColKey);
    }

    /**
     * Like every scalar setter in this class, this has two modes: during construction it writes
     * the constructor's initial value as a default, if defaults are accepted; afterwards it checks
     * the realm and writes directly to the row.
     */
    @Override
    public void realmSet$hashId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, the row keeps what row creation put there and the
            // constructor's value is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the trailing true flag,
            // marking it as a default value rather than a normal change.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.hashIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.hashIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the realm must be valid and usable on this thread before the row is
        // written, or checkIfValid throws.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument stores null in the column rather than an empty string; the schema
        // declares hashId as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hashIdColKey, value);
        }
    }

    /**
     * Nullable integer column: isNull is checked first so a null stored value comes back as null
     * instead of 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check getLong would report a number for a null column and the caller could
        // not tell the two apart.
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.lastUpdatedColKey);
    }

    /**
     * Same two-mode pattern as realmSet$hashId, with setLong for a value and setNull for null.
     */
    @Override
    public void realmSet$lastUpdated(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastUpdatedColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.lastUpdatedColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdatedColKey, value);
        }
    }

    /**
     * Nullable integer read with the same isNull guard as lastUpdated; nodeId is the one column
     * besides id that the schema indexes.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$nodeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nodeIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
    }

    /**
     * Two-mode setter as above; because nodeId is indexed, writes here also keep that index
     * current.
     */
    @Override
    public void realmSet$nodeId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nodeIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.nodeIdColKey, row$realm.getObjectKey(), value, true);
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
     * Reads the nullable type string after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Two-mode string setter; null stores a null value in the column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.typeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Reads the nullable name string after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Two-mode string setter for name, same rules as hashId and type.
     */
    @Override
    public void realmSet$name(String value) {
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

    /**
     * Integer properties are stored as 64-bit integer columns and narrowed on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthColKey)) {
            return null;
        }
        // The (int) cast keeps the low 32 bits, so a stored value such as 4294967297 would read
        // back as 1; values written through the Integer setters always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    /**
     * The Integer is widened to long for storage, so any int value round-trips unchanged through
     * realmGet$width.
     */
    @Override
    public void realmSet$width(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.widthColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.widthColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.widthColKey, value);
        }
    }

    /**
     * Same nullable int read as width, narrowing the stored long with (int).
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColKey);
    }

    /**
     * Two-mode setter for height, widening the Integer to long as for width.
     */
    @Override
    public void realmSet$height(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.heightColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.heightColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.heightColKey, value);
        }
    }

    /**
     * Boolean column that can also be null; isNull is checked first so null does not come back as
     * false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$overhead() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.overheadColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.overheadColKey);
    }

    /**
     * Two-mode setter using setBoolean for a value and setNull for null.
     */
    @Override
    public void realmSet$overhead(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.overheadColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.overheadColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overheadColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.overheadColKey, value);
        }
    }

    /**
     * Same nullable int read as width for originalWidth.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$originalWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originalWidthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalWidthColKey);
    }

    /**
     * Two-mode setter for originalWidth, storing the value as a long.
     */
    @Override
    public void realmSet$originalWidth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.originalWidthColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.originalWidthColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Same nullable int read as width for originalHeight.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$originalHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originalHeightColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalHeightColKey);
    }

    /**
     * Two-mode setter for originalHeight, storing the value as a long.
     */
    @Override
    public void realmSet$originalHeight(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.originalHeightColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.originalHeightColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Same nullable int read as width for positionMinLabel.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$positionMinLabel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.positionMinLabelColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionMinLabelColKey);
    }

    /**
     * Two-mode setter for positionMinLabel, storing the value as a long.
     */
    @Override
    public void realmSet$positionMinLabel(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.positionMinLabelColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.positionMinLabelColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionMinLabelColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.positionMinLabelColKey, value);
        }
    }

    /**
     * Same nullable int read as width for positionMaxLabel.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$positionMaxLabel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.positionMaxLabelColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionMaxLabelColKey);
    }

    /**
     * Two-mode setter for positionMaxLabel, storing the value as a long.
     */
    @Override
    public void realmSet$positionMaxLabel(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.positionMaxLabelColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.positionMaxLabelColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionMaxLabelColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.positionMaxLabelColKey, value);
        }
    }

    /**
     * Same nullable int read as width for rotate.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$rotate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rotateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rotateColKey);
    }

    /**
     * Two-mode setter for rotate, storing the value as a long.
     */
    @Override
    public void realmSet$rotate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.rotateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.rotateColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Nullable boolean read for aspectFlipped, with the same isNull guard as overhead.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$aspectFlipped() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aspectFlippedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.aspectFlippedColKey);
    }

    /**
     * Two-mode boolean setter for aspectFlipped.
     */
    @Override
    public void realmSet$aspectFlipped(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.aspectFlippedColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.aspectFlippedColKey, row$realm.getObjectKey(), value, true);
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
     * Returns a live list of TopoObject links stored in this row; changes made through the
     * returned list go straight to the row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.galralio.thecrag.model.TopoObject> realmGet$objects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (objectsRealmList != null) {
            return objectsRealmList;
        } else {
            // The OsList is the row's native link list; wrapping it once and keeping the wrapper
            // means repeated calls share one RealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.objectsColKey);
            objectsRealmList = new RealmList<com.galralio.thecrag.model.TopoObject>(com.galralio.thecrag.model.TopoObject.class, osList, proxyState.getRealm$realm());
            return objectsRealmList;
        }
    }

    /**
     * Replaces the contents of the objects link list with the given items, reusing slots when the
     * sizes match and rebuilding the list otherwise.
     */
    @Override
    public void realmSet$objects(RealmList<com.galralio.thecrag.model.TopoObject> value) {
        // During construction this only acts when defaults are accepted and "objects" is not
        // excluded, for example when the JSON import will fill the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("objects")) {
                return;
            }
            // An unmanaged list cannot be linked as is, so it is rebuilt with managed items: null
            // or already managed items are kept, and plain ones go through copyToRealmOrUpdate
            // first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galralio.thecrag.model.TopoObject> original = value;
                value = new RealmList<com.galralio.thecrag.model.TopoObject>();
                for (com.galralio.thecrag.model.TopoObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed counterpart of the item,
                        // creating or updating its row, and that counterpart is what gets linked.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and normal calls end up here, so construction-time defaults
        // are written through the same list code.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.objectsColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths allow in-place replacement: with 3 existing links and a new list of 3,
            // slots 0, 1 and 2 are each pointed at the new object key and no element is removed.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galralio.thecrag.model.TopoObject linkedObject = value.get(i);
                // Each item must be a valid managed object of this realm; checkValidObject stops
                // the write otherwise, so an item must be managed before it is passed here after
                // construction.
                proxyState.checkValidObject(linkedObject);
                // The link stores the target row's object key, taken from the item's own proxy
                // state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

        // Non-equal lengths: remove all existing elements and add all elements back.
        else {
            // Different lengths, or null, start by clearing the list: 3 existing links and a new
            // list of 2 end with exactly those 2 in the new order.
            osList.removeAll();
            // A null value therefore leaves an empty list rather than a null one, since a link
            // list column always exists on the row.
            if (value == null) {
                return;
            }
            for (com.galralio.thecrag.model.TopoObject linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the Topo table as this class expects it: 15 scalar properties with their types and
     * key, index and required flags, plus one list link to TopoObject.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts size the builder for 16 persisted properties and no computed ones; they
        // must change together with the property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Topo", false, 16, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Every property after id is added with all three flags false, so each can hold null and
        // none is indexed, except nodeId below.
        builder.addPersistedProperty(NO_ALIAS, "hashId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastUpdated", RealmFieldType.INTEGER, false, false, false);
        // nodeId is the only property with the indexed flag set, which speeds up queries filtering
        // on it.
        builder.addPersistedProperty(NO_ALIAS, "nodeId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "width", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "height", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "overhead", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalWidth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalHeight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "positionMinLabel", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "positionMaxLabel", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "rotate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "aspectFlipped", RealmFieldType.BOOLEAN, false, false, false);
        // List property whose elements are links to rows of the "TopoObject" class, read back by
        // realmGet$objects through objectsColKey.
        builder.addPersistedLinkProperty(NO_ALIAS, "objects", RealmFieldType.LIST, "TopoObject");
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column keys for the given schema, which differ between realm files, so the
     * result is tied to that schema.
     */
    public static TopoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopoColumnInfo(schemaInfo);
    }

    /**
     * The class name "Topo" used for the table; it matches the name in the schema builder and in
     * TopoColumnInfo's lookup.
     */
    public static String getSimpleClassName() {
        return "Topo";
    }

    /**
     * Exposes the same "Topo" name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Topo";
    }

    /**
     * Writes one JSON object into the realm as a Topo: with update true an existing row with the
     * same id is reused, otherwise a new row is created, and only keys present in the JSON are
     * written.
     */
    @SuppressWarnings("cast")
    public static com.galralio.thecrag.model.Topo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects field names that the new object's constructor must not fill with defaults
        // because the JSON will supply them.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.galralio.thecrag.model.Topo obj = null;
        // Update mode looks for an existing row first; if none matches, the code falls through to
        // the create path below.
        if (update) {
            Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
            long pkColumnKey = ((TopoColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Topo.class)).idColKey;
            long rowIndex = -1L;
            // A missing or null id leaves rowIndex at -1, so no existing row is matched and a new
            // object is created instead.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // When a row matched, a proxy is built on it directly; the finally block clears the
            // object context even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The empty exclude list and false default flag mean the constructor's initial
                    // values are not written over the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Topo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_TopoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // If the JSON carries objects, the list is excluded from constructor defaults because
            // it is rebuilt from the JSON further down.
            if (json.has("objects")) {
                excludeFields.add("objects");
            }
            // An id key with JSON null creates the row with a null primary key; a numeric id is
            // passed as a long, and a value that can't be read as a number makes getLong throw
            // JSONException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_galralio_thecrag_model_TopoRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.Topo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_thecrag_model_TopoRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.Topo.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Setters are called through the interface so they hit the proxy's row writes; from here
        // on the object is past construction and each call is a normal write.
        final com_galralio_thecrag_model_TopoRealmProxyInterface objProxy = (com_galralio_thecrag_model_TopoRealmProxyInterface) obj;
        // Each property follows this pattern: absent key leaves the stored value alone (on update
        // the old value stays), JSON null writes null, any other value is converted and written.
        if (json.has("hashId")) {
            if (json.isNull("hashId")) {
                objProxy.realmSet$hashId(null);
            } else {
                objProxy.realmSet$hashId((String) json.getString("hashId"));
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                objProxy.realmSet$lastUpdated(null);
            } else {
                objProxy.realmSet$lastUpdated((long) json.getLong("lastUpdated"));
            }
        }
        if (json.has("nodeId")) {
            if (json.isNull("nodeId")) {
                objProxy.realmSet$nodeId(null);
            } else {
                objProxy.realmSet$nodeId((long) json.getLong("nodeId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                objProxy.realmSet$width(null);
            } else {
                // getInt converts the JSON value to an int and throws JSONException when it can't,
                // which stops the import partway through with earlier fields already written.
                objProxy.realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                objProxy.realmSet$height(null);
            } else {
                objProxy.realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("overhead")) {
            if (json.isNull("overhead")) {
                objProxy.realmSet$overhead(null);
            } else {
                objProxy.realmSet$overhead((boolean) json.getBoolean("overhead"));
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
        if (json.has("positionMinLabel")) {
            if (json.isNull("positionMinLabel")) {
                objProxy.realmSet$positionMinLabel(null);
            } else {
                objProxy.realmSet$positionMinLabel((int) json.getInt("positionMinLabel"));
            }
        }
        if (json.has("positionMaxLabel")) {
            if (json.isNull("positionMaxLabel")) {
                objProxy.realmSet$positionMaxLabel(null);
            } else {
                objProxy.realmSet$positionMaxLabel((int) json.getInt("positionMaxLabel"));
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
        // JSON null clears the list through realmSet$objects; an array replaces the list's
        // contents entirely.
        if (json.has("objects")) {
            if (json.isNull("objects")) {
                objProxy.realmSet$objects(null);
            } else {
                // The list is emptied first, so on update the old links are dropped and the list
                // ends up holding only the array's items in array order.
                objProxy.realmGet$objects().clear();
                JSONArray array = json.getJSONArray("objects");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is imported by TopoObject's own JSON method with the same
                    // update flag, and the returned managed object is appended.
                    com.galralio.thecrag.model.TopoObject item = com_galralio_thecrag_model_TopoObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$objects().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one Topo from a JSON stream into a plain object, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static com.galralio.thecrag.model.Topo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object built here is a plain Topo, not a proxy, so the setters below just set fields
        // and nothing touches the realm until the end.
        final com.galralio.thecrag.model.Topo obj = new com.galralio.thecrag.model.Topo();
        final com_galralio_thecrag_model_TopoRealmProxyInterface objProxy = (com_galralio_thecrag_model_TopoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields can arrive in any order; each name is matched and its value consumed before
            // the loop moves on.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the next number token; for a null token the branch below
                    // consumes it with skipValue so the reader stays in step.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for null ids too, because only a missing id key is an error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hashId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hashId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hashId(null);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastUpdated((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdated(null);
                }
            } else if (name.equals("nodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the number does not fit an int or is not a number,
                    // ending the import with nothing stored.
                    objProxy.realmSet$width((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$width(null);
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$height((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$height(null);
                }
            } else if (name.equals("overhead")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$overhead((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$overhead(null);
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
            } else if (name.equals("positionMinLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$positionMinLabel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$positionMinLabel(null);
                }
            } else if (name.equals("positionMaxLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$positionMaxLabel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$positionMaxLabel(null);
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
            } else if (name.equals("objects")) {
                // A JSON null sets the list to null; an array replaces it with a new list filled
                // element by element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$objects(null);
                } else {
                    // A fresh plain list is installed first so the add calls below have a list to
                    // append to.
                    objProxy.realmSet$objects(new RealmList<com.galralio.thecrag.model.TopoObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by TopoObject's stream method, which consumes
                        // exactly that element and leaves the reader at the next one.
                        com.galralio.thecrag.model.TopoObject item = com_galralio_thecrag_model_TopoObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$objects().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id throws after the stream has
        // been consumed past this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object becomes managed here; its list items are brought in with it, and the
        // managed copy is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to the given row by filling the shared object context, constructing,
     * and clearing it again; defaults are refused so the row is not overwritten.
     */
    static com_galralio_thecrag_model_TopoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Topo.class), false, Collections.<String> emptyList());
        io.realm.com_galralio_thecrag_model_TopoRealmProxy obj = new io.realm.com_galralio_thecrag_model_TopoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed Topo for the given object: the object itself when it already lives in
     * this realm, otherwise an updated existing row (update true and id found) or a new copy.
     */
    public static com.galralio.thecrag.model.Topo copyOrUpdate(Realm realm, TopoColumnInfo columnInfo, com.galralio.thecrag.model.Topo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a realm on another thread is refused outright instead of
                // being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same realm path means the object is already managed here, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object reached twice, or through a cycle, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.Topo) cachedRealmObject;
        }

        com.galralio.thecrag.model.Topo realmObject = null;
        boolean canUpdate = update;
        // Without update every call goes to copy(), which makes a new row for the object.
        if (canUpdate) {
            Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row whose primary key equals the source's id; -1 means no such row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
            // No matching row turns the update into a plain copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built on the matched row with defaults refused, so constructing
                    // it does not change stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_TopoRealmProxy();
                    // Cached before update() runs, so links that point back to this object during
                    // the update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() overwrites the matched row from the source; copy() creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source object's values, caching the result before following
     * links so that cyclic graphs terminate.
     */
    public static com.galralio.thecrag.model.Topo copy(Realm realm, TopoColumnInfo columnInfo, com.galralio.thecrag.model.Topo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this operation is returned as is, so two list entries
        // pointing at the same source share one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.Topo) cachedRealmObject;
        }

        com_galralio_thecrag_model_TopoRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TopoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
        // The builder collects all values and creates the row in one step; the flags decide how
        // the builder handles the import.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.hashIdColKey, realmObjectSource.realmGet$hashId());
        builder.addInteger(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.widthColKey, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, realmObjectSource.realmGet$height());
        builder.addBoolean(columnInfo.overheadColKey, realmObjectSource.realmGet$overhead());
        builder.addInteger(columnInfo.originalWidthColKey, realmObjectSource.realmGet$originalWidth());
        builder.addInteger(columnInfo.originalHeightColKey, realmObjectSource.realmGet$originalHeight());
        builder.addInteger(columnInfo.positionMinLabelColKey, realmObjectSource.realmGet$positionMinLabel());
        builder.addInteger(columnInfo.positionMaxLabelColKey, realmObjectSource.realmGet$positionMaxLabel());
        builder.addInteger(columnInfo.rotateColKey, realmObjectSource.realmGet$rotate());
        builder.addBoolean(columnInfo.aspectFlippedColKey, realmObjectSource.realmGet$aspectFlipped());

        // Create the underlying object and cache it before setting any object lists, so that
        // circular references are resolved through the cache.
        Row row = builder.createNewObject();
        // The new proxy must be cached before the list is filled, because a TopoObject in that
        // list may lead back to this Topo.
        com_galralio_thecrag_model_TopoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        RealmList<com.galralio.thecrag.model.TopoObject> objectsList = ((com_galralio_thecrag_model_TopoRealmProxyInterface) newObject).realmGet$objects();
        // A null source list leaves the new row's list empty.
        if (objectsList != null) {
            RealmList<com.galralio.thecrag.model.TopoObject> objectsRealmList = realmObjectCopy.realmGet$objects();
            // The new row's list is cleared first so it ends up holding exactly the source list's
            // items.
            objectsRealmList.clear();
            for (int i = 0; i < objectsList.size(); i++) {
                com.galralio.thecrag.model.TopoObject objectsItem = objectsList.get(i);
                // Items already copied in this operation are linked directly; others are copied or
                // updated through TopoObject's proxy class with the same update flag and cache.
                com.galralio.thecrag.model.TopoObject cachebject = (com.galralio.thecrag.model.TopoObject) cache.get(objectsItem);
                if (cachebject != null) {
                    objectsRealmList.add(cachebject);
                } else {
                    objectsRealmList.add(com_galralio_thecrag_model_TopoObjectRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_TopoObjectRealmProxy.TopoObjectColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.TopoObject.class), objectsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object's values as a new row through native table calls, without creating a
     * proxy, and returns the row's object key; an existing row with the same id is an error.
     */
    public static long insert(Realm realm, com.galralio.thecrag.model.Topo object, Map<RealmModel,Long> cache) {
        // A live object already stored in this realm is not inserted again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
        long tableNativePtr = table.getNativePtr();
        TopoColumnInfo columnInfo = (TopoColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Topo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup, so rowIndex stays -1 and a row with a null primary key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
        }
        // -1 means no row has this id, so a new row is created with it; anything else is a
        // duplicate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
        } else {
            // Insert never overwrites: a second object with an existing id raises the duplicate
            // primary key error here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so list items leading back to this object
        // reuse this row.
        cache.put(object, rowIndex);
        String realmGet$hashId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$hashId();
        // Only non-null values are written, since the row was just created and its columns start
        // out without a stored value.
        if (realmGet$hashId != null) {
            // The trailing false is the same flag the setters pass as true during construction, so
            // these writes are not marked as defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
        }
        Long realmGet$lastUpdated = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
        }
        Long realmGet$nodeId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$nodeId();
        if (realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId, false);
        }
        String realmGet$type = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$name = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Integer realmGet$width = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
        }
        Integer realmGet$height = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        }
        Boolean realmGet$overhead = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$overhead();
        if (realmGet$overhead != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.overheadColKey, rowIndex, realmGet$overhead, false);
        }
        Integer realmGet$originalWidth = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalWidth();
        if (realmGet$originalWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
        }
        Integer realmGet$originalHeight = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalHeight();
        if (realmGet$originalHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
        }
        Integer realmGet$positionMinLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMinLabel();
        if (realmGet$positionMinLabel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionMinLabelColKey, rowIndex, realmGet$positionMinLabel, false);
        }
        Integer realmGet$positionMaxLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMaxLabel();
        if (realmGet$positionMaxLabel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionMaxLabelColKey, rowIndex, realmGet$positionMaxLabel, false);
        }
        Integer realmGet$rotate = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$rotate();
        if (realmGet$rotate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
        }
        Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$aspectFlipped();
        if (realmGet$aspectFlipped != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
        }

        RealmList<com.galralio.thecrag.model.TopoObject> objectsList = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$objects();
        // A null list writes no links; otherwise the items are appended to the new row's list.
        if (objectsList != null) {
            OsList objectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.objectsColKey);
            for (com.galralio.thecrag.model.TopoObject objectsItem : objectsList) {
                // A cached item links to its row; otherwise TopoObject's insert adds it first and
                // returns the key to link.
                Long cacheItemIndexobjects = cache.get(objectsItem);
                if (cacheItemIndexobjects == null) {
                    cacheItemIndexobjects = com_galralio_thecrag_model_TopoObjectRealmProxy.insert(realm, objectsItem, cache);
                }
                objectsOsList.addRow(cacheItemIndexobjects);
            }
        }

        // The returned key lets a caller that inserted this Topo as a linked item attach it to its
        // own list.
        return rowIndex;
    }

    /**
     * Bulk form of insert: looks up the table and column keys once, then inserts each object from
     * the iterator with the same rules as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
        long tableNativePtr = table.getNativePtr();
        TopoColumnInfo columnInfo = (TopoColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Topo.class);
        long pkColumnKey = columnInfo.idColKey;
        com.galralio.thecrag.model.Topo object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.Topo) objects.next();
            // Objects already handled in this batch, directly or as linked items, are skipped so
            // each gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects already in this realm only record their existing key, so later links in
            // the batch can point at them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single insert, an id that already has a row ends the batch with the
                // duplicate key error; rows written before it remain.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the list is written so items referring back to this Topo reuse its
            // key.
            cache.put(object, rowIndex);
            String realmGet$hashId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$hashId();
            if (realmGet$hashId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
            }
            Long realmGet$lastUpdated = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
            }
            Long realmGet$nodeId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId, false);
            }
            String realmGet$type = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$name = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Integer realmGet$width = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$width();
            if (realmGet$width != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
            }
            Integer realmGet$height = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$height();
            if (realmGet$height != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
            }
            Boolean realmGet$overhead = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$overhead();
            if (realmGet$overhead != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.overheadColKey, rowIndex, realmGet$overhead, false);
            }
            Integer realmGet$originalWidth = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalWidth();
            if (realmGet$originalWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
            }
            Integer realmGet$originalHeight = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalHeight();
            if (realmGet$originalHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
            }
            Integer realmGet$positionMinLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMinLabel();
            if (realmGet$positionMinLabel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionMinLabelColKey, rowIndex, realmGet$positionMinLabel, false);
            }
            Integer realmGet$positionMaxLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMaxLabel();
            if (realmGet$positionMaxLabel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionMaxLabelColKey, rowIndex, realmGet$positionMaxLabel, false);
            }
            Integer realmGet$rotate = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$rotate();
            if (realmGet$rotate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
            }
            Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$aspectFlipped();
            if (realmGet$aspectFlipped != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
            }

            RealmList<com.galralio.thecrag.model.TopoObject> objectsList = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$objects();
            if (objectsList != null) {
                OsList objectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.objectsColKey);
                for (com.galralio.thecrag.model.TopoObject objectsItem : objectsList) {
                    Long cacheItemIndexobjects = cache.get(objectsItem);
                    if (cacheItemIndexobjects == null) {
                        cacheItemIndexobjects = com_galralio_thecrag_model_TopoObjectRealmProxy.insert(realm, objectsItem, cache);
                    }
                    objectsOsList.addRow(cacheItemIndexobjects);
                }
            }

        }
    }

    /**
     * Writes one object's values into the row with the same id, creating the row if none exists,
     * and returns its key; unlike insert, an existing row is overwritten, null values included.
     */
    public static long insertOrUpdate(Realm realm, com.galralio.thecrag.model.Topo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
        long tableNativePtr = table.getNativePtr();
        TopoColumnInfo columnInfo = (TopoColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Topo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
        }
        // With no matching row a new one is made; with a match the existing row is written over,
        // with no duplicate error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$hashId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$hashId();
        if (realmGet$hashId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
        } else {
            // Null is written explicitly here because the row may already hold a value that must
            // be cleared to match the source.
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColKey, rowIndex, false);
        }
        Long realmGet$lastUpdated = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
        }
        Long realmGet$nodeId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$nodeId();
        if (realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, false);
        }
        String realmGet$type = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$name = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Integer realmGet$width = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
        }
        Integer realmGet$height = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
        }
        Boolean realmGet$overhead = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$overhead();
        if (realmGet$overhead != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.overheadColKey, rowIndex, realmGet$overhead, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overheadColKey, rowIndex, false);
        }
        Integer realmGet$originalWidth = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalWidth();
        if (realmGet$originalWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, false);
        }
        Integer realmGet$originalHeight = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalHeight();
        if (realmGet$originalHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, false);
        }
        Integer realmGet$positionMinLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMinLabel();
        if (realmGet$positionMinLabel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionMinLabelColKey, rowIndex, realmGet$positionMinLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionMinLabelColKey, rowIndex, false);
        }
        Integer realmGet$positionMaxLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMaxLabel();
        if (realmGet$positionMaxLabel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionMaxLabelColKey, rowIndex, realmGet$positionMaxLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionMaxLabelColKey, rowIndex, false);
        }
        Integer realmGet$rotate = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$rotate();
        if (realmGet$rotate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rotateColKey, rowIndex, false);
        }
        Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$aspectFlipped();
        if (realmGet$aspectFlipped != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, false);
        }

        // The list is always rewritten, since the row may already hold links from an earlier
        // write.
        OsList objectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.objectsColKey);
        RealmList<com.galralio.thecrag.model.TopoObject> objectsList = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$objects();
        // Equal sizes replace links slot by slot: an existing list of 2 and a source of 2 have
        // slots 0 and 1 overwritten, and nothing is removed.
        if (objectsList != null && objectsList.size() == objectsOsList.size()) {
            int objectsItemIndex = 0;
            for (com.galralio.thecrag.model.TopoObject objectsItem : objectsList) {
                Long cacheItemIndexobjects = cache.get(objectsItem);
                if (cacheItemIndexobjects == null) {
                    // Items not yet handled in this call are inserted or updated through
                    // TopoObject's proxy class, which records them in the same cache.
                    cacheItemIndexobjects = com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, objectsItem, cache);
                }
                objectsOsList.setRow(objectsItemIndex, cacheItemIndexobjects);
                objectsItemIndex++;
            }
        } else {
            // Different sizes or a null source list clear the list first; a null source ends with
            // an empty list.
            objectsOsList.removeAll();
            if (objectsList != null) {
                for (com.galralio.thecrag.model.TopoObject objectsItem : objectsList) {
                    Long cacheItemIndexobjects = cache.get(objectsItem);
                    if (cacheItemIndexobjects == null) {
                        cacheItemIndexobjects = com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, objectsItem, cache);
                    }
                    objectsOsList.addRow(cacheItemIndexobjects);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: resolves table and column keys once and applies the
     * single-object rules to each object from the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
        long tableNativePtr = table.getNativePtr();
        TopoColumnInfo columnInfo = (TopoColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Topo.class);
        long pkColumnKey = columnInfo.idColKey;
        com.galralio.thecrag.model.Topo object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.Topo) objects.next();
            // Objects already handled earlier in this batch are skipped, so repeated entries are
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
            }
            // A match reuses the existing row, so later objects in the batch with the same id
            // overwrite earlier ones.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$hashId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$hashId();
            if (realmGet$hashId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColKey, rowIndex, false);
            }
            Long realmGet$lastUpdated = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
            }
            Long realmGet$nodeId = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, false);
            }
            String realmGet$type = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$name = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Integer realmGet$width = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$width();
            if (realmGet$width != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
            }
            Integer realmGet$height = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$height();
            if (realmGet$height != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
            }
            Boolean realmGet$overhead = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$overhead();
            if (realmGet$overhead != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.overheadColKey, rowIndex, realmGet$overhead, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.overheadColKey, rowIndex, false);
            }
            Integer realmGet$originalWidth = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalWidth();
            if (realmGet$originalWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, false);
            }
            Integer realmGet$originalHeight = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$originalHeight();
            if (realmGet$originalHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, false);
            }
            Integer realmGet$positionMinLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMinLabel();
            if (realmGet$positionMinLabel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionMinLabelColKey, rowIndex, realmGet$positionMinLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionMinLabelColKey, rowIndex, false);
            }
            Integer realmGet$positionMaxLabel = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$positionMaxLabel();
            if (realmGet$positionMaxLabel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionMaxLabelColKey, rowIndex, realmGet$positionMaxLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionMaxLabelColKey, rowIndex, false);
            }
            Integer realmGet$rotate = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$rotate();
            if (realmGet$rotate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rotateColKey, rowIndex, false);
            }
            Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$aspectFlipped();
            if (realmGet$aspectFlipped != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, false);
            }

            OsList objectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.objectsColKey);
            RealmList<com.galralio.thecrag.model.TopoObject> objectsList = ((com_galralio_thecrag_model_TopoRealmProxyInterface) object).realmGet$objects();
            if (objectsList != null && objectsList.size() == objectsOsList.size()) {
                int objectsItemIndex = 0;
                for (com.galralio.thecrag.model.TopoObject objectsItem : objectsList) {
                    Long cacheItemIndexobjects = cache.get(objectsItem);
                    if (cacheItemIndexobjects == null) {
                        cacheItemIndexobjects = com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, objectsItem, cache);
                    }
                    objectsOsList.setRow(objectsItemIndex, cacheItemIndexobjects);
                    objectsItemIndex++;
                }
            } else {
                objectsOsList.removeAll();
                if (objectsList != null) {
                    for (com.galralio.thecrag.model.TopoObject objectsItem : objectsList) {
                        Long cacheItemIndexobjects = cache.get(objectsItem);
                        if (cacheItemIndexobjects == null) {
                            cacheItemIndexobjects = com_galralio_thecrag_model_TopoObjectRealmProxy.insertOrUpdate(realm, objectsItem, cache);
                        }
                        objectsOsList.addRow(cacheItemIndexobjects);
                    }
                }
            }

        }
    }

    /**
     * Copies a managed Topo into a plain Topo, following the objects list at most maxDepth levels
     * down; the cache keeps each source's copy and the shallowest depth it was reached at.
     */
    public static com.galralio.thecrag.model.Topo createDetachedCopy(com.galralio.thecrag.model.Topo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, no copy is made and null is returned, which
        // becomes a null entry in the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A source seen before at the same or a shallower depth returns its existing copy, so
        // shared and cyclic references keep one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galralio.thecrag.model.Topo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galralio.thecrag.model.Topo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reaching the same object at an equal or greater depth would add nothing, because
                // its links were already followed at least as far.
                return (com.galralio.thecrag.model.Topo)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy is refilled so its links can
            // be followed further.
            unmanagedObject = (com.galralio.thecrag.model.Topo)cachedObject.object;
            // For example, first seen at depth 2 with maxDepth 2, its list was cut off; met again
            // at depth 1, the list is rebuilt with children at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_TopoRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_TopoRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_TopoRealmProxyInterface realmSource = (com_galralio_thecrag_model_TopoRealmProxyInterface) realmObject;
        // Read for the source's realm but not used later in this method.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$hashId(realmSource.realmGet$hashId());
        unmanagedCopy.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$overhead(realmSource.realmGet$overhead());
        unmanagedCopy.realmSet$originalWidth(realmSource.realmGet$originalWidth());
        unmanagedCopy.realmSet$originalHeight(realmSource.realmGet$originalHeight());
        unmanagedCopy.realmSet$positionMinLabel(realmSource.realmGet$positionMinLabel());
        unmanagedCopy.realmSet$positionMaxLabel(realmSource.realmGet$positionMaxLabel());
        unmanagedCopy.realmSet$rotate(realmSource.realmGet$rotate());
        unmanagedCopy.realmSet$aspectFlipped(realmSource.realmGet$aspectFlipped());

        // At the depth limit the list is set to null instead of an empty list, so a cut-off list
        // can be told apart from one with no items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$objects(null);
        } else {
            RealmList<com.galralio.thecrag.model.TopoObject> managedobjectsList = ((com_galralio_thecrag_model_TopoRealmProxyInterface) realmObject).realmGet$objects();
            // The new plain list is attached before filling it, so a cycle reaching back to this
            // copy sees its list already in place.
            RealmList<com.galralio.thecrag.model.TopoObject> unmanagedobjectsList = new RealmList<com.galralio.thecrag.model.TopoObject>();
            unmanagedCopy.realmSet$objects(unmanagedobjectsList);
            // Children are copied one level deeper; with maxDepth 1 and currentDepth 0 the
            // TopoObjects are copied at depth 1 and their own links are cut there.
            int nextDepth = currentDepth + 1;
            int size = managedobjectsList.size();
            for (int i = 0; i < size; i++) {
                // Each list item is detached by TopoObject's own method, sharing this cache and
                // depth limit.
                com.galralio.thecrag.model.TopoObject item = com_galralio_thecrag_model_TopoObjectRealmProxy.createDetachedCopy(managedobjectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedobjectsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value of newObject, including nulls and the full
     * objects list, and returns the same managed proxy it was given.
     */
    static com.galralio.thecrag.model.Topo update(Realm realm, TopoColumnInfo columnInfo, com.galralio.thecrag.model.Topo realmObject, com.galralio.thecrag.model.Topo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_TopoRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_TopoRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_TopoRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TopoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.galralio.thecrag.model.Topo.class);
        // All values go into one builder and are applied to the existing row in one step at the
        // end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.hashIdColKey, realmObjectSource.realmGet$hashId());
        builder.addInteger(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
        builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.widthColKey, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, realmObjectSource.realmGet$height());
        builder.addBoolean(columnInfo.overheadColKey, realmObjectSource.realmGet$overhead());
        builder.addInteger(columnInfo.originalWidthColKey, realmObjectSource.realmGet$originalWidth());
        builder.addInteger(columnInfo.originalHeightColKey, realmObjectSource.realmGet$originalHeight());
        builder.addInteger(columnInfo.positionMinLabelColKey, realmObjectSource.realmGet$positionMinLabel());
        builder.addInteger(columnInfo.positionMaxLabelColKey, realmObjectSource.realmGet$positionMaxLabel());
        builder.addInteger(columnInfo.rotateColKey, realmObjectSource.realmGet$rotate());
        builder.addBoolean(columnInfo.aspectFlippedColKey, realmObjectSource.realmGet$aspectFlipped());

        RealmList<com.galralio.thecrag.model.TopoObject> objectsList = realmObjectSource.realmGet$objects();
        // Items are resolved to managed objects before the builder gets the list; already copied
        // ones come from the cache.
        if (objectsList != null) {
            RealmList<com.galralio.thecrag.model.TopoObject> objectsManagedCopy = new RealmList<com.galralio.thecrag.model.TopoObject>();
            for (int i = 0; i < objectsList.size(); i++) {
                com.galralio.thecrag.model.TopoObject objectsItem = objectsList.get(i);
                com.galralio.thecrag.model.TopoObject cacheobjects = (com.galralio.thecrag.model.TopoObject) cache.get(objectsItem);
                if (cacheobjects != null) {
                    objectsManagedCopy.add(cacheobjects);
                } else {
                    // Uncached items are copied or updated with update forced to true, so a
                    // TopoObject with a matching key overwrites its stored row.
                    objectsManagedCopy.add(com_galralio_thecrag_model_TopoObjectRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_TopoObjectRealmProxy.TopoObjectColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.TopoObject.class), objectsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.objectsColKey, objectsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes the row's current
            // links.
            builder.addObjectList(columnInfo.objectsColKey, new RealmList<com.galralio.thecrag.model.TopoObject>());
        }

        // Writes the collected values over the row that already exists for this id rather than
        // creating a new one.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, since it is already bound to the updated row.
        return realmObject;
    }

    /**
     * Describes the object as, for example, "Topo =
     * proxy[{id:5},{hashId:null},...,{objects:RealmList<TopoObject>[2]}]", with the list shown
     * only by its size.
     */
    @Override
    public String toString() {
        // A deleted object or closed realm would make the getters throw, so an invalid object gets
        // a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Topo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashId:");
        stringBuilder.append(realmGet$hashId() != null ? realmGet$hashId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nodeId:");
        stringBuilder.append(realmGet$nodeId() != null ? realmGet$nodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overhead:");
        stringBuilder.append(realmGet$overhead() != null ? realmGet$overhead() : "null");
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
        stringBuilder.append("{positionMinLabel:");
        stringBuilder.append(realmGet$positionMinLabel() != null ? realmGet$positionMinLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionMaxLabel:");
        stringBuilder.append(realmGet$positionMaxLabel() != null ? realmGet$positionMaxLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotate:");
        stringBuilder.append(realmGet$rotate() != null ? realmGet$rotate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aspectFlipped:");
        stringBuilder.append(realmGet$aspectFlipped() != null ? realmGet$aspectFlipped() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objects:");
        // Only the list size is printed, so calling toString does not walk or print the linked
        // TopoObjects.
        stringBuilder.append("RealmList<TopoObject>[").append(realmGet$objects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so other code in this class, such as copyOrUpdate and the list
     * setter, can read another object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the values equals compares apart from
     * version and frozen state, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combining: each part is folded in as result = 31 * result + part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to 32 bits by XOR of its high and low halves; key 5 gives 5, and
        // key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row (same realm path, table and object
     * key) in the same realm version and frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain Topo is never equal to a proxy even when the
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_TopoRealmProxy aTopo = (com_galralio_thecrag_model_TopoRealmProxy)o;

        final BaseRealm otherRealm = aTopo.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Different realm files mean different rows, even with the same key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions are not equal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTopo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same object key in the same table, file and version means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aTopo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
