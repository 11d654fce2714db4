/*
 * Stores a user's favourite crag as a Realm object whose fields map to Gson JSON keys and to Realm
 * column names. Each setter checks whether the object is managed: if it is and no write
 * transaction is open on the Realm from GalraLioDataManager, it opens one; otherwise it assigns
 * directly. setUser and setCrag also copy the linked object's id into userId or cragId, and
 * getUser and getCrag fall back to a lookup by that id when the link is null. Save methods upsert
 * by primary key, and delete methods act only on managed, valid objects.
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

public class FavouriteCrag extends RealmObject {

    public static final String JSON_ID = "id";

    public static final String JSON_USER_ID = "user_id";

    public static final String JSON_CRAG_ID = "crag_id";

    public static final String JSON_CREATED_AT = "created_at";

    public static final String JSON_UPDATED_AT = "updated_at";

    public static final String JSON_DELETED_AT = "deleted_at";

    public static final String JSON_USER = "user";

    public static final String JSON_CRAG = "crag";

    public static final String DB_ID = "id";

    public static final String DB_USER_ID = "userId";

    public static final String DB_CRAG_ID = "cragId";

    public static final String DB_CREATED_AT = "createdAt";

    public static final String DB_UPDATED_AT = "updatedAt";

    public static final String DB_DELETED_AT = "deletedAt";

    public static final String DB_USER = "user";

    public static final String DB_CRAG = "crag";


    @SerializedName(JSON_ID)
    @PrimaryKey
    @Required
    @RealmField(name = DB_ID)
    private Integer id;

    /**
     * Indexed for equality queries; getUser uses this value to look up the User when the user link
     * is null.
     */
    @SerializedName(JSON_USER_ID)
    @Required
    @Index
    @RealmField(name = DB_USER_ID)
    private Integer userId;

    /**
     * Indexed like userId; getCrag uses it to find the Crag when the crag link is null.
     */
    @SerializedName(JSON_CRAG_ID)
    @Required
    @Index
    @RealmField(name = DB_CRAG_ID)
    private Integer cragId;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    /**
     * Indexed, unlike createdAt and deletedAt, so equality queries on it use the index.
     */
    @SerializedName(JSON_UPDATED_AT)
    @Index
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * The only field whose setter allows null, so a value can be cleared again; it starts as null.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * Can be null even when userId is set, for example when the JSON carried only user_id, which
     * is why getUser has a fallback query.
     */
    @SerializedName(JSON_USER)
    @RealmField(name = DB_USER)
    private User user;

    @SerializedName(JSON_CRAG)
    @RealmField(name = DB_CRAG)
    private Crag crag;



    /**
     * Realm requires a public no-argument constructor to build instances; deletedAt is set to null
     * explicitly here.
     */
    public FavouriteCrag() {

        deletedAt = null;
    }

    public Integer getId() {

        return id;
    }

    public void setId(Integer id) throws NullPointerException {
        // Throws before any transaction is opened, so a null never reaches the required column.
        Objects.requireNonNull(id);
        // A managed object may only be changed inside a write transaction. When none is open, this
        // setter opens one itself. Otherwise it writes in place within the caller's transaction.
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                // executeTransaction runs the block on this thread and commits when it returns, so
                // the new value is stored by the time setId returns.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Inside the transaction the assignment goes through Realm's generated
                        // accessor, so it writes to the database rather than only to a Java field.
                        FavouriteCrag.this.id = id;
                    }
                });
            }
            else {
                this.id = id;
            }
        }
        else
        {
            this.id = id;
        }
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Changes only the id; a user link that is already set stays as it is, and getUser keeps
     * returning that link.
     */
    public void setUserId(Integer userId) throws NullPointerException{
        Objects.requireNonNull(userId);
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FavouriteCrag.this.userId = userId;
                    }
                });
            }
            else
            {
                this.userId = userId;
            }
        }
        else
        {
            this.userId = userId;
        }

    }

    public Integer getCragId() {
        return cragId;
    }

    /**
     * Like setUserId, this leaves any existing crag link unchanged.
     */
    public void setCragId( Integer cragId) throws NullPointerException {
        Objects.requireNonNull(cragId);
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FavouriteCrag.this.cragId = cragId;
                    }
                });
            }
            else
            {
                this.cragId = cragId;
            }
        }
        else
        {
            this.cragId = cragId;
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) throws NullPointerException{
        Objects.requireNonNull(createdAt);
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FavouriteCrag.this.createdAt = createdAt;
                    }
                });
            }
            else
            {
                this.createdAt = createdAt;
            }
        }
        else
        {
            this.createdAt = createdAt;
        }
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) throws NullPointerException{
        Objects.requireNonNull(updatedAt);
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FavouriteCrag.this.updatedAt = updatedAt;
                    }
                });
            }
            else
            {
                this.updatedAt = updatedAt;
            }
        }
        else
        {
            this.updatedAt = updatedAt;
        }
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    /**
     * No null check, so passing null clears a stored deletion time.
     */
    public void setDeletedAt(Date deletedAt) {
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FavouriteCrag.this.deletedAt = deletedAt;
                    }
                });
            }
            else
            {
                this.deletedAt = deletedAt;
            }
        }
        else
        {
            this.deletedAt = deletedAt;
        }
    }

    /**
     * With user null and userId 7, this returns the first User whose id is 7 from the calling
     * thread's Realm, or null if none exists.
     */
    public User getUser() {
        if(user == null)
        {
            return GalraLioDataManager.getRealm().where(User.class).equalTo("id", userId).findFirst();
        }
        return user;
    }

    /**
     * The link and userId are written in the same transaction, so a reader never sees one updated
     * without the other.
     */
    public void setUser(User user) throws NullPointerException{
        Objects.requireNonNull(user);
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FavouriteCrag.this.user = user;
                        FavouriteCrag.this.userId = user.getId();
                    }
                });

            }
            else
            {
                this.user = user;
                this.userId = user.getId();
            }
        }
        else
        {
            this.user = user;
            this.userId = user.getId();
        }
    }

    public Crag getCrag()
    {
        if(crag == null)
        {
            return GalraLioDataManager.getRealm().where(Crag.class).equalTo("id", cragId).findFirst();
        }
        return crag;
    }

    /**
     * Sets crag and cragId together in one transaction, as setUser does for user and userId.
     */
    public void setCrag(Crag crag) throws NullPointerException{
        Objects.requireNonNull(crag);
        if(isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        FavouriteCrag.this.crag = crag;
                        FavouriteCrag.this.cragId = crag.getId();
                    }
                });
            }
            else
            {
                this.crag = crag;
                this.cragId = crag.getId();
            }
        }
        else
        {
            this.crag = crag;
            this.cragId = crag.getId();
        }
    }

    /**
     * Upserts by id; for an unmanaged object the managed copy that copyToRealmOrUpdate returns is
     * discarded, so this instance stays unmanaged.
     */
    public void save()
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(FavouriteCrag.this);
            }
        });
    }

    /**
     * The transaction runs on a background thread against that thread's own Realm. Managed objects
     * are tied to their thread, so a managed instance is first copied out on the calling thread.
     */
    public void saveAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error)
    {
        // copyFromRealm gives a detached snapshot, so later changes to this instance are not
        // included in the async write.
        final FavouriteCrag favouriteCrag = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(favouriteCrag);
            }
        }, success, error);
    }

    /**
     * No callbacks, so success or failure of the background write goes unreported.
     */
    public void saveAsync()
    {
        saveAsync(null, null);
    }

    /**
     * Static form of save that upserts the given object by its id.
     */
    public static void save( final FavouriteCrag purchasedCrag) throws IllegalArgumentException{
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(purchasedCrag);
            }
        });
    }

    public static void saveAsync( final FavouriteCrag purchasedCrag, Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error) throws IllegalArgumentException{
        // The same thread rule as the instance saveAsync applies: a managed argument is detached
        // before being handed to the background transaction.
        final FavouriteCrag copy = purchasedCrag.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(purchasedCrag) : purchasedCrag;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, success, error);
    }



    /**
     * Does nothing for an unmanaged or already deleted object; after deletion this managed
     * instance becomes invalid and must not be read.
     */
    public void delete()
    {
        if(isManaged() && isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    FavouriteCrag.this.deleteFromRealm();
                }
            });
        }
    }

    public void deleteAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error)
    {
        if(isManaged() && isValid())
        {
            // The id is read on the calling thread because the managed object cannot be used from
            // the background thread; the query then finds the row again in that thread's Realm.
            final Integer id = getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // If the row is already gone, the query is empty and nothing is deleted; if
                    // the guard above fails, no transaction runs and neither callback is called.
                    realm.where(FavouriteCrag.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
                }
            }, success, error);
        }
    }

    /**
     * Static form of delete, with the same managed-and-valid guard.
     */
    public static void delete(final FavouriteCrag purchasedCrag)
    {
        if(purchasedCrag.isManaged() && purchasedCrag.isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    purchasedCrag.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Static async delete that re-queries by id, as the instance deleteAsync does.
     */
    public static void deleteAsync(final FavouriteCrag purchasedCrag, Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error)
    {
        if(purchasedCrag.isManaged() && purchasedCrag.isValid())
        {
            final Integer id = purchasedCrag.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(FavouriteCrag.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
                }
            }, success, error);
        }
    }

    /**
     * Returns a managed object bound to the calling thread, or null when no row has this id.
     */
    public static FavouriteCrag get(Integer id)
    {
        return GalraLioDataManager.getRealm().where(FavouriteCrag.class).equalTo(FavouriteCrag.DB_ID, id).findFirst();
    }

    /**
     * RealmResults are live and reflect later commits; they are bound to the calling thread's
     * Realm.
     */
    public static RealmResults<FavouriteCrag> getAll()
    {
        return GalraLioDataManager.getRealm().where(FavouriteCrag.class).findAll();
    }
}
