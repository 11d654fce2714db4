/*
 * Defines an accommodation record that Realm stores and Gson can fill from JSON, along with
 * helpers to change, save, delete and look up such records. For a managed object, every public
 * setter writes through the realmSet$ accessors inside a transaction on the Realm from
 * GalraLioDataManager.getRealm(), opening one only when none is active; unmanaged objects are
 * written directly. Most setters reject null before writing anything. Save helpers insert or
 * update by the id primary key, either synchronously or on a background thread, and delete helpers
 * act only on managed, valid objects. The queries and the crag lookup read from that same shared
 * Realm.
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_model2_AccommodationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.Objects;

/**
 * The realmGet$ and realmSet$ methods at the end implement the proxy interface by reading and
 * writing the plain fields. The public getters and setters always go through them rather than
 * touching the fields.
 */
public class Accommodation extends RealmObject implements com_galralio_model2_AccommodationRealmProxyInterface {
    public Accommodation() {
        // Runs first so that, on a proxy instance, the object context exists before the realmSet$
        // calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // cragId and deletedAt are the only fields whose setters accept null, so null is a valid
        // stored state for both, and they start out that way.
        this.realmSet$cragId(null);
        this.realmSet$deletedAt(null);
    }

    // --- JSON Namespace (key names) ----------------------------------------------------
    public static final String JSON_ID = "id";
    public static final String JSON_NAME = "name";
    public static final String JSON_CRAG_ID = "crag_id";
    public static final String JSON_CATEGORY = "category";
    public static final String JSON_DISTANCE = "distance";
    public static final String JSON_LATITUDE = "latitude";
    public static final String JSON_LONGITUDE = "longitude";
    public static final String JSON_URL = "url";
    public static final String JSON_DESCRIPTION = "description";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_CRAG = "crag";

    // --- DB Namespace (field names) ----------------------------------------------------
    public static final String DB_ID = "id";
    public static final String DB_NAME = "name";
    public static final String DB_CRAG_ID = "cragId";
    public static final String DB_CATEGORY = "category";
    public static final String DB_DISTANCE = "distance";
    public static final String DB_LATITUDE = "latitude";
    public static final String DB_LONGITUDE = "longitude";
    public static final String DB_URL = "url";
    public static final String DB_DESCRIPTION = "description";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_CRAG = "crag";

    // --- Class Members -----------------------------------------------------------------
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    @PrimaryKey
    @Required
    private Integer id;

    /**
     * Required and indexed, so it can never be stored as null and lookups by name can use the
     * index. setName rejects null before any write.
     */
    @SerializedName(JSON_NAME)
    @RealmField(name = DB_NAME)
    @Required
    @Index
    private String name;

    /**
     * Indexed but not required, and null means no crag id is stored. getCrag uses this value to
     * find the crag only when the crag link is empty.
     */
    @SerializedName(JSON_CRAG_ID)
    @RealmField(name = DB_CRAG_ID)
    @Index
    private Integer cragId;

    /**
     * Category, distance, coordinates, url, description and createdAt are optional in storage, but
     * their setters refuse null. A null can therefore only come from the field default or from
     * writes that bypass the setters, such as Gson's reflection or the realmSet$ accessors.
     */
    @SerializedName(JSON_CATEGORY)
    @RealmField(name = DB_CATEGORY)
    private Integer category;

    @SerializedName(JSON_DISTANCE)
    @RealmField(name = DB_DISTANCE)
    private Integer distance;

    @SerializedName(JSON_LATITUDE)
    @RealmField(name = DB_LATITUDE)
    private Double latitude;

    @SerializedName(JSON_LONGITUDE)
    @RealmField(name = DB_LONGITUDE)
    private Double longitude;

    @SerializedName(JSON_URL)
    @RealmField(name = DB_URL)
    private String url;

    @SerializedName(JSON_DESCRIPTION)
    @RealmField(name = DB_DESCRIPTION)
    private String description;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    /**
     * Indexed so that queries on the change time can use the index. setUpdatedAt refuses null.
     */
    @SerializedName(JSON_UPDATED_AT)
    @RealmField(name = DB_UPDATED_AT)
    @Index
    private Date updatedAt;

