/*
 * Defines accessors for per-node gear style values: a Long node id plus eleven boxed Integer
 * fields, one per style. Each field has its own independent getter and setter.
 */
package io.realm;

public interface com_galralio_thecrag_model_GearStyleRealmProxyInterface {
    public Long realmGet$nodeId();
    public void realmSet$nodeId(Long value);
    /**
     * Each style value is a boxed Integer, so the type permits a null value instead of zero, and
     * callers that add these values together need null checks.
     */
    public Integer realmGet$trad();
    public void realmSet$trad(Integer value);
    public Integer realmGet$sport();
    public void realmSet$sport(Integer value);
    public Integer realmGet$boulder();
    public void realmSet$boulder(Integer value);
    public Integer realmGet$dws();
    public void realmSet$dws(Integer value);
    public Integer realmGet$aid();
    public void realmSet$aid(Integer value);
    public Integer realmGet$viaferrata();
    public void realmSet$viaferrata(Integer value);
    public Integer realmGet$alpine();
    public void realmSet$alpine(Integer value);
    public Integer realmGet$ice();
    public void realmSet$ice(Integer value);
    public Integer realmGet$traverse();
    public void realmSet$traverse(Integer value);
    public Integer realmGet$toprope();
    public void realmSet$toprope(Integer value);
    /**
     * The unknown value is stored like the named styles rather than derived from them, so it must
     * be set separately.
     */
    public Integer realmGet$unknown();
    public void realmSet$unknown(Integer value);
}
