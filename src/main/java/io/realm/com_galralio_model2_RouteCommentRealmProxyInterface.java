/*
 * Declares realmGet$/realmSet$ accessor pairs for a RouteComment proxy. It covers the comment
 * text, its route and user as both ids and links, and a set of name and group fields held as plain
 * values beside those links. Every type is nullable, so callers must handle null from any getter.
 */
package io.realm;

import com.galralio.model2.Route;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_RouteCommentRealmProxyInterface {
    public Integer realmGet$routeId();
    public void realmSet$routeId(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Route realmGet$route();
    public void realmSet$route(Route value);
    public User realmGet$user();
    public void realmSet$user(User value);
    /**
     * These name and group fields are declared as independent stored values with their own
     * setters, not reads through the route or user links, so nothing in this contract keeps them
     * equal to the linked objects' own values.
     */
    public String realmGet$userNickname();
    public void realmSet$userNickname(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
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
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
}
