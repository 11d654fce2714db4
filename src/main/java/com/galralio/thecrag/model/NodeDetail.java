/*
 * Realm model for one node of a place tree, filled either from positional JSON arrays or from
 * lighter model objects. Records point upward through parentId. getIdPath, getPath and the helpers
 * that inherit descriptions, tags and web covers walk that chain one lookup at a time. Descendant
 * queries instead match idPath against this node's path plus the separator. setName keeps
 * normalizedName in step for accent-insensitive filters, and setGradeScores refreshes the min, max
 * and average columns. The JSON setters copy the record id into child rows, so the id slot must be
 * read first, which every positional reader does. Nested enums convert between long and short type
 * spellings.
 */
package com.galralio.thecrag.model;
import android.util.Log;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.galralio.thecrag.data.TheCragDataManager;
import io.realm.Case;
import io.realm.RealmResults;
import io.realm.Sort;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import io.realm.RealmQuery;
import android.location.Location;
import com.google.gson.Gson;
import com.galralio.model2.Crag;
import java.util.Date;
import java.util.stream.Collectors;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galralio.MyApplication;
import com.galralio.R;
import com.google.gson.JsonDeserializer;
import java.util.Arrays;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonParseException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The full details of a specific Node.
 */
/**
 * Esto es el modelo que contiene toda la informacion del crag
 */
/**
 * Realm model for one node's detail record. This file holds the history and style links and the
 * deprecated positional JSON reader that fills the whole record.
 */
