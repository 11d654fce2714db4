/*
 * Models one node of a climbing-area tree as a Realm object that Gson also fills from JSON. Each
 * persisted field has a database name through @RealmField and a JSON key through @SerializedName,
 * and the paired JSON_ and DB_ constants name those keys. After parsing, convertData splits the
 * in-memory raw height lists into persisted value and unit fields, and fillGradeValues splits
 * rawGrade into min, max and average scores. The static lookups and the tree helpers (parent,
 * children, ancestors, id path, distance) query the Realm from TheCragDataManager.getRealm(), so
 * they only see nodes already saved locally. Getters and setters of persisted fields go through
 * the realmGet$ and realmSet$ methods, which a managed proxy subclass can override to reach the
 * database.
 */
package com.galralio.thecrag.model;

import android.location.Location;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_thecrag_model_NodeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Implementing the proxy interface makes every persisted field reachable through a realmGet$ and
 * realmSet$ pair. The public accessors below call those pairs instead of the fields. A
 * Realm-managed instance can then serve its values from storage, while an instance made with new
 * keeps them in its own fields.
 */
public class Node extends RealmObject implements com_galralio_thecrag_model_NodeRealmProxyInterface {
    /**
     * Used as the log tag in getIdPath.
     */
    public static final String TAG = Node.class.getSimpleName();

    public static final String JSON_ID = "id";
    public static final String DB_ID = "id";
    public static final String JSON_NAME = "name";
    public static final String DB_NAME = "name";
    public static final String JSON_CONTEXT = "context";
    public static final String DB_CONTEXT = "context";
    public static final String JSON_TYPE = "type";
    public static final String DB_TYPE = "type";
    public static final String JSON_DESCRIPTION = "unique";
    public static final String DB_DESCRIPTION = "description";
    public static final String JSON_DEPTH = "depth";
    public static final String DB_DEPTH = "depth";
    public static final String JSON_PARENT_NODE_ID = "parentID";
    public static final String DB_PARENT_NODE_ID = "parentNodeId";
    public static final String JSON_CHILD_NODE_IDS = "childIDs";
    public static final String DB_CHILD_NODE_IDS = "childNodeIds";
    /**
     * Declared before its JSON counterpart, unlike the other pairs. Only the value matters:
     * ancestorNodes is the column that holds the linked ancestor objects.
     */
    public static final String DB_ANCESTOR_NODES = "ancestorNodes";
    public static final String JSON_ANCESTOR_NODES = "ancestors";
    public static final String JSON_SUB_TYPE = "subType";
    public static final String DB_SUB_TYPE = "subType";
    public static final String JSON_HEIGHT = "height";
    /**
     * Height JSON values arrive as one list, but are stored as two columns, value and unit. That
     * is why one JSON key pairs with two DB_ names here and in the three height groups that
     * follow.
     */
    public static final String DB_HEIGHT_VALUE = "heightValue";
    public static final String DB_HEIGHT_UNIT = "heightUnit";
    public static final String JSON_DISPLAY_HEIGHT = "displayHeight";
    public static final String DB_DISPLAY_HEIGHT_VALUE = "displayHeightValue";
    public static final String DB_DISPLAY_HEIGHT_UNIT = "displayHeightUnit";
    public static final String JSON_AVERAGE_HEIGHT = "averageHeight";
    public static final String DB_AVERAGE_HEIGHT_VALUE = "averageHeightValue";
    public static final String DB_AVERAGE_HEIGHT_UNIT = "averageHeightUnit";
    public static final String JSON_DISPLAY_AVERAGE_HEIGHT = "displayAverageHeight";
    public static final String DB_DISPLAY_AVERAGE_HEIGHT_VALUE = "displayAverageHeightValue";
    public static final String DB_DISPLAY_AVERAGE_HEIGHT_UNIT = "displayAverageHeightUnit";
    public static final String JSON_PRICE_CATEGORY = "priceCategory";
    public static final String DB_PRICE_CATEGORY = "priceCategory";
    public static final String JSON_SEASONALITY = "seasonality";
    public static final String DB_SEASONALITY = "seasonality";
    public static final String JSON_ROUTE_COUNT = "numberRoutes";
    public static final String DB_ROUTE_COUNT = "routeCount";
    public static final String JSON_CIRCUIT_COUNT = "numberCircuits";
    public static final String DB_CIRCUIT_COUNT = "circuitCount";
    public static final String JSON_ASCII_NAME = "asciiName";
    public static final String DB_ASCII_NAME = "asciiName";
    public static final String JSON_IS_COUNTRY = "isCountry";
    public static final String DB_IS_COUNTRY = "isCountry";
    public static final String JSON_COUNTRY_ID = "countryID";
    public static final String DB_COUNTRY_ID = "countryID";
    public static final String JSON_COUNTRY_CODE = "countryCode";
    public static final String DB_COUNTRY_CODE = "countryCode";
    public static final String JSON_URL_STUB = "urlStub";
    public static final String DB_URL_STUB = "urlStub";
    public static final String JSON_URL_ANCESTOR_STUB = "urlAncestorStub";
    public static final String DB_URL_ANCESTOR_STUB = "urlAncestorStub";
    public static final String JSON_PHOTO_COUNT = "numberPhotos";
    public static final String DB_PHOTO_COUNT = "photoCount";
    public static final String JSON_TOPO_COUNT = "numberTopos";
    public static final String DB_TOPO_COUNT = "topoCount";
    public static final String JSON_SUB_AREA_COUNT = "subAreaCount";
    public static final String DB_SUB_AREA_COUNT = "subAreaCount";
    public static final String JSON_ASCENT_COUNT = "ascentCount";
    public static final String DB_ASCENT_COUNT = "ascentCount";
    public static final String JSON_GEOMETRY = "geometry";
    public static final String DB_GEOMETRY = "geometry";
    public static final String JSON_GRADE_IN_CONTEXT = "gradeInContext";
    public static final String DB_GRADE_IN_CONTEXT = "gradeInContext";
    /**
     * These three grade-score columns have no JSON key of their own. fillGradeValues fills them
     * from the two-element rawGrade list.
     */
    public static final String DB_GRADE_SCORE_MIN = "gradeScoreMin";
    public static final String DB_GRADE_SCORE_MAX = "gradeScoreMax";
    public static final String DB_GRADE_SCORE_AVG = "gradeScoreAvg";
    public static final String JSON_GRADE_LABEL = "grade";
    public static final String DB_GRADE_LABEL = "gradeLabel";
    public static final String JSON_GRADE_ATOM = "gradeAtom";
    public static final String DB_GRADE_ATOM = "gradeAtom";
    public static final String JSON_GRADE_BAND = "gradeBand";
    public static final String DB_GRADE_BAND = "gradeBand";

