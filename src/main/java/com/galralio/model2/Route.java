/*
 * Defines a route record that is stored in Realm and read from and written to JSON through Gson.
 * Each field carries a JSON key and a column name. Attributes such as style or hold are kept as
 * strings, with matching enums and string constants for them. Public setters write through a Realm
 * transaction when the object is managed and write the plain field when it is not. Relation
 * getters fall back to a query by the stored id, or by routeId for lists, when the link is empty.
 * The save and delete methods wrap copyToRealmOrUpdate and deleteFromRealm, in synchronous and
 * asynchronous forms. Every method that needs a Realm takes it from
 * GalraLioDataManager.getRealm().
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
import io.realm.com_galralio_model2_RouteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the Realm proxy interface, so every column has a realmGet$/realmSet$ pair. The public
 * getters and setters go through that pair rather than the raw fields, which lets a managed
 * instance read and write the database instead of this object's memory.
 */
public class Route extends RealmObject implements com_galralio_model2_RouteRealmProxyInterface {
    /**
     * Each ABILITY_ string equals the value of the matching Ability constant. For example,
     * ABILITY_FINGER_STRENGTH equals Ability.FINGER_STRENGTH.toString(), so
     * setAbility(ABILITY_FINGER_STRENGTH) stores a value that getAbilityEnum maps back to
     * FINGER_STRENGTH.
     */
    public static final String ABILITY_ATHLETIC = "athletic";
    public static final String ABILITY_FINGER_STRENGTH = "finger_strength";
    public static final String ABILITY_MIXED = "mixed";
    public static final String ABILITY_PRECISE_FEET = "precise_feet";
    public static final String ABILITY_STAMINA = "stamina";

    /**
     * ANCHOR_TYPE_RAMS_HEAD is the only value here with a hyphen; the others are single words. It
     * must stay "rams-head" to match AnchorType.RAMS_HEAD, or getAnchorTypeEnum would return null
     * for rows stored with it.
     */
    public static final String ANCHOR_TYPE_BOLT = "bolt";
    public static final String ANCHOR_TYPE_CARABINER = "carabiner";
    public static final String ANCHOR_TYPE_NATURAL = "natural";
    public static final String ANCHOR_TYPE_OTHER = "other";
    public static final String ANCHOR_TYPE_RAMS_HEAD = "rams-head";
    public static final String ANCHOR_TYPE_RING = "ring";

    /**
     * HOLD_MIXED and ABILITY_MIXED are both "mixed". They are written to different columns (hold
     * and ability), so the shared text causes no clash.
     */
    public static final String HOLD_CRACK = "crack";
    public static final String HOLD_CRIMPS = "crimps";
    public static final String HOLD_HOLES = "holes";
    public static final String HOLD_MIXED = "mixed";
    public static final String HOLD_SLOPERS = "slopers";
    public static final String HOLD_TUFA = "tufa";

    /**
     * These match the values of the Nitt enum one to one. A string passed to setNitt(String) is
     * only mapped back by getNittEnum if it is one of these five.
     */
    public static final String NITT_S1 = "S1";
    public static final String NITT_S2 = "S2";
    public static final String NITT_S3 = "S3";
    public static final String NITT_S4 = "S4";
    public static final String NITT_S5 = "S5";

    /**
     * These match the NittState values used by getNittStateEnum. Matching is exact and
     * case-sensitive, so "Good" would be stored as given but would map to null.
     */
    public static final String NITT_STATE_GOOD = "good";
    public static final String NITT_STATE_POOR = "poor";
    public static final String NITT_STATE_SUPER = "super";
    public static final String NITT_STATE_VERY_POOR = "very_poor";

    /**
     * NITT_TYPE_OTHER has the same text as ANCHOR_TYPE_OTHER. Only the column it is written to
     * (nittType or anchorType) tells them apart.
     */
    public static final String NITT_TYPE_FLAT_BOLT = "flat_bolt";
    public static final String NITT_TYPE_NEW_BOLT = "new_bolt";
    public static final String NITT_TYPE_OLD_BOLT = "old_bolt";
    public static final String NITT_TYPE_OLD_PITON = "old_piton";
    public static final String NITT_TYPE_OTHER = "other";
    public static final String NITT_TYPE_PITON = "piton";
    public static final String NITT_TYPE_ROUNDED_BOLT = "rounded_bolt";

    /**
     * These match the Style enum. Note the underscore in "very_overhanging"; a hyphenated form
     * would not map back through getStyleEnum.
     */
    public static final String STYLE_OVERHANGING = "overhanging";
    public static final String STYLE_ROOF = "roof";
    public static final String STYLE_SLAB = "slab";
    public static final String STYLE_VERTICAL = "vertical";
    public static final String STYLE_VERY_OVERHANGING = "very_overhanging";

    public static final String DB_ID = "id";
    public static final String DB_NAME = "name";
    public static final String DB_GRADE_ID = "gradeId";
    public static final String DB_NITT = "nitt";
    public static final String DB_NITT_STATE = "nittState";
    public static final String DB_NITT_NUMBER = "nittNumber";
    public static final String DB_NITT_TYPE = "nittType";
    public static final String DB_LENGTH = "length";
    public static final String DB_ANCHOR_TYPE = "anchorType";
    public static final String DB_SETTER = "setter";
    public static final String DB_FIRST_ASCENT = "firstAscent";
    public static final String DB_STARS = "stars";
    public static final String DB_STYLE = "style";
    public static final String DB_HOLD = "hold";
    public static final String DB_ABILITY = "ability";
    public static final String DB_DESCRIPTION = "description";
    public static final String DB_CRAG_ID = "cragId";
    public static final String DB_SECTOR_ID = "sectorId";
    public static final String DB_ROUTE_GROUP_ID = "routeGroupId";
    public static final String DB_ROUTE_GROUP_NUMBER = "routeGroupNumber";
    public static final String DB_SIT_START = "sitStart";
    public static final String DB_PROFILE_PHOTO_ID = "profilePhotoId";
    public static final String DB_PROFILE_PHOTO_PATH = "profilePhotoPath";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_CRAG = "crag";
    public static final String DB_SECTOR = "sector";
    public static final String DB_ROUTE_GROUP = "routeGroup";
    public static final String DB_GRADE = "grade";
    public static final String DB_PROFILE_PHOTO = "profilePhoto";
    public static final String DB_CLIMBED_ROUTES = "climbedRoutes";
    public static final String DB_WISHED_ROUTES = "wishedRoutes";
    public static final String DB_PHOTOS = "photos";
    public static final String DB_ROUTE_COMMENTS = "routeComments";
    public static final String DB_VIDEOS = "videos";

    public static final String JSON_ID = "id";
    public static final String JSON_NAME = "name";
    public static final String JSON_GRADE_ID = "grade_id";
    public static final String JSON_NITT = "nitt";
    public static final String JSON_NITT_STATE = "nitt_state";
    public static final String JSON_NITT_NUMBER = "nitt_number";
    public static final String JSON_NITT_TYPE = "nitt_type";
    public static final String JSON_LENGTH = "length";
    public static final String JSON_ANCHOR_TYPE = "anchor_type";
    public static final String JSON_SETTER = "setter";
    public static final String JSON_FIRST_ASCENT = "first_ascent";
    public static final String JSON_STARS = "stars";
    public static final String JSON_STYLE = "style";
    public static final String JSON_HOLD = "hold";
    public static final String JSON_ABILITY = "ability";
    public static final String JSON_DESCRIPTION = "description";
    public static final String JSON_CRAG_ID = "crag_id";
    public static final String JSON_SECTOR_ID = "sector_id";
    public static final String JSON_ROUTE_GROUP_ID = "route_group_id";
    public static final String JSON_ROUTE_GROUP_NUMBER = "route_group_number";
    public static final String JSON_SIT_START = "sit_start";
    public static final String JSON_PROFILE_PHOTO_ID = "profile_photo_id";
    public static final String JSON_PROFILE_PHOTO_PATH = "profile_photo_path";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_CRAG = "crag";
    public static final String JSON_SECTOR = "sector";
    public static final String JSON_ROUTE_GROUP = "route_group";
    public static final String JSON_GRADE = "grade";
    public static final String JSON_PROFILE_PHOTO = "profile_photo";
    public static final String JSON_CLIMBED_ROUTES = "climbed_routes";
    public static final String JSON_WISHED_ROUTES = "wished_routes";
    public static final String JSON_PHOTOS = "photos";
    public static final String JSON_ROUTE_COMMENTS = "route_comments";
    public static final String JSON_VIDEOS = "videos";

