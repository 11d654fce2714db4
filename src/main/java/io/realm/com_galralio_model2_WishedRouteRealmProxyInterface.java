/*
 * Declares realmGet$/realmSet$ accessor pairs for a WishedRoute proxy, which ties a Route to a
 * User through both Integer ids and object links, plus nullable timestamps.
 */
package io.realm;

import com.galralio.model2.Route;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_WishedRouteRealmProxyInterface {
    public Integer realmGet$routeId();
    public void realmSet$routeId(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * The route and user links have setters apart from routeId and userId, so by this contract
     * setting one does not set the other.
     */
    public Route realmGet$route();
    public void realmSet$route(Route value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
}
