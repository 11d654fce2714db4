package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.Objects;

/**
 * Realm-persisted category, filled from JSON through Gson. The JSON_* constants are the snake_case
 * wire keys and the DB_* constants are the camelCase Realm field names. Queries must use the DB_*
 * names.
 */
public class ProductCategory extends RealmObject {
    /** The constant JSON_ID. */
    public static final String JSON_ID = "id";
    /** The constant JSON_NAME. */
    public static final String JSON_NAME = "name";
    /** The constant JSON_PRODUCTS. */
    public static final String JSON_PRODUCTS = "products";
    /** The constant JSON_CREATED_AT. */
    public static final String JSON_CREATED_AT = "created_at";
    /** The constant JSON_UPDATED_AT. */
    public static final String JSON_UPDATED_AT = "updated_at";
    /** The constant JSON_DELETED_AT. */
    public static final String JSON_DELETED_AT = "deleted_at";

    /** The constant DB_ID. */
    public static final String DB_ID = "id";
    /** The constant DB_NAME. */
    public static final String DB_NAME = "name";
    /** The constant DB_PRODUCTS. */
    public static final String DB_PRODUCTS = "products";
    /** The constant DB_CREATED_AT. */
    public static final String DB_CREATED_AT = "createdAt";
    /** The constant DB_UPDATED_AT. */
    public static final String DB_UPDATED_AT = "updatedAt";
    /** The constant DB_DELETED_AT. */
    public static final String DB_DELETED_AT = "deletedAt";

    /**
     * Primary key. copyToRealmOrUpdate uses it to choose between insert and overwrite, so it must
     * be set before any save.
     */
    @SerializedName(JSON_ID)
    @PrimaryKey
    @Required
    @RealmField(name = DB_ID)
    private Integer id;

    /**
     * Required and indexed, so a managed category never holds a null name.
     */
    @SerializedName(JSON_NAME)
    @Required
    @Index
    @RealmField(name = DB_NAME)
    private String name;

