/*
 * Defines the crag record that Gson fills from JSON and Realm stores, with each field mapped to a
 * JSON key and a column name through the paired JSON_ and DB_ constants. Reads go through getters
 * that call the realmGet$ accessors. Writes to a managed crag go through setters that use
 * GalraLioDataManager's realm, writing straight away inside an open transaction or opening a
 * transaction for that one write. Several relation getters fall back to id-based queries on that
 * realm when their link is empty. The list setters stamp this crag's id onto each child on a
 * managed crag, so those queries can find the children. Static and instance helpers save, delete
 * and look up crags, and getDownloadSize adds up photo sizes across the crag, its sectors, route
 * groups and routes.
 */
package com.galralio.model2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_model2_CragRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implementing the Realm proxy interface gives the class its realmGet$ and realmSet$ accessors.
 * Every getter and setter below goes through those accessors rather than the fields, so a managed
 * RealmObjectProxy subclass can route each access to the stored row. Code that reads a field
 * directly on a managed crag would bypass that routing.
 */
public class Crag extends RealmObject implements com_galralio_model2_CragRealmProxyInterface
{

    public static final String DB_ID = "id";

    public static final String JSON_ID = "id";

    public static final String DB_NAME = "name";

    public static final String JSON_NAME = "name";

    public static final String DB_MIN_HEIGHT = "minHeight";

    public static final String JSON_MIN_HEIGHT = "min_height";

    public static final String DB_MAX_HEIGHT = "maxHeight";

    public static final String JSON_MAX_HEIGHT = "max_height";

    public static final String DB_ORIENTATION = "orientation";

    public static final String JSON_ORIENTATION = "orientation";

    public static final String DB_SUNNY_INFO = "sunnyInfo";

    public static final String JSON_SUNNY_INFO = "sunny_info";

    public static final String DB_SUNNY_ICONS = "sunnyIcons";

    public static final String JSON_SUNNY_ICONS = "sunny_icons";

    public static final String DB_RAINY_INFO = "rainyInfo";

    public static final String JSON_RAINY_INFO = "rainy_info";

    public static final String DB_RAINY_ICONS = "rainyIcons";

    public static final String JSON_RAINY_ICONS = "rainy_icons";

    public static final String DB_ROCK_TYPE = "rockType";

    public static final String JSON_ROCK_TYPE = "rock_type";

    public static final String DB_ROCK_QUALITY = "rockQuality";

    public static final String JSON_ROCK_QUALITY = "rock_quality";

    public static final String DB_NITT = "nitt";

    public static final String JSON_NITT = "nitt";

    public static final String DB_LATITUDE = "latitude";

    public static final String JSON_LATITUDE = "latitude";

    public static final String DB_LONGITUDE = "longitude";

    public static final String JSON_LONGITUDE = "longitude";

    public static final String DB_PARKING_PLACE_LATITUDE = "parkingPlaceLatitude";

    public static final String JSON_PARKING_PLACE_LATITUDE = "parking_place_latitude";

    public static final String DB_PARKING_PLACE_LONGITUDE = "parkingPlaceLongitude";

    public static final String JSON_PARKING_PLACE_LONGITUDE = "parking_place_longitude";

    public static final String DB_PARKING_PLACE_DISTANCE = "parkingPlaceDistance";

    public static final String JSON_PARKING_PLACE_DISTANCE = "parking_place_distance";

    public static final String DB_CLIMBING_TYPE = "climbingType";

    public static final String JSON_CLIMBING_TYPE = "climbing_type";

    public static final String DB_SECTOR_COUNT = "sectorCount";

    public static final String JSON_SECTOR_COUNT = "sector_count";

    public static final String DB_ROUTE_COUNT = "routeCount";

    public static final String JSON_ROUTE_COUNT = "route_count";

    public static final String DB_PRICE = "price";

    public static final String JSON_PRICE = "price";

    public static final String DB_FREE = "free";

    public static final String JSON_FREE = "free";

    public static final String DB_FEATURED = "featured";

    public static final String JSON_FEATURED = "featured";

    public static final String DB_MOBILE = "mobile";

    public static final String JSON_MOBILE = "mobile";

    /**
     * The Java field is called public_ because public is a reserved word, but both the column and
     * the JSON key keep the plain name public through these two constants.
     */
    public static final String DB_PUBLIC = "public";

    public static final String JSON_PUBLIC = "public";

    public static final String DB_FAMILY  = "family";

    public static final String JSON_FAMILY  = "family";

    public static final String DB_URL = "url";

    public static final String JSON_URL = "url";

    public static final String DB_STYLE = "style";

    public static final String JSON_STYLE = "style";

    public static final String DB_HOLD = "hold";

    public static final String JSON_HOLD = "hold";

    public static final String DB_NOTES = "notes";

    public static final String JSON_NOTES = "notes";

    /**
     * This is a single text column. The plural accommodations constants further down name the
     * to-many list of Accommodation objects, which is a separate column.
     */
    public static final String DB_ACCOMMODATION = "accommodation";

    public static final String JSON_ACCOMMODATION = "accommodation";

    public static final String DB_TGINFO = "tginfo";

    public static final String JSON_TGINFO = "tginfo";

    public static final String DB_COUNTRY = "country";

    public static final String JSON_COUNTRY = "country";

    public static final String DB_COUNTRY_CODE = "countryCode";

    public static final String JSON_COUNTRY_CODE = "country_code";

    public static final String DB_USER = "user";

    public static final String JSON_USER = "user";

    public static final String DB_USER_ID = "userId";

    public static final String JSON_USER_ID = "user_id";

    public static final String DB_STAT1 = "stat1";

    public static final String JSON_STAT1 = "stat1";

    public static final String DB_STAT2 = "stat2";

    public static final String JSON_STAT2 = "stat2";

    public static final String DB_STAT3 = "stat3";

    public static final String JSON_STAT3 = "stat3";

    public static final String DB_STAT4 = "stat4";

    public static final String JSON_STAT4 = "stat4";

    public static final String DB_STAT5 = "stat5";

    public static final String JSON_STAT5 = "stat5";

    public static final String DB_STAT6 = "stat6";

    public static final String JSON_STAT6 = "stat6";

    public static final String DB_STAT7 = "stat7";

    public static final String JSON_STAT7 = "stat7";

    public static final String DB_STAT8 = "stat8";

    public static final String JSON_STAT8 = "stat8";

    public static final String DB_STAT9 = "stat9";

    public static final String JSON_STAT9 = "stat9";

    public static final String DB_STAT10 = "stat10";

    public static final String JSON_STAT10 = "stat10";

    public static final String DB_STAT11 = "stat11";

    public static final String JSON_STAT11 = "stat11";

    public static final String DB_STAT12 = "stat12";

    public static final String JSON_STAT12 = "stat12";

    public static final String DB_SPEC_POSITION = "specPosition";

    public static final String JSON_SPEC_POSITION = "spec_position";

    public static final String DB_SPEC_LANDCAPE = "specLandcape";

    public static final String JSON_SPEC_LANDCAPE = "spec_landcape";

    public static final String DB_SPEC_SEALEVEL = "specSealevel";

    public static final String JSON_SPEC_SEALEVEL = "spec_sealevel";

    public static final String DB_SPEC_CAMPING = "specCamping";

    public static final String JSON_SPEC_CAMPING = "spec_camping";

    public static final String DB_SPEC_RESTDAY = "specRestday";

    public static final String JSON_SPEC_RESTDAY = "spec_restday";

    public static final String DB_PROFILE_PHOTO_ID = "profilePhotoId";

    public static final String JSON_PROFILE_PHOTO_ID = "profile_photo_id";

    public static final String DB_PROFILE_PHOTO_PATH = "profilePhotoPath";

    public static final String JSON_PROFILE_PHOTO_PATH = "profile_photo_path";

    public static final String DB_PATH = "path";

    public static final String JSON_PATH = "path";

    public static final String DB_CREATED_AT = "createdAt";

    public static final String JSON_CREATED_AT = "created_at";

    public static final String DB_UPDATED_AT = "updatedAt";

    public static final String JSON_UPDATED_AT = "updated_at";

    public static final String DB_DELETED_AT = "deletedAt";

    public static final String JSON_DELETED_AT = "deleted_at";

    /**
     * These plural keys name the to-many lists. Each list arrives as a nested JSON array and is
     * stored as links to rows of the child type, not as text.
     */
    public static final String DB_ACCOMMODATIONS = "accommodations";

    public static final String JSON_ACCOMMODATIONS = "accommodations";

    public static final String DB_PHOTOS = "photos";

    public static final String JSON_PHOTOS = "photos";

    public static final String DB_ROUTES = "routes";

    public static final String JSON_ROUTES = "routes";

    public static final String DB_SECTORS = "sectors";

    public static final String JSON_SECTORS = "sectors";

    public static final String DB_PURCHASED_CRAGS = "purchasedCrags";

    public static final String JSON_PURCHASED_CRAGS = "purchased_crags";

    public static final String DB_LATEST_ROUTE_COMMENTS = "latestRouteComments";

    public static final String JSON_LATEST_ROUTE_COMMENTS = "latest_route_comments";

    public static final String DB_LATEST_VIDEOS = "latestVideos";

    public static final String JSON_LATEST_VIDEOS = "latest_videos";

    /**
     * profile_photo carries the nested Photo object, while profile_photo_id carries only its id.
     * Both are kept, so getProfilePhoto can use the id when the link is empty.
     */
    public static final String DB_PROFILE_PHOTO = "profilePhoto";

    public static final String JSON_PROFILE_PHOTO = "profile_photo";

    /**
     * Each climbing type text is used three times: as the enum's stored value, as its Gson name
     * and as the stored column text. Keeping them in one constant makes JSON, the database and
     * toString agree character for character.
     */
    public static final String CLIMBING_TYPE_LEAD = "Lead";

    public static final String CLIMBING_TYPE_BOULDER = "Boulder";

    public static final String CLIMBING_TYPE_MULTI_PITCH = "Multi-pitch";

    public static final String CLIMBING_TYPE_TRAD = "Trad";

    /**
     * Maps the stored text of the climbingType column to constants. The column itself holds a
     * String, so an unlisted value from the server is still stored and only becomes null when it
     * is read through get.
     */
    public enum ClimbingType
    {
        @SerializedName(CLIMBING_TYPE_LEAD)
        LEAD(CLIMBING_TYPE_LEAD),

