/*
 * Declares realmGet$/realmSet$ accessor pairs for a User proxy. It covers profile and account
 * strings, flags, a credit balance, timestamps, and single links to Language, Country and a
 * profile Photo. It also covers to-many RealmLists of devices, relationships, climbed and wished
 * routes, comments, crags, purchases and orders. Several links sit beside plain copies of their
 * data, such as language beside languageCode, and country beside countryCode and countryName, each
 * with its own setter. All values are boxed types or objects, so any getter may return null.
 */
package io.realm;

import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.Device;
import com.galralio.model2.Language;
import com.galralio.model2.Order;
import com.galralio.model2.Photo;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.RouteComment;
import com.galralio.model2.UserRelationship;
import com.galralio.model2.WishedRoute;

import java.util.Date;

public interface com_galralio_model2_UserRealmProxyInterface {
    public Integer realmGet$profilePhotoId();
    public void realmSet$profilePhotoId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * active, admin and developer are nullable Booleans. An unset flag returns null, and unboxing
     * it in a condition throws NullPointerException, so compare with Boolean.TRUE instead.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    public Boolean realmGet$admin();
    public void realmSet$admin(Boolean value);
    public Boolean realmGet$developer();
    public void realmSet$developer(Boolean value);
    /**
     * creditBalance is a nullable Double, so arithmetic on it needs a null check first.
     */
    public Double realmGet$creditBalance();
    public void realmSet$creditBalance(Double value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$rememberToken();
    public void realmSet$rememberToken(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$oldPassword();
    public void realmSet$oldPassword(String value);
    public String realmGet$forgotPassword();
    public void realmSet$forgotPassword(String value);
    public String realmGet$facebookId();
    public void realmSet$facebookId(String value);
    public String realmGet$referralCode();
    public void realmSet$referralCode(String value);
    public String realmGet$referralUrl();
    public void realmSet$referralUrl(String value);
    public Date realmGet$emailVerifiedAt();
    public void realmSet$emailVerifiedAt(Date value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Date realmGet$subscriptionUntil();
    public void realmSet$subscriptionUntil(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    /**
     * theCragId is the only Long in this file, while every other numeric id here is an Integer, so
     * it must not be narrowed to int without a range check.
     */
    public Long realmGet$theCragId();
    public void realmSet$theCragId(Long value);
    public String realmGet$theCragUsername();
    public void realmSet$theCragUsername(String value);
    public Language realmGet$language();
    public void realmSet$language(Language value);
    public Country realmGet$country();
    public void realmSet$country(Country value);
    public Photo realmGet$profilePhoto();
    public void realmSet$profilePhoto(Photo value);
    public RealmList<Device> realmGet$devices();
    public void realmSet$devices(RealmList<Device> value);
    /**
     * userRelationships and relatedUserRelationships hold the same element type, UserRelationship,
     * in two separate lists. Each list has its own getter and setter, so code that adds a
     * relationship has to choose the list explicitly.
     */
    public RealmList<UserRelationship> realmGet$userRelationships();
    public void realmSet$userRelationships(RealmList<UserRelationship> value);
    public RealmList<UserRelationship> realmGet$relatedUserRelationships();
    public void realmSet$relatedUserRelationships(RealmList<UserRelationship> value);
    public RealmList<ClimbedRoute> realmGet$climbedRoutes();
    public void realmSet$climbedRoutes(RealmList<ClimbedRoute> value);
    public RealmList<WishedRoute> realmGet$wishedRoutes();
    public void realmSet$wishedRoutes(RealmList<WishedRoute> value);
    public RealmList<RouteComment> realmGet$routeComments();
    public void realmSet$routeComments(RealmList<RouteComment> value);
    public RealmList<Crag> realmGet$crags();
    public void realmSet$crags(RealmList<Crag> value);
    /**
     * purchasedCrags and purchasedSectors hold the PurchasedCrag and PurchasedSector types, whose
     * own proxy contracts carry a userId and a User link back to a user.
     */
    public RealmList<PurchasedCrag> realmGet$purchasedCrags();
    public void realmSet$purchasedCrags(RealmList<PurchasedCrag> value);
    public RealmList<PurchasedSector> realmGet$purchasedSectors();
    public void realmSet$purchasedSectors(RealmList<PurchasedSector> value);
    public RealmList<Order> realmGet$orders();
    public void realmSet$orders(RealmList<Order> value);
    /**
     * languageCode, countryCode and countryName are declared as plain strings beside the language
     * and country links, so this contract does not derive them from those links.
     */
    public String realmGet$languageCode();
    public void realmSet$languageCode(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public Boolean realmGet$newsletter();
    public void realmSet$newsletter(Boolean value);
}
