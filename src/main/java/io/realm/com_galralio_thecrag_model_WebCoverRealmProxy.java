/*
 * Backs the WebCover model with a row in a database table: once an instance is bound to a row,
 * every realmGet$ and realmSet$ accessor reads or writes that row through the column keys held in
 * WebCoverColumnInfo, and images is stored as a list of links to Image rows. The static methods
 * move data into and out of the database: from a JSONObject or a JsonReader, by copying standalone
 * objects, by bulk insert and insertOrUpdate keyed by an identity cache, and by depth-limited
 * detached copies. newProxyInstance fills the shared object context, constructs a proxy that picks
 * that context up through realm$injectObjectContext, and then clears the context again. In copy,
 * insert, insertOrUpdate and createDetachedCopy, nested Image objects go to the Image proxy's
 * matching method with the same cache, so an Image already in the cache is reused instead of being
 * handled again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.WebCover;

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
 * Each instance stands for one WebCover row: proxyState carries the owning realm and the row, and
 * columnInfo carries the keys used to address that row's columns. Almost every instance method
 * dereferences proxyState, so an instance is only usable after realm$injectObjectContext has bound
 * it.
 */
@SuppressWarnings("all")
public class com_galralio_thecrag_model_WebCoverRealmProxy extends WebCover
    implements RealmObjectProxy, com_galralio_thecrag_model_WebCoverRealmProxyInterface {

    /**
     * Maps each of the 13 persisted WebCover properties to the column key used to read and write
     * it. The keys are resolved at runtime from the schema of the open file, so they are held in
     * fields instead of being fixed constants.
     */
    static final class WebCoverColumnInfo extends ColumnInfo {
        long idColKey;
        long nodeIdColKey;
        long activeFocusColKey;
        long hashIdColKey;
        long originalWidthColKey;
        long originalHeightColKey;
        long aspectFlippedColKey;
        long rotateColKey;
        long imagesColKey;
        long activeFocusTopColKey;
        long activeFocusBottomColKey;
        long activeFocusLeftColKey;
        long activeFocusRightColKey;

        /**
         * Looks up every column by name in the "WebCover" object schema. The 13 passed to super
         * matches the number of lookups below, so adding a property needs a new field, a new
         * lookup here and a new line in copy.
         */
        WebCoverColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WebCover");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nodeIdColKey = addColumnDetails("nodeId", "nodeId", objectSchemaInfo);
            this.activeFocusColKey = addColumnDetails("activeFocus", "activeFocus", objectSchemaInfo);
            this.hashIdColKey = addColumnDetails("hashId", "hashId", objectSchemaInfo);
            this.originalWidthColKey = addColumnDetails("originalWidth", "originalWidth", objectSchemaInfo);
            this.originalHeightColKey = addColumnDetails("originalHeight", "originalHeight", objectSchemaInfo);
            this.aspectFlippedColKey = addColumnDetails("aspectFlipped", "aspectFlipped", objectSchemaInfo);
            this.rotateColKey = addColumnDetails("rotate", "rotate", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.activeFocusTopColKey = addColumnDetails("activeFocusTop", "activeFocusTop", objectSchemaInfo);
            this.activeFocusBottomColKey = addColumnDetails("activeFocusBottom", "activeFocusBottom", objectSchemaInfo);
            this.activeFocusLeftColKey = addColumnDetails("activeFocusLeft", "activeFocusLeft", objectSchemaInfo);
            this.activeFocusRightColKey = addColumnDetails("activeFocusRight", "activeFocusRight", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutability flag, and
         * copy(src, this) then carries every key over, so the new instance addresses the same
         * columns as src.
         */
        WebCoverColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WebCoverColumnInfo(this, mutable);
        }

        /**
         * Transfers the keys field by field. Both arguments must be WebCoverColumnInfo, or the
         * casts throw ClassCastException, and a key left out here would not be carried over to
         * copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WebCoverColumnInfo src = (WebCoverColumnInfo) rawSrc;
            final WebCoverColumnInfo dst = (WebCoverColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nodeIdColKey = src.nodeIdColKey;
            dst.activeFocusColKey = src.activeFocusColKey;
            dst.hashIdColKey = src.hashIdColKey;
            dst.originalWidthColKey = src.originalWidthColKey;
            dst.originalHeightColKey = src.originalHeightColKey;
            dst.aspectFlippedColKey = src.aspectFlippedColKey;
            dst.rotateColKey = src.rotateColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.activeFocusTopColKey = src.activeFocusTopColKey;
            dst.activeFocusBottomColKey = src.activeFocusBottomColKey;
            dst.activeFocusLeftColKey = src.activeFocusLeftColKey;
            dst.activeFocusRightColKey = src.activeFocusRightColKey;
        }
    }

    /**
     * Passed as the first argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the row this proxy is bound to; assigned only in realm$injectObjectContext.
     */
    private WebCoverColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method returns early once the field is set,
     * so an instance is bound at most once.
     */
    private ProxyState<WebCover> proxyState;
    /**
     * Created on the first realmGet$images call and then handed out by every later call on the
     * same instance.
     */
    private RealmList<Image> imagesRealmList;

    /**
     * Package-private and reached through newProxyInstance. The body dereferences proxyState, so
     * realm$injectObjectContext must already have run during construction of the WebCover part;
     * the field has no initializer, so that earlier value is not reset. Marking construction
     * finished switches every setter from its under-construction branch to the normal write path.
     */
    com_galralio_thecrag_model_WebCoverRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column keys, default-value flag and excluded field names from
     * BaseRealm.objectContext into this proxy. The early return keeps a second call from replacing
     * that state, so the first binding stays in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled before this point, for example by newProxyInstance,
        // and the cast requires the stored ColumnInfo to be a WebCoverColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WebCoverColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WebCover>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning realm before touching the row. id is a non-nullable column, so the
     * stored long is boxed and returned without the isNull check the nullable getters below make.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While construction is unfinished, the call is dropped entirely when the context refused
     * default values, which newProxyInstance always does, so even null is ignored there instead of
     * rejected. When defaults are accepted, null throws and any other value is written through
     * row.getTable().setLong with the row's object key and a final true. After construction the
     * realm is validated, null throws IllegalArgumentException, and any other value replaces the
     * column through the Row setter.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idColKey, (Long) value);
    }

    /**
     * Same rule as id: nodeId is non-nullable, so the long is boxed and returned without a null
     * check.
     */
    @SuppressWarnings("cast")
    public Long realmGet$nodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (Long) proxyState.getRow$realm().getLong(columnInfo.nodeIdColKey);
    }

    /**
     * Mirrors realmSet$id, including the silent drop of null while default values are refused
     * during construction.
     */
    public void realmSet$nodeId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
            }
            row.getTable().setLong(columnInfo.nodeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nodeId' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.nodeIdColKey, (Long) value);
    }

    /**
     * Returns whatever the row holds for this nullable string column, with no null handling of its
     * own.
     */
    @SuppressWarnings("cast")
    public String realmGet$activeFocus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activeFocusColKey);
    }

    /**
     * Unlike the id and nodeId setters, null is accepted here and empties the column with setNull,
     * on both the construction path and the normal path.
     */
    public void realmSet$activeFocus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeFocusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activeFocusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeFocusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activeFocusColKey, value);
    }

    /**
     * Nullable string column read straight from the row, handled like activeFocus.
     */
    @SuppressWarnings("cast")
    public String realmGet$hashId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashIdColKey);
    }

    /**
     * Same structure as realmSet$activeFocus: null empties the column, any other string replaces
     * it.
     */
    public void realmSet$hashId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hashIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashIdColKey, value);
    }

    /**
     * The column stores a 64-bit integer. isNull is checked first, so an empty column maps to null
     * before getLong is called; the value is then narrowed to int, which keeps only its low 32
     * bits, so a stored 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$originalWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originalWidthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalWidthColKey);
    }

    /**
     * Stores value.longValue(); every int fits in a long, so anything written through this setter
     * reads back unchanged through realmGet$originalWidth.
     */
    public void realmSet$originalWidth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalWidthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.originalWidthColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalWidthColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.originalWidthColKey, value.longValue());
    }

    /**
     * Same null check and int narrowing as realmGet$originalWidth.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$originalHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originalHeightColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalHeightColKey);
    }

    /**
     * Same as realmSet$originalWidth: null empties the column, otherwise the int is widened to
     * long for storage.
     */
    public void realmSet$originalHeight(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalHeightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.originalHeightColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalHeightColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.originalHeightColKey, value.longValue());
    }

    /**
     * Three states: null when the column is empty, otherwise the stored true or false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$aspectFlipped() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aspectFlippedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.aspectFlippedColKey);
    }

    /**
     * null empties the column; true and false are written as booleans on both the construction
     * path and the normal path.
     */
    public void realmSet$aspectFlipped(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aspectFlippedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.aspectFlippedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aspectFlippedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.aspectFlippedColKey, value);
    }

    /**
     * Same null-then-narrow pattern as the width and height getters; a negative stored value such
     * as -90 fits in an int and reads back unchanged.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$rotate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rotateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rotateColKey);
    }

    /**
     * Same pattern as realmSet$originalWidth; null empties the column.
     */
    public void realmSet$rotate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rotateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rotateColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rotateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rotateColKey, value.longValue());
    }

    /**
     * The realm is validated on every call, cached or not. The first call wraps the row's link
     * list for images in a RealmList bound to this realm; later calls return that same RealmList
     * object, so every caller shares one instance per proxy.
     */
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the links in the images column with the objects of value, keeping their order.
     */
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds images to the excluded names when its JSON
            // carries images, so during that construction this setter writes nothing and the JSON
            // array is the only list applied.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // An unmanaged list may hold standalone Image objects. A new list is built in which
            // null entries and already managed Images are kept as they are, while every other
            // Image is replaced by the managed copy returned from copyToRealm. The cast requires
            // the proxy's realm to be a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch has no return after building its list, so it falls through to
        // here too: both paths validate the realm and share the list update below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        int objects = (value == null) ? 0 : value.size();
        // objects is 0 for a null value. Equal lengths overwrite by position: an old list of 3
        // replaced by a new list of 3 rewrites indexes 0, 1 and 2 and removes nothing. Any other
        // length, or null, empties the list first; for null the method then returns and leaves the
        // list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                Image linkedObject = value.get(i);
                // Each element goes through checkValidObject before its object key is read, and
                // the cast to RealmObjectProxy means the element must be a managed proxy by this
                // point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Image linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in source order, so after the removeAll the list holds exactly the links
                // of value, one per element.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable double column: isNull is checked first, then the stored double is returned boxed.
     */
    @SuppressWarnings("cast")
    public Double realmGet$activeFocusTop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeFocusTopColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.activeFocusTopColKey);
    }

    /**
     * null empties the column, and any other value is stored as a double on both the construction
     * path and the normal path.
     */
    public void realmSet$activeFocusTop(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeFocusTopColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.activeFocusTopColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeFocusTopColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.activeFocusTopColKey, value);
    }

    /**
     * Same null check and read as realmGet$activeFocusTop.
     */
    @SuppressWarnings("cast")
    public Double realmGet$activeFocusBottom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeFocusBottomColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.activeFocusBottomColKey);
    }

    /**
     * Same as realmSet$activeFocusTop, for the bottom column.
     */
    public void realmSet$activeFocusBottom(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeFocusBottomColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.activeFocusBottomColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeFocusBottomColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.activeFocusBottomColKey, value);
    }

    /**
     * Same null check and read as realmGet$activeFocusTop.
     */
    @SuppressWarnings("cast")
    public Double realmGet$activeFocusLeft() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeFocusLeftColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.activeFocusLeftColKey);
    }

    /**
     * Same as realmSet$activeFocusTop, for the left column.
     */
    public void realmSet$activeFocusLeft(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeFocusLeftColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.activeFocusLeftColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeFocusLeftColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.activeFocusLeftColKey, value);
    }

    /**
     * Same null check and read as realmGet$activeFocusTop.
     */
    @SuppressWarnings("cast")
    public Double realmGet$activeFocusRight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeFocusRightColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.activeFocusRightColKey);
    }

    /**
     * Same as realmSet$activeFocusTop, for the right column.
     */
    public void realmSet$activeFocusRight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeFocusRightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.activeFocusRightColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeFocusRightColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.activeFocusRightColKey, value);
    }

    /**
     * Declares the shape the "WebCover" class must have: the 13 given to the builder matches the
     * 13 properties added below. id and nodeId are the only properties with their last two flags
     * true, which lines up with their setters rejecting null; every other scalar has all three
     * flags false, and its setter accepts null. images is declared as a list of links to the
     * "Image" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WebCover", false, 13, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "nodeId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "activeFocus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hashId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalWidth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalHeight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "aspectFlipped", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "rotate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty(NO_ALIAS, "activeFocusTop", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "activeFocusBottom", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "activeFocusLeft", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "activeFocusRight", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised; no new schema object is
     * made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result addresses only that schema's
     * columns.
     */
    public static WebCoverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WebCoverColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed WebCover and applies only the keys present in json, so absent keys
     * keep whatever the new object received when it was created. A JSON null becomes a null setter
     * call, which throws IllegalArgumentException for id and nodeId. update is not applied to the
     * WebCover itself; it is only passed to the Image proxy for each array element. A value of the
     * wrong type surfaces as JSONException from the org.json getters.
     */
    public static WebCover createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 covers the only field that can be excluded. Listing images keeps
        // realmSet$images from writing anything while the object is being created, so the list
        // from the JSON is the only one applied.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("images")) {
            excludeFields.add("images");
        }
        // The true lets setters called during creation write their values; the returned object is
        // already managed, so each setter below writes straight to its row.
        WebCover obj = realm.createObjectInternal(WebCover.class, true, excludeFields);
        final com_galralio_thecrag_model_WebCoverRealmProxyInterface objProxy = (com_galralio_thecrag_model_WebCoverRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                // realmSet$id rejects null once construction is over, so a JSON document with
                // "id": null ends here with IllegalArgumentException after the row has been
                // created.
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("nodeId")) {
            if (json.isNull("nodeId")) {
                objProxy.realmSet$nodeId(null);
            } else {
                objProxy.realmSet$nodeId((long) json.getLong("nodeId"));
            }
        }
        if (json.has("activeFocus")) {
            if (json.isNull("activeFocus")) {
                objProxy.realmSet$activeFocus(null);
            } else {
                objProxy.realmSet$activeFocus((String) json.getString("activeFocus"));
            }
        }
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
                // org.json's getInt truncates a fractional number, so 12.7 is stored as 12.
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
        if (json.has("aspectFlipped")) {
            if (json.isNull("aspectFlipped")) {
                objProxy.realmSet$aspectFlipped(null);
            } else {
                objProxy.realmSet$aspectFlipped((boolean) json.getBoolean("aspectFlipped"));
            }
        }
        if (json.has("rotate")) {
            if (json.isNull("rotate")) {
                objProxy.realmSet$rotate(null);
            } else {
                objProxy.realmSet$rotate((int) json.getInt("rotate"));
            }
        }
        // A JSON null goes through realmSet$images(null), which empties the list.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // A non-null array replaces the list: it is cleared, then each element is built by
                // the Image proxy from its JSON object and appended, keeping array order; an empty
                // array leaves the list empty.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not a JSON object,
                    // which stops the import part way through the list.
                    Image item = com_galralio_thecrag_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        if (json.has("activeFocusTop")) {
            if (json.isNull("activeFocusTop")) {
                objProxy.realmSet$activeFocusTop(null);
            } else {
                objProxy.realmSet$activeFocusTop((double) json.getDouble("activeFocusTop"));
            }
        }
        if (json.has("activeFocusBottom")) {
            if (json.isNull("activeFocusBottom")) {
                objProxy.realmSet$activeFocusBottom(null);
            } else {
                objProxy.realmSet$activeFocusBottom((double) json.getDouble("activeFocusBottom"));
            }
        }
        if (json.has("activeFocusLeft")) {
            if (json.isNull("activeFocusLeft")) {
                objProxy.realmSet$activeFocusLeft(null);
            } else {
                objProxy.realmSet$activeFocusLeft((double) json.getDouble("activeFocusLeft"));
            }
        }
        if (json.has("activeFocusRight")) {
            if (json.isNull("activeFocusRight")) {
                objProxy.realmSet$activeFocusRight(null);
            } else {
                objProxy.realmSet$activeFocusRight((double) json.getDouble("activeFocusRight"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a standalone WebCover, then writes it with a
     * single copyToRealm at the end, so the WebCover row is created only after its whole object
     * has been read. Unknown names are skipped, and every null token is consumed before the
     * matching setter receives null. Because obj is a plain WebCover, those setter calls reach its
     * own methods and not the null checks in this proxy.
     */
    public static WebCover createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final WebCover obj = new WebCover();
        final com_galralio_thecrag_model_WebCoverRealmProxyInterface objProxy = (com_galralio_thecrag_model_WebCoverRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is checked first because nextLong throws IllegalStateException on a NULL
                // token; skipValue consumes the null so the reader stays aligned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("nodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nodeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nodeId(null);
                }
            } else if (name.equals("activeFocus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activeFocus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activeFocus(null);
                }
            } else if (name.equals("hashId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hashId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hashId(null);
                }
            } else if (name.equals("originalWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader's nextInt throws NumberFormatException for a value that is not
                    // exactly an int, such as 12.5, so the stream import stops there instead of
                    // truncating.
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
            } else if (name.equals("aspectFlipped")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aspectFlipped((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aspectFlipped(null);
                }
            } else if (name.equals("rotate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rotate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rotate(null);
                }
            } else if (name.equals("images")) {
                // A null token leaves images set to null on the standalone object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // A fresh list is set before reading, and each element is parsed by the Image
                    // proxy directly from the same reader and appended in order; beginArray and
                    // endArray bracket the loop, so the reader ends right after the array.
                    objProxy.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_galralio_thecrag_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("activeFocusTop")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activeFocusTop((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activeFocusTop(null);
                }
            } else if (name.equals("activeFocusBottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activeFocusBottom((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activeFocusBottom(null);
                }
            } else if (name.equals("activeFocusLeft")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activeFocusLeft((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activeFocusLeft(null);
                }
            } else if (name.equals("activeFocusRight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activeFocusRight((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activeFocusRight(null);
                }
            } else {
                // Names this class does not know are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject must match the beginObject above; copyToRealm then persists the filled object
        // and returns the managed copy, which is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled before the constructor so
     * realm$injectObjectContext can read it, with false refusing default values so setter calls
     * made while the proxy is under construction leave the row's data untouched, and with no
     * excluded fields. Clearing it right after construction keeps this row from leaking into a
     * later construction that reads the same context.
     */
    static com_galralio_thecrag_model_WebCoverRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values when wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WebCover.class), false, Collections.<String> emptyList());
        com_galralio_thecrag_model_WebCoverRealmProxy obj = new com_galralio_thecrag_model_WebCoverRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a non-frozen managed WebCover of a realm at the same path.
     * A managed object owned by a realm on another thread throws IllegalArgumentException; that
     * check runs before the path comparison, so it applies even to the same file. A frozen,
     * unmanaged or other-file object falls through to the cache, and then to copy.
     */
    public static WebCover copyOrUpdate(Realm realm, WebCoverColumnInfo columnInfo, WebCover object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier copy, so a WebCover
        // reached twice through links is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WebCover) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes a new row from the source's scalar getters through OsObjectBuilder, wraps it with
     * newProxyInstance, records it in cache under the source object, and only then links images.
     * Returns the managed copy. flags goes to OsObjectBuilder unchanged; update only travels on to
     * the Image copies.
     */
    public static WebCover copy(Realm realm, WebCoverColumnInfo columnInfo, WebCover newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WebCover) cachedRealmObject;
        } else {
            final com_galralio_thecrag_model_WebCoverRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_WebCoverRealmProxyInterface) newObject;

            Table table = realm.getTable(WebCover.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addInteger(columnInfo.nodeIdColKey, realmObjectSource.realmGet$nodeId());
            builder.addString(columnInfo.activeFocusColKey, realmObjectSource.realmGet$activeFocus());
            builder.addString(columnInfo.hashIdColKey, realmObjectSource.realmGet$hashId());
            builder.addInteger(columnInfo.originalWidthColKey, realmObjectSource.realmGet$originalWidth());
            builder.addInteger(columnInfo.originalHeightColKey, realmObjectSource.realmGet$originalHeight());
            builder.addBoolean(columnInfo.aspectFlippedColKey, realmObjectSource.realmGet$aspectFlipped());
            builder.addInteger(columnInfo.rotateColKey, realmObjectSource.realmGet$rotate());
            builder.addDouble(columnInfo.activeFocusTopColKey, realmObjectSource.realmGet$activeFocusTop());
            builder.addDouble(columnInfo.activeFocusBottomColKey, realmObjectSource.realmGet$activeFocusBottom());
            builder.addDouble(columnInfo.activeFocusLeftColKey, realmObjectSource.realmGet$activeFocusLeft());
            builder.addDouble(columnInfo.activeFocusRightColKey, realmObjectSource.realmGet$activeFocusRight());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_galralio_thecrag_model_WebCoverRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<Image> imagesList = realmObjectSource.realmGet$images();
            // A null source list leaves the new row's images list as created.
            if (imagesList != null) {
                // The new row's list is cleared before filling, so the result holds exactly the
                // source's images in source order.
                RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
                imagesRealmList.clear();
                for (int i = 0; i < imagesList.size(); i++) {
                    Image imagesItem = imagesList.get(i);
                    // An Image already copied in this pass is linked again instead of being copied
                    // a second time; any other Image goes through the Image proxy's copyOrUpdate
                    // with the same cache and flags.
                    Image cacheimages = (Image) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        imagesRealmList.add(com_galralio_thecrag_model_ImageRealmProxy.copyOrUpdate(realm, (com_galralio_thecrag_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row and returns that row's key without building a proxy. A
     * non-frozen object already managed by a realm at the same path is not written again; its
     * existing key is returned instead. Only non-null scalars are written, which is the difference
     * from insertOrUpdate, where null columns are set explicitly.
     */
    public static long insert(Realm realm, WebCover object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WebCover.class);
        long tableNativePtr = table.getNativePtr();
        WebCoverColumnInfo columnInfo = (WebCoverColumnInfo) realm.getSchema().getColumnInfo(WebCover.class);
        // rowIndex holds the new row's object key; it is what the cache stores and what the method
        // returns.
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before any field or link is written, so a lookup of this object
        // during the images step already finds its key.
        cache.put(object, rowIndex);
        Number realmGet$id = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The Long from the getter is held as a Number and converted with longValue; false is
            // passed as the last argument on every native write in this method.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
        }
        Number realmGet$nodeId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$nodeId();
        if (realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
        }
        String realmGet$activeFocus = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocus();
        if (realmGet$activeFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeFocusColKey, rowIndex, realmGet$activeFocus, false);
        }
        String realmGet$hashId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$hashId();
        if (realmGet$hashId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
        }
        Integer realmGet$originalWidth = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalWidth();
        if (realmGet$originalWidth != null) {
            // The Integer is unboxed and widened to long for the native call; a null value was
            // already filtered out by the check above.
            Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
        }
        Integer realmGet$originalHeight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalHeight();
        if (realmGet$originalHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
        }
        Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$aspectFlipped();
        if (realmGet$aspectFlipped != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
        }
        Integer realmGet$rotate = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$rotate();
        if (realmGet$rotate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
        }

        RealmList<Image> imagesList = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // Images are appended in list order; an Image not yet in the cache is inserted through
            // the Image proxy first, with the same cache, and its returned key is what gets
            // linked.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_galralio_thecrag_model_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        Double realmGet$activeFocusTop = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusTop();
        if (realmGet$activeFocusTop != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusTopColKey, rowIndex, realmGet$activeFocusTop, false);
        }
        Double realmGet$activeFocusBottom = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusBottom();
        if (realmGet$activeFocusBottom != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusBottomColKey, rowIndex, realmGet$activeFocusBottom, false);
        }
        Double realmGet$activeFocusLeft = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusLeft();
        if (realmGet$activeFocusLeft != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusLeftColKey, rowIndex, realmGet$activeFocusLeft, false);
        }
        Double realmGet$activeFocusRight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusRight();
        if (realmGet$activeFocusRight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusRightColKey, rowIndex, realmGet$activeFocusRight, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column keys are looked up once
     * for all objects. An object already in cache is skipped, so the same object appearing twice
     * in the iterator gets one row; a non-frozen managed object of this realm's path is only
     * recorded with its existing key. Nothing is returned; callers read the keys from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WebCover.class);
        long tableNativePtr = table.getNativePtr();
        WebCoverColumnInfo columnInfo = (WebCoverColumnInfo) realm.getSchema().getColumnInfo(WebCover.class);
        WebCover object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a WebCover; any other model type throws
            // ClassCastException here.
            object = (WebCover) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each new object gets its row and cache entry before its fields are written, as in
            // the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGet$id = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
            }
            Number realmGet$nodeId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
            }
            String realmGet$activeFocus = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocus();
            if (realmGet$activeFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeFocusColKey, rowIndex, realmGet$activeFocus, false);
            }
            String realmGet$hashId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$hashId();
            if (realmGet$hashId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
            }
            Integer realmGet$originalWidth = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalWidth();
            if (realmGet$originalWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
            }
            Integer realmGet$originalHeight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalHeight();
            if (realmGet$originalHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
            }
            Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$aspectFlipped();
            if (realmGet$aspectFlipped != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
            }
            Integer realmGet$rotate = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$rotate();
            if (realmGet$rotate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
            }

            RealmList<Image> imagesList = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$images();
            if (imagesList != null) {
                // Links are appended in list order; uncached Images are inserted through the Image
                // proxy with the same cache before their keys are linked.
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_galralio_thecrag_model_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }

            Double realmGet$activeFocusTop = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusTop();
            if (realmGet$activeFocusTop != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusTopColKey, rowIndex, realmGet$activeFocusTop, false);
            }
            Double realmGet$activeFocusBottom = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusBottom();
            if (realmGet$activeFocusBottom != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusBottomColKey, rowIndex, realmGet$activeFocusBottom, false);
            }
            Double realmGet$activeFocusLeft = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusLeft();
            if (realmGet$activeFocusLeft != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusLeftColKey, rowIndex, realmGet$activeFocusLeft, false);
            }
            Double realmGet$activeFocusRight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusRight();
            if (realmGet$activeFocusRight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusRightColKey, rowIndex, realmGet$activeFocusRight, false);
            }
        }
    }

    /**
     * Same flow as insert, except that every scalar column is written explicitly, with
     * nativeSetNull where the value is null, and the images list is reconciled instead of only
     * appended to. Nested Images go through the Image proxy's insertOrUpdate. A new row is created
     * on every call that gets past the managed-object check.
     */
    public static long insertOrUpdate(Realm realm, WebCover object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WebCover.class);
        long tableNativePtr = table.getNativePtr();
        WebCoverColumnInfo columnInfo = (WebCoverColumnInfo) realm.getSchema().getColumnInfo(WebCover.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGet$id = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$id();
        // Here a null value becomes an explicit nativeSetNull call instead of being skipped, and
        // the same holds for every scalar column below.
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        Number realmGet$nodeId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$nodeId();
        if (realmGet$nodeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, false);
        }
        String realmGet$activeFocus = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocus();
        if (realmGet$activeFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeFocusColKey, rowIndex, realmGet$activeFocus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusColKey, rowIndex, false);
        }
        String realmGet$hashId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$hashId();
        if (realmGet$hashId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColKey, rowIndex, false);
        }
        Integer realmGet$originalWidth = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalWidth();
        if (realmGet$originalWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, false);
        }
        Integer realmGet$originalHeight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalHeight();
        if (realmGet$originalHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, false);
        }
        Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$aspectFlipped();
        if (realmGet$aspectFlipped != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, false);
        }
        Integer realmGet$rotate = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$rotate();
        if (realmGet$rotate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rotateColKey, rowIndex, false);
        }

        // The row's list is opened first and its size compared with the source. Equal sizes
        // overwrite entries by position with setRow; otherwise the list is emptied and refilled
        // with addRow, and a null source leaves it empty. For example, a source list of 2 against
        // a stored list of 0 takes the removeAll path and adds 2 links.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<Image> imagesList = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Each uncached Image is inserted or updated through the Image proxy with the
                    // same cache before its key is linked.
                    cacheItemIndeximages = com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        Double realmGet$activeFocusTop = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusTop();
        if (realmGet$activeFocusTop != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusTopColKey, rowIndex, realmGet$activeFocusTop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusTopColKey, rowIndex, false);
        }
        Double realmGet$activeFocusBottom = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusBottom();
        if (realmGet$activeFocusBottom != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusBottomColKey, rowIndex, realmGet$activeFocusBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusBottomColKey, rowIndex, false);
        }
        Double realmGet$activeFocusLeft = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusLeft();
        if (realmGet$activeFocusLeft != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusLeftColKey, rowIndex, realmGet$activeFocusLeft, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusLeftColKey, rowIndex, false);
        }
        Double realmGet$activeFocusRight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusRight();
        if (realmGet$activeFocusRight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusRightColKey, rowIndex, realmGet$activeFocusRight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusRightColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. The table, pointer and column
     * keys are resolved once; cached objects are skipped, and non-frozen managed objects of this
     * path are only recorded in the cache, so duplicates in the iterator produce one row each at
     * most.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WebCover.class);
        long tableNativePtr = table.getNativePtr();
        WebCoverColumnInfo columnInfo = (WebCoverColumnInfo) realm.getSchema().getColumnInfo(WebCover.class);
        WebCover object = null;
        while (objects.hasNext()) {
            object = (WebCover) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As in the single-object form, the row and its cache entry exist before any column or
            // link is written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGet$id = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }
            Number realmGet$nodeId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$nodeId();
            if (realmGet$nodeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, realmGet$nodeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nodeIdColKey, rowIndex, false);
            }
            String realmGet$activeFocus = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocus();
            if (realmGet$activeFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeFocusColKey, rowIndex, realmGet$activeFocus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusColKey, rowIndex, false);
            }
            String realmGet$hashId = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$hashId();
            if (realmGet$hashId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIdColKey, rowIndex, realmGet$hashId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColKey, rowIndex, false);
            }
            Integer realmGet$originalWidth = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalWidth();
            if (realmGet$originalWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, realmGet$originalWidth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalWidthColKey, rowIndex, false);
            }
            Integer realmGet$originalHeight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$originalHeight();
            if (realmGet$originalHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, realmGet$originalHeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalHeightColKey, rowIndex, false);
            }
            Boolean realmGet$aspectFlipped = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$aspectFlipped();
            if (realmGet$aspectFlipped != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, realmGet$aspectFlipped, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aspectFlippedColKey, rowIndex, false);
            }
            Integer realmGet$rotate = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$rotate();
            if (realmGet$rotate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rotateColKey, rowIndex, realmGet$rotate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rotateColKey, rowIndex, false);
            }

            // The same size comparison as in the single-object insertOrUpdate decides between
            // setRow by position and removeAll followed by addRow.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            RealmList<Image> imagesList = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // For lists of equal lengths, set each element directly
                int size = imagesList.size();
                for (int i = 0; i < size; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_galralio_thecrag_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
            }

            Double realmGet$activeFocusTop = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusTop();
            if (realmGet$activeFocusTop != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusTopColKey, rowIndex, realmGet$activeFocusTop, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusTopColKey, rowIndex, false);
            }
            Double realmGet$activeFocusBottom = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusBottom();
            if (realmGet$activeFocusBottom != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusBottomColKey, rowIndex, realmGet$activeFocusBottom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusBottomColKey, rowIndex, false);
            }
            Double realmGet$activeFocusLeft = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusLeft();
            if (realmGet$activeFocusLeft != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusLeftColKey, rowIndex, realmGet$activeFocusLeft, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusLeftColKey, rowIndex, false);
            }
            Double realmGet$activeFocusRight = ((com_galralio_thecrag_model_WebCoverRealmProxyInterface) object).realmGet$activeFocusRight();
            if (realmGet$activeFocusRight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.activeFocusRightColKey, rowIndex, realmGet$activeFocusRight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeFocusRightColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a standalone WebCover from a managed one, following images down to maxDepth. cache
     * maps each managed source to its copy and the shallowest depth it has been copied at. Returns
     * null for a null source, or when currentDepth exceeds maxDepth.
     */
    public static WebCover createDetachedCopy(WebCover realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WebCover unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WebCover();
            // The copy is cached before its fields are filled, so any later lookup of this source
            // under the same cache, including one made during the images step, finds this same
            // object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so that copy reaches at least
                // as deep; it is returned without reading the source again.
                return (WebCover) cachedObject.object;
            }
            // Met again at a shallower depth: the same copy object is refilled and its minDepth
            // lowered, so its images can now reach further. With maxDepth 2, a WebCover first met
            // at depth 2 had images set to null; met again at depth 1, it is refilled and its
            // Images are copied at depth 2.
            unmanagedObject = (WebCover) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_WebCoverRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_WebCoverRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_WebCoverRealmProxyInterface realmSource = (com_galralio_thecrag_model_WebCoverRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$nodeId(realmSource.realmGet$nodeId());
        unmanagedCopy.realmSet$activeFocus(realmSource.realmGet$activeFocus());
        unmanagedCopy.realmSet$hashId(realmSource.realmGet$hashId());
        unmanagedCopy.realmSet$originalWidth(realmSource.realmGet$originalWidth());
        unmanagedCopy.realmSet$originalHeight(realmSource.realmGet$originalHeight());
        unmanagedCopy.realmSet$aspectFlipped(realmSource.realmGet$aspectFlipped());
        unmanagedCopy.realmSet$rotate(realmSource.realmGet$rotate());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's images is set to null, not to an empty list, so a
            // cut-off list stays distinguishable from an empty one.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Each Image is copied one level deeper with the same cache and maxDepth, and the
            // result is added as it is, in source order.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_galralio_thecrag_model_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // The four focus values are copied after the images step, but since they are plain scalars
        // the order has no effect on the result.
        unmanagedCopy.realmSet$activeFocusTop(realmSource.realmGet$activeFocusTop());
        unmanagedCopy.realmSet$activeFocusBottom(realmSource.realmGet$activeFocusBottom());
        unmanagedCopy.realmSet$activeFocusLeft(realmSource.realmGet$activeFocusLeft());
        unmanagedCopy.realmSet$activeFocusRight(realmSource.realmGet$activeFocusRight());
        return unmanagedObject;
    }
    /**
     * Returns "Invalid object" when RealmObject.isValid rejects this proxy, without reading its
     * row. Otherwise each field appears as {name:value} in declaration order, with nulls written
     * as null and images shown only by its size, for example WebCover =
     * proxy[{id:5},{nodeId:7},{activeFocus:null},...,{images:RealmList<Image>[3]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WebCover = proxy[");
        stringBuilder.append("{id:");
        // id and nodeId are non-nullable columns, so they are appended without the null fallback
        // used for the other fields.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nodeId:");
        stringBuilder.append(realmGet$nodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeFocus:");
        stringBuilder.append(realmGet$activeFocus() != null ? realmGet$activeFocus() : "null");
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
        stringBuilder.append("{aspectFlipped:");
        stringBuilder.append(realmGet$aspectFlipped() != null ? realmGet$aspectFlipped() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotate:");
        stringBuilder.append(realmGet$rotate() != null ? realmGet$rotate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeFocusTop:");
        stringBuilder.append(realmGet$activeFocusTop() != null ? realmGet$activeFocusTop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeFocusBottom:");
        stringBuilder.append(realmGet$activeFocusBottom() != null ? realmGet$activeFocusBottom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeFocusLeft:");
        stringBuilder.append(realmGet$activeFocusLeft() != null ? realmGet$activeFocusLeft() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeFocusRight:");
        stringBuilder.append(realmGet$activeFocusRight() != null ? realmGet$activeFocusRight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so that static helpers such as copyOrUpdate, insert and copy can read
     * another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row key, which equals also requires to match,
     * so equal proxies always hash alike; the version and frozen state that equals also checks are
     * left out, which only makes unequal proxies share a hash more often. The key's 64 bits are
     * folded by XOR of its high and low halves: key 5 contributes 5, and key 2^32 + 3 contributes
     * 1 ^ 3 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and point at the same row key in
     * the same table of realms with the same path, frozen state and version ID. getClass is
     * compared rather than instanceof, so a plain WebCover never equals a proxy, and the same row
     * seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_WebCoverRealmProxy aWebCover = (com_galralio_thecrag_model_WebCoverRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWebCover.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version IDs of the two shared realms; views of the same row taken at
        // different versions fail here even when path, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aWebCover.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        return proxyState.getRow$realm().getObjectKey() == aWebCover.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns the same class name that the schema and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "WebCover";
    }

    /**
     * Holds the same "WebCover" name as a constant field rather than as a method result.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WebCover";
    }
}