    /**
     * This class has no setter for it; Gson fills it from the "products" key.
     */
    @SerializedName(JSON_PRODUCTS)
    @RealmField(name = DB_PRODUCTS)
    private RealmList<Product> products;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    @SerializedName(JSON_UPDATED_AT)
    @Index
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * The only date left nullable. setDeletedAt accepts null, while the other date setters reject
     * it.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * Instantiates a new Product category.
     */
    public ProductCategory() {
        // Realm needs this public no-argument constructor. deletedAt starts null.
        deletedAt = null;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     * @throws NullPointerException the null pointer exception
     */
    public void setId(Integer id) throws NullPointerException {
        // Rejects null before touching Realm, since the field is @Required.
        Objects.requireNonNull(id);
        // A managed object may only be written inside a write transaction. Outside one, the write
        // gets its own transaction. Inside an open transaction it joins that one.
        if (isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The parameter hides the field, and this here is the Transaction, so the
                        // outer instance is named explicitly.
                        ProductCategory.this.id = id;
                    }
                });
            } else {
                this.id = id;
            }
        } else {
            // Unmanaged instances are plain Java objects and need no transaction.
            this.id = id;
        }
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     * @throws NullPointerException the null pointer exception
     */
    public void setName(String name) throws NullPointerException {
        Objects.requireNonNull(name);
        // Same transaction rule as setId.
        if (isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ProductCategory.this.name = name;
                    }
                });
            } else {
                this.name = name;
            }
        } else {
            this.name = name;
        }
    }

    /**
     * Gets created at.
     *
     * @return the created at
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets created at.
     *
     * @param createdAt the created at
     * @throws NullPointerException the null pointer exception
     */
    public void setCreatedAt(Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);
        // Same transaction rule as setId.
        if (isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ProductCategory.this.createdAt = createdAt;
                    }
                });
            } else {
                this.createdAt = createdAt;
            }
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Gets updated at.
     *
     * @return the updated at
     */
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Sets updated at.
     *
     * @param updatedAt the updated at
     * @throws NullPointerException the null pointer exception
     */
    public void setUpdatedAt(Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);
        // Same transaction rule as setId.
        if (isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ProductCategory.this.updatedAt = updatedAt;
                    }
                });
            } else {
                this.updatedAt = updatedAt;
            }
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Gets deleted at.
     *
     * @return the deleted at
     */
    public Date getDeletedAt() {
        return deletedAt;
    }

    /**
     * Sets deleted at.
     *
     * @param deletedAt the deleted at
     */
    public void setDeletedAt(Date deletedAt) {
        // Same transaction rule as setId, but null is accepted to clear the date.
        if (isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ProductCategory.this.deletedAt = deletedAt;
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
     * Save.
     */
    public void save() {
        // Upserts by id in a blocking transaction. This instance stays as it was: the managed copy
        // Realm returns is dropped, so later edits to this instance need another save.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(ProductCategory.this);
            }
        });
    }

    /**
     * Save async.
     *
     * @param onSuccess the on success
     * @param onError   the on error
     */
    public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        final ProductCategory productCategory = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        // Same upsert, run on Realm's background thread. onSuccess or onError is called afterwards
        // on the calling thread.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(productCategory);
            }
        }, onSuccess, onError);
    }

    /**
     * Save async.
     */
    public void saveAsync() {
        // Null callbacks mean the outcome is not reported.
        saveAsync(null, null);
    }

    /**
     * Save.
     *
     * @param productCategory the product category
     * @throws IllegalArgumentException the illegal argument exception
     */
    public static void save(final ProductCategory productCategory) throws IllegalArgumentException {
        // A null argument makes copyToRealmOrUpdate throw IllegalArgumentException. The
        // transaction is then cancelled and the exception rethrown.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(productCategory);
            }
        });
    }

    /**
     * Save async.
     *
     * @param productCategory the product category
     * @param onSuccess       the on success
     * @param onError         the on error
     * @throws IllegalArgumentException the illegal argument exception
     */
    public static void saveAsync(final ProductCategory productCategory, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) throws IllegalArgumentException {
        final ProductCategory copy = productCategory.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(productCategory) : productCategory;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Delete.
     */
    public void delete() {
        // Unmanaged or already deleted objects are skipped silently, since deleteFromRealm would
        // throw for them.
        if (isManaged() && isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    deleteFromRealm();
                }
            });
        }
    }

    /**
     * Delete async.
     *
     * @param onSuccess the on success
     * @param onError   the on error
     */
    public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // When the guard fails, neither onSuccess nor onError is ever called.
        if (isManaged() && isValid()) {
            final Integer categoryId = getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ProductCategory category = realm.where(ProductCategory.class).equalTo(DB_ID, categoryId).findFirst();
                    if (category != null) {
                        category.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Delete.
     *
     * @param productCategory the product category
     */
    public static void delete(final ProductCategory productCategory) {
        // A null argument throws NullPointerException here.
        if (productCategory.isManaged() && productCategory.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    productCategory.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Delete async.
     *
     * @param productCategory the product category
     * @param onSuccess       the on success
     * @param onError         the on error
     */
    public static void deleteAsync(final ProductCategory productCategory, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (productCategory.isManaged() && productCategory.isValid()) {
            final Integer categoryId = productCategory.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ProductCategory category = realm.where(ProductCategory.class).equalTo(DB_ID, categoryId).findFirst();
                    if (category != null) {
                        category.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Get product category.
     *
     * @param id the id
     * @return the product category
     */
    public static ProductCategory get(Integer id) {
        // Returns null when no category has this id.
        return GalraLioDataManager.getRealm().where(ProductCategory.class).equalTo(DB_ID, id).findFirst();
    }

    /**
     * Gets all.
     *
     * @return the all
     */
    public static RealmResults<ProductCategory> getAll() {
        // Live results that follow later changes to the Realm. They are empty, not null, when
        // there are no categories.
        return GalraLioDataManager.getRealm().where(ProductCategory.class).findAll();
    }
}
