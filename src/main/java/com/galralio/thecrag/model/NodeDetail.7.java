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

public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

    @RealmField(name="height")
    private Integer height;

    /**
     * Primary key and required: every stored NodeDetail needs a non-null id, and no two rows can
     * share one.
     */
    @PrimaryKey @Required
    @RealmField(name="id")
    private Long id;

    /**
     * Indexed columns make equality lookups faster but add cost to each write; idPath is also
     * required, so it cannot be stored as null.
     */
    @Index @Required
    @RealmField(name="idPath")
    private String idPath;

    @Index
    @RealmField(name="relativeToLeaf")
    private Boolean relativeToLeaf;

    @Index
    @RealmField(name="lastUpdatedAt")
    private Long lastUpdatedAt;

    @Index
    @RealmField(name="siblingSequence")
    private Integer siblingSequence;

    @Index
    @RealmField(name="parentId")
    private Long parentId;

    @Index
    @RealmField(name="normalizedName")
    private String normalizedName;

    @Index
    @RealmField(name="nodeType")
    private String nodeType;

    @RealmField(name="url")
    private String url;

    @RealmField(name="pitchCount")
    private Integer pitchCount;

    @RealmField(name="style")
    private NodeStyle style;

    @Index
    @RealmField(name="name")
    private String name;

    @RealmField(name="routeCount")
    private Integer routeCount;

    @RealmField(name="quality")
    private Double quality;

    @RealmField(name="longitude")
    private Double longitude;

    @RealmField(name="latitude")
    private Double latitude;

    @RealmField(name="topos")
    private RealmList<Topo> topos;

    @RealmField(name="webCovers")
    private RealmList<WebCover> webCovers;

    @RealmField(name="warnings")
    private RealmList<NodeWarning> warnings;

    @RealmField(name="gradeScores")
    private RealmList<Integer> gradeScores;

    @Index
    @RealmField(name="gradeScoreMin")
    private Integer gradeScoreMin;

    @Index
    @RealmField(name="gradeScoreMax")
    private Integer gradeScoreMax;

    @Index
    @RealmField(name="gradeScoreAvg")
    private Integer gradeScoreAvg;

    @RealmField(name="topoIds")
    private RealmList<Long> topoIds;

    @RealmField(name="point") // Location
    private RealmList<Double> point;

    @RealmField(name="history")
    private RealmList<NodeHistory> history;

    @RealmField(name="tagIds")
    private RealmList<Long> tagIds;

    @RealmField(name="popularity")
    private RealmList<Double>  popularity;

    @RealmField(name="seasonality")
    private RealmList<Integer> seasonality;

    @RealmField(name="registeredGrades")
    private RealmList<RegisteredGrade> registeredGrades;

    /**
     * Flattened coordinate pairs, as built by Builder.setFence: [x1, y1, x2, y2, ...], so its
     * length is always even.
     */
    @RealmField(name="fence")
    private RealmList<Double> fence;

    @RealmField(name="gradeContributions")
    private RealmList<GradeContribution> gradeContributions;

    @RealmField(name="topoCount")
    private Integer topoCount;

    @RealmField(name="kudos")
    private Integer kudos;

    @RealmField(name="topLevelCragNodeId")
    private Long topLevelCragNodeId;

    @RealmField(name="stars")
    private Double stars;

    @RealmField(name="gearStyle")
    private String gearStyle;  // The gear style of a route

    /**
     * These realmSet$ methods implement the Realm proxy interface. Each one assigns the field
     * directly, with no check or copy. The list setters take a raw RealmList, so element types are
     * not checked here.
     */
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

    /**
     * Builds a NodeDetail from JSON, one field per call. Each setter acts only when the element
     * has the expected JSON shape. A JSON null or a mismatched type leaves the field as it was.
     * The argument itself must not be Java null.
     */
    private class Builder {
        NodeDetail nodeDetail;

        /**
         * Each Builder writes into its own new, unmanaged NodeDetail.
         */
        public Builder() {
            nodeDetail = new NodeDetail();
        }

        public void setId(JsonElement jsonElement) {
            if(jsonElement.isJsonPrimitive()) {
                // Gson reads a numeric string such as "42" as 42 here. A non-numeric string
                // throws.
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
         * Unlike most setters here, a primitive that does not parse as an int is caught and
         * printed. The field then stays unset, and the build continues.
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

        /**
         * Same catch-and-continue handling as setSiblingSequence, so a malformed country id does
         * not stop parsing.
         */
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

        /**
         * Stores the raw JSON text of the array, not its elements. For example, ["a","b"] is saved
         * as the string ["a","b"] with its quotes and brackets.
         */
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
                // Non-primitive entries are skipped, not stored as placeholders. [1, null, 3]
                // becomes [1, 3], so positions after a skip shift down by one.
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

                // Same skipping rule as seasonality: a nested array or null entry is dropped, and
                // later values move up.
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
                // Only an exact pair is kept, in JSON order. Any other length still replaces the
                // stored point, but with an empty list.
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
                // Exactly four values are copied in order. Any other length stores an empty list,
                // not a partial box.
                if(jsonArray.size() == 4) {
                    boundedBox.add(jsonArray.get(0).getAsDouble());
                    boundedBox.add(jsonArray.get(1).getAsDouble());
                    boundedBox.add(jsonArray.get(2).getAsDouble());
                    boundedBox.add(jsonArray.get(3).getAsDouble());
                }
                nodeDetail.setBoundedBox(boundedBox);
            }
        }

        /**
         * Converts a list of pairs into one flat list. For example, [[1.0, 2.0], [3.0, 4.0]]
         * becomes [1.0, 2.0, 3.0, 4.0]. An empty array stores an empty list.
         */
        public void setFence(JsonElement jsonElement) {
            if(jsonElement.isJsonArray()) {
                RealmList<Double> fence = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                if (jsonArray.size() > 0) {
                    for(int i = 0; i < jsonArray.size(); i++) {
                        JsonElement element = jsonArray.get(i);
                        // Entries that are not two-element arrays are dropped whole, which keeps
                        // the flat list in complete pairs.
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

        /**
         * Unlike setTopoIds, nothing is filtered here: every element must read as a long.
         */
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
            if(jsonElement.isJsonArray()) {
                RealmList<NodeDescription> descriptions = new RealmList<>();
                JsonArray jsonArray = jsonElement.getAsJsonArray();

                JsonArray tempJsonArray;
                NodeDescription description;
                JsonObject tempJsonObject;
                for(int i = 0; i < jsonArray.size(); i ++) {
                    // Each entry must itself be an array, because this cast is not guarded by a
                    // type check.
                    tempJsonArray = jsonArray.get(i).getAsJsonArray();
                    // Each entry is [descriptionObject, userId]. Entries of any other length are
                    // skipped.
                    if(tempJsonArray.size() == 2) {
                        description = new NodeDescription();
                        // The node id is copied when the entry is built. setId must therefore run
                        // before this method, or the description will not carry the node's id.
                        description.setNodeId(nodeDetail.getId());

                        tempJsonObject = tempJsonArray.get(0).getAsJsonObject();

                        // The short key is checked first. If an object has both "Ac" and "Access",
                        // the short key's value wins. The same order applies to every field below.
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

                        // The second slot must read as a long. There is no primitive check on it,
                        // unlike the description fields.
                        description.setUserId(tempJsonArray.get(1).getAsLong());

                        descriptions.add(description);
                    }
                }

                nodeDetail.setDescriptions(descriptions);
            }
        }

        /**
         * Each history entry is [type, date, climbers]. All three are stored as strings, even when
         * the JSON value is a number.
         */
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
                        // Only three-element entries are kept. A non-primitive slot leaves that
                        // one field unset but still adds the entry.
                        if(attributesArray.size() == 3) {
                            historyObj = new NodeHistory();
                            // Copies the node id at this point, so setId has to be called earlier
                            // for it to be set.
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
         * Non-primitive entries are skipped, so the stored list may be shorter than the input.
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
         * Each contribution is a positional array: [primary, publicationSource, citation, userId,
         * gradeSystemLabel, lowerGradeLabel, upperGradeLabel]. A shorter array fills only the
         * leading fields. For example, [1, "src"] sets primary and source and leaves the rest
         * unset.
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
                        // The node id is copied here, so setId must already have run.
                        contribution.setNodeId(nodeDetail.getId());

                        if(array2.size() > 0) {
                            if(array2.get(0).isJsonPrimitive()) {
                                // Primary is true only when the value is exactly 1. Any other
                                // number, such as 0 or 2, gives false.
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

                        // An array entry is always added, even an empty one. Entries that are not
                        // arrays are skipped.
                        gradeContributions.add(contribution);
                    }
                }

                nodeDetail.setGradeContributions(gradeContributions);
            }
        }

        /**
         * Each grade is a positional array: [gradeSystem, lowerGrade, upperGrade]. Missing or
         * non-primitive slots stay unset, and the grade is still added.
         */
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
                        // Reads the node id now, so setId must be called before this method.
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

    }
}
