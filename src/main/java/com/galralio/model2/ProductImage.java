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
 * Realm-persisted product image, filled from JSON through Gson. It keeps both a link to its
 * Product and that product's id. getProduct falls back to the id when the link is null.
 */
public class ProductImage extends RealmObject {
    /** The Constant JSON_ID. */
    public static final String JSON_ID = "id";
    /** The Constant JSON_PRODUCT_ID. */
    public static final String JSON_PRODUCT_ID = "product_id";
    /** The Constant JSON_IMAGE_URL. */
    public static final String JSON_IMAGE_URL = "image_url";
    /** The Constant JSON_THUMB_URL. */
    public static final String JSON_THUMB_URL = "thumb_url";
    /** The Constant JSON_PRODUCT. */
    public static final String JSON_PRODUCT = "product";
    /** The Constant JSON_CREATED_AT. */
    public static final String JSON_CREATED_AT = "created_at";
    /** The Constant JSON_UPDATED_AT. */
    public static final String JSON_UPDATED_AT = "updated_at";
    /** The Constant JSON_DELETED_AT. */
    public static final String JSON_DELETED_AT = "deleted_at";

    /** The Constant DB_ID. */
    public static final String DB_ID = "id";
    /** The Constant DB_PRODUCT_ID. */
    public static final String DB_PRODUCT_ID = "productId";
    /** The Constant DB_IMAGE_URL. */
    public static final String DB_IMAGE_URL = "imageUrl";
    /** The Constant DB_THUMB_URL. */
    public static final String DB_THUMB_URL = "thumbUrl";
    /** The Constant DB_PRODUCT. */
    public static final String DB_PRODUCT = "product";
    /** The Constant DB_CREATED_AT. */
    public static final String DB_CREATED_AT = "createdAt";
    /** The Constant DB_UPDATED_AT. */
    public static final String DB_UPDATED_AT = "updatedAt";
    /** The Constant DB_DELETED_AT. */
    public static final String DB_DELETED_AT = "deletedAt";

    @SerializedName(JSON_ID)
    @PrimaryKey
    @Required
    @RealmField(name = DB_ID)
    private Integer id;

    /**
     * Required, indexed product id that lets the product be found when the product link is null.
     */
    @SerializedName(JSON_PRODUCT_ID)
    @Index
    @Required
    @RealmField(name = DB_PRODUCT_ID)
    private Integer productId;

    /**
     * Nullable. Its setter has no transaction handling.
     */
    @SerializedName(JSON_IMAGE_URL)
    @RealmField(name = DB_IMAGE_URL)
    private String imageUrl;

    @SerializedName(JSON_THUMB_URL)
    @RealmField(name = DB_THUMB_URL)
    private String thumbUrl;

