/*
 * Declares realmGet$/realmSet$ accessor pairs for a UserRelationship proxy, which joins two User
 * records, each as an Integer id and a User link, and adds a type String and nullable timestamps.
 */
package io.realm;

import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_UserRelationshipRealmProxyInterface {
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public Integer realmGet$relatedUserId();
    public void realmSet$relatedUserId(Integer value);
    /**
     * type is a plain nullable String, and no set of allowed values is declared here.
     */
    public String realmGet$type();
    public void realmSet$type(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public User realmGet$relatedUser();
    public void realmSet$relatedUser(User value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
}
