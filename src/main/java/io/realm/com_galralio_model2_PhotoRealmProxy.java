/*
 * Maps the Photo model onto its Realm table: each proxy holds a ProxyState with the owning realm
 * and row, and every realmGet$/realmSet$ accessor reads or writes one column through keys cached
 * in PhotoColumnInfo. Static methods cover the other ways in and out: JSON import from a
 * JSONObject or a JsonReader, copyOrUpdate, copy and update for copying unmanaged graphs in,
 * insert and insertOrUpdate for writing rows through native table calls, and createDetachedCopy
 * for copying out to unmanaged objects. Recursive calls into the Crag, Sector, Route, RouteGroup
 * and User proxies share one cache per operation, so shared or circular references resolve to one
 * row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galralio.model2.Crag;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.User;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Photo. Because it subclasses the model, code typed as Photo can receive this
 * proxy while the values live in the row rather than in Java fields. Instances come from
 * newProxyInstance, copyOrUpdate, createOrUpdateUsingJsonObject or the realm itself, always with
 * BaseRealm.objectContext set beforehand so that realm$injectObjectContext can fill proxyState.
 */
@SuppressWarnings("all")
public class com_galralio_model2_PhotoRealmProxy extends Photo
    implements RealmObjectProxy, com_galralio_model2_PhotoRealmProxyInterface {

    /**
     * Column keys for the 24 persisted Photo properties, resolved by name once so the accessors
     * never look up a column per call. Adding a property means adding a key field, an
     * addColumnDetails line, a line in copy(src, dst) and a schema entry in
     * createExpectedObjectSchemaInfo. A key left out of copy stays at its Java default of 0 in the
     * copy.
     */
    static final class PhotoColumnInfo extends ColumnInfo {
        /**
         * Primary-key column. It is also the column searched by findFirstLong and
         * nativeFindFirstInt when importing or inserting by id.
         */
        long idColKey;
        long pathColKey;
        long guidColKey;
        long cragIdColKey;
        long sectorIdColKey;
        long routeIdColKey;
        long nameColKey;
        long latitudeColKey;
        long longitudeColKey;
        long sizeColKey;
        long widthColKey;
        long heightColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long deletedAtColKey;
        /**
         * This key and the five after it address list columns. The accessors open them through
         * Row.getModelList, and the insert paths open them with new OsList.
         */
        long profileCragsColKey;
        long routeGroupsColKey;
        long profileRoutesColKey;
        long profileSectorsColKey;
        long mapSectorsColKey;
        long profileUsersColKey;
        /**
         * This key and the two after it address single-link columns, which are read with
         * isNullLink and getLink and cleared with nullifyLink.
         */
        long cragColKey;
        long sectorColKey;
        long routeColKey;

        /**
         * super(24) sizes the base class for 24 columns. Each addColumnDetails call pairs the Java
         * field name with the internal column name, which is identical for every field here. It
         * looks the column up in the "Photo" object schema and returns its key, which is stored in
         * the matching field.
         */
        PhotoColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Photo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.guidColKey = addColumnDetails("guid", "guid", objectSchemaInfo);
            this.cragIdColKey = addColumnDetails("cragId", "cragId", objectSchemaInfo);
            this.sectorIdColKey = addColumnDetails("sectorId", "sectorId", objectSchemaInfo);
            this.routeIdColKey = addColumnDetails("routeId", "routeId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.deletedAtColKey = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            this.profileCragsColKey = addColumnDetails("profileCrags", "profileCrags", objectSchemaInfo);
            this.routeGroupsColKey = addColumnDetails("routeGroups", "routeGroups", objectSchemaInfo);
            this.profileRoutesColKey = addColumnDetails("profileRoutes", "profileRoutes", objectSchemaInfo);
            this.profileSectorsColKey = addColumnDetails("profileSectors", "profileSectors", objectSchemaInfo);
            this.mapSectorsColKey = addColumnDetails("mapSectors", "mapSectors", objectSchemaInfo);
            this.profileUsersColKey = addColumnDetails("profileUsers", "profileUsers", objectSchemaInfo);
            this.cragColKey = addColumnDetails("crag", "crag", objectSchemaInfo);
            this.sectorColKey = addColumnDetails("sector", "sector", objectSchemaInfo);
            this.routeColKey = addColumnDetails("route", "route", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes over the source's name-to-key mapping
         * and its mutability, then copy(src, this) brings across the 24 typed key fields, so the
         * new instance addresses exactly the same columns.
         */
        PhotoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate PhotoColumnInfo that holds the same keys, so changing the keys on the
         * result leaves this instance as it was.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PhotoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PhotoColumnInfo, so column info for another model class
         * throws ClassCastException. Every key must be assigned here; a field left out keeps
         * whatever value dst already held.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PhotoColumnInfo src = (PhotoColumnInfo) rawSrc;
            final PhotoColumnInfo dst = (PhotoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pathColKey = src.pathColKey;
            dst.guidColKey = src.guidColKey;
            dst.cragIdColKey = src.cragIdColKey;
            dst.sectorIdColKey = src.sectorIdColKey;
            dst.routeIdColKey = src.routeIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.deletedAtColKey = src.deletedAtColKey;
            dst.profileCragsColKey = src.profileCragsColKey;
            dst.routeGroupsColKey = src.routeGroupsColKey;
            dst.profileRoutesColKey = src.profileRoutesColKey;
            dst.profileSectorsColKey = src.profileSectorsColKey;
            dst.mapSectorsColKey = src.mapSectorsColKey;
            dst.profileUsersColKey = src.profileUsersColKey;
            dst.cragColKey = src.cragColKey;
            dst.sectorColKey = src.sectorColKey;
            dst.routeColKey = src.routeColKey;
        }
    }

    /**
     * Set once in realm$injectObjectContext from the thread's object context, before any accessor
     * can run.
     */
    private PhotoColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the exclude-field list. It stays
     * null until realm$injectObjectContext runs, and once it is non-null a second injection
     * returns early.
     */
    private ProxyState<Photo> proxyState;
    /**
     * Built lazily by realmGet$profileCrags and kept for later calls; the five fields below do the
     * same for their own list columns. The list setters write through a separate OsList on the
     * same column, so the cached RealmList is never replaced by them.
     */
    private RealmList<Crag> profileCragsRealmList;
    private RealmList<RouteGroup> routeGroupsRealmList;
    private RealmList<Route> profileRoutesRealmList;
    private RealmList<Sector> profileSectorsRealmList;
    private RealmList<Sector> mapSectorsRealmList;
    private RealmList<User> profileUsersRealmList;

    /**
     * proxyState must be non-null when this line runs, so realm$injectObjectContext has to have
     * run during superclass construction. After this call isUnderConstruction is false, every
     * setter takes its managed branch, and writes go straight to the row.
     */
    com_galralio_model2_PhotoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, the row, the column info, the accept-default-value flag and the exclude
     * list out of the thread-local BaseRealm.objectContext. The caller must set that context
     * before constructing the proxy and clear it afterwards, as newProxyInstance does. If
     * proxyState already exists, the method returns without touching it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info comes from the context and is cast without a check. The context must
        // therefore have been set with Photo's column info, as every caller in this class does.
        columnInfo = (PhotoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Photo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id without an isNull check, because the schema built in createExpectedObjectSchemaInfo
     * marks id as required. The stored 64-bit integer is narrowed to int by the cast and then
     * boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // checkIfValid comes before every row access in these accessors, so a closed or otherwise
        // invalid realm fails here rather than inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The only way to write id is at row creation, through createObjectInternal, OsObjectBuilder
     * or createRowWithPrimaryKey. During construction the value is silently dropped. After
     * construction any call throws RealmException, even when the new value equals the current id,
     * so code that copies every field onto a managed Photo must leave id out.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns whatever getString yields for the path column. Unlike the boxed numeric getters, it
     * makes no separate isNull check.
     */
    @Override
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    /**
     * Works in two modes. Before the constructor finishes, the value is written only when
     * acceptDefaultValue is set, through the Table with the row's object key; otherwise it is
     * dropped. After construction the realm is validated and the Row setter is used. In both modes
     * null goes to setNull, which the schema allows because path is not required.
     */
    @Override
    public void realmSet$path(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance, copyOrUpdate and the update branch of
            // createOrUpdateUsingJsonObject set this flag to false. Writes made while such a proxy
            // is being built therefore cannot overwrite values already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value must take setNull, so the Row string setter below is reached only with
            // a non-null value.
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
    }

    /**
     * Plain read of the guid column through getString, after the validity check.
     */
    @Override
    public String realmGet$guid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.guidColKey);
    }

    /**
     * Uses the same two-mode write as realmSet$path, aimed at the guid column. Scalar setters
     * never consult the exclude-field list; only the list and link setters check it.
     */
    @Override
    public void realmSet$guid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the guid cell as it was when the row was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.guidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.guidColKey, value);
    }

    /**
     * Returns null for a null cell, so an unset cragId can be told apart from 0. Otherwise the
     * long read from the row is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$cragId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cragIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.cragIdColKey);
    }

    /**
     * Stores value.intValue() in the 64-bit integer column, which widens it without loss: 42 is
     * stored as 42 and read back by realmGet$cragId as Integer 42. null clears the cell in both
     * the construction branch and the managed branch.
     */
    @Override
    public void realmSet$cragId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // A dropped write leaves the cell as it was at row creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cragIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.cragIdColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cragIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.cragIdColKey, value.intValue());
    }

    /**
     * Same null-aware read as realmGet$cragId, for the sectorId column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sectorId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sectorIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sectorIdColKey);
    }

    /**
     * Writes sectorId with the same rules as realmSet$cragId: dropped during construction unless
     * defaults are accepted, setNull for null, otherwise the int widened to long. For example, -1
     * is stored as the number -1, not as null.
     */
    @Override
    public void realmSet$sectorId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sectorIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sectorIdColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sectorIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sectorIdColKey, value.intValue());
    }

    /**
     * Null-aware read of routeId. The schema marks routeId as indexed and optional, so null is a
     * legal stored state.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$routeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.routeIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.routeIdColKey);
    }

    /**
     * Writes routeId like the other Integer setters. The managed branch calls checkIfValid before
     * choosing between setNull and setLong.
     */
    @Override
    public void realmSet$routeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.routeIdColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.routeIdColKey, value.intValue());
    }

    /**
     * Reads the name column and returns the value as stored, including null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name using the two-mode pattern of realmSet$path. In the construction branch,
     * row.getTable() is used with the row's object key instead of the Row setters, as in every
     * setter's construction branch here.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Returns null for a null latitude. Otherwise the primitive double from getDouble is boxed;
     * the (double) cast leaves the value unchanged.
     */
    @Override
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * During construction, the unboxed doubleValue() goes to the Table. In the managed branch, the
     * boxed value is unboxed by the setDouble call, which is safe only because null was handled
     * just before. For example, 46.5 is stored and read back as 46.5.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value.doubleValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Same null-aware read as realmGet$latitude, for the longitude column.
     */
    @Override
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Writes longitude like realmSet$latitude. The schema leaves both coordinates optional and
     * unindexed.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value.doubleValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Null-aware read of size, narrowing the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sizeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

    /**
     * Writes size as a widened int, or as null. The column holds 64-bit values, but this setter
     * only writes int values, so values written here stay within int range when realmGet$size
     * narrows them back.
     */
    @Override
    public void realmSet$size(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sizeColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sizeColKey, value.intValue());
    }

    /**
     * Null-aware read of width. The stored long is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    /**
     * Writes width with the Integer setter rules: skipped during construction when defaults are
     * not accepted, cleared for null, otherwise intValue() is stored.
     */
    @Override
    public void realmSet$width(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.widthColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.widthColKey, value.intValue());
    }

    /**
     * Null-aware read of height, the same as realmGet$width.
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
     * Writes height. Like width and size, the schema gives it no index and allows null.
     */
    @Override
    public void realmSet$height(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.heightColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.heightColKey, value.intValue());
    }

    /**
     * Returns null for a null createdAt, otherwise the Date read from the timestamp column. The
     * cast to java.util.Date only restates the type.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * Writes createdAt using the two-mode pattern: a non-null Date goes to setDate and null goes
     * to setNull. insert and insertOrUpdate fill the same column from Date.getTime().
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, (java.util.Date) value);
    }

    /**
     * Null-aware read of updatedAt. The schema indexes this date column, unlike createdAt and
     * deletedAt.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * Writes updatedAt. Apart from the column key, it follows realmSet$createdAt exactly.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, (java.util.Date) value);
    }

    /**
     * Null-aware read of deletedAt; a null result means the timestamp cell holds null.
     */
    @Override
    public Date realmGet$deletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.deletedAtColKey);
    }

    /**
     * Writes deletedAt. Setting null on a managed Photo clears the stored timestamp through
     * setNull.
     */
    @Override
    public void realmSet$deletedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.deletedAtColKey, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.deletedAtColKey, (java.util.Date) value);
    }

    /**
     * Builds the RealmList around the row's OsList on first use and caches it in
     * profileCragsRealmList. The list is managed, so add, remove and clear on it change the row's
     * links directly.
     */
    @Override
    public RealmList<Crag> realmGet$profileCrags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (profileCragsRealmList != null) {
            return profileCragsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileCragsColKey);
            profileCragsRealmList = new RealmList<Crag>(Crag.class, osList, proxyState.getRealm$realm());
            return profileCragsRealmList;
        }
    }

    /**
     * Construction branch: return if defaults are not accepted or "profileCrags" is excluded. An
     * unmanaged input list is rebuilt, with each unmanaged Crag copied in by copyToRealmOrUpdate
     * and managed or null items kept as they are. The stored list is then rewritten. For example,
     * stored [a,b,c] with value [c,d,e] gives setRow at 0, 1 and 2; value [x] gives removeAll and
     * then one addRow; null gives removeAll only.
     */
    @Override
    public void realmSet$profileCrags(RealmList<Crag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("profileCrags")) {
                return;
            }
            // The caller's list is left as it was; a replacement list holding only managed or null
            // items is built instead.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Crag> original = value;
                value = new RealmList<Crag>();
                for (Crag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed object, updating an existing row
                        // when one matches the item's primary key.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches meet here, so writes made during construction that get this far go through
        // the same reconcile step as managed writes.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileCragsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Crag linkedObject = value.get(i);
                // checkValidObject checks that the item belongs to this realm before it is cast to
                // RealmObjectProxy and its object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached when value is null or the lengths differ. For null, the list is emptied and
            // nothing is added.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Crag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches a RealmList<RouteGroup> on the first call and returns that same instance on every
     * later call.
     */
    @Override
    public RealmList<RouteGroup> realmGet$routeGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (routeGroupsRealmList != null) {
            return routeGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.routeGroupsColKey);
            routeGroupsRealmList = new RealmList<RouteGroup>(RouteGroup.class, osList, proxyState.getRealm$realm());
            return routeGroupsRealmList;
        }
    }

    /**
     * Same reconcile as realmSet$profileCrags, for the routeGroups column. Writing a list back to
     * itself, as in realmSet$routeGroups(realmGet$routeGroups()), takes the equal-length branch,
     * so the list is never cleared before its items are read.
     */
    @Override
    public void realmSet$routeGroups(RealmList<RouteGroup> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("routeGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RouteGroup> original = value;
                value = new RealmList<RouteGroup>();
                for (RouteGroup item : original) {
                    // Null items are kept in the replacement list, and managed items are kept
                    // without copying.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.routeGroupsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RouteGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RouteGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches a RealmList<Route> over the profileRoutes column on the first call.
     */
    @Override
    public RealmList<Route> realmGet$profileRoutes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (profileRoutesRealmList != null) {
            return profileRoutesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileRoutesColKey);
            profileRoutesRealmList = new RealmList<Route>(Route.class, osList, proxyState.getRealm$realm());
            return profileRoutesRealmList;
        }
    }

    /**
     * Reconciles the profileRoutes list, with the lengths deciding the strategy. With 4 stored and
     * 4 given, each index is overwritten by setRow. With 4 stored and 5 given, all 4 are removed
     * and the 5 are appended in order.
     */
    @Override
    public void realmSet$profileRoutes(RealmList<Route> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("profileRoutes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Route> original = value;
                value = new RealmList<Route>();
                for (Route item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged Route items are copied in one at a time, keeping the input
                        // order in the replacement list.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileRoutesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Route linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Route linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches a RealmList<Sector> for profileSectors. mapSectors below uses the same target class
     * with its own column and its own cache.
     */
    @Override
    public RealmList<Sector> realmGet$profileSectors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (profileSectorsRealmList != null) {
            return profileSectorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileSectorsColKey);
            profileSectorsRealmList = new RealmList<Sector>(Sector.class, osList, proxyState.getRealm$realm());
            return profileSectorsRealmList;
        }
    }

    /**
     * Reconciles profileSectors exactly as realmSet$profileCrags does, but with Sector items.
     */
    @Override
    public void realmSet$profileSectors(RealmList<Sector> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("profileSectors")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list passed during construction is used
            // directly.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Sector> original = value;
                value = new RealmList<Sector>();
                for (Sector item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileSectorsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Sector linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Sector linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches a RealmList<Sector> for mapSectors, kept apart from the profileSectors cache even
     * though both hold Sector links.
     */
    @Override
    public RealmList<Sector> realmGet$mapSectors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mapSectorsRealmList != null) {
            return mapSectorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mapSectorsColKey);
            mapSectorsRealmList = new RealmList<Sector>(Sector.class, osList, proxyState.getRealm$realm());
            return mapSectorsRealmList;
        }
    }

    /**
     * Reconciles mapSectors. The exclude check uses the name "mapSectors", the same name
     * createOrUpdateUsingJsonObject adds when the JSON has that key.
     */
    @Override
    public void realmSet$mapSectors(RealmList<Sector> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("mapSectors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Sector> original = value;
                value = new RealmList<Sector>();
                for (Sector item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mapSectorsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Sector linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Sector linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches a RealmList<User> for profileUsers on the first call.
     */
    @Override
    public RealmList<User> realmGet$profileUsers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (profileUsersRealmList != null) {
            return profileUsersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileUsersColKey);
            profileUsersRealmList = new RealmList<User>(User.class, osList, proxyState.getRealm$realm());
            return profileUsersRealmList;
        }
    }

    /**
     * Reconciles profileUsers like the other list setters. A list with duplicates is written as
     * given: [u,u] yields two links to the same User row.
     */
    @Override
    public void realmSet$profileUsers(RealmList<User> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("profileUsers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<User> original = value;
                value = new RealmList<User>();
                for (User item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileUsersColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                User linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                User linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link is empty; otherwise asks the realm for a Crag at the linked
     * object key. No proxy is cached, so each call returns a new object, which equals the previous
     * one as long as the realm version is unchanged.
     */
    @Override
    public Crag realmGet$crag() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cragColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Crag.class, proxyState.getRow$realm().getLink(columnInfo.cragColKey), false, Collections.<String>emptyList());
    }

    /**
     * Construction branch: returns unless defaults are accepted and "crag" is not excluded, copies
     * an unmanaged Crag in with copyToRealmOrUpdate, then links or nullifies through the Table.
     * Managed branch: validates the realm, then nullifies for null or links the given object. No
     * copy is made on the managed branch, so that object must already be managed by this realm.
     */
    @Override
    public void realmSet$crag(Crag value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("crag")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cragColKey);
            } else {
                // checkValidObject runs before the cast, so an object from another realm is
                // rejected before its row key is used.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cragColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(columnInfo.cragColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(columnInfo.cragColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Null-aware fetch of the sector link, building a fresh Sector proxy on each call.
     */
    @Override
    public Sector realmGet$sector() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sectorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Sector.class, proxyState.getRow$realm().getLink(columnInfo.sectorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the sector link with the same rules as realmSet$crag. Unmanaged Sectors are copied in
     * only during construction.
     */
    @Override
    public void realmSet$sector(Sector value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("sector")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sectorColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sectorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(columnInfo.sectorColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(columnInfo.sectorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Null-aware fetch of the route link. The empty list passed to get means no fields are
     * excluded on the returned Route.
     */
    @Override
    public Route realmGet$route() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.routeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Route.class, proxyState.getRow$realm().getLink(columnInfo.routeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the route link like realmSet$crag. Passing null removes only the link and leaves the
     * Route row in place.
     */
    @Override
    public void realmSet$route(Route value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("route")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.routeColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.routeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(columnInfo.routeColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(columnInfo.routeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table layout this class expects: class name "Photo", not embedded, room for 24
     * persisted and 0 computed properties. The three flags of addPersistedProperty are primary
     * key, indexed and required. id is the required primary key; path, guid, cragId, sectorId,
     * routeId, name and updatedAt are indexed; every other column is optional. Link properties
     * name their target class, with LIST for to-many and OBJECT for to-one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Photo", false, 24, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "guid", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "cragId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "sectorId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "routeId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "size", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "width", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "height", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("", "deletedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "profileCrags", RealmFieldType.LIST, "Crag");
        builder.addPersistedLinkProperty("", "routeGroups", RealmFieldType.LIST, "RouteGroup");
        builder.addPersistedLinkProperty("", "profileRoutes", RealmFieldType.LIST, "Route");
        builder.addPersistedLinkProperty("", "profileSectors", RealmFieldType.LIST, "Sector");
        builder.addPersistedLinkProperty("", "mapSectors", RealmFieldType.LIST, "Sector");
        builder.addPersistedLinkProperty("", "profileUsers", RealmFieldType.LIST, "User");
        builder.addPersistedLinkProperty("", "crag", RealmFieldType.OBJECT, "Crag");
        builder.addPersistedLinkProperty("", "sector", RealmFieldType.OBJECT, "Sector");
        builder.addPersistedLinkProperty("", "route", RealmFieldType.OBJECT, "Route");
        return builder.build();
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single shared
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from the live schema passed in, so the keys come from that schema
     * and not from expectedObjectSchemaInfo.
     */
    public static PhotoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PhotoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the table in the schema info and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Photo";
    }

    /**
     * Exposes the internal table name "Photo" as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Photo";
    }

    /**
     * With update true, an existing row whose id equals the JSON "id" is wrapped in a proxy.
     * Otherwise a new object is created with that id, and JSON without an "id" key throws
     * IllegalArgumentException. Each key present in the JSON is then written through the setters:
     * null values clear the field, and missing keys leave it alone. Nested objects and array items
     * recurse into the matching proxy's method with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Photo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 9 matches the link fields that may be added below: six lists and three
        // single links.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_galralio_model2_PhotoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Photo.class);
            PhotoColumnInfo columnInfo = (PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
            // -1 marks no match. A null JSON id skips the lookup, so a new object is created even
            // when update is true.
            long index = -1;
            if (!json.isNull("id")) {
                index = table.findFirstLong(columnInfo.idColKey, json.getLong("id"));
            }
            if (index != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no excluded fields, so
                    // the existing row keeps its values until the JSON overwrites them. The
                    // finally block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(index), realm.getSchema().getColumnInfo(Photo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galralio_model2_PhotoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link fields present in the JSON are excluded so that construction does not assign them;
        // the JSON values set further down take their place.
        if (obj == null) {
            if (json.has("profileCrags")) {
                excludeFields.add("profileCrags");
            }
            if (json.has("routeGroups")) {
                excludeFields.add("routeGroups");
            }
            if (json.has("profileRoutes")) {
                excludeFields.add("profileRoutes");
            }
            if (json.has("profileSectors")) {
                excludeFields.add("profileSectors");
            }
            if (json.has("mapSectors")) {
                excludeFields.add("mapSectors");
            }
            if (json.has("profileUsers")) {
                excludeFields.add("profileUsers");
            }
            if (json.has("crag")) {
                excludeFields.add("crag");
            }
            if (json.has("sector")) {
                excludeFields.add("sector");
            }
            if (json.has("route")) {
                excludeFields.add("route");
            }
            // "id" must be present as a key even when its value is null; only a missing key
            // reaches the exception below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key.
                    obj = (io.realm.com_galralio_model2_PhotoRealmProxy) realm.createObjectInternal(Photo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galralio_model2_PhotoRealmProxy) realm.createObjectInternal(Photo.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here obj is a managed proxy in both cases and its construction has finished, so
        // every setter below takes its managed branch.
        final com_galralio_model2_PhotoRealmProxyInterface objProxy = (com_galralio_model2_PhotoRealmProxyInterface) obj;
        // Keys missing from the JSON are skipped. For an existing row the field keeps its stored
        // value; for a new object it keeps whatever construction wrote.
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path((String) json.getString("path"));
            }
        }
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                objProxy.realmSet$guid(null);
            } else {
                objProxy.realmSet$guid((String) json.getString("guid"));
            }
        }
        if (json.has("cragId")) {
            if (json.isNull("cragId")) {
                objProxy.realmSet$cragId(null);
            } else {
                // The (int) cast restates the type of getInt, and autoboxing turns the result into
                // the Integer setter argument.
                objProxy.realmSet$cragId((int) json.getInt("cragId"));
            }
        }
        if (json.has("sectorId")) {
            if (json.isNull("sectorId")) {
                objProxy.realmSet$sectorId(null);
            } else {
                objProxy.realmSet$sectorId((int) json.getInt("sectorId"));
            }
        }
        if (json.has("routeId")) {
            if (json.isNull("routeId")) {
                objProxy.realmSet$routeId(null);
            } else {
                objProxy.realmSet$routeId((int) json.getInt("routeId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                // getDouble's result is boxed into the Double setter argument, so a JSON integer
                // such as 7 is stored as 7.0.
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
        if (json.has("size")) {
            if (json.isNull("size")) {
                objProxy.realmSet$size(null);
            } else {
                objProxy.realmSet$size((int) json.getInt("size"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                objProxy.realmSet$width(null);
            } else {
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
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // Strings are parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds since the epoch, so 1500 gives a Date 1.5 seconds after
                // the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("deletedAt")) {
            if (json.isNull("deletedAt")) {
                objProxy.realmSet$deletedAt(null);
            } else {
                Object timestamp = json.get("deletedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$deletedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$deletedAt(new Date(json.getLong("deletedAt")));
                }
            }
        }
        if (json.has("profileCrags")) {
            if (json.isNull("profileCrags")) {
                // A JSON null empties the stored list through realmSet$profileCrags(null).
                objProxy.realmSet$profileCrags(null);
            } else {
                // Existing items are unlinked first, so the array replaces the list rather than
                // being appended to it. Each element is created or updated in its own table and
                // then linked in array order.
                objProxy.realmGet$profileCrags().clear();
                JSONArray array = json.getJSONArray("profileCrags");
                for (int i = 0; i < array.length(); i++) {
                    // The update flag is passed on, so nested Crags with a known primary key
                    // update their rows when update is true.
                    Crag item = com_galralio_model2_CragRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$profileCrags().add(item);
                }
            }
        }
        if (json.has("routeGroups")) {
            if (json.isNull("routeGroups")) {
                objProxy.realmSet$routeGroups(null);
            } else {
                objProxy.realmGet$routeGroups().clear();
                JSONArray array = json.getJSONArray("routeGroups");
                for (int i = 0; i < array.length(); i++) {
                    RouteGroup item = com_galralio_model2_RouteGroupRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$routeGroups().add(item);
                }
            }
        }
        if (json.has("profileRoutes")) {
            if (json.isNull("profileRoutes")) {
                objProxy.realmSet$profileRoutes(null);
            } else {
                objProxy.realmGet$profileRoutes().clear();
                JSONArray array = json.getJSONArray("profileRoutes");
                for (int i = 0; i < array.length(); i++) {
                    Route item = com_galralio_model2_RouteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$profileRoutes().add(item);
                }
            }
        }
        if (json.has("profileSectors")) {
            if (json.isNull("profileSectors")) {
                objProxy.realmSet$profileSectors(null);
            } else {
                objProxy.realmGet$profileSectors().clear();
                JSONArray array = json.getJSONArray("profileSectors");
                for (int i = 0; i < array.length(); i++) {
                    Sector item = com_galralio_model2_SectorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$profileSectors().add(item);
                }
            }
        }
        if (json.has("mapSectors")) {
            if (json.isNull("mapSectors")) {
                objProxy.realmSet$mapSectors(null);
            } else {
                objProxy.realmGet$mapSectors().clear();
                JSONArray array = json.getJSONArray("mapSectors");
                for (int i = 0; i < array.length(); i++) {
                    Sector item = com_galralio_model2_SectorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mapSectors().add(item);
                }
            }
        }
        if (json.has("profileUsers")) {
            if (json.isNull("profileUsers")) {
                objProxy.realmSet$profileUsers(null);
            } else {
                objProxy.realmGet$profileUsers().clear();
                JSONArray array = json.getJSONArray("profileUsers");
                for (int i = 0; i < array.length(); i++) {
                    User item = com_galralio_model2_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$profileUsers().add(item);
                }
            }
        }
        // As with the lists, a JSON null removes the link and a nested object replaces it.
        if (json.has("crag")) {
            if (json.isNull("crag")) {
                objProxy.realmSet$crag(null);
            } else {
                // The nested object is created or updated first and only then linked, so the
                // setter always receives a managed Crag.
                Crag cragObj = com_galralio_model2_CragRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("crag"), update);
                objProxy.realmSet$crag(cragObj);
            }
        }
        if (json.has("sector")) {
            if (json.isNull("sector")) {
                objProxy.realmSet$sector(null);
            } else {
                Sector sectorObj = com_galralio_model2_SectorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sector"), update);
                objProxy.realmSet$sector(sectorObj);
            }
        }
        if (json.has("route")) {
            if (json.isNull("route")) {
                objProxy.realmSet$route(null);
            } else {
                Route routeObj = com_galralio_model2_RouteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("route"), update);
                objProxy.realmSet$route(routeObj);
            }
        }
        // The result is the same proxy found or created above, now holding every value given in
        // the JSON.
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged Photo, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown names are
     * skipped. The id may appear at any position but must be present; otherwise
     * IllegalArgumentException is thrown after the whole object has been consumed. Nested objects
     * and arrays recurse into the related proxies, and their results are placed in the Photo's
     * lists and links before the final copy.
     */
    @SuppressWarnings("cast")
    public static Photo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged Photo collects the values, so nothing reaches the realm until the final
        // copy.
        Photo obj = new Photo();
        final com_galralio_model2_PhotoRealmProxyInterface objProxy = (com_galralio_model2_PhotoRealmProxyInterface) obj;
        reader.beginObject();
        // Records that an "id" name was seen, null or not; the check runs after endObject.
        boolean userFoundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a value and consuming the NULL token. skipValue
                // must consume the null, or the reader would still sit on it when the next name is
                // read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                userFoundPrimaryKey = true;
            } else if (name.equals("path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$path(null);
                }
            } else if (name.equals("guid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guid(null);
                }
            } else if (name.equals("cragId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cragId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cragId(null);
                }
            } else if (name.equals("sectorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sectorId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sectorId(null);
                }
            } else if (name.equals("routeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$routeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$routeId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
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
            } else if (name.equals("size")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$size((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$size(null);
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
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
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are milliseconds. Only values of 0 or more are stored, so
                    // -1 or any other negative number leaves createdAt unset instead of writing a
                    // Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither NULL nor NUMBER is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("deletedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deletedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$deletedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$deletedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("profileCrags")) {
                // A JSON null sets the unmanaged list to null, which the final copy then writes as
                // the stored state for profileCrags.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileCrags(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, so each
                    // realmGet$profileCrags call inside the loop returns the list being filled.
                    objProxy.realmSet$profileCrags(new RealmList<Crag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the Crag proxy's own stream reader, which leaves
                        // the reader positioned at the next element or at the end of the array.
                        Crag item = com_galralio_model2_CragRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$profileCrags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("routeGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$routeGroups(null);
                } else {
                    objProxy.realmSet$routeGroups(new RealmList<RouteGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RouteGroup item = com_galralio_model2_RouteGroupRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$routeGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("profileRoutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileRoutes(null);
                } else {
                    objProxy.realmSet$profileRoutes(new RealmList<Route>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Route item = com_galralio_model2_RouteRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$profileRoutes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("profileSectors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileSectors(null);
                } else {
                    objProxy.realmSet$profileSectors(new RealmList<Sector>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Sector item = com_galralio_model2_SectorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$profileSectors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mapSectors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mapSectors(null);
                } else {
                    objProxy.realmSet$mapSectors(new RealmList<Sector>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Sector item = com_galralio_model2_SectorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mapSectors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("profileUsers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileUsers(null);
                } else {
                    objProxy.realmSet$profileUsers(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        User item = com_galralio_model2_UserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$profileUsers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("crag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$crag(null);
                } else {
                    // The nested object is read in place from the same reader, so the reader ends
                    // up past the object before the next name is read.
                    Crag cragObj = com_galralio_model2_CragRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$crag(cragObj);
                }
            } else if (name.equals("sector")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sector(null);
                } else {
                    Sector sectorObj = com_galralio_model2_SectorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sector(sectorObj);
                }
            } else if (name.equals("route")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$route(null);
                } else {
                    Route routeObj = com_galralio_model2_RouteRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$route(routeObj);
                }
            } else {
                // Unrecognised names have their values consumed and ignored, which keeps the
                // reader positioned on the next name.
                reader.skipValue();
            }
        }
        // endObject must come before the primary-key check, so the exception is thrown only after
        // the object has been fully consumed.
        reader.endObject();
        if (!userFoundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate both inserts new rows and updates rows matching the id, so calling
        // this twice with the same JSON does not duplicate the Photo.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Sets the thread-local context, constructs the proxy so that realm$injectObjectContext picks
     * up the realm, the row and Photo's column info, then clears the context. acceptDefaultValue
     * false means writes made during construction leave the row as it was created.
     */
    static com_galralio_model2_PhotoRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context uses the column info of the row's own realm, which may differ from another
        // realm's column info for the same class.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Photo.class), false, Collections.<String>emptyList());
        com_galralio_model2_PhotoRealmProxy obj = new com_galralio_model2_PhotoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Photo for object. A live managed object of this same realm file is
     * returned unchanged. A cached copy from earlier in the same operation is reused. With update
     * true and a row already holding object's id, that row is overwritten through update;
     * otherwise copy creates a new row.
     */
    public static Photo copyOrUpdate(Realm realm, PhotoColumnInfo columnInfo, Photo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from this
        // realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object managed by a realm on another thread throws instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so there is nothing
                // to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Photo) cachedRealmObject;
        }
        Photo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Photo.class);
            // Looks up the existing row by id. If there is no match, the object goes to copy()
            // even though update was requested.
            long pkColumnIndex = table.findFirstLong(columnInfo.idColKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with acceptDefaultValue false, so building the proxy
                    // cannot change the stored row; finally clears the context even on failure.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galralio_model2_PhotoRealmProxy();
                    // Cached before update() runs, so references back to this object during the
                    // recursive update resolve to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example, update true with id 7 already stored takes update(); update true with id 7
        // absent, or update false, takes copy().
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields, including id, go into an OsObjectBuilder,
     * which creates the row in one step. Link fields are set afterwards through the new proxy so
     * that related objects can be copied recursively. update is forwarded to the related copies,
     * so they may update existing rows even though this Photo row is always new.
     */
    public static Photo copy(Realm realm, PhotoColumnInfo columnInfo, Photo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second copy of the same source during one operation returns the first copy instead of
        // creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Photo) cachedRealmObject;
        }

        com_galralio_model2_PhotoRealmProxyInterface realmObjectSource = (com_galralio_model2_PhotoRealmProxyInterface) newObject;

        Table table = realm.getTable(Photo.class);
        // flags are given to the builder here and passed on to every nested copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addString(columnInfo.guidColKey, realmObjectSource.realmGet$guid());
        builder.addInteger(columnInfo.cragIdColKey, realmObjectSource.realmGet$cragId());
        builder.addInteger(columnInfo.sectorIdColKey, realmObjectSource.realmGet$sectorId());
        builder.addInteger(columnInfo.routeIdColKey, realmObjectSource.realmGet$routeId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
        builder.addInteger(columnInfo.widthColKey, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, realmObjectSource.realmGet$height());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addDate(columnInfo.deletedAtColKey, realmObjectSource.realmGet$deletedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy wraps the row just created; its list and link setters are used for the
        // remaining fields.
        com_galralio_model2_PhotoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Crag> profileCragsList = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$profileCrags();
        if (profileCragsList != null) {
            RealmList<Crag> profileCragsRealmList = realmObjectCopy.realmGet$profileCrags();
            // The new row's list is cleared, then filled in source order. Cached items reuse their
            // existing copy, and every other item is copied or updated recursively.
            profileCragsRealmList.clear();
            for (int i = 0; i < profileCragsList.size(); i++) {
                Crag profileCragsItem = profileCragsList.get(i);
                // Looking in the cache first lets a Crag that links back into this graph resolve
                // to the copy already made.
                Crag cacheprofileCrags = (Crag) cache.get(profileCragsItem);
                if (cacheprofileCrags != null) {
                    profileCragsRealmList.add(cacheprofileCrags);
                } else {
                    profileCragsRealmList.add(com_galralio_model2_CragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_CragRealmProxy.CragColumnInfo) realm.getSchema().getColumnInfo(Crag.class), profileCragsItem, update, cache, flags));
                }
            }
        }

        RealmList<RouteGroup> routeGroupsList = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$routeGroups();
        if (routeGroupsList != null) {
            RealmList<RouteGroup> routeGroupsRealmList = realmObjectCopy.realmGet$routeGroups();
            routeGroupsRealmList.clear();
            for (int i = 0; i < routeGroupsList.size(); i++) {
                RouteGroup routeGroupsItem = routeGroupsList.get(i);
                RouteGroup cacherouteGroups = (RouteGroup) cache.get(routeGroupsItem);
                if (cacherouteGroups != null) {
                    routeGroupsRealmList.add(cacherouteGroups);
                } else {
                    routeGroupsRealmList.add(com_galralio_model2_RouteGroupRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteGroupRealmProxy.RouteGroupColumnInfo) realm.getSchema().getColumnInfo(RouteGroup.class), routeGroupsItem, update, cache, flags));
                }
            }
        }

        RealmList<Route> profileRoutesList = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$profileRoutes();
        if (profileRoutesList != null) {
            RealmList<Route> profileRoutesRealmList = realmObjectCopy.realmGet$profileRoutes();
            profileRoutesRealmList.clear();
            for (int i = 0; i < profileRoutesList.size(); i++) {
                Route profileRoutesItem = profileRoutesList.get(i);
                Route cacheprofileRoutes = (Route) cache.get(profileRoutesItem);
                if (cacheprofileRoutes != null) {
                    profileRoutesRealmList.add(cacheprofileRoutes);
                } else {
                    profileRoutesRealmList.add(com_galralio_model2_RouteRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteRealmProxy.RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class), profileRoutesItem, update, cache, flags));
                }
            }
        }

        RealmList<Sector> profileSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$profileSectors();
        if (profileSectorsList != null) {
            RealmList<Sector> profileSectorsRealmList = realmObjectCopy.realmGet$profileSectors();
            profileSectorsRealmList.clear();
            for (int i = 0; i < profileSectorsList.size(); i++) {
                Sector profileSectorsItem = profileSectorsList.get(i);
                Sector cacheprofileSectors = (Sector) cache.get(profileSectorsItem);
                if (cacheprofileSectors != null) {
                    profileSectorsRealmList.add(cacheprofileSectors);
                } else {
                    profileSectorsRealmList.add(com_galralio_model2_SectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_SectorRealmProxy.SectorColumnInfo) realm.getSchema().getColumnInfo(Sector.class), profileSectorsItem, update, cache, flags));
                }
            }
        }

        RealmList<Sector> mapSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$mapSectors();
        if (mapSectorsList != null) {
            RealmList<Sector> mapSectorsRealmList = realmObjectCopy.realmGet$mapSectors();
            mapSectorsRealmList.clear();
            for (int i = 0; i < mapSectorsList.size(); i++) {
                Sector mapSectorsItem = mapSectorsList.get(i);
                Sector cachemapSectors = (Sector) cache.get(mapSectorsItem);
                if (cachemapSectors != null) {
                    mapSectorsRealmList.add(cachemapSectors);
                } else {
                    mapSectorsRealmList.add(com_galralio_model2_SectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_SectorRealmProxy.SectorColumnInfo) realm.getSchema().getColumnInfo(Sector.class), mapSectorsItem, update, cache, flags));
                }
            }
        }

        RealmList<User> profileUsersList = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$profileUsers();
        if (profileUsersList != null) {
            RealmList<User> profileUsersRealmList = realmObjectCopy.realmGet$profileUsers();
            profileUsersRealmList.clear();
            for (int i = 0; i < profileUsersList.size(); i++) {
                User profileUsersItem = profileUsersList.get(i);
                User cacheprofileUsers = (User) cache.get(profileUsersItem);
                if (cacheprofileUsers != null) {
                    profileUsersRealmList.add(cacheprofileUsers);
                } else {
                    profileUsersRealmList.add(com_galralio_model2_UserRealmProxy.copyOrUpdate(realm, (com_galralio_model2_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), profileUsersItem, update, cache, flags));
                }
            }
        }


        Crag cragObj = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$crag();
        // A null link is written explicitly as null through the managed setter.
        if (cragObj == null) {
            realmObjectCopy.realmSet$crag(null);
        } else {
            Crag cachecrag = (Crag) cache.get(cragObj);
            if (cachecrag != null) {
                realmObjectCopy.realmSet$crag(cachecrag);
            } else {
                // The recursive call returns a managed Crag, which the managed setter links by its
                // object key.
                realmObjectCopy.realmSet$crag(com_galralio_model2_CragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_CragRealmProxy.CragColumnInfo) realm.getSchema().getColumnInfo(Crag.class), cragObj, update, cache, flags));
            }
        }

        Sector sectorObj = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$sector();
        if (sectorObj == null) {
            realmObjectCopy.realmSet$sector(null);
        } else {
            Sector cachesector = (Sector) cache.get(sectorObj);
            if (cachesector != null) {
                realmObjectCopy.realmSet$sector(cachesector);
            } else {
                realmObjectCopy.realmSet$sector(com_galralio_model2_SectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_SectorRealmProxy.SectorColumnInfo) realm.getSchema().getColumnInfo(Sector.class), sectorObj, update, cache, flags));
            }
        }

        Route routeObj = ((com_galralio_model2_PhotoRealmProxyInterface) newObject).realmGet$route();
        if (routeObj == null) {
            realmObjectCopy.realmSet$route(null);
        } else {
            Route cacheroute = (Route) cache.get(routeObj);
            if (cacheroute != null) {
                realmObjectCopy.realmSet$route(cacheroute);
            } else {
                realmObjectCopy.realmSet$route(com_galralio_model2_RouteRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteRealmProxy.RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class), routeObj, update, cache, flags));
            }
        }

        // Returns the new proxy, whose row now holds the scalars from the builder and every list
        // and link set above.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row directly through native table calls, without building proxies,
     * and returns its object key. A managed object of the same realm file is not written again;
     * its existing key is returned. An id already present in the table is sent to
     * Table.throwDuplicatePrimaryKeyException. Null scalar fields, null lists and null links are
     * not written at all.
     */
    public static long insert(Realm realm, Photo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live managed object from the same file path already has a row, so its key is
            // returned unchanged.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Photo.class);
        // The native table pointer is read once and used for every nativeSet call on this row.
        long tableNativePtr = table.getNativePtr();
        PhotoColumnInfo columnInfo = (PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup and creates the row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
        } else {
            // Reached when a row with this id already exists; insert never overwrites, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before the link fields, so a related object that links back to this Photo finds
        // this key in the cache instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$path = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$path();
        // Null values are skipped, leaving the new row's cell untouched.
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        }
        String realmGet$guid = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
        }
        Integer realmGet$cragId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$cragId();
        if (realmGet$cragId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cragIdColKey, rowIndex, realmGet$cragId, false);
        }
        Integer realmGet$sectorId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$sectorId();
        if (realmGet$sectorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sectorIdColKey, rowIndex, realmGet$sectorId, false);
        }
        Integer realmGet$routeId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$routeId();
        if (realmGet$routeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, rowIndex, realmGet$routeId, false);
        }
        String realmGet$name = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Double realmGet$latitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        Integer realmGet$size = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        }
        Integer realmGet$width = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
        }
        Integer realmGet$height = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        }
        java.util.Date realmGet$createdAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored through getTime(), as milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        java.util.Date realmGet$deletedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$deletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt.getTime(), false);
        }

        RealmList<Crag> profileCragsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileCrags();
        if (profileCragsList != null) {
            // The OsList is opened on the new row's list column and items are appended in source
            // order. Each related object is inserted once per cache: if the same Crag appears
            // twice in profileCrags, the first entry inserts it and the second reuses its cached
            // key, giving two links to one row.
            OsList profileCragsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileCragsColKey);
            for (Crag profileCragsItem : profileCragsList) {
                // A cached key means the item was already written during this operation, either as
                // a managed object or by an earlier insert.
                Long cacheItemIndexprofileCrags = cache.get(profileCragsItem);
                if (cacheItemIndexprofileCrags == null) {
                    cacheItemIndexprofileCrags = com_galralio_model2_CragRealmProxy.insert(realm, profileCragsItem, cache);
                }
                profileCragsOsList.addRow(cacheItemIndexprofileCrags);
            }
        }

        RealmList<RouteGroup> routeGroupsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$routeGroups();
        if (routeGroupsList != null) {
            OsList routeGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.routeGroupsColKey);
            for (RouteGroup routeGroupsItem : routeGroupsList) {
                Long cacheItemIndexrouteGroups = cache.get(routeGroupsItem);
                if (cacheItemIndexrouteGroups == null) {
                    cacheItemIndexrouteGroups = com_galralio_model2_RouteGroupRealmProxy.insert(realm, routeGroupsItem, cache);
                }
                routeGroupsOsList.addRow(cacheItemIndexrouteGroups);
            }
        }

        RealmList<Route> profileRoutesList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileRoutes();
        if (profileRoutesList != null) {
            OsList profileRoutesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileRoutesColKey);
            for (Route profileRoutesItem : profileRoutesList) {
                Long cacheItemIndexprofileRoutes = cache.get(profileRoutesItem);
                if (cacheItemIndexprofileRoutes == null) {
                    cacheItemIndexprofileRoutes = com_galralio_model2_RouteRealmProxy.insert(realm, profileRoutesItem, cache);
                }
                profileRoutesOsList.addRow(cacheItemIndexprofileRoutes);
            }
        }

        RealmList<Sector> profileSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileSectors();
        if (profileSectorsList != null) {
            OsList profileSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileSectorsColKey);
            for (Sector profileSectorsItem : profileSectorsList) {
                Long cacheItemIndexprofileSectors = cache.get(profileSectorsItem);
                if (cacheItemIndexprofileSectors == null) {
                    cacheItemIndexprofileSectors = com_galralio_model2_SectorRealmProxy.insert(realm, profileSectorsItem, cache);
                }
                profileSectorsOsList.addRow(cacheItemIndexprofileSectors);
            }
        }

        RealmList<Sector> mapSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$mapSectors();
        if (mapSectorsList != null) {
            OsList mapSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapSectorsColKey);
            for (Sector mapSectorsItem : mapSectorsList) {
                Long cacheItemIndexmapSectors = cache.get(mapSectorsItem);
                if (cacheItemIndexmapSectors == null) {
                    cacheItemIndexmapSectors = com_galralio_model2_SectorRealmProxy.insert(realm, mapSectorsItem, cache);
                }
                mapSectorsOsList.addRow(cacheItemIndexmapSectors);
            }
        }

        RealmList<User> profileUsersList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileUsers();
        if (profileUsersList != null) {
            OsList profileUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileUsersColKey);
            for (User profileUsersItem : profileUsersList) {
                Long cacheItemIndexprofileUsers = cache.get(profileUsersItem);
                if (cacheItemIndexprofileUsers == null) {
                    cacheItemIndexprofileUsers = com_galralio_model2_UserRealmProxy.insert(realm, profileUsersItem, cache);
                }
                profileUsersOsList.addRow(cacheItemIndexprofileUsers);
            }
        }

        // A null crag leaves the link column untouched on the new row.
        Crag cragObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$crag();
        if (cragObj != null) {
            Long cachecrag = cache.get(cragObj);
            if (cachecrag == null) {
                cachecrag = com_galralio_model2_CragRealmProxy.insert(realm, cragObj, cache);
            }
            // The link stores the object key from the cache or from the recursive insert just
            // above.
            Table.nativeSetLink(tableNativePtr, columnInfo.cragColKey, rowIndex, cachecrag, false);
        }

        Sector sectorObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$sector();
        if (sectorObj != null) {
            Long cachesector = cache.get(sectorObj);
            if (cachesector == null) {
                cachesector = com_galralio_model2_SectorRealmProxy.insert(realm, sectorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sectorColKey, rowIndex, cachesector, false);
        }

        Route routeObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$route();
        if (routeObj != null) {
            Long cacheroute = cache.get(routeObj);
            if (cacheroute == null) {
                cacheroute = com_galralio_model2_RouteRealmProxy.insert(realm, routeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeColKey, rowIndex, cacheroute, false);
        }

        // Returns the key of the new row, which callers can store in their own caches.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its pointer and the column info are resolved once for the
     * whole iterator. Objects already in the cache are skipped, and a managed object of the same
     * realm file is only recorded with its own key. Every other object follows the same steps as
     * the single insert, including the failure on a duplicate id.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Photo.class);
        long tableNativePtr = table.getNativePtr();
        PhotoColumnInfo columnInfo = (PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects already written earlier in this call, for example as a link target of
            // another Photo, are skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the key lets later links from other objects to this one
                        // resolve without inserting it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each object starts with no match, so a null id always creates a fresh row.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links, as in the single insert, so cycles back to this object
                // stop here.
                cache.put(object, rowIndex);
                String realmGet$path = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                }
                String realmGet$guid = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
                }
                Integer realmGet$cragId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$cragId();
                if (realmGet$cragId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cragIdColKey, rowIndex, realmGet$cragId, false);
                }
                Integer realmGet$sectorId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$sectorId();
                if (realmGet$sectorId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sectorIdColKey, rowIndex, realmGet$sectorId, false);
                }
                Integer realmGet$routeId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$routeId();
                if (realmGet$routeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, rowIndex, realmGet$routeId, false);
                }
                String realmGet$name = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Double realmGet$latitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                }
                Double realmGet$longitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                }
                Integer realmGet$size = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                }
                Integer realmGet$width = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$width();
                if (realmGet$width != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                }
                Integer realmGet$height = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                }
                java.util.Date realmGet$createdAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
                }
                java.util.Date realmGet$updatedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                }
                java.util.Date realmGet$deletedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$deletedAt();
                if (realmGet$deletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt.getTime(), false);
                }

                RealmList<Crag> profileCragsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileCrags();
                if (profileCragsList != null) {
                    OsList profileCragsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileCragsColKey);
                    for (Crag profileCragsItem : profileCragsList) {
                        Long cacheItemIndexprofileCrags = cache.get(profileCragsItem);
                        if (cacheItemIndexprofileCrags == null) {
                            cacheItemIndexprofileCrags = com_galralio_model2_CragRealmProxy.insert(realm, profileCragsItem, cache);
                        }
                        profileCragsOsList.addRow(cacheItemIndexprofileCrags);
                    }
                }

                RealmList<RouteGroup> routeGroupsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$routeGroups();
                if (routeGroupsList != null) {
                    OsList routeGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.routeGroupsColKey);
                    for (RouteGroup routeGroupsItem : routeGroupsList) {
                        Long cacheItemIndexrouteGroups = cache.get(routeGroupsItem);
                        if (cacheItemIndexrouteGroups == null) {
                            cacheItemIndexrouteGroups = com_galralio_model2_RouteGroupRealmProxy.insert(realm, routeGroupsItem, cache);
                        }
                        routeGroupsOsList.addRow(cacheItemIndexrouteGroups);
                    }
                }

                RealmList<Route> profileRoutesList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileRoutes();
                if (profileRoutesList != null) {
                    OsList profileRoutesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileRoutesColKey);
                    for (Route profileRoutesItem : profileRoutesList) {
                        Long cacheItemIndexprofileRoutes = cache.get(profileRoutesItem);
                        if (cacheItemIndexprofileRoutes == null) {
                            cacheItemIndexprofileRoutes = com_galralio_model2_RouteRealmProxy.insert(realm, profileRoutesItem, cache);
                        }
                        profileRoutesOsList.addRow(cacheItemIndexprofileRoutes);
                    }
                }

                RealmList<Sector> profileSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileSectors();
                if (profileSectorsList != null) {
                    OsList profileSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileSectorsColKey);
                    for (Sector profileSectorsItem : profileSectorsList) {
                        Long cacheItemIndexprofileSectors = cache.get(profileSectorsItem);
                        if (cacheItemIndexprofileSectors == null) {
                            cacheItemIndexprofileSectors = com_galralio_model2_SectorRealmProxy.insert(realm, profileSectorsItem, cache);
                        }
                        profileSectorsOsList.addRow(cacheItemIndexprofileSectors);
                    }
                }

                RealmList<Sector> mapSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$mapSectors();
                if (mapSectorsList != null) {
                    OsList mapSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapSectorsColKey);
                    for (Sector mapSectorsItem : mapSectorsList) {
                        Long cacheItemIndexmapSectors = cache.get(mapSectorsItem);
                        if (cacheItemIndexmapSectors == null) {
                            cacheItemIndexmapSectors = com_galralio_model2_SectorRealmProxy.insert(realm, mapSectorsItem, cache);
                        }
                        mapSectorsOsList.addRow(cacheItemIndexmapSectors);
                    }
                }

                RealmList<User> profileUsersList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileUsers();
                if (profileUsersList != null) {
                    OsList profileUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileUsersColKey);
                    for (User profileUsersItem : profileUsersList) {
                        Long cacheItemIndexprofileUsers = cache.get(profileUsersItem);
                        if (cacheItemIndexprofileUsers == null) {
                            cacheItemIndexprofileUsers = com_galralio_model2_UserRealmProxy.insert(realm, profileUsersItem, cache);
                        }
                        profileUsersOsList.addRow(cacheItemIndexprofileUsers);
                    }
                }

                Crag cragObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$crag();
                if (cragObj != null) {
                    Long cachecrag = cache.get(cragObj);
                    if (cachecrag == null) {
                        cachecrag = com_galralio_model2_CragRealmProxy.insert(realm, cragObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cragColKey, rowIndex, cachecrag, false);
                }

                Sector sectorObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$sector();
                if (sectorObj != null) {
                    Long cachesector = cache.get(sectorObj);
                    if (cachesector == null) {
                        cachesector = com_galralio_model2_SectorRealmProxy.insert(realm, sectorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sectorColKey, rowIndex, cachesector, false);
                }

                Route routeObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$route();
                if (routeObj != null) {
                    Long cacheroute = cache.get(routeObj);
                    if (cacheroute == null) {
                        cacheroute = com_galralio_model2_RouteRealmProxy.insert(realm, routeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.routeColKey, rowIndex, cacheroute, false);
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of failing, and every
     * field is written: null scalars become null cells and null links are nullified, so the row
     * ends up matching object. Lists are reconciled against the row's current lists instead of
     * simply being appended to.
     */
    public static long insertOrUpdate(Realm realm, Photo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live managed object of the same file already is the row, so only its key is
                // returned.
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Photo.class);
        long tableNativePtr = table.getNativePtr();
        PhotoColumnInfo columnInfo = (PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // With a null id, rowIndex stays NO_MATCH and a row with a null primary key is created.
        if (((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id() != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
        }
        // With no match a new row is created; otherwise the found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
        }
        // Cached before any field or link is written, so a link back to this Photo uses this row
        // instead of recursing.
        cache.put(object, rowIndex);
        String realmGet$path = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        } else {
            // Writing null explicitly clears any value an existing row still held, which insert
            // does not need to do for a new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
        }
        String realmGet$guid = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guidColKey, rowIndex, false);
        }
        Integer realmGet$cragId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$cragId();
        if (realmGet$cragId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cragIdColKey, rowIndex, realmGet$cragId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cragIdColKey, rowIndex, false);
        }
        Integer realmGet$sectorId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$sectorId();
        if (realmGet$sectorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sectorIdColKey, rowIndex, realmGet$sectorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectorIdColKey, rowIndex, false);
        }
        Integer realmGet$routeId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$routeId();
        if (realmGet$routeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, rowIndex, realmGet$routeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIdColKey, rowIndex, false);
        }
        String realmGet$name = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Double realmGet$latitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Integer realmGet$size = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
        }
        Integer realmGet$width = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
        }
        Integer realmGet$height = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
        }
        java.util.Date realmGet$createdAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Timestamps go in as getTime() milliseconds, and an absent date is written as null.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        java.util.Date realmGet$deletedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$deletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, false);
        }

        // The OsList is opened before the source is read so the sizes can be compared. A null
        // source list falls to the else branch and leaves the stored list empty.
        OsList profileCragsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileCragsColKey);
        RealmList<Crag> profileCragsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileCrags();
        if (profileCragsList != null && profileCragsList.size() == profileCragsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = profileCragsList.size();
            for (int i = 0; i < objects; i++) {
                Crag profileCragsItem = profileCragsList.get(i);
                Long cacheItemIndexprofileCrags = cache.get(profileCragsItem);
                if (cacheItemIndexprofileCrags == null) {
                    // Related objects also go through insertOrUpdate, so they update their own
                    // rows by key.
                    cacheItemIndexprofileCrags = com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, profileCragsItem, cache);
                }
                // With equal lengths, position i is overwritten in place. For example, stored
                // [a,b] and source [b,a] become [b,a] with two setRow calls and no removal.
                profileCragsOsList.setRow(i, cacheItemIndexprofileCrags);
            }
        } else {
            // Lengths differ or the source is null: the whole list is cleared, then refilled in
            // source order if there is a source.
            profileCragsOsList.removeAll();
            if (profileCragsList != null) {
                for (Crag profileCragsItem : profileCragsList) {
                    Long cacheItemIndexprofileCrags = cache.get(profileCragsItem);
                    if (cacheItemIndexprofileCrags == null) {
                        cacheItemIndexprofileCrags = com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, profileCragsItem, cache);
                    }
                    profileCragsOsList.addRow(cacheItemIndexprofileCrags);
                }
            }
        }

        OsList routeGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.routeGroupsColKey);
        RealmList<RouteGroup> routeGroupsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$routeGroups();
        if (routeGroupsList != null && routeGroupsList.size() == routeGroupsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = routeGroupsList.size();
            for (int i = 0; i < objects; i++) {
                RouteGroup routeGroupsItem = routeGroupsList.get(i);
                Long cacheItemIndexrouteGroups = cache.get(routeGroupsItem);
                if (cacheItemIndexrouteGroups == null) {
                    cacheItemIndexrouteGroups = com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, routeGroupsItem, cache);
                }
                routeGroupsOsList.setRow(i, cacheItemIndexrouteGroups);
            }
        } else {
            routeGroupsOsList.removeAll();
            if (routeGroupsList != null) {
                for (RouteGroup routeGroupsItem : routeGroupsList) {
                    Long cacheItemIndexrouteGroups = cache.get(routeGroupsItem);
                    if (cacheItemIndexrouteGroups == null) {
                        cacheItemIndexrouteGroups = com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, routeGroupsItem, cache);
                    }
                    routeGroupsOsList.addRow(cacheItemIndexrouteGroups);
                }
            }
        }

        OsList profileRoutesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileRoutesColKey);
        RealmList<Route> profileRoutesList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileRoutes();
        if (profileRoutesList != null && profileRoutesList.size() == profileRoutesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = profileRoutesList.size();
            for (int i = 0; i < objects; i++) {
                Route profileRoutesItem = profileRoutesList.get(i);
                Long cacheItemIndexprofileRoutes = cache.get(profileRoutesItem);
                if (cacheItemIndexprofileRoutes == null) {
                    cacheItemIndexprofileRoutes = com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, profileRoutesItem, cache);
                }
                profileRoutesOsList.setRow(i, cacheItemIndexprofileRoutes);
            }
        } else {
            profileRoutesOsList.removeAll();
            if (profileRoutesList != null) {
                for (Route profileRoutesItem : profileRoutesList) {
                    Long cacheItemIndexprofileRoutes = cache.get(profileRoutesItem);
                    if (cacheItemIndexprofileRoutes == null) {
                        cacheItemIndexprofileRoutes = com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, profileRoutesItem, cache);
                    }
                    profileRoutesOsList.addRow(cacheItemIndexprofileRoutes);
                }
            }
        }

        OsList profileSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileSectorsColKey);
        RealmList<Sector> profileSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileSectors();
        if (profileSectorsList != null && profileSectorsList.size() == profileSectorsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = profileSectorsList.size();
            for (int i = 0; i < objects; i++) {
                Sector profileSectorsItem = profileSectorsList.get(i);
                Long cacheItemIndexprofileSectors = cache.get(profileSectorsItem);
                if (cacheItemIndexprofileSectors == null) {
                    cacheItemIndexprofileSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, profileSectorsItem, cache);
                }
                profileSectorsOsList.setRow(i, cacheItemIndexprofileSectors);
            }
        } else {
            profileSectorsOsList.removeAll();
            if (profileSectorsList != null) {
                for (Sector profileSectorsItem : profileSectorsList) {
                    Long cacheItemIndexprofileSectors = cache.get(profileSectorsItem);
                    if (cacheItemIndexprofileSectors == null) {
                        cacheItemIndexprofileSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, profileSectorsItem, cache);
                    }
                    profileSectorsOsList.addRow(cacheItemIndexprofileSectors);
                }
            }
        }

        OsList mapSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapSectorsColKey);
        RealmList<Sector> mapSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$mapSectors();
        if (mapSectorsList != null && mapSectorsList.size() == mapSectorsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = mapSectorsList.size();
            for (int i = 0; i < objects; i++) {
                Sector mapSectorsItem = mapSectorsList.get(i);
                Long cacheItemIndexmapSectors = cache.get(mapSectorsItem);
                if (cacheItemIndexmapSectors == null) {
                    cacheItemIndexmapSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, mapSectorsItem, cache);
                }
                mapSectorsOsList.setRow(i, cacheItemIndexmapSectors);
            }
        } else {
            mapSectorsOsList.removeAll();
            if (mapSectorsList != null) {
                for (Sector mapSectorsItem : mapSectorsList) {
                    Long cacheItemIndexmapSectors = cache.get(mapSectorsItem);
                    if (cacheItemIndexmapSectors == null) {
                        cacheItemIndexmapSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, mapSectorsItem, cache);
                    }
                    mapSectorsOsList.addRow(cacheItemIndexmapSectors);
                }
            }
        }

        OsList profileUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileUsersColKey);
        RealmList<User> profileUsersList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileUsers();
        if (profileUsersList != null && profileUsersList.size() == profileUsersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = profileUsersList.size();
            for (int i = 0; i < objects; i++) {
                User profileUsersItem = profileUsersList.get(i);
                Long cacheItemIndexprofileUsers = cache.get(profileUsersItem);
                if (cacheItemIndexprofileUsers == null) {
                    cacheItemIndexprofileUsers = com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, profileUsersItem, cache);
                }
                profileUsersOsList.setRow(i, cacheItemIndexprofileUsers);
            }
        } else {
            profileUsersOsList.removeAll();
            if (profileUsersList != null) {
                for (User profileUsersItem : profileUsersList) {
                    Long cacheItemIndexprofileUsers = cache.get(profileUsersItem);
                    if (cacheItemIndexprofileUsers == null) {
                        cacheItemIndexprofileUsers = com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, profileUsersItem, cache);
                    }
                    profileUsersOsList.addRow(cacheItemIndexprofileUsers);
                }
            }
        }

        // Links are written last, after every list, and each one either points at the related row
        // or is nullified.
        Crag cragObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$crag();
        if (cragObj != null) {
            Long cachecrag = cache.get(cragObj);
            if (cachecrag == null) {
                cachecrag = com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, cragObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cragColKey, rowIndex, cachecrag, false);
        } else {
            // A null crag removes any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cragColKey, rowIndex);
        }

        Sector sectorObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$sector();
        if (sectorObj != null) {
            Long cachesector = cache.get(sectorObj);
            if (cachesector == null) {
                cachesector = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, sectorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sectorColKey, rowIndex, cachesector, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sectorColKey, rowIndex);
        }

        Route routeObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$route();
        if (routeObj != null) {
            Long cacheroute = cache.get(routeObj);
            if (cacheroute == null) {
                cacheroute = com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, routeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeColKey, rowIndex, cacheroute, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.routeColKey, rowIndex);
        }

        // Returns the key of the row written, whether it was new or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table and the column info are resolved once. Objects
     * already in the cache are skipped, and same-file managed objects are only recorded. Every
     * other object is written with the same overwrite and list-reconcile rules as the single
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Photo.class);
        long tableNativePtr = table.getNativePtr();
        PhotoColumnInfo columnInfo = (PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Skips objects already written during this call, for example as link targets of an
            // earlier Photo.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the managed object's own key and moves on without writing
                        // anything.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id() != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing id creates a row; a found row is reused without any duplicate
                    // check.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$path = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
                }
                String realmGet$guid = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guidColKey, rowIndex, false);
                }
                Integer realmGet$cragId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$cragId();
                if (realmGet$cragId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cragIdColKey, rowIndex, realmGet$cragId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cragIdColKey, rowIndex, false);
                }
                Integer realmGet$sectorId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$sectorId();
                if (realmGet$sectorId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sectorIdColKey, rowIndex, realmGet$sectorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sectorIdColKey, rowIndex, false);
                }
                Integer realmGet$routeId = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$routeId();
                if (realmGet$routeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, rowIndex, realmGet$routeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.routeIdColKey, rowIndex, false);
                }
                String realmGet$name = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Double realmGet$latitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
                }
                Double realmGet$longitude = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
                }
                Integer realmGet$size = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
                }
                Integer realmGet$width = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$width();
                if (realmGet$width != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
                }
                Integer realmGet$height = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
                }
                java.util.Date realmGet$createdAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                java.util.Date realmGet$updatedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                java.util.Date realmGet$deletedAt = ((com_galralio_model2_PhotoRealmProxyInterface)object).realmGet$deletedAt();
                if (realmGet$deletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, false);
                }

                // Same reconcile as the single insertOrUpdate: equal lengths overwrite in place,
                // otherwise the list is cleared and refilled.
                OsList profileCragsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileCragsColKey);
                RealmList<Crag> profileCragsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileCrags();
                if (profileCragsList != null && profileCragsList.size() == profileCragsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int profileCragsItemsCount = profileCragsList.size();
                    for (int i = 0; i < profileCragsItemsCount; i++) {
                        Crag profileCragsItem = profileCragsList.get(i);
                        Long cacheItemIndexprofileCrags = cache.get(profileCragsItem);
                        if (cacheItemIndexprofileCrags == null) {
                            cacheItemIndexprofileCrags = com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, profileCragsItem, cache);
                        }
                        profileCragsOsList.setRow(i, cacheItemIndexprofileCrags);
                    }
                } else {
                    profileCragsOsList.removeAll();
                    if (profileCragsList != null) {
                        for (Crag profileCragsItem : profileCragsList) {
                            Long cacheItemIndexprofileCrags = cache.get(profileCragsItem);
                            if (cacheItemIndexprofileCrags == null) {
                                cacheItemIndexprofileCrags = com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, profileCragsItem, cache);
                            }
                            profileCragsOsList.addRow(cacheItemIndexprofileCrags);
                        }
                    }
                }

                OsList routeGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.routeGroupsColKey);
                RealmList<RouteGroup> routeGroupsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$routeGroups();
                if (routeGroupsList != null && routeGroupsList.size() == routeGroupsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int routeGroupsItemsCount = routeGroupsList.size();
                    for (int i = 0; i < routeGroupsItemsCount; i++) {
                        RouteGroup routeGroupsItem = routeGroupsList.get(i);
                        Long cacheItemIndexrouteGroups = cache.get(routeGroupsItem);
                        if (cacheItemIndexrouteGroups == null) {
                            cacheItemIndexrouteGroups = com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, routeGroupsItem, cache);
                        }
                        routeGroupsOsList.setRow(i, cacheItemIndexrouteGroups);
                    }
                } else {
                    routeGroupsOsList.removeAll();
                    if (routeGroupsList != null) {
                        for (RouteGroup routeGroupsItem : routeGroupsList) {
                            Long cacheItemIndexrouteGroups = cache.get(routeGroupsItem);
                            if (cacheItemIndexrouteGroups == null) {
                                cacheItemIndexrouteGroups = com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, routeGroupsItem, cache);
                            }
                            routeGroupsOsList.addRow(cacheItemIndexrouteGroups);
                        }
                    }
                }

                OsList profileRoutesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileRoutesColKey);
                RealmList<Route> profileRoutesList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileRoutes();
                if (profileRoutesList != null && profileRoutesList.size() == profileRoutesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int profileRoutesItemsCount = profileRoutesList.size();
                    for (int i = 0; i < profileRoutesItemsCount; i++) {
                        Route profileRoutesItem = profileRoutesList.get(i);
                        Long cacheItemIndexprofileRoutes = cache.get(profileRoutesItem);
                        if (cacheItemIndexprofileRoutes == null) {
                            cacheItemIndexprofileRoutes = com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, profileRoutesItem, cache);
                        }
                        profileRoutesOsList.setRow(i, cacheItemIndexprofileRoutes);
                    }
                } else {
                    profileRoutesOsList.removeAll();
                    if (profileRoutesList != null) {
                        for (Route profileRoutesItem : profileRoutesList) {
                            Long cacheItemIndexprofileRoutes = cache.get(profileRoutesItem);
                            if (cacheItemIndexprofileRoutes == null) {
                                cacheItemIndexprofileRoutes = com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, profileRoutesItem, cache);
                            }
                            profileRoutesOsList.addRow(cacheItemIndexprofileRoutes);
                        }
                    }
                }

                OsList profileSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileSectorsColKey);
                RealmList<Sector> profileSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileSectors();
                if (profileSectorsList != null && profileSectorsList.size() == profileSectorsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int profileSectorsItemsCount = profileSectorsList.size();
                    for (int i = 0; i < profileSectorsItemsCount; i++) {
                        Sector profileSectorsItem = profileSectorsList.get(i);
                        Long cacheItemIndexprofileSectors = cache.get(profileSectorsItem);
                        if (cacheItemIndexprofileSectors == null) {
                            cacheItemIndexprofileSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, profileSectorsItem, cache);
                        }
                        profileSectorsOsList.setRow(i, cacheItemIndexprofileSectors);
                    }
                } else {
                    profileSectorsOsList.removeAll();
                    if (profileSectorsList != null) {
                        for (Sector profileSectorsItem : profileSectorsList) {
                            Long cacheItemIndexprofileSectors = cache.get(profileSectorsItem);
                            if (cacheItemIndexprofileSectors == null) {
                                cacheItemIndexprofileSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, profileSectorsItem, cache);
                            }
                            profileSectorsOsList.addRow(cacheItemIndexprofileSectors);
                        }
                    }
                }

                OsList mapSectorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapSectorsColKey);
                RealmList<Sector> mapSectorsList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$mapSectors();
                if (mapSectorsList != null && mapSectorsList.size() == mapSectorsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int mapSectorsItemsCount = mapSectorsList.size();
                    for (int i = 0; i < mapSectorsItemsCount; i++) {
                        Sector mapSectorsItem = mapSectorsList.get(i);
                        Long cacheItemIndexmapSectors = cache.get(mapSectorsItem);
                        if (cacheItemIndexmapSectors == null) {
                            cacheItemIndexmapSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, mapSectorsItem, cache);
                        }
                        mapSectorsOsList.setRow(i, cacheItemIndexmapSectors);
                    }
                } else {
                    mapSectorsOsList.removeAll();
                    if (mapSectorsList != null) {
                        for (Sector mapSectorsItem : mapSectorsList) {
                            Long cacheItemIndexmapSectors = cache.get(mapSectorsItem);
                            if (cacheItemIndexmapSectors == null) {
                                cacheItemIndexmapSectors = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, mapSectorsItem, cache);
                            }
                            mapSectorsOsList.addRow(cacheItemIndexmapSectors);
                        }
                    }
                }

                OsList profileUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileUsersColKey);
                RealmList<User> profileUsersList = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$profileUsers();
                if (profileUsersList != null && profileUsersList.size() == profileUsersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int profileUsersItemsCount = profileUsersList.size();
                    for (int i = 0; i < profileUsersItemsCount; i++) {
                        User profileUsersItem = profileUsersList.get(i);
                        Long cacheItemIndexprofileUsers = cache.get(profileUsersItem);
                        if (cacheItemIndexprofileUsers == null) {
                            cacheItemIndexprofileUsers = com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, profileUsersItem, cache);
                        }
                        profileUsersOsList.setRow(i, cacheItemIndexprofileUsers);
                    }
                } else {
                    profileUsersOsList.removeAll();
                    if (profileUsersList != null) {
                        for (User profileUsersItem : profileUsersList) {
                            Long cacheItemIndexprofileUsers = cache.get(profileUsersItem);
                            if (cacheItemIndexprofileUsers == null) {
                                cacheItemIndexprofileUsers = com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, profileUsersItem, cache);
                            }
                            profileUsersOsList.addRow(cacheItemIndexprofileUsers);
                        }
                    }
                }

                // Each link is set to its related row or nullified, so the result matches the
                // source exactly.
                Crag cragObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$crag();
                if (cragObj != null) {
                    Long cachecrag = cache.get(cragObj);
                    if (cachecrag == null) {
                        cachecrag = com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, cragObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cragColKey, rowIndex, cachecrag, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cragColKey, rowIndex);
                }

                Sector sectorObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$sector();
                if (sectorObj != null) {
                    Long cachesector = cache.get(sectorObj);
                    if (cachesector == null) {
                        cachesector = com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, sectorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sectorColKey, rowIndex, cachesector, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sectorColKey, rowIndex);
                }

                Route routeObj = ((com_galralio_model2_PhotoRealmProxyInterface) object).realmGet$route();
                if (routeObj != null) {
                    Long cacheroute = cache.get(routeObj);
                    if (cacheroute == null) {
                        cacheroute = com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, routeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.routeColKey, rowIndex, cacheroute, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.routeColKey, rowIndex);
                }

            }
        }
    }

    /**
     * Copies a managed Photo into an unmanaged one, following lists and links until maxDepth.
     * Copies are tracked in cache with the shallowest depth at which each object was reached, so
     * an object seen twice yields one unmanaged instance. A null input, or a depth past maxDepth,
     * returns null.
     */
    public static Photo createDetachedCopy(Photo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 3 with maxDepth 2 returns null at once, and the caller stores
        // that null as the list item or link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // Any unmanaged object found in the cache is either already canonical or currently in the process
        // of being unmanaged
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Photo standaloneObject;
        // A cached entry means this object has already been detached, or is being detached higher
        // up a cycle.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Photo)cachedObject.object;
            }
            // The existing unmanaged instance is reused, so every reference already handed out
            // sees the refilled values.
            standaloneObject = (Photo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before the fields are filled, so a cycle back to this Photo returns this
            // instance instead of recursing forever.
            standaloneObject = new Photo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        com_galralio_model2_PhotoRealmProxyInterface standaloneObjectProxy = (com_galralio_model2_PhotoRealmProxyInterface) standaloneObject;
        com_galralio_model2_PhotoRealmProxyInterface realmObjectProxy = (com_galralio_model2_PhotoRealmProxyInterface) realmObject;

        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied by value onto the unmanaged Photo.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$path(realmObjectProxy.realmGet$path());
        standaloneObjectProxy.realmSet$guid(realmObjectProxy.realmGet$guid());
        standaloneObjectProxy.realmSet$cragId(realmObjectProxy.realmGet$cragId());
        standaloneObjectProxy.realmSet$sectorId(realmObjectProxy.realmGet$sectorId());
        standaloneObjectProxy.realmSet$routeId(realmObjectProxy.realmGet$routeId());
        standaloneObjectProxy.realmSet$name(realmObjectProxy.realmGet$name());
        standaloneObjectProxy.realmSet$latitude(realmObjectProxy.realmGet$latitude());
        standaloneObjectProxy.realmSet$longitude(realmObjectProxy.realmGet$longitude());
        standaloneObjectProxy.realmSet$size(realmObjectProxy.realmGet$size());
        standaloneObjectProxy.realmSet$width(realmObjectProxy.realmGet$width());
        standaloneObjectProxy.realmSet$height(realmObjectProxy.realmGet$height());
        standaloneObjectProxy.realmSet$createdAt(realmObjectProxy.realmGet$createdAt());
        standaloneObjectProxy.realmSet$updatedAt(realmObjectProxy.realmGet$updatedAt());
        standaloneObjectProxy.realmSet$deletedAt(realmObjectProxy.realmGet$deletedAt());

        // At maxDepth, lists are set to null rather than to empty, so a detached object at the
        // limit shows null lists.
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$profileCrags(null);
        } else {
            RealmList<Crag> managedprofileCragsList = realmObjectProxy.realmGet$profileCrags();
            RealmList<Crag> unmanagedprofileCragsList = new RealmList<Crag>();
            // Attached before it is filled; the loop adds items to this same instance.
            standaloneObjectProxy.realmSet$profileCrags(unmanagedprofileCragsList);
            // Children are copied one level deeper. For example, with maxDepth 1 and this Photo at
            // 0, the Crags are detached at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedprofileCragsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached by the Crag proxy with the shared cache, so a Crag listed
                // twice becomes one unmanaged instance.
                Crag item = com_galralio_model2_CragRealmProxy.createDetachedCopy(managedprofileCragsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprofileCragsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$routeGroups(null);
        } else {
            RealmList<RouteGroup> managedrouteGroupsList = realmObjectProxy.realmGet$routeGroups();
            RealmList<RouteGroup> unmanagedrouteGroupsList = new RealmList<RouteGroup>();
            standaloneObjectProxy.realmSet$routeGroups(unmanagedrouteGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedrouteGroupsList.size();
            for (int i = 0; i < size; i++) {
                RouteGroup item = com_galralio_model2_RouteGroupRealmProxy.createDetachedCopy(managedrouteGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrouteGroupsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$profileRoutes(null);
        } else {
            RealmList<Route> managedprofileRoutesList = realmObjectProxy.realmGet$profileRoutes();
            RealmList<Route> unmanagedprofileRoutesList = new RealmList<Route>();
            standaloneObjectProxy.realmSet$profileRoutes(unmanagedprofileRoutesList);
            int nextDepth = currentDepth + 1;
            int size = managedprofileRoutesList.size();
            for (int i = 0; i < size; i++) {
                Route item = com_galralio_model2_RouteRealmProxy.createDetachedCopy(managedprofileRoutesList.get(i), nextDepth, maxDepth, cache);
                unmanagedprofileRoutesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$profileSectors(null);
        } else {
            RealmList<Sector> managedprofileSectorsList = realmObjectProxy.realmGet$profileSectors();
            RealmList<Sector> unmanagedprofileSectorsList = new RealmList<Sector>();
            standaloneObjectProxy.realmSet$profileSectors(unmanagedprofileSectorsList);
            int nextDepth = currentDepth + 1;
            int size = managedprofileSectorsList.size();
            for (int i = 0; i < size; i++) {
                Sector item = com_galralio_model2_SectorRealmProxy.createDetachedCopy(managedprofileSectorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprofileSectorsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$mapSectors(null);
        } else {
            RealmList<Sector> managedmapSectorsList = realmObjectProxy.realmGet$mapSectors();
            RealmList<Sector> unmanagedmapSectorsList = new RealmList<Sector>();
            standaloneObjectProxy.realmSet$mapSectors(unmanagedmapSectorsList);
            int nextDepth = currentDepth + 1;
            int size = managedmapSectorsList.size();
            for (int i = 0; i < size; i++) {
                Sector item = com_galralio_model2_SectorRealmProxy.createDetachedCopy(managedmapSectorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmapSectorsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$profileUsers(null);
        } else {
            RealmList<User> managedprofileUsersList = realmObjectProxy.realmGet$profileUsers();
            RealmList<User> unmanagedprofileUsersList = new RealmList<User>();
            standaloneObjectProxy.realmSet$profileUsers(unmanagedprofileUsersList);
            int nextDepth = currentDepth + 1;
            int size = managedprofileUsersList.size();
            for (int i = 0; i < size; i++) {
                User item = com_galralio_model2_UserRealmProxy.createDetachedCopy(managedprofileUsersList.get(i), nextDepth, maxDepth, cache);
                unmanagedprofileUsersList.add(item);
            }
        }

        // Deep copy of crag
        standaloneObjectProxy.realmSet$crag(com_galralio_model2_CragRealmProxy.createDetachedCopy(realmObjectProxy.realmGet$crag(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of sector
        standaloneObjectProxy.realmSet$sector(com_galralio_model2_SectorRealmProxy.createDetachedCopy(realmObjectProxy.realmGet$sector(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of route
        standaloneObjectProxy.realmSet$route(com_galralio_model2_RouteRealmProxy.createDetachedCopy(realmObjectProxy.realmGet$route(), (currentDepth + 1), maxDepth, cache));

        return standaloneObject;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject in one
     * OsObjectBuilder pass: scalars, lists rebuilt as managed copies, and links. A null source
     * list is written as an empty list, and a null link as null. Related objects always go to
     * copyOrUpdate with update true, whatever flag the caller started with. Returns the same
     * realmObject proxy, which now shows the new values.
     */
    static Photo update(Realm realm, PhotoColumnInfo columnInfo, Photo realmObject, Photo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galralio_model2_PhotoRealmProxyInterface realmObjectTarget = (com_galralio_model2_PhotoRealmProxyInterface) realmObject;
        com_galralio_model2_PhotoRealmProxyInterface realmObjectSource = (com_galralio_model2_PhotoRealmProxyInterface) newObject;
        Table table = realm.getTable(Photo.class);
        // The builder collects every column value and writes them together when
        // updateExistingTopLevelObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addString(columnInfo.guidColKey, realmObjectSource.realmGet$guid());
        builder.addInteger(columnInfo.cragIdColKey, realmObjectSource.realmGet$cragId());
        builder.addInteger(columnInfo.sectorIdColKey, realmObjectSource.realmGet$sectorId());
        builder.addInteger(columnInfo.routeIdColKey, realmObjectSource.realmGet$routeId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
        builder.addInteger(columnInfo.widthColKey, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, realmObjectSource.realmGet$height());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addDate(columnInfo.deletedAtColKey, realmObjectSource.realmGet$deletedAt());

        // A source list is turned into a list of managed objects before it is given to the
        // builder.
        RealmList<Crag> profileCragsList = realmObjectSource.realmGet$profileCrags();
        if (profileCragsList != null) {
            // Managed copies are collected in an unmanaged RealmList, which the builder writes as
            // the list column.
            RealmList<Crag> profileCragsManagedCopy = new RealmList<Crag>();
            for (int i = 0; i < profileCragsList.size(); i++) {
                Crag profileCragsItem = profileCragsList.get(i);
                Crag cacheprofileCrags = (Crag) cache.get(profileCragsItem);
                if (cacheprofileCrags != null) {
                    profileCragsManagedCopy.add(cacheprofileCrags);
                } else {
                    // update is forced to true here, so a related Crag with a stored primary key
                    // overwrites that row.
                    profileCragsManagedCopy.add(com_galralio_model2_CragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_CragRealmProxy.CragColumnInfo) realm.getSchema().getColumnInfo(Crag.class), profileCragsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.profileCragsColKey, profileCragsManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.profileCragsColKey, new RealmList<Crag>());
        }

        RealmList<RouteGroup> routeGroupsList = realmObjectSource.realmGet$routeGroups();
        if (routeGroupsList != null) {
            RealmList<RouteGroup> routeGroupsManagedCopy = new RealmList<RouteGroup>();
            for (int i = 0; i < routeGroupsList.size(); i++) {
                RouteGroup routeGroupsItem = routeGroupsList.get(i);
                RouteGroup cacherouteGroups = (RouteGroup) cache.get(routeGroupsItem);
                if (cacherouteGroups != null) {
                    routeGroupsManagedCopy.add(cacherouteGroups);
                } else {
                    routeGroupsManagedCopy.add(com_galralio_model2_RouteGroupRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteGroupRealmProxy.RouteGroupColumnInfo) realm.getSchema().getColumnInfo(RouteGroup.class), routeGroupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.routeGroupsColKey, routeGroupsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.routeGroupsColKey, new RealmList<RouteGroup>());
        }

        RealmList<Route> profileRoutesList = realmObjectSource.realmGet$profileRoutes();
        if (profileRoutesList != null) {
            RealmList<Route> profileRoutesManagedCopy = new RealmList<Route>();
            for (int i = 0; i < profileRoutesList.size(); i++) {
                Route profileRoutesItem = profileRoutesList.get(i);
                Route cacheprofileRoutes = (Route) cache.get(profileRoutesItem);
                if (cacheprofileRoutes != null) {
                    profileRoutesManagedCopy.add(cacheprofileRoutes);
                } else {
                    profileRoutesManagedCopy.add(com_galralio_model2_RouteRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteRealmProxy.RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class), profileRoutesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.profileRoutesColKey, profileRoutesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.profileRoutesColKey, new RealmList<Route>());
        }

        RealmList<Sector> profileSectorsList = realmObjectSource.realmGet$profileSectors();
        if (profileSectorsList != null) {
            RealmList<Sector> profileSectorsManagedCopy = new RealmList<Sector>();
            for (int i = 0; i < profileSectorsList.size(); i++) {
                Sector profileSectorsItem = profileSectorsList.get(i);
                Sector cacheprofileSectors = (Sector) cache.get(profileSectorsItem);
                if (cacheprofileSectors != null) {
                    profileSectorsManagedCopy.add(cacheprofileSectors);
                } else {
                    profileSectorsManagedCopy.add(com_galralio_model2_SectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_SectorRealmProxy.SectorColumnInfo) realm.getSchema().getColumnInfo(Sector.class), profileSectorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.profileSectorsColKey, profileSectorsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.profileSectorsColKey, new RealmList<Sector>());
        }

        RealmList<Sector> mapSectorsList = realmObjectSource.realmGet$mapSectors();
        if (mapSectorsList != null) {
            RealmList<Sector> mapSectorsManagedCopy = new RealmList<Sector>();
            for (int i = 0; i < mapSectorsList.size(); i++) {
                Sector mapSectorsItem = mapSectorsList.get(i);
                Sector cachemapSectors = (Sector) cache.get(mapSectorsItem);
                if (cachemapSectors != null) {
                    mapSectorsManagedCopy.add(cachemapSectors);
                } else {
                    mapSectorsManagedCopy.add(com_galralio_model2_SectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_SectorRealmProxy.SectorColumnInfo) realm.getSchema().getColumnInfo(Sector.class), mapSectorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mapSectorsColKey, mapSectorsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mapSectorsColKey, new RealmList<Sector>());
        }

        RealmList<User> profileUsersList = realmObjectSource.realmGet$profileUsers();
        if (profileUsersList != null) {
            RealmList<User> profileUsersManagedCopy = new RealmList<User>();
            for (int i = 0; i < profileUsersList.size(); i++) {
                User profileUsersItem = profileUsersList.get(i);
                User cacheprofileUsers = (User) cache.get(profileUsersItem);
                if (cacheprofileUsers != null) {
                    profileUsersManagedCopy.add(cacheprofileUsers);
                } else {
                    profileUsersManagedCopy.add(com_galralio_model2_UserRealmProxy.copyOrUpdate(realm, (com_galralio_model2_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), profileUsersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.profileUsersColKey, profileUsersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.profileUsersColKey, new RealmList<User>());
        }

        Crag cragObj = realmObjectSource.realmGet$crag();
        // A null link is added as null, which removes the stored link.
        if (cragObj == null) {
            builder.addNull(columnInfo.cragColKey);
        } else {
            Crag cachecrag = (Crag) cache.get(cragObj);
            if (cachecrag != null) {
                builder.addObject(columnInfo.cragColKey, cachecrag);
            } else {
                builder.addObject(columnInfo.cragColKey, com_galralio_model2_CragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_CragRealmProxy.CragColumnInfo) realm.getSchema().getColumnInfo(Crag.class), cragObj, true, cache, flags));
            }
        }

        Sector sectorObj = realmObjectSource.realmGet$sector();
        if (sectorObj == null) {
            builder.addNull(columnInfo.sectorColKey);
        } else {
            Sector cachesector = (Sector) cache.get(sectorObj);
            if (cachesector != null) {
                builder.addObject(columnInfo.sectorColKey, cachesector);
            } else {
                builder.addObject(columnInfo.sectorColKey, com_galralio_model2_SectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_SectorRealmProxy.SectorColumnInfo) realm.getSchema().getColumnInfo(Sector.class), sectorObj, true, cache, flags));
            }
        }

        Route routeObj = realmObjectSource.realmGet$route();
        if (routeObj == null) {
            builder.addNull(columnInfo.routeColKey);
        } else {
            Route cacheroute = (Route) cache.get(routeObj);
            if (cacheroute != null) {
                builder.addObject(columnInfo.routeColKey, cacheroute);
            } else {
                builder.addObject(columnInfo.routeColKey, com_galralio_model2_RouteRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteRealmProxy.RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class), routeObj, true, cache, flags));
            }
        }

        // Applies all the collected values to the existing object identified by the id added first
        // to the builder.
        builder.updateExistingTopLevelObject();
        // The same proxy is returned; its accessors read the row just updated.
        return realmObject;
    }

    /**
     * Describes the object without walking into related objects: scalar values are printed, lists
     * appear as their size and links as their type name or null. For example: Photo =
     * proxy[{id:7},{path:null},...,{profileCrags:RealmList<Crag>[2]},...,{crag:Crag},...].
     */
    @Override
    public String toString() {
        // A deleted object or a closed realm gives "Invalid object" instead of letting the getters
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix and the brace-per-field layout are fixed; a new property needs its own block
        // added below.
        StringBuilder stringBuilder = new StringBuilder("Photo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guid:");
        stringBuilder.append(realmGet$guid() != null ? realmGet$guid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cragId:");
        stringBuilder.append(realmGet$cragId() != null ? realmGet$cragId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectorId:");
        stringBuilder.append(realmGet$sectorId() != null ? realmGet$sectorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeId:");
        stringBuilder.append(realmGet$routeId() != null ? realmGet$routeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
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
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        stringBuilder.append(realmGet$deletedAt() != null ? realmGet$deletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileCrags:");
        // Only the size is read, so printing a Photo with large lists stays cheap.
        stringBuilder.append("RealmList<Crag>[").append(realmGet$profileCrags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeGroups:");
        stringBuilder.append("RealmList<RouteGroup>[").append(realmGet$routeGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileRoutes:");
        stringBuilder.append("RealmList<Route>[").append(realmGet$profileRoutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileSectors:");
        stringBuilder.append("RealmList<Sector>[").append(realmGet$profileSectors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapSectors:");
        stringBuilder.append("RealmList<Sector>[").append(realmGet$mapSectors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileUsers:");
        stringBuilder.append("RealmList<User>[").append(realmGet$profileUsers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crag:");
        // A link prints only "Crag" or "null", never the linked object's fields.
        stringBuilder.append(realmGet$crag() != null ? "Crag" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sector:");
        stringBuilder.append(realmGet$sector() != null ? "Sector" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:");
        stringBuilder.append(realmGet$route() != null ? "Route" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals and other proxies access to this object's realm and row, for example
     * in checkValidObject and the copy methods.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 17 and 31 fold.
     * The key is 64-bit, so its two halves are XORed: key 5 contributes 5, and key 2^32
     * contributes 1, since its upper half 1 is XORed onto a lower half of 0. Version and frozen
     * state are left out, so objects that equals treats as equal always share a hash.
     */
    @Override
    public int hashCode() {
        // Reading the realm path and the row here means hashCode needs proxyState to be set, as it
        // is for every proxy built through the object context.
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
     * Two proxies are equal only when they are the same proxy class and match on realm path,
     * frozen state, realm version, table name and object key. A frozen copy and its live object
     * therefore differ, as do two versions of the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged Photo never equals a proxy, because the runtime classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        com_galralio_model2_PhotoRealmProxy aPhoto = (com_galralio_model2_PhotoRealmProxy)o;

        BaseRealm otherRealm = aPhoto.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live one for the same row compare as unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different realm versions compare as unequal even when they refer to the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPhoto.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within the same table and version, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aPhoto.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
