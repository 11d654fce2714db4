/*
 * Declares realmGet$/realmSet$ accessor pairs for a Sector proxy. It covers descriptive and
 * condition strings, coordinates, price and free fields, a Crag link with its cragId, and two
 * Photo links that each have an id and a path string. It also covers to-many RealmLists of route
 * groups, photos, purchased sectors and routes. Every value is a boxed type or object, so each
 * getter can return null.
 */
package io.realm;

import com.galralio.model2.Crag;
import com.galralio.model2.Photo;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;

import java.util.Date;

public interface com_galralio_model2_SectorRealmProxyInterface {
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public Integer realmGet$avgRouteHeight();
    public void realmSet$avgRouteHeight(Integer value);
    /**
     * latitude and longitude are independent nullable Doubles, so as far as this contract goes a
     * sector may carry one without the other.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$nitt();
    public void realmSet$nitt(String value);
    public String realmGet$popularity();
    public void realmSet$popularity(String value);
    public Integer realmGet$profilePhotoId();
    public void realmSet$profilePhotoId(Integer value);
    public String realmGet$style();
    public void realmSet$style(String value);
    public String realmGet$hold();
    public void realmSet$hold(String value);
    /**
     * family is a nullable Boolean, so reading it with auto-unboxing throws NullPointerException
     * when it is unset.
     */
    public Boolean realmGet$family();
    public void realmSet$family(Boolean value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * price and free are declared as separate fields with separate setters, so code that reads
     * both must handle every combination, including both being null.
     */
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Boolean realmGet$free();
    public void realmSet$free(Boolean value);
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
    /**
     * Each photo appears three ways in this file: profilePhoto and mapPhoto each have a link, an
     * id and a path string. Each of these has its own setter, so this contract does not say that
     * updating one updates the others.
     */
    public Photo realmGet$profilePhoto();
    public void realmSet$profilePhoto(Photo value);
    public String realmGet$profilePhotoPath();
    public void realmSet$profilePhotoPath(String value);
    public Photo realmGet$mapPhoto();
    public void realmSet$mapPhoto(Photo value);
    public Integer realmGet$mapPhotoId();
    public void realmSet$mapPhotoId(Integer value);
    /**
     * routeGroups and routes are separate RealmLists with separate setters, so this contract does
     * not keep one in step with the other.
     */
    public RealmList<RouteGroup> realmGet$routeGroups();
    public void realmSet$routeGroups(RealmList<RouteGroup> value);
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
    public RealmList<PurchasedSector> realmGet$purchasedSectors();
    public void realmSet$purchasedSectors(RealmList<PurchasedSector> value);
    public String realmGet$moreInfo();
    public void realmSet$moreInfo(String value);
    public RealmList<Route> realmGet$routes();
    public void realmSet$routes(RealmList<Route> value);
    public Integer realmGet$parkingPlaceDistance();
    public void realmSet$parkingPlaceDistance(Integer value);
    public String realmGet$sunnyInfo();
    public void realmSet$sunnyInfo(String value);
    public String realmGet$rainyInfo();
    public void realmSet$rainyInfo(String value);
    /**
     * sunnyIcons and rainyIcons are nullable Integers declared next to the sunnyInfo and rainyInfo
     * strings, and no range for their values is declared here.
     */
    public Integer realmGet$sunnyIcons();
    public void realmSet$sunnyIcons(Integer value);
    public Integer realmGet$rainyIcons();
    public void realmSet$rainyIcons(Integer value);
    public String realmGet$orientation();
    public void realmSet$orientation(String value);
    public String realmGet$mapPhotoPath();
    public void realmSet$mapPhotoPath(String value);
}
