/*
 * Declares the accessor pairs that Realm's proxy implements for a Crag, the widest model in this
 * set: location, counts, heights, descriptive strings, twelve numbered stats, flags, price,
 * timestamps, and links to a user, a country, a profile photo and seven RealmList collections.
 * Every getter returns a boxed or reference type, so any value may come back null.
 */
package io.realm;

import com.galralio.model2.Accommodation;
import com.galralio.model2.Country;
import com.galralio.model2.Photo;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.model2.Video;

import java.util.Date;

public interface com_galralio_model2_CragRealmProxyInterface {
    /**
     * id and userId are plain Integer keys, and the user they refer to is also reachable through
     * the separate user link near the end.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The coordinates are boxed Double, so a crag can hold null here, and unboxing such a value to
     * double throws NullPointerException.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    /**
     * sectorCount and routeCount are stored values of their own, not read from the sectors and
     * routes lists, so they can differ from those list sizes.
     */
    public Integer realmGet$sectorCount();
    public void realmSet$sectorCount(Integer value);
    public Integer realmGet$routeCount();
    public void realmSet$routeCount(Integer value);
    /**
     * Nothing in this interface requires minHeight to be at most maxHeight, because each setter
     * writes its own field alone.
     */
    public Integer realmGet$minHeight();
    public void realmSet$minHeight(Integer value);
    public Integer realmGet$maxHeight();
    public void realmSet$maxHeight(Integer value);
    /**
     * This String accommodation field is separate from the accommodations RealmList of
     * Accommodation objects declared at the end.
     */
    public String realmGet$accommodation();
    public void realmSet$accommodation(String value);
    /**
     * countryCode is a String kept beside the country link, and no accessor here keeps the two
     * aligned.
     */
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    /**
     * The parking place has its own distance and coordinate pair, independent of the crag's
     * latitude and longitude.
     */
    public Integer realmGet$parkingPlaceDistance();
    public void realmSet$parkingPlaceDistance(Integer value);
    public Double realmGet$parkingPlaceLatitude();
    public void realmSet$parkingPlaceLatitude(Double value);
    public Double realmGet$parkingPlaceLongitude();
    public void realmSet$parkingPlaceLongitude(Double value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public String realmGet$climbingType();
    public void realmSet$climbingType(String value);
    public String realmGet$orientation();
    public void realmSet$orientation(String value);
    /**
     * Each weather text has a matching Integer icons field: rainyInfo pairs with rainyIcons, and
     * sunnyInfo pairs with sunnyIcons.
     */
    public String realmGet$rainyInfo();
    public void realmSet$rainyInfo(String value);
    public Integer realmGet$rainyIcons();
    public void realmSet$rainyIcons(Integer value);
    public String realmGet$sunnyInfo();
    public void realmSet$sunnyInfo(String value);
    public Integer realmGet$sunnyIcons();
    public void realmSet$sunnyIcons(Integer value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$specPosition();
    public void realmSet$specPosition(String value);
    public String realmGet$specRestday();
    public void realmSet$specRestday(String value);
    public String realmGet$specCamping();
    public void realmSet$specCamping(String value);
    public String realmGet$specLandcape();
    public void realmSet$specLandcape(String value);
    public Integer realmGet$specSealevel();
    public void realmSet$specSealevel(Integer value);
    /**
     * These are twelve separate nullable Integer pairs, stat1 through stat12, rather than an
     * array, so adding another stat means adding another pair here and in every implementor.
     */
    public Integer realmGet$stat1();
    public void realmSet$stat1(Integer value);
    public Integer realmGet$stat2();
    public void realmSet$stat2(Integer value);
    public Integer realmGet$stat3();
    public void realmSet$stat3(Integer value);
    public Integer realmGet$stat4();
    public void realmSet$stat4(Integer value);
    public Integer realmGet$stat5();
    public void realmSet$stat5(Integer value);
    public Integer realmGet$stat6();
    public void realmSet$stat6(Integer value);
    public Integer realmGet$stat7();
    public void realmSet$stat7(Integer value);
    public Integer realmGet$stat8();
    public void realmSet$stat8(Integer value);
    public Integer realmGet$stat9();
    public void realmSet$stat9(Integer value);
    public Integer realmGet$stat10();
    public void realmSet$stat10(Integer value);
    public Integer realmGet$stat11();
    public void realmSet$stat11(Integer value);
    public Integer realmGet$stat12();
    public void realmSet$stat12(Integer value);
    /**
     * The four flags are boxed Boolean, so null is a third state besides true and false, and
     * testing a null value in an if throws NullPointerException.
     */
    public Boolean realmGet$featured();
    public void realmSet$featured(Boolean value);
    public Boolean realmGet$family();
    public void realmSet$family(Boolean value);
    public Boolean realmGet$mobile();
    public void realmSet$mobile(Boolean value);
    public Boolean realmGet$free();
    public void realmSet$free(Boolean value);
    /**
     * price sits next to the free flag, but no accessor derives one from the other.
     */
    public Double realmGet$price();
    public void realmSet$price(Double value);
    /**
     * The trailing underscore is needed because public is a reserved word in Java and cannot be
     * used as a name.
     */
    public Boolean realmGet$public_();
    public void realmSet$public_(Boolean value);
    public String realmGet$rockQuality();
    public void realmSet$rockQuality(String value);
    public String realmGet$style();
    public void realmSet$style(String value);
    public String realmGet$hold();
    public void realmSet$hold(String value);
    public String realmGet$rockType();
    public void realmSet$rockType(String value);
    public String realmGet$nitt();
    public void realmSet$nitt(String value);
    public String realmGet$tginfo();
    public void realmSet$tginfo(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    /**
     * The profile photo appears three ways: profilePhotoId here, and profilePhotoPath and the
     * profilePhoto link below, each with its own setter.
     */
    public Integer realmGet$profilePhotoId();
    public void realmSet$profilePhotoId(Integer value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Country realmGet$country();
    public void realmSet$country(Country value);
    /**
     * Changing these lists on a managed Crag must run inside a Realm write transaction.
     */
    public RealmList<Sector> realmGet$sectors();
    public void realmSet$sectors(RealmList<Sector> value);
    public RealmList<Route> realmGet$routes();
    public void realmSet$routes(RealmList<Route> value);
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
    public RealmList<RouteComment> realmGet$latestRouteComments();
    public void realmSet$latestRouteComments(RealmList<RouteComment> value);
    public RealmList<PurchasedCrag> realmGet$purchasedCrags();
    public void realmSet$purchasedCrags(RealmList<PurchasedCrag> value);
    public String realmGet$profilePhotoPath();
    public void realmSet$profilePhotoPath(String value);
    public Photo realmGet$profilePhoto();
    public void realmSet$profilePhoto(Photo value);
    public RealmList<Video> realmGet$latestVideos();
    public void realmSet$latestVideos(RealmList<Video> value);
    public RealmList<Accommodation> realmGet$accommodations();
    public void realmSet$accommodations(RealmList<Accommodation> value);
}
