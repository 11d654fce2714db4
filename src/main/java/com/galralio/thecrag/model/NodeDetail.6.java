package com.galralio.thecrag.model;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;
import java.util.ArrayList;

/**
 * Realm-persisted node record. The JsonElement overloads below parse server JSON. Input of the
 * wrong JSON shape is ignored and leaves the current value in place, except where a nested value
 * is read without a shape check.
 */
public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

	/**
	 * Null until assigned elsewhere. It must be set before getNodeDetailPathList is called with
	 * includeWorldNode false, since it is dereferenced there.
	 */
	public static Long NODE_ID_OF_WORLD;

    /**
     * Primary key, so it must be non-null. Child records built by the JSON setters copy it through
     * getId(), so it should be set before those setters run.
     */
    @PrimaryKey
    @RealmField(name = "id")
    @Required
	private Long id;
    @Index
    @RealmField(name = "parentId")
	private Long parentId;
    @RealmField(name = "topLevelCragNodeId")
    private Long topLevelCragNodeId;

    @Index
    @RealmField(name = "name")
	private String name;
    @Index
    @RealmField(name = "normalizedName")
	private String normalizedName;
    @RealmField(name = "alternateName")
	private String alternateName;
    @RealmField(name = "url")
	private String url;
    @Index
    @RealmField(name = "nodeType")
    private String nodeType;

    @RealmField(name = "gearStyle")
    private String gearStyle;

    @Index
    @RealmField(name = "areaType")
    private String areaType;
    /**
     * Required by the schema, so a NodeDetail cannot be saved with a null idPath.
     */
    @Index
    @RealmField(name = "idPath")
    @Required
    private String idPath;
    @Index
    @RealmField(name = "depth")
    private Integer depth;
    @Index
    @RealmField(name = "siblingSequence")
	private Integer siblingSequence;

    @RealmField(name = "latitude")
    private Double latitude;
    @RealmField(name = "longitude")
    private Double longitude;

    @RealmField(name = "routeCount")
    private Integer routeCount;
    @RealmField(name = "topoCount")
    private Integer topoCount;
    @RealmField(name = "stars")
    private Double stars;
    @RealmField(name = "quality")
    private Double quality;

    @RealmField(name = "ascentCount")
    private Integer ascentCount;
    @RealmField(name = "style")
    private NodeStyle style;

    @RealmField(name = "pitchCount")
    private Integer pitchCount;
    @RealmField(name = "boltCount")
    private Integer boltCount;
    @RealmField(name = "height")
    private Integer height;

    @Index
    @RealmField(name = "gradeScoreMin")
    private Integer gradeScoreMin;
    @Index
    @RealmField(name = "gradeScoreMax")
    private Integer gradeScoreMax;
    @Index
    @RealmField(name = "gradeScoreAvg")
    private Integer gradeScoreAvg;
    @RealmField(name = "gradeScores")
    private RealmList<Integer> gradeScores;
    @RealmField(name = "bandProfile")
    private RealmList<Integer> bandProfile;
    @RealmField(name = "ascentBandProfile")
    private RealmList<Integer> ascentBandProfile;
    @RealmField(name = "warnings")
    private RealmList<NodeWarning> warnings;
    @RealmField(name = "popularity")
    private RealmList<Double> popularity;
    @RealmField(name = "seasonality")
    private RealmList<Integer> seasonality;
    @RealmField(name = "kudos")
    private Integer kudos;
    @RealmField(name = "tagIds")
    private RealmList<Long> tagIds;
    @RealmField(name = "fence")
    private RealmList<Double> fence;
    @RealmField(name = "point")
    private RealmList<Double> point;
    @RealmField(name = "boundedBox")
    private RealmList<Double> boundedBox;
    @RealmField(name = "topos")
    private RealmList<Topo> topos;
    @RealmField(name = "topoIds")
    private RealmList<Long> topoIds;
    @RealmField(name = "webCovers")
    private RealmList<WebCover> webCovers;
    @RealmField(name = "descriptions")
    private RealmList<NodeDescription> descriptions;
    @RealmField(name = "registeredGrades")
    private RealmList<RegisteredGrade> registeredGrades;
    @RealmField(name = "gradeContributions")
    private RealmList<GradeContribution> gradeContributions;
    @RealmField(name = "history")
    private RealmList<NodeHistory> history;


    @Index
    @RealmField(name = "relativeToLeaf")
    private Boolean relativeToLeaf;

    @Index
    @RealmField(name = "lastUpdatedAt")
    private Long lastUpdatedAt;

    @Index
    @RealmField(name = "countryNodeId")
    private Long countryNodeId;




    /**
     * Each entry is a positional array: [primary as 1/0, publicationSource, citation, userId,
     * gradeSystemLabel, lowerGradeLabel, upperGradeLabel]. Shorter arrays leave the trailing
     * fields unset. Non-array entries are skipped, and a non-array elem keeps the existing list.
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
                    // Reads this node's id at parse time, so the id must already be set or
                    // contributions get a null nodeId.
                    grades.setNodeId(getId());
                    if (jaGrades.size() > 0) {
                        if (jaGrades.get(0).isJsonPrimitive()) {
                            // Any value other than 1, including 2 or -1, gives false.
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
            // Replaces the whole list rather than merging, so contributions absent from this
            // payload are dropped.
            setGradeContributions(gradeContributions);
        }
    }




    /**
     * Each entry is a positional array [gradeSystem, lowerGrade, upperGrade]. For example, an
     * entry with only a system and a lower grade leaves upperGrade unset.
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
     * Builds a fresh NodeStyle, so keys missing from the payload keep NodeStyle's defaults, not
     * the previous style's values. Each present key must hold a number, because getAsInt is called
     * without a type check.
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

    /**
     * Gson's getAsInt throws NumberFormatException for a non-numeric string primitive, so such a
     * value aborts parsing instead of being skipped.
     */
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
     * Expects exactly [stars, quality]. Arrays of any other length are ignored entirely, and then
     * neither value changes.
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
     * Every array entry is read as an object with no shape check. A non-object entry makes Gson
     * throw, and so does a non-object activeFocus or a non-array images.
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
                if (jo.has("activeFocus")) {
                    JsonObject jo2 = jo.get("activeFocus").getAsJsonObject();
                    // The four edges are also copied into their own numeric fields, so both the
                    // raw JSON and the individual values are kept.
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
                // Images are attached only when the key is present. A cover without "images" keeps
                // whatever list the new WebCover starts with.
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
     * Non-numeric entries are dropped, so for example [10, "x", 12] stores [10, 12].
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
            // Runs after the new list is stored so that it reads these scores rather than the
            // previous ones.
            fillScoreValues();
        }
    }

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

    /**
     * Same parsing as the other integer lists, but elements are read as longs so large node ids
     * are not truncated.
     */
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
        NodeDetail n = NodeDetail.get(nodeId);
        return generateSince(n);
    }

    /**
     * Returns null for a missing node. It also returns null when the node has a topLevelCragNodeId
     * and is not relative to leaf, so that sync starts without a since value. Otherwise it returns
     * lastUpdatedAt, which may itself be null.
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

    public static String generateRelativeTo(Long nodeId) {
        NodeDetail n = NodeDetail.get(nodeId);
        return generateRelativeTo(n);
    }

    /**
     * Picks the relativeTo mode. Any node with a topLevelCragNodeId gets "leaf". Otherwise a node
     * with fewer than 200 routes gets "leaf". One with 200 or more routes, or an unknown count,
     * gets "tlc" at depth 3 or less, "leaf" deeper, and "dynamic" when depth is unknown. Examples:
     * routeCount 150 gives "leaf"; routeCount 500 at depth 2 gives "tlc"; routeCount 500 at depth
     * 5 gives "leaf". A null node gives "dynamic".
     */
    public static String generateRelativeTo(NodeDetail n) {
        if (n != null) {
            if (n.getTopLevelCragNodeId() != null) {
                return "leaf"; //Default relativeToLeaf if set by topLevelCragNodeId
            } else {
                Integer routeCount = n.getRouteCount();
                // The boundary is inclusive, so exactly 200 routes takes the depth branch.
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
     * Returns ancestors root-first and ends with this node, since each parent is inserted at index
     * 0. For example, a crag under an area under a country gives [country, area, crag], plus the
     * world node first when includeWorldNode is true.
     */
    public ArrayList<NodeDetail> getNodeDetailPathList(boolean includeWorldNode) {
        ArrayList<NodeDetail> paths = new ArrayList<>();
        paths.add(this);
        NodeDetail parentNode = this.getParentNode();
        while (parentNode != null) {
            paths.add(0,parentNode);
            parentNode = parentNode.getParentNode();
            // This checks the next parent before it is added, so the walk stops before a world
            // node or a parent with a null id. The node already added is kept.
            if (!includeWorldNode && (parentNode == null || parentNode.getId() == null || NODE_ID_OF_WORLD.equals(parentNode.getId())  )) {
                parentNode = null;
            }
        }
        return paths;
    }


    /**
     * Plain field accessors required by the Realm proxy interface. They read the Java field
     * directly, so they reflect stored data only for objects whose proxy overrides them.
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

   
}
