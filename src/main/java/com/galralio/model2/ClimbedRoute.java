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
import io.realm.com_galralio_model2_ClimbedRouteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.Objects;

/**
 * The model for a climbed route.
 */
public class ClimbedRoute extends RealmObject implements com_galralio_model2_ClimbedRouteRealmProxyInterface {
    /**
     * Field names in the Realm schema, used in queries such as get and getAll.
     */
    public static final String
            DB_ID = "id",
            DB_USER_ID = "userId",
            DB_ROUTE_ID = "routeId",
            DB_CREATED_AT = "createdAt",
            DB_UPDATED_AT = "updatedAt",
            DB_DELETED_AT = "deletedAt",
            DB_USER = "user",
            DB_ROUTE = "route";
    /**
     * Key names in the JSON read and written by Gson.
     */
    public static final String
            JSON_ID = "id",
            JSON_USER_ID = "user_id",
            JSON_ROUTE_ID = "route_id",
            JSON_CREATED_AT = "created_at",
            JSON_UPDATED_AT = "updated_at",
            JSON_DELETED_AT = "deleted_at",
            JSON_USER = "user",
            JSON_ROUTE = "route";
    /**
     * Primary key that copyToRealmOrUpdate matches on when saving.
     */
    @PrimaryKey()
    @Required()
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    private Integer id;
    /**
     * Indexed because route and user lookups query on these ids.
     */
    @Required()
    @Index()
    @SerializedName(JSON_USER_ID)
    @RealmField(name = DB_USER_ID)
    private Integer userId;
    @Required()
    @Index()
    @SerializedName(JSON_ROUTE_ID)
    @RealmField(name = DB_ROUTE_ID)
    private Integer routeId;
    @Index()
    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;
    @Index()
    @SerializedName(JSON_UPDATED_AT)
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;
    /**
     * Linked objects; they may be null while only the matching id is set, in which case the
     * getters look the object up by id.
     */
    @SerializedName(JSON_USER)
    @RealmField(name = DB_USER)
    private User user;
    @SerializedName(JSON_ROUTE)
    @RealmField(name = DB_ROUTE)
    private Route route;

    /**
     * Creates an object of this class.
     */
    public ClimbedRoute() {
        // A Realm proxy must have its object context injected before any realmSet$ call below,
        // because proxy accessors read and write through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null deletedAt marks the item as live; getAll only returns items whose deletedAt is
        // null.
        realmSet$deletedAt(null);
    }

    /**
     * Creates an object of this class with the given {@link Route}.
     *
     * @param route the route represented by this object.
     */
    public ClimbedRoute(Route route) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$deletedAt(null);

