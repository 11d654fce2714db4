package io.realm;

/**
 * Holds one grade range as lower and upper grade Strings, the grade system name and a Long nodeId.
 * NodeDetail keeps a list of these.
 */
public interface com_galralio_thecrag_model_RegisteredGradeRealmProxyInterface {
    public String realmGet$lowerGrade();
    public void realmSet$lowerGrade(String value);
    public String realmGet$upperGrade();
    public void realmSet$upperGrade(String value);
    public String realmGet$gradeSystem();
    public void realmSet$gradeSystem(String value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
}
