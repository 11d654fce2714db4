/*
 * Holds one photo record as a Realm object that Gson can also fill from JSON, and builds the
 * download URLs, local file paths and Glide models used to show it. The scalar setters write
 * straight to an unmanaged instance; on a managed one they write inside a transaction on
 * GalraLioDataManager's Realm. Links to crags, sectors, routes, route groups and users come from
 * the stored object or list when one is set, and otherwise from a query on the id fields or on the
 * related rows' back-reference ids. The list setters stamp this photo's id onto each element.
 * save, saveAsync, delete and deleteAsync run blocking or background transactions on that same
 * Realm, and get and getAll read from it.
 */
package com.galralio.model2;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;
import com.galralio.webservice2.WebService;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Every persisted field is a nullable wrapper or Realm type, and each has two names: a Gson key
 * from a JSON_ constant and a Realm column from a DB_ constant. Realm needs the public no-argument
 * constructor below to create instances itself.
 */
public class Photo extends RealmObject
{
    /**
     * This is the primary key. copyToRealmOrUpdate uses it to choose between inserting a row and
     * replacing one, and get(Integer) and deleteAsync look rows up by it. The URL and file helpers
     * treat only a positive value as a photo that exists on the server.
     */
    @PrimaryKey @Required @SerializedName(Photo.JSON_ID) @RealmField(name = Photo.DB_ID) private Integer id;
    @Index @SerializedName(Photo.JSON_PATH) @RealmField(name = Photo.DB_PATH) private String path;
    /**
     * The guid names the image in both download URLs and in both local file names. For example, a
     * guid of abc gives abc.jpg and abc_blurred.jpg under the app's files directory.
     */
    @Index @SerializedName(Photo.JSON_GUID) @RealmField(name = Photo.DB_GUID) private String guid;

    /**
     * These are the plain ids of the linked crag, sector and route. getCrag, getSector and
     * getRoute look a row up by these ids when the matching object link is null.
     */
    @Index @SerializedName(Photo.JSON_CRAG_ID) @RealmField(name = Photo.DB_CRAG_ID) private Integer cragId;
    @Index @SerializedName(Photo.JSON_SECTOR_ID) @RealmField(name = Photo.DB_SECTOR_ID) private Integer sectorId;
    @Index @SerializedName(Photo.JSON_ROUTE_ID) @RealmField(name = Photo.DB_ROUTE_ID) private Integer routeId;

    @Index @SerializedName(Photo.JSON_NAME) @RealmField(name = Photo.DB_NAME) private String name;
    /**
     * The coordinates are Double wrappers, so a missing coordinate stays null instead of becoming
     * 0.
     */
    @SerializedName(Photo.JSON_LATITUDE) @RealmField(name = Photo.DB_LATITUDE) private Double latitude;
    @SerializedName(Photo.JSON_LONGITUDE) @RealmField(name = Photo.DB_LONGITUDE) private Double longitude;

    /**
     * isDownloaded compares size with the local file's length in bytes. A null or zero size makes
     * isDownloadable return false.
     */
    @SerializedName(Photo.JSON_SIZE) @RealmField(name = Photo.DB_SIZE) private Integer size;
    @SerializedName(Photo.JSON_WIDTH) @RealmField(name = Photo.DB_WIDTH) private Integer width;
    @SerializedName(Photo.JSON_HEIGHT) @RealmField(name = Photo.DB_HEIGHT) private Integer height;

    /**
     * updatedAt is indexed for queries by update time. setUpdatedAt and setCreatedAt reject null,
     * while setDeletedAt accepts it.
     */
    @SerializedName(Photo.JSON_UPDATED_AT) @Index @RealmField(name = Photo.DB_UPDATED_AT) private Date updatedAt;
    @SerializedName(Photo.JSON_CREATED_AT) @RealmField(name = Photo.DB_CREATED_AT) private Date createdAt;
    @SerializedName(Photo.JSON_DELETED_AT) @RealmField(name = Photo.DB_DELETED_AT) private Date deletedAt;

