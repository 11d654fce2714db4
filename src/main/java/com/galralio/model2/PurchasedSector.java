/*
 * Stores one sector purchase as a Realm row whose fields Gson can fill from JSON, using the JSON_
 * keys for JSON and the DB_ names as Realm column names. Setters on a managed object join the
 * caller's open write transaction or else run their own synchronous one, while unmanaged objects
 * are written directly. The user and sector getters fall back to a query by the stored id when the
 * link field is null. Save and delete helpers come in blocking and async forms, and the async ones
 * hand a detached copy or a plain id to the background thread. Database access goes through
 * GalraLioDataManager.getRealm(), except in setSector, which uses the object's own Realm.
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

import java.util.Date;
import java.util.Objects;

/**
 * Realm manages the persisted fields of this subclass, so on a managed instance a write to any of
 * them must happen inside a write transaction of the Realm that owns it.
 */
public class PurchasedSector extends RealmObject {

    /**
     * Primary key, so copyToRealmOrUpdate decides between inserting a new row and overwriting an
     * existing one by comparing this value.
     */
    @SerializedName(JSON_ID)
    @PrimaryKey
    @Required
    @RealmField(name = DB_ID)
    private Integer id;

    /**
     * Indexed and required, so lookups on this column are fast and the stored value may not be
     * null.
     */
    @SerializedName(JSON_TRANSACTION_ID)
    @Index
    @Required
    @RealmField(name = DB_TRANSACTION_ID)
    private String transactionId;

    @SerializedName(JSON_USER_ID)
    @Index
    @Required
    @RealmField(name = DB_USER_ID)
    private Integer userId;

    /**
     * Optional link to the buyer, kept beside userId so that getUser still works when only the id
     * arrived in JSON.
     */
    @SerializedName(JSON_USER)
    @RealmField(name = DB_USER)
    private User user;

    @SerializedName(JSON_SECTOR_ID)
    @Index
    @Required
    @RealmField(name = DB_SECTOR_ID)
    private Integer sectorId;

    /**
     * Optional link to the bought sector, with sectorId acting as the fallback key in getSector
     * and querySector.
     */
    @SerializedName(JSON_SECTOR)
    @RealmField(name = DB_SECTOR)
    private Sector sector;

    @SerializedName(JSON_PRICE)
    @Required
    @RealmField(name = DB_PRICE)
    private Double price;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    @SerializedName(JSON_UPDATED_AT)
    @Index
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * Nullable column and the only date whose setter accepts null.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    public static final String JSON_ID = "id";
    public static final String JSON_TRANSACTION_ID = "transaction_id";
    public static final String JSON_USER_ID = "user_id";
    public static final String JSON_USER = "user";
    public static final String JSON_SECTOR_ID = "sector_id";
    public static final String JSON_SECTOR = "sector";
    public static final String JSON_PRICE = "price";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";

    public static final String DB_ID = "id";
    public static final String DB_TRANSACTION_ID = "transactionId";
    public static final String DB_USER_ID = "userId";
    public static final String DB_USER = "user";
    public static final String DB_SECTOR_ID = "sectorId";
    public static final String DB_SECTOR = "sector";
    public static final String DB_PRICE = "price";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";

    public PurchasedSector() {
        super();
        this.deletedAt = null;
    }

    /**
     * Id
     */
    public Integer getId() {
        return this.id;
    }

