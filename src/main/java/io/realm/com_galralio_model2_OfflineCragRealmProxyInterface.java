/*
 * Accessor pairs that Realm's proxy implements for an OfflineCrag: an Integer status, a Boolean
 * selected flag, timestamps, and both ids and links for its user and its crag.
 */
package io.realm;

import com.galralio.model2.Crag;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_OfflineCragRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * status is a bare Integer with no range checked here, and selected is a boxed Boolean that
     * may be null.
     */
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Boolean realmGet$selected();
    public void realmSet$selected(Boolean value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
}
