/*
 * Declares paired realmGet$ and realmSet$ accessors for one detailed climbing-node record stored
 * with Realm. It mixes scalar columns, lists of primitives (Double, Integer, Long) and lists of
 * other model objects: NodeDescription, NodeWarning, GradeContribution, RegisteredGrade,
 * NodeHistory, WebCover and Topo. A single NodeStyle object is also held here. Each value is
 * reached only through its own getter and setter, so there is no shared state or required call
 * order beyond what an implementing class adds. Every scalar is a boxed type, so any getter may
 * return null.
 */
package io.realm;

import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.NodeDescription;
import com.galralio.thecrag.model.NodeHistory;
import com.galralio.thecrag.model.NodeStyle;
import com.galralio.thecrag.model.NodeWarning;
import com.galralio.thecrag.model.RegisteredGrade;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.WebCover;

public interface com_galralio_thecrag_model_NodeDetailRealmProxyInterface {
    /**
     * The id is a nullable Long. Other record types in this package carry Long nodeId fields of
     * the same type, so they can be matched to a node by value.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$normalizedName();
    public void realmSet$normalizedName(String value);
    public String realmGet$alternateName();
    public void realmSet$alternateName(String value);
    public String realmGet$idPath();
    public void realmSet$idPath(String value);
    public String realmGet$nodeType();
    public void realmSet$nodeType(String value);
    /**
     * This is a boxed Boolean, so it has three states: true, false and null. Unboxing it straight
     * into a boolean throws NullPointerException when it is null.
     */
    public Boolean realmGet$relativeToLeaf();
    public void realmSet$relativeToLeaf(Boolean value);
    public Long realmGet$parentId();
    public void realmSet$parentId(Long value);
    public Long realmGet$topLevelCragNodeId();
    public void realmSet$topLevelCragNodeId(Long value);
    public Long realmGet$countryNodeId();
    public void realmSet$countryNodeId(Long value);
    /**
     * point, boundedBox and fence are plain lists of Double with no length fixed by this
     * interface. Code that reads fixed positions, such as index 0 and 1, must check the size
     * first.
     */
    public RealmList<Double> realmGet$point();
    public void realmSet$point(RealmList<Double> value);
    public RealmList<Double> realmGet$boundedBox();
    public void realmSet$boundedBox(RealmList<Double> value);
    public RealmList<Double> realmGet$fence();
    public void realmSet$fence(RealmList<Double> value);
    public String realmGet$areaType();
    public void realmSet$areaType(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    /**
     * stars is a Double here, while Node declares stars as a String and TopoObject declares it as
     * an Integer. Copying between these types needs an explicit conversion.
     */
    public Double realmGet$stars();
    public void realmSet$stars(Double value);
    public Integer realmGet$depth();
    public void realmSet$depth(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public Double realmGet$quality();
    public void realmSet$quality(Double value);
    public Integer realmGet$boltCount();
    public void realmSet$boltCount(Integer value);
    public String realmGet$gearStyle();
    public void realmSet$gearStyle(String value);
    /**
     * The min, max and average grade scores are separate nullable Integers. Nothing here enforces
     * min <= avg <= max.
     */
    public Integer realmGet$gradeScoreMin();
    public void realmSet$gradeScoreMin(Integer value);
    public Integer realmGet$gradeScoreMax();
    public void realmSet$gradeScoreMax(Integer value);
    public Integer realmGet$gradeScoreAvg();
    public void realmSet$gradeScoreAvg(Integer value);
    /**
     * This time value is a Long, while Photo stores its times as java.util.Date and NodeHistory
     * stores its date as a String.
     */
    public Long realmGet$lastUpdatedAt();
    public void realmSet$lastUpdatedAt(Long value);
    public Integer realmGet$pitchCount();
    public void realmSet$pitchCount(Integer value);
    public Integer realmGet$routeCount();
    public void realmSet$routeCount(Integer value);
    public Integer realmGet$ascentCount();
    public void realmSet$ascentCount(Integer value);
    public Integer realmGet$topoCount();
    public void realmSet$topoCount(Integer value);
    public Integer realmGet$kudos();
    public void realmSet$kudos(Integer value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Integer realmGet$siblingSequence();
    public void realmSet$siblingSequence(Integer value);
    public RealmList<Integer> realmGet$gradeScores();
    public void realmSet$gradeScores(RealmList<Integer> value);
    /**
     * style holds one NodeStyle object rather than a list, and it may be null.
     */
    public NodeStyle realmGet$style();
    public void realmSet$style(NodeStyle value);
    public RealmList<NodeDescription> realmGet$descriptions();
    public void realmSet$descriptions(RealmList<NodeDescription> value);
    public RealmList<NodeWarning> realmGet$warnings();
    public void realmSet$warnings(RealmList<NodeWarning> value);
    public RealmList<GradeContribution> realmGet$gradeContributions();
    public void realmSet$gradeContributions(RealmList<GradeContribution> value);
    public RealmList<RegisteredGrade> realmGet$registeredGrades();
    public void realmSet$registeredGrades(RealmList<RegisteredGrade> value);
    public RealmList<NodeHistory> realmGet$history();
    public void realmSet$history(RealmList<NodeHistory> value);
    /**
     * Tags are referenced by Long ids rather than by Tag objects. Tag's own id is also a Long.
     */
    public RealmList<Long> realmGet$tagIds();
    public void realmSet$tagIds(RealmList<Long> value);
    public RealmList<WebCover> realmGet$webCovers();
    public void realmSet$webCovers(RealmList<WebCover> value);
    /**
     * topos holds Topo objects, while topoIds and topoCount are set through their own setters.
     * Nothing here keeps the three in step.
     */
    public RealmList<Topo> realmGet$topos();
    public void realmSet$topos(RealmList<Topo> value);
    public RealmList<Long> realmGet$topoIds();
    public void realmSet$topoIds(RealmList<Long> value);
    public RealmList<Integer> realmGet$seasonality();
    public void realmSet$seasonality(RealmList<Integer> value);
    public RealmList<Integer> realmGet$bandProfile();
    public void realmSet$bandProfile(RealmList<Integer> value);
    public RealmList<Integer> realmGet$ascentBandProfile();
    public void realmSet$ascentBandProfile(RealmList<Integer> value);
    public RealmList<Double> realmGet$popularity();
    public void realmSet$popularity(RealmList<Double> value);
}