        @SerializedName(CLIMBING_TYPE_BOULDER)
        BOULDER(CLIMBING_TYPE_BOULDER),

        @SerializedName(CLIMBING_TYPE_MULTI_PITCH)
        MULTI_PITCH(CLIMBING_TYPE_MULTI_PITCH),

        @SerializedName(CLIMBING_TYPE_TRAD)
        TRAD(CLIMBING_TYPE_TRAD);

        /**
         * The map is keyed by each constant's value, not its Java name. Boulder maps to BOULDER,
         * while BOULDER or boulder maps to nothing.
         */
        private static final Map<String, ClimbingType> lookup = new HashMap<String, ClimbingType>();

        /**
         * The static block of an enum runs after all constants declared before it are built, so
         * values() already holds all four here.
         */
        static
        {
            for (ClimbingType type : ClimbingType.values())
            {
                lookup.put(type.toString(), type);
            }
        }

        /**
         * Holds the exact text of the constant. This is the text the setters store and the text
         * the lookup map is keyed by.
         */
        private final String value;

        ClimbingType(String value)
        {
            this.value = value;
        }

        /**
         * The comparison is case-sensitive and accepts null. On LEAD, equalsValue("Lead") is true,
         * while equalsValue("lead") and equalsValue(null) are false.
         */
        public boolean equalsValue(String other)
        {
            return value.equals(other);
        }

        /**
         * Returns the display value rather than the constant's name. The lookup map and
         * setClimbingType(ClimbingType) both depend on this, so changing it changes what is
         * written to the database.
         */
        public String toString()
        {
            return this.value;
        }

        /**
         * Returns null for null or any text that is not an exact value. For example,
         * get("Multi-pitch") gives MULTI_PITCH, but get("Multi pitch") gives null.
         */
        public static ClimbingType get(String string)
        {
            return lookup.get(string);
        }
    }

    public static final String ROCK_TYPE_GNEISS = "Gneiss";

    public static final String ROCK_TYPE_SANDSTONE = "Sandstone";

    public static final String ROCK_TYPE_LIMESTONE = "Limestone";

    public static final String ROCK_TYPE_CONGLOMERATE = "Conglomerate";

    public static final String ROCK_TYPE_GRANITE = "Granite";

    public static final String ROCK_TYPE_OTHER = "Other";

    /**
     * Uses the same value-keyed scheme as ClimbingType, but for the text in the rockType column.
     */
    public enum RockType
    {
        @SerializedName(ROCK_TYPE_GNEISS)
        GNEISS(ROCK_TYPE_GNEISS),

        @SerializedName(ROCK_TYPE_SANDSTONE)
        SANDSTONE(ROCK_TYPE_SANDSTONE),

        @SerializedName(ROCK_TYPE_LIMESTONE)
        LIMESTONE(ROCK_TYPE_LIMESTONE),

        @SerializedName(ROCK_TYPE_CONGLOMERATE)
        CONGLOMERATE(ROCK_TYPE_CONGLOMERATE),

        @SerializedName(ROCK_TYPE_GRANITE)
        GRANITE(ROCK_TYPE_GRANITE),

        @SerializedName(ROCK_TYPE_OTHER)
        OTHER(ROCK_TYPE_OTHER);

        /**
         * Holds six entries. OTHER is a real stored value, distinct from the null that get returns
         * for unlisted text.
         */
        private static final Map<String, RockType> lookup = new HashMap<String, RockType>();

        static
        {
            for (RockType type : RockType.values())
            {
                lookup.put(type.toString(), type);
            }
        }

        private final String value;

        RockType(String value)
        {
            this.value = value;
        }

        /**
         * Compares against stored text exactly, so equalsValue(getRockType()) is false when the
         * stored text is null or in lower case.
         */
        public boolean equalsValue(String other)
        {
            return value.equals(other);
        }

        public String toString()
        {
            return this.value;
        }

        /**
         * get("Granite") gives GRANITE, and get("granite") gives null, because keys must match
         * exactly.
         */
        public static RockType get(String string)
        {
            return lookup.get(string);
        }
    }

    /**
     * The three rock quality texts serve, like the rock type texts, as stored values and Gson
     * names at the same time.
     */
    public static final String ROCK_QUALITY_POOR = "Poor";

    public static final String ROCK_QUALITY_AVERAGE = "Average";

    public static final String ROCK_QUALITY_SUPERB = "Superb";

    /**
     * Uses the same value-keyed lookup for the rockQuality column, with three levels.
     */
    public enum RockQuality
    {
        @SerializedName(ROCK_QUALITY_POOR)
        POOR(ROCK_QUALITY_POOR),

        @SerializedName(ROCK_QUALITY_AVERAGE)
        AVERAGE(ROCK_QUALITY_AVERAGE),

        @SerializedName(ROCK_QUALITY_SUPERB)
        SUPERB(ROCK_QUALITY_SUPERB);

        private static final Map<String, RockQuality> lookup = new HashMap<String, RockQuality>();

        static
        {
            for (RockQuality quality : RockQuality.values())
            {
                lookup.put(quality.toString(), quality);
            }
        }

        private final String value;

        RockQuality(String value)
        {
            this.value = value;
        }

        /**
         * Case-sensitive: on SUPERB, equalsValue("Superb") is true and equalsValue("superb") is
         * false.
         */
        public boolean equalsValue(String other)
        {
            return value.equals(other);
        }

        public String toString()
        {
            return this.value;
        }

        /**
         * Both get(null) and get("Good") give null. Only Poor, Average and Superb map to a
         * constant.
         */
        public static RockQuality get(String string)
        {
            return lookup.get(string);
        }
    }

    @SerializedName(JSON_ID)
    @PrimaryKey
    @Required
    @RealmField(name = DB_ID)
    private Integer id;

    /**
     * Indexed for lookups by name, such as the case-insensitive match in getByName.
     */
    @SerializedName(JSON_NAME)
    @Index
    @RealmField(name = DB_NAME)
    private String name;

    /**
     * One of the two height columns. Each is nullable and is written independently of the other.
     */
    @SerializedName(JSON_MIN_HEIGHT)
    @RealmField(name = DB_MIN_HEIGHT)
    private Integer minHeight;

    @SerializedName(JSON_MAX_HEIGHT)
    @RealmField(name = DB_MAX_HEIGHT)
    private Integer maxHeight;

    @SerializedName(JSON_ORIENTATION)
    @RealmField(name = DB_ORIENTATION)
    private String orientation;

    @SerializedName(JSON_SUNNY_INFO)
    @RealmField(name = DB_SUNNY_INFO)
    private String sunnyInfo;

    @SerializedName(JSON_SUNNY_ICONS)
    @RealmField(name = DB_SUNNY_ICONS)
    private Integer sunnyIcons;

    @SerializedName(JSON_RAINY_INFO)
    @RealmField(name = DB_RAINY_INFO)
    private String rainyInfo;

    @SerializedName(JSON_RAINY_ICONS)
    @RealmField(name = DB_RAINY_ICONS)
    private Integer rainyIcons;

    /**
     * Stored as text rather than as the enum, so getRockTypeEnum converts it on every read.
     */
    @SerializedName(JSON_ROCK_TYPE)
    @RealmField(name = DB_ROCK_TYPE)
    private String rockType; // RockType

    @SerializedName(JSON_ROCK_QUALITY)
    @RealmField(name = DB_ROCK_QUALITY)
    private String rockQuality; // RockQuality

    @SerializedName(JSON_NITT)
    @RealmField(name = DB_NITT)
    private String nitt;

    @SerializedName(JSON_LATITUDE)
    @Required
    @RealmField(name = DB_LATITUDE)
    private Double latitude;

    @SerializedName(JSON_LONGITUDE)
    @Required
    @RealmField(name = DB_LONGITUDE)
    private Double longitude;

    @SerializedName(JSON_PARKING_PLACE_LATITUDE)
    @RealmField(name = DB_PARKING_PLACE_LATITUDE)
    private Double parkingPlaceLatitude;

    @SerializedName(JSON_PARKING_PLACE_LONGITUDE)
    @RealmField(name = DB_PARKING_PLACE_LONGITUDE)
    private Double parkingPlaceLongitude;

    @SerializedName(JSON_PARKING_PLACE_DISTANCE)
    @RealmField(name = DB_PARKING_PLACE_DISTANCE)
    private Integer parkingPlaceDistance;

    @SerializedName(JSON_CLIMBING_TYPE)
    @RealmField(name = DB_CLIMBING_TYPE)
    private String climbingType; // ClimbingType

    /**
     * A stored count, separate from the sectors list further down. Nothing in this class
     * recomputes it from that list.
     */
    @SerializedName(JSON_SECTOR_COUNT)
    @RealmField(name = DB_SECTOR_COUNT)
    private Integer sectorCount;

    @SerializedName(JSON_ROUTE_COUNT)
    @RealmField(name = DB_ROUTE_COUNT)
    private Integer routeCount;

    @SerializedName(JSON_PRICE)
    @RealmField(name = DB_PRICE)
    private Double price;

    @SerializedName(JSON_FREE)
    @Required
    @RealmField(name = DB_FREE)
    private Boolean free;

    @SerializedName(JSON_FEATURED)
    @Required
    @RealmField(name = DB_FEATURED)
    private Boolean featured;

    @SerializedName(JSON_MOBILE)
    @Required
    @RealmField(name = DB_MOBILE)
    private Boolean mobile;

    @SerializedName(JSON_PUBLIC)
    @Required
    @RealmField(name = DB_PUBLIC)
    private Boolean public_;

    @SerializedName(JSON_FAMILY)
    @Required
    @RealmField(name = DB_FAMILY)
    private Boolean family;

    @SerializedName(JSON_URL)
    @RealmField(name = DB_URL)
    private String url;

    @SerializedName(JSON_STYLE)
    @RealmField(name = DB_STYLE)
    private String style;

    @SerializedName(JSON_HOLD)
    @RealmField(name = DB_HOLD)
    private String hold;

    @SerializedName(JSON_NOTES)
    @RealmField(name = DB_NOTES)
    private String notes;

    @SerializedName(JSON_ACCOMMODATION)
    @RealmField(name = DB_ACCOMMODATION)
    private String accommodation;

    @SerializedName(JSON_TGINFO)
    @RealmField(name = DB_TGINFO)
    private String tginfo;

