/*
 * Accessor pairs that Realm's proxy implements for a FavouriteCrag, which joins a user and a crag
 * both by numeric ids and by object links, with the usual three timestamps.
 */
package io.realm;

import com.galralio.model2.Crag;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_FavouriteCragRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    /**
     * The user and crag links are set separately from userId and cragId.
     */
    public User realmGet$user();
    public void realmSet$user(User value);
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
}
