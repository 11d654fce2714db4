/*
 * Shows the sectors of one crag as map markers, plus its parking place, and lets the user pick a
 * sector to see its name and route count and open its route groups. onCreate reads the crag,
 * sector, route group and route ids from the launch intent or from saved state, loads the matching
 * records through DatabaseHelper2, and starts map setup. Once the map style loads, the map frames
 * all points, creates the markers and sends marker taps to selectSymbol. Selection swaps marker
 * images and fills the info card, while a tap on the parking marker opens Google Maps navigation.
 * The location helpers are reached through SectorsMapActivityPermissionsDispatcher.
 */
package com.galralio.ui.sectors_map_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.AnalyticsHelper;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;

import io.realm.RealmResults;

import java.util.LinkedHashMap;

public class SectorsMapActivity extends BaseActivity<SectorsMapPresenter> implements SectorsMapMVP.View, LocationListener {

    /**
     * Bundle keys shared by the launch intent and onSaveInstanceState; each holds an int id, and 0
     * or absence means none.
     */
    public static final String EXTRA_CRAG_ID = "cragId";
    public static final String EXTRA_SECTOR_ID = "sectorId";
    public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";
    public static final String EXTRA_ROUTE_ID = "routeId";

    @BindView(R.id.ivBack)
        ImageView ivBack;

    @BindView(R.id.tvToolbarTitle)
        TextView tvToolbarTitle;

    @BindView(R.id.cvSectorInfo)
            CardView cvSectorInfo;

    @BindView(R.id.tvSectorName)
            TextView tvSectorName;

    @BindView(R.id.tvNumberOfRoutes)
            TextView tvNumberOfRoutes;

    /**
     * Both the back arrow and the toolbar icon leave the screen through the normal back behaviour.
     */
    @OnClick({R.id.ivBack, R.id.ivIcon})
    void ivBackOnClick() {
        onBackPressed();
    }

    private MapView mapView;

    private Crag crag;
    private Sector sector;
    private RouteGroup routeGroup;
    private Route route;

    /**
     * Null when the matching extra was missing or 0; onSaveInstanceState writes only the non-null
     * ones back.
     */
    private Integer cragId;
    private Integer sectorId;
    private Integer routeGroupId;
    private Integer routeId;

    /**
     * Sector whose marker is highlighted. It is seeded from the sector extra so addMarkers can
     * preselect it, and selectSymbol updates it afterwards.
     */
    private Sector selectedSector;
    private Address selectedAddress;

    /**
     * Marker that currently shows the magenta image; selectSymbol resets it to green using
     * selectedSector's name before moving the selection.
     */
    private Symbol selectedSymbol;
    private LinkedHashMap<Symbol, Sector> symbols = new LinkedHashMap<>();

    /**
     * Maps Mapbox symbol ids to sectors for tap lookup. The parking marker is never added, and
     * that absence is how selectSymbol tells it apart.
     */
    private LinkedHashMap<Long, Sector> symbolIds = new LinkedHashMap<>();

    /**
     * All sectors of the crag, set in loadData; zoomToMarkers and addMarkers both iterate it.
     */
    private RealmResults<Sector> sectors;

    private LocationRequest mLocationRequest;

    private FirebaseAnalytics mFirebaseAnalytics;

    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLastLocation;

    /**
     * Registered by startLocationUpdates and removed in onDestroy.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            for (Location location : locationResult.getLocations()) {
            }
        }
    };


    @Override
    protected SectorsMapPresenter createPresenter() {
        return new SectorsMapPresenter(this);
    }

    /**
     * Opens the first route group of the sector. A sector with no route groups passes null, which
     * loadRouteGroupsActivity ignores.
     */
    public void loadSectorActivity(Sector sector) {
        loadRouteGroupsActivity(sector.getRouteGroups().isEmpty() ? null : sector.getRouteGroups().get(0));
    }