    public static final String JSON_GRADE_STYLE = "gradeStyle";
    public static final String DB_GRADE_STYLE = "gradeStyle";
    public static final String JSON_STARS = "stars";
    public static final String DB_STARS = "stars";
    public static final String JSON_SIBLING_LABEL = "siblingLabel";
    public static final String DB_SIBLING_LABEL = "siblingLabel";
    public static final String JSON_STYLE = "style";
    public static final String DB_STYLE = "style";
    public static final String JSON_TOP_LEVEL_CRAG = "isTLC";
    public static final String DB_TOP_LEVEL_CRAG = "topLevelCrag";
    public static final String JSON_CRAG_SCORE = "cragScore";
    public static final String DB_CRAG_SCORE = "cragScore";
    public static final String JSON_CLOSED = "closed";
    public static final String DB_CLOSED = "closed";
    public static final String JSON_CAN_DELETE = "canDelete";
    public static final String DB_CAN_DELETE = "canDelete";
    public static final String JSON_RAW_GRADE = "rawGrade";
    public static final String DB_RAW_GRADE = "rawGrade";

    /**
     * Primary key of the table. get, getAll(List) and getChildNodes all look nodes up by this
     * column, and it may not be null in the database. Storing a second node with the same id is
     * governed by Realm's primary-key rules for the insert method the caller uses.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    @SerializedName(JSON_ID)
    private Long id;
    @RealmField("name")
    @SerializedName(JSON_NAME)
    private String name;
    @RealmField("asciiName")
    @SerializedName(JSON_ASCII_NAME)
    private String asciiName;
    /**
     * A nullable Boolean, so three states exist. isDeletable reads null the same as false.
     */
    @RealmField("canDelete")
    @SerializedName(JSON_CAN_DELETE)
    private Boolean deletable;
    @RealmField("closed")
    @SerializedName(JSON_CLOSED)
    private Boolean closed;
    @RealmField("context")
    @SerializedName(JSON_CONTEXT)
    private String context;
    @RealmField("siblingLabel")
    @SerializedName(JSON_SIBLING_LABEL)
    private Integer siblingLabel;
    @RealmField("type")
    @SerializedName(JSON_TYPE)
    private String type;
    @RealmField("subType")
    @SerializedName(JSON_SUB_TYPE)
    private String subType;
    @RealmField("description")
    @SerializedName(JSON_DESCRIPTION)
    private String description;
    @RealmField("depth")
    @SerializedName(JSON_DEPTH)
    private Integer depth;
    /**
     * Only the id is kept, not a linked object. getParentNode resolves it with a fresh query each
     * time it is called, and gets null when that parent is not stored locally.
     */
    @RealmField("parentNodeId")
    @SerializedName(JSON_PARENT_NODE_ID)
    private Long parentNodeId;
    /**
     * Ids of the direct children as plain numbers. getChildNodes turns them into a query result
     * only when every listed id matches a stored node.
     */
    @RealmField("childNodeIds")
    @SerializedName(JSON_CHILD_NODE_IDS)
    private RealmList<Long> childNodeIds;

    @RealmField("stars")
    @SerializedName(JSON_STARS)
    private String stars;

    @RealmField("style")
    @SerializedName(JSON_STYLE)
    private String style;

    /**
     * Read through isTopLevelCrag, which treats null as false. getAncestorTopLevelNode uses it to
     * choose the first flagged ancestor.
     */
    @RealmField("topLevelCrag")
    @SerializedName(JSON_TOP_LEVEL_CRAG)
    private Boolean topLevelCrag;

    @RealmField("gradeLabel")
    @SerializedName(JSON_GRADE_LABEL)
    private String gradeLabel;

    @Ignore
    @RealmField("gradeAtom")
    @SerializedName(JSON_GRADE_ATOM)
    private GradeAtom gradeAtom;

    /**
     * Like gradeAtom, this is held only in memory after Gson parsing and is never stored.
     */
    @Ignore
    @RealmField("gradeBand")
    @SerializedName(JSON_GRADE_BAND)
    private Integer gradeBand;

    @RealmField("gradeInContext")
    @SerializedName(JSON_GRADE_IN_CONTEXT)
    private String gradeInContext;

    @RealmField("gradeStyle")
    @SerializedName(JSON_GRADE_STYLE)
    private String gradeStyle;

    /**
     * Set only by fillGradeValues, as the integer midpoint of the min and max scores.
     */
    @RealmField("gradeScoreAvg")
    private Integer gradeScoreAvg;

    @RealmField("gradeScoreMin")
    private Integer gradeScoreMin;

    @RealmField("gradeScoreMax")
    private Integer gradeScoreMax;

    /**
     * Expected to hold exactly two scores, minimum then maximum. fillGradeValues ignores any other
     * size.
     */
    @RealmField("rawGrade")
    @SerializedName(JSON_RAW_GRADE)
    private RealmList<Integer> rawGrade;

    // data stored raw, processed values below
    @Ignore
    @SerializedName(JSON_AVERAGE_HEIGHT)
    private List<String> averageHeight;            // ["17", "m"]

