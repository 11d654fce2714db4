/*
 * Stores one crag purchase as a Realm object, using Gson names for the JSON form and separate
 * Realm column names for each field. Getters read through the realmGet$ methods. Every setter
 * except setDeletedAt rejects null; on a managed object it writes inside the caller's open
 * transaction, or else in a new transaction opened just for that field. The user and crag getters
 * fall back to a lookup by userId or cragId when the link is null. Save and delete come in
 * synchronous and asynchronous, instance and static forms, all using the Realm from
 * GalraLioDataManager.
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
import io.realm.com_galralio_model2_PurchasedCragRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.Objects;

public class PurchasedCrag extends RealmObject implements com_galralio_model2_PurchasedCragRealmProxyInterface {
  // JSON Keys
  public static final String JSON_ID = "id";
  public static final String JSON_TRANSACTION_ID = "transaction_id";
  public static final String JSON_USER_ID = "user_id";
  public static final String JSON_USER = "user";
  public static final String JSON_CRAG_ID = "crag_id";
  public static final String JSON_CRAG = "crag";
  public static final String JSON_PRICE = "price";
  public static final String JSON_CREATED_AT = "created_at";
  public static final String JSON_UPDATED_AT = "updated_at";
  public static final String JSON_DELETED_AT = "deleted_at";

  // Database Keys
  public static final String DB_ID = "id";
  public static final String DB_TRANSACTION_ID = "transactionId";
  public static final String DB_USER_ID = "userId";
  public static final String DB_USER = "user";
  public static final String DB_CRAG_ID = "cragId";
  public static final String DB_CRAG = "crag";
  public static final String DB_PRICE = "price";
  public static final String DB_CREATED_AT = "createdAt";
  public static final String DB_UPDATED_AT = "updatedAt";
  public static final String DB_DELETED_AT = "deletedAt";

  /**
   * Primary key, so copyToRealmOrUpdate in the save methods overwrites an existing row with the
   * same id instead of adding a second one.
   */
  @SerializedName(JSON_ID)
  @PrimaryKey
  @RealmField(name = DB_ID)
  @Required
  private Integer id;
  @SerializedName(JSON_TRANSACTION_ID)
  @Index
  @RealmField(name = DB_TRANSACTION_ID)
  @Required
  private String transactionId;
  @SerializedName(JSON_USER_ID)
  @Index
  @RealmField(name = DB_USER_ID)
  @Required
  private Integer userId;
  @SerializedName(JSON_USER)
  @RealmField(name = DB_USER)
  private User user;
  @SerializedName(JSON_CRAG_ID)
  @Index
  @RealmField(name = DB_CRAG_ID)
  @Required
  private Integer cragId;
  /**
   * Optional link like user; getCrag falls back to a query on cragId when it is null.
   */
  @SerializedName(JSON_CRAG)
  @RealmField(name = DB_CRAG)
  private Crag crag;
  /**
   * Required column, so setPrice rejects null before touching Realm.
   */
  @SerializedName(JSON_PRICE)
  @RealmField(name = DB_PRICE)
  @Required
  private Double price;
  @SerializedName(JSON_CREATED_AT)
  @RealmField(name = DB_CREATED_AT)
  private Date createdAt;
  @SerializedName(JSON_UPDATED_AT)
  @Index
  @RealmField(name = DB_UPDATED_AT)
  private Date updatedAt;
  /**
   * Nullable and unindexed; setDeletedAt is the only setter that accepts null, which clears the
   * value.
   */
  @SerializedName(JSON_DELETED_AT)
  @RealmField(name = DB_DELETED_AT)
  private Date deletedAt;

  public PurchasedCrag() {
    super();

    // A Realm proxy gets its object context injected here, before the deletedAt write below goes
    // through realmSet$.
    if(this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    // A freshly built object always starts with no deletion date.
    realmSet$deletedAt(null);
  }

  public Integer getId() {
    return realmGet$id();
  }
  /**
   * The null check runs first, so a null argument throws NullPointerException before any Realm or
   * transaction is touched.
   */
  public void setId(Integer id) throws NullPointerException {
    Objects.requireNonNull(id);

    // Only managed objects need a transaction; an unmanaged instance is a plain Java object and
    // takes a direct field write.
    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      // Write directly if the caller already holds a transaction. Otherwise open a transaction
      // just for this one field.
      if(realm.isInTransaction()) {
        realmSet$id(id);
      }
      else {
        // executeTransaction runs the block on the calling thread and commits before returning, so
        // the new value is visible as soon as the setter ends.
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$id(id);
          }
        });
      }
    }
    else {
      realmSet$id(id);
    }
  }

  public String getTransactionId() {
    return realmGet$transactionId();
  }
  /**
   * Same managed/unmanaged write pattern as setId; the transaction id is a required, indexed
   * column.
   */
  public void setTransactionId(String transactionId) throws NullPointerException {
    Objects.requireNonNull(transactionId);

    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$transactionId(transactionId);
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$transactionId(transactionId);
          }
        });
      }
    }
    else {
      realmSet$transactionId(transactionId);
    }
  }

  public Integer getUserId() {
    return realmGet$userId();
  }
  /**
   * Writes only the id column; a user link already set is not changed, and getUser keeps returning
   * that link.
   */
  public void setUserId(Integer userId) throws NullPointerException {
    Objects.requireNonNull(userId);

    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$userId(userId);
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$userId(userId);
          }
        });
      }
    }
    else {
      realmSet$userId(userId);
    }
  }

  public Integer getCragId() {
    return realmGet$cragId();
  }
  /**
   * Writes only cragId; an existing crag link still wins in getCrag.
   */
  public void setCragId(Integer cragId) throws NullPointerException {
    Objects.requireNonNull(cragId);

    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$cragId(cragId);
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$cragId(cragId);
          }
        });
      }
    }
    else {
      realmSet$cragId(cragId);
    }
  }

  public Double getPrice() {
    return realmGet$price();
  }
  /**
   * Same pattern; a null price throws before anything is written.
   */
  public void setPrice(Double price) throws NullPointerException {
    Objects.requireNonNull(price);

    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$price(price);
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$price(price);
          }
        });
      }
    }
    else {
      realmSet$price(price);
    }
  }

  public Date getCreatedAt() {
    return realmGet$createdAt();
  }
  public void setCreatedAt(Date createdAt) throws NullPointerException {
    Objects.requireNonNull(createdAt);

    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$createdAt(createdAt);
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$createdAt(createdAt);
          }
        });
      }
    }
    else {
      realmSet$createdAt(createdAt);
    }
  }

  public Date getUpdatedAt() {
    return realmGet$updatedAt();
  }
  /**
   * Same pattern as the other non-null setters.
   */
  public void setUpdatedAt(Date updatedAt) throws NullPointerException {
    Objects.requireNonNull(updatedAt);

    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$updatedAt(updatedAt);
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$updatedAt(updatedAt);
          }
        });
      }
    }
    else {
      realmSet$updatedAt(updatedAt);
    }
  }

  public Date getDeletedAt() {
    return realmGet$deletedAt();
  }
  /**
   * Null is allowed here and clears the date; the write path is the same as in the other setters.
   */
  public void setDeletedAt(Date deletedAt) {
    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$deletedAt(deletedAt);
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$deletedAt(deletedAt);
          }
        });
      }
    }
    else {
      realmSet$deletedAt(deletedAt);
    }
  }

  /**
   * Example: with the link null and userId 7, this returns the first User whose id is 7, or null
   * if there is none; a set link is returned without any query.
   */
  public User getUser() {
    if(realmGet$user() == null) {
      // The lookup runs on the Realm from GalraLioDataManager, not on the Realm this object
      // belongs to.
      return GalraLioDataManager.getRealm().where(User.class).equalTo("id", realmGet$userId()).findFirst();
    }

    return realmGet$user();
  }
  /**
   * On a managed object the link and userId are written together in one transaction, so both name
   * the same user.
   */
  public void setUser(User user) throws NullPointerException {
    Objects.requireNonNull(user);

    if(isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();

      if(realm.isInTransaction()) {
        realmSet$user(user);
        realmSet$userId(user.getId());
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$user(user);
            realmSet$userId(user.getId());
          }
        });
      }
    }
    else {
      // In the unmanaged branch only the link is set and userId keeps its earlier value.
      realmSet$user(user);
    }
  }

  /**
   * Same fallback as getUser, keyed on cragId.
   */
  public Crag getCrag() {
    if(realmGet$crag() == null) {
      return GalraLioDataManager.getRealm().where(Crag.class).equalTo("id", realmGet$cragId()).findFirst();
    }

    return realmGet$crag();
  }
  /**
   * Always runs the query and ignores the crag link, so the result reflects only cragId.
   */
  public Crag queryCrag() {
    return GalraLioDataManager.getRealm().where(Crag.class).equalTo("id", realmGet$cragId()).findFirst();
  }
  public void setCrag(Crag crag) throws NullPointerException {
    Objects.requireNonNull(crag);

    if(isManaged()) {
      // Uses RealmObject.getRealm, the Realm this managed object belongs to, while the other
      // setters use GalraLioDataManager.getRealm.
      Realm realm = getRealm();

      if(realm.isInTransaction()) {
        realmSet$crag(crag);
        realmSet$cragId(crag.getId());
      }
      else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$crag(crag);
            realmSet$cragId(crag.getId());
          }
        });
      }
    }
    else {
      // As in setUser, the unmanaged branch leaves cragId untouched.
      realmSet$crag(crag);
    }
  }

  /**
   * Synchronous upsert of this instance keyed on id; copyToRealmOrUpdate also stores the linked
   * user and crag.
   */
  public void save() {
    GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(PurchasedCrag.this);
      }
    });
  }
  public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
    // A managed object is bound to its thread, so a detached copy is taken here for the background
    // transaction; an unmanaged instance is passed as is.
    final PurchasedCrag purchasedCrag = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
    GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        // Changes made to this instance after the call are not guaranteed to reach the copy that
        // is written.
        realm.copyToRealmOrUpdate(purchasedCrag);
      }
    }, onSuccess, onError);
  }
  /**
   * Runs without callbacks, so the caller is not told when the write ends or whether it fails.
   */
  public void saveAsync() {
    saveAsync(null, null);
  }
  /**
   * Static form of save for an instance the caller passes in.
   */
  public static void save(PurchasedCrag purchasedCrag) throws IllegalArgumentException {
    GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(purchasedCrag);
      }
    });
  }
  /**
   * Static form of saveAsync, with the same detach step for managed input.
   */
  public static void saveAsync(PurchasedCrag purchasedCrag, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) throws IllegalArgumentException {
    final PurchasedCrag copy = purchasedCrag.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(purchasedCrag) : purchasedCrag;
    GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(copy);
      }
    }, onSuccess, onError);
  }

  /**
   * An unmanaged or already deleted object is skipped without any error.
   */
  public void delete() {
    if(isManaged() && isValid()) {
      GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          // After this, the instance is no longer valid and its accessors can no longer be read.
          PurchasedCrag.this.deleteFromRealm();
        }
      });
    }
  }
  /**
   * onSuccess and onError are never called when the guard fails, because no transaction starts.
   */
  public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
    if(isManaged() && isValid()) {
      // Only the id is captured, because the managed object itself cannot be used on the
      // background thread.
      final Integer id = getId();
      GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          // Deletes by query on the primary key; if the row was already removed, the result set is
          // empty and nothing is deleted.
          realm.where(PurchasedCrag.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
        }
      }, onSuccess, onError);
    }
  }
  /**
   * Static form of delete with the same managed-and-valid guard.
   */
  public static void delete(final PurchasedCrag purchasedCrag) {
    if(purchasedCrag.isManaged() && purchasedCrag.isValid()) {
      GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          purchasedCrag.deleteFromRealm();
        }
      });
    }
  }
  /**
   * Static form of deleteAsync, again passing only the id to the background transaction.
   */
  public static void deleteAsync(final PurchasedCrag purchasedCrag, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
    if(purchasedCrag.isManaged() && purchasedCrag.isValid()) {
      final Integer id = purchasedCrag.getId();
      GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          realm.where(PurchasedCrag.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
        }
      }, onSuccess, onError);
    }
  }

  /**
   * Returns the managed object with this id, or null when no row matches.
   */
  public static PurchasedCrag get(Integer id) {
    return GalraLioDataManager.getRealm().where(PurchasedCrag.class).equalTo(DB_ID, id).findFirst();
  }
  /**
   * Returns every stored purchase as a managed RealmResults.
   */
  public static RealmResults<PurchasedCrag> getAll() {
    return GalraLioDataManager.getRealm().where(PurchasedCrag.class).findAll();
  }

  /**
   * The getters and setters above read fields only through these accessors.
   */
  @Override
  public Crag realmGet$crag() {
    return crag;
  }
  @Override
  public Integer realmGet$cragId() {
    return cragId;
  }
  @Override
  public Date realmGet$createdAt() {
    return createdAt;
  }
  @Override
  public Date realmGet$deletedAt() {
    return deletedAt;
  }
  @Override
  public Integer realmGet$id() {
    return id;
  }
  @Override
  public Double realmGet$price() {
    return price;
  }
  @Override
  public String realmGet$transactionId() {
    return transactionId;
  }
  @Override
  public Date realmGet$updatedAt() {
    return updatedAt;
  }
  @Override
  public User realmGet$user() {
    return user;
  }
  @Override
  public Integer realmGet$userId() {
    return userId;
  }

  /**
   * Plain field assignment with no null check or transaction; the public setters add both.
   */
  @Override
  public void realmSet$crag(Crag crag) {
    this.crag = crag;
  }
  @Override
  public void realmSet$cragId(Integer cragId) {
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
  public void realmSet$id(Integer id) {
    this.id = id;
  }
  @Override
  public void realmSet$price(Double price) {
    this.price = price;
  }
  @Override
  public void realmSet$transactionId(String transactionId) {
    this.transactionId = transactionId;
  }
  @Override
  public void realmSet$updatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }
  @Override
  public void realmSet$user(User user) {
    this.user = user;
  }
  @Override
  public void realmSet$userId(Integer userId) {
    this.userId = userId;
  }

}