    public enum Ability {
        @SerializedName("finger_strength") FINGER_STRENGTH("finger_strength"),
        @SerializedName("stamina") STAMINA("stamina"),
        @SerializedName("precise_feet") PRECISE_FEET("precise_feet"),
        @SerializedName("athletic") ATHLETIC("athletic"),
        @SerializedName("mixed") MIXED("mixed");

        private final String value;
        /**
         * Filled once by the static block below. Enum constants are created before this static
         * initializer runs, so the loop sees all five constants and the map is complete before any
         * get call.
         */
        private static final Map<String, Ability> lookup = new HashMap<>();

        static {
            for (Ability ability : Ability.values()) {
                lookup.put(ability.toString(), ability);
            }
        }

        Ability(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive comparison against the stored text. MIXED.equalsValue("mixed") is
         * true, MIXED.equalsValue("Mixed") is false, and a null argument gives false rather than
         * throwing.
         */
        public boolean equalsValue(String value) {
            return this.value.equals(value);
        }

        /**
         * Returns the stored text, not the constant name. The lookup keys and the values written
         * by setAbility(Ability) are therefore "finger_strength", never "FINGER_STRENGTH".
         */
        public String toString() {
            return this.value;
        }

        /**
         * Returns null for unknown text and for null, because the map has no null key.
         * get("stamina") gives STAMINA, while get("STAMINA") gives null; valueOf would instead
         * throw on input like "stamina".
         */
        public static Ability get(String fieldName) {
            return lookup.get(fieldName);
        }
    }

    /**
     * Same pattern as Ability, with six constants: Gson names, a text value and a static lookup
     * map keyed by that text.
     */
    public enum Hold {
        @SerializedName("slopers") SLOPERS("slopers"),
        @SerializedName("crimps") CRIMPS("crimps"),
        @SerializedName("crack") CRACK("crack"),
        @SerializedName("tufa") TUFA("tufa"),
        @SerializedName("holes") HOLES("holes"),
        @SerializedName("mixed") MIXED("mixed");

        private final String value;
        private static final Map<String, Hold> lookup = new HashMap<>();

        static {
            // Keys come from toString(), which returns the text, so the map holds "slopers",
            // "crimps" and so on. The constant names are not keys.
            for (Hold hold : Hold.values()) {
                lookup.put(hold.toString(), hold);
            }
        }

        Hold(String value) {
            this.value = value;
        }

        public boolean equalsValue(String value) {
            return this.value.equals(value);
        }

        public String toString() {
            return this.value;
        }

        /**
         * Hold.get("tufa") gives TUFA. Any column value outside the six, including null, gives
         * null, and getHoldEnum passes that null on to its caller.
         */
        public static Hold get(String fieldName) {
            return lookup.get(fieldName);
        }
    }

    /**
     * Style follows the same pattern. Its five values are the same texts as the STYLE_ constants
     * above.
     */
    public enum Style {
        @SerializedName("slab") SLAB("slab"),
        @SerializedName("vertical") VERTICAL("vertical"),
        @SerializedName("overhanging") OVERHANGING("overhanging"),
        @SerializedName("very_overhanging") VERY_OVERHANGING("very_overhanging"),
        @SerializedName("roof") ROOF("roof");

        private final String value;
        private static final Map<String, Style> lookup = new HashMap<>();

        static {
            for (Style style : Style.values()) {
                lookup.put(style.toString(), style);
            }
        }

        Style(String value) {
            this.value = value;
        }

        public boolean equalsValue(String value) {
            return this.value.equals(value);
        }

        public String toString() {
            return this.value;
        }

        /**
         * Style.get("very_overhanging") gives VERY_OVERHANGING. Style.get("very-overhanging")
         * gives null because the stored text uses an underscore.
         */
        public static Style get(String fieldName) {
            return lookup.get(fieldName);
        }
    }

    /**
     * Here the constant name and the value differ in more than case. RAMS_HEAD stores "rams-head",
     * so AnchorType.valueOf("rams-head") throws while AnchorType.get("rams-head") returns
     * RAMS_HEAD.
     */
    public enum AnchorType {
        @SerializedName("carabiner") CARABINER("carabiner"),
        @SerializedName("ring") RING("ring"),
        @SerializedName("rams-head") RAMS_HEAD("rams-head"),
        @SerializedName("bolt") BOLT("bolt"),
        @SerializedName("natural") NATURAL("natural"),
        @SerializedName("other") OTHER("other");

        private final String value;
        private static final Map<String, AnchorType> lookup = new HashMap<>();

        static {
            for (AnchorType anchorType : AnchorType.values()) {
                lookup.put(anchorType.toString(), anchorType);
            }
        }

        AnchorType(String value) {
            this.value = value;
        }

        public boolean equalsValue(String value) {
            return this.value.equals(value);
        }

        public String toString() {
            return this.value;
        }

        /**
         * The lookup is by stored text, so it is the right way back from a column value. An
         * unknown anchor text yields null rather than an exception.
         */
        public static AnchorType get(String fieldName) {
            return lookup.get(fieldName);
        }
    }

    /**
     * NittType has seven constants. OTHER shares the text "other" with AnchorType.OTHER, but the
     * two enums keep separate maps, so there is no cross-match.
     */
    public enum NittType {
        @SerializedName("new_bolt") NEW_BOLT("new_bolt"),
        @SerializedName("old_bolt") OLD_BOLT("old_bolt"),
        @SerializedName("piton") PITON("piton"),
        @SerializedName("old_piton") OLD_PITON("old_piton"),
        @SerializedName("rounded_bolt") ROUNDED_BOLT("rounded_bolt"),
        @SerializedName("flat_bolt") FLAT_BOLT("flat_bolt"),
        @SerializedName("other") OTHER("other");

        private final String value;
        private static final Map<String, NittType> lookup = new HashMap<>();

        static {
            for (NittType nittType : NittType.values()) {
                lookup.put(nittType.toString(), nittType);
            }
        }

        NittType(String value) {
            this.value = value;
        }

        public boolean equalsValue(String value) {
            return this.value.equals(value);
        }

        public String toString() {
            return this.value;
        }

        public static NittType get(String fieldName) {
            return lookup.get(fieldName);
        }
    }

    /**
     * NittState has four constants, declared from VERY_POOR to SUPER. The lookup map and get work
     * exactly as in the other enums.
     */
    public enum NittState {
        @SerializedName("very_poor") VERY_POOR("very_poor"),
        @SerializedName("poor") POOR("poor"),
        @SerializedName("good") GOOD("good"),
        @SerializedName("super") SUPER("super");

        private final String value;
        private static final Map<String, NittState> lookup = new HashMap<>();

        static {
            for (NittState nittState : NittState.values()) {
                lookup.put(nittState.toString(), nittState);
            }
        }

        NittState(String value) {
            this.value = value;
        }

        public boolean equalsValue(String value) {
            return this.value.equals(value);
        }

        public String toString() {
            return this.value;
        }

        public static NittState get(String fieldName) {
            return lookup.get(fieldName);
        }
    }

    /**
     * For Nitt the constant names and values are identical ("S1" to "S5"), so valueOf and get
     * agree on valid input. On unknown text valueOf throws, while get returns null.
     */
    public enum Nitt {
        @SerializedName("S1") S1("S1"),
        @SerializedName("S2") S2("S2"),
        @SerializedName("S3") S3("S3"),
        @SerializedName("S4") S4("S4"),
        @SerializedName("S5") S5("S5");

        private final String value;
        private static final Map<String, Nitt> lookup = new HashMap<>();

        static {
            for (Nitt nitt : Nitt.values()) {
                lookup.put(nitt.toString(), nitt);
            }
        }

        Nitt(String value) {
            this.value = value;
        }

        public boolean equalsValue(String value) {
            return this.value.equals(value);
        }

        public String toString() {
            return this.value;
        }

        public static Nitt get(String fieldName) {
            return lookup.get(fieldName);
        }
    }

