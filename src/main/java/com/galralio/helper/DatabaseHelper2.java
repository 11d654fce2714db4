/*
 * Gives the app one place to read its Realm data: single objects by id or code, lists filtered by
 * a parent (country, crag, sector, route group or route) and sorted for display, case-insensitive
 * name searches, the user's climbed and wished routes, and grade tables. Many overloads that take
 * a model object only read its id or code and delegate to the Integer or String overload, so both
 * paths run the same query. Paired isRefreshNeeded and setLastRefresh style methods share
 * LastRefreshTime records, found by the key that a LastRefreshTime built from the same argument
 * yields, to decide whether data is older than eight hours. The delete methods each clear a whole
 * table in an asynchronous transaction.
 */
package com.galralio.helper;

import com.galralio.data.GalraLioDataManager;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.FavouriteCrag;
import com.galralio.model2.Grade;
import com.galralio.model2.LastRefreshTime;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.OfflineSector;
import com.galralio.model2.Order;
import com.galralio.model2.Photo;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.model2.WishedRoute;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Static Realm lookups and bulk deletes. Methods without a Realm argument use
 * GalraLioDataManager.getRealm(), so what they return is managed and bound to that Realm and its
 * thread. The overloads that take a Realm bind results to the caller's instance instead, such as
 * one open inside a transaction. Single lookups use findFirst and return null when nothing
 * matches.
 */
public class DatabaseHelper2 {

    /* User */

    public static User getUser(Integer id) {
        // Returns the managed User with this id, or null; it does not check the stored login,
        // which getLoggedInUser does.
        return GalraLioDataManager.getRealm().where(User.class).equalTo("id", id).findFirst();
    }

    /* Photo */

    public static Photo getPhoto(Integer id) {
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", id).findFirst();
    }

    /**
     * Same query as getPhoto(Integer), so a caller holding only an id can resolve it in the Realm
     * it is currently writing to.
     */
    public static Photo getPhoto(Integer id, Realm realm) {
        return realm.where(Photo.class).equalTo("id", id).findFirst();
    }

    /* Country */

    public static RealmResults<Country> getCountries(boolean withCrags) {
        // With withCrags true, isNotEmpty on the crags list drops every country with no crag
        // linked; both branches sort alphabetically by name.
        if (withCrags) {
            return GalraLioDataManager.getRealm().where(Country.class)
                    .isNotEmpty("crags")
                    .sort("name", Sort.ASCENDING)
                    .findAll();
        }
        return GalraLioDataManager.getRealm().where(Country.class)
                .sort("name", Sort.ASCENDING)
                .findAll();
    }

    public static List<Country> getCountriesInMemory() {
        // copyFromRealm detaches each Country, so the list keeps its values as they were at copy
        // time and no longer updates live.
        return GalraLioDataManager.getRealm().copyFromRealm(GalraLioDataManager.getRealm().where(Country.class)
                .sort("name", Sort.ASCENDING)
                .findAll());
    }

    public static Country getCountry(String code) {
        // Looks up by code rather than id; crags point at their country through the same value in
        // countryCode, see getCragsByCountry.
        return GalraLioDataManager.getRealm().where(Country.class).equalTo("code", code).findFirst();
    }

    public static Country getCountry(String code, @Nonnull Realm realm) {
        return realm.where(Country.class).equalTo("code", code).findFirst();
    }

    /* Search */

    public static RealmResults<Crag> searchCrags(String text) {
        // contains with Case.INSENSITIVE matches the text anywhere in the name, e.g. "wall" finds
        // "Big Wall Left"; limit comes after the sort, so only the first 100 names in alphabetical
        // order are returned.
        return GalraLioDataManager.getRealm().where(Crag.class)
                .contains("name", text, Case.INSENSITIVE)
                .sort("name", Sort.ASCENDING)
                .limit(100)
                .findAll();
    }

