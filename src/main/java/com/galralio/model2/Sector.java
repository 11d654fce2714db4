/*
 * Defines the Sector record that Gson fills from JSON and Realm stores, with two parallel sets of
 * name constants mapping each field to its JSON key and its Realm column. Plain attributes are
 * read straight from fields. The crag, photo and purchase getters fall back to queries on the data
 * manager's shared Realm when their link is unset, and routes are always queried. Every setter
 * writes either directly or inside a Realm transaction, depending on whether the object is managed
 * and whether a transaction is already open. Save and delete helpers wrap copyToRealmOrUpdate and
 * deleteFromRealm in synchronous or asynchronous transactions. Photo helpers turn the profile or
 * map photo into a local file or a Glide URL.
 */
package com.galralio.model2;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Sector extends RealmObject {

    // ========================== attributes ==========================
    public static final String JSON_ID = "id";
    public static final String JSON_NAME = "name";
    public static final String JSON_LATITUDE = "latitude";
    public static final String JSON_LONGITUDE = "longitude";
    public static final String JSON_ORIENTATION = "orientation";
    public static final String JSON_SUNNY_INFO = "sunny_info";
    public static final String JSON_SUNNY_ICONS = "sunny_icons";
    public static final String JSON_RAINY_INFO = "rainy_info";
    public static final String JSON_RAINY_ICONS = "rainy_icons";
    public static final String JSON_NITT = "nitt";
    public static final String JSON_POPULARITY = "popularity";
    public static final String JSON_AVG_ROUTE_HEIGHT = "avg_route_height";
    public static final String JSON_FAMILY = "family";
    public static final String JSON_PARKING_PLACE_DISTANCE = "parking_place_distance";
    public static final String JSON_STYLE = "style";
    public static final String JSON_HOLD = "hold";
    public static final String JSON_CRAG = "crag";
    public static final String JSON_CRAG_ID = "crag_id";
    public static final String JSON_MORE_INFO = "more_info";
    public static final String JSON_PRICE = "price";
    public static final String JSON_FREE = "free";
    public static final String JSON_PATH = "path";
    public static final String JSON_PROFILE_PHOTO = "profile_photo";
    public static final String JSON_PROFILE_PHOTO_ID = "profile_photo_id";
    public static final String JSON_PROFILE_PHOTO_PATH = "profile_photo_path";
    public static final String JSON_MAP_PHOTO = "map_photo";
    public static final String JSON_MAP_PHOTO_ID = "map_photo_id";
    public static final String JSON_MAP_PHOTO_PATH = "map_photo_path";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_PHOTOS = "photos";
    public static final String JSON_PURCHASED_SECTORS = "purchased_sectors";
    public static final String JSON_ROUTE_GROUPS = "route_groups";
    public static final String JSON_ROUTES = "routes";

    public static final String DB_ID = "id";
    public static final String DB_NAME = "name";
    public static final String DB_LATITUDE = "latitude";
    public static final String DB_LONGITUDE = "longitude";
    public static final String DB_ORIENTATION = "orientation";
    public static final String DB_SUNNY_INFO = "sunnyInfo";
    public static final String DB_SUNNY_ICONS = "sunnyIcons";
    public static final String DB_RAINY_INFO = "rainyInfo";
    public static final String DB_RAINY_ICONS = "rainyIcons";
    public static final String DB_NITT = "nitt";
    public static final String DB_POPULARITY = "popularity";
    public static final String DB_AVG_ROUTE_HEIGHT = "avgRouteHeight";
    public static final String DB_FAMILY = "family";
    public static final String DB_PARKING_PLACE_DISTANCE = "parkingPlaceDistance";
    public static final String DB_STYLE = "style";
    public static final String DB_HOLD = "hold";
    public static final String DB_CRAG = "crag";
    public static final String DB_CRAG_ID = "cragId";
    public static final String DB_MORE_INFO = "moreInfo";
    public static final String DB_PRICE = "price";
    public static final String DB_FREE = "free";
    public static final String DB_PATH = "path";
    public static final String DB_PROFILE_PHOTO = "profilePhoto";
    public static final String DB_PROFILE_PHOTO_ID = "profilePhotoId";
    public static final String DB_PROFILE_PHOTO_PATH = "profilePhotoPath";
    public static final String DB_MAP_PHOTO = "mapPhoto";
    public static final String DB_MAP_PHOTO_ID = "mapPhotoId";
    public static final String DB_MAP_PHOTO_PATH = "mapPhotoPath";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_PHOTOS = "photos";
    public static final String DB_PURCHASED_SECTORS = "purchasedSectors";
    public static final String DB_ROUTE_GROUPS = "routeGroups";
    public static final String DB_ROUTES = "routes";

    /**
     * Primary key: copyToRealmOrUpdate in the save methods uses it to decide between inserting a
     * new row and overwriting an existing one, and get(id) and the async deletes look sectors up
     * by it. It is also stamped onto child rows by the list setters.
     */
    @PrimaryKey
    @Required
    @SerializedName(Sector.JSON_ID)
    @RealmField(name = Sector.DB_ID)
    private Integer id;

    /**
     * Indexed and required, so Realm refuses to store a sector without a name; setName enforces
     * the same rule with requireNonNull before any write.
     */
    @Index
    @Required
    @SerializedName(Sector.JSON_NAME)
    @RealmField(name = Sector.DB_NAME)
    private String name;

    /**
     * Latitude and longitude are boxed Doubles, so a sector without coordinates stores null rather
     * than 0.0.
     */
    @SerializedName(Sector.JSON_LATITUDE)
    @RealmField(name = Sector.DB_LATITUDE)
    private Double latitude;

    @SerializedName(Sector.JSON_LONGITUDE)
    @RealmField(name = Sector.DB_LONGITUDE)
    private Double longitude;

    /**
     * Stored as the plain string value of an Orientation constant, not as the enum, so
     * getOrientationEnum converts it back and yields null for any text that is not one of the four
     * values.
     */
    @SerializedName(Sector.JSON_ORIENTATION)
    @RealmField(name = Sector.DB_ORIENTATION)
    private String orientation;

    @SerializedName(Sector.JSON_SUNNY_INFO)
    @RealmField(name = Sector.DB_SUNNY_INFO)
    private String sunnyInfo;

    /**
     * The icon counts and texts below are nullable and are not checked by their setters.
     */
    @SerializedName(Sector.JSON_SUNNY_ICONS)
    @RealmField(name = Sector.DB_SUNNY_ICONS)
    private Integer sunnyIcons;

    @SerializedName(Sector.JSON_RAINY_INFO)
    @RealmField(name = Sector.DB_RAINY_INFO)
    private String rainyInfo;

    @SerializedName(Sector.JSON_RAINY_ICONS)
    @RealmField(name = Sector.DB_RAINY_ICONS)
    private Integer rainyIcons;

    @SerializedName(Sector.JSON_NITT)
    @RealmField(name = Sector.DB_NITT)
    private String nitt;

    /**
     * Stored as the string value of a Popularity constant; see getPopularityEnum for how it is
     * read back.
     */
    @SerializedName(Sector.JSON_POPULARITY)
    @RealmField(name = Sector.DB_POPULARITY)
    private String popularity;

    @SerializedName(Sector.JSON_AVG_ROUTE_HEIGHT)
    @RealmField(name = Sector.DB_AVG_ROUTE_HEIGHT)
    private Integer avgRouteHeight;

    /**
     * Required, so it must never be null in the database; the constructor starts it at false and
     * setFamily rejects null.
     */
    @SerializedName(Sector.JSON_FAMILY)
    @Required
    @RealmField(name = Sector.DB_FAMILY)
    private Boolean family;

    @SerializedName(Sector.JSON_PARKING_PLACE_DISTANCE)
    @RealmField(name = Sector.DB_PARKING_PLACE_DISTANCE)
    private Integer parkingPlaceDistance;

    @SerializedName(Sector.JSON_STYLE)
    @RealmField(name = Sector.DB_STYLE)
    private String style;

    @SerializedName(Sector.JSON_HOLD)
    @RealmField(name = Sector.DB_HOLD)
    private String hold;

    @SerializedName(Sector.JSON_MORE_INFO)
    @RealmField(name = Sector.DB_MORE_INFO)
    private String moreInfo;

    /**
     * Required by Realm, but the constructor leaves it unset, so an unmanaged sector has a null
     * price until setPrice or JSON parsing fills it.
     */
    @SerializedName(Sector.JSON_PRICE)
    @Required
    @RealmField(name = Sector.DB_PRICE)
    private Double price;

    /**
     * The sector's own flag only; isFree also consults the crag, so read isFree rather than this
     * field for the effective answer.
     */
    @SerializedName(Sector.JSON_FREE)
    @Required
    @RealmField(name = Sector.DB_FREE)
    private Boolean free;

    @Index
    @SerializedName(Sector.JSON_PATH)
    @RealmField(name = Sector.DB_PATH)
    private String path;

    /**
     * Foreign id of the parent crag. getCrag uses it for a lookup only when the crag link is null,
     * and setCrag keeps it in step with the link only on managed objects.
     */
    @Index
    @Required
    @SerializedName(Sector.JSON_CRAG_ID)
    @RealmField(name = Sector.DB_CRAG_ID)
    private Integer cragId;

    /**
     * Photo ids used by getProfilePhoto and getMapPhoto as a fallback when the link is null. They
     * are required, so a JSON payload without them cannot be stored.
     */
    @Index
    @Required
    @SerializedName(Sector.JSON_PROFILE_PHOTO_ID)
    @RealmField(name = Sector.DB_PROFILE_PHOTO_ID)
    private Integer profilePhotoId;

    @SerializedName(Sector.JSON_PROFILE_PHOTO_PATH)
    @RealmField(name = Sector.DB_PROFILE_PHOTO_PATH)
    private String profilePhotoPath;

    @Index
    @Required
    @SerializedName(Sector.JSON_MAP_PHOTO_ID)
    @RealmField(name = Sector.DB_MAP_PHOTO_ID)
    private Integer mapPhotoId;

    @SerializedName(Sector.JSON_MAP_PHOTO_PATH)
    @RealmField(name = Sector.DB_MAP_PHOTO_PATH)
    private String mapPhotoPath;

    @SerializedName(Sector.JSON_CREATED_AT)
    @RealmField(name = Sector.DB_CREATED_AT)
    private Date createdAt;

    /**
     * Indexed, so queries filtering or sorting on update time run without a full scan.
     */
    @Index
    @SerializedName(Sector.JSON_UPDATED_AT)
    @RealmField(name = Sector.DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * Nullable; null means no deletion time is recorded, and setDeletedAt accepts null to clear
     * it.
     */
    @SerializedName(Sector.JSON_DELETED_AT)
    @RealmField(name = Sector.DB_DELETED_AT)
    private Date deletedAt;

    /**
     * For these lists the setters stamp each element's sectorId with this sector's id, which is
     * what the query fallbacks in getPhotos, getPurchasedSectors, getRoutes and the count methods
     * match on.
     */
    @SerializedName(Sector.JSON_PHOTOS)
    @RealmField(name = Sector.DB_PHOTOS)
    private RealmList<Photo> photos;

    @SerializedName(Sector.JSON_PURCHASED_SECTORS)
    @RealmField(name = Sector.DB_PURCHASED_SECTORS)
    private RealmList<PurchasedSector> purchasedSectors;

    @SerializedName(Sector.JSON_ROUTE_GROUPS)
    @RealmField(name = Sector.DB_ROUTE_GROUPS)
    private RealmList<RouteGroup> routeGroups;

    @SerializedName(Sector.JSON_ROUTES)
    @RealmField(name = Sector.DB_ROUTES)
    private RealmList<Route> routes;

    /**
     * Direct links to related objects. When they are null, the getters look the target up by the
     * matching id field instead.
     */
    @SerializedName(Sector.JSON_CRAG)
    @RealmField(name = Sector.DB_CRAG)
    private Crag crag;

    @SerializedName(Sector.JSON_PROFILE_PHOTO)
    @RealmField(name = Sector.DB_PROFILE_PHOTO)
    private Photo profilePhoto;

    @SerializedName(Sector.JSON_MAP_PHOTO)
    @RealmField(name = Sector.DB_MAP_PHOTO)
    private Photo mapPhoto;

    // ========================== public enums ==========================

    public enum Orientation {
        @SerializedName("North")
        NORTH("North"),
        @SerializedName("East")
        EAST("East"),
        @SerializedName("South")
        SOUTH("South"),
        @SerializedName("West")
        WEST("West");

        /**
         * The text written to the orientation column; toString returns it, so
         * setOrientation(Orientation) stores this value.
         */
        private final String value;
        /**
         * Reverse map from stored text to constant. The static block below fills it after all
         * constants are built.
         */
        private static final Map<String, Orientation> lookup = new HashMap<String, Orientation>();

        Orientation(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive comparison against the stored text; for example
         * NORTH.equalsValue("North") is true and NORTH.equalsValue("NORTH") is false.
         */
        public boolean equalsValue(String otherName) {
            return value.equals(otherName);
        }

        public String toString() {
            return value;
        }

        /**
         * Returns null for any unknown text and also for null, since the map holds no null key;
         * get("East") gives EAST, get("Up") gives null.
         */
        public static Orientation get(String value) {
            return lookup.get(value);
        }

        static {
            // Runs once when the enum class is initialised, so get cannot be called on an empty
            // map.
            for (Orientation val : Orientation.values()) {
                lookup.put(val.value, val);
            }
        }
    }

    /**
     * String twins of the enum values, for code that compares or queries the raw orientation
     * column directly.
     */
    public static final String ORIENTATION_NORTH = "North";
    public static final String ORIENTATION_EAST = "East";
    public static final String ORIENTATION_SOUTH = "South";
    public static final String ORIENTATION_WEST = "West";

    /**
     * Same design as Orientation: lowercase values stored as text, a case-sensitive reverse
     * lookup, and null for unknown input.
     */
    public enum Popularity {
        @SerializedName("silent")
        SILENT("silent"),
        @SerializedName("normal")
        NORMAL("normal"),
        @SerializedName("crowded")
        CROWDED("crowded");

        private final String value;
        private static final Map<String, Popularity> lookup = new HashMap<String, Popularity>();

        Popularity(String value) {
            this.value = value;
        }

        public boolean equalsValue(String otherName) {
            return value.equals(otherName);
        }

        public String toString() {
            return value;
        }

        public static Popularity get(String value) {
            return lookup.get(value);
        }

        static {
            for (Popularity val : Popularity.values()) {
                lookup.put(val.value, val);
            }
        }
    }

    /**
     * String twins of the Popularity values for raw comparisons or queries on the popularity
     * column.
     */
    public static final String POPULARITY_SILENT = "silent";
    public static final String POPULARITY_NORMAL = "normal";
    public static final String POPULARITY_CROWDED = "crowded";

    // ========================== constructors ==========================

    public Sector() {
        // Realm and Gson build objects through this public no-argument constructor. The two
        // required Boolean flags start at false so a fresh sector can be stored; id, name, price
        // and the required foreign ids stay unset until assigned.
        this.latitude = null;
        this.longitude = null;
        this.orientation = null;
        this.sunnyInfo = null;
        this.sunnyIcons = null;
        this.rainyInfo = null;
        this.rainyIcons = null;
        this.nitt = null;
        this.popularity = null;
        this.avgRouteHeight = null;
        this.family = false;
        this.parkingPlaceDistance = null;
        this.style = null;
        this.hold = null;
        this.moreInfo = null;
        this.free = false;
        this.path = null;
        this.profilePhotoPath = null;
        this.mapPhotoPath = null;
        this.deletedAt = null;
    }


    // ========================== getter & setter ==========================

    public Integer getId() {
        // Null on a freshly constructed sector until setId or JSON parsing assigns it.
        return id;
    }

    /**
     * Every setter follows this pattern. On a managed object a write needs an open Realm
     * transaction. If none is open on the data manager's Realm, a one-off
     * transaction is opened. If one is already open, the field is assigned inside it, since
     * executeTransaction cannot be nested. Unmanaged objects are plain Java objects and are
     * assigned directly.
     */
    public void setId(final Integer id) throws NullPointerException {
        // The null check runs before the Realm is touched, so a null id throws without opening a
        // transaction or changing anything. The same holds for every setter that calls
        // requireNonNull.
        Objects.requireNonNull(id);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.id = id;
                    }
                });
            } else
                this.id = id;
        } else
            this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) throws NullPointerException {
        Objects.requireNonNull(name);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.name = name;
                    }
                });
            } else
                this.name = name;
        } else
            this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Nullable setters like this one accept null and store it, which clears the value.
     */
    public void setLatitude(final Double latitude) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.latitude = latitude;
                    }
                });
            } else
                this.latitude = latitude;
        } else
            this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(final Double longitude) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.longitude = longitude;
                    }
                });
            } else
                this.longitude = longitude;
        } else
            this.longitude = longitude;
    }

    /**
     * Converts the stored text back to the enum. A value written through setOrientation(String)
     * that is not exactly one of the four values comes back as null here.
     */
    public Orientation getOrientationEnum() {
        return Orientation.get(this.orientation);
    }

    public String getOrientation() {
        return orientation;
    }

    /**
     * Stores the constant's text value, so NORTH becomes "North". Passing null clears the column.
     */
    public void setOrientation(final Orientation orientation) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.orientation = orientation == null ? null : orientation.toString();
                    }
                });
            } else
                this.orientation = orientation == null ? null : orientation.toString();
        } else
            this.orientation = orientation == null ? null : orientation.toString();
    }

    /**
     * Stores the text exactly as given with no check, so callers must pass one of the ORIENTATION_
     * constants for getOrientationEnum to recognise it.
     */
    public void setOrientation(final String orientation) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.orientation = orientation;
                    }
                });
            } else
                this.orientation = orientation;
        } else
            this.orientation = orientation;
    }

    public String getSunnyInfo() {
        return sunnyInfo;
    }

    public void setSunnyInfo(final String sunnyInfo) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.sunnyInfo = sunnyInfo;
                    }
                });
            } else
                this.sunnyInfo = sunnyInfo;
        } else
            this.sunnyInfo = sunnyInfo;
    }

    public Integer getSunnyIcons() {
        return sunnyIcons;
    }

    public void setSunnyIcons(final Integer sunnyIcons) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.sunnyIcons = sunnyIcons;
                    }
                });
            } else
                this.sunnyIcons = sunnyIcons;
        } else
            this.sunnyIcons = sunnyIcons;
    }

    public String getRainyInfo() {
        return rainyInfo;
    }

    public void setRainyInfo(final String rainyInfo) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.rainyInfo = rainyInfo;
                    }
                });
            } else
                this.rainyInfo = rainyInfo;
        } else
            this.rainyInfo = rainyInfo;
    }

    public Integer getRainyIcons() {
        return rainyIcons;
    }

    public void setRainyIcons(final Integer rainyIcons) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.rainyIcons = rainyIcons;
                    }
                });
            } else
                this.rainyIcons = rainyIcons;
        } else
            this.rainyIcons = rainyIcons;
    }

    public String getNitt() {
        return nitt;
    }

    public void setNitt(final String nitt) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.nitt = nitt;
                    }
                });
            } else
                this.nitt = nitt;
        } else
            this.nitt = nitt;
    }

    /**
     * Converts the stored text back to the enum; "crowded" gives CROWDED, while "Crowded" or null
     * gives null.
     */
    public Popularity getPopularityEnum() {
        return Popularity.get(this.popularity);
    }

    public String getPopularity() {
        return popularity;
    }

    /**
     * Writes the lowercase value of the constant, or clears the column when given null.
     */
    public void setPopularity(final Popularity popularity) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.popularity = popularity == null ? null : popularity.toString();
                    }
                });
            } else
                this.popularity = popularity == null ? null : popularity.toString();
        } else
            this.popularity = popularity == null ? null : popularity.toString();
    }

    /**
     * Stores the raw text without validation; use the POPULARITY_ constants so getPopularityEnum
     * can read it back.
     */
    public void setPopularity(final String popularity) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.popularity = popularity;
                    }
                });
            } else
                this.popularity = popularity;
        } else
            this.popularity = popularity;
    }

    public Integer getAvgRouteHeight() {
        return avgRouteHeight;
    }

    public void setAvgRouteHeight(final Integer avgRouteHeight) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.avgRouteHeight = avgRouteHeight;
                    }
                });
            } else
                this.avgRouteHeight = avgRouteHeight;
        } else
            this.avgRouteHeight = avgRouteHeight;
    }

    public Boolean getFamily() {
        return family;
    }

    public void setFamily(final Boolean family) throws NullPointerException {
        Objects.requireNonNull(family);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.family = family;
                    }
                });
            } else
                this.family = family;
        } else
            this.family = family;
    }

    public Integer getParkingPlaceDistance() {
        return parkingPlaceDistance;
    }

    public void setParkingPlaceDistance(final Integer parkingPlaceDistance) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.parkingPlaceDistance = parkingPlaceDistance;
                    }
                });
            } else
                this.parkingPlaceDistance = parkingPlaceDistance;
        } else
            this.parkingPlaceDistance = parkingPlaceDistance;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(final String style) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.style = style;
                    }
                });
            } else
                this.style = style;
        } else
            this.style = style;
    }

    public String getHold() {
        return hold;
    }

    public void setHold(final String hold) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.hold = hold;
                    }
                });
            } else
                this.hold = hold;
        } else
            this.hold = hold;
    }

    public Integer getCragId() {
        return cragId;
    }

    /**
     * Changing only this id does not change what getCrag returns while a crag link is set, because
     * getCrag prefers the link.
     */
    public void setCragId(final Integer cragId) throws NullPointerException {
        Objects.requireNonNull(cragId);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.cragId = cragId;
                    }
                });
            } else
                this.cragId = cragId;
        } else
            this.cragId = cragId;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(final String moreInfo) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.moreInfo = moreInfo;
                    }
                });
            } else
                this.moreInfo = moreInfo;
        } else
            this.moreInfo = moreInfo;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Required column: null is refused before any write.
     */
    public void setPrice(final Double price) throws NullPointerException {
        Objects.requireNonNull(price);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.price = price;
                    }
                });
            } else
                this.price = price;
        } else
            this.price = price;
    }

    public Boolean getFree() {
        return free;
    }

    /**
     * Effective free status. The crag's status wins: if the crag resolves and reports free, this
     * returns true whatever the sector's own flag says. Otherwise it reads the sector flag and
     * treats null as false. For example, a crag that is not free and a sector flag of true gives
     * true, and a missing crag with a null flag gives false.
     */
    public boolean isFree() {
        if (this.getCrag() != null && getCrag().isFree()) {
            return true;
        } else {
            return free != null && free;
        }
    }

    /**
     * Sets only the sector's own flag; isFree may still return true because of the crag.
     */
    public void setFree(final Boolean free) throws NullPointerException {
        Objects.requireNonNull(free);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.free = free;
                    }
                });
            } else
                this.free = free;
        } else
            this.free = free;
    }

    public String getPath() {
        return path;
    }

    public void setPath(final String path) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.path = path;
                    }
                });
            } else
                this.path = path;
        } else
            this.path = path;
    }

    public Integer getProfilePhotoId() {
        return profilePhotoId;
    }

    /**
     * Changing this id alone does not replace an existing profilePhoto link, which getProfilePhoto
     * returns first.
     */
    public void setProfilePhotoId(final Integer profilePhotoId) throws NullPointerException {
        Objects.requireNonNull(profilePhotoId);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.profilePhotoId = profilePhotoId;
                    }
                });
            } else
                this.profilePhotoId = profilePhotoId;
        } else
            this.profilePhotoId = profilePhotoId;
    }

    public String getProfilePhotoPath() {
        return profilePhotoPath;
    }

    public void setProfilePhotoPath(final String profilePhotoPath) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.profilePhotoPath = profilePhotoPath;
                    }
                });
            } else
                this.profilePhotoPath = profilePhotoPath;
        } else
            this.profilePhotoPath = profilePhotoPath;
    }

    public Integer getMapPhotoId() {
        return mapPhotoId;
    }

    public void setMapPhotoId(final Integer mapPhotoId) throws NullPointerException {
        Objects.requireNonNull(mapPhotoId);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.mapPhotoId = mapPhotoId;
                    }
                });
            } else
                this.mapPhotoId = mapPhotoId;
        } else
            this.mapPhotoId = mapPhotoId;
    }

    public String getMapPhotoPath() {
        return mapPhotoPath;
    }

    public void setMapPhotoPath(final String mapPhotoPath) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.mapPhotoPath = mapPhotoPath;
                    }
                });
            } else
                this.mapPhotoPath = mapPhotoPath;
        } else
            this.mapPhotoPath = mapPhotoPath;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Rejects null, so a sector cannot lose its creation time through this setter.
     */
    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.createdAt = createdAt;
                    }
                });
            } else
                this.createdAt = createdAt;
        } else
            this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Rejects null, unlike setDeletedAt, which allows clearing.
     */
    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.updatedAt = updatedAt;
                    }
                });
            } else
                this.updatedAt = updatedAt;
        } else
            this.updatedAt = updatedAt;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    /**
     * Accepts null, which clears the deletion time.
     */
    public void setDeletedAt(final Date deletedAt) {
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.deletedAt = deletedAt;
                    }
                });
            } else
                this.deletedAt = deletedAt;
        } else
            this.deletedAt = deletedAt;
    }

    /**
     * When the list field is null, this queries every Photo whose sectorId equals this id and
     * returns detached copies made by copyFromRealm, so editing them does not change the database.
     * When the field is set, it returns the list itself. If id is still null, the query compares
     * against null.
     */
    public List<Photo> getPhotos() {
        if (photos == null) {
            Realm realm = GalraLioDataManager.getRealm();
            // copyFromRealm loads the whole result into memory at once, so this fallback costs
            // more for sectors with many photos.
            return realm.copyFromRealm(realm.where(Photo.class).equalTo("sectorId", id).findAll());
        } else
            return photos;
    }

    /**
     * On a managed sector, each photo's sectorId is set to this sector's id before the list is
     * attached, which keeps the getPhotos query fallback consistent with the link. On an unmanaged
     * sector only the list is assigned and the photos keep whatever sectorId they had.
     */
    public void setPhotos(final RealmList<Photo> photos) throws NullPointerException {
        Objects.requireNonNull(photos);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The stamping runs inside the same transaction as the assignment, so the
                        // ids and the link are committed together or not at all.
                        for (Photo photo : photos) {
                            photo.setSectorId(Sector.this.id);
                        }
                        Sector.this.photos = photos;
                    }
                });
            } else {
                for (Photo photo : photos) {
                    photo.setSectorId(Sector.this.id);
                }
                this.photos = photos;
            }
        } else
            this.photos = photos;
    }

    /**
     * Same fallback as getPhotos: when the list is null, it returns unmanaged copies of
     * PurchasedSector rows whose sectorId matches this id.
     */
    public List<PurchasedSector> getPurchasedSectors() {
        if (purchasedSectors == null) {
            Realm realm = GalraLioDataManager.getRealm();
            return realm.copyFromRealm(realm.where(PurchasedSector.class).equalTo("sectorId", id).findAll());
        } else
            return purchasedSectors;
    }

    /**
     * Stamps sectorId on each element only on a managed sector, like setPhotos.
     */
    public void setPurchasedSectors(final RealmList<PurchasedSector> purchasedSectors) throws NullPointerException {
        Objects.requireNonNull(purchasedSectors);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (PurchasedSector purchasedSector : purchasedSectors) {
                            purchasedSector.setSectorId(Sector.this.id);
                        }
                        Sector.this.purchasedSectors = purchasedSectors;
                    }
                });
            } else {
                for (PurchasedSector purchasedSector : purchasedSectors) {
                    purchasedSector.setSectorId(Sector.this.id);
                }
                this.purchasedSectors = purchasedSectors;
            }
        } else
            this.purchasedSectors = purchasedSectors;
    }

    /**
     * Returns the field directly with no query fallback, so it can be null on an unmanaged sector;
     * getRouteGroupCount counts by sectorId instead.
     */
    public RealmList<RouteGroup> getRouteGroups() {
        return routeGroups;
    }

    /**
     * Each route group is given this sector's id on managed objects so getRouteGroupCount can find
     * it.
     */
    public void setRouteGroups(final RealmList<RouteGroup> routeGroups) throws NullPointerException {
        Objects.requireNonNull(routeGroups);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (RouteGroup routeGroup : routeGroups) {
                            routeGroup.setSectorId(Sector.this.id);
                        }
                        Sector.this.routeGroups = routeGroups;
                    }
                });
            } else {
                for (RouteGroup routeGroup : routeGroups) {
                    routeGroup.setSectorId(Sector.this.id);
                }
                this.routeGroups = routeGroups;
            }
        } else
            this.routeGroups = routeGroups;
    }

    /**
     * Ignores the routes field and always queries by sectorId. It sorts through the grade link,
     * first by grade.value and then by grade.french, both ascending, so routes with equal numeric
     * grades are ordered by their French grade text. The result is live and stays tied to the data
     * manager's Realm.
     */
    public RealmResults<Route> getRoutes() {
        return GalraLioDataManager.getRealm().where(Route.class).equalTo("sectorId", this.id).sort("grade.value", Sort.ASCENDING, "grade.french", Sort.ASCENDING).findAll();
    }

    /**
     * Counts matching routes in the database without loading them. It counts by sectorId, so
     * routes linked through the list but never stamped are not included.
     */
    public long getRouteCount() {
        return GalraLioDataManager.getRealm().where(Route.class).equalTo("sectorId", this.id).count();
    }

    /**
     * Same counting approach as getRouteCount, applied to route groups.
     */
    public long getRouteGroupCount() {
        return GalraLioDataManager.getRealm().where(RouteGroup.class).equalTo("sectorId", this.id).count();
    }

    /**
     * Stamps sectorId on every route of a managed sector, which is what getRoutes and
     * getRouteCount query on.
     */
    public void setRoutes(final RealmList<Route> routes) throws NullPointerException {
        Objects.requireNonNull(routes);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (Route route : routes) {
                            route.setSectorId(Sector.this.id);
                        }
                        Sector.this.routes = routes;
                    }
                });
            } else {
                for (Route route : routes) {
                    route.setSectorId(Sector.this.id);
                }
                this.routes = routes;
            }
        } else
            this.routes = routes;
    }

    /**
     * Returns the linked crag if set. Otherwise it looks up the Crag whose id equals cragId and
     * returns null when none exists; with cragId 7 and no link, the result is crag 7 if stored.
     */
    public Crag getCrag() {
        if (crag == null) {
            return GalraLioDataManager.getRealm().where(Crag.class).equalTo("id", cragId).findFirst();
        } else
            return crag;
    }

    /**
     * On a managed sector both the link and cragId are updated in one step, so the two cannot
     * disagree afterwards. On an unmanaged sector only the link is assigned and cragId keeps its
     * old value.
     */
    public void setCrag(final Crag crag) throws NullPointerException {
        Objects.requireNonNull(crag);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.crag = crag;
                        Sector.this.cragId = crag.getId();
                    }
                });
            } else {
                this.crag = crag;
                this.cragId = crag.getId();
            }
        } else
            this.crag = crag;
    }

    /**
     * Prefers the linked photo and otherwise looks the photo up by profilePhotoId, returning null
     * when no such Photo is stored.
     */
    public Photo getProfilePhoto() {
        if (profilePhoto == null) {
            return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", profilePhotoId).findFirst();
        } else
            return profilePhoto;
    }

    /**
     * Keeps profilePhotoId in step with the link only on managed sectors; on unmanaged ones only
     * the link changes.
     */
    public void setProfilePhoto(final Photo profilePhoto) throws NullPointerException {
        Objects.requireNonNull(profilePhoto);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.profilePhoto = profilePhoto;
                        Sector.this.profilePhotoId = profilePhoto.getId();
                    }
                });
            } else {
                this.profilePhoto = profilePhoto;
                this.profilePhotoId = profilePhoto.getId();
            }
        } else
            this.profilePhoto = profilePhoto;
    }

    /**
     * Same fallback as getProfilePhoto, keyed by mapPhotoId.
     */
    public Photo getMapPhoto() {
        if (mapPhoto == null) {
            return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", mapPhotoId).findFirst();
        } else
            return mapPhoto;
    }

    /**
     * Updates both the link and mapPhotoId on managed sectors, and only the link on unmanaged
     * ones.
     */
    public void setMapPhoto(final Photo mapPhoto) throws NullPointerException {
        Objects.requireNonNull(mapPhoto);
        if (isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Sector.this.mapPhoto = mapPhoto;
                        Sector.this.mapPhotoId = mapPhoto.getId();
                    }
                });
            } else {
                this.mapPhoto = mapPhoto;
                this.mapPhotoId = mapPhoto.getId();
            }
        } else
            this.mapPhoto = mapPhoto;
    }

    // ========================== public instance methods ==========================

    public void save() {
        // Synchronous insert-or-overwrite keyed on id. It opens its own transaction, so per the
        // setter note above it must not be called while one is already open on this Realm.
        final Sector sector = this;
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(sector);
            }
        });
    }

    /**
     * Managed objects are bound to the thread that loaded them, while the async transaction runs
     * on a background thread. A managed sector is therefore first copied into a detached snapshot,
     * and later edits to this object are not part of the save. The success and error callbacks are
     * handed to Realm unchanged.
     */
    public void saveAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        final Sector sector = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(sector);
            }
        }, onSuccess, onError);
    }

    /**
     * Fire-and-forget variant that passes null for both callbacks.
     */
    public void saveAsync() {
        saveAsync(null, null);
    }

    // ========================== public static methods ==========================

    public static void save(final Sector sector) throws IllegalArgumentException {
        // Static twin of save() for a given sector, running the same insert-or-overwrite in a
        // synchronous transaction.
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(sector);
            }
        });
    }

    /**
     * Like the instance saveAsync: a managed sector is detached first so it can cross to the
     * background thread. A null sector fails at the isManaged call before any transaction starts.
     */
    public static void saveAsync(final Sector sector, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) throws IllegalArgumentException {
        final Sector copy = sector.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(sector) : sector;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    // ========================== public instance methods ==========================

    public void delete() {
        // Does nothing for unmanaged or already deleted objects, so calling it twice is harmless.
        // The deletion runs in its own synchronous transaction.
        if (isManaged() && isValid()) {
            Realm realm = GalraLioDataManager.getRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    deleteFromRealm();
                }
            });
        }
    }

    /**
     * Only the id is captured, because the managed object cannot be used on the background thread.
     * The sector is found again there by id, and if it is already gone the transaction does
     * nothing. When the guard fails, no transaction starts and neither callback is called.
     */
    public void deleteAsync(Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (isManaged() && isValid()) {
            final Integer sectorId = getId();
            Realm realm = GalraLioDataManager.getRealm();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Sector sector = realm.where(Sector.class).equalTo(Sector.DB_ID, sectorId).findFirst();
                    if (sector != null)
                        sector.deleteFromRealm();
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Static twin of delete(); it silently skips sectors that are unmanaged or no longer valid.
     */
    public static void delete(final Sector managedSector) {
        if (managedSector.isManaged() && managedSector.isValid()) {
            Realm realm = GalraLioDataManager.getRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    managedSector.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Static twin of deleteAsync: it re-queries by id inside the background transaction and skips
     * the callbacks when the guard fails.
     */
    public static void deleteAsync(final Sector managedSector, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        if (managedSector.isManaged() && managedSector.isValid()) {
            final Integer sectorId = managedSector.getId();
            Realm realm = GalraLioDataManager.getRealm();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Sector sector = realm.where(Sector.class).equalTo(Sector.DB_ID, sectorId).findFirst();
                    if (sector != null)
                        sector.deleteFromRealm();
                }
            }, onSuccess, onError);
        }
    }

    // ========================== public static getter ==========================

    public static Sector get(Integer id) {
        // Returns a live managed sector from the shared Realm, or null when no row has that id.
        return GalraLioDataManager.getRealm().where(Sector.class).equalTo(Sector.DB_ID, id).findFirst();
    }

    /**
     * Live results over every stored sector in storage order, with no sorting or filtering.
     */
    public static RealmResults<Sector> getAll() {
        return GalraLioDataManager.getRealm().where(Sector.class).findAll();
    }

    /**
     * The crag's purchase covers the sector: when the crag resolves and reports purchased, this is
     * true without consulting the helper. Otherwise the sector counts as purchased only if
     * DatabaseHelper2 returns a purchase record for it.
     */
    public boolean isPurchased() {
        if (this.getCrag() != null && getCrag().isPurchased()) {
            return true;
        } else {
            return DatabaseHelper2.getPurchasedSector(this) != null;
        }
    }

    /**
     * True exactly when DatabaseHelper2 returns an offline record for this sector.
     */
    public boolean isOffline() {
        return DatabaseHelper2.getOfflineSector(this) != null;
    }

    /**
     * Returns the same record isOffline tests, or null when there is none.
     */
    public OfflineSector getOfflineSector() {
        return DatabaseHelper2.getOfflineSector(this);
    }

    /**
     * Resolves the profile photo through getProfilePhoto, including its id lookup, and returns
     * null when no photo exists.
     */
    @Deprecated
    public String getPhotoUrl() {
        Photo photo = getProfilePhoto();
        if (photo != null) {
            return photo.getPhotoUrl();
        } else
            return null;
    }

    /**
     * Glide URL of the profile photo, or null when the sector has no resolvable profile photo.
     */
    public GlideUrl getGlideUrl() {
        Photo photo = getProfilePhoto();
        if (photo != null) {
            return photo.getGlideUrl();
        } else
            return null;
    }

    /**
     * Local file of the profile photo as the Photo class resolves it for this context, or null
     * without a photo. The file may not exist yet, which getPhotoObject checks.
     */
    public File getPhotoFile(Context context) {
        Photo photo = getProfilePhoto();
        if (photo != null) {
            return photo.getPhotoFile(context);
        } else
            return null;
    }

    /**
     * Builds a source for Glide's load(Object). It prefers a readable local file and otherwise
     * falls back to the network URL, so images show offline once downloaded. The result is a File,
     * a GlideUrl, or null when there is no profile photo.
     */
    public Object getPhotoObject(Context context) {
        File file = getPhotoFile(context);
        // All four checks are needed: a path that is missing, is a directory or cannot be read
        // would fail to load, so such cases use the URL instead. For example, a directory at that
        // path fails isFile and yields the GlideUrl.
        if (file == null || !file.exists() || !file.isFile() || !file.canRead()) {
            return getGlideUrl();
        } else {
            return file;
        }
    }

    /**
     * Map-photo counterpart of getPhotoUrl, resolved through getMapPhoto.
     */
    @Deprecated
    public String getMapPhotoUrl() {
        Photo photo = getMapPhoto();
        if (photo != null) {
            return photo.getPhotoUrl();
        } else
            return null;
    }

    /**
     * Glide URL of the map photo, or null when none resolves.
     */
    public GlideUrl getMapGlideUrl() {
        Photo photo = getMapPhoto();
        if (photo != null) {
            return photo.getGlideUrl();
        } else
            return null;
    }

    /**
     * Local file of the map photo for this context, or null; existence is checked by
     * getMapPhotoObject.
     */
    public File getMapPhotoFile(Context context) {
        Photo photo = getMapPhoto();
        if (photo != null) {
            return photo.getPhotoFile(context);
        } else
            return null;
    }

    /**
     * Same file-then-URL choice as getPhotoObject, applied to the map photo.
     */
    public Object getMapPhotoObject(Context context) {
        File file = getMapPhotoFile(context);
        if (file == null || !file.exists() || !file.isFile() || !file.canRead()) {
            return getMapGlideUrl();
        } else {
            return file;
        }
    }

}
