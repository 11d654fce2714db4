/*
 * Models a route group that Gson reads from JSON and Realm stores, with each field tied to a JSON
 * key and a Realm column name, both listed as constants at the top. For a managed object, every
 * setter writes inside a Realm transaction. It joins the transaction already open on
 * GalraLioDataManager's Realm, or opens a one-off transaction if none is open. Unmanaged objects
 * are written directly. Sector and photo are kept both as linked objects and as id columns, and
 * the getters fall back to a query by id when the link is empty. Save and delete come in
 * synchronous and asynchronous forms, each as an instance and a static method, and the photo
 * helpers delegate to the resolved Photo.
 */
package com.galralio.model2;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_model2_RouteGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.Date;
import java.util.Objects;

public class RouteGroup extends RealmObject implements com_galralio_model2_RouteGroupRealmProxyInterface {
  public static final String JSON_ID = "id";
  public static final String JSON_NAME = "name";
  public static final String JSON_LATITUDE = "latitude";
  public static final String JSON_LONGITUDE = "longitude";
  public static final String JSON_SECTOR_ID = "sector_id";
  public static final String JSON_PHOTO_ID = "photo_id";
  public static final String JSON_PHOTO_PATH = "photo_path";
  public static final String JSON_CREATED_AT = "created_at";
  public static final String JSON_UPDATED_AT = "updated_at";
  public static final String JSON_DELETED_AT = "deleted_at";
  public static final String JSON_ROUTES = "routes";
  public static final String JSON_SECTOR = "sector";
  public static final String JSON_PHOTO = "photo";

  public static final String DB_ID = "id";
  public static final String DB_NAME = "name";
  public static final String DB_LATITUDE = "latitude";
  public static final String DB_LONGITUDE = "longitude";
  public static final String DB_SECTOR_ID = "sectorId";
  public static final String DB_PHOTO_ID = "photoId";
  public static final String DB_PHOTO_PATH = "photoPath";
  public static final String DB_CREATED_AT = "createdAt";
  public static final String DB_UPDATED_AT = "updatedAt";
  public static final String DB_DELETED_AT = "deletedAt";
  public static final String DB_ROUTES = "routes";
  public static final String DB_SECTOR = "sector";
  public static final String DB_PHOTO = "photo";

  /* Realm/GSON field annotations */
  @SerializedName(JSON_ID)
  @PrimaryKey
  @Required
  @RealmField(name = DB_ID)
  private Integer id;

  @SerializedName(JSON_NAME)
  @Required
  @RealmField(name = DB_NAME)
  private String name;

  @SerializedName(JSON_LATITUDE)
  @RealmField(name = DB_LATITUDE)
  private Double latitude;

  @SerializedName(JSON_LONGITUDE)
  @RealmField(name = DB_LONGITUDE)
  private Double longitude;

  /**
   * Required and indexed. When a managed group is given a sector through setSector, this id is
   * rewritten to match it.
   */
  @SerializedName(JSON_SECTOR_ID)
  @Required
  @Index
  @RealmField(name = DB_SECTOR_ID)
  private Integer sectorId;

  /**
   * Optional id that getPhoto uses to look up the Photo when the photo link is empty.
   */
  @SerializedName(JSON_PHOTO_ID)
  @Index
  @RealmField(name = DB_PHOTO_ID)
  private Integer photoId;

  @SerializedName(JSON_PHOTO_PATH)
  @Index
  @RealmField(name = DB_PHOTO_PATH)
  private String photoPath;

  @SerializedName(JSON_CREATED_AT)
  @RealmField(name = DB_CREATED_AT)
  private Date createdAt;

  @SerializedName(JSON_UPDATED_AT)
  @Index
  @RealmField(name = DB_UPDATED_AT)
  private Date updatedAt;

  /**
   * Nullable. The constructor explicitly starts it as null.
   */
  @SerializedName(JSON_DELETED_AT)
  @RealmField(name = DB_DELETED_AT)
  private Date deletedAt;

  /**
   * Membership list; queryRoutes does not read it and finds routes through their routeGroupId
   * column instead.
   */
  @SerializedName(JSON_ROUTES)
  @RealmField(name = DB_ROUTES)
  private RealmList<Route> routes;