// Nested enums for area types, node types and data keys, along with their lookup and string
// conversion helpers.
@SuppressWarnings("WeakerAccess")
public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

	/**
	 * Log tag shared by the debug output in getIdPath, getTagsWithInherited and
	 * getAllNotCountryChildNodesForAreaType.
	 */
	public static final String TAG = "NodeDetail";

	/**
	 * Joins ancestor ids in idPath and ancestor names in getPath. Descendant queries append it to
	 * this node's idPath before prefix matching, so the prefix "10/2/" cannot match a record under
	 * "10/20". The field is public and not final; changing it at runtime would split stored paths
	 * from new queries.
	 */
	public static String ID_PATH_SEPARATOR = "/";

	// node types, both long form when sent in JSON by the API and abbreviated form
	// as stored in our local database

	public static final String NODE_TYPE_AREA = "area";
	/**
	 * Records keep whichever spelling their source sent. The NodeType and AreaType enums return
	 * both spellings from getPossibleValues, so the in() queries match rows stored either way.
	 */
	public static final String NODE_TYPE_AREA_ABBR = "a";
	public static final String NODE_TYPE_ROUTE = "route";
	public static final String NODE_TYPE_ROUTE_ABBR = "r";
	public static final String NODE_TYPE_ROOT = "root";
	public static final String NODE_TYPE_ROOT_ABBR = "w";
	public static final String NODE_TYPE_LINK = "link";
	public static final String NODE_TYPE_LINK_ABBR = "l";
	public static final String NODE_TYPE_ANNOTATION = "annotation";
	public static final String NODE_TYPE_ANNOTATION_ABBR = "n";
	public static final String NODE_TYPE_MERGED = "merged";
	public static final String NODE_TYPE_MERGED_ABBR = "m";
	public static final String NODE_TYPE_DELETED = "deleted";
	public static final String NODE_TYPE_DELETED_ABBR = "d";

	// area types, both long form when sent in JSON by the API and abbreviated form as
	// stored in our local database

	public static final String AREA_TYPE_REGION = "Region";
	/**
	 * A single letter is not always enough to tell area types apart. Two-letter codes separate
	 * types that share a first letter: Feature "Fe" and Field "Fi", Crag "Cr" and Cliff "Cl", Area
	 * "A" and Artificial "Ar".
	 */
	public static final String AREA_TYPE_REGION_ABBR = "R";
	public static final String AREA_TYPE_AREA = "Area";
	public static final String AREA_TYPE_AREA_ABBR = "A";
	public static final String AREA_TYPE_SECTOR = "Sector";
	public static final String AREA_TYPE_SECTOR_ABBR = "S";
	public static final String AREA_TYPE_FEATURE = "Feature";
	public static final String AREA_TYPE_FEATURE_ABBR = "Fe";
	public static final String AREA_TYPE_CRAG = "Crag";
	public static final String AREA_TYPE_CRAG_ABBR = "Cr";
	public static final String AREA_TYPE_CLIFF = "Cliff";
	public static final String AREA_TYPE_CLIFF_ABBR = "Cl";
	public static final String AREA_TYPE_BOULDER = "Boulder";
	public static final String AREA_TYPE_BOULDER_ABBR = "B";
	public static final String AREA_TYPE_GYM = "Gym";
	public static final String AREA_TYPE_GYM_ABBR = "G";
	public static final String AREA_TYPE_FIELD = "Field";
	public static final String AREA_TYPE_FIELD_ABBR = "Fi";
	public static final String AREA_TYPE_ARTIFICIAL = "Artificial";
	public static final String AREA_TYPE_ARTIFICIAL_ABBR = "Ar";
	public static final String AREA_TYPE_UNKNOWN = "Unknown";
	public static final String AREA_TYPE_UNKNOWN_ABBR = "U";

	// gear styles, both long form when sent in JSON by the API and abbreviated form as
	// stored in our local database

	public static final String GEAR_STYLE_Trad = "Trad";
	/**
	 * Trad "Tr" and Traverse "Trav" share a prefix, so gear codes have to be compared whole and
	 * never by startsWith. Gear Boulder and area type Boulder both use "B", so a bare "B" means
	 * different things in the gearStyle and areaType columns.
	 */
	public static final String GEAR_STYLE_Trad_ABBR = "Tr";
	public static final String GEAR_STYLE_Sport = "Sport";
	public static final String GEAR_STYLE_Sport_ABBR = "S";
	public static final String GEAR_STYLE_Top_rope = "Top rope";
	public static final String GEAR_STYLE_Top_rope_ABBR = "To";
	public static final String GEAR_STYLE_Aid = "Aid";
	public static final String GEAR_STYLE_Aid_ABBR = "Ai";
	public static final String GEAR_STYLE_Ice = "Ice";
	public static final String GEAR_STYLE_Ice_ABBR = "I";
	public static final String GEAR_STYLE_Boulder = "Boulder";
	public static final String GEAR_STYLE_Boulder_ABBR = "B";
	public static final String GEAR_STYLE_Traverse = "Traverse";
	public static final String GEAR_STYLE_Traverse_ABBR = "Trav";
	public static final String GEAR_STYLE_DWS = "DWS";
	public static final String GEAR_STYLE_DWS_ABBR = "D";
	public static final String GEAR_STYLE_Alpine = "Alpine";
	public static final String GEAR_STYLE_Alpine_ABBR = "Al";
	public static final String GEAR_STYLE_Via_ferrata = "Via ferrata";
	public static final String GEAR_STYLE_Via_ferrata_ABBR = "V";
	public static final String GEAR_STYLE_Unknown = "Unknown";
	public static final String GEAR_STYLE_Unknown_ABBR = "U";

	// relative IDs

	public static final String DATA_RELATIVE_TO_LEAF = "leaf";
	/**
	 * generateRelativeTo returns "leaf", "tlc" or "dynamic", the same strings as
	 * DATA_RELATIVE_TO_LEAF, DATA_RELATIVE_TO_TOP_LEVEL_CRAG and DATA_RELATIVE_TO_DYNAMIC. The
	 * share-link builders also end their paths with "tlc" or "leaf".
	 */
	public static final String DATA_RELATIVE_TO_SELF = "self";
	public static final String DATA_RELATIVE_TO_AREA_LEAF = "arealeaf";
	public static final String DATA_RELATIVE_TO_DYNAMIC = "dynamic";
	public static final String DATA_RELATIVE_TO_CHILD = "child";
	public static final String DATA_RELATIVE_TO_SIBLINGS = "siblings";
	public static final String DATA_RELATIVE_TO_ANCESTOR_SIBLINGS = "ancestor-siblings";
	public static final String DATA_RELATIVE_TO_ANCESTOR_COUNTRY_SIBLINGS = "ancestor-country-siblings";
	public static final String DATA_RELATIVE_TO_ANCESTORS = "ancestors";
	public static final String DATA_RELATIVE_TO_TOP_LEVEL_CRAG = "tlc";

	// JSON fields (received from server)

	public static final String JSON_ID = "NodeID";
	/**
	 * The same strings name the slots in the positional layout lists of the deserializers below.
	 * There they label array positions and are not read as object keys.
	 */
	public static final String JSON_NODE_TYPE = "NodeType";
	public static final String JSON_NAME = "Name";
	public static final String JSON_SIBLING_SEQUENCE = "SiblingSequence";
	public static final String JSON_ALTERNATE_NAME = "AlternateName";
	public static final String JSON_PARENT_ID = "ParentID";
	public static final String JSON_POINT = "Point";
	public static final String JSON_FENCE = "Fence";
	public static final String JSON_URL = "URL";
	public static final String JSON_LAST_UPDATED = "LastUpdated";
	public static final String JSON_HISTORY = "History";
	public static final String JSON_BAND_PROFILE = "BandProfile";
	public static final String JSON_BAND = "Band";
	public static final String JSON_PITCHES = "Pitches";
	public static final String JSON_NUMBER_ASCENTS = "NumberAscents";
	public static final String JSON_STYLES = "Styles";
	public static final String JSON_STARS = "Stars";
	public static final String JSON_BOUNDED_BOX = "BoundedBox";
	public static final String JSON_DEPTH = "Depth";
	public static final String JSON_ASCENT_BAND_PROFILE = "AscentBandProfile";
	public static final String JSON_GEAR_STYLE = "GearStyle";
	public static final String JSON_DESCRIPTION = "Description";
	public static final String JSON_AREA_TYPE = "AreaType";
	public static final String JSON_NUMBER_ROUTES = "NumberRoutes";
	public static final String JSON_NUMBER_TOPOS = "NumberTopos";
	public static final String JSON_NUMBER_CHILD_AREAS = "NumberChildAreas";
	public static final String JSON_HEIGHT = "Height";
	public static final String JSON_WEB_COVER = "Webcover";
	public static final String JSON_KUDOS = "Kudos";
	public static final String JSON_POPULARITY = "Popularity";
	public static final String JSON_BOLTS = "Bolts";
	public static final String JSON_TOPO = "Topo";
	public static final String JSON_GRADE = "Grade";
	public static final String JSON_SEASONALITY = "Seasonality";
	public static final String JSON_REGISTERED_GRADES = "RegisteredGrades";
	public static final String JSON_COUNTRY_NODE_ID = "CountryNodeID";
	public static final String JSON_PRICE = "Price";
	public static final String JSON_GRADE_CONTRIBUTION = "GradeContribution";
	public static final String JSON_TOP_LEVEL_CRAG = "TLC";
	public static final String JSON_TAG = "Tag";
	public static final String JSON_WARNINGS = "Warnings";
	public static final String JSON_ARCHIVED = "Archived";

	// database column names

	public static final String DB_ID = "id";
	public static final String DB_NODE_TYPE = "nodeType";
	public static final String DB_NAME = "name";
	public static final String DB_NORMALIZED_NAME = "normalizedName";
	public static final String DB_SIBLING_SEQUENCE = "siblingSequence";
	public static final String DB_ALTERNATE_NAME = "alternateName";
	public static final String DB_PARENT_ID = "parentId";
	public static final String DB_POINT = "point";
	public static final String DB_URL = "url";
	public static final String DB_LAST_UPDATED_AT = "lastUpdatedAt";
	public static final String DB_HISTORY = "history";
	public static final String DB_BAND_PROFILE = "bandProfile";
	public static final String DB_STYLE = "style";
	public static final String DB_ROUTE_COUNT = "routeCount";
	public static final String DB_TOPO_COUNT = "topoCount";
	public static final String DB_BOUNDED_BOX = "boundedBox";
	public static final String DB_FENCE = "fence";
	public static final String DB_DEPTH = "depth";
	public static final String DB_AREA_TYPE = "areaType";
	public static final String DB_ASCENT_BAND_PROFILE = "ascentBandProfile";
	public static final String DB_GEAR_STYLE = "gearStyle";
	public static final String DB_DESCRIPTIONS = "descriptions";
	public static final String DB_HEIGHT = "height";
	public static final String DB_TOPOS = "topos";
	public static final String DB_POPULARITY = "popularity";
	public static final String DB_KUDOS = "kudos";
	public static final String DB_WEB_COVERS = "webCovers";
	public static final String DB_LONGITUDE = "longitude";
	public static final String DB_LATITUDE = "latitude";
	public static final String DB_ASCENT_COUNT = "ascentCount";
	public static final String DB_TOPO_IDS = "topoIds";
	public static final String DB_GHOST_NODE_IDS = "ghostNodeIds";
	public static final String DB_BOLT_COUNT = "boltCount";
	public static final String DB_SEASONALITY = "seasonality";
	public static final String DB_REGISTERED_GRADES = "registeredGrades";
	public static final String DB_COUNTRY_NODE_ID = "countryNodeId";
	public static final String DB_WARNINGS = "warnings";
	public static final String DB_GRADE_CONTRIBUTIONS = "gradeContributions";
	public static final String DB_TAG_IDS = "tagIds";
	public static final String DB_TOP_LEVEL_CRAG_NODE_ID = "topLevelCragNodeId";
	public static final String DB_RELATIVE_TO_LEAF = "relativeToLeaf";
	public static final String DB_PITCH_COUNT = "pitchCount";
	public static final String DB_STARS = "stars";
	public static final String DB_QUALITY = "quality";
	public static final String DB_GRADE_SCORES = "gradeScores";
	public static final String DB_GRADE_SCORE_MIN = "gradeScoreMin";
	public static final String DB_GRADE_SCORE_MAX = "gradeScoreMax";
	public static final String DB_GRADE_SCORE_AVG = "gradeScoreAvg";
	public static final String DB_ID_PATH = "idPath";

	// data types
	public static final String DATA_TYPE_BAND_PROFILE = "BandProfile";
	/**
	 * These strings match the JSON_ keys plus "Ghosts", and the DataType enum holds the same set
	 * as constants.
	 */
	public static final String DATA_TYPE_ASCENT_BAND_PROFILE = "AscentBandProfile";
	public static final String DATA_TYPE_BAND = "Band";
	public static final String DATA_TYPE_NODE_ID = "NodeID";
	public static final String DATA_TYPE_PITCHES = "Pitches";
	public static final String DATA_TYPE_NUMBER_ASCENTS = "NumberAscents";
	public static final String DATA_TYPE_STYLES = "Styles";
	public static final String DATA_TYPE_STARS = "Stars";
	public static final String DATA_TYPE_NODE_TYPE = "NodeType";
	public static final String DATA_TYPE_ALTERNATE_NAME = "AlternateName";
	public static final String DATA_TYPE_PARENT_ID = "ParentID";
	public static final String DATA_TYPE_POINT = "Point";
	public static final String DATA_TYPE_URL = "URL";
	public static final String DATA_TYPE_NAME = "Name";
	public static final String DATA_TYPE_ARCHIVED = "Archived";
	public static final String DATA_TYPE_LAST_UPDATED = "LastUpdated";
	public static final String DATA_TYPE_BOUNDED_BOX = "BoundedBox";
	public static final String DATA_TYPE_DEPTH = "Depth";
	public static final String DATA_TYPE_GEAR_STYLE = "GearStyle";
	public static final String DATA_TYPE_FENCE = "Fence";
	public static final String DATA_TYPE_DESCRIPTION = "Description";
	public static final String DATA_TYPE_AREA_TYPE = "AreaType";
	public static final String DATA_TYPE_NUMBER_ROUTES = "NumberRoutes";
	public static final String DATA_TYPE_NUMBER_TOPOS = "NumberTopos";
	public static final String DATA_TYPE_HEIGHT = "Height";
	public static final String DATA_TYPE_WEB_COVER = "Webcover";
	public static final String DATA_TYPE_KUDOS = "Kudos";
	public static final String DATA_TYPE_POPULARITY = "Popularity";
	public static final String DATA_TYPE_BOLTS = "Bolts";
	public static final String DATA_TYPE_TOPO = "Topo";
	public static final String DATA_TYPE_GRADE = "Grade";
	public static final String DATA_TYPE_SEASONALITY = "Seasonality";
	public static final String DATA_TYPE_NUMBER_CHILD_AREAS = "NumberChildAreas";
	public static final String DATA_TYPE_HISTORY = "History";
	public static final String DATA_TYPE_REGISTERED_GRADES = "RegisteredGrades";
	public static final String DATA_TYPE_COUNTRY_NODE_ID = "CountryNodeID";
	public static final String DATA_TYPE_SIBLING_SEQUENCE = "SiblingSequence";
	public static final String DATA_TYPE_PRICE = "Price";
	public static final String DATA_TYPE_GRADE_CONTRIBUTION = "GradeContribution";
	public static final String DATA_TYPE_TOP_LEVEL_CRAG = "TLC";
	public static final String DATA_TYPE_TAG = "Tag";
	public static final String DATA_TYPE_WARNINGS = "Warnings";
	public static final String DATA_TYPE_GHOSTS = "Ghosts";

	/**
	 * Null until assigned elsewhere. It must be set before getNodeDetailPathList is called with
	 * includeWorldNode false, since it is dereferenced there.
	 */
	// root/world node
	public static Long NODE_ID_OF_WORLD = 7546063L;
	/**
	 * Like the world id above, these ids are mutable public statics. getPath, isWorld and
	 * getNodeDetailPathList read NODE_ID_OF_WORLD at call time, so reassigning it changes which
	 * ancestor they treat as the top of the tree.
	 */
	public static Long NODE_ID_OF_AUSTRIA = 11747227L;
	public static Long NODE_ID_OF_SWITZERLAND = 11747203L;
	public static Long NODE_ID_OF_AUSTRALIA = 11737699L;
	public static Long NODE_ID_OF_TEST_AREA = 11737939L;

	// virtual top node
	public static Long NODE_ID_OF_VIRTUAL = 3160295328L;

	@PrimaryKey @Required @RealmField(name = DB_ID) private Long id;
	/**
	 * Holds the long ("route") or short ("r") spelling exactly as received. isRoute, the is-area
	 * checks and the in() queries accept both spellings.
	 */
	@Index @RealmField(name = DB_NODE_TYPE) private String nodeType;
	/**
	 * Nullable. isRelativeToLeaf reads null as false, and generateSince reads the flag only
	 * through that method.
	 */
	@Index @RealmField(name = DB_RELATIVE_TO_LEAF) private Boolean relativeToLeaf;
	/**
	 * Write this through setName so normalizedName stays in step. Writing realmSet$name directly
	 * would leave the normalized copy stale, and filters that search it would miss the new name.
	 */
	@Index @RealmField(name = DB_NAME) private String name;
	/**
	 * Holds the name after NFD decomposition with combining marks stripped. The name filters
	 * normalize the filter text the same way and search this column as well as name, so a filter
	 * without accents still finds an accented name.
	 */
	@Index @RealmField(name = DB_NORMALIZED_NAME) private String normalizedName;
	/**
	 * This is the first sort key for child lists, with ties then ordered by name. A null value
	 * sorts by Realm's rule for nulls, not by any rule in this class.
	 */
	@Index @RealmField(name = DB_SIBLING_SEQUENCE) private Integer siblingSequence;
	@RealmField(name = DB_ALTERNATE_NAME) private String alternateName;
	/**
	 * The only upward link. getParentNode, getIdPath, getPath and every ancestor walk follow it
	 * one primary-key lookup at a time, and a null value or a parent missing from the store ends
	 * the walk.
	 */
	@Index @RealmField(name = DB_PARENT_ID) private Long parentId;
	/**
	 * Holds two entries in [longitude, latitude] order. setPoint copies index 0 into longitude and
	 * index 1 into latitude.
	 */
	@RealmField(name = DB_POINT) private RealmList<Double> point;
	/**
	 * Kept as its own column so bounding-box queries can run between() on it. It may be null when
	 * only point is set, and then getLatitude falls back to point[1].
	 */
	@RealmField(name = DB_LATITUDE) private Double latitude;
	@RealmField(name = DB_LONGITUDE) private Double longitude;
	/**
	 * A site-relative path. getFullUrl appends it straight after the host with no separator added.
	 */
	@RealmField(name = DB_URL) private String url;
	/**
	 * Counted in seconds: toString multiplies it by 1000 to build a Date. getLastUpdatedAt reports
	 * null as 1.
	 */
	@Index @RealmField(name = DB_LAST_UPDATED_AT) private Long lastUpdatedAt;
	/**
	 * Holds only this node's own descriptions. getDescriptions(true) appends those of each
	 * ancestor after them.
	 */
	@RealmField(name = DB_DESCRIPTIONS) private RealmList<NodeDescription> descriptions;

	/**
	 * Filled from JSON entries of exactly three values: type, date and climbers.
	 */
	@RealmField(name = DB_HISTORY) private RealmList<NodeHistory> history;

	/**
	 * The Band profile combines multiple properties to a "band" value.
	 */
	@RealmField(name = DB_BAND_PROFILE) private RealmList<Integer> bandProfile;

	/**
	 * The Ascent-Band profile combines the bands from Ascents.
	 */
	@RealmField(name = DB_ASCENT_BAND_PROFILE) private RealmList<Integer> ascentBandProfile;

	/**
	 * Filled from the Pitches slot; only a JSON primitive is accepted.
	 */
	@RealmField(name = DB_PITCH_COUNT) private Integer pitchCount;
	@RealmField(name = DB_ASCENT_COUNT) private Integer ascentCount;
    /**
     * Holds a single NodeStyle, built from the "Styles" object when that slot is present.
     */
    // Field ---------------------------------------------------------------------------------------
	@RealmField(name = DB_STYLE) private NodeStyle style;
	/**
	 * Filled together with quality from one two-element JSON array. Index 0 goes to stars and
	 * index 1 to quality.
	 */
	@RealmField(name = DB_STARS) private Double stars;
	@RealmField(name = DB_QUALITY) private Double quality;
	/**
	 * Each entry is parsed from a positional array; see setWarnings for the slot order.
	 */
	@RealmField(name = DB_WARNINGS) private RealmList<NodeWarning> warnings;

	/**
	 * Holds exactly four numbers when filled from JSON, copied in the order received. Any other
	 * length stores an empty list.
	 */
	@RealmField(name = DB_BOUNDED_BOX) private RealmList<Double> boundedBox;
	/**
	 * The level in the tree. isWorld treats 0 and isCountry treats 2 as their levels,
	 * generateRelativeTo compares it against 3, and the not-country area queries sort on it first.
	 */
	@Index @RealmField(name = DB_DEPTH) private Integer depth;
	/**
	 * Like nodeType, stores either the long name or the short code. AreaType.get and
	 * getPossibleValues cover both spellings.
	 */
	@Index @RealmField(name = DB_AREA_TYPE) private String areaType;
	@RealmField(name = DB_GEAR_STYLE) private String gearStyle;
	/**
	 * A flat list of coordinate pairs. JSON [[a,b],[c,d]] is stored as [a,b,c,d], so the first
	 * value of each pair sits at an even index.
	 */
	@RealmField(name = DB_FENCE) private RealmList<Double> fence;
	@RealmField(name = DB_ROUTE_COUNT) private Integer routeCount;
	@RealmField(name = DB_TOPO_COUNT) private Integer topoCount;
	@RealmField(name = DB_HEIGHT) private Integer height;
	/**
	 * Full topo records parsed from the Topo slot. topoIds holds their ids plus any ids that
	 * arrived bare, so this list can be shorter than topoIds.
	 */
	@RealmField(name = DB_TOPOS) private RealmList<Topo> topos;
	/**
	 * getWebCovers() on a managed record may return an ancestor's list in place of this one when
	 * this list is empty.
	 */
	@RealmField(name = DB_WEB_COVERS) private RealmList<WebCover> webCovers;
	@RealmField(name = DB_KUDOS) private Integer kudos;
	/**
	 * Filled from the Popularity slot; entries that are not primitives are dropped and later
	 * entries move down.
	 */
	@RealmField(name = DB_POPULARITY) private RealmList<Double> popularity;
	@RealmField(name = DB_BOLT_COUNT) private Integer boltCount;
	/**
	 * getTopos(boolean) and getToposCount query Topo rows by these ids, so both need this list to
	 * be non-null.
	 */
	@RealmField(name = DB_TOPO_IDS) private RealmList<Long> topoIds;
	@RealmField(name = DB_SEASONALITY) private RealmList<Integer> seasonality;
	/**
	 * Each entry holds a grade system and a lower and upper grade, parsed from a three-slot array.
	 */
	@RealmField(name = DB_REGISTERED_GRADES) private RealmList<RegisteredGrade> registeredGrades;
	/**
	 * Id of the country ancestor. isCountry also accepts a record whose own id equals this value.
	 */
	@Index @RealmField(name = DB_COUNTRY_NODE_ID) private Long countryNodeId;
	/**
	 * getPrimaryGradeContribution picks from this list: the first entry flagged primary, otherwise
	 * the first entry.
	 */
	@RealmField(name = DB_GRADE_CONTRIBUTIONS) private RealmList<GradeContribution> gradeContributions;
	/**
	 * isClosed looks in this list for Tag.CLOSED_TAG_ID. getTags and getTagsWithInherited need it
	 * to be non-null.
	 */
	@RealmField(name = DB_TAG_IDS) private RealmList<Long> tagIds;
	/**
	 * When equal to id, this record is its own top-level crag. When set at all, generateRelativeTo
	 * answers "leaf", and generateSince may return null.
	 */
	@RealmField(name = DB_TOP_LEVEL_CRAG_NODE_ID) private Long topLevelCragNodeId;
	/**
	 * The raw score list. fillScoreValues derives the min, max and average columns from its first
	 * two entries.
	 */
	@RealmField(name = DB_GRADE_SCORES) private RealmList<Integer> gradeScores;
	/**
	 * These three derived columns are indexed because the area listings sort on gradeScoreAvg, and
	 * the grade helpers pass min and max to Grade.get when a contribution has no grade of its own.
	 */
	@Index @RealmField(name = DB_GRADE_SCORE_MIN) private Integer gradeScoreMin;
	@Index @RealmField(name = DB_GRADE_SCORE_MAX) private Integer gradeScoreMax;
	@Index @RealmField(name = DB_GRADE_SCORE_AVG) private Integer gradeScoreAvg;
	@Index @RealmField(name = DB_ID_PATH) @Required private String idPath;

	/**
	 * The node IDs of ghosted nodes are saved in this variable.
	 */
	@Ignore @RealmField(name = DB_GHOST_NODE_IDS) private RealmList<Long> ghostNodeIds;

	/**
	 * Not persisted. toString uses it only to print lastUpdatedAt as a local date and time.
	 */
	@Ignore private SimpleDateFormat simpleDateFormat;

	/**
	 * Default constructor required for RealmObject.
	 */
	public NodeDetail() {
		// An empty string, not null, satisfies @Required and also tells getIdPath that the path
		// has not been built yet.
		realmSet$idPath("");
		// SimpleDateFormat uses the device's default locale and time zone, so toString prints the
		// same timestamp differently on different devices.
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	}

	public Long getId() {
		return realmGet$id();
	}

	public void setId(Long id) {
		realmSet$id(id);
	}

	/**
	 * Builds the path once. It asks the parent for its own path, which recurses up to the root,
	 * then appends this id and caches the result. Example: record 30 whose parent 20 has parent
	 * 10, and 10 has no parent, gives "10/20/30"; records 20 and 10 also cache "10/20" and "10".
	 * Later calls return the cached value even if parentId has changed since.
	 */
	public String getIdPath() {
		if (realmGet$idPath() == null || realmGet$idPath().isEmpty()) {
			StringBuilder stringBuilder = new StringBuilder();
			// getParentNode looks the parent up in TheCragDataManager's Realm. The overload below
			// that takes a Realm uses that Realm instead.
			NodeDetail parentNode = getParentNode();
			if (parentNode != null) {
				stringBuilder.append(parentNode.getIdPath());
				stringBuilder.append(ID_PATH_SEPARATOR);
			}
			stringBuilder.append(realmGet$id());
			realmSet$idPath(stringBuilder.toString());
		}
		// Logs on every call, cache hits included.
		Log.d(TAG, "getIdPath() = " + realmGet$idPath());
		return realmGet$idPath();
	}

	/**
	 * Same computation as getIdPath(), but the parent lookups go through the given Realm and
	 * nothing is logged.
	 */
	public String getIdPath(Realm realm) {
		if (realmGet$idPath() == null || realmGet$idPath().isEmpty()) {
			StringBuilder stringBuilder = new StringBuilder();
			NodeDetail parentNode = getParentNode(realm);
			if (parentNode != null) {
				stringBuilder.append(parentNode.getIdPath(realm));
				stringBuilder.append(ID_PATH_SEPARATOR);
			}
			stringBuilder.append(realmGet$id());
			realmSet$idPath(stringBuilder.toString());
		}
		return realmGet$idPath();
	}

	public void setIdPath(String idPath) {
		realmSet$idPath(idPath);
	}

	public Long getParentId() {
		return realmGet$parentId();
	}

	public void setParentId(Long parentId) {
		realmSet$parentId(parentId);
	}

	/**
	 * generateSince returns this value, so a record with no timestamp reports 1, not null.
	 */
	public Long getLastUpdatedAt() {
		// if lastUpdatedAt is missing then use 1 as replacement
		return realmGet$lastUpdatedAt() == null ? 1L : realmGet$lastUpdatedAt();
	}

	public void setLastUpdatedAt(Long lastUpdatedAt) {
		realmSet$lastUpdatedAt(lastUpdatedAt);
	}

	public Integer getSiblingSequence() {
		return realmGet$siblingSequence();
	}

	public void setSiblingSequence(Integer siblingSequence) {
		realmSet$siblingSequence(siblingSequence);
	}

	public Integer getDepth() {
		return realmGet$depth();
	}

	public void setDepth(Integer depth) {
		realmSet$depth(depth);
	}

	public String getNodeType() {
		return realmGet$nodeType();
	}

	public void setNodeType(String nodeType) {
		realmSet$nodeType(nodeType);
	}

	public String getUrl() {
		return realmGet$url();
	}

	/**
	 * Falls back to an id-based address when url is missing. If url and id are both null, the
	 * second branch runs and the text "null" is appended after the host.
	 */
	public String getFullUrl() {
		if ((realmGet$url() == null) && (realmGet$id() != null)) {
			return "https://www.thecrag.com/" + realmGet$id();
		}
		else {
			return "https://www.thecrag.com" + realmGet$url();
		}
	}

	public void setUrl(String url) {
		realmSet$url(url);
	}

	public Long getCountryNodeId() {
		return realmGet$countryNodeId();
	}

	public void setCountryNodeId(Long countryNodeId) {
		realmSet$countryNodeId(countryNodeId);
	}

	public String getAreaType() {
		return realmGet$areaType();
	}

	public void setAreaType(String areaType) {
		realmSet$areaType(areaType);
	}

	public Long getTopLevelCragNodeId() {
		return realmGet$topLevelCragNodeId();
	}



    public void setTopLevelCragNodeId(Long topLevelCragNodeId) {
		realmSet$topLevelCragNodeId(topLevelCragNodeId);
	}


	public String getName() {
		return realmGet$name();
	}


	/**
	 * Also refreshes normalizedName. NFD splits each accented letter into a base letter and a
	 * combining mark, and the regex removes the marks, so "Müller" becomes "Muller". A null name
	 * leaves the previous normalizedName untouched.
	 */
	public void setName(String name) {
		realmSet$name(name);
		if (name != null) {
			realmSet$normalizedName(Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
		}
	}


	public String getNormalizedName() {
		return realmGet$normalizedName();
	}


	/**
	 * Replaces the value setName derived; a later setName call overwrites it again.
	 */
	public void setNormalizedName(String normalizedName) {
		realmSet$normalizedName(normalizedName);
	}


	public String getAlternateName() {
        return realmGet$alternateName();
    }


    public void setAlternateName(String alternateName) {
        realmSet$alternateName(alternateName);
    }


	public Integer getRouteCount() {
		return realmGet$routeCount();
	}


	public void setRouteCount(Integer routeCount) {
		realmSet$routeCount(routeCount);
	}


	public Integer getAscentCount() {
		return realmGet$ascentCount();
	}


	public void setAscentCount(Integer ascentCount) {
		realmSet$ascentCount(ascentCount);
	}


	public RealmList<Double> getPopularity() {
		return realmGet$popularity();
	}


	public void setPopularity(RealmList<Double> popularity) {
		realmSet$popularity(popularity);
	}


	public RealmList<Integer> getSeasonality() {
		return realmGet$seasonality();
	}


	public void setSeasonality(RealmList<Integer> seasonality) {
		realmSet$seasonality(seasonality);
	}


	public Integer getKudos() {
		return realmGet$kudos();
	}


	public void setKudos(Integer kudos) {
		realmSet$kudos(kudos);
	}


	public RealmList<Double> getPoint() {
		return realmGet$point();
	}


	/**
	 * Copies the coordinates into the separate latitude and longitude columns so range queries can
	 * use them. Example: [144.9, -37.8] sets longitude 144.9 and latitude -37.8. A null list, or
	 * one with fewer than two entries, is stored but leaves both columns as they were.
	 */
	public void setPoint(RealmList<Double> point) {
		realmSet$point(point);
		if (point != null) {
            if (point.size() > 1) {
                this.setLatitude(point.get(1));
                this.setLongitude(point.get(0));
            }
		}
	}


    /**
     * Returns the stored column first. Only when it is null and point has exactly two entries does
     * it read point[1]. Code that reads realmGet$latitude directly, such as calculateDistance and
     * the between() queries, does not get this fallback.
     */
    public Double getLatitude() {
        if (realmGet$latitude() == null && realmGet$point() != null && realmGet$point().size() == 2) {
            return (Double) realmGet$point().get(1);
        }
        return realmGet$latitude();
    }


	public void setLatitude(Double latitude) {
		this.realmSet$latitude(latitude);
	}


	/**
	 * Same rule as getLatitude, but the fallback reads point[0].
	 */
	public Double getLongitude() {
        if (realmGet$longitude() == null && realmGet$point() != null && realmGet$point().size() == 2) {
            return (Double) realmGet$point().get(0);
        }
        return realmGet$longitude();
	}


	public void setLongitude(Double longitude) {
		this.realmSet$longitude(longitude);
	}


	public RealmList<Double> getBoundedBox() {
		return realmGet$boundedBox();
	}


	public void setBoundedBox(RealmList<Double> boundedBox) {
		realmSet$boundedBox(boundedBox);
	}


	public RealmList<Double> getFence() {
		return realmGet$fence();
	}


	public void setFence(RealmList<Double> fence) {
		realmSet$fence(fence);
	}


	public RealmList<Long> getTagIds() {
		return realmGet$tagIds();
	}


	public void setTagIds(RealmList<Long> tagIds) {
		realmSet$tagIds(tagIds);
	}


	public RealmList<NodeDescription> getDescriptions() {
		return realmGet$descriptions();
	}


	/**
	 * With inherit true, returns a new list holding this record's descriptions followed by the
	 * parent's inherited list, so the order runs from this node up to the root. This record and
	 * every ancestor need a non-null descriptions list. With inherit false, it returns the stored
	 * list itself, not a copy.
	 */
	public List<NodeDescription> getDescriptions(boolean inherit) {
		if (inherit) {
			List<NodeDescription> result = new ArrayList<>();
			result.addAll(realmGet$descriptions());
			NodeDetail parent = getParentNode();
			if (parent != null) {
				result.addAll(parent.getDescriptions(inherit));
			}
			return result;
		}
		return realmGet$descriptions();
	}


	/**
	 * The first description in inherited order supplies every text field. Later ones, from further
	 * up the tree, only fill access and ethic while those are still null. Example: an own
	 * description with no access text, under a parent whose access reads "Gate", yields the own
	 * texts with access "Gate". With no own descriptions, the nearest ancestor's first description
	 * becomes the base. With none anywhere, the result is an empty NodeDescription.
	 */
	public NodeDescription getDescriptionWithInherited() {
		NodeDescription aggregate = new NodeDescription();
		List<NodeDescription> results = getDescriptions(true);
		for (int i = 0; i < results.size(); i++) {
			NodeDescription item = results.get(i);
			if (i == 0) {
				aggregate.setDescription(item.getDescription());
				aggregate.setAccess(item.getAccess());
				aggregate.setApproach(item.getApproach());
				aggregate.setUniqueFeaturesAndStrengths(item.getUniqueFeaturesAndStrengths());
				aggregate.setWhereToStay(item.getWhereToStay());
				aggregate.setDescentNotes(item.getDescentNotes());
				aggregate.setEthic(item.getEthic());
				aggregate.setRestDayActivities(item.getRestDayActivities());
				aggregate.setHistory(item.getHistory());
			} else {
				// Access and ethic are the only fields taken from ancestors. Every other field
				// stays as the first description left it, even when that is null.
				if (aggregate.getAccess() == null) {
					aggregate.setAccess(item.getAccess());
				}
				if (aggregate.getEthic() == null) {
					aggregate.setEthic(item.getEthic());
				}
			}
		}
		return aggregate;
	}


	public void setDescriptions(RealmList<NodeDescription> descriptions) {
		realmSet$descriptions(descriptions);
	}


	public RealmList<NodeWarning> getWarnings() {
		return realmGet$warnings();
	}


	public void setWarnings(RealmList<NodeWarning> warnings) {
		realmSet$warnings(warnings);
	}


	public RealmList<NodeHistory> getHistory() {
		return realmGet$history();
	}


	public void setHistory(RealmList<NodeHistory> history) {
		realmSet$history(history);
	}


	public RealmList<Long> getTopoIds() {
		return realmGet$topoIds();
	}


	public void setTopoIds(RealmList<Long> topoIds) {
		realmSet$topoIds(topoIds);
	}


	public RealmList<Topo> getTopos() {
		return realmGet$topos();
	}


	public void setTopos(RealmList<Topo> topos) {
		realmSet$topos(topos);
	}


	public RealmList<GradeContribution> getGradeContributions() {
		return realmGet$gradeContributions();
	}


	public void setGradeContributions(RealmList<GradeContribution> gradeContributions) {
		realmSet$gradeContributions(gradeContributions);
	}


	public RealmList<RegisteredGrade> getRegisteredGrades() {
		return realmGet$registeredGrades();
	}


	public void setRegisteredGrades(RealmList<RegisteredGrade> registeredGrades) {
		realmSet$registeredGrades(registeredGrades);
	}


	public NodeStyle getStyle() {
		return realmGet$style();
	}


	public void setStyle(NodeStyle style) {
		realmSet$style(style);
	}


	public void setStyle(GearStyle gearStyle) {
		this.realmSet$style(this.realmGet$style());
	}


    public String getGearStyle() {
        return realmGet$gearStyle();
    }


    public void setGearStyle(String gearStyle) {
        realmSet$gearStyle(gearStyle);
    }


	public Integer getPitchCount() {
		return realmGet$pitchCount();
	}


	public void setPitchCount(Integer pitchCount) {
		realmSet$pitchCount(pitchCount);
	}


	public Integer getBoltCount() {
		return realmGet$boltCount();
	}


	public void setBoltCount(Integer boltCount) {
		realmSet$boltCount(boltCount);
	}


	public Integer getHeight() {
		return realmGet$height();
	}


	public void setHeight(Integer height) {
		realmSet$height(height);
	}


	public Double getStars() {
		return realmGet$stars();
	}


	public void setStars(Double stars) {
		realmSet$stars(stars);
	}


	public Double getQuality() {
		return realmGet$quality();
	}


	public void setQuality(Double quality) {
		realmSet$quality(quality);
	}


	public Integer getTopoCount() {
		return realmGet$topoCount();
	}


	public void setTopoCount(Integer topoCount) {
		realmSet$topoCount(topoCount);
	}


	/**
	 * Only a managed record looks upward, through getWebCovers(1). An unmanaged copy returns just
	 * its own list, which may be null.
	 */
	public RealmList<WebCover> getWebCovers() {
        if (isManaged()) {
            return getWebCovers(1);
        }
		return realmGet$webCovers();
	}


	/**
	 * Climbs to the parent while this list is null or empty and either levels is still at least 1
	 * or this record sits below its top-level crag. Example with levels 1: an empty sector moves
	 * to its parent with levels 0. That parent, if also empty, keeps climbing only while it has a
	 * top-level crag id different from its own id. The climb ends at a node with covers, at a node
	 * without a parent, or at the top-level crag. The returned list can still be empty or null.
	 */
	public RealmList<WebCover> getWebCovers(int levels) {
		if (realmGet$webCovers() == null || realmGet$webCovers().size() == 0) {
			NodeDetail parent = getParentNode();
			if (parent != null && ( (levels - 1 >= 0) || (realmGet$topLevelCragNodeId() != null && !realmGet$id().equals(realmGet$topLevelCragNodeId())) ) ) {
				return parent.getWebCovers(levels-1);
			}
		}
		return realmGet$webCovers();
	}


	public void setWebCovers(RealmList<WebCover> webCovers) {
		realmSet$webCovers(webCovers);
	}


	public RealmList<Integer> getGradeScores() {
		return realmGet$gradeScores();
	}


	public void setGradeScores(RealmList<Integer> gradeScores) {
		realmSet$gradeScores(gradeScores);
	}


	public RealmList<Integer> getBandProfile() {
		return realmGet$bandProfile();
	}


	public void setBandProfile(RealmList<Integer> bandProfile) {
		realmSet$bandProfile(bandProfile);
	}


    public RealmList<Integer> getAscentBandProfile() {
        return realmGet$ascentBandProfile();
    }


    public void setAscentBandProfile(RealmList<Integer> ascentBandProfile) {
        realmSet$ascentBandProfile(ascentBandProfile);
    }


	/**
	 * Reads index 0 as the minimum and index 1, when present, as the maximum, and rounds their
	 * mean to the nearest integer for the average. Example: [10, 15] gives min 10, max 15 and avg
	 * round(12.5) = 13. [10] gives min 10 and avg 10 and leaves max as it was. A null or empty
	 * list changes nothing.
	 */
	public void fillScoreValues() {
		if (realmGet$gradeScores() != null && realmGet$gradeScores().size() > 0) {
			this.realmSet$gradeScoreMin((Integer) realmGet$gradeScores().get(0));
			if (realmGet$gradeScores().size() > 1) {
				this.realmSet$gradeScoreMax((Integer) realmGet$gradeScores().get(1));
				// The cast to float happens before the division, so an odd sum keeps its half and
				// Math.round can round it up instead of the fraction being truncated.
				Float scoreAvg = (float)(realmGet$gradeScoreMin() + realmGet$gradeScoreMax()) / 2f;
				this.realmSet$gradeScoreAvg(Math.round(scoreAvg));
			} else {
				this.realmSet$gradeScoreAvg(realmGet$gradeScoreMin());
			}
		}
	}


	public Integer getGradeScoreAvg() {
		return realmGet$gradeScoreAvg();
	}


	public void setGradeScoreAvg(Integer gradeScoreAvg) {
		realmSet$gradeScoreAvg(gradeScoreAvg);
	}


	public Integer getGradeScoreMin() {
		return realmGet$gradeScoreMin();
	}


	public void setGradeScoreMin(Integer gradeScoreMin) {
		realmSet$gradeScoreMin(gradeScoreMin);
	}


	public Integer getGradeScoreMax() {
		return realmGet$gradeScoreMax();
	}


	public void setGradeScoreMax(Integer gradeScoreMax) {
		realmSet$gradeScoreMax(gradeScoreMax);
	}


    public RealmList<Long> getGhostNodeIds() {
        return ghostNodeIds;
    }


    public void setGhostNodeIds(RealmList<Long> ghostNodeIds) {
        this.ghostNodeIds = ghostNodeIds;
    }


	public Boolean getRelativeToLeaf() {
		return realmGet$relativeToLeaf();
	}


	/**
	 * Unboxing a null Boolean would throw, so null is checked first and counted as false.
	 */
	public boolean isRelativeToLeaf() {
		return this.realmGet$relativeToLeaf() != null && this.realmGet$relativeToLeaf();
	}


	public void setRelativeToLeaf(Boolean relativeToLeaf) {
		realmSet$relativeToLeaf(relativeToLeaf);
	}


	/**
	 * Primary-key lookup in TheCragDataManager's Realm. Returns null when no stored record has the
	 * id, including when id is null.
	 */
	public static NodeDetail get(Long id) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).equalTo("id", id).findFirst();
	}


	public static NodeDetail get(Realm realm, Long id) {
		return realm.where(NodeDetail.class).equalTo("id", id).findFirst();
	}


	public static RealmResults<NodeDetail> getAll() {
		return TheCragDataManager.getRealm().where(NodeDetail.class).findAll();
	}


	/**
	 * findAllAsync returns at once, and the results fill in the background. Read them only after
	 * they report loaded, or attach a change listener.
	 */
	public static RealmResults<NodeDetail> getAllAsync() {
		return TheCragDataManager.getRealm().where(NodeDetail.class).findAllAsync();
	}


	/**
	 * An IN query over the given ids. Ids with no stored record are simply absent, and the results
	 * do not follow the order of the list.
	 */
	public static RealmResults<NodeDetail> getAll(List<Long> ids) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", ids.toArray(new Long[ids.size()])).findAll();
	}


	public static RealmResults<NodeDetail> getAllAsync(List<Long> ids) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", ids.toArray(new Long[ids.size()])).findAllAsync();
	}


	/**
	 * Pairs fieldList[i] with valueList[i] and copies only the seven text fields it knows,
	 * skipping null values and unknown names. The loop runs over valueList, so fieldList needs at
	 * least as many entries. Numeric fields go through Long.parseLong, which throws
	 * NumberFormatException on non-numeric text. Returns null when no NodeID was parsed.
	 */
	public static NodeDetail parse(List<String> fieldList, List<String> valueList) {
        NodeDetail result = new NodeDetail();
        int fieldCount = valueList.size();
        for (int i = 0; i < fieldCount; i++) {
            String field = fieldList.get(i);
            String fieldValue = valueList.get(i);
            if (fieldValue == null) {
                continue;
            }
            if (field.contentEquals("NodeID")) {
                result.setId(Long.parseLong(fieldValue));
            } else if (field.contentEquals("ParentID")) {
                result.setParentId(Long.parseLong(fieldValue));
            } else if (field.contentEquals("LastUpdated")) {
                result.setLastUpdatedAt(Long.parseLong(fieldValue));
            } else if (field.contentEquals("NodeType")) {
                result.setNodeType(fieldValue);
            } else if (field.contentEquals("AreaType")) {
                result.setAreaType(fieldValue);
            } else if (field.contentEquals("Name")) {
                // Goes through setName so normalizedName is filled as well.
                result.setName(fieldValue);
            } else if (field.contentEquals("AlternateName")) {
                result.setAlternateName(fieldValue);
            }
        }
		// Consider a failure to parse ID as a failure to parse node detail
		if (result.getId() == null) {
            result = null;
		}
		return result;
	}


	/**
	 * One primary-key lookup per call. Returns null when parentId is null or the parent is not
	 * stored locally, and that null ends every recursive walk in this class.
	 */
	public NodeDetail getParentNode() {
		return realmGet$parentId() != null ? get(realmGet$parentId()) : null;
	}


    public NodeDetail getParentNode(Realm realm) {
        return realmGet$parentId() != null ? get(realm, realmGet$parentId()) : null;
    }


	/**
	 * Returns this record's siblings (same parentId, this record included) and its own children,
	 * but only those whose stored latitude and longitude columns fall inside the box.
	 */
	public RealmResults<NodeDetail> getNodeDetailsForBoundedBox(Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude) {
		return getRealm().where(NodeDetail.class).beginGroup().equalTo("parentId", realmGet$parentId()).or().equalTo("parentId", realmGet$id()).endGroup().between("latitude", minLatitude, maxLatitude).between("longitude", minLongitude, maxLongitude).findAll();
	}


	/**
	 * Returns the given node and its direct children whose coordinate columns fall inside the box.
	 */
	public static RealmResults<NodeDetail> getNodeDetailsForBoundedBox(Long parentNodeId, Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).beginGroup().equalTo("id", parentNodeId).or().equalTo("parentId", parentNodeId).endGroup().between("latitude", minLatitude, maxLatitude).between("longitude", minLongitude, maxLongitude).findAll();
	}


	/**
	 * Counts direct children only. Deeper descendants are counted by the idPath-based methods.
	 */
	public long getChildNodesCount() {
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).count();
	}


	/**
	 * Direct children ordered by siblingSequence and then by name, read from this record's own
	 * Realm.
	 */
	public RealmResults<NodeDetail> getChildNodes() {
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
	}


    /**
     * Direct children plus every record that shares this record's top-level crag id, unsorted. The
     * second condition widens the result beyond one level of the tree.
     */
    public RealmResults<NodeDetail> getChildNodesForTopLevelCrag() {
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).or().equalTo("topLevelCragNodeId", realmGet$topLevelCragNodeId()).findAll();
    }


	/**
	 * in() receives both spellings from getPossibleValues, so children stored as "r" and as
	 * "route" are counted alike.
	 */
	public long getChildNodesForNodeTypeCount(NodeType nodeType) {
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", nodeType.getPossibleValues()).count();
	}


	public RealmResults<NodeDetail> getChildNodesForNodeType(NodeType nodeType, boolean async) {
		if (async) {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", nodeType.getPossibleValues()).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
		} else {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", nodeType.getPossibleValues()).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
		}
	}


	/**
	 * Collects both spellings of every requested type into one IN list, so each child of any
	 * listed type is counted once.
	 */
	public long getChildNodesForNodeTypeCount(List<NodeType> nodeType) {
		List<String> possibleValues = new ArrayList<>();
		for (NodeType type : nodeType) {
			possibleValues.addAll(type.getPossibleValueList());
		}
		String[] possibleValuesArray = possibleValues.toArray(new String[possibleValues.size()]);
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", possibleValuesArray).count();
	}


	/**
	 * Same type list as the count above, sorted by siblingSequence and then by name. async only
	 * chooses findAllAsync over findAll.
	 */
	public RealmResults<NodeDetail> getChildNodesForNodeType(List<NodeType> nodeType, boolean async) {
		List<String> possibleValues = new ArrayList<>();
		for (NodeType type : nodeType) {
			possibleValues.addAll(type.getPossibleValueList());
		}
		String[] possibleValuesArray = possibleValues.toArray(new String[possibleValues.size()]);
		if (async) {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", possibleValuesArray).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
		} else {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", possibleValuesArray).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
		}
	}


	/**
	 * Counts descendants at every depth by matching idPath against this path plus the separator.
	 * The stored idPath is used as it is, without getIdPath's lazy fill. Example: "10/20" becomes
	 * the prefix "10/20/", which matches "10/20/30" and "10/20/30/40" but not "10/200".
	 */
	public long getAllChildNodesCount(String filter) {
		// Normalizes the filter the same way setName normalizes names, so it can be compared with
		// normalizedName. The name column is searched with the raw filter as well.
		String normalizedFilter = filter != null ? Normalizer.normalize(filter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : null;
		if (filter == null) {
			return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).count();
		}
		// beginGroup and endGroup enclose the or(), so "name contains or normalizedName contains"
		// is ANDed with the prefix condition and does not widen it. Both contains() checks ignore
		// case.
		return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().count();
	}


	/**
	 * Uses the same descendant match as the count above, sorted by siblingSequence and then by
	 * name.
	 */
	public RealmResults<NodeDetail> getAllChildNodes(boolean async, String filter) {
		String normalizedFilter = filter != null ? Normalizer.normalize(filter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : null;
		if (async) {
			if (filter == null) {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
			} else {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
			}
		} else {
			if (filter == null) {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
			} else {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
			}
		}
	}


	/**
	 * Descendants at any depth, limited to both spellings of one node type and optionally filtered
	 * by name.
	 */
	public long getAllChildNodesForNodeTypeCount(NodeType nodeType, String filter) {
		String normalizedFilter = filter != null ? Normalizer.normalize(filter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : null;
		if (filter == null) {
			return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues()).count();
		}
		return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues()).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().count();
	}


    /// <summary>
    /// All descendant nodes of the given node type, optionally filtered by (normalized) name.
    /// </summary>
    public RealmResults<NodeDetail> getAllChildNodesForNodeType(NodeType nodeType, boolean async, String filter) {
        // A null filter means no name filter; lowerCaseNormalizedName then stays null but is never
        // passed to a query.
        String lowerCaseNormalizedName = null;
        // The filter is normalized only when present. With no filter, the unfiltered branches
        // below never use the normalized value.
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        if (async) {
            if (filter == null) {
                // The prefix match selects every descendant, and in() then narrows them to the two
                // spellings of the requested node type.
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (filter == null) {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }


    /**
     * Every spelling of every listed type goes into one IN list, so a descendant is counted when
     * it matches any of them.
     */
    public long getAllChildNodesForNodeTypeCount(List<NodeType> nodeTyoes, String filter) {
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<String> nodeTypesList = new ArrayList<>();
        for (NodeType nodeType : nodeTyoes) {
            nodeTypesList.addAll(nodeType.getPossibleValueList());
        }
        String[] nodeTypes = nodeTypesList.toArray(new String[nodeTypesList.size()]);
        if (filter == null) {
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes)
                    .count();
        } else {
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes)
                    .beginGroup()
                    .contains("name", filter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }


    /**
     * Same descendant and type matching as the count above. Results are sorted by siblingSequence
     * and then by name, filtered by name when a filter is given.
     */
    public RealmResults<NodeDetail> getAllChildNodesForNodeType(List<NodeType> nodeTypes, boolean async, String filter) {
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<String> nodeTypesList = new ArrayList<>();
        for (NodeType nodeType : nodeTypes) {
            nodeTypesList.addAll(nodeType.getPossibleValueList());
        }
        String[] nodeTypes2 = nodeTypesList.toArray(new String[nodeTypesList.size()]);
        if (async) {
            if (filter == null) {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (filter == null) {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }


    /**
     * Searches the whole database, not one subtree: every record of the node type, in either
     * spelling, optionally filtered by name.
     */
    public static long getAllNodesForNodeTypeCount(NodeType nodeType, String filter) {
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        if (filter == null) {
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                    .count();
        } else {
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                    .beginGroup()
                    .contains("name", filter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }


    /**
     * Whole-database form of getAllChildNodesForNodeType, with the same sorting and the same
     * filter handling.
     */
    public static RealmResults<NodeDetail> getAllNodesForNodeType(NodeType nodeType, boolean async, String filter) {
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        if (async) {
            if (filter == null) {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (filter == null) {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }


    /// <summary>
    /// Number of direct children of this node with the given area type.
    /// </summary>
    public long getChildNodesForAreaTypeCount(AreaType areaType) {
        // in() lists both area type spellings. A child whose areaType is null never matches.
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaType.getPossibleValues())
                .count();
    }


    /// <summary>
    /// Direct children of this node with the given area type, sorted by sibling sequence, route count (descending), grade and name.
    /// </summary>
    public RealmResults<NodeDetail> getChildNodesForAreaType(AreaType areaType, boolean async) {
        // Sorts by siblingSequence ascending first, so explicit positions come first. Among equal
        // positions, larger routeCount comes first, then lower gradeScoreAvg, then name.
        String[] fieldNames = {"siblingSequence", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        if (async) {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaType.getPossibleValues())
                    .sort(fieldNames, sortOrders)
                    .findAllAsync();
        } else {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaType.getPossibleValues())
                    .sort(fieldNames, sortOrders)
                    .findAll();
        }
    }


    /// <summary>
    /// Number of direct children of this node with one of the given area types.
    /// </summary>
    public long getChildNodesForAreaTypesCount(AreaType[] areaTypes) {

        // Gathers both spellings of each requested area type into one list for the IN condition.
        List<String> areaTypesList = new ArrayList<>();
        for (AreaType areaType : areaTypes) {
            areaTypesList.addAll(areaType.getPossibleValueList());
        }
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                .count();
    }


    /// <summary>
    /// Direct children of this node with one of the given area types, sorted by sibling sequence, route count (descending), grade and name.
    /// </summary>
    public RealmResults<NodeDetail> getChildNodesForAreaTypes(AreaType[] areaTypes, boolean async) {

        List<String> areaTypesList = new ArrayList<>();
        for (AreaType areaType : areaTypes) {
            areaTypesList.addAll(areaType.getPossibleValueList());
        }

        // Same four-key order as getChildNodesForAreaType: position, then most routes, then lowest
        // average grade, then name.
        String[] fieldNames = {"siblingSequence", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        if (async) {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort(fieldNames, sortOrders)
                    .findAllAsync();
        } else {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort(fieldNames, sortOrders)
                    .findAll();
        }
    }


    /// <summary>
    /// Number of descendants of this node with the given area type that are not country nodes.
    /// </summary>
    public long getAllNotCountryChildNodesForAreaTypeCount(AreaType areaType, String filter) {
        // Normalizes the filter for the normalizedName comparison; the raw filter is still used on
        // name.
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        // The country ids come from the Country table and are loaded fresh on every call.
        // Countries without a node id are skipped.
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (filter == null) {
            // not() negates only the in() that follows it, so the query reads: descendant AND id
            // not a country AND area type matches. Unlike the list variant below, areaType must
            // not be null here, and nodeType is not restricted.
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .count();
        } else {
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .beginGroup()
                    .contains("name", filter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }


    /// <summary>
    /// Descendant areas of this node that are not country nodes, with the given area type (or any non-region type when null).
    /// </summary>
    public RealmResults<NodeDetail> getAllNotCountryChildNodesForAreaType(AreaType areaType, boolean async, String filter) {
        // Builds on the descendant match like the count above, but also restricts nodeType to area
        // and lets a null areaType mean every type except Region.
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }

        // Logs the prefix source, since an empty stored idPath makes the prefix just the
        // separator.
        Log.d(TAG, "idPath = " + realmGet$idPath());

        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        // Sorted shallowest first, then most routes, lowest average grade, and name.
        String[] fieldNames = {"depth", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        // Restricts to area nodes below this one whose ids are not country node ids.
        RealmQuery<NodeDetail> nodeDetailRealmQuery = getRealm().where(NodeDetail.class).in("nodeType", NodeType.area.getPossibleValues()).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR)
                .not().in("id", countryIds2);
        // A null areaType means every area type except Region, in either spelling.
        if (areaType != null) {
            nodeDetailRealmQuery = nodeDetailRealmQuery.in("areaType", areaType.getPossibleValues());
        } else {
            nodeDetailRealmQuery = nodeDetailRealmQuery.not().in("areaType", AreaType.Region.getPossibleValues());
        }
        if (async) {
            if (filter == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            }
        } else {
            if (filter == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAll();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAll();
            }
        }
    }


    /// <summary>
    /// Number of nodes that belong to a country.
    /// </summary>
    public static long getAllCountryNodesCount(String filter) {
        // Normalizes the filter for the name comparison, as in the other filtered queries.
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        // Counts only records whose id is a country node id, optionally narrowed by name.
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (filter == null) {
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                    .count();
        } else {
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                    .beginGroup()
                    .contains("name", filter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }


    /// <summary>
    /// Nodes that belong to a country, sorted by name.
    /// </summary>
    public static RealmResults<NodeDetail> getAllCountryNodes(boolean async, String filter) {
        // Country records sorted by name alone. Unlike the area queries, this ignores depth and
        // route count.
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (async) {
            if (filter == null) {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .sort("name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (filter == null) {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .sort("name", Sort.ASCENDING)
                        .findAll();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }


    /// <summary>
    /// Number of nodes with the given area type that are not country nodes.
    /// </summary>
    public static long getAllNotCountryNodesForAreaTypeCount(AreaType areaType, String filter) {
        // Whole-database form of getAllNotCountryChildNodesForAreaTypeCount. areaType must be
        // non-null, and nodeType is not restricted.
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (filter == null) {
            // Excludes country ids first, then keeps both spellings of the area type.
            return TheCragDataManager.getRealm().where(NodeDetail.class).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .count();
        } else {
            return TheCragDataManager.getRealm().where(NodeDetail.class).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .beginGroup()
                    .contains("name", filter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }


    /// <summary>
    /// All areas that are not country nodes, with the given area type (or any non-region type when null).
    /// </summary>
    public static RealmResults<NodeDetail> getAllNotCountryNodesForAreaType(AreaType areaType, boolean async, String filter) {
        // Whole-database form of getAllNotCountryChildNodesForAreaType: area nodes only, countries
        // excluded, with a null areaType meaning every type except Region.
        String lowerCaseNormalizedName = null;
        if (filter != null) {
            lowerCaseNormalizedName = Normalizer.normalize(filter, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }

        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }

        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        String[] fieldNames = {"depth", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        // Same conditions as the subtree version without the idPath prefix, so areas from every
        // country are included.
        RealmQuery<NodeDetail> nodeDetailRealmQuery = TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", NodeType.area.getPossibleValues())
                .not().in("id", countryIds2);
        if (areaType != null) {
            nodeDetailRealmQuery = nodeDetailRealmQuery.in("areaType", areaType.getPossibleValues());
        } else {
            nodeDetailRealmQuery = nodeDetailRealmQuery.not().in("areaType", AreaType.Region.getPossibleValues());
        }
        if (async) {
            if (filter == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            }
        } else {
            if (filter == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAll();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", filter, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAll();
            }
        }
    }


    /// <summary>
    /// Number of direct children of this node with one of the given area types.
    /// </summary>
    public long getChildNodesCount(AreaType[] areaTypes) {
        // Gives the same count as getChildNodesForAreaTypesCount, built from the getPossibleValues
        // arrays instead of the lists.
        List<String> areaTypesList = new ArrayList<String>();
        for (AreaType areaType : areaTypes) {
            for (String string : areaType.getPossibleValues()) {
                areaTypesList.add(string);
            }
        }
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                .count();
    }


    /// <summary>
    /// Direct children of this node with one of the given area types, sorted by sibling sequence and name.
    /// </summary>
    public RealmResults<NodeDetail> getChildNodes(AreaType[] areaTypes, boolean async) {
        // Sorts only by siblingSequence and name, while getChildNodesForAreaTypes also sorts by
        // route count and grade.
        List<String> areaTypesList = new ArrayList<String>();
        for (AreaType areaType : areaTypes) {
            for (String string : areaType.getPossibleValues()) {
                areaTypesList.add(string);
            }
        }
        if (async) {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                    .findAllAsync();
        } else {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                    .findAll();
        }
    }


    /// <summary>
    /// Number of topos referenced by this node's topo ids.
    /// </summary>
    public long getToposCount() {
        // Counts the stored Topo rows among topoIds. Ids listed but not stored are not counted, so
        // the result can be below topoIds.size(). topoIds must be non-null.
        return getRealm().where(Topo.class).in("id", (Long[]) realmGet$topoIds().toArray(new Long[realmGet$topoIds().size()])).count();
    }


    /// <summary>
    /// The topos referenced by this node's topo ids.
    /// </summary>
    public RealmResults<Topo> getTopos(boolean async) {
        // Returns only the topos named by topoIds that are present locally, in no particular
        // order.
        if (async) {
            return getRealm().where(Topo.class).in("id", (Long[]) realmGet$topoIds().toArray(new Long[realmGet$topoIds().size()]))
                    .findAllAsync();
        } else {
            return getRealm().where(Topo.class).in("id", (Long[]) realmGet$topoIds().toArray(new Long[realmGet$topoIds().size()]))
                    .findAll();
        }
    }


    /// <summary>
    /// Number of topos whose node id is this node.
    /// </summary>
    public long getToposByNodeIdCount() {
        // Matches topos by their own nodeId link instead of this record's topoIds, so it also
        // finds topos this record does not list.
        return getRealm().where(Topo.class).equalTo("nodeId", realmGet$id()).count();
    }


    /// <summary>
    /// The topos whose node id is this node, sorted by their lowest position label.
    /// </summary>
    public RealmResults<Topo> getToposByNodeId(boolean async) {
        // positionMinLabel is the lowest sibling label that setTopoIds found among each topo's
        // objects.
        if (async) {
            return getRealm().where(Topo.class).equalTo("nodeId", realmGet$id())
                    .sort("positionMinLabel", Sort.ASCENDING)
                    .findAllAsync();
        } else {
            return getRealm().where(Topo.class).equalTo("nodeId", realmGet$id())
                    .sort("positionMinLabel", Sort.ASCENDING)
                    .findAll();
        }
    }


    /**
     * Builds a multi-line "Key: value" dump for logging. Only non-null fields and non-empty lists
     * are printed, lists as JSON. idPath is always printed, even when empty.
     */
    @Override
    public String toString() {
        // One Gson instance serializes every list field in the dump.
        Gson gson = new Gson();
        StringBuilder stringBuilder = new StringBuilder();

        if (realmGet$id() != null) {
            stringBuilder.append("NodeID").append(":").append(" ").append(realmGet$id()).append("\n");
        }
        if (realmGet$parentId() != null) {
            stringBuilder.append("ParentID").append(":").append(" ").append(realmGet$parentId()).append("\n");
        }
        if (realmGet$lastUpdatedAt() != null) {
            // lastUpdatedAt is stored in seconds
            stringBuilder.append("LastUpdated").append(":").append(" ").append(realmGet$lastUpdatedAt()).append(" = ").append(simpleDateFormat.format(new Date(realmGet$lastUpdatedAt().longValue() * 1000L))).append("\n");
        }
        if (realmGet$depth() != null) {
            stringBuilder.append("Depth").append(":").append(" ").append(realmGet$depth()).append("\n");
        }
        if (realmGet$siblingSequence() != null) {
            stringBuilder.append("SiblingSequence").append(":").append(" ").append(realmGet$siblingSequence()).append("\n");
        }
        if (realmGet$nodeType() != null) {
            // NodeType.get accepts either spelling and returns null for any other code.
            NodeDetail.NodeType nodeType = NodeDetail.NodeType.get(realmGet$nodeType());
            stringBuilder.append("NodeType").append(":").append(" ").append(realmGet$nodeType()).append(" = ").append(nodeType.toString()).append("\n");
        }
        if (realmGet$url() != null) {
            stringBuilder.append("URL").append(":").append(" ").append(realmGet$url()).append("\n");
        }
        if (realmGet$countryNodeId() != null) {
            stringBuilder.append("CountryNodeID").append(":").append(" ").append(realmGet$countryNodeId()).append("\n");
        }
        if (realmGet$areaType() != null) {
            // The raw code is followed by the enum's name, for example "Cr Crag".
            AreaType areaType = NodeDetail.AreaType.get(realmGet$areaType());
            stringBuilder.append("AreaType").append(":").append(" ").append(realmGet$areaType()).append(" ").append(areaType.toString()).append("\n");
        }
        if (realmGet$name() != null) {
            stringBuilder.append("Name").append(":").append(" ").append(realmGet$name()).append("\n");
        }
        if (realmGet$seasonality() != null && realmGet$seasonality().size() > 0) {
            stringBuilder.append("Seasonality").append(":").append(" ").append(gson.toJson(realmGet$seasonality())).append("\n");
        }
        if (realmGet$topLevelCragNodeId() != null) {
            stringBuilder.append("TLC").append(":").append(" ").append(realmGet$topLevelCragNodeId()).append("\n");
        }
        if (realmGet$routeCount() != null) {
            stringBuilder.append("NumberRoutes").append(":").append(" ").append(realmGet$routeCount()).append("\n");
        }
        if (realmGet$ascentCount() != null) {
            stringBuilder.append("NumberAscents").append(":").append(" ").append(realmGet$ascentCount()).append("\n");
        }
        if (realmGet$popularity() != null && realmGet$popularity().size() > 0) {
            stringBuilder.append("Popularity").append(":").append(" ").append(gson.toJson(realmGet$popularity())).append("\n");
        }
        if (realmGet$kudos() != null) {
            stringBuilder.append("Kudos").append(":").append(" ").append(realmGet$kudos()).append("\n");
        }
        if (realmGet$point() != null && realmGet$point().size() > 0) {
            stringBuilder.append("Point").append(":").append(" ").append(gson.toJson(realmGet$point())).append("\n");
        }
        if (realmGet$boundedBox() != null && realmGet$boundedBox().size() > 0) {
            stringBuilder.append("BoundedBox").append(":").append(" ").append(gson.toJson(realmGet$boundedBox())).append("\n");
        }
        if (realmGet$fence() != null && realmGet$fence().size() > 0) {
            stringBuilder.append("Fence").append(":").append(" ").append(gson.toJson(realmGet$fence())).append("\n");
        }
        if (realmGet$tagIds() != null && realmGet$tagIds().size() > 0) {
            stringBuilder.append("Tag").append(":").append(" ").append(gson.toJson(realmGet$tagIds())).append("\n");
        }
        if (realmGet$topoIds() != null && realmGet$topoIds().size() > 0) {
            stringBuilder.append("Topo").append(":").append(" ").append(gson.toJson(realmGet$topoIds())).append("\n");
        }
        if (realmGet$gradeContributions() != null && realmGet$gradeContributions().size() > 0) {
            // A managed list is first copied out with copyFromRealm, so Gson serializes plain
            // detached objects rather than Realm-backed ones.
            String gradeContributionsJson = realmGet$gradeContributions().isManaged() ? gson.toJson(realmGet$gradeContributions().getRealm().copyFromRealm(realmGet$gradeContributions())) : gson.toJson(realmGet$gradeContributions());
            stringBuilder.append("GradeContribution").append(":").append(" ").append(gradeContributionsJson).append("\n");
        }
        if (realmGet$registeredGrades() != null && realmGet$registeredGrades().size() > 0) {
            stringBuilder.append("RegisteredGrades").append(":").append(" ").append(realmGet$registeredGrades().isManaged() ? gson.toJson(realmGet$registeredGrades().getRealm().copyFromRealm(realmGet$registeredGrades())) : gson.toJson(realmGet$registeredGrades())).append("\n");
        }
        if (realmGet$style() != null) {
            stringBuilder.append("Styles").append(":").append(" ").append(realmGet$style().isManaged() ? gson.toJson(realmGet$style().getRealm().copyFromRealm(realmGet$style())) : gson.toJson(realmGet$style())).append("\n");
        }
        if (realmGet$gearStyle() != null) {
            stringBuilder.append("GearStyle").append(":").append(" ").append(realmGet$gearStyle()).append("\n");
        }
        if (realmGet$pitchCount() != null) {
            stringBuilder.append("Pitches").append(":").append(" ").append(realmGet$pitchCount()).append("\n");
        }
        if (realmGet$boltCount() != null) {
            stringBuilder.append("Bolts").append(":").append(" ").append(realmGet$boltCount()).append("\n");
        }
        if (realmGet$height() != null) {
            stringBuilder.append("Height").append(":").append(" ").append(realmGet$height()).append("\n");
        }
        if (realmGet$topoCount() != null) {
            stringBuilder.append("NumberTopos").append(":").append(" ").append(realmGet$topoCount()).append("\n");
        }
        if (realmGet$gradeScores() != null && realmGet$gradeScores().size() > 0) {
            stringBuilder.append("Grade").append(":").append(" ").append(gson.toJson(realmGet$gradeScores())).append("\n");
        }
        if (realmGet$bandProfile() != null && realmGet$bandProfile().size() > 0) {
            stringBuilder.append("BandProfile").append(":").append(" ").append(gson.toJson(realmGet$bandProfile())).append("\n");
        }
        if (realmGet$ascentBandProfile() != null && realmGet$ascentBandProfile().size() > 0) {
            stringBuilder.append("AscentBandProfile").append(":").append(" ").append(gson.toJson(realmGet$ascentBandProfile())).append("\n");
        }
        if (realmGet$gradeScoreAvg() != null) {
            stringBuilder.append("gradeScoreAvg").append(":").append(" ").append(realmGet$gradeScoreAvg()).append("\n");
        }
        if (realmGet$gradeScoreMin() != null) {
            stringBuilder.append("gradeScoreMin").append(":").append(" ").append(realmGet$gradeScoreMin()).append("\n");
        }
        if (realmGet$gradeScoreMax() != null) {
            stringBuilder.append("gradeScoreMax").append(":").append(" ").append(realmGet$gradeScoreMax()).append("\n");
        }

        // Printed even when empty, so the dump shows whether getIdPath has run yet.
        stringBuilder.append("idPath").append(":").append(" ").append(realmGet$idPath()).append("\n");

        return stringBuilder.toString();
    }


    /**
     * Returns null when nodeType is null or is not one of the seven known codes in either
     * spelling.
     */
    public NodeType getNodeTypeEnum() {
        return NodeType.get(realmGet$nodeType());
    }


    /**
     * Returns null when areaType is null or unknown. Matching is case-sensitive.
     */
    public AreaType getAreaTypeEnum() {
        return AreaType.get(realmGet$areaType());
    }


    /**
     * Returns null when the id is unset or no record with that id is stored. A top-level crag
     * returns a fresh lookup of itself.
     */
    public NodeDetail getTopLevelCragNode() {
        if (realmGet$topLevelCragNodeId() == null) {
            return null;
        }

        return get(realmGet$topLevelCragNodeId());
    }


    /**
     * The name path from just below the world node down to this record.
     */
    public String getPath() {
        return getPath(false);
    }


    /**
     * Recurses through the parents, joining their names with the separator. Unless includeAll is
     * set, it stops at the world node. Example: route "Arete" under crag "C" under region "R"
     * under the world gives "R/C/Arete". With includeAll, the world node's name comes first.
     */
    public String getPath(boolean includeAll) {
        StringBuilder stringBuilder = new StringBuilder();
        NodeDetail parentNodeDetail = getParentNode();
        if (parentNodeDetail != null) {
            // A parent with a null id is treated like the world node and ends the path, unless
            // includeAll is set.
            if (includeAll || (parentNodeDetail.getId() != null && !NODE_ID_OF_WORLD.equals(parentNodeDetail.getId()))) {
                stringBuilder.append(parentNodeDetail.getPath(includeAll));
                stringBuilder.append(ID_PATH_SEPARATOR);
            }
        }

        stringBuilder.append(realmGet$name());
        return stringBuilder.toString();
    }


    /**
     * Shorthand for getPath(false, depth): the world node is left out and at most depth ancestor
     * names are added.
     */
    public String getPath(int depth) {
        return getPath(false, depth);
    }


    /**
     * Like getPath, but adds at most depth ancestors. Example: depth 0 gives just the name. Depth
     * 2 on route "Arete" under crag C under region R gives "R/C/Arete", because C receives depth 1
     * and R receives depth 0.
     */
    public String getPath(boolean includeAll, int depth) {
        StringBuilder stringBuilder = new StringBuilder();
        NodeDetail parentNodeDetail = getParentNode();
        if (parentNodeDetail != null && depth > 0) {
            if (includeAll || (parentNodeDetail.getId() != null && !NODE_ID_OF_WORLD.equals(parentNodeDetail.getId()))) {
                // The pre-decrement lowers the local count before the recursive call, so each
                // level up receives one less.
                stringBuilder.append(parentNodeDetail.getPath(includeAll, --depth));
                stringBuilder.append(ID_PATH_SEPARATOR);
            }
        }

        stringBuilder.append(realmGet$name());
        return stringBuilder.toString();
    }


    /**
     * Returns the first contribution flagged primary, otherwise the first in the list. Returns
     * null when the list is null or empty.
     */
    public GradeContribution getPrimaryGradeContribution() {
        if (realmGet$gradeContributions() == null || realmGet$gradeContributions().size() < 1) {
            return null;
        }

        for (GradeContribution gradeContribution : (RealmList<GradeContribution>) realmGet$gradeContributions()) {
            if (gradeContribution.isPrimary()) {
                return gradeContribution;
            }
        }

        return (GradeContribution) realmGet$gradeContributions().get(0);
    }


    /**
     * Takes its system from getPrimaryGradeContribution, so a record without contributions gives
     * null.
     */
    public GradeSystem getPrimaryGradeSystem() {
        GradeContribution gradeContribution = getPrimaryGradeContribution();
        if (gradeContribution != null) {
            return gradeContribution.getGradeSystem();
        }
        return null;
    }


    /**
     * Uses the contribution's lower grade. When that is null, asks Grade.get with the system label
     * and the stored min and max scores.
     */
    public Grade getPrimaryLowerGrade() {
        Grade grade = null;
        GradeContribution gradeContribution = getPrimaryGradeContribution();
        if (gradeContribution != null) {
            grade = gradeContribution.getLowerGrade();
            if (grade == null) {
                grade = Grade.get(gradeContribution.getGradeSystemLabel(), realmGet$gradeScoreMin(), realmGet$gradeScoreMax());
            }
        }
        return grade;
    }


    /**
     * Mirrors getPrimaryLowerGrade for the upper grade, with the same Grade.get fallback on the
     * min and max scores.
     */
    public Grade getPrimaryUpperGrade() {
        Grade grade = null;
        GradeContribution gradeContribution = getPrimaryGradeContribution();
        if (gradeContribution != null) {
            grade = gradeContribution.getUpperGrade();
            if (grade == null) {
                grade = Grade.get(gradeContribution.getGradeSystemLabel(), realmGet$gradeScoreMin(), realmGet$gradeScoreMax());
            }
        }
        return grade;
    }


    /**
     * Merges a Node into a detail record. It starts from the stored record when one exists, so
     * fields the Node lacks are kept, and otherwise from a new record holding only the id. The
     * result is always unmanaged, so nothing reaches the database until the caller saves it.
     */
    public static NodeDetail fromNode(Node node) {
        NodeDetail nodeDetail = NodeDetail.get(node.getId());
        if (nodeDetail == null) {
            nodeDetail = new NodeDetail();
            nodeDetail.setId(node.getId());
            // A new record has no timestamp. The map and GalraLio factories set 1L instead, so
            // code that checks lastUpdatedAt can tell the two apart.
            nodeDetail.setLastUpdatedAt((Long) null);
        }
        // copyFromRealm returns a detached copy, so the setters below run without a write
        // transaction and leave the stored record unchanged.
        if (nodeDetail.isManaged()) {
            nodeDetail = nodeDetail.getRealm().copyFromRealm(nodeDetail);
        }

        Geometry geometry = node.getGeometry();
        // The top-level crag id is filled only when missing: this node's own id if the Node is
        // flagged, otherwise the first flagged ancestor in getAncestorNodes order. A stored value
        // is never replaced.
        if (nodeDetail.getTopLevelCragNodeId() == null) {
            if (node.isTopLevelCrag()) {
                nodeDetail.setTopLevelCragNodeId(nodeDetail.getId());
            }
            else {
                RealmList<Node> ancestorNodes = node.getAncestorNodes();
                if ((ancestorNodes != null) && (ancestorNodes.size() > 0)) {
                    for (Node ancestorNode : ancestorNodes) {
                        if (ancestorNode.isTopLevelCrag()) {
                            nodeDetail.setTopLevelCragNodeId(ancestorNode.getId());
                            break;
                        }
                    }
                }
            }
        }
        // These fields are overwritten from the Node even when its values are null, so a null
        // parent id from the Node clears the stored one.
        nodeDetail.setParentId(node.getParentNodeId());
        nodeDetail.setName(node.getName());
        nodeDetail.setRouteCount(node.getRouteCount());
        nodeDetail.setTopoCount(node.getTopoCount());
        nodeDetail.setAscentCount(node.getAscentCount());
        nodeDetail.setNodeType(node.getType());
        nodeDetail.setAreaType(node.getSubType());
        nodeDetail.setGradeScoreMin(node.getGradeScoreMin());
        nodeDetail.setGradeScoreMax(node.getGradeScoreMax());
        nodeDetail.setGradeScoreAvg(node.getGradeScoreAvg());

        // Coordinates come from the Node first and from its geometry second. If both are missing,
        // the values already in the record stay.
        if (node.getLatitude() != null) {
            nodeDetail.setLatitude(node.getLatitude());
        } else if (geometry != null) {
            nodeDetail.setLatitude(geometry.getLatitude());
        }

        if (node.getLongitude() != null) {
            nodeDetail.setLongitude(node.getLongitude());
        } else if (geometry != null) {
            nodeDetail.setLongitude(geometry.getLongitude());
        }

        if (geometry != null) {
            nodeDetail.setBoundedBox(geometry.getBoundingBox());
        }

        nodeDetail.setDepth(node.getDepth());

        // Any stored grade contributions are replaced by one primary contribution built from the
        // Node's context label and its grade-in-context label.
        GradeContribution gradeContribution = new GradeContribution();
        gradeContribution.setNodeId(nodeDetail.getId());
        gradeContribution.setPrimary(true);
        gradeContribution.setGradeSystemLabel(node.getContext());
        gradeContribution.setLowerGradeLabel(node.getGradeInContext());
        RealmList<GradeContribution> realmList = new RealmList<>();
        realmList.add(gradeContribution);
        nodeDetail.setGradeContributions(realmList);

        // The Node's idPath is used only when the Node carries ancestors. Otherwise the call below
        // builds one from local parents, or keeps the idPath the stored record already had.
        if (node.getAncestorNodes() != null && node.getAncestorNodes().size() > 0) {
            nodeDetail.setIdPath(node.getIdPath());
        }

        nodeDetail.getIdPath();

        return nodeDetail;
    }


    /**
     * A minimal unmanaged record for a map marker: id, route count and coordinates, with
     * lastUpdatedAt set to 1. No parentId is set, so the getIdPath call fills idPath with just the
     * id.
     */
    public static NodeDetail fromMapSummaryLocation(MapSummaryLocation mapSummaryLocation) {
        NodeDetail nodeDetail = new NodeDetail();
        nodeDetail.setLastUpdatedAt(1L);
        nodeDetail.setId(mapSummaryLocation.getNodeId());
        nodeDetail.setRouteCount(mapSummaryLocation.getRouteCount());
        nodeDetail.setLatitude(mapSummaryLocation.getLatitude());
        nodeDetail.setLongitude(mapSummaryLocation.getLongitude());

        nodeDetail.getIdPath();

        return nodeDetail;
    }


    /**
     * No parentId is set here either, so idPath becomes just the id. Name, counts, coordinates,
     * bounding box and depth come from the map item.
     */
    public static NodeDetail fromMapItem(MapItem mapItem) {
        NodeDetail nodeDetail = new NodeDetail();
        nodeDetail.setLastUpdatedAt(1L);
        nodeDetail.setId(mapItem.getNodeId());
        nodeDetail.setName(mapItem.getName());
        nodeDetail.setRouteCount(mapItem.getRouteCount());
        nodeDetail.setAscentCount(mapItem.getAscentCount());
        nodeDetail.setLatitude(mapItem.getLatitude());
        nodeDetail.setLongitude(mapItem.getLongitude());
        nodeDetail.setBoundedBox(mapItem.getBoundedBox());
        nodeDetail.setDepth(mapItem.getDepth());

        nodeDetail.getIdPath();

        // Builds a NodeStyle from the item's gear style, after the other fields are set.
        nodeDetail.setStyle(NodeStyle.fromGearStyle(mapItem.getGearStyle()));

        return nodeDetail;
    }


    /**
     * intValue() keeps only the low 32 bits of the crag id before it is negated. Example: crag 42
     * becomes node -42 with idPath "-42". Every such record gets depth 1 and no parent.
     */
    public static NodeDetail fromGalraLioCrag(Crag crag) {
        NodeDetail nodeDetail = new NodeDetail();
        nodeDetail.setLastUpdatedAt(1L);
        // negative ids keep GalraLio crags apart from theCrag nodes
        nodeDetail.setId(Long.valueOf(crag.getId().intValue() * -1L));
        nodeDetail.setName(crag.getName());
        nodeDetail.setRouteCount(crag.getRouteCount());

        nodeDetail.setLatitude(crag.getLatitude());
        nodeDetail.setLongitude(crag.getLongitude());
        nodeDetail.setDepth(1);

        nodeDetail.getIdPath();

        return nodeDetail;
    }


    /**
     * True when point was never set. fromNode and the map and crag factories never set it, while a
     * JSON Point slot that holds an array always sets it, even to an empty list.
     */
    public boolean isConvertedFromNode() {
        return (realmGet$point() == null);
    }


    /**
     * Looks up a TopoObject by this record's id. The topo objects built in setTopoIds use their
     * node id as their own id.
     */
    public TopoObject getTopoObject() {
        return TopoObject.get(realmGet$id());
    }


    /**
     * Unmanaged copies fall back to TheCragDataManager's Realm. Tags are sorted by iconUrl
     * descending, and ids with no stored Tag are skipped.
     */
    public RealmResults<Tag> getTags() {
        Realm realm = this.isManaged() ? this.getRealm() : TheCragDataManager.getRealm();
        return realm.where(Tag.class).in("id", (Long[]) realmGet$tagIds().toArray(new Long[realmGet$tagIds().size()])).sort("iconUrl", Sort.DESCENDING).findAll();
    }


    /**
     * Returns this record's own tags of any kind, plus ancestor tags only when their inherits flag
     * is true.
     */
    public RealmResults<Tag> getTagsWithInherited() {
        ArrayList<Long> tagIds = getAncestorTagIds();
        // The debug log shows how many distinct ancestor ids were gathered.
        Log.d(TAG, "ancestorTagIds.size() = " + tagIds.size());
        Realm realm = this.isManaged() ? this.getRealm() : TheCragDataManager.getRealm();
        // or() joins the own-tag condition with the grouped ancestor condition, so the inherits
        // flag filters only the ancestor side.
        return realm.where(Tag.class)
                 .in("id", (Long[]) realmGet$tagIds().toArray(new Long[realmGet$tagIds().size()]))
                 .or().beginGroup().in("id", tagIds.toArray(new Long[tagIds.size()])).equalTo("inherits", true).endGroup().
                 sort("iconUrl", Sort.DESCENDING).findAll();
    }


    /**
     * Walks every ancestor recursively, collecting each one's tagIds, then removes duplicates.
     * Every ancestor must have a non-null tagIds list, or addAll throws.
     */
    public ArrayList<Long> getAncestorTagIds() {
        ArrayList<Long> ancestorTagIds = new ArrayList<>();

        NodeDetail parentDetailNode = getParentNode();
        if (parentDetailNode != null) {
            ancestorTagIds.addAll(parentDetailNode.getTagIds());
            ancestorTagIds.addAll(parentDetailNode.getAncestorTagIds());
        }

        // distinct() keeps the first copy of each id in encounter order: the parent's ids first,
        // then those further up.
        return (ArrayList<Long>) ancestorTagIds.stream().distinct().collect(Collectors.toList());
    }


    /**
     * Photos linked to this record by nodeId, read from the same Realm that getTags chooses.
     */
    public RealmResults<Photo> getPhotos() {
        Realm realm = this.isManaged() ? this.getRealm() : TheCragDataManager.getRealm();
        return realm.where(Photo.class).equalTo("nodeId", realmGet$id()).findAll();
    }


    /**
     * Distance in metres from this record's coordinate columns to target, computed by
     * Location.distanceTo. With checkParent, a record missing either column uses the nearest
     * ancestor that has both. Returns null when target is null or no coordinates are found. A
     * record with only point set counts as having no coordinates here.
     */
    public Float calculateDistance(Location target, boolean checkParent) {
        if (target != null) {
            if ((realmGet$latitude() != null) && (realmGet$longitude() != null)) {
                // Location needs a provider name, and an empty one is enough for the distance
                // calculation.
                Location nodeDetailLocation = new Location("");
                nodeDetailLocation.setLatitude(realmGet$latitude());
                nodeDetailLocation.setLongitude(realmGet$longitude());
                return nodeDetailLocation.distanceTo(target);
            }
            else {
                // fall back to the nearest ancestor that has coordinates
                if (checkParent) {
                    // Each step up repeats the full check, so the search continues until an
                    // ancestor has both columns or there is no parent left.
                    NodeDetail nodeDetail = getParentNode();
                    if (nodeDetail != null) {
                        return nodeDetail.calculateDistance(target, checkParent);
                    }
                }
            }
        }

        return null;
    }


    /**
     * Compares literal codes and accepts "r" or "route". Any other value, null included, gives
     * false.
     */
    public boolean isRoute() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("r") || realmGet$nodeType().contentEquals("route")));
    }


    /**
     * Each area check accepts the short or the long code. A null nodeType or areaType gives
     * false.
     */
    public boolean isArea() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("A") || realmGet$areaType().contentEquals("Area")));
    }


    public boolean isRegion() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("R") || realmGet$areaType().contentEquals("Region")));
    }


    public boolean isCrag() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("Cr") || realmGet$areaType().contentEquals("Crag")));
    }


    public boolean isSector() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("S") || realmGet$areaType().contentEquals("Sector")));
    }


    /**
     * This checks the area type "B", not the gear style that uses the same letter.
     */
    public boolean isBoulder() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("B") || realmGet$areaType().contentEquals("Boulder")));
    }


    public boolean isField() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("Fi") || realmGet$areaType().contentEquals("Field")));
    }


    public boolean isFeature() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("Fe") || realmGet$areaType().contentEquals("Feature")));
    }


    public boolean isCliff() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("Cl") || realmGet$areaType().contentEquals("Cliff")));
    }


    public boolean isArtificial() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("Ar") || realmGet$areaType().contentEquals("Artificial")));
    }


    public boolean isGym() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType() != null) && (realmGet$areaType().contentEquals("G") || realmGet$areaType().contentEquals("Gym")));
    }


  /**
   * Unknown here is a real area type code, "U" or "Unknown". A missing areaType gives false, not
   * true.
   */
  public boolean isUnknown() {
    return realmGet$nodeType() != null &&
           (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) &&
           realmGet$areaType() != null &&
           (realmGet$areaType().contentEquals("U") || realmGet$areaType().contentEquals("Unknown"));
  }


  /**
   * Depth 2 counts as a country even when countryNodeId differs, and a record whose id equals its
   * own countryNodeId counts at any depth. getStyledName and getType both check this first.
   */
  public boolean isCountry() {
    return (realmGet$depth() != null && realmGet$depth() == 2) || (realmGet$id() != null && realmGet$id().equals(realmGet$countryNodeId()));
  }


  /**
   * Depth 0 or the configured world id makes a record the world node. getType does not check this.
   */
  public boolean isWorld() {
    return (realmGet$depth() != null && realmGet$depth() == 0) || (realmGet$id() != null && realmGet$id().equals(NODE_ID_OF_WORLD));
  }


  /**
   * Looks the Country entry up by the country node id. Returns null when the id is unset or no
   * entry matches.
   */
  public Country getCountry() {
    return realmGet$countryNodeId() != null ? Country.getByNodeId(realmGet$countryNodeId()) : null;
  }


  /**
   * The country's detail record from this table. It may be null when that record is not stored
   * locally.
   */
  public NodeDetail getCountryNodeDetail() {
    return realmGet$countryNodeId() != null ? NodeDetail.get(realmGet$countryNodeId()) : null;
  }


  /**
   * Reads the country from the Node table instead of NodeDetail.
   */
  public Node getCountryNode() {
    return realmGet$countryNodeId() != null ? Node.get(realmGet$countryNodeId()) : null;
  }


  /**
   * Marker image key built from the id, for example id 123 gives "tc_unselected_123". The selected
   * form below differs only in its prefix.
   */
  public String getUnselectedMarkerName() { return "tc_unselected_" + realmGet$id(); }


  public String getSelectedMarkerName() { return "tc_selected_" + realmGet$id(); }


  /**
   * The host comes from a string resource. The last path segment is "tlc" when no top-level crag
   * id is set and "leaf" otherwise. Example: id 123 with a top-level crag gives the path
   * /map/123/leaf after the host.
   */
  public String getAppShareLinkForMap() { return "https://" + MyApplication.getInstance().getApplicationContext().getString(R.string.thecrag_link_catch_url) + "/map/" + realmGet$id() + "/" + (realmGet$topLevelCragNodeId() == null ? "tlc" : "leaf"); }


  /**
   * Same shape as the map link, with /info/ in place of /map/.
   */
  public String getAppShareLinkForInfo() { return "https://" + MyApplication.getInstance().getApplicationContext().getString(R.string.thecrag_link_catch_url) + "/info/" + realmGet$id() + "/" + (realmGet$topLevelCragNodeId() == null ? "tlc" : "leaf"); }


  /**
   * Same shape as the map link, with /list/ in place of /map/.
   */
  public String getAppShareLinkForList() { return "https://" + MyApplication.getInstance().getApplicationContext().getString(R.string.thecrag_link_catch_url) + "/list/" + realmGet$id() + "/" + (realmGet$topLevelCragNodeId() == null ? "tlc" : "leaf"); }


  /**
   * True only when both ids are set and equal. A record without a top-level crag id gives false.
   */
  public boolean isTopLevelCrag() {
    return (realmGet$id() != null) && realmGet$id().equals(realmGet$topLevelCragNodeId());
  }


  /**
   * A null tag list means not closed.
   */
  public boolean isClosed() {
    return (realmGet$tagIds() != null) && realmGet$tagIds().contains(Tag.CLOSED_TAG_ID);
  }


  /**
   * Builds display text from the name, then the raw type code in brackets when asked (node type
   * for routes, area type for non-country areas), then the gear style. With includeClosed and the
   * closed tag, two spaces and "closed" are appended, and only that word turns red. Example: route
   * "Arete" stored as "r" with gear "Sport", closed, gives "Arete (r) (Sport)  closed".
   */
  public SpannableString getStyledName(boolean includeType, boolean includeGear, boolean includeClosed) {
    String name;

    if (getName() != null) {
      name = getName();
      if (includeType && isRoute()) {
        name += " (" + getNodeType() + ")";
      } else if (includeType && getAreaType() != null && !isCountry()) {
        name += " (" + getAreaType() + ")";
      }
    } else {
      // A null name still allows the gear and closed suffixes, which then start from an empty
      // string.
      name = "";
    }

    if (includeGear && getGearStyle() != null) {
      name += " (" + getGearStyle() + ")";
    }

    SpannableString ss = new SpannableString(name);

    if (includeClosed && isClosed()) {
      ss = new SpannableString(name + "  closed");
      // The span covers the last six characters, exactly the word "closed".
      // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the colour.
      ss.setSpan(new ForegroundColorSpan(Color.RED), ss.length() - "closed".length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return ss;
  }


  /**
   * Label for the record: "Country" first, then the long area type name, then the long node type
   * name, and an empty string when both codes are unknown or null.
   */
  public String getType() {
    if (isCountry()) {
      return "Country";
    }

    NodeDetail.AreaType areaType = getAreaTypeEnum();
    NodeDetail.NodeType nodeType = getNodeTypeEnum();

    if (areaType == null) {
      if (nodeType != null) {
        return nodeType.toString(false);
      }
    } else {
      return areaType.toString(false);
    }

    return "";
  }


  // Query

  public static RealmResults<NodeDetail> getItemsForBoundedBox(Double aBoundsWest, Double aBoundsSouth, Double aBoundsEast, Double aBoundsNorth, int aMinDepth, int aMaxDepth, long limit) {
     // Whole-database map query: depth between aMinDepth and aMaxDepth, latitude between south and
     // north, longitude between west and east, with every bound inclusive. The busiest areas come
     // first, cut to limit rows. between() needs its lower bound first, so a box that crosses the
     // 180th meridian, with west above east, matches no rows.
     return TheCragDataManager.getRealm().where(NodeDetail.class)
        .between("depth", aMinDepth, aMaxDepth)
        .between("latitude", aBoundsSouth.doubleValue(), aBoundsNorth.doubleValue())
        .between("longitude", aBoundsWest.doubleValue(), aBoundsEast.doubleValue())
        .sort("routeCount", Sort.DESCENDING)
        .limit(limit)
        .findAll();
  }


  // Parse Helpers

  public void setId(JsonElement elementId) { if (elementId.isJsonPrimitive()) setId(elementId.getAsLong()); }


  /**
   * The JsonElement setters share one rule: a value of the wrong JSON kind, JSON null included, is
   * ignored and the field keeps its current value. Numbers are read with getAs*, which throws on
   * text that is not numeric, except where a try block catches it.
   */
  public void setParentId(JsonElement elementParentId) { if (elementParentId.isJsonPrimitive()) setParentId(elementParentId.getAsLong()); }


  public void setLastUpdatedAt(JsonElement elementLastUpdatedAt) { if (elementLastUpdatedAt.isJsonPrimitive()) setLastUpdatedAt(elementLastUpdatedAt.getAsLong()); }


  public void setDepth(JsonElement elementDepth) { if (elementDepth.isJsonPrimitive()) setDepth(elementDepth.getAsInt()); }


  /**
   * Non-numeric text makes getAsInt throw. The exception is printed and the field stays unchanged,
   * instead of the whole record failing.
   */
  public void setSiblingSequence(JsonElement elementSiblingSequence) { if (elementSiblingSequence.isJsonPrimitive()) try { setSiblingSequence(elementSiblingSequence.getAsInt()); } catch (Exception e) { e.printStackTrace(); } }


  public void setNodeType(JsonElement elementNodeType) { if (elementNodeType.isJsonPrimitive()) setNodeType(elementNodeType.getAsString()); }


  public void setUrl(JsonElement elementUrl) { if (elementUrl.isJsonPrimitive()) setUrl(elementUrl.getAsString()); }


  /**
   * Same guard as the sibling sequence: a bad country id is printed and skipped.
   */
  public void setCountryNodeId(JsonElement elementCountryNodeId) { if (elementCountryNodeId.isJsonPrimitive()) try { setCountryNodeId(elementCountryNodeId.getAsLong()); } catch (Exception e) { e.printStackTrace(); } }


  public void setAreaType(JsonElement elementAreaType) { if (elementAreaType.isJsonPrimitive()) setAreaType(elementAreaType.getAsString()); }


  public void setName(JsonElement elementName) { if (elementName.isJsonPrimitive()) setName(elementName.getAsString()); }


  /**
   * Accepts only an array and stores it as JSON text, so ["A","B"] becomes the string ["A","B"]. A
   * plain string value is ignored.
   */
  public void setAlternateName(JsonElement elementAlternateName) { if (elementAlternateName.isJsonArray()) setAlternateName(elementAlternateName.getAsJsonArray().toString()); }


  /**
   * Also decides isTopLevelCrag, generateSince and generateRelativeTo, so it should be set before
   * those are consulted.
   */
  public void setTopLevelCragNodeId(JsonElement elementTopLevelCragNodeId) { if (elementTopLevelCragNodeId.isJsonPrimitive()) setTopLevelCragNodeId(elementTopLevelCragNodeId.getAsLong()); }


  public void setRouteCount(JsonElement elementRouteCount) { if (elementRouteCount.isJsonPrimitive()) setRouteCount(elementRouteCount.getAsInt()); }


  public void setAscentCount(JsonElement elementAscentCount) { if (elementAscentCount.isJsonPrimitive()) setAscentCount(elementAscentCount.getAsInt()); }


  /**
   * Keeps only primitive entries. A null or nested entry in the list is dropped, and the later
   * months shift down one place.
   */
  public void setSeasonality(JsonElement elementSeasonality) {
    if (elementSeasonality.isJsonArray()) {
      RealmList<Integer> seasonality = new RealmList<>();
      JsonArray seasonalityArray = elementSeasonality.getAsJsonArray();
      for (int i = 0; i < seasonalityArray.size(); i++) {
        JsonElement element = seasonalityArray.get(i);
        if (element.isJsonPrimitive()) seasonality.add(element.getAsInt());
      }
      setSeasonality(seasonality);
    }
  }


  /**
   * Same rule as seasonality: entries that are not primitives are dropped and later entries move
   * up.
   */
  public void setPopularity(JsonElement elementPopularity) {
    if (elementPopularity.isJsonArray()) {
      RealmList<Double> popularity = new RealmList<>();
      JsonArray popularityArray = elementPopularity.getAsJsonArray();
      for (int i = 0; i < popularityArray.size(); i++) {
        JsonElement element = popularityArray.get(i);
        if (element.isJsonPrimitive()) popularity.add(element.getAsDouble());
      }
      setPopularity(popularity);
    }
  }


  public void setKudos(JsonElement elementKudos) { if (elementKudos.isJsonPrimitive()) setKudos(elementKudos.getAsInt()); }


  /**
   * Accepts only a two-element array. Any other length stores an empty list, which leaves latitude
   * and longitude unchanged but still makes isConvertedFromNode false.
   */
  public void setPoint(JsonElement elementPoint) {
    if (elementPoint.isJsonArray()) {
      RealmList<Double> point = new RealmList<>();
      JsonArray coordinatesArray = elementPoint.getAsJsonArray();
      if (coordinatesArray.size() == 2) {
        point.add(coordinatesArray.get(0).getAsDouble());
        point.add(coordinatesArray.get(1).getAsDouble());
      }
      setPoint(point);
    }
  }


  /**
   * Copies exactly four numbers in order. Any other length gives an empty list, and getAsDouble
   * throws on a non-numeric entry.
   */
  public void setBoundedBox(JsonElement elementBoundedBox) {
    if (elementBoundedBox.isJsonArray()) {
      RealmList<Double> boundedBox = new RealmList<>();
      JsonArray coordinatesArray = elementBoundedBox.getAsJsonArray();
      if (coordinatesArray.size() == 4) {
        boundedBox.add(coordinatesArray.get(0).getAsDouble());
        boundedBox.add(coordinatesArray.get(1).getAsDouble());
        boundedBox.add(coordinatesArray.get(2).getAsDouble());
        boundedBox.add(coordinatesArray.get(3).getAsDouble());
      }
      setBoundedBox(boundedBox);
    }
  }


  /**
   * Flattens coordinate pairs: [[1,2],[3,4]] becomes [1,2,3,4]. Entries that are not arrays, or
   * whose length is not 2, are skipped. An empty array stores an empty list.
   */
  public void setFence(JsonElement elementFence) {
    if (elementFence.isJsonArray()) {
      RealmList<Double> fence = new RealmList<>();
      JsonArray coordinatesArray = elementFence.getAsJsonArray();
      if (coordinatesArray.size() > 0) {
        for (int i = 0; i < coordinatesArray.size(); i++) {
          JsonElement element = coordinatesArray.get(i);
          if (element.isJsonArray()) {
            JsonArray pair = element.getAsJsonArray();
            if (pair.size() == 2) {
              fence.add(pair.get(0).getAsDouble());
              fence.add(pair.get(1).getAsDouble());
            }
          }
        }
      }
      setFence(fence);
    }
  }


  /**
   * Each element is read with getAsLong without a kind check, so every entry must be a number.
   */
  public void setTagIds(JsonElement elementTagIds) {
    if (elementTagIds.isJsonArray()) {
      RealmList<Long> tagIds = new RealmList<>();
      JsonArray tagIdsArray = elementTagIds.getAsJsonArray();
      for (int i = 0; i < tagIdsArray.size(); i++) {
        tagIds.add(tagIdsArray.get(i).getAsLong());
      }
      setTagIds(tagIds);
    }
  }


  /**
   * Each entry must be a two-element array of a text object and a user id. Entries of any other
   * length are skipped, and getAsJsonArray throws on an entry that is not an array. Every text
   * field accepts a short key or a long one, and the short key wins when both appear.
   */
  public void setDescriptions(JsonElement elementDescriptions) {
    if (elementDescriptions.isJsonArray()) {
      RealmList<NodeDescription> descriptions = new RealmList<>();
      JsonArray descriptionsArray = elementDescriptions.getAsJsonArray();
      for (int i = 0; i < descriptionsArray.size(); i++) {
        JsonArray description = descriptionsArray.get(i).getAsJsonArray();
        if (description.size() == 2) {
          NodeDescription add = new NodeDescription();
          // The node link is copied from getId() now, so setId must have run. The positional
          // readers set the id from slot 0 first, which keeps this order.
          add.setNodeId(getId());
          JsonObject verbiage = description.get(0).getAsJsonObject();
          if (verbiage.has("Ac")) {
            add.setAccess(verbiage.get("Ac").getAsString());
          } else if (verbiage.has("Access")) {
            add.setAccess(verbiage.get("Access").getAsString());
          }
          if (verbiage.has("Ap")) {
            add.setApproach(verbiage.get("Ap").getAsString());
          } else if (verbiage.has("Approach")) {
            add.setApproach(verbiage.get("Approach").getAsString());
          }
          if (verbiage.has("D")) {
            add.setDescription(verbiage.get("D").getAsString());
          } else if (verbiage.has("Description")) {
            add.setDescription(verbiage.get("Description").getAsString());
          }
          if (verbiage.has("H")) {
            add.setHistory(verbiage.get("H").getAsString());
          } else if (verbiage.has("History")) {
            add.setHistory(verbiage.get("History").getAsString());
          }
          if (verbiage.has("De")) {
            add.setDescentNotes(verbiage.get("De").getAsString());
          } else if (verbiage.has("Descent Notes")) {
            add.setDescentNotes(verbiage.get("Descent Notes").getAsString());
          }
          if (verbiage.has("E")) {
            add.setEthic(verbiage.get("E").getAsString());
          } else if (verbiage.has("Ethic")) {
            add.setEthic(verbiage.get("Ethic").getAsString());
          }
          if (verbiage.has("U")) {
            add.setUniqueFeaturesAndStrengths(verbiage.get("U").getAsString());
          } else if (verbiage.has("Unique Features And Strengths")) {
            add.setUniqueFeaturesAndStrengths(verbiage.get("Unique Features And Strengths").getAsString());
          }
          if (verbiage.has("W")) {
            add.setWhereToStay(verbiage.get("W").getAsString());
          } else if (verbiage.has("Where To Stay")) {
            add.setWhereToStay(verbiage.get("Where To Stay").getAsString());
          }
          if (verbiage.has("R")) {
            add.setRestDayActivities(verbiage.get("R").getAsString());
          } else if (verbiage.has("Rest Day Activities")) {
            add.setRestDayActivities(verbiage.get("Rest Day Activities").getAsString());
          }
          // Slot 1 must be a number; getAsLong throws otherwise.
          add.setUserId(description.get(1).getAsLong());
          descriptions.add(add);
        }
      }
      setDescriptions(descriptions);
    }
  }


  /**
   * Each warning is a positional array: 0 id, 1 message id, 2 created time, 3 category, 4 status,
   * 5 title, 6 description, 7 resolved time, 8 resolution. A short array leaves the later fields
   * unset, non-primitive slots are skipped, and entries that are not arrays are dropped.
   */
  public void setWarnings(JsonElement elementWarnings) {
    if (elementWarnings.isJsonArray()) {
      RealmList<NodeWarning> warnings = new RealmList<>();
      JsonArray warningsArray = elementWarnings.getAsJsonArray();
      for (int i = 0; i < warningsArray.size(); i++) {
        JsonElement element = warningsArray.get(i);
        if (element.isJsonArray()) {
          JsonArray warningArray = element.getAsJsonArray();
          NodeWarning add = new NodeWarning();
          add.setNodeId(getId());
          // Each size check is made before the element is read, so a warning of any length is
          // accepted without an index error.
          if (warningArray.size() > 0 && warningArray.get(0).isJsonPrimitive()) add.setId(warningArray.get(0).getAsLong());
          if (warningArray.size() > 1 && warningArray.get(1).isJsonPrimitive()) add.setMessageId(warningArray.get(1).getAsLong());
          if (warningArray.size() > 2 && warningArray.get(2).isJsonPrimitive()) add.setCreatedTimestamp(warningArray.get(2).getAsLong());
          if (warningArray.size() > 3 && warningArray.get(3).isJsonPrimitive()) add.setCategory(warningArray.get(3).getAsString());
          if (warningArray.size() > 4 && warningArray.get(4).isJsonPrimitive()) add.setStatus(warningArray.get(4).getAsString());
          if (warningArray.size() > 5 && warningArray.get(5).isJsonPrimitive()) add.setTitle(warningArray.get(5).getAsString());
          if (warningArray.size() > 6 && warningArray.get(6).isJsonPrimitive()) add.setDescription(warningArray.get(6).getAsString());
          if (warningArray.size() > 7 && warningArray.get(7).isJsonPrimitive()) {
            JsonElement resolvedTimestamp = warningArray.get(7);
            // Either a numeric timestamp or a "yyyy-MM-dd" date string
            try {
              add.setResolvedTimestamp(resolvedTimestamp.getAsLong());
            } catch (Exception e) {
              e.printStackTrace();
              try {
                // Text that is not a number falls through to a date parse. A "yyyy-MM-dd" string
                // becomes the epoch milliseconds of that day's midnight in the default time zone.
                // If both attempts fail, the resolved time stays unset.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(resolvedTimestamp.getAsString());
                add.setResolvedTimestamp(date.getTime());
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }
          }
          if (warningArray.size() > 8 && warningArray.get(8).isJsonPrimitive()) add.setResolution(warningArray.get(8).getAsString());
          warnings.add(add);
        }
      }
      setWarnings(warnings);
    }
  }


  /**
   * Keeps only entries with exactly three elements: 0 type, 1 date, 2 climbers, each read as a
   * string when primitive. Other lengths are dropped whole.
   */
  public void setHistory(JsonElement elementHistory) {
    if (elementHistory.isJsonArray()) {
      RealmList<NodeHistory> history = new RealmList<>();
      JsonArray historyArray = elementHistory.getAsJsonArray();
      for (int i = 0; i < historyArray.size(); i++) {
        JsonElement element = historyArray.get(i);
        if (element.isJsonArray()) {
          JsonArray descriptionArray = element.getAsJsonArray();
          if (descriptionArray.size() == 3) {
            NodeHistory add = new NodeHistory();
            add.setNodeId(getId());
            if (descriptionArray.get(0).isJsonPrimitive()) add.setType(descriptionArray.get(0).getAsString());
            if (descriptionArray.get(1).isJsonPrimitive()) add.setDate(descriptionArray.get(1).getAsString());
            if (descriptionArray.get(2).isJsonPrimitive()) add.setClimbers(descriptionArray.get(2).getAsString());
            history.add(add);
          }
        }
      }
      setHistory(history);
    }
  }


  /**
   * Entries are either a bare topo id or a full topo array. A bare id goes only into topoIds. A
   * full array builds a Topo whose id is also added to topoIds, so topos can be shorter than
   * topoIds. Full array slots: 0 id, 1 last updated, 2 object list, 3 width, 4 height, 5 hash id,
   * 6 rotation. Both lists are replaced.
   */
  public void setTopoIds(JsonElement elementTopoIds) {
    if (elementTopoIds.isJsonArray()) {
      RealmList<Long> topoIds = new RealmList<>();
      RealmList<Topo> topos = new RealmList<>();
      JsonArray topoIdsArray = elementTopoIds.getAsJsonArray();
      for (int i = 0; i < topoIdsArray.size(); i++) {
        JsonElement element = topoIdsArray.get(i);
        if (element.isJsonPrimitive()) {
          topoIds.add(element.getAsLong());
        } else if (element.isJsonArray()) {
          JsonArray topoArray = element.getAsJsonArray();
          Topo topo = new Topo();
          topo.setNodeId(getId());
          if (topoArray.size() > 0 && topoArray.get(0).isJsonPrimitive()) topo.setId(topoArray.get(0).getAsLong());
          if (topoArray.size() > 1 && topoArray.get(1).isJsonPrimitive()) topo.setLastUpdated(topoArray.get(1).getAsLong());
          // Each object entry needs at least two elements, and slot 0 is never read. Slot 1
          // becomes the object's id and its node id, slot 2 the points text, slot 3 the parent
          // node id, slot 4 the sibling label.
          if (topoArray.size() > 2 && topoArray.get(2).isJsonArray()) {
            RealmList<TopoObject> toposObjects = new RealmList<>();
            JsonArray topoObjectsArray = topoArray.get(2).getAsJsonArray();
            for (int j = 0; j < topoObjectsArray.size(); j++) {
              JsonElement jsonElement = topoObjectsArray.get(j);
              if (jsonElement.isJsonArray()) {
                JsonArray topoObjectsElements = jsonElement.getAsJsonArray();
                if (topoObjectsElements.size() >= 2) {
                  TopoObject topoObject = new TopoObject();
                  // Uses the topo id read from slot 0 above. A topo array without a primitive id
                  // there leaves this null.
                  topoObject.setTopoId(topo.getId());

                  // 1: object id, also used as its node id
                  if (topoObjectsElements.size() > 1 && topoObjectsElements.get(1).isJsonPrimitive()) {
                    topoObject.setId(topoObjectsElements.get(1).getAsLong());
                    topoObject.setNodeId(topoObjectsElements.get(1).getAsLong());
                  }

                  // 2: points
                  if (topoObjectsElements.size() > 2 && topoObjectsElements.get(2).isJsonPrimitive()) {
                    topoObject.setPoints(topoObjectsElements.get(2).getAsString());
                  }

                  // 3: parent node id
                  if (topoObjectsElements.size() > 3 && topoObjectsElements.get(3).isJsonPrimitive()) topoObject.setParentNodeId(topoObjectsElements.get(3).getAsLong());

                  // 4: sibling label
                  if (topoObjectsElements.size() > 4 && topoObjectsElements.get(4).isJsonPrimitive()) topoObject.setSiblingLabel(topoObjectsElements.get(4).getAsInt());

                  toposObjects.add(topoObject);

                  // Calculate min/max sibling labels
                  if (topo.getPositionMinLabel() == null || (topoObject.getSiblingLabel() != null && topoObject.getSiblingLabel() < topo.getPositionMinLabel())) {
                    topo.setPositionMinLabel(topoObject.getSiblingLabel());
                  }
                  if (topo.getPositionMaxLabel() == null || (topoObject.getSiblingLabel() != null && topoObject.getSiblingLabel() > topo.getPositionMaxLabel())) {
                    topo.setPositionMaxLabel(topoObject.getSiblingLabel());
                  }
                }
              }
            }
            topo.setObjects(toposObjects);
          }
          if (topoArray.size() > 3 && topoArray.get(3).isJsonPrimitive()) topo.setOriginalWidth(topoArray.get(3).getAsInt());
          if (topoArray.size() > 4 && topoArray.get(4).isJsonPrimitive()) topo.setOriginalHeight(topoArray.get(4).getAsInt());
          if (topoArray.size() > 5 && topoArray.get(5).isJsonPrimitive()) topo.setHashId(topoArray.get(5).getAsString());
          if (topoArray.size() > 6 && topoArray.get(6).isJsonPrimitive()) topo.setRotate(topoArray.get(6).getAsInt());

          topoIds.add(topo.getId());
          topos.add(topo);
        }
      }
      setTopoIds(topoIds);
      setTopos(topos);
    }
  }





    /**
     * Each entry: 0 primary flag, 1 publication source, 2 citation, 3 user id, 4 grade system
     * label, 5 lower grade label, 6 upper grade label. Missing or non-primitive slots stay unset,
     * and any number other than 1 in slot 0 means not primary.
     */
    public void setGradeContributions(JsonElement elem) {
        if (elem.isJsonArray()) {
            RealmList<GradeContribution> gradeContributions = new RealmList<>();
            JsonArray ja = elem.getAsJsonArray();
            for (int i = 0; i < ja.size(); i++) {
                JsonElement elemGrades = ja.get(i);
                if (elemGrades.isJsonArray()) {
                    JsonArray jaGrades = elemGrades.getAsJsonArray();
                    GradeContribution grades = new GradeContribution();
                    grades.setNodeId(getId());
                    if (jaGrades.size() > 0) {
                        if (jaGrades.get(0).isJsonPrimitive()) {
                            grades.setPrimary(jaGrades.get(0).getAsInt() == 1); //Booleans are stored as 1 & 0
                        }
                    }
                    if (jaGrades.size() > 1) {
                        if (jaGrades.get(1).isJsonPrimitive()) {
                            grades.setPublicationSource(jaGrades.get(1).getAsString());
                        }
                    }
                    if (jaGrades.size() > 2) {
                        if (jaGrades.get(2).isJsonPrimitive()) {
                            grades.setCitation(jaGrades.get(2).getAsString());
                        }
                    }
                    if (jaGrades.size() > 3) {
                        if (jaGrades.get(3).isJsonPrimitive()) {
                            grades.setUserId(jaGrades.get(3).getAsLong());
                        }
                    }
                    if (jaGrades.size() > 4) {
                        if (jaGrades.get(4).isJsonPrimitive()) {
                            grades.setGradeSystemLabel(jaGrades.get(4).getAsString());
                        }
                    }
                    if (jaGrades.size() > 5) {
                        if (jaGrades.get(5).isJsonPrimitive()) {
                            grades.setLowerGradeLabel(jaGrades.get(5).getAsString());
                        }
                    }
                    if (jaGrades.size() > 6) {
                        if (jaGrades.get(6).isJsonPrimitive()) {
                            grades.setUpperGradeLabel(jaGrades.get(6).getAsString());
                        }
                    }
                    gradeContributions.add(grades);
                }
            }
            setGradeContributions(gradeContributions);
        }
    }





    /**
     * Each entry: 0 grade system, 1 lower grade, 2 upper grade, read as strings. Entries that are
     * not arrays are skipped.
     */
    public void setRegisteredGrades(JsonElement elem) {
        if (elem.isJsonArray()) {
            RealmList<RegisteredGrade> registeredGrades = new RealmList<>();
            JsonArray ja = elem.getAsJsonArray();
            for (int i = 0; i < ja.size(); i++) {
                JsonElement elemGrades = ja.get(i);
                if (elemGrades.isJsonArray()) {
                    JsonArray jaGrades = elemGrades.getAsJsonArray();
                    RegisteredGrade grades = new RegisteredGrade();
                    grades.setNodeId(getId());
                    if (jaGrades.size() > 0) {
                        if (jaGrades.get(0).isJsonPrimitive()) {
                            grades.setGradeSystem(jaGrades.get(0).getAsString());
                        }
                    }
                    if (jaGrades.size() > 1) {
                        if (jaGrades.get(1).isJsonPrimitive()) {
                            grades.setLowerGrade(jaGrades.get(1).getAsString());
                        }
                    }
                    if (jaGrades.size() > 2) {
                        if (jaGrades.get(2).isJsonPrimitive()) {
                            grades.setUpperGrade(jaGrades.get(2).getAsString());
                        }
                    }
                    registeredGrades.add(grades);
                }
            }
            setRegisteredGrades(registeredGrades);
        }
    }


    /**
     * Reads a JSON object of per-style integers under the keys sport, trad, toprope, dws, aid,
     * boulder, ice, viaferrata, traverse, alpine and unknown. Absent keys keep NodeStyle's
     * defaults. The whole style is replaced, not merged with the old one.
     */
    public void setStyle(JsonElement elem) {
        if (elem.isJsonObject()) {
            JsonObject jo = elem.getAsJsonObject();
            NodeStyle style = new NodeStyle();
            style.setNodeId(getId());
            if (jo.has("sport")) {
                style.setSport(jo.get("sport").getAsInt());
            }
            if (jo.has("trad")) {
                style.setTrad(jo.get("trad").getAsInt());
            }
            if (jo.has("toprope")) {
                style.setToprope(jo.get("toprope").getAsInt());
            }
            if (jo.has("dws")) {
                style.setDws(jo.get("dws").getAsInt());
            }
            if (jo.has("aid")) {
                style.setAid(jo.get("aid").getAsInt());
            }
            if (jo.has("boulder")) {
                style.setBoulder(jo.get("boulder").getAsInt());
            }
            if (jo.has("ice")) {
                style.setIce(jo.get("ice").getAsInt());
            }
            if (jo.has("viaferrata")) {
                style.setViaferrata(jo.get("viaferrata").getAsInt());
            }
            if (jo.has("traverse")) {
                style.setTraverse(jo.get("traverse").getAsInt());
            }
            if (jo.has("alpine")) {
                style.setAlpine(jo.get("alpine").getAsInt());
            }
            if(jo.has("unknown")) {
                style.setUnknown(jo.get("unknown").getAsInt());
            }
            setStyle(style);
        }
    }


    public void setGearStyle(JsonElement elem) {
        if (elem.isJsonPrimitive()) {
            setGearStyle(elem.getAsString());
        }
    }


    public void setPitchCount(JsonElement elem) {
        if (elem.isJsonPrimitive()) {
            setPitchCount(Integer.valueOf(elem.getAsInt()));
        }
    }


    public void setBoltCount(JsonElement elem) {
        if (elem.isJsonPrimitive()) {
            setBoltCount(Integer.valueOf(elem.getAsInt()));
        }
    }


    public void setHeight(JsonElement elem) {
        if (elem.isJsonPrimitive()) {
            setHeight(Integer.valueOf(elem.getAsInt()));
        }
    }


    /**
     * Needs exactly two entries: slot 0 goes to stars and slot 1 to quality. Any other length
     * changes neither.
     */
    public void setStars(JsonElement elem) {
        if (elem.isJsonArray()) {
            JsonArray ja = elem.getAsJsonArray();
            if (ja.size() == 2) {
                if (ja.get(0).isJsonPrimitive()) {
                    setStars(Double.valueOf(ja.get(0).getAsDouble()));
                }
                if (ja.get(1).isJsonPrimitive()) {
                    setQuality(ja.get(1).getAsDouble());
                }
            }
        }

    }


    public void setTopoCount(JsonElement elem) {
        if (elem.isJsonPrimitive()) {
            setTopoCount(Integer.valueOf(elem.getAsInt()));
        }
    }

    /**
     * Every entry must be an object, since getAsJsonObject throws otherwise. activeFocus is kept
     * both as its JSON text and as four numeric edges. images become Image records holding width,
     * height, requested width and height, and url.
     */
    public void setWebCovers(JsonElement elem) {
        if (elem.isJsonArray()) {
            RealmList<WebCover> webCovers = new RealmList<>();
            JsonArray ja = elem.getAsJsonArray();
            for (int i = 0; i < ja.size(); i++) {
                WebCover wc = new WebCover();
                wc.setNodeId(getId());
                JsonObject jo = ja.get(i).getAsJsonObject();
                if (jo.has("id")) {
                    wc.setId(jo.get("id").getAsLong());
                }
                if (jo.has("hashID")) {
                    wc.setHashId(jo.get("hashID").getAsString());
                }
                if (jo.has("origWidth")) {
                    wc.setOriginalWidth(jo.get("origWidth").getAsInt());
                }
                if (jo.has("origHeight")) {
                    wc.setOriginalHeight(jo.get("origHeight").getAsInt());
                }
                // A present activeFocus must be an object; getAsJsonObject throws otherwise.
                if (jo.has("activeFocus")) {
                    JsonObject jo2 = jo.get("activeFocus").getAsJsonObject();
                    wc.setActiveFocus(jo2.toString()); //Store json instead of activefocus object
                    if (jo2.has("top")) {
                        wc.setActiveFocusTop(jo2.get("top").getAsDouble());
                    }
                    if (jo2.has("bottom")) {
                        wc.setActiveFocusBottom(jo2.get("bottom").getAsDouble());
                    }
                    if (jo2.has("left")) {
                        wc.setActiveFocusLeft(jo2.get("left").getAsDouble());
                    }
                    if (jo2.has("right")) {
                        wc.setActiveFocusRight(jo2.get("right").getAsDouble());
                    }
                }
                // A present images value must be an array of objects, or the cast throws.
                if (jo.has("images")) {
                    RealmList<Image> images = new RealmList<>();
                    JsonArray ja2 = jo.get("images").getAsJsonArray();
                    for (int in = 0; in < ja2.size(); in++) {
                        Image img = new Image();
                        JsonObject jo3 = ja2.get(in).getAsJsonObject();
                        if (jo3.has("width")) {
                            img.setWidth(jo3.get("width").getAsInt());
                        }
                        if (jo3.has("height")) {
                            img.setHeight(jo3.get("height").getAsInt());
                        }
                        if (jo3.has("reqWidth")) {
                            img.setTargetWidth(jo3.get("reqWidth").getAsInt());
                        }
                        if (jo3.has("reqHeight")) {
                            img.setTargetHeight(jo3.get("reqHeight").getAsInt());
                        }
                        if (jo3.has("url")) {
                            img.setUrl(jo3.get("url").getAsString());
                        }
                        images.add(img);
                    }
                    wc.setImages(images);
                }
                webCovers.add(wc);
            }
            setWebCovers(webCovers);
        }
    }


    /**
     * Skips non-primitive entries, stores the list, and refreshes min, max and average through
     * fillScoreValues, so callers need not call it themselves.
     */
    public void setGradeScores(JsonElement elem) {
        if (elem.isJsonArray()) {
            RealmList<Integer> gs = new RealmList<>();
            JsonArray ja = elem.getAsJsonArray();
            for (int i = 0; i < ja.size(); i++) {
                JsonElement elemGs = ja.get(i);
                if (elemGs.isJsonPrimitive()) {
                    gs.add(Integer.valueOf(elemGs.getAsInt()));
                }
            }
            setGradeScores(gs);
            fillScoreValues();
        }
    }


    /**
     * Keeps only primitive entries, in order. A non-array value leaves the stored profile as it
     * was.
     */
    public void setBandProfile(JsonElement elem) {
        if (elem.isJsonArray()) {
            RealmList<Integer> gs = new RealmList<>();
            JsonArray ja = elem.getAsJsonArray();
            for (int i = 0; i < ja.size(); i++) {
                JsonElement elemGs = ja.get(i);
                if (elemGs.isJsonPrimitive()) {
                    gs.add(Integer.valueOf(elemGs.getAsInt()));
                }
            }
            setBandProfile(gs);
        }
    }


    public void setAscentBandProfile(JsonElement elem) {
        if (elem.isJsonArray()) {
            RealmList<Integer> gs = new RealmList<>();
            JsonArray ja = elem.getAsJsonArray();
            for (int i = 0; i < ja.size(); i++) {
                JsonElement elemGs = ja.get(i);
                if (elemGs.isJsonPrimitive()) {
                    gs.add(Integer.valueOf(elemGs.getAsInt()));
                }
            }
            setAscentBandProfile(gs);
        }
    }


    public void setGhostNodeIds(JsonElement elem) {
        if (elem.isJsonArray()) {
            RealmList<Long> gs = new RealmList<>();
            JsonArray ja = elem.getAsJsonArray();
            for (int i = 0; i < ja.size(); i++) {
                JsonElement elemGs = ja.get(i);
                if (elemGs.isJsonPrimitive()) {
                    gs.add(Long.valueOf(elemGs.getAsLong()));
                }
            }
            setGhostNodeIds(gs);
        }
    }


    //Return a "since" value that can be used to make efficient syncs from the backend
    //Since value is null where the node has a topLevelCragNodeId and is not relative to leaf
    public static Long generateSince(Long nodeId) {
        // Loads the record by id; a missing record gives null.
        NodeDetail n = NodeDetail.get(nodeId);
        return generateSince(n);
    }


    /**
     * Returns the record's lastUpdatedAt, with a missing value read as 1. A record that has a
     * top-level crag id but is not flagged relative to leaf returns null instead. Example: no
     * timestamp and no top-level crag gives 1; a top-level crag with relativeToLeaf null gives
     * null.
     */
    public static Long generateSince(NodeDetail n) {
        if (n != null) {
            Long lastUpdatedAt = n.getLastUpdatedAt();
            if (n.getTopLevelCragNodeId() != null && !n.isRelativeToLeaf()) {
                lastUpdatedAt = null;
            }
            return lastUpdatedAt;
        }
        return null;
    }


    /**
     * A missing record goes through the overload and gives "dynamic".
     */
    public static String generateRelativeTo(Long nodeId) {
        NodeDetail n = NodeDetail.get(nodeId);
        return generateRelativeTo(n);
    }


    /**
     * A top-level crag id gives "leaf". Otherwise, a record with fewer than 200 routes gives
     * "leaf". A record with 200 or more routes, or an unknown count, gives "tlc" at depth 3 or
     * less, "leaf" deeper, and "dynamic" when depth is unknown. Example: 500 routes at depth 2
     * gives "tlc"; 50 routes at any depth gives "leaf".
     */
    public static String generateRelativeTo(NodeDetail n) {
        if (n != null) {
            if (n.getTopLevelCragNodeId() != null) {
                return "leaf"; //Default relativeToLeaf if set by topLevelCragNodeId
            } else {
                Integer routeCount = n.getRouteCount();
                if ((routeCount == null || routeCount >= 200))  {
                    Integer depth = n.getDepth();
                    if (depth != null) {
                        if (depth <= 3 ) {
                            return "tlc";
                        } else {
                            return "leaf";
                        }
                    } else {
                        return "dynamic"; //Depth is not populated yet
                    }
                } else {
                    return "leaf";
                }
            }
        }
        return "dynamic";
    }


    /**
     * Returns the chain from the top ancestor down to this record, with this record last. Example:
     * route R under crag C under world W gives [C, R], or [W, C, R] when includeWorldNode is true.
     * The direct parent is added without the world check, so a record directly under the world
     * still lists it.
     */
    public ArrayList<NodeDetail> getNodeDetailPathList(boolean includeWorldNode) {
        ArrayList<NodeDetail> paths = new ArrayList<>();
        paths.add(this);
        NodeDetail parentNode = this.getParentNode();
        while (parentNode != null) {
            paths.add(0,parentNode);
            parentNode = parentNode.getParentNode();
            // With includeWorldNode false, the walk stops before adding an ancestor that is
            // missing, has a null id, or is the world node.
            if (!includeWorldNode && (parentNode == null || parentNode.getId() == null || NODE_ID_OF_WORLD.equals(parentNode.getId())  )) {
                parentNode = null;
            }
        }
        return paths;
    }



    /**
     * Realm's proxy subclass overrides these realmGet$ and realmSet$ accessors so that a managed
     * record reads and writes the database. On an unmanaged instance they use the Java fields
     * directly. The public getters and setters go through them so both cases behave alike.
     */
    @Override
    public String realmGet$alternateName() {
        return alternateName;
    }


    @Override
    public String realmGet$areaType() {
        return areaType;
    }


    @Override
    public RealmList realmGet$ascentBandProfile() {
        return ascentBandProfile;
    }


    @Override
    public Integer realmGet$ascentCount() {
        return ascentCount;
    }


    @Override
    public RealmList realmGet$bandProfile() {
        return bandProfile;
    }


    @Override
    public Integer realmGet$boltCount() {
        return boltCount;
    }


    @Override
    public RealmList realmGet$boundedBox() {
        return boundedBox;
    }


    @Override
    public Long realmGet$countryNodeId() {
        return countryNodeId;
    }


    @Override
    public Integer realmGet$depth() {
        return depth;
    }


    @Override
    public RealmList realmGet$descriptions() {
        return descriptions;
    }


    @Override
    public RealmList realmGet$fence() {
        return fence;
    }


    @Override
    public String realmGet$gearStyle() {
        return gearStyle;
    }


    @Override
    public RealmList realmGet$gradeContributions() {
        return gradeContributions;
    }


    @Override
    public Integer realmGet$gradeScoreAvg() {
        return gradeScoreAvg;
    }


    @Override
    public Integer realmGet$gradeScoreMax() {
        return gradeScoreMax;
    }


    @Override
    public Integer realmGet$gradeScoreMin() {
        return gradeScoreMin;
    }


    @Override
    public RealmList realmGet$gradeScores() {
        return gradeScores;
    }


    @Override
    public Integer realmGet$height() {
        return height;
    }


    @Override
    public RealmList realmGet$history() {
        return history;
    }


    @Override
    public Long realmGet$id() {
        return id;
    }


    @Override
    public String realmGet$idPath() {
        return idPath;
    }


    @Override
    public Integer realmGet$kudos() {
        return kudos;
    }


    @Override
    public Long realmGet$lastUpdatedAt() {
        return lastUpdatedAt;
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
    public String realmGet$nodeType() {
        return nodeType;
    }


    @Override
    public String realmGet$normalizedName() {
        return normalizedName;
    }


    @Override
    public Long realmGet$parentId() {
        return parentId;
    }


    @Override
    public Integer realmGet$pitchCount() {
        return pitchCount;
    }


    @Override
    public RealmList realmGet$point() {
        return point;
    }


    @Override
    public RealmList realmGet$popularity() {
        return popularity;
    }


    @Override
    public Double realmGet$quality() {
        return quality;
    }


    @Override
    public RealmList realmGet$registeredGrades() {
        return registeredGrades;
    }


    @Override
    public Boolean realmGet$relativeToLeaf() {
        return relativeToLeaf;
    }


    @Override
    public Integer realmGet$routeCount() {
        return routeCount;
    }


    @Override
    public RealmList realmGet$seasonality() {
        return seasonality;
    }


    @Override
    public Integer realmGet$siblingSequence() {
        return siblingSequence;
    }


    @Override
    public Double realmGet$stars() {
        return stars;
    }


    @Override
    public NodeStyle realmGet$style() {
        return style;
    }


    @Override
    public RealmList realmGet$tagIds() {
        return tagIds;
    }


    @Override
    public Long realmGet$topLevelCragNodeId() {
        return topLevelCragNodeId;
    }


    @Override
    public Integer realmGet$topoCount() {
        return topoCount;
    }


    @Override
    public RealmList realmGet$topoIds() {
        return topoIds;
    }


    @Override
    public RealmList realmGet$topos() {
        return topos;
    }


    @Override
    public String realmGet$url() {
        return url;
    }


    @Override
    public RealmList realmGet$warnings() {
        return warnings;
    }


    @Override
    public RealmList realmGet$webCovers() {
        return webCovers;
    }



    /**
     * On a managed record, these writes must happen inside a Realm write transaction. On unmanaged
     * copies, such as those made by fromNode, they only change the fields.
     */
    @Override
    public void realmSet$alternateName(String alternateName) {
        this.alternateName = alternateName;
    }


    @Override
    public void realmSet$areaType(String areaType) {
        this.areaType = areaType;
    }


    @Override
    public void realmSet$ascentBandProfile(RealmList ascentBandProfile) {
        this.ascentBandProfile = ascentBandProfile;
    }


    @Override
    public void realmSet$ascentCount(Integer ascentCount) {
        this.ascentCount = ascentCount;
    }


    @Override
    public void realmSet$bandProfile(RealmList bandProfile) {
        this.bandProfile = bandProfile;
    }


    @Override
    public void realmSet$boltCount(Integer boltCount) {
        this.boltCount = boltCount;
    }


    @Override
    public void realmSet$boundedBox(RealmList boundedBox) {
        this.boundedBox = boundedBox;
    }


    @Override
    public void realmSet$countryNodeId(Long countryNodeId) {
        this.countryNodeId = countryNodeId;
    }


    @Override
    public void realmSet$depth(Integer depth) {
        this.depth = depth;
    }


    @Override
    public void realmSet$descriptions(RealmList descriptions) {
        this.descriptions = descriptions;
    }
  // The gear style of a route

    @Override
    public void realmSet$fence(RealmList fence) {
        this.fence = fence;
    }


    @Override
    public void realmSet$gearStyle(String gearStyle) {
        this.gearStyle = gearStyle;
    }


    @Override
    public void realmSet$gradeContributions(RealmList gradeContributions) {
        this.gradeContributions = gradeContributions;
    }


    @Override
    public void realmSet$gradeScoreAvg(Integer gradeScoreAvg) {
        this.gradeScoreAvg = gradeScoreAvg;
    }


    @Override
    public void realmSet$gradeScoreMax(Integer gradeScoreMax) {
        this.gradeScoreMax = gradeScoreMax;
    }


    @Override
    public void realmSet$gradeScoreMin(Integer gradeScoreMin) {
        this.gradeScoreMin = gradeScoreMin;
    }


    @Override
    public void realmSet$gradeScores(RealmList gradeScores) {
        this.gradeScores = gradeScores;
    }


    @Override
    public void realmSet$height(Integer height) {
        this.height = height;
    }


    @Override
    public void realmSet$history(RealmList history) {
        this.history = history;
    }


    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }


    @Override
    public void realmSet$idPath(String idPath) {
        this.idPath = idPath;
    }


    @Override
    public void realmSet$kudos(Integer kudos) {
        this.kudos = kudos;
    }


    @Override
    public void realmSet$lastUpdatedAt(Long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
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
    public void realmSet$nodeType(String nodeType) {
        this.nodeType = nodeType;
    }


    @Override
    public void realmSet$normalizedName(String normalizedName) {
        this.normalizedName = normalizedName;
    }


    @Override
    public void realmSet$parentId(Long parentId) {
        this.parentId = parentId;
    }


    @Override
    public void realmSet$pitchCount(Integer pitchCount) {
        this.pitchCount = pitchCount;
    }


    @Override
    public void realmSet$point(RealmList point) {
        this.point = point;
    }


    @Override
    public void realmSet$popularity(RealmList popularity) {
        this.popularity = popularity;
    }


    @Override
    public void realmSet$quality(Double quality) {
        this.quality = quality;
    }


    @Override
    public void realmSet$registeredGrades(RealmList registeredGrades) {
        this.registeredGrades = registeredGrades;
    }


    @Override
    public void realmSet$relativeToLeaf(Boolean relativeToLeaf) {
        this.relativeToLeaf = relativeToLeaf;
    }


    @Override
    public void realmSet$routeCount(Integer routeCount) {
        this.routeCount = routeCount;
    }


    @Override
    public void realmSet$seasonality(RealmList seasonality) {
        this.seasonality = seasonality;
    }


    @Override
    public void realmSet$siblingSequence(Integer siblingSequence) {
        this.siblingSequence = siblingSequence;
    }


    @Override
    public void realmSet$stars(Double stars) {
        this.stars = stars;
    }


    @Override
    public void realmSet$style(NodeStyle style) {
        this.style = style;
    }


    @Override
    public void realmSet$tagIds(RealmList tagIds) {
        this.tagIds = tagIds;
    }


    @Override
    public void realmSet$topLevelCragNodeId(Long topLevelCragNodeId) {
        this.topLevelCragNodeId = topLevelCragNodeId;
    }


    @Override
    public void realmSet$topoCount(Integer topoCount) {
        this.topoCount = topoCount;
    }


    @Override
    public void realmSet$topoIds(RealmList topoIds) {
        this.topoIds = topoIds;
    }


    @Override
    public void realmSet$topos(RealmList topos) {
        this.topos = topos;
    }


    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }


    @Override
    public void realmSet$warnings(RealmList warnings) {
        this.warnings = warnings;
    }


    @Override
    public void realmSet$webCovers(RealmList webCovers) {
        this.webCovers = webCovers;
    }


    // Fills nested values (styles, web covers, score lists) of a NodeDetail from JSON.
    private class Builder {
        /**
         * The record each setter fills. Every Builder creates its own in the constructor.
         */
        NodeDetail nodeDetail;

        public Builder() {
            nodeDetail = new NodeDetail();
        }

        /**
         * Each Builder setter applies the same kind check as the matching NodeDetail setter, but
         * writes into nodeDetail.
         */
        public void setId(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setId(jsonElement.getAsLong());
            }
        }

        public void setParentId(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setParentId(jsonElement.getAsLong());
            }
        }

        public void setLastUpdatedAt(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setLastUpdatedAt(jsonElement.getAsLong());
            }
        }

        public void setDepth(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setDepth(jsonElement.getAsInt());
            }
        }

        /**
         * A non-numeric value is printed and skipped, as in the outer setter.
         */
        public void setSiblingSequence(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                try {
                    nodeDetail.setSiblingSequence(jsonElement.getAsInt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void setNodeType(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setNodeType(jsonElement.getAsString());
            }
        }

        public void setUrl(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setUrl(jsonElement.getAsString());
            }
        }

        public void setCountryNodeId(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                try {
                    nodeDetail.setCountryNodeId(jsonElement.getAsLong());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void setAreaType(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setAreaType(jsonElement.getAsString());
            }
        }

        public void setName(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setName(jsonElement.getAsString());
            }
        }

        public void setAlternateName(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                nodeDetail.setAlternateName(jsonElement.getAsJsonArray().toString());
            }
        }

        public void setTopLevelCragNodeId(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setTopLevelCragNodeId(jsonElement.getAsLong());
            }
        }

        public void setRouteCount(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setRouteCount(jsonElement.getAsInt());
            }
        }

        public void setAscentCount(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setAscentCount(jsonElement.getAsInt());
            }
        }

        public void setSeasonality(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Integer> seasonality = new RealmList<Integer>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for(int i = 0; i < jsonArray.size(); i++) {
                    JsonElement element = jsonArray.get(i);
                    if(element.isJsonPrimitive()) {
                        seasonality.add(element.getAsInt());
                    }
                }

                nodeDetail.setSeasonality(seasonality);
            }
        }

        public void setPopularity(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Double> popularity = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();

                for(int i = 0; i < jsonArray.size(); i++) {
                    JsonElement element = jsonArray.get(i);
                    if(element.isJsonPrimitive()) {
                        popularity.add(element.getAsDouble());
                    }
                }

                nodeDetail.setPopularity(popularity);
            }
        }

        public void setKudos(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                nodeDetail.setKudos(jsonElement.getAsInt());
            }
        }

        public void setPoint(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Double> point = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                if(jsonArray.size() == 2) {
                    point.add(jsonArray.get(0).getAsDouble());
                    point.add(jsonArray.get(1).getAsDouble());
                }
                nodeDetail.setPoint(point);
            }
        }

        public void setBoundedBox(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Double> boundedBox = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                if(jsonArray.size() == 4) {
                    boundedBox.add(jsonArray.get(0).getAsDouble());
                    boundedBox.add(jsonArray.get(1).getAsDouble());
                    boundedBox.add(jsonArray.get(2).getAsDouble());
                    boundedBox.add(jsonArray.get(3).getAsDouble());
                }
                nodeDetail.setBoundedBox(boundedBox);
            }
        }

        public void setFence(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Double> fence = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                if (jsonArray.size() > 0) {
                    for(int i = 0; i < jsonArray.size(); i++) {
                        JsonElement element = jsonArray.get(i);
                        if(element.isJsonArray()) {
                            JsonArray jsonArray2 = element.getAsJsonArray();
                            if (jsonArray2.size() == 2) {
                                fence.add(jsonArray2.get(0).getAsDouble());
                                fence.add(jsonArray2.get(1).getAsDouble());
                            }
                        }
                    }
                }
                nodeDetail.setFence(fence);
            }
        }

        public void setTagIds(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Long> tagIds = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for(int i = 0; i < jsonArray.size(); i++) {
                    tagIds.add(jsonArray.get(i).getAsLong());
                }
                nodeDetail.setTagIds(tagIds);
            }
        }

        /**
         * Parses [descriptionObject, userId] pairs into the descriptions list.
         * Each description key may come abbreviated or in full.
         */
        public void setDescriptions(JsonElement jsonElement) {
            // Same pair layout and short-or-long key rule as NodeDetail.setDescriptions.
            if(jsonElement.isJsonArray()) {
                RealmList<NodeDescription> descriptions = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();

                JsonArray tempJsonArray;
                NodeDescription description;
                JsonObject tempJsonObject;
                for(int i = 0; i < jsonArray.size(); i ++) {
                    tempJsonArray = jsonArray.get(i).getAsJsonArray();
                    if(tempJsonArray.size() == 2) {
                        description = new NodeDescription();
                        // The node link comes from nodeDetail's id, so setId has to be called on
                        // the Builder first.
                        description.setNodeId(nodeDetail.getId());

                        tempJsonObject = tempJsonArray.get(0).getAsJsonObject();

                        if(tempJsonObject.has("Ac")) {
                            description.setAccess(tempJsonObject.get("Ac").getAsString());
                        } else if(tempJsonObject.has("Access")) {
                            description.setAccess(tempJsonObject.get("Access").getAsString());
                        }

                        if(tempJsonObject.has("Ap")) {
                            description.setApproach(tempJsonObject.get("Ap").getAsString());
                        } else if(tempJsonObject.has("Approach")) {
                            description.setApproach(tempJsonObject.get("Approach").getAsString());
                        }

                        if(tempJsonObject.has("D")) {
                            description.setDescription(tempJsonObject.get("D").getAsString());
                        } else if(tempJsonObject.has("Description")) {
                            description.setDescription(tempJsonObject.get("Description").getAsString());
                        }

                        if(tempJsonObject.has("H")) {
                            description.setHistory(tempJsonObject.get("H").getAsString());
                        } else if(tempJsonObject.has("History")) {
                            description.setHistory(tempJsonObject.get("History").getAsString());
                        }

                        if(tempJsonObject.has("De")) {
                            description.setDescentNotes(tempJsonObject.get("De").getAsString());
                        } else if(tempJsonObject.has("Descent Notes")) {
                            description.setDescentNotes(tempJsonObject.get("Descent Notes").getAsString());
                        }

                        if(tempJsonObject.has("E")) {
                            description.setEthic(tempJsonObject.get("E").getAsString());
                        } else if(tempJsonObject.has("Ethic")) {
                            description.setEthic(tempJsonObject.get("Ethic").getAsString());
                        }

                        if(tempJsonObject.has("U")) {
                            description.setUniqueFeaturesAndStrengths(tempJsonObject.get("U").getAsString());
                        } else if(tempJsonObject.has("Unique Features And Strengths")) {
                            description.setUniqueFeaturesAndStrengths(tempJsonObject.get("Unique Features And Strengths").getAsString());
                        }

                        if(tempJsonObject.has("W")) {
                            description.setWhereToStay(tempJsonObject.get("W").getAsString());
                        } else if(tempJsonObject.has("Where To Stay")) {
                            description.setWhereToStay(tempJsonObject.get("Where To Stay").getAsString());
                        }

                        if(tempJsonObject.has("R")) {
                            description.setRestDayActivities(tempJsonObject.get("R").getAsString());
                        } else if(tempJsonObject.has("Rest Day Activities")) {
                            description.setRestDayActivities(tempJsonObject.get("Rest Day Activities").getAsString());
                        }

                        description.setUserId(tempJsonArray.get(1).getAsLong());

                        descriptions.add(description);
                    }
                }

                nodeDetail.setDescriptions(descriptions);
            }
        }

        public void setHistory(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<NodeHistory> histories = new RealmList<>();
                JsonArray history = jsonElement.getAsJsonArray();

                JsonElement element;
                JsonArray attributesArray;

                NodeHistory historyObj;

                for(int i = 0; i < history.size(); i++) {
                    element = history.get(i);
                    if(element.isJsonArray()) {
                        attributesArray = element.getAsJsonArray();
                        if(attributesArray.size() == 3) {
                            historyObj = new NodeHistory();
                            historyObj.setNodeId(nodeDetail.getId());

                            if(attributesArray.get(0).isJsonPrimitive()) {
                                historyObj.setType(attributesArray.get(0).getAsString());
                            }

                            if(attributesArray.get(1).isJsonPrimitive()) {
                                historyObj.setDate(attributesArray.get(1).getAsString());
                            }

                            if(attributesArray.get(2).isJsonPrimitive()) {
                                historyObj.setClimbers(attributesArray.get(2).getAsString());
                            }

                            histories.add(historyObj);
                        }
                    }
                }

                nodeDetail.setHistory(histories);
            }
        }

        /**
         * Unlike NodeDetail.setTopoIds, keeps only bare ids, skips full topo arrays, and never
         * fills topos.
         */
        public void setTopoIds(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Long> topoIds = new RealmList<>();
                JsonArray array = jsonElement.getAsJsonArray();

                JsonElement temp;
                for(int i = 0; i < array.size(); i++) {
                    temp = array.get(i);
                    if(temp.isJsonPrimitive()) {
                        topoIds.add(temp.getAsLong());
                    }
                }

                nodeDetail.setTopoIds(topoIds);
            }
        }

        /**
         * Same seven-slot layout as NodeDetail.setGradeContributions, with 1 in slot 0 meaning
         * primary.
         */
        public void setGradeContributions(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<GradeContribution> gradeContributions = new RealmList<>();
                JsonArray array = jsonElement.getAsJsonArray();

                JsonElement temp;
                JsonArray array2;
                GradeContribution contribution;

                for(int i = 0; i < array.size(); i++) {
                    temp = array.get(i);
                    if(temp.isJsonArray()) {
                        array2 = temp.getAsJsonArray();
                        contribution = new GradeContribution();
                        contribution.setNodeId(nodeDetail.getId());

                        if(array2.size() > 0) {
                            if(array2.get(0).isJsonPrimitive()) {
                                contribution.setPrimary(array2.get(0).getAsInt() == 1);
                            }
                        }

                        if(array2.size() > 1) {
                            if(array2.get(1).isJsonPrimitive()) {
                                contribution.setPublicationSource(array2.get(1).getAsString());
                            }
                        }

                        if(array2.size() > 2) {
                            if(array2.get(2).isJsonPrimitive()) {
                                contribution.setCitation(array2.get(2).getAsString());
                            }
                        }

                        if(array2.size() > 3) {
                            if(array2.get(3).isJsonPrimitive()) {
                                contribution.setUserId(array2.get(3).getAsLong());
                            }
                        }

                        if(array2.size() > 4) {
                            if(array2.get(4).isJsonPrimitive()) {
                                contribution.setGradeSystemLabel(array2.get(4).getAsString());
                            }
                        }

                        if(array2.size() > 5) {
                            if(array2.get(5).isJsonPrimitive()) {
                                contribution.setLowerGradeLabel(array2.get(5).getAsString());
                            }
                        }

                        if(array2.size() > 6) {
                            if(array2.get(6).isJsonPrimitive()) {
                                contribution.setUpperGradeLabel(array2.get(6).getAsString());
                            }
                        }

                        gradeContributions.add(contribution);
                    }
                }

                nodeDetail.setGradeContributions(gradeContributions);
            }
        }

        public void setRegisteredGrades(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<RegisteredGrade> registeredGrades = new RealmList<>();
                JsonArray array = jsonElement.getAsJsonArray();
                RegisteredGrade grade;
                JsonElement temp;
                JsonArray array2;
                for(int i =0; i < array.size(); i++) {
                    temp = array.get(i);
                    if(temp.isJsonArray()) {
                        array2 = temp.getAsJsonArray();
                        grade = new RegisteredGrade();
                        grade.setNodeId(nodeDetail.getId());

                        if(array2.size() > 0) {
                            if(array2.get(0).isJsonPrimitive()) {
                                grade.setGradeSystem(array2.get(0).getAsString());
                            }
                        }

                        if(array2.size() > 1) {
                            if(array2.get(1).isJsonPrimitive()) {
                                grade.setLowerGrade(array2.get(1).getAsString());
                            }
                        }

                        if(array2.size() > 2) {
                            if(array2.get(2).isJsonPrimitive()) {
                                grade.setUpperGrade(array2.get(2).getAsString());
                            }
                        }

                        //Add to list

                        registeredGrades.add(grade);
                    }
                }

                nodeDetail.setRegisteredGrades(registeredGrades);
            }
        }



        /**
         * Same style keys as NodeDetail.setStyle; keys that are absent leave the defaults.
         */
        public void setStyle(JsonElement value) {
            if (value.isJsonObject()) {
                JsonObject json = value.getAsJsonObject();
                NodeStyle style = new NodeStyle();
                style.setNodeId(nodeDetail.getId());
                if (json.has("sport")) style.setSport(json.get("sport").getAsInt());
                if (json.has("trad")) style.setTrad(json.get("trad").getAsInt());
                if (json.has("toprope")) style.setToprope(json.get("toprope").getAsInt());
                if (json.has("dws")) style.setDws(json.get("dws").getAsInt());
                if (json.has("aid")) style.setAid(json.get("aid").getAsInt());
                if (json.has("boulder")) style.setBoulder(json.get("boulder").getAsInt());
                if (json.has("ice")) style.setIce(json.get("ice").getAsInt());
                if (json.has("viaferrata")) style.setViaferrata(json.get("viaferrata").getAsInt());
                if (json.has("traverse")) style.setTraverse(json.get("traverse").getAsInt());
                if (json.has("alpine")) style.setAlpine(json.get("alpine").getAsInt());
                if (json.has("unknown")) style.setUnknown(json.get("unknown").getAsInt());
                nodeDetail.setStyle(style);
            }
        }


        public void setGearStyle(JsonElement value) {
            if (value.isJsonPrimitive()) nodeDetail.setGearStyle(value.getAsString());
        }


        public void setPitchCount(JsonElement value) {
            if (value.isJsonPrimitive()) nodeDetail.setPitchCount(Integer.valueOf(value.getAsInt()));
        }


        public void setBoltCount(JsonElement value) {
            if (value.isJsonPrimitive()) nodeDetail.setBoltCount(Integer.valueOf(value.getAsInt()));
        }


        public void setHeight(JsonElement value) {
            if (value.isJsonPrimitive()) nodeDetail.setHeight(Integer.valueOf(value.getAsInt()));
        }


        public void setTopoCount(JsonElement value) {
            if (value.isJsonPrimitive()) nodeDetail.setTopoCount(Integer.valueOf(value.getAsInt()));
        }


        public void setWebCovers(JsonElement value) {
            if (value.isJsonArray()) {
                RealmList<WebCover> webCovers = new RealmList<>();
                JsonArray json = value.getAsJsonArray();
                for (int i=0, size=json.size(); i < size; i++) {
                    WebCover webCover = new WebCover();
                    webCover.setNodeId(nodeDetail.getId());
                    JsonObject webCoverJson = json.get(i).getAsJsonObject();
                    if (webCoverJson.has("id")) webCover.setId(webCoverJson.get("id").getAsLong());
                    if (webCoverJson.has("hashID")) webCover.setHashId(webCoverJson.get("hashID").getAsString());
                    if (webCoverJson.has("origWidth")) webCover.setOriginalWidth(webCoverJson.get("origWidth").getAsInt());
                    if (webCoverJson.has("origHeight")) webCover.setOriginalHeight(webCoverJson.get("origHeight").getAsInt());
                    if (webCoverJson.has("activeFocus")) {
                        JsonObject activeFocusJson = webCoverJson.get("activeFocus").getAsJsonObject();
                        webCover.setActiveFocus(activeFocusJson.toString());
                        if (activeFocusJson.has("top")) webCover.setActiveFocusTop(activeFocusJson.get("top").getAsDouble());
                        if (activeFocusJson.has("bottom")) webCover.setActiveFocusBottom(activeFocusJson.get("bottom").getAsDouble());
                        if (activeFocusJson.has("left")) webCover.setActiveFocusLeft(activeFocusJson.get("left").getAsDouble());
                        if (activeFocusJson.has("right")) webCover.setActiveFocusRight(activeFocusJson.get("right").getAsDouble());
                    }

                    if (webCoverJson.has("images")) {
                        RealmList<Image> images = new RealmList<>();
                        JsonArray imageArrayJson = webCoverJson.get("images").getAsJsonArray();
                        for (int j=0; j < imageArrayJson.size(); j++) {
                            Image image = new Image();
                            JsonObject imageJson = imageArrayJson.get(j).getAsJsonObject();
                            if (imageJson.has("width")) image.setWidth(imageJson.get("width").getAsInt());
                            if (imageJson.has("height")) image.setHeight(imageJson.get("height").getAsInt());
                            if (imageJson.has("reqWidth")) image.setTargetWidth(imageJson.get("reqWidth").getAsInt());
                            if (imageJson.has("reqHeight")) image.setTargetHeight(imageJson.get("reqHeight").getAsInt());
                            if (imageJson.has("url")) image.setUrl(imageJson.get("url").getAsString());
                            images.add(image);
                        }
                        webCover.setImages(images);
                    }
                    webCovers.add(webCover);
                }
                nodeDetail.setWebCovers(webCovers);
            }
        }


        /**
         * Refreshes the derived score columns right after storing the list, as the outer setter
         * does.
         */
        public void setGradeScores(JsonElement value) {
            if (value.isJsonArray()) {
                RealmList<Integer> gradeScores = new RealmList<>();
                JsonArray json = value.getAsJsonArray();
                for (int i=0, size = json.size(); i < size; i++) {
                    JsonElement element = json.get(i);
                    if (element.isJsonPrimitive()) gradeScores.add(Integer.valueOf(element.getAsInt()));
                }
                nodeDetail.setGradeScores(gradeScores);
                nodeDetail.fillScoreValues();
            }
        }


        public void setBandProfile(JsonElement value) {
            if (value.isJsonArray()) {
                RealmList<Integer> bandProfile = new RealmList<>();
                JsonArray json = value.getAsJsonArray();
                for (int i=0, size = json.size(); i < size; i++) {
                    JsonElement element = json.get(i);
                    if (element.isJsonPrimitive()) bandProfile.add(Integer.valueOf(element.getAsInt()));
                }
                nodeDetail.setBandProfile(bandProfile);
            }
        }


        public void setAscentBandProfile(JsonElement value) {
            if (value.isJsonArray()) {
                RealmList<Integer> ascentBandProfile = new RealmList<>();
                JsonArray json = value.getAsJsonArray();
                for (int i=0, size = json.size(); i < size; i++) {
                    JsonElement element = json.get(i);
                    if (element.isJsonPrimitive()) ascentBandProfile.add(Integer.valueOf(element.getAsInt()));
                }
                nodeDetail.setAscentBandProfile(ascentBandProfile);
            }
        }


        public void setGhostNodeIds(JsonElement value) {
            if (value.isJsonArray()) {
                RealmList<Long> ghostNodeIds = new RealmList<>();
                JsonArray json = value.getAsJsonArray();
                for (int i=0, size = json.size(); i < size; i++) {
                    JsonElement element = json.get(i);
                    if (element.isJsonPrimitive()) ghostNodeIds.add(Long.valueOf(element.getAsLong()));
                }
                nodeDetail.setGhostNodeIds(ghostNodeIds);
            }
        }
    }


    /**
     * Maps a JSON array of node fields onto a NodeDetail by position, so element order is the
     * contract and names are never read. Index 0 is the node id, 1 the parent id, 2 the
     * last-updated value, and so on up to index 38 for stars.
     */
    // Maps positional JSON arrays onto a NodeDetail; the field order of each layout is given by the lists below.
    public static class NodeDetailDeserializer implements JsonDeserializer<NodeDetail> {

        /**
         * Slot names of the full 39-entry layout. deserializeVer0 looks up a slot's name here by
         * index, so an array longer than 39 elements would run past the end. DATA_TYPES_TO_LEAF
         * holds the same names in the same order.
         */
        public static final List<String> DATA_TYPES = Arrays.asList(
                "NodeID", "ParentID", "LastUpdated", "NodeType", "AreaType", "Name", "Depth", "SiblingSequence",
                "CountryNodeID", "TLC", "Point", "BoundedBox", "Fence", "NumberRoutes", "Styles",
                "Webcover", "URL", "AlternateName", "NumberAscents", "Seasonality", "Tag",
                "Description", "Warnings", "History", "GearStyle", "NumberTopos", "Grade",
                "BandProfile", "AscentBandProfile", "Ghosts", "Popularity", "Kudos", "Topo",
                "GradeContribution", "RegisteredGrades", "Pitches", "Bolts", "Height", "Stars"
        );

        /**
         * The first 30 slots of the full layout. Its size, 30, is the upper length that
         * deserialize sends to deserializeToTlc.
         */
        public static final List<String> DATA_TYPES_TO_TLC = Arrays.asList(
                "NodeID", "ParentID", "LastUpdated", "NodeType", "AreaType", "Name", "Depth", "SiblingSequence",
                "CountryNodeID", "TLC", "Point", "BoundedBox", "Fence", "NumberRoutes", "Styles",
                "Webcover", "URL", "AlternateName", "NumberAscents", "Seasonality", "Tag",
                "Description", "Warnings", "History", "GearStyle", "NumberTopos", "Grade",
                "BandProfile", "AscentBandProfile", "Ghosts"
        );

        /**
         * The full 39-slot layout. Its size is the largest length that deserialize reads without
         * falling through to deserializeVer3.
         */
        public static final List<String> DATA_TYPES_TO_LEAF = Arrays.asList(
                "NodeID", "ParentID", "LastUpdated", "NodeType", "AreaType", "Name", "Depth", "SiblingSequence",
                "CountryNodeID", "TLC", "Point", "BoundedBox", "Fence", "NumberRoutes", "Styles",
                "Webcover", "URL", "AlternateName", "NumberAscents", "Seasonality", "Tag",
                "Description", "Warnings", "History", "GearStyle", "NumberTopos", "Grade",
                "BandProfile", "AscentBandProfile", "Ghosts", "Popularity", "Kudos", "Topo",
                "GradeContribution", "RegisteredGrades", "Pitches", "Bolts", "Height", "Stars"
        );

        /**
         * The first 16 slots. Arrays of 16 or fewer elements are read by deserializeForMap.
         */
        public static final List<String> DATA_TYPES_FOR_MAP = Arrays.asList(
                "NodeID", "ParentID", "LastUpdated", "NodeType", "AreaType", "Name",
                "Depth", "SiblingSequence", "CountryNodeID", "TLC", "Point", "BoundedBox", "Fence",
                "NumberRoutes", "Styles", "Webcover"
        );

        /**
         * Reads slots 0 to 15 and ignores anything past them. Each slot is read only when the
         * array reaches it, so a 6-element array fills id through name.
         */
        private NodeDetail deserializeForMap(JsonArray fields) {
            NodeDetail nodeDetail = new NodeDetail();
            if (fields.size() > 0) nodeDetail.setId(fields.get(0));
            if (fields.size() > 1) nodeDetail.setParentId(fields.get(1));
            if (fields.size() > 2) nodeDetail.setLastUpdatedAt(fields.get(2));
            if (fields.size() > 3) nodeDetail.setNodeType(fields.get(3));
            if (fields.size() > 4) nodeDetail.setAreaType(fields.get(4));
            if (fields.size() > 5) nodeDetail.setName(fields.get(5));
            if (fields.size() > 6) nodeDetail.setDepth(fields.get(6));
            if (fields.size() > 7) nodeDetail.setSiblingSequence(fields.get(7));
            if (fields.size() > 8) nodeDetail.setCountryNodeId(fields.get(8));
            if (fields.size() > 9) nodeDetail.setTopLevelCragNodeId(fields.get(9));
            if (fields.size() > 10) nodeDetail.setPoint(fields.get(10));
            if (fields.size() > 11) nodeDetail.setBoundedBox(fields.get(11));
            if (fields.size() > 12) nodeDetail.setFence(fields.get(12));
            if (fields.size() > 13) nodeDetail.setRouteCount(fields.get(13));
            if (fields.size() > 14) nodeDetail.setStyle(fields.get(14));
            if (fields.size() > 15) nodeDetail.setWebCovers(fields.get(15));
            return nodeDetail;
        }

        /**
         * Reads slots 0 to 29, the map slots plus the text, tag, description, warning, history,
         * grade and profile slots.
         */
        private NodeDetail deserializeToTlc(JsonArray fields) {
            NodeDetail nodeDetail = new NodeDetail();
            if (fields.size() > 0) nodeDetail.setId(fields.get(0));
            if (fields.size() > 1) nodeDetail.setParentId(fields.get(1));
            if (fields.size() > 2) nodeDetail.setLastUpdatedAt(fields.get(2));
            if (fields.size() > 3) nodeDetail.setNodeType(fields.get(3));
            if (fields.size() > 4) nodeDetail.setAreaType(fields.get(4));
            if (fields.size() > 5) nodeDetail.setName(fields.get(5));
            if (fields.size() > 6) nodeDetail.setDepth(fields.get(6));
            if (fields.size() > 7) nodeDetail.setSiblingSequence(fields.get(7));
            if (fields.size() > 8) nodeDetail.setCountryNodeId(fields.get(8));
            if (fields.size() > 9) nodeDetail.setTopLevelCragNodeId(fields.get(9));
            if (fields.size() > 10) nodeDetail.setPoint(fields.get(10));
            if (fields.size() > 11) nodeDetail.setBoundedBox(fields.get(11));
            if (fields.size() > 12) nodeDetail.setFence(fields.get(12));
            if (fields.size() > 13) nodeDetail.setRouteCount(fields.get(13));
            if (fields.size() > 14) nodeDetail.setStyle(fields.get(14));
            if (fields.size() > 15) nodeDetail.setWebCovers(fields.get(15));
            if (fields.size() > 16) nodeDetail.setUrl(fields.get(16));
            if (fields.size() > 17) nodeDetail.setAlternateName(fields.get(17));
            if (fields.size() > 18) nodeDetail.setAscentCount(fields.get(18));
            if (fields.size() > 19) nodeDetail.setSeasonality(fields.get(19));
            if (fields.size() > 20) nodeDetail.setTagIds(fields.get(20));
            if (fields.size() > 21) nodeDetail.setDescriptions(fields.get(21));
            if (fields.size() > 22) nodeDetail.setWarnings(fields.get(22));
            if (fields.size() > 23) nodeDetail.setHistory(fields.get(23));
            if (fields.size() > 24) nodeDetail.setGearStyle(fields.get(24));
            if (fields.size() > 25) nodeDetail.setTopoCount(fields.get(25));
            // setGradeScores already refreshes min, max and average, so this extra call recomputes
            // the same values.
            if (fields.size() > 26) {
                nodeDetail.setGradeScores(fields.get(26));
                nodeDetail.fillScoreValues();
            }
            if (fields.size() > 27) nodeDetail.setBandProfile(fields.get(27));
            if (fields.size() > 28) nodeDetail.setAscentBandProfile(fields.get(28));
            if (fields.size() > 29) nodeDetail.setGhostNodeIds(fields.get(29));
            return nodeDetail;
        }

        /**
         * Reads every slot from 0 to 38 of the full layout.
         */
        private NodeDetail deserializeToLeaf(JsonArray fields) {
            NodeDetail nodeDetail = new NodeDetail();
            if (fields.size() > 0) nodeDetail.setId(fields.get(0));
            if (fields.size() > 1) nodeDetail.setParentId(fields.get(1));
            if (fields.size() > 2) nodeDetail.setLastUpdatedAt(fields.get(2));
            if (fields.size() > 3) nodeDetail.setNodeType(fields.get(3));
            if (fields.size() > 4) nodeDetail.setAreaType(fields.get(4));
            if (fields.size() > 5) nodeDetail.setName(fields.get(5));
            if (fields.size() > 6) nodeDetail.setDepth(fields.get(6));
            if (fields.size() > 7) nodeDetail.setSiblingSequence(fields.get(7));
            if (fields.size() > 8) nodeDetail.setCountryNodeId(fields.get(8));
            if (fields.size() > 9) nodeDetail.setTopLevelCragNodeId(fields.get(9));
            if (fields.size() > 10) nodeDetail.setPoint(fields.get(10));
            if (fields.size() > 11) nodeDetail.setBoundedBox(fields.get(11));
            if (fields.size() > 12) nodeDetail.setFence(fields.get(12));
            if (fields.size() > 13) nodeDetail.setRouteCount(fields.get(13));
            if (fields.size() > 14) nodeDetail.setStyle(fields.get(14));
            if (fields.size() > 15) nodeDetail.setWebCovers(fields.get(15));
            if (fields.size() > 16) nodeDetail.setUrl(fields.get(16));
            if (fields.size() > 17) nodeDetail.setAlternateName(fields.get(17));
            if (fields.size() > 18) nodeDetail.setAscentCount(fields.get(18));
            if (fields.size() > 19) nodeDetail.setSeasonality(fields.get(19));
            if (fields.size() > 20) nodeDetail.setTagIds(fields.get(20));
            if (fields.size() > 21) nodeDetail.setDescriptions(fields.get(21));
            if (fields.size() > 22) nodeDetail.setWarnings(fields.get(22));
            if (fields.size() > 23) nodeDetail.setHistory(fields.get(23));
            if (fields.size() > 24) nodeDetail.setGearStyle(fields.get(24));
            if (fields.size() > 25) nodeDetail.setTopoCount(fields.get(25));
            if (fields.size() > 26) {
                nodeDetail.setGradeScores(fields.get(26));
                nodeDetail.fillScoreValues();
            }
            if (fields.size() > 27) nodeDetail.setBandProfile(fields.get(27));
            if (fields.size() > 28) nodeDetail.setAscentBandProfile(fields.get(28));
            if (fields.size() > 29) nodeDetail.setGhostNodeIds(fields.get(29));
            if (fields.size() > 30) nodeDetail.setPopularity(fields.get(30));
            if (fields.size() > 31) nodeDetail.setKudos(fields.get(31));
            if (fields.size() > 32) nodeDetail.setTopoIds(fields.get(32));
            if (fields.size() > 33) nodeDetail.setGradeContributions(fields.get(33));
            if (fields.size() > 34) nodeDetail.setRegisteredGrades(fields.get(34));
            if (fields.size() > 35) nodeDetail.setPitchCount(fields.get(35));
            if (fields.size() > 36) nodeDetail.setBoltCount(fields.get(36));
            if (fields.size() > 37) nodeDetail.setHeight(fields.get(37));
            if (fields.size() > 38) nodeDetail.setStars(fields.get(38));
            return nodeDetail;
        }

        /**
         * Looks up each slot's name in DATA_TYPES and dispatches on it, which gives the same
         * fields as the positional readers for the same array.
         */
        private NodeDetail deserializeVer0(JsonArray fields) {
            NodeDetail nodeDetail = new NodeDetail();
            for (int i=0, size = fields.size(); i < size; i++) {
                JsonElement fieldValue = fields.get(i);
                String fieldName = DATA_TYPES.get(i);
                if (fieldName.contentEquals("NodeID")) {
                    nodeDetail.setId(fieldValue);
                } else if (fieldName.contentEquals("ParentID")) {
                    nodeDetail.setParentId(fieldValue);
                } else if (fieldName.contentEquals("LastUpdated")) {
                    nodeDetail.setLastUpdatedAt(fieldValue);
                } else if (fieldName.contentEquals("Depth")) {
                    nodeDetail.setDepth(fieldValue);
                } else if (fieldName.contentEquals("SiblingSequence")) {
                    nodeDetail.setSiblingSequence(fieldValue);
                } else if (fieldName.contentEquals("NodeType")) {
                    nodeDetail.setNodeType(fieldValue);
                } else if (fieldName.contentEquals("URL")) {
                    nodeDetail.setUrl(fieldValue);
                } else if (fieldName.contentEquals("CountryNodeID")) {
                    nodeDetail.setCountryNodeId(fieldValue);
                } else if (fieldName.contentEquals("AreaType")) {
                    nodeDetail.setAreaType(fieldValue);
                } else if (fieldName.contentEquals("Name")) {
                    nodeDetail.setName(fieldValue);
                } else if (fieldName.contentEquals("AlternateName")) {
                    nodeDetail.setAlternateName(fieldValue);
                } else if (fieldName.contentEquals("TLC")) {
                    nodeDetail.setTopLevelCragNodeId(fieldValue);
                } else if (fieldName.contentEquals("NumberRoutes")) {
                    nodeDetail.setRouteCount(fieldValue);
                } else if (fieldName.contentEquals("NumberAscents")) {
                    nodeDetail.setAscentCount(fieldValue);
                } else if (fieldName.contentEquals("Seasonality")) {
                    nodeDetail.setSeasonality(fieldValue);
                } else if (fieldName.contentEquals("Popularity")) {
                    nodeDetail.setPopularity(fieldValue);
                } else if (fieldName.contentEquals("Kudos")) {
                    nodeDetail.setKudos(fieldValue);
                } else if (fieldName.contentEquals("Point")) {
                    nodeDetail.setPoint(fieldValue);
                } else if (fieldName.contentEquals("BoundedBox")) {
                    nodeDetail.setBoundedBox(fieldValue);
                } else if (fieldName.contentEquals("Fence")) {
                    nodeDetail.setFence(fieldValue);
                } else if (fieldName.contentEquals("Tag")) {
                    nodeDetail.setTagIds(fieldValue);
                } else if (fieldName.contentEquals("Description")) {
                    nodeDetail.setDescriptions(fieldValue);
                } else if (fieldName.contentEquals("Warnings")) {
                    nodeDetail.setWarnings(fieldValue);
                } else if (fieldName.contentEquals("History")) {
                    nodeDetail.setHistory(fieldValue);
                } else if (fieldName.contentEquals("Topo")) {
                    nodeDetail.setTopoIds(fieldValue);
                } else if (fieldName.contentEquals("GradeContribution")) {
                    nodeDetail.setGradeContributions(fieldValue);
                } else if (fieldName.contentEquals("RegisteredGrades")) {
                    nodeDetail.setRegisteredGrades(fieldValue);
                } else if (fieldName.contentEquals("Styles")) {
                    nodeDetail.setStyle(fieldValue);
                } else if (fieldName.contentEquals("GearStyle")) {
                    nodeDetail.setGearStyle(fieldValue);
                } else if (fieldName.contentEquals("Pitches")) {
                    nodeDetail.setPitchCount(fieldValue);
                } else if (fieldName.contentEquals("Bolts")) {
                    nodeDetail.setBoltCount(fieldValue);
                } else if (fieldName.contentEquals("Height")) {
                    nodeDetail.setHeight(fieldValue);
                } else if (fieldName.contentEquals("NumberTopos")) {
                    nodeDetail.setTopoCount(fieldValue);
                } else if (fieldName.contentEquals("Webcover")) {
                    nodeDetail.setWebCovers(fieldValue);
                } else if (fieldName.contentEquals("Grade")) {
                    nodeDetail.setGradeScores(fieldValue);
                    nodeDetail.fillScoreValues();
                } else if (fieldName.contentEquals("BandProfile")) {
                    nodeDetail.setBandProfile(fieldValue);
                } else if (fieldName.contentEquals("AscentBandProfile")) {
                    nodeDetail.setAscentBandProfile(fieldValue);
                } else if (fieldName.contentEquals("Ghosts")) {
                    nodeDetail.setGhostNodeIds(fieldValue);
                } else if (fieldName.contentEquals("Stars")) {
                    nodeDetail.setStars(fieldValue);
                }
            }
            return nodeDetail;
        }



        /**
         * Chooses a reader by array length: up to 16 elements goes to deserializeForMap, 17 to 30
         * to deserializeToTlc, 31 to 39 to deserializeToLeaf, and more to deserializeVer3, which
         * reads slots 0 to 38 and ignores the rest. Example: a 25-element array goes to
         * deserializeToTlc and fills slots 0 to 24, ending at GearStyle.
         */
        @Override
        public NodeDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // Gson's getAsJsonArray throws IllegalStateException when the element is not an array,
            // for example a JSON object.
            JsonArray jArray = json.getAsJsonArray();

            int size = jArray.size();
            if (size <= DATA_TYPES_FOR_MAP.size()) {
                return deserializeForMap(jArray);
            } else if (size <= DATA_TYPES_TO_TLC.size()) {
                return deserializeToTlc(jArray);
            } else if (size <= DATA_TYPES_TO_LEAF.size()) {
                return deserializeToLeaf(jArray);
            }
            return deserializeVer3(jArray);
        }


        /**
         * Same slot order as deserializeToLeaf, walked with a running index that stops once the
         * array is used up.
         */
        private NodeDetail deserializeVer5(JsonArray jArray) {
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            // The index only moves forward after a slot is read, so every field keeps its fixed
            // position in the layout.
            int idx = 0;
            if (size > idx) {
                crag.setId(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setParentId(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setLastUpdatedAt(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setNodeType(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setAreaType(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setName(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setDepth(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setSiblingSequence(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setCountryNodeId(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setTopLevelCragNodeId(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setPoint(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setBoundedBox(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setFence(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setRouteCount(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setStyle(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setWebCovers(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setUrl(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setAlternateName(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setAscentCount(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setSeasonality(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setTagIds(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setDescriptions(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setWarnings(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setHistory(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setGearStyle(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setTopoCount(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setGradeScores(jArray.get(idx)); idx++;
                crag.fillScoreValues();
            }
            if (size > idx) {
                crag.setBandProfile(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setAscentBandProfile(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setGhostNodeIds(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setPopularity(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setKudos(jArray.get(idx)); idx++;
            }
            if (size > idx)
            {
                crag.setTopoIds(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setGradeContributions(jArray.get(idx)); idx++;
            }
            if (size > idx)
            {
                crag.setRegisteredGrades(jArray.get(idx)); idx++;
            }
            if (size > idx)
            {
                crag.setPitchCount(jArray.get(idx)); idx++;
            }
            if (size > idx)
            {
                crag.setBoltCount(jArray.get(idx)); idx++;
            }
            if (size > idx)
            {
                crag.setHeight(jArray.get(idx)); idx++;
            }
            if (size > idx) {
                crag.setStars(jArray.get(idx));
            }
            return crag;
        }


        /**
         * Loops over every element and dispatches on its index. Indices above 38 match no branch
         * and are ignored.
         */
        private NodeDetail deserializeVer4(JsonArray jArray) {
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            for (int idx=0;idx < size;idx++) {
                JsonElement je = jArray.get(idx);
                if (idx == 0) {
                    crag.setId(je);
                } else if (idx == 1) {
                    crag.setParentId(je);
                } else if (idx == 2) {
                    crag.setLastUpdatedAt(je);
                } else if (idx == 3) {
                    crag.setNodeType(je);
                } else if (idx == 4) {
                    crag.setAreaType(je);
                } else if (idx == 5) {
                    crag.setName(je);
                } else if (idx == 6) {
                    crag.setDepth(je);
                } else if (idx == 7) {
                    crag.setSiblingSequence(je);
                } else if (idx == 8) {
                    crag.setCountryNodeId(je);
                } else if (idx == 9) {
                    crag.setTopLevelCragNodeId(je);
                } else if (idx == 10) {
                    crag.setPoint(je);
                } else if (idx == 11) {
                    crag.setBoundedBox(je);
                } else if (idx == 12) {
                    crag.setFence(je);
                } else if (idx == 13) {
                    crag.setRouteCount(je);
                } else if (idx == 14) {
                    crag.setStyle(je);
                } else if (idx == 15) {
                    crag.setWebCovers(je);
                } else if (idx == 16) {
                    crag.setUrl(je);
                } else if (idx == 17) {
                    crag.setAlternateName(je);
                } else if (idx == 18) {
                    crag.setAscentCount(je);
                } else if (idx == 19) {
                    crag.setSeasonality(je);
                } else if (idx == 20) {
                    crag.setTagIds(je);
                } else if (idx == 21) {
                    crag.setDescriptions(je);
                } else if (idx == 22) {
                    crag.setWarnings(je);
                } else if (idx == 23) {
                    crag.setHistory(je);
                } else if (idx == 24) {
                    crag.setGearStyle(je);
                } else if (idx == 25) {
                    crag.setTopoCount(je);
                } else if (idx == 26) {
                    crag.setGradeScores(je);
                    crag.fillScoreValues();
                } else if (idx == 27) {
                    crag.setBandProfile(je);
                } else if (idx == 28) {
                    crag.setAscentBandProfile(je);
                } else if (idx == 29) {
                    crag.setGhostNodeIds(je);
                } else if (idx == 30) {
                    crag.setPopularity(je);
                } else if (idx == 31) {
                    crag.setKudos(je);
                } else if (idx == 32) {
                    crag.setTopoIds(je);
                } else if (idx == 33) {
                    crag.setGradeContributions(je);
                } else if (idx == 34) {
                    crag.setRegisteredGrades(je);
                } else if (idx == 35) {
                    crag.setPitchCount(je);
                } else if (idx == 36) {
                    crag.setBoltCount(je);
                } else if (idx == 37) {
                    crag.setHeight(je);
                } else if (idx == 38) {
                    crag.setStars(je);
                }
            }
            return crag;
        }


        /**
         * Same slots as deserializeToLeaf. deserialize uses this reader for arrays longer than 39
         * elements, and anything past slot 38 is ignored.
         */
        private NodeDetail deserializeVer3(JsonArray jArray) {
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            if (size > 0) {
                crag.setId(jArray.get(0));
            }
            if (size > 1) {
                crag.setParentId(jArray.get(1));
            }
            if (size > 2) {
                crag.setLastUpdatedAt(jArray.get(2));
            }
            if (size > 3) {
                crag.setNodeType(jArray.get(3));
            }
            if (size > 4) {
                crag.setAreaType(jArray.get(4));
            }
            if (size > 5) {
                crag.setName(jArray.get(5));
            }
            if (size > 6) {
                crag.setDepth(jArray.get(6));
            }
            if (size > 7) {
                crag.setSiblingSequence(jArray.get(7));
            }
            if (size > 8) {
                crag.setCountryNodeId(jArray.get(8));
            }
            if (size > 9) {
                crag.setTopLevelCragNodeId(jArray.get(9));
            }
            if (size > 10) {
                crag.setPoint(jArray.get(10));
            }
            if (size > 11) {
                crag.setBoundedBox(jArray.get(11));
            }
            if (size > 12) {
                crag.setFence(jArray.get(12));
            }
            if (size > 13) {
                crag.setRouteCount(jArray.get(13));
            }
            if (size > 14) {
                crag.setStyle(jArray.get(14));
            }
            if (size > 15) {
                crag.setWebCovers(jArray.get(15));
            }
            if (size > 16) {
                crag.setUrl(jArray.get(16));
            }
            if (size > 17) {
                crag.setAlternateName(jArray.get(17));
            }
            if (size > 18) {
                crag.setAscentCount(jArray.get(18));
            }
            if (size > 19) {
                crag.setSeasonality(jArray.get(19));
            }
            if (size > 20) {
                crag.setTagIds(jArray.get(20));
            }
            if (size > 21) {
                crag.setDescriptions(jArray.get(21));
            }
            if (size > 22) {
                crag.setWarnings(jArray.get(22));
            }
            if (size > 23) {
                crag.setHistory(jArray.get(23));
            }
            if (size > 24) {
                crag.setGearStyle(jArray.get(24));
            }
            if (size > 25) {
                crag.setTopoCount(jArray.get(25));
            }
            if (size > 26) {
                crag.setGradeScores(jArray.get(26));
                crag.fillScoreValues();
            }
            if (size > 27) {
                crag.setBandProfile(jArray.get(27));
            }
            if (size > 28) {
                crag.setAscentBandProfile(jArray.get(28));
            }
            if (size > 29) {
                crag.setGhostNodeIds(jArray.get(29));
            }
            if (size > 30) {
                crag.setPopularity(jArray.get(30));
            }
            if (size > 31) {
                crag.setKudos(jArray.get(31));
            }
            if (size > 32) {
                crag.setTopoIds(jArray.get(32));
            }
            if (size > 33) {
                crag.setGradeContributions(jArray.get(33));
            }
            if (size > 34) {
                crag.setRegisteredGrades(jArray.get(34));
            }
            if (size > 35) {
                crag.setPitchCount(jArray.get(35));
            }
            if (size > 36) {
                crag.setBoltCount(jArray.get(36));
            }
            if (size > 37) {
                crag.setHeight(jArray.get(37));
            }
            if (size > 38) {
                crag.setStars(jArray.get(38));
            }

            return crag;
        }


        /**
         * Nested checks in three runs, covering slots 0 to 15, 16 to 29 and 30 to 38. Each run
         * starts only when the array reaches its first slot, so the result equals
         * deserializeVer3's.
         */
        private NodeDetail deserializeVer2(JsonArray jArray) {
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            if (size > 0) {
                crag.setId(jArray.get(0));
                if (size > 1) {
                    crag.setParentId(jArray.get(1));
                    if (size > 2) {
                        crag.setLastUpdatedAt(jArray.get(2));
                        if (size > 3) {
                            crag.setNodeType(jArray.get(3));
                            if (size > 4) {
                                crag.setAreaType(jArray.get(4));
                                if (size > 5) {
                                    crag.setName(jArray.get(5));
                                    if (size > 6) {
                                        crag.setDepth(jArray.get(6));
                                        if (size > 7) {
                                            crag.setSiblingSequence(jArray.get(7));
                                            if (size > 8) {
                                                crag.setCountryNodeId(jArray.get(8));
                                                if (size > 9) {
                                                    crag.setTopLevelCragNodeId(jArray.get(9));
                                                    if (size > 10) {
                                                        crag.setPoint(jArray.get(10));
                                                        if (size > 11) {
                                                            crag.setBoundedBox(jArray.get(11));
                                                            if (size > 12) {
                                                                crag.setFence(jArray.get(12));
                                                                if (size > 13) {
                                                                    crag.setRouteCount(jArray.get(13));
                                                                    if (size > 14) {
                                                                        crag.setStyle(jArray.get(14));
                                                                        if (size > 15) {
                                                                            crag.setWebCovers(jArray.get(15));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Entered only for arrays longer than 16, which have already filled every slot of the
            // first run.
            if (size > 16) {
                crag.setUrl(jArray.get(16));
                if (size > 17) {
                    crag.setAlternateName(jArray.get(17));
                    if (size > 18) {
                        crag.setAscentCount(jArray.get(18));
                        if (size > 19) {
                            crag.setSeasonality(jArray.get(19));
                            if (size > 20) {
                                crag.setTagIds(jArray.get(20));
                                if (size > 21) {
                                    crag.setDescriptions(jArray.get(21));
                                    if (size > 22) {
                                        crag.setWarnings(jArray.get(22));
                                        if (size > 23) {
                                            crag.setHistory(jArray.get(23));
                                            if (size > 24) {
                                                crag.setGearStyle(jArray.get(24));
                                                if (size > 25) {
                                                    crag.setTopoCount(jArray.get(25));
                                                    if (size > 26) {
                                                        crag.setGradeScores(jArray.get(26));
                                                        crag.fillScoreValues();
                                                        if (size > 27) {
                                                            crag.setBandProfile(jArray.get(27));
                                                            if (size > 28) {
                                                                crag.setAscentBandProfile(jArray.get(28));
                                                                if (size > 29) {
                                                                    crag.setGhostNodeIds(jArray.get(29));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The last run covers the leaf-only slots, from popularity through stars.
            if (size > 30) {
                crag.setPopularity(jArray.get(30));
                if (size > 31) {
                    crag.setKudos(jArray.get(31));
                    if (size > 32) {
                        crag.setTopoIds(jArray.get(32));
                        if (size > 33) {
                            crag.setGradeContributions(jArray.get(33));
                            if (size > 34) {
                                crag.setRegisteredGrades(jArray.get(34));
                                if (size > 35) {
                                    crag.setPitchCount(jArray.get(35));
                                    if (size > 36) {
                                        crag.setBoltCount(jArray.get(36));
                                        if (size > 37) {
                                            crag.setHeight(jArray.get(37));
                                            if (size > 38) {
                                                crag.setStars(jArray.get(38));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return crag;
        }


        /**
         * Flat per-slot checks over slots 0 to 38, giving the same result as deserializeVer3.
         */
        private NodeDetail deserializeVer1(JsonArray jArray) {
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            if (size > 0) {
                crag.setId(jArray.get(0));
            }
            if (size > 1) {
                crag.setParentId(jArray.get(1));
            }
            if (size > 2) {
                crag.setLastUpdatedAt(jArray.get(2));
            }
            if (size > 3) {
                crag.setNodeType(jArray.get(3));
            }
            if (size > 4) {
                crag.setAreaType(jArray.get(4));
            }
            if (size > 5) {
                crag.setName(jArray.get(5));
            }
            if (size > 6) {
                crag.setDepth(jArray.get(6));
            }
            if (size > 7) {
                crag.setSiblingSequence(jArray.get(7));
            }
            if (size > 8) {
                crag.setCountryNodeId(jArray.get(8));
            }
            if (size > 9) {
                crag.setTopLevelCragNodeId(jArray.get(9));
            }
            if (size > 10) {
                crag.setPoint(jArray.get(10));
            }
            if (size > 11) {
                crag.setBoundedBox(jArray.get(11));
            }
            if (size > 12) {
                crag.setFence(jArray.get(12));
            }
            if (size > 13) {
                crag.setRouteCount(jArray.get(13));
            }
            if (size > 14) {
                crag.setStyle(jArray.get(14));
            }
            if (size > 15) {
                crag.setWebCovers(jArray.get(15));
            }
            if (size > 16) {
                crag.setUrl(jArray.get(16));
            }
            if (size > 17) {
                crag.setAlternateName(jArray.get(17));
            }
            if (size > 18) {
                crag.setAscentCount(jArray.get(18));
            }
            if (size > 19) {
                crag.setSeasonality(jArray.get(19));
            }
            if (size > 20) {
                crag.setTagIds(jArray.get(20));
            }
            if (size > 21) {
                crag.setDescriptions(jArray.get(21));
            }
            if (size > 22) {
                crag.setWarnings(jArray.get(22));
            }
            if (size > 23) {
                crag.setHistory(jArray.get(23));
            }
            if (size > 24) {
                crag.setGearStyle(jArray.get(24));
            }
            if (size > 25) {
                crag.setTopoCount(jArray.get(25));
            }
            if (size > 26) {
                crag.setGradeScores(jArray.get(26));
                crag.fillScoreValues();
            }
            if (size > 27) {
                crag.setBandProfile(jArray.get(27));
            }
            if (size > 28) {
                crag.setAscentBandProfile(jArray.get(28));
            }
            if (size > 29) {
                crag.setGhostNodeIds(jArray.get(29));
            }
            if (size > 30) {
                crag.setPopularity(jArray.get(30));
            }
            if (size > 31) {
                crag.setKudos(jArray.get(31));
            }
            if (size > 32) {
                crag.setTopoIds(jArray.get(32));
            }
            if (size > 33) {
                crag.setGradeContributions(jArray.get(33));
            }
            if (size > 34) {
                crag.setRegisteredGrades(jArray.get(34));
            }
            if (size > 35) {
                crag.setPitchCount(jArray.get(35));
            }
            if (size > 36) {
                crag.setBoltCount(jArray.get(36));
            }
            if (size > 37) {
                crag.setHeight(jArray.get(37));
            }
            if (size > 38) {
                crag.setStars(jArray.get(38));
            }
            return crag;
        }
    }


    /**
     * An older layout that puts LastUpdated in the last slot and has no stars slot. Each slot's
     * name is looked up by index in one of the lists below.
     */
    @Deprecated
    public static class NodeDetailDeserializerV1 implements JsonDeserializer<NodeDetail> {
        /**
         * 38 names in all. DATA_TYPES_ROUTE below holds the same names in the same order.
         */
        public static final List<String> DATA_TYPES = Arrays.asList(
                "NodeID",
                "ParentID",
                "Depth",
                "SiblingSequence",
                "NodeType",
                "URL",
                "CountryNodeID",
                "AreaType",
                "Name",
                "AlternateName",
                "TLC",
                "NumberRoutes",
                "NumberAscents",
                "Seasonality",
                "Popularity",
                "Kudos",
                "Point",
                "BoundedBox",
                "Fence",
                "Tag",
                "Description",
                "Warnings",
                "History",
                "Topo",
                "GradeContribution",
                "RegisteredGrades",
                "Styles",
                "GearStyle",
                "Pitches",
                "Bolts",
                "Height",
                "NumberTopos",
                "Webcover",
                "Grade",
                "BandProfile",
                "AscentBandProfile",
                "Ghosts",
                "LastUpdated");

        /**
         * 29 names. It drops popularity, kudos, point, topo, grade contributions, registered
         * grades, pitches, bolts and height from the full list.
         */
        public static final List<String> DATA_TYPES_TLC = Arrays.asList(
                "NodeID",
                "ParentID",
                "Depth",
                "SiblingSequence",
                "NodeType",
                "URL",
                "CountryNodeID",
                "AreaType",
                "Name",
                "AlternateName",
                "TLC",
                "NumberRoutes",
                "NumberAscents",
                "Seasonality",
                "BoundedBox",
                "Fence",
                "Tag",
                "Description",
                "Warnings",
                "History",
                "Styles",
                "GearStyle",
                "NumberTopos",
                "Webcover",
                "Grade",
                "BandProfile",
                "AscentBandProfile",
                "Ghosts",
                "LastUpdated");

        /**
         * The same 38 names in the same order as DATA_TYPES, so choosing it gives the same result
         * as the default.
         */
        public static final List<String> DATA_TYPES_ROUTE = Arrays.asList(
                "NodeID",
                "ParentID",
                "Depth",
                "SiblingSequence",
                "NodeType",
                "URL",
                "CountryNodeID",
                "AreaType",
                "Name",
                "AlternateName",
                "TLC",
                "NumberRoutes",
                "NumberAscents",
                "Seasonality",
                "Popularity",
                "Kudos",
                "Point",
                "BoundedBox",
                "Fence",
                "Tag",
                "Description",
                "Warnings",
                "History",
                "Topo",
                "GradeContribution",
                "RegisteredGrades",
                "Styles",
                "GearStyle",
                "Pitches",
                "Bolts",
                "Height",
                "NumberTopos",
                "Webcover",
                "Grade",
                "BandProfile",
                "AscentBandProfile",
                "Ghosts",
                "LastUpdated");

        /**
         * 16 names: the map fields, with LastUpdated last.
         */
        public static final List<String> DATA_TYPES_MAP = Arrays.asList(
                "NodeID",
                "ParentID",
                "Depth",
                "SiblingSequence",
                "NodeType",
                "CountryNodeID",
                "AreaType",
                "Name",
                "TLC",
                "NumberRoutes",
                "Point",
                "BoundedBox",
                "Fence",
                "Styles",
                "Webcover",
                "LastUpdated");


        /**
         * Picks a name list by exact length: 29 uses the TLC list, 38 the route list, 16 the map
         * list, and anything else the full list. An array longer than 38 makes ids.get throw
         * IndexOutOfBoundsException. A length with no exact match, such as 20, is read with the
         * first 20 names of the full list.
         */
        @Override
        public NodeDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            NodeDetail nodeDetail = new NodeDetail();

            JsonArray array = json.getAsJsonArray();
            int length = array.size();
            // The layout of the array is chosen by its length; unknown lengths fall back to the full layout
            List<String> ids = DATA_TYPES;
            if (length == DATA_TYPES_TLC.size())
                ids = DATA_TYPES_TLC;
            else if (length == DATA_TYPES_ROUTE.size())
                ids = DATA_TYPES_ROUTE;
            else if (length == DATA_TYPES_MAP.size())
                ids = DATA_TYPES_MAP;

            for (int i = 0; i < length; i++) {
                JsonElement element = array.get(i);

                // JSON nulls are skipped outright, so they never reach the per-field kind checks.
                if (!element.isJsonNull()) {
                    String id = ids.get(i);

                    // Every case ends with continue, which moves on to the next array element. The
                    // default's break only leaves the switch.
                    switch (id) {
                        case "NodeID":
                            if (element.isJsonPrimitive())
                                nodeDetail.setId(element.getAsLong());
                            continue;
                        case "ParentID":
                            if (element.isJsonPrimitive())
                                nodeDetail.setParentId(element.getAsLong());
                            continue;
                        case "LastUpdated":
                            if (element.isJsonPrimitive())
                                nodeDetail.setLastUpdatedAt(element.getAsLong());
                            continue;
                        case "Depth":
                            if (element.isJsonPrimitive())
                                nodeDetail.setDepth(element.getAsInt());
                            continue;
                        case "SiblingSequence":
                            if (element.isJsonPrimitive())
                                try {
                                    nodeDetail.setSiblingSequence(element.getAsInt());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            continue;
                        case "NodeType":
                            if (element.isJsonPrimitive())
                                nodeDetail.setNodeType(element.getAsString());
                            continue;
                        case "URL":
                            if (element.isJsonPrimitive())
                                nodeDetail.setUrl(element.getAsString());
                            continue;
                        case "CountryNodeID":
                            if (element.isJsonPrimitive())
                                try {
                                    nodeDetail.setCountryNodeId(element.getAsLong());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            continue;
                        case "AreaType":
                            if (element.isJsonPrimitive())
                                nodeDetail.setAreaType(element.getAsString());
                            continue;
                        case "Name":
                            if (element.isJsonPrimitive())
                                nodeDetail.setName(element.getAsString());
                            continue;
                        case "AlternateName":
                            // Like the newer setter, keeps an alternate-name array as its JSON
                            // text and ignores a plain string.
                            if (element.isJsonArray())
                                nodeDetail.setAlternateName(element.getAsJsonArray().toString());
                            continue;
                        case "TLC":
                            if (element.isJsonPrimitive())
                                nodeDetail.setTopLevelCragNodeId(element.getAsLong());
                            continue;
                        case "NumberRoutes":
                            if (element.isJsonPrimitive())
                                nodeDetail.setRouteCount(element.getAsInt());
                            continue;
                        case "NumberAscents":
                            if (element.isJsonPrimitive())
                                nodeDetail.setAscentCount(element.getAsInt());
                            continue;
                        case "Seasonality":
                            if (element.isJsonArray()) {
                                RealmList<Integer> seasonality = new RealmList<>();
                                JsonArray seasonArray = element.getAsJsonArray();
                                for (int n = 0; n < seasonArray.size(); n++) {
                                    JsonElement seasonPart = seasonArray.get(n);
                                    if (seasonPart.isJsonPrimitive()) {
                                        seasonality.add(seasonPart.getAsInt());
                                    }
                                }
                                nodeDetail.setSeasonality(seasonality);
                            }
                            continue;
                        case "Popularity":
                            if (element.isJsonArray()) {
                                RealmList<Double> popularity = new RealmList<>();
                                JsonArray popularityArray = element.getAsJsonArray();
                                for (int n = 0; n < popularityArray.size(); n++) {
                                    JsonElement popularityPart = popularityArray.get(n);
                                    if (popularityPart.isJsonPrimitive()) {
                                        popularity.add(popularityPart.getAsDouble());
                                    }
                                }
                                nodeDetail.setPopularity(popularity);
                            }
                            continue;
                        case "Kudos":
                            if (element.isJsonPrimitive())
                                nodeDetail.setKudos(element.getAsInt());
                            continue;
                        case "Point":
                            if (element.isJsonArray()) {
                                RealmList<Double> point = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                if (items.size() == 2) {
                                    point.add(items.get(0).getAsDouble());
                                    point.add(items.get(1).getAsDouble());
                                }
                                nodeDetail.setPoint(point);
                            }
                            continue;
                        case "BoundedBox":
                            if (element.isJsonArray()) {
                                RealmList<Double> boundedBox = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                if (items.size() == 4) {
                                    boundedBox.add(items.get(0).getAsDouble());
                                    boundedBox.add(items.get(1).getAsDouble());
                                    boundedBox.add(items.get(2).getAsDouble());
                                    boundedBox.add(items.get(3).getAsDouble());
                                }
                                nodeDetail.setBoundedBox(boundedBox);
                            }
                            continue;
                        case "Fence":
                            if (element.isJsonArray()) {
                                RealmList<Double> fence = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                if (items.size() > 0) {
                                    for (int f = 0; f < items.size(); f++) {
                                        JsonElement fencePart = items.get(f);
                                        if (fencePart.isJsonArray()) {
                                            JsonArray coords = fencePart.getAsJsonArray();
                                            if (coords.size() == 2) {
                                                fence.add(coords.get(0).getAsDouble());
                                                fence.add(coords.get(1).getAsDouble());
                                            }
                                        }
                                    }
                                }
                                nodeDetail.setFence(fence);
                            }
                            continue;
                        case "Tag":
                            if (element.isJsonArray()) {
                                RealmList<Long> tags = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int t = 0; t < items.size(); t++) {
                                    tags.add(items.get(t).getAsLong());
                                }
                                nodeDetail.setTagIds(tags);
                            }
                            continue;
                        case "Description":
                            if (element.isJsonArray()) {
                                RealmList<NodeDescription> descriptions = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonArray part = items.get(n).getAsJsonArray();
                                    if (part.size() == 2) {
                                        NodeDescription nodeDescription = new NodeDescription();
                                        nodeDescription.setNodeId(nodeDetail.getId());
                                        JsonObject descObject = part.get(0).getAsJsonObject();
                                        if (descObject.has("Ac")) {
                                            nodeDescription.setAccess(descObject.get("Ac").getAsString());
                                        } else if (descObject.has("Access")) {
                                            nodeDescription.setAccess(descObject.get("Access").getAsString());
                                        }
                                        if (descObject.has("Ap")) {
                                            nodeDescription.setApproach(descObject.get("Ap").getAsString());
                                        } else if (descObject.has("Approach")) {
                                            nodeDescription.setApproach(descObject.get("Approach").getAsString());
                                        }
                                        if (descObject.has("D")) {
                                            nodeDescription.setDescription(descObject.get("D").getAsString());
                                        } else if (descObject.has("Description")) {
                                            nodeDescription.setDescription(descObject.get("Description").getAsString());
                                        }
                                        if (descObject.has("H")) {
                                            nodeDescription.setHistory(descObject.get("H").getAsString());
                                        } else if (descObject.has("History")) {
                                            nodeDescription.setHistory(descObject.get("History").getAsString());
                                        }
                                        if (descObject.has("De")) {
                                            nodeDescription.setDescentNotes(descObject.get("De").getAsString());
                                        } else if (descObject.has("Descent Notes")) {
                                            nodeDescription.setDescentNotes(descObject.get("Descent Notes").getAsString());
                                        }
                                        if (descObject.has("E")) {
                                            nodeDescription.setEthic(descObject.get("E").getAsString());
                                        } else if (descObject.has("Ethic")) {
                                            nodeDescription.setEthic(descObject.get("Ethic").getAsString());
                                        }
                                        if (descObject.has("U")) {
                                            nodeDescription.setUniqueFeaturesAndStrengths(descObject.get("U").getAsString());
                                        } else if (descObject.has("Unique Features And Strengths")) {
                                            nodeDescription.setUniqueFeaturesAndStrengths(descObject.get("Unique Features And Strengths").getAsString());
                                        }
                                        if (descObject.has("W")) {
                                            nodeDescription.setWhereToStay(descObject.get("W").getAsString());
                                        } else if (descObject.has("Where To Stay")) {
                                            nodeDescription.setWhereToStay(descObject.get("Where To Stay").getAsString());
                                        }
                                        if (descObject.has("R")) {
                                            nodeDescription.setRestDayActivities(descObject.get("R").getAsString());
                                        } else if (descObject.has("Rest Day Activities")) {
                                            nodeDescription.setRestDayActivities(descObject.get("Rest Day Activities").getAsString());
                                        }
                                        nodeDescription.setUserId(part.get(1).getAsLong());
                                        descriptions.add(nodeDescription);
                                    }
                                }
                                nodeDetail.setDescriptions(descriptions);
                            }
                            continue;
                        case "Warnings":
                            if (element.isJsonArray()) {
                                RealmList<NodeWarning> warnings = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement warningElement = items.get(n);
                                    if (warningElement.isJsonArray()) {
                                        JsonArray warningArray = warningElement.getAsJsonArray();
                                        NodeWarning warning = new NodeWarning();
                                        warning.setNodeId(nodeDetail.getId());
                                        if (warningArray.size() > 0 && warningArray.get(0).isJsonPrimitive()) {
                                            warning.setId(warningArray.get(0).getAsLong());
                                        }
                                        if (warningArray.size() > 1 && warningArray.get(1).isJsonPrimitive()) {
                                            warning.setMessageId(warningArray.get(1).getAsLong());
                                        }
                                        if (warningArray.size() > 2 && warningArray.get(2).isJsonPrimitive()) {
                                            warning.setCreatedTimestamp(warningArray.get(2).getAsLong());
                                        }
                                        if (warningArray.size() > 3 && warningArray.get(3).isJsonPrimitive()) {
                                            warning.setCategory(warningArray.get(3).getAsString());
                                        }
                                        if (warningArray.size() > 4 && warningArray.get(4).isJsonPrimitive()) {
                                            warning.setStatus(warningArray.get(4).getAsString());
                                        }
                                        if (warningArray.size() > 5 && warningArray.get(5).isJsonPrimitive()) {
                                            warning.setTitle(warningArray.get(5).getAsString());
                                        }
                                        if (warningArray.size() > 6 && warningArray.get(6).isJsonPrimitive()) {
                                            warning.setDescription(warningArray.get(6).getAsString());
                                        }
                                        if (warningArray.size() > 7 && warningArray.get(7).isJsonPrimitive()) {
                                            // This layout reads the resolved time only as a
                                            // number; a date string here makes getAsLong throw
                                            // NumberFormatException.
                                            warning.setResolvedTimestamp(warningArray.get(7).getAsLong());
                                        }
                                        if (warningArray.size() > 8 && warningArray.get(8).isJsonPrimitive()) {
                                            warning.setResolution(warningArray.get(8).getAsString());
                                        }
                                        warnings.add(warning);
                                    }
                                }
                                nodeDetail.setWarnings(warnings);
                            }
                            continue;
                        case "History":
                            if (element.isJsonArray()) {
                                RealmList<NodeHistory> historyList = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement historyElement = items.get(n);
                                    if (historyElement.isJsonArray()) {
                                        JsonArray historyArray = historyElement.getAsJsonArray();
                                        if (historyArray.size() == 3) {
                                            NodeHistory nodeHistory = new NodeHistory();
                                            nodeHistory.setNodeId(nodeDetail.getId());
                                            if (historyArray.get(0).isJsonPrimitive())
                                                nodeHistory.setType(historyArray.get(0).getAsString());
                                            if (historyArray.get(1).isJsonPrimitive())
                                                nodeHistory.setDate(historyArray.get(1).getAsString());
                                            if (historyArray.get(2).isJsonPrimitive())
                                                nodeHistory.setClimbers(historyArray.get(2).getAsString());
                                            historyList.add(nodeHistory);
                                        }
                                    }
                                }
                                nodeDetail.setHistory(historyList);
                            }
                            continue;
                        case "Topo":
                            // Only bare ids are read. Full topo arrays are skipped, and topos is
                            // never filled.
                            if (element.isJsonArray()) {
                                RealmList<Long> topos = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement item = items.get(n);
                                    if (item.isJsonPrimitive()) {
                                        topos.add(item.getAsLong());
                                    }
                                }
                                nodeDetail.setTopoIds(topos);
                            }
                            continue;
                        case "GradeContribution":
                            if (element.isJsonArray()) {
                                RealmList<GradeContribution> gradeContributions = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement gradeElement = items.get(n);
                                    if (gradeElement.isJsonArray()) {
                                        JsonArray gradeArray = gradeElement.getAsJsonArray();
                                        GradeContribution gradeContribution = new GradeContribution();
                                        gradeContribution.setNodeId(nodeDetail.getId());
                                        if (gradeArray.size() > 0 && gradeArray.get(0).isJsonPrimitive())
                                            gradeContribution.setPrimary(gradeArray.get(0).getAsInt() == 1);
                                        if (gradeArray.size() > 1 && gradeArray.get(1).isJsonPrimitive())
                                            gradeContribution.setPublicationSource(gradeArray.get(1).getAsString());
                                        if (gradeArray.size() > 2 && gradeArray.get(2).isJsonPrimitive())
                                            gradeContribution.setCitation(gradeArray.get(2).getAsString());
                                        if (gradeArray.size() > 3 && gradeArray.get(3).isJsonPrimitive())
                                            gradeContribution.setUserId(gradeArray.get(3).getAsLong());
                                        if (gradeArray.size() > 4 && gradeArray.get(4).isJsonPrimitive())
                                            gradeContribution.setGradeSystemLabel(gradeArray.get(4).getAsString());
                                        if (gradeArray.size() > 5 && gradeArray.get(5).isJsonPrimitive())
                                            gradeContribution.setLowerGradeLabel(gradeArray.get(5).getAsString());
                                        if (gradeArray.size() > 6 && gradeArray.get(6).isJsonPrimitive())
                                            gradeContribution.setUpperGradeLabel(gradeArray.get(6).getAsString());
                                        gradeContributions.add(gradeContribution);
                                    }
                                }
                                nodeDetail.setGradeContributions(gradeContributions);
                            }
                            continue;
                        case "RegisteredGrades":
                            if (element.isJsonArray()) {
                                RealmList<RegisteredGrade> registeredGrades = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement registeredGradeElement = items.get(n);
                                    if (registeredGradeElement.isJsonArray()) {
                                        JsonArray registeredGradeArray = registeredGradeElement.getAsJsonArray();
                                        RegisteredGrade registeredGrade = new RegisteredGrade();
                                        registeredGrade.setNodeId(nodeDetail.getId());
                                        if (registeredGradeArray.size() > 0 && registeredGradeArray.get(0).isJsonPrimitive())
                                            registeredGrade.setGradeSystem(registeredGradeArray.get(0).getAsString());
                                        if (registeredGradeArray.size() > 1 && registeredGradeArray.get(1).isJsonPrimitive())
                                            registeredGrade.setLowerGrade(registeredGradeArray.get(1).getAsString());
                                        if (registeredGradeArray.size() > 2 && registeredGradeArray.get(2).isJsonPrimitive())
                                            registeredGrade.setUpperGrade(registeredGradeArray.get(2).getAsString());
                                        registeredGrades.add(registeredGrade);
                                    }
                                }
                                nodeDetail.setRegisteredGrades(registeredGrades);
                            }
                            continue;
                        case "Styles":
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                NodeStyle style = new NodeStyle();
                                style.setNodeId(nodeDetail.getId());
                                if (object.has("sport"))
                                    style.setSport(object.get("sport").getAsInt());
                                if (object.has("trad"))
                                    style.setTrad(object.get("trad").getAsInt());
                                if (object.has("toprope"))
                                    style.setToprope(object.get("toprope").getAsInt());
                                if (object.has("dws"))
                                    style.setDws(object.get("dws").getAsInt());
                                if (object.has("aid"))
                                    style.setAid(object.get("aid").getAsInt());
                                if (object.has("boulder"))
                                    style.setBoulder(object.get("boulder").getAsInt());
                                if (object.has("ice"))
                                    style.setIce(object.get("ice").getAsInt());
                                if (object.has("viaferrata"))
                                    style.setViaferrata(object.get("viaferrata").getAsInt());
                                if (object.has("traverse"))
                                    style.setTraverse(object.get("traverse").getAsInt());
                                if (object.has("alpine"))
                                    style.setAlpine(object.get("alpine").getAsInt());
                                if (object.has("unknown"))
                                    style.setUnknown(object.get("unknown").getAsInt());
                                nodeDetail.setStyle(style);
                            }
                            continue;
                        case "GearStyle":
                            if (element.isJsonPrimitive())
                                nodeDetail.setGearStyle(element.getAsString());
                            continue;
                        case "Pitches":
                            if (element.isJsonPrimitive())
                                nodeDetail.setPitchCount(element.getAsInt());
                            continue;
                        case "Bolts":
                            if (element.isJsonPrimitive())
                                nodeDetail.setBoltCount(element.getAsInt());
                            continue;
                        case "Height":
                            if (element.isJsonPrimitive())
                                nodeDetail.setHeight(element.getAsInt());
                            continue;
                        case "NumberTopos":
                            if (element.isJsonPrimitive())
                                nodeDetail.setTopoCount(element.getAsInt());
                            continue;
                        case "Webcover":
                            if (element.isJsonArray()) {
                                RealmList<WebCover> webCovers = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    WebCover webCover = new WebCover();
                                    webCover.setNodeId(nodeDetail.getId());
                                    JsonObject object = items.get(n).getAsJsonObject();
                                    if (object.has("id"))
                                        webCover.setId(object.get("id").getAsLong());
                                    if (object.has("hashID"))
                                        webCover.setHashId(object.get("hashID").getAsString());
                                    if (object.has("origWidth"))
                                        webCover.setOriginalWidth(object.get("origWidth").getAsInt());
                                    if (object.has("origHeight"))
                                        webCover.setOriginalHeight(object.get("origHeight").getAsInt());
                                    if (object.has("activeFocus")) {
                                        JsonObject activeFocusObject = object.get("activeFocus").getAsJsonObject();
                                        webCover.setActiveFocus(activeFocusObject.toString());
                                        if (activeFocusObject.has("top"))
                                            webCover.setActiveFocusTop(activeFocusObject.get("top").getAsDouble());
                                        if (activeFocusObject.has("bottom"))
                                            webCover.setActiveFocusBottom(activeFocusObject.get("bottom").getAsDouble());
                                        if (activeFocusObject.has("left"))
                                            webCover.setActiveFocusLeft(activeFocusObject.get("left").getAsDouble());
                                        if (activeFocusObject.has("right"))
                                            webCover.setActiveFocusRight(activeFocusObject.get("right").getAsDouble());
                                    }
                                    if (object.has("images")) {
                                        RealmList<Image> images = new RealmList<>();
                                        JsonArray webArray = object.get("images").getAsJsonArray();
                                        for (int w = 0; w < webArray.size(); w++) {
                                            Image image = new Image();
                                            JsonObject objectPart = webArray.get(w).getAsJsonObject();
                                            if (objectPart.has("width"))
                                                image.setWidth(objectPart.get("width").getAsInt());
                                            if (objectPart.has("height"))
                                                image.setHeight(objectPart.get("height").getAsInt());
                                            if (objectPart.has("reqWidth"))
                                                image.setTargetWidth(objectPart.get("reqWidth").getAsInt());
                                            if (objectPart.has("reqHeight"))
                                                image.setTargetHeight(objectPart.get("reqHeight").getAsInt());
                                            if (objectPart.has("url"))
                                                image.setUrl(objectPart.get("url").getAsString());
                                            images.add(image);
                                        }
                                        webCover.setImages(images);
                                    }
                                    webCovers.add(webCover);
                                }
                                nodeDetail.setWebCovers(webCovers);
                            }
                            continue;
                        case "Grade":
                            if (element.isJsonArray()) {
                                RealmList<Integer> gradeScores = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement gradePart = items.get(n);
                                    if (gradePart.isJsonPrimitive())
                                        gradeScores.add(gradePart.getAsInt());
                                }
                                nodeDetail.setGradeScores(gradeScores);
                                nodeDetail.fillScoreValues();
                            }
                            continue;
                        case "BandProfile":
                            if (element.isJsonArray()) {
                                RealmList<Integer> bandProfile = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement item = items.get(n);
                                    if (item.isJsonPrimitive())
                                        bandProfile.add(item.getAsInt());
                                }
                                nodeDetail.setBandProfile(bandProfile);
                            }
                            continue;
                        case "AscentBandProfile":
                            if (element.isJsonArray()) {
                                RealmList<Integer> bandProfile = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement item = items.get(n);
                                    if (item.isJsonPrimitive())
                                        bandProfile.add(item.getAsInt());
                                }
                                nodeDetail.setAscentBandProfile(bandProfile);
                            }
                            continue;
                        case "Ghosts":
                            if (element.isJsonArray()) {
                                RealmList<Long> nodeIds = new RealmList<>();
                                JsonArray items = element.getAsJsonArray();
                                for (int n = 0; n < items.size(); n++) {
                                    JsonElement item = items.get(n);
                                    if (item.isJsonPrimitive())
                                        nodeIds.add(item.getAsLong());
                                }
                                nodeDetail.setGhostNodeIds(nodeIds);
                            }
                            continue;
                        default:
                            break;
                    }
                }
            }

            return nodeDetail;
        }
    }

    /**
     * Declaration order fixes the lookup order and therefore getIntVal: Unknown 0, Field 1,
     * Feature 2, Gym 3, Artificial 4, Boulder 5, Sector 6, Cliff 7, Crag 8, Region 9, Area 10.
     */
    public enum AreaType
    {
        Unknown("U"),
        Field("Fi"),
        Feature("Fe"),
        Gym("G"),
        Artificial("Ar"),
        Boulder("B"),
        Sector("S"),
        Cliff("Cl"),
        Crag("Cr"),
        Region("R"),
        Area("A");

        /**
         * Keyed by short code. A LinkedHashMap keeps insertion order, which getIntVal relies on.
         */
        private final static LinkedHashMap<String, AreaType> lookup = new LinkedHashMap<>();
        static {
            for (AreaType type: AreaType.values()) {
                lookup.put(type.getStrVal(), type);
            }
        }

        private String strVal;

        AreaType(String strVal) {
            this.strVal = strVal;
        }

        public String getStrVal() {return strVal;}

        /**
         * The position of this constant in the lookup's iteration. With a LinkedHashMap filled in
         * declaration order, this equals ordinal().
         */
        public Integer getIntVal() {
            Iterator<Map.Entry<String, AreaType>> it = lookup.entrySet().iterator();
            int count = 0;

            while (it.hasNext()) {
                if (it.next().getValue().equals(this))
                    return count;
                count++;
            }

            return null;
        }

        /**
         * Turns a long name into its short code, then looks it up, so both spellings work.
         * Matching is exact and case-sensitive. Example: "Crag" and "Cr" both give Crag, while
         * "crag" and null give null.
         */
        static public AreaType get(String val)
        {
            if (val == null) return null;

            if      (val.contentEquals("Unknown")) val = "U";
            else if (val.contentEquals("Field")) val = "Fi";
            else if (val.contentEquals("Feature")) val = "Fe";
            else if (val.contentEquals("Gym")) val = "G";
            else if (val.contentEquals("Artificial")) val = "Ar";
            else if (val.contentEquals("Boulder")) val = "B";
            else if (val.contentEquals("Sector")) val = "S";
            else if (val.contentEquals("Cliff")) val = "Cl";
            else if (val.contentEquals("Crag")) val = "Cr";
            else if (val.contentEquals("Region")) val = "R";
            else if (val.contentEquals("Area")) val = "A";
            return lookup.get(val);
        }

        /**
         * Returns the long name, then the short code, for in() queries that must match either
         * stored spelling.
         */
        public String[] getPossibleValues() {
            String[] ret = new String[2];

            if (this == Unknown) {
                ret[0] = "Unknown";
                ret[1] = "U";
            }
            else if (this == Field) {
                ret[0] = "Field";
                ret[1] = "Fi";
            }
            else if (this == Feature) {
                ret[0] = "Feature";
                ret[1] = "Fe";
            }
            else if (this == Gym) {
                ret[0] = "Gym";
                ret[1] = "G";
            }
            else if (this == Artificial) {
                ret[0] = "Artificial";
                ret[1] = "Ar";
            }
            else if (this == Boulder) {
                ret[0] = "Boulder";
                ret[1] = "B";
            }
            else if (this == Sector) {
                ret[0] = "Sector";
                ret[1] = "S";
            }
            else if (this == Cliff) {
                ret[0] = "Cliff";
                ret[1] = "Cl";
            }
            else if (this == Crag) {
                ret[0] = "Crag";
                ret[1] = "Cr";
            }
            else if (this == Region) {
                ret[0] = "Region";
                ret[1] = "R";
            }
            else if (this == Area) {
                ret[0] = "Area";
                ret[1] = "A";
            }

            return ret;
        }

        /**
         * Same pair as getPossibleValues, as a list that callers can merge across several types.
         */
        public List<String> getPossibleValueList() {
            List<String> ret = new ArrayList<String>();

            if (this == Unknown) {
                ret.add("Unknown");
                ret.add("U");
            }
            else if (this == Field) {
                ret.add("Field");
                ret.add("Fi");
            }
            else if (this == Feature) {
                ret.add("Feature");
                ret.add("Fe");
            }
            else if (this == Gym) {
                ret.add("Gym");
                ret.add("G");
            }
            else if (this == Artificial) {
                ret.add("Artificial");
                ret.add("Ar");
            }
            else if (this == Boulder) {
                ret.add("Boulder");
                ret.add("B");
            }
            else if (this == Sector) {
                ret.add("Sector");
                ret.add("S");
            }
            else if (this == Cliff) {
                ret.add("Cliff");
                ret.add("Cl");
            }
            else if (this == Crag) {
                ret.add("Crag");
                ret.add("Cr");
            }
            else if (this == Region) {
                ret.add("Region");
                ret.add("R");
            }
            else if (this == Area) {
                ret.add("Area");
                ret.add("A");
            }

            return ret;
        }

        /**
         * Returns the short code or the long name. getType uses the long form for display.
         */
        public String toString(boolean shortForm)
        {
            if (this == Unknown) return (shortForm ? "U" : "Unknown");
            else if (this == Field) return (shortForm ? "Fi" : "Field");
            else if (this == Feature) return (shortForm ? "Fe" : "Feature");
            else if (this == Gym) return (shortForm ? "G" : "Gym");
            else if (this == Artificial) return (shortForm ? "Ar" : "Artificial");
            else if (this == Boulder) return (shortForm ? "B" : "Boulder");
            else if (this == Sector) return (shortForm ? "S" : "Sector");
            else if (this == Cliff) return (shortForm ? "Cl" : "Cliff");
            else if (this == Crag) return (shortForm ? "Cr" : "Crag");
            else if (this == Region) return (shortForm ? "R" : "Region");
            else if (this == Area) return (shortForm ? "A" : "Area");
            else return null;
        }
    }



    /**
     * Same long-and-short scheme as AreaType, for the seven node kinds.
     */
    public enum NodeType
    {
        link("l"),
        merged("m"),
        deleted("d"),
        root("w"),
        annotation("n"),
        area("a"),
        route("r");

        /**
         * A plain HashMap, so getIntVal's index follows the map's iteration order, which depends
         * on key hashing rather than declaration order.
         */
        private final static Map<String, NodeType> lookup = new HashMap<>();
        static {
            for (NodeType type: NodeType.values()) {
                lookup.put(type.getStrVal(), type);
            }
        }

        private String strVal;

        NodeType(String strVal) {
            this.strVal = strVal;
        }

        public String getStrVal() {return strVal;}

        public Integer getIntVal() {
            Iterator<Map.Entry<String, NodeType>> it = lookup.entrySet().iterator();
            int count = 0;

            while (it.hasNext()) {
                if (it.next().getValue().equals(this))
                    return count;
                count++;
            }

            return null;
        }

        /**
         * Maps a long name to its short code before the lookup, so "route" and "r" both give
         * route. Any other value gives null.
         */
        static public NodeType get(String val)
        {
            if(val == null) return null;

            if      (val.contentEquals("link")) { val = "l"; }
            else if (val.contentEquals("merged")) { val = "m"; }
            else if (val.contentEquals("deleted")) { val = "d"; }
            else if (val.contentEquals("root")) { val = "w"; }
            else if (val.contentEquals("annotation")) { val = "n"; }
            else if (val.contentEquals("area")) { val = "a"; }
            else if (val.contentEquals("route")) { val = "r"; }

            return lookup.get(val);
        }

        /**
         * Long name first, then short code. The child and descendant queries pass this pair to
         * in() on nodeType.
         */
        public String[] getPossibleValues() {

            String[] ret = new String[2];

            if (this == link) {
                ret[0] = "link";
                ret[1] = "l";
            }
            else if (this == merged) {
                ret[0] = "merged";
                ret[1] = "m";
            }
            else if (this == deleted) {
                ret[0] = "deleted";
                ret[1] = "d";
            }
            else if (this == root) {
                ret[0] = "root";
                ret[1] = "w";
            }
            else if (this == annotation) {
                ret[0] = "annotation";
                ret[1] = "n";
            }
            else if (this == area) {
                ret[0] = "area";
                ret[1] = "a";
            }
            else if (this == route) {
                ret[0] = "route";
                ret[1] = "r";
            }

            return ret;
        }

        public List<String> getPossibleValueList() {
            List<String> ret = new ArrayList<String>();

            if (this == link) {
                ret.add("link");
                ret.add("l");
            }
            else if (this == merged) {
                ret.add("merged");
                ret.add("m");
            }
            else if (this == deleted) {
                ret.add("deleted");
                ret.add("d");            }
            else if (this == root) {
                ret.add("root");
                ret.add("w");
            }
            else if (this == annotation) {
                ret.add("annotation");
                ret.add("n");
            }
            else if (this == area) {
                ret.add("area");
                ret.add("a");
            }
            else if (this == route) {
                ret.add("route");
                ret.add("r");
            }

            return ret;
        }

        /**
         * Returns the short code or the long name. getType shows the long form when no area type
         * is known.
         */
        public String toString(boolean shortForm)
        {
            if (this == link) return (shortForm ? "l" : "link");
            else if (this == merged) return (shortForm ? "m" : "merged");
            else if (this == deleted) return (shortForm ? "d" : "deleted");
            else if (this == root) return (shortForm ? "w" : "root");
            else if (this == annotation) return (shortForm ? "n" : "annotation");
            else if (this == area) return (shortForm ? "a" : "area");
            else if (this == route) return (shortForm ? "r" : "route");
            else return null;
        }
    }




    /**
     * One constant per JSON field name. toString returns that name, so a constant can stand in for
     * the raw key.
     */
    public enum DataType
    {
        NODE_ID("NodeID"),
        PARENT_ID("ParentID"),
        LAST_UPDATED("LastUpdated"),
        DEPTH("Depth"),
        SIBLING_SEQUENCE("SiblingSequence"),
        NODE_TYPE("NodeType"),
        URL("URL"),
        COUNTRY_NODE_ID("CountryNodeID"),
        ARCHIVED("Archived"),
        NAME("Name"),
        GRADE("Grade"),
        STARS("Stars"),
        POPULARITY("Popularity"),
        SEASONALITY("Seasonality"),
        TOP_LEVEL_CRAG("TLC"),
        DESCRIPTION("Description"),
        WARNINGS("Warnings"),
        TOPO("Topo"),
        GRADE_CONTRIBUTION("GradeContribution"),
        REGISTERED_GRADES("RegisteredGrades"),
        POINT("Point"),
        BOUNDED_BOX("BoundedBox"),
        FENCE("Fence"),
        STYLES("Styles"),
        AREA_TYPE("AreaType"),
        PRICE("Price"),
        GEAR_STYLE("GearStyle"),
        PITCHES("Pitches"),
        BOLTS("Bolts"),
        HEIGHT("Height"),
        BAND("Band"),
        NUMBER_ASCENTS("NumberAscents"),
        NUMBER_ROUTES("NumberRoutes"),
        NUMBER_TOPOS("NumberTopos"),
        KUDOS("Kudos"),
        BAND_PROFILE("BandProfile"),
        ASCENT_BAND_PROFILE("AscentBandProfile"),
        NUMBER_CHILD_AREAS("NumberChildAreas"),
        ALTERNATE_NAME("AlternateName"),
        HISTORY("History"),
        TAG("Tag"),
        WEB_COVER("Webcover"),
        GHOSTS("Ghosts");

        private final static Map<String, AreaType> lookup = new HashMap<>();
        static {
            for (AreaType type: AreaType.values()) {
                lookup.put(type.getStrVal(), type);
            }
        }

        private String strVal;

        DataType(String strVal) {
            this.strVal = strVal;
        }

        public String getStrVal() {return strVal;}

        /**
         * Counts its way through values(), so the result equals ordinal(): NODE_ID gives 0,
         * PARENT_ID 1, and GHOSTS 42.
         */
        public Integer getIntVal() {
            Iterator<DataType> it = Arrays.asList(DataType.values()).iterator();
            int count = 0;

            while (it.hasNext()) {
                if (it.next().equals(this))
                    return count;
                count++;
            }

            return null;
        }

        static public AreaType get(String val) {
            return (val == null) ? null : lookup.get(val);
        }

        @Override
        public String toString() {
            return strVal;
        }
    }
}
