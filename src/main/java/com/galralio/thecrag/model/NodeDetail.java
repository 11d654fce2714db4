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

/**
 * Realm model for one node of the tree (area, route, link and so on), joined to its parent through
 * parentId. Accessors go through the realmGet$/realmSet$ proxy methods so that reads and writes
 * reach the stored row when the instance is managed.
 */
@SuppressWarnings("WeakerAccess")
public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

	public static final String TAG = "NodeDetail";

	/**
	 * Not final. Paths already cached in idPath keep whatever separator was in effect when they
	 * were built, so changing this at runtime leaves a mix of stored formats.
	 */
	public static String ID_PATH_SEPARATOR = "/";

	// node types, both long form when sent in JSON by the API and abbreviated form
	// as stored in our local database

	public static final String NODE_TYPE_AREA = "area";
	public static final String NODE_TYPE_AREA_ABBR = "a";
	public static final String NODE_TYPE_ROUTE = "route";
	public static final String NODE_TYPE_ROUTE_ABBR = "r";
	public static final String NODE_TYPE_ROOT = "root";
	/**
	 * Each abbreviation below is only unique within its own group. For example, "B" and "U" also
	 * appear among the area types and gear styles, so a stored code can only be read back together
	 * with the column it came from.
	 */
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
	public static final String AREA_TYPE_REGION_ABBR = "R";
	public static final String AREA_TYPE_AREA = "Area";
	public static final String AREA_TYPE_AREA_ABBR = "A";
	public static final String AREA_TYPE_SECTOR = "Sector";
	public static final String AREA_TYPE_SECTOR_ABBR = "S";
	public static final String AREA_TYPE_FEATURE = "Feature";
	public static final String AREA_TYPE_FEATURE_ABBR = "Fe";
	public static final String AREA_TYPE_CRAG = "Crag";
	/**
	 * Codes of different lengths share first letters ("Cr", "Cl"), so stored values must be
	 * compared as whole strings, never by prefix.
	 */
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
	 * "Tr" is a prefix of "Trav", so a prefix or startsWith match would confuse Trad with
	 * Traverse.
	 */
	public static final String GEAR_STYLE_Trad_ABBR = "Tr";
	public static final String GEAR_STYLE_Sport = "Sport";
	/**
	 * "S" is also the Sector area-type code, which is safe only because gear style and area type
	 * are stored in separate columns.
	 */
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

	// root/world node
	public static Long NODE_ID_OF_WORLD = 7546063L;
	public static Long NODE_ID_OF_AUSTRIA = 11747227L;
	public static Long NODE_ID_OF_SWITZERLAND = 11747203L;
	public static Long NODE_ID_OF_AUSTRALIA = 11737699L;
	public static Long NODE_ID_OF_TEST_AREA = 11737939L;

	// virtual top node
	public static Long NODE_ID_OF_VIRTUAL = 3160295328L;

	/**
	 * Primary key: a second object saved with the same id is treated as the same row by Realm, not
	 * as a new one.
	 */
	@PrimaryKey @Required @RealmField(name = DB_ID) private Long id;
	@Index @RealmField(name = DB_NODE_TYPE) private String nodeType;
	@Index @RealmField(name = DB_RELATIVE_TO_LEAF) private Boolean relativeToLeaf;
	@Index @RealmField(name = DB_NAME) private String name;
	@Index @RealmField(name = DB_NORMALIZED_NAME) private String normalizedName;
	@Index @RealmField(name = DB_SIBLING_SEQUENCE) private Integer siblingSequence;
	@RealmField(name = DB_ALTERNATE_NAME) private String alternateName;
	@Index @RealmField(name = DB_PARENT_ID) private Long parentId;
	@RealmField(name = DB_POINT) private RealmList<Double> point;
	@RealmField(name = DB_LATITUDE) private Double latitude;
	@RealmField(name = DB_LONGITUDE) private Double longitude;
	@RealmField(name = DB_URL) private String url;
	@Index @RealmField(name = DB_LAST_UPDATED_AT) private Long lastUpdatedAt;
	@RealmField(name = DB_DESCRIPTIONS) private RealmList<NodeDescription> descriptions;

	@RealmField(name = DB_HISTORY) private RealmList<NodeHistory> history;

	/**
	 * The Band profile combines multiple properties to a "band" value.
	 */
	@RealmField(name = DB_BAND_PROFILE) private RealmList<Integer> bandProfile;

	/**
	 * The Ascent-Band profile combines the bands from Ascents.
	 */
	@RealmField(name = DB_ASCENT_BAND_PROFILE) private RealmList<Integer> ascentBandProfile;

	@RealmField(name = DB_PITCH_COUNT) private Integer pitchCount;
	@RealmField(name = DB_ASCENT_COUNT) private Integer ascentCount;
	@RealmField(name = DB_STYLE) private NodeStyle style;
	@RealmField(name = DB_STARS) private Double stars;
	@RealmField(name = DB_QUALITY) private Double quality;
	@RealmField(name = DB_WARNINGS) private RealmList<NodeWarning> warnings;

	@RealmField(name = DB_BOUNDED_BOX) private RealmList<Double> boundedBox;
	@Index @RealmField(name = DB_DEPTH) private Integer depth;
	@Index @RealmField(name = DB_AREA_TYPE) private String areaType;
	@RealmField(name = DB_GEAR_STYLE) private String gearStyle;
	@RealmField(name = DB_FENCE) private RealmList<Double> fence;
	@RealmField(name = DB_ROUTE_COUNT) private Integer routeCount;
	@RealmField(name = DB_TOPO_COUNT) private Integer topoCount;
	@RealmField(name = DB_HEIGHT) private Integer height;
	@RealmField(name = DB_TOPOS) private RealmList<Topo> topos;
	@RealmField(name = DB_WEB_COVERS) private RealmList<WebCover> webCovers;
	@RealmField(name = DB_KUDOS) private Integer kudos;
	@RealmField(name = DB_POPULARITY) private RealmList<Double> popularity;
	@RealmField(name = DB_BOLT_COUNT) private Integer boltCount;
	@RealmField(name = DB_TOPO_IDS) private RealmList<Long> topoIds;
	@RealmField(name = DB_SEASONALITY) private RealmList<Integer> seasonality;
	@RealmField(name = DB_REGISTERED_GRADES) private RealmList<RegisteredGrade> registeredGrades;
	@Index @RealmField(name = DB_COUNTRY_NODE_ID) private Long countryNodeId;
	@RealmField(name = DB_GRADE_CONTRIBUTIONS) private RealmList<GradeContribution> gradeContributions;
	@RealmField(name = DB_TAG_IDS) private RealmList<Long> tagIds;
	@RealmField(name = DB_TOP_LEVEL_CRAG_NODE_ID) private Long topLevelCragNodeId;
	@RealmField(name = DB_GRADE_SCORES) private RealmList<Integer> gradeScores;
	@Index @RealmField(name = DB_GRADE_SCORE_MIN) private Integer gradeScoreMin;
	@Index @RealmField(name = DB_GRADE_SCORE_MAX) private Integer gradeScoreMax;
	@Index @RealmField(name = DB_GRADE_SCORE_AVG) private Integer gradeScoreAvg;
	/**
	 * Required means the column can never hold null. The empty string therefore stands for "path
	 * not computed yet", and the constructor and getIdPath rely on that.
	 */
	@Index @RealmField(name = DB_ID_PATH) @Required private String idPath;

	/**
	 * The node IDs of ghosted nodes are saved in this variable.
	 */
	@Ignore @RealmField(name = DB_GHOST_NODE_IDS) private RealmList<Long> ghostNodeIds;

	/**
	 * Not persisted. Each instance gets its own formatter built for the device's default locale.
	 */
	@Ignore private SimpleDateFormat simpleDateFormat;

	/**
	 * Default constructor required for RealmObject.
	 */
	public NodeDetail() {
		// idPath is @Required and may not be null, so it starts as "" to mark the lazy path in
		// getIdPath as not yet built.
		realmSet$idPath("");
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	}

	public Long getId() {
		return realmGet$id();
	}

	public void setId(Long id) {
		realmSet$id(id);
	}

	/**
	 * Returns the slash-separated chain of ids from the topmost ancestor down to this node,
	 * building it on first use and caching it in idPath. For example, a parent whose path is "1/2"
	 * and a node with id 3 give "1/2/3". A node with no parent gets just its own id.
	 */
	public String getIdPath() {
		// Both null and empty mean "not built". The parent's path is built recursively, so the
		// cost on first call grows with the tree depth.
		if (realmGet$idPath() == null || realmGet$idPath().isEmpty()) {
			StringBuilder stringBuilder = new StringBuilder();
			NodeDetail parentNode = getParentNode();
			if (parentNode != null) {
				stringBuilder.append(parentNode.getIdPath());
				stringBuilder.append(ID_PATH_SEPARATOR);
			}
			stringBuilder.append(realmGet$id());
			// Caching writes to the field. On a managed object, Realm only allows that inside a
			// write transaction.
			realmSet$idPath(stringBuilder.toString());
		}
		// Runs on every call, including each recursive call for the ancestors, so one lookup can
		// log once per level.
		Log.d(TAG, "getIdPath() = " + realmGet$idPath());
		return realmGet$idPath();
	}

	/**
	 * Same rules as getIdPath(), but the realm is passed to the parent lookup at every level, so
	 * the whole chain is resolved through that one argument.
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
			// As above, on a managed object this write needs an open write transaction.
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
	 * Callers never get null from this getter even though the stored column is nullable.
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
	 * Builds an absolute site address for this node. Without a stored url, it falls back to the
	 * host plus "/" plus the id.
	 */
	public String getFullUrl() {
		if ((realmGet$url() == null) && (realmGet$id() != null)) {
			return "https://www.thecrag.com/" + realmGet$id();
		}
		else {
			// The stored url is appended with no separator, so it must already begin with "/".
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

}