    /**
     * Nullable. setDeletedAt accepts null, which clears the value.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * Link to the parent crag, which setCrag keeps in step with cragId. When the link is null,
     * getCrag falls back to a query on cragId.
     */
    @SerializedName(JSON_CRAG)
    @RealmField(name = DB_CRAG)
    private Crag crag;

    // --- Getters & Setters -------------------------------------------------------------
    public Integer getId() {
        // On an unmanaged object this reads the plain field, which stays null until setId or Gson
        // assigns it.
        return this.realmGet$id();
    }

    /**
     * Throws NullPointerException on null, because id is the required primary key. If the object
     * is managed, the Realm check and transaction use GalraLioDataManager.getRealm(), not the
     * object's own Realm reference.
     */
    public void setId(final Integer id) throws NullPointerException {
        // Checked before anything else, so a null never reaches the Realm and the object is left
        // unchanged.
        Objects.requireNonNull(id);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            // Opens a transaction only when none is open. Otherwise the value is written directly
            // inside the transaction the caller already has open.
            if (!realm.isInTransaction()) {
                // executeTransaction runs synchronously on this thread, so the write is committed
                // before setId returns.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$id(id);
                    }
                });
            } else {
                this.realmSet$id(id);
            }
        } else {
            this.realmSet$id(id);
        }
    }

    public String getName() {
        return this.realmGet$name();
    }

    public void setName(final String name) throws NullPointerException {
        // Matches the Required annotation on name: an unmanaged object also refuses null, not only
        // a stored one.
        Objects.requireNonNull(name);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$name(name);
                    }
                });
            } else {
                this.realmSet$name(name);
            }
        } else {
            this.realmSet$name(name);
        }
    }

    public Integer getCragId() {
        return this.realmGet$cragId();
    }

    /**
     * There is no null check, so passing null clears the id. Only the id changes; if the crag link
     * is set, getCrag keeps returning the linked crag whatever this value is.
     */
    public void setCragId(final Integer cragId) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$cragId(cragId);
                    }
                });
            } else {
                this.realmSet$cragId(cragId);
            }
        } else {
            this.realmSet$cragId(cragId);
        }
    }

    public Integer getCategory() {
        return this.realmGet$category();
    }

    public void setCategory(final Integer category) throws NullPointerException {
        // The null check comes before the managed test, so it applies the same way to stored and
        // unstored objects.
        Objects.requireNonNull(category);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$category(category);
                    }
                });
            } else {
                this.realmSet$category(category);
            }
        } else {
            this.realmSet$category(category);
        }
    }

    public Integer getDistance() {
        return this.realmGet$distance();
    }

    public void setDistance(final Integer distance) throws NullPointerException {
        Objects.requireNonNull(distance);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$distance(distance);
                    }
                });
            } else {
                this.realmSet$distance(distance);
            }
        } else {
            this.realmSet$distance(distance);
        }
    }

    public Double getLatitude() {
        return this.realmGet$latitude();
    }

    public void setLatitude(final Double latitude) throws NullPointerException {
        // Only null is rejected, not out-of-range numbers. Any Double, for example 200.0, is
        // stored as given.
        Objects.requireNonNull(latitude);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$latitude(latitude);
                    }
                });
            } else {
                this.realmSet$latitude(latitude);
            }
        } else {
            this.realmSet$latitude(latitude);
        }
    }

    public Double getLongitude() {
        return this.realmGet$longitude();
    }

    public void setLongitude(final Double longitude) throws NullPointerException {
        // Same rule as latitude: any non-null Double is accepted without a range check.
        Objects.requireNonNull(longitude);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$longitude(longitude);
                    }
                });
            } else {
                this.realmSet$longitude(longitude);
            }
        } else {
            this.realmSet$longitude(longitude);
        }
    }

    public String getUrl() {
        return this.realmGet$url();
    }

    public void setUrl(final String url) throws NullPointerException {
        // Only null is rejected. Any string, including an empty one, is stored unchanged.
        Objects.requireNonNull(url);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$url(url);
                    }
                });
            } else {
                this.realmSet$url(url);
            }
        } else {
            this.realmSet$url(url);
        }
    }

    public String getDescription() {
        return this.realmGet$description();
    }

    public void setDescription(final String description) throws NullPointerException {
        Objects.requireNonNull(description);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$description(description);
                    }
                });
            } else {
                this.realmSet$description(description);
            }
        } else {
            this.realmSet$description(description);
        }
    }

    public Date getCreatedAt() {
        return this.realmGet$createdAt();
    }

    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$createdAt(createdAt);
                    }
                });
            } else {
                this.realmSet$createdAt(createdAt);
            }
        } else {
            this.realmSet$createdAt(createdAt);
        }
    }


    public Date getUpdatedAt() {
        return this.realmGet$updatedAt();
    }

    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        // Null is refused here, but the field itself is not Required, so JSON or the accessors can
        // still leave it null.
        Objects.requireNonNull(updatedAt);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$updatedAt(updatedAt);
                    }
                });
            } else {
                this.realmSet$updatedAt(updatedAt);
            }
        } else {
            this.realmSet$updatedAt(updatedAt);
        }
    }

    public Date getDeletedAt() {
        return this.realmGet$deletedAt();
    }

    /**
     * Accepts null, so the same setter both marks and clears the deletion time.
     */
    public void setDeletedAt(final Date deletedAt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Accommodation.this.realmSet$deletedAt(deletedAt);
                    }
                });
            } else {
                this.realmSet$deletedAt(deletedAt);
            }
        } else {
            this.realmSet$deletedAt(deletedAt);
        }
    }

    public Crag getCrag() {
        // Prefers the stored link. Example: crag is null and cragId is 7, so the query returns the
        // first Crag whose id field equals 7, or null if none exists. The result is not written
        // back into crag, so every such call runs the query again.
        if (this.realmGet$crag() == null) {
            return GalraLioDataManager.getRealm()
                    .where(Crag.class)
                    .equalTo("id", this.realmGet$cragId())
                    .findFirst();
        } else {
            return this.realmGet$crag();
        }
    }

    public void setCrag(final Crag crag) throws NullPointerException {
        // The null check happens before crag.getId() is called in the branches below, so a null
        // crag fails here instead of partway through a write.
        Objects.requireNonNull(crag);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Link and id are set in the same transaction, so readers never see one
                        // updated without the other.
                        Accommodation.this.realmSet$crag(crag);
                        Accommodation.this.realmSet$cragId(crag.getId());
                    }
                });
            } else {
                this.realmSet$crag(crag);
                this.realmSet$cragId(crag.getId());
            }
        } else {
            this.realmSet$crag(crag);
            this.realmSet$cragId(crag.getId());
        }
    }

    // --- Save functions ----------------------------------------------------------------
    public void save() {
        // Synchronous. copyToRealmOrUpdate inserts a new row or overwrites the row whose id
        // primary key matches this object's id.
        GalraLioDataManager.getRealm()
                .executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(Accommodation.this);
                    }
                });
    }

    /**
     * The block runs on a background thread. onSuccess or onError are then delivered to the
     * calling thread, and either may be null. A managed instance is tied to the calling thread's
     * Realm, so it is first copied out there and the unmanaged copy is used inside the block.
     */
    public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // Because a managed object is copied here, on the calling thread, later changes to it do
        // not reach the background write.
        final Accommodation accommodation = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm()
                .executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(accommodation);
                    }
                }, onSuccess, onError);
    }

    public void saveAsync() {
        // Passes null for both callbacks, so the result, including any error, is not reported to
        // the caller.
        this.saveAsync(null, null);
    }

    public static void save(final Accommodation accommodation) throws IllegalArgumentException {
        // Saves the given object the same way save() does, in one synchronous transaction on the
        // shared Realm.
        GalraLioDataManager.getRealm()
                .executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(accommodation);
                    }
                });
    }

    public static void saveAsync(final Accommodation accommodation, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) throws IllegalArgumentException {
        // accommodation.isManaged() runs first, so a null argument throws NullPointerException on
        // the calling thread before any transaction starts.
        final Accommodation copy = accommodation.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(accommodation) : accommodation;
        GalraLioDataManager.getRealm()
                .executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(copy);
                    }
                }, onSuccess, onError);
    }

    // --- Delete functions --------------------------------------------------------------
    public void delete() {
        // An unmanaged or already deleted object makes this a no-op, and nothing is thrown.
        if (this.isManaged() && this.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Accommodation.this.deleteFromRealm();
                }
            });
        }
    }

    public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // If the object is unmanaged or invalid, no transaction runs and neither callback is ever
        // called.
        if (this.isManaged() && this.isValid()) {
            // The id is read here on the calling thread because the background block gets its own
            // Realm, where this managed object cannot be used. That block finds the row again by
            // id.
            final Integer id = this.getId();
            GalraLioDataManager.getRealm()
                    .executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Accommodation managed = realm.where(Accommodation.class).equalTo(Accommodation.DB_ID, id).findFirst();
                            // The row may already be gone by the time the block runs, for example
                            // if another write deleted it. Then nothing is deleted and the
                            // transaction still completes without an error.
                            if (managed != null) {
                                managed.deleteFromRealm();
                            }
                        }
                    }, onSuccess, onError);
        }
    }

    public static void delete(final Accommodation accommodation) {
        // Same rule as delete(): unmanaged or invalid objects are skipped without an exception.
        if (accommodation.isManaged() && accommodation.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    accommodation.deleteFromRealm();
                }
            });
        }
    }

    public static void deleteAsync(final Accommodation accommodation, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) {
        if (accommodation.isManaged() && accommodation.isValid()) {
            // Captured before the async call for the same reason as in the instance deleteAsync:
            // the background Realm looks the row up by id.
            final Integer id = accommodation.getId();
            GalraLioDataManager.getRealm()
                    .executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Accommodation managed = realm.where(Accommodation.class).equalTo(Accommodation.DB_ID, id).findFirst();
                            // A missing row is skipped, so deleting an id that was already removed
                            // is harmless.
                            if (managed != null) {
                                managed.deleteFromRealm();
                            }
                        }
                    }, onSuccess, onError);
        }
    }

    // --- Query functions ---------------------------------------------------------------
    public static Accommodation get(Integer id) {
        // Returns the single row with this primary key, or null when none exists. The result is
        // managed by the Realm from getRealm, so it must be used on that Realm's thread.
        return GalraLioDataManager.getRealm()
                .where(Accommodation.class)
                .equalTo(Accommodation.DB_ID, id)
                .findFirst();
    }
    public static RealmResults<Accommodation> getAll() {
        // Returns every stored accommodation as live RealmResults, which reflect later writes to
        // the same Realm instead of a fixed snapshot.
        return GalraLioDataManager.getRealm()
                .where(Accommodation.class)
                .findAll();
    }

    // --- Realm proxy accessors ---------------------------------------------------------
    @Override
    public Integer realmGet$category() {
        // These accessors read and write the fields directly, with no null check and no
        // transaction, so callers bypass the rules the public setters apply.
        return this.category;
    }

    @Override
    public Crag realmGet$crag() {
        return this.crag;
    }

    @Override
    public Integer realmGet$cragId() {
        return this.cragId;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public Date realmGet$deletedAt() {
        return this.deletedAt;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public Integer realmGet$distance() {
        return this.distance;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public Double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public Date realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$category(Integer category) {
        this.category = category;
    }

    @Override
    public void realmSet$crag(Crag crag) {
        // Sets only the link and leaves cragId as it was, unlike setCrag, which updates both.
        this.crag = crag;
    }

    @Override
    public void realmSet$cragId(Integer cragId) {
        // Accepts null, which is also the value the constructor stores through this method.
        this.cragId = cragId;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$deletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$distance(Integer distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$id(Integer id) {
        // Writes the primary key field directly; setId adds the null check and the transaction
        // around this call.
        this.id = id;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$url(String url) {
        // Any string is accepted here, including null. setUrl is the path that rejects null.
        this.url = url;
    }
}
