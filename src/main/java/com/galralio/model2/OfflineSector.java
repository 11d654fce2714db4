/*
 * Stores in Realm the link between a user and a sector, with a selected flag, a numeric download
 * status and timestamps, and reads the same shape from JSON through Gson names. Each setter writes
 * straight to the database when the object is managed, opening a transaction only if none is open.
 * save and saveAsync insert or overwrite by primary key, delete and deleteAsync remove the stored
 * row, and get and getAll query it, all through the Realm from GalraLioDataManager.getRealm().
 * isDownloaded and deleteDownloaded walk the linked sector's profile, map, route-group and route
 * photos to check or remove their files on the device.
 */
package com.galralio.model2;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * JSON_* constants are the Gson keys and DB_* constants are the Realm column names. Queries in
 * this class filter on DB_ID, so renaming a column means changing its DB_* constant, not the field
 * name.
 */
public class OfflineSector extends RealmObject {
    public static final String JSON_ID = "id";
    public static final String JSON_USER_ID = "user_id";
    public static final String JSON_SECTOR_ID = "sector_id";
    public static final String JSON_USER = "user";
    public static final String JSON_SECTOR = "sector";
    public static final String JSON_SELECTED = "selected";
    public static final String JSON_STATUS = "status";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String DB_ID = "id";
    public static final String DB_USER_ID = "userId";
    public static final String DB_SECTOR_ID = "sectorId";
    public static final String DB_USER = "user";
    public static final String DB_SECTOR = "sector";
    public static final String DB_SELECTED = "selected";
    public static final String DB_STATUS = "status";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";

    public static final int STATUS_ERROR = -1;
    public static final int STATUS_QUEUED = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_DOWNLOADED = 2;

    @SerializedName(JSON_ID)
    @PrimaryKey
    @RealmField(name = DB_ID)
    @Required
    private Integer id;

    /**
     * Indexed for lookups by user. setUser keeps it equal to user.getId(), and getUser falls back
     * to querying by it when the user link is empty.
     */
    @SerializedName(JSON_USER_ID)
    @Index
    @RealmField(name = DB_USER_ID)
    @Required
    private Integer userId;

    /**
     * Indexed for lookups by sector. setSector keeps it equal to sector.getId(), and getSector
     * uses it the same way getUser uses userId.
     */
    @SerializedName(JSON_SECTOR_ID)
    @Index
    @RealmField(name = DB_SECTOR_ID)
    @Required
    private Integer sectorId;

    /**
     * Optional link. It can be null while userId is set, for example when the JSON carried only
     * user_id.
     */
    @SerializedName(JSON_USER)
    @RealmField(name = DB_USER)
    private User user;

    @SerializedName(JSON_SECTOR)
    @RealmField(name = DB_SECTOR)
    private Sector sector;

    /**
     * Nullable, so three states are possible. isSelected folds null into false.
     */
    @SerializedName(JSON_SELECTED)
    @Index
    @RealmField(name = DB_SELECTED)
    private Boolean selected;

