/*
 * Stores referral rows in Realm and maps them to and from JSON, using Gson keys for the wire
 * format and Realm column names for storage. The save methods upsert the row by primary key,
 * either inside a transaction on the calling thread or in Realm's background transaction. The
 * delete methods act only on rows already stored and still live. The async deletes look the row up
 * again by id inside the background transaction. Every read and write goes through the single
 * Realm handle returned by GalraLioDataManager.getRealm().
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

/**
 * Realm-backed model that is also deserialized from JSON. The persistence helpers all go through
 * the shared Realm from GalraLioDataManager.
 */
public class Referral extends RealmObject {

    /**
     * Public static variables for JSON
     */
    public static final String JSON_ID = "id";
    public static final String JSON_REFERRING_USER_ID = "referring_user_id";
    public static final String JSON_REFERRED_USER_ID = "referred_user_id";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_REFERRING_USER = "referring_user";
    public static final String JSON_REFERRED_USER = "referred_user";

    /**
     * Public static variables for Database
     */
    public static final String DB_ID = "id";
    public static final String DB_REFERRING_USER_ID = "referringUserId";
    public static final String DB_REFERRED_USER_ID = "referredUserId";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_REFERRING_USER = "referringUser";
    public static final String DB_REFERRED_USER = "referredUser";

    /**
     * Variable declarations
     */
    @PrimaryKey
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    @Required
    private Integer id;

    /**
     * Both user-id columns are indexed and required, so a stored referral always has both ids, and
     * filtering by either user is fast.
     */
    @Index
    @SerializedName(JSON_REFERRING_USER_ID)
    @RealmField(name = DB_REFERRING_USER_ID)
    @Required
    private Integer referringUserId;

    @Index
    @SerializedName(JSON_REFERRED_USER_ID)
    @RealmField(name = DB_REFERRED_USER_ID)
    @Required
    private Integer referredUserId;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    @Index
    @SerializedName(JSON_UPDATED_AT)
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * These are links to User objects rather than plain ids. A copyToRealmOrUpdate of a referral
     * therefore also copies or updates any User objects linked here.
     */
    @SerializedName(JSON_REFERRING_USER)
    @RealmField(name = DB_REFERRING_USER)
    private User referringUser;

    @SerializedName(JSON_REFERRED_USER)
    @RealmField(name = DB_REFERRED_USER)
    private User referredUser;


    //====================  Methods ====================
    public Referral() {
        // A new referral starts with no deletion time.
        deletedAt = null;
    }

    //====================  Getters ====================
    public Integer getId() {
        return id;
    }

    public Integer getReferredUserId() {
        return referredUserId;
    }

    public Integer getReferringUserId() {
        return referringUserId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public User getReferringUser() {
        return referringUser;
    }

    public User getReferredUser() {
        return referredUser;
    }


    //====================  Setters ====================
    public void setId(Integer id) {
        this.id = id;
    }

    public void setReferredUserId(Integer referredUserId) {
        this.referredUserId = referredUserId;
    }

    public void setReferringUserId(Integer referringUserId) {
        this.referringUserId = referringUserId;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setReferringUser(User referringUser) {
        this.referringUser = referringUser;
    }

    public void setReferredUser(User referredUser) {
        this.referredUser = referredUser;
    }

    //====================  Instance Methods ====================
    public void save() {
        // This runs synchronously on the calling thread. copyToRealmOrUpdate matches on the id
        // primary key, so a second save with the same id overwrites that row instead of adding
        // another.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(Referral.this);
            }
        });
    }

    //====================  Instance Methods ====================
    public void saveAsync(final Realm.Transaction.OnSuccess success, final Realm.Transaction.OnError error) {
        final Referral referral = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        // Same background-thread rule as the static overload: a managed instance is confined to
        // the thread that loaded it, so it is copied out first.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The upsert runs in the background transaction's own Realm instance. Realm
                // delivers the success or error callback afterwards on the thread that started the
                // transaction.
                realm.copyToRealmOrUpdate(referral);
            }
        }, success, error);
    }

    public void saveAsync() {
        // Both callbacks are null, so the caller gets no signal when the write finishes or fails.
        saveAsync(null, null);
    }

    //====================  Static Methods ====================
    public static void save(final Referral offlineReferral) throws IllegalArgumentException {
        // This is the same upsert as the instance save(), but for a referral passed in by the
        // caller.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(offlineReferral);
            }
        });
    }

    /**
     * Runs on a background thread, so the captured object is read there; a managed object cannot
     * be touched outside its own thread, so it is copied out first.
     */
    public static void saveAsync(final Referral offlineReferral, final Realm.Transaction.OnSuccess success, final Realm.Transaction.OnError error) throws IllegalArgumentException {
        final Referral copy = offlineReferral.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(offlineReferral) : offlineReferral;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, success, error);
    }


    //====================  Delete ====================
    public void delete() {
        // An unmanaged object has no stored row, and an invalid one has already been deleted or
        // its Realm closed. In either case the method returns without doing anything.
        // deleteFromRealm must run inside a write transaction, which is why it is wrapped here.
        if(isManaged() && isValid()){
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    deleteFromRealm();
                }
            });
        }
    }

    public void deleteAsync(final Realm.Transaction.OnSuccess success, final Realm.Transaction.OnError error){
        if(isManaged() && isValid()){
            // Only the id is captured, on the calling thread, because the background transaction
            // cannot read this managed instance. Example: for a stored referral with id 7, the
            // background query finds the row with id 7 and deletes it. If another write removed
            // that row first, findFirst returns null and nothing happens. When the guard fails, no
            // transaction starts, so neither callback is called.
            final Integer referralId = getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Referral referral = realm.where(Referral.class).equalTo(DB_ID, referralId).findFirst();
                    if (referral != null) {
                        referral.deleteFromRealm();
                    }
                }
            }, success, error);
        }
    }

    public static void delete(final Referral offlineReferral) {
        if(offlineReferral.isManaged() &&  offlineReferral.isValid()){
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The captured managed object is used directly here. This works because
                    // executeTransaction runs on the same thread as the caller.
                    offlineReferral.deleteFromRealm();
                }
            });
        }
    }

    public static void deleteAsync(final Referral offlineReferral, final Realm.Transaction.OnSuccess success, final Realm.Transaction.OnError error){
        if(offlineReferral.isManaged() &&  offlineReferral.isValid()){
            // The row is looked up again by id in the background Realm, as in the instance
            // deleteAsync. A missing row is skipped without error.
            final Integer referralId = offlineReferral.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Referral referral = realm.where(Referral.class).equalTo(DB_ID, referralId).findFirst();
                    if (referral != null) {
                        referral.deleteFromRealm();
                    }
                }
            }, success, error);
        }
    }


    //====================  Queries ====================
    public static Referral get(Integer id) {
        // This returns the managed object bound to the calling thread's Realm, or null when no row
        // has that id.
        return GalraLioDataManager.getRealm().where(Referral.class).equalTo(DB_ID, id).findFirst();
    }

    public static RealmResults<Referral> getAll() {
        // The result is a live, auto-updating collection of every stored referral. It is empty
        // when none exist and, like get, can only be used on the thread that created it.
        return GalraLioDataManager.getRealm().where(Referral.class).findAll();
    }


}
