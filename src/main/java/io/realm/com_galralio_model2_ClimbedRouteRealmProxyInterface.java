/*
 * Accessor pairs that Realm's proxy implements for a ClimbedRoute, which joins a user to a route
 * both by numeric ids and by object links, with created, updated and deleted timestamps.
 */
package io.realm;

import com.galralio.model2.Route;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_ClimbedRouteRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public Integer realmGet$routeId();
    public void realmSet$routeId(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    /**
     * The user and route links sit beside userId and routeId and share no setter with them.
     */
    public User realmGet$user();
    public void realmSet$user(User value);
    public Route realmGet$route();
    public void realmSet$route(Route value);
}