    public static RealmResults<Sector> searchSectors(String text) {
        // Same matching, sort and 100-row cap as searchCrags, over sector names.
        return GalraLioDataManager.getRealm().where(Sector.class)
                .contains("name", text, Case.INSENSITIVE)
                .sort("name", Sort.ASCENDING)
                .limit(100)
                .findAll();
    }

    public static RealmResults<Route> searchRoutes(String text) {
        // Same matching, sort and 100-row cap as searchCrags, over route names.
        return GalraLioDataManager.getRealm().where(Route.class)
                .contains("name", text, Case.INSENSITIVE)
                .sort("name", Sort.ASCENDING)
                .limit(100)
                .findAll();
    }

    /* Crag */

    public static RealmResults<Crag> getCrags() {
        // Sorted by countryCode first and name second, so crags come grouped by country and
        // alphabetical within each group.
        return GalraLioDataManager.getRealm().where(Crag.class)
                .sort("countryCode", Sort.ASCENDING, "name", Sort.ASCENDING)
                .findAll();
    }

    public static List<Crag> getCragsInMemory() {
        // Same order as getCrags, but copied out of Realm, so later writes do not show up in the
        // returned list.
        return GalraLioDataManager.getRealm().copyFromRealm(GalraLioDataManager.getRealm().where(Crag.class)
                .sort("countryCode", Sort.ASCENDING, "name", Sort.ASCENDING)
                .findAll());
    }

    public static RealmResults<Crag> getCragsByCountry(Country country) {
        // Delegates with the country's code only, so the Country passed in need not be managed; a
        // null country throws before any query runs.
        return DatabaseHelper2.getCragsByCountry(country.getCode());
    }

    public static RealmResults<Crag> getCragsByCountry(String countryCode) {
        return GalraLioDataManager.getRealm().where(Crag.class)
                .equalTo("countryCode", countryCode)
                .sort("name", Sort.ASCENDING)
                .findAll();
    }

    public static RealmResults<Crag> getFeaturedCrags() {
        // Keeps crags whose featured flag is true, in the same country-then-name order as
        // getCrags.
        return GalraLioDataManager.getRealm().where(Crag.class)
                .equalTo("featured", true)
                .sort("countryCode", Sort.ASCENDING, "name", Sort.ASCENDING)
                .findAll();
    }

    public static Crag getCrag(Crag crag) {
        // Re-reads by id, so an unmanaged copy, such as one from getCragsInMemory, comes back as
        // the managed row, or null if that row is gone.
        return DatabaseHelper2.getCrag(crag.getId());
    }

    public static Crag getCrag(Integer id) {
        return GalraLioDataManager.getRealm().where(Crag.class).equalTo("id", id).findFirst();
    }

    public static Crag getCrag(Integer id, Realm realm) {
        return realm.where(Crag.class).equalTo("id", id).findFirst();
    }

    public static Photo getCragPhoto(Photo photo) {
        return DatabaseHelper2.getCragPhoto(photo.getId());
    }

    public static Photo getCragPhoto(Integer id) {
        // Queries Photo by id alone, exactly like getPhoto, so it does not check that the photo
        // belongs to any crag.
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", id).findFirst();
    }

    public static RealmResults<Photo> getCragPhotos(Crag crag) {
        return DatabaseHelper2.getCragPhotos(crag.getId());
    }

    public static RealmResults<Photo> getCragPhotos(Integer cragId) {
        // Filters on the photo's cragId and orders by ascending id, giving the same order on every
        // call.
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo("cragId", cragId).sort("id", Sort.ASCENDING).findAll();
    }

    /* Sector */

    public static RealmResults<Sector> getSectorsByCrag(Crag crag) {
        return DatabaseHelper2.getSectorsByCrag(crag.getId());
    }

    public static RealmResults<Sector> getSectorsByCrag(Integer cragId) {
        // Sectors of one crag, matched on cragId and sorted by name.
        return GalraLioDataManager.getRealm().where(Sector.class).equalTo("cragId", cragId).sort("name", Sort.ASCENDING).findAll();
    }

    /* RouteGroup */

