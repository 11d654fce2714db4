/*
 * Defines accessors for a country record with an Integer id, a separate Long node id, name, code
 * and label strings, and a link to a Grading object.
 */
package io.realm;

import com.galralio.thecrag.model.Grading;

public interface com_galralio_thecrag_model_CountryRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * The default grading is a link, so it reads null when no Grading record is attached.
     */
    public Grading realmGet$defaultGrading();
    public void realmSet$defaultGrading(Grading value);
}
