package com.galralio.thecrag.model;
import io.realm.RealmObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Nested enums for area types, node types and data keys, along with their lookup and string
// conversion helpers.
public class NodeDetail extends RealmObject
{
    /**
     * Kinds of area, each with a long name and a short code of one or two letters.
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
         * Keyed by short code. The insertion order is the declaration order, and getIntVal depends
         * on that.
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
         * Returns the position in declaration order, since the LinkedHashMap keeps insertion
         * order: Unknown gives 0, Crag gives 8 and Area gives 10. Null comes back only if this
         * constant is absent from the map.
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
         * Accepts either the long name or the short code, case-sensitive. "Crag" and "Cr" both
         * give Crag, while "crag", unknown strings and null give null.
         */
        static public AreaType get(String val)
        {
            if (val == null) return null;

            // Long names are rewritten to their code. Any other string goes to the lookup
            // unchanged, so a short code resolves directly.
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
         * Returns the long name at index 0 and the short code at index 1.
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
         * The same pair as getPossibleValues, long name first, in a new list.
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
         * shortForm selects the code, e.g. Crag gives "Cr" rather than "Crag".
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
     * Node kinds, each with a long name and a one-letter code. The code for root is "w", not its
     * initial.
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
         * Plain HashMap, so its iteration order is not tied to the declaration order.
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

        /**
         * Position in this map's iteration order. Because the map is a HashMap, the value need not
         * match ordinal() or the declaration order.
         */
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
         * Same rules as AreaType.get: "root" and "w" both give root, and any other string or null
         * gives null.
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
         * shortForm selects the one-letter code, e.g. root gives "w" rather than "root".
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
     * Keys for node data fields. toString gives the field name string, e.g. TOP_LEVEL_CRAG gives
     * "TLC" and WEB_COVER gives "Webcover".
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

        public Integer getIntVal() {
            Iterator it = lookup.entrySet().iterator();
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