    public static RealmResults<RouteGroup> getRouteGroupsBySector(Integer sectorId) {
        // Same filter as getGroupsBySector but sorted by name instead of id.
        return GalraLioDataManager.getRealm().where(RouteGroup.class).equalTo("sectorId", sectorId).sort("name", Sort.ASCENDING).findAll();
    }

    public static Sector getSector(Sector sector) {
        // Re-reads by id, turning a detached Sector into the managed row or null.
        return DatabaseHelper2.getSector(sector.getId());
    }

    public static Sector getSector(Integer id) {
        return GalraLioDataManager.getRealm().where(Sector.class).equalTo("id", id).findFirst();
    }

    public static Sector getSector(Integer id, Realm realm) {
        return realm.where(Sector.class).equalTo("id", id).findFirst();
    }

    /* Sector */

    public static Photo getSectorPhoto(Photo photo) {
        return DatabaseHelper2.getSectorPhoto(photo.getId());
    }

    public static Photo getSectorPhoto(Integer id) {
        // Matches on id alone, the same query as getPhoto and getCragPhoto.
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", id).findFirst();
    }

    /* RouteGroup */

    public static RouteGroup getRouteGroup(RouteGroup group) {
        // Re-reads by id, so a detached group resolves to its managed row.
        return DatabaseHelper2.getRouteGroup(group.getId());
    }

    public static RouteGroup getRouteGroup(Integer id) {
        return GalraLioDataManager.getRealm().where(RouteGroup.class).equalTo("id", id).findFirst();
    }

    public static RouteGroup getRouteGroup(Integer id, Realm realm) {
        return realm.where(RouteGroup.class).equalTo("id", id).findFirst();
    }

    /* Photo */

    public static RealmResults<Photo> getSectorPhotos(Sector sector) {
        return DatabaseHelper2.getSectorPhotos(sector.getId());
    }

    public static RealmResults<Photo> getSectorPhotos(Integer sectorId) {
        // Photos of one sector by sectorId, in ascending id order like the crag and route photo
        // lists.
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo("sectorId", sectorId).sort("id", Sort.ASCENDING).findAll();
    }

    /* Route */

    public static RealmResults<Route> getRoutesByCrag(Crag crag) {
        return DatabaseHelper2.getRoutesByCrag(crag.getId());
    }

    public static RealmResults<Route> getRoutesByCrag(Integer cragId) {
        // All routes whose cragId matches, across every sector of that crag, sorted by name.
        return GalraLioDataManager.getRealm().where(Route.class).equalTo("cragId", cragId).sort("name", Sort.ASCENDING).findAll();
    }

    public static RealmResults<Route> getRoutesBySector(Sector sector) {
        return DatabaseHelper2.getRoutesBySector(sector.getId());
    }

    public static RealmResults<Route> getRoutesBySector(Integer sectorId) {
        // Routes of one sector, matched on sectorId and sorted by name.
        return GalraLioDataManager.getRealm().where(Route.class).equalTo("sectorId", sectorId).sort("name", Sort.ASCENDING).findAll();
    }

    public static RealmResults<Route> getRoutesByGroup(RouteGroup group) {
        return DatabaseHelper2.getRoutesByGroup(group.getId());
    }

    public static RealmResults<Route> getRoutesByGroup(Integer routeGroupId) {
        // Routes within a group are ordered by routeGroupNumber rather than by name, unlike the
        // crag and sector route lists.
        return GalraLioDataManager.getRealm().where(Route.class).equalTo("routeGroupId", routeGroupId).sort("routeGroupNumber", Sort.ASCENDING).findAll();
    }

    public static RealmResults<RouteGroup> getGroupsBySector(Sector sector) {
        return DatabaseHelper2.getGroupsBySector(sector.getId());
    }

    public static RealmResults<RouteGroup> getGroupsBySector(Integer sectorId) {
        // Ordered by id, unlike getRouteGroupsBySector, which orders by name.
        return GalraLioDataManager.getRealm().where(RouteGroup.class).equalTo("sectorId", sectorId).sort("id", Sort.ASCENDING).findAll();
    }

