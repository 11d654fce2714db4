/*
 * Shows a Mapbox map of areas with route counts from two kinds of records, node records and
 * locally stored crags, as tappable symbols with fence outlines, an info card for the selected one
 * and the distance from the user's last known position. onCreateView turns a deep link, the
 * launching intent's extras or saved state into nodeId and nodeDetail through loadData. startMap
 * then loads the outdoors style, rebuilds the SymbolManager, draws fences and markers and installs
 * a debounced camera listener that re-queries markers for the visible region. Tapping a symbol
 * runs selectSymbol, which swaps marker images and calls refreshInfo to redraw fences, show a card
 * and zoom. selectSymbol sets either selectedCrag or selectedChildNodeDetail and clears the other,
 * while six lookup maps tie symbols to their records. Fused location callbacks feed updateDistance
 * while the fragment is resumed.
 */
package com.galralio.ui.map_fragment;

import android.Manifest;
import android.animation.ValueAnimator;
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
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.databinding.FragmentMapBinding;
import com.galralio.helper.DatabaseHelper2;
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
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.united.ui.list_activity.ListActivity;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.united.ui.profile_activity.ProfileActivity;

import io.realm.RealmList;
import io.realm.RealmResults;
import permissions.dispatcher.NeedsPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static com.mapbox.mapboxsdk.style.expressions.Expression.eq;
import static com.mapbox.mapboxsdk.style.expressions.Expression.literal;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth;

/**
 * As MapMVP.View it is driven by the MapPresenter made in createPresenter; startMap and
 * showNodeDetailInfo hand work to that presenter when a node id has no locally stored record, and
 * onResume calls its update.
 */