    public void setId(final Integer id) throws NullPointerException {
        // The null check runs before any transaction is opened, so a null argument leaves the
        // object and the database unchanged.
        Objects.requireNonNull(id);
        // Only a managed object needs a transaction, and an unmanaged one is a plain Java object
        // written in memory.
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            // Realm does not allow nested write transactions, so when the caller already holds one
            // the field is written inside it and is committed with the caller's other changes.
            if (realm.isInTransaction()) {
                this.id = id;
            } else {
                // executeTransaction blocks until the write is committed, and if the body throws,
                // the transaction is cancelled and the exception reaches the caller.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.id = id;
                    }
                });
            }
        } else {
            this.id = id;
        }
    }

    /**
     * Transaction Id
     */
    public String getTransactionId() {
        return this.transactionId;
    }

    /**
     * Follows the same null check and transaction handling as setId.
     */
    public void setTransactionId(final String transactionId) throws NullPointerException {
        Objects.requireNonNull(transactionId);
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.transactionId = transactionId;
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.transactionId = transactionId;
                    }
                });
            }
        } else {
            this.transactionId = transactionId;
        }
    }

    /**
     * User Id
     */
    public Integer getUserId() {
        return this.userId;
    }

    /**
     * Follows the same pattern as setId, but it changes only the id and leaves the user link as it
     * is.
     */
    public void setUserId(final Integer userId) throws NullPointerException {
        Objects.requireNonNull(userId);
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.userId = userId;
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.userId = userId;
                    }
                });
            }
        } else {
            this.userId = userId;
        }
    }

    /**
     * Sector Id
     */
    public Integer getSectorId() {
        return this.sectorId;
    }

    public void setSectorId(final Integer sectorId) throws NullPointerException {
        Objects.requireNonNull(sectorId);
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.sectorId = sectorId;
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.sectorId = sectorId;
                    }
                });
            }
        } else {
            this.sectorId = sectorId;
        }
    }

    /**
     * Price
     */
    public Double getPrice() {
        return this.price;
    }

    /**
     * Follows the same pattern as setId, and because the argument is a boxed Double the null check
     * rejects a missing price.
     */
    public void setPrice(final Double price) throws NullPointerException {
        Objects.requireNonNull(price);
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.price = price;
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.price = price;
                    }
                });
            }
        } else {
            this.price = price;
        }
    }

    /**
     * Created At
     */
    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.createdAt = createdAt;
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.createdAt = createdAt;
                    }
                });
            }
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Updated At
     */
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.updatedAt = updatedAt;
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.updatedAt = updatedAt;
                    }
                });
            }
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Deleted At
     */
    public Date getDeletedAt() {
        return this.deletedAt;
    }

    /**
     * Follows the same transaction handling as setId but has no null check, so passing null stores
     * null in the column.
     */
    public void setDeletedAt(final Date deletedAt) {
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.deletedAt = deletedAt;
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.deletedAt = deletedAt;
                    }
                });
            }
        } else {
            this.deletedAt = deletedAt;
        }
    }

    /**
     * User
     */
    public User getUser() {
        // With no link stored, the User row whose id equals userId is looked up, so the result is
        // null when no such row exists.
        if ( this.user == null ) {
            final Realm realm = GalraLioDataManager.getRealm();
            return realm.where(User.class).equalTo("id", this.userId).findFirst();
        } else {
            return this.user;
        }
    }
    /**
     * Rejects a null user, and on a managed object it writes the link and userId in the same
     * transaction so that the two cannot disagree.
     */
    public void setUser(final User user) throws NullPointerException {
        Objects.requireNonNull(user);
        if ( this.isManaged() ) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (realm.isInTransaction()) {
                this.user = user;
                // Reading the id from the given user keeps getUserId consistent with getUser after
                // the write.
                this.userId = user.getId();
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.user = user;
                        PurchasedSector.this.userId = user.getId();
                    }
                });
            }
        } else {
            this.user = user;
        }
    }

    /**
     * Sector
     */
    public Sector getSector() {
        // Uses the same fallback as getUser, querying Sector by sectorId when no link is stored.
        if ( this.sector == null ) {
            final Realm realm = GalraLioDataManager.getRealm();
            return realm.where(Sector.class).equalTo("id", this.sectorId).findFirst();
        } else {
            return this.sector;
        }
    }
    /**
     * Unlike getSector, this always queries by sectorId and ignores the stored link, so it can
     * return a different object when the two disagree.
     */
    public Sector querySector() {
        final Realm realm = GalraLioDataManager.getRealm();
        return realm.where(Sector.class).equalTo("id", this.sectorId).findFirst();
    }
    public void setSector(final Sector sector) throws NullPointerException {
        Objects.requireNonNull(sector);
        if ( this.isManaged() ) {
            // Uses the Realm instance that owns this object rather than the manager's, so the
            // transaction check applies to the same instance that the write goes to.
            final Realm realm = this.getRealm();
            if (realm.isInTransaction()) {
                this.sector = sector;
                this.sectorId = sector.getId();
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PurchasedSector.this.sector = sector;
                        PurchasedSector.this.sectorId = sector.getId();
                    }
                });
            }
        } else {
            this.sector = sector;
        }
    }

    /**
     * Save
     */
    public void save(){

        // Runs a blocking write on the manager's Realm, and because copyToRealmOrUpdate also
        // copies linked objects, the user and sector links are stored as well.
        final Realm realm = GalraLioDataManager.getRealm();
        // Keeps a final reference so that the anonymous transaction can pass this object to
        // copyToRealmOrUpdate.
        final PurchasedSector current = this;


        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(current);
            }
        });

    }
    public void saveAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError){

        final Realm realm = GalraLioDataManager.getRealm();
        // Managed objects are confined to the thread that loaded them, so a detached copy is made
        // before the async transaction runs on a background thread, and an unmanaged object is
        // passed on as it is.
        final PurchasedSector current = isManaged() ? realm.copyFromRealm(this) : this;
        // The write runs off the calling thread, so the method returns before the row is saved and
        // the result is reported only through onSuccess or onError.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(current);
            }
        }, onSuccess, onError);


    }
    /**
     * Passes null for both callbacks, so the caller is not told when the save finishes or fails.
     */
    public void saveAsync(){
        saveAsync(null, null);
    }
    /**
     * Static form of save, and it writes the given object in the same way as the instance method.
     */
    public static void save(final PurchasedSector purchasedSector) throws IllegalArgumentException {
        final Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(purchasedSector);
            }
        });
    }
    public static void saveAsync(
            final PurchasedSector purchasedSector,
            final Realm.Transaction.OnSuccess onSuccess,
            final Realm.Transaction.OnError onError
    ) throws IllegalArgumentException {
        final Realm realm = GalraLioDataManager.getRealm();
        // Uses the same managed-to-detached copy as the instance saveAsync, so the object handed
        // in is never touched on the background thread.
        final PurchasedSector copy = purchasedSector.isManaged() ? realm.copyFromRealm(purchasedSector) : purchasedSector;

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Remove
     */
    public void delete(){
        // An unmanaged object has no row to remove, and an invalid one was already deleted or
        // belongs to a closed Realm, so in both cases the method does nothing.
        if ( this.isManaged() && this.isValid() ){

            final Realm realm = GalraLioDataManager.getRealm();


            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // After this call the instance turns invalid, and reading its fields
                    // afterwards throws.
                    PurchasedSector.this.deleteFromRealm();
                }
            });
        }
    }
    /**
     * If the guard fails, no transaction starts and neither callback is ever called.
     */
    public void deleteAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError){
        if ( this.isManaged() && this.isValid() ){
            final Realm realm = GalraLioDataManager.getRealm();
            // The id is captured on the calling thread because the managed object cannot be read
            // inside the background transaction, which looks the row up again by primary key.
            final Integer id = getId();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Because id is the primary key, the query matches at most one row, and when
                    // that row is already gone nothing is deleted and onSuccess still runs.
                    realm.where(PurchasedSector.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
                }
            }, onSuccess, onError);
        }
    }
    /**
     * Static form of delete, with the same managed-and-valid guard, so an unmanaged or invalid
     * argument is ignored without any error.
     */
    public static void delete(final PurchasedSector purchasedSector){
        if ( purchasedSector.isManaged() && purchasedSector.isValid() ){
            final Realm realm = GalraLioDataManager.getRealm();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    purchasedSector.deleteFromRealm();
                }
            });
        }
    }
    public static void deleteAsync(final PurchasedSector purchasedSector, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError){
        if ( purchasedSector.isManaged() && purchasedSector.isValid() ){
            final Realm realm = GalraLioDataManager.getRealm();
            // As in the instance deleteAsync, only the id crosses to the background thread.
            final Integer id = purchasedSector.getId();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(PurchasedSector.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Get
     */
    public static PurchasedSector get(final Integer id) {
        // Returns a managed object on the manager's Realm, or null when no row has this id.
        final Realm realm = GalraLioDataManager.getRealm();
        return realm.where(PurchasedSector.class).equalTo(com.galralio.model2.PurchasedSector.DB_ID, id).findFirst();
    }
    /**
     * Returns every row in storage order as live results that change as later writes commit.
     */
    public static RealmResults<PurchasedSector> getAll() {
        final Realm realm = GalraLioDataManager.getRealm();
        return realm.where(PurchasedSector.class).findAll();
    }
}