    /* Photo */

    public static RealmResults<Photo> getRoutePhotos(Route route) {
        return DatabaseHelper2.getRoutePhotos(route.getId());
    }

    public static RealmResults<Photo> getRoutePhotos(Integer routeId) {
        // Photos linked to one route through routeId, in ascending id order.
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo("routeId", routeId).sort("id", Sort.ASCENDING).findAll();
    }

    /* Route */

    public static Route getRoute(Route route) {
        // Re-reads by id, so a detached Route resolves to its managed row or null.
        return DatabaseHelper2.getRoute(route.getId());
    }

    public static Route getRoute(Integer id) {
        return GalraLioDataManager.getRealm().where(Route.class).equalTo("id", id).findFirst();
    }

    public static Route getRoute(Integer id, Realm realm) {
        return realm.where(Route.class).equalTo("id", id).findFirst();
    }

    /* Photo */

    public static Photo getRoutePhoto(Photo photo) {
        return DatabaseHelper2.getRoutePhoto(photo.getId());
    }

    public static Photo getRoutePhoto(Integer id) {
        // Matches on id alone, like getPhoto, with no check on routeId.
        return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", id).findFirst();
    }

    /* PurchasedCrag */

    public static PurchasedCrag getPurchasedCrag(Crag crag) {
        // Matches on cragId only; a non-null result means a PurchasedCrag row exists for that
        // crag.
        return GalraLioDataManager.getRealm().where(PurchasedCrag.class).equalTo("cragId", crag.getId()).findFirst();
    }

    /* FavouriteCrag */

    public static FavouriteCrag getFavouriteCrag(Crag crag) {
        // Matches on cragId only; null means no FavouriteCrag row exists for that crag.
        return GalraLioDataManager.getRealm().where(FavouriteCrag.class).equalTo("cragId", crag.getId()).findFirst();
    }

    /* OfflineCrag */

    public static OfflineCrag getOfflineCrag(Crag crag) {
        // Matches on cragId only; null means no OfflineCrag row exists for that crag.
        return GalraLioDataManager.getRealm().where(OfflineCrag.class).equalTo("cragId", crag.getId()).findFirst();
    }

    public static OfflineSector getOfflineSector(Sector sector) {
        // Matches on sectorId only; null means no OfflineSector row exists for that sector.
        return GalraLioDataManager.getRealm().where(OfflineSector.class).equalTo("sectorId", sector.getId()).findFirst();
    }

    public static PurchasedSector getPurchasedSector(Sector sector) {
        // Matches on sectorId only; null means no PurchasedSector row exists for that sector.
        return GalraLioDataManager.getRealm().where(PurchasedSector.class).equalTo("sectorId", sector.getId()).findFirst();
    }

    public static RealmResults<PurchasedCrag> getPurchasedCrags() {
        // Unfiltered and unsorted, so the order is whatever Realm returns.
        return GalraLioDataManager.getRealm().where(PurchasedCrag.class).findAll();
    }

    public static RealmResults<PurchasedSector> getPurchasedSectors() {
        return GalraLioDataManager.getRealm().where(PurchasedSector.class).findAll();
    }

    /* ClimbedRoute */

    public static RealmResults<ClimbedRoute> getClimbedRoutes() {
        // Sorts through the route link: by the grade's numeric value, then by its french text to
        // order grades that share a value.
        return GalraLioDataManager.getRealm().where(ClimbedRoute.class).sort("route.grade.value", Sort.ASCENDING, "route.grade.french", Sort.ASCENDING).findAll();
    }

