/*
 * Walks the premium content from the Premium tab downward: crag lists, country filter, search and
 * bookmarks. It then covers the crag page with its details, offline switch and grade chart, and
 * the sector, route group, route and map screens. Tests open screens through Jobs helpers, where
 * each step is a real click and Jobs.next starts the Intent that click produced. Expected names,
 * counts and ids such as 10, 11, 12, 20 and 30 follow the data the test servers give the start's
 * sync. Locked content leads through a confirm dialog to SubscribeFeaturesActivity, and one test
 * registers a buyer to see a crag unlocked.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.ui.crag_info_activity.CragInfoActivity;
import com.galralio.ui.crags_map_activity.CragsMapActivity;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.route_group_fragment.RouteGroupFragment;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;
import com.galralio.ui.route_groups_map_activity.RouteGroupsMapActivity;
import com.galralio.ui.routes_activity.RoutesActivity;
import com.galralio.ui.sectors_activity.SectorsActivity;
import com.galralio.ui.sectors_map_activity.SectorsMapActivity;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.united.ui.galralio_fragment.GalraLioFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The Premium tab and the crag, sector and route group screens it leads to. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class PremiumContentJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
    }

    @Test
    public void premiumTabListsCragsAndFeatured() {
        GalraLioFragment premium = Jobs.premiumTab();
        RecyclerView crags = premium.getView().findViewById(R.id.rvCrags);
        // Both lists are counted through their adapters, not their child views, so items not yet
        // laid out still count: four crags and two featured ones.
        assertEquals(4, crags.getAdapter().getItemCount());
        // cragNames reads only laid-out rows, so index 0 is the top row shown.
        assertEquals("Adriatic Cliffs", Jobs.cragNames(premium).get(0));
        RecyclerView featured = premium.getView().findViewById(R.id.rvFeaturedCrags);
        assertEquals(2, featured.getAdapter().getItemCount());
    }

    @Test
    public void countryListShowsOnlyItsCrags() {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        // Builds a Premium fragment for the HU country with FUNCTION_NONE and swaps it into
        // flContent. commitNow attaches it at once, so its view exists during the idle that
        // follows.
        GalraLioFragment hungary = GalraLioFragment.newInstance(DatabaseHelper2.getCountry("HU"), GalraLioFragment.FUNCTION_NONE);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.flContent, hungary).commitNow();
        Jobs.idle(2000);
        RecyclerView crags = hungary.getView().findViewById(R.id.rvCrags);
        // Two crags here, against four in the full list, shows that the country list leaves out
        // the other crags.
        assertEquals(2, crags.getAdapter().getItemCount());
        assertEquals("Budai Rocks", Jobs.cragNames(hungary).get(0));
    }

    @Test
    public void searchNarrowsTheList() {
        GalraLioFragment premium = Jobs.premiumTab();
        premium.search("rocks");
        Jobs.idle(2000);
        // The lowercase query "rocks" matches "Budai Rocks" and leaves no other row.
        assertEquals(List.of("Budai Rocks"), Jobs.cragNames(premium));
    }

    @Test
    public void bookmarkMakesTheCragAFavourite() {
        GalraLioFragment premium = Jobs.premiumTab();
        RecyclerView crags = premium.getView().findViewById(R.id.rvCrags);
        // The top row's bookmark is expected to toggle crag 12. A second click on the same row
        // must turn the favourite back off.
        crags.getChildAt(0).findViewById(R.id.cbBookmark).performClick();
        // The same Crag object is checked after both clicks, so each toggle must show on it
        // without reading the crag again.
        Crag crag = DatabaseHelper2.getCrag(12);
        assertTrue(crag.isFavourite());
        crags.getChildAt(0).findViewById(R.id.cbBookmark).performClick();
        assertFalse(crag.isFavourite());
    }

    @Test
    public void cragMapPinsEachCragAndItsCardOpensTheCrag() {
        GalraLioFragment premium = Jobs.premiumTab();
        premium.getView().findViewById(R.id.ivMap).performClick();
        Activity map = Jobs.next(premium.getActivity());
        assertTrue(map instanceof CragsMapActivity);
        AtomicReference<GoogleMap> googleMap = new AtomicReference<>();
        ((SupportMapFragment) ((CragsMapActivity) map).getSupportFragmentManager().findFragmentById(R.id.flMap)).getMapAsync(googleMap::set);
        Map<String, Marker> pins = new HashMap<>();
        for (Marker marker : googleMap.get().getMarkers()) {
            // Markers are keyed by title, so two crags sharing one name would fold into one entry
            // and fail the size check below.
            pins.put(marker.getTitle(), marker);
        }
        // Expects one marker per stored crag, each within 1e-9 degrees of its crag's latitude and
        // longitude.
        assertEquals(DatabaseHelper2.getCrags().size(), pins.size());
        for (Crag crag : DatabaseHelper2.getCrags()) {
            assertEquals(crag.getLatitude(), pins.get(crag.getName()).getPosition().latitude, 1e-9);
            assertEquals(crag.getLongitude(), pins.get(crag.getName()).getPosition().longitude, 1e-9);
        }

        googleMap.get().performMarkerClick(pins.get("Budai Rocks"));
        assertEquals("Budai Rocks", ((TextView) map.findViewById(R.id.tvCragName)).getText().toString());
        map.findViewById(R.id.cvCragInfo).performClick();
        Activity crag = Jobs.next(map);
        assertTrue(crag instanceof CragActivity);
        // The opened CragActivity must carry cragId 11 for Budai Rocks. The 0 passed here is only
        // what getIntExtra returns when the extra is absent.
        assertEquals(11, crag.getIntent().getIntExtra("cragId", 0));
    }

    @Test
    public void cragShowsItsInfoPhotosLatestVideosAndComments() throws Exception {
        // Jobs.crag returns only after the pull to refresh has stopped. So the photos, videos and
        // route comments are loaded before the adapters are counted.
        CragActivity crag = Jobs.crag("Gerecse");
        List<String> shown = Jobs.texts(crag);
        assertTrue(shown.toString(), shown.contains("Gerecse Quarry"));
        assertTrue(shown.toString(), shown.contains("Hungary"));
        assertEquals(2, ((RecyclerView) crag.findViewById(R.id.rvPhotos)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) crag.findViewById(R.id.rvLatestVideos)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) crag.findViewById(R.id.rvLatestRouteComments)).getAdapter().getItemCount());
    }

    @Test
    public void offlineSwitchIsRefusedForALockedCragWithTheSubscribePrompt() throws Exception {
        CragActivity crag = Jobs.crag("Gerecse");
        Switch offline = crag.findViewById(R.id.swUseOffline);
        offline.performClick();
        // The switch stays off and no offline copy of crag 10 is stored. The prompt is then the
        // latest dialog, and yes leads on to SubscribeFeaturesActivity.
        assertFalse(offline.isChecked());
        assertNull(DatabaseHelper2.getOfflineCrag(DatabaseHelper2.getCrag(10)));
        Jobs.yes();
        assertTrue(Jobs.next(crag) instanceof SubscribeFeaturesActivity);
    }

    @Test
    public void offlineSwitchDownloadsAFreeCrag() throws Exception {
        // Budai is crag 11. Its switch asks for confirmation, and after yes both a stored offline
        // copy and a checked switch are expected.
        CragActivity crag = Jobs.crag("Budai");
        ((Switch) crag.findViewById(R.id.swUseOffline)).performClick();
        Jobs.yes();
        assertNotNull(DatabaseHelper2.getOfflineCrag(DatabaseHelper2.getCrag(11)));
        assertTrue(((Switch) crag.findViewById(R.id.swUseOffline)).isChecked());
    }

    @Test
    public void downloadSizeOfACragWithoutPhotosIsZero() {
        // A bare new Crag, never stored or filled in, must report 0L.
        assertEquals(0L, new Crag().getDownloadSize());
    }

    @Test
    public void cragInfoListsTheCragsDetails() throws Exception {
        // Jobs.click performs the click and starts whatever Intent it produced, so info is the
        // activity the info icon opened.
        Activity info = Jobs.click(Jobs.crag("Gerecse"), R.id.ivCragInfo);
        assertTrue(info instanceof CragInfoActivity);
        List<String> shown = Jobs.texts(info);
        assertTrue(shown.toString(), shown.contains("Limestone"));
    }

    @Test
    public void sectorsOfACragAndTheirMap() throws Exception {
        Activity sectors = Jobs.click(Jobs.crag("Gerecse"), R.id.btnViewSectors);
        assertTrue(sectors instanceof SectorsActivity);
        List<String> shown = Jobs.texts(sectors);
        // containsAll only asks that both sector names appear among the visible texts, in any
        // order.
        assertTrue(shown.toString(), shown.containsAll(List.of("Main Wall", "Quarry Roof")));

        Activity map = Jobs.click(sectors, R.id.ivSectorMap);
        assertTrue(map instanceof SectorsMapActivity);
        // Tapping where these coordinates are drawn must select Quarry Roof and make its sector
        // card visible.
        tapMap(map, new LatLng(47.632, 18.452));
        assertEquals(View.VISIBLE, map.findViewById(R.id.cvSectorInfo).getVisibility());
        assertEquals("Quarry Roof", ((TextView) map.findViewById(R.id.tvSectorName)).getText().toString());
    }

    /** Taps the Mapbox map where the point is drawn. */
    private static void tapMap(Activity activity, LatLng point) {
        MapView view = activity.findViewById(R.id.mapView);
        AtomicReference<MapboxMap> map = new AtomicReference<>();
        view.getMapAsync(map::set);
        // Half a second of looper time lets the map callback run before map.get() is used. Without
        // it the projection call throws on null.
        Jobs.idle(500);
        PointF at = map.get().getProjection().toScreenLocation(point);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // Up comes 50 ms after down, so this gesture lasts a short while, unlike the zero-length
        // tap in MapJobsTest.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Jobs.idle(500);
    }

    @Test
    public void routeGroupTopoIsLockedWithTheSubscribePrompt() throws Exception {
        RouteGroupsActivity groups = Jobs.routeGroups("Gerecse", 0);
        RouteGroupFragment page = Jobs.page(groups, "Left Pillar");
        // Without a purchase, the lock layout is visible and the routes list is GONE. Clicking the
        // lock, then yes, must lead to the subscribe screen.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.clTopoIsLocked1).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.rvRoutes).getVisibility());
        page.getView().findViewById(R.id.clTopoIsLocked1).performClick();
        Jobs.yes();
        assertTrue(Jobs.next(groups) instanceof SubscribeFeaturesActivity);
    }

    @Test
    public void purchasedCragShowsTheTopoAndItsRoutes() throws Exception {
        // Registers a new user who owns crag 10, then runs a full sync so the purchase reaches the
        // local store.
        Jobs.loginAsBuyerOf(10);
        Jobs.sync();
        // Returning from sync() is not taken as enough. The await also needs crag 10 marked
        // purchased and route group 30 stored.
        TestServers.await(() -> DatabaseHelper2.getCrag(10).isPurchased() && DatabaseHelper2.getRouteGroup(30) != null);
        RouteGroupsActivity groups = Jobs.routeGroups("Gerecse", 0);
        View page = Jobs.page(groups, "Left Pillar").getView();
        // An unlocked topo leaves the lock layout INVISIBLE, not GONE, and the route names then
        // appear among the page's visible texts.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.clTopoIsLocked1).getVisibility());
        assertTrue(Jobs.texts(page).containsAll(List.of("Morning Light", "Second Thought")));

        page.findViewById(R.id.ivPhoto).performClick();
        Activity photo = Jobs.next(groups);
        assertTrue(photo instanceof PhotoViewerActivity);
        assertTrue(Jobs.texts(photo).contains("Left Pillar"));
    }

    @Test
    public void routeGroupsMapAndRoutesList() throws Exception {
        RouteGroupsActivity groups = Jobs.routeGroups("Gerecse", 0);
        // The extra 1.5 s of looper time runs the pager's delayed work before the routes button is
        // clicked.
        Jobs.idle(1500);
        Activity routes = Jobs.click(groups, R.id.btnViewRoutes);
        assertTrue(routes instanceof RoutesActivity);
        assertTrue(Jobs.texts(routes).containsAll(List.of("Morning Light", "Second Thought")));

        // The map is opened from the same RouteGroupsActivity after the routes list. Jobs.next
        // takes the next Intent that groups starts, skipping the earlier one already consumed.
        Activity map = Jobs.click(groups, R.id.ivShowMap);
        assertTrue(map instanceof RouteGroupsMapActivity);
        tapMap(map, new LatLng(47.6311, 18.4511));
        assertEquals("Left Pillar", ((TextView) map.findViewById(R.id.tvRouteGroupName)).getText().toString());
    }

    @Test
    public void newUsersCragListsItsSectorsWithoutAPull() throws Exception {
        // the start's sync stores the crags with their sectors
        TestServers.await(() -> DatabaseHelper2.getSectorsByCrag(10).size() == 2);
        GalraLioFragment premium = Jobs.premiumTab();
        premium.search("Gerecse");
        Jobs.idle(2000);
        ((RecyclerView) premium.getView().findViewById(R.id.rvCrags)).getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        // No pull to refresh happens on this path, unlike Jobs.crag, so the sector names must come
        // from what the start's sync stored.
        Activity sectors = Jobs.click(Jobs.next(premium.getActivity()), R.id.btnViewSectors);
        assertTrue(Jobs.texts(sectors).toString(), Jobs.texts(sectors).containsAll(List.of("Main Wall", "Quarry Roof")));
    }

    @Test
    public void cragChartPutsItsRoutesInTheirGradeBands() throws Exception {
        CragActivity crag = Jobs.crag("Gerecse");
        List<String> counts = new java.util.ArrayList<>();
        // Reads the five row counts in order. The expected 0, 0, 2, 1, 0 places two routes in row
        // 3, one in row 4 and none elsewhere.
        for (int row : new int[]{R.id.tvRow1Count, R.id.tvRow2Count, R.id.tvRow3Count, R.id.tvRow4Count, R.id.tvRow5Count}) {
            counts.add(((TextView) crag.findViewById(row)).getText().toString());
        }
        assertEquals(List.of("0", "0", "2", "1", "0"), counts);
    }

    /** A sector passed to the sector list opens once; coming back to the list leaves it open. */
    @Test
    public void sectorListOpensAPassedSectorOnlyOnce() throws Exception {
        Jobs.crag("Gerecse"); // loads its sectors and route groups
        // Built through a controller with cragId 10 and sectorId 20, so its lifecycle can be
        // driven step by step afterwards.
        ActivityController<SectorsActivity> sectors = Robolectric.buildActivity(SectorsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SectorsActivity.class).putExtra("cragId", 10).putExtra("sectorId", 20)).setup();
        Jobs.idle(2000);
        // The first start must be RouteGroupsActivity. getNextStartedActivity also removes that
        // Intent from the shadow's queue, which the null check below depends on.
        assertEquals(RouteGroupsActivity.class.getName(), shadowOf(sectors.get()).getNextStartedActivity().getComponent().getClassName());
        // Pause, stop, restart, start and resume act out leaving the list and coming back. An
        // empty queue afterwards shows that no second start happened.
        sectors.pause().stop().restart().start().resume();
        Jobs.idle(2000);
        assertNull(shadowOf(sectors.get()).getNextStartedActivity());
    }

    /** A route group page made again from its saved state still shows its group. */
    @Test
    public void routeGroupPageKeepsItsGroupWhenRecreated() throws Exception {
        Jobs.crag("Gerecse"); // loads its sectors and route groups
        // Opens route group 30 directly. recreate() then replaces the activity with a new one
        // built from the saved state, and the page must still find its group.
        ActivityController<RouteGroupsActivity> groups = Robolectric.buildActivity(RouteGroupsActivity.class, new Intent(RuntimeEnvironment.getApplication(), RouteGroupsActivity.class).putExtra("routeGroupId", 30)).setup();
        Jobs.idle(1500);
        groups.recreate();
        Jobs.idle(1500);
        assertTrue(Jobs.texts(Jobs.page(groups.get(), "Left Pillar").getView()).contains("Left Pillar"));
    }

    /** A route group page asked for a group that is not stored closes instead of crashing (Android then skips its start). */
    @Test
    public void routeGroupPageOfAnUnknownGroupCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteGroupsActivity.class).putExtra("routeGroupId", 999999);
        // Only create() runs, not setup(). isFinishing being true right after onCreate shows the
        // activity finished itself for id 999999.
        assertTrue(Robolectric.buildActivity(RouteGroupsActivity.class, intent).create().get().isFinishing());
    }
}