    @PrimaryKey
    @SerializedName(JSON_ID)
    @Required
    @RealmField(name = DB_ID)
    private Integer id;

    @Index
    @SerializedName(JSON_NAME)
    @Required
    @RealmField(name = DB_NAME)
    private String name;

    /**
     * Mirrors the grade link. getGrade reads this id only when the link itself is null, and a
     * managed setGrade writes both together.
     */
    @Index
    @SerializedName(JSON_GRADE_ID)
    @Required
    @RealmField(name = DB_GRADE_ID)
    private Integer gradeId;

    /**
     * Stored as plain text rather than an enum, so values from JSON that match no Nitt constant
     * are kept as they are. getNitt returns them; getNittEnum returns null for them.
     */
    @SerializedName(JSON_NITT)
    @RealmField(name = DB_NITT)
    private String nitt;

    @SerializedName(JSON_NITT_STATE)
    @RealmField(name = DB_NITT_STATE)
    private String nittState;

    /**
     * Optional count. Null means the value was not supplied, and the constructor starts it at
     * null.
     */
    @SerializedName(JSON_NITT_NUMBER)
    @RealmField(name = DB_NITT_NUMBER)
    private Integer nittNumber;

    @SerializedName(JSON_NITT_TYPE)
    @RealmField(name = DB_NITT_TYPE)
    private String nittType;

    /**
     * Optional Integer with no range check in setLength. Null means unknown.
     */
    @SerializedName(JSON_LENGTH)
    @RealmField(name = DB_LENGTH)
    private Integer length;

    @SerializedName(JSON_ANCHOR_TYPE)
    @RealmField(name = DB_ANCHOR_TYPE)
    private String anchorType;

    @SerializedName(JSON_SETTER)
    @RealmField(name = DB_SETTER)
    private String setter;

    @SerializedName(JSON_FIRST_ASCENT)
    @RealmField(name = DB_FIRST_ASCENT)
    private String firstAscent;

    /**
     * Optional Integer. setStars stores any value given, with no bounds check.
     */
    @SerializedName(JSON_STARS)
    @RealmField(name = DB_STARS)
    private Integer stars;

    @SerializedName(JSON_STYLE)
    @RealmField(name = DB_STYLE)
    private String style;

    @SerializedName(JSON_HOLD)
    @RealmField(name = DB_HOLD)
    private String hold;

    @SerializedName(JSON_ABILITY)
    @RealmField(name = DB_ABILITY)
    private String ability;

    @SerializedName(JSON_DESCRIPTION)
    @RealmField(name = DB_DESCRIPTION)
    private String description;

    /**
     * The sector, crag and route group ids are required and indexed. getSector, getCrag and
     * getRouteGroup query by them when the matching link is null.
     */
    @Index
    @SerializedName(JSON_SECTOR_ID)
    @Required
    @RealmField(name = DB_SECTOR_ID)
    private Integer sectorId;

    @Index
    @SerializedName(JSON_CRAG_ID)
    @Required
    @RealmField(name = DB_CRAG_ID)
    private Integer cragId;

    @Index
    @SerializedName(JSON_ROUTE_GROUP_ID)
    @Required
    @RealmField(name = DB_ROUTE_GROUP_ID)
    private Integer routeGroupId;

    /**
     * Required but not indexed, so it is not used in any query in this class. setRouteGroupNumber
     * rejects null.
     */
    @SerializedName(JSON_ROUTE_GROUP_NUMBER)
    @Required
    @RealmField(name = DB_ROUTE_GROUP_NUMBER)
    private Integer routeGroupNumber;

    /**
     * Required Boolean. The constructor sets it to false, so a freshly built route already has a
     * value for this column.
     */
    @SerializedName(JSON_SIT_START)
    @Required
    @RealmField(name = DB_SIT_START)
    private Boolean sitStart;

    /**
     * Required and indexed. getProfilePhoto queries Photo by this id when the profilePhoto link is
     * null.
     */
    @Index
    @SerializedName(JSON_PROFILE_PHOTO_ID)
    @Required
    @RealmField(name = DB_PROFILE_PHOTO_ID)
    private Integer profilePhotoId;
    
    /**
     * Optional and indexed. The photo helpers in this class do not read it; they go through
     * getProfilePhoto instead.
     */
    @Index
    @SerializedName(JSON_PROFILE_PHOTO_PATH)
    @RealmField(name = DB_PROFILE_PHOTO_PATH)
    private String profilePhotoPath;

    @SerializedName(JSON_CREATED_AT)
    @RealmField(name = DB_CREATED_AT)
    private Date createdAt;
    
    @Index
    @SerializedName(JSON_UPDATED_AT)
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;

    /**
     * Optional; the constructor starts it at null, and setDeletedAt accepts null to clear it.
     */
    @SerializedName(JSON_DELETED_AT)
    @RealmField(name = DB_DELETED_AT)
    private Date deletedAt;

    /**
     * To-one links: crag, sector, routeGroup, grade and profilePhoto. Each may be null when only
     * the matching id was filled, for example from JSON without the nested object, and the getters
     * then query by that id.
     */
    @SerializedName(JSON_CRAG)
    @RealmField(name = DB_CRAG)
    private Crag crag;

    @SerializedName(JSON_SECTOR)
    @RealmField(name = DB_SECTOR)
    private Sector sector;

    @SerializedName(JSON_ROUTE_GROUP)
    @RealmField(name = DB_ROUTE_GROUP)
    private RouteGroup routeGroup;

    @SerializedName(JSON_GRADE)
    @RealmField(name = DB_GRADE)
    private Grade grade;

    @SerializedName(JSON_PROFILE_PHOTO)
    @RealmField(name = DB_PROFILE_PHOTO)
    private Photo profilePhoto;

    /**
     * To-many lists. On an unmanaged route they stay null until set, which is what triggers the
     * routeId query in getClimbedRoutes, getPhotos and getWishedRoutes.
     */
    @SerializedName(JSON_CLIMBED_ROUTES)
    @RealmField(name = DB_CLIMBED_ROUTES)
    private RealmList<ClimbedRoute> climbedRoutes;

    @SerializedName(JSON_WISHED_ROUTES)
    @RealmField(name = DB_WISHED_ROUTES)
    private RealmList<WishedRoute> wishedRoutes;
    
    @SerializedName(JSON_PHOTOS)
    @RealmField(name = DB_PHOTOS)
    private RealmList<Photo> photos;

    @SerializedName(JSON_ROUTE_COMMENTS)
    @RealmField(name = DB_ROUTE_COMMENTS)
    private RealmList<RouteComment> routeComments;

    @SerializedName(JSON_VIDEOS)
    @RealmField(name = DB_VIDEOS)
    private RealmList<Video> videos;

    /**
     * Prepares a fresh route: optional columns start as null and sitStart as false. Required
     * columns such as id, name and the foreign ids are not set here and need values before save.
     */
    public Route() {
        // Only Realm's proxy instances take this branch. They attach their object context first,
        // so the realmSet$ calls below reach the proxy's state; a plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every realmSet$ call here clears a nullable column. Required fields are left alone
        // because null is not a valid stored value for them.
        this.realmSet$nitt(null);
        this.realmSet$nittState(null);
        this.realmSet$nittNumber(null);
        this.realmSet$nittType(null);
        this.realmSet$length(null);
        this.realmSet$anchorType(null);
        this.realmSet$setter(null);
        this.realmSet$firstAscent(null);
        this.realmSet$stars(null);
        this.realmSet$style(null);
        this.realmSet$hold(null);
        this.realmSet$ability(null);
        this.realmSet$description(null);
        // The only non-null default. It keeps the required sitStart column filled even if the
        // caller never calls setSitStart.
        this.realmSet$sitStart(false);
        this.realmSet$profilePhotoPath(null);
        this.realmSet$deletedAt(null);
    }

    public Integer getId() {
        return this.realmGet$id();
    }