    /**
     * Indexed so queries by download status stay fast.
     */
    @SerializedName(JSON_STATUS)
    @Index
    @RealmField(name = DB_STATUS)
    private Integer status;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    @SerializedName(JSON_UPDATED_AT)
    @Index
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * Null means not deleted. No method here filters on it, so getAll also returns rows that have
     * a deletion date.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * Realm builds instances through a public no-argument constructor, so this constructor must
     * stay. It starts with deletedAt cleared.
     */
    public OfflineSector() {
        this.deletedAt = null;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Setter pattern shared by every field below: a managed object may only be changed inside a
     * write transaction. When none is open, the assignment is wrapped
     * in its own transaction. When the caller already holds one, the value is written inside the
     * caller's transaction. Field writes on a RealmObject go through Realm's proxy, so the
     * assignment is the database write.
     */
    public void setId(final Integer id) throws NullPointerException {
        // Checked before any write, so a null never reaches the @Required column. The
        // NullPointerException is thrown with the stored value unchanged.
        Objects.requireNonNull(id);
        // An unmanaged object is a plain Java object. Assigning its field changes only memory
        // until save or saveAsync copies it in.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.id = id;
                    }
                });
            } else {
                this.id = id;
            }
        } else {
            this.id = id;
        }
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setUserId(final Integer userId) throws NullPointerException {
        // Same null guard as setId, because userId is a @Required column.
        Objects.requireNonNull(userId);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.userId = userId;
                    }
                });
            } else {
                this.userId = userId;
            }
        } else {
            this.userId = userId;
        }
    }

    public Integer getSectorId() {
        return this.sectorId;
    }

    public void setSectorId(final Integer sectorId) throws NullPointerException {
        // Same null guard as setId, because sectorId is a @Required column.
        Objects.requireNonNull(sectorId);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.sectorId = sectorId;
                    }
                });
            } else {
                this.sectorId = sectorId;
            }
        } else {
            this.sectorId = sectorId;
        }
    }

    /**
     * Null-safe view of selected: null gives false, Boolean.FALSE gives false, and only
     * Boolean.TRUE gives true.
     */
    public boolean isSelected() {
        return (this.selected != null && this.selected);
    }

    public Boolean getSelected() {
        return this.selected;
    }

    /**
     * Unlike the id setters, this accepts null, which puts the flag back into its unset state.
     */
    public void setSelected(final Boolean selected) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.selected = selected;
                    }
                });
            } else {
                this.selected = selected;
            }
        } else {
            this.selected = selected;
        }
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Accepts null and any integer. Nothing here limits the value to the STATUS_* codes.
     */
    public void setStatus(final Integer status) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.status = status;
                    }
                });
            } else {
                this.status = status;
            }
        } else {
            this.status = status;
        }
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        // createdAt is not @Required in the schema, but this setter still refuses null.
        Objects.requireNonNull(createdAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.createdAt = createdAt;
                    }
                });
            } else {
                this.createdAt = createdAt;
            }
        } else {
            this.createdAt = createdAt;
        }
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        // Same rule as setCreatedAt: null is refused even though the column allows it.
        Objects.requireNonNull(updatedAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.updatedAt = updatedAt;
                    }
                });
            } else {
                this.updatedAt = updatedAt;
            }
        } else {
            this.updatedAt = updatedAt;
        }
    }

    public Date getDeletedAt() {
        return this.deletedAt;
    }

    /**
     * Accepts null, which is how a deletion date is cleared.
     */
    public void setDeletedAt(final Date deletedAt) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.deletedAt = deletedAt;
                    }
                });
            } else {
                this.deletedAt = deletedAt;
            }
        } else {
            this.deletedAt = deletedAt;
        }
    }

    /**
     * Falls back to a query when the link is empty. It matches User's "id" column against userId
     * and returns the first hit, or null if there is none or userId is null. The result is not
     * stored back into user, so each call with an empty link runs the query again.
     */
    public User getUser() {
        if (this.user == null) {
            return GalraLioDataManager.getRealm().where(User.class)
                    .equalTo("id", this.userId)
                    .findFirst();
        }
        return this.user;
    }

    public void setUser(final User user) throws NullPointerException {
        Objects.requireNonNull(user);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.user = user;
                        // userId is written in the same transaction as the link, so the two never
                        // disagree once it commits.
                        OfflineSector.this.userId = user.getId();
                    }
                });
            } else {
                this.user = user;
                this.userId = user.getId();
            }
        } else {
            this.user = user;
            this.userId = user.getId();
        }
    }

    /**
     * Same fallback as getUser, matching Sector's "id" column against sectorId. The result is not
     * stored back into the field.
     */
    public Sector getSector() {
        if (this.sector == null) {
            return GalraLioDataManager.getRealm().where(Sector.class)
                    .equalTo("id", this.sectorId)
                    .findFirst();
        }
        return this.sector;
    }

    public void setSector(final Sector sector) throws NullPointerException {
        Objects.requireNonNull(sector);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm) {
                        OfflineSector.this.sector = sector;
                        // The sector link and sectorId change together inside the one transaction.
                        OfflineSector.this.sectorId = sector.getId();
                    }
                });
            } else {
                this.sector = sector;
                this.sectorId = sector.getId();
            }
        } else {
            this.sector = sector;
            this.sectorId = sector.getId();
        }
    }

    /**
     * Always opens its own transaction, unlike the setters, which reuse an open one.
     * copyToRealmOrUpdate returns a managed copy that is discarded here, so an unmanaged object
     * stays unmanaged and later setter calls on it do not reach the database.
     */
    public void save() {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(OfflineSector.this);
            }
        });
    }

    public void saveAsync(final Realm.Transaction.OnSuccess onSuccess,
            final Realm.Transaction.OnError onError) {
        // A managed object can be used only on the thread of its Realm, and the async transaction
        // runs on a background thread, so a detached copy is taken first. The copy is made at call
        // time, so changes made after saveAsync returns are not included in that write.
        final OfflineSector offlineSector = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(offlineSector);
            }
        }, onSuccess, onError);
    }

    /**
     * Fires and forgets: no success or error callback is attached.
     */
    public void saveAsync() {
        this.saveAsync(null, null);
    }

    /**
     * Static form of save for any instance. It upserts by primary key in a synchronous transaction
     * of its own.
     */
    public static void save(final OfflineSector offlineSector)
            throws IllegalArgumentException
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(offlineSector);
            }
        });
    }

    public static void saveAsync(final OfflineSector offlineSector,
            final Realm.Transaction.OnSuccess onSuccess,
            final Realm.Transaction.OnError onError)
            throws IllegalArgumentException
    {
        // Detaches a managed argument for the same thread reason as the instance saveAsync. An
        // unmanaged argument is passed through as is.
        final OfflineSector copy = offlineSector.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(offlineSector) : offlineSector;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Runs only on a managed, still valid object, so calling it on an unmanaged or already deleted
     * object does nothing. deleteFromRealm needs the transaction opened here.
     */
    public void delete() {
        if (this.isManaged() && this.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm) {
                    deleteFromRealm();
                }
            });
        }
    }

    public void deleteAsync(final Realm.Transaction.OnSuccess onSuccess,
            final Realm.Transaction.OnError onError)
    {
        if (this.isManaged() && this.isValid()) {
            // Only the primary key crosses to the background thread, because the managed object
            // cannot be used there. The row is found again inside the async Realm.
            final Integer id = this.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm) {
                    OfflineSector managed = realm.where(OfflineSector.class)
                            .equalTo(DB_ID, id)
                            .findFirst();
                    // The row may already be gone by the time the background transaction runs, and
                    // then nothing is deleted. When the object is unmanaged or invalid, no
                    // transaction starts and neither callback is called.
                    if (managed != null) {
                        managed.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Same guard as the instance delete, so an unmanaged or already deleted argument is ignored.
     */
    public static void delete(final OfflineSector offlineSector) {
        if (offlineSector.isManaged() && offlineSector.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm) {
                    offlineSector.deleteFromRealm();
                }
            });
        }
    }

    public static void deleteAsync(final OfflineSector offlineSector,
            final Realm.Transaction.OnSuccess onSuccess,
            final Realm.Transaction.OnError onError)
    {
        if (offlineSector.isManaged() && offlineSector.isValid()) {
            // Same pattern as the instance deleteAsync: capture the key on the calling thread and
            // find the row again in the background.
            final Integer id = offlineSector.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm) {
                    OfflineSector managed = realm.where(OfflineSector.class)
                            .equalTo(DB_ID, id)
                            .findFirst();
                    if (managed != null) {
                        managed.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Returns the managed row with this primary key, or null when none exists.
     */
    public static OfflineSector get(final Integer id) {
        return GalraLioDataManager.getRealm().where(OfflineSector.class)
                .equalTo(DB_ID, id)
                .findFirst();
    }

    /**
     * Returns every stored row with no filter on status, selected or deletedAt. The result is a
     * live RealmResults that updates as the table changes.
     */
    public static RealmResults<OfflineSector> getAll() {
        return GalraLioDataManager.getRealm().where(OfflineSector.class).findAll();
    }

    /**
     * Reads the sector field directly, not getSector, so an empty link returns false even when a
     * Sector with sectorId exists. Each photo getter has to return a non-null Photo, since its
     * methods are called without a check.
     */
    public boolean isDownloaded(Context context) {
        Photo photo;

        if (this.sector == null) {
            return false;
        }

        photo = this.sector.getProfilePhoto();
        // A photo counts as missing only when it can be downloaded and is not yet on the device. A
        // photo that cannot be downloaded never blocks the result. The first missing photo returns
        // false at once.
        if (photo.isDownloadable(context) && !photo.isDownloaded(context)) {
            return false;
        }

        photo = this.sector.getMapPhoto();
        if (photo.isDownloadable(context) && !photo.isDownloaded(context)) {
            return false;
        }

        // A null list is skipped, and an empty list adds no photos to check.
        List<RouteGroup> routeGroups = this.sector.getRouteGroups();
        if (routeGroups != null) {
            for (RouteGroup routeGroup : routeGroups) {
                photo = routeGroup.getPhoto();
                if (photo.isDownloadable(context) && !photo.isDownloaded(context)) {
                    return false;
                }
            }
        }

        List<Route> routes = this.sector.getRoutes();
        if (routes != null) {
            for (Route route : routes) {
                photo = route.getProfilePhoto();
                if (photo.isDownloadable(context) && !photo.isDownloaded(context)) {
                    return false;
                }
            }
        }

        // Reached when no photo was found missing, including a sector whose photos are all not
        // downloadable.
        return true;
    }

    /**
     * Removes only photo files on the device. The database record and its status field are left
     * unchanged, so a caller that needs them to match must update them separately.
     */
    public void deleteDownloaded(Context context) {
        Photo photo;

        if (this.sector == null) {
            return;
        }

        photo = this.sector.getProfilePhoto();
        // Only isDownloaded is checked here, not isDownloadable, so every file already present is
        // removed.
        if (photo.isDownloaded(context)) {
            // Each deletion has its own try block, so one failing file is logged and the rest are
            // still removed.
            try {
                photo.getPhotoFile(context).delete();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        photo = this.sector.getMapPhoto();
        if (photo.isDownloaded(context)) {
            try {
                photo.getPhotoFile(context).delete();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Same null and empty rules as isDownloaded for the route groups.
        List<RouteGroup> routeGroups = this.sector.getRouteGroups();
        if (routeGroups != null) {
            for (RouteGroup routeGroup : routeGroups) {
                photo = routeGroup.getPhoto();
                if (photo.isDownloaded(context)) {
                    try {
                        photo.getPhotoFile(context).delete();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }

        // Route profile photos are the last group. A null list ends the method with nothing more
        // to delete.
        List<Route> routes = this.sector.getRoutes();
        if (routes != null) {
            for (Route route : routes) {
                photo = route.getProfilePhoto();
                if (photo.isDownloaded(context)) {
                    try {
                        photo.getPhotoFile(context).delete();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
    }
}