public class MapFragment extends BaseFragment<MapPresenter>
        implements MapMVP.View {

    /**
     * Static, so one list is shared by every instance in the process; startMap and selectSymbol
     * append each node that becomes selected, and no code in this class removes entries.
     */
    private static final List<NodeDetail> NODE_BACK_STACK = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stores the location for later redraws and shows the my-location button only when a location
     * exists. The crag card is checked before the node card, so the crag selection wins when both
     * have coordinates, and in that case the node card's distance views are left as they were.
     * With no location, or no selection with coordinates, all four distance views are hidden.
     */
    protected void updateDistance(Location lastLocation) {
        if (!isAdded()) return;

        this.lastLocation = lastLocation;
        if (lastLocation == null) {
            binding.ivMyLocation.setVisibility(View.GONE);
        } else {
            binding.ivMyLocation.setVisibility(View.VISIBLE);
        }

        if (lastLocation != null && selectedCrag != null && selectedCrag.getLatitude() != null && selectedCrag.getLongitude() != null) {
            binding.cvGalraLioInfo.ivDistance.setVisibility(View.VISIBLE);
            binding.cvGalraLioInfo.tvDistance.setVisibility(View.VISIBLE);
            // A Location with an empty provider name serves only as a coordinate holder for
            // distanceTo, which returns metres.
            Location endPoint = new Location("");
            endPoint.setLatitude(selectedCrag.getLatitude());
            endPoint.setLongitude(selectedCrag.getLongitude());
            float distance = endPoint.distanceTo(lastLocation);
            // Above 500 m the value goes out in kilometres: 1234.5 m is passed as 1.2345 to
            // distance_kilometers, while 480 m is passed unchanged to distance_meters; the string
            // resources decide the final formatting.
            if (distance > 500) {
                binding.cvGalraLioInfo.tvDistance.setText(getString(R.string.distance_kilometers, distance / 1000));
            } else {
                binding.cvGalraLioInfo.tvDistance.setText(getString(R.string.distance_meters, (distance)));
            }
        } else if (lastLocation != null && selectedChildNodeDetail != null && selectedChildNodeDetail.getLatitude() != null && selectedChildNodeDetail.getLongitude() != null) {
            binding.cvTheCragInfo.ivDistance.setVisibility(View.VISIBLE);
            binding.cvTheCragInfo.tvDistance.setVisibility(View.VISIBLE);
            Location endPoint = new Location("");
            endPoint.setLatitude(selectedChildNodeDetail.getLatitude());
            endPoint.setLongitude(selectedChildNodeDetail.getLongitude());
            float distance = endPoint.distanceTo(lastLocation);
            if (distance > 500) {
                binding.cvTheCragInfo.tvDistance.setText(getString(R.string.distance_kilometers, distance / 1000));
            } else {
                binding.cvTheCragInfo.tvDistance.setText(getString(R.string.distance_meters, (distance)));
            }
        } else {
            binding.cvGalraLioInfo.ivDistance.setVisibility(View.GONE);
            binding.cvGalraLioInfo.tvDistance.setVisibility(View.GONE);
            binding.cvTheCragInfo.ivDistance.setVisibility(View.GONE);
            binding.cvTheCragInfo.tvDistance.setVisibility(View.GONE);
        }
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void getCurrentLocation() {

        // Only ACCESS_FINE_LOCATION is checked; without it updateDistance(null) hides the location
        // button and distance views instead of asking the provider.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            updateDistance(null);
        } else {
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                // Logic to handle location object
                                updateDistance(location);

                                // The camera only moves to the user, at zoom 7, when nothing is
                                // selected, so an opened node or crag keeps its framing.
                                if (selectedChildNodeDetail == null && selectedCrag == null)
                                    animateCameraToCurrentPosition(7D);
                            }
                        }
                    });
        }
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void startLocationUpdates() {

        // Interval, fastest interval and smallest displacement come from integer resources; high
        // accuracy priority asks the provider for its most precise locations.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Delivering on the main looper lets locationCallback update views directly through
            // updateDistance. Without fine permission the request is skipped and no updates
            // arrive.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Called from onPause to pair with startLocationUpdates in onResume; removing the same
     * locationCallback instance is what ends that registration.
     */
    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Held as one instance so stopLocationUpdates can remove exactly the registration made in
     * startLocationUpdates.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first location of each batch is used; the break ends the loop after one
            // updateDistance call, and an empty batch does nothing.
            for (Location location : locationResult.getLocations()) {
                // Update UI with location data
                updateDistance(location);
                break;
            }
        }
    };

    protected void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Clears the referral code, the opened node and both selections, hides both cards and rebuilds
     * the map. Because nodeId is cleared too, startMap takes the direct map path rather than
     * asking the presenter. NODE_BACK_STACK is left as it is.
     */
    private void reset(boolean animate) {
        referralCodeToRedeem = null;
        nodeId = null;
        nodeDetail = null;
        selectedSymbol = null;
        selectedChildNodeDetail = null;
        selectedCrag = null;
        binding.cvGalraLioInfo.getRoot().setVisibility(View.GONE);
        binding.cvTheCragInfo.getRoot().setVisibility(View.GONE);
        startMap(animate);
    }

    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_RELATIVE_TO = "relativeTo";

    /**
     * Opens MapActivity, not NodeActivity, for the given node id; calls before attachment or with
     * a null id do nothing.
     */
    public void loadNodeViewerActivity(Long _nodeId) {

        if (!isAdded()) return;
        if (_nodeId == null) return;

        Intent intent = new Intent(getLifecycleActivity(), MapActivity.class);
        intent.putExtra(EXTRA_NODE_ID, _nodeId);
        startActivity(intent);
    }

    /**
     * Opens NodeActivity with EXTRA_NODE_ID; used by the node card's click handler and by the info
     * deep link once the style has loaded.
     */
    public void loadNodeActivity(Long _nodeId) {

        if (!isAdded()) return;
        if (_nodeId == null) return;

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra(EXTRA_NODE_ID, _nodeId);
        startActivity(intent);
    }

    /**
     * Passes the crag id under the key cragId, which CragActivity has to read with the same key;
     * item must be non-null because its id is read unconditionally.
     */
    public void loadCragActivity(Crag item) {

        if (!isAdded()) return;

        Intent intent = new Intent(getLifecycleActivity(), CragActivity.class);
        intent.putExtra("cragId", item.getId());
        startActivity(intent);
    }

    /**
     * These launchers check isStarted rather than isAdded, so they do nothing while the fragment
     * is attached but stopped.
     */
    public void loadMapActivity(NodeDetail item) {

        if (! isStarted()) return;

        Intent intent = new Intent(getLifecycleActivity(), MapActivity.class);
        intent.putExtra(EXTRA_NODE_ID, item.getId());
        startActivity(intent);
    }

    public void loadListActivity(NodeDetail item) {

        if (! isStarted()) return;

        Intent intent = new Intent(getLifecycleActivity(), ListActivity.class);
        // A null item opens the list without EXTRA_NODE_ID.
        if (item != null) intent.putExtra(EXTRA_NODE_ID, item.getId());
        startActivity(intent);
    }

    public void loadProfileActivity() {
        loadProfileActivity(null);
    }

    /**
     * The extra is put unconditionally, so the no-argument overload sends a null value under
     * referralCodeToRedeem.
     */
    public void loadProfileActivity(String _refferalcodeToRedeem) {

        if (! isStarted()) return;

        Intent intent = new Intent(getLifecycleActivity(), ProfileActivity.class);
        intent.putExtra("referralCodeToRedeem", _refferalcodeToRedeem);
        startActivity(intent);
    }

    /**
     * Restores nodeId, relativeTo and the node record from a bundle; a null bundle leaves every
     * field as it was. When the node is stored locally it becomes the selected node and its fence
     * is flattened into POINTS and OUTER_POINTS.
     */
    protected void loadData(Bundle savedInstanceState) {

        if (savedInstanceState != null) {

            // getLong cannot return null, so 0 is the absent marker: a bundle without
            // EXTRA_NODE_ID yields 0, which is turned back into null, so a node with id 0 is
            // treated as none.
            nodeId = savedInstanceState.getLong(EXTRA_NODE_ID, 0);
            if (nodeId == 0) nodeId = null;
            if (nodeId != null) {
                // NodeDetail.get may return null for an id that is not stored, which leaves
                // nodeDetail null and makes startMap hand the id to the presenter.
                nodeDetail = NodeDetail.get(nodeId);
            }
            relativeTo = savedInstanceState.getString(EXTRA_RELATIVE_TO, null);

            if (nodeDetail != null) {

                selectedChildNodeDetail = nodeDetail;

                // The fence is a flat list alternating longitude and latitude: [151.2, -33.8,
                // 151.3, -33.9] becomes two points; an odd-length list makes fence.get(i + 1)
                // throw.
                RealmList<Double> fence = nodeDetail.getFence();
                for (int i = 0; i < fence.size(); i += 2) {
                    Double lng = fence.get(i);
                    Double lat = fence.get(i + 1);
                    OUTER_POINTS.add(Point.fromLngLat(lng, lat));
                }

                // The single ring goes into POINTS, so a later addFence sees a non-empty POINTS
                // and leaves these fields alone.
                POINTS.add(OUTER_POINTS);

            }

        }

    }

    ///**************************************** MAP **************************************

    private volatile Timer timer;

    /**
     * Enables the location component whenever Mapbox reports location permissions granted, with
     * TRACKING camera mode so the camera follows the user's position and COMPASS rendering so the
     * puck shows heading. The private overload below also re-checks fine and coarse permission
     * before making the puck visible.
     */
    protected void enableLocationComponent(Style style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(getContext())) {

            // Get an instance of the LocationComponent.
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate the LocationComponent
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(getContext(), style).build());

            // Enable the LocationComponent so that it's visible on the Map
            locationComponent.setLocationComponentEnabled(true);

            // Set the LocationComponent's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the LocationComponent's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);

        }
    }

    /**
     * Splits the visible bounds into a grid of roughly square cells and queries MapItem once per
     * cell with the fixed arguments 0, 50 and 2L, so results come from the whole viewport and not
     * just one dense corner. All results are then passed to addMapItemMarkers with animate true.
     */
    @Deprecated
    protected void refreshMapItemMarkersHash(LatLngBounds latLngBounds) {

        if (latLngBounds == null) return;

        double xStepSize;
        double yStepSize;

        long xParts = 5;
        long yParts = 5;
        double lngDiff = latLngBounds.getLonEast() - latLngBounds.getLonWest();
        double absLngDiff = Math.abs(lngDiff);
        double latDiff = latLngBounds.getLatNorth() - latLngBounds.getLatSouth();
        double absLatDiff = Math.abs(latDiff);


        // The longer side gets proportionally more cells: bounds 10 degrees wide and 4 tall give
        // xParts = round(5 * 10 / 4) = 13 and yParts = 5, so 65 cells of about 0.77 by 0.8
        // degrees. Equal sides keep the 5 by 5 grid.
        if (absLngDiff < absLatDiff) yParts = Math.round(xParts * absLatDiff / absLngDiff);
        else if (absLngDiff > absLatDiff) xParts = Math.round(yParts * absLngDiff / absLatDiff);

        // Steps use the signed differences, so cells run from the west and south edges toward east
        // and north.
        xStepSize = (latLngBounds.getLonEast() - latLngBounds.getLonWest()) / xParts;
        yStepSize = (latLngBounds.getLatNorth() - latLngBounds.getLatSouth()) / yParts;

        List<MapItem> mapItems = new ArrayList<>();

        // Cell (i, j) spans longitude west + i*xStep to west + (i+1)*xStep and latitude south +
        // j*yStep to south + (j+1)*yStep. Results from all cells are concatenated without
        // de-duplication; addMarker returns the existing symbol for an id already drawn.
        for (int i = 0; i < xParts; i += 1) {
            for (int j = 0; j < yParts; j += 1) {
                LatLng minLatLng = new LatLng();
                minLatLng.setLatitude(latLngBounds.getLatSouth() + (j * yStepSize));
                minLatLng.setLongitude(latLngBounds.getLonWest() + (i * xStepSize));

                LatLng maxLatLng = new LatLng();
                maxLatLng.setLatitude(latLngBounds.getLatSouth() + ((j + 1) * yStepSize));
                maxLatLng.setLongitude(latLngBounds.getLonWest() + ((i + 1) * xStepSize));

                mapItems.addAll(MapItem.getMapItemsForBoundedBox(minLatLng.getLongitude(), minLatLng.getLatitude(), maxLatLng.getLongitude(), maxLatLng.getLatitude(), 0, 50, 2L));
            }
        }
        addMapItemMarkers(mapItems, true);
    }

    /**
     * Same grid as refreshMapItemMarkersHash but querying NodeDetail records; this is the version
     * the camera listener runs after each debounced move.
     */
    protected void refreshMarkers(LatLngBounds latLngBounds) {

        if (latLngBounds == null) return;

        double xStepSize;
        double yStepSize;

        long xParts = 5;
        long yParts = 5;
        double lngDiff = latLngBounds.getLonEast() - latLngBounds.getLonWest();
        double absLngDiff = Math.abs(lngDiff);
        double latDiff = latLngBounds.getLatNorth() - latLngBounds.getLatSouth();
        double absLatDiff = Math.abs(latDiff);


        if (absLngDiff < absLatDiff) yParts = Math.round(xParts * absLatDiff / absLngDiff);
        else if (absLngDiff > absLatDiff) xParts = Math.round(yParts * absLngDiff / absLatDiff);

        xStepSize = (latLngBounds.getLonEast() - latLngBounds.getLonWest()) / xParts;
        yStepSize = (latLngBounds.getLatNorth() - latLngBounds.getLatSouth()) / yParts;

        List<NodeDetail> markers = new ArrayList<>();

        for (int i = 0; i < xParts; i += 1) {
            for (int j = 0; j < yParts; j += 1) {
                LatLng minLatLng = new LatLng();
                minLatLng.setLatitude(latLngBounds.getLatSouth() + (j * yStepSize));
                minLatLng.setLongitude(latLngBounds.getLonWest() + (i * xStepSize));

                LatLng maxLatLng = new LatLng();
                maxLatLng.setLatitude(latLngBounds.getLatSouth() + ((j + 1) * yStepSize));
                maxLatLng.setLongitude(latLngBounds.getLonWest() + ((i + 1) * xStepSize));

                markers.addAll(NodeDetail.getItemsForBoundedBox(minLatLng.getLongitude(), minLatLng.getLatitude(), maxLatLng.getLongitude(), maxLatLng.getLatitude(), 0, 50, 2L));
            }
        }
        // animate true makes addNodeDetailMarkers fade out every node marker whose id is missing
        // from this viewport's results, so panning away removes old markers.
        addNodeDetailMarkers(markers, true);
    }

    /**
     * A Realm-managed parent lists its children through getChildNodes; when it has none, or the
     * record is not managed by Realm, the children are looked up in MapItem by the parent id
     * instead.
     */
    protected void addChildMapItemMarkers(NodeDetail parentNodeDetail) {

        if (parentNodeDetail == null || parentNodeDetail.getId() == null) return;


        if (parentNodeDetail.isManaged()) {
            List<NodeDetail> children = parentNodeDetail.getChildNodes();
            if (children.size() > 0) {
                // Children are added without animation, so this path never removes existing
                // markers.
                addNodeDetailMarkers(children);
            } else {
                addChildMapItemMarkers(parentNodeDetail.getId());
            }
        }else {
            addChildMapItemMarkers(parentNodeDetail.getId());
        }
    }
    /**
     * Returns quietly if MapItem has no entry for the id; its children are added without viewport
     * pruning.
     */
    protected void addChildMapItemMarkers(Long parentId) {

        if (parentId == null) return;

        MapItem item = MapItem.get(parentId);
        if (item == null) return;

        addMapItemMarkers(item.getChildren(), false);
        
    }

    /**
     * Searches for a cacheLevel that yields at least countToGet (25) items inside the bounds,
     * passing limit 250 as the last argument of every query, and then hands whatever the last
     * query returned to addMapItemMarkers.
     */
    protected void refreshMapItemMarkers(LatLngBounds latLngBounds, boolean animate) {

        if (latLngBounds == null) return;

        int cacheLevel = 0;
        long limit = 250L;
        List<MapItem> mapItems = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), 0, 1, limit);
        int countToGet = 25;
        int aggressionUpward = 1;

        // Steps cacheLevel and aggressionUpward up together: a first query with 10 items at level
        // 0 moves to level 1 with aggression 2, and if that returns 28 the loop stops. At the
        // latest it ends at level 25.
        while (mapItems.size() < countToGet && cacheLevel < countToGet) {
            aggressionUpward++;
            cacheLevel++;
            mapItems = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), cacheLevel, aggressionUpward, limit);
        }

        // Runs only when the upward search reached level 25 and still had fewer than 25 items; it
        // walks back down while keeping the raised aggressionUpward and stops at the first level
        // that reaches 25, or at level 0.
        while (mapItems.size() < countToGet && cacheLevel > 0) {
            cacheLevel--;
            mapItems = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), cacheLevel, aggressionUpward, limit);
        }

        addMapItemMarkers(mapItems, animate);
    }

    /**
     * A single query with fixed levels 3 and 3 and limit 1000, without any search over levels.
     */
    protected void refreshMapItemMarkersAll(LatLngBounds latLngBounds, boolean animate) {

        if (latLngBounds == null) return;
        List<MapItem> mapItems = MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), 3, 3, 1000L);
        addMapItemMarkers(mapItems, animate);
    }

    /**
     * Shows the sync banner while the web service syncs; when the sync ends, successful or not, it
     * hides the banner and rebuilds the map without animation so markers and fences are redrawn
     * from the stored data.
     */
    TheCragWebService.OnSyncChangeListener onTheCragSyncChangeListener = new TheCragWebService.OnSyncChangeListener() {
        @Override
        public void onMapSyncStart() {
            binding.clMapSync.setVisibility(View.VISIBLE);
        }

        @Override
        public void onMapSyncEnd(boolean success) {
            binding.clMapSync.setVisibility(View.GONE);
            startMap(false);
        }
    };

    /**
     * With a node id but no locally stored record the presenter is asked to start the map for that
     * id and relativeTo; otherwise the map is set up here once getMapAsync delivers the MapboxMap.
     * Each call re-applies the style, so the click listener, camera listener and SymbolManager
     * from an earlier call are removed first.
     */
    protected void startMap(boolean animate) {

        if (nodeDetail == null && nodeId != null) {

            presenter.startMap(nodeId, animate, relativeTo);

        } else {

            binding.mapView.getMapAsync(new OnMapReadyCallback() {
                @SuppressWarnings({"MissingPermission"})
                @Override
                public void onMapReady(@NonNull MapboxMap _mapboxMap) {

                    mapboxMap = _mapboxMap;

                    // Removing the previous listener keeps a single click handler however often
                    // startMap runs, for example after each sync or refreshView(true).
                    if (mapClickListener != null) {
                        mapboxMap.removeOnMapClickListener(mapClickListener);
                    }
                    mapClickListener = new MapboxMap.OnMapClickListener() {
                        @Override
                        public boolean onMapClick(@NonNull LatLng point) {

                            // A tap on the map closes both cards and clears fences but keeps the
                            // selection fields; returning false leaves the click unconsumed for
                            // other listeners.
                            hideInfo();
                            removeFences();
                            return false;
                        }
                    };
                    mapboxMap.addOnMapClickListener(mapClickListener);
                    mapboxMap.setStyle(Style.OUTDOORS, new Style.OnStyleLoaded() {
                        @Override
                        public void onStyleLoaded(@NonNull Style _style) {

                            // style is kept for later fence and marker calls; removeFences and the
                            // public addFence overloads check it for null.
                            style = _style;

                            //Dispatch location component request
                            MapFragmentPermissionsDispatcher.enableLocationComponentWithPermissionCheck(MapFragment.this, style);

                            // The previous manager was bound to the replaced style, so it is
                            // destroyed before a new one is created for this style; addMarkers
                            // below rebuilds the lookup maps to match.
                            if (symbolManager != null) {
                                symbolManager.onDestroy();
                            }
                            symbolManager = new SymbolManager(binding.mapView, mapboxMap, style);
                            // Icons may overlap so every marker stays visible, while colliding
                            // labels are hidden; ignoring icon placement lets other symbols be
                            // placed even where they collide with an icon.
                            symbolManager.setIconAllowOverlap(true);
                            symbolManager.setTextAllowOverlap(false);
                            symbolManager.setIconIgnorePlacement(true);

                            // Runs after the permission dispatcher call above; this direct call
                            // enables the location component only when permissions are already
                            // granted.
                            enableLocationComponent(mapboxMap, style);

                            // Clears fences from before the style change, since fence sources and
                            // layers use fixed ids per node and must not be added twice.
                            removeFences();

                            // An opened node becomes the selection, is appended to NODE_BACK_STACK
                            // and gets its fence; its children get fences only when the node has a
                            // top-level crag node id.
                            if (nodeDetail != null) {

                                selectedChildNodeDetail = nodeDetail;
                                NODE_BACK_STACK.add(selectedChildNodeDetail);
                                addFence(nodeDetail);
                                
                                RealmResults<NodeDetail> childNodes = nodeDetail.getChildNodes();
                                if (nodeDetail.getTopLevelCragNodeId() != null) {
                                    for (NodeDetail child : childNodes) {
                                        addFence(child);
                                    }
                                }
                                
                            }

                            // addMarkers wipes all symbols and lookup maps first, then draws the
                            // opened node's children and every stored crag that has coordinates
                            // and a route count.
                            addMarkers(symbolManager, style);

                            symbolManager.addClickListener(new OnSymbolClickListener() {
                                @Override
                                public boolean onAnnotationClick(Symbol symbol) {
                                    selectSymbol(symbolManager, symbol);
                                    // Returning true marks the tap as handled by the annotation
                                    // plugin.
                                    return true;
                                }
                            });


                            // As with the click listener, the previous camera listener is detached
                            // so one camera move does not schedule two refreshes.
                            if (cameraDidChangeListener != null) {
                                binding.mapView.removeOnCameraDidChangeListener(cameraDidChangeListener);
                            }
                            cameraDidChangeListener = new MapView.OnCameraDidChangeListener() {
                                @Override
                                public void onCameraDidChange(boolean animated) {

                                    // Debounce: each camera change cancels the pending refresh and
                                    // schedules a new one 1000 ms after an animated move and 250
                                    // ms otherwise, so a fling that fires many changes leads to
                                    // one refresh once the camera has stayed still that long.
                                    long delay = animated ? 1000L : 250L;

                                    LatLngBounds latLngBounds = mapboxMap.getProjection().getVisibleRegion().latLngBounds;
                                    lastLatLngBounds = latLngBounds;
                                    // Any exception from cancel is only printed; a new Timer is
                                    // made every time because a cancelled Timer cannot schedule
                                    // further tasks.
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
                                            // TimerTask.run executes on the Timer's own background
                                            // thread, so these logs read lastLatLngBounds there
                                            // and the map work is handed to runOnUiThread.
                                            Log.d(TAG, "latLngBounds = " + lastLatLngBounds.toString());
                                            Log.d(TAG, "latLngBounds = " + lastLatLngBounds.getSouthWest().toString() + " , " + lastLatLngBounds.getNorthEast().toString());
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    // Bounds are read again on the UI thread because the
                                                    // camera may have moved since the task was
                                                    // scheduled, and the map is only used from that
                                                    // thread.
                                                    LatLngBounds latLngBounds = mapboxMap.getProjection().getVisibleRegion().latLngBounds;
                                                    lastLatLngBounds = latLngBounds;
                                                    refreshMarkers(latLngBounds);
                                                    // Re-adds the selected node's child markers after
                                                    // refreshMarkers pruned any that were absent from
                                                    // the viewport query results.
                                                    addChildMapItemMarkers(selectedChildNodeDetail);
                                                }
                                            });

                                        }
                                    }, delay);
                                }
                            };
                            binding.mapView.addOnCameraDidChangeListener(cameraDidChangeListener);


                            // Framing priority: the selected node's fence or box, then the
                            // selected crag, then the user's position at zoom 7, which only
                            // happens when animate is set.
                            if (selectedChildNodeDetail != null) {
                                zoomToMarkers(selectedChildNodeDetail);
                            } else if (selectedCrag != null) {
                                zoomToMarkers(selectedCrag);
                            } else if (animate) {
                                animateCameraToCurrentPosition(7D);
                            }


                            // Deep-link flags set in onCreateView are acted on only after the
                            // style has loaded, at most one per call in this order. The flags are
                            // not cleared here, so each later startMap call opens the same screen
                            // again.
                            if (openGalraLioProfileRedeemCode) {
                                loadProfileActivity(referralCodeToRedeem);
                            } else if (openTheCragNodeInfo) {
                                loadNodeActivity(nodeId);
                            } else if (openTheCragNodeList) {
                                loadListActivity(nodeDetail);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Rasterises a drawable resource at its intrinsic size into an ARGB_8888 bitmap; before
     * Lollipop the drawable is wrapped with DrawableCompat and mutated so changes do not reach
     * other users of the same resource.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, otherwise the drawable draws into an empty rectangle.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Besides the Mapbox permission check, the puck is made visible only when both fine and coarse
     * permission are granted; activation, camera mode and render mode are applied either way.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(@NonNull MapboxMap mapboxMap, @NonNull Style loadedMapStyle) {

        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(getContext())) {

            // Get an instance of the LocationComponent.
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate the LocationComponent
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(getContext(), loadedMapStyle).build());
            if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Enable the LocationComponent so that it's visible on the Map
                locationComponent.setLocationComponentEnabled(true);
            }

            // Set the LocationComponent's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the LocationComponent's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);
        }
    }

    /**
     * Removes every layer and source whose id starts with a fence or line prefix. Layers go first
     * so no remaining layer still references a source being removed. Nothing happens before the
     * map and style exist.
     */
    protected void removeFences() {
        if (mapboxMap == null || style == null) return;

        Iterator<Layer> layerIterator = style.getLayers().iterator();
        while (layerIterator.hasNext()) {
            Layer layer = layerIterator.next();
            if (layer.getId().startsWith(FENCE_LAYER_PREFIX) || layer.getId().startsWith(LINE_LAYER_PREFIX)) {
                style.removeLayer(layer);
            }
        }
        Iterator<Source> sourceIterator = style.getSources().iterator();
        while (sourceIterator.hasNext()) {
            Source source = sourceIterator.next();
            if (source.getId().startsWith(FENCE_SOURCE_PREFIX) || source.getId().startsWith(LINE_SOURCE_PREFIX)) {
                style.removeSource(source);
            }
        }
    }

    /**
     * Skips drawing until startMap has set both mapboxMap and style.
     */
    protected void addFence(NodeDetail child) {
        if (mapboxMap != null && style != null) {
            addFence(mapboxMap, style, child);
        }
    }

    /**
     * Draws one node's fence as a translucent fill of the outline's colour below the style's
     * settlement-label layer, plus a width-2 round-capped outline, using source and layer ids
     * built from the node id. Mapbox rejects a second source with the same id, so callers clear
     * fences with removeFences before redrawing.
     */
    private void addFence(@NonNull MapboxMap mapboxMap, @NonNull Style loadedMapStyle, NodeDetail child) {

        if (child != null && child.getFence() != null && child.getFence().size() > 0) {

            List<List<Point>> POINTS = new ArrayList<>();
            List<Point> OUTER_POINTS = new ArrayList<>();

            RealmList<Double> fence = child.getFence();
            // Same flat pairing as in loadData: indexes 0 and 1 form the first point, 2 and 3 the
            // second.
            for (int i = 0; i < fence.size(); i += 2) {
                Double lng = fence.get(i);
                Double lat = fence.get(i + 1);
                OUTER_POINTS.add(Point.fromLngLat(lng, lat));
            }

            POINTS.add(OUTER_POINTS);

            // The first fence drawn while POINTS is empty also becomes the instance's POINTS and
            // OUTER_POINTS; later fences leave them unchanged.
            if (MapFragment.this.POINTS.size() == 0) {
                MapFragment.this.POINTS = POINTS;
                MapFragment.this.OUTER_POINTS = OUTER_POINTS;
            }

            String FENCE_SOURCE_ID = FENCE_SOURCE_PREFIX + child.getId();
            String FENCE_LAYER_ID = FENCE_LAYER_PREFIX + child.getId();


            loadedMapStyle.addSource(
                    new GeoJsonSource(FENCE_SOURCE_ID,
                            Polygon.fromLngLats(POINTS)));

            // Create and style a FillLayer that uses the GeoJsonSource.
            // Use the "settlement-label" as the top layer so that the fill layer
            // is below the label layers.
            loadedMapStyle.addLayerBelow(new FillLayer(FENCE_LAYER_ID, FENCE_SOURCE_ID).withProperties(
                    // Set the layer's fill color
                    fillColor(Color.parseColor("#440085C8"))
            ), "settlement-label");


            String LINE_SOURCE_ID = LINE_SOURCE_PREFIX + child.getId();
            String LINE_LAYER_ID = LINE_LAYER_PREFIX + child.getId();


            // The outline is a separate LineString source over the same points, added with
            // addLayer so it sits above every existing layer, labels included.
            loadedMapStyle.addSource(
                    new GeoJsonSource(LINE_SOURCE_ID,
                            FeatureCollection.fromFeatures(new Feature[]{Feature.fromGeometry(
                                    LineString.fromLngLats(OUTER_POINTS))})));

            // Outline the fence with a LineLayer on top of the map
            loadedMapStyle.addLayer(new LineLayer(LINE_LAYER_ID, LINE_SOURCE_ID).withProperties(
                    lineCap(Property.LINE_CAP_ROUND),
                    lineJoin(Property.LINE_JOIN_ROUND),
                    lineWidth(2f),

                    lineColor(Color.parseColor("#0085C8"))
            ));


        }
    }

    protected void addFence(Node child) {
        if (mapboxMap != null && style != null) {
            addFence(mapboxMap, style, child);
        }
    }

    /**
     * Same drawing as the NodeDetail overload, but the boundary comes from the node's geometry as
     * a list of rings, each a list of [lng, lat] pairs.
     */
    private void addFence(@NonNull MapboxMap mapboxMap, @NonNull Style loadedMapStyle, Node child) {

        if (child != null && child.getGeometry() != null && child.getGeometry().getBoundary() != null && child.getGeometry().getBoundary().size() > 0) {

            List<List<Point>> POINTS = new ArrayList<>();
            List<Point> OUTER_POINTS = new ArrayList<>();


            // Only the first ring is drawn and later rings are ignored; each pair's index 0 is
            // longitude and index 1 latitude, for example [151.2, -33.8].
            List<List<Double>> fence = child.getGeometry().getBoundary().get(0);
            for (int i = 0; i < fence.size(); i += 1) {
                List<Double> latLngList = fence.get(i);
                Double lng = latLngList.get(0);
                Double lat = latLngList.get(1);
                OUTER_POINTS.add(Point.fromLngLat(lng, lat));
            }

            POINTS.add(OUTER_POINTS);

            if (MapFragment.this.POINTS.size() == 0) {
                MapFragment.this.POINTS = POINTS;
                MapFragment.this.OUTER_POINTS = OUTER_POINTS;
            }

            String FENCE_SOURCE_ID = FENCE_SOURCE_PREFIX + child.getId();
            String FENCE_LAYER_ID = FENCE_LAYER_PREFIX + child.getId();


            loadedMapStyle.addSource(
                    new GeoJsonSource(FENCE_SOURCE_ID,
                            Polygon.fromLngLats(POINTS)));

            // Create and style a FillLayer that uses the GeoJsonSource.
            // Use the "settlement-label" as the top layer so that the fill layer
            // is below the label layers.
            loadedMapStyle.addLayerBelow(new FillLayer(FENCE_LAYER_ID, FENCE_SOURCE_ID).withProperties(
                    // Set the layer's fill color
                    fillColor(Color.parseColor("#440085C8"))
            ), "settlement-label");

            String LINE_SOURCE_ID = LINE_SOURCE_PREFIX + child.getId();
            String LINE_LAYER_ID = LINE_LAYER_PREFIX + child.getId();


            loadedMapStyle.addSource(
                    new GeoJsonSource(LINE_SOURCE_ID,
                            FeatureCollection.fromFeatures(new Feature[]{Feature.fromGeometry(
                                    LineString.fromLngLats(OUTER_POINTS))})));

            // Outline the fence with a LineLayer on top of the map
            loadedMapStyle.addLayer(new LineLayer(LINE_LAYER_ID, LINE_SOURCE_ID).withProperties(
                    lineCap(Property.LINE_CAP_ROUND),
                    lineJoin(Property.LINE_JOIN_ROUND),
                    lineWidth(2f),

                    lineColor(Color.parseColor("#0085C8"))
            ));
        }

    }

    /**
     * Adds a red fill layer at 40% opacity over the source with id source-id, filtered so only
     * features whose geometry type is Polygon are filled.
     */
    private void addPolygonLayer(@NonNull MapboxMap mapboxMap, @NonNull Style loadedMapStyle) {

        // Create a new FillLayer and set a Filter on it to filter the display
        // to only show the Polygon fill in a Feature Collection
        FillLayer fillLayer = new FillLayer("polygon", "source-id");
        fillLayer.setProperties(fillColor(Color.RED), fillOpacity(0.4f));
        fillLayer.setFilter(eq(literal("$type"), literal("Polygon")));
        loadedMapStyle.addLayer(fillLayer);
    }

    /**
     * Returns a copy of the bitmap with bold 10 dp text in the given colour and a dark grey
     * shadow; any exception, such as an unknown colour resource or null text, yields null instead
     * of propagating.
     */
    public Bitmap drawTextToBitmap(Bitmap bitmap, String text, int colorResId) {
        try {
            int textColor = ContextCompat.getColor(getContext(), colorResId);
            float scale = getResources().getDisplayMetrics().density;

            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // Fall back to a default config when the source bitmap has none
            if (bitmapConfig == null) bitmapConfig = Bitmap.Config.ARGB_8888;
            // copy with isMutable true gives a bitmap the Canvas can draw into, and the input
            // bitmap is left unchanged.
            Bitmap mutableBitmap = bitmap.copy(bitmapConfig, true);

            Canvas canvas = new Canvas(mutableBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setColor(textColor);
            paint.setTextSize((int) (10 * scale));
            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // The subtraction and division are integer arithmetic before the scale multiply: width
            // 96, text width 30 and density 2 give x = (66 / 6) * 2 = 22; height 96 and text
            // height 14 give y = (110 / 5 - 8) * 2 = 28, the text baseline.
            float x = (mutableBitmap.getWidth() - bounds.width()) / 6 * scale;
            float y = ((mutableBitmap.getHeight() + bounds.height()) / 5 - 8) * scale;
            canvas.drawText(text, x, y, paint);

            return mutableBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    protected void zoomToMarkers(Crag crag) {
        if (mapboxMap == null) return;
        zoomToMarkers(mapboxMap, crag);
    }

    /**
     * Centers on the crag without changing zoom, with 32 dp padding on three sides and 160 dp at
     * the bottom, for example 64 px and 320 px at density 2.
     */
    protected void zoomToMarkers(MapboxMap mapboxMap, Crag crag) {

        if (crag == null || crag.getLatitude() == null || crag.getLongitude() == null) return;

        LatLng latLng = new LatLng(crag.getLatitude(), crag.getLongitude());
        int padding = (int) (getResources().getDisplayMetrics().density * 32);
        int bottomPadding = (int) (getResources().getDisplayMetrics().density * 160);
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngPadding(latLng, padding, padding, padding, bottomPadding));
    }

    protected void zoomToMarkers(NodeDetail nodeDetail) {
        if (mapboxMap == null) return;
        zoomToMarkers(mapboxMap, nodeDetail);
    }

    /**
     * Fits the camera over 2000 ms to the node's fence, or to its bounded box when there is no
     * fence, with the same 32 dp sides and 160 dp bottom padding. A node with neither leaves the
     * camera where it is.
     */
    protected void zoomToMarkers(MapboxMap mapboxMap, NodeDetail nodeDetail) {

        if (nodeDetail == null) return;

        // Prefer the fence outline, fall back to the bounded box
        RealmList<Double> coordinates;
        if (nodeDetail.getFence() != null && nodeDetail.getFence().size() > 0) {
            coordinates = nodeDetail.getFence();
        } else if (nodeDetail.getBoundedBox() != null && nodeDetail.getBoundedBox().size() > 0) {
            coordinates = nodeDetail.getBoundedBox();
        } else {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Both lists use the flat lng/lat layout, so each pair is included as LatLng(lat, lng)
        // with the order swapped.
        for (int i = 0; i < coordinates.size(); i += 2) {
            Double lng = coordinates.get(i);
            Double lat = coordinates.get(i + 1);
            builder.include(new LatLng(lat, lng));
        }
        LatLngBounds latLngBounds = builder.build();

        int padding = (int) (getResources().getDisplayMetrics().density * 32);
        int bottomPadding = (int) (getResources().getDisplayMetrics().density * 160);
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding, padding, padding, bottomPadding), 2000);
    }

    protected void zoomToMarkers(Node node) {
        if (mapboxMap == null) return;
        zoomToMarkers(mapboxMap, node);
    }

    /**
     * Uses only the first boundary ring; the bottom padding is the node card's current height in
     * pixels, which is 0 until that card has been laid out.
     */
    protected void zoomToMarkers(MapboxMap mapboxMap, Node node) {

        if (node == null || node.getGeometry() == null || node.getGeometry().getBoundary() == null || node.getGeometry().getBoundary().size() == 0) return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<List<Double>> fence = node.getGeometry().getBoundary().get(0);
        for (int i = 0; i < fence.size(); i += 1) {
            List<Double> latLngList = fence.get(i);
            Double lng = latLngList.get(0);
            Double lat = latLngList.get(1);
            builder.include(new LatLng(lat, lng));
        }
        LatLngBounds latLngBounds = builder.build();

        int padding = (int) (getResources().getDisplayMetrics().density * 32);
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding, padding, padding, binding.cvTheCragInfo.getRoot().getHeight()), 2000);
    }

    /**
     * A null zoom means 7. Without a known location no target is set, so the camera keeps its
     * centre and the zoom is capped at 3: a request for 10 with no location animates to zoom 3 in
     * place, while a request for 2 keeps 2.
     */
    private void animateCameraToCurrentPosition(Double zoom) {

        if (zoom == null) zoom = 7D;
        if (mapboxMap == null) return;

        CameraPosition.Builder builder = new CameraPosition.Builder();
        if (lastLocation != null) {
            builder.target(new LatLng(lastLocation));
        } else if (zoom > 3D) {
            // Without a known location stay zoomed out
            zoom = 3D;
        }

        CameraPosition position = builder.zoom(zoom).build();
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2000);
    }


    /**
     * Colours for node markers, set by addNodeDetailMarkers and read by addMarker, so addMarker
     * depends on them having been loaded first.
     */
    int theCragMarkerBGColor;
    int theCragMarkerTextColor;

    int theCragMarkerBGColorSelected;
    int theCragMarkerTextColorSelected;

    /**
     * The symbol whose icon currently shows its selected image; selectSymbol restores the previous
     * one to its normal image before switching.
     */
    private @Nullable
    Symbol selectedSymbol;
    /**
     * Node lookups: symbol to record, node id to symbol, node id to record and symbol id to
     * record; addMarker fills all four, and selectSymbol looks nodes up by symbol id.
     */
    private LinkedHashMap<Symbol, NodeDetail> theCragSymbolNodeDetailHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, Symbol> theCragNodeIdSymbolHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, NodeDetail> theCragNodeIdNodeDetailHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, NodeDetail> theCragSymbolIdNodeDetailHashMap = new LinkedHashMap<>();
    /**
     * Crag lookups filled in addMarkers; galraLioCragIdCragHashMap is keyed by symbol.getId(), not
     * by crag id, and that is how selectSymbol reads it.
     */
    private LinkedHashMap<Symbol, Crag> galraLioSymbolCragHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, Crag> galraLioCragIdCragHashMap = new LinkedHashMap<>();

    /**
     * Rebuilds every marker once startMap has created the map, style and manager; earlier calls do
     * nothing.
     */
    protected void addMarkers() {

        if (mapboxMap != null && symbolManager != null && style != null) {
            addMarkers(symbolManager, style);
        }
    }

    /**
     * Full rebuild: deletes every symbol and replaces all six lookup maps with empty ones so they
     * match the empty manager, then adds the opened node's children and the stored crags. If the
     * previously selected crag is among them, its new symbol is selected again, which also runs
     * refreshInfo.
     */
    private void addMarkers(@NonNull SymbolManager symbolManager, Style style) {

        if (!isAdded()) return;

        symbolManager.deleteAll();
        theCragSymbolNodeDetailHashMap = new LinkedHashMap<>();
        theCragNodeIdSymbolHashMap = new LinkedHashMap<>();
        theCragNodeIdNodeDetailHashMap = new LinkedHashMap<>();
        galraLioSymbolCragHashMap = new LinkedHashMap<>();
        galraLioCragIdCragHashMap = new LinkedHashMap<>();
        theCragSymbolIdNodeDetailHashMap = new LinkedHashMap<>();

        // The fields with these names are set in addNodeDetailMarkers, which is what addMarker
        // reads for node marker colours.
        int theCragMarkerBGColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background);
        int theCragMarkerTextColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text);

        int theCragMarkerBGColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background_selected);
        int theCragMarkerTextColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text_selected);


        int galraLioMarkerBGColor = ContextCompat.getColor(getContext(), R.color.galralio_marker_background);
        int galraLioMarkerTextColor = ContextCompat.getColor(getContext(), R.color.galralio_marker_text);
        int galraLioMarkerBGColorSelected = ContextCompat.getColor(getContext(), R.color.galralio_marker_background_selected);
        int galraLioMarkerTextColorSelected = ContextCompat.getColor(getContext(), R.color.galralio_marker_text_selected);

        // The opened node's children go through addNodeDetailMarkers without animation, so only
        // children not yet drawn, of depth 2 or more, with a route count and coordinates get
        // symbols.
        if (nodeDetail != null) {
            addNodeDetailMarkers(nodeDetail.getChildNodes());
        }


        // Crags missing a route count or either coordinate get no symbol and no images.
        List<Crag> crags = (List<Crag>) DatabaseHelper2.getCrags();
        for (Crag crag : crags) {
            if (crag.getRouteCount() != null && crag.getLatitude() != null && crag.getLongitude() != null) {

                String iconText = String.valueOf(crag.getRouteCount());

                TheCragMarker theCragMarker = new TheCragMarker(getContext(), crag, galraLioMarkerBGColor, galraLioMarkerTextColor, false);

                TheCragMarker theCragMarkerSelected = new TheCragMarker(getContext(), crag, galraLioMarkerBGColorSelected, galraLioMarkerTextColorSelected, true);

                // Two 48 dp bitmaps per crag, normal and selected, are registered in the style
                // under ids built from the crag id, so selectSymbol can swap icons by name.
                Bitmap markerBitmap = theCragMarker.getBitmapDp(48, 48);
                Bitmap markerBitmapSelected = theCragMarkerSelected.getBitmapDp(48, 48);

                style.addImage("marker_galralio_" + crag.getId(), markerBitmap);
                style.addImage("marker_galralio_selected_" + crag.getId(), markerBitmapSelected);

                // A text offset of -2.5 ems in y places the name above the icon, and with text
                // overlap disabled, colliding names may be hidden.
                Symbol symbol = symbolManager.create(new SymbolOptions()
                        .withLatLng(new LatLng(crag.getLatitude(), crag.getLongitude()))
                        .withIconImage("marker_galralio_" + crag.getId())
                        .withIconSize(1.0f)
                        .withTextField(crag.getName())
                        .withTextColor("black")
                        .withTextHaloColor("white")
                        .withTextHaloWidth(1.0f)
                        .withTextHaloBlur(1.0f)
                        .withTextSize(12.0f)
                        .withTextOffset(new Float[]{0.0f, -2.5f})
                        .withDraggable(false));

                galraLioSymbolCragHashMap.put(symbol, crag);
                galraLioCragIdCragHashMap.put(symbol.getId(), crag);

                // Matching on crag id rather than on the old symbol object keeps the selection
                // across rebuilds.
                if (selectedCrag != null && crag.getId().equals(selectedCrag.getId())) {
                    selectSymbol(symbolManager, symbol);
                }
            }
        }
    }

    /**
     * Returns null when the manager, the record, its id or a coordinate is missing, and the
     * existing symbol when the node id already has one, so repeated calls for one id yield one
     * symbol.
     */
    private Symbol addMarker(NodeDetail nodeDetail, boolean animate) {

        if (symbolManager == null) return null;
        if (nodeDetail == null) return null;
        if (nodeDetail.getId() == null) return null;
        if (nodeDetail.getLatitude() == null) return null;
        if (nodeDetail.getLongitude() == null) return null;
        if (theCragNodeIdSymbolHashMap.get(nodeDetail.getId()) != null)
            return theCragNodeIdSymbolHashMap.get(nodeDetail.getId());

        // Builds normal and selected 48 dp bitmaps with the colour fields and registers them under
        // the record's own marker names, which selectSymbol switches between.
        TheCragMarker theCragMarker = new TheCragMarker(getContext(), nodeDetail, theCragMarkerBGColor, theCragMarkerTextColor, false);

        TheCragMarker theCragMarkerSelected = new TheCragMarker(getContext(), nodeDetail, theCragMarkerBGColorSelected, theCragMarkerTextColorSelected, true);


        Bitmap markerBitmap = theCragMarker.getBitmapDp(48, 48);
        Bitmap markerBitmapSelected = theCragMarkerSelected.getBitmapDp(48, 48);

        String markerName = nodeDetail.getUnselectedMarkerName();
        String markerNameSelected = nodeDetail.getSelectedMarkerName();

        style.addImage(markerName, markerBitmap);
        style.addImage(markerNameSelected, markerBitmapSelected);

        SymbolOptions symbolOptions = new SymbolOptions()
                .withLatLng(new LatLng(nodeDetail.getLatitude(), nodeDetail.getLongitude()))
                .withIconImage(markerName)
                .withIconSize(1.0f)
                .withTextField(nodeDetail.getName());

        symbolOptions.withDraggable(false);

        // Country labels use text size 14 and offset -2.2 ems instead of 12 and -2.5.
        if (nodeDetail.isCountry()) {
            symbolOptions
                    .withTextColor("black")
                    .withTextHaloColor("white")
                    .withTextSize(14.0f)
                    .withTextOffset(new Float[]{0.0f, -2.2f})
                    .withTextHaloWidth(1.0f)
                    .withTextHaloBlur(1.0f);

        } else {
            symbolOptions
                    .withTextColor("black")
                    .withTextHaloColor("white")
                    .withTextSize(12.0f)
                    .withTextOffset(new Float[]{0.0f, -2.5f})
                    .withTextHaloWidth(1.0f)
                    .withTextHaloBlur(1.0f);
        }

        if (nodeDetail.getRouteCount() != null) {
            // More routes give a smaller sort key: 100 routes give 0.01 and 4 give 0.25, and
            // Mapbox orders symbols by ascending sort key. A route count of 0 gives positive
            // infinity through float division instead of an exception.
            symbolOptions.withSymbolSortKey(1.0f / (float) nodeDetail.getRouteCount());
        }

        // An animated marker starts fully transparent and the animator below fades it to opacity 1
        // over 300 ms; otherwise it is created opaque.
        if (animate) {
            symbolOptions.withIconOpacity(0.0f);
        } else {
            symbolOptions.withIconOpacity(1.0f);
        }

        Symbol symbol = symbolManager.create(symbolOptions);


        if (animate) {
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setObjectValues(0.0f, 1.0f);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    symbol.setIconOpacity(value);
                }
            });
            valueAnimator.start();
        }

        // All four node lookups are written together so removeMarker and selectSymbol can find the
        // record from either the symbol or the node id.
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

    /**
     * Resolves the node id to its symbol through theCragNodeIdSymbolHashMap; an id without a
     * symbol passes null on, which the symbol overload ignores.
     */
    private void removeMarker(Long nodeId) {

        if (nodeId == null) return;

        removeMarker(theCragNodeIdSymbolHashMap.get(nodeId));
    }

    private void removeMarker(Symbol symbol) {
        removeMarker(symbol, null);
    }

    /**
     * Fades the icon from 1 to 0 over 300 ms and deletes the symbol when the animated value
     * reaches exactly 0, which the final frame delivers. The lookup entries are dropped at once,
     * before the fade ends.
     */
    private void removeMarker(Symbol symbol, @Nullable Iterator<Map.Entry<Long, Symbol>> iterator) {

        if (symbolManager != null && symbol != null) {

            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setObjectValues(1.0f, 0.0f);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    symbol.setIconOpacity(value);
                    if (value == 0.0f) {
                        symbolManager.delete(symbol);
                    }
                }
            });
            valueAnimator.start();

            NodeDetail nodeDetail = theCragSymbolNodeDetailHashMap.get(symbol);

            if (nodeDetail != null && nodeDetail.getId() != null) {
                theCragNodeIdNodeDetailHashMap.remove(nodeDetail.getId());
                // When the caller is iterating theCragNodeIdSymbolHashMap the entry must go
                // through that iterator, since removing it from the map directly during iteration
                // would throw ConcurrentModificationException.
                if (iterator != null) {
                    iterator.remove();
                } else {
                    theCragNodeIdSymbolHashMap.remove(nodeDetail.getId());
                }
            }

            theCragSymbolNodeDetailHashMap.remove(symbol);
        }
    }

    protected void addNodeDetailMarkers(List<NodeDetail> nodeDetails) {
        addNodeDetailMarkers(nodeDetails, false);
    }

    /**
     * Adds markers for records not yet drawn and, when animate is true, removes drawn node markers
     * whose ids are absent from nodeDetails. Only records with depth 2 or more, a route count and
     * both coordinates get symbols; a null depth is treated as too shallow.
     */
    protected void addNodeDetailMarkers(List<NodeDetail> nodeDetails, boolean animate) {

        if (!isAdded()) return;

        List<NodeDetail> nodesToAdd = new ArrayList<>();

        // The id map is the keep-set for the pruning below. A duplicated id can enter nodesToAdd
        // twice, and addMarker then returns the existing symbol for the second copy.
        LinkedHashMap<Long, NodeDetail> nodeDetailLinkedHashMap = new LinkedHashMap<>();

        for (NodeDetail nodeDetail : nodeDetails) {
            Long nodeDetailId = nodeDetail.getId();
            nodeDetailLinkedHashMap.put(nodeDetailId, nodeDetail);
            if (!theCragNodeIdSymbolHashMap.containsKey(nodeDetailId)) {
                if (nodeDetail.getDepth() != null && nodeDetail.getDepth() >= 2) {
                    nodesToAdd.add(nodeDetail);
                }
            }
        }

        // With animate true and an empty list every node marker is faded out; with animate false
        // nothing is removed here.
        if (animate) {
            Iterator<Map.Entry<Long, Symbol>> iterator = theCragNodeIdSymbolHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Long nodeId = iterator.next().getKey();
                if (!nodeDetailLinkedHashMap.containsKey(nodeId)) {
                    removeMarker(theCragNodeIdSymbolHashMap.get(nodeId), iterator);
                }
            }
        }

        // Colours are reloaded into the fields before any addMarker call, since addMarker reads
        // them.
        theCragMarkerBGColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background);
        theCragMarkerTextColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text);

        theCragMarkerBGColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background_selected);
        theCragMarkerTextColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text_selected);

        for (NodeDetail nodeDetail : nodesToAdd) {

            if (nodeDetail.getRouteCount() != null && nodeDetail.getLatitude() != null && nodeDetail.getLongitude() != null) {

                // New markers are always created opaque here, even when animate is true; animate
                // only controls pruning.
                addMarker(nodeDetail, false);
            }
        }
    }


    protected void addNodeMarkers(List<Node> nodes) {
        addNodeMarkers(nodes, false);
    }

    /**
     * Converts each Node with NodeDetail.fromNode and passes the list on, so the depth, route
     * count and coordinate filters apply to the converted records.
     */
    protected void addNodeMarkers(List<Node> nodes, boolean animate) {

        if (!isAdded()) return;

        List<NodeDetail> nodeDetails = new ArrayList<>();

        for (Node node : nodes) {
            nodeDetails.add(NodeDetail.fromNode(node));
        }

        addNodeDetailMarkers(nodeDetails, animate);
    }

    protected void addMapItemMarkers(List<MapItem> mapItems) {
        addMapItemMarkers(mapItems, false);
    }

    /**
     * Converts each MapItem with NodeDetail.fromMapItem; the same filters and pruning apply.
     */
    protected void addMapItemMarkers(List<MapItem> mapItems, boolean animate) {

        if (!isAdded()) return;

        List<NodeDetail> nodeDetails = new ArrayList<>();

        for (MapItem mapItem : mapItems) {
            nodeDetails.add(NodeDetail.fromMapItem(mapItem));
        }

        addNodeDetailMarkers(nodeDetails, animate);
    }

    protected void addLocationMarkers(List<MapSummaryLocation> nodes) {
        addLocationMarkers(nodes, false);
    }

    /**
     * Converts each MapSummaryLocation with NodeDetail.fromMapSummaryLocation; the same filters
     * and pruning apply.
     */
    protected void addLocationMarkers(List<MapSummaryLocation> nodes, boolean animate) {

        if (!isAdded()) return;


        List<NodeDetail> nodeDetails = new ArrayList<>();

        for (MapSummaryLocation node : nodes) {
            nodeDetails.add(NodeDetail.fromMapSummaryLocation(node));
        }

        addNodeDetailMarkers(nodeDetails, animate);
    }

    /**
     * Looks the tapped symbol up as a node first and as a crag second, restores the previously
     * selected symbol's normal icon, switches this symbol to its selected icon and records the new
     * selection before refreshInfo(true) redraws fences, shows the card and zooms.
     */
    private void selectSymbol(@NonNull SymbolManager symbolManager, @NonNull Symbol symbol) {

        NodeDetail nodeDetail = theCragSymbolIdNodeDetailHashMap.get(symbol.getId());
        if (nodeDetail == null) {
            LatLng latLng = symbol.getLatLng();
        }

        Crag crag = galraLioCragIdCragHashMap.get(symbol.getId());
        if (crag == null) {
            LatLng latLng = symbol.getLatLng();
        }

        if (selectedSymbol != null) {

            // The previous symbol's normal icon name is recovered from whichever map knows it; a
            // symbol unknown to both keeps its icon.
            NodeDetail selectedNodeDetail = theCragSymbolIdNodeDetailHashMap.get(selectedSymbol.getId());
            if (selectedNodeDetail != null) {
                String markerName = selectedNodeDetail.getUnselectedMarkerName();
                selectedSymbol.setIconImage(markerName);
                symbolManager.update(selectedSymbol);
            }

            Crag selectedCrag = galraLioCragIdCragHashMap.get(selectedSymbol.getId());
            if (selectedCrag != null) {
                selectedSymbol.setIconImage("marker_galralio_" + selectedCrag.getId());
                symbolManager.update(selectedSymbol);
            }
        }

        Log.e(TAG + " latlng", symbol.getLatLng().toString());
        if (nodeDetail != null) {

            String markerNameSelected = nodeDetail.getSelectedMarkerName();
            // The locally stored record is preferred over the record the marker was built from,
            // which may have been converted from a MapItem, Node or summary; the marker's copy is
            // used when nothing is stored.
            NodeDetail selectedChildNodeDetail = NodeDetail.get(nodeDetail.getId());
            symbol.setIconImage(markerNameSelected);

            if (selectedChildNodeDetail != null) {
                MapFragment.this.selectedChildNodeDetail = selectedChildNodeDetail;
            } else {
                MapFragment.this.selectedChildNodeDetail = nodeDetail;
            }
            // Every node selection is appended to NODE_BACK_STACK.
            NODE_BACK_STACK.add(MapFragment.this.selectedChildNodeDetail);

            // Node and crag selection exclude each other: choosing one clears the other.
            selectedCrag = null;

        } else if (crag != null) {

            symbol.setIconImage("marker_galralio_selected_" + crag.getId());

            selectedCrag = crag;
            selectedChildNodeDetail = null;
        }

        // update pushes the icon change to the map. selectedSymbol is replaced even when the
        // symbol matched neither map, and then refreshInfo shows the selection left from before.
        symbolManager.update(symbol);
        selectedSymbol = symbol;

        refreshInfo(true);
    }

    ///***************************************** CRAGS **********************************************
    private Location lastLocation;
    /**
     * The selected crag from the local store; null when a node is selected or nothing is.
     */
    private Crag selectedCrag;

    public boolean isCragInfoVisible() {
        return binding.cvGalraLioInfo.getRoot().getVisibility() == View.VISIBLE;
    }

    /**
     * Switches to the crag card and fills it when item is non-null; a null item shows the crag
     * card with its earlier content. The distance row is then recomputed from the last location.
     */
    public void showCragInfo(Crag item) {

        binding.cvTheCragInfo.getRoot().setVisibility(View.GONE);
        binding.cvGalraLioInfo.getRoot().setVisibility(View.VISIBLE);


        if (item != null) {
            Glide
                    .with(getContext())
                    .load(item.getPhotoObject(getContext()))
                    .error(R.mipmap.v3_default_image)
                    .placeholder(R.color.black)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.cvGalraLioInfo.ivImage);

            binding.cvGalraLioInfo.tvName.setText(String.valueOf(item.getName()));
            binding.cvGalraLioInfo.tvName.setSelected(true);
            binding.cvGalraLioInfo.tvRouteCount.setText(String.valueOf(item.getRouteCount()));

            // The listener captures item, so each call replaces the card's click target with the
            // crag now shown.
            binding.cvGalraLioInfo.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    loadCragActivity(item);
                }
            });
        }

        updateDistance(lastLocation);
    }

    ///**************************************** NODES ************************************************

    private NodeDetail selectedChildNodeDetail;
    private NodeDetail nodeDetail;

    public boolean isNodeDetailInfoVisible() {
        return binding.cvTheCragInfo.getRoot().getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the node card for item, preferring the locally stored record with the same id; when
     * none is stored, presenter.showNodeDetailInfo is asked for that id and the card is filled
     * from item in the meantime. Null items are ignored.
     */
    public void showNodeDetailInfo(NodeDetail item) {

        if (item == null) return;

        // This local nodeId shadows the field and is the id the card's click handler opens.
        Long nodeId = item.getId();

        NodeDetail nodeDetail = NodeDetail.get(nodeId);

        if (nodeDetail == null) {
            presenter.showNodeDetailInfo(nodeId);
        } else {
            item = nodeDetail;
        }

        binding.cvGalraLioInfo.getRoot().setVisibility(View.GONE);
        binding.cvTheCragInfo.getRoot().setVisibility(View.VISIBLE);

        // Only the first web cover is used: with a list image the photo fills the card and the
        // name turns white with a black glow; otherwise a placeholder drawable is loaded and the
        // name turns black with a white glow.
        RealmList<WebCover> items = item.getWebCovers();

        if (items != null && items.size() > 0) {
            WebCover webCover = items.get(0);

            Image image = null;
            if (webCover != null) image = webCover.getListImage();
            if (image != null) {

                binding.cvTheCragInfo.ivImage.setVisibility(View.VISIBLE);
                binding.cvTheCragInfo.tvName.setTextColor(Color.WHITE);
                binding.cvTheCragInfo.tvName.setShadowLayer(
                        20, 0, 0,
                        Color.BLACK);

                Glide
                        .with(getContext())
                        .load(image.getUrl())
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.color.white)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.cvTheCragInfo.ivImage);

            } else {

                binding.cvTheCragInfo.ivImage.setVisibility(View.GONE);
                binding.cvTheCragInfo.tvName.setTextColor(Color.BLACK);
                binding.cvTheCragInfo.tvName.setShadowLayer(
                        20, 0, 0,
                        Color.WHITE);

                Glide
                        .with(getContext())
                        .load(R.drawable.ic_baseline_image_160)
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.drawable.ic_baseline_image_160)
                        .centerCrop()
                        .into(binding.cvTheCragInfo.ivImage);
            }
        } else {

            binding.cvTheCragInfo.ivImage.setVisibility(View.GONE);
            binding.cvTheCragInfo.tvName.setTextColor(Color.BLACK);
            binding.cvTheCragInfo.tvName.setShadowLayer(
                    20, 0, 0,
                    Color.WHITE);

            Glide
                    .with(getContext())
                    .load(R.drawable.ic_baseline_image_160)
                    .error(R.mipmap.v3_default_image)
                    .placeholder(R.drawable.ic_baseline_image_160)
                    .centerCrop()
                    .into(binding.cvTheCragInfo.ivImage);
        }
        binding.cvTheCragInfo.tvName.setSelected(true);
        // With no style value the styles circle keeps its space but is invisible; otherwise a 32
        // dp marker bitmap with white background and transparent text is shown.
        if (item.getStyle() == null) {
            binding.cvTheCragInfo.ivStylesCircle.setVisibility(View.INVISIBLE);

        } else {
            binding.cvTheCragInfo.ivStylesCircle.setVisibility(View.VISIBLE);
            TheCragMarker theCragMarker = new TheCragMarker(getContext(), item, Color.WHITE, Color.TRANSPARENT, false);
            Bitmap markerBitmap = theCragMarker.getBitmapDp(32, 32);
            binding.cvTheCragInfo.ivStylesCircle.setImageBitmap(markerBitmap);
        }
        binding.cvTheCragInfo.tvName.setText(item.getStyledName(false, true, true));

        // The share button is hidden here; its listener sends the styled name and the record's map
        // share link through the system chooser.
        binding.cvTheCragInfo.ivShare.setVisibility(View.GONE);
        // A separate final local is needed because item is reassigned above, and an anonymous
        // class may only capture effectively final variables.
        NodeDetail shareItem = item;
        binding.cvTheCragInfo.ivShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Open " + shareItem.getStyledName(true, false, false) + " in theCrag powered Topo Guru app! \n" + shareItem.getAppShareLinkForMap());
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            }
        });

        binding.cvTheCragInfo.tvRouteCount.setText(String.valueOf(item.getRouteCount()));
        binding.cvTheCragInfo.tvAreaType.setText(item.getType());

        binding.cvTheCragInfo.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNodeActivity(nodeId);
            }
        });

        updateDistance(lastLocation);
    }

    /**
     * For a selected node: clears all fences, draws its fence and, when it has a top-level crag
     * node id, its children's fences, adds its child markers, shows the node card and zooms if
     * animate is set. For a selected crag it shows the crag card and zooms if asked. With neither,
     * nothing changes.
     */
    public void refreshInfo(boolean animate) {

        if (selectedChildNodeDetail != null) {
            removeFences();
            addFence(selectedChildNodeDetail);
            // Any exception while reading children, drawing their fences or adding their markers
            // is printed, and the card and zoom still follow.
            try {
                RealmResults<NodeDetail> childNodes = selectedChildNodeDetail.getChildNodes();

                if (selectedChildNodeDetail.getTopLevelCragNodeId() != null) {
                    for (NodeDetail child : childNodes) {
                        addFence(child);
                    }
                }

                addChildMapItemMarkers(selectedChildNodeDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }

            showNodeDetailInfo(selectedChildNodeDetail);
            if (animate) zoomToMarkers(selectedChildNodeDetail);
        } else if (selectedCrag != null) {
            showCragInfo(selectedCrag);
            if (animate) zoomToMarkers(selectedCrag);
        }
    }

    /**
     * Hides both cards but keeps selectedCrag, selectedChildNodeDetail and selectedSymbol, so a
     * later refreshInfo brings the card back.
     */
    public void hideInfo() {
        binding.cvGalraLioInfo.getRoot().setVisibility(View.GONE);
        binding.cvTheCragInfo.getRoot().setVisibility(View.GONE);
    }

    /**
     * Every fence source and layer id is one of these prefixes followed by a node id, which is how
     * removeFences finds them.
     */
    private static final String FENCE_SOURCE_PREFIX = "fencesource_";
    private static final String FENCE_LAYER_PREFIX = "fencelayer_";

    private static final String LINE_SOURCE_PREFIX = "linesource_";
    private static final String LINE_LAYER_PREFIX = "linelayer_";

    /**
     * The first fence's ring list and points, filled by loadData or by the first addFence while
     * empty; removeFences does not clear them.
     */
    List<List<Point>> POINTS = new ArrayList<>();
    List<Point> OUTER_POINTS = new ArrayList<>();


    /**
     * Creates the fragment with an empty argument bundle; launch data is read from the hosting
     * activity's intent in onCreateView.
     */
    public static MapFragment newInstance() {

        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MapPresenter createPresenter() {

        return new MapPresenter(this);
    }

    public void selectPage() {

    }

    /**
     * Does nothing before attachment; otherwise, on the UI thread, it rebuilds the map when
     * animate is set and redraws the distance views from the last location.
     */
    public void refreshView(boolean animate) {

        if (!isAdded()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (animate) startMap(true);
                updateDistance(lastLocation);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    private Style style;
    private SymbolManager symbolManager;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private boolean locationPermissionDenied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mapbox access token is configured here. This needs to be called either in your application
        // object or in the same activity which contains the mapview.
        Mapbox.getInstance(getContext(), getString(R.string.mapbox_access_token));

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // Logs this screen to analytics with the class's simple name as both screen name and class
        // override.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());

    }

    /////////////|
    ///FRAGMENT|
    ///////////|

    private boolean openGalraLioProfileRedeemCode = false;
    /**
     * Deep-link intents parsed in onCreateView; startMap reads them after the style loads to open
     * the profile, node or list screen.
     */
    private boolean openTheCragNodeInfo = false;
    private boolean openTheCragNodeList = false;
    private String referralCodeToRedeem;
    private String relativeTo;
    /**
     * Node to open, null meaning none; saved in onSaveInstanceState and restored through loadData.
     */
    private Long nodeId;
    private FragmentMapBinding binding;
    /**
     * Static, so it outlives fragment instances; onStart sets it to true the first time and no
     * code in this class resets it.
     */
    private static Boolean metadatasLoaded;
    private MapboxMap mapboxMap;
    private MapboxMap.OnMapClickListener mapClickListener;
    private MapView.OnCameraDidChangeListener cameraDidChangeListener;
    /**
     * Viewport from the latest camera change, written on the UI thread and read by the debounce
     * task's logs on the timer thread.
     */
    private LatLngBounds lastLatLngBounds;

    /**
     * Only nodeId is written, so after a restore loadData finds no EXTRA_RELATIVE_TO and
     * relativeTo becomes null. The MapView saves its own state into the same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (nodeId != null) { outState.putLong(EXTRA_NODE_ID, nodeId); }
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The binding is created first because refreshView, updateDistance and every listener
        // below reach the views through it.
        binding = FragmentMapBinding.inflate(inflater, container, false);
        View layoutView = binding.getRoot();

        if (savedInstanceState == null)
        {
            // Getting the arguments passed to this fragment
            getArguments();
        }

        // On first creation refreshView(true) calls startMap(true), and startMap(true) is called
        // again at the end of this method; with saved state only the distance views are refreshed.
        refreshView(savedInstanceState == null);

        ((MainActivity) getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));

        // The MapView needs its lifecycle forwarded: this onCreate is matched by the onStart,
        // onResume, onPause, onStop, onLowMemory, onSaveInstanceState and onDestroy forwarding
        // below.
        binding.mapView.onCreate(savedInstanceState);


        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this.getContext());

        // Flags start false on every view creation; only the first-creation deep-link branch can
        // set them.
        openGalraLioProfileRedeemCode = false;
        openTheCragNodeInfo = false;
        openTheCragNodeList = false;
        if (savedInstanceState == null) {

            Intent intent = getLifecycleActivity().getIntent();
            String action = intent.getAction();
            // Only ACTION_VIEW intents are treated as links; any other launch loads the intent's
            // extras directly.
            if (action != null && action.contentEquals(Intent.ACTION_VIEW)) {

                Uri appLinkData = intent.getData();
                String url = appLinkData.toString();

                String thecragMapLinkCatchUrl = getString(R.string.thecrag_link_catch_url);
                String galralioRedeemLinkCatchUrl1 = getString(R.string.galralio_link_catch_url1);

                Log.d(TAG, "action = " + action);
                Log.d(TAG, "url = " + appLinkData.toString());

                Long relativeToNodeId;
                Long newNodeId = null;
                try {
                    // A redeem link counts only when it contains the catch URL followed by
                    // /referral; the code is the first 7 characters after the first code=, after
                    // trimming, so ...code=ABC1234XYZ gives ABC1234. A shorter code makes
                    // substring throw, which the catch below prints.
                    if (url.contains(galralioRedeemLinkCatchUrl1)) {
                        if (url.contains(galralioRedeemLinkCatchUrl1 + "/referral")) {
                            openGalraLioProfileRedeemCode = true;

                            String[] referNSplit = url.split("code=", 2);
                            String refferalCodeRaw = referNSplit[1];
                            referralCodeToRedeem = refferalCodeRaw.trim().substring(0, 7);
                        } else {
                            openGalraLioProfileRedeemCode = false;
                            referralCodeToRedeem = null;
                        }
                    } else if (url.contains(thecragMapLinkCatchUrl)) {

                        // The node id comes from the second-to-last path segment and the last one
                        // is read as a suffix: for a path ending /map/12345/tlc, parent is 12345
                        // and suffix is tlc. Fewer than two segments or a non-numeric parent
                        // throws, which is caught and leaves newNodeId null, so the activity's
                        // extras are used instead.
                        List<String> paths = appLinkData.getPathSegments();

                        String parent = paths.get(paths.size() - 2);
                        String suffix = paths.get(paths.size() - 1);

                        relativeToNodeId = Long.parseLong(parent);
                        // A map link only opens the node on the map; info and list links also set
                        // a flag so NodeActivity or ListActivity opens once the style loads. Every
                        // branch uses the same parent id.
                        if (url.contains(thecragMapLinkCatchUrl + "/map")) {
                            newNodeId = Long.parseLong(parent);
                        } else if (url.contains(thecragMapLinkCatchUrl + "/info")) {
                            openTheCragNodeInfo = true;
                            newNodeId = relativeToNodeId;
                        } else if (url.contains(thecragMapLinkCatchUrl + "/list")) {
                            openTheCragNodeList = true;
                            newNodeId = relativeToNodeId;
                        }

                        if (suffix.contentEquals("tlc")) {
                        } else if (suffix.contentEquals("leaf")) {
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // With a parsed id a new bundle carries it and the current relativeTo; otherwise
                // the launching intent's extras are used, and a null bundle leaves the state
                // unchanged.
                Bundle extra;
                if (newNodeId != null) {
                    extra  = new Bundle();
                    extra.putLong(EXTRA_NODE_ID, newNodeId);
                    extra.putString(EXTRA_RELATIVE_TO, relativeTo);
                }
                else {
                    extra = getLifecycleActivity().getIntent().getExtras();
                }
                loadData(extra);
            } else {

                Bundle extra = getLifecycleActivity().getIntent().getExtras();
                loadData(extra);
            }
        }
        else
        {
            loadData(savedInstanceState);
        }

        // With saved state this method does not call startMap.
        if (savedInstanceState == null) {
            startMap(true);
        }

        // The my-location button, visible only once a location is known, centers on the user at
        // zoom 10.
        binding.ivMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateCameraToCurrentPosition(10D);
            }
        });

        return layoutView;
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
        // Registered here and removed in onStop, so sync callbacks only touch the views while the
        // fragment is started.
        TheCragWebService.addOnSyncChangeListener(onTheCragSyncChangeListener);


        if (metadatasLoaded == null) {
            metadatasLoaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume refreshes the distance views, lets the presenter update and resumes the
        // MapView.
        refreshView(false);
        presenter.update();
        binding.mapView.onResume();

        // Location is requested unless the last permission result was a denial and fine permission
        // is still missing, so after a denial the dispatcher does not ask again on every resume
        // until the permission is granted another way.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            MapFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);

            MapFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();

        // Stops the updates begun in onResume so no callback reaches updateDistance while paused.
        stopLocationUpdates();
    }

    @Override
    public void onStop() {
        // The sync listener is removed before super.onStop and before the MapView is stopped.
        TheCragWebService.removeOnSyncChangeListener(onTheCragSyncChangeListener);
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending debounced refresh so its task does not query the map after the
        // MapView is destroyed.
        if (timer != null) timer.cancel();
        binding.mapView.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is inspected; an empty result, which Android returns when
        // the request is cancelled, also counts as denied. The dispatcher then routes the result
        // to the annotated methods.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        MapFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