    /**
     * Filled by convertData from the first element of averageHeight. It stays unchanged when that
     * element is not a whole number.
     */
    @RealmField("averageHeightValue")
    private Integer averageHeightValue;            // 17

    @RealmField("averageHeightUnit")
    private String averageHeightUnit;              // m

    /**
     * Raw display form of the average height, not stored. convertData copies it into the two
     * display-average columns below.
     */
    @Ignore
    @SerializedName(JSON_DISPLAY_AVERAGE_HEIGHT)
    private List<String> displayAverageHeight;

    @RealmField("displayAverageHeightValue")
    private Integer displayAverageHeightValue;

    @RealmField("displayAverageHeightUnit")
    private String displayAverageHeightUnit;

    /**
     * Raw height list, kept in memory only. convertData turns it into heightValue and heightUnit.
     */
    @Ignore
    @SerializedName(JSON_HEIGHT)
    private List<String> height;

    @RealmField("heightValue")
    private Integer heightValue;

    @RealmField("heightUnit")
    private String heightUnit;

    /**
     * Raw display-height list, kept in memory only. convertData turns it into the two
     * display-height columns.
     */
    @Ignore
    @SerializedName(JSON_DISPLAY_HEIGHT)
    private List<String> displayHeight;

    @RealmField("displayHeightValue")
    private Integer displayHeightValue;

    @RealmField("displayHeightUnit")
    private String displayHeightUnit;

    @RealmField("priceCategory")
    @SerializedName(JSON_PRICE_CATEGORY)
    private String priceCategory;

    /**
     * Stored as a list of integers exactly as parsed. Nothing here interprets the entries.
     */
    @RealmField("seasonality")
    @SerializedName(JSON_SEASONALITY)
    private RealmList<Integer> seasonality;

    /**
     * When present, getUrl uses this alone as the path after the base address. urlAncestorStub is
     * used only when this is null.
     */
    @RealmField("urlStub")
    @SerializedName(JSON_URL_STUB)
    private String urlStub;

    @RealmField("urlAncestorStub")
    @SerializedName(JSON_URL_ANCESTOR_STUB)
    private String urlAncestorStub;

    /**
     * Linked Node objects rather than ids, so the whole chain can be walked without extra queries.
     * getIdPath and getAncestorTopLevelNode walk it in list order.
     */
    @RealmField("ancestorNodes")
    @SerializedName(JSON_ANCESTOR_NODES)
    private RealmList<Node> ancestorNodes;

    @RealmField("routeCount")
    @SerializedName(JSON_ROUTE_COUNT)
    private Integer routeCount;

    @RealmField("circuitCount")
    @SerializedName(JSON_CIRCUIT_COUNT)
    private Integer circuitCount;

    @RealmField("subAreaCount")
    @SerializedName(JSON_SUB_AREA_COUNT)
    private Integer subAreaCount;

    @RealmField("topoCount")
    @SerializedName(JSON_TOPO_COUNT)
    private Integer topoCount;

    @RealmField("photoCount")
    @SerializedName(JSON_PHOTO_COUNT)
    private Integer photoCount;

    @RealmField("ascentCount")
    @SerializedName(JSON_ASCENT_COUNT)
    private Integer ascentCount;

    @RealmField("countryID")
    @SerializedName(JSON_COUNTRY_ID)
    private Integer countryID;

    @RealmField("countryCode")
    @SerializedName(JSON_COUNTRY_CODE)
    private String countryCode;

    @RealmField("isCountry")
    @SerializedName(JSON_IS_COUNTRY)
    private Boolean isCountry;

    /**
     * The location used by getLatitude, getLongitude and calculateDistance. When it is null,
     * distance can only come from an ancestor.
     */
    @RealmField("geometry")
    @SerializedName(JSON_GEOMETRY)
    private Geometry geometry;

    @RealmField("cragScore")
    @SerializedName(JSON_CRAG_SCORE)
    private Double cragScore;

    /**
     * When Realm builds a managed proxy subclass, the instance is a RealmObjectProxy and receives
     * its object context here, during construction. A plain new Node() skips the branch and stays
     * an unmanaged object.
     */
    public Node() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Looks up one stored node by primary key. Realm's findFirst returns null when no row matches,
     * so a null result means the node is not in the local database.
     */
    static public Node get(Long nodeId) {
        Realm realm = TheCragDataManager.getRealm();
        Node node = realm.where(Node.class).equalTo(DB_ID, nodeId).findFirst();
        return node;
    }

    /**
     * Returns a live Realm result over every stored node, not a copy. Its contents follow later
     * writes to the same Realm.
     */
    static public RealmResults<Node> getAll() {
        Realm realm = TheCragDataManager.getRealm();
        RealmResults<Node> nodes = realm.where(Node.class).findAll();
        return nodes;
    }

    /**
     * Matches stored nodes whose id appears in idList. Ids with no stored node are left out
     * without any error, so the result can be shorter than the list.
     */
    public static RealmResults<Node> getAll(List<Long> idList) {
        Realm realm = TheCragDataManager.getRealm();

        // turn collection into an array to do the query
        RealmResults<Node> nodes = realm.where(Node.class).in(DB_ID, idList.toArray(new Long[0])).findAll();

        return nodes;
    }

