/*
 * Declares paired realmGet$ and realmSet$ accessors for a node record stored with Realm. The
 * record links to other nodes in two ways: the parent and children are held as Long ids, and the
 * ancestors are held as a list of Node objects of this same type. A single Geometry object is also
 * held. Height is stored as several separate value and unit pairs. Every scalar is boxed and may
 * be null. Each accessor pair is independent, so no call order is required.
 */
package io.realm;

import com.galralio.thecrag.model.Geometry;
import com.galralio.thecrag.model.Node;

public interface com_galralio_thecrag_model_NodeRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$depth();
    public void realmSet$depth(Integer value);
    public String realmGet$subType();
    public void realmSet$subType(String value);
    /**
     * geometry is a single object reference and may be null.
     */
    public Geometry realmGet$geometry();
    public void realmSet$geometry(Geometry value);
    public String realmGet$asciiName();
    public void realmSet$asciiName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$context();
    public void realmSet$context(String value);
    public String realmGet$urlStub();
    public void realmSet$urlStub(String value);
    public String realmGet$urlAncestorStub();
    public void realmSet$urlAncestorStub(String value);
    /**
     * The parent is stored only as a Long id, so reaching the parent Node means looking it up by
     * that id.
     */
    public Long realmGet$parentNodeId();
    public void realmSet$parentNodeId(Long value);
    /**
     * Children are held as a list of Long ids, while the ancestors just below are held as Node
     * objects. Both are set independently of parentNodeId.
     */
    public RealmList<Long> realmGet$childNodeIds();
    public void realmSet$childNodeIds(RealmList<Long> value);
    public RealmList<Node> realmGet$ancestorNodes();
    public void realmSet$ancestorNodes(RealmList<Node> value);
    public Integer realmGet$gradeScoreMin();
    public void realmSet$gradeScoreMin(Integer value);
    public Integer realmGet$gradeScoreMax();
    public void realmSet$gradeScoreMax(Integer value);
    public Integer realmGet$gradeScoreAvg();
    public void realmSet$gradeScoreAvg(Integer value);
    /**
     * rawGrade is a list of Integers with no length fixed here. TopoObject declares a field with
     * the same name and type.
     */
    public RealmList<Integer> realmGet$rawGrade();
    public void realmSet$rawGrade(RealmList<Integer> value);
    public Integer realmGet$routeCount();
    public void realmSet$routeCount(Integer value);
    public Integer realmGet$circuitCount();
    public void realmSet$circuitCount(Integer value);
    public Integer realmGet$subAreaCount();
    public void realmSet$subAreaCount(Integer value);
    /**
     * Each height value and its unit have separate setters: heightValue with heightUnit,
     * displayHeightValue with displayHeightUnit, and so on. Setting one without the other leaves a
     * mismatched pair.
     */
    public Integer realmGet$heightValue();
    public void realmSet$heightValue(Integer value);
    public RealmList<Integer> realmGet$seasonality();
    public void realmSet$seasonality(RealmList<Integer> value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Integer realmGet$displayHeightValue();
    public void realmSet$displayHeightValue(Integer value);
    public String realmGet$displayHeightUnit();
    public void realmSet$displayHeightUnit(String value);
    public Integer realmGet$averageHeightValue();
    public void realmSet$averageHeightValue(Integer value);
    public String realmGet$averageHeightUnit();
    public void realmSet$averageHeightUnit(String value);
    public Integer realmGet$displayAverageHeightValue();
    public void realmSet$displayAverageHeightValue(Integer value);
    public String realmGet$displayAverageHeightUnit();
    public void realmSet$displayAverageHeightUnit(String value);
    public Boolean realmGet$isCountry();
    public void realmSet$isCountry(Boolean value);
    public Boolean realmGet$topLevelCrag();
    public void realmSet$topLevelCrag(Boolean value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    /**
     * countryID is an Integer, while the other identifiers in this interface are Longs.
     */
    public Integer realmGet$countryID();
    public void realmSet$countryID(Integer value);
    public String realmGet$gradeInContext();
    public void realmSet$gradeInContext(String value);
    public Integer realmGet$photoCount();
    public void realmSet$photoCount(Integer value);
    public Double realmGet$cragScore();
    public void realmSet$cragScore(Double value);
    public String realmGet$gradeLabel();
    public void realmSet$gradeLabel(String value);
    public String realmGet$gradeStyle();
    public void realmSet$gradeStyle(String value);
    /**
     * stars is a String here, unlike the numeric stars in NodeDetail and TopoObject.
     */
    public String realmGet$stars();
    public void realmSet$stars(String value);
    public Integer realmGet$siblingLabel();
    public void realmSet$siblingLabel(Integer value);
    /**
     * closed and deletable are boxed Booleans that may be null, so treat null separately from
     * false.
     */
    public Boolean realmGet$closed();
    public void realmSet$closed(Boolean value);
    public Boolean realmGet$deletable();
    public void realmSet$deletable(Boolean value);
    public String realmGet$heightUnit();
    public void realmSet$heightUnit(String value);
    public String realmGet$style();
    public void realmSet$style(String value);
    public String realmGet$priceCategory();
    public void realmSet$priceCategory(String value);
    public Integer realmGet$topoCount();
    public void realmSet$topoCount(Integer value);
    public Integer realmGet$ascentCount();
    public void realmSet$ascentCount(Integer value);
}
