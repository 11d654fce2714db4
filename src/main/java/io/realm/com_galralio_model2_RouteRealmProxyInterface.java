/*
 * Declares the realmGet$/realmSet$ accessor pairs for a Route proxy. It covers descriptive
 * strings, numeric ratings and counts, ids of related records, and single links to Sector, Crag,
 * RouteGroup, Grade and a profile Photo. It also covers to-many RealmLists of photos, videos,
 * climbed, wished and commented entries. Each related record that has an id field also has a
 * separate link accessor, and the contract does not tie the two together. All values are boxed or
 * objects, so every getter may return null.
 */
package io.realm;

import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Crag;
import com.galralio.model2.Grade;
import com.galralio.model2.Photo;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.Video;
import com.galralio.model2.WishedRoute;

import java.util.Date;

public interface com_galralio_model2_RouteRealmProxyInterface {
    public Integer realmGet$sectorId();
    public void realmSet$sectorId(Integer value);
    public Integer realmGet$routeGroupId();
    public void realmSet$routeGroupId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$anchorType();
    public void realmSet$anchorType(String value);
    public String realmGet$nitt();
    public void realmSet$nitt(String value);
    public String realmGet$nittType();
    public void realmSet$nittType(String value);
    public String realmGet$nittState();
    public void realmSet$nittState(String value);
    /**
     * nittNumber and length are Integers, and unboxing either one when it is null throws
     * NullPointerException, so check before doing arithmetic.
     */
    public Integer realmGet$nittNumber();
    public void realmSet$nittNumber(Integer value);
    public String realmGet$hold();
    public void realmSet$hold(String value);
    public Integer realmGet$length();
    public void realmSet$length(Integer value);
    public String realmGet$setter();
    public void realmSet$setter(String value);
    public String realmGet$ability();
    public void realmSet$ability(String value);
    public String realmGet$firstAscent();
    public void realmSet$firstAscent(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * stars is a nullable Integer with no range declared here, so this contract enforces no bound
     * on its value.
     */
    public Integer realmGet$stars();
    public void realmSet$stars(Integer value);
    public Integer realmGet$gradeId();
    public void realmSet$gradeId(Integer value);
    public Integer realmGet$profilePhotoId();
    public void realmSet$profilePhotoId(Integer value);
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
    public Crag realmGet$crag();
    public void realmSet$crag(Crag value);
    public RouteGroup realmGet$routeGroup();
    public void realmSet$routeGroup(RouteGroup value);
    public Grade realmGet$grade();
    public void realmSet$grade(Grade value);
    public Photo realmGet$profilePhoto();
    public void realmSet$profilePhoto(Photo value);
    /**
     * Each RealmList getter returns the list for a to-many link, and the matching setter takes a
     * whole list.
     */
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
    public RealmList<Video> realmGet$videos();
    public void realmSet$videos(RealmList<Video> value);
    public RealmList<ClimbedRoute> realmGet$climbedRoutes();
    public void realmSet$climbedRoutes(RealmList<ClimbedRoute> value);
    public RealmList<WishedRoute> realmGet$wishedRoutes();
    public void realmSet$wishedRoutes(RealmList<WishedRoute> value);
    public RealmList<RouteComment> realmGet$routeComments();
    public void realmSet$routeComments(RealmList<RouteComment> value);
    /**
     * cragId sits apart from sectorId and routeGroupId at the top, but it is paired with the crag
     * link in the same way.
     */
    public Integer realmGet$cragId();
    public void realmSet$cragId(Integer value);
    public Integer realmGet$routeGroupNumber();
    public void realmSet$routeGroupNumber(Integer value);
    public String realmGet$profilePhotoPath();
    public void realmSet$profilePhotoPath(String value);
    /**
     * sitStart is a Boolean, so it has three states: true, false and null.
     * Boolean.TRUE.equals(realmGet$sitStart()) reads null as false without unboxing.
     */
    public Boolean realmGet$sitStart();
    public void realmSet$sitStart(Boolean value);
    public String realmGet$style();
    public void realmSet$style(String value);
}
