/*
 * Declares realmGet$/realmSet$ accessor pairs for a Referral proxy, which joins two User records,
 * each present both as an Integer id and as a User link.
 */
package io.realm;

import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_ReferralRealmProxyInterface {
    public Integer realmGet$referringUserId();
    public void realmSet$referringUserId(Integer value);
    public Integer realmGet$referredUserId();
    public void realmSet$referredUserId(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * Each link and its id are separate declared values, and this contract does not say that
     * setting one changes the other.
     */
    public User realmGet$referringUser();
    public void realmSet$referringUser(User value);
    public User realmGet$referredUser();
    public void realmSet$referredUser(User value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
}
