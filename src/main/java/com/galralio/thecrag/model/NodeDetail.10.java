package com.galralio.thecrag.model;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * Realm model for one node's detail record. This file holds the history and style links and the
 * deprecated positional JSON reader that fills the whole record.
 */
public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

    /**
     * The explicit RealmField name fixes the stored column name, so renaming the Java field does
     * not change the schema.
     */
    @RealmField(name = "history")
    private RealmList<NodeHistory> history;

    /**
     * Holds a single NodeStyle, built from the "Styles" object when that slot is present.
     */
    @RealmField(name = "style")
    private NodeStyle style;

    /**
     * Reads a node sent as a bare JSON array, where each value's meaning comes only from its
     * position. No keys are sent for the top-level slots.
     */
    @Deprecated
    public static class NodeDetailDeserializerV1 implements JsonDeserializer<NodeDetail> {
        /**
         * The 16-slot layout. Position i of a 16-element array is read as the i-th name here; for
         * example, slot 0 is NodeID and slot 15 is LastUpdated.
         */
        public static final List<String> DATA_TYPES_MAP =  Arrays.asList(
            "NodeID", "ParentID", "Depth", "SiblingSequence", "NodeType", "CountryNodeID",
            "AreaType", "Name", "TLC", "NumberRoutes", "Point",
            "BoundedBox", "Fence", "Styles", "Webcover", "LastUpdated");

        /**
         * The input must be a JSON array, or getAsJsonArray throws IllegalStateException. An empty
         * array runs no loop and returns a NodeDetail with every field at its default.
         */
        @Override
        public NodeDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Created with new, so it is an unmanaged Realm object until the caller copies it into
            // a Realm.
            NodeDetail nodeDetail = new NodeDetail();

            JsonArray array = json.getAsJsonArray();
            int length = array.size();
            // The layout of the array is chosen by its length; unknown lengths fall back to the full layout
            List<String> ids = DATA_TYPES;
            // Lengths are compared in this order, so if two layouts ever share a size, the one
            // tested first wins. Changing a layout's size can silently change which layout an
            // array is read with.
            if (length == DATA_TYPES_TLC.size())
                ids = DATA_TYPES_TLC;
            else if (length == DATA_TYPES_ROUTE.size())
                ids = DATA_TYPES_ROUTE;
            else if (length == DATA_TYPES_MAP.size())
                ids = DATA_TYPES_MAP;

            // Child objects built below copy nodeDetail.getId() at the moment they are created.
            // This only carries the real node id if the NodeID slot comes before them in the
            // chosen layout; in DATA_TYPES_MAP it is slot 0.
            for (int i = 0; i < length; i++) {
                JsonElement element = array.get(i);

                // A JSON null in any slot is skipped, so that field keeps its default rather than
                // being cleared.
                if (!element.isJsonNull()) {
                    // Every position must have a name in the chosen list. If the array is longer
                    // than that list, ids.get throws IndexOutOfBoundsException.
                    String id = ids.get(i);

                    // Each case ends with continue, which moves to the next array slot. Names with
                    // no case fall to default and are ignored.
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
                            // Kept as the array's JSON text, for example ["a","b"], not as a list.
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
                                // Non-primitive entries are dropped rather than stored as
                                // placeholders. The stored list can therefore be shorter than the
                                // input, and later positions shift down.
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
                                // Same as Seasonality: dropped entries shift the positions of the
                                // ones after them.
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
                                // Only a two-element array is stored; [1.5, 2.5] becomes [1.5,
                                // 2.5]. Any other size still replaces the field, but with an empty
                                // list rather than leaving it unset.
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
                                // Only exactly four values are kept. Three or five values store an
                                // empty list.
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
                                // Pairs are flattened into one list. For example,
                                // [[1.0,2.0],[3.0,4.0]] becomes [1.0, 2.0, 3.0, 4.0], so a reader
                                // must step through it two at a time. Entries that are not
                                // two-element arrays are skipped, which keeps the flat list even
                                // in length.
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
                                // No type check is done here, so every tag must convert to a long.
                                // A non-numeric entry throws and aborts the whole node.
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
                                    // Each entry must itself be an array, or getAsJsonArray
                                    // throws. Arrays that are not exactly [textObject, userId] are
                                    // skipped.
                                    JsonArray part = items.get(n).getAsJsonArray();
                                    if (part.size() == 2) {
                                        NodeDescription nodeDescription = new NodeDescription();
                                        // Takes whatever id NodeID has set so far; see the note on
                                        // slot order above the loop.
                                        nodeDescription.setNodeId(nodeDetail.getId());
                                        JsonObject descObject = part.get(0).getAsJsonObject();
                                        // For each text field, the short key is checked first. If
                                        // both the short and the long key are present, the short
                                        // one is used and the long one is ignored.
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
                                        // The second slot is the author's user id and must convert
                                        // to a long.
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
                                    // Entries that are not arrays are dropped. Any array, even an
                                    // empty one, still produces a warning carrying the node id.
                                    if (warningElement.isJsonArray()) {
                                        JsonArray warningArray = warningElement.getAsJsonArray();
                                        NodeWarning warning = new NodeWarning();
                                        warning.setNodeId(nodeDetail.getId());
                                        // Slots are read by position: id, message id, created
                                        // time, category, status, title, description, resolved
                                        // time, resolution. A shorter array leaves the trailing
                                        // fields unset, and a non-primitive slot is skipped
                                        // without shifting the ones after it.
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
                                        // Only triples of [type, date, climbers] are kept. Arrays
                                        // of any other length are dropped whole.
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
                                        // Only the integer 1 marks the contribution as primary. 0,
                                        // 2 or any other number stores false.
                                        if (gradeArray.size() > 0 && gradeArray.get(0).isJsonPrimitive())
                                            gradeContribution.setPrimary(gradeArray.get(0).getAsInt() == 1);
                                        // Remaining slots are positional, as for warnings: source,
                                        // citation, user id, grade system label, lower label,
                                        // upper label.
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
                                        // Positional triple of grade system, lower grade and upper
                                        // grade. Missing trailing slots stay unset.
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
                            // A non-object value leaves style unset. Keys that are absent leave
                            // their count at the default, but a key that is present must hold a
                            // number, because getAsInt on a JSON null throws.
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
                                    // Every cover entry must be a JSON object, or getAsJsonObject
                                    // throws and the whole node fails.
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
                                        // The focus box is stored twice: once as raw JSON text and
                                        // once as four separate doubles. Sides that are missing
                                        // from the object stay at their defaults.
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
                                        // When present, "images" must be an array of objects.
                                        // reqWidth and reqHeight are stored as the target size.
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
                                // The grade list is set before fillScoreValues runs.
                                // fillScoreValues is only called when a Grade array is present, so
                                // nodes without one never reach it from here.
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
                                // Same parsing as BandProfile, but the result is written to the
                                // ascent band profile.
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
                        // Unknown names are skipped silently, so a layout may list slots this
                        // reader does not store.
                        default:
                            break;
                    }
                }
            }

            // Fields whose slot was null, absent or of the wrong JSON type keep their defaults.
            // Each list field that was read holds a freshly built list, replacing anything set
            // earlier in this call.
            return nodeDetail;
        }
    }
}
