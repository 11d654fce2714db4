/*
 * Shows one sector's route groups as markers on a Mapbox map, plus an optional parking marker for
 * the crag. onCreate starts the asynchronous map load and then fills crag, sector, routeGroups and
 * the selected group from intent extras or saved state. Once the style loads, the camera is fitted
 * to the points, markers are added, and symbol clicks go through selectSymbol. Selecting a group
 * swaps its icon to the selected image and shows an info card that opens RouteGroupsActivity.
 * Tapping the parking marker hands its coordinates to Google Maps navigation. symbolIds,
 * selectedSymbol and selectedRouteGroup are the state shared between marker creation and
 * selection.
 */
package com.galralio.ui.route_groups_map_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import com.mapbox.mapboxsdk.camera.CameraUpdate;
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
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;

import io.realm.RealmResults;

import java.util.LinkedHashMap;

public class RouteGroupsMapActivity extends BaseActivity<RouteGroupsMapPresenter> implements RouteGroupsMapMVP.View, LocationListener {

    /**
     * These keys are used both for incoming intent extras and for the saved instance state bundle,
     * so loadData reads either source the same way.
     */
    public static final String EXTRA_CRAG_ID = "cragId";
    public static final String EXTRA_SECTOR_ID = "sectorId";
    public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";
    public static final String EXTRA_ROUTE_ID = "routeId";

    /**
     * Group whose marker is highlighted. loadData sets it from the route group extra, and
     * selectSymbol replaces it.
     */
    private RouteGroup selectedRouteGroup;

    private Address selectedAddress;

    @BindView(R.id.cvRouteGroupInfo)
    CardView cvRouteGroupInfo;

    @BindView(R.id.tvRouteGroupName)
    TextView tvRouteGroupName;

    @BindView(R.id.tvNumberOfRoutes)
    TextView tvNumberOfRoutes;

    /**
     * Route groups of the sector. They are loaded only when a sector id is given, and both
     * addMarkers and zoomToMarkers iterate them.
     */
    private RealmResults<RouteGroup> routeGroups;

    private FusedLocationProviderClient mFusedLocationClient;

    private Location mLastLocation;
    private LocationRequest mLocationRequest;

    private FirebaseAnalytics mFirebaseAnalytics;

    private MapboxMap mapboxMap;
    private MapView mapView;

    // For storing marker metadata
    private LinkedHashMap<Symbol, RouteGroup> symbols = new LinkedHashMap<Symbol, RouteGroup>();
    /**
     * Maps symbol ids to their groups. selectSymbol looks symbols up here, and a miss means the
     * symbol is not a route group marker, as with the parking marker.
     */
    private LinkedHashMap<Long, RouteGroup> symbolIds = new LinkedHashMap<Long, RouteGroup>();
    /**
     * Currently highlighted marker. It is reset to its normal icon when another marker is
     * selected.
     */
    private Symbol selectedSymbol;

    @Override
    protected RouteGroupsMapPresenter createPresenter() {
        return new RouteGroupsMapPresenter(this);
    }

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @OnClick({R.id.ivBack, R.id.rlBack})
    void ivBackOnClick(){
        onBackPressed();
    }

    public void search(String tagName){

    }

    public void loadSectorActivity(Sector sector){
        // Only the first route group is opened; a sector with no route groups does not open.
        loadRouteGroupsActivity(sector.getRouteGroups().isEmpty() ? null : sector.getRouteGroups().get(0));

    }

