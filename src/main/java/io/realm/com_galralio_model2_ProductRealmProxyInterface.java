/*
 * Accessor pairs that Realm's proxy implements for a Product: descriptive strings, a Double price
 * with a currency String, an active flag, four further String fields, timestamps, a category id
 * and link, and a RealmList of images.
 */
package io.realm;

import com.galralio.model2.ProductCategory;
import com.galralio.model2.ProductImage;

import java.util.Date;

public interface com_galralio_model2_ProductRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    /**
     * price is a Double and currency is a separate String, so the number alone does not say which
     * currency it is in.
     */
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * active is a boxed Boolean, so code that unboxes it without a null check throws
     * NullPointerException on an unset value.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    /**
     * theCragGearStyles, theCragAreaTypes, theCragNodeTypes and galraLioClimbingTypes are each
     * held as a single String, and any inner structure is left to the code that reads them.
     */
    public String realmGet$theCragGearStyles();
    public void realmSet$theCragGearStyles(String value);
    public String realmGet$theCragAreaTypes();
    public void realmSet$theCragAreaTypes(String value);
    public String realmGet$theCragNodeTypes();
    public void realmSet$theCragNodeTypes(String value);
    public String realmGet$galraLioClimbingTypes();
    public void realmSet$galraLioClimbingTypes(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public Integer realmGet$productCategoryId();
    public void realmSet$productCategoryId(Integer value);
    public ProductCategory realmGet$productCategory();
    public void realmSet$productCategory(ProductCategory value);
    public RealmList<ProductImage> realmGet$productImages();
    public void realmSet$productImages(RealmList<ProductImage> value);
}
