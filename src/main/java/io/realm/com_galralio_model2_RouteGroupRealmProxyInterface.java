/*
 * Declares realmGet$/realmSet$ accessor pairs for a RouteGroup proxy: its name, optional
 * coordinates, photo id, path and link, timestamps, a Sector link with its sectorId, and a to-many
 * list of Route objects.
 */
package io.realm;

import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.Sector;

import java.util.Date;

public interface com_galralio_model2_RouteGroupRealmProxyInterface {
    public Integer realmGet$sectorId();
    public void realmSet$sectorId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * latitude and longitude are separate nullable Doubles, so one may be set while the other is
     * null, and code building a position must check both.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Integer realmGet$photoId();
    public void realmSet$photoId(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Sector realmGet$sector();
    public void realmSet$sector(Sector value);
    public String realmGet$photoPath();
    public void realmSet$photoPath(String value);
    public Photo realmGet$photo();
    public void realmSet$photo(Photo value);
    /**
     * RealmList is Realm's list type for to-many links, and this setter takes a whole list rather
     * than single items.
     */
    public RealmList<Route> realmGet$routes();
    public void realmSet$routes(RealmList<Route> value);
}
