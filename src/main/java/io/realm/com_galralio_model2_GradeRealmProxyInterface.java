/*
 * Accessor pairs that Realm's proxy implements for a Grade: a name, an Integer value, four
 * per-scale label strings named french, uiaa, usa and hueco, an id, timestamps and a RealmList of
 * routes.
 */
package io.realm;

import com.galralio.model2.Route;

import java.util.Date;

public interface com_galralio_model2_GradeRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * value is a boxed Integer, so code that sorts or compares grades by it must allow for null.
     */
    public Integer realmGet$value();
    public void realmSet$value(Integer value);
    public String realmGet$french();
    public void realmSet$french(String value);
    public String realmGet$uiaa();
    public void realmSet$uiaa(String value);
    public String realmGet$usa();
    public void realmSet$usa(String value);
    public String realmGet$hueco();
    public void realmSet$hueco(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public RealmList<Route> realmGet$routes();
    public void realmSet$routes(RealmList<Route> value);
}
