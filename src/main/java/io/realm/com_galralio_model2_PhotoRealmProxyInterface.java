/*
 * Accessor pairs that Realm's proxy implements for a Photo: file data such as guid, path, name,
 * size and pixel dimensions, coordinates, timestamps, optional crag, sector and route ids with
 * matching links, and six RealmList collections of objects that use it.
 */
package io.realm;

import com.galralio.model2.Crag;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_PhotoRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * size, height and width are boxed Integers, so they can be null, and unboxing one for
     * arithmetic throws NullPointerException when it is.
     */
    public Integer realmGet$size();
    public void realmSet$size(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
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
    /**
     * cragId, sectorId and routeId are each optional, and the matching crag, sector and route
     * links are written through their own setters.
     */
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public Integer realmGet$sectorId();
    public void realmSet$sectorId(Integer value);
    public Integer realmGet$routeId();
    public void realmSet$routeId(Integer value);
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
    public Sector realmGet$sector();
    public void realmSet$sector(Sector value);
    public Route realmGet$route();
    public void realmSet$route(Route value);
    /**
     * These profile and map lists are plain RealmList fields on the Photo side, while Crag's
     * profilePhoto is a separate field, so this interface does not tie the two directions
     * together.
     */
    public RealmList<Crag> realmGet$profileCrags();
    public void realmSet$profileCrags(RealmList<Crag> value);
    public RealmList<Sector> realmGet$profileSectors();
    public void realmSet$profileSectors(RealmList<Sector> value);
    public RealmList<Route> realmGet$profileRoutes();
    public void realmSet$profileRoutes(RealmList<Route> value);
    public RealmList<Sector> realmGet$mapSectors();
    public void realmSet$mapSectors(RealmList<Sector> value);
    public RealmList<RouteGroup> realmGet$routeGroups();
    public void realmSet$routeGroups(RealmList<RouteGroup> value);
    public RealmList<User> realmGet$profileUsers();
    public void realmSet$profileUsers(RealmList<User> value);
}