    public static RealmResults<ClimbedRoute> searchClimbedRoutes(String text) {
        // The or() calls join six conditions, so a row matches when the text appears in any field
        // reached through the route link: route, group, sector, crag or country name, or the
        // french grade; e.g. "font" matches a route named "Fontaine" and every route in a crag
        // whose name contains it.
        return GalraLioDataManager.getRealm().where(ClimbedRoute.class)
                .contains("route.name", text, Case.INSENSITIVE).or()
                .contains("route.routeGroup.name", text, Case.INSENSITIVE).or()
                .contains("route.sector.name", text, Case.INSENSITIVE).or()
                .contains("route.crag.name", text, Case.INSENSITIVE).or()
                .contains("route.crag.country.name", text, Case.INSENSITIVE).or()
                .contains("route.grade.french", text, Case.INSENSITIVE)
                .sort("route.grade.value", Sort.ASCENDING, "route.grade.french", Sort.ASCENDING)
                .findAll();
    }

    /* WishedRoute */

    public static RealmResults<WishedRoute> getWishedRoutes() {
        return GalraLioDataManager.getRealm().where(WishedRoute.class).sort("route.grade.value", Sort.ASCENDING, "route.grade.french", Sort.ASCENDING).findAll();
    }

    public static RealmResults<WishedRoute> searchWishedRoutes(String text) {
        // Same six-field or-search and grade sort as searchClimbedRoutes, applied to WishedRoute
        // rows.
        return GalraLioDataManager.getRealm().where(WishedRoute.class)
                .contains("route.name", text, Case.INSENSITIVE).or()
                .contains("route.routeGroup.name", text, Case.INSENSITIVE).or()
                .contains("route.sector.name", text, Case.INSENSITIVE).or()
                .contains("route.crag.name", text, Case.INSENSITIVE).or()
                .contains("route.crag.country.name", text, Case.INSENSITIVE).or()
                .contains("route.grade.french", text, Case.INSENSITIVE)
                .sort("route.grade.value", Sort.ASCENDING, "route.grade.french", Sort.ASCENDING)
                .findAll();
    }

    /* ClimbedRoute */

    public static ClimbedRoute getClimbedRoute(Route route) {
        return DatabaseHelper2.getClimbedRoute(route.getId());
    }

    public static ClimbedRoute getClimbedRoute(Integer routeId) {
        // Looks up by routeId; null means the route has no ClimbedRoute row.
        return GalraLioDataManager.getRealm().where(ClimbedRoute.class).equalTo("routeId", routeId).findFirst();
    }

    /* WishedRoute */

    public static WishedRoute getWishedRoute(Route route) {
        return DatabaseHelper2.getWishedRoute(route.getId());
    }

    public static WishedRoute getWishedRoute(Integer routeId) {
        // Looks up by routeId; null means the route has no WishedRoute row.
        return GalraLioDataManager.getRealm().where(WishedRoute.class).equalTo("routeId", routeId).findFirst();
    }

    /* User */

    public static User getLoggedInUser() {
        String loggedInEmail = GalraLioSharedPreferencesHelper.getLoggedInEmail();
        Integer loggedInId = GalraLioSharedPreferencesHelper.getLoggedInId();
        // Only the email is tested for null before the query; the id goes into the query as read.
        if (loggedInEmail == null) return null;
        // Email and id must both match, so a row with the same email but a different id is not
        // returned.
        User user = GalraLioDataManager.getRealm().where(User.class)
                .equalTo("email", loggedInEmail)
                .equalTo("id", loggedInId)
                .findFirst();
        if (user != null) {
            // copyFromRealm returns a detached User, a snapshot that does not follow later writes.
            return GalraLioDataManager.getRealm().copyFromRealm(user);
        } else {
            return null;
        }
    }

    public static User getLoggedInUser(Realm realm) {
        // Unlike the no-argument overload, this matches on email alone and returns the managed row
        // of the given realm, not a copy; the preference is read once for the null check and again
        // for the query.
        if (GalraLioSharedPreferencesHelper.getLoggedInEmail() == null) return null;
        return realm.where(User.class).equalTo("email", GalraLioSharedPreferencesHelper.getLoggedInEmail()).findFirst();
    }

    /* Grade */

    public static Grade getGrade(Integer id) {
        return GalraLioDataManager.getRealm().where(Grade.class).equalTo("id", id).findFirst();
    }

