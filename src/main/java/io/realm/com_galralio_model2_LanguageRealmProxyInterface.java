/*
 * Accessor pairs that Realm's proxy implements for a Language, identified by String name and code
 * with no numeric id, plus timestamps and RealmList collections of users and devices.
 */
package io.realm;

import com.galralio.model2.Device;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_LanguageRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    /**
     * Changing these lists on a managed Language needs an open Realm write transaction.
     */
    public RealmList<User> realmGet$users();
    public void realmSet$users(RealmList<User> value);
    public RealmList<Device> realmGet$devices();
    public void realmSet$devices(RealmList<Device> value);
}
