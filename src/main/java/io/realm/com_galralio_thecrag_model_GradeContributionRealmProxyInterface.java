/*
 * Defines accessors for a grade contribution. It links a Long node id and a Long user id to a
 * grade system label, lower and upper grade labels, a citation and a publication source.
 */
package io.realm;

public interface com_galralio_thecrag_model_GradeContributionRealmProxyInterface {
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public String realmGet$gradeSystemLabel();
    public void realmSet$gradeSystemLabel(String value);
    public String realmGet$lowerGradeLabel();
    public void realmSet$lowerGradeLabel(String value);
    public String realmGet$upperGradeLabel();
    public void realmSet$upperGradeLabel(String value);
    public String realmGet$citation();
    public void realmSet$citation(String value);
    public String realmGet$publicationSource();
    public void realmSet$publicationSource(String value);
    /**
     * Unlike the other fields, primary is a primitive boolean, so it can never be null and reads
     * false unless it has been set to true.
     */
    public boolean realmGet$primary();
    public void realmSet$primary(boolean value);
}
