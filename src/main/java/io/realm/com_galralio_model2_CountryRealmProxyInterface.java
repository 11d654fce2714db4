/*
 * Accessor pairs that Realm's proxy implements for a Country, identified here only by String name
 * and code with no numeric id accessor, plus timestamps and RealmList collections of crags, users
 * and devices.
 */
package io.realm;

import com.galralio.model2.Crag;
import com.galralio.model2.Device;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_CountryRealmProxyInterface {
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
     * Changing one of these lists on a managed Country needs an open Realm write transaction, as
     * every Realm write does.
     */
    public RealmList<Crag> realmGet$crags();
    public void realmSet$crags(RealmList<Crag> value);
    public RealmList<User> realmGet$users();
    public void realmSet$users(RealmList<User> value);
    public RealmList<Device> realmGet$devices();
    public void realmSet$devices(RealmList<Device> value);
}
