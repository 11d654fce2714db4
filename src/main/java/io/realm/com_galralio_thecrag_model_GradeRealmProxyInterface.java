/*
 * Defines accessors for a grade entry. It holds an Integer id, a label, minimum, maximum and
 * average scores, four primitive int thresholds, and a list of Integer scores.
 */
package io.realm;

public interface com_galralio_thecrag_model_GradeRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * Min, max and average scores are separate boxed Integer values, so the type lets each one be
     * null independently of the others.
     */
    public Integer realmGet$gradeScoreMin();
    public void realmSet$gradeScoreMin(Integer value);
    public Integer realmGet$gradeScoreMax();
    public void realmSet$gradeScoreMax(Integer value);
    public Integer realmGet$gradeScoreAvg();
    public void realmSet$gradeScoreAvg(Integer value);
    /**
     * The four route stat thresholds are primitive int, so they cannot hold null and read zero
     * when never set.
     */
    public int realmGet$thecrag_route_stat_green_max();
    public void realmSet$thecrag_route_stat_green_max(int value);
    public int realmGet$thecrag_route_stat_yellow_max();
    public void realmSet$thecrag_route_stat_yellow_max(int value);
    public int realmGet$thecrag_route_stat_orange_max();
    public void realmSet$thecrag_route_stat_orange_max(int value);
    public int realmGet$thecrag_route_stat_red_max();
    public void realmSet$thecrag_route_stat_red_max(int value);
    /**
     * Scores is a RealmList<Integer> that is stored apart from the min, max and average fields,
     * and setting it does not change them.
     */
    public RealmList<Integer> realmGet$scores();
    public void realmSet$scores(RealmList<Integer> value);
}