    /**
     * Each relation getter returns its list when the field is set. Otherwise it queries the
     * related class for rows whose back-reference id equals this id. profileSectors and mapSectors
     * both hold Sectors but are matched on different back-reference fields.
     */
    @SerializedName(Photo.JSON_PROFILE_CRAGS) @RealmField(name = Photo.DB_PROFILE_CRAGS) private RealmList<Crag> profileCrags;
    @SerializedName(Photo.JSON_ROUTE_GROUPS) @RealmField(name = Photo.DB_ROUTE_GROUPS) private RealmList<RouteGroup> routeGroups;
    @SerializedName(Photo.JSON_PROFILE_ROUTES) @RealmField(name = Photo.DB_PROFILE_ROUTES) private RealmList<Route> profileRoutes;
    @SerializedName(Photo.JSON_PROFILE_SECTORS) @RealmField(name = Photo.DB_PROFILE_SECTORS) private RealmList<Sector> profileSectors;
    @SerializedName(Photo.JSON_MAP_SECTORS) @RealmField(name = Photo.DB_MAP_SECTORS) private RealmList<Sector> mapSectors;
    @SerializedName(Photo.JSON_PROFILE_USERS) @RealmField(name = Photo.DB_PROFILE_USERS) private RealmList<User> profileUsers;

    /**
     * Each single link pairs with cragId, sectorId or routeId above. Only the managed branches of
     * the link setters keep the pair in step.
     */
    @SerializedName(Photo.JSON_CRAG) @RealmField(name = Photo.DB_CRAG) private Crag crag;
    @SerializedName(Photo.JSON_SECTOR) @RealmField(name = Photo.DB_SECTOR) private Sector sector;
    @SerializedName(Photo.JSON_ROUTE) @RealmField(name = Photo.DB_ROUTE) private Route route;

    public static final String JSON_ID = "id";
    public static final String JSON_PATH = "path";
    public static final String JSON_GUID = "guid";
    public static final String JSON_CRAG_ID = "crag_id";
    public static final String JSON_SECTOR_ID = "sector_id";
    public static final String JSON_ROUTE_ID = "route_id";
    public static final String JSON_NAME = "name";
    public static final String JSON_LATITUDE = "latitude";
    public static final String JSON_LONGITUDE = "longitude";
    public static final String JSON_SIZE = "size";
    public static final String JSON_WIDTH = "width";
    public static final String JSON_HEIGHT = "height";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_PROFILE_CRAGS = "profile_crags";
    public static final String JSON_PROFILE_ROUTES = "profile_routes";
    public static final String JSON_PROFILE_SECTORS = "profile_sectors";
    public static final String JSON_PROFILE_USERS = "profile_users";
    public static final String JSON_ROUTE_GROUPS = "route_groups";
    public static final String JSON_CRAG = "crag";
    public static final String JSON_SECTOR = "sector";
    public static final String JSON_ROUTE = "route";
    public static final String JSON_MAP_SECTORS = "map_sectors";

    public static final String DB_ID = "id";
    public static final String DB_PATH = "path";
    public static final String DB_GUID = "guid";
    public static final String DB_CRAG_ID = "cragId";
    public static final String DB_SECTOR_ID = "sectorId";
    public static final String DB_ROUTE_ID = "routeId";
    public static final String DB_NAME = "name";
    public static final String DB_LATITUDE = "latitude";
    public static final String DB_LONGITUDE = "longitude";
    public static final String DB_SIZE = "size";
    public static final String DB_WIDTH = "width";
    public static final String DB_HEIGHT = "height";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_PROFILE_CRAGS = "profileCrags";
    public static final String DB_ROUTE_GROUPS = "routeGroups";
    public static final String DB_PROFILE_ROUTES = "profileRoutes";
    public static final String DB_PROFILE_SECTORS = "profileSectors";
    public static final String DB_PROFILE_USERS = "profileUsers";
    public static final String DB_MAP_SECTORS = "mapSectors";
    public static final String DB_CRAG = "crag";
    public static final String DB_SECTOR = "sector";
    public static final String DB_ROUTE = "route";

