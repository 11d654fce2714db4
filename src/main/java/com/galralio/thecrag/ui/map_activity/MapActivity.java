/*
 * Shows one TheCrag node on a Mapbox map, with the presenter supplying the data. onCreate reads
 * the node id from the saved state or the intent and asks the presenter to start. startMap waits
 * for the map, loads the style, creates the symbol manager and selects the main node. refreshInfo
 * then redraws the selected node's fence layers, adds a marker for each placeable child and fills
 * the info card. Clicking a marker makes its node the selection through selectSymbol. Fused
 * location updates keep lastLocation current, and updateDistance turns it into the card's distance
 * text.
 */
package com.galralio.thecrag.ui.map_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.databinding.ThecragActivityMapBinding;
import com.galralio.thecrag.TheCragMarker;
import com.galralio.thecrag.model.MapItem;
import com.galralio.thecrag.model.MapSummaryLocation;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.tools.ConnectionManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.realm.RealmList;

/**
 * Map of one TheCrag node: its fence, markers for its children and an info card for the selected
 * node. Opened with the node id under EXTRA_NODE_ID.
 */
public class MapActivity extends BaseActivity<MapPresenter> implements MapMVP.View {

    /**
     * Key for the node id in both the starting intent and the saved instance state. loadData reads
     * it from whichever bundle it is given.
     */
    public static final String EXTRA_NODE_ID = "nodeId";

    /**
     * Prefixes for the ids of the fence fill and outline sources and layers. Each id ends with the
     * node id, and removeFences deletes by prefix.
     */
    private static final String FENCE_SOURCE_PREFIX = "fencesource_";
    private static final String FENCE_LAYER_PREFIX = "fencelayer_";
    private static final String LINE_SOURCE_PREFIX = "linesource_";
    private static final String LINE_LAYER_PREFIX = "linelayer_";

    private ThecragActivityMapBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Null when no id or an id of 0 was given. nodeDetail is the stored detail for that id and is
     * null while not stored. selectedNodeDetail is the node the info card shows and starts as
     * nodeDetail.
     */
    private Long nodeId;
    private NodeDetail nodeDetail;
    private NodeDetail selectedNodeDetail;

