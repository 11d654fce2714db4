/*
 * Stores a user's wished route as a Realm record that Gson can also fill from JSON, keeping the
 * user and the route both as linked objects and as indexed integer ids. When the object is
 * managed, the setters write straight through to Realm and open a transaction if none is running.
 * The save and delete methods, in both sync and async forms, insert, overwrite or remove the
 * record by primary key. getUser and getRoute fall back to a query by the stored id when the link
 * is empty, and getAll hides records whose deletedAt is set. The async methods run on a background
 * thread, so they pass detached copies or plain ids rather than managed objects.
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

public class WishedRoute extends RealmObject
{
    /**
     * Gson uses the JSON_ keys to map each field to and from JSON, so they must match the
     * payload's property names.
     */
    public static final String JSON_ID = "id";
    public static final String JSON_USER = "user";
    public static final String JSON_USER_ID = "user_id";
    public static final String JSON_ROUTE = "route";
    public static final String JSON_ROUTE_ID = "route_id";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    /**
     * The DB_ names are the Realm column names given through RealmField, and the static queries
     * below filter on them.
     */
    public static final String DB_ID = "id";
    public static final String DB_USER = "user";
    public static final String DB_USER_ID = "userId";
    public static final String DB_ROUTE = "route";
    public static final String DB_ROUTE_ID = "routeId";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";

    /**
     * The primary key lets copyToRealmOrUpdate choose between insert and overwrite, so two
     * instances with the same id end up as one stored record.
     */
    @PrimaryKey
    @Required
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID) private Integer id;
    /**
     * The user link may stay empty; the required, indexed userId still lets getUser find the user
     * by id.
     */
    @SerializedName(JSON_USER) @RealmField(name = DB_USER) private User user;
    @Required
    @Index
    @SerializedName(JSON_USER_ID)
    @RealmField(name = DB_USER_ID) private Integer userId;
    @SerializedName(JSON_ROUTE) @RealmField(name = DB_ROUTE) private Route route;
    @Required
    @Index
    @SerializedName(JSON_ROUTE_ID)
    @RealmField(name = DB_ROUTE_ID) private Integer routeId;
    /**
     * The timestamps are indexed but not required, so an object built with the no-arg constructor
     * keeps them null until set.
     */
    @Index
    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT) private Date createdAt;
    @Index
    @SerializedName(JSON_UPDATED_AT)
    @RealmField(name = DB_UPDATED_AT) private Date updatedAt;
    /**
     * A null deletedAt marks the record as active, and getAll returns only those records.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT) private Date deletedAt;

    /**
     * Realm and Gson need a public no-arg constructor; it leaves the id, both foreign ids and both
     * timestamps null.
     */
    public WishedRoute()
    {
        this.deletedAt = null;
    }

    /**
     * Example: a route with id 7 gives routeId 7, userId 0 and both timestamps set to the current
     * time; the id stays null and the route link stays empty, so getRoute will query by 7.
     */
    public WishedRoute(Route route)
    {
        this.deletedAt = null;
        this.userId = 0;
        this.routeId = route.getId();
        this.createdAt = new Date();
        this.updatedAt = new Date();
    }

    public Integer getId()
    {
        return this.id;
    }

    public void setId(final Integer id) throws NullPointerException
    {
        // Null is rejected before any write because the field is marked Required, so a failed call
        // leaves the object unchanged.
        Objects.requireNonNull(id);

        // Realm rejects writes to a managed object outside a transaction, so when none is open,
        // the write is wrapped in its own transaction. Otherwise the value is assigned directly
        // inside the caller's transaction.
        // The other setters follow the same pattern.
        if (this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.id = id;
                    }
                });
            } else this.id = id;
        } else this.id = id;
    }

    public Integer getUserId()
    {
        return this.userId;
    }

    /**
     * Only the id changes here; an existing user link is left as it was, and getUser returns that
     * link before it looks at userId.
     */
    public void setUserId(final Integer userId) throws NullPointerException
    {
        Objects.requireNonNull(userId);

        if (this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.userId = userId;
                    }
                });
            } else this.userId = userId;
        } else this.userId = userId;
    }

    public Integer getRouteId()
    {
        return this.routeId;
    }

    public void setRouteId(final Integer routeId) throws NullPointerException
    {
        // As with setUserId, the route link is not touched, so getRoute keeps returning the old
        // link if one is set.
        Objects.requireNonNull(routeId);

        if (this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.routeId = routeId;
                    }
                });
            } else this.routeId = routeId;
        } else this.routeId = routeId;
    }

    public Date getCreatedAt()
    {
        return this.createdAt;
    }

    public void setCreatedAt(final Date createdAt) throws NullPointerException
    {
        Objects.requireNonNull(createdAt);

        if (this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.createdAt = createdAt;
                    }
                });
            } else this.createdAt = createdAt;
        } else this.createdAt = createdAt;
    }

    public Date getUpdatedAt()
    {
        return this.updatedAt;
    }

    public void setUpdatedAt(final Date updatedAt) throws NullPointerException
    {
        Objects.requireNonNull(updatedAt);

        if (this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.updatedAt = updatedAt;
                    }
                });
            } else this.updatedAt = updatedAt;
        } else this.updatedAt = updatedAt;
    }

    public Date getDeletedAt()
    {
        return this.deletedAt;
    }

    /**
     * Unlike the other setters, this one accepts null; setting null makes the record show up in
     * getAll again, and setting a date hides it.
     */
    public void setDeletedAt(final Date deletedAt)
    {
        if (this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.deletedAt = deletedAt;
                    }
                });
            } else this.deletedAt = deletedAt;
        } else this.deletedAt = deletedAt;
    }

    public User getUser()
    {
        // When the link is empty, the user is looked up by the stored userId; this returns null if
        // no User has that id, as with userId 0 from the Route constructor.
        if (this.user == null)
        {
            return GalraLioDataManager.getRealm().where(User.class).equalTo("id", this.userId).findFirst();
        } else return this.user;
    }

    /**
     * The link and userId are written in the same step, so they always agree after this call; a
     * user with id 12 gives userId 12.
     */
    public void setUser(final User user) throws NullPointerException
    {
        Objects.requireNonNull(user);

        if (this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.user = user;
                        WishedRoute.this.userId = user.getId();
                    }
                });
            } else
            {
                this.user = user;
                this.userId = user.getId();
            }
        } else
        {
            this.user = user;
            this.userId = user.getId();
        }
    }

    public Route getRoute()
    {
        if (this.route == null)
        {
            return GalraLioDataManager
                    .getRealm()
                    .where(Route.class)
                    .equalTo("id", this.routeId)
                    .findFirst();
        } else return this.route;
    }

    public void setRoute(final Route route) throws NullPointerException
    {
        Objects.requireNonNull(route);

        if (this.isManaged())
        {
            // This uses the Realm the object itself belongs to, not the data manager's instance
            // that the other setters use.
            Realm realm = this.getRealm();

            if (!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        WishedRoute.this.route = route;
                        WishedRoute.this.routeId = route.getId();
                    }
                });
            } else
            {
                this.route = route;
                this.routeId = route.getId();
            }
        } else
        {
            this.route = route;
            this.routeId = route.getId();
        }
    }

    /**
     * Runs synchronously on the calling thread and blocks it; if a record with this id exists, all
     * its fields are overwritten, otherwise a new record is inserted.
     */
    public void save()
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(WishedRoute.this);
            }
        });
    }

    public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError)
    {
        // Managed objects are bound to the thread of their Realm, so a detached copy is made for
        // the background transaction; the copy is a snapshot, so changes made after this call are
        // not saved.
        final WishedRoute wishedRoute = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(wishedRoute);
            }
        }, onSuccess, onError);
    }

    /**
     * No success or error callback is given, so the caller is not told when the write finishes or
     * fails.
     */
    public void saveAsync()
    {
        this.saveAsync(null, null);
    }

    /**
     * Same insert-or-overwrite as the instance save, but for an object passed in; the whole write
     * runs in one blocking transaction.
     */
    public static void save(final WishedRoute wishedRoute) throws IllegalArgumentException
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(wishedRoute);
            }
        });
    }

    public static void saveAsync(final WishedRoute wishedRoute,
                                 final Realm.Transaction.OnSuccess onSuccess,
                                 final Realm.Transaction.OnError onError)
            throws IllegalArgumentException
    {
        // Same detach step as the instance saveAsync: only an unmanaged object is safe to hand to
        // the background thread as it is.
        final WishedRoute copy = wishedRoute.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(wishedRoute) : wishedRoute;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    public void delete()
    {
        // An unmanaged object, or one that is already deleted or whose Realm is closed, is
        // silently skipped, so calling delete twice does no harm.
        if (this.isManaged() && this.isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    deleteFromRealm();
                }
            });
        }
    }

    public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError)
    {
        // When the guard fails, no transaction starts, so neither onSuccess nor onError is ever
        // called.
        if (this.isManaged() && this.isValid())
        {
            // Only the id crosses into the background thread; the record is looked up again there
            // and skipped if another write has already removed it.
            final Integer wishedRouteId = this.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    WishedRoute target = realm.where(WishedRoute.class).equalTo(WishedRoute.DB_ID, wishedRouteId).findFirst();
                    if (target != null) target.deleteFromRealm();
                }
            }, onSuccess, onError);
        }
    }

    public static void delete(final WishedRoute wishedRoute)
    {
        // Same guard as the instance delete; the passed object is removed inside a blocking
        // transaction.
        if (wishedRoute.isManaged() && wishedRoute.isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    wishedRoute.deleteFromRealm();
                }
            });
        }
    }

    public static void deleteAsync(final WishedRoute wishedRoute,
                                   Realm.Transaction.OnSuccess onSuccess,
                                   Realm.Transaction.OnError onError)
    {
        if (wishedRoute.isManaged() && wishedRoute.isValid())
        {
            // Same id hand-off as the instance deleteAsync, so the background Realm works with its
            // own copy of the record.
            final Integer wishedRouteId = wishedRoute.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    WishedRoute target = realm.where(WishedRoute.class).equalTo(WishedRoute.DB_ID, wishedRouteId).findFirst();
                    if (target != null) target.deleteFromRealm();
                }
            }, onSuccess, onError);
        }
    }

    public static WishedRoute get(Integer id)
    {
        // Returns null when no record has this id; unlike getAll, it also returns soft-deleted
        // records.
        return GalraLioDataManager.getRealm().where(WishedRoute.class).equalTo(WishedRoute.DB_ID, id).findFirst();
    }

    public static RealmResults<WishedRoute> getAll()
    {
        // The result is a live RealmResults that updates as data changes, and it may be used only
        // on the thread of the Realm that ran the query.
        return GalraLioDataManager
                .getRealm()
                .where(WishedRoute.class)
                .isNull(WishedRoute.DB_DELETED_AT)
                .findAll();
    }
}