    public static Grade getGrade(Integer id, @Nonnull Realm realm) {
        return realm.where(Grade.class).equalTo("id", id).findFirst();
    }

    public static RealmResults<Grade> getGrades() {
        // Orders by numeric value, then by french text, the same order the climbed and wished
        // route lists use.
        return GalraLioDataManager.getRealm().where(Grade.class)
                .sort("value", Sort.ASCENDING, "french", Sort.ASCENDING)
                .findAll();
    }

    public static RealmResults<Grade> getLeadGrades() {
        // Keeps only grades with a uiaa value; getBoulderGrades does the same with hueco, so a
        // grade with both appears in both lists.
        return GalraLioDataManager.getRealm().where(Grade.class)
                .isNotNull("uiaa")
                .sort("value", Sort.ASCENDING, "french", Sort.ASCENDING)
                .findAll();
    }

    public static RealmResults<Grade> getBoulderGrades() {
        return GalraLioDataManager.getRealm().where(Grade.class)
                .isNotNull("hueco")
                .sort("value", Sort.ASCENDING, "french", Sort.ASCENDING)
                .findAll();
    }

    /* RouteComment */

    public static RealmResults<RouteComment> getRouteCommentsByRoute(Route route) {
        return DatabaseHelper2.getRouteCommentsByRoute(route.getId());
    }

    public static RealmResults<RouteComment> getRouteCommentsByRoute(Integer routeId) {
        // Comments on one route, newest first by createdAt.
        return GalraLioDataManager.getRealm().where(RouteComment.class).equalTo("routeId", routeId).sort("createdAt", Sort.DESCENDING).findAll();
    }

    public static RealmResults<Order> getOrders(Integer userId) {
        // Orders of one user, oldest first by createdAt.
        return GalraLioDataManager.getRealm().where(Order.class).equalTo("userId", userId).sort("createdAt", Sort.ASCENDING).findAll();
    }

    /* LastRefresh Stuff */