    /**
     * Indexed. getCountry queries Country by this code when the country link is empty, and
     * setCountry copies the code from the linked country on a managed crag.
     */
    @SerializedName(JSON_COUNTRY_CODE)
    @Index
    @RealmField(name = DB_COUNTRY_CODE)
    private String countryCode;

    /**
     * A to-one link to a Country row, stored separately from the countryCode text above.
     */
    @SerializedName(JSON_COUNTRY)
    @RealmField(name = DB_COUNTRY)
    private Country country;

    /**
     * Indexed. It plays the same role for getUser and setUser that countryCode plays for the
     * country.
     */
    @SerializedName(JSON_USER_ID)
    @Index
    @RealmField(name = DB_USER_ID)
    private Integer userId;

    @SerializedName(JSON_USER)
    @RealmField(name = DB_USER)
    private User user;

    @SerializedName(JSON_STAT1)
    @RealmField(name = DB_STAT1)
    private Integer stat1;

    @SerializedName(JSON_STAT2)
    @RealmField(name = DB_STAT2)
    private Integer stat2;

    @SerializedName(JSON_STAT3)
    @RealmField(name = DB_STAT3)
    private Integer stat3;

    @SerializedName(JSON_STAT4)
    @RealmField(name = DB_STAT4)
    private Integer stat4;

    @SerializedName(JSON_STAT5)
    @RealmField(name = DB_STAT5)
    private Integer stat5;

    @SerializedName(JSON_STAT6)
    @RealmField(name = DB_STAT6)
    private Integer stat6;

    @SerializedName(JSON_STAT7)
    @RealmField(name = DB_STAT7)
    private Integer stat7;

    @SerializedName(JSON_STAT8)
    @RealmField(name = DB_STAT8)
    private Integer stat8;

    @SerializedName(JSON_STAT9)
    @RealmField(name = DB_STAT9)
    private Integer stat9;

    @SerializedName(JSON_STAT10)
    @RealmField(name = DB_STAT10)
    private Integer stat10;

    @SerializedName(JSON_STAT11)
    @RealmField(name = DB_STAT11)
    private Integer stat11;

    @SerializedName(JSON_STAT12)
    @RealmField(name = DB_STAT12)
    private Integer stat12;

    @SerializedName(JSON_SPEC_POSITION)
    @RealmField(name = DB_SPEC_POSITION)
    private String specPosition;

    @SerializedName(JSON_SPEC_LANDCAPE)
    @RealmField(name = DB_SPEC_LANDCAPE)
    private String specLandcape;

    @SerializedName(JSON_SPEC_SEALEVEL)
    @RealmField(name = DB_SPEC_SEALEVEL)
    private Integer specSealevel;

    @SerializedName(JSON_SPEC_CAMPING)
    @RealmField(name = DB_SPEC_CAMPING)
    private String specCamping;

    @SerializedName(JSON_SPEC_RESTDAY)
    @RealmField(name = DB_SPEC_RESTDAY)
    private String specRestday;

    /**
     * Indexed. getProfilePhoto queries Photo by this id when the profilePhoto link is empty.
     */
    @SerializedName(JSON_PROFILE_PHOTO_ID)
    @Index
    @RealmField(name = DB_PROFILE_PHOTO_ID)
    private Integer profilePhotoId;

    @SerializedName(JSON_PROFILE_PHOTO)
    @RealmField(name = DB_PROFILE_PHOTO)
    private Photo profilePhoto;

    @SerializedName(JSON_PROFILE_PHOTO_PATH)
    @RealmField(name = DB_PROFILE_PHOTO_PATH)
    private String profilePhotoPath;

    @SerializedName(JSON_PATH)
    @Index
    @RealmField(name = DB_PATH)
    private String path;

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
     * The to-many lists. The setters for accommodations, photos, purchasedCrags, routes and
     * sectors stamp each child's cragId on a managed crag. latestRouteComments and latestVideos
     * have getters but no setters in this class.
     */
    @SerializedName(JSON_ACCOMMODATIONS)
    @RealmField(name = DB_ACCOMMODATIONS)
    private RealmList<Accommodation> accommodations;

    @SerializedName(JSON_PHOTOS)
    @RealmField(name = DB_PHOTOS)
    private RealmList<Photo> photos;

    @SerializedName(JSON_PURCHASED_CRAGS)
    @RealmField(name = DB_PURCHASED_CRAGS)
    private RealmList<PurchasedCrag> purchasedCrags;

    @SerializedName(JSON_ROUTES)
    @RealmField(name = DB_ROUTES)
    private RealmList<Route> routes;

    @SerializedName(JSON_LATEST_ROUTE_COMMENTS)
    @RealmField(name = DB_LATEST_ROUTE_COMMENTS)
    private RealmList<RouteComment> latestRouteComments;

    @SerializedName(JSON_LATEST_VIDEOS)
    @RealmField(name = DB_LATEST_VIDEOS)
    private RealmList<Video> latestVideos;

    @SerializedName(JSON_SECTORS)
    @RealmField(name = DB_SECTORS)
    private RealmList<Sector> sectors;

    /**
     * Sets most optional columns to null through realmSet$, and sets the required flags free,
     * featured and public_ to false. Fields not named here, including id, latitude, longitude,
     * family and mobile, keep Java's defaults and need values before the crag can be saved.
     */
    public Crag()
    {
        // Managed proxies need their object context before any field is touched.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$name(null);
        this.realmSet$minHeight(null);
        this.realmSet$maxHeight(null);
        this.realmSet$orientation(null);
        this.realmSet$sunnyInfo(null);
        this.realmSet$sunnyIcons(null);
        this.realmSet$rainyInfo(null);
        this.realmSet$rainyIcons(null);
        this.realmSet$rockType(null);
        this.realmSet$rockQuality(null);
        this.realmSet$nitt(null);
        this.realmSet$parkingPlaceLatitude(null);
        this.realmSet$parkingPlaceLongitude(null);
        this.realmSet$parkingPlaceDistance(null);
        this.realmSet$climbingType(null);
        this.realmSet$sectorCount(null);
        this.realmSet$routeCount(null);
        this.realmSet$price(null);
        // free and featured are @Required, so they start at false rather than null. public_ is
        // given the same start further down.
        this.realmSet$free(false);
        this.realmSet$featured(false);
        this.realmSet$style(null);
        this.realmSet$hold(null);
        this.realmSet$notes(null);
        this.realmSet$accommodation(null);
        this.realmSet$tginfo(null);
        this.realmSet$public_(false);
        this.realmSet$countryCode(null);
        this.realmSet$userId(null);
        this.realmSet$stat1(null);
        this.realmSet$stat2(null);
        this.realmSet$stat3(null);
        this.realmSet$stat4(null);
        this.realmSet$stat5(null);
        this.realmSet$stat6(null);
        this.realmSet$stat7(null);
        this.realmSet$stat8(null);
        this.realmSet$stat9(null);
        this.realmSet$stat10(null);
        this.realmSet$stat11(null);
        this.realmSet$stat12(null);
        this.realmSet$specPosition(null);
        this.realmSet$specLandcape(null);
        this.realmSet$specSealevel(null);
        this.realmSet$specCamping(null);
        this.realmSet$specRestday(null);
        this.realmSet$profilePhotoId(null);
        this.realmSet$profilePhotoPath(null);
        this.realmSet$path(null);
        this.realmSet$deletedAt(null);
    }

    public Integer getId()
    {
        return this.realmGet$id();
    }