    /**
     * May be null; getProduct then looks the product up by productId.
     */
    @SerializedName(JSON_PRODUCT)
    @RealmField(name = DB_PRODUCT)
    private Product product;


    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    @SerializedName(JSON_UPDATED_AT)
    @Index
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * Instantiates a new Product image.
     */
    public ProductImage() {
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
        // Rejects null before touching Realm, since id is @Required.
        Objects.requireNonNull(id);
        // A managed object may only be written inside a write transaction. Outside one, the write
        // gets its own transaction. Inside an open one it joins it.
        if (isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The parameter hides the field, and this here is the Transaction, so the
                        // outer instance is named explicitly.
                        ProductImage.this.id = id;
                    }
                });
            } else {
                this.id = id;
            }
        } else {
            this.id = id;
        }

    }

    /**
     * Gets product id.
     *
     * @return the product id
     */
    public Integer getProductId() {
        return productId;
    }

    /**
     * Sets product id.
     *
     * @param productId the product id
     */
    public void setProductId(Integer productId) {
        // Plain assignment, so a managed instance needs the caller's write transaction. Only the
        // id changes: a set product link is kept, and getProduct keeps returning that link.
        this.productId = productId;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Sets image url.
     *
     * @param imageUrl the image url
     */
    public void setImageUrl(String imageUrl) {
        // Plain assignment, so a managed instance needs the caller's write transaction. Null is
        // allowed.
        this.imageUrl = imageUrl;
    }

    /**
     * Gets thumb url.
     *
     * @return the thumb url
     */
    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Sets thumb url.
     *
     * @param thumbUrl the thumb url
     */
    public void setThumbUrl(String thumbUrl) {
        // Plain assignment, so a managed instance needs the caller's write transaction. Null is
        // allowed.
        this.thumbUrl = thumbUrl;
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
                        ProductImage.this.createdAt = createdAt;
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
                        ProductImage.this.updatedAt = updatedAt;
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
                        ProductImage.this.deletedAt = deletedAt;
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
     * Gets product.
     *
     * @return the product
     */
    public Product getProduct() {
        // The link wins when present. Otherwise Product is queried by its "id" field, which gives
        // null when no product has that id.
        if (product == null) {
            return GalraLioDataManager.getRealm().where(Product.class).equalTo("id", productId).findFirst();
        } else {
            return product;
        }
    }

    /**
     * Sets product.
     *
     * @param product the product
     * @throws NullPointerException the null pointer exception
     */
    public void setProduct(Product product) throws NullPointerException {
        // A null product is rejected here, so this setter cannot clear the link.
        Objects.requireNonNull(product);
        if (isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ProductImage.this.product = product;
                        // Set in the same step as the link, so productId and product stay in
                        // agreement.
                        ProductImage.this.productId = product.getId();
                    }
                });
            } else {
                this.product = product;
                this.productId = product.getId();
            }
        } else {
            this.product = product;
            this.productId = product.getId();
        }
    }

    /**
     * Save.
     */
    public void save() {
        // Upserts by id in a blocking transaction, and the linked product, if set, is copied along
        // with it. This instance stays as it was, and the managed copy Realm returns is dropped.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(ProductImage.this);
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
        final ProductImage productImage = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        // Same upsert, run on Realm's background thread. onSuccess or onError is called afterwards
        // on the calling thread.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(productImage);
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
     * @param productImage the product image
     * @throws IllegalArgumentException the illegal argument exception
     */
    public static void save(final ProductImage productImage) throws IllegalArgumentException {
        // A null argument makes copyToRealmOrUpdate throw IllegalArgumentException. The
        // transaction is then cancelled and the exception rethrown.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(productImage);
            }
        });
    }

    /**
     * Save async.
     *
     * @param productImage the product image
     * @param onSuccess    the on success
     * @param onError      the on error
     * @throws IllegalArgumentException the illegal argument exception
     */
    public static void saveAsync(final ProductImage productImage, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) throws IllegalArgumentException {
        final ProductImage copy = productImage.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(productImage) : productImage;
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
        // Unmanaged or already deleted images are skipped silently, since deleteFromRealm would
        // throw for them. Only the image is removed; the linked Product stays.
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
            final Integer imageId = getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ProductImage image = realm.where(ProductImage.class).equalTo(DB_ID, imageId).findFirst();
                    if (image != null) {
                        image.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Delete.
     *
     * @param productImage the product image
     */
    public static void delete(final ProductImage productImage) {
        // A null argument throws NullPointerException here.
        if (productImage.isManaged() && productImage.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    productImage.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Delete async.
     *
     * @param productImage the product image
     * @param onSuccess    the on success
     * @param onError      the on error
     */
    public static void deleteAsync(final ProductImage productImage, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (productImage.isManaged() && productImage.isValid()) {
            final Integer imageId = productImage.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ProductImage image = realm.where(ProductImage.class).equalTo(DB_ID, imageId).findFirst();
                    if (image != null) {
                        image.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Get product image.
     *
     * @param id the id
     * @return the product image
     */
    public static ProductImage get(Integer id) {
        // Returns null when no image has this id.
        return GalraLioDataManager.getRealm().where(ProductImage.class).equalTo(DB_ID, id).findFirst();
    }

    /**
     * Gets all.
     *
     * @return the all
     */
    public static RealmResults<ProductImage> getAll() {
        // Live results that follow later changes to the Realm. They are empty, not null, when
        // there are no images.
        return GalraLioDataManager.getRealm().where(ProductImage.class).findAll();
    }
}
