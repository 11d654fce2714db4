/*
 * Defines accessors for an image with a String url, boxed Integer width and height, and a boxed
 * Boolean default flag, all of whose types permit null.
 */
package io.realm;

public interface com_galralio_thecrag_model_ImageRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public Boolean realmGet$isDefault();
    public void realmSet$isDefault(Boolean value);
}
