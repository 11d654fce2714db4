/*
 * Defines accessors for per-activity data keyed by a Long activity id, with two boxed Boolean
 * flags that can each be read or set independently.
 */
package io.realm;

public interface com_galralio_thecrag_model_ActivityDataRealmProxyInterface {
    public Long realmGet$activityId();
    public void realmSet$activityId(Long value);
    public Boolean realmGet$gradeLogged();
    public void realmSet$gradeLogged(Boolean value);
    public Boolean realmGet$descriptionLogged();
    public void realmSet$descriptionLogged(Boolean value);
}