    private MapboxMap mapboxMap;
    private Style style;
    private SymbolManager symbolManager;
    private Symbol selectedSymbol;
    /**
     * Both maps belong to the current symbol manager. This one maps node id to symbol and is used
     * to skip nodes that already have a marker. The next maps symbol id to the node shown when
     * that symbol is clicked. Both are cleared when a new style loads.
     */
    private LinkedHashMap<Long, Symbol> nodeIdSymbolHashMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, NodeDetail> symbolIdNodeDetailHashMap = new LinkedHashMap<>();

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set from the last permission result. While it is true and the permission is still not
     * granted, onResume does not ask for location again.
     */
    private boolean locationPermissionDenied;
    /**
     * Most recent fix, reused when the info card changes so a distance can be shown without
     * waiting for a new update. Null until a fix arrives.
     */
    private Location lastLocation;
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first location of each batch is used, because the break ends the loop after
            // it. An empty batch changes nothing.
            for (Location location : locationResult.getLocations()) {
                updateDistance(location);
                break;
            }
        }
    };

    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            // The availability callback may arrive off the UI thread, so the banner change is
            // posted to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.rlNoInternet.setVisibility(isInternetAvailable ? View.GONE : View.VISIBLE);
                }
            });
        }
    };

    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter(this);
    }

    // <editor-fold desc="Location">

    protected void updateDistance(Location location) {
        // Once the activity is finishing, the views are left alone.
        if (isFinishing()) return;
        lastLocation = location;
        // A null location hides the my-location button, because its click handler needs
        // lastLocation.
        binding.ivMyLocation.setVisibility(location == null ? View.GONE : View.VISIBLE);

        // Distance is shown only when there is both a fix and coordinates for the selected node.
        // Otherwise the distance icon and text are hidden.
        if (location != null && selectedNodeDetail != null && selectedNodeDetail.getLatitude() != null && selectedNodeDetail.getLongitude() != null) {
            Location nodeLocation = new Location("");
            nodeLocation.setLatitude(selectedNodeDetail.getLatitude());
            nodeLocation.setLongitude(selectedNodeDetail.getLongitude());
            // Straight-line distance in meters between the node and the fix.
            final float distance = nodeLocation.distanceTo(location);
            binding.cvTheCragInfo.ivDistance.setVisibility(View.VISIBLE);
            binding.cvTheCragInfo.tvDistance.setVisibility(View.VISIBLE);
            // Above 500 m the text uses kilometers. For example, 1234 m passes 1.234 to
            // distance_kilometers, while 480 m passes 480 to distance_meters.
            if (distance > 500) {
                binding.cvTheCragInfo.tvDistance.setText(getString(R.string.distance_kilometers, distance / 1000));
            } else {
                binding.cvTheCragInfo.tvDistance.setText(getString(R.string.distance_meters, distance));
            }
        } else {
            binding.cvTheCragInfo.ivDistance.setVisibility(View.GONE);
            binding.cvTheCragInfo.tvDistance.setVisibility(View.GONE);
        }
    }

    public void getCurrentLocation() {
        // Without fine location permission, the distance display is cleared instead.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            updateDistance(null);
            return;
        }
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // getLastLocation may deliver null. In that case the current display is
                        // kept as it is.
                        if (location != null) {
                            updateDistance(location);
                        }
                    }
                });
    }

    public void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        // Interval, fastest interval and smallest displacement all come from integer resources, so
        // they are tuned there.
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The request is built first but only sent when fine location permission is held. Without
        // it, nothing is registered.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Results are delivered on the main looper, so locationCallback can change views directly.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void stopLocationUpdates() {
        // Pairs with startLocationUpdates in onResume. Called from onPause, so no updates arrive
        // while the activity is paused.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    protected void enableLocationComponent(Style loadedMapStyle) {
        // Needs the map that startMap stores. Before that, there is nothing to activate.
        if (mapboxMap == null) return;
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, loadedMapStyle).build());
            locationComponent.setLocationComponentEnabled(true);
            // Tracking mode makes the camera follow the device position, and compass rendering
            // also shows its heading.
            locationComponent.setCameraMode(CameraMode.TRACKING);
            locationComponent.setRenderMode(RenderMode.COMPASS);
        }
    }

    // </editor-fold>

    protected void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * A stored id of 0 means no node.
     */
    protected void loadData(Bundle bundle) {
        if (bundle != null) {
            // 0 is the default when the key is missing, so a missing id and an id of 0 both end up
            // as null.
            nodeId = bundle.getLong(EXTRA_NODE_ID, 0);
            if (nodeId == 0) {
                nodeId = null;
            }
            if (nodeId != null) {
                // Stays null when the node is not stored yet. onCreate then shows progress and
                // passes the id to the presenter.
                nodeDetail = NodeDetail.get(nodeId);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved only when known, so a recreated activity reloads the same node through loadData.
        if (nodeId != null) {
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Mapbox instance must exist before the layout that contains the MapView is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        binding = ThecragActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView must receive each lifecycle call of the activity. The remaining forwards are
        // in onStart through onDestroy and onLowMemory.
        binding.mapView.onCreate(savedInstanceState);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Saved state takes precedence over the intent, so a recreated activity keeps the node it
        // was showing.
        loadData(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());

        if (nodeDetail != null) {
            binding.tvToolbarTitle.setText(nodeDetail.getPath(1));
            binding.tvToolbarTitle.setSelected(true);
        }
        // Both cards start hidden. showNodeDetailInfo makes the TheCrag card visible, and nothing
        // in this class shows the crag card.
        binding.cvTheCragInfo.getRoot().setVisibility(View.GONE);
        binding.cvGalraLioInfo.getRoot().setVisibility(View.GONE);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSectorMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomToMarkers(nodeDetail);
            }
        });
        binding.ivMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapboxMap != null && lastLocation != null) {
                    // Centers on the last fix at zoom 10, animated over 2000 ms. Does nothing
                    // before the map is ready or before any fix has arrived.
                    mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())).zoom(10D).build()), 2_000);
                }
            }
        });

        // A node that is not stored yet is fetched first; the presenter then loads it and starts
        // the map.
        if (nodeDetail == null && nodeId != null) {
            showProgress();
        }
        presenter.startMap(nodeDetail == null ? nodeId : null);
    }

    /**
     * Draws the node's fence and its children's markers, and selects the node.
     */
    protected void startMap() {
        // The map callback below would otherwise run against an activity that is closing.
        if (isFinishing()) return;
        hideProgress();
        binding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                // Stored for the camera, location and zoom methods, which all return early while
                // it is null.
                MapActivity.this.mapboxMap = mapboxMap;
                mapboxMap.setStyle("mapbox://styles/mapbox/outdoors-v11", new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style loadedMapStyle) {
                        style = loadedMapStyle;
                        // Existing markers belong to the previous symbol manager, so the maps and
                        // the selection are reset before a new manager is created.
                        nodeIdSymbolHashMap.clear();
                        symbolIdNodeDetailHashMap.clear();
                        selectedSymbol = null;

                        // Turns on the device-location display through the dispatcher's permission
                        // check around enableLocationComponent.
                        MapActivityPermissionsDispatcher.enableLocationComponentWithPermissionCheck(MapActivity.this, loadedMapStyle);

                        symbolManager = new SymbolManager(binding.mapView, mapboxMap, loadedMapStyle);
                        symbolManager.setIconAllowOverlap(true);
                        // Icons may overlap and ignore placement, so every marker stays visible.
                        // Labels that would overlap are hidden instead.
                        symbolManager.setTextAllowOverlap(false);
                        symbolManager.setIconIgnorePlacement(true);
                        symbolManager.addClickListener(new OnSymbolClickListener() {
                            @Override
                            public boolean onAnnotationClick(Symbol symbol) {
                                selectSymbol(symbol);
                                // Returning true consumes the click.
                                return true;
                            }
                        });

                        // Selecting the main node draws its fence and children and moves the
                        // camera to it. Without a node, the map stays empty.
                        if (nodeDetail != null) {
                            selectedNodeDetail = nodeDetail;
                            refreshInfo(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Redraws the selected node's fence, its children's markers and the info card; with
     * animateMark the camera moves to the node.
     */
    public void refreshInfo(boolean animateMark) {
        if (selectedNodeDetail == null) return;
        // Old fence layers and sources are removed first, so the new ones can reuse their ids.
        removeFences();
        addFence(selectedNodeDetail);
        // A managed detail supplies its own child nodes. Otherwise, the children come from the
        // stored MapItem with the same id, and none are added when that item is missing. Markers
        // already on the map stay; only nodes without one are added.
        if (selectedNodeDetail.isManaged()) {
            addNodeDetailMarkers(selectedNodeDetail.getChildNodes());
        } else {
            MapItem mapItem = MapItem.get(selectedNodeDetail.getId());
            if (mapItem != null) {
                addMapItemMarkers(mapItem.getChildren());
            }
        }
        showNodeDetailInfo(selectedNodeDetail);
        if (animateMark) {
            zoomToMarkers(selectedNodeDetail);
        }
    }

    public void showNodeDetailInfo(NodeDetail nodeDetail_) {
        if (nodeDetail_ == null) return;
        // Captured before nodeDetail_ is replaced, so the click listener opens the node that was
        // asked for.
        final Long infoNodeId = nodeDetail_.getId();
        // The stored detail is preferred when present. Otherwise the presenter is asked to load
        // it, and the card is filled from the given detail meanwhile.
        NodeDetail stored = NodeDetail.get(infoNodeId);
        if (stored == null) {
            presenter.showNodeDetailInfo(infoNodeId);
        } else {
            nodeDetail_ = stored;
        }

        binding.cvTheCragInfo.getRoot().setVisibility(View.VISIBLE);
        // The image and share views are always hidden on this card.
        binding.cvTheCragInfo.ivImage.setVisibility(View.GONE);
        binding.cvTheCragInfo.ivShare.setVisibility(View.GONE);
        binding.cvTheCragInfo.tvName.setText(nodeDetail_.getStyledName(false, true, true));
        binding.cvTheCragInfo.tvName.setSelected(true);
        // Without a style, the circle keeps its space but shows nothing, because INVISIBLE is used
        // rather than GONE.
        if (nodeDetail_.getStyle() == null) {
            binding.cvTheCragInfo.ivStylesCircle.setVisibility(View.INVISIBLE);
        } else {
            binding.cvTheCragInfo.ivStylesCircle.setVisibility(View.VISIBLE);
            // Rendered as a 32 by 32 dp bitmap with white and transparent colors, in the same
            // argument positions the markers use for background and text.
            TheCragMarker topoMarker = new TheCragMarker(getContext(), nodeDetail_, Color.WHITE, Color.TRANSPARENT, false);
            binding.cvTheCragInfo.ivStylesCircle.setImageBitmap(topoMarker.getBitmapDp(32, 32));
        }
        binding.cvTheCragInfo.tvRouteCount.setText(String.valueOf(nodeDetail_.getRouteCount()));
        binding.cvTheCragInfo.tvAreaType.setText(nodeDetail_.getType());
        // Clicking the card opens the node screen for infoNodeId.
        binding.cvTheCragInfo.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNodeActivity(infoNodeId);
            }
        });
        // Recomputes the distance for the newly shown node from the last fix.
        updateDistance(lastLocation);
    }

    private void selectSymbol(Symbol symbol) {
        // Clicks on symbols with no mapped node are ignored.
        NodeDetail clickedNodeDetail = symbolIdNodeDetailHashMap.get(symbol.getId());
        if (clickedNodeDetail == null) return;

        // The previous symbol gets its unselected icon back before the clicked one gets the
        // selected icon, so at most one symbol shows as selected.
        if (selectedSymbol != null) {
            NodeDetail previous = symbolIdNodeDetailHashMap.get(selectedSymbol.getId());
            if (previous != null) {
                selectedSymbol.setIconImage(previous.getUnselectedMarkerName());
                symbolManager.update(selectedSymbol);
            }
        }
        symbol.setIconImage(clickedNodeDetail.getSelectedMarkerName());
        symbolManager.update(symbol);
        selectedSymbol = symbol;

        // A stored detail replaces the marker's own copy when one exists.
        NodeDetail stored = NodeDetail.get(clickedNodeDetail.getId());
        selectedNodeDetail = stored != null ? stored : clickedNodeDetail;
        showNodeDetailInfo(selectedNodeDetail);
    }

    // <editor-fold desc="Markers">

    private void addNodeDetailMarkers(List<NodeDetail> nodeDetailList) {
        // Needs the style and symbol manager from startMap. A null list is ignored.
        if (isFinishing() || symbolManager == null || style == null || nodeDetailList == null) return;
        int bgColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background);
        int textColor = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text);
        int bgColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_background_selected);
        int textColorSelected = ContextCompat.getColor(getContext(), R.color.thecrag_marker_text_selected);

        for (NodeDetail item : nodeDetailList) {
            // Items without an id or coordinates cannot be placed or looked up, so they are
            // skipped.
            if (item == null || item.getId() == null) continue;
            if (item.getLatitude() == null || item.getLongitude() == null) continue;
            // A node that already has a marker is skipped, so repeated calls with overlapping
            // lists add no duplicates.
            if (nodeIdSymbolHashMap.containsKey(item.getId())) continue;

            TheCragMarker marker = new TheCragMarker(getContext(), item, bgColor, textColor, false);
            TheCragMarker selectedMarker = new TheCragMarker(getContext(), item, bgColorSelected, textColorSelected, true);
            // Both icon bitmaps are registered in the style under the node's marker names, so
            // selectSymbol can switch icons by name.
            style.addImage(item.getUnselectedMarkerName(), marker.getBitmapDp(48, 48));
            style.addImage(item.getSelectedMarkerName(), selectedMarker.getBitmapDp(48, 48));

            // The label sits 2.5 ems above the icon's anchor and is hidden when it would overlap
            // another label.
            Symbol symbol = symbolManager.create(new SymbolOptions()
                    .withLatLng(new LatLng(item.getLatitude(), item.getLongitude()))
                    .withIconImage(item.getUnselectedMarkerName())
                    .withIconSize(1.0f)
                    .withTextField(item.getName())
                    .withTextColor("black")
                    .withTextHaloColor("white")
                    .withTextSize(12.0f)
                    .withTextOffset(new Float[]{0f, -2.5f})
                    .withTextHaloWidth(1f)
                    .withDraggable(false));
            // Both directions are recorded: by node id to prevent duplicates, and by symbol id to
            // resolve clicks.
            nodeIdSymbolHashMap.put(item.getId(), symbol);
            symbolIdNodeDetailHashMap.put(symbol.getId(), item);
        }
    }

    private void addMapItemMarkers(List<MapItem> mapItemList) {
        if (mapItemList == null) return;
        // Each map item is converted to a node detail, so one method draws every kind of marker.
        // The two methods below do the same for nodes and map summary locations.
        List<NodeDetail> nodeDetailList = new ArrayList<>();
        for (MapItem mapItem : mapItemList) {
            nodeDetailList.add(NodeDetail.fromMapItem(mapItem));
        }
        addNodeDetailMarkers(nodeDetailList);
    }

    protected void addNodeMarkers(List<Node> nodeList) {
        if (nodeList == null) return;
        List<NodeDetail> nodeDetailList = new ArrayList<>();
        for (Node node : nodeList) {
            nodeDetailList.add(NodeDetail.fromNode(node));
        }
        addNodeDetailMarkers(nodeDetailList);
    }

    protected void addLocationMarkers(List<MapSummaryLocation> mapSummaryLocationList) {
        if (mapSummaryLocationList == null) return;
        List<NodeDetail> nodeDetailList = new ArrayList<>();
        for (MapSummaryLocation mapSummaryLocation : mapSummaryLocationList) {
            nodeDetailList.add(NodeDetail.fromMapSummaryLocation(mapSummaryLocation));
        }
        addNodeDetailMarkers(nodeDetailList);
    }

    /**
     * Adds markers for the stored map items inside the bounds.
     */
    protected void refreshMapItemMarkersHash(LatLngBounds latLngBounds) {
        if (latLngBounds == null) return;
        // The bounds are passed in the order west, south, east, north.
        addMapItemMarkers(MapItem.getMapItemsForBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(), 0, 50, 2L));
    }

    // </editor-fold>

    // <editor-fold desc="Fences and camera">

    private static List<Point> toPoints(RealmList<Double> flatList) {
        // The list alternates longitude and latitude.
        List<Point> points = new ArrayList<>();
        // Pairs are read while two values remain. For example, [lng0, lat0, lng1, lat1, x] yields
        // two points and drops the lone x, and an empty list yields none.
        for (int i = 0; i + 1 < flatList.size(); i += 2) {
            points.add(Point.fromLngLat(flatList.get(i), flatList.get(i + 1)));
        }
        return points;
    }

    private static List<Point> toPoints(Node node) {
        List<Point> points = new ArrayList<>();
        // Only the first ring of the boundary is used. Each coordinate is read as longitude first,
        // then latitude.
        List<List<Double>> ring = (List) node.getGeometry().getBoundary().get(0);
        for (List<Double> coordinate : ring) {
            points.add(Point.fromLngLat(coordinate.get(0), coordinate.get(1)));
        }
        return points;
    }

    protected void removeFences() {
        if (style == null) return;
        // Layers are removed before sources, because a source that a layer still uses cannot be
        // removed.
        for (Layer layer : style.getLayers()) {
            if (layer.getId().startsWith(FENCE_LAYER_PREFIX) || layer.getId().startsWith(LINE_LAYER_PREFIX)) {
                style.removeLayer(layer);
            }
        }
        for (Source source : style.getSources()) {
            if (source.getId().startsWith(FENCE_SOURCE_PREFIX) || source.getId().startsWith(LINE_SOURCE_PREFIX)) {
                style.removeSource(source);
            }
        }
    }

    protected void addFence(NodeDetail fenceNodeDetail) {
        if (style == null || fenceNodeDetail == null) return;
        // A missing or empty fence draws nothing.
        if (fenceNodeDetail.getFence() == null || fenceNodeDetail.getFence().size() <= 0) return;

        List<Point> outerPoints = toPoints(fenceNodeDetail.getFence());
        List<List<Point>> polygon = new ArrayList<>();
        polygon.add(outerPoints);

        // The fill polygon and the outline line get separate sources, each id made from its prefix
        // and the node id.
        String fillSourceId = FENCE_SOURCE_PREFIX + fenceNodeDetail.getId();
        style.addSource(new GeoJsonSource(fillSourceId, Polygon.fromLngLats(polygon)));
        style.addLayer(new FillLayer(FENCE_LAYER_PREFIX + fenceNodeDetail.getId(), fillSourceId).withProperties(PropertyFactory.fillColor(Color.parseColor("#440085C8"))));

        String lineSourceId = LINE_SOURCE_PREFIX + fenceNodeDetail.getId();
        style.addSource(new GeoJsonSource(lineSourceId, FeatureCollection.fromFeatures(new Feature[]{Feature.fromGeometry(LineString.fromLngLats(outerPoints))})));
        style.addLayer(new LineLayer(LINE_LAYER_PREFIX + fenceNodeDetail.getId(), lineSourceId)
                .withProperties(
                        PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                        PropertyFactory.lineWidth(2f),
                        PropertyFactory.lineColor(Color.parseColor("#0085C8"))
                )
        );
    }

    private void zoomToPoints(List<Point> points) {
        // Nothing happens before the map is ready or when the point list is empty.
        if (mapboxMap == null || points.size() == 0) return;
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        for (Point point : points) {
            latLngBuilder.include(new LatLng(point.latitude(), point.longitude()));
        }
        // Padding is 32 dp on the left, top and right and 160 dp at the bottom, converted with the
        // screen density. At density 2.0 that is 64 px and 320 px.
        int smallPadding = (int) (getResources().getDisplayMetrics().density * 32);
        int largePadding = (int) (getResources().getDisplayMetrics().density * 160);
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), smallPadding, smallPadding, smallPadding, largePadding), 2_000);
    }

    /**
     * Frames the node's fence, or its bounded box when it has no fence.
     */
    protected void zoomToMarkers(NodeDetail zoomNodeDetail) {
        if (mapboxMap == null || zoomNodeDetail == null) return;
        // The fence is preferred. The bounded box, read with the same longitude-latitude pairing,
        // is the fallback, and a node with neither leaves the camera where it is.
        if (zoomNodeDetail.getFence() != null && zoomNodeDetail.getFence().size() > 0) {
            zoomToPoints(toPoints(zoomNodeDetail.getFence()));
        } else if (zoomNodeDetail.getBoundedBox() != null && zoomNodeDetail.getBoundedBox().size() > 0) {
            zoomToPoints(toPoints(zoomNodeDetail.getBoundedBox()));
        }
    }

    protected void zoomToMarkers(Node node) {
        if (mapboxMap == null || node == null) return;
        // The boundary must exist and have at least one ring before its first ring is read.
        if (node.getGeometry() != null && node.getGeometry().getBoundary() != null && node.getGeometry().getBoundary().size() > 0) {
            zoomToPoints(toPoints(node));
        }
    }

    // </editor-fold>

    public void loadNodeActivity(Long infoNodeId) {
        // A null id opens nothing.
        if (isFinishing() || infoNodeId == null) return;
        Intent intent = new Intent(this, NodeActivity.class);
        intent.putExtra(NodeActivity.EXTRA_NODE_ID, infoNodeId);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
        // The listener is registered here and removed in onStop. The banner is set at once from
        // the current state, so it is correct before the first callback.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
        binding.rlNoInternet.setVisibility(ConnectionManager.isNetworkConnected() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.update();
        binding.mapView.onResume();
        // Location is requested unless the last permission result was a denial. A permission
        // granted since then also re-enables the requests.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            MapActivityPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            MapActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
        // Updates stop while paused and restart in onResume.
        stopLocationUpdates();
    }

    @Override
    protected void onStop() {
        // Removed before the activity stops, so no banner changes are posted to a stopped screen.
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, counts as a denial. Only the first
        // result is checked.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        MapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
