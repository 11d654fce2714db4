package com.galralio.thecrag.model;

import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.galralio.model2.Crag;
import com.galralio.thecrag.data.TheCragDataManager;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Ignore;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.stream.Collectors;

/**
 * Realm-stored detail record for a node. Fields are read through the realmGet$ proxy accessors.
 * The static factories build unmanaged instances, and fromNode merges a Node into any stored copy.
 */
public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {
    public static String ID_PATH_SEPARATOR = "/";
    public static final String TAG;
    public static Long NODE_ID_OF_WORLD;

    @Ignore
    private SimpleDateFormat simpleDateFormat;

    @Override
    public String toString() {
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
            AreaType areaType = NodeDetail.AreaType.get(realmGet$areaType());
            stringBuilder.append("AreaType").append(":").append(" ").append(realmGet$areaType()).append(" ").append(areaType.toString()).append("\n");
        }
        if (realmGet$name() != null) {
            stringBuilder.append("Name").append(":").append(" ").append(realmGet$name()).append("\n");
        }
        if (realmGet$topLevelCragNodeId() != null) {
            stringBuilder.append("Seasonality").append(":").append(" ").append(realmGet$topLevelCragNodeId()).append("\n");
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
            // Managed lists are copied out of Realm first so that Gson serializes plain objects
            // rather than Realm proxies.
            String gradeContributionsJson = realmGet$gradeContributions().isManaged() ? gson.toJson(realmGet$gradeContributions().getRealm().copyFromRealm(realmGet$gradeContributions())) : gson.toJson(realmGet$gradeContributions());
            stringBuilder.append("GradeContribution").append(":").append(" ").append(gradeContributionsJson).append(gradeContributionsJson).append("\n");
        }
        if (realmGet$registeredGrades() != null && realmGet$registeredGrades().size() > 0) {
            stringBuilder.append("RegisteredGrades").append(":").append(" ").append(realmGet$registeredGrades().isManaged() ? gson.toJson(realmGet$registeredGrades().getRealm().copyFromRealm(realmGet$registeredGrades())) : gson.toJson(realmGet$registeredGrades())).append("\n");
        }
        if (realmGet$style() != null) {
            stringBuilder.append("Styles").append(":").append(" ").append(gson.toJson(realmGet$style().isManaged() ? gson.toJson(realmGet$style().getRealm().copyFromRealm(realmGet$style())) : gson.toJson(realmGet$style()))).append("\n");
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

        stringBuilder.append("idPath").append(":").append(" ").append(realmGet$idPath()).append("\n");

        return stringBuilder.toString();
    }

    public NodeType getNodeTypeEnum() {
        return NodeType.get(realmGet$nodeType());
    }

    public AreaType getAreaTypeEnum() {
        return AreaType.get(realmGet$areaType());
    }

    /**
     * Returns null when no top-level crag id is known. Otherwise the lookup goes by id through
     * get.
     */
    public NodeDetail getTopLevelCragNode() {
        if (realmGet$topLevelCragNodeId() == null) {
            return null;
        }

        return get(realmGet$topLevelCragNodeId());
    }

    public String getPath() {
        return getPath(false);
    }

    public String getPath(boolean includeAll) {
        StringBuilder stringBuilder = new StringBuilder();
        NodeDetail parentNodeDetail = getParentNode();
        if (parentNodeDetail != null) {
            // Walking up stops at the world node or at a parent with no id, so by default a path
            // never starts with the world's name. NODE_ID_OF_WORLD must be set before this runs
            // unless includeAll is true.
            if (includeAll || (parentNodeDetail.getId() != null && !NODE_ID_OF_WORLD.equals(parentNodeDetail.getId()))) {
                stringBuilder.append(parentNodeDetail.getPath(includeAll));
                stringBuilder.append(ID_PATH_SEPARATOR);
            }
        }

        stringBuilder.append(realmGet$name());
        return stringBuilder.toString();
    }

    /**
     * Limits the path to at most depth ancestors and leaves out the world node.
     */
    public String getPath(int depth) {
        return getPath(false, depth);
    }

    public String getPath(boolean includeAll, int depth) {
        StringBuilder stringBuilder = new StringBuilder();
        NodeDetail parentNodeDetail = getParentNode();
        // depth is the number of ancestors that may appear. For example, from C under A/B/C, depth
        // 1 gives "B/C" and depth 0 gives "C".
        if (parentNodeDetail != null && depth > 0) {
            if (includeAll || (parentNodeDetail.getId() != null && !NODE_ID_OF_WORLD.equals(parentNodeDetail.getId()))) {
                stringBuilder.append(parentNodeDetail.getPath(--depth));
                stringBuilder.append(ID_PATH_SEPARATOR);
            }
        }

        stringBuilder.append(realmGet$name());
        return stringBuilder.toString();
    }

    /**
     * Returns the first contribution flagged primary, or the first in the list if none is flagged.
     * Returns null when the list is null or empty.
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

    public GradeSystem getPrimaryGradeSystem() {
        GradeContribution gradeContribution = getPrimaryGradeContribution();
        if (gradeContribution != null) {
            return gradeContribution.getGradeSystem();
        }
        return null;
    }

    public Grade getPrimaryLowerGrade() {
        Grade grade = null;
        GradeContribution gradeContribution = getPrimaryGradeContribution();
        if (gradeContribution != null) {
            grade = gradeContribution.getLowerGrade();
            if (grade == null) {
                // Without an explicit grade, the contribution's grade system and the node's score
                // range are used. getPrimaryUpperGrade uses the same inputs, so lower and upper
                // grade come out equal in that case.
                grade = Grade.get(gradeContribution.getGradeSystemLabel(), realmGet$gradeScoreMin(), realmGet$gradeScoreMax());
            }
        }
        return grade;
    }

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

    public static NodeDetail fromNode(Node node) {
        // Starting from the stored record keeps fields that a Node does not carry, such as tags or
        // an existing top-level crag id. Only a node never seen before starts empty.
        NodeDetail nodeDetail = NodeDetail.get(node.getId());
        if (nodeDetail == null) {
            nodeDetail = new NodeDetail();
            nodeDetail.setId(node.getId());
            // A new record has no timestamp. The map and GalraLio factories set 1L instead, so
            // code that checks lastUpdatedAt can tell the two apart.
            nodeDetail.setLastUpdatedAt((Long) null);
        }
        // A stored record comes back managed, and Realm only allows changes to a managed object
        // inside a write transaction. Working on an unmanaged copy lets the setters below run
        // anywhere. The caller gets a detached object and must save it to keep the changes.
        if (nodeDetail.isManaged()) {
            nodeDetail = nodeDetail.getRealm().copyFromRealm(nodeDetail);
        }

        Geometry geometry = node.getGeometry();
        // An existing top-level crag id is never overwritten. Otherwise the node itself wins, then
        // the first ancestor in list order that is marked as a top-level crag. If none is marked,
        // the field stays null.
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

        // The node's own coordinate takes precedence and the geometry only fills a gap. If both
        // are missing, the value already stored for this node is kept.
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

        // Any stored grade contributions are replaced by this single one. It holds only the lower
        // grade label, taken from the node's grade in its context, and is marked primary, so
        // getPrimaryGradeContribution picks it.
        GradeContribution gradeContribution = new GradeContribution();
        gradeContribution.setNodeId(nodeDetail.getId());
        gradeContribution.setPrimary(true);
        gradeContribution.setGradeSystemLabel(node.getContext());
        gradeContribution.setLowerGradeLabel(node.getGradeInContext());
        RealmList<GradeContribution> realmList = new RealmList<>();
        realmList.add(gradeContribution);
        nodeDetail.setGradeContributions(realmList);

        // A node with no ancestors keeps whatever idPath was stored before.
        if (node.getAncestorNodes() != null && node.getAncestorNodes().size() > 0) {
            nodeDetail.setIdPath(node.getIdPath());
        }

        nodeDetail.getIdPath();

        return nodeDetail;
    }

    public static NodeDetail fromMapSummaryLocation(MapSummaryLocation mapSummaryLocation) {
        NodeDetail nodeDetail = new NodeDetail();
        // 1L is one second after the epoch. toString multiplies it by 1000 and shows 1970-01-01
        // 00:00:01 (UTC), so these records never look freshly updated.
        nodeDetail.setLastUpdatedAt(1L);
        nodeDetail.setId(mapSummaryLocation.getNodeId());
        nodeDetail.setRouteCount(mapSummaryLocation.getRouteCount());
        nodeDetail.setLatitude(mapSummaryLocation.getLatitude());
        nodeDetail.setLongitude(mapSummaryLocation.getLongitude());

        nodeDetail.getIdPath();

        return nodeDetail;
    }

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

        nodeDetail.setStyle(NodeStyle.fromGearStyle(mapItem.getGearStyle()));

        return nodeDetail;
    }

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
     * fromNode never sets point. A record built only from a Node therefore reports true, while one
     * stored with a point reports false.
     */
    public boolean isConvertedFromNode() {
        return (realmGet$point() == null);
    }

    public TopoObject getTopoObject() {
        return TopoObject.get(realmGet$id());
    }

    public RealmResults<Tag> getTags() {
        Realm realm = this.isManaged() ? this.getRealm() : TheCragDataManager.getRealm();
        // An unmanaged detail queries the shared Realm from TheCragDataManager. tagIds must not be
        // null. Tags with a larger iconUrl sort first.
        return realm.where(Tag.class).in("id", (Long[]) realmGet$tagIds().toArray(new Long[realmGet$tagIds().size()])).sort("iconUrl", Sort.DESCENDING).findAll();
    }

    public RealmResults<Tag> getTagsWithInherited() {
        ArrayList<Long> tagIds = getAncestorTagIds();
        Log.d(TAG, "ancestorTagIds.size() = " + tagIds.size());
        Realm realm = this.isManaged() ? this.getRealm() : TheCragDataManager.getRealm();
        // The node's own tags are always included. Tags from ancestors count only when they are
        // marked inherits.
        return realm.where(Tag.class)
                 .in("id", (Long[]) realmGet$tagIds().toArray(new Long[realmGet$tagIds().size()]))
                 .or().beginGroup().in("id", tagIds.toArray(new Long[tagIds.size()])).equalTo("inherits", true).endGroup().
                 sort("iconUrl", Sort.DESCENDING).findAll();
    }

    /**
     * Recursive walk up the parent chain. The parent's tags are added before the grandparent's.
     */
    public ArrayList<Long> getAncestorTagIds() {
        ArrayList<Long> ancestorTagIds = new ArrayList<>();

        NodeDetail parentDetailNode = getParentNode();
        if (parentDetailNode != null) {
            ancestorTagIds.addAll(parentDetailNode.getTagIds());
            ancestorTagIds.addAll(parentDetailNode.getAncestorTagIds());
        }

        // distinct keeps the first occurrence of each id, so nearer ancestors keep their place in
        // the order.
        return (ArrayList<Long>) ancestorTagIds.stream().distinct().collect(Collectors.toList());
    }

    public RealmResults<Photo> getPhotos() {
        Realm realm = this.isManaged() ? this.getRealm() : TheCragDataManager.getRealm();
        return realm.where(Photo.class).equalTo("nodeId", realmGet$id()).findAll();
    }

    /**
     * Returns metres, as given by Location.distanceTo. With checkParent, a node without
     * coordinates uses the nearest ancestor that has them. Returns null when target is null or no
     * node in the chain has both latitude and longitude.
     */
    public Float calculateDistance(Location target, boolean checkParent) {
        if (target != null) {
            if ((realmGet$latitude() != null) && (realmGet$longitude() != null)) {
                Location nodeDetailLocation = new Location("");
                nodeDetailLocation.setLatitude(realmGet$latitude());
                nodeDetailLocation.setLongitude(realmGet$longitude());
                return nodeDetailLocation.distanceTo(target);
            }
            else {
                // fall back to the nearest ancestor that has coordinates
                if (checkParent) {
                    NodeDetail nodeDetail = getParentNode();
                    if (nodeDetail != null) {
                        return nodeDetail.calculateDistance(target, checkParent);
                    }
                }
            }
        }

        return null;
    }

    public boolean isRoute() {
        // Both the short code "r" and the long name "route" count as a route.
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("r") || realmGet$nodeType().contentEquals("route")));
    }

    /**
     * Each area check accepts the short or the long code. Only nodeType is null-checked, so
     * areaType must be set on area nodes before these are called.
     */
    public boolean isArea() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("A") || realmGet$areaType().contentEquals("Area")));
    }

    public boolean isRegion() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("R") || realmGet$areaType().contentEquals("Region")));
    }

    public boolean isCrag() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("Cr") || realmGet$areaType().contentEquals("Crag")));
    }

    public boolean isSector() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("S") || realmGet$areaType().contentEquals("Sector")));
    }

    public boolean isBoulder() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("B") || realmGet$areaType().contentEquals("Boulder")));
    }

    public boolean isField() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("Fi") || realmGet$areaType().contentEquals("Field")));
    }

    public boolean isFeature() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("Fe") || realmGet$areaType().contentEquals("Feature")));
    }

    public boolean isCliff() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("Cl") || realmGet$areaType().contentEquals("Cliff")));
    }

    public boolean isArtificial() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("Ar") || realmGet$areaType().contentEquals("Artificial")));
    }

    public boolean isGym() {
        return ((realmGet$nodeType() != null) && (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) && (realmGet$areaType().contentEquals("G") || realmGet$areaType().contentEquals("Gym")));
    }
}