    public void convertData() {
        if ((getAverageHeight() != null) && (getAverageHeight().size() == 2)) {
            // A value that is not a whole number fails here. For ["17.5", "m"] the parse throws,
            // the stack trace is printed, the value column keeps its old content, and the unit
            // below is still set to "m".
            try {
                setAverageHeightValue(Integer.parseInt(getAverageHeight().get(0)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // This runs outside the try block, so the unit is stored even when the value failed to
            // parse.
            setAverageHeightUnit(getAverageHeight().get(1));
        }

        // Same two-step split as above, for the display form of the average height.
        if ((getDisplayAverageHeight() != null) && (getDisplayAverageHeight().size() == 2)) {
            try {
                setDisplayAverageHeightValue(Integer.parseInt(getDisplayAverageHeight().get(0)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            setDisplayAverageHeightUnit(getDisplayAverageHeight().get(1));
        }

        // Same split for the plain height. ["25", "ft"] gives heightValue 25 and heightUnit "ft".
        if ((getHeight() != null) && (getHeight().size() == 2)) {
            try {
                setHeightValue(Integer.parseInt(getHeight().get(0)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            setHeightUnit(getHeight().get(1));
        }

        // Same split for the display height, which is the last of the four lists.
        if ((getDisplayHeight() != null) && (getDisplayHeight().size() == 2)) {
            try {
                setDisplayHeightValue(Integer.parseInt(getDisplayHeight().get(0)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            setDisplayHeightUnit(getDisplayHeight().get(1));
        }
    }

    /**
     * Turns this node into its Country record only when isCountry is true and a countryID is
     * present. Otherwise it returns null without calling Country.get.
     */
    public Country convertToCountry() {
        Country country = null;

        if ((getIsCountry() != null) && getIsCountry() && (getCountryID() != null)) {
            country = Country.get(getCountryID());
        }

        return country;
    }

    /**
     * Resolves parentNodeId with a new query on every call. It returns null for a root node or
     * when the parent is not stored locally. calculateDistance climbs the tree through this
     * method.
     */
    public Node getParentNode() {
        Node parentNode = null;

        if (getParentNodeId() != null) {
            parentNode = Node.get(getParentNodeId());
        }

        return parentNode;
    }

    /**
     * Returns the stored children only when every listed id was found. If even one child is
     * missing locally, or childNodeIds is null, the caller gets null rather than a partial list.
     */
    public RealmResults<Node> getChildNodes() {
        RealmResults<Node> childNodes = null;
        Realm realm = TheCragDataManager.getRealm();

        if (getChildNodeIds() != null) {
            // find all child nodes based on the list of child IDs
            Long[] array = getChildNodeIds().toArray(new Long[0]);
            // Realm's in() takes an array, so the RealmList of ids is copied into a Long array
            // first.
            RealmResults<Node> results = realm.where(Node.class).in(DB_ID, array).findAll();

            // verify that all child nodes exist in local database
            if (getChildNodeIds().size() == results.size()) {
                childNodes = results;
            }
        }

        return childNodes;
    }

    /**
     * Builds the node's web address from stored stubs, with urlStub taking priority. Without
     * urlStub, a urlAncestorStub of "a/b", a type of "area" and an id of 42 give the base followed
     * by "a/b/area/42". If both stubs are null, the result is null.
     */
    public String getUrl() {
        String url = null;
        String base = "https://www.thecrag.com/en/climbing/";

        if (getUrlStub() != null) {
            url = base + getUrlStub();
        } else if (getUrlAncestorStub() != null) {
            url = base + getUrlAncestorStub() + '/' + getType() + '/' + getId();
        }

        return url;
    }

    /**
     * Builds an unmanaged node carrying only the eight fields copied below. Every other field,
     * including geometry, stubs and ancestors, stays null until it is set separately or the node
     * is merged with fuller data.
     */
    public static Node fromNodeDetail(NodeDetail nodeDetail) {
        Node node = new Node();

        node.setId(nodeDetail.getId());
        node.setParentNodeId(nodeDetail.getParentId());
        node.setName(nodeDetail.getName());
        node.setRouteCount(nodeDetail.getRouteCount());
        node.setTopoCount(nodeDetail.getTopoCount());
        node.setAscentCount(nodeDetail.getAscentCount());
        node.setType(nodeDetail.getNodeType());
        node.setSubType(nodeDetail.getAreaType());

        return node;
    }

    /**
     * Null when there is no geometry or when the geometry has no latitude. Callers must check
     * before unboxing.
     */
    public Double getLatitude() {
        Double latitude = null;

        if ((getGeometry() != null) && (getGeometry().getLatitude() != null)) {
            latitude = getGeometry().getLatitude();
        }

        return latitude;
    }

    /**
     * Mirrors getLatitude for the longitude, with the same null cases.
     */
    public Double getLongitude() {
        Double longitude = null;

        if ((getGeometry() != null) && (getGeometry().getLongitude() != null)) {
            longitude = getGeometry().getLongitude();
        }

        return longitude;
    }

    /**
     * Returns the straight-line distance in metres from this node to actualLocation. It uses
     * Android's Location.distanceTo, and returns null when actualLocation is null. Without own
     * coordinates and with searchAscendencyForLocation set, it repeats the calculation on each
     * parent in turn. The first ancestor with coordinates supplies the result, and null comes back
     * once the chain runs out or a parent is not stored locally.
     */
    public Float calculateDistance(Location actualLocation, boolean searchAscendencyForLocation) {
        Float distance = null;

        if (actualLocation != null) {
            Double cragLatitude = getLatitude();
            Double cragLongitude = getLongitude();

            if ((getGeometry() != null) && (cragLatitude != null) && (cragLongitude != null)) {
                // A temporary Location holding only the node's coordinates, built so that
                // distanceTo can be used.
                Location crag = new Location("");
                crag.setLatitude(cragLatitude);
                crag.setLongitude(cragLongitude);

                distance = crag.distanceTo(actualLocation);
            } else if (searchAscendencyForLocation) {
                Node node = getParentNode();

                if (node != null) {
                    distance = node.calculateDistance(actualLocation, searchAscendencyForLocation);
                }
            }
        }

        return distance;
    }

    /**
     * Applies only when rawGrade holds exactly two entries. For [10, 15] it sets min 10 and max
     * 15, and the average becomes 12, because integer division drops the remainder. Any other size
     * leaves all three scores as they were.
     */
    public void fillGradeValues() {
        if ((getRawGrade() != null) && (getRawGrade().size() == 2)) {
            setGradeScoreMin(getRawGrade().get(0));
            setGradeScoreMax(getRawGrade().get(1));
            setGradeScoreAvg((getGradeScoreMin() + getGradeScoreMax()) / 2);
        }
    }

    /**
     * Returns the first ancestor, in stored list order, whose top-level flag is true. It returns
     * null when there are no ancestors or none is flagged.
     */
    public Node getAncestorTopLevelNode() {
        Node topLevelNode = null;

        if (getAncestorNodes() != null) {
            for (Node ancestor : getAncestorNodes()) {
                if (ancestor.isTopLevelCrag()) {
                    topLevelNode = ancestor;
                    break;
                }
            }
        }

        return topLevelNode;
    }

    /**
     * Joins ids with NodeDetail.ID_PATH_SEPARATOR, ending with this node's own id. For each
     * non-null ancestor it appends that ancestor's own full id path, then a separator. With
     * ancestors 1 and 2, neither having stored ancestors, node 3 yields "1", separator, "2",
     * separator, "3".
     */
    public String getIdPath() {
        StringBuilder builder = new StringBuilder();

        if (getAncestorNodes() != null) {
            for (Node ancestor : getAncestorNodes()) {
                if (ancestor != null) {
                    builder.append(ancestor.getIdPath());
                    builder.append(NodeDetail.ID_PATH_SEPARATOR);
                }
            }
        }

        builder.append(getId());

        String pathString = builder.toString();
        // Logs the assembled path at debug level. The value returned below is built from the same
        // builder, so it is identical to the logged text.
        Log.d(TAG, "getIdPath() = " + pathString);

        return builder.toString();
    }

    /**
     * Every getter and setter of a persisted field from here on goes through the matching
     * realmGet$ or realmSet$ method, never the field itself. A managed proxy can then serve or
     * store the value in Realm, so new accessors for persisted fields should follow the same
     * pattern.
     */
    public Long getId() {
        Long id;
        id = realmGet$id();
        return id;
    }

    /**
     * Changing the primary key of a node that Realm already manages is subject to Realm's rules on
     * primary keys. This setter itself adds no check.
     */
    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getType() {
        String type;
        type = realmGet$type();
        return type;
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getSubType() {
        String subType;
        subType = realmGet$subType();
        return subType;
    }

    public void setSubType(String subType) {
        realmSet$subType(subType);
    }

    /**
     * Returns the raw nullable flag. convertToCountry treats null the same as false.
     */
    public Boolean getIsCountry() {
        Boolean isCountry;
        isCountry = realmGet$isCountry();
        return isCountry;
    }

    public void setIsCountry(Boolean isCountry) {
        realmSet$isCountry(isCountry);
    }

    public Integer getCountryID() {
        Integer countryID;
        countryID = realmGet$countryID();
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        realmSet$countryID(countryID);
    }

    public String getCountryCode() {
        String countryCode;
        countryCode = realmGet$countryCode();
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public String getName() {
        String name;
        name = realmGet$name();
        return name;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAsciiName() {
        String asciiName;
        asciiName = realmGet$asciiName();
        return asciiName;
    }

    public void setAsciiName(String asciiName) {
        realmSet$asciiName(asciiName);
    }

    /**
     * Returns the raw value, which may be null. isDeletable below gives the null-safe answer.
     */
    public Boolean getDeletable() {
        Boolean deletable;
        deletable = realmGet$deletable();
        return deletable;
    }

    public void setDeletable(Boolean deletable) {
        realmSet$deletable(deletable);
    }

    /**
     * Treats null as false, so a node whose JSON had no canDelete key reports false.
     */
    public boolean isDeletable() {
        return ((realmGet$deletable() != null) && realmGet$deletable());
    }

    public Boolean getClosed() {
        Boolean closed;
        closed = realmGet$closed();
        return closed;
    }

    public void setClosed(Boolean closed) {
        realmSet$closed(closed);
    }

    /**
     * Null-safe like isDeletable: a missing closed value counts as open.
     */
    public boolean isClosed() {
        return (realmGet$closed() != null) && realmGet$closed();
    }

    public String getDescription() {
        String description;
        description = realmGet$description();
        return description;
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public Integer getDepth() {
        Integer depth;
        depth = realmGet$depth();
        return depth;
    }

    public void setDepth(Integer depth) {
        realmSet$depth(depth);
    }

    public Long getParentNodeId() {
        Long parentNodeId;
        parentNodeId = realmGet$parentNodeId();
        return parentNodeId;
    }

    public void setParentNodeId(Long parentNodeId) {
        realmSet$parentNodeId(parentNodeId);
    }

    /**
     * May be null when the JSON had no childIDs. getChildNodes checks for that before querying.
     */
    public RealmList<Long> getChildNodeIds() {
        RealmList<Long> childNodeIds;
        childNodeIds = realmGet$childNodeIds();
        return childNodeIds;
    }

    public void setChildNodeIds(RealmList<Long> childNodeIds) {
        realmSet$childNodeIds(childNodeIds);
    }

    public Integer getAscentCount() {
        Integer ascentCount;
        ascentCount = realmGet$ascentCount();
        return ascentCount;
    }

    public void setAscentCount(Integer ascentCount) {
        realmSet$ascentCount(ascentCount);
    }

    public List<String> getAverageHeight() {
        return averageHeight;
    }

    /**
     * Setting this has no effect on stored columns until convertData runs.
     */
    public void setAverageHeight(List<String> averageHeight) {
        this.averageHeight = averageHeight;
    }

    public Integer getAverageHeightValue() {
        Integer averageHeightValue;
        averageHeightValue = realmGet$averageHeightValue();
        return averageHeightValue;
    }

    public void setAverageHeightValue(Integer averageHeightValue) {
        realmSet$averageHeightValue(averageHeightValue);
    }

    public String getAverageHeightUnit() {
        String averageHeightUnit;
        averageHeightUnit = realmGet$averageHeightUnit();
        return averageHeightUnit;
    }

    public void setAverageHeightUnit(String averageHeightUnit) {
        realmSet$averageHeightUnit(averageHeightUnit);
    }

    /**
     * Like getAverageHeight, this reads the ignored raw list straight from the field.
     */
    public List<String> getDisplayAverageHeight() {
        return displayAverageHeight;
    }

    public void setDisplayAverageHeight(List<String> displayAverageHeight) {
        this.displayAverageHeight = displayAverageHeight;
    }

    public String getDisplayAverageHeightUnit() {
        String displayAverageHeightUnit;
        displayAverageHeightUnit = realmGet$displayAverageHeightUnit();
        return displayAverageHeightUnit;
    }

    public void setDisplayAverageHeightUnit(String displayAverageHeightUnit) {
        realmSet$displayAverageHeightUnit(displayAverageHeightUnit);
    }

    public Integer getDisplayAverageHeightValue() {
        Integer displayAverageHeightValue;
        displayAverageHeightValue = realmGet$displayAverageHeightValue();
        return displayAverageHeightValue;
    }

    public void setDisplayAverageHeightValue(Integer displayAverageHeightValue) {
        realmSet$displayAverageHeightValue(displayAverageHeightValue);
    }

    /**
     * Direct field read of the ignored raw height list, which convertData consumes.
     */
    public List<String> getHeight() {
        return height;
    }

    public void setHeight(List<String> height) {
        this.height = height;
    }

    public Integer getHeightValue() {
        Integer heightValue;
        heightValue = realmGet$heightValue();
        return heightValue;
    }

    public void setHeightValue(Integer heightValue) {
        realmSet$heightValue(heightValue);
    }

    public String getHeightUnit() {
        String heightUnit;
        heightUnit = realmGet$heightUnit();
        return heightUnit;
    }

    public void setHeightUnit(String heightUnit) {
        realmSet$heightUnit(heightUnit);
    }

    /**
     * Direct field read of the ignored raw display-height list.
     */
    public List<String> getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(List<String> displayHeight) {
        this.displayHeight = displayHeight;
    }

    public Integer getDisplayHeightValue() {
        Integer displayHeightValue;
        displayHeightValue = realmGet$displayHeightValue();
        return displayHeightValue;
    }

    public void setDisplayHeightValue(Integer displayHeightValue) {
        realmSet$displayHeightValue(displayHeightValue);
    }

    public String getDisplayHeightUnit() {
        String displayHeightUnit;
        displayHeightUnit = realmGet$displayHeightUnit();
        return displayHeightUnit;
    }

    public void setDisplayHeightUnit(String displayHeightUnit) {
        realmSet$displayHeightUnit(displayHeightUnit);
    }

    public String getPriceCategory() {
        String priceCategory;
        priceCategory = realmGet$priceCategory();
        return priceCategory;
    }

    public void setPriceCategory(String priceCategory) {
        realmSet$priceCategory(priceCategory);
    }

    public RealmList<Integer> getSeasonality() {
        RealmList<Integer> seasonality;
        seasonality = realmGet$seasonality();
        return seasonality;
    }

    public void setSeasonality(RealmList<Integer> seasonality) {
        realmSet$seasonality(seasonality);
    }

    public String getUrlStub() {
        String urlStub;
        urlStub = realmGet$urlStub();
        return urlStub;
    }

    public void setUrlStub(String urlStub) {
        realmSet$urlStub(urlStub);
    }

    public String getUrlAncestorStub() {
        String urlAncestorStub;
        urlAncestorStub = realmGet$urlAncestorStub();
        return urlAncestorStub;
    }

    public void setUrlAncestorStub(String urlAncestorStub) {
        realmSet$urlAncestorStub(urlAncestorStub);
    }

    /**
     * The linked ancestor objects in stored order, which getIdPath and getAncestorTopLevelNode
     * both rely on.
     */
    public RealmList<Node> getAncestorNodes() {
        RealmList<Node> ancestorNodes;
        ancestorNodes = realmGet$ancestorNodes();
        return ancestorNodes;
    }

    public void setAncestorNodes(RealmList<Node> ancestorNodes) {
        realmSet$ancestorNodes(ancestorNodes);
    }

    public Integer getRouteCount() {
        Integer routeCount;
        routeCount = realmGet$routeCount();
        return routeCount;
    }

    public void setRouteCount(Integer routeCount) {
        realmSet$routeCount(routeCount);
    }

    public Integer getCircuitCount() {
        Integer circuitCount;
        circuitCount = realmGet$circuitCount();
        return circuitCount;
    }

    public void setCircuitCount(Integer circuitCount) {
        realmSet$circuitCount(circuitCount);
    }

    public Integer getPhotoCount() {
        Integer photoCount;
        photoCount = realmGet$photoCount();
        return photoCount;
    }

    public void setPhotoCount(Integer photoCount) {
        realmSet$photoCount(photoCount);
    }

    public Integer getTopoCount() {
        Integer topoCount;
        topoCount = realmGet$topoCount();
        return topoCount;
    }

    public void setTopoCount(Integer topoCount) {
        realmSet$topoCount(topoCount);
    }

    public Integer getSubAreaCount() {
        Integer subAreaCount;
        subAreaCount = realmGet$subAreaCount();
        return subAreaCount;
    }

    public void setSubAreaCount(Integer subAreaCount) {
        realmSet$subAreaCount(subAreaCount);
    }

    /**
     * Can be null. getLatitude, getLongitude and calculateDistance all check for that before
     * reading coordinates.
     */
    public Geometry getGeometry() {
        Geometry geometry;
        geometry = realmGet$geometry();
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        realmSet$geometry(geometry);
    }

    public String getContext() {
        String context;
        context = realmGet$context();
        return context;
    }

    public void setContext(String context) {
        realmSet$context(context);
    }

    public String getGradeLabel() {
        String gradeLabel;
        gradeLabel = realmGet$gradeLabel();
        return gradeLabel;
    }

    public void setGradeLabel(String gradeLabel) {
        realmSet$gradeLabel(gradeLabel);
    }

    public GradeAtom getGradeAtom() {
        return gradeAtom;
    }

    public void setGradeAtom(GradeAtom gradeAtom) {
        this.gradeAtom = gradeAtom;
    }

    /**
     * In-memory only, like gradeAtom. Nodes read back from the database return null.
     */
    public Integer getGradeBand() {
        return gradeBand;
    }

    public void setGradeBand(Integer gradeBand) {
        this.gradeBand = gradeBand;
    }

    public String getGradeInContext() {
        String gradeInContext;
        gradeInContext = realmGet$gradeInContext();
        return gradeInContext;
    }

    public void setGradeInContext(String gradeInContext) {
        realmSet$gradeInContext(gradeInContext);
    }

    public String getGradeStyle() {
        String gradeStyle;
        gradeStyle = realmGet$gradeStyle();
        return gradeStyle;
    }

    public void setGradeStyle(String gradeStyle) {
        realmSet$gradeStyle(gradeStyle);
    }

    /**
     * The two-element list that fillGradeValues splits into minimum, maximum and average.
     */
    public RealmList<Integer> getRawGrade() {
        RealmList<Integer> rawGrade;
        rawGrade = realmGet$rawGrade();
        return rawGrade;
    }

    public void setRawGrade(RealmList<Integer> rawGrade) {
        realmSet$rawGrade(rawGrade);
    }

    public Double getCragScore() {
        Double cragScore;
        cragScore = realmGet$cragScore();
        return cragScore;
    }

    public void setCragScore(Double cragScore) {
        realmSet$cragScore(cragScore);
    }

    public Integer getSiblingLabel() {
        Integer siblingLabel;
        siblingLabel = realmGet$siblingLabel();
        return siblingLabel;
    }

    public void setSiblingLabel(Integer siblingLabel) {
        realmSet$siblingLabel(siblingLabel);
    }

    public String getStars() {
        String stars;
        stars = realmGet$stars();
        return stars;
    }

    public void setStars(String stars) {
        realmSet$stars(stars);
    }

    public String getStyle() {
        String style;
        style = realmGet$style();
        return style;
    }

    public void setStyle(String style) {
        realmSet$style(style);
    }

    /**
     * Null-safe form of the top-level flag, where null counts as false. getAncestorTopLevelNode
     * uses this rather than getTopLevelCrag.
     */
    public boolean isTopLevelCrag() {
        return (realmGet$topLevelCrag() != null) && realmGet$topLevelCrag();
    }

    /**
     * Returns the raw flag, which can be null. Callers that only need true or false should use
     * isTopLevelCrag.
     */
    public Boolean getTopLevelCrag() {
        return realmGet$topLevelCrag();
    }

    public void setTopLevelCrag(Boolean topLevelCrag) {
        realmSet$topLevelCrag(topLevelCrag);
    }

    /**
     * Filled only by fillGradeValues. It stays null when rawGrade never held exactly two scores.
     */
    public Integer getGradeScoreAvg() {
        Integer gradeScoreAvg;
        gradeScoreAvg = realmGet$gradeScoreAvg();
        return gradeScoreAvg;
    }

    public void setGradeScoreAvg(Integer gradeScoreAvg) {
        realmSet$gradeScoreAvg(gradeScoreAvg);
    }

    public Integer getGradeScoreMin() {
        Integer gradeScoreMin;
        gradeScoreMin = realmGet$gradeScoreMin();
        return gradeScoreMin;
    }

    public void setGradeScoreMin(Integer gradeScoreMin) {
        realmSet$gradeScoreMin(gradeScoreMin);
    }

    public Integer getGradeScoreMax() {
        Integer gradeScoreMax;
        gradeScoreMax = realmGet$gradeScoreMax();
        return gradeScoreMax;
    }

    public void setGradeScoreMax(Integer gradeScoreMax) {
        realmSet$gradeScoreMax(gradeScoreMax);
    }

    /**
     * The realmGet$ methods below read the plain fields of this class. A managed proxy subclass
     * can override them to read from the database. The public getters above depend on that split,
     * so they must keep calling these methods instead of reading fields directly.
     */
    @Override
    public RealmList realmGet$ancestorNodes() {
        return ancestorNodes;
    }

    @Override
    public Integer realmGet$ascentCount() {
        return ascentCount;
    }

    @Override
    public String realmGet$asciiName() {
        return asciiName;
    }

    @Override
    public String realmGet$averageHeightUnit() {
        return averageHeightUnit;
    }

    @Override
    public Integer realmGet$averageHeightValue() {
        return averageHeightValue;
    }

    @Override
    public RealmList realmGet$childNodeIds() {
        return childNodeIds;
    }

    @Override
    public Integer realmGet$circuitCount() {
        return circuitCount;
    }

    @Override
    public Boolean realmGet$closed() {
        return closed;
    }

    @Override
    public String realmGet$context() {
        return context;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public Integer realmGet$countryID() {
        return countryID;
    }

    @Override
    public Double realmGet$cragScore() {
        return cragScore;
    }

    @Override
    public Boolean realmGet$deletable() {
        return deletable;
    }

    @Override
    public Integer realmGet$depth() {
        return depth;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$displayAverageHeightUnit() {
        return displayAverageHeightUnit;
    }

    @Override
    public Integer realmGet$displayAverageHeightValue() {
        return displayAverageHeightValue;
    }

    @Override
    public String realmGet$displayHeightUnit() {
        return displayHeightUnit;
    }

    @Override
    public Integer realmGet$displayHeightValue() {
        return displayHeightValue;
    }

    @Override
    public Geometry realmGet$geometry() {
        return geometry;
    }

    @Override
    public String realmGet$gradeInContext() {
        return gradeInContext;
    }

    @Override
    public String realmGet$gradeLabel() {
        return gradeLabel;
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
    public String realmGet$gradeStyle() {
        return gradeStyle;
    }

    @Override
    public String realmGet$heightUnit() {
        return heightUnit;
    }

    @Override
    public Integer realmGet$heightValue() {
        return heightValue;
    }

    /**
     * Plain read of the primary key. get and getChildNodes query by this value through the DB_ID
     * column.
     */
    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isCountry() {
        return isCountry;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Long realmGet$parentNodeId() {
        return parentNodeId;
    }

    @Override
    public Integer realmGet$photoCount() {
        return photoCount;
    }

    @Override
    public String realmGet$priceCategory() {
        return priceCategory;
    }

    @Override
    public RealmList realmGet$rawGrade() {
        return rawGrade;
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
    public Integer realmGet$siblingLabel() {
        return siblingLabel;
    }

    @Override
    public String realmGet$stars() {
        return stars;
    }

    @Override
    public String realmGet$style() {
        return style;
    }

    @Override
    public Integer realmGet$subAreaCount() {
        return subAreaCount;
    }

    @Override
    public String realmGet$subType() {
        return subType;
    }

    @Override
    public Boolean realmGet$topLevelCrag() {
        return topLevelCrag;
    }

    @Override
    public Integer realmGet$topoCount() {
        return topoCount;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$urlAncestorStub() {
        return urlAncestorStub;
    }

    @Override
    public String realmGet$urlStub() {
        return urlStub;
    }

    /**
     * The realmSet$ methods below only assign the plain fields. On a managed object the proxy's
     * overrides do the storing, and Realm expects such writes inside a transaction.
     */
    @Override
    public void realmSet$ancestorNodes(RealmList ancestorNodes) {
        this.ancestorNodes = ancestorNodes;
    }

    @Override
    public void realmSet$ascentCount(Integer ascentCount) {
        this.ascentCount = ascentCount;
    }

    @Override
    public void realmSet$asciiName(String asciiName) {
        this.asciiName = asciiName;
    }

    @Override
    public void realmSet$averageHeightUnit(String averageHeightUnit) {
        this.averageHeightUnit = averageHeightUnit;
    }

    @Override
    public void realmSet$averageHeightValue(Integer averageHeightValue) {
        this.averageHeightValue = averageHeightValue;
    }

    @Override
    public void realmSet$childNodeIds(RealmList childNodeIds) {
        this.childNodeIds = childNodeIds;
    }

    @Override
    public void realmSet$circuitCount(Integer circuitCount) {
        this.circuitCount = circuitCount;
    }

    @Override
    public void realmSet$closed(Boolean closed) {
        this.closed = closed;
    }

    @Override
    public void realmSet$context(String context) {
        this.context = context;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$countryID(Integer countryID) {
        this.countryID = countryID;
    }

    @Override
    public void realmSet$cragScore(Double cragScore) {
        this.cragScore = cragScore;
    }

    @Override
    public void realmSet$deletable(Boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    public void realmSet$depth(Integer depth) {
        this.depth = depth;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$displayAverageHeightUnit(String displayAverageHeightUnit) {
        this.displayAverageHeightUnit = displayAverageHeightUnit;
    }

    @Override
    public void realmSet$displayAverageHeightValue(Integer displayAverageHeightValue) {
        this.displayAverageHeightValue = displayAverageHeightValue;
    }

    @Override
    public void realmSet$displayHeightUnit(String displayHeightUnit) {
        this.displayHeightUnit = displayHeightUnit;
    }

    @Override
    public void realmSet$displayHeightValue(Integer displayHeightValue) {
        this.displayHeightValue = displayHeightValue;
    }

    /**
     * Assigns the geometry object as given. On an unmanaged node this is a plain reference shared
     * with the caller.
     */
    @Override
    public void realmSet$geometry(Geometry geometry) {
        this.geometry = geometry;
    }

    @Override
    public void realmSet$gradeInContext(String gradeInContext) {
        this.gradeInContext = gradeInContext;
    }

    @Override
    public void realmSet$gradeLabel(String gradeLabel) {
        this.gradeLabel = gradeLabel;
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
    public void realmSet$gradeStyle(String gradeStyle) {
        this.gradeStyle = gradeStyle;
    }

    @Override
    public void realmSet$heightUnit(String heightUnit) {
        this.heightUnit = heightUnit;
    }

    @Override
    public void realmSet$heightValue(Integer heightValue) {
        this.heightValue = heightValue;
    }

    /**
     * Assigns the primary key field. On an unmanaged node this is what identifies the row once the
     * node is saved.
     */
    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isCountry(Boolean isCountry) {
        this.isCountry = isCountry;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentNodeId(Long parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    @Override
    public void realmSet$photoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    @Override
    public void realmSet$priceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    @Override
    public void realmSet$rawGrade(RealmList rawGrade) {
        this.rawGrade = rawGrade;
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
    public void realmSet$siblingLabel(Integer siblingLabel) {
        this.siblingLabel = siblingLabel;
    }

    @Override
    public void realmSet$stars(String stars) {
        this.stars = stars;
    }

    @Override
    public void realmSet$style(String style) {
        this.style = style;
    }

    @Override
    public void realmSet$subAreaCount(Integer subAreaCount) {
        this.subAreaCount = subAreaCount;
    }

    @Override
    public void realmSet$subType(String subType) {
        this.subType = subType;
    }

    @Override
    public void realmSet$topLevelCrag(Boolean topLevelCrag) {
        this.topLevelCrag = topLevelCrag;
    }

    @Override
    public void realmSet$topoCount(Integer topoCount) {
        this.topoCount = topoCount;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$urlAncestorStub(String urlAncestorStub) {
        this.urlAncestorStub = urlAncestorStub;
    }

    @Override
    public void realmSet$urlStub(String urlStub) {
        this.urlStub = urlStub;
    }
}
