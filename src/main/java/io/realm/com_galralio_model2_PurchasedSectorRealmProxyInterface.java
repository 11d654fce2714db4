/*
 * Declares a realmGet$/realmSet$ pair for each stored field of a PurchasedSector proxy, mirroring
 * the PurchasedCrag contract with sectorId and a Sector link in place of the crag ones. Getters
 * return boxed types or objects, so null is a possible result for each.
 */
package io.realm;

import com.galralio.model2.Sector;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_PurchasedSectorRealmProxyInterface {
    public Integer realmGet$sectorId();
    public void realmSet$sectorId(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$transactionId();
    public void realmSet$transactionId(String value);
    /**
     * price is a Double, so unboxing a null price throws NullPointerException.
     */
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Sector realmGet$sector();
    public void realmSet$sector(Sector value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
}
