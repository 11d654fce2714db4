package com.galralio.thecrag.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * Esto es el modelo que contiene toda la informacion del crag
 */
public class NodeDetail extends RealmObject
{
    /**
     * Maps a JSON array of node fields onto a NodeDetail by position, so element order is the
     * contract and names are never read. Index 0 is the node id, 1 the parent id, 2 the
     * last-updated value, and so on up to index 38 for stars.
     */
    public static class NodeDetailDeserializer implements JsonDeserializer<NodeDetail> {
        /**
         * Names of the map layout in arrival order, matching the readers' first 16 positions from
         * NodeID at 0 to Webcover at 15. Its size, 16, is also the first dispatch threshold in
         * deserialize, so adding or removing a name changes which arrays take the map path.
         * Arrays.asList gives a fixed-size list: final only fixes the reference, set still
         * replaces entries, and add or remove throw UnsupportedOperationException.
         */
        public static final List<String> DATA_TYPES_FOR_MAP = Arrays.asList(
                "NodeID",
                "ParentID",
                "LastUpdated",
                "NodeType",
                "AreaType",
                "Name",
                "Depth",
                "SiblingSequence",
                "CountryNodeID",
                "TLC",
                "Point",
                "BoundedBox",
                "Fence",
                "NumberRoutes",
                "Styles",
                "Webcover");

        /**
         * Chooses a reader by array length alone. Thresholds are checked smallest first and the
         * first match wins, so an array of 0 to 16 elements always takes the map path, even if it
         * carries fields from a longer layout. An empty array also lands there. Anything longer
         * than every threshold falls through to deserializeVer3.
         */
        @Override
        public NodeDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // getAsJsonArray throws IllegalStateException when the element is an object or a
            // primitive, so only array-shaped payloads get past this line.
            JsonArray jArray = json.getAsJsonArray();

            int size = jArray.size();
            if (size <= DATA_TYPES_FOR_MAP.size()) {
                return deserializeForMap(jArray);
            } else if (size <= DATA_TYPES_TO_TLC.size()) {
                return deserializeToTlc(jArray);
            } else if (size <= DATA_TYPES_TO_LEAF.size()) {
                return deserializeToLeaf(jArray);
            }
            // deserializeVer3 accepts any length: elements past index 38 are ignored and missing
            // trailing ones leave their fields unset.
            return deserializeVer3(jArray);
        }

        /**
         * Reads positions 0 to 38 with a running index; each block consumes one element only while
         * one remains. A short array stops filling fields at its end, and an empty one yields a
         * NodeDetail with nothing set. Elements past index 38 are ignored.
         */
        private NodeDetail deserializeVer5(JsonArray jArray) {
            // Created with new, so Realm treats the instance as unmanaged until it is copied into
            // a Realm.
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            // The index advances only inside each block, so once one check fails every later check
            // fails too; fields are never filled out of order.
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
                // fillScoreValues runs right after the grade scores at index 26 are stored, and
                // only when that element exists. Moving it above setGradeScores would run it
                // before the scores are assigned.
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
                // Last position, so the index is not advanced.
                crag.setStars(jArray.get(idx));
            }
            return crag;
        }

        /**
         * Same mapping as the other readers, driven by one loop over every element. Indices above
         * 38 match no branch and are skipped, so extra trailing elements change nothing.
         */
        private NodeDetail deserializeVer4(JsonArray jArray) {
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            for (int idx=0;idx < size;idx++) {
                JsonElement je = jArray.get(idx);
                // The if-chain ties each index to exactly one setter; inserting a field means
                // renumbering every branch after it.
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
                    // As in the other readers, fillScoreValues must follow setGradeScores.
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
         * Checks each position against the size directly, so a field depends only on the array
         * reaching its index. A 10-element array fills indices 0 to 9, ending with the top-level
         * crag node id at 9, and leaves point onward unset.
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
                // Grade scores sit at index 26, so fillScoreValues runs only for arrays of 27 or
                // more elements.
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
         * Same mapping written as nested length checks in three groups: 0 to 15, 16 to 29 and 30
         * to 38. Each group starts at a length that already implies the whole previous group was
         * read, so the result matches the flat readers. A 20-element array fills 0 to 15 in the
         * first group, 16 to 19 in the second, and skips the third.
         */
        private NodeDetail deserializeVer2(JsonArray jArray) {
            NodeDetail crag = new NodeDetail();
            int size = jArray.size();
            // Each nested check runs only if every earlier one passed; moving a setter out of its
            // level would break that chain.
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
            // Needs 17 elements, which already means the first group read all 16 of its positions.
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
                                                        // Kept directly after setGradeScores for the same
                                                        // ordering reason as the other readers.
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
            // Needs 31 elements, which already means both earlier groups were read in full.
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
         * Flat per-index reader with the same mapping as deserializeVer3, element for element.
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
     * Field-name lists for older array layouts. Their order differs from the positions
     * NodeDetailDeserializer reads: here Depth is third and LastUpdated is last, whereas the
     * readers take the last-updated value at index 2 and depth at 6. An array built in these
     * orders would not line up with those readers.
     */
    @Deprecated
    public static class NodeDetailDeserializerV1 implements JsonDeserializer<NodeDetail> {
        /**
         * Full layout of 38 names, identical in content and order to DATA_TYPES_ROUTE.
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
         * 29 names: the full layout without Popularity, Kudos, Point, Topo, GradeContribution,
         * RegisteredGrades, Pitches, Bolts and Height.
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
         * Same 38 names in the same order as DATA_TYPES; a change to one list is not reflected in
         * the other.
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
         * The same 16 names as NodeDetailDeserializer.DATA_TYPES_FOR_MAP in a different order,
         * with LastUpdated last instead of third.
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
    }
}
