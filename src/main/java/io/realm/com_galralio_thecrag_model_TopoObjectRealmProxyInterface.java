package io.realm;

/**
 * Describes one object drawn on a topo. It holds node-like fields such as name, type, style, grade
 * scores, stars and ascent and bolt counts, together with a points String, a topoId and a
 * parentNodeId. It links to its topo and its node only by Long ids, not by object references. Topo
 * holds a list of these objects.
 */
public interface com_galralio_thecrag_model_TopoObjectRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * popularity and relativePopularity are separate nullable Integers. Neither setter updates the
     * other.
     */
    public Integer realmGet$popularity();
    public void realmSet$popularity(Integer value);
    public Integer realmGet$relativePopularity();
    public void realmSet$relativePopularity(Integer value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public String realmGet$context();
    public void realmSet$context(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$style();
    public void realmSet$style(String value);
    public String realmGet$gradeLabel();
    public void realmSet$gradeLabel(String value);
    public Integer realmGet$qualityScore();
    public void realmSet$qualityScore(Integer value);
    public String realmGet$asciiName();
    public void realmSet$asciiName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$objectType();
    public void realmSet$objectType(String value);
    /**
     * points is held as one String rather than as a list of numbers, so callers must parse it
     * themselves before using coordinates.
     */
    public String realmGet$points();
    public void realmSet$points(String value);
    public String realmGet$gradeInContext();
    public void realmSet$gradeInContext(String value);
    public String realmGet$gradeStyle();
    public void realmSet$gradeStyle(String value);
    public String realmGet$gradeBand();
    public void realmSet$gradeBand(String value);
    /**
     * The min, max and average grade scores are independent nullable Integers. Nothing here
     * requires min <= avg <= max.
     */
    public Integer realmGet$gradeScoreMin();
    public void realmSet$gradeScoreMin(Integer value);
    public Integer realmGet$gradeScoreMax();
    public void realmSet$gradeScoreMax(Integer value);
    public Integer realmGet$gradeScoreAvg();
    public void realmSet$gradeScoreAvg(Integer value);
    /**
     * stars is an Integer here, a Double in NodeDetail and a String in Node.
     */
    public Integer realmGet$stars();
    public void realmSet$stars(Integer value);
    public Double realmGet$cragScore();
    public void realmSet$cragScore(Double value);
    public Integer realmGet$depth();
    public void realmSet$depth(Integer value);
    public Integer realmGet$siblingLabel();
    public void realmSet$siblingLabel(Integer value);
    /**
     * topoId and parentNodeId are nullable Longs that refer to other records by value only.
     */
    public Long realmGet$topoId();
    public void realmSet$topoId(Long value);
    public Long realmGet$parentNodeId();
    public void realmSet$parentNodeId(Long value);
    public String realmGet$urlAncestorStub();
    public void realmSet$urlAncestorStub(String value);
    /**
     * rawGrade is a list of Integers with no fixed length, matching the field of the same name in
     * Node.
     */
    public RealmList<Integer> realmGet$rawGrade();
    public void realmSet$rawGrade(RealmList<Integer> value);
    public Integer realmGet$ascentCount();
    public void realmSet$ascentCount(Integer value);
    public Integer realmGet$boltCount();
    public void realmSet$boltCount(Integer value);
}