    /**
     * Does nothing unless isStarted reports true and a group is given, so taps that arrive after
     * the screen stops launch nothing.
     */
    public void loadRouteGroupsActivity(RouteGroup routeGroup) {

        if (!isStarted()) {
            return;
        }
        if (routeGroup == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), RouteGroupsActivity.class);
        intent.putExtra("routeGroupId", routeGroup.getId());
        startActivity(intent);
    }

    /**
     * Renders a drawable, including a vector one, into a new ARGB_8888 bitmap at its intrinsic
     * size, because Mapbox style images are bitmaps. Before Lollipop the drawable is wrapped and
     * mutated through DrawableCompat first.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable with empty bounds draws nothing; covering the whole canvas draws it at full
        // bitmap size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }


    /**
     * Builds a high-accuracy request from integer resources: the update interval, the fastest
     * interval and the smallest displacement, in the milliseconds and metres that LocationRequest
     * takes.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        int interval = this.getResources().getInteger(R.integer.location_update_interval);
        int fastestInterval = this.getResources().getInteger(R.integer.location_update_fastest_interval);
        int smallestDisplacement = this.getResources().getInteger(R.integer.location_update_smallest_displacement);

        mLocationRequest.setInterval(interval);
        mLocationRequest.setFastestInterval(fastestInterval);
        mLocationRequest.setSmallestDisplacement(smallestDisplacement);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Subscribes only on the call that first creates the request; once mLocationRequest is set,
     * later calls do nothing. The fine-location check guards the subscription call itself.
     */
    public void startLocationUpdates(){

        if(mLocationRequest == null){

            createLocationRequest();

            if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){

                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback,
                        null);
            }
        }

    }

    /**
     * Reads the fused provider's last known location into mLastLocation, and clears it when
     * fine-location permission is missing. If the lookup fails or yields no fix, it falls back to
     * asking for continuous updates through the dispatcher.
     */
    public void getCurrLocation() {

        if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            mLastLocation = null;
        } else {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(this.getActivity(), new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLastLocation = task.getResult();
                            } else {
                                Log.w(TAG, "getLastLocation:exception", task.getException());
                                SectorsMapActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(SectorsMapActivity.this);
                            }
                        }
                    });
        }
    }

    /**
     * Stores the reported fix, then also requests a fresh last known location through the
     * permission check. That asynchronous result overwrites mLastLocation when it arrives.
     */
    @Override
    public void onLocationChanged(Location location) {
        SectorsMapActivityPermissionsDispatcher.getCurrLocationWithPermissionCheck(SectorsMapActivity.this);
        mLastLocation = location;
    }


    /**
     * Fills and shows the info card. Its click listener is replaced each time, so a tap always
     * opens the most recently shown sector.
     */
    public void showSectorInfo(Sector sector) {

        cvSectorInfo.setVisibility(View.VISIBLE);

        tvSectorName.setText(sector.getName());
        tvNumberOfRoutes.setText(getString(R.string.number_of_routes, sector.getRouteCount()));

        cvSectorInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadSectorActivity(sector);
            }
        });

    }

    /**
     * Routes permission answers to the dispatcher, which resumes the location call that asked for
     * them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SectorsMapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Sets the toolbar title to the crag name on the UI thread, and is skipped once the activity
     * is destroyed. It reads crag directly, so it expects loadData to have found one.
     */
    public void refreshView() {

        if (isDestroyed()) return;

        runOnUiThread(new Runnable() {
            public void run() {

                String title = crag.getName();

                tvToolbarTitle.setText(title);

            }
        });

    }

    /**
     * Each id is read with a default of 0, and 0 becomes null, so a missing extra and an id of 0
     * are treated alike. sectors is set only when a crag id is present, and a null bundle leaves
     * every field unset.
     */
    private void loadData(Bundle bundle) {

        if (bundle != null) {

            cragId = bundle.getInt(EXTRA_CRAG_ID, 0);
            if (cragId == 0) cragId = null;

            if (cragId != null) {
                crag = DatabaseHelper2.getCrag(cragId);
                sectors = DatabaseHelper2.getSectorsByCrag(cragId);
            }

            sectorId = bundle.getInt(EXTRA_SECTOR_ID, 0);
            if (sectorId == 0) sectorId = null;

            if (sectorId != null) {
                sector = DatabaseHelper2.getSector(sectorId);
                selectedSector = sector;
            }

            routeGroupId = bundle.getInt(EXTRA_ROUTE_GROUP_ID, 0);
            if (routeGroupId == 0) routeGroupId = null;

            if (routeGroupId != null) {
                routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
            }

            routeId = bundle.getInt(EXTRA_ROUTE_ID, 0);
            if (routeId == 0) routeId = null;

            if (routeId != null) {
                route = DatabaseHelper2.getRoute(routeId);
            }

        }

    }

    /**
     * Saving the ids rather than the records lets onCreate reload everything through loadData
     * after recreation; mapView then stores its own state in the same bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (cragId != null) outState.putInt(EXTRA_CRAG_ID, cragId);
        if (sectorId != null) outState.putInt(EXTRA_SECTOR_ID, sectorId);
        if (routeGroupId != null) outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
        if (routeId != null) outState.putInt(EXTRA_ROUTE_ID, routeId);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Creates one marker per sector and registers a green and a magenta image for each, under
     * names built from the sector name, so selectSymbol can switch between them by name alone.
     * Sectors with the same name share image names, and the later addImage replaces the earlier
     * one with an identical bitmap.
     */
    private void addMarkers(SymbolManager symbolManager, Style style) {

        symbols = new LinkedHashMap<>();

        for (Sector sector : sectors) {
            Bitmap icon = getBitmapFromVectorDrawable(
                    this.getContext(), R.drawable.v3_poi_green);

            // Scales the icon to 30 by 40 density-independent pixels. At density 3.0 that is 90 by
            // 120 pixels, and the cast drops any fraction.
            icon = Bitmap.createScaledBitmap(icon, (int)(30 * this.getResources().getDisplayMetrics().density), (int)(40 * this.getResources().getDisplayMetrics().density), false);

            style.addImage("marker_" + sector.getName(), icon);

            icon = Bitmap.createScaledBitmap(getBitmapFromVectorDrawable(
                    this.getContext(), R.drawable.v3_poi_magenta), (int)(30 * this.getResources().getDisplayMetrics().density), (int)(40 * this.getResources().getDisplayMetrics().density), false);

            style.addImage("marker_selected_" + sector.getName(), icon);

            Symbol symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(new LatLng(sector.getLatitude(), sector.getLongitude()))
                    .withIconImage("marker_" + sector.getName())
                    .withIconSize(1f)
                    .withDraggable(false)
            );

            symbols.put(symbol,sector);
            // selectSymbol looks sectors up through this id map; the symbol-keyed map is kept
            // alongside it.
            symbolIds.put(symbol.getId(), sector);

            // Preselects the sector passed in the launch extras, turning its marker magenta and
            // showing its card as the map appears.
            if (selectedSector != null && sector.getId().equals(selectedSector.getId())) {
                selectSymbol(symbolManager, symbol);
            }

        }

        // The parking image is registered even when the crag has no parking coordinates; the
        // marker itself appears only when both coordinates are set.
        Bitmap icon = getBitmapFromVectorDrawable(
                this.getContext(), R.mipmap.v3_poi_parking);

        icon = Bitmap.createScaledBitmap(icon, (int)(32 * this.getResources().getDisplayMetrics().density), (int)(32 * this.getResources().getDisplayMetrics().density), false);

        style.addImage("parking_place", icon);

        // The parking symbol is not added to symbolIds, so tapping it reaches the no-sector branch
        // of selectSymbol.
        if (crag.getParkingPlaceLatitude() != null && crag.getParkingPlaceLongitude() != null) {
            Symbol symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(new LatLng(crag.getParkingPlaceLatitude(), crag.getParkingPlaceLongitude()))
                    .withIconImage("parking_place")
                    .withIconSize(1f)
                    .withDraggable(false)
            );
        }

    }

    /**
     * Shows the user's position with a compass-style puck and a tracking camera, but only when
     * location permission is already held; this method never asks for it.
     */
    private void enableLocationComponent(MapboxMap mapboxMap, Style loadedMapStyle) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

            locationComponent.setLocationComponentEnabled(true);

            locationComponent.setCameraMode(CameraMode.TRACKING);

            locationComponent.setRenderMode(RenderMode.COMPASS);
        }
    }

    /**
     * Frames every sector point, plus the parking place when it is set, with a two-second
     * animation. Fewer than two points cannot form bounds, so a single point is centred instead
     * and zero points leave the camera alone. With one sector and no parking, pointCount is 1 and
     * the camera pans to that sector.
     */
    private void zoomToMarkers(MapboxMap mapboxMap) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int pointCount = 0;
        LatLng lastPoint = null;

        for(Sector sector : sectors) {
            lastPoint = new LatLng(sector.getLatitude(), sector.getLongitude());
            builder.include(lastPoint);
            pointCount++;
        }
        if (crag.getParkingPlaceLatitude() != null && crag.getParkingPlaceLongitude() != null) {
            lastPoint = new LatLng(crag.getParkingPlaceLatitude(), crag.getParkingPlaceLongitude());
            builder.include(lastPoint);
            pointCount++;
        }

        if (pointCount < 2) {
            if (lastPoint != null) {
                mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(lastPoint), 2000);
            }
            return;
        }

        LatLngBounds latLngBounds = builder.build();

        int padding = (int)(32 * this.getResources().getDisplayMetrics().density);
        // Padding is 32 dp on the left, top and right and 160 dp at the bottom; at density 2.0
        // that is 64 and 320 pixels.
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding, padding, padding, (int)(160 * this.getResources().getDisplayMetrics().density)), 2000);
    }

    public void search(String query) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Mapbox access token is configured here. This needs to be called either in your application
        // object or in the same activity which contains the map view.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));

        // This contains the MapView in XML and needs to be called after the access token is configured.
        setContentView(R.layout.activity_sectors_map);

        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);

        // The map callbacks read crag, sectors and selectedSector, which loadData sets further
        // down this method.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                mapboxMap.setStyle("mapbox://styles/mapbox/outdoors-v11", new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        // Allowing overlap and ignoring placement makes every marker draw even
                        // where icons collide, instead of Mapbox hiding some of them.
                        SymbolManager symbolManager = new SymbolManager(mapView, mapboxMap, style);
                        symbolManager.setIconAllowOverlap(true);
                        symbolManager.setIconIgnorePlacement(true);

                        enableLocationComponent(mapboxMap, style);

                        // Framing uses the sector coordinates directly, so it does not depend on
                        // the markers created next.
                        zoomToMarkers(mapboxMap);

                        addMarkers(symbolManager, style);

                        symbolManager.addClickListener(new OnSymbolClickListener() {
                            @Override
                            public boolean onAnnotationClick(Symbol symbol) {

                                selectSymbol(symbolManager, symbol);

                                // Returning true marks the tap as handled.
                                return true;
                            }
                        });

                    }
                });
            }
        });

        ButterKnife.bind(this);

        // The location helpers all use this client.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this.getActivity());

        // Lets the layout extend under the system bars while keeping the insets stable.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // First launch reads the intent extras; after recreation the ids come from the state
        // written by onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        // The analytics event is sent only when a crag was found, and sector fields are added when
        // a sector was loaded too.
        if (crag != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
            bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());

            if (sector != null) {
                bundle.putInt(AnalyticsHelper.Param.SECTOR_ID, sector.getId());
                bundle.putString(AnalyticsHelper.Param.SECTOR_NAME, sector.getName());
            }

            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.SHOW_SECTOR_MAP, bundle);
        }



    }

    /**
     * Handles a tap on a marker, or its preselection. A symbol with no sector in symbolIds is
     * treated as the parking marker: if its position equals the crag's parking coordinates, it
     * opens Google Maps navigation and leaves the selection unchanged. Otherwise the previous
     * marker goes back to green, the new one turns magenta, and the card shows the new sector.
     */
    private void selectSymbol(SymbolManager symbolManager, Symbol symbol) {

        Sector sector = symbolIds.get(symbol.getId());

        if (sector == null) {

            // A symbol without a sector is the parking place: start navigation to it
            LatLng latLng = symbol.getLatLng();
            if (crag.getParkingPlaceLatitude() != null && crag.getParkingPlaceLongitude() != null && 
                            crag.getParkingPlaceLatitude().equals(latLng.getLatitude()) && 
                            crag.getParkingPlaceLongitude().equals(latLng.getLongitude())) {
                // The google.navigation scheme with q=lat,lng asks for navigation to that point,
                // and setPackage limits the intent to the Google Maps app.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + crag.getParkingPlaceLatitude() + "," + crag.getParkingPlaceLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }

            return;

        }

        // This must run before selectedSector is replaced below, because the green image name is
        // built from the old sector's name.
        if (selectedSymbol != null) {
            selectedSymbol.setIconImage("marker_" + selectedSector.getName());
            symbolManager.update(selectedSymbol);
        }

        Log.e(TAG + " latlng", symbol.getLatLng().toString() );

        symbol.setIconImage("marker_selected_" + sector.getName());
        symbolManager.update(symbol);
        symbolManager.setIconKeepUpright(true);

        selectedSymbol = symbol;
        selectedSector = sector;

        // sector is non-null at this point, so the card is shown for every sector selection.
        if (selectedSector != null) {
            showSectorInfo(selectedSector);
        }

    }


    /**
     * MapView needs each activity lifecycle call forwarded to it, as these overrides do.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshView();
        presenter.update();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Stops the location callback before the map is torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
