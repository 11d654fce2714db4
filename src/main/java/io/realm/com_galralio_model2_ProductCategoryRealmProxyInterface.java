/*
 * Accessor pairs that Realm's proxy implements for a ProductCategory: an id, a name, timestamps
 * and a RealmList of its products.
 */
package io.realm;

import com.galralio.model2.Product;

import java.util.Date;

public interface com_galralio_model2_ProductCategoryRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    /**
     * Product also holds its own productCategoryId and productCategory link, which are set
     * separately from this list.
     */
    public RealmList<Product> realmGet$products();
    public void realmSet$products(RealmList<Product> value);
}
