package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galralio.AppTestRunner;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.united.ui.list_activity.ListActivity;
import com.galralio.united.ui.map_activity.MapActivity;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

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
        TestServers.await(() -> TheCragSharedPreferencesHelper.getTagsLastUpdatedAt() != null && !TheCragWebService.isMapSyncInProgress());
    }

    /** Taps the map where the place is (the map lays its markers out once the camera rests). */
    static void tap(MapView map, double latitude, double longitude) {
        AtomicReference<MapboxMap> mapboxMap = new AtomicReference<>();
        map.getMapAsync(mapboxMap::set);
        Jobs.idle(10);
        PointF at = mapboxMap.get().getProjection().toScreenLocation(new LatLng(latitude, longitude));
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Jobs.idle(10);
    }

    @Test
    public void unitedMapShowsNodesAndCragsAndOpensTheList() throws Exception {
        MapActivity activity = Jobs.start(MapActivity.class, new Intent());
        MapView map = activity.findViewById(R.id.mapView);
        View galraLioCard = activity.findViewById(R.id.cvGalraLioInfo), theCragCard = activity.findViewById(R.id.cvTheCragInfo);
        Thread.sleep(1500);
        Jobs.idle(100);
        for (String n : new String[]{"theCragNodeIdSymbolHashMap", "galraLioCragIdCragHashMap", "lastLatLngBounds", "timer"}) { java.lang.reflect.Field f = MapActivity.class.getDeclaredField(n); f.setAccessible(true); System.out.println(n + " " + f.get(activity)); }
        tap(map, 45.08, 14.17);
        System.out.println("G " + Jobs.texts(galraLioCard) + " " + galraLioCard.getVisibility());
        for (String n : new String[]{"theCragNodeIdSymbolHashMap", "galraLioCragIdCragHashMap", "lastLatLngBounds"}) { java.lang.reflect.Field f = MapActivity.class.getDeclaredField(n); f.setAccessible(true); System.out.println(n + " " + f.get(activity)); }
        System.out.println(com.galralio.thecrag.data.TheCragDataManager.getRealm().where(com.galralio.thecrag.model.NodeDetail.class).findAll().stream().map(d -> d.getName() + "@" + d.getLatitude() + "," + d.getLongitude() + " d" + d.getDepth()).collect(java.util.stream.Collectors.toList()));
        tap(map, 47.271, 11.402);
        System.out.println("T " + Jobs.texts(theCragCard) + " " + theCragCard.getVisibility());

        activity.findViewById(R.id.ivSearch).performClick();
        Activity list = Jobs.next(activity);
        System.out.println("L " + Jobs.texts(list));
    }
}