    public void setId(final Integer id) throws NullPointerException
    {
        Objects.requireNonNull(id);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$id(id);
            }
            else
            {
                // executeTransaction commits when execute returns normally. If execute throws, the
                // write is cancelled and the exception is passed on to the caller of this setter.
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$id(id);
                    }
                });
            }
        }
        else
        {
            // An unmanaged crag is a plain object, so the field is assigned with no transaction.
            // The value reaches the database only when the crag is saved.
            this.realmSet$id(id);
        }
    }

    public String getName()
    {
        return this.realmGet$name();
    }

    /**
     * Writes go through the realm returned by GalraLioDataManager when this crag is managed.
     * Inside an open transaction the value is set directly, because calling executeTransaction on
     * a realm already in a transaction throws. Otherwise a transaction is opened for this one
     * write. Every managed setter in this class uses the same three-way shape, so a change to this
     * rule has to be made in all of them.
     */
    public void setName(final String name)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            // Realm accepts writes to a managed object only inside a write transaction, so the
            // direct write is taken only when one is already open.
            if (realm.isInTransaction())
            {
                this.realmSet$name(name);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$name(name);
                    }
                });
            }
        }
        else
        {
            this.realmSet$name(name);
        }
    }

    public Integer getMinHeight()
    {
        return this.realmGet$minHeight();
    }

    public void setMinHeight(final Integer minHeight)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$minHeight(minHeight);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$minHeight(minHeight);
                    }
                });
            }
        }
        else
        {
            this.realmSet$minHeight(minHeight);
        }
    }

    public Integer getMaxHeight()
    {
        return this.realmGet$maxHeight();
    }

    /**
     * Written independently of minHeight. No ordering between the two heights is enforced here.
     */
    public void setMaxHeight(final Integer maxHeight)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$maxHeight(maxHeight);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$maxHeight(maxHeight);
                    }
                });
            }
        }
        else
        {
            this.realmSet$maxHeight(maxHeight);
        }
    }

    public String getOrientation()
    {
        return this.realmGet$orientation();
    }

    public void setOrientation(final String orientation)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$orientation(orientation);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$orientation(orientation);
                    }
                });
            }
        }
        else
        {
            this.realmSet$orientation(orientation);
        }
    }

    public String getSunnyInfo()
    {
        return this.realmGet$sunnyInfo();
    }

    /**
     * This info text pairs with sunnyIcons, but each setter opens its own transaction when none is
     * open. Setting both from outside a transaction therefore commits twice, with a moment where
     * only one has changed.
     */
    public void setSunnyInfo(final String sunnyInfo)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$sunnyInfo(sunnyInfo);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$sunnyInfo(sunnyInfo);
                    }
                });
            }
        }
        else
        {
            this.realmSet$sunnyInfo(sunnyInfo);
        }
    }

    public Integer getSunnyIcons()
    {
        return this.realmGet$sunnyIcons();
    }

    public void setSunnyIcons(final Integer sunnyIcons)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$sunnyIcons(sunnyIcons);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$sunnyIcons(sunnyIcons);
                    }
                });
            }
        }
        else
        {
            this.realmSet$sunnyIcons(sunnyIcons);
        }
    }

    public String getRainyInfo()
    {
        return this.realmGet$rainyInfo();
    }

    /**
     * To write rainyInfo and rainyIcons together, call both setters inside one executeTransaction.
     * Each setter then sees the open transaction and writes directly.
     */
    public void setRainyInfo(final String rainyInfo)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$rainyInfo(rainyInfo);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$rainyInfo(rainyInfo);
                    }
                });
            }
        }
        else
        {
            this.realmSet$rainyInfo(rainyInfo);
        }
    }

    public Integer getRainyIcons()
    {
        return this.realmGet$rainyIcons();
    }

    public void setRainyIcons(final Integer rainyIcons)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$rainyIcons(rainyIcons);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$rainyIcons(rainyIcons);
                    }
                });
            }
        }
        else
        {
            this.realmSet$rainyIcons(rainyIcons);
        }
    }

    /**
     * Converts the stored text through RockType.get. The result is null both when no rock type is
     * set and when the text matches no constant, for example granite in lower case.
     */
    public RockType getRockTypeEnum()
    {
        return RockType.get(this.realmGet$rockType());
    }

    /**
     * Returns the raw stored text, which may hold values that RockType does not list.
     */
    public String getRockType()
    {
        return this.realmGet$rockType();
    }

    /**
     * Stores the constant's display text, so GRANITE is written as Granite. A null enum clears the
     * column.
     */
    public void setRockType(final RockType rockType)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$rockType((rockType != null) ? rockType.toString() : null);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$rockType((rockType != null) ? rockType.toString() : null);
                    }
                });
            }
        }
        else
        {
            this.realmSet$rockType((rockType != null) ? rockType.toString() : null);
        }
    }

    /**
     * Writes the text without checking it. A value such as granite is stored as given and later
     * reads back as null from getRockTypeEnum.
     */
    public void setRockType(final String rockType)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$rockType(rockType);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$rockType(rockType);
                    }
                });
            }
        }
        else
        {
            this.realmSet$rockType(rockType);
        }
    }

    /**
     * Null when the column is empty or holds text other than Poor, Average or Superb.
     */
    public RockQuality getRockQualityEnum()
    {
        return RockQuality.get(this.realmGet$rockQuality());
    }

    public String getRockQuality()
    {
        return this.realmGet$rockQuality();
    }

    /**
     * Writes the constant's value, so SUPERB is stored as Superb, which RockQuality.get maps back
     * to SUPERB.
     */
    public void setRockQuality(final RockQuality rockQuality)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$rockQuality((rockQuality != null) ? rockQuality.toString() : null);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$rockQuality((rockQuality != null) ? rockQuality.toString() : null);
                    }
                });
            }
        }
        else
        {
            this.realmSet$rockQuality((rockQuality != null) ? rockQuality.toString() : null);
        }
    }

    /**
     * The text is not checked against RockQuality's values, so any string, null included, is
     * stored.
     */
    public void setRockQuality(final String rockQuality)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$rockQuality(rockQuality);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$rockQuality(rockQuality);
                    }
                });
            }
        }
        else
        {
            this.realmSet$rockQuality(rockQuality);
        }
    }

    public String getNitt()
    {
        return this.realmGet$nitt();
    }

    public void setNitt(final String nitt)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$nitt(nitt);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$nitt(nitt);
                    }
                });
            }
        }
        else
        {
            this.realmSet$nitt(nitt);
        }
    }

    public Double getLatitude()
    {
        return this.realmGet$latitude();
    }

    public void setLatitude(final Double latitude) throws NullPointerException
    {
        Objects.requireNonNull(latitude);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$latitude(latitude);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$latitude(latitude);
                    }
                });
            }
        }
        else
        {
            this.realmSet$latitude(latitude);
        }
    }

    public Double getLongitude()
    {
        return this.realmGet$longitude();
    }

    /**
     * Uses the same null rule as setLatitude. Called outside a transaction, setting latitude and
     * then longitude commits twice.
     */
    public void setLongitude(final Double longitude) throws NullPointerException
    {
        Objects.requireNonNull(longitude);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$longitude(longitude);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$longitude(longitude);
                    }
                });
            }
        }
        else
        {
            this.realmSet$longitude(longitude);
        }
    }

    public Double getParkingPlaceLatitude()
    {
        return this.realmGet$parkingPlaceLatitude();
    }

    /**
     * Optional, unlike the crag's own position: null is accepted and stored.
     */
    public void setParkingPlaceLatitude(final Double parkingPlaceLatitude)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$parkingPlaceLatitude(parkingPlaceLatitude);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$parkingPlaceLatitude(parkingPlaceLatitude);
                    }
                });
            }
        }
        else
        {
            this.realmSet$parkingPlaceLatitude(parkingPlaceLatitude);
        }
    }

    public Double getParkingPlaceLongitude()
    {
        return this.realmGet$parkingPlaceLongitude();
    }

    public void setParkingPlaceLongitude(final Double parkingPlaceLongitude)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$parkingPlaceLongitude(parkingPlaceLongitude);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$parkingPlaceLongitude(parkingPlaceLongitude);
                    }
                });
            }
        }
        else
        {
            this.realmSet$parkingPlaceLongitude(parkingPlaceLongitude);
        }
    }

    public Integer getParkingPlaceDistance()
    {
        return this.realmGet$parkingPlaceDistance();
    }

    public void setParkingPlaceDistance(final Integer parkingPlaceDistance)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$parkingPlaceDistance(parkingPlaceDistance);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$parkingPlaceDistance(parkingPlaceDistance);
                    }
                });
            }
        }
        else
        {
            this.realmSet$parkingPlaceDistance(parkingPlaceDistance);
        }
    }

    /**
     * Reads the stored text back through ClimbingType.get. Trad gives TRAD, while null or unlisted
     * text gives null.
     */
    public ClimbingType getClimbingTypeEnum()
    {
        return ClimbingType.get(this.realmGet$climbingType());
    }

    public String getClimbingType()
    {
        return this.realmGet$climbingType();
    }

    /**
     * Writes MULTI_PITCH as Multi-pitch, the same text the JSON carries. Crags parsed from JSON
     * and crags set here therefore store identical values.
     */
    public void setClimbingType(final ClimbingType climbingType)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$climbingType((climbingType != null) ? climbingType.toString() : null);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$climbingType((climbingType != null) ? climbingType.toString() : null);
                    }
                });
            }
        }
        else
        {
            this.realmSet$climbingType((climbingType != null) ? climbingType.toString() : null);
        }
    }

    /**
     * Stores the text exactly as given. Passing the enum name MULTI_PITCH instead of Multi-pitch
     * stores a value that getClimbingTypeEnum cannot map.
     */
    public void setClimbingType(final String climbingType)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$climbingType(climbingType);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$climbingType(climbingType);
                    }
                });
            }
        }
        else
        {
            this.realmSet$climbingType(climbingType);
        }
    }

    public Boolean getFamily()
    {
        return this.realmGet$family();
    }

    public void setFamily(final Boolean family) throws NullPointerException
    {
        Objects.requireNonNull(family);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$family(family);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$family(family);
                    }
                });
            }
        }
        else
        {
            this.realmSet$family(family);
        }
    }

    /**
     * Null-safe like isFree and isFeatured: a null flag counts as false.
     */
    public boolean isFamily()
    {
        return (this.realmGet$family() != null && this.realmGet$family() == true);
    }

    public Boolean getMobile()
    {
        return this.realmGet$mobile();
    }

    public void setMobile(final Boolean mobile) throws NullPointerException
    {
        Objects.requireNonNull(mobile);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$mobile(mobile);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$mobile(mobile);
                    }
                });
            }
        }
        else
        {
            this.realmSet$mobile(mobile);
        }
    }

    public Integer getSectorCount()
    {
        return this.realmGet$sectorCount();
    }

    /**
     * Stored as given, separate from the size of the sectors list. setSectors does not touch this
     * value.
     */
    public void setSectorCount(final Integer sectorCount)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$sectorCount(sectorCount);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$sectorCount(sectorCount);
                    }
                });
            }
        }
        else
        {
            this.realmSet$sectorCount(sectorCount);
        }
    }

    public Integer getRouteCount()
    {
        return this.realmGet$routeCount();
    }

    /**
     * Stored as given. It is separate from getRouteGroupCount, which counts from the linked
     * sectors instead.
     */
    public void setRouteCount(final Integer routeCount)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$routeCount(routeCount);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$routeCount(routeCount);
                    }
                });
            }
        }
        else
        {
            this.realmSet$routeCount(routeCount);
        }
    }

    /**
     * Adds up each linked sector's getRouteGroupCount. With sectors holding 3 and 5 route groups
     * the result is 8, and a null or empty sectors list gives 0. Only the sectors link is read,
     * not getStoredSectors, so sectors found only by cragId are left out.
     */
    public long getRouteGroupCount()
    {
        long routeGroupCount = 0;

        List<Sector> sectors = this.getSectors();

        if (sectors != null && sectors.size() > 0)
        {
            for (Sector sector : sectors)
            {
                routeGroupCount += sector.getRouteGroupCount();
            }
        }

        return routeGroupCount;
    }

    public Double getPrice()
    {
        return this.realmGet$price();
    }

    /**
     * Nullable. isFree is a separate stored flag and is not derived from the price here.
     */
    public void setPrice(final Double price)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$price(price);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$price(price);
                    }
                });
            }
        }
        else
        {
            this.realmSet$price(price);
        }
    }

    public Boolean getFree()
    {
        return this.realmGet$free();
    }

    public boolean isFree()
    {
        return (this.realmGet$free() != null && this.realmGet$free() == true);
    }

    public void setFree(final Boolean free) throws NullPointerException
    {
        Objects.requireNonNull(free);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$free(free);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$free(free);
                    }
                });
            }
        }
        else
        {
            this.realmSet$free(free);
        }
    }

    public Boolean getFeatured()
    {
        return this.realmGet$featured();
    }

    public boolean isFeatured()
    {
        return (this.realmGet$featured() != null && this.realmGet$featured() == true);
    }

    public void setFeatured(final Boolean featured) throws NullPointerException
    {
        Objects.requireNonNull(featured);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$featured(featured);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$featured(featured);
                    }
                });
            }
        }
        else
        {
            this.realmSet$featured(featured);
        }
    }


    public String getUrl()
    {
        return this.realmGet$url();
    }

    public void setUrl(final String url) throws NullPointerException
    {
        Objects.requireNonNull(url);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$url(url);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$url(url);
                    }
                });
            }
        }
        else
        {
            this.realmSet$url(url);
        }
    }

    public String getStyle()
    {
        return this.realmGet$style();
    }

    public void setStyle(final String style)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$style(style);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$style(style);
                    }
                });
            }
        }
        else
        {
            this.realmSet$style(style);
        }
    }

    public String getHold()
    {
        return this.realmGet$hold();
    }

    public void setHold(final String hold)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$hold(hold);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$hold(hold);
                    }
                });
            }
        }
        else
        {
            this.realmSet$hold(hold);
        }
    }

    public String getNotes()
    {
        return this.realmGet$notes();
    }

    /**
     * Free text. A null argument clears the stored notes.
     */
    public void setNotes(final String notes)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$notes(notes);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$notes(notes);
                    }
                });
            }
        }
        else
        {
            this.realmSet$notes(notes);
        }
    }

    public String getAccommodation()
    {
        return this.realmGet$accommodation();
    }

    /**
     * This setter writes the single text column. The accommodations list is set separately,
     * through setAccommodations.
     */
    public void setAccommodation(final String accommodation)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$accommodation(accommodation);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$accommodation(accommodation);
                    }
                });
            }
        }
        else
        {
            this.realmSet$accommodation(accommodation);
        }
    }

    public String getTginfo()
    {
        return this.realmGet$tginfo();
    }

    public void setTginfo(final String tginfo)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$tginfo(tginfo);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$tginfo(tginfo);
                    }
                });
            }
        }
        else
        {
            this.realmSet$tginfo(tginfo);
        }
    }

    public Boolean getPublic()
    {
        return this.realmGet$public_();
    }

    public void setPublic(final Boolean public_) throws NullPointerException
    {
        Objects.requireNonNull(public_);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$public_(public_);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$public_(public_);
                    }
                });
            }
        }
        else
        {
            this.realmSet$public_(public_);
        }
    }

    public String getCountryCode()
    {
        return this.realmGet$countryCode();
    }

    /**
     * Changes only the code. A linked country object is left as it is, and getCountry returns that
     * link whenever it is set, so the code decides the result only while the link is null.
     */
    public void setCountryCode(final String countryCode)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$countryCode(countryCode);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$countryCode(countryCode);
                    }
                });
            }
        }
        else
        {
            this.realmSet$countryCode(countryCode);
        }
    }

    public Integer getUserId()
    {
        return this.realmGet$userId();
    }

    /**
     * Works like setCountryCode, but for the user: getUser uses userId only when the user link is
     * null, and this setter leaves the link as it is.
     */
    public void setUserId(final Integer userId)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$userId(userId);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$userId(userId);
                    }
                });
            }
        }
        else
        {
            this.realmSet$userId(userId);
        }
    }

    public Integer getStat1()
    {
        return this.realmGet$stat1();
    }

    /**
     * Each of the twelve stat columns has this same plain nullable Integer setter, with no range
     * or null check.
     */
    public void setStat1(final Integer stat1)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat1(stat1);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat1(stat1);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat1(stat1);
        }
    }

    public Integer getStat2()
    {
        return this.realmGet$stat2();
    }

    public void setStat2(final Integer stat2)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat2(stat2);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat2(stat2);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat2(stat2);
        }
    }

    public Integer getStat3()
    {
        return this.realmGet$stat3();
    }

    public void setStat3(final Integer stat3)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat3(stat3);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat3(stat3);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat3(stat3);
        }
    }

    public Integer getStat4()
    {
        return this.realmGet$stat4();
    }

    public void setStat4(final Integer stat4)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat4(stat4);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat4(stat4);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat4(stat4);
        }
    }

    public Integer getStat5()
    {
        return this.realmGet$stat5();
    }

    public void setStat5(final Integer stat5)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat5(stat5);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat5(stat5);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat5(stat5);
        }
    }

    public Integer getStat6()
    {
        return this.realmGet$stat6();
    }

    public void setStat6(final Integer stat6)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat6(stat6);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat6(stat6);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat6(stat6);
        }
    }

    public Integer getStat7()
    {
        return this.realmGet$stat7();
    }

    public void setStat7(final Integer stat7)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat7(stat7);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat7(stat7);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat7(stat7);
        }
    }

    public Integer getStat8()
    {
        return this.realmGet$stat8();
    }

    public void setStat8(final Integer stat8)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat8(stat8);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat8(stat8);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat8(stat8);
        }
    }

    public Integer getStat9()
    {
        return this.realmGet$stat9();
    }

    public void setStat9(final Integer stat9)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat9(stat9);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat9(stat9);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat9(stat9);
        }
    }

    public Integer getStat10()
    {
        return this.realmGet$stat10();
    }

    public void setStat10(final Integer stat10)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat10(stat10);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat10(stat10);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat10(stat10);
        }
    }

    public Integer getStat11()
    {
        return this.realmGet$stat11();
    }

    public void setStat11(final Integer stat11)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat11(stat11);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat11(stat11);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat11(stat11);
        }
    }

    public Integer getStat12()
    {
        return this.realmGet$stat12();
    }

    public void setStat12(final Integer stat12)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$stat12(stat12);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$stat12(stat12);
                    }
                });
            }
        }
        else
        {
            this.realmSet$stat12(stat12);
        }
    }

    public String getSpecPosition()
    {
        return this.realmGet$specPosition();
    }

    /**
     * The spec text columns take any string, null included.
     */
    public void setSpecPosition(final String specPosition)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$specPosition(specPosition);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$specPosition(specPosition);
                    }
                });
            }
        }
        else
        {
            this.realmSet$specPosition(specPosition);
        }
    }

    public String getSpecLandcape()
    {
        return this.realmGet$specLandcape();
    }

    public void setSpecLandcape(final String specLandcape)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$specLandcape(specLandcape);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$specLandcape(specLandcape);
                    }
                });
            }
        }
        else
        {
            this.realmSet$specLandcape(specLandcape);
        }
    }

    public Integer getSpecSealevel()
    {
        return this.realmGet$specSealevel();
    }

    /**
     * The one spec column stored as an Integer rather than as text. Null is accepted.
     */
    public void setSpecSealevel(final Integer specSealevel)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$specSealevel(specSealevel);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$specSealevel(specSealevel);
                    }
                });
            }
        }
        else
        {
            this.realmSet$specSealevel(specSealevel);
        }
    }

    public String getSpecCamping()
    {
        return this.realmGet$specCamping();
    }

    public void setSpecCamping(final String specCamping)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$specCamping(specCamping);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$specCamping(specCamping);
                    }
                });
            }
        }
        else
        {
            this.realmSet$specCamping(specCamping);
        }
    }

    public String getSpecRestday()
    {
        return this.realmGet$specRestday();
    }

    public void setSpecRestday(final String specRestday)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$specRestday(specRestday);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$specRestday(specRestday);
                    }
                });
            }
        }
        else
        {
            this.realmSet$specRestday(specRestday);
        }
    }

    public Integer getProfilePhotoId()
    {
        return this.realmGet$profilePhotoId();
    }

    /**
     * getProfilePhoto uses this id only while the profilePhoto link is null. setProfilePhoto
     * writes both the link and this id on a managed crag.
     */
    public void setProfilePhotoId(final Integer profilePhotoId)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$profilePhotoId(profilePhotoId);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$profilePhotoId(profilePhotoId);
                    }
                });
            }
        }
        else
        {
            this.realmSet$profilePhotoId(profilePhotoId);
        }
    }

    public String getProfilePhotoPath()
    {
        return this.realmGet$profilePhotoPath();
    }

    public void setProfilePhotoPath(final String profilePhotoPath)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$profilePhotoPath(profilePhotoPath);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$profilePhotoPath(profilePhotoPath);
                    }
                });
            }
        }
        else
        {
            this.realmSet$profilePhotoPath(profilePhotoPath);
        }
    }

    public String getPath()
    {
        return this.realmGet$path();
    }

    public void setPath(final String path)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$path(path);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$path(path);
                    }
                });
            }
        }
        else
        {
            this.realmSet$path(path);
        }
    }

    public Date getCreatedAt()
    {
        return this.realmGet$createdAt();
    }

    /**
     * Null is refused here, so the timestamp can be replaced but not cleared through this setter.
     */
    public void setCreatedAt(final Date createdAt) throws NullPointerException
    {
        Objects.requireNonNull(createdAt);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$createdAt(createdAt);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$createdAt(createdAt);
                    }
                });
            }
        }
        else
        {
            this.realmSet$createdAt(createdAt);
        }
    }

    public Date getUpdatedAt()
    {
        return this.realmGet$updatedAt();
    }

    /**
     * Uses the same null rule as setCreatedAt.
     */
    public void setUpdatedAt(final Date updatedAt) throws NullPointerException
    {
        Objects.requireNonNull(updatedAt);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$updatedAt(updatedAt);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$updatedAt(updatedAt);
                    }
                });
            }
        }
        else
        {
            this.realmSet$updatedAt(updatedAt);
        }
    }

    public Date getDeletedAt()
    {
        return this.realmGet$deletedAt();
    }

    /**
     * Unlike the other two timestamps, null is accepted here and clears the value.
     */
    public void setDeletedAt(final Date deletedAt)
    {
        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$deletedAt(deletedAt);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$deletedAt(deletedAt);
                    }
                });
            }
        }
        else
        {
            this.realmSet$deletedAt(deletedAt);
        }
    }

    /**
     * Returns the link list directly, with no query fallback. On an unmanaged crag whose list was
     * never set, the result is null.
     */
    public RealmList<Accommodation> getAccommodations()
    {
        return this.realmGet$accommodations();
    }

    /**
     * A null list is refused. An empty list is accepted and, once written, leaves no
     * accommodations linked.
     */
    public void setAccommodations(final RealmList<Accommodation> accommodations) throws NullPointerException
    {
        Objects.requireNonNull(accommodations);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                // Each accommodation gets this crag's id before the list is linked, in the same
                // transaction. The child's cragId and the link therefore commit together.
                for (Accommodation accommodation : accommodations)
                {
                    accommodation.setCragId(this.realmGet$id());
                }

                this.realmSet$accommodations(accommodations);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        for (Accommodation accommodation : accommodations)
                        {
                            accommodation.setCragId(Crag.this.realmGet$id());
                        }

                        Crag.this.realmSet$accommodations(accommodations);
                    }
                });
            }
        }
        else
        {
            // In the unmanaged branch the list is assigned as given, without stamping cragId on
            // the children.
            this.realmSet$accommodations(accommodations);
        }
    }

    public RealmList<Photo> getPhotos()
    {
        return this.realmGet$photos();
    }

    /**
     * Uses the same stamping scheme as setAccommodations, applied to photos: each photo's cragId
     * is set to this crag's id inside the transaction.
     */
    public void setPhotos(final RealmList<Photo> photos) throws NullPointerException
    {
        Objects.requireNonNull(photos);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                for (Photo photo : photos)
                {
                    photo.setCragId(this.realmGet$id());
                }

                this.realmSet$photos(photos);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        for (Photo photo : photos)
                        {
                            photo.setCragId(Crag.this.realmGet$id());
                        }

                        Crag.this.realmSet$photos(photos);
                    }
                });
            }
        }
        else
        {
            this.realmSet$photos(photos);
        }
    }

    public List<PurchasedCrag> getPurchasedCrags()
    {
        // Without a loaded list, fall back to detached copies of the stored purchases for this crag.
        if (realmGet$purchasedCrags() == null)
        {
            Realm realm = GalraLioDataManager.getRealm();

            // Matches on the child's cragId, the value that setPurchasedCrags stamps. findAll
            // returns an empty result, never null, when nothing matches.
            List<PurchasedCrag> purchasedCrags = realm.where(PurchasedCrag.class).equalTo("cragId", this.realmGet$id()).findAll();

            // copyFromRealm detaches the rows. Edits to the returned purchases are not written
            // back, and the list does not follow later changes in the realm.
            purchasedCrags = realm.copyFromRealm(purchasedCrags);

            return purchasedCrags;
        }
        else
        {
            // A linked list is returned live, unlike the detached copies from the fallback branch.
            return this.realmGet$purchasedCrags();
        }
    }

    public void setPurchasedCrags(final RealmList<PurchasedCrag> purchasedCrags) throws NullPointerException
    {
        Objects.requireNonNull(purchasedCrags);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                for (PurchasedCrag crag : purchasedCrags)
                {
                    crag.setCragId(this.realmGet$id());
                }

                this.realmSet$purchasedCrags(purchasedCrags);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        for (PurchasedCrag crag : purchasedCrags)
                        {
                            crag.setCragId(Crag.this.realmGet$id());
                        }

                        Crag.this.realmSet$purchasedCrags(purchasedCrags);
                    }
                });
            }
        }
        else
        {
            this.realmSet$purchasedCrags(purchasedCrags);
        }
    }

    /**
     * On a managed crag the linked list is never null, so the query fallback serves unmanaged
     * crags, such as ones parsed without routes. It returns detached copies of the stored routes
     * whose cragId equals this id, possibly an empty list.
     */
    public List<Route> getRoutes()
    {
        if (realmGet$routes() == null)
        {
            Realm realm = GalraLioDataManager.getRealm();

            List<Route> routes = realm.where(Route.class).equalTo("cragId", this.realmGet$id()).findAll();

            routes = realm.copyFromRealm(routes);

            return routes;
        }
        else
        {
            return this.realmGet$routes();
        }
    }

    /**
     * Stamps each route with this crag's id on a managed crag, which is what getRoutes' fallback
     * query matches.
     */
    public void setRoutes(final RealmList<Route> routes) throws NullPointerException
    {
        Objects.requireNonNull(routes);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                for (Route route : routes)
                {
                    route.setCragId(this.realmGet$id());
                }

                this.realmSet$routes(routes);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        for (Route route : routes)
                        {
                            route.setCragId(Crag.this.realmGet$id());
                        }

                        Crag.this.realmSet$routes(routes);
                    }
                });
            }
        }
        else
        {
            this.realmSet$routes(routes);
        }
    }

    /**
     * Returns only the linked list. getStoredSectors finds sectors by cragId instead.
     */
    public RealmList<Sector> getSectors()
    {
        return this.realmGet$sectors();
    }

    /**
     * A live query, unlike the copies from getRoutes. The results stay attached to
     * GalraLioDataManager's realm, update with it, and may only be read on that realm's thread.
     */
    public RealmResults<Sector> getStoredSectors()
    {
        Realm realm = GalraLioDataManager.getRealm();

        return realm.where(Sector.class).equalTo("cragId", this.realmGet$id()).findAll();
    }

    /**
     * On a managed crag, the sectors stamped here are the rows that getStoredSectors later finds
     * by cragId.
     */
    public void setSectors(final RealmList<Sector> sectors) throws NullPointerException
    {
        Objects.requireNonNull(sectors);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                for (Sector sector : sectors)
                {
                    sector.setCragId(this.realmGet$id());
                }

                this.realmSet$sectors(sectors);
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        for (Sector sector : sectors)
                        {
                            sector.setCragId(Crag.this.realmGet$id());
                        }

                        Crag.this.realmSet$sectors(sectors);
                    }
                });
            }
        }
        else
        {
            this.realmSet$sectors(sectors);
        }
    }

    /**
     * When no link is set, falls back to the first stored Country whose code equals countryCode.
     * Returns null when none matches. The fallback result is managed and belongs to
     * GalraLioDataManager's realm.
     */
    public Country getCountry()
    {
        if (realmGet$country() == null)
        {
            return GalraLioDataManager.getRealm().where(Country.class).equalTo("code", this.realmGet$countryCode()).findFirst();
        }
        else
        {
            return this.realmGet$country();
        }
    }

    /**
     * Null is refused. On a managed crag the link and countryCode are written in one transaction
     * from country.getCode(), so the code matches the linked country. The unmanaged branch assigns
     * only the link.
     */
    public void setCountry(final Country country) throws NullPointerException
    {
        Objects.requireNonNull(country);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$country(country);
                this.realmSet$countryCode(country.getCode());
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$country(country);
                        Crag.this.realmSet$countryCode(country.getCode());
                    }
                });
            }
        }
        else
        {
            this.realmSet$country(country);
        }
    }

    /**
     * With no user link, looks up the User whose id equals userId. The result is a managed user
     * from GalraLioDataManager's realm, or null when no user matches.
     */
    public User getUser()
    {
        if (realmGet$user() == null)
        {
            return GalraLioDataManager.getRealm().where(User.class).equalTo("id", this.realmGet$userId()).findFirst();
        }
        else
        {
            return this.realmGet$user();
        }
    }

    /**
     * Null is refused. On a managed crag the link and userId are written together, with
     * user.getId() read inside the transaction. The unmanaged branch assigns only the link.
     */
    public void setUser(final User user) throws NullPointerException
    {
        Objects.requireNonNull(user);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$user(user);
                this.realmSet$userId(user.getId());
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$user(user);
                        Crag.this.realmSet$userId(user.getId());
                    }
                });
            }
        }
        else
        {
            this.realmSet$user(user);
        }
    }

    /**
     * Returns the link if set; otherwise the Photo whose id equals profilePhotoId, or null.
     * getPhotoUrl, getGlideUrl, getPhotoFile and getDownloadSize all start from this result.
     */
    public Photo getProfilePhoto()
    {
        if (realmGet$profilePhoto() == null)
        {
            return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", this.realmGet$profilePhotoId()).findFirst();
        }
        else
        {
            return this.realmGet$profilePhoto();
        }
    }

    /**
     * Writes the link and profilePhotoId together on a managed crag, so the id fallback in
     * getProfilePhoto points at the same photo.
     */
    public void setProfilePhoto(final Photo profilePhoto) throws NullPointerException
    {
        Objects.requireNonNull(profilePhoto);

        if (this.isManaged())
        {
            final Realm realm = GalraLioDataManager.getRealm();

            if (realm.isInTransaction())
            {
                this.realmSet$profilePhoto(profilePhoto);
                this.realmSet$profilePhotoId(profilePhoto.getId());
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(@NonNull Realm realm)
                    {
                        Crag.this.realmSet$profilePhoto(profilePhoto);
                        Crag.this.realmSet$profilePhotoId(profilePhoto.getId());
                    }
                });
            }
        }
        else
        {
            this.realmSet$profilePhoto(profilePhoto);
        }
    }

    /**
     * Both latest lists are returned as linked, with no query fallback.
     */
    public RealmList<RouteComment> getLatestRouteComments()
    {
        return this.realmGet$latestRouteComments();
    }

    public RealmList<Video> getLatestVideos()
    {
        return this.realmGet$latestVideos();
    }

    /**
     * Upserts this crag synchronously. copyToRealmOrUpdate inserts it, or overwrites the stored
     * row with the same id and copies linked objects as well, so null fields in an unmanaged crag
     * replace stored values. Calling it while GalraLioDataManager's realm is already in a
     * transaction throws, because executeTransaction begins its own.
     */
    public void save()
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(@NonNull Realm realm)
            {
                realm.copyToRealmOrUpdate(Crag.this);
            }
        });
    }

    /**
     * Runs the upsert in a background transaction and delivers the callbacks on the calling
     * thread. The captured crag is read on that background thread, so a managed crag, bound to
     * the thread that loaded it, is first copied out on the calling thread.
     */
    public void saveAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError)
    {
        final Crag crag = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(@NonNull Realm realm)
            {
                realm.copyToRealmOrUpdate(crag);
            }
        }, onSuccess, onError);
    }

    /**
     * With both callbacks null, neither success nor failure is reported back to the caller.
     */
    public void saveAsync()
    {
        this.saveAsync(null, null);
    }

    /**
     * The same upsert as the instance save, for a crag held elsewhere. The
     * IllegalArgumentException in the throws clause is what copyToRealmOrUpdate raises for an
     * object it cannot copy, such as a null crag. The transaction is cancelled before the
     * exception leaves.
     */
    public static void save(final Crag crag) throws IllegalArgumentException
    {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(@NonNull Realm realm)
            {
                realm.copyToRealmOrUpdate(crag);
            }
        });
    }

    /**
     * A null crag fails at isManaged with a NullPointerException on the calling thread, before any
     * transaction starts. A managed crag is detached first, as in the instance saveAsync, because
     * the transaction body runs on a background thread.
     */
    public static void saveAsync(final Crag crag, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError)
            throws IllegalArgumentException
    {
        final Crag copy = crag.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(crag) : crag;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(@NonNull Realm realm)
            {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }

    /**
     * Deletes only a managed crag that is still valid. An unmanaged or already deleted crag is
     * ignored without error. deleteFromRealm removes the crag row alone, so linked sectors, routes
     * and photos remain stored.
     */
    public void delete()
    {
        if (this.isManaged() && this.isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(@NonNull Realm realm)
                {
                    Crag.this.deleteFromRealm();
                }
            });
        }
    }

    /**
     * The id is read on the calling thread, and the crag is looked up again in the background
     * realm, because this managed object cannot be used from another thread.
     */
    public void deleteAsync(final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError)
    {
        if (this.isManaged() && this.isValid())
        {
            final Integer cragId = this.realmGet$id();

            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(@NonNull Realm realm)
                {
                    Crag stored = realm.where(Crag.class).equalTo(Crag.DB_ID, cragId).findFirst();

                    // If another write removed the crag first, the lookup gives null and the
                    // transaction ends with nothing deleted. onSuccess still runs in that case.
                    if (stored != null)
                    {
                        stored.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * The static twin of delete. A null crag throws a NullPointerException at isManaged.
     */
    public static void delete(final Crag crag)
    {
        if (crag.isManaged() && crag.isValid())
        {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(@NonNull Realm realm)
                {
                    crag.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Follows the same id-capture and re-lookup steps as the instance deleteAsync. Unmanaged or
     * invalid crags are skipped, and no callback runs for them.
     */
    public static void deleteAsync(final Crag crag, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError)
    {
        if (crag.isManaged() && crag.isValid())
        {
            final Integer cragId = crag.realmGet$id();

            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction()
            {
                @Override
                public void execute(@NonNull Realm realm)
                {
                    Crag stored = realm.where(Crag.class).equalTo(Crag.DB_ID, cragId).findFirst();

                    if (stored != null)
                    {
                        stored.deleteFromRealm();
                    }
                }
            }, onSuccess, onError);
        }
    }

    /**
     * Returns the managed crag with this id, or null when none is stored. The result belongs to
     * GalraLioDataManager's realm and its thread.
     */
    public static Crag get(final Integer cragId)
    {
        return GalraLioDataManager.getRealm().where(Crag.class).equalTo(Crag.DB_ID, cragId).findFirst();
    }

    /**
     * Matches the name column ignoring case and returns the first hit in query order, or null.
     * When several crags have names that differ only in case, the one returned depends on that
     * order.
     */
    public static Crag getByName(final String cragName)
    {
        return GalraLioDataManager.getRealm().where(Crag.class).equalTo(Crag.DB_NAME, cragName, Case.INSENSITIVE).findFirst();
    }

    /**
     * A live result over every stored crag. It updates as the realm changes and belongs to the
     * thread of GalraLioDataManager's realm.
     */
    public static RealmResults<Crag> getAll()
    {
        return GalraLioDataManager.getRealm().where(Crag.class).findAll();
    }

    /**
     * The purchased, favourite and offline checks each ask DatabaseHelper2 again on every call and
     * cache nothing, so calling them for every crag in a list repeats each lookup.
     */
    public boolean isPurchased()
    {
        return (DatabaseHelper2.getPurchasedCrag(this) != null);
    }

    public boolean isFavourite()
    {
        return (DatabaseHelper2.getFavouriteCrag(this) != null);
    }

    public boolean isOffline()
    {
        return (DatabaseHelper2.getOfflineCrag(this) != null);
    }

    public OfflineCrag getOfflineCrag()
    {
        return DatabaseHelper2.getOfflineCrag(this);
    }

    /**
     * Null when getProfilePhoto finds no photo, either by link or by id.
     */
    @Deprecated
    public String getPhotoUrl()
    {
        Photo photo = this.getProfilePhoto();

        return (photo != null) ? photo.getPhotoUrl() : null;
    }

    public GlideUrl getGlideUrl()
    {
        Photo photo = this.getProfilePhoto();

        return (photo != null) ? photo.getGlideUrl() : null;
    }

    /**
     * Null when there is no profile photo. Otherwise it returns whatever Photo.getPhotoFile gives
     * for the context.
     */
    public File getPhotoFile(Context context)
    {
        Photo photo = this.getProfilePhoto();

        return (photo != null) ? photo.getPhotoFile(context) : null;
    }

    /**
     * Prefers a local copy: the file is used only if it exists, is a regular file and is readable.
     * Otherwise the GlideUrl is returned. With no profile photo both steps give null, so the
     * result is null. The return type is Object because File and GlideUrl share no narrower type.
     */
    public Object getPhotoObject(Context context)
    {
        File file = this.getPhotoFile(context);

        return (file != null && file.exists() && file.isFile() && file.canRead()) ? file : this.getGlideUrl();
    }

    /**
     * Adds up the sizes of the photos reachable from this crag. These are its profile photo and
     * photo list, and for each linked sector its profile and map photos, its route groups' photos
     * and its routes' profile photos.
     */
    public long getDownloadSize()
    {
        // Keyed by photo URL, so a photo reached twice counts once, for example a crag profile
        // photo that also appears in the photos list. When two entries share a URL, the one put
        // last is kept.
        Map<String, Photo> photos = new HashMap<String, Photo>();

        Photo cragPhoto = this.getProfilePhoto();

        // A missing crag, sector, route group or route photo is skipped.
        if (cragPhoto != null)
        {
            photos.put(cragPhoto.getPhotoUrl(), cragPhoto);
        }

        // getPhotos returns the linked list only, so on an unmanaged crag with no list this step
        // adds nothing.
        List<Photo> cragPhotos = this.getPhotos();

        if (cragPhotos != null && cragPhotos.size() > 0)
        {
            for (Photo photo : cragPhotos)
            {
                photos.put(photo.getPhotoUrl(), photo);
            }
        }

        List<Sector> sectors = (this.getSectors() != null) ? this.getSectors() : new RealmList<Sector>();

        // A null sectors list is treated as empty.
        for (Sector sector : sectors)
        {
            Photo photo = sector.getProfilePhoto();
            if (photo != null) photos.put(photo.getPhotoUrl(), photo);

            photo = sector.getMapPhoto();
            if (photo != null) photos.put(photo.getPhotoUrl(), photo);

            List<RouteGroup> routeGroups = sector.getRouteGroups();

            if (routeGroups != null && routeGroups.size() > 0)
            {
                for (RouteGroup routeGroup : routeGroups)
                {
                    photo = routeGroup.getPhoto();
                    if (photo != null) photos.put(photo.getPhotoUrl(), photo);
                }
            }

            // Routes are reached through each sector here, not through this crag's own routes list
            // or its query fallback.
            List<Route> routes = sector.getRoutes();

            if (routes != null && routes.size() > 0)
            {
                for (Route route : routes)
                {
                    photo = route.getProfilePhoto();
                    if (photo != null) photos.put(photo.getPhotoUrl(), photo);
                }
            }
        }

        // Sizes that are null, zero or negative are skipped. For example, sizes 120000, 80000,
        // null and 0 add up to 200000.
        long downloadSize = 0;

        for (Map.Entry<String, Photo> entry : photos.entrySet())
        {
            Photo photo = entry.getValue();

            if (photo != null && photo.getSize() != null && photo.getSize() > 0)
            {
                downloadSize += photo.getSize();
            }
        }

        return downloadSize;
    }

    public RealmResults<Product> getProducts()
    {
        return Product.getAllForCrag(this);
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the Java fields directly. The
     * getters and setters above call them instead of touching the fields, so a managed
     * RealmObjectProxy subclass that overrides them sees every access.
     */
    @Override
    public String realmGet$accommodation()
    {
        return this.accommodation;
    }

    @Override
    public RealmList<Accommodation> realmGet$accommodations()
    {
        return this.accommodations;
    }

    @Override
    public String realmGet$climbingType()
    {
        return this.climbingType;
    }

    @Override
    public Country realmGet$country()
    {
        return this.country;
    }

    @Override
    public String realmGet$countryCode()
    {
        return this.countryCode;
    }

    @Override
    public Date realmGet$createdAt()
    {
        return this.createdAt;
    }

    @Override
    public Date realmGet$deletedAt()
    {
        return this.deletedAt;
    }

    @Override
    public Boolean realmGet$family()
    {
        return this.family;
    }

    @Override
    public Boolean realmGet$featured()
    {
        return this.featured;
    }

    @Override
    public Boolean realmGet$free()
    {
        return this.free;
    }

    @Override
    public String realmGet$hold()
    {
        return this.hold;
    }

    @Override
    public Integer realmGet$id()
    {
        return this.id;
    }

    @Override
    public RealmList<RouteComment> realmGet$latestRouteComments()
    {
        return this.latestRouteComments;
    }

    @Override
    public RealmList<Video> realmGet$latestVideos()
    {
        return this.latestVideos;
    }

    @Override
    public Double realmGet$latitude()
    {
        return this.latitude;
    }

    @Override
    public Double realmGet$longitude()
    {
        return this.longitude;
    }

    @Override
    public Integer realmGet$maxHeight()
    {
        return this.maxHeight;
    }

    @Override
    public Integer realmGet$minHeight()
    {
        return this.minHeight;
    }

    @Override
    public Boolean realmGet$mobile()
    {
        return this.mobile;
    }

    @Override
    public String realmGet$name()
    {
        return this.name;
    }

    @Override
    public String realmGet$nitt()
    {
        return this.nitt;
    }

    @Override
    public String realmGet$notes()
    {
        return this.notes;
    }

    @Override
    public String realmGet$orientation()
    {
        return this.orientation;
    }

    @Override
    public Integer realmGet$parkingPlaceDistance()
    {
        return this.parkingPlaceDistance;
    }

    @Override
    public Double realmGet$parkingPlaceLatitude()
    {
        return this.parkingPlaceLatitude;
    }

    @Override
    public Double realmGet$parkingPlaceLongitude()
    {
        return this.parkingPlaceLongitude;
    }

    @Override
    public String realmGet$path()
    {
        return this.path;
    }

    @Override
    public RealmList<Photo> realmGet$photos()
    {
        return this.photos;
    }

    @Override
    public Double realmGet$price()
    {
        return this.price;
    }

    @Override
    public Photo realmGet$profilePhoto()
    {
        return this.profilePhoto;
    }

    @Override
    public Integer realmGet$profilePhotoId()
    {
        return this.profilePhotoId;
    }

    @Override
    public String realmGet$profilePhotoPath()
    {
        return this.profilePhotoPath;
    }

    @Override
    public Boolean realmGet$public_()
    {
        return this.public_;
    }

    @Override
    public RealmList<PurchasedCrag> realmGet$purchasedCrags()
    {
        return this.purchasedCrags;
    }

    @Override
    public Integer realmGet$rainyIcons()
    {
        return this.rainyIcons;
    }

    @Override
    public String realmGet$rainyInfo()
    {
        return this.rainyInfo;
    }

    @Override
    public String realmGet$rockQuality()
    {
        return this.rockQuality;
    }

    @Override
    public String realmGet$rockType()
    {
        return this.rockType;
    }

    @Override
    public Integer realmGet$routeCount()
    {
        return this.routeCount;
    }

    @Override
    public RealmList<Route> realmGet$routes()
    {
        return this.routes;
    }

    @Override
    public Integer realmGet$sectorCount()
    {
        return this.sectorCount;
    }

    @Override
    public RealmList<Sector> realmGet$sectors()
    {
        return this.sectors;
    }

    @Override
    public String realmGet$specCamping()
    {
        return this.specCamping;
    }

    @Override
    public String realmGet$specLandcape()
    {
        return this.specLandcape;
    }

    @Override
    public String realmGet$specPosition()
    {
        return this.specPosition;
    }

    @Override
    public String realmGet$specRestday()
    {
        return this.specRestday;
    }

    @Override
    public Integer realmGet$specSealevel()
    {
        return this.specSealevel;
    }

    @Override
    public Integer realmGet$stat1()
    {
        return this.stat1;
    }

    @Override
    public Integer realmGet$stat10()
    {
        return this.stat10;
    }

    @Override
    public Integer realmGet$stat11()
    {
        return this.stat11;
    }

    @Override
    public Integer realmGet$stat12()
    {
        return this.stat12;
    }

    @Override
    public Integer realmGet$stat2()
    {
        return this.stat2;
    }

    @Override
    public Integer realmGet$stat3()
    {
        return this.stat3;
    }

    @Override
    public Integer realmGet$stat4()
    {
        return this.stat4;
    }

    @Override
    public Integer realmGet$stat5()
    {
        return this.stat5;
    }

    @Override
    public Integer realmGet$stat6()
    {
        return this.stat6;
    }

    @Override
    public Integer realmGet$stat7()
    {
        return this.stat7;
    }

    @Override
    public Integer realmGet$stat8()
    {
        return this.stat8;
    }

    @Override
    public Integer realmGet$stat9()
    {
        return this.stat9;
    }

    @Override
    public String realmGet$style()
    {
        return this.style;
    }

    @Override
    public Integer realmGet$sunnyIcons()
    {
        return this.sunnyIcons;
    }

    @Override
    public String realmGet$sunnyInfo()
    {
        return this.sunnyInfo;
    }

    @Override
    public String realmGet$tginfo()
    {
        return this.tginfo;
    }

    @Override
    public Date realmGet$updatedAt()
    {
        return this.updatedAt;
    }

    @Override
    public String realmGet$url()
    {
        return this.url;
    }

    @Override
    public User realmGet$user()
    {
        return this.user;
    }

    @Override
    public Integer realmGet$userId()
    {
        return this.userId;
    }

    /**
     * These are plain assignments with no transaction, null check or cragId stamping. Those rules
     * live in the public setters above, so code outside this class goes through the setters to get
     * them.
     */
    @Override
    public void realmSet$accommodation(String accommodation)
    {
        this.accommodation = accommodation;
    }

    @Override
    public void realmSet$accommodations(RealmList<Accommodation> accommodations)
    {
        this.accommodations = accommodations;
    }

    @Override
    public void realmSet$climbingType(String climbingType)
    {
        this.climbingType = climbingType;
    }

    @Override
    public void realmSet$country(Country country)
    {
        this.country = country;
    }

    @Override
    public void realmSet$countryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$createdAt(Date createdAt)
    {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$deletedAt(Date deletedAt)
    {
        this.deletedAt = deletedAt;
    }

    @Override
    public void realmSet$family(Boolean family)
    {
        this.family = family;
    }

    @Override
    public void realmSet$featured(Boolean featured)
    {
        this.featured = featured;
    }

    @Override
    public void realmSet$free(Boolean free)
    {
        this.free = free;
    }

    @Override
    public void realmSet$hold(String hold)
    {
        this.hold = hold;
    }

    @Override
    public void realmSet$id(Integer id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$latestRouteComments(RealmList<RouteComment> latestRouteComments)
    {
        this.latestRouteComments = latestRouteComments;
    }

    @Override
    public void realmSet$latestVideos(RealmList<Video> latestVideos)
    {
        this.latestVideos = latestVideos;
    }

    @Override
    public void realmSet$latitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$maxHeight(Integer maxHeight)
    {
        this.maxHeight = maxHeight;
    }

    @Override
    public void realmSet$minHeight(Integer minHeight)
    {
        this.minHeight = minHeight;
    }

    @Override
    public void realmSet$mobile(Boolean mobile)
    {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$nitt(String nitt)
    {
        this.nitt = nitt;
    }

    @Override
    public void realmSet$notes(String notes)
    {
        this.notes = notes;
    }

    @Override
    public void realmSet$orientation(String orientation)
    {
        this.orientation = orientation;
    }

    @Override
    public void realmSet$parkingPlaceDistance(Integer parkingPlaceDistance)
    {
        this.parkingPlaceDistance = parkingPlaceDistance;
    }

    @Override
    public void realmSet$parkingPlaceLatitude(Double parkingPlaceLatitude)
    {
        this.parkingPlaceLatitude = parkingPlaceLatitude;
    }

    @Override
    public void realmSet$parkingPlaceLongitude(Double parkingPlaceLongitude)
    {
        this.parkingPlaceLongitude = parkingPlaceLongitude;
    }

    @Override
    public void realmSet$path(String path)
    {
        this.path = path;
    }

    @Override
    public void realmSet$photos(RealmList<Photo> photos)
    {
        this.photos = photos;
    }

    @Override
    public void realmSet$price(Double price)
    {
        this.price = price;
    }

    @Override
    public void realmSet$profilePhoto(Photo profilePhoto)
    {
        this.profilePhoto = profilePhoto;
    }

    @Override
    public void realmSet$profilePhotoId(Integer profilePhotoId)
    {
        this.profilePhotoId = profilePhotoId;
    }

    @Override
    public void realmSet$profilePhotoPath(String profilePhotoPath)
    {
        this.profilePhotoPath = profilePhotoPath;
    }

    @Override
    public void realmSet$public_(Boolean public_)
    {
        this.public_ = public_;
    }

    @Override
    public void realmSet$purchasedCrags(RealmList<PurchasedCrag> purchasedCrags)
    {
        this.purchasedCrags = purchasedCrags;
    }

    @Override
    public void realmSet$rainyIcons(Integer rainyIcons)
    {
        this.rainyIcons = rainyIcons;
    }

    @Override
    public void realmSet$rainyInfo(String rainyInfo)
    {
        this.rainyInfo = rainyInfo;
    }

    @Override
    public void realmSet$rockQuality(String rockQuality)
    {
        this.rockQuality = rockQuality;
    }

    @Override
    public void realmSet$rockType(String rockType)
    {
        this.rockType = rockType;
    }

    @Override
    public void realmSet$routeCount(Integer routeCount)
    {
        this.routeCount = routeCount;
    }

    @Override
    public void realmSet$routes(RealmList<Route> routes)
    {
        this.routes = routes;
    }

    @Override
    public void realmSet$sectorCount(Integer sectorCount)
    {
        this.sectorCount = sectorCount;
    }

    @Override
    public void realmSet$sectors(RealmList<Sector> sectors)
    {
        this.sectors = sectors;
    }

    @Override
    public void realmSet$specCamping(String specCamping)
    {
        this.specCamping = specCamping;
    }

    @Override
    public void realmSet$specLandcape(String specLandcape)
    {
        this.specLandcape = specLandcape;
    }

    @Override
    public void realmSet$specPosition(String specPosition)
    {
        this.specPosition = specPosition;
    }

    @Override
    public void realmSet$specRestday(String specRestday)
    {
        this.specRestday = specRestday;
    }

    @Override
    public void realmSet$specSealevel(Integer specSealevel)
    {
        this.specSealevel = specSealevel;
    }

    @Override
    public void realmSet$stat1(Integer stat1)
    {
        this.stat1 = stat1;
    }

    @Override
    public void realmSet$stat10(Integer stat10)
    {
        this.stat10 = stat10;
    }

    @Override
    public void realmSet$stat11(Integer stat11)
    {
        this.stat11 = stat11;
    }

    @Override
    public void realmSet$stat12(Integer stat12)
    {
        this.stat12 = stat12;
    }

    @Override
    public void realmSet$stat2(Integer stat2)
    {
        this.stat2 = stat2;
    }

    @Override
    public void realmSet$stat3(Integer stat3)
    {
        this.stat3 = stat3;
    }

    @Override
    public void realmSet$stat4(Integer stat4)
    {
        this.stat4 = stat4;
    }

    @Override
    public void realmSet$stat5(Integer stat5)
    {
        this.stat5 = stat5;
    }

    @Override
    public void realmSet$stat6(Integer stat6)
    {
        this.stat6 = stat6;
    }

    @Override
    public void realmSet$stat7(Integer stat7)
    {
        this.stat7 = stat7;
    }

    @Override
    public void realmSet$stat8(Integer stat8)
    {
        this.stat8 = stat8;
    }

    @Override
    public void realmSet$stat9(Integer stat9)
    {
        this.stat9 = stat9;
    }

    @Override
    public void realmSet$style(String style)
    {
        this.style = style;
    }

    @Override
    public void realmSet$sunnyIcons(Integer sunnyIcons)
    {
        this.sunnyIcons = sunnyIcons;
    }

    @Override
    public void realmSet$sunnyInfo(String sunnyInfo)
    {
        this.sunnyInfo = sunnyInfo;
    }

    @Override
    public void realmSet$tginfo(String tginfo)
    {
        this.tginfo = tginfo;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$url(String url)
    {
        this.url = url;
    }

    @Override
    public void realmSet$user(User user)
    {
        this.user = user;
    }

    @Override
    public void realmSet$userId(Integer userId)
    {
        this.userId = userId;
    }
}
