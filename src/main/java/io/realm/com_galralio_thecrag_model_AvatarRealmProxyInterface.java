/*
 * Defines accessors for avatar data keyed by a Long account id. It also holds a hash id and a
 * source string, plus boxed Integer and Boolean layout values.
 */
package io.realm;

public interface com_galralio_thecrag_model_AvatarRealmProxyInterface {
    public Long realmGet$accountId();
    public void realmSet$accountId(Long value);
    public String realmGet$hashId();
    public void realmSet$hashId(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public Integer realmGet$rotate();
    public void realmSet$rotate(Integer value);
    public Boolean realmGet$aspectFlipped();
    public void realmSet$aspectFlipped(Boolean value);
    /**
     * Original height and width are separate boxed Integer values, so each type permits null, and
     * neither is checked against the other here.
     */
    public Integer realmGet$originalHeight();
    public void realmSet$originalHeight(Integer value);
    public Integer realmGet$originalWidth();
    public void realmSet$originalWidth(Integer value);
}