    /**
     * Does nothing when the activity is not started or there is no group. Otherwise it opens
     * RouteGroupsActivity with the group id as the only extra.
     */
    public void loadRouteGroupsActivity(RouteGroup routeGroup){

        if (!isStarted()) {
            return;
        }
        if (routeGroup == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), RouteGroupsActivity.class);
        intent.putExtra(EXTRA_ROUTE_GROUP_ID, routeGroup.getId());
        startActivity(intent);

    }

    /**
     * Renders a drawable resource into a new ARGB_8888 bitmap at its intrinsic size, so vector
     * images can be registered as map icons.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        // Below Lollipop the drawable is wrapped and mutated before it is drawn.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * The interval, fastest interval and smallest displacement come from integer resources, so
     * tuning them needs no code change.
     */
    protected void createLocationRequest() {

        mLocationRequest = new LocationRequest();

        int UPDATE_INTERVAL = getResources().getInteger (R.integer.location_update_interval);
        int FASTEST_INTERVAL = getResources().getInteger (R.integer.location_update_fastest_interval);
        int DISPLACEMENT = getResources().getInteger (R.integer.location_update_smallest_displacement);

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.

        mLocationRequest.setInterval(UPDATE_INTERVAL);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        // Updates are delivered only after the device has moved at least DISPLACEMENT metres.
        mLocationRequest.setSmallestDisplacement(DISPLACEMENT);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    /**
     * The body runs only while mLocationRequest is null. After the first call the request exists,
     * so later calls return without building a request or registering the callback again.
     */
    public void startLocationUpdates() {

        if (mLocationRequest==null) {

            createLocationRequest();

            // Updates are requested only when fine location permission is granted.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback,
                        null /* Looper */);
            }

        }

    }

    /**
     * Without fine location permission the stored location is cleared. Otherwise the last known
     * location is fetched asynchronously and merged in the completion listener.
     */
    public void getCurrLocation(){

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
            this.mLastLocation = null;
        }else {

            mFusedLocationClient.getLastLocation().addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        // A result replaces the stored location only if it is at least as new. For
                        // example, a cached fix at time 1000 is ignored when a fix at time 2000 is
                        // already stored.
                        if (mLastLocation == null || task.getResult().getTime() >= mLastLocation.getTime()) {
                            mLastLocation = task.getResult();
                        }
                    } else {
                        // On failure or an empty result, this falls back to requesting continuous
                        // updates through the permission dispatcher.
                        Log.w(TAG, "getLastLocation:exception", task.getException());
                        RouteGroupsMapActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(RouteGroupsMapActivity.this);

                    }
                }
            });

        }

    }

    @Override
    public void onLocationChanged(Location location) {



            // The last-known lookup finishes asynchronously, but an older result does not
            // replace the location stored on the next line.
            RouteGroupsMapActivityPermissionsDispatcher.getCurrLocationWithPermissionCheck(this);
            mLastLocation = location;



    }

    /**
     * Receives the updates requested by startLocationUpdates. onDestroy unregisters it.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            for (Location location : locationResult.getLocations()) {
            }
        }
    };

    /**
     * Fills and shows the info card. Clicking the card opens the group's screen through
     * loadRouteGroupsActivity, which first checks that the activity is still started.
     */
    public void showRouteGroupInfo(RouteGroup routeGroup){

        routeGroup.getSector();


        cvRouteGroupInfo.setVisibility(View.VISIBLE);

        tvRouteGroupName.setText(routeGroup.getName());

        // The route count is formatted into the number_of_routes string resource.
        tvNumberOfRoutes.setText(getString(R.string.number_of_routes, routeGroup.getRouteCount()));

        cvRouteGroupInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                loadRouteGroupsActivity(routeGroup);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RouteGroupsMapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Skips the update once the activity is destroyed. The title is built on the UI thread from
     * crag and sector, which loadData sets.
     */
    public void refreshView() {

        if(isDestroyed()){
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvToolbarTitle.setText(crag.getName()+" / "+sector.getName());
            }
        });

    }

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    /**
     * Ids are kept as Integer so that null can mean absent. onSaveInstanceState writes only the
     * non-null ids.
     */
    private Integer cragId;
    private Integer sectorId;
    private Integer routeGroupId;
    private Integer routeId;

    private Crag crag;
    private Sector sector;
    private RouteGroup routeGroup;
    private Route route;


    /**
     * A missing key and a stored 0 both read as 0, which becomes null, so an id of 0 is never
     * looked up. Each remaining id is resolved through DatabaseHelper2 into its entity. A null
     * bundle leaves every field unchanged.
     */
    private void loadData(Bundle args) {

        if (args!=null) {

            cragId = args.getInt(EXTRA_CRAG_ID, 0);

            if(cragId!=null){
                if(cragId==0){
                    cragId=null;
                }
            }

            if(cragId!=null){
                crag = DatabaseHelper2.getCrag(cragId);
            }

            sectorId = args.getInt(EXTRA_SECTOR_ID, 0);

            if(sectorId!=null){
                if(sectorId==0){
                    sectorId=null;
                }
            }

            if(sectorId!=null){
                this.sector = DatabaseHelper2.getSector(sectorId);
                // routeGroups is set only here, so the markers and the zoom depend on a sector id
                // being present.
                this.routeGroups = DatabaseHelper2.getRouteGroupsBySector(sectorId);
            }

            routeGroupId = args.getInt(EXTRA_ROUTE_GROUP_ID, 0);

            if(routeGroupId!=null){
                if(routeGroupId==0){
                    routeGroupId=null;
                }
            }

            if(routeGroupId!=null){
                // The route group id sets both the page's group and the marker that addMarkers
                // highlights first.
                this.selectedRouteGroup = this.routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
            }

            routeId = args.getInt(EXTRA_ROUTE_ID, 0);

            if(routeId!=null){
                if(routeId==0){
                    routeId=null;
                }
            }

            if(routeId!=null){
                this.route = DatabaseHelper2.getRoute(routeId);
            }

        }

    }

    /**
     * Writes the ids under the same keys that loadData reads, so a recreated activity reloads the
     * same crag, sector, group and route.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        if(cragId!=null){
            outState.putInt(EXTRA_CRAG_ID, cragId);
        }
        if(sectorId!=null){
            outState.putInt(EXTRA_SECTOR_ID, sectorId);
        }
        if(routeGroupId!=null){
            outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
        }
        if(routeId!=null){
            outState.putInt(EXTRA_ROUTE_ID, routeId);
        }
        super.onSaveInstanceState(outState);

        // The map view stores its own state in the same bundle.
        mapView.onSaveInstanceState(outState);

    }

    /**
     * Rebuilds both lookup maps. For each group it registers a normal icon and a selected icon,
     * then creates a symbol at the group's coordinates. It highlights that symbol when its group
     * matches selectedRouteGroup.
     */
    private void addMarkers(@NonNull SymbolManager symbolManager, @NonNull Style style){
        symbols = new LinkedHashMap<Symbol, RouteGroup>();
        symbolIds= new LinkedHashMap<Long, RouteGroup>();

        for (RouteGroup routeGroup : routeGroups) {

            String routeGroupName = routeGroup.getRouteNameNumber();

            // The label color falls back to white when the group has no routes. Otherwise it is
            // the grade color of the group's first route.
            int colorResource = R.color.white;

            if(routeGroup.getRoutes().size()>0) {

                colorResource = routeGroup.getRoutes().get(0).getGrade().getColorRes();
            }

            Bitmap mapImage = getBitmapFromVectorDrawable(getContext(), R.drawable.v3_poi_grey);

            // Icons are scaled to 30 by 40 density-independent pixels, for example 90 by 120
            // pixels at density 3.
            mapImage = Bitmap.createScaledBitmap(mapImage,
                    (int) (30 * getResources().getDisplayMetrics().density),
                    (int) (40 * getResources().getDisplayMetrics().density), false);

            mapImage= drawTextToBitmap(mapImage,routeGroupName,colorResource);

            // Image ids are keyed by group id, so each group has its own image pair.
            style.addImage(("marker_"+routeGroup.getId()), mapImage);

            mapImage = getBitmapFromVectorDrawable(getContext(), R.drawable.v3_poi_grey_selected);

            mapImage = Bitmap.createScaledBitmap(mapImage,
                    (int) (30 * getResources().getDisplayMetrics().density),
                    (int) (40 * getResources().getDisplayMetrics().density), false);

            mapImage= drawTextToBitmap(mapImage,routeGroupName,colorResource);

            style.addImage(("marker_selected_"+routeGroup.getId()), mapImage);

            Symbol symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(new LatLng(routeGroup.getLatitude(), routeGroup.getLongitude()))
                    .withIconImage("marker_"+routeGroup.getId())
                    .withIconSize(1.0f)
                    .withDraggable(false)
            );
            // Both maps are filled for each symbol; selectSymbol reads only symbolIds.
            symbols.put(symbol,routeGroup);
            symbolIds.put(symbol.getId(),routeGroup);

            // Selection runs after the symbol has been put into symbolIds, because selectSymbol
            // looks it up there.
            if(selectedRouteGroup!=null) {
                if (routeGroup.getId().equals(selectedRouteGroup.getId())) {
                    selectSymbol(symbolManager,symbol);
                }
            }

        }

        // The parking icon is registered even when the crag has no parking coordinates. The
        // parking symbol is never put into symbolIds, so selecting it takes the navigation path in
        // selectSymbol.
        Bitmap mapImage = getBitmapFromVectorDrawable(getContext(), R.mipmap.v3_poi_parking);

        mapImage = Bitmap.createScaledBitmap(mapImage,
                (int) (32 * getResources().getDisplayMetrics().density),
                (int) (32 * getResources().getDisplayMetrics().density), false);

        style.addImage(("parking_place"), mapImage);

        if(crag.getParkingPlaceLatitude()!=null &&
                crag.getParkingPlaceLongitude()!=null) {
            Symbol symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(new LatLng(crag.getParkingPlaceLatitude(), crag.getParkingPlaceLongitude()))
                    .withIconImage("parking_place")
                    .withIconSize(1.0f)
                    .withDraggable(false)
            );
        }

    }

    /**
     * Shows the device location with a compass and makes the camera track it. This happens only
     * when location permission has been granted.
     */
    @SuppressWarnings( {"MissingPermission"})
    private void enableLocationComponent(@NonNull MapboxMap mapboxMap, Style loadedMapStyle) {
// Check if permissions are enabled
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

// Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

// Activate with a built LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

// Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

// Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

// Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);
        }
    }

    /**
     * Copies the source into a mutable bitmap and draws the label on it in bold, in the given
     * color, with a dark grey shadow. Returns null if any step throws, such as an unknown color
     * resource.
     */
    public Bitmap drawTextToBitmap(Bitmap source, String gText, int colorResource) {

        try {

            int textColor=ContextCompat.getColor(getContext(),colorResource);

            float scale = getResources().getDisplayMetrics().density;

            Bitmap.Config bitmapConfig =
                    source.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            source = source.copy(bitmapConfig, true);

            Canvas canvas = new Canvas(source);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setColor(textColor);
            // text size in pixels
            paint.setTextSize((int) (10 * scale));
            // text shadow
            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

            // draw text onto the Canvas
            Rect bounds = new Rect();
            paint.getTextBounds(gText, 0, gText.length(), bounds);
            // Worked example at density 3 with a 90 by 120 icon and a 30 by 30 text box: x = (90 -
            // 30) / 6 = 10 and y = (120 + 30) / 5 = 30. Both are multiplied by density again, so
            // the text is drawn at 30 and (30 - 8) * 3 = 66 pixels.
            int x = (source.getWidth() - bounds.width()) / 6;
            int y = (source.getHeight() + bounds.height()) / 5;

            canvas.drawText(gText, x * scale, (y-8) * scale, paint);

            return source;

        }catch(Exception e){
            return null;
        }

    }

    /**
     * Fits the camera to every route group, plus the parking place when the crag has both of its
     * coordinates.
     */
    private void zoomToMarkers(MapboxMap mapboxMap) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        int points = 0;
        LatLng lastPoint = null;

        for(RouteGroup routeGroup: routeGroups){
            lastPoint = new LatLng(routeGroup.getLatitude(), routeGroup.getLongitude());
            builder.include(lastPoint);
            points++;
        }

        if(crag.getParkingPlaceLatitude()!=null &&
                crag.getParkingPlaceLongitude()!=null) {
            lastPoint = new LatLng(crag.getParkingPlaceLatitude(), crag.getParkingPlaceLongitude());
            builder.include(lastPoint);
            points++;
        }

        // With exactly one point there is no area to fit, so the camera pans to that point over
        // 2000 ms.
        if (points == 1) {
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(lastPoint), 2000);
            return;
        }

        LatLngBounds bounds = builder.build();

        // Padding is 32 dp on the left, top and right sides and 160 dp at the bottom. For example,
        // at density 2 this is 64 and 320 pixels.
        int padding= (int) (32 * getResources().getDisplayMetrics().density);

        CameraUpdate cu =
                CameraUpdateFactory.newLatLngBounds(bounds, padding,padding,padding, (int) (160 * getResources().getDisplayMetrics().density));

        mapboxMap.animateCamera(cu, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));

        // This contains the MapView in XML and needs to be called after the access token is configured.
        setContentView(R.layout.activity_route_groups_map);

        mapView = (MapView) findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        // The callback is asynchronous. Its style-loaded code reads routeGroups and crag, which
        // loadData sets at the end of onCreate.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull final MapboxMap mapboxMap) {
                mapboxMap.setStyle("mapbox://styles/mapbox/outdoors-v11", new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        // Map is set up and the style has loaded. Now you can add data or make other map adjustments

                        SymbolManager symbolManager = new SymbolManager(mapView, mapboxMap, style);

// Set non-data-driven properties, such as:
                        symbolManager.setIconAllowOverlap(true);
                        // Icons are drawn even where they overlap, and they do not stop other
                        // symbols from being placed.
                        symbolManager.setIconIgnorePlacement(true);

                        enableLocationComponent(mapboxMap,style);

                        // The camera is fitted before the markers are created. Both steps read the
                        // same routeGroups and crag.
                        zoomToMarkers(mapboxMap);

                        addMarkers(symbolManager,style);

// Select the symbol when it is clicked
                        symbolManager.addClickListener(new OnSymbolClickListener() {
                            @Override
                            public boolean onAnnotationClick(Symbol symbol) {
                                // Returning true marks the click as handled.
                                selectSymbol(symbolManager,symbol);
                                return true;
                            }
                        });

                    }
                });
            }
        });

        // Binds the annotated views that refreshView and showRouteGroupInfo write to.
        ButterKnife.bind(this);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Saved state takes priority over the intent extras when the activity is recreated.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

    }

    /**
     * Looks the symbol up in symbolIds. A miss is treated as the parking marker: when its
     * coordinates equal the crag's parking place, Google Maps navigation starts there. Otherwise
     * the previous selection gets its normal icon back, this symbol gets its selected icon, and
     * the info card shows the group.
     */
    private void selectSymbol(SymbolManager symbolManager, Symbol symbol){

        RouteGroup routeGroup = symbolIds.get(symbol.getId());

        if(routeGroup==null){
            LatLng latLng = symbol.getLatLng();
            if(crag.getParkingPlaceLatitude()!=null &&
                    crag.getParkingPlaceLongitude()!=null &&
                    crag.getParkingPlaceLatitude().equals(latLng.getLatitude()) &&
                    crag.getParkingPlaceLongitude().equals(latLng.getLongitude())) {
                // For example, coordinates 46.5 and 13.8 give google.navigation:q=46.5,13.8.
                Uri navUri = Uri.parse("google.navigation:q=" + crag.getParkingPlaceLatitude() + "," + crag.getParkingPlaceLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, navUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
            return;
        }

        // Restores the old icon by using selectedRouteGroup, which must still describe
        // selectedSymbol at this point.
        if(selectedSymbol!=null) {
            selectedSymbol.setIconImage("marker_"+selectedRouteGroup.getId());
            symbolManager.update(selectedSymbol);
        }

        Log.e(TAG+" latlng", symbol.getLatLng().toString());

        symbol.setIconImage("marker_selected_"+routeGroup.getId());
        symbolManager.update(symbol);
        symbolManager.setIconKeepUpright(true);

        // The symbol and the group are stored together, so the next selection can restore the
        // right icon.
        selectedSymbol = symbol;
        selectedRouteGroup = routeGroup;

        if(routeGroup!=null){
            showRouteGroupInfo(routeGroup);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // MapView needs the activity's lifecycle calls. The same forwarding follows in onResume,
        // onPause, onStop, onLowMemory and onDestroy.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is refreshed and the presenter updated on every resume, before the map
        // resumes.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFusedLocationClient != null) {
            // Unregisters the callback that startLocationUpdates registered.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

    }

}