    /**
     * The scalar fields are set to null explicitly. id, the dates and the relation fields start
     * null by Java's default, so a new Photo has no id until setId gives it one, and until then
     * the URL and file helpers return null for it.
     */
    public Photo()
    {
        this.path = null;
        this.guid = null;
        this.cragId = null;
        this.sectorId = null;
        this.routeId = null;
        this.name = null;
        this.latitude = null;
        this.longitude = null;
        this.size = null;
        this.width = null;
        this.height = null;
        this.deletedAt = null;
    }

    public Integer getId()
    {
        return this.id;
    }

    /**
     * Null is rejected before anything is written, because id is the required primary key. Any
     * non-null value then goes through the same managed and unmanaged branches as the other
     * setters.
     */
    public void setId(final Integer id) throws NullPointerException
    {
        Objects.requireNonNull(id);

        // On a managed object the write goes through a transaction opened here when the caller has
        // none. The Realm checked is the one GalraLioDataManager returns, so this object must
        // belong to that same Realm for the transaction to cover the write. Every setter below
        // repeats this pattern.
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            // Realm does not allow nested transactions, so when the caller already has one open,
            // the field is written directly inside it.
            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        // Photo.this is needed here because, inside the anonymous Transaction,
                        // this refers to the transaction object.
                        Photo.this.id = id;
                    }
                });
            }
            else
            {
                this.id = id;
            }
        }
        else
        {
            // An unmanaged Photo is a plain Java object. The field is set with no Realm
            // involvement, and nothing is stored until save or saveAsync runs.
            this.id = id;
        }
    }

    public String getPath()
    {
        return this.path;
    }

    /**
     * Null is accepted, unlike in setId, so the path can be cleared.
     */
    public void setPath(final String path)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.path = path;
                    }
                });
            }
            else
            {
                this.path = path;
            }
        }
        else
        {
            this.path = path;
        }
    }

    public String getGuid()
    {
        return this.guid;
    }

    /**
     * Changing the guid also changes the URLs and file names built below. A file saved under the
     * old guid is then no longer found by getPhotoFile.
     */
    public void setGuid(final String guid)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.guid = guid;
                    }
                });
            }
            else
            {
                this.guid = guid;
            }
        }
        else
        {
            this.guid = guid;
        }
    }

    public Integer getCragId()
    {
        return this.cragId;
    }

    /**
     * Only the id is written; the crag field is left as it is. While crag is non-null, getCrag
     * keeps returning that object instead of looking up the new id.
     */
    public void setCragId(final Integer cragId)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.cragId = cragId;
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

    public Integer getSectorId()
    {
        return this.sectorId;
    }

    /**
     * Only sectorId is written. getSector uses it only while the sector field is null.
     */
    public void setSectorId(final Integer sectorId)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.sectorId = sectorId;
                    }
                });
            }
            else
            {
                this.sectorId = sectorId;
            }
        }
        else
        {
            this.sectorId = sectorId;
        }
    }

    public Integer getRouteId()
    {
        return this.routeId;
    }

    /**
     * Only routeId is written. getRoute uses it only while the route field is null.
     */
    public void setRouteId(final Integer routeId)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.routeId = routeId;
                    }
                });
            }
            else
            {
                this.routeId = routeId;
            }
        }
        else
        {
            this.routeId = routeId;
        }
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(final String name)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.name = name;
                    }
                });
            }
            else
            {
                this.name = name;
            }
        }
        else
        {
            this.name = name;
        }
    }

    public Double getLatitude()
    {
        return this.latitude;
    }

    /**
     * No range is checked, so any Double, including null, is stored.
     */
    public void setLatitude(final Double latitude)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.latitude = latitude;
                    }
                });
            }
            else
            {
                this.latitude = latitude;
            }
        }
        else
        {
            this.latitude = latitude;
        }
    }

    public Double getLongitude()
    {
        return this.longitude;
    }

    /**
     * No range is checked, so any Double, including null, is stored.
     */
    public void setLongitude(final Double longitude)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.longitude = longitude;
                    }
                });
            }
            else
            {
                this.longitude = longitude;
            }
        }
        else
        {
            this.longitude = longitude;
        }
    }

    public Integer getSize()
    {
        return this.size;
    }

    /**
     * This value decides the download checks: null or 0 makes isDownloadable false, and any other
     * value is compared against the file length in isDownloaded.
     */
    public void setSize(final Integer size)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.size = size;
                    }
                });
            }
            else
            {
                this.size = size;
            }
        }
        else
        {
            this.size = size;
        }
    }

    public Integer getWidth()
    {
        return this.width;
    }

    public void setWidth(final Integer width)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.width = width;
                    }
                });
            }
            else
            {
                this.width = width;
            }
        }
        else
        {
            this.width = width;
        }
    }

    public Integer getHeight()
    {
        return this.height;
    }

    public void setHeight(final Integer height)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.height = height;
                    }
                });
            }
            else
            {
                this.height = height;
            }
        }
        else
        {
            this.height = height;
        }
    }

    public Date getCreatedAt()
    {
        return this.createdAt;
    }

    /**
     * Null is rejected before any write, so createdAt can be replaced but never cleared.
     * createdAt2 is the checked value that every branch stores.
     */
    public void setCreatedAt(final Date createdAt) throws NullPointerException
    {
        final Date createdAt2 = Objects.requireNonNull(createdAt);

        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.createdAt = createdAt2;
                    }
                });
            }
            else
            {
                this.createdAt = createdAt2;
            }
        }
        else
        {
            this.createdAt = createdAt2;
        }
    }

    public Date getUpdatedAt()
    {
        return this.updatedAt;
    }

    /**
     * Null is rejected before any write, so updatedAt can be replaced but never cleared.
     */
    public void setUpdatedAt(final Date updatedAt) throws NullPointerException
    {
        final Date updatedAt2 = Objects.requireNonNull(updatedAt);

        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.updatedAt = updatedAt2;
                    }
                });
            }
            else
            {
                this.updatedAt = updatedAt2;
            }
        }
        else
        {
            this.updatedAt = updatedAt2;
        }
    }

    public Date getDeletedAt()
    {
        return this.deletedAt;
    }

    /**
     * Unlike the other two date setters, this one accepts null, which clears the stored date.
     */
    public void setDeletedAt(final Date deletedAt)
    {
        if(this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.deletedAt = deletedAt;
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
     * When the field is set, the stored list is returned. Otherwise the method queries Crag rows
     * whose profilePhotoId equals this id and returns copyFromRealm's detached copy. Edits to that
     * copy are not persisted, and it does not follow later changes in the Realm.
     */
    public List<Crag> getProfileCrags()
    {
        if(this.profileCrags == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            // The copy includes the objects each crag links to, and it stays usable after the
            // Realm closes or on another thread. The cost is that every matching crag is loaded
            // into memory at once.
            return realm.copyFromRealm(realm.where(Crag.class).equalTo("profilePhotoId", this.id).findAll());
        }

        return this.profileCrags;
    }

    /**
     * Null is rejected. On a managed Photo, one transaction first points each crag's
     * profilePhotoId at this photo and then stores the list, so the list and the query in
     * getProfileCrags name the same crags. On an unmanaged Photo only the list is kept, and the
     * crags are left unchanged.
     */
    public void setProfileCrags(RealmList<Crag> profileCrags) throws NullPointerException
    {
        profileCrags = Objects.requireNonNull(profileCrags);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                // The parameter was reassigned above, so it is not effectively final and cannot be
                // captured by the anonymous class; this final local is captured instead.
                final RealmList<Crag> profileCrags2 = profileCrags;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        // The ids are stamped before the list is assigned. Any unmanaged crag that
                        // Realm copies in on assignment then already carries this photo's id.
                        for(Crag crag : profileCrags2)
                        {
                            crag.setProfilePhotoId(Photo.this.id);
                        }

                        Photo.this.profileCrags = profileCrags2;
                    }
                });
            }
            else
            {
                // The caller's transaction is already open, so the same two steps run directly in
                // the same order.
                for(Crag crag : profileCrags)
                {
                    crag.setProfilePhotoId(this.id);
                }

                this.profileCrags = profileCrags;
            }

        }
        else
        {
            this.profileCrags = profileCrags;
        }
    }

    /**
     * Uses the same fallback as getProfileCrags, but matches RouteGroup rows on photoId instead of
     * profilePhotoId.
     */
    public List<RouteGroup> getRouteGroups()
    {
        if(this.routeGroups == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(RouteGroup.class).equalTo("photoId", this.id).findAll());
        }

        return this.routeGroups;
    }

    /**
     * Follows the same steps as setProfileCrags, stamping each group's photoId before the list is
     * stored.
     */
    public void setRouteGroups(RealmList<RouteGroup> routeGroups) throws NullPointerException
    {
        routeGroups = Objects.requireNonNull(routeGroups);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final RealmList<RouteGroup> routeGroups2 = routeGroups;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        for(RouteGroup routeGroup : routeGroups2)
                        {
                            routeGroup.setPhotoId(Photo.this.id);
                        }

                        Photo.this.routeGroups = routeGroups2;
                    }
                });
            }
            else
            {
                for(RouteGroup routeGroup : routeGroups)
                {
                    routeGroup.setPhotoId(this.id);
                }

                this.routeGroups = routeGroups;
            }

        }
        else
        {
            this.routeGroups = routeGroups;
        }
    }

    /**
     * Uses the same fallback as getProfileCrags, matching Route rows on profilePhotoId.
     */
    public List<Route> getProfileRoutes()
    {
        if(this.profileRoutes == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(Route.class).equalTo("profilePhotoId", this.id).findAll());
        }

        return this.profileRoutes;
    }

    /**
     * Follows the same steps as setProfileCrags, stamping each route's profilePhotoId.
     */
    public void setProfileRoutes(RealmList<Route> profileRoutes) throws NullPointerException
    {
        profileRoutes = Objects.requireNonNull(profileRoutes);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final RealmList<Route> profileRoutes2 = profileRoutes;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        for(Route profileRoute : profileRoutes2)
                        {
                            profileRoute.setProfilePhotoId(Photo.this.id);
                        }

                        Photo.this.profileRoutes = profileRoutes2;
                    }
                });
            }
            else
            {
                for(Route profileRoute : profileRoutes)
                {
                    profileRoute.setProfilePhotoId(this.id);
                }

                this.profileRoutes = profileRoutes;
            }

        }
        else
        {
            this.profileRoutes = profileRoutes;
        }
    }

    /**
     * Matches Sector rows on profilePhotoId. getMapSectors queries the same class but on
     * mapPhotoId, so the two getters can return different sets.
     */
    public List<Sector> getProfileSectors()
    {
        if(this.profileSectors == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(Sector.class).equalTo("profilePhotoId", this.id).findAll());
        }

        return this.profileSectors;
    }

    /**
     * Stamps profilePhotoId on each sector, leaving each sector's mapPhotoId untouched.
     */
    public void setProfileSectors(RealmList<Sector> profileSectors) throws NullPointerException
    {
        profileSectors = Objects.requireNonNull(profileSectors);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final RealmList<Sector> profileSectors2 = profileSectors;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        for(Sector sector : profileSectors2)
                        {
                            sector.setProfilePhotoId(Photo.this.id);
                        }

                        Photo.this.profileSectors = profileSectors2;
                    }
                });
            }
            else
            {
                for(Sector sector : profileSectors)
                {
                    sector.setProfilePhotoId(this.id);
                }

                this.profileSectors = profileSectors;
            }

        }
        else
        {
            this.profileSectors = profileSectors;
        }
    }

    /**
     * Uses the same fallback as getProfileSectors, but the query matches mapPhotoId.
     */
    public List<Sector> getMapSectors()
    {
        if(this.mapSectors == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(Sector.class).equalTo("mapPhotoId", this.id).findAll());
        }

        return this.mapSectors;
    }

    /**
     * Stamps mapPhotoId on each sector, leaving each sector's profilePhotoId untouched.
     */
    public void setMapSectors(RealmList<Sector> mapSectors) throws NullPointerException
    {
        mapSectors = Objects.requireNonNull(mapSectors);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final RealmList<Sector> mapSectors2 = mapSectors;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        for(Sector mapSector : mapSectors2)
                        {
                            mapSector.setMapPhotoId(Photo.this.id);
                        }

                        Photo.this.mapSectors = mapSectors2;
                    }
                });
            }
            else
            {
                for(Sector mapSector : mapSectors)
                {
                    mapSector.setMapPhotoId(this.id);
                }

                this.mapSectors = mapSectors;
            }

        }
        else
        {
            this.mapSectors = mapSectors;
        }
    }

    /**
     * Uses the same fallback as getProfileCrags, matching User rows on profilePhotoId.
     */
    public List<User> getProfileUsers()
    {
        if(this.profileUsers == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(User.class).equalTo("profilePhotoId", this.id).findAll());
        }

        return this.profileUsers;
    }

    /**
     * Follows the same steps as setProfileCrags, stamping each user's profilePhotoId.
     */
    public void setProfileUsers(RealmList<User> profileUsers) throws NullPointerException
    {
        profileUsers = Objects.requireNonNull(profileUsers);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final RealmList<User> profileUsers2 = profileUsers;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        for(User profileUser : profileUsers2)
                        {
                            profileUser.setProfilePhotoId(Photo.this.id);
                        }

                        Photo.this.profileUsers = profileUsers2;
                    }
                });
            }
            else
            {
                for(User profileUser : profileUsers)
                {
                    profileUser.setProfilePhotoId(this.id);
                }

                this.profileUsers = profileUsers;
            }

        }
        else
        {
            this.profileUsers = profileUsers;
        }
    }

    /**
     * When crag is null, the method looks up the Crag whose id equals cragId. Unlike the list
     * getters, the result is the live managed object, bound to the Realm's thread, or null when no
     * row matches.
     */
    public Crag getCrag()
    {
        if(this.crag == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.where(Crag.class).equalTo("id", this.cragId).findFirst();
        }

        return this.crag;
    }

    /**
     * Null is rejected, so a link cannot be cleared here. The managed branches set crag and cragId
     * together from crag.getId(); the unmanaged branch stores only the object and leaves cragId as
     * it was.
     */
    public void setCrag(Crag crag) throws NullPointerException
    {
        crag = Objects.requireNonNull(crag);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final Crag crag2 = crag;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.crag = crag2;
                        Photo.this.cragId = crag2.getId();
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
        }
    }

    /**
     * When sector is null, the method looks up the live Sector whose id equals sectorId, or
     * returns null when none matches.
     */
    public Sector getSector()
    {
        if(this.sector == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.where(Sector.class).equalTo("id", this.sectorId).findFirst();
        }

        return this.sector;
    }

    /**
     * Behaves like setCrag: sectorId follows the object only on a managed Photo.
     */
    public void setSector(Sector sector) throws NullPointerException
    {
        sector = Objects.requireNonNull(sector);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final Sector sector2 = sector;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.sector = sector2;
                        Photo.this.sectorId = sector2.getId();
                    }
                });
            }
            else
            {
                this.sector = sector;
                this.sectorId = sector.getId();
            }

        }
        else
        {
            this.sector = sector;
        }
    }

    /**
     * When route is null, the method looks up the live Route whose id equals routeId, or returns
     * null when none matches.
     */
    public Route getRoute()
    {
        if(this.route == null)
        {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.where(Route.class).equalTo("id", this.routeId).findFirst();
        }

        return this.route;
    }

    /**
     * Behaves like setCrag: routeId follows the object only on a managed Photo.
     */
    public void setRoute(Route route) throws NullPointerException
    {
        route = Objects.requireNonNull(route);

        if(this.isManaged())
        {
            Realm realm = GalraLioDataManager.getRealm();

            if(!realm.isInTransaction())
            {
                final Route route2 = route;

                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        Photo.this.route = route2;
                        Photo.this.routeId = route2.getId();
                    }
                });
            }
            else
            {
                this.route = route;
                this.routeId = route.getId();
            }

        }
        else
        {
            this.route = route;
        }
    }

    /**
     * Inserts this Photo, or replaces the row with the same id, copying linked objects along with
     * it, and blocks until the commit. It does not check isInTransaction as the setters do, so no
     * transaction may be open on this Realm when it is called.
     */
    public void save()
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(Photo.this);
            }
        });
    }

    /**
     * Both callbacks go to Realm, which reports the background commit's success or failure through
     * them. Either callback may be null.
     */
    public void saveAsync(final Realm.Transaction.OnSuccess callback, Realm.Transaction.OnError errorCallback)
    {
        final Photo photo = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        // The transaction runs on Realm's background thread, and managed objects are confined to
        // the thread that read them. Only an unmanaged Photo can be captured here, so a managed
        // one is copied out first.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(photo);
            }
        }, callback, errorCallback);
    }

    /**
     * Starts the save with no callbacks, so the caller learns neither when it finishes nor whether
     * it failed.
     */
    public void saveAsync()
    {
        this.saveAsync(null, null);
    }

    /**
     * Does the same as save() for the Photo passed in, including the rule that no transaction may
     * already be open.
     */
    public static void save(final Photo photo) throws IllegalArgumentException
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(photo);
            }
        });
    }

    /**
     * Same thread rule as the instance saveAsync(): a managed Photo passed in is copied out first.
     */
    public static void saveAsync(final Photo photo, final Realm.Transaction.OnSuccess callback, Realm.Transaction.OnError errorCallback) throws IllegalArgumentException
    {
        // photo.isManaged() runs before any transaction starts, so a null photo fails here with a
        // NullPointerException.
        final Photo copy = photo.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(photo) : photo;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(copy);
            }
        }, callback, errorCallback);
    }

    /**
     * Does nothing for an unmanaged Photo, which has no stored row, or for an invalid one, whose
     * row is gone or whose Realm is closed; deleteFromRealm would throw in either case. Once
     * deleted, this object is invalid and its accessors must not be used.
     */
    public void delete()
    {
        if(this.isManaged() && this.isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    Photo.this.deleteFromRealm();
                }
            });
        }
    }

    /**
     * When the guard fails, nothing is deleted and neither callback is ever called.
     */
    public void deleteAsync(Realm.Transaction.OnSuccess callback, Realm.Transaction.OnError errorCallback)
    {
        if(this.isManaged() && this.isValid())
        {
            // Only the id crosses to the background thread, because the managed object is bound to
            // this one. The row is looked up again inside the background Realm.
            final Integer photoId = this.getId();

            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    Photo stored = realm.where(Photo.class).equalTo(Photo.DB_ID, photoId).findFirst();

                    // The row may already be gone by the time the background transaction runs, for
                    // example after a delete() in between. In that case nothing is deleted and the
                    // transaction still completes normally.
                    if(stored != null)
                    {
                        stored.deleteFromRealm();
                    }
                }
            }, callback, errorCallback);
        }
    }

    /**
     * Does the same as delete() for the given Photo. A null photo fails at photo.isManaged() with
     * a NullPointerException.
     */
    public static void delete(final Photo photo)
    {
        if(photo.isManaged() && photo.isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    photo.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Does the same as the instance deleteAsync: only the id is captured, and the callbacks are
     * skipped when the guard fails.
     */
    public static void deleteAsync(final Photo photo, Realm.Transaction.OnSuccess callback, Realm.Transaction.OnError errorCallback)
    {
        if(photo.isManaged() && photo.isValid())
        {
            final Integer photoId = photo.getId();

            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    Photo stored = realm.where(Photo.class).equalTo(Photo.DB_ID, photoId).findFirst();

                    if(stored != null)
                    {
                        stored.deleteFromRealm();
                    }
                }
            }, callback, errorCallback);
        }
    }

    /**
     * Returns the managed Photo with this primary key, or null when none is stored. The result is
     * bound to the Realm's thread.
     */
    public static Photo get(Integer id)
    {
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo(Photo.DB_ID, id).findFirst();
    }

    /**
     * Returns live results over every stored Photo. They follow later writes and stay bound to the
     * Realm's thread.
     */
    public static RealmResults<Photo> getAll()
    {
        return GalraLioDataManager.getRealm().where(Photo.class).findAll();
    }

    /**
     * Only a positive id yields a URL; a null, zero or negative id gives null. The path is
     * appended directly to getPhotoHost() with no separator added, so id 42 and guid abc give the
     * host followed by api/photos/42/download/abc.
     */
    public String getPhotoUrl()
    {
        return this.id != null && this.id > 0 ? (WebService.getPhotoHost() + "api/photos/" + this.id + "/download/" + this.guid) : null;
    }

    /**
     * Uses the same positive-id rule and layout as getPhotoUrl, with download_blurred in place of
     * download.
     */
    public String getBlurredPhotoUrl()
    {
        return this.id != null && this.id > 0 ? (WebService.getPhotoHost() + "api/photos/" + this.id + "/download_blurred/" + this.guid) : null;
    }

    /**
     * Only builds the path; the file may not exist. It uses the same positive-id rule as the URLs,
     * so both are null together.
     */
    public File getPhotoFile(Context context)
    {
        return this.id != null && this.id > 0 ? new File(context.getFilesDir(), this.guid + ".jpg") : null;
    }

    /**
     * Uses the same rule as getPhotoFile, with the _blurred.jpg suffix.
     */
    public File getBlurredPhotoFile(Context context)
    {
        return this.id != null && this.id > 0 ? new File(context.getFilesDir(), this.guid + "_blurred.jpg") : null;
    }

    /**
     * A null result means either there is no URL or no OAuth token is stored. Otherwise the
     * request carries an Authorization header made of the token type, a space and the access
     * token, read fresh on each call. Glide keys its cache by the URL, not the header.
     */
    public GlideUrl getGlideUrl()
    {
        String url = this.getPhotoUrl();
        GlideUrl glideUrl = null;

        if(url != null)
        {
            OauthToken oauthToken = GalraLioDataManager.getOauthToken();

            if(oauthToken == null)
            {
                return null;
            }
            else
            {
                glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Authorization", oauthToken.getTokenType() + " " + oauthToken.getAccessToken()).build());
            }
        }

        return glideUrl;
    }

    /**
     * Follows the same steps as getGlideUrl, built on getBlurredPhotoUrl.
     */
    public GlideUrl getBlurredGlideUrl()
    {
        String url = this.getBlurredPhotoUrl();
        GlideUrl glideUrl = null;

        if(url != null)
        {
            OauthToken oauthToken = GalraLioDataManager.getOauthToken();

            if(oauthToken == null)
            {
                return null;
            }
            else
            {
                glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Authorization", oauthToken.getTokenType() + " " + oauthToken.getAccessToken()).build());
            }
        }

        return glideUrl;
    }

    /**
     * Returns the local File when it exists, is a regular file and is readable. Otherwise it
     * returns the authenticated GlideUrl, or null. The Object return type lets either one go to a
     * loader that accepts both. Unlike isDownloaded, it does not compare the file's length with
     * size.
     */
    public Object getPhotoObject(Context context)
    {
        File photoFile = this.getPhotoFile(context);

        if(photoFile != null && photoFile.exists() && photoFile.isFile() && photoFile.canRead())
        {
            return photoFile;
        }
        else
        {
            return this.getGlideUrl();
        }
    }

    /**
     * Returns true only when getPhotoUrl is non-null, which needs a positive id, and size is
     * neither null nor zero.
     */
    public boolean isDownloadable(Context context)
    {
        if(this.getPhotoUrl() == null)
        {
            return false;
        }

        if(this.getSize() == null || this.getSize() == 0)
        {
            return false;
        }

        return true;
    }

    /**
     * isDownloadable must pass first, and it rules out a null size, so unboxing size in the
     * comparison below cannot throw. The file then counts if its length equals size or is over
     * 3000 bytes. With size 250000, a 250000-byte or a 5000-byte file passes, while a 2000-byte
     * file fails.
     */
    public boolean isDownloaded(Context context)
    {
        if(!this.isDownloadable(context))
        {
            return false;
        }

        File photoFile = this.getPhotoFile(context);

        return photoFile != null && photoFile.exists() && photoFile.isFile() && (photoFile.length() == this.getSize() || photoFile.length() > 3000);
    }
}
