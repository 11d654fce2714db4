/*
 * Runs a full-screen Mapbox map that draws NodeDetail and Crag records as tappable symbols,
 * outlines the selected node's fence, and shows an info card with the device's distance to the
 * selected item. onCreate turns an optional view link into a node id, loadData resolves that id,
 * and startMap rebuilds the style, SymbolManager, fences, markers and listeners every time it
 * runs. Camera moves are debounced through a Timer and then reload markers for the visible region,
 * queried in grid cells. selectSymbol, refreshInfo and onBackPressed share the selection fields
 * and NODE_BACK_STACK. Location comes from the fused provider only while the activity is resumed,
 * and view updates are moved onto the UI thread first.
 */
package com.galralio.united.ui.map_activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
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
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.databinding.UnitedActivityMapBinding;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.DialogHelper;
import com.galralio.model2.Crag;
import com.galralio.thecrag.TheCragMarker;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.MapItem;
import com.galralio.thecrag.model.MapSummaryLocation;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.WebCover;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.tools.BillingHelper;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.united.ui.list_activity.ListActivity;
import com.galralio.united.ui.profile_activity.ProfileActivity;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The generic parameter ties this view to MapPresenter, which createPresenter builds with this
 * activity; the presenter is asked to load a node when only its id is known, to start the sync on
 * start and to update on resume.
 */
public class MapActivity extends BaseActivity<MapPresenter> implements MapMVP.View {

    /**
     * Every fence source and layer id is a prefix plus the node id, so removeFences can find and
     * drop all of them by prefix alone; node 42 gets fencesource_42, fencelayer_42, linesource_42
     * and linelayer_42.
     */
    private static final String FENCE_SOURCE_PREFIX = "fencesource_";
    private static final String FENCE_LAYER_PREFIX = "fencelayer_";
    private static final String LINE_SOURCE_PREFIX = "linesource_";
    private static final String LINE_LAYER_PREFIX = "linelayer_";

    private BillingHelper mBillingHelper;

    /**
     * Polygon rings of the first fence seen, either from loadData or from the first addFence call;
     * POINTS holds OUTER_POINTS as its only ring, and addFence replaces both only while POINTS is
     * still empty.
     */
    List<List<Point>> POINTS = new ArrayList<>();
    List<Point> OUTER_POINTS = new ArrayList<>();

    /**
     * Both come from the most recent onStyleLoaded and are replaced on every startMap; the fence
     * and marker helpers return early while they are still null.
     */
    private Style style;
    private SymbolManager symbolManager;

    private FirebaseAnalytics mFirebaseAnalytics;
    private UnitedActivityMapBinding binding;
    /**
     * Visible region at the last camera change; the debounce timer logs it from its own thread and
     * then re-reads it on the UI thread before reloading markers.
     */
    private LatLngBounds lastLatLngBounds;

    /**
     * Root node of this screen, taken from saved state, intent extras or a parsed link; a stored 0
     * is turned back into null in loadData.
     */
    private Long nodeId;

    /**
     * nodeDetail is the root record for nodeId; selectedChildNodeDetail and selectedCrag hold the
     * current selection, and selectSymbol clears one whenever it sets the other.
     */
    private NodeDetail nodeDetail;
    private NodeDetail selectedChildNodeDetail;
    private Crag selectedCrag;
    /**
     * Debounce timer for camera changes; each change cancels the previous Timer and schedules a
     * new one, so only the last change in a burst reloads markers.
     */
    private volatile Timer timer;

    private static Boolean metadatasLoaded;
    /**
     * Selected nodes in selection order, newest last; selectSymbol removes a node before re-adding
     * it so it never appears twice, and onBackPressed steps back through it before offering to
     * quit.
     */
    private final List<NodeDetail> NODE_BACK_STACK = new ArrayList<>();


    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_RELATIVE_TO = "relativeTo";
    /**
     * The referral code and the three open flags are set only from a view link in onCreate and are
     * acted on once the style has loaded at the end of startMap, where at most one action runs,
     * checked in the order profile, info, list.
     */
    private String referralCodeToRedeem;
    private boolean openGalraLioProfileRedeemCode = false;
    private boolean openTheCragNodeInfo = false;
    private boolean openTheCragNodeList = false;
    private String relativeTo;

    /**
     * Connectivity callbacks are posted onto the UI thread before the no-internet banner is shown
     * or hidden, because views may only be touched there.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(boolean isInternetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isInternetAvailable) {
                        binding.rlNoInternet.setVisibility(View.GONE);
                    } else {
                        binding.rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    /**
     * Registered in onStart and removed in onStop, so sync progress only reaches this screen while
     * it is started.
     */
    TheCragWebService.OnSyncChangeListener onTheCragSyncChangeListener = new TheCragWebService.OnSyncChangeListener() {


        @Override
        public void onMapSyncStart() {
            binding.clMapSync.setVisibility(View.VISIBLE);
        }

        @Override
        public void onMapSyncEnd(boolean isTopLevel) {
            // Once a sync ends the map is rebuilt with the new data; false keeps startMap from
            // flying the camera to the device position when nothing is selected.
            binding.clMapSync.setVisibility(View.GONE);
            startMap(false);
        }
    };

    /**
     * Symbol currently drawn with its selected icon; selectSymbol swaps its icon back to the
     * unselected image before selecting another symbol.
     */
    private Symbol selectedSymbol;

    /**
     * Node marker colours, reloaded from resources at the start of every addNodeDetailMarkers call
     * and read by addMarker when it draws the marker bitmaps.
     */
    int theCragMarkerBGColor;
    int theCragMarkerBGColorSelected;
    int theCragMarkerTextColor;
    int theCragMarkerTextColorSelected;

