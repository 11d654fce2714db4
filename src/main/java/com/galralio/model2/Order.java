/*
 * Holds one credit purchase as a Realm row, decoded from server JSON through the Gson names in the
 * JSON_ constants and stored under the column names in the DB_ constants. Each setter checks
 * whether the object is managed: a managed object is written inside a Realm transaction on the
 * Realm from GalraLioDataManager, while an unmanaged one gets a plain field assignment. The save
 * methods copy the object into that Realm with copyToRealmOrUpdate, keyed on the id primary key,
 * so saving again with the same id replaces the stored row. The async save and delete methods pass
 * a detached copy or the id to a background transaction. The static get and getAll methods read
 * back from the same Realm.
 */
package com.galralio.model2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * Model object representing a single order
 * for GalraLio Credits.
 */

public class Order extends RealmObject {

    /**
     * Values for the referer field
     */
    public static final String REFERER_GALRALIO = "galralio";
    public static final String REFERER_THECRAG = "thecrag";

    // For use with JSON decode
    public static final String JSON_ID = "id";
    public static final String JSON_USER_ID = "user_id";
    public static final String JSON_PURCHASED_AT = "purchased_at";
    public static final String JSON_CANCELLED_AT = "cancelled_at";
    public static final String JSON_REFUNDED_AT = "refunded_at";
    public static final String JSON_PRODUCT_NAME = "product_name";
    public static final String JSON_PRODUCT_PRICE = "product_price";
    public static final String JSON_CREDITS = "credits";
    public static final String JSON_GOOGLE_PLAY_ORDER_ID = "google_play_order_id";
    public static final String JSON_ITUNES_ORDER_ID = "itunes_order_id";
    public static final String JSON_PAYPAL_PAYMENT_ID = "paypal_payment_id";
    public static final String JSON_PAYPAL_TRANSACTION_ID = "paypal_transaction_id";
    public static final String JSON_CURRENCY = "currency";
    public static final String JSON_DESCRIPTION = "description";
    public static final String JSON_REFERER = "referer";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_USER = "user";

    // Database column reference.
    public static final String DB_ID = "id";
    public static final String DB_USER_ID = "userId";
    /**
     * Column holding the link to a User object, as opposed to DB_USER_ID, which holds only the
     * numeric id.
     */
    public static final String DB_USER = "user";
    public static final String DB_PURCHASED_AT = "purchasedAt";
    public static final String DB_CANCELLED_AT = "cancelledAt";
    public static final String DB_REFUNDED_AT = "refundedAt";
    public static final String DB_PRODUCT_NAME = "productName";
    public static final String DB_PRODUCT_PRICE = "productPrice";
    public static final String DB_CREDITS = "credits";
    public static final String DB_GOOGLE_PLAY_ORDER_ID = "googlePlayOrderId";
    public static final String DB_ITUNES_ORDER_ID = "itunesOrderId";
    public static final String DB_PAYPAL_PAYMENT_ID = "paypalPaymentId";
    public static final String DB_PAYPAL_TRANSACTION_ID = "paypalTransactionId";
    public static final String DB_CURRENCY = "currency";
    public static final String DB_DESCRIPTION = "description";
    public static final String DB_REFERER = "referer";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";

    // SerializedName needs to match JSON_ constants.
    // RealmField needs to match DB_ constants.

    @SerializedName(JSON_ID)
    @PrimaryKey
    @RealmField(name = DB_ID)
    @Required
    private Integer id;

    /**
     * Required and indexed. setUser keeps it equal to the linked User's id, and getUser searches
     * by it when no link is set.
     */
    @SerializedName(JSON_USER_ID)
    @RealmField(name = DB_USER_ID)
    @Required
    @Index
    private Integer userId;

    /**
     * The link may be null, for example when JSON carried only user_id. getUser covers that case
     * by looking the User up.
     */
    @RealmField(name = DB_USER)
    @SerializedName(JSON_USER)
    private User user;

    /**
     * Nullable; the constructor clears it. Indexed so queries that filter or sort on the purchase
     * time can use the index.
     */
    @SerializedName(JSON_PURCHASED_AT)
    @Index
    @RealmField(name = DB_PURCHASED_AT)
    private Date purchasedAt;

