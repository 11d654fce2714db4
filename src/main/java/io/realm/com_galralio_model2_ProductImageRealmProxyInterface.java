/*
 * Accessor pairs that Realm's proxy implements for a ProductImage: an id, the owning productId,
 * thumbnail and full image URL strings, timestamps and a product link.
 */
package io.realm;

import com.galralio.model2.Product;

import java.util.Date;

public interface com_galralio_model2_ProductImageRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * productId and the product link are separate pairs, so setting one through this interface
     * does not touch the other.
     */
    public Integer realmGet$productId();
    public void realmSet$productId(Integer value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
}
