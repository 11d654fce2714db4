/*
 * Declares the get and set accessor pairs that Realm's proxy for an Accommodation implements, one
 * pair per persisted field, so reads and writes on a managed object go through the database
 * instead of plain fields. Every scalar is a boxed type, so any of them can hold null.
 */
package io.realm;

import com.galralio.model2.Crag;

import java.util.Date;

public interface com_galralio_model2_AccommodationRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * cragId and the crag link further down are separate pairs, so writing one through this
     * interface does not change the other.
     */
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Integer realmGet$distance();
    public void realmSet$distance(Integer value);
    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
}