    /**
     * Nullable, and indexed like purchasedAt.
     */
    @SerializedName(JSON_CANCELLED_AT)
    @Index
    @RealmField(name = DB_CANCELLED_AT)
    private Date cancelledAt;

    /**
     * Nullable and indexed; setRefundedAt accepts null.
     */
    @SerializedName(JSON_REFUNDED_AT)
    @Index
    @RealmField(name = DB_REFUNDED_AT)
    private Date refundedAt;

    /**
     * Free text with no check; a null value is kept as null.
     */
    @SerializedName(JSON_PRODUCT_NAME)
    @RealmField(name = DB_PRODUCT_NAME)
    private String productName;

    /**
     * Kept as a String exactly as decoded from JSON. No code here parses it as a number.
     */
    @SerializedName(JSON_PRODUCT_PRICE)
    @RealmField(name = DB_PRODUCT_PRICE)
    private String productPrice;

    @SerializedName(JSON_CREDITS)
    @RealmField(name = DB_CREDITS)
    @Required
    private Double credits;

    /**
     * The store order ids below are each nullable. This one and the next two are indexed so that
     * an order can be found by its store-side id.
     */
    @SerializedName(JSON_GOOGLE_PLAY_ORDER_ID)
    @Index
    @RealmField(name = DB_GOOGLE_PLAY_ORDER_ID)
    private String googlePlayOrderId;

    @SerializedName(JSON_ITUNES_ORDER_ID)
    @Index
    @RealmField(name = DB_ITUNES_ORDER_ID)
    private String itunesOrderId;

    @SerializedName(JSON_PAYPAL_PAYMENT_ID)
    @Index
    @RealmField(name = DB_PAYPAL_PAYMENT_ID)
    private String paypalPaymentId;

    @SerializedName(JSON_PAYPAL_TRANSACTION_ID)
    @RealmField(name = DB_PAYPAL_TRANSACTION_ID)
    private String paypalTransactionId;

    /**
     * Nullable text, stored with no format check.
     */
    @SerializedName(JSON_CURRENCY)
    @RealmField(name = DB_CURRENCY)
    private String currency;

    @SerializedName(JSON_DESCRIPTION)
    @RealmField(name = DB_DESCRIPTION)
    private String description;

    /**
     * Holds the raw JSON value; nothing here limits it to the REFERER_ constants.
     */
    @SerializedName(JSON_REFERER)
    @RealmField(name = DB_REFERER)
    private String referer;

    @SerializedName(JSON_CREATED_AT)
    @Index
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;

    @SerializedName(JSON_UPDATED_AT)
    @Index
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * Nullable and not indexed; the constructor sets it to null.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    public Order() {
        this.productName = null;
        this.productPrice = null;
        this.currency = null;
        this.googlePlayOrderId = null;
        this.itunesOrderId = null;
        this.paypalPaymentId = null;
        this.paypalTransactionId = null;
        this.purchasedAt = null;
        this.cancelledAt = null;
        this.refundedAt = null;
        this.description = null;
        this.referer = null;
        this.deletedAt = null;
    }