    // Managed objects are written inside a transaction unless one is already running.
    public void setId(Integer id) throws NullPointerException {
        // Throws NullPointerException before any write, so the required primary key is never set
        // to null through this path.
        Objects.requireNonNull(id);

        // Unmanaged objects only change the Java field; nothing reaches the database until save or
        // saveAsync. Managed objects must be written inside a transaction.
        if (this.isManaged()) {
            // The Realm comes from GalraLioDataManager rather than from this object, and the
            // transaction check below is made on that instance.
            Realm realm = GalraLioDataManager.getRealm();

            // Opening a transaction while one is already running on the same Realm is not allowed.
            // In that case the write joins the caller's open transaction and commits with it.
            if (!realm.isInTransaction()) {
                // executeTransaction runs the block at once on this thread and commits it. If the
                // block throws, the transaction is cancelled and the exception is passed on.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$id(id);
                    }
                });
            } else {
                this.realmSet$id(id);
            }
        } else {
            this.realmSet$id(id);
        }
    }

    public String getName() {
        return this.realmGet$name();
    }

    public void setName(String name) throws NullPointerException {
        Objects.requireNonNull(name);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$name(name);
                    }
                });
            } else {
                this.realmSet$name(name);
            }
        } else {
            this.realmSet$name(name);
        }
    }

    public Integer getGradeId() {
        return this.realmGet$gradeId();
    }

    /**
     * Changes only the id, not the grade link. If the link is set, getGrade keeps returning the
     * linked Grade, because it reads gradeId only when the link is null.
     */
    public void setGradeId(Integer gradeId) throws NullPointerException {
        Objects.requireNonNull(gradeId);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$gradeId(gradeId);
                    }
                });
            } else {
                this.realmSet$gradeId(gradeId);
            }
        } else {
            this.realmSet$gradeId(gradeId);
        }
    }

    /**
     * Null when the column is null or holds text that is not one of S1 to S5. getNitt returns the
     * raw text in both cases.
     */
    public Nitt getNittEnum() {
        return Nitt.get(this.realmGet$nitt());
    }

    public String getNitt() {
        return this.realmGet$nitt();
    }

    /**
     * Passing null stores null and clears the column; otherwise toString() gives the stored text.
     * The same conversion is repeated in each of the three branches.
     */
    public void setNitt(Nitt nitt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String nittStr = nitt == null ? null : nitt.toString();
                        realmSet$nitt(nittStr);
                    }
                });
            } else {
                String nittStr = nitt == null ? null : nitt.toString();
                this.realmSet$nitt(nittStr);
            }
        } else {
            String nittStr = nitt == null ? null : nitt.toString();
            this.realmSet$nitt(nittStr);
        }
    }

    /**
     * No check against the Nitt values. setNitt("S6") stores "S6", getNitt returns it, and
     * getNittEnum returns null.
     */
    public void setNitt(String nitt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$nitt(nitt);
                    }
                });
            } else {
                this.realmSet$nitt(nitt);
            }
        } else {
            this.realmSet$nitt(nitt);
        }
    }

    /**
     * Maps the stored text back through NittState.get, so it returns null for unknown or missing
     * values.
     */
    public NittState getNittStateEnum() {
        return NittState.get(this.realmGet$nittState());
    }

    public String getNittState() {
        return this.realmGet$nittState();
    }

    /**
     * The stored text comes from toString(), for example VERY_POOR becomes "very_poor". A null
     * argument clears the column.
     */
    public void setNittState(NittState nittState) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String nittStateStr = nittState == null ? null : nittState.toString();
                        realmSet$nittState(nittStateStr);
                    }
                });
            } else {
                String nittStateStr = nittState == null ? null : nittState.toString();
                this.realmSet$nittState(nittStateStr);
            }
        } else {
            String nittStateStr = nittState == null ? null : nittState.toString();
            this.realmSet$nittState(nittStateStr);
        }
    }

    /**
     * Stores the text as given. Use the NITT_STATE_ constants so that getNittStateEnum can map the
     * value back.
     */
    public void setNittState(String nittState) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$nittState(nittState);
                    }
                });
            } else {
                this.realmSet$nittState(nittState);
            }
        } else {
            this.realmSet$nittState(nittState);
        }
    }

    public Integer getNittNumber() {
        return this.realmGet$nittNumber();
    }

    /**
     * Unlike the required-field setters, null is accepted here and clears the number.
     */
    public void setNittNumber(Integer nittNumber) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$nittNumber(nittNumber);
                    }
                });
            } else {
                this.realmSet$nittNumber(nittNumber);
            }
        } else {
            this.realmSet$nittNumber(nittNumber);
        }
    }

    /**
     * Returns null for any stored text outside the seven NittType values.
     */
    public NittType getNittTypeEnum() {
        return NittType.get(this.realmGet$nittType());
    }

    public String getNittType() {
        return this.realmGet$nittType();
    }

    /**
     * Converts through toString(); for example ROUNDED_BOLT is stored as "rounded_bolt". Null
     * clears the column.
     */
    public void setNittType(NittType nittType) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String nittTypeStr = nittType == null ? null : nittType.toString();
                        realmSet$nittType(nittTypeStr);
                    }
                });
            } else {
                String nittTypeStr = nittType == null ? null : nittType.toString();
                this.realmSet$nittType(nittTypeStr);
            }
        } else {
            String nittTypeStr = nittType == null ? null : nittType.toString();
            this.realmSet$nittType(nittTypeStr);
        }
    }

    /**
     * Raw text is stored without validation. "other" is valid here and maps to NittType.OTHER.
     */
    public void setNittType(String nittType) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$nittType(nittType);
                    }
                });
            } else {
                this.realmSet$nittType(nittType);
            }
        } else {
            this.realmSet$nittType(nittType);
        }
    }

    public Integer getLength() {
        return this.realmGet$length();
    }

    /**
     * Accepts null to clear the value; there is no lower or upper bound.
     */
    public void setLength(Integer length) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$length(length);
                    }
                });
            } else {
                this.realmSet$length(length);
            }
        } else {
            this.realmSet$length(length);
        }
    }

    /**
     * Maps the text back through AnchorType.get, which is the only way back for "rams-head", since
     * valueOf would throw.
     */
    public AnchorType getAnchorTypeEnum() {
        return AnchorType.get(this.realmGet$anchorType());
    }

    public String getAnchorType() {
        return this.realmGet$anchorType();
    }

    /**
     * RAMS_HEAD is written as "rams-head". Null clears the column.
     */
    public void setAnchorType(AnchorType anchorType) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String anchorTypeStr = anchorType == null ? null : anchorType.toString();
                        realmSet$anchorType(anchorTypeStr);
                    }
                });
            } else {
                String anchorTypeStr = anchorType == null ? null : anchorType.toString();
                this.realmSet$anchorType(anchorTypeStr);
            }
        } else {
            String anchorTypeStr = anchorType == null ? null : anchorType.toString();
            this.realmSet$anchorType(anchorTypeStr);
        }
    }

    /**
     * setAnchorType("rams_head") stores that text, but getAnchorTypeEnum then returns null,
     * because the known value uses a hyphen.
     */
    public void setAnchorType(String anchorType) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$anchorType(anchorType);
                    }
                });
            } else {
                this.realmSet$anchorType(anchorType);
            }
        } else {
            this.realmSet$anchorType(anchorType);
        }
    }

    public String getSetter() {
        return this.realmGet$setter();
    }

    /**
     * Free text; null clears it. No required check, matching the nullable column.
     */
    public void setSetter(String setter) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$setter(setter);
                    }
                });
            } else {
                this.realmSet$setter(setter);
            }
        } else {
            this.realmSet$setter(setter);
        }
    }

    public String getFirstAscent() {
        return this.realmGet$firstAscent();
    }

    /**
     * Free text like setter; null clears it.
     */
    public void setFirstAscent(String firstAscent) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$firstAscent(firstAscent);
                    }
                });
            } else {
                this.realmSet$firstAscent(firstAscent);
            }
        } else {
            this.realmSet$firstAscent(firstAscent);
        }
    }

    public Integer getStars() {
        return this.realmGet$stars();
    }

    /**
     * Any Integer is stored as given, for example 0 or 99, and null clears it.
     */
    public void setStars(Integer stars) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$stars(stars);
                    }
                });
            } else {
                this.realmSet$stars(stars);
            }
        } else {
            this.realmSet$stars(stars);
        }
    }

    /**
     * Style.get on the stored text. Null when the column is empty or holds a value not in Style.
     */
    public Style getStyleEnum() {
        return Style.get(this.realmGet$style());
    }

    public String getStyle() {
        return this.realmGet$style();
    }

    /**
     * For example, VERY_OVERHANGING is stored as "very_overhanging". Null clears the column.
     */
    public void setStyle(Style style) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String styleStr = style == null ? null : style.toString();
                        realmSet$style(styleStr);
                    }
                });
            } else {
                String styleStr = style == null ? null : style.toString();
                this.realmSet$style(styleStr);
            }
        } else {
            String styleStr = style == null ? null : style.toString();
            this.realmSet$style(styleStr);
        }
    }

    /**
     * setStyle("overhang") stores "overhang". getStyle returns that text and getStyleEnum returns
     * null.
     */
    public void setStyle(String style) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$style(style);
                    }
                });
            } else {
                this.realmSet$style(style);
            }
        } else {
            this.realmSet$style(style);
        }
    }

    /**
     * Null unless the column holds one of the six Hold texts.
     */
    public Hold getHoldEnum() {
        return Hold.get(this.realmGet$hold());
    }

    public String getHold() {
        return this.realmGet$hold();
    }

    /**
     * Stores the enum's text, for example CRIMPS as "crimps". Null clears the column.
     */
    public void setHold(Hold hold) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String holdStr = hold == null ? null : hold.toString();
                        realmSet$hold(holdStr);
                    }
                });
            } else {
                String holdStr = hold == null ? null : hold.toString();
                this.realmSet$hold(holdStr);
            }
        } else {
            String holdStr = hold == null ? null : hold.toString();
            this.realmSet$hold(holdStr);
        }
    }

    /**
     * Raw text path; HOLD_ constants give values that getHoldEnum can map back.
     */
    public void setHold(String hold) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$hold(hold);
                    }
                });
            } else {
                this.realmSet$hold(hold);
            }
        } else {
            this.realmSet$hold(hold);
        }
    }

    /**
     * Null unless the column holds one of the five Ability texts.
     */
    public Ability getAbilityEnum() {
        return Ability.get(this.realmGet$ability());
    }

    public String getAbility() {
        return this.realmGet$ability();
    }

    /**
     * Stores the enum's text, for example PRECISE_FEET as "precise_feet". Null clears the column.
     */
    public void setAbility(Ability ability) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String abilityStr = ability == null ? null : ability.toString();
                        realmSet$ability(abilityStr);
                    }
                });
            } else {
                String abilityStr = ability == null ? null : ability.toString();
                this.realmSet$ability(abilityStr);
            }
        } else {
            String abilityStr = ability == null ? null : ability.toString();
            this.realmSet$ability(abilityStr);
        }
    }

    /**
     * Raw text path with no validation, as for the other string-coded attributes.
     */
    public void setAbility(String ability) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$ability(ability);
                    }
                });
            } else {
                this.realmSet$ability(ability);
            }
        } else {
            this.realmSet$ability(ability);
        }
    }

    public String getDescription() {
        return this.realmGet$description();
    }

    /**
     * Optional free text; null clears it.
     */
    public void setDescription(String description) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$description(description);
                    }
                });
            } else {
                this.realmSet$description(description);
            }
        } else {
            this.realmSet$description(description);
        }
    }

    public Integer getSectorId() {
        return this.realmGet$sectorId();
    }

    /**
     * Changes only the id. The sector link is left as it is, and getSector prefers the link when
     * it is present.
     */
    public void setSectorId(Integer sectorId) throws NullPointerException {
        Objects.requireNonNull(sectorId);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$sectorId(sectorId);
                    }
                });
            } else {
                this.realmSet$sectorId(sectorId);
            }
        } else {
            this.realmSet$sectorId(sectorId);
        }
    }

    public Integer getCragId() {
        return this.realmGet$cragId();
    }

    /**
     * Same as setSectorId, for the crag id. getCrag falls back to this id only when the crag link
     * is null.
     */
    public void setCragId(Integer cragId) throws NullPointerException {
        Objects.requireNonNull(cragId);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$cragId(cragId);
                    }
                });
            } else {
                this.realmSet$cragId(cragId);
            }
        } else {
            this.realmSet$cragId(cragId);
        }
    }

    public Integer getRouteGroupId() {
        return this.realmGet$routeGroupId();
    }

    /**
     * Same as setSectorId, for the route group id used by getRouteGroup's fallback.
     */
    public void setRouteGroupId(Integer routeGroupId) throws NullPointerException {
        Objects.requireNonNull(routeGroupId);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$routeGroupId(routeGroupId);
                    }
                });
            } else {
                this.realmSet$routeGroupId(routeGroupId);
            }
        } else {
            this.realmSet$routeGroupId(routeGroupId);
        }
    }

    public Integer getRouteGroupNumber() {
        return this.realmGet$routeGroupNumber();
    }

    /**
     * Required column, so null is rejected before any write.
     */
    public void setRouteGroupNumber(Integer routeGroupNumber) throws NullPointerException {
        Objects.requireNonNull(routeGroupNumber);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$routeGroupNumber(routeGroupNumber);
                    }
                });
            } else {
                this.realmSet$routeGroupNumber(routeGroupNumber);
            }
        } else {
            this.realmSet$routeGroupNumber(routeGroupNumber);
        }
    }

    public Boolean getSitStart() {
        return this.realmGet$sitStart();
    }

    /**
     * The field is a Boolean object, but null is refused here to keep the required column filled.
     */
    public void setSitStart(Boolean sitStart) throws NullPointerException {
        Objects.requireNonNull(sitStart);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$sitStart(sitStart);
                    }
                });
            } else {
                this.realmSet$sitStart(sitStart);
            }
        } else {
            this.realmSet$sitStart(sitStart);
        }
    }

    public Integer getProfilePhotoId() {
        return this.realmGet$profilePhotoId();
    }

    /**
     * Changes only profilePhotoId and leaves the profilePhoto link untouched. getProfilePhoto uses
     * this id only when the link is null.
     */
    public void setProfilePhotoId(Integer photoId) throws NullPointerException {
        Objects.requireNonNull(photoId);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$profilePhotoId(photoId);
                    }
                });
            } else {
                this.realmSet$profilePhotoId(photoId);
            }
        } else {
            this.realmSet$profilePhotoId(photoId);
        }
    }

    public String getProfilePhotoPath() {
        return this.realmGet$profilePhotoPath();
    }

    /**
     * Optional; null is accepted and clears the path.
     */
    public void setProfilePhotoPath(String photoPath) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$profilePhotoPath(photoPath);
                    }
                });
            } else {
                this.realmSet$profilePhotoPath(photoPath);
            }
        } else {
            this.realmSet$profilePhotoPath(photoPath);
        }
    }

    public Date getCreatedAt() {
        return this.realmGet$createdAt();
    }

    /**
     * Refuses null even though the column itself is nullable.
     */
    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$createdAt(createdAt);
                    }
                });
            } else {
                this.realmSet$createdAt(createdAt);
            }
        } else {
            this.realmSet$createdAt(createdAt);
        }
    }

    public Date getUpdatedAt() {
        return this.realmGet$updatedAt();
    }

    /**
     * Refuses null like setCreatedAt. updatedAt is indexed, so queries on it stay fast.
     */
    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$updatedAt(updatedAt);
                    }
                });
            } else {
                this.realmSet$updatedAt(updatedAt);
            }
        } else {
            this.realmSet$updatedAt(updatedAt);
        }
    }

    public Date getDeletedAt() {
        return this.realmGet$deletedAt();
    }

    /**
     * Accepts null, which clears the date.
     */
    public void setDeletedAt(Date deletedAt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$deletedAt(deletedAt);
                    }
                });
            } else {
                this.realmSet$deletedAt(deletedAt);
            }
        } else {
            this.realmSet$deletedAt(deletedAt);
        }
    }

    // Without a loaded relation, falls back to an unmanaged copy of the rows referencing this route.
    public List<ClimbedRoute> getClimbedRoutes() {
        List<ClimbedRoute> climbedRoutes = this.realmGet$climbedRoutes();

        // A non-null list is returned as is, and on a managed route it is live. The query below is
        // used only when the list is null.
        if (climbedRoutes == null) {
            Realm realm = GalraLioDataManager.getRealm();
            // copyFromRealm detaches the results, so the caller gets plain objects that do not
            // update and whose changes do not reach the database. No matching rows gives an empty
            // list.
            climbedRoutes = realm.copyFromRealm(realm.where(ClimbedRoute.class).equalTo("routeId", this.realmGet$id()).findAll());
        }

        return climbedRoutes;
    }

    /**
     * A null list is rejected. On a managed route each child gets this route's id as routeId
     * before linking; on an unmanaged route the list is stored as is and the children are not
     * changed.
     */
    public void setClimbedRoutes(final RealmList<ClimbedRoute> climbedRoutes) throws NullPointerException {
        Objects.requireNonNull(climbedRoutes);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs before the list is set, so the children Realm copies carry the
                        // routeId, and inside the same transaction, so the list and the children's
                        // routeId change together or not at all.
                        for (ClimbedRoute climbedRoute : climbedRoutes) {
                            climbedRoute.setRouteId(realmGet$id());
                        }
                        realmSet$climbedRoutes(climbedRoutes);
                    }
                });
            } else {
                // Same child update as in the transaction above, relying on the caller's open
                // transaction to commit it.
                for (ClimbedRoute climbedRoute : climbedRoutes) {
                    climbedRoute.setRouteId(this.realmGet$id());
                }
                this.realmSet$climbedRoutes(climbedRoutes);
            }
        } else {
            this.realmSet$climbedRoutes(climbedRoutes);
        }
    }

    /**
     * Same fallback as getClimbedRoutes: the stored list if present, otherwise detached copies of
     * Photo rows whose routeId is this id.
     */
    public List<Photo> getPhotos() {
        List<Photo> photos = this.realmGet$photos();

        if (photos == null) {
            Realm realm = GalraLioDataManager.getRealm();
            photos = realm.copyFromRealm(realm.where(Photo.class).equalTo("routeId", this.realmGet$id()).findAll());
        }

        return photos;
    }

    /**
     * Each photo gets this id as routeId before the list is linked, but only on a managed route.
     */
    public void setPhotos(final RealmList<Photo> photos) throws NullPointerException {
        Objects.requireNonNull(photos);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (Photo photo : photos) {
                            photo.setRouteId(realmGet$id());
                        }
                        realmSet$photos(photos);
                    }
                });
            } else {
                for (Photo photo : photos) {
                    photo.setRouteId(this.realmGet$id());
                }
                this.realmSet$photos(photos);
            }
        } else {
            this.realmSet$photos(photos);
        }
    }

    /**
     * Returns the field with no fallback, so an unmanaged route never given a list yields null.
     * queryRouteComments finds comments by routeId instead.
     */
    public RealmList<RouteComment> getRouteComments() {
        return this.realmGet$routeComments();
    }

    /**
     * Live results of RouteComment rows with this routeId, newest first by createdAt. They update
     * as rows change and belong to the thread that made the query.
     */
    public RealmResults<RouteComment> queryRouteComments() {
        Realm realm = GalraLioDataManager.getRealm();

        return realm.where(RouteComment.class)
                .equalTo("routeId", this.realmGet$id())
                .sort("createdAt", Sort.DESCENDING)
                .findAll();
    }

    // A non-positive limit returns all comments.
    public RealmResults<RouteComment> queryRouteComments(long limit) {
        // For example, limit 0 or -3 returns every comment, while limit 5 goes on to the query
        // below.
        if (limit <= 0) {
            return queryRouteComments();
        }

        Realm realm = GalraLioDataManager.getRealm();

        return realm.where(RouteComment.class)
                .equalTo("routeId", this.realmGet$id())
                .sort("createdAt", Sort.DESCENDING)
                .limit(limit)
                .findAll();
    }

    /**
     * Same pattern as setPhotos: children get this routeId only on a managed route.
     */
    public void setRouteComments(final RealmList<RouteComment> routeComments) throws NullPointerException {
        Objects.requireNonNull(routeComments);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (RouteComment routeComment : routeComments) {
                            routeComment.setRouteId(realmGet$id());
                        }
                        realmSet$routeComments(routeComments);
                    }
                });
            } else {
                for (RouteComment routeComment : routeComments) {
                    routeComment.setRouteId(this.realmGet$id());
                }
                this.realmSet$routeComments(routeComments);
            }
        } else {
            this.realmSet$routeComments(routeComments);
        }
    }

    /**
     * No fallback here either; null on an unmanaged route whose list was never set.
     */
    public RealmList<Video> getVideos() {
        return this.realmGet$videos();
    }

    /**
     * Only videos whose state is "published", oldest first. This is the opposite order to
     * queryRouteComments.
     */
    public RealmResults<Video> queryVideos() {
        Realm realm = GalraLioDataManager.getRealm();

        return realm.where(Video.class)
                .equalTo("routeId", this.realmGet$id())
                .equalTo("state", "published")
                .sort("createdAt", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Same pattern as setPhotos: each video gets this routeId on a managed route before the list
     * is linked.
     */
    public void setVideos(final RealmList<Video> videos) throws NullPointerException {
        Objects.requireNonNull(videos);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (Video video : videos) {
                            video.setRouteId(realmGet$id());
                        }
                        realmSet$videos(videos);
                    }
                });
            } else {
                for (Video video : videos) {
                    video.setRouteId(this.realmGet$id());
                }
                this.realmSet$videos(videos);
            }
        } else {
            this.realmSet$videos(videos);
        }
    }

    /**
     * Same fallback as getClimbedRoutes, returning detached WishedRoute copies when the list is
     * null.
     */
    public List<WishedRoute> getWishedRoutes() {
        List<WishedRoute> wishedRoutes = this.realmGet$wishedRoutes();

        if (wishedRoutes == null) {
            Realm realm = GalraLioDataManager.getRealm();
            wishedRoutes = realm.copyFromRealm(realm.where(WishedRoute.class).equalTo("routeId", this.realmGet$id()).findAll());
        }

        return wishedRoutes;
    }

    /**
     * Same pattern as setClimbedRoutes, applied to WishedRoute children.
     */
    public void setWishedRoutes(final RealmList<WishedRoute> wishedRoutes) throws NullPointerException {
        Objects.requireNonNull(wishedRoutes);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (WishedRoute wishedRoute : wishedRoutes) {
                            wishedRoute.setRouteId(realmGet$id());
                        }
                        realmSet$wishedRoutes(wishedRoutes);
                    }
                });
            } else {
                for (WishedRoute wishedRoute : wishedRoutes) {
                    wishedRoute.setRouteId(this.realmGet$id());
                }
                this.realmSet$wishedRoutes(wishedRoutes);
            }
        } else {
            this.realmSet$wishedRoutes(wishedRoutes);
        }
    }

    /**
     * Uses the link first, then the first Grade whose id equals gradeId. Unlike the list getters,
     * the result is a live managed object, not a copy, and it is null when no such grade exists.
     */
    public Grade getGrade() {
        Grade grade = this.realmGet$grade();

        if (grade == null) {
            Realm realm = GalraLioDataManager.getRealm();
            grade = realm.where(Grade.class).equalTo("id", this.realmGet$gradeId()).findFirst();
        }

        return grade;
    }

    /**
     * Null is rejected. On a managed route the link and gradeId are written in one transaction, so
     * getGrade gives the same answer whichever of the two it reads.
     */
    public void setGrade(final Grade grade) throws NullPointerException {
        Objects.requireNonNull(grade);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$grade(grade);
                        realmSet$gradeId(grade.getId());
                    }
                });
            } else {
                this.realmSet$grade(grade);
                this.realmSet$gradeId(grade.getId());
            }
        } else {
            // The unmanaged branch stores only the link; gradeId keeps its previous value.
            this.realmSet$grade(grade);
        }
    }

    /**
     * Link first, then a query of Sector by sectorId. Null when neither finds one, which also
     * makes isPurchased and isFree return false.
     */
    public Sector getSector() {
        Sector sector = this.realmGet$sector();

        if (sector == null) {
            Realm realm = GalraLioDataManager.getRealm();
            sector = realm.where(Sector.class).equalTo("id", this.realmGet$sectorId()).findFirst();
        }

        return sector;
    }

    /**
     * As in setGrade: on a managed route the link and sectorId change together; on an unmanaged
     * one only the link changes.
     */
    public void setSector(final Sector sector) throws NullPointerException {
        Objects.requireNonNull(sector);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$sector(sector);
                        realmSet$sectorId(sector.getId());
                    }
                });
            } else {
                this.realmSet$sector(sector);
                this.realmSet$sectorId(sector.getId());
            }
        } else {
            this.realmSet$sector(sector);
        }
    }

    /**
     * Link first, then a query of Crag by cragId; null when no crag matches.
     */
    public Crag getCrag() {
        Crag crag = this.realmGet$crag();

        if (crag == null) {
            Realm realm = GalraLioDataManager.getRealm();
            crag = realm.where(Crag.class).equalTo("id", this.realmGet$cragId()).findFirst();
        }

        return crag;
    }

    /**
     * Keeps crag and cragId in step on a managed route; the unmanaged branch sets only the link.
     */
    public void setCrag(final Crag crag) throws NullPointerException {
        Objects.requireNonNull(crag);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$crag(crag);
                        realmSet$cragId(crag.getId());
                    }
                });
            } else {
                this.realmSet$crag(crag);
                this.realmSet$cragId(crag.getId());
            }
        } else {
            this.realmSet$crag(crag);
        }
    }

    /**
     * Link first, then a query of RouteGroup by routeGroupId.
     */
    public RouteGroup getRouteGroup() {
        RouteGroup routeGroup = this.realmGet$routeGroup();

        if (routeGroup == null) {
            Realm realm = GalraLioDataManager.getRealm();
            routeGroup = realm.where(RouteGroup.class).equalTo("id", this.realmGet$routeGroupId()).findFirst();
        }

        return routeGroup;
    }

    /**
     * Same two-column write as setCrag, for the route group.
     */
    public void setRouteGroup(final RouteGroup routeGroup) throws NullPointerException {
        Objects.requireNonNull(routeGroup);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$routeGroup(routeGroup);
                        realmSet$routeGroupId(routeGroup.getId());
                    }
                });
            } else {
                this.realmSet$routeGroup(routeGroup);
                this.realmSet$routeGroupId(routeGroup.getId());
            }
        } else {
            this.realmSet$routeGroup(routeGroup);
        }
    }

    /**
     * Link first, then a query of Photo by profilePhotoId. The photo helpers below all start here.
     */
    public Photo getProfilePhoto() {
        Photo profilePhoto = this.realmGet$profilePhoto();

        if (profilePhoto == null) {
            Realm realm = GalraLioDataManager.getRealm();
            profilePhoto = realm.where(Photo.class).equalTo("id", this.realmGet$profilePhotoId()).findFirst();
        }

        return profilePhoto;
    }

    /**
     * On a managed route this writes profilePhoto and profilePhotoId together; the unmanaged
     * branch sets only the link.
     */
    public void setProfilePhoto(final Photo profilePhoto) throws NullPointerException {
        Objects.requireNonNull(profilePhoto);

        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();

            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$profilePhoto(profilePhoto);
                        realmSet$profilePhotoId(profilePhoto.getId());
                    }
                });
            } else {
                this.realmSet$profilePhoto(profilePhoto);
                this.realmSet$profilePhotoId(profilePhoto.getId());
            }
        } else {
            this.realmSet$profilePhoto(profilePhoto);
        }
    }

    /**
     * Opens its own transaction with executeTransaction, without the isInTransaction check the
     * setters make, so it needs to be called outside a transaction.
     */
    public void save() {
        Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts a new row or replaces the row with the same id. The managed copy it
                // returns is not kept, so an unmanaged route stays unmanaged and later edits need
                // another save.
                realm.copyToRealmOrUpdate(Route.this);
            }
        });
    }

    /**
     * The body runs on Realm's background thread and reads the route there, so a managed route is
     * first copied out. The success and error callbacks are delivered back on the calling thread.
     */
    public void saveAsync(
            Realm.Transaction.OnSuccess onSuccess,
            Realm.Transaction.OnError onError
    ) {
        // The copy below is made on the calling thread, where this managed object is valid.
        Realm realm = GalraLioDataManager.getRealm();
        // An unmanaged route is handed over by reference, so edits made to it before the
        // background transaction runs may be included in what is saved.
        final Route route = isManaged() ? realm.copyFromRealm(this) : this;
        // Returns at once. The write happens later, and only the callbacks report whether it was
        // done.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(route);
            }
        }, onSuccess, onError);
    }

    /**
     * Passes no callbacks, so the caller is not told about success or failure.
     */
    public void saveAsync() {
        this.saveAsync(null, null);
    }

    /**
     * Same as the instance save, for a route the caller holds; it opens its own transaction in the
     * same way.
     */
    public static void save(final Route route) throws IllegalArgumentException {
        Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(route);
            }
        });
    }

    /**
     * Same as the instance saveAsync: a managed route is copied out on the calling thread before
     * the background write.
     */
    public static void saveAsync(
            final Route route,
            Realm.Transaction.OnSuccess onSuccess,
            Realm.Transaction.OnError onError
    ) throws IllegalArgumentException {
        Realm realm = GalraLioDataManager.getRealm();
        final Route copy = route.isManaged() ? realm.copyFromRealm(route) : route;
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, onSuccess, onError);
    }
    
    /**
     * Removes the row synchronously in its own transaction.
     */
    public void delete() {
        // Returns without doing anything when the route is unmanaged or no longer valid, for
        // example when it was already deleted.
        if (!this.isManaged() || !this.isValid()) return;

        Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // deleteFromRealm must run inside a write transaction. Afterwards isValid() on
                // this instance returns false.
                deleteFromRealm();
            }
        });
    }

    /**
     * Deletes on Realm's background thread and reports through the optional callbacks.
     */
    public void deleteAsync(
            Realm.Transaction.OnSuccess onSuccess,
            Realm.Transaction.OnError onError
    ) {
        // On this early return neither callback is called, so a caller waiting on them hears
        // nothing.
        if (!this.isManaged() || !this.isValid()) return;
        
        Realm realm = GalraLioDataManager.getRealm();
        // Only the id crosses to the background thread, because the managed object belongs to the
        // calling thread.
        final Integer routeId = this.realmGet$id();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Looks the row up again by primary key in the background Realm.
                Route managedRoute = realm.where(Route.class).equalTo(DB_ID, routeId).findFirst();
                // If the row is already gone, nothing is deleted, and the transaction still
                // completes and reports success.
                if (managedRoute != null) {
                    managedRoute.deleteFromRealm();
                }
            }
        }, onSuccess, onError);
    }
    
    /**
     * Static form of delete, with the same silent return for unmanaged or invalid routes.
     */
    public static void delete(final Route route) {
        if (!route.isManaged() || !route.isValid()) return;

        Realm realm = GalraLioDataManager.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                route.deleteFromRealm();
            }
        });
    }

    /**
     * Static form of deleteAsync; an unmanaged or invalid route skips both callbacks.
     */
    public static void deleteAsync(
            final Route route,
            Realm.Transaction.OnSuccess onSuccess,
            Realm.Transaction.OnError onError
    ) {
        if (!route.isManaged() || !route.isValid()) return;

        Realm realm = GalraLioDataManager.getRealm();
        // getId reads the same value as realmGet$id, captured on the calling thread.
        final Integer routeId = route.getId();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Route managedRoute = realm.where(Route.class).equalTo(DB_ID, routeId).findFirst();
                if (managedRoute != null) {
                    managedRoute.deleteFromRealm();
                }
            }
        }, onSuccess, onError);
    }
    
    /**
     * Returns the live managed route with this id, or null if there is none.
     */
    public static Route get(Integer id) {
        Realm realm = GalraLioDataManager.getRealm();

        return realm.where(Route.class).equalTo(DB_ID, id).findFirst();
    }

    /**
     * Live results of every stored route, in no defined order.
     */
    public static RealmResults<Route> getAll() {
        Realm realm = GalraLioDataManager.getRealm();
        
        return realm.where(Route.class).findAll();
    }

    /**
     * Goes through getGrade, so it also works when only gradeId is set. Null when no grade is
     * found.
     */
    public Integer getGradeValue() {
        Grade grade = this.getGrade();

        return grade != null ? grade.getValue() : null;
    }

    @Deprecated
    public String getPhotoUrl() {
        // Delegates to the profile photo; null when getProfilePhoto finds none.
        Photo photo = this.getProfilePhoto();

        return photo != null ? photo.getPhotoUrl() : null;
    }

    /**
     * Delegates to Photo.getGlideUrl; null without a profile photo.
     */
    public GlideUrl getGlideUrl() {
        Photo photo = this.getProfilePhoto();

        return photo != null ? photo.getGlideUrl() : null;
    }

    /**
     * The file comes from Photo.getPhotoFile and may not exist on disk. Null without a profile
     * photo.
     */
    public File getPhotoFile(Context context) {
        Photo photo = this.getProfilePhoto();

        return photo != null ? photo.getPhotoFile(context) : null;
    }

    // Prefers a readable local file, otherwise the remote URL.
    public Object getPhotoObject(Context context) {
        File photoFile = this.getPhotoFile(context);

        // All four checks must pass; for example, a missing file or a directory at that path falls
        // through to the URL.
        if (photoFile != null && photoFile.exists() && photoFile.isFile() && photoFile.canRead()) {
            return photoFile;
        }

        // Also null when the route has no profile photo. The result is therefore a File, a
        // GlideUrl or null, all of which Glide's load accepts.
        return this.getGlideUrl();
    }

    /**
     * Each call goes to DatabaseHelper2 separately. Code that needs both the flag and the record
     * can call getClimbedRoute once and test it for null.
     */
    public boolean isClimbed() {
        return DatabaseHelper2.getClimbedRoute(this) != null;
    }

    public ClimbedRoute getClimbedRoute() {
        return DatabaseHelper2.getClimbedRoute(this);
    }

    /**
     * Same pattern as isClimbed, for wish-list records through DatabaseHelper2.getWishedRoute.
     */
    public boolean isWished() {
        return DatabaseHelper2.getWishedRoute(this) != null;
    }

    public WishedRoute getWishedRoute() {
        return DatabaseHelper2.getWishedRoute(this);
    }

    /**
     * False when the sector cannot be found by link or by sectorId, as well as when the sector
     * says it is not purchased.
     */
    public boolean isPurchased() {
        Sector sector = this.getSector();

        return sector != null && sector.isPurchased();
    }

    /**
     * Also false without a sector, so a route with no sector is neither purchased nor free.
     */
    public boolean isFree() {
        Sector sector = this.getSector();

        return sector != null && sector.isFree();
    }

    /**
     * On a plain instance these accessors read the fields. Realm's proxy subclass overrides them
     * for managed objects to read the database, which is why the public getters call them instead
     * of the fields.
     */
    @Override
    public String realmGet$ability() {
        return ability;
    }

    @Override
    public String realmGet$anchorType() {
        return anchorType;
    }

    /**
     * Null on an unmanaged route until a list is set; getClimbedRoutes relies on that null to run
     * its query.
     */
    @Override
    public RealmList<ClimbedRoute> realmGet$climbedRoutes() {
        return climbedRoutes;
    }

    @Override
    public Crag realmGet$crag() {
        return crag;
    }

    @Override
    public Integer realmGet$cragId() {
        return cragId;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public Date realmGet$deletedAt() {
        return deletedAt;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$firstAscent() {
        return firstAscent;
    }

    /**
     * Returns the link only. getGrade adds the gradeId fallback on top of it.
     */
    @Override
    public Grade realmGet$grade() {
        return grade;
    }

    @Override
    public Integer realmGet$gradeId() {
        return gradeId;
    }

    @Override
    public String realmGet$hold() {
        return hold;
    }

    /**
     * No null check; the queries in this class pass this value straight to equalTo.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$length() {
        return length;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nitt() {
        return nitt;
    }

    @Override
    public Integer realmGet$nittNumber() {
        return nittNumber;
    }

    @Override
    public String realmGet$nittState() {
        return nittState;
    }

    @Override
    public String realmGet$nittType() {
        return nittType;
    }

    @Override
    public RealmList<Photo> realmGet$photos() {
        return photos;
    }

    @Override
    public Photo realmGet$profilePhoto() {
        return profilePhoto;
    }

    @Override
    public Integer realmGet$profilePhotoId() {
        return profilePhotoId;
    }

    @Override
    public String realmGet$profilePhotoPath() {
        return profilePhotoPath;
    }

    @Override
    public RealmList<RouteComment> realmGet$routeComments() {
        return routeComments;
    }

    @Override
    public RouteGroup realmGet$routeGroup() {
        return routeGroup;
    }

    @Override
    public Integer realmGet$routeGroupId() {
        return routeGroupId;
    }

    @Override
    public Integer realmGet$routeGroupNumber() {
        return routeGroupNumber;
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
    public String realmGet$setter() {
        return setter;
    }

    @Override
    public Boolean realmGet$sitStart() {
        return sitStart;
    }

    @Override
    public Integer realmGet$stars() {
        return stars;
    }

    @Override
    public String realmGet$style() {
        return style;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public RealmList<Video> realmGet$videos() {
        return videos;
    }

    @Override
    public RealmList<WishedRoute> realmGet$wishedRoutes() {
        return wishedRoutes;
    }

    /**
     * Plain field writes with no null check and no transaction. Calling them directly skips both
     * the requireNonNull checks and the transaction handling of the public setters.
     */
    @Override
    public void realmSet$ability(String ability) {
        this.ability = ability;
    }

    @Override
    public void realmSet$anchorType(String anchorType) {
        this.anchorType = anchorType;
    }

    @Override
    public void realmSet$climbedRoutes(RealmList<ClimbedRoute> climbedRoutes) {
        this.climbedRoutes = climbedRoutes;
    }

    @Override
    public void realmSet$crag(Crag crag) {
        this.crag = crag;
    }

    @Override
    public void realmSet$cragId(Integer cragId) {
        this.cragId = cragId;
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
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$firstAscent(String firstAscent) {
        this.firstAscent = firstAscent;
    }

    /**
     * Sets only the link. setGrade is what keeps gradeId in step with it.
     */
    @Override
    public void realmSet$grade(Grade grade) {
        this.grade = grade;
    }

    @Override
    public void realmSet$gradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    @Override
    public void realmSet$hold(String hold) {
        this.hold = hold;
    }

    /**
     * Accepts null here, unlike setId, which rejects it.
     */
    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$length(Integer length) {
        this.length = length;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nitt(String nitt) {
        this.nitt = nitt;
    }

    @Override
    public void realmSet$nittNumber(Integer nittNumber) {
        this.nittNumber = nittNumber;
    }

    @Override
    public void realmSet$nittState(String nittState) {
        this.nittState = nittState;
    }

    @Override
    public void realmSet$nittType(String nittType) {
        this.nittType = nittType;
    }

    @Override
    public void realmSet$photos(RealmList<Photo> photos) {
        this.photos = photos;
    }

    @Override
    public void realmSet$profilePhoto(Photo profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    @Override
    public void realmSet$profilePhotoId(Integer profilePhotoId) {
        this.profilePhotoId = profilePhotoId;
    }

    @Override
    public void realmSet$profilePhotoPath(String profilePhotoPath) {
        this.profilePhotoPath = profilePhotoPath;
    }

    @Override
    public void realmSet$routeComments(RealmList<RouteComment> routeComments) {
        this.routeComments = routeComments;
    }

    @Override
    public void realmSet$routeGroup(RouteGroup routeGroup) {
        this.routeGroup = routeGroup;
    }

    @Override
    public void realmSet$routeGroupId(Integer routeGroupId) {
        this.routeGroupId = routeGroupId;
    }

    @Override
    public void realmSet$routeGroupNumber(Integer routeGroupNumber) {
        this.routeGroupNumber = routeGroupNumber;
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
    public void realmSet$setter(String setter) {
        this.setter = setter;
    }

    /**
     * Accepts null, unlike setSitStart.
     */
    @Override
    public void realmSet$sitStart(Boolean sitStart) {
        this.sitStart = sitStart;
    }

    @Override
    public void realmSet$stars(Integer stars) {
        this.stars = stars;
    }

    @Override
    public void realmSet$style(String style) {
        this.style = style;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$videos(RealmList<Video> videos) {
        this.videos = videos;
    }

    /**
     * Replaces the list reference only; it does not set routeId on the children the way
     * setWishedRoutes does on a managed route.
     */
    @Override
    public void realmSet$wishedRoutes(RealmList<WishedRoute> wishedRoutes) {
        this.wishedRoutes = wishedRoutes;
    }

}
