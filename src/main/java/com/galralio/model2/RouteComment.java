/*
 * Stores a comment on a route as a Realm object, which Gson also fills from JSON through the
 * paired key constants. Setters for the required ids, text and dates reject null. They then write
 * directly on an unmanaged object, or on a managed one either inside the caller's open transaction
 * or inside one they open themselves. The route and user links fall back to id lookups, and
 * several name getters fall back to the linked route's data when their stored copy is null. Static
 * and instance save, delete and query helpers all reach the database through the shared realm from
 * GalraLioDataManager.
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.Objects;

public class RouteComment extends RealmObject {
    public static final String DB_ID = "id";
    public static final String DB_ROUTE_ID = "routeId";
    public static final String DB_USER_ID = "userId";
    public static final String DB_TEXT = "text";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_ROUTE = "route";
    public static final String DB_USER = "user";
    public static final String DB_USER_NAME = "userName";
    public static final String DB_USER_NICKNAME = "userNickname";
    public static final String DB_ROUTE_GROUP_ID = "routeGroupId";
    public static final String DB_ROUTE_GROUP_NAME = "routeGroupName";
    public static final String DB_ROUTE_GROUP_NUMBER = "routeGroupNumber";
    public static final String DB_CRAG_NAME = "cragName";
    public static final String DB_SECTOR_NAME = "sectorName";
    public static final String DB_ROUTE_NAME = "routeName";

    public static final String JSON_ID = "id";
    public static final String JSON_ROUTE_ID = "route_id";
    public static final String JSON_USER_ID = "user_id";
    public static final String JSON_TEXT = "text";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_ROUTE = "route";
    public static final String JSON_USER = "user";
    public static final String JSON_USER_NAME = "user_name";
    public static final String JSON_USER_NICKNAME = "user_nickname";
    public static final String JSON_ROUTE_GROUP_ID = "route_group_id";
    public static final String JSON_ROUTE_GROUP_NAME = "route_group_name";
    public static final String JSON_ROUTE_GROUP_NUMBER = "route_group_number";
    public static final String JSON_CRAG_NAME = "crag_name";
    public static final String JSON_SECTOR_NAME = "sector_name";
    public static final String JSON_ROUTE_NAME = "route_name";

    /**
     * Primary key, so copyToRealmOrUpdate in the save methods replaces an existing row with the
     * same id rather than adding a second one.
     */
    @PrimaryKey
    @Required
    @SerializedName(JSON_ID)
    @RealmField(name=DB_ID)
    private Integer id;

    /**
     * Indexed for equality lookups; getRoute queries Route by this value when no route link is
     * stored, and setRoute overwrites it with the linked route's id.
     */
    @Index
    @Required
    @SerializedName(JSON_ROUTE_ID)
    @RealmField(name=DB_ROUTE_ID)
    private Integer routeId;

    /**
     * Indexed; getMyRouteComments filters on it, getUser looks the user up by it, and setUser
     * overwrites it with the linked user's id.
     */
    @Index
    @Required
    @SerializedName(JSON_USER_ID)
    @RealmField(name=DB_USER_ID)
    private Integer userId;

    @Required
    @SerializedName(JSON_TEXT)
    @RealmField(name=DB_TEXT)
    private String text;

    /**
     * getMyRouteComments sorts on this column in descending order, so the newest comment comes
     * first.
     */
    @Index
    @SerializedName(JSON_CREATED_AT)
    @RealmField(name=DB_CREATED_AT)
    private Date createdAt;

    @Index
    @SerializedName(JSON_UPDATED_AT)
    @RealmField(name=DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * Null marks a live comment: the constructor starts it at null, and getMyRouteComments returns
     * only rows where it is still null.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name=DB_DELETED_AT)
    private Date deletedAt;

    /**
     * Optional link; when it is null, getRoute resolves the route from routeId instead, so routeId
     * alone is enough to reach the route.
     */
    @SerializedName(JSON_ROUTE)
    @RealmField(name=DB_ROUTE)
    private Route route;

    /**
     * Optional link; when it is null, getUser resolves the user from userId instead.
     */
    @SerializedName(JSON_USER)
    @RealmField(name=DB_USER)
    private User user;

    /**
     * Stored in db. Denormalized.
     */
    @SerializedName(JSON_USER_NAME)
    @RealmField(name=DB_USER_NAME)
    private String userName;

    /**
     * Stored in db. Denormalized.
     */
    @SerializedName(JSON_USER_NICKNAME)
    @RealmField(name=DB_USER_NICKNAME)
    private String userNickname;

    @SerializedName(JSON_ROUTE_GROUP_ID)
    @RealmField(name=DB_ROUTE_GROUP_ID)
    private Integer routeGroupId;

    @SerializedName(JSON_ROUTE_GROUP_NAME)
    @RealmField(name=DB_ROUTE_GROUP_NAME)
    private String routeGroupName;

    @SerializedName(JSON_ROUTE_GROUP_NUMBER)
    @RealmField(name=DB_ROUTE_GROUP_NUMBER)
    private Integer routeGroupNumber;

    /**
     * Stored in db. Denormalized.
     */
    @SerializedName(JSON_CRAG_NAME)
    @RealmField(name=DB_CRAG_NAME)
    private String cragName;

    /**
     * Stored in db. Denormalized.
     */
    @SerializedName(JSON_SECTOR_NAME)
    @RealmField(name=DB_SECTOR_NAME)
    private String sectorName;


    /**
     * Stored in db. Denormalized.
     */
    @SerializedName(JSON_ROUTE_NAME)
    @RealmField(name=DB_ROUTE_NAME)
    private String routeName;

    public Integer getId() {
        return id;
    }

    /**
     * Rejects null before any write, because the column is a required primary key. The branches
     * exist because a managed object may only be changed inside a write transaction, and Realm
     * does not allow executeTransaction to be nested inside a transaction that is already open.
     */
    public void setId(Integer id) throws NullPointerException {
        Objects.requireNonNull(id);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            // If no transaction is open, the setter opens its own transaction. Otherwise it writes
            // directly inside the caller's transaction.
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.id = id;
                    }
                });
            } else {
                this.id = id;
            }
        } else {
            // An unmanaged object is a plain Java object, so the field is set directly and nothing
            // is stored until one of the save methods runs.
            this.id = id;
        }
    }

    public Integer getRouteId() {
        return routeId;
    }

    /**
     * Follows the same pattern as setId. It does not touch the route link, and getRoute prefers
     * that link whenever it is non-null, so use setRoute when both must change together.
     */
    public void setRouteId(Integer routeId) throws NullPointerException {
        Objects.requireNonNull(routeId);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.routeId = routeId;
                    }
                });
            } else {
                this.routeId = routeId;
            }
        } else {
            this.routeId = routeId;
        }
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Follows the same pattern as setId. It does not touch the user link, which getUser prefers
     * over a lookup by userId.
     */
    public void setUserId(Integer userId) throws NullPointerException {
        Objects.requireNonNull(userId);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.userId = userId;
                    }
                });
            } else {
                this.userId = userId;
            }
        } else {
            this.userId = userId;
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) throws NullPointerException {
        Objects.requireNonNull(text);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.text = text;
                    }
                });
            } else {
                this.text = text;
            }
        } else {
            this.text = text;
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.createdAt = createdAt;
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
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.updatedAt = updatedAt;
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
        return deletedAt;
    }

    /**
     * Unlike the other date setters, it accepts null; passing null makes the comment match the
     * deletedAt-is-null filter in getMyRouteComments again.
     */
    public void setDeletedAt(Date deletedAt) {
        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.deletedAt = deletedAt;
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
     * Returns the linked route when one is set. Otherwise it queries by routeId, so the result is
     * null when no Route row has that id.
     */
    public Route getRoute() {
        if (route != null) {
            return route;
        }

        // No linked route object; look it up by its id.
        final Realm realm = GalraLioDataManager.getRealm();
        return realm.where(Route.class).equalTo("id", routeId).findFirst();
    }

    /**
     * Writes the link and routeId in the same step, so getRoute and getRouteId agree afterwards;
     * for example, a route with id 42 leaves routeId at 42.
     */
    public void setRoute(Route route) throws NullPointerException {
        Objects.requireNonNull(route);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.route = route;
                        RouteComment.this.routeId = route.getId();
                    }
                });
            } else {
                this.route = route;
                this.routeId = route.getId();
            }
        } else {
            this.route = route;
            this.routeId = route.getId();
        }
    }

    /**
     * Returns the linked user when one is set. Otherwise it queries by userId, so the result is
     * null when no User row has that id.
     */
    public User getUser() {
        if (user != null) {
            return user;
        }

        // No linked user object; look it up by its id.
        final Realm realm = GalraLioDataManager.getRealm();
        return realm.where(User.class).equalTo("id", userId).findFirst();
    }

    /**
     * Writes the link and userId in the same step, so getUser and getUserId agree afterwards.
     */
    public void setUser(User user) throws NullPointerException {
        Objects.requireNonNull(user);

        if (this.isManaged()) {
            final Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RouteComment.this.user = user;
                        RouteComment.this.userId = user.getId();
                    }
                });
            } else {
                this.user = user;
                this.userId = user.getId();
            }
        } else {
            this.user = user;
            this.userId = user.getId();
        }
    }

    /**
     * Realm needs a public no-argument constructor; deletedAt starts at null so that a new comment
     * counts as not deleted.
     */
    public RouteComment() {
        this.deletedAt = null;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Writes the field with no transaction handling, so on a managed object the caller must
     * already be inside a write transaction.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Falls back to userName when the nickname is null or empty; for example, nickname "" with
     * userName "abc" returns "abc".
     */
    public String getUserNickname() {
        if (userNickname == null || userNickname.length() == 0) {
            return userName;
        }

        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public Integer getRouteGroupId() {
        return routeGroupId;
    }

    public void setRouteGroupId(Integer routeGroupId) {
        this.routeGroupId = routeGroupId;
    }

    /**
     * When no name is stored, it reads the name of the route's group through getRoute. It returns
     * the null field only when the route or its group cannot be found. A stored empty string is
     * returned as it is, unlike in getUserNickname.
     */
    public String getRouteGroupName() {
        if (routeGroupName == null) {
            Route route = getRoute();
            if (route != null) {
                RouteGroup routeGroup = route.getRouteGroup();
                if (routeGroup != null) {
                    return routeGroup.getName();
                }
            }
        }

        return routeGroupName;
    }

    public void setRouteGroupName(String routeGroupName) {
        this.routeGroupName = routeGroupName;
    }

    /**
     * Has no fallback, unlike the name getters, so it stays null unless JSON or
     * setRouteGroupNumber supplied a value.
     */
    public Integer getRouteGroupNumber() {
        return routeGroupNumber;
    }

    public void setRouteGroupNumber(Integer routeGroupNumber) {
        this.routeGroupNumber = routeGroupNumber;
    }

    /**
     * When no crag name is stored, it takes the name from the route's crag through getRoute, and
     * returns null only if the route or crag is missing.
     */
    public String getCragName() {
        if (cragName == null) {
            Route route = getRoute();
            if (route != null) {
                Crag crag = route.getCrag();
                if (crag != null) {
                    return crag.getName();
                }
            }
        }

        return cragName;
    }

    public void setCragName(String cragName) {
        this.cragName = cragName;
    }

    /**
     * When no sector name is stored, it takes the name from the route's sector through getRoute,
     * and returns null only if the route or sector is missing.
     */
    public String getSectorName() {
        if (sectorName == null) {
            Route route = getRoute();
            if (route != null) {
                Sector sector = route.getSector();
                if (sector != null) {
                    return sector.getName();
                }
            }
        }

        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    /**
     * When no route name is stored, it takes the name from getRoute, which may look the route up
     * by routeId.
     */
    public String getRouteName() {
        if (routeName == null) {
            Route route = getRoute();
            if (route != null) {
                return route.getName();
            }
        }

        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    /**
     * Runs a blocking transaction on the shared realm. Because the primary key makes the write an
     * insert or a replace, saving twice leaves one row. It opens its own transaction, so it cannot
     * be called while one is already open.
     */
    public void save() {
        final Realm realm = GalraLioDataManager.getRealm();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(RouteComment.this);
            }
        });
    }

    public void saveAsync(Realm.Transaction.OnSuccess onSuccess,
                          Realm.Transaction.OnError onError) {
        final Realm realm = GalraLioDataManager.getRealm();
        // The async transaction runs on a background realm, which cannot use a managed object that
        // belongs to this thread. A managed comment is therefore first detached into a plain copy,
        // while an unmanaged one is handed over as it is.
        final RouteComment routeComment = isManaged() ? realm.copyFromRealm(this) : this;

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(routeComment);
            }
        }, onSuccess, onError);
    }

    /**
     * Variant with no callbacks, so the caller is not told whether the write succeeded or failed.
     */
    public void saveAsync() {
        saveAsync(null, null);
    }

    /**
     * Works like the instance save, but for any comment passed in; the comment is written as an
     * insert or a replace, keyed by its id.
     */
    public static void save(final RouteComment routeComment) throws IllegalArgumentException {
        final Realm realm = GalraLioDataManager.getRealm();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(routeComment);
            }
        });
    }

    public static void saveAsync(final RouteComment routeComment,
                                 Realm.Transaction.OnSuccess onSuccess,
                                 Realm.Transaction.OnError onError) throws IllegalArgumentException {
        final Realm realm = GalraLioDataManager.getRealm();
        // Detaches a managed comment for the same reason as the instance saveAsync, so the
        // background transaction only sees a thread-independent copy.
        final RouteComment copy = routeComment.isManaged() ? realm.copyFromRealm(routeComment) : routeComment;

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Does nothing for an unmanaged comment or one whose row is already gone, since neither has a
     * row to remove.
     */
    public void delete() {
        if (!isManaged() || !isValid()) {
            return;
        }

        final Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                deleteFromRealm();
            }
        });
    }

    public void deleteAsync(Realm.Transaction.OnSuccess onSuccess,
                            Realm.Transaction.OnError onError) {
        if (!isManaged() || !isValid()) {
            return;
        }

        // Only the id is passed to the background transaction, because the managed object is bound
        // to this thread. The row is looked up again there and skipped if another write removed it
        // first.
        final Integer commentId = getId();
        final Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RouteComment managed = realm.where(RouteComment.class).equalTo(DB_ID, commentId).findFirst();
                if (managed != null) {
                    managed.deleteFromRealm();
                }
            }
        }, onSuccess, onError);
    }

    /**
     * Same checks and blocking delete as the instance delete, applied to the comment passed in.
     */
    public static void delete(final RouteComment routeComment) {
        if (!routeComment.isManaged() || !routeComment.isValid()) {
            return;
        }

        final Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                routeComment.deleteFromRealm();
            }
        });
    }

    public static void deleteAsync(final RouteComment routeComment,
                                   Realm.Transaction.OnSuccess onSuccess,
                                   Realm.Transaction.OnError onError) {
        if (!routeComment.isManaged() || !routeComment.isValid()) {
            return;
        }

        // Captures just the id for the same threading reason as the instance deleteAsync; the null
        // check covers a row that is deleted before the async write runs.
        final Integer commentId = routeComment.getId();
        final Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RouteComment managed = realm.where(RouteComment.class).equalTo(DB_ID, commentId).findFirst();
                if (managed != null) {
                    managed.deleteFromRealm();
                }
            }
        }, onSuccess, onError);
    }

    /**
     * Returns null when no comment has that id; otherwise it returns a managed object on the
     * shared realm.
     */
    public static RouteComment get(Integer id) {
        final Realm realm = GalraLioDataManager.getRealm();
        return realm.where(RouteComment.class).equalTo(RouteComment.DB_ID, id).findFirst();
    }

    /**
     * Unlike getMyRouteComments, includes rows whose deletedAt is set and applies no sort order.
     */
    public static RealmResults<RouteComment> getAll() {
        final Realm realm = GalraLioDataManager.getRealm();
        return realm.where(RouteComment.class).findAll();
    }

    /**
     * If there is no logged in user, returns the comments with user id -1,
     * which is expected to be an empty list.
     */
    public static RealmResults<RouteComment> getMyRouteComments() {
        // For a logged-in user, returns only that user's comments that have no deletedAt, with the
        // newest createdAt first.
        final Realm realm = GalraLioDataManager.getRealm();
        User user = DatabaseHelper2.getLoggedInUser();
        if (user != null) {
            return realm.where(RouteComment.class).equalTo(DB_USER_ID, user.getId())
                    .isNull(DB_DELETED_AT).sort(DB_CREATED_AT, Sort.DESCENDING).findAll();
        } else {
            // This branch applies neither the deletedAt filter nor the sort used for a logged-in
            // user.
            return realm.where(RouteComment.class).equalTo(DB_USER_ID, Integer.valueOf(-1)).findAll();
        }
    }
}