    /**
     * Node lookups that addMarker fills and addMarkers replaces with empty maps: symbol to node,
     * node id to symbol (also the already-shown check), node id to node, and symbol id to node,
     * which is what selectSymbol uses to resolve a click.
     */
    private LinkedHashMap<Symbol, NodeDetail> theCragSymbolNodeDetailHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, Symbol> theCragNodeIdSymbolHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, NodeDetail> theCragNodeIdNodeDetailHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, NodeDetail> theCragSymbolIdNodeDetailHashMap = new LinkedHashMap<>();
    /**
     * Crag lookups filled only by addMarkers; the second map is keyed by the symbol's id, which
     * lets selectSymbol tell a crag symbol from a node symbol.
     */
    private LinkedHashMap<Symbol, Crag> galraLioSymbolCragHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, Crag> galraLioCragIdCragHashMap = new LinkedHashMap<>();
    private MapboxMap mapboxMap;
    /**
     * Kept so startMap can unregister the previous listener before adding a new one; otherwise
     * each rebuild would stack another listener on the same map.
     */
    private MapboxMap.OnMapClickListener mapClickListener;
    private MapView.OnCameraDidChangeListener cameraDidChangeListener;

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Only the first location of each batch is used; the callback runs on the main looper passed
     * in startLocationUpdates, so it can update views directly.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Iterator<Location> it = locationResult.getLocations().iterator();
            if (it.hasNext()){
                Location location = it.next();
                updateDistance(location);
            }
        }
    };
    /**
     * Null until the first fix arrives; read by animateCameraToCurrentPosition, refreshView and
     * both info cards.
     */
    private Location lastLocation;
    /**
     * Set from the last permission result and checked in onResume, so a denial stops the app from
     * asking again until permission is granted some other way.
     */
    private boolean locationPermissionDenied;


    /**
     * Shows the distance on whichever info card matches the selection: a crag with coordinates is
     * checked first, then a selected node with coordinates; with no location, no selection or
     * missing coordinates, both distance rows are hidden.
     */
    protected void updateDistance(Location location) {
        if (isFinishing()) return;
        lastLocation = location;

        // The my-location button is shown only while a fix is known, since tapping it centres the
        // camera on lastLocation.
        if (location == null) {
            binding.ivMyLocation.setVisibility(View.GONE);
        } else {
            binding.ivMyLocation.setVisibility(View.VISIBLE);
        }

        if (location != null) {
            if (selectedCrag != null) {
                if (selectedCrag.getLatitude() != null && selectedCrag.getLongitude() != null) {
                    binding.cvGalraLioInfo.ivDistance.setVisibility(View.VISIBLE);
                    binding.cvGalraLioInfo.tvDistance.setVisibility(View.VISIBLE);

                    Location cragLocation = new Location("");
                    cragLocation.setLatitude(selectedCrag.getLatitude());
                    cragLocation.setLongitude(selectedCrag.getLongitude());
                    final float distance = cragLocation.distanceTo(location);

                    // Beyond 500 m the value is shown in kilometres: 1234 m passes 1.234 to
                    // distance_kilometers, while 420 m passes 420.0 to distance_meters, as does
                    // exactly 500 m.
                    if (distance > 500) {
                        binding.cvGalraLioInfo.tvDistance.setText(getString(R.string.distance_kilometers, distance / 1000));
                    } else {
                        binding.cvGalraLioInfo.tvDistance.setText(getString(R.string.distance_meters, distance));
                    }
                    // Returning here leaves the node card's distance row untouched, since only one
                    // card is visible at a time.
                    return;
                }
            }
        }

        // Reached only when no crag distance was shown, so a crag selection always takes priority
        // over a node selection.
        if (location != null) {
            if (selectedChildNodeDetail != null) {
                if (selectedChildNodeDetail.getLatitude() != null && selectedChildNodeDetail.getLongitude() != null) {
                    binding.cvTheCragInfo.ivDistance.setVisibility(View.VISIBLE);
                    binding.cvTheCragInfo.tvDistance.setVisibility(View.VISIBLE);

                    Location cragLocation = new Location("");
                    cragLocation.setLatitude(selectedChildNodeDetail.getLatitude());
                    cragLocation.setLongitude(selectedChildNodeDetail.getLongitude());
                    final float distance = cragLocation.distanceTo(location);

                    if (distance > 500) {
                        binding.cvTheCragInfo.tvDistance.setText(getString(R.string.distance_kilometers, distance / 1000));
                    } else {
                        binding.cvTheCragInfo.tvDistance.setText(getString(R.string.distance_meters, distance));
                    }
                    return;
                }
            }
        }

        // Falls through here when nothing could be measured, hiding the distance rows on both
        // cards.
        binding.cvGalraLioInfo.ivDistance.setVisibility(View.GONE);
        binding.cvGalraLioInfo.tvDistance.setVisibility(View.GONE);
        binding.cvTheCragInfo.ivDistance.setVisibility(View.GONE);
        binding.cvTheCragInfo.tvDistance.setVisibility(View.GONE);
    }

    /**
     * Uses the last known fix for a quick first distance and, when nothing is selected, flies to
     * it at zoom 7; live updates come separately from startLocationUpdates.
     */
    public void getCurrentLocation() {

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine location permission, null hides the my-location button and both
            // distance rows.
            updateDistance(null);
            return;
        }

        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The last known location can be null on a fresh device, in which case
                        // nothing changes until the update stream delivers a fix.
                        if (location != null) {
                            updateDistance(location);
                            if (selectedChildNodeDetail == null && selectedCrag == null)
                                animateCameraToCurrentPosition(7D);
                        }
                    }
                });
    }

    /**
     * Interval, fastest interval and smallest displacement come from integer resources, so they
     * can be tuned without code changes; the permission check comes after building the request and
     * before subscribing.
     */
    public void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Delivering on the main looper lets locationCallback touch views without posting to the
        // UI thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Called from onPause so no updates arrive while the activity is hidden; onResume subscribes
     * again.
     */
    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    protected void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter(this);
    }

    /**
     * Returns the screen to a free-browsing map: clears the root node, selection and pending
     * referral code, hides both cards and rebuilds the map, optionally flying to the device
     * position.
     */
    private void reset(boolean animateToCurrentPosition) {
        referralCodeToRedeem = null;
        nodeId = null;
        nodeDetail = null;
        selectedSymbol = null;
        selectedChildNodeDetail = null;
        selectedCrag = null;
        binding.cvGalraLioInfo.getRoot().setVisibility(View.GONE);
        binding.cvTheCragInfo.getRoot().setVisibility(View.GONE);
        startMap(animateToCurrentPosition);
    }

    /**
     * Opens another MapActivity rooted at the given node, so each level of drilling down gets its
     * own activity and back stack.
     */
    public void loadNodeViewerActivity(Long firstActiveNodeId) {

        if (isDestroyed() == true) return;
        if (firstActiveNodeId == null) return;

        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra(EXTRA_NODE_ID, firstActiveNodeId);
        startActivity(intent);
    }

    /**
     * Opens the node detail screen, carrying the id under the same extra key this activity reads.
     */
    public void loadNodeActivity(Long nodeId) {
        if (isFinishing()) return;
        if (nodeId == null) return;
        Intent intent = new Intent(this, NodeActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeId);
        startActivity(intent);
    }

    public void loadCragActivity(Crag crag) {
        if (isFinishing()) return;
        Intent intent = new Intent(this.getActivity(), CragActivity.class);
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    /**
     * Ignored unless the activity is started, so callbacks arriving after onStop do not launch
     * screens.
     */
    public void loadMapActivity(NodeDetail node) {
        if (this.isStarted() != true) return;
        Intent intent = new Intent(this.getActivity(), MapActivity.class);
        intent.putExtra(MapActivity.EXTRA_NODE_ID, node.getId());
        startActivity(intent);
    }

    /**
     * Finishes this activity after launching the list screen; a null detail opens the list without
     * a node id.
     */
    public void loadListActivity(NodeDetail detail) {
        if (this.isStarted() != true) return;
        Intent intent = new Intent(this.getActivity(), ListActivity.class);
        if (detail != null) intent.putExtra(EXTRA_NODE_ID, detail.getId());
        startActivity(intent);
        finish();
    }

    public void loadProfileActivity() {
        loadProfileActivity(null);
    }

    /**
     * A null code is still put as an extra, so the profile screen receives the key with no value.
     */
    public void loadProfileActivity(String referralCodeToRedeem) {
        if (this.isStarted() != true) return;
        Intent intent = new Intent(this.getActivity(), ProfileActivity.class);
        intent.putExtra("referralCodeToRedeem", referralCodeToRedeem);
        startActivity(intent);
    }

    /**
     * Posts to the UI thread because callers may run elsewhere; includeExpensiveOperations
     * rebuilds the whole map, otherwise only distance and the connectivity banner are refreshed.
     */
    protected void refreshView(boolean includeExpensiveOperations) {
        if (isDestroyed() == true) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (includeExpensiveOperations == true) {
                    startMap(true);
                }
                updateDistance(lastLocation);

                NodeDetail node = nodeDetail;
                if (ConnectionManager.isNetworkConnected() == true) {
                    binding.rlNoInternet.setVisibility(View.GONE);
                } else {
                    binding.rlNoInternet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reads the bundle chosen in onCreate (saved state, intent extras or a link bundle), resolves
     * nodeId to its stored NodeDetail and preselects it; a null bundle leaves all fields
     * unchanged.
     */
    protected void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key returns the default 0, which is mapped to null so a plain launch has
            // no root node.
            nodeId = savedInstanceState.getLong(EXTRA_NODE_ID, 0);
            if (nodeId == 0l) {
                nodeId = null;
            }

            if (nodeId != null) {
                nodeDetail = NodeDetail.get(nodeId);
            }

            relativeTo = savedInstanceState.getString(EXTRA_RELATIVE_TO, null);

            if (nodeDetail != null) {
                selectedChildNodeDetail = nodeDetail;
                RealmList<Double> fenceList = nodeDetail.getFence();
                // The fence is a flat list of longitude, latitude pairs: [10.0, 47.0, 10.5, 47.2]
                // becomes the points (10.0, 47.0) and (10.5, 47.2).
                for (int i = 0; i < fenceList.size(); i += 2) {
                    Double longitude = fenceList.get(i);
                    Double latitude = fenceList.get(i + 1);
                    OUTER_POINTS.add(Point.fromLngLat(longitude, latitude));
                }
                POINTS.add(OUTER_POINTS);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the root node id is saved; on recreation loadData rebuilds nodeDetail and the fence
        // from it.
        if (nodeId != null) {
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }

        super.onSaveInstanceState(outState);
        // The map view keeps its own state, such as camera position, in the same bundle and gets
        // it back in mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The Mapbox instance and access token have to be set before the layout containing the
        // MapView is inflated below.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));

        // Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());
        mFirebaseAnalytics.setCurrentScreen(this.getActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());

        binding = UnitedActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        View decor = window.getDecorView();
        // Lets the content draw behind the status bar while the bar keeps its own colour from
        // R.color.v3_status_bar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.v3_status_bar));


        // Must run before any other lifecycle call is forwarded to the map view, and receives the
        // map state saved in onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Saved state wins over intent extras; on a fresh start the block below may replace this
        // with a bundle built from a view link.
        Bundle newBundle = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();
        openGalraLioProfileRedeemCode = false;
        openTheCragNodeInfo = false;
        openTheCragNodeList = false;

        // Links are parsed only on a fresh start, so a recreated activity keeps its saved node
        // instead of reopening the link.
        if (savedInstanceState == null) {
            Intent receiverIntent = getIntent();
            String action = receiverIntent.getAction();
            if (action != null && action.contentEquals(Intent.ACTION_VIEW)) {
                Uri uri = receiverIntent.getData();
                String url = uri.toString();
                String subdomainText = getString(R.string.thecrag_link_catch_url);
                String galraLioPathStart1 = getString(R.string.galralio_link_catch_url1);
                Log.d(TAG, "action = " + action);
                Log.d(TAG, "url = " + uri.toString());

                Long linkNodeId = null;
                try {
                    // Two kinds of link are recognised by substring: the app's own referral links
                    // and node links under the configured subdomain.
                    if (url.contains(galraLioPathStart1)) {
                        // referral
                        if (url.contains(galraLioPathStart1 + "/referral")) {
                            openGalraLioProfileRedeemCode = true;
                            // A link ending in code=ABCDEFGHI yields ABCDEFG; a missing code= or
                            // fewer than seven characters throws, and the catch below swallows it.
                            String[] arr = url.split("code=", 2);
                            String codeKey = arr[1].trim();
                            referralCodeToRedeem = codeKey.substring(0, 7);
                        } else {
                            openGalraLioProfileRedeemCode = false;
                            referralCodeToRedeem = null;
                        }
                    } else if (url.contains(subdomainText)) {

                        // The node id is the second-to-last path segment: for a path ending in
                        // /12345/tlc, suffix is tlc and parent is 12345.
                        List<String> pathSegments = uri.getPathSegments();
                        String suffix = (pathSegments.get(pathSegments.size() - 1));
                        String parent = (pathSegments.get(pathSegments.size() - 2));

                        // A non-numeric parent, or fewer than two segments, throws before any flag
                        // is set and leaves linkNodeId null.
                        linkNodeId = Long.parseLong(parent);
                        if (url.contains(subdomainText + "/map")) {
                            // Map view
                            linkNodeId = Long.parseLong(parent);
                        } else if (url.contains(subdomainText + "/info")) {
                            // Info view
                            openTheCragNodeInfo = true;
                        } else if (url.contains(subdomainText + "/list")) {
                            // List view
                            openTheCragNodeList = true;
                        } else {
                            // Links under the subdomain that are neither map, info nor list views
                            // are not opened as a node.
                            linkNodeId = null;
                        }

                        if (suffix.contentEquals("tlc")) {
                            // Default
                        } else if (suffix.contentEquals("leaf")) {
                            // Leaf?
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure falls back to the plain intent extras below instead of
                    // crashing the launch.
                    e.printStackTrace();
                }

                // The parsed id is wrapped in a fresh bundle under EXTRA_NODE_ID, the same key
                // loadData reads from saved state.
                if (linkNodeId != null) {
                    newBundle = new Bundle();
                    newBundle.putLong(MapActivity.EXTRA_NODE_ID, linkNodeId);
                    newBundle.putString(MapActivity.EXTRA_RELATIVE_TO, relativeTo);
                } else {
                    newBundle = getIntent().getExtras();
                }
            } else {
                newBundle = getIntent().getExtras();
            }
        }

        // loadData must run before startMap so startMap can tell whether the root node is already
        // resolved.
        loadData(newBundle);

        // On recreation this call is skipped here.
        if (savedInstanceState == null) {
            startMap(true);
        }

        MapActivity activity = (MapActivity) this.getActivity();
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadListActivity(null);
            }
        });
        binding.ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProfileActivity();
            }
        });
        binding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the logo, title or powered-by text returns to free browsing and flies to
                // the device position.
                reset(true);
            }
        });
        binding.ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing the logo starts a sync; onTheCragSyncChangeListener shows the
                // banner and rebuilds the map when it ends.
                TheCragWebService.startSync(true);
                return true;
            }
        });
        binding.tvToolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(true);
            }
        });
        binding.tvPoweredBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(true);
            }
        });
        binding.ivMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centres on the last fix at zoom 10; with no fix, animateCameraToCurrentPosition
                // caps zoom at 3 and keeps the current target.
                animateCameraToCurrentPosition(10D);
            }
        });

        // The billing callbacks are all empty; this screen only forwards lifecycle events to the
        // helper.
        mBillingHelper = new BillingHelper(this, null, new BillingHelper.Callback() {


            @Override
            public void setPurchaseEnabled(boolean enabled) {
            }

            @Override
            public void setSelectedSubscription(String selectedSku) {
            }

            @Override
            public void setMonthlyPrice(Double price, String priceFormatted) {
            }

            @Override
            public void setQuarterlyPrice(Double price, String priceFormatted) {
            }

            @Override
            public void setHalfYearlyPrice(Double price, String priceFormatted) {
            }

            @Override
            public void setYearlyPrice(Double price, String priceFormatted) {
            }

            @Override
            public void refreshView() {
            }

            @Override
            public void showAlert(String title, String message) {
            }

            @Override
            public void loadSubscribeFinishedActivity() {
            }
        });

        mBillingHelper.onCreate(savedInstanceState);
    }

    /**
     * Called through MapActivityPermissionsDispatcher from onStyleLoaded, and does nothing until
     * location permission is granted; it then follows the device in tracking mode with a compass
     * puck.
     */
    protected void enableLocationComponent(Style loadedMapStyle) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate with a built LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle).build()
            );

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);
        }
    }

    /**
     * Builds the whole map for the current state: style, symbol manager, fences, markers,
     * listeners and camera, then runs any pending link action; it may run many times per activity.
     */
    protected void startMap(boolean includeExpensiveOperations) {

        // When only the id is known, loading is left to presenter.startMap with the same flags and
        // this call returns without touching the map.
        if (nodeDetail == null && nodeId != null) {
            presenter.startMap(nodeId, includeExpensiveOperations, relativeTo);
            return;
        }

        binding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                // Stored so helpers called outside this callback (fences, zooms, camera) can reach
                // the map; they return early while it is still null.
                MapActivity.this.mapboxMap = mapboxMap;

                if (mapClickListener != null) {
                    mapboxMap.removeOnMapClickListener(mapClickListener);
                }
                // A tap on empty map hides both info cards and all fences; returning false lets
                // other click listeners still see the tap.
                mapClickListener = new MapboxMap.OnMapClickListener() {
                    @Override
                    public boolean onMapClick(@NonNull LatLng point) {
                        hideInfo();
                        removeFences();
                        return false;
                    }
                };
                mapboxMap.addOnMapClickListener(mapClickListener);

                mapboxMap.setStyle("mapbox://styles/mapbox/outdoors-v11", new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style loadedMapStyle) {

                        // Stored before anything else, because removeFences, addFence and
                        // addMarker all read the field rather than the callback argument.
                        style = loadedMapStyle;

                        MapActivityPermissionsDispatcher.enableLocationComponentWithPermissionCheck(MapActivity.this, loadedMapStyle);

                        // The previous manager is destroyed before a new one is built for the new
                        // style, so its symbols and listeners do not linger.
                        if (symbolManager != null) {
                            symbolManager.onDestroy();
                        }
                        symbolManager = new SymbolManager(binding.mapView, mapboxMap, loadedMapStyle);
                        // Icons always draw and never hide other symbols, while labels that would
                        // collide are dropped.
                        symbolManager.setIconAllowOverlap(true);
                        symbolManager.setTextAllowOverlap(false);
                        symbolManager.setIconIgnorePlacement(true);

                        // The private overload enables the puck only when both fine and coarse
                        // location are granted.
                        enableLocationComponent(mapboxMap, loadedMapStyle);

                        // Clears fence ids left from earlier builds so addFence can add the same
                        // ids again without a duplicate-id failure.
                        removeFences();

                        // Root Node
                        if (nodeDetail != null) {
                            // The root node becomes the selection and the bottom of
                            // NODE_BACK_STACK, so back presses end on it.
                            selectedChildNodeDetail = nodeDetail;
                            if (!NODE_BACK_STACK.contains(selectedChildNodeDetail)) {
                                NODE_BACK_STACK.add(selectedChildNodeDetail);
                            }

                            addFence(nodeDetail); // root
                            RealmResults<NodeDetail> nodeDetailList = nodeDetail.getChildNodes();
                            // Child fences are drawn only when the root has a top-level crag node
                            // id.
                            if (nodeDetail.getTopLevelCragNodeId() != null) {
                                for (NodeDetail childNodeDetail : nodeDetailList) {
                                    addFence(childNodeDetail);
                                }
                            }
                        }

                        addMarkers(symbolManager, loadedMapStyle);

                        // Select the symbol on click
                        symbolManager.addClickListener(new OnSymbolClickListener() {
                            @Override
                            public boolean onAnnotationClick(Symbol symbol) {
                                // Every symbol click goes through selectSymbol; returning true
                                // marks the click as handled by the symbol.
                                selectSymbol(symbolManager, symbol);
                                return true;
                            }
                        });

                        if (cameraDidChangeListener != null) {
                            binding.mapView.removeOnCameraDidChangeListener(cameraDidChangeListener);
                        }
                        cameraDidChangeListener = new MapView.OnCameraDidChangeListener() {
                            @Override
                            public void onCameraDidChange(boolean animated) {
                                // Debounce window: 1000 ms after an animated move and 250 ms after
                                // a gesture, so a fly-to animation does not trigger reloads at
                                // every frame.
                                long timeout = animated == true ? 1000 : 250;
                                lastLatLngBounds = mapboxMap.getProjection().getVisibleRegion().latLngBounds;
                                // Cancelling the pending timer restarts the window; only the last
                                // camera change of a burst reloads markers.
                                if (timer != null) {
                                    try {
                                        timer.cancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        Log.d(MapActivity.this.TAG, "latLngBounds = " + lastLatLngBounds.toString());
                                        Log.d(MapActivity.this.TAG, "latLngBounds = " + lastLatLngBounds.getSouthWest().toString() + " , " + lastLatLngBounds.getNorthEast().toString());
                                        // The timer runs on its own thread, so marker work is
                                        // posted back to the UI thread where the map and
                                        // SymbolManager may be used.
                                        MapActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                lastLatLngBounds = mapboxMap.getProjection().getVisibleRegion().latLngBounds;
                                                // Markers for the whole visible region are replaced
                                                // first, then the selected node's children are added
                                                // on top so they survive the refresh.
                                                refreshMarkers(lastLatLngBounds);
                                                addChildMapItemMarkers(selectedChildNodeDetail);
                                            }
                                        });
                                    }
                                }, timeout);
                            }
                        };
                        binding.mapView.addOnCameraDidChangeListener(cameraDidChangeListener);

                        // Camera target priority: selected node, then selected crag, then the
                        // device position, which is used only when includeExpensiveOperations is
                        // true.
                        if (selectedChildNodeDetail != null) {
                            zoomToMarkers(selectedChildNodeDetail);
                        } else if (selectedCrag != null) {
                            zoomToMarkers(selectedCrag);
                        } else if (includeExpensiveOperations == true) {
                            animateCameraToCurrentPosition(7D);
                        }

                        // Link actions run only after the map is ready; the flags are not cleared,
                        // so a later startMap opens the same screen again.
                        if (openGalraLioProfileRedeemCode == true) {
                            loadProfileActivity(referralCodeToRedeem);
                        } else if (openTheCragNodeInfo == true) {
                            loadNodeActivity(nodeId);
                        } else if (openTheCragNodeList == true) {
                            loadListActivity(nodeDetail);
                        }
                    }
                });
            }
        });
    }


    /**
     * Same grid walk as refreshMarkers, but it queries MapItem records and converts them through
     * addMapItemMarkers.
     */
    @Deprecated
    protected void refreshMapItemMarkersHash(LatLngBounds latLngBounds) {

        if (latLngBounds == null) return;

        double latMultiplier = 5;
        double longMultiplier = 5;
        double lngSpan = Math.abs(latLngBounds.getLonEast() - latLngBounds.getLonWest());
        double latSpan = Math.abs(latLngBounds.getLatNorth() - latLngBounds.getLatSouth());

        if (lngSpan < latSpan) {
            latMultiplier = Math.round(longMultiplier * latSpan / lngSpan);
        } else if (lngSpan > latSpan) {
            longMultiplier = Math.round(latMultiplier * lngSpan / latSpan);
        }

        double deltaY = (latLngBounds.getLonEast() - latLngBounds.getLonWest()) / longMultiplier;
        double deltaX = (latLngBounds.getLatNorth() - latLngBounds.getLatSouth()) / latMultiplier;

        List<MapItem> mapItemList = new ArrayList<>();
        for (int i = 0; i < longMultiplier; i++) {
            for (int j = 0; j < latMultiplier; j++) {
                LatLng tempLowerLeft = new LatLng();
                tempLowerLeft.setLatitude(latLngBounds.getLatSouth() + j * deltaX);
                tempLowerLeft.setLongitude(latLngBounds.getLonWest() + i * deltaY);

                LatLng tempTopRight = new LatLng();
                tempTopRight.setLatitude(latLngBounds.getLatSouth() + (j + 1) * deltaX);
                tempTopRight.setLongitude(latLngBounds.getLonWest() + (i + 1) * deltaY);

                List<MapItem> mapItems = (List<MapItem>) MapItem.getMapItemsForBoundedBox(tempLowerLeft.getLongitude(), tempLowerLeft.getLatitude(), tempTopRight.getLongitude(), tempTopRight.getLatitude(), 0, 50, 2L);
                mapItemList.addAll(mapItems);
            }
        }

        addMapItemMarkers(mapItemList, true);
    }

    /**
     * Walks the visible bounds as a grid of about square cells, queries stored nodes for each cell
     * and hands the combined list to addNodeDetailMarkers, which drops markers outside it.
     */
    protected void refreshMarkers(LatLngBounds latLngBounds) {
        // Usage: Global loading/unloading of markers for interactive browsing map

        if (latLngBounds == null) return;

        double latMultiplier = 5;
        double longMultiplier = 5;
        double lngSpan = Math.abs(latLngBounds.getLonEast() - latLngBounds.getLonWest());
        double latSpan = Math.abs(latLngBounds.getLatNorth() - latLngBounds.getLatSouth());

        // The longer side gets more cells: 10 by 2 degrees of longitude and latitude gives
        // longMultiplier round(5*10/2) = 25 and latMultiplier 5, so 125 cells of 0.4 by 0.4
        // degrees; equal spans keep 5 by 5.
        if (lngSpan < latSpan) {
            latMultiplier = Math.round(longMultiplier * latSpan / lngSpan);
        } else if (lngSpan > latSpan) {
            longMultiplier = Math.round(latMultiplier * lngSpan / latSpan);
        }

        // deltaY is each cell's longitude width and deltaX its latitude height; in the example
        // above both are 0.4.
        double deltaY = (latLngBounds.getLonEast() - latLngBounds.getLonWest()) / longMultiplier;
        double deltaX = (latLngBounds.getLatNorth() - latLngBounds.getLatSouth()) / latMultiplier;

        List<NodeDetail> nodeDetailList = new ArrayList<>();
        for (int i = 0; i < longMultiplier; i++) {
            for (int j = 0; j < latMultiplier; j++) {
                LatLng tempLowerLeft = new LatLng();
                tempLowerLeft.setLatitude(latLngBounds.getLatSouth() + j * deltaX);
                tempLowerLeft.setLongitude(latLngBounds.getLonWest() + i * deltaY);

                LatLng tempTopRight = new LatLng();
                tempTopRight.setLatitude(latLngBounds.getLatSouth() + (j + 1) * deltaX);
                tempTopRight.setLongitude(latLngBounds.getLonWest() + (i + 1) * deltaY);

                // Each cell is queried with its south-west and north-east corners plus fixed
                // arguments 0, 50 and 2L, and the results are appended in cell order.
                List<NodeDetail> nodeDetails = (List<NodeDetail>) NodeDetail.getItemsForBoundedBox(tempLowerLeft.getLongitude(), tempLowerLeft.getLatitude(), tempTopRight.getLongitude(), tempTopRight.getLatitude(), 0, 50, 2L);
                nodeDetailList.addAll(nodeDetails);
            }
        }

        // true turns on stale-marker removal, so nodes that left the view lose their symbols.
        addNodeDetailMarkers(nodeDetailList, true);
    }

    /**
     * A stored node with children shows those children directly; otherwise it falls back to the
     * MapItem tree under the same id.
     */
    protected void addChildMapItemMarkers(NodeDetail nodeDetail) {
        if (nodeDetail == null || nodeDetail.getId() == null) return;

        // isManaged is true only for records backed by Realm, whose getChildNodes can be queried;
        // converted records go through the id instead.
        if (nodeDetail.isManaged()) {
            List<NodeDetail> childNodeList = nodeDetail.getChildNodes();
            if (childNodeList.size() > 0) {
                addNodeDetailMarkers(childNodeList);
            } else {
                addChildMapItemMarkers(nodeDetail.getId());
            }
        } else {
            addChildMapItemMarkers(nodeDetail.getId());
        }
    }

    /**
     * Adds markers for the MapItem children of the given id without removing anything, so existing
     * markers stay.
     */
    protected void addChildMapItemMarkers(Long nodeId) {
        if (nodeId == null) return;

        MapItem mapItem = MapItem.get(nodeId);
        if (mapItem != null) {
            RealmList<MapItem> mapItemList = mapItem.getChildren();
            addMapItemMarkers(mapItemList, false);
        }
    }

    /**
     * Starts with offset 0 and limit 1 and widens both one step at a time until the query returns
     * 25 items or offset reaches 25; then, while still under 25, it lowers offset back toward 0
     * with limit fixed.
     */
    protected void refreshMapItemMarkers(LatLngBounds latLngBounds, boolean animateMarkers) {

        if (latLngBounds == null) return;
        int targetSize = 25;
        long duration = 250;

        int offset = 0;
        int limit = 1;

        List<MapItem> mapItemList = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), offset, limit, duration);
        // try to find a first match by expanding the result
        while (mapItemList.size() < targetSize && offset < targetSize) {
            offset++;
            limit++;
            mapItemList = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), offset, limit, duration);
        }
        // optimize the result by sorting some results out
        while (mapItemList.size() < targetSize && offset > 0) {
            offset--;
            mapItemList = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), offset, limit, duration);
        }

        addMapItemMarkers(mapItemList, animateMarkers);
    }

    /**
     * Single query with fixed offset 3, limit 3 and 1000, replacing markers for the given bounds
     * in one pass.
     */
    protected void refreshMapItemMarkersAll(LatLngBounds latLngBounds, boolean animateMarkers) {

        if (latLngBounds == null) return;

        int offset = 3;
        int limit = 3;
        long duration = 1000;

        List<MapItem> mapItemList = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), offset, limit, duration);

        addMapItemMarkers(mapItemList, animateMarkers);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
        // Connectivity and sync listeners are registered here and removed in onStop, so callbacks
        // only reach a started activity.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
        TheCragWebService.addOnSyncChangeListener(onTheCragSyncChangeListener);

        if (metadatasLoaded == null) {
            metadatasLoaded = true;
        }
        presenter.startGalraLioSync();
        mBillingHelper.onStart();
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onResume() {
        super.onResume();
        // Resume refreshes distance and the connectivity banner without rebuilding the map.
        refreshView(false);
        presenter.update();
        binding.mapView.onResume();

        // Location is requested again unless the user denied it last time and it is still not
        // granted.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            MapActivityPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            MapActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }

        mBillingHelper.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
        // Stops location updates while hidden; onResume subscribes again through the permission
        // dispatcher.
        stopLocationUpdates();
        mBillingHelper.onPause();
    }

    @Override
    protected void onStop() {
        // Listeners are removed before super.onStop so no callback reaches views after the map
        // view stops.
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        TheCragWebService.removeOnSyncChangeListener(onTheCragSyncChangeListener);
        super.onStop();
        binding.mapView.onStop();
        mBillingHelper.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mBillingHelper.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        mBillingHelper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mBillingHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Renders any drawable, including vector ones, into a new ARGB_8888 bitmap at its intrinsic
     * size.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Before Lollipop the drawable is wrapped and mutated so it works with the compat drawable
        // tools without changing shared state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, which counts as a denial here,
        // as does a refusal of the first permission.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        // Forwarding lets the dispatcher run the pending location method once permission is
        // granted.
        MapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Used from onStyleLoaded; unlike the Style-only overload, it enables the puck only when both
     * fine and coarse location are granted.
     */
    @SuppressLint({"MissingPermission", "SimpleDateFormat"})

    private void enableLocationComponent(MapboxMap mapboxMap, Style loadedMapStyle) {
        // Check if permissions are enabled and if not request

        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate with a builtLocationComponentActivationOptions object
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle).build());

            // Enable to make component visible
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                locationComponent.setLocationComponentEnabled(true);
            }

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);
        }
    }

    /**
     * Drops every fence and outline layer and source this activity added, found by prefix, and
     * leaves the style's own layers alone.
     */
    protected void removeFences() {
        if (mapboxMap == null || style == null) return;

        Collection<Layer> layers = style.getLayers();
        // Layers are removed before sources because a source cannot be removed while a layer still
        // uses it.
        for (Layer layer : layers) {
            if (layer.getId().startsWith(FENCE_LAYER_PREFIX) || layer.getId().startsWith(LINE_LAYER_PREFIX)) {
                style.removeLayer(layer);
            }
        }
        Collection<Source> sources = style.getSources();
        for (Source source : sources) {
            if (source.getId().startsWith(FENCE_SOURCE_PREFIX) || source.getId().startsWith(LINE_SOURCE_PREFIX)) {
                style.removeSource(source);
            }
        }
    }

    protected void addFence(NodeDetail nodeDetail) {
        if (mapboxMap == null || style == null) return;
        addFence(mapboxMap, style, nodeDetail);
    }

    /**
     * Draws a node's fence as a filled polygon below the style's settlement-label layer plus an
     * outline line on top; nodes with a null or empty fence draw nothing.
     */
    private void addFence(MapboxMap mapboxMap, Style loadedMapStyle, NodeDetail nodeDetail) {

        if (nodeDetail == null) return;
        if (nodeDetail.getFence() == null) return;
        if (nodeDetail.getFence().size() <= 0) return;

        List<List<Point>> pointz = new ArrayList<>();
        List<Point> outerPointz2 = new ArrayList<>();
        RealmList<Double> flatFenceList = nodeDetail.getFence();
        // Same flat longitude, latitude pairs as in loadData, read two entries per step.
        for (int i = 0; i < flatFenceList.size(); i += 2) {
            Double longitude = flatFenceList.get(i);
            Double latitude = flatFenceList.get(i + 1);
            outerPointz2.add(Point.fromLngLat(longitude, latitude));
        }
        pointz.add(outerPointz2);

        // Only the first fence ever drawn is remembered in POINTS and OUTER_POINTS; later fences
        // leave them unchanged.
        if (POINTS.size() == 0) {
            POINTS = pointz;
            OUTER_POINTS = outerPointz2;
        }

        // Ids are derived from the node id, so drawing the same node twice without removeFences in
        // between would repeat an id.
        String fillSourceId = FENCE_SOURCE_PREFIX + nodeDetail.getId();
        String fillLayerId = FENCE_LAYER_PREFIX + nodeDetail.getId();
        loadedMapStyle.addSource(new GeoJsonSource(fillSourceId, Polygon.fromLngLats(pointz)));
        FillLayer fillLayer = new FillLayer(fillLayerId, fillSourceId).withProperties(PropertyFactory.fillColor(Color.parseColor("#440085C8")));
        // Adding the fill below settlement-label keeps place names readable over the tinted area;
        // that layer has to exist in the loaded style.
        loadedMapStyle.addLayerBelow(fillLayer, "settlement-label");

        // Create the LineString from the list of coordinates and then make a GeoJSON
        // FeatureCollection so we can add the line to our map as a layer.

        String lineSourceId = LINE_SOURCE_PREFIX + nodeDetail.getId();
        String lineLayerId = LINE_LAYER_PREFIX + nodeDetail.getId();
        // The outline reuses the same ring as a LineString, so border and fill always match.
        loadedMapStyle.addSource(new GeoJsonSource(lineSourceId, FeatureCollection.fromFeatures(new Feature[] {Feature.fromGeometry(LineString.fromLngLats(outerPointz2))})));
        loadedMapStyle.addLayer(new LineLayer(lineLayerId, lineSourceId)
                .withProperties(
                        PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                        PropertyFactory.lineWidth(2f),
                        PropertyFactory.lineColor(Color.parseColor("#0085C8"))
                )
        );
    }

    protected void addFence(Node node) {
        if (mapboxMap == null || style == null) return;
        addFence(mapboxMap, style, node);
    }

    /**
     * Same drawing as the NodeDetail version, but reads the ring from the node's geometry
     * boundary.
     */
    private void addFence(MapboxMap mapboxMap, Style loadedMapStyle, Node node) {

        if (node == null) return;
        if (node.getGeometry() == null) return;
        if (node.getGeometry().getBoundary() == null) return;
        if (node.getGeometry().getBoundary().size() <= 0) return;

        List<List<Point>> pointz = new ArrayList<>();
        List<Point> outerPointz2 = new ArrayList<>();
        // Only the first boundary ring is drawn; each of its entries is a [longitude, latitude]
        // pair.
        List<List<Double>> list1 = (List) node.getGeometry().getBoundary().get(0);
        for (int i = 0; i < list1.size(); i++) {
            List<Double> list2 = list1.get(i);
            Double longitude = list2.get(0);
            Double latitude = list2.get(1);
            outerPointz2.add(Point.fromLngLat(longitude, latitude));
        }
        pointz.add(outerPointz2);

        if (POINTS.size() == 0) {
            POINTS = pointz;
            OUTER_POINTS = outerPointz2;
        }

        String fillSourceId = FENCE_SOURCE_PREFIX + node.getId();
        String fillLayerId = FENCE_LAYER_PREFIX + node.getId();
        loadedMapStyle.addSource(new GeoJsonSource(fillSourceId, Polygon.fromLngLats(pointz)));
        FillLayer fillLayer = new FillLayer(fillLayerId, fillSourceId).withProperties(PropertyFactory.fillColor(Color.parseColor("#440085C8")));
        loadedMapStyle.addLayerBelow(fillLayer, "settlement-label");

        // Create the LineString from the list of coordinates and then make a GeoJSON
        // FeatureCollection so we can add the line to our map as a layer.

        String lineSourceId = LINE_SOURCE_PREFIX + node.getId();
        String lineLayerId = LINE_LAYER_PREFIX + node.getId();
        loadedMapStyle.addSource(new GeoJsonSource(lineSourceId, FeatureCollection.fromFeatures(new Feature[] {Feature.fromGeometry(LineString.fromLngLats(outerPointz2))})));
        loadedMapStyle.addLayer(new LineLayer(lineLayerId, lineSourceId)
                .withProperties(
                        PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                        PropertyFactory.lineWidth(2f),
                        PropertyFactory.lineColor(Color.parseColor("#0085C8"))
                )
        );
    }

    /**
     * Adds a red fill at 40 percent opacity for Polygon features of a source with id source-id,
     * which must already be on the style.
     */
    private void addPolygonLayer(MapboxMap mapboxMap, Style loadedMapStyle) {
        // Create the polygon fill layer
        FillLayer fillLayer = new FillLayer("polygon", "source-id");
        fillLayer.setProperties(
                PropertyFactory.fillColor(Color.RED),
                PropertyFactory.fillOpacity(.4f));
        fillLayer.setFilter(Expression.eq(Expression.literal("$type"), Expression.literal("Polygon")));
        loadedMapStyle.addLayer(fillLayer);
    }


    /**
     * Draws bold text in the given colour onto a mutable copy of the bitmap, sized by screen
     * density, and returns null on any error.
     */
    public Bitmap drawTextToBitmap(Bitmap bitmap, String gText, int textColorResId) {
        try {
            int color = ContextCompat.getColor(getContext(), textColorResId);
            Resources resources = getResources();
            float scale = resources.getDisplayMetrics().density;

            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);

            Canvas canvas = new Canvas(bitmap);
            // new antialised Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setColor(color);
            // text size in pixels
            paint.setTextSize((int) (10 * scale));
            // text shadow
            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

            // draw text to the Canvas
            Rect bounds = new Rect();
            paint.getTextBounds(gText, 0, gText.length(), bounds);
            // Example: a 96 px bitmap and 30 by 10 px text give x = 11 and y = 21, drawn at (22,
            // 26) when scale is 2.
            int x = (bitmap.getWidth() - bounds.width()) / 6;
            int y = (bitmap.getHeight() + bounds.height()) / 5;

            canvas.drawText(gText, x * scale, (y - 8) * scale, paint);

            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    protected void zoomToMarkers(Crag crag) {
        if (mapboxMap == null) return;
        zoomToMarkers(mapboxMap, crag);
    }

    /**
     * Centres on the crag with padding in dp, the bottom padding being five times larger so the
     * point sits above the info card.
     */
    protected void zoomToMarkers(MapboxMap mapboxMap, Crag crag) {
        if (crag == null) return;
        if (crag.getLatitude() == null || crag.getLongitude() == null) return;

        List<List<Point>> pointz = new ArrayList<>();
        List<Point> outerPointz2 = new ArrayList<>();

        LatLng latLng = new LatLng(crag.getLatitude(), crag.getLongitude());
        // On a 2.0 density screen this is 64 px on the left, top and right and 320 px at the
        // bottom.
        int smallPadding = (int) (getResources().getDisplayMetrics().density * 32);
        int largePadding = (int) (getResources().getDisplayMetrics().density * 160);
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngPadding(latLng, smallPadding, smallPadding, smallPadding, largePadding));
    }

    protected void zoomToMarkers(NodeDetail nodeDetail) {
        if (mapboxMap == null) return;
        zoomToMarkers(mapboxMap, nodeDetail);
    }

    /**
     * Fits the camera to the node's fence, or to its bounded box when there is no fence, over 2000
     * ms; a node with neither leaves the camera where it is.
     */
    protected void zoomToMarkers(MapboxMap mapboxMap, NodeDetail nodeDetail) {
        if (nodeDetail == null) return;

        if (nodeDetail.getFence() != null && nodeDetail.getFence().size() > 0) {
            List<List<Point>> pointz = new ArrayList<>();
            List<Point> outerPointz2 = new ArrayList<>();
            RealmList<Double> flatFenceList = nodeDetail.getFence();
            for (int i = 0; i < flatFenceList.size(); i += 2) {
                Double longitude = flatFenceList.get(i);
                Double latitude = flatFenceList.get(i + 1);
                outerPointz2.add(Point.fromLngLat(longitude, latitude));
            }
            pointz.add(outerPointz2);

            // The bounds cover every fence point, so the whole outline fits between the padding
            // edges.
            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
            for (Point point : outerPointz2) {
                latLngBuilder.include(new LatLng(point.latitude(), point.longitude()));
            }
            LatLngBounds bounds = latLngBuilder.build();
            int smallPadding = (int) (getResources().getDisplayMetrics().density * 32);
            int largePadding = (int) (getResources().getDisplayMetrics().density * 160);
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, smallPadding, smallPadding, smallPadding, largePadding), 2_000);
        } else if (nodeDetail.getBoundedBox() != null && nodeDetail.getBoundedBox().size() > 0) {
            List<List<Point>> pointz = new ArrayList<>();
            List<Point> outerPointz2 = new ArrayList<>();
            RealmList<Double> flatFenceList = nodeDetail.getBoundedBox();
            for (int i = 0; i < flatFenceList.size(); i += 2) {
                Double longitude = flatFenceList.get(i);
                Double latitude = flatFenceList.get(i + 1);
                outerPointz2.add(Point.fromLngLat(longitude, latitude));
            }
            pointz.add(outerPointz2);

            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
            for (Point point : outerPointz2) {
                latLngBuilder.include(new LatLng(point.latitude(), point.longitude()));
            }
            LatLngBounds bounds = latLngBuilder.build();
            int smallPadding = (int) (getResources().getDisplayMetrics().density * 32);
            int largePadding = (int) (getResources().getDisplayMetrics().density * 160);
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, smallPadding, smallPadding, smallPadding, largePadding), 2_000);
        }
    }

    protected void zoomToMarkers(Node node) {
        if (mapboxMap == null) return;
        zoomToMarkers(mapboxMap, node);
    }

    /**
     * Fits the camera to the first boundary ring of a Node, leaving room at the bottom equal to
     * the node info card's current height.
     */
    protected void zoomToMarkers(MapboxMap mapboxMap, Node node) {
        if (node == null) return;

        if (node.getGeometry() != null && node.getGeometry().getBoundary() != null && node.getGeometry().getBoundary().size() > 0) {
            List<List<Point>> pointz = new ArrayList<>();
            List<Point> outerPointz2 = new ArrayList<>();
            List<List<Double>> list1 = (List) node.getGeometry().getBoundary().get(0);
            for (int i = 0; i < list1.size(); i++) {
                List<Double> list2 = list1.get(i);
                Double longitude = list2.get(0);
                Double latitude = list2.get(1);
                outerPointz2.add(Point.fromLngLat(longitude, latitude));
            }
            pointz.add(outerPointz2);

            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
            for (Point point : outerPointz2) {
                latLngBuilder.include(new LatLng(point.latitude(), point.longitude()));
            }
            LatLngBounds bounds = latLngBuilder.build();
            int smallPadding = (int) (getResources().getDisplayMetrics().density * 32);
            // If the card has not been laid out yet, its height is 0 and no extra bottom room is
            // left.
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, smallPadding, smallPadding, smallPadding, this.binding.cvTheCragInfo.getRoot().getHeight()), 2_000);
        }
    }

    /**
     * Flies to the last fix at the given zoom over 2000 ms; null means zoom 7, and nothing happens
     * before the map is ready.
     */
    private void animateCameraToCurrentPosition(Double zoom) {
        if (zoom == null) {
            zoom = 7.0;
        }

        if (mapboxMap == null) return;

        CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
        if (lastLocation != null) {
            LatLng latLng = new LatLng(lastLocation);
            cameraPositionBuilder.target(latLng);
        } else {
            // With no fix, the zoom is capped at 3 and the target is left unset, so the camera
            // zooms out around its current centre: a request for 10 becomes 3.
            if (zoom > 3.0) zoom = 3.0;
        }

        CameraPosition cameraPosition = cameraPositionBuilder
                .zoom(zoom)
                .build();
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2_000);
    }


    /**
     * Public entry that redraws all markers once the map, style and symbol manager exist.
     */
    protected void addMarkers() {

        if (mapboxMap == null || symbolManager == null || style == null) return;

        addMarkers(symbolManager, style);
    }

    /**
     * Rebuilds every symbol from scratch: deletes all symbols, resets all lookup maps, adds the
     * root node's children, then one marker per stored crag that has a route count and
     * coordinates.
     */
    private void addMarkers(SymbolManager symbolManager, Style style) {
        if (isFinishing()) return;

        // The maps are replaced right after deleteAll so no lookup points at a deleted symbol.
        symbolManager.deleteAll();
        theCragSymbolNodeDetailHashMap = new LinkedHashMap<>();
        theCragNodeIdSymbolHashMap = new LinkedHashMap<>();
        theCragNodeIdNodeDetailHashMap = new LinkedHashMap<>();
        theCragSymbolIdNodeDetailHashMap = new LinkedHashMap<>();
        galraLioSymbolCragHashMap = new LinkedHashMap<>();
        galraLioCragIdCragHashMap = new LinkedHashMap<>();

        int galraLioMarkerBGColor = ContextCompat.getColor(getContext(), R.color.galralio_marker_background);
        int galraLioMarkerTextColor = ContextCompat.getColor(getContext(), R.color.galralio_marker_text);
        int galraLioMarkerBGColorSelected = ContextCompat.getColor(getContext(), R.color.galralio_marker_background_selected);
        int galraLioMarkerTextColorSelected = ContextCompat.getColor(getContext(), R.color.galralio_marker_text_selected);


        if (nodeDetail != null) {
            addNodeDetailMarkers(nodeDetail.getChildNodes());
        }

        String markerName;
        List<Crag> crags = DatabaseHelper2.getCrags();
        for (Crag crag : crags) {
            if (crag.getRouteCount() == null) continue;
            if (crag.getLatitude() == null || crag.getLongitude() == null) continue;

            String i = String.valueOf(crag.getRouteCount());
            // Each crag gets a normal and a selected bitmap at 48 dp, registered under ids
            // selectSymbol uses to swap the icon.
            TheCragMarker topoMarker = new TheCragMarker(getContext(), crag, galraLioMarkerBGColor, galraLioMarkerTextColor, false);
            TheCragMarker topoMarkerSelected = new TheCragMarker(getContext(), crag, galraLioMarkerBGColorSelected, galraLioMarkerTextColorSelected, true);

            Bitmap topoMarkerBitmap = topoMarker.getBitmapDp(48, 48);
            Bitmap topoMarkerSelectedBitmap = topoMarkerSelected.getBitmapDp(48, 48);

            style.addImage("marker_galralio_" + crag.getId(), topoMarkerBitmap);
            style.addImage("marker_galralio_selected_" + crag.getId(), topoMarkerSelectedBitmap);

            LatLng center = new LatLng(crag.getLatitude(), crag.getLongitude());
            String text = crag.getName();
            markerName = "marker_galralio_" + crag.getId();


            // The label sits above the icon through the -2.5 vertical text offset and is drawn in
            // black with a white halo.
            Symbol symbolMarker = symbolManager.create(new SymbolOptions()
                    .withLatLng(center)
                    .withIconImage(markerName)
                    .withIconSize(1.0f)
                    .withTextField(text)
                    .withTextColor("black")
                    .withTextHaloColor("white")
                    .withTextHaloWidth(1f)
                    .withTextHaloBlur(1f)
                    .withTextSize(12.0f)
                    .withTextOffset(new Float[] {0f, -2.5f})
                    .withDraggable(false));
            galraLioSymbolCragHashMap.put(symbolMarker, crag);
            galraLioCragIdCragHashMap.put(symbolMarker.getId(), crag);
            // Keeps a crag selected across rebuilds by reselecting its new symbol, which also
            // refreshes the crag card.
            if (selectedCrag != null && crag.getId().equals(selectedCrag.getId())) {
                selectSymbol(symbolManager, symbolMarker);
            }
        }
    }

    /**
     * Creates one node symbol with normal and selected icons and records it in all four node maps;
     * returns null when there is no manager, node, id or coordinates, and the existing symbol if
     * the id is already shown.
     */
    private Symbol addMarker(NodeDetail nodeDetail, boolean animateMark) {
        if (this.symbolManager == null) return null;
        if (nodeDetail == null) return null;
        if (nodeDetail.getId() == null) return null;
        if (nodeDetail.getLatitude() == null || nodeDetail.getLongitude() == null) return null;

        // This lookup makes repeated refreshes cheap, since nodes already on the map are neither
        // redrawn nor re-animated.
        Symbol alreadyAddedSymbol = theCragNodeIdSymbolHashMap.get(nodeDetail.getId());
        if (alreadyAddedSymbol != null) {
            return alreadyAddedSymbol;
        }

        TheCragMarker marker = new TheCragMarker(getContext(), nodeDetail, theCragMarkerBGColor, theCragMarkerTextColor, false);
        TheCragMarker selectedMarker = new TheCragMarker(getContext(), nodeDetail, theCragMarkerBGColorSelected, theCragMarkerTextColorSelected, true);

        Bitmap markerBitmap = marker.getBitmapDp(48, 48);
        Bitmap selectedMarkerBitmap = selectedMarker.getBitmapDp(48, 48);

        String unselectedMarkerName = nodeDetail.getUnselectedMarkerName();
        String selectedMarkerName = nodeDetail.getSelectedMarkerName();

        // Both bitmaps are registered under the node's own marker names, which selectSymbol later
        // switches between.
        style.addImage(unselectedMarkerName, markerBitmap);
        style.addImage(selectedMarkerName, selectedMarkerBitmap);

        LatLng center = new LatLng(nodeDetail.getLatitude(), nodeDetail.getLongitude());

        SymbolOptions symbolOptions = new SymbolOptions()
                .withLatLng(center)
                .withIconImage(unselectedMarkerName)
                .withIconSize(1.0f)
                .withTextField(nodeDetail.getName())
                .withDraggable(false);

        // Country labels are slightly larger, at 14 instead of 12, and sit a little closer to the
        // icon.
        if (nodeDetail.isCountry()) {
            symbolOptions.withTextColor("black")
                    .withTextHaloColor("white")
                    .withTextSize(14.0f)
                    .withTextOffset(new Float[]{0f, -2.2f})
                    .withTextHaloWidth(1f)
                    .withTextHaloBlur(1f);
        } else {
            symbolOptions.withTextColor("black")
                    .withTextHaloColor("white")
                    .withTextSize(12.0f)
                    .withTextOffset(new Float[]{0f, -2.5f})
                    .withTextHaloWidth(1f)
                    .withTextHaloBlur(1f);
        }

        // Sort keys are placed in ascending order, so busier nodes come first: 200 routes give
        // 0.005 and 10 routes give 0.1, while 0 routes give positive infinity and go last.
        if (nodeDetail.getRouteCount() != null) {
            symbolOptions.withSymbolSortKey(1f / nodeDetail.getRouteCount());
        }
        // An animated marker starts invisible and fades in over 300 ms.
        if (animateMark == true) {
            symbolOptions.withIconOpacity(0f); // Animation will make this 1f
        } else {
            symbolOptions.withIconOpacity(1f);
        }
        Symbol symbol = symbolManager.create(symbolOptions);
        if (animateMark == true) {
            final ValueAnimator markerAniamtion = new ValueAnimator();
            markerAniamtion.setObjectValues(0f, 1f);
            markerAniamtion.setDuration(300);
            markerAniamtion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    symbol.setIconOpacity(alpha);
                }
            });
            markerAniamtion.start();
        }

        theCragSymbolNodeDetailHashMap.put(symbol, nodeDetail);
        theCragNodeIdSymbolHashMap.put(nodeDetail.getId(), symbol);
        theCragNodeIdNodeDetailHashMap.put(nodeDetail.getId(), nodeDetail);
        theCragSymbolIdNodeDetailHashMap.put(symbol.getId(), nodeDetail);

        return symbol;
    }

    private void removeMarker(NodeDetail nodeDetail) {
        if (nodeDetail == null) return;
        removeMarker(nodeDetail.getId());
    }

    private void removeMarker(Long nodeDetailId) {
        if (nodeDetailId == null) return;
        removeMarker(theCragNodeIdSymbolHashMap.get(nodeDetailId));
    }

    private void removeMarker(Symbol symbol) {
        removeMarker(symbol, null);
    }

    /**
     * Fades the symbol out over 300 ms and deletes it when the fade ends, but removes it from the
     * lookup maps at once so later refreshes treat it as gone.
     */
    private void removeMarker(Symbol symbol, Iterator<Map.Entry<Long, Symbol>> iterator) {
        if (this.symbolManager != null) {
            if (symbol != null) {
                final ValueAnimator markerAniamtion = new ValueAnimator();
                markerAniamtion.setObjectValues(1f, 0f);
                markerAniamtion.setDuration(300);
                markerAniamtion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(final ValueAnimator animation) {
                        float alpha = (float) animation.getAnimatedValue();
                        symbol.setIconOpacity(alpha);
                        // Deletion waits for the final animation frame, whose value is exactly 0.
                        if (alpha == 0f) {
                            symbolManager.delete(symbol);
                        }
                    }
                });
                markerAniamtion.start();

                // remove stale marker
                NodeDetail nodeDetail = theCragSymbolNodeDetailHashMap.get(symbol);
                if (nodeDetail != null && nodeDetail.getId() != null) {
                    theCragNodeIdNodeDetailHashMap.remove(nodeDetail.getId());
                    // When called from a loop over theCragNodeIdSymbolHashMap, the entry is
                    // removed through that iterator so the loop's iteration stays valid.
                    if (iterator != null) {
                        iterator.remove();
                    } else {
                        theCragNodeIdSymbolHashMap.remove(nodeDetail.getId());
                    }
                }
                theCragSymbolNodeDetailHashMap.remove(symbol);
            }
        }
    }

    protected void addNodeDetailMarkers(List<NodeDetail> nodeDetailList) {
        addNodeDetailMarkers(nodeDetailList, false);
    }

    /**
     * Adds markers for new nodes of depth 2 or more; with dynamicRefresh it also removes markers
     * whose node ids are missing from the list, which makes the list the full set of nodes to
     * show.
     */
    protected void addNodeDetailMarkers(List<NodeDetail> nodeDetailList, boolean dynamicRefresh) {

        if (isFinishing()) return;

        List<NodeDetail> validNodeDetails = new ArrayList<>();
        LinkedHashMap<Long, NodeDetail> newNodeDetailHash = new LinkedHashMap<>();
        // generate list of valid NodeDetails
        // and generate new NodeDetail hash list for comparison of old NodeDetails
        for (NodeDetail nodeDetail : nodeDetailList) {
            Long nodeDetailId = nodeDetail.getId();
            newNodeDetailHash.put(nodeDetailId, nodeDetail);

            // Nodes that already have a symbol are skipped here but still recorded in
            // newNodeDetailHash, so the stale check below keeps them.
            if (theCragNodeIdSymbolHashMap.containsKey(nodeDetailId) == false) {
                if (nodeDetail.getDepth() != null && nodeDetail.getDepth() >= 2) {
                    validNodeDetails.add(nodeDetail);
                }
            }
        }

        // Only dynamic refreshes prune; the other overloads only add.
        if (dynamicRefresh == true) {
            // remove stale markers
            Iterator<Map.Entry<Long, Symbol>> iterator = theCragNodeIdSymbolHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Long nodeDetailId = iterator.next().getKey();
                if (newNodeDetailHash.containsKey(nodeDetailId) == false) {
                    removeMarker(theCragNodeIdSymbolHashMap.get(nodeDetailId), iterator);
                }
            }
        }

        // Colours are read before any marker is drawn, because addMarker uses these fields.
        theCragMarkerBGColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background);
        theCragMarkerTextColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text);
        theCragMarkerBGColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background_selected);
        theCragMarkerTextColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text_selected);

        // add new markers
        for (NodeDetail nodeDetail : validNodeDetails) {

            // Nodes without a route count or coordinates get no marker.
            if (nodeDetail.getRouteCount() == null) continue;
            if (nodeDetail.getLatitude() == null || nodeDetail.getLongitude() == null) continue;

            // Markers are added without the fade-in.
            addMarker(nodeDetail, false);
        }
    }

    protected void addNodeMarkers(List<Node> nodeList) {
        addNodeMarkers(nodeList, false);
    }

    /**
     * Converts each Node to a NodeDetail and uses the shared marker path; addMapItemMarkers and
     * addLocationMarkers below do the same for their types.
     */
    protected void addNodeMarkers(List<Node> nodeList, boolean dynamicRefresh) {

        if (isFinishing()) return;

        List<NodeDetail> nodeDetailList = new ArrayList<>();
        for (Node node : nodeList) {
            NodeDetail nodeDetail = NodeDetail.fromNode(node);
            nodeDetailList.add(nodeDetail);
        }

        addNodeDetailMarkers(nodeDetailList, dynamicRefresh);
    }

    protected void addMapItemMarkers(List<MapItem> mapItemList) {
        addMapItemMarkers(mapItemList, false);
    }

    protected void addMapItemMarkers(List<MapItem> mapItemList, boolean dynamicRefresh) {

        if (isFinishing()) return;

        List<NodeDetail> nodeDetailList = new ArrayList<>();
        for (MapItem mapItem : mapItemList) {
            NodeDetail nodeDetail = NodeDetail.fromMapItem(mapItem);
            nodeDetailList.add(nodeDetail);
        }

        addNodeDetailMarkers(nodeDetailList, dynamicRefresh);
    }

    protected void addLocationMarkers(List<MapSummaryLocation> mapSummaryLocationList) {
        addLocationMarkers(mapSummaryLocationList, false);
    }

    protected void addLocationMarkers(List<MapSummaryLocation> mapSummaryLocationList, boolean dynamicRefresh) {

        if (isFinishing()) return;

        List<NodeDetail> nodeDetailList = new ArrayList<>();
        for (MapSummaryLocation mapSummaryLocation : mapSummaryLocationList) {
            NodeDetail nodeDetail = NodeDetail.fromMapSummaryLocation(mapSummaryLocation);
            nodeDetailList.add(nodeDetail);
        }

        addNodeDetailMarkers(nodeDetailList, dynamicRefresh);
    }


    /**
     * Resolves a clicked symbol to a node or a crag, swaps icons between the old and new
     * selection, updates the selection fields and back stack, then refreshes the card, fences and
     * camera.
     */
    private void selectSymbol(SymbolManager symbolManager, Symbol symbol) {
        NodeDetail clickedNodeDetail = theCragSymbolIdNodeDetailHashMap.get(symbol.getId());
        if (clickedNodeDetail == null) {
            LatLng latLng = symbol.getLatLng();
        }
        Crag crag = galraLioCragIdCragHashMap.get(symbol.getId());
        if (crag == null) {
            LatLng latLng = symbol.getLatLng();
        }

        /*
         * Move previously selected marker back to unselected state
         */

        if (selectedSymbol != null) {
            // The previous symbol gets its unselected icon from whichever map knows it; a symbol
            // in neither map keeps its icon.
            NodeDetail selectedNodeDetail = theCragSymbolIdNodeDetailHashMap.get(selectedSymbol.getId());
            if (selectedNodeDetail != null) {
                String name = selectedNodeDetail.getUnselectedMarkerName();
                selectedSymbol.setIconImage(name);
                symbolManager.update(selectedSymbol);
            }
            Crag selectedCrag = galraLioCragIdCragHashMap.get(selectedSymbol.getId());
            if (selectedCrag != null) {
                selectedSymbol.setIconImage("marker_galralio_" + selectedCrag.getId());
                symbolManager.update(selectedSymbol);
            }
        }

        /*
         * Move selected marker into the appropriate selected state
         */

        Log.e(TAG + " latlng", symbol.getLatLng().toString());
        if (clickedNodeDetail != null) {
            String selectedMarkerName2 = clickedNodeDetail.getSelectedMarkerName();

            // The stored record is preferred over the one kept with the symbol, which may be a
            // converted copy without stored children.
            NodeDetail realmNodeDetail = NodeDetail.get(clickedNodeDetail.getId());

            symbol.setIconImage(selectedMarkerName2);
            if (realmNodeDetail != null) {
                selectedChildNodeDetail = realmNodeDetail;
            } else {
                selectedChildNodeDetail = clickedNodeDetail;
            }
            // NODE_BACK_STACK belongs to this MapActivity instance. onBackPressed pops from it.
            NODE_BACK_STACK.remove(selectedChildNodeDetail);
            NODE_BACK_STACK.add(selectedChildNodeDetail);
            // Selecting a node clears the crag selection, and selecting a crag below clears the
            // node selection, so updateDistance and refreshInfo see at most one.
            selectedCrag = null;
        } else if (crag != null) {
            symbol.setIconImage("marker_galralio_selected_" + crag.getId());
            selectedCrag = crag;
            selectedChildNodeDetail = null;
        }

        // The icon change only shows once the manager is told to update the symbol.
        symbolManager.update(symbol);
        selectedSymbol = symbol;

        // true also zooms the camera to the new selection.
        refreshInfo(true);
    }

    public boolean isCragInfoVisible() {
        if (binding.cvTheCragInfo.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Swaps in the crag card, fills image, name and route count, opens CragActivity on tap and
     * refreshes the distance row; a null crag just shows the card as it was.
     */
    public void showCragInfo(Crag crag) {

        binding.cvTheCragInfo.getRoot().setVisibility(View.GONE);
        binding.cvGalraLioInfo.getRoot().setVisibility(View.VISIBLE);

        if (crag != null) {

            Glide.with(getContext())
                    .load(crag.getPhotoObject(MapActivity.this))
                    .error(R.mipmap.v3_default_image)
                    .placeholder(R.color.black)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this.binding.cvGalraLioInfo.ivImage);

            this.binding.cvGalraLioInfo.tvName.setText(String.valueOf(crag.getName()));
            this.binding.cvGalraLioInfo.tvName.setSelected(true);
            this.binding.cvGalraLioInfo.tvRouteCount.setText(String.valueOf(crag.getRouteCount()));

            // The listener captures this crag, so each call replaces the previous tap target.
            binding.cvGalraLioInfo.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapActivity.this.loadCragActivity(crag);
                }
            });
        }
        updateDistance(lastLocation);
    }


    public boolean isNodeDetailInfoVisible() {
        if (this.binding.cvTheCragInfo.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Shows the node card, preferring the stored record for the id; when none is stored,
     * presenter.showNodeDetailInfo is asked for the node and the passed copy is shown meanwhile.
     */
    public void showNodeDetailInfo(NodeDetail nodeDetail_) {
        if (nodeDetail_ == null) return;

        Long nodeId = nodeDetail_.getId();
        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        if (nodeDetail == null) {
            presenter.showNodeDetailInfo(nodeId);
        } else {
            nodeDetail_ = nodeDetail;
        }
        NodeDetail finalNodeDetail = nodeDetail_;

        binding.cvGalraLioInfo.getRoot().setVisibility(View.GONE);
        binding.cvTheCragInfo.getRoot().setVisibility(View.VISIBLE);

        // Only the first web cover's list image is used as the header.
        RealmList<WebCover> webCoverList = nodeDetail_.getWebCovers();

        if (webCoverList != null && webCoverList.size() > 0) {

            // Set header images
            WebCover webCover = webCoverList.get(0);
            Image image = null;

            if (webCover != null) {
                image = webCover.getListImage();
            }

            // Over a photo the name is white with a dark shadow; without one it is black with a
            // light shadow over a placeholder icon.
            if (image != null) {
                binding.cvTheCragInfo.ivImage.setVisibility(View.VISIBLE);
                binding.cvTheCragInfo.tvName.setTextColor(Color.WHITE);
                binding.cvTheCragInfo.tvName.setShadowLayer(20, 0, 0, Color.BLACK);
                Glide.with(getContext())
                        .load(image.getUrl())
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.color.white)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.cvTheCragInfo.ivImage);
            } else {
                binding.cvTheCragInfo.ivImage.setVisibility(View.GONE);
                binding.cvTheCragInfo.tvName.setTextColor(Color.BLACK);
                binding.cvTheCragInfo.tvName.setShadowLayer(20, 0, 0, Color.WHITE);
                Glide.with(getContext())
                        .load(R.drawable.ic_baseline_image_160)
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.drawable.ic_baseline_image_160)
                        .centerCrop()
                        .into(binding.cvTheCragInfo.ivImage);

            }
        } else {
            binding.cvTheCragInfo.ivImage.setVisibility(View.GONE);
            binding.cvTheCragInfo.tvName.setTextColor(Color.BLACK);
            binding.cvTheCragInfo.tvName.setShadowLayer(20, 0, 0, Color.WHITE);
            Glide.with(getContext())
                    .load(R.drawable.ic_baseline_image_160)
                    .error(R.mipmap.v3_default_image)
                    .placeholder(R.drawable.ic_baseline_image_160)
                    .centerCrop()
                    .into(binding.cvTheCragInfo.ivImage);
        }

        // Set styles
        binding.cvTheCragInfo.tvName.setSelected(true);
        // The style circle is drawn with the same marker class as the map icons at 32 dp, and
        // hidden while keeping its space when the node has no style.
        if (nodeDetail_.getStyle() == null) {
            binding.cvTheCragInfo.ivStylesCircle.setVisibility(View.INVISIBLE);
        } else {
            binding.cvTheCragInfo.ivStylesCircle.setVisibility(View.VISIBLE);
            TheCragMarker topoMarker = new TheCragMarker(getContext(), nodeDetail_, Color.WHITE, Color.TRANSPARENT, false);
            binding.cvTheCragInfo.ivStylesCircle.setImageBitmap(topoMarker.getBitmapDp(32, 32));
        }


        binding.cvTheCragInfo.tvName.setText(nodeDetail_.getStyledName(false, true, true));
        // The share button stays hidden; its listener, if it is shown, sends the node's map share
        // link through a system chooser.
        binding.cvTheCragInfo.ivShare.setVisibility(View.GONE);
        binding.cvTheCragInfo.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Open " + finalNodeDetail.getStyledName(true, false, false) + " in theCrag powered Topo Guru app! \n" + finalNodeDetail.getAppShareLinkForMap());
                shareIntent.setType("text/plain");

                Intent chooserIntent = Intent.createChooser(shareIntent, null);

                startActivity(chooserIntent);
            }
        });
        binding.cvTheCragInfo.tvRouteCount.setText(String.valueOf(nodeDetail_.getRouteCount()));
        binding.cvTheCragInfo.tvAreaType.setText(nodeDetail_.getType());

        // Tapping the card opens NodeActivity for the id passed in.
        binding.cvTheCragInfo.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapActivity.this.loadNodeActivity(nodeId);
            }
        });

        updateDistance(lastLocation);
    }

    /**
     * Redraws everything for the current selection: for a node its fence, child fences, child
     * markers and card; for a crag its card; with animateMark it also zooms to the selection.
     */
    public void refreshInfo(boolean animateMark) {
        if (selectedChildNodeDetail != null) {
            // Old fences are removed first so the new node's fence ids can be added again without
            // clashes.
            removeFences();
            addFence(selectedChildNodeDetail);

            // Failures while loading children are printed and ignored so the info card below still
            // appears.
            try {
                RealmResults<NodeDetail> nodeDetailList = selectedChildNodeDetail.getChildNodes();
                if (selectedChildNodeDetail.getTopLevelCragNodeId() != null) {
                    for (NodeDetail childNodeDetail : nodeDetailList) {
                        addFence(childNodeDetail);
                    }
                }
                addChildMapItemMarkers(selectedChildNodeDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }

            showNodeDetailInfo(selectedChildNodeDetail);

            if (animateMark == true) {
                zoomToMarkers(selectedChildNodeDetail);
            }
        } else if (selectedCrag != null) {
            showCragInfo(selectedCrag);
            if (animateMark == true) {
                zoomToMarkers(selectedCrag);
            }
        }
    }

    /**
     * Hides both cards without touching the selection, so refreshInfo can show them again.
     */
    public void hideInfo() {
        binding.cvGalraLioInfo.getRoot().setVisibility(View.GONE);
        binding.cvTheCragInfo.getRoot().setVisibility(View.GONE);
    }

    /**
     * Time of the last back press that reached the quit prompt, in epoch milliseconds.
     */
    private long lastBackClickTime = 0;

    /**
     * Back first steps through the node selection history; only with an empty history does it ask
     * to quit, and a second press within one second quits without asking.
     */
    @Override
    public void onBackPressed() {

        // The current selection is popped; if anything remains, the previous node is reselected
        // and the camera flies to it.
        NODE_BACK_STACK.remove(selectedChildNodeDetail);

        if (NODE_BACK_STACK.size() > 0) {
            selectedChildNodeDetail = NODE_BACK_STACK.get(NODE_BACK_STACK.size() - 1);
            refreshInfo(true);
            return;
        }

        long now = new Date().getTime();
        // A press at 0 ms shows the prompt, a second at 600 ms finishes, while one at 1500 ms
        // shows the prompt again.
        if (now - lastBackClickTime < 1000) {
            finish();
        } else {
            lastBackClickTime = now;

            new DialogHelper(this.getActivity()).showAlertDialog(
                    getString(R.string.quit_prompt_title),
                    getString(R.string.quit_prompt_question),
                    getString(R.string.quit_prompt_message),
                    getString(R.string.quit),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calling the superclass bypasses this override so the quit really
                            // closes the activity.
                            MapActivity.super.onBackPressed();
                        }
                    },
                    getString(R.string.cancel),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // cancel button click handling
                        }
                    }
            );
        }
    }
}