        realmSet$routeId(route.getId());
        // userId is required and cannot be null, so it starts at 0 until setUserId or setUser
        // gives the real value.
        realmSet$userId(0);
        // createdAt and updatedAt each get their own Date, so the two can differ by the time
        // between the calls.
        realmSet$createdAt(new Date());
        realmSet$updatedAt(new Date());
    }

    /**
     * Gets the id of the item.
     *
     * @return the id
     */
    public Integer getId() {
        return realmGet$id();
    }

    /**
     * Sets the id of the item.
     *
     * @param id the id
     * @throws NullPointerException if the given param is null
     */
    public void setId(final Integer id) throws NullPointerException {
        // id is the required primary key, so null is rejected before anything is written.
        Objects.requireNonNull(id);

        // An unmanaged object is a plain Java object, so its field is set with no Realm or
        // transaction involved.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            // Writes directly when a transaction is already open, since executeTransaction cannot
            // be nested in one that is running; otherwise the single write gets its own
            // synchronous transaction.
            if (realm.isInTransaction()) {
                realmSet$id(id);
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$id(id);
                    }
                });
            }
        } else {
            realmSet$id(id);
        }
    }

    /**
     * Gets the user id of the item.
     *
     * @return the user id
     */
    public Integer getUserId() {
        return realmGet$userId();
    }

    /**
     * Sets the user id of the item.
     *
     * @param userId the user id
     * @throws NullPointerException if the given param is null
     */
    public void setUserId(final Integer userId) throws NullPointerException {
        // userId is a required field, so null is rejected before anything is written.
        Objects.requireNonNull(userId);

        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction()) {
                realmSet$userId(userId);
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$userId(userId);
                    }
                });
            }
        } else {
            realmSet$userId(userId);
        }
    }

    /**
     * Gets the route id of the item.
     *
     * @return the route id
     */
    public Integer getRouteId() {
        return realmGet$routeId();
    }

    /**
     * Sets the route id of the item.
     *
     * @param routeId the route id
     * @throws NullPointerException if the given param is null
     */
    public void setRouteId(final Integer routeId) throws NullPointerException {
        // routeId is a required field, so null is rejected before anything is written.
        Objects.requireNonNull(routeId);

        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction()) {
                realmSet$routeId(routeId);
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$routeId(routeId);
                    }
                });
            }
        } else {
            realmSet$routeId(routeId);
        }
    }

    /**
     * Gets the creation timestamp of the item.
     *
     * @return the creation timestamp
     */
    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * Sets the creation timestamp of the item.
     *
     * @param createdAt the creation timestamp
     * @throws NullPointerException if the given param is null
     */
    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);

        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction()) {
                realmSet$createdAt(createdAt);
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$createdAt(createdAt);
                    }
                });
            }
        } else {
            realmSet$createdAt(createdAt);
        }
    }

    /**
     * Gets the update timestamp of the item.
     *
     * @return the update timestamp
     */
    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Sets the update timestamp of the item.
     *
     * @param updatedAt the update timestamp
     * @throws NullPointerException if the given param is null
     */
    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);

        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction()) {
                realmSet$updatedAt(updatedAt);
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$updatedAt(updatedAt);
                    }
                });
            }
        } else {
            realmSet$updatedAt(updatedAt);
        }
    }

    /**
     * Gets the deletion timestamp of the item.
     *
     * @return the deletion timestamp
     */
    public Date getDeletedAt() {
        return realmGet$deletedAt();
    }

    /**
     * Sets the deletion timestamp of the item.
     *
     * @param deletedAt the deletion timestamp
     */
    public void setDeletedAt(final Date deletedAt) {
        // Unlike the other setters, null is accepted here; a null deletedAt marks the item as live
        // again.
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction()) {
                realmSet$deletedAt(deletedAt);
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$deletedAt(deletedAt);
                    }
                });
            }
        } else {
            realmSet$deletedAt(deletedAt);
        }
    }

    /**
     * Gets the user of the item.
     *
     * @return the user
     */
    public User getUser() {
        // When no User is linked, the user is looked up by userId in the Realm; this returns null
        // if no User has that id.
        if (realmGet$user() == null) {
            return GalraLioDataManager.getRealm()
                    .where(User.class)
                    .equalTo("id", realmGet$userId())
                    .findFirst();
        } else {
            return realmGet$user();
        }
    }

    /**
     * Sets the user of the item.
     *
     * @param user the user
     * @throws NullPointerException if the given param is null
     */
    public void setUser(final User user) throws NullPointerException {
        Objects.requireNonNull(user);

        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction()) {
                realmSet$user(user);
                // userId is kept equal to the linked user's id, so indexed queries on userId and
                // the lookup in getUser find the same user.
                realmSet$userId(user.getId());
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$user(user);
                        realmSet$userId(user.getId());
                    }
                });
            }
        } else {
            realmSet$user(user);
            realmSet$userId(user.getId());
        }
    }

    /**
     * Gets the route of the item.
     *
     * @return the route
     */
    public Route getRoute() {
        // When no Route is linked, the route is looked up by routeId; this returns null if no
        // Route has that id.
        if (realmGet$route() == null) {
            return GalraLioDataManager.getRealm()
                    .where(Route.class)
                    .equalTo("id", realmGet$routeId())
                    .findFirst();
        } else {
            return realmGet$route();
        }
    }

    /**
     * Sets the route of the item.
     *
     * @param route the route
     * @throws NullPointerException if the given param is null
     */
    public void setRoute(final Route route) throws NullPointerException {
        Objects.requireNonNull(route);

        if (isManaged()) {
            Realm realm = getRealm();

            if (realm.isInTransaction()) {
                realmSet$route(route);
                // routeId is kept equal to the linked route's id, so queries on routeId and the
                // lookup in getRoute find the same route.
                realmSet$routeId(route.getId());
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$route(route);
                        realmSet$routeId(route.getId());
                    }
                });
            }
        } else {
            realmSet$route(route);
            realmSet$routeId(route.getId());
        }
    }

    /**
     * Persists the updated item in the {@link Realm}.
     */
    public void save() {
        // Anonymous transaction classes below cannot use this to reach the item, because inside
        // them this is the transaction, so the item is held in a local first.
        final ClimbedRoute item = this;

        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts the item, or overwrites the stored item with the same primary key id, so
                // id must be set before saving.
                realm.copyToRealmOrUpdate(item);
            }
        });
    }

    /**
     * Persists the updated item in the {@link Realm} asynchronously.
     */
    public void saveAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) {
        final ClimbedRoute item = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;

        // The transaction runs on a background thread; onSuccess and onError run only when given.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        }, onSuccess, onError);
    }

    /**
     * Persists the updated item in the {@link Realm} asynchronously.
     */
    public void saveAsync() {
        // Passing null for both callbacks means no notice is given when the save finishes or
        // fails.
        saveAsync(null, null);
    }

    /**
     * Persists the updated items in the {@link Realm}.
     *
     * @param item the item to be saved
     * @throws IllegalArgumentException if the given param is null
     */
    public static void save(final ClimbedRoute item) throws IllegalArgumentException {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        });
    }

    /**
     * Persists the updated items in the {@link Realm} asynchronously.
     *
     * @param item the item to be saved
     * @throws IllegalArgumentException if the given param is null
     */
    public static void saveAsync(final ClimbedRoute item, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) throws IllegalArgumentException {
        final ClimbedRoute copy = item.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(item) : item;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Deletes the item from the {@link Realm}.
     */
    public void delete() {
        // Unmanaged items and items already removed from the Realm are skipped without opening a
        // transaction.
        if (isManaged() && isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removes the stored row outright; this does not set deletedAt.
                    deleteFromRealm();
                }
            });
        }
    }

    /**
     * Deletes the item from the {@link Realm} asynchronously.
     */
    public void deleteAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) {
        if (isManaged() && isValid()) {
            final Integer itemId = realmGet$id();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ClimbedRoute stored = realm.where(ClimbedRoute.class).equalTo(DB_ID, itemId).findFirst();
                    if (stored != null) {
                        stored.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Deletes the itemfrom the {@link Realm}.
     *
     * @param item the items to be deleted
     */
    public static void delete(final ClimbedRoute item) {
        if (item.isManaged() && item.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    item.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Deletes the item from the {@link Realm} asynchronously.
     *
     * @param item the item to be deleted
     */
    public static void deleteAsync(final ClimbedRoute item, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError) {
        if (item.isManaged() && item.isValid()) {
            final Integer itemId = item.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ClimbedRoute stored = realm.where(ClimbedRoute.class).equalTo(DB_ID, itemId).findFirst();
                    if (stored != null) {
                        stored.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Returns the item specified by the given id.
     *
     * @param id the id
     * @return the item
     */
    public static ClimbedRoute get(Integer id) {
        // Returns null when no item has this id; items with deletedAt set are still returned,
        // unlike in getAll.
        return GalraLioDataManager.getRealm()
                .where(ClimbedRoute.class)
                .equalTo(DB_ID, id)
                .findFirst();
    }

    /**
     * Return all items.
     *
     * @return the items
     */
    public static RealmResults<ClimbedRoute> getAll() {
        // Items with deletedAt set count as deleted and are left out.
        return GalraLioDataManager.getRealm()
                .where(ClimbedRoute.class)
                .isNull(DB_DELETED_AT)
                .findAll();
    }

    /**
     * This class implements the proxy interface itself, and every read and write in it goes
     * through these accessors rather than the fields.
     */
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
    public Route realmGet$route() {
        return route;
    }

    @Override
    public Integer realmGet$routeId() {
        return routeId;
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
    public void realmSet$route(Route route) {
        this.route = route;
    }

    @Override
    public void realmSet$routeId(Integer routeId) {
        this.routeId = routeId;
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
