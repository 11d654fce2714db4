/*
 * Declares a realmGet$/realmSet$ pair for each stored field of a PurchasedCrag proxy. Every type
 * is boxed or an object, so any getter may return null, and callers that unbox must check first.
 */
package io.realm;

import com.galralio.model2.Crag;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_PurchasedCragRealmProxyInterface {
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$transactionId();
    public void realmSet$transactionId(String value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * The crag link is declared apart from cragId, so nothing here says the two stay in agreement.
     */
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
}
