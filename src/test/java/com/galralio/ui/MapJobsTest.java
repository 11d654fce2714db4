/*
 * Exercises the Mapbox maps, both the Map tab of the main activity and MapActivity. It projects
 * coordinates to screen points, sends touch events there, then checks which info card appears and
 * what it says. Each test logs in, then also waits until the TheCrag tags time is set and no map
 * sync is running. Further tests check that a denied location request is not repeated after pause
 * and resume, and that Back on a second map does not show a node chosen on the first.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.ui.map_fragment.MapFragment;
import com.galralio.united.ui.list_activity.ListActivity;
import com.galralio.united.ui.map_activity.MapActivity;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The Map tab, the united map and the list it opens. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MapJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
        // Both conditions are awaited together, so no tap starts while a map sync is still in
        // progress.
        TestServers.await(() -> TheCragSharedPreferencesHelper.getTagsLastUpdatedAt() != null && !TheCragWebService.isMapSyncInProgress());
    }

    static MapboxMap mapboxMap(MapView map) {
        AtomicReference<MapboxMap> mapboxMap = new AtomicReference<>();
        // getMapAsync hands the map over in a callback, and the short idle lets that callback run.
        // If it has not run, the reference is still empty, null is returned, and the caller fails
        // on getProjection.
        map.getMapAsync(mapboxMap::set);
        Jobs.idle(10);
        return mapboxMap.get();
    }

    /** Taps the map where the place is (the map lays its markers out once the camera rests). */
    static void tap(MapView map, double latitude, double longitude) {
        // Converts the coordinates to a pixel through the map's current projection, so the tap
        // lands where the place is drawn for the camera at this moment.
        PointF at = mapboxMap(map).getProjection().toScreenLocation(new LatLng(latitude, longitude));
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and one point, which makes a tap of zero length with no
        // movement. The idle after them lets the map's click handling run on the main looper.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Jobs.idle(10);
    }

    /** Taps a premium crag, then (once the map rests in its new box) a TheCrag crag: each shows its card. */
    static void tapCragAndNode(View screen) throws InterruptedException {
        MapView map = screen.findViewById(R.id.mapView);
        View galraLioCard = screen.findViewById(R.id.cvGalraLioInfo), theCragCard = screen.findViewById(R.id.cvTheCragInfo);
        tap(map, 45.08, 14.17);
        assertEquals(View.VISIBLE, galraLioCard.getVisibility());
        assertTrue(Jobs.texts(galraLioCard).contains("Adriatic Cliffs"));
        // Thread.sleep moves wall-clock time, not Robolectric's looper clock. So anything the map
        // times against real time has passed before the second point is projected.
        Thread.sleep(1500);
        tap(map, 47.271, 11.402);
        assertEquals(View.VISIBLE, theCragCard.getVisibility());
        // The card's texts are passed as the failure message, so a missing name shows what the
        // card held instead.
        assertTrue(Jobs.texts(theCragCard).toString(), Jobs.texts(theCragCard).contains("Kalkwand"));
    }

    @Test
    public void mapTabShowsCragsAndNodesInItsBox() throws Exception {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        tapCragAndNode(TheCragJobsTest.tab(activity, MapFragment.class).getView());
    }

    @Test
    public void unitedMapShowsCragsAndNodesAndOpensTheList() throws Exception {
        MapActivity activity = Jobs.start(MapActivity.class, new Intent());
        tapCragAndNode(activity.getWindow().getDecorView());

        activity.findViewById(R.id.ivSearch).performClick();
        // The list is started with the Intent obtained through TheCragJobsTest.started(activity),
        // so it gets the extras from the search icon's click.
        ListActivity list = Jobs.start(ListActivity.class, TheCragJobsTest.started(activity));
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).containsAll(List.of("ON THECRAG", "PREMIUM CRAGS", "Austria", "Adriatic Cliffs")));
    }

    /** The Map tab asks for location; once the user denies it, pausing and resuming the screen does not ask again. */
    @Test
    public void mapTabDoesNotAskAgainForADeniedLocation() {
        // The activity is built by hand rather than with Jobs.start, so the controller stays at
        // hand for the pause and resume later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Jobs.idle(2000);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Reports both results as denied, straight to the activity, as the user's answer would
        // arrive.
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        screen.pause().resume();
        Jobs.idle(1000);
        // Identity is checked with assertSame: any new request after resume would replace the
        // shadow's last request, so the same object proves none was made.
        assertSame(asked, shadowOf(screen.get()).getLastRequestedPermission());
    }

    /** Back on a newly opened map leaves it: it does not pick the node chosen on another map. */
    @Test
    public void backOnANewMapDoesNotSelectAnotherMapsNode() throws Exception {
        // The first map's taps select a crag and a node. The second MapActivity then starts in the
        // same process, with that selection made before it.
        tapCragAndNode(Jobs.start(MapActivity.class, new Intent()).getWindow().getDecorView());
        MapActivity second = Jobs.start(MapActivity.class, new Intent());
        second.onBackPressed();
        // The TheCrag card staying GONE after Back shows the second map did not pick up the node
        // chosen on the first.
        Jobs.idle(10);
        assertEquals(View.GONE, second.findViewById(R.id.cvTheCragInfo).getVisibility());
    }
}