    public static boolean isCountriesRefreshNeeded() {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        // Calendar.add with HOUR rolls back into the previous day when needed, so at 03:00 the
        // cut-off is 19:00 the day before.
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        // The LastRefreshTime is built only to get its key, so the lookup uses the same key as the
        // record setCountriesLastRefresh builds from "countries".
        LastRefreshTime example = new LastRefreshTime("countries");
        // Returns true when no record with this key has refreshedAt at or after the cut-off,
        // including when no record exists; e.g. at 14:00 the cut-off is 06:00, a record stamped
        // 07:00 gives false and one stamped 05:00 gives true.
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setCountriesLastRefresh() {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Built with the same "countries" argument as isCountriesRefreshNeeded, so both use the
        // same key before saveAsync is called.
        LastRefreshTime lastRefreshTime = new LastRefreshTime("countries");
        lastRefreshTime.saveAsync();
    }

    public static boolean isGradesRefreshNeeded() {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        LastRefreshTime example = new LastRefreshTime("grades");
        // Same eight-hour cut-off and key lookup as isCountriesRefreshNeeded, for the key built
        // from "grades".
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setGradesLastRefresh() {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Built with the same "grades" argument as isGradesRefreshNeeded, so both use the same
        // key.
        LastRefreshTime lastRefreshTime = new LastRefreshTime("grades");
        lastRefreshTime.saveAsync();
    }

    public static boolean isRefreshNeeded(@Nonnull Country country) {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        // The key comes from a LastRefreshTime built from this country, so each country is checked
        // against its own records within the eight-hour window.
        LastRefreshTime example = new LastRefreshTime(country);
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setLastRefresh(@Nonnull Country country) {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Uses the same constructor as isRefreshNeeded(Country), so the saved record's key matches
        // the one queried there.
        LastRefreshTime lastRefreshTime = new LastRefreshTime(country);
        lastRefreshTime.saveAsync();
    }

    public static boolean isRefreshNeeded(@Nonnull Grade grade) {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        // Same per-object check as the Country version, with the key derived from the grade.
        LastRefreshTime example = new LastRefreshTime(grade);
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setLastRefresh(@Nonnull Grade grade) {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Uses the same constructor as isRefreshNeeded(Grade), keeping the keys equal.
        LastRefreshTime lastRefreshTime = new LastRefreshTime(grade);
        lastRefreshTime.saveAsync();
    }

    public static boolean isRefreshNeeded(@Nonnull Crag crag) {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        // Same per-object check, with the key derived from the crag.
        LastRefreshTime example = new LastRefreshTime(crag);
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setLastRefresh(@Nonnull Crag crag) {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Uses the same constructor as isRefreshNeeded(Crag), keeping the keys equal.
        LastRefreshTime lastRefreshTime = new LastRefreshTime(crag);
        lastRefreshTime.saveAsync();
    }

    public static boolean isRefreshNeeded(@Nonnull Sector sector) {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        // Same per-object check, with the key derived from the sector.
        LastRefreshTime example = new LastRefreshTime(sector);
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setLastRefresh(@Nonnull Sector sector) {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Uses the same constructor as isRefreshNeeded(Sector), keeping the keys equal.
        LastRefreshTime lastRefreshTime = new LastRefreshTime(sector);
        lastRefreshTime.saveAsync();
    }

    public static boolean isRefreshNeeded(@Nonnull RouteGroup group) {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        // Same per-object check, with the key derived from the route group.
        LastRefreshTime example = new LastRefreshTime(group);
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setLastRefresh(@Nonnull RouteGroup group) {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Uses the same constructor as isRefreshNeeded(RouteGroup), keeping the keys equal.
        LastRefreshTime lastRefreshTime = new LastRefreshTime(group);
        lastRefreshTime.saveAsync();
    }

    public static boolean isRefreshNeeded(@Nonnull Route route) {
        Calendar earliestMeaningfulRefreshTime = Calendar.getInstance();
        earliestMeaningfulRefreshTime.add(Calendar.HOUR, -8);
        // Same per-object check, with the key derived from the route.
        LastRefreshTime example = new LastRefreshTime(route);
        return GalraLioDataManager.getRealm().where(LastRefreshTime.class).equalTo("key", example.getKey()).greaterThanOrEqualTo("refreshedAt", earliestMeaningfulRefreshTime.getTime()).findFirst() == null;
    }

    public static void setLastRefresh(@Nonnull Route route) {
        Calendar refreshedAt = Calendar.getInstance();
        refreshedAt.add(Calendar.HOUR, -8);
        // Uses the same constructor as isRefreshNeeded(Route), keeping the keys equal.
        LastRefreshTime lastRefreshTime = new LastRefreshTime(route);
        lastRefreshTime.saveAsync();
    }

    public static Order getOrderByGoogleOrderId(@Nonnull String googlePlayOrderId) {
        // Finds a stored Order by its googlePlayOrderId; returns null when none matches.
        return GalraLioDataManager.getRealm().where(Order.class).equalTo("googlePlayOrderId", googlePlayOrderId).findFirst();
    }

    public static void deleteOrders() {
        // executeTransactionAsync runs the transaction on a background thread with its own Realm
        // and returns at once, so a query made right after this call can still see the orders.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every Order row, for all users.
                realm.delete(Order.class);
            }
        });
    }

    public static void deletePurchasedCrags() {
        // Same asynchronous whole-table delete, for every PurchasedCrag row.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(PurchasedCrag.class);
            }
        });
    }

    public static void deletePurchasedSectors() {
        // Same asynchronous whole-table delete, for every PurchasedSector row.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(PurchasedSector.class);
            }
        });
    }

    public static void deleteWishedRoutes() {
        // Same asynchronous whole-table delete, for every WishedRoute row.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(WishedRoute.class);
            }
        });
    }

    public static void deleteClimbedRoutes() {
        // Same asynchronous whole-table delete, for every ClimbedRoute row.
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ClimbedRoute.class);
            }
        });
    }



}
