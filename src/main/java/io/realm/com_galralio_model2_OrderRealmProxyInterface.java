/*
 * Accessor pairs that Realm's proxy implements for an Order placed by a user: product name and
 * price, credits, currency, referer and description, purchase, cancel and refund dates,
 * timestamps, store-specific order and payment ids, and the user link.
 */
package io.realm;

import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_OrderRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    /**
     * productPrice is a String while credits is a Double, so any arithmetic on the price needs it
     * parsed first.
     */
    public String realmGet$productPrice();
    public void realmSet$productPrice(String value);
    public Double realmGet$credits();
    public void realmSet$credits(Double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$referer();
    public void realmSet$referer(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * purchasedAt, cancelledAt and refundedAt are independent nullable Dates, and nothing here
     * orders them or stops more than one from being set.
     */
    public Date realmGet$purchasedAt();
    public void realmSet$purchasedAt(Date value);
    public Date realmGet$cancelledAt();
    public void realmSet$cancelledAt(Date value);
    public Date realmGet$refundedAt();
    public void realmSet$refundedAt(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    /**
     * Each store or payment service has its own id String, and any of them may be null.
     */
    public String realmGet$itunesOrderId();
    public void realmSet$itunesOrderId(String value);
    public String realmGet$googlePlayOrderId();
    public void realmSet$googlePlayOrderId(String value);
    public String realmGet$paypalPaymentId();
    public void realmSet$paypalPaymentId(String value);
    public String realmGet$paypalTransactionId();
    public void realmSet$paypalTransactionId(String value);
    public User realmGet$user();
    public void realmSet$user(User value);
}
