/*
 * Declares realmGet$/realmSet$ accessor pairs for a Video proxy. It covers file and link strings,
 * a state string with its description, size and dimension numbers, and coordinates. It also covers
 * ids and links for its route, sector, crag and user, and name strings held beside those links.
 * Every value is a boxed type or object, so each getter may return null.
 */
package io.realm;

import com.galralio.model2.Crag;
import com.galralio.model2.Route;
import com.galralio.model2.Sector;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_VideoRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$youtubeUrl();
    public void realmSet$youtubeUrl(String value);
    public String realmGet$originalFilename();
    public void realmSet$originalFilename(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$stateDescription();
    public void realmSet$stateDescription(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    /**
     * size, height, width and length are nullable Integers with no units declared here, and
     * unboxing a null one throws NullPointerException.
     */
    public Integer realmGet$size();
    public void realmSet$size(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$length();
    public void realmSet$length(Integer value);
    /**
     * latitude and longitude are separate nullable Doubles, so either one may be missing on its
     * own.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    /**
     * routeId, sectorId and cragId each have their own setter, and the route, sector and crag
     * links below have setters of their own, so this contract does not keep ids and links in step.
     */
    public Integer realmGet$routeId();
    public void realmSet$routeId(Integer value);
    public Integer realmGet$sectorId();
    public void realmSet$sectorId(Integer value);
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Route realmGet$route();
    public void realmSet$route(Route value);
    public Sector realmGet$sector();
    public void realmSet$sector(Sector value);
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
    public User realmGet$user();
    public void realmSet$user(User value);
    /**
     * These name strings are stored values with setters, not lookups through the links, so they
     * can differ from the linked objects' current names.
     */
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userNickname();
    public void realmSet$userNickname(String value);
    public String realmGet$routeName();
    public void realmSet$routeName(String value);
    public String realmGet$cragName();
    public void realmSet$cragName(String value);
    public String realmGet$sectorName();
    public void realmSet$sectorName(String value);
    public String realmGet$routeGroupName();
    public void realmSet$routeGroupName(String value);
    public Integer realmGet$routeGroupId();
    public void realmSet$routeGroupId(Integer value);
    public Integer realmGet$routeGroupNumber();
    public void realmSet$routeGroupNumber(Integer value);
    /**
     * userId comes last but pairs with the user link above in the same way as the other ids.
     */
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
}
