/*
 * A Realm-stored record linking a user to a crag, with a selection flag and a download status,
 * read and written as JSON by Gson under the JSON_ keys and stored under the DB_ field names. Each
 * setter writes straight to the field when the object is unmanaged, writes inside the caller's
 * transaction when one is open, and otherwise opens its own transaction on the Realm from
 * GalraLioDataManager. The save methods upsert by primary key, and the delete methods act only on
 * managed, valid objects. isDownloaded and deleteDownloaded walk the same tree of crag, sector,
 * route-group and route photos.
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

public class OfflineCrag extends RealmObject {

    // JSON keys of the attributes serialized and deserialized from/to JSON
    public static final String
            JSON_ID = "id",
            JSON_USER_ID = "user_id",
            JSON_CRAG_ID = "crag_id",
            JSON_SELECTED = "selected",
            JSON_STATUS = "status",
            JSON_CREATED_AT = "created_at",
            JSON_UPDATED_AT = "updated_at",
            JSON_DELETED_AT = "deleted_at",
            JSON_USER = "user",
            JSON_CRAG = "crag";

    // DB keys of the attributes saved in Realm data store
    public static final String
            DB_ID = "id",
            DB_USER_ID = "userId",
            DB_CRAG_ID = "cragId",
            DB_SELECTED = "selected",
            DB_STATUS = "status",
            DB_CREATED_AT = "createdAt",
            DB_UPDATED_AT = "updatedAt",
            DB_DELETED_AT = "deletedAt",
            DB_USER = "user",
            DB_CRAG = "crag";

    // Values for "status" field
    public static final int
            STATUS_ERROR = -1,
            STATUS_QUEUED = 0,
            STATUS_DOWNLOADING = 1,
            STATUS_DOWNLOADED = 2;

    /**
     * Primary key, so save and saveAsync replace any stored row with the same id; setId rejects
     * null before any Realm work.
     */
    @Required
    @PrimaryKey
    @RealmField(name = DB_ID)
    @SerializedName(JSON_ID)
    private Integer id;

    /**
     * Kept in step with the user link by setUser, and used by getUser to look the user up when the
     * link is null.
     */
    @Required
    @Index
    @RealmField(name = DB_USER_ID)
    @SerializedName(JSON_USER_ID)
    private Integer userId;

    /**
     * Kept in step with the crag link by setCrag, and used by getCrag to look the crag up when the
     * link is null.
     */
    @Required
    @Index
    @RealmField(name = DB_CRAG_ID)
    @SerializedName(JSON_CRAG_ID)
    private Integer cragId;

    /**
     * Nullable; isSelected reads null as false, while getSelected returns the raw value.
     */
    @Index
    @RealmField(name = DB_SELECTED)
    @SerializedName(JSON_SELECTED)
    private Boolean selected;

    /**
     * Meant to hold one of the STATUS_ values, but setStatus accepts any Integer, including null.
     */
    @Index
    @RealmField(name = DB_STATUS)
    @SerializedName(JSON_STATUS)
    private Integer status;

    @RealmField(name = DB_CREATED_AT)
    @SerializedName(JSON_CREATED_AT)
    private Date createdAt;

    @Index
    @RealmField(name = DB_UPDATED_AT)
    @SerializedName(JSON_UPDATED_AT)
    private Date updatedAt;

    /**
     * The constructor starts this at null, and setDeletedAt accepts null, so the value can be
     * cleared again.
     */
    @RealmField(name = DB_DELETED_AT)
    @SerializedName(JSON_DELETED_AT)
    private Date deletedAt;

    /**
     * Direct link to the user; when it is null, getUser falls back to a query by userId.
     */
    @SerializedName(JSON_USER)
    @RealmField(name = DB_USER)
    private User user;

    /**
     * Direct link to the crag; isDownloaded and deleteDownloaded read this field itself, not
     * getCrag.
     */
    @SerializedName(JSON_CRAG)
    @RealmField(name = DB_CRAG)
    private Crag crag;

    /**
     * Realm requires a public no-argument constructor on RealmObject subclasses.
     */
    public OfflineCrag() {
        deletedAt = null;
    }

    // Getters
    public Integer getId() {
        return id;
    }

    // Setters
    public void setId(final Integer id) throws NullPointerException {
        // The null check runs before the managed test, so a null id throws NullPointerException on
        // managed and unmanaged objects alike.
        Objects.requireNonNull(id);
        // A managed object may only be written inside a write transaction, and executeTransaction
        // throws if one is already open on this Realm, so the setter either joins the caller's
        // transaction or opens its own.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // OfflineCrag.this is needed because plain this inside the anonymous
                        // Transaction refers to the Transaction, not to this record.
                        OfflineCrag.this.id = id;
                    }
                });
            } else {
                this.id = id;
            }
        } else {
            this.id = id;
        }
    }

    // Getters
    public Integer getUserId() {
        return userId;
    }

    // Setters
    public void setUserId(final Integer userId) throws NullPointerException {
        // Same three-way write as setId: null check, then write directly, inside the open
        // transaction, or in a new one.
        Objects.requireNonNull(userId);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.userId = userId;
                    }
                });
            } else {
                this.userId = userId;
            }
        } else {
            this.userId = userId;
        }
    }

    // Getters
    public Integer getCragId() {
        return cragId;
    }

    // Setters
    public void setCragId(final Integer cragId) throws NullPointerException {
        // Same write pattern; setCrag also writes this field, so calling both with different
        // values leaves whichever came last.
        Objects.requireNonNull(cragId);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.cragId = cragId;
                    }
                });
            } else {
                this.cragId = cragId;
            }
        } else {
            this.cragId = cragId;
        }
    }

    // Getters
    public boolean isSelected() {
        // The null test avoids unboxing a null Boolean; for example, selected null gives false
        // rather than an exception.
        return (selected != null) && selected;
    }

    // Getters
    public Boolean getSelected() {
        return selected;
    }

    // Setters
    public void setSelected(final Boolean selected) {
        // No null check here, unlike setId, so selection can be reset to unknown.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.selected = selected;
                    }
                });
            } else {
                this.selected = selected;
            }
        } else {
            this.selected = selected;
        }
    }

    // Getters
    public Integer getStatus() {
        return status;
    }

    // Setters
    public void setStatus(final Integer status) {
        // No range check: a value outside the STATUS_ constants, or null, is stored as given.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.status = status;
                    }
                });
            } else {
                this.status = status;
            }
        } else {
            this.status = status;
        }
    }

    // Getters
    public Date getCreatedAt() {
        return createdAt;
    }

    // Setters
    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        // Rejects null even though the field is not @Required.
        Objects.requireNonNull(createdAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.createdAt = createdAt;
                    }
                });
            } else {
                this.createdAt = createdAt;
            }
        } else {
            this.createdAt = createdAt;
        }
    }

    // Getters
    public Date getUpdatedAt() {
        return updatedAt;
    }

    // Setters
    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        // Rejects null; updatedAt is indexed for queries.
        Objects.requireNonNull(updatedAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.updatedAt = updatedAt;
                    }
                });
            } else {
                this.updatedAt = updatedAt;
            }
        } else {
            this.updatedAt = updatedAt;
        }
    }

    // Getters
    public Date getDeletedAt() {
        return deletedAt;
    }

    // Setters
    public void setDeletedAt(final Date deletedAt) {
        // Accepts null, which lets a deletion mark be removed.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.deletedAt = deletedAt;
                    }
                });
            } else {
                this.deletedAt = deletedAt;
            }
        } else {
            this.deletedAt = deletedAt;
        }
    }

    // Getters
    public User getUser() {
        // The fallback queries the Realm for the User whose id equals userId; findFirst gives null
        // when no such user is stored or when userId is null.
        if (user == null) {
            return GalraLioDataManager.getRealm().where(User.class).equalTo("id", userId).findFirst();
        }
        return user;
    }

    // Setters
    public void setUser(final User user) throws NullPointerException {
        // user.getId() is read only after the null check, and link and id are written in the same
        // step so they cannot disagree.
        Objects.requireNonNull(user);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.user = user;
                        OfflineCrag.this.userId = user.getId();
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

    // Getters
    public Crag getCrag() {
        // Same fallback as getUser, matching on cragId; this can return a managed crag even for an
        // unmanaged record.
        if (crag == null) {
            return GalraLioDataManager.getRealm().where(Crag.class).equalTo("id", cragId).findFirst();
        }
        return crag;
    }

    // Setters
    public void setCrag(final Crag crag) throws NullPointerException {
        // Sets the crag link and cragId together so isDownloaded, which reads the link, and
        // queries on cragId see the same crag.
        Objects.requireNonNull(crag);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        OfflineCrag.this.crag = crag;
                        OfflineCrag.this.cragId = crag.getId();
                    }
                });
            } else {
                this.crag = crag;
                this.cragId = crag.getId();
            }
        } else {
            this.crag = crag;
            this.cragId = crag.getId();
        }
    }

    /**
     * Runs synchronously on the calling thread; the managed copy returned by copyToRealmOrUpdate
     * is discarded, so an unmanaged instance stays unmanaged after saving.
     */
    public void save() {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(OfflineCrag.this);
            }
        });
    }

    public void saveAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error) {
        // A managed object cannot be read on the background thread used by
        // executeTransactionAsync, so it is first detached with copyFromRealm; an unmanaged object
        // is handed over as it is.
        final OfflineCrag offlineCrag = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(offlineCrag);
            }
        }, success, error);
    }

    /**
     * Fires the save without success or error callbacks.
     */
    public void saveAsync() {
        saveAsync(null, null);
    }

    /**
     * Static form of save for a given record; the whole object, links included, is upserted by its
     * id.
     */
    public static void save(final OfflineCrag purchasedCrag) throws IllegalArgumentException {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(purchasedCrag);
            }
        });
    }

    public static void saveAsync(final OfflineCrag purchasedCrag,
                                 Realm.Transaction.OnSuccess success,
                                 Realm.Transaction.OnError error) throws IllegalArgumentException {
        // Detaches a managed record for the same thread reason as the instance saveAsync.
        final OfflineCrag copy = purchasedCrag.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(purchasedCrag) : purchasedCrag;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, success, error);
    }

    /**
     * An unmanaged or already deleted object returns at once; after deleteFromRealm this instance
     * is no longer valid, so a second call does nothing.
     */
    public void delete() {
        if (!isManaged() || !isValid()) return;
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                deleteFromRealm();
            }
        });
    }

    /**
     * On the early return neither success nor error is called, so a caller waiting on the
     * callbacks gets no signal.
     */
    public void deleteAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error) {
        if (!isManaged() || !isValid()) return;
        // The id is read here on the calling thread because the managed object cannot be used
        // inside the background transaction, which re-queries by DB_ID instead; the primary key
        // means at most one row matches.
        final Integer id = getId();
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(OfflineCrag.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
            }
        }, success, error);
    }

    /**
     * Same guard as the instance delete; the record must belong to the Realm the manager returns
     * for the transaction to delete it.
     */
    public static void delete(final OfflineCrag purchasedCrag) {
        if (!purchasedCrag.isManaged() || !purchasedCrag.isValid()) return;
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                purchasedCrag.deleteFromRealm();
            }
        });
    }

    public static void deleteAsync(final OfflineCrag purchasedCrag,
                                   Realm.Transaction.OnSuccess success,
                                   Realm.Transaction.OnError error) {
        // Returns without calling either callback when the record is unmanaged or already deleted.
        if (!purchasedCrag.isManaged() || !purchasedCrag.isValid()) return;
        // Captured before the async call for the same thread reason as in the instance
        // deleteAsync.
        final Integer id = purchasedCrag.getId();
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(OfflineCrag.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
            }
        }, success, error);
    }

    /**
     * Returns null when no record has that id.
     */
    public static OfflineCrag get(final Integer id) {
        return GalraLioDataManager.getRealm().where(OfflineCrag.class).equalTo(OfflineCrag.DB_ID, id).findFirst();
    }

    /**
     * Returns every stored record, with no filter on user, selection, status or deletedAt.
     */
    public static RealmResults<OfflineCrag> getAll() {
        return GalraLioDataManager.getRealm().where(OfflineCrag.class).findAll();
    }

    /**
     * Returns false at the first photo that is downloadable but not yet downloaded; photos that
     * are not downloadable are skipped. For example, a crag whose photos are all present except
     * one route photo in its second sector returns false when it reaches that route. A null crag
     * link returns false even if cragId names a stored crag.
     */
    public boolean isDownloaded(Context context) {
        if (crag == null) {
            return false;
        }
        Photo photo = crag.getProfilePhoto();
        if (photo.isDownloadable(context)) {
            if (!photo.isDownloaded(context)) {
                return false;
            }
        }
        // The crag's photo list may be null and is then skipped.
        List<Photo> photos = crag.getPhotos();
        if (photos != null) {
            for (Photo p : photos) {
                if (p.isDownloadable(context)) {
                    if (!p.isDownloaded(context)) {
                        return false;
                    }
                }
            }
        }
        // Each sector adds its profile and map photos, then its route-group photos, then the
        // profile photo of each route.
        List<Sector> sectors = crag.getSectors();
        for (Sector s : sectors) {
            photo = s.getProfilePhoto();
            if (photo.isDownloadable(context)) {
                if (!photo.isDownloaded(context)) {
                    return false;
                }
            }
            photo = s.getMapPhoto();
            if (photo.isDownloadable(context)) {
                if (!photo.isDownloaded(context)) {
                    return false;
                }
            }
            // Route groups and routes may each be null for a sector and are then skipped.
            List<RouteGroup> routeGroups = s.getRouteGroups();
            if (routeGroups != null) {
                for (RouteGroup rg : routeGroups) {
                    photo = rg.getPhoto();
                    if (photo.isDownloadable(context)) {
                        if (!photo.isDownloaded(context)) {
                            return false;
                        }
                    }
                }
           }
            List<Route> routes = s.getRoutes();
            if (routes != null) {
                for (Route r : routes) {
                    photo = r.getProfilePhoto();
                    if (photo.isDownloadable(context)) {
                        if (!photo.isDownloaded(context)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Walks the same photos as isDownloaded but tests only isDownloaded, so every local file found
     * is removed whether or not it counts as downloadable. Neither status nor any Realm record is
     * changed.
     */
    public void deleteDownloaded(Context context) {
        if (crag == null) {
            return;
        }
        Photo photo = crag.getProfilePhoto();
        if (photo.isDownloaded(context)) {
            // Each deletion has its own try, so a failure on one photo is printed and the walk
            // goes on; the boolean result of delete is ignored, so a file that fails to delete is
            // not reported.
            try {
                photo.getPhotoFile(context).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<Photo> photos = crag.getPhotos();
        if (photos != null) {
            for (Photo p : photos) {
                if (p.isDownloaded(context)) {
                    try {
                        p.getPhotoFile(context).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The sector pass mirrors isDownloaded: profile and map photos, then route-group photos
        // and route profile photos.
        List<Sector> sectors = crag.getSectors();
        for (Sector s : sectors) {
            photo = s.getProfilePhoto();
            if (photo.isDownloaded(context)) {
                try {
                    photo.getPhotoFile(context).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            photo = s.getMapPhoto();
            if (photo.isDownloaded(context)) {
                try {
                    photo.getPhotoFile(context).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<RouteGroup> routeGroups = s.getRouteGroups();
            if (routeGroups != null) {
                for (RouteGroup rg : routeGroups) {
                    photo = rg.getPhoto();
                    if (photo.isDownloaded(context)) {
                        try {
                            photo.getPhotoFile(context).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Route photos are the last level deleted; a null route list is skipped.
            List<Route> routes = s.getRoutes();
            if (routes != null) {
                for (Route r : routes) {
                    photo = r.getProfilePhoto();
                    if (photo.isDownloaded(context)) {
                        try {
                            photo.getPhotoFile(context).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