  @SerializedName(JSON_SECTOR)
  @RealmField(name = DB_SECTOR)
  private Sector sector;

  @SerializedName(JSON_PHOTO)
  @RealmField(name = DB_PHOTO)
  private Photo photo;

  /**
   * For a RealmObjectProxy instance, the object context is injected before the realmSet$ calls
   * below run, so those calls act on the proxy.
   */
  public RouteGroup() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    /* Optional fields start out explicitly unset */
    realmSet$latitude(null);
    realmSet$longitude(null);
    realmSet$photoId(null);
    realmSet$photoPath(null);
    realmSet$deletedAt(null);
  }

  /* Getters and setters */

  public Integer getId() {
    return realmGet$id();
  }

  public void setId(final Integer id) throws NullPointerException {
    Objects.requireNonNull(id);
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$id(id);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            // The write goes through this object's own accessor, not the realm parameter, so it
            // relies on the object belonging to the Realm that GalraLioDataManager returns.
            realmSet$id(id);
          }
        });
      }
    } else {
      realmSet$id(id);
    }
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(final String name) throws NullPointerException {
    Objects.requireNonNull(name);
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$name(name);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$name(name);
          }
        });
      }
    } else {
      realmSet$name(name);
    }
  }

  public Integer getSectorId() {
    return realmGet$sectorId();
  }

  public void setSectorId(final Integer sectorId) throws NullPointerException {
    // Changing only the id leaves the sector link as it is, and getSector returns that link in
    // preference to an id lookup.
    Objects.requireNonNull(sectorId);
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$sectorId(sectorId);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$sectorId(sectorId);
          }
        });
      }
    } else {
      realmSet$sectorId(sectorId);
    }
  }

  public Double getLatitude() {
    return realmGet$latitude();
  }

  /**
   * There is no null check because latitude is optional; passing null clears it.
   */
  public void setLatitude(final Double latitude) {
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$latitude(latitude);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$latitude(latitude);
          }
        });
      }
    } else {
      realmSet$latitude(latitude);
    }
  }

  public Double getLongitude() {
    return realmGet$longitude();
  }

  public void setLongitude(final Double longitude) {
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$longitude(longitude);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$longitude(longitude);
          }
        });
      }
    } else {
      realmSet$longitude(longitude);
    }
  }

  public Integer getPhotoId() {
    return realmGet$photoId();
  }

  /**
   * While the photo link is set, getPhoto returns the link and ignores this id.
   */
  public void setPhotoId(final Integer photoId) {
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$photoId(photoId);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$photoId(photoId);
          }
        });
      }
    } else {
      realmSet$photoId(photoId);
    }
  }

  public String getPhotoPath() {
    return realmGet$photoPath();
  }

  public void setPhotoPath(final String photoPath) {
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$photoPath(photoPath);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$photoPath(photoPath);
          }
        });
      }
    } else {
      realmSet$photoPath(photoPath);
    }
  }

  public Date getCreatedAt() {
    return realmGet$createdAt();
  }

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

  public Date getUpdatedAt() {
    return realmGet$updatedAt();
  }

  /**
   * The same null rule as setCreatedAt applies, so updatedAt cannot be cleared through this
   * setter.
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

  public Date getDeletedAt() {
    return realmGet$deletedAt();
  }

  /**
   * Null is accepted, so this setter can clear deletedAt as well as set it.
   */
  public void setDeletedAt(final Date deletedAt) {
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
   * Returns the stored list itself, which for a managed object is live and must only be changed
   * inside a transaction.
   */
  public RealmList<Route> getRoutes() {
    return realmGet$routes();
  }

  /**
   * Finds routes by their routeGroupId column rather than through the routes list, sorted by
   * routeGroupNumber ascending. The results are live and tied to the Realm from
   * GalraLioDataManager.
   */
  public RealmResults<Route> queryRoutes() {
    // Each call runs a fresh query, and the ascending sort puts the lowest routeGroupNumber first.
    return GalraLioDataManager.getRealm().where(Route.class)
        .equalTo("routeGroupId", realmGet$id())
        .sort("routeGroupNumber", Sort.ASCENDING)
        .findAll();
  }

  /**
   * Counts the routes list rather than queryRoutes, so the two can differ if a Route's
   * routeGroupId and its membership in this list do not agree.
   */
  public long getRouteCount() {
    return getRoutes().size();
  }

  /**
   * For a managed group, each route is first given this group's id as its routeGroupId, so
   * queryRoutes finds the same routes the list holds. The stamping and the list assignment happen
   * in the same transaction. In the unmanaged branch only the list is assigned.
   */
  public void setRoutes(final RealmList<Route> routes) throws NullPointerException {
    Objects.requireNonNull(routes);
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        for (Route route : routes) {
          route.setRouteGroupId(realmGet$id());
        }
        realmSet$routes(routes);
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            for (Route route : routes) {
              route.setRouteGroupId(realmGet$id());
            }
            realmSet$routes(routes);
          }
        });
      }
    } else {
      realmSet$routes(routes);
    }
  }

  /**
   * The link takes priority. When it is null, the first Sector whose id equals sectorId is
   * returned, or null if none exists. For example, with no link and sectorId 7, the result is the
   * stored Sector with id 7.
   */
  public Sector getSector() {
    if (realmGet$sector() == null) {
      return GalraLioDataManager.getRealm().where(Sector.class).equalTo("id", realmGet$sectorId()).findFirst();
    } else {
      return realmGet$sector();
    }
  }

  /**
   * For a managed group, the link and sectorId are set together from sector.getId() in one
   * transaction, so the id and the link stay matched. In the unmanaged branch only the link is
   * assigned.
   */
  public void setSector(final Sector sector) throws NullPointerException {
    Objects.requireNonNull(sector);
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$sector(sector);
        realmSet$sectorId(sector.getId());
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$sector(sector);
            realmSet$sectorId(sector.getId());
          }
        });
      }
    } else {
      realmSet$sector(sector);
    }
  }

  /**
   * Resolved the same way as getSector: the link first, then a lookup by photoId, and null if
   * nothing matches.
   */
  public Photo getPhoto() {
    if (realmGet$photo() == null) {
      return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", realmGet$photoId()).findFirst();
    } else {
      return realmGet$photo();
    }
  }

  /**
   * For a managed group, photoId is copied from the Photo in the same transaction as the link. In
   * the unmanaged branch only the link is set.
   */
  public void setPhoto(final Photo photo) throws NullPointerException {
    Objects.requireNonNull(photo);
    if (isManaged()) {
      Realm realm = GalraLioDataManager.getRealm();
      if (realm.isInTransaction()) {
        realmSet$photo(photo);
        realmSet$photoId(photo.getId());
      } else {
        realm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realmSet$photo(photo);
            realmSet$photoId(photo.getId());
          }
        });
      }
    } else {
      realmSet$photo(photo);
    }
  }

  /* Transaction methods */

  public void save() {
    // Runs on the caller's thread. copyToRealmOrUpdate inserts the group, or overwrites the row
    // that has the same primary key, so id must be set beforehand.
    GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(RouteGroup.this);
      }
    });
  }

  /**
   * The background write is the same upsert as save(), so the same primary-key rule applies.
   */
  public void saveAsync(Realm.Transaction.OnSuccess onSuccess,
                        Realm.Transaction.OnError onError) {
    final RouteGroup routeGroup = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
    // The transaction runs on a background thread with its own Realm, so the captured instance
    // must be usable from another thread, as an unmanaged copy is. Either callback may be null.
    GalraLioDataManager.getRealm().executeTransactionAsync(
        new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realm.copyToRealmOrUpdate(routeGroup);
          }
        },
        onSuccess, onError);
  }

  /**
   * Passes no callbacks, so the caller is not told whether the write succeeded or failed.
   */
  public void saveAsync() {
    saveAsync(null, null);
  }

  /**
   * Performs the same synchronous upsert as save(), on a group passed in by the caller.
   */
  public static void save(final RouteGroup routeGroup) throws IllegalArgumentException {
    GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(routeGroup);
      }
    });
  }

  /**
   * Copies a managed argument out of Realm before the background transaction, as the instance
   * saveAsync does, because that transaction runs against a different Realm on another thread.
   */
  public static void saveAsync(final RouteGroup routeGroup,
                               Realm.Transaction.OnSuccess onSuccess,
                               Realm.Transaction.OnError onError)
      throws IllegalArgumentException {
    final RouteGroup copy = routeGroup.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(routeGroup) : routeGroup;
    GalraLioDataManager.getRealm().executeTransactionAsync(
        new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realm.copyToRealmOrUpdate(copy);
          }
        },
        onSuccess, onError);
  }

  /**
   * Does nothing if the object is unmanaged or already deleted. deleteFromRealm removes only this
   * row, so any linked Route, Sector and Photo objects stay stored.
   */
  public void delete() {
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
   * Only the id is captured, because a managed object cannot be used from the background thread.
   * The group is looked up again in that thread's Realm. If the object is unmanaged or invalid, no
   * transaction starts and neither callback is invoked.
   */
  public void deleteAsync(Realm.Transaction.OnSuccess onSuccess,
                          Realm.Transaction.OnError onError) {
    if (isManaged() && isValid()) {
      final Integer groupId = realmGet$id();
      GalraLioDataManager.getRealm().executeTransactionAsync(
          new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
              // A group that was already deleted before this runs is skipped, and the transaction
              // still completes normally.
              RouteGroup stored = realm.where(RouteGroup.class).equalTo("id", groupId).findFirst();
              if (stored != null) {
                stored.deleteFromRealm();
              }
            }
          },
          onSuccess, onError);
    }
  }

  /**
   * Same guard and behaviour as the instance delete(), applied to the group passed in.
   */
  public static void delete(final RouteGroup routeGroup) {
    if (routeGroup.isManaged() && routeGroup.isValid()) {
      GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          routeGroup.deleteFromRealm();
        }
      });
    }
  }

  /**
   * Mirrors the instance deleteAsync: it reads the id on the calling thread and looks the group up
   * again in the background Realm.
   */
  public static void deleteAsync(final RouteGroup routeGroup,
                                 Realm.Transaction.OnSuccess onSuccess,
                                 Realm.Transaction.OnError onError) {
    if (routeGroup.isManaged() && routeGroup.isValid()) {
      final Integer groupId = routeGroup.getId();
      GalraLioDataManager.getRealm().executeTransactionAsync(
          new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
              RouteGroup stored = realm.where(RouteGroup.class).equalTo("id", groupId).findFirst();
              if (stored != null) {
                stored.deleteFromRealm();
              }
            }
          },
          onSuccess, onError);
    }
  }

  /**
   * Queries (synchronously) for a RouteGroup given the specified id
   * @param id The id of the target route group
   * @return The route group whose id exactly match the target id,
   *         or null if none could be found
   */
  public static RouteGroup get(Integer id) {
    // Because id is the primary key, at most one row matches; findFirst returns null when none
    // does.
    return GalraLioDataManager.getRealm().where(RouteGroup.class)
        .equalTo("id", id)
        .findFirst();
  }

  /**
   * Queries (synchronously) for all local RouteGroups.
   * @return All route groups stored locally
   */
  public static RealmResults<RouteGroup> getAll() {
    // Returns a live result over every stored group, including any that have deletedAt set.
    return GalraLioDataManager.getRealm().where(RouteGroup.class).findAll();
  }

  /**
   * Returns null when getPhoto resolves no Photo, whether through the link or through photoId.
   */
  @Deprecated
  public String getPhotoUrl() {
    Photo photo = getPhoto();
    if (photo != null) {
      return photo.getPhotoUrl();
    } else {
      return null;
    }
  }

  /**
   * Returns null when no Photo resolves; otherwise it returns whatever that Photo builds.
   */
  public GlideUrl getGlideUrl() {
    Photo photo = getPhoto();
    if (photo != null) {
      return photo.getGlideUrl();
    } else {
      return null;
    }
  }

  /**
   * Passes the file through from the Photo without checking it. getPhotoObject performs the
   * existence checks.
   */
  public File getPhotoFile(Context context) {
    Photo photo = getPhoto();
    if (photo != null) {
      return photo.getPhotoFile(context);
    } else {
      return null;
    }
  }

  /**
   * Returns either local File if it exists and is valid, or getGlideUrl() otherwise.
   * WARNING: The File or URL returned may not be valid.
   */
  public Object getPhotoObject(Context context) {
    File localFile = getPhotoFile(context);
    // The file must exist, be a regular file and be readable. A directory at that path, for
    // example, fails isFile and the URL is used instead. The return type is Object, so either a
    // File or a GlideUrl can be handed to a loader that accepts both.
    if (localFile != null && localFile.exists() && localFile.isFile() && localFile.canRead()) {
      return localFile;
    } else {
      return getGlideUrl();
    }
  }

  @Deprecated
  public String getBlurredPhotoUrl() {
    Photo photo = getPhoto();
    if (photo != null) {
      return photo.getBlurredPhotoUrl();
    } else {
      return null;
    }
  }

  /**
   * Returns the blurred URL from the resolved Photo, or null if no Photo resolves.
   */
  public GlideUrl getBlurredGlideUrl() {
    Photo photo = getPhoto();
    if (photo != null) {
      return photo.getBlurredGlideUrl();
    } else {
      return null;
    }
  }

  /**
   * Returns the blurred file from the Photo unchecked; getBlurredPhotoObject tests whether it is
   * usable.
   */
  public File getBlurredPhotoFile(Context context) {
    Photo photo = getPhoto();
    if (photo != null) {
      return photo.getBlurredPhotoFile(context);
    } else {
      return null;
    }
  }

  /**
   * Returns either local File if it exists and is valid, or getBlurredGlideUrl() otherwise.
   * WARNING: The File or URL returned may not be valid.
   */
  public Object getBlurredPhotoObject(Context context) {
    File localFile = getBlurredPhotoFile(context);
    // Applies the same file checks as getPhotoObject, with the blurred URL as the fallback.
    if (localFile != null && localFile.exists() && localFile.isFile() && localFile.canRead()) {
      return localFile;
    } else {
      return getBlurredGlideUrl();
    }
  }

  /** Returns the last space-separated word of the name, or "" on failure. */
  public String getRouteNameNumber() {
    try {
      // For example, "North Wall 12" splits into ["North","Wall","12"] and returns "12". A
      // trailing space is dropped by split, so "Route 5 " returns "5". A name made only of spaces
      // gives an empty array, so index -1 throws and "" is returned. A null name throws
      // NullPointerException and also yields "".
      String[] routeName = getName().split(" ");
      return routeName[routeName.length-1];
    } catch (Exception ex) { ex.printStackTrace(); return ""; }
  }

  /* Realm proxy accessors */

  @Override
  public Date realmGet$createdAt() {
    // These accessors touch the fields directly. For a managed object, Realm's proxy subclass
    // overrides them to read and write the stored row, which is why every public getter and setter
    // goes through them rather than through the fields.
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
  public Double realmGet$latitude() {
    return latitude;
  }

  @Override
  public Double realmGet$longitude() {
    return longitude;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public Photo realmGet$photo() {
    return photo;
  }

  @Override
  public Integer realmGet$photoId() {
    return photoId;
  }

  @Override
  public String realmGet$photoPath() {
    return photoPath;
  }

  @Override
  public RealmList realmGet$routes() {
    return routes;
  }

  @Override
  public Sector realmGet$sector() {
    return sector;
  }

  @Override
  public Integer realmGet$sectorId() {
    return sectorId;
  }

  @Override
  public Date realmGet$updatedAt() {
    return updatedAt;
  }

  @Override
  public void realmSet$createdAt(Date createdAt) {
    // These are raw writes with no null check and no transaction. For a managed object, code
    // outside a transaction should use the public setters instead.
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
  public void realmSet$latitude(Double latitude) {
    this.latitude = latitude;
  }

  @Override
  public void realmSet$longitude(Double longitude) {
    this.longitude = longitude;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$photo(Photo photo) {
    this.photo = photo;
  }

  @Override
  public void realmSet$photoId(Integer photoId) {
    this.photoId = photoId;
  }

  @Override
  public void realmSet$photoPath(String photoPath) {
    this.photoPath = photoPath;
  }

  @Override
  public void realmSet$routes(RealmList routes) {
    // Takes a raw RealmList to match the interface signature; getRoutes and setRoutes are the
    // typed entry points.
    this.routes = routes;
  }

  @Override
  public void realmSet$sector(Sector sector) {
    this.sector = sector;
  }

  @Override
  public void realmSet$sectorId(Integer sectorId) {
    this.sectorId = sectorId;
  }

  @Override
  public void realmSet$updatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }
}
