/*
 * Binds the Tag model to a Realm table of fifteen columns: a Long primary key id, a nullable
 * Boolean inherits and thirteen nullable Strings. TagColumnInfo resolves the key of each column
 * from an opened schema. Every accessor on a managed proxy reads or writes the row held in
 * proxyState through those keys. The static methods move data into the realm from JSON objects,
 * from JSON streams, from plain Tag instances (by copy or update through OsObjectBuilder) or by
 * direct native writes in the insert family, and createDetachedCopy moves it back out to plain
 * objects. A proxy gets its realm, row and column info only through the thread-local
 * BaseRealm.objectContext, which each helper sets just before constructing the proxy and clears
 * right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.thecrag.model.Tag;

import io.realm.exceptions.RealmException;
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
 * Instances stand in for Tag wherever a row lives in a realm. Each overridden realmGet$/realmSet$
 * accessor goes to the row rather than to the superclass fields, so a read returns whatever the
 * table holds at that moment. Equality and hashing go by realm path, table name and object key,
 * not by field values.
 */
@SuppressWarnings("all")
public  class com_galralio_thecrag_model_TagRealmProxy extends com.galralio.thecrag.model.Tag
    implements RealmObjectProxy, com_galralio_thecrag_model_TagRealmProxyInterface {

    /**
     * Holds the column key of each Tag property as resolved against one schema. Keys are opaque
     * longs from the storage layer, so they must be looked up rather than assumed from property
     * order. Every accessor, copy, update and insert method in this class addresses cells through
     * these fields.
     */
    static final class TagColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key of the column with the same name. The schema constructor sets
         * it and copy(src, dst) carries it over.
         */
        long idColKey;
        long inheritsColKey;
        long categoryKeyColKey;
        long categoryLabelColKey;
        long categoryNameColKey;
        long tagKeyColKey;
        long tagLabelColKey;
        long tagNameColKey;
        long themeKeyColKey;
        long themeLabelColKey;
        long themeNameColKey;
        long typeKeyColKey;
        long typeLabelColKey;
        long typeNameColKey;
        long iconUrlColKey;

        TagColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 15 matches the fifteen addColumnDetails calls below and the fifteen
            // properties in createExpectedObjectSchemaInfo. Adding a column means changing all
            // three places and the copy method.
            super(15);
            // This name must equal the class name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the lookup finds no matching class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Tag");
            // Both names passed for each property are the same, so the Java field name and the
            // stored column name agree. The returned key is kept for all later row access.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.inheritsColKey = addColumnDetails("inherits", "inherits", objectSchemaInfo);
            this.categoryKeyColKey = addColumnDetails("categoryKey", "categoryKey", objectSchemaInfo);
            this.categoryLabelColKey = addColumnDetails("categoryLabel", "categoryLabel", objectSchemaInfo);
            this.categoryNameColKey = addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
            this.tagKeyColKey = addColumnDetails("tagKey", "tagKey", objectSchemaInfo);
            this.tagLabelColKey = addColumnDetails("tagLabel", "tagLabel", objectSchemaInfo);
            this.tagNameColKey = addColumnDetails("tagName", "tagName", objectSchemaInfo);
            this.themeKeyColKey = addColumnDetails("themeKey", "themeKey", objectSchemaInfo);
            this.themeLabelColKey = addColumnDetails("themeLabel", "themeLabel", objectSchemaInfo);
            this.themeNameColKey = addColumnDetails("themeName", "themeName", objectSchemaInfo);
            this.typeKeyColKey = addColumnDetails("typeKey", "typeKey", objectSchemaInfo);
            this.typeLabelColKey = addColumnDetails("typeLabel", "typeLabel", objectSchemaInfo);
            this.typeNameColKey = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). super copies the base-class state with
         * the requested mutability, then copy(src, this) fills the fifteen key fields that the
         * base class does not know about.
         */
        TagColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate column info without knowing this subtype. The result
         * carries the same keys and the given mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TagColumnInfo(this, mutable);
        }

        /**
         * Copies every key field in turn. The casts throw ClassCastException if either argument is
         * not a TagColumnInfo. A new key field left out here would keep its default of 0 in copies
         * and so address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TagColumnInfo src = (TagColumnInfo) rawSrc;
            final TagColumnInfo dst = (TagColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.inheritsColKey = src.inheritsColKey;
            dst.categoryKeyColKey = src.categoryKeyColKey;
            dst.categoryLabelColKey = src.categoryLabelColKey;
            dst.categoryNameColKey = src.categoryNameColKey;
            dst.tagKeyColKey = src.tagKeyColKey;
            dst.tagLabelColKey = src.tagLabelColKey;
            dst.tagNameColKey = src.tagNameColKey;
            dst.themeKeyColKey = src.themeKeyColKey;
            dst.themeLabelColKey = src.themeLabelColKey;
            dst.themeNameColKey = src.themeNameColKey;
            dst.typeKeyColKey = src.typeKeyColKey;
            dst.typeLabelColKey = src.typeLabelColKey;
            dst.typeNameColKey = src.typeNameColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so a proxy is usable only after injection.
     */
    private TagColumnInfo columnInfo;
    private ProxyState<com.galralio.thecrag.model.Tag> proxyState;

    /**
     * Package-private: only the static helpers here construct it, after filling the thread-local
     * object context. proxyState must already be non-null when this body runs, and
     * realm$injectObjectContext is the only place in this file that assigns it. Marking
     * construction finished switches the setters from their default-value branch to ordinary
     * checked writes.
     */
    com_galralio_thecrag_model_TagRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding. Without this guard, a later call could rebind the
        // proxy to whatever row the thread-local context holds at that time.
        if (this.proxyState != null) {
            return;
        }

        // The caller set this context just before construction, as newProxyInstance does. Reading
        // it after the caller has cleared it would leave this proxy with no realm or row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TagColumnInfo) context.getColumnInfo();
        // The new state ties this object to one realm and one row. The setters below read its
        // under-construction flag to decide how to write.
        this.proxyState = new ProxyState<com.galralio.thecrag.model.Tag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether assignments made during construction may be stored. The helpers in this
        // file pass false whenever they wrap a row that already exists.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // checkIfValid throws if the realm is closed or used from another thread, so no native
        // read happens on a dead handle.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Long value) {
        // While the proxy is still being constructed, any assignment to id is dropped, whatever
        // acceptDefaultValue says. The key of a new row is fixed when the row itself is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed or wrong-thread realm reports that problem
        // instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$inherits() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable and getBoolean returns a primitive, so null is tested first.
        // Without this test a null cell would come back as false, not null.
        if (proxyState.getRow$realm().isNull(columnInfo.inheritsColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.inheritsColKey);
    }

    @Override
    public void realmSet$inherits(Boolean value) {
        // During construction a value is stored only when the context accepts defaults. Otherwise
        // an assignment made while constructing would overwrite data of an existing row being
        // wrapped. Example: wrapping a row found by id with acceptDefaultValue false, setting
        // inherits to false here returns at once and the stored value stays.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The Table-level setters take the object key explicitly, and the trailing true
                // marks the write as a default value rather than a user assignment.
                row$realm.getTable().setNull(columnInfo.inheritsColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.inheritsColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell rather than being passed to setBoolean, which takes a primitive
        // boolean.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inheritsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.inheritsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryKey() {
        proxyState.getRealm$realm().checkIfValid();
        // String columns are nullable in the expected schema, and getString returns null for an
        // empty cell, so no separate isNull test is needed here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryKeyColKey);
    }

    @Override
    public void realmSet$categoryKey(String value) {
        // Follows the same construction rule as realmSet$inherits: nothing is stored unless
        // defaults are accepted, and null and non-null values take separate Table calls.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.categoryKeyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.categoryKeyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Past construction, writes go through the row after the validity check, so a closed realm
        // fails before any native call.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryKeyColKey);
            return;
        }
        // Only non-null text reaches setString; null took the setNull branch above.
        proxyState.getRow$realm().setString(columnInfo.categoryKeyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryLabelColKey);
    }

    @Override
    public void realmSet$categoryLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.categoryLabelColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.categoryLabelColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable string handling as categoryKey; a cell never written reads back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryNameColKey);
    }

    @Override
    public void realmSet$categoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.categoryNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.categoryNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagKeyColKey);
    }

    @Override
    public void realmSet$tagKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.tagKeyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.tagKeyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagKeyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagLabelColKey);
    }

    @Override
    public void realmSet$tagLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.tagLabelColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.tagLabelColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagNameColKey);
    }

    @Override
    public void realmSet$tagName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.tagNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.tagNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$themeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeKeyColKey);
    }

    @Override
    public void realmSet$themeKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.themeKeyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.themeKeyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeKeyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$themeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeLabelColKey);
    }

    @Override
    public void realmSet$themeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.themeLabelColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.themeLabelColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$themeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeNameColKey);
    }

    @Override
    public void realmSet$themeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.themeNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.themeNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeKeyColKey);
    }

    @Override
    public void realmSet$typeKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeKeyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.typeKeyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeKeyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeLabelColKey);
    }

    @Override
    public void realmSet$typeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeLabelColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.typeLabelColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameColKey);
    }

    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.typeNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.iconUrlColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.iconUrlColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 must match the number of addPersistedProperty calls that follow. The class name
        // matches the one looked up in TagColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Tag", false, 15, 0);
        // Only the id entry has any flag set to true; each of the other fourteen properties passes
        // false for all three flags.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // inherits is the one BOOLEAN column; every entry after it is STRING, matching the Boolean
        // and String accessors above.
        builder.addPersistedProperty("", "inherits", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "categoryKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "themeKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "themeLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "themeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so each call sees the same object rather
     * than a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given opened schema. The keys in the result are only
     * meaningful for that schema's tables.
     */
    public static TagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TagColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in TagColumnInfo, createExpectedObjectSchemaInfo and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Tag";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Tag";
    }

    /**
     * Creates a Tag from a JSON object or, with update true, rewrites the row whose id matches.
     * Only keys present in the JSON are written, so absent keys keep the row's current values or
     * the new object's defaults. Example: update true, {"id": 7, "tagName": null} and a row 7
     * holding tagName "a": tagName becomes null and every other column is left alone.
     */
    public static com.galralio.thecrag.model.Tag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_galralio_thecrag_model_TagRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
            long pkColumnKey = ((TagColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Tag.class)).idColKey;
            long colKey = Table.NO_MATCH;
            // In org.json, isNull is also true for a missing key. So both a missing id and a null
            // id skip the lookup and fall through to creation below.
            if (!json.isNull("id")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A matching row is wrapped with defaults refused, so constructing the proxy cannot
            // overwrite stored columns. The finally clears the thread-local context even if
            // construction throws.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Tag.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_thecrag_model_TagRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A present but null id creates a row with
        // a null key; a missing id throws, so the JSON must name the key even when only creating.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_galralio_thecrag_model_TagRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.Tag.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_thecrag_model_TagRealmProxy) realm.createObjectInternal(com.galralio.thecrag.model.Tag.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here the same setter calls serve both a new and an existing object. Each goes
        // through the ordinary write path, since construction has finished.
        final com_galralio_thecrag_model_TagRealmProxyInterface objProxy = (com_galralio_thecrag_model_TagRealmProxyInterface) obj;
        if (json.has("inherits")) {
            if (json.isNull("inherits")) {
                objProxy.realmSet$inherits(null);
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false" in any case
                // and throws JSONException for other values.
                objProxy.realmSet$inherits((boolean) json.getBoolean("inherits"));
            }
        }
        if (json.has("categoryKey")) {
            if (json.isNull("categoryKey")) {
                objProxy.realmSet$categoryKey(null);
            } else {
                // org.json's getString turns non-string values into text, so {"categoryKey": 5}
                // stores the string "5".
                objProxy.realmSet$categoryKey((String) json.getString("categoryKey"));
            }
        }
        if (json.has("categoryLabel")) {
            if (json.isNull("categoryLabel")) {
                objProxy.realmSet$categoryLabel(null);
            } else {
                objProxy.realmSet$categoryLabel((String) json.getString("categoryLabel"));
            }
        }
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                objProxy.realmSet$categoryName(null);
            } else {
                objProxy.realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        if (json.has("tagKey")) {
            if (json.isNull("tagKey")) {
                objProxy.realmSet$tagKey(null);
            } else {
                objProxy.realmSet$tagKey((String) json.getString("tagKey"));
            }
        }
        if (json.has("tagLabel")) {
            if (json.isNull("tagLabel")) {
                objProxy.realmSet$tagLabel(null);
            } else {
                objProxy.realmSet$tagLabel((String) json.getString("tagLabel"));
            }
        }
        if (json.has("tagName")) {
            if (json.isNull("tagName")) {
                objProxy.realmSet$tagName(null);
            } else {
                objProxy.realmSet$tagName((String) json.getString("tagName"));
            }
        }
        if (json.has("themeKey")) {
            if (json.isNull("themeKey")) {
                objProxy.realmSet$themeKey(null);
            } else {
                objProxy.realmSet$themeKey((String) json.getString("themeKey"));
            }
        }
        if (json.has("themeLabel")) {
            if (json.isNull("themeLabel")) {
                objProxy.realmSet$themeLabel(null);
            } else {
                objProxy.realmSet$themeLabel((String) json.getString("themeLabel"));
            }
        }
        if (json.has("themeName")) {
            if (json.isNull("themeName")) {
                objProxy.realmSet$themeName(null);
            } else {
                objProxy.realmSet$themeName((String) json.getString("themeName"));
            }
        }
        if (json.has("typeKey")) {
            if (json.isNull("typeKey")) {
                objProxy.realmSet$typeKey(null);
            } else {
                objProxy.realmSet$typeKey((String) json.getString("typeKey"));
            }
        }
        if (json.has("typeLabel")) {
            if (json.isNull("typeLabel")) {
                objProxy.realmSet$typeLabel(null);
            } else {
                objProxy.realmSet$typeLabel((String) json.getString("typeLabel"));
            }
        }
        if (json.has("typeName")) {
            if (json.isNull("typeName")) {
                objProxy.realmSet$typeName(null);
            } else {
                objProxy.realmSet$typeName((String) json.getString("typeName"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                objProxy.realmSet$iconUrl(null);
            } else {
                objProxy.realmSet$iconUrl((String) json.getString("iconUrl"));
            }
        }
        // The result is the managed proxy, bound to the row just created or found.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain Tag, then hands it to copyToRealmOrUpdate.
     * An existing row with the same id is therefore updated, and otherwise a row is created.
     * Unlike the JSONObject path, the whole object is read before any row is touched, so a
     * malformed stream throws without a partial write.
     */
    public static com.galralio.thecrag.model.Tag createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The plain Tag collects values in its own fields; nothing reaches the realm until the
        // final call.
        final com.galralio.thecrag.model.Tag obj = new com.galralio.thecrag.model.Tag();
        final com_galralio_thecrag_model_TagRealmProxyInterface objProxy = (com_galralio_thecrag_model_TagRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The key counts as present even when its value is null; only a stream with no id name
            // at all is rejected after the loop.
            if (name.equals("id")) {
                // peek lets a JSON null be consumed with skipValue, because nextLong does not
                // accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader's nextLong also parses a quoted number such as "12", and throws
                    // NumberFormatException for a value such as 1.5 that no long can hold exactly.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("inherits")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a literal true or false, so a quoted "true" throws
                    // IllegalStateException here.
                    objProxy.realmSet$inherits((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inherits(null);
                }
            } else if (name.equals("categoryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns a number token as its text, so a numeric categoryKey
                    // arrives as a decimal string.
                    objProxy.realmSet$categoryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryKey(null);
                }
            } else if (name.equals("categoryLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryLabel(null);
                }
            } else if (name.equals("categoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryName(null);
                }
            } else if (name.equals("tagKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagKey(null);
                }
            } else if (name.equals("tagLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagLabel(null);
                }
            } else if (name.equals("tagName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagName(null);
                }
            } else if (name.equals("themeKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeKey(null);
                }
            } else if (name.equals("themeLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeLabel(null);
                }
            } else if (name.equals("themeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeName(null);
                }
            } else if (name.equals("typeKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeKey(null);
                }
            } else if (name.equals("typeLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeLabel(null);
                }
            } else if (name.equals("typeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeName(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconUrl(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object so a caller walking
        // an array can move to the next element.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate returns the managed instance; the local obj stays an unmanaged
        // object with the parsed values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries realm, row and column
     * info into realm$injectObjectContext during construction. It is cleared right after so it
     * does not leak into the next proxy built on this thread.
     */
    static com_galralio_thecrag_model_TagRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Tag.class), false, Collections.<String> emptyList());
        io.realm.com_galralio_thecrag_model_TagRealmProxy obj = new io.realm.com_galralio_thecrag_model_TagRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a plain or foreign Tag into this realm, deciding in this order. An object already
     * managed by a realm at the same path is returned as it is. An object from another thread's
     * realm is rejected. A cached result is reused. With update true, a row with the same id is
     * updated in place; in every other case a new row is created by copy.
     */
    public static com.galralio.thecrag.model.Tag copyOrUpdate(Realm realm, TagColumnInfo columnInfo, com.galralio.thecrag.model.Tag object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects fail this test and are handled like plain objects below, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when it comes from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already lives in this realm, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one call chain, so a Tag reached twice
        // is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.Tag) cachedRealmObject;
        }

        com.galralio.thecrag.model.Tag realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
            // Looks the row up by primary key. A miss turns the call into creating a new row, so
            // update true does not fail just because the row is absent.
            long j = table.findFirstLong(columnInfo.idColKey, ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$id());
            if (j == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with defaults refused. The proxy is cached before
                    // update runs, so a repeated source object maps to this same proxy.
                    objectContext.set(realm, table.getUncheckedRow(j), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_thecrag_model_TagRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject. All fifteen values, id included, go into
     * one OsObjectBuilder, so the row is created with its key and columns together. A source
     * already in the cache returns its earlier copy.
     */
    public static com.galralio.thecrag.model.Tag copy(Realm realm, TagColumnInfo columnInfo, com.galralio.thecrag.model.Tag newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galralio.thecrag.model.Tag) cachedRealmObject;
        }

        com_galralio_thecrag_model_TagRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TagRealmProxyInterface) newObject;

        Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
        // flags are handed to the builder unchanged and govern how it applies the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.inheritsColKey, realmObjectSource.realmGet$inherits());
        builder.addString(columnInfo.categoryKeyColKey, realmObjectSource.realmGet$categoryKey());
        builder.addString(columnInfo.categoryLabelColKey, realmObjectSource.realmGet$categoryLabel());
        builder.addString(columnInfo.categoryNameColKey, realmObjectSource.realmGet$categoryName());
        builder.addString(columnInfo.tagKeyColKey, realmObjectSource.realmGet$tagKey());
        builder.addString(columnInfo.tagLabelColKey, realmObjectSource.realmGet$tagLabel());
        builder.addString(columnInfo.tagNameColKey, realmObjectSource.realmGet$tagName());
        builder.addString(columnInfo.themeKeyColKey, realmObjectSource.realmGet$themeKey());
        builder.addString(columnInfo.themeLabelColKey, realmObjectSource.realmGet$themeLabel());
        builder.addString(columnInfo.themeNameColKey, realmObjectSource.realmGet$themeName());
        builder.addString(columnInfo.typeKeyColKey, realmObjectSource.realmGet$typeKey());
        builder.addString(columnInfo.typeLabelColKey, realmObjectSource.realmGet$typeLabel());
        builder.addString(columnInfo.typeNameColKey, realmObjectSource.realmGet$typeName());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so this proxy refuses default values
        // during its own construction.
        io.realm.com_galralio_thecrag_model_TagRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one Tag straight into the table with native calls and returns its object key, without
     * building a proxy. An id already in the table is refused. Wherever the source value is null
     * the column is left untouched, so the new row keeps an empty cell there.
     */
    public static long insert(Realm realm, com.galralio.thecrag.model.Tag object, Map<RealmModel,Long> cache) {
        // A Tag already managed by a realm at this path is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
        long tableNativePtr = table.getNativePtr();
        TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Tag.class);
        long pkColumnKey = columnInfo.idColKey;
        com_galralio_thecrag_model_TagRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TagRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = realmObjectSource.realmGet$id();
        // A null id skips the lookup, and the row is then created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$id());
        }
        // Example: the table holds id 3. Inserting id 3 finds its row and throws through
        // throwDuplicatePrimaryKeyException, while inserting id 4 creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached with its row key before any column is written.
        cache.put(object, rowIndex);
        Boolean realmGet$inherits = realmObjectSource.realmGet$inherits();
        if (realmGet$inherits != null) {
            // The trailing false marks each write as a regular value, not a default.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inheritsColKey, rowIndex, realmGet$inherits, false);
        }
        String realmGet$categoryKey = realmObjectSource.realmGet$categoryKey();
        if (realmGet$categoryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryKeyColKey, rowIndex, realmGet$categoryKey, false);
        }
        String realmGet$categoryLabel = realmObjectSource.realmGet$categoryLabel();
        if (realmGet$categoryLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryLabelColKey, rowIndex, realmGet$categoryLabel, false);
        }
        String realmGet$categoryName = realmObjectSource.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
        }
        String realmGet$tagKey = realmObjectSource.realmGet$tagKey();
        if (realmGet$tagKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagKeyColKey, rowIndex, realmGet$tagKey, false);
        }
        String realmGet$tagLabel = realmObjectSource.realmGet$tagLabel();
        if (realmGet$tagLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagLabelColKey, rowIndex, realmGet$tagLabel, false);
        }
        String realmGet$tagName = realmObjectSource.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        }
        String realmGet$themeKey = realmObjectSource.realmGet$themeKey();
        if (realmGet$themeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeKeyColKey, rowIndex, realmGet$themeKey, false);
        }
        String realmGet$themeLabel = realmObjectSource.realmGet$themeLabel();
        if (realmGet$themeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeLabelColKey, rowIndex, realmGet$themeLabel, false);
        }
        String realmGet$themeName = realmObjectSource.realmGet$themeName();
        if (realmGet$themeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeNameColKey, rowIndex, realmGet$themeName, false);
        }
        String realmGet$typeKey = realmObjectSource.realmGet$typeKey();
        if (realmGet$typeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeKeyColKey, rowIndex, realmGet$typeKey, false);
        }
        String realmGet$typeLabel = realmObjectSource.realmGet$typeLabel();
        if (realmGet$typeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeLabelColKey, rowIndex, realmGet$typeLabel, false);
        }
        String realmGet$typeName = realmObjectSource.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$typeName, false);
        }
        String realmGet$iconUrl = realmObjectSource.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same rules as the single insert to each element. The table, column info and key
     * column are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
        long tableNativePtr = table.getNativePtr();
        TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Tag.class);
        long pkColumnKey = columnInfo.idColKey;
        com.galralio.thecrag.model.Tag object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.Tag) objects.next();
            // An element that is already a key of the cache is skipped, so it is not written a
            // second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed element of this realm only has its existing key recorded; nothing is
                // written for it.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = null;
            primaryKeyValue = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate throws partway through the loop; rows for earlier elements have
                // already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$inherits = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$inherits();
            if (realmGet$inherits != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inheritsColKey, rowIndex, realmGet$inherits, false);
            }
            String realmGet$categoryKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$categoryKey();
            if (realmGet$categoryKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryKeyColKey, rowIndex, realmGet$categoryKey, false);
            }
            String realmGet$categoryLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$categoryLabel();
            if (realmGet$categoryLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryLabelColKey, rowIndex, realmGet$categoryLabel, false);
            }
            String realmGet$categoryName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$categoryName();
            if (realmGet$categoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
            }
            String realmGet$tagKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$tagKey();
            if (realmGet$tagKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagKeyColKey, rowIndex, realmGet$tagKey, false);
            }
            String realmGet$tagLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$tagLabel();
            if (realmGet$tagLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagLabelColKey, rowIndex, realmGet$tagLabel, false);
            }
            String realmGet$tagName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$tagName();
            if (realmGet$tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
            }
            String realmGet$themeKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$themeKey();
            if (realmGet$themeKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeKeyColKey, rowIndex, realmGet$themeKey, false);
            }
            String realmGet$themeLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$themeLabel();
            if (realmGet$themeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeLabelColKey, rowIndex, realmGet$themeLabel, false);
            }
            String realmGet$themeName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$themeName();
            if (realmGet$themeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeNameColKey, rowIndex, realmGet$themeName, false);
            }
            String realmGet$typeKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$typeKey();
            if (realmGet$typeKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeKeyColKey, rowIndex, realmGet$typeKey, false);
            }
            String realmGet$typeLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$typeLabel();
            if (realmGet$typeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeLabelColKey, rowIndex, realmGet$typeLabel, false);
            }
            String realmGet$typeName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$typeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$typeName, false);
            }
            String realmGet$iconUrl = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
            }
        }
    }

    /**
     * Works like insert except that a matching id reuses its row instead of throwing, and every
     * column is written, with nulls stored explicitly. Example: row 7 holds tagName "a"; writing a
     * Tag with id 7 and tagName null clears it, where skipping nulls would have left "a".
     */
    public static long insertOrUpdate(Realm realm, com.galralio.thecrag.model.Tag object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
        long tableNativePtr = table.getNativePtr();
        TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Tag.class);
        long pkColumnKey = columnInfo.idColKey;
        com_galralio_thecrag_model_TagRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TagRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = realmObjectSource.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$id());
        }
        // Only a miss creates a row; a match falls through and has its columns overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$id());
        }
        cache.put(object, rowIndex);
        Boolean realmGet$inherits = realmObjectSource.realmGet$inherits();
        if (realmGet$inherits != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inheritsColKey, rowIndex, realmGet$inherits, false);
        } else {
            // Storing null explicitly is what lets an update clear a value the source no longer
            // has.
            Table.nativeSetNull(tableNativePtr, columnInfo.inheritsColKey, rowIndex, false);
        }
        String realmGet$categoryKey = realmObjectSource.realmGet$categoryKey();
        if (realmGet$categoryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryKeyColKey, rowIndex, realmGet$categoryKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryKeyColKey, rowIndex, false);
        }
        String realmGet$categoryLabel = realmObjectSource.realmGet$categoryLabel();
        if (realmGet$categoryLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryLabelColKey, rowIndex, realmGet$categoryLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryLabelColKey, rowIndex, false);
        }
        String realmGet$categoryName = realmObjectSource.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, false);
        }
        String realmGet$tagKey = realmObjectSource.realmGet$tagKey();
        if (realmGet$tagKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagKeyColKey, rowIndex, realmGet$tagKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagKeyColKey, rowIndex, false);
        }
        String realmGet$tagLabel = realmObjectSource.realmGet$tagLabel();
        if (realmGet$tagLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagLabelColKey, rowIndex, realmGet$tagLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagLabelColKey, rowIndex, false);
        }
        String realmGet$tagName = realmObjectSource.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
        }
        String realmGet$themeKey = realmObjectSource.realmGet$themeKey();
        if (realmGet$themeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeKeyColKey, rowIndex, realmGet$themeKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeKeyColKey, rowIndex, false);
        }
        String realmGet$themeLabel = realmObjectSource.realmGet$themeLabel();
        if (realmGet$themeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeLabelColKey, rowIndex, realmGet$themeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeLabelColKey, rowIndex, false);
        }
        String realmGet$themeName = realmObjectSource.realmGet$themeName();
        if (realmGet$themeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeNameColKey, rowIndex, realmGet$themeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeNameColKey, rowIndex, false);
        }
        String realmGet$typeKey = realmObjectSource.realmGet$typeKey();
        if (realmGet$typeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeKeyColKey, rowIndex, realmGet$typeKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeKeyColKey, rowIndex, false);
        }
        String realmGet$typeLabel = realmObjectSource.realmGet$typeLabel();
        if (realmGet$typeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeLabelColKey, rowIndex, realmGet$typeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeLabelColKey, rowIndex, false);
        }
        String realmGet$typeName = realmObjectSource.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, rowIndex, false);
        }
        String realmGet$iconUrl = realmObjectSource.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each element: it finds or creates the row by id and overwrites all
     * columns. Elements already in the cache, and those already managed at this path, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
        long tableNativePtr = table.getNativePtr();
        TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(com.galralio.thecrag.model.Tag.class);
        long pkColumnKey = columnInfo.idColKey;
        com.galralio.thecrag.model.Tag object = null;
        while (objects.hasNext()) {
            object = (com.galralio.thecrag.model.Tag) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = null;
            primaryKeyValue = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$id());
            }
            // There is no duplicate check here. Two distinct objects with the same id both land on
            // one row, and the later element's values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Boolean realmGet$inherits = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$inherits();
            if (realmGet$inherits != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inheritsColKey, rowIndex, realmGet$inherits, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inheritsColKey, rowIndex, false);
            }
            String realmGet$categoryKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$categoryKey();
            if (realmGet$categoryKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryKeyColKey, rowIndex, realmGet$categoryKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryKeyColKey, rowIndex, false);
            }
            String realmGet$categoryLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$categoryLabel();
            if (realmGet$categoryLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryLabelColKey, rowIndex, realmGet$categoryLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryLabelColKey, rowIndex, false);
            }
            String realmGet$categoryName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$categoryName();
            if (realmGet$categoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, false);
            }
            String realmGet$tagKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$tagKey();
            if (realmGet$tagKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagKeyColKey, rowIndex, realmGet$tagKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagKeyColKey, rowIndex, false);
            }
            String realmGet$tagLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$tagLabel();
            if (realmGet$tagLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagLabelColKey, rowIndex, realmGet$tagLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagLabelColKey, rowIndex, false);
            }
            String realmGet$tagName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$tagName();
            if (realmGet$tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameColKey, rowIndex, realmGet$tagName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColKey, rowIndex, false);
            }
            String realmGet$themeKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$themeKey();
            if (realmGet$themeKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeKeyColKey, rowIndex, realmGet$themeKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeKeyColKey, rowIndex, false);
            }
            String realmGet$themeLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$themeLabel();
            if (realmGet$themeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeLabelColKey, rowIndex, realmGet$themeLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeLabelColKey, rowIndex, false);
            }
            String realmGet$themeName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$themeName();
            if (realmGet$themeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeNameColKey, rowIndex, realmGet$themeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeNameColKey, rowIndex, false);
            }
            String realmGet$typeKey = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$typeKey();
            if (realmGet$typeKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeKeyColKey, rowIndex, realmGet$typeKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeKeyColKey, rowIndex, false);
            }
            String realmGet$typeLabel = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$typeLabel();
            if (realmGet$typeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeLabelColKey, rowIndex, realmGet$typeLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeLabelColKey, rowIndex, false);
            }
            String realmGet$typeName = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$typeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$typeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, rowIndex, false);
            }
            String realmGet$iconUrl = ((com_galralio_thecrag_model_TagRealmProxyInterface) object).realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain Tag holding the same values as a managed one, limited by maxDepth. Tag has no
     * object references, so depth only decides whether a copy is made at all. Example:
     * currentDepth 1 with maxDepth 0 returns null; currentDepth 0 copies all fifteen fields.
     */
    public static com.galralio.thecrag.model.Tag createDetachedCopy(com.galralio.thecrag.model.Tag realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache lets a Tag met several times map to one plain instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galralio.thecrag.model.Tag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galralio.thecrag.model.Tag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Returns the earlier copy when it was made at this depth or a shallower one.
                // Example: cached minDepth 1; at depth 2 the copy is reused, and at depth 0 it is
                // refilled and minDepth becomes 0.
                return (com.galralio.thecrag.model.Tag)cachedObject.object;
            }
            unmanagedObject = (com.galralio.thecrag.model.Tag)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galralio_thecrag_model_TagRealmProxyInterface unmanagedCopy = (com_galralio_thecrag_model_TagRealmProxyInterface) unmanagedObject;
        com_galralio_thecrag_model_TagRealmProxyInterface realmSource = (com_galralio_thecrag_model_TagRealmProxyInterface) realmObject;
        io.realm.Realm objRealm = (io.realm.Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of inherits
        unmanagedCopy.realmSet$inherits(realmSource.realmGet$inherits());
        // Deep copy of categoryKey
        unmanagedCopy.realmSet$categoryKey(realmSource.realmGet$categoryKey());
        // Deep copy of categoryLabel
        unmanagedCopy.realmSet$categoryLabel(realmSource.realmGet$categoryLabel());
        // Deep copy of categoryName
        unmanagedCopy.realmSet$categoryName(realmSource.realmGet$categoryName());
        // Deep copy of tagKey
        unmanagedCopy.realmSet$tagKey(realmSource.realmGet$tagKey());
        // Deep copy of tagLabel
        unmanagedCopy.realmSet$tagLabel(realmSource.realmGet$tagLabel());
        // Deep copy of tagName
        unmanagedCopy.realmSet$tagName(realmSource.realmGet$tagName());
        // Deep copy of themeKey
        unmanagedCopy.realmSet$themeKey(realmSource.realmGet$themeKey());
        // Deep copy of themeLabel
        unmanagedCopy.realmSet$themeLabel(realmSource.realmGet$themeLabel());
        // Deep copy of themeName
        unmanagedCopy.realmSet$themeName(realmSource.realmGet$themeName());
        // Deep copy of typeKey
        unmanagedCopy.realmSet$typeKey(realmSource.realmGet$typeKey());
        // Deep copy of typeLabel
        unmanagedCopy.realmSet$typeLabel(realmSource.realmGet$typeLabel());
        // Deep copy of typeName
        unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());
        // Deep copy of iconUrl
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        // The values are read from the row at this moment; later changes to the managed object do
        // not reach this copy.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with newObject's values in one builder
     * call, id included. copyOrUpdate reaches this only after finding that id, so the key value
     * stays the same. Returns the same managed proxy it was given, not a new one.
     */
    static com.galralio.thecrag.model.Tag update(Realm realm, TagColumnInfo columnInfo, com.galralio.thecrag.model.Tag realmObject, com.galralio.thecrag.model.Tag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_thecrag_model_TagRealmProxyInterface realmObjectTarget = (com_galralio_thecrag_model_TagRealmProxyInterface) realmObject;
        com_galralio_thecrag_model_TagRealmProxyInterface realmObjectSource = (com_galralio_thecrag_model_TagRealmProxyInterface) newObject;
        Table table = realm.getTable(com.galralio.thecrag.model.Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.inheritsColKey, realmObjectSource.realmGet$inherits());
        builder.addString(columnInfo.categoryKeyColKey, realmObjectSource.realmGet$categoryKey());
        builder.addString(columnInfo.categoryLabelColKey, realmObjectSource.realmGet$categoryLabel());
        builder.addString(columnInfo.categoryNameColKey, realmObjectSource.realmGet$categoryName());
        builder.addString(columnInfo.tagKeyColKey, realmObjectSource.realmGet$tagKey());
        builder.addString(columnInfo.tagLabelColKey, realmObjectSource.realmGet$tagLabel());
        builder.addString(columnInfo.tagNameColKey, realmObjectSource.realmGet$tagName());
        builder.addString(columnInfo.themeKeyColKey, realmObjectSource.realmGet$themeKey());
        builder.addString(columnInfo.themeLabelColKey, realmObjectSource.realmGet$themeLabel());
        builder.addString(columnInfo.themeNameColKey, realmObjectSource.realmGet$themeName());
        builder.addString(columnInfo.typeKeyColKey, realmObjectSource.realmGet$typeKey());
        builder.addString(columnInfo.typeLabelColKey, realmObjectSource.realmGet$typeLabel());
        builder.addString(columnInfo.typeNameColKey, realmObjectSource.realmGet$typeName());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());
        // Applies the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the realm and row binding; the static helpers use it to tell managed objects from
     * plain ones and to compare realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes storage identity, not field values: realm path, table name and object key. The key is
     * folded into an int by XOR of its two halves. Example: key 5 adds 5, while key 4294967297
     * folds to 0 because its high 1 and low 1 cancel. Proxies that equals accepts share all three
     * inputs and so hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0, so hashing does not throw on them.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two proxies of this exact class that point to the same object key in the same
     * table and file, in the same frozen state and at the same version. Field values are never
     * compared. A plain Tag never equals a proxy, because their classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_thecrag_model_TagRealmProxy aTag = (com_galralio_thecrag_model_TagRealmProxy)o;

        BaseRealm otherRealm = aTag.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The paths are compared null-safely: two null paths count as equal, and a single null
        // path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions must match too, so two frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTag.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aTag.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
