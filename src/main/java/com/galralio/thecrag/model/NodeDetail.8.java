package com.galralio.thecrag.model;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;
import java.util.Arrays;
import java.util.List;

public class NodeDetail extends RealmObject
        implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

    // Field ---------------------------------------------------------------------------------------

    @RealmField(name = "style")
    private NodeStyle style;

    // Maps positional JSON arrays onto a NodeDetail; the field order of each layout is given by the lists below.
    public static class NodeDetailDeserializer implements JsonDeserializer<NodeDetail> {

        /**
         * Full positional layout of 39 names. deserializeVer0 looks up the name for index i here,
         * so an input array longer than this list makes get(i) throw IndexOutOfBoundsException.
         * The other three lists are prefixes of this one, so an index names the same field in
         * every layout, and new names belong at the end.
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
         * First 30 names of DATA_TYPES, through Ghosts. deserializeToTlc reads exactly indices 0
         * to 29.
         */
        public static final List<String> DATA_TYPES_TO_TLC = Arrays.asList(
                "NodeID", "ParentID", "LastUpdated", "NodeType", "AreaType", "Name", "Depth", "SiblingSequence",
                "CountryNodeID", "TLC", "Point", "BoundedBox", "Fence", "NumberRoutes", "Styles",
                "Webcover", "URL", "AlternateName", "NumberAscents", "Seasonality", "Tag",
                "Description", "Warnings", "History", "GearStyle", "NumberTopos", "Grade",
                "BandProfile", "AscentBandProfile", "Ghosts"
        );

        /**
         * Same 39 names in the same order as DATA_TYPES. deserializeToLeaf reads indices 0 to 38.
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
         * First 16 names, through Webcover, matching indices 0 to 15 in deserializeForMap.
         */
        public static final List<String> DATA_TYPES_FOR_MAP = Arrays.asList(
                "NodeID", "ParentID", "LastUpdated", "NodeType", "AreaType", "Name",
                "Depth", "SiblingSequence", "CountryNodeID", "TLC", "Point", "BoundedBox", "Fence",
                "NumberRoutes", "Styles", "Webcover"
        );

        /**
         * Reads the map layout. Each index is read only if the array reaches it, so a short array
         * leaves the later fields at their defaults and entries past index 15 are ignored. An
         * empty array yields a NodeDetail with nothing set.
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
         * Reads the 30-field layout: the same positions as the map layout plus indices 16 to 29.
         * Extra entries are ignored.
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
            // Score values are filled only after the grade scores are set, and only when index 26
            // exists.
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
         * Reads all 39 positions. Index 26 gets the same grade handling as the TLC layout.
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
         * Name-driven read: each value is matched to its field through DATA_TYPES instead of by a
         * fixed setter per index. Matching is exact and case-sensitive, and every name in
         * DATA_TYPES has a branch, so the order of the branches has no effect.
         */
        private NodeDetail deserializeVer0(JsonArray fields) {
            NodeDetail nodeDetail = new NodeDetail();
            // The loop covers only as many entries as the array holds, so a short array leaves the
            // later fields unset.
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

    }

    // Fills nested values (styles, web covers, score lists) of a NodeDetail from JSON.
    private class Builder {
        /**
         * Each Builder fills its own new NodeDetail. As a non-static inner class, a Builder can
         * only be created through an enclosing NodeDetail instance.
         */
        NodeDetail nodeDetail = new NodeDetail();

        /**
         * Only a JSON object is used, and any other value, JsonNull included, leaves the style as
         * it was. Keys missing from the object keep NodeStyle's defaults. A key that is present
         * with a null or non-numeric value makes getAsInt throw.
         */
        public void setStyle(JsonElement value) {
            if (value.isJsonObject()) {
                JsonObject json = value.getAsJsonObject();
                NodeStyle style = new NodeStyle();
                // The node id is copied at call time, so the id must be set on nodeDetail before
                // this runs. Otherwise the style keeps whatever getId returned at that moment.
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
            // isJsonPrimitive is false for JsonNull, so a null value leaves the gear style
            // unchanged.
            if (value.isJsonPrimitive()) nodeDetail.setGearStyle(value.getAsString());
        }

        public void setPitchCount(JsonElement value) {
            // getAsInt also accepts a numeric string such as "12". A non-numeric string or a
            // boolean throws NumberFormatException.
            if (value.isJsonPrimitive()) nodeDetail.setPitchCount(Integer.valueOf(value.getAsInt()));
        }

        public void setBoltCount(JsonElement value) {
            // Same conversion rules as setPitchCount.
            if (value.isJsonPrimitive()) nodeDetail.setBoltCount(Integer.valueOf(value.getAsInt()));
        }

        public void setHeight(JsonElement value) {
            // Same conversion rules as setPitchCount.
            if (value.isJsonPrimitive()) nodeDetail.setHeight(Integer.valueOf(value.getAsInt()));
        }

        public void setTopoCount(JsonElement value) {
            // Same conversion rules as setPitchCount.
            if (value.isJsonPrimitive()) nodeDetail.setTopoCount(Integer.valueOf(value.getAsInt()));
        }

        /**
         * A non-array leaves the web covers unchanged, while an empty array replaces them with an
         * empty list. Every element must be a JSON object, or getAsJsonObject throws
         * IllegalStateException before the list is assigned.
         */
        public void setWebCovers(JsonElement value) {
            if (value.isJsonArray()) {
                RealmList<WebCover> webCovers = new RealmList<>();
                JsonArray json = value.getAsJsonArray();
                for (int i=0, size=json.size(); i < size; i++) {
                    WebCover webCover = new WebCover();
                    // Each cover takes the node id current at call time, so the id has to be set
                    // first.
                    webCover.setNodeId(nodeDetail.getId());
                    JsonObject webCoverJson = json.get(i).getAsJsonObject();
                    if (webCoverJson.has("id")) webCover.setId(webCoverJson.get("id").getAsLong());
                    if (webCoverJson.has("hashID")) webCover.setHashId(webCoverJson.get("hashID").getAsString());
                    if (webCoverJson.has("origWidth")) webCover.setOriginalWidth(webCoverJson.get("origWidth").getAsInt());
                    if (webCoverJson.has("origHeight")) webCover.setOriginalHeight(webCoverJson.get("origHeight").getAsInt());
                    // The focus box is kept twice, as the raw JSON text and as four edges stored
                    // as doubles. Edges absent from the object stay unset.
                    if (webCoverJson.has("activeFocus")) {
                        JsonObject activeFocusJson = webCoverJson.get("activeFocus").getAsJsonObject();
                        webCover.setActiveFocus(activeFocusJson.toString());
                        if (activeFocusJson.has("top")) webCover.setActiveFocusTop(activeFocusJson.get("top").getAsDouble());
                        if (activeFocusJson.has("bottom")) webCover.setActiveFocusBottom(activeFocusJson.get("bottom").getAsDouble());
                        if (activeFocusJson.has("left")) webCover.setActiveFocusLeft(activeFocusJson.get("left").getAsDouble());
                        if (activeFocusJson.has("right")) webCover.setActiveFocusRight(activeFocusJson.get("right").getAsDouble());
                    }

                    // The images value must be an array of objects. A cover without the key gets
                    // no image list here.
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
         * Non-primitive elements are dropped, so positions shift: [3, null, 5] becomes [3, 5].
         * fillScoreValues runs after the list is stored, so it sees the new scores.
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

        /**
         * Same filtering as setGradeScores: [2, {}, 4] becomes [2, 4].
         */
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

        /**
         * Same filtering as setGradeScores; a non-array leaves the ascent band profile unchanged.
         */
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

        /**
         * Ids are read as long, so values above the int range are kept whole. Non-primitive
         * elements are dropped.
         */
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

}