    /**
     * For a managed object Realm routes this read to the stored row, so it reflects the latest
     * value in the current transaction or snapshot.
     */
    public Integer getId() {
        return this.id;
    }
    @SuppressWarnings("ConstantConditions")
    public void setId(@NonNull final Integer id) throws NullPointerException {
        // A null id fails here, before any Realm is fetched or any transaction is opened.
        Objects.requireNonNull(id);

        // A managed object can only be written inside a write transaction. When none is open and
        // the setter opens its own. Otherwise it assigns directly inside the caller's
        // transaction. Every setter below follows this same pattern.
        if (this.isManaged()) {
            // The transaction is opened on this shared Realm instance. It is not opened on a Realm
            // taken from the object itself.
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                // executeTransaction runs synchronously on the calling thread, commits when the
                // body returns and cancels the write if the body throws.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Order.this is needed because inside the anonymous Transaction a bare
                        // this would refer to the Transaction.
                        Order.this.id = id;
                    }
                });

            } else {
                // The value only becomes durable when the caller commits its own transaction. If
                // the caller cancels, the change is lost.
                this.id = id;
            }

        } else {
            // For an unmanaged object nothing reaches the database until save or saveAsync is
            // called.
            this.id = id;
        }
    }

    public Integer getUserId() {
        return this.userId;
    }
    @SuppressWarnings("ConstantConditions")
    public void setUserId(@NonNull final Integer userId) throws NullPointerException {
        // Only the id changes. If a User is already linked, getUser keeps returning that link
        // whatever id is stored here.
        Objects.requireNonNull(userId);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.userId = userId;
                    }
                });

            } else {
                this.userId = userId;
            }

        } else {
            this.userId = userId;
        }
    }

    /**
     * Returns null when no product name was given or decoded.
     */
    public String getProductName() {
        return this.productName;
    }
    public void setProductName(@Nullable final String productName) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.productName = productName;
                    }
                });

            } else {
                this.productName = productName;
            }

        } else {
            this.productName = productName;
        }
    }

    public String getProductPrice() {
        return this.productPrice;
    }
    /**
     * Stores the price text unchanged. Null clears it.
     */
    public void setProductPrice(@Nullable final String productPrice) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.productPrice = productPrice;
                    }
                });

            } else {
                this.productPrice = productPrice;
            }

        } else {
            this.productPrice = productPrice;
        }
    }

    public String getCurrency() {
        return this.currency;
    }
    /**
     * Any string or null is accepted.
     */
    public void setCurrency(@Nullable final String currency) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.currency = currency;
                    }
                });

            } else {
                this.currency = currency;
            }

        } else {
            this.currency = currency;
        }
    }

    public Double getCredits() {
        return this.credits;
    }
    @SuppressWarnings("ConstantConditions")
    public void setCredits(@NonNull final Double credits) throws NullPointerException {
        // Rejects null to match the @Required column. A value such as 0.0 passes.
        Objects.requireNonNull(credits);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.credits = credits;
                    }
                });

            } else {
                this.credits = credits;
            }

        } else {
            this.credits = credits;
        }
    }

    public String getGooglePlayOrderId() {
        return this.googlePlayOrderId;
    }
    /**
     * Null clears the stored Google Play id.
     */
    public void setGooglePlayOrderId(@Nullable final String googlePlayOrderId) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.googlePlayOrderId = googlePlayOrderId;
                    }
                });

            } else {
                this.googlePlayOrderId = googlePlayOrderId;
            }

        } else {
            this.googlePlayOrderId = googlePlayOrderId;
        }
    }

    public String getItunesOrderId() {
        return this.itunesOrderId;
    }
    /**
     * Same write pattern as the other nullable setters.
     */
    public void setItunesOrderId(@Nullable final String itunesOrderId) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.itunesOrderId = itunesOrderId;
                    }
                });

            } else {
                this.itunesOrderId = itunesOrderId;
            }

        } else {
            this.itunesOrderId = itunesOrderId;
        }
    }

    public String getPaypalPaymentId() {
        return this.paypalPaymentId;
    }
    /**
     * Null is accepted and clears the value.
     */
    public void setPaypalPaymentId(@Nullable final String paypalPaymentId) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.paypalPaymentId = paypalPaymentId;
                    }
                });

            } else {
                this.paypalPaymentId = paypalPaymentId;
            }

        } else {
            this.paypalPaymentId = paypalPaymentId;
        }
    }

    public String getPaypalTransactionId() {
        return this.paypalTransactionId;
    }
    /**
     * Written without any index upkeep, because this column has none.
     */
    public void setPaypalTransactionId(@Nullable final String paypalTransactionId) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.paypalTransactionId = paypalTransactionId;
                    }
                });

            } else {
                this.paypalTransactionId = paypalTransactionId;
            }

        } else {
            this.paypalTransactionId = paypalTransactionId;
        }
    }

    public Date getPurchasedAt() {
        return this.purchasedAt;
    }
    /**
     * Null clears the purchase time.
     */
    public void setPurchasedAt(@Nullable final Date purchasedAt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.purchasedAt = purchasedAt;
                    }
                });

            } else {
                this.purchasedAt = purchasedAt;
            }

        } else {
            this.purchasedAt = purchasedAt;
        }
    }

    public Date getCancelledAt() {
        return this.cancelledAt;
    }
    /**
     * Passing null clears a recorded cancellation time.
     */
    public void setCancelledAt(@Nullable final Date cancelledAt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.cancelledAt = cancelledAt;
                    }
                });

            } else {
                this.cancelledAt = cancelledAt;
            }

        } else {
            this.cancelledAt = cancelledAt;
        }
    }

    public Date getRefundedAt() {
        return this.refundedAt;
    }
    /**
     * Null is accepted, like the other nullable dates.
     */
    public void setRefundedAt(@Nullable final Date refundedAt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.refundedAt = refundedAt;
                    }
                });

            } else {
                this.refundedAt = refundedAt;
            }

        } else {
            this.refundedAt = refundedAt;
        }
    }

    public String getDescription() {
        return this.description;
    }
    /**
     * Free text; null clears it.
     */
    public void setDescription(@Nullable final String description) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.description = description;
                    }
                });

            } else {
                this.description = description;
            }

        } else {
            this.description = description;
        }
    }

    public String getReferer() {
        return this.referer;
    }
    /**
     * No check against REFERER_GALRALIO or REFERER_THECRAG, so any string is stored.
     */
    public void setReferer(@Nullable final String referer) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.referer = referer;
                    }
                });

            } else {
                this.referer = referer;
            }

        } else {
            this.referer = referer;
        }
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }
    @SuppressWarnings("ConstantConditions")
    public void setCreatedAt(@NonNull final Date createdAt) throws NullPointerException {
        // Null is rejected even though the column itself is not @Required.
        Objects.requireNonNull(createdAt);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.createdAt = createdAt;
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
    @SuppressWarnings("ConstantConditions")
    public void setUpdatedAt(@NonNull final Date updatedAt) throws NullPointerException {
        // Same null check as setCreatedAt. The value is not set automatically on save.
        Objects.requireNonNull(updatedAt);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.updatedAt = updatedAt;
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
     * Null clears the deletion time. It is a plain column and does not delete the row.
     */
    public void setDeletedAt(@Nullable final Date deletedAt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.deletedAt = deletedAt;
                    }
                });

            } else {
                this.deletedAt = deletedAt;
            }

        } else {
            this.deletedAt = deletedAt;
        }
    }

    public User getUser() {
        // With no linked User, a User is looked up by userId in the Realm from
        // GalraLioDataManager. The result is null when no User has that id, and the result is not
        // stored back into user.
        if (this.user == null) {
            // No user object attached, so look it up in realm by userId.
            return GalraLioDataManager.getRealm().where(User.class).equalTo("id", this.userId).findFirst();
        } else {
            // A linked User takes precedence over userId, even if the two disagree after setUserId
            // was called.
            return this.user;
        }
    }
    @SuppressWarnings("ConstantConditions")
    public void setUser(@NonNull final User user) throws NullPointerException {
        // A null user fails here, so the link can only be replaced, never cleared, through this
        // setter.
        Objects.requireNonNull(user);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Order.this.user = user;
                        // userId is copied in the same transaction as the link, so after this call
                        // getUser and getUserId agree.
                        Order.this.userId = user.getId();
                    }
                });

            } else {
                this.user = user;
                this.userId = user.getId();
            }

        } else {
            this.user = user;
            // For an unmanaged order both fields are set on the plain object, and save later
            // stores the link together with the id.
            this.userId = user.getId();
        }
    }

    /**
     * Shortcut method for standard realm transaction, saving this order.
     */
    public void save() {
        // copyToRealmOrUpdate inserts a new row or overwrites the row with the same id. For
        // example, saving an unmanaged order with id 7 when row 7 exists replaces all of that
        // row's columns. The managed copy it returns is discarded, so this object stays unmanaged.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(Order.this);
            }
        });
    }

    /**
     * Async shortcut method for standard realm transaction, saving this order.
     */
    public void saveAsync(@Nullable final Realm.Transaction.OnSuccess successHandler, @Nullable final Realm.Transaction.OnError errorHandler) {
        // copyFromRealm makes a detached snapshot now, so changes to this object after the call
        // are not part of the save.
        final Order order = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        // Realm delivers successHandler or errorHandler back on the calling thread, which must be
        // a Looper thread for executeTransactionAsync.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The transaction body runs on a background thread and reads the order there. An
                // unmanaged order can be read from any thread, but a managed one is tied to the
                // thread that loaded it, so it was copied out above.
                realm.copyToRealmOrUpdate(order);
            }
        }, successHandler, errorHandler);
    }

    /**
     * Async shortcut method for standard realm transaction, saving this order.
     */
    public void saveAsync() {
        // With no handlers, the caller learns of neither completion nor failure.
        saveAsync(null, null);
    }

    /**
     * Alternative structure for static implementation.
     */
    @SuppressWarnings("ConstantConditions")
    public static void save(@NonNull final Order order) throws IllegalArgumentException {
        // Works like the instance save for the order passed in, blocking until the transaction
        // commits.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(order);
            }
        });
    }

    /**
     * Async alternative structure for static implementation.
     */
    @SuppressWarnings("ConstantConditions")
    public static void saveAsync(@NonNull final Order order, @Nullable final Realm.Transaction.OnSuccess successHandler, @Nullable final Realm.Transaction.OnError errorHandler) throws IllegalArgumentException {
        // Same snapshot rule as the instance saveAsync. Later edits to order are not included.
        final Order copy = order.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(order) : order;
        // The body runs on a background thread and reads the order there, so a managed one is
        // copied out first.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts or replaces by primary key inside the background Realm.
                realm.copyToRealmOrUpdate(copy);
            }
        }, successHandler, errorHandler);
    }

    /**
     * Shortcut method for standard realm transaction, deleting
     * this managed Order object.
     */
    public void delete() {
        // An unmanaged order, or one already deleted, is skipped and nothing happens. After
        // deletion this object is invalid, and reading its fields then throws.
        if (this.isManaged() && this.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // deleteFromRealm has to run inside a write transaction, which
                    // executeTransaction supplies here.
                    Order.this.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Async shortcut method for standard realm transaction, deleting
     * this managed Order object.
     */
    public void deleteAsync(@Nullable final Realm.Transaction.OnSuccess successHandler, @Nullable final Realm.Transaction.OnError errorHandler) {
        // When the check fails, nothing is scheduled and neither handler is called.
        if (this.isManaged() && this.isValid()) {
            // Only the id is captured, because a managed object cannot be used on the background
            // thread. The row is found again there by DB_ID.
            final Integer orderId = this.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Order target = realm.where(Order.class).equalTo(Order.DB_ID, orderId).findFirst();
                    // If another write removed the row before this ran, nothing is deleted and
                    // successHandler still fires.
                    if (target != null) {
                        target.deleteFromRealm();
                    }
                }
            }, successHandler, errorHandler);
        }
    }

    /**
     * Alternative structure for static implementation.
     */
    public static void delete(@NonNull final Order order) {
        // Same guard as the instance delete, applied to the order passed in.
        if (order.isManaged() && order.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    order.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Same steps as the instance deleteAsync, with the id taken from the order passed in.
     */
    public static void deleteAsync(@NonNull final Order order, @Nullable final Realm.Transaction.OnSuccess successHandler, @Nullable final Realm.Transaction.OnError errorHandler) {
        if (order.isManaged() && order.isValid()) {
            // Captured on the calling thread while order is still valid, so the background body
            // never reads order itself.
            final Integer orderId = order.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Returns null if the row is already gone, and that case is skipped.
                    Order target = realm.where(Order.class).equalTo(Order.DB_ID, orderId).findFirst();
                    if (target != null) {
                        target.deleteFromRealm();
                    }
                }
            }, successHandler, errorHandler);
        }
    }

    /**
     * Get Order object using the specified primary key.
     */
    @Nullable
    public static Order get(@NonNull final Integer id) {
        // Looks up by the DB_ID column. Returns null when no order has this id, otherwise a
        // managed object tied to the Realm from GalraLioDataManager.
        return GalraLioDataManager.getRealm().where(Order.class).equalTo(Order.DB_ID, id).findFirst();
    }

    /**
     * Returns every stored order without sorting or filtering. The results are bound to the
     * calling thread's Realm and are empty when no orders exist.
     */
    public static RealmResults<Order> getAll() {
        return GalraLioDataManager.getRealm().where(Order.class).findAll();
    }
}
