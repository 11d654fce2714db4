/*
 * Shows crags from the local Realm database as pins on a Google map, adds a pin for the device's
 * last known position, and opens a crag's detail screen from an info card. onCreate attaches or
 * reuses the map fragment and requests the map asynchronously. onMapReady installs the marker
 * click handling, draws the pins and asks the permissions dispatcher for the current location, and
 * a location fix redraws every pin. The markers map links each map Marker to its Crag, with null
 * for non-crag pins. It is read by the camera fit and the click handling, and it is rebuilt
 * whenever the map is cleared.
 */
package com.galralio.ui.crags_map_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.ui.crag_activity.CragActivity;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.LinkedHashMap;

public class CragsMapActivity extends BaseActivity<CragsMapPresenter> implements CragsMapMVP.View, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.flMap)
    FrameLayout flMap;

    @BindView(R.id.cvCragInfo)
    CardView cvCragInfo;

    @BindView(R.id.tvCragName)
    TextView tvCragName;

    @BindView(R.id.tvNumberOfRoutes)
    TextView tvNumberOfRoutes;


    /**
     * Map from each marker on the map to its crag, kept in insertion order. The location and
     * address pins map to null, which is how click handling tells crag pins apart. It is cleared
     * together with the map so no stale Marker keys remain.
     */
    private LinkedHashMap<Marker, Crag> markers = new LinkedHashMap<>();
    private GoogleMap mGoogleMap;
    private GoogleApiClient mGoogleApiClient;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private SupportMapFragment mSupportMapFragment;
    /**
     * Last known device position. It stays null until a fix arrives, or is set to null when fine
     * location is not granted; a null value means no user pin and no distance snippets.
     */
    private Location mLastLocation;
    /**
     * Live query results. The change listener is removed before the field is reassigned and again
     * in onDestroy, so at most one listener stays attached.
     */
    private RealmResults<Crag> crags;
    private Crag selectedCrag;
    private Address selectedAddress;
    /**
     * Marker tapped last, or null when nothing is selected; tapping the same marker again
     * deselects it.
     */
    Marker selectedMarker = null;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Both the back arrow and the crag list icon close this screen.
     */
    @OnClick({R.id.ivBack, R.id.ivCragList})
    void ivBackOnClick() {
        onBackPressed();
    }

    @Override
    protected CragsMapPresenter createPresenter() {
        return new CragsMapPresenter(this);
    }

    /**
     * Opens the crag detail screen, passing the crag id as the "cragId" extra. Does nothing once
     * the activity is destroyed or when there is no crag.
     */
    public void loadCragActivity(Crag crag) {
        if (isDestroyed()) return;
        if (crag == null) return;
        Intent cragIntent = new Intent(getActivity(), CragActivity.class);
        cragIntent.putExtra("cragId", crag.getId());
        startActivity(cragIntent);
    }

    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        mGoogleMap.animateCamera(update, callback);
    }


    /**
     * Rebuilds every pin from scratch. It clears the map and the marker map, re-queries the crags
     * and re-subscribes to their changes, then adds a green pin per crag and a pin for the last
     * location, and schedules a camera fit. A call before onMapReady returns early; onMapReady
     * calls it again once the map exists.
     */
    private void putMarkers() {
        closeSoftKeyboard();
        if (mGoogleMap == null) return;
        mGoogleMap.clear();
        markers.clear();

        // Detaches the listener from the previous results so repeated rebuilds do not stack
        // listeners.
        if (crags != null) crags.removeAllChangeListeners();
        crags = DatabaseHelper2.getCrags();
        // A change to the crag data calls refreshView; it does not redraw the markers directly.
        crags.addChangeListener(new RealmChangeListener<RealmResults<Crag>>() {
            @Override
            public void onChange(RealmResults<Crag> crags) {
                refreshView();
            }
        });
        for (Crag crag: crags) {
            addMarker(crag);
        }

        // Added after the crags so the location also counts in the bounds fit; a null location
        // adds nothing.
        addMarker(mLastLocation);
        zoomToMarkers();
    }

    /**
     * Draws a drawable at its intrinsic size into an ARGB_8888 bitmap, because marker icons here
     * are built from bitmaps. Before Lollipop the drawable is first wrapped and mutated through
     * DrawableCompat.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the canvas, otherwise the drawable has no area to draw into.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * A crag without both coordinates gets no pin and no entry in markers.
     */
    private void addMarker(Crag crag) {
        if (crag == null) return;
        if (crag.getLatitude() == null) return;
        if (crag.getLongitude() == null) return;

        Bitmap image = getBitmapFromVectorDrawable(getContext(), R.drawable.v3_poi_green);
        // Scales the icon to 22.5 x 30 dp. At density 2.0 that is 45 x 60 px; at density 1.5 the
        // int cast truncates 33.75 to 33, giving 33 x 45 px.
        Bitmap resized = Bitmap.createScaledBitmap(image, (int)(22.5 * getResources().getDisplayMetrics().density), (int)(30*getResources().getDisplayMetrics().density), false);

        LatLng position = new LatLng(crag.getLatitude(), crag.getLongitude());

        Double distance = null;
        if (mLastLocation != null) {
            float[] results = new float[1];
            // Straight-line distance in metres from the last location to the crag, written into
            // results[0].
            Location.distanceBetween(
                    mLastLocation.getLatitude(),
                    mLastLocation.getLongitude(),
                    position.latitude,
                    position.longitude,
                    results);
            distance = (double) results[0];
        }

        // An anchor at 90% of the icon height puts the pin's lower tip, not its centre, on the
        // coordinate.
        MarkerOptions markerOptions =
        new MarkerOptions().position(position)
            .icon(BitmapDescriptorFactory.fromBitmap(resized))
            .anchor(0.5f, 0.90f)
            .draggable(false)
            .title(crag.getName());
        if (distance != null) {
            // Above 1000 m the snippet shows kilometres, so 2500 m becomes 2.5. At 1000 m or less
            // it shows the metres as they are.
            if (distance > 1000) {
                markerOptions.snippet(getString(R.string.map_distance_to_you_in_km, (distance / 1000.0)));
            } else {
                markerOptions.snippet(getString(R.string.map_distance_to_you_in_m, distance));
            }
        }
        Marker marker = mGoogleMap.addMarker(markerOptions);
        // This entry lets a marker click be resolved back to its crag.
        markers.put(marker, crag);
    }

    /**
     * Blue pin for an address, decoded from a mipmap and scaled to 23 x 32 dp. It maps to null, so
     * tapping it shows no crag card.
     */
    private void addMarker(Address address) {
        if (address == null) return;
        Bitmap image = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_pin_blue);
        Bitmap resized = Bitmap.createScaledBitmap(image, (int)(23 * getResources().getDisplayMetrics().density), (int)(32*getResources().getDisplayMetrics().density), false);

        LatLng position = new LatLng(address.getLatitude(), address.getLongitude());

        Marker marker =  mGoogleMap.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(resized))
                .anchor(0.5f, 0.90f)
                .draggable(false));
        markers.put(marker, null);
    }


    /**
     * Magenta pin for the device position, the same icon a selected crag gets; it carries no crag.
     */
    private void addMarker(Location location) {
        if (location == null) return;
        Bitmap image = getBitmapFromVectorDrawable(getContext(), R.drawable.v3_poi_magenta);
        Bitmap resized = Bitmap.createScaledBitmap(image, (int)(22.5 * getResources().getDisplayMetrics().density), (int)(30*getResources().getDisplayMetrics().density), false);

        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        Marker marker =  mGoogleMap.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(resized))
                .anchor(0.5f, 0.90f)
                .draggable(false)
                .title("Current position")
                .snippet(""));
        markers.put(marker, null);
    }

    /**
     * Fits the camera around every marker after a one-second delay posted on the map container.
     * With fewer than two markers the camera is left as it is. If the map has not been laid out
     * yet, the bounds animation throws an exception, which is caught and printed.
     */
    private void zoomToMarkers() {
        flMap.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Markers
                if (markers.size() >= 2) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    // markers is read when the runnable runs, not when it was posted, so pins
                    // added in the meantime are included.
                    for (Marker marker: markers.keySet()) {
                        builder.include(marker.getPosition());
                    }
                    LatLngBounds bounds = builder.build();
                    // A 32 dp padding keeps edge pins away from the map border; at density 2.0
                    // that is 64 px.
                    int padding = (int) (32 * getResources().getDisplayMetrics().density);
                    CameraUpdate update = null;
                    try {
                        update = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                        if (mGoogleMap != null) {
                            mGoogleMap.animateCamera(update);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000);

    }

    private void zoomToMarker(Marker marker, GoogleMap.CancelableCallback callback) {
        zoomToLatLng(marker.getPosition(), callback);
    }

    /**
     * Centres on the point at zoom 12 with a 50 degree tilt, animated. The callback fires when the
     * animation ends or is cancelled.
     */
    private void zoomToLatLng(LatLng latLng, GoogleMap.CancelableCallback callback) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(12)
                        .tilt(50)
                        .build());
        changeCamera(update, callback);
    }

    /**
     * Keeps the map, hides the map toolbar and installs the click handlers. It then draws the pins
     * at once without a location and asks for the location, which redraws the pins when a fix
     * arrives.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Restores the green icon on the crag pin that was selected before.
                if (selectedMarker != null && markers.get(selectedMarker) != null) {
                    Bitmap image = getBitmapFromVectorDrawable(getContext(), R.drawable.v3_poi_green);
                    Bitmap resized = Bitmap.createScaledBitmap(image, (int) (22.5 * getResources().getDisplayMetrics().density), (int) (30 * getResources().getDisplayMetrics().density), false);
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(resized));
                }
                // Tapping a different marker turns it magenta; for a crag, the camera then zooms
                // in and the card appears. Tapping the selected marker again hides the card,
                // refits the camera to all pins and clears the selection.
                if (!marker.equals(selectedMarker)) {
                    Bitmap image = getBitmapFromVectorDrawable(getContext(), R.drawable.v3_poi_magenta);
                    Bitmap resized = Bitmap.createScaledBitmap(image, (int) (22.5 * getResources().getDisplayMetrics().density), (int) (30 * getResources().getDisplayMetrics().density), false);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(resized));
                    selectedCrag = markers.get(marker);
                    // A non-crag pin still turns magenta and becomes selected, but it gets no zoom
                    // and no card.
                    if (selectedCrag != null) {
                        zoomToMarker(marker, new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                // The card is shown only when the zoom finishes; a cancelled
                                // animation skips it.
                                showCragInfo(selectedCrag);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else {
                    cvCragInfo.setVisibility(View.GONE);
                    zoomToMarkers();
                    selectedMarker = null;
                    return true;
                }
                selectedMarker = marker;
                // Returning true consumes the click, so the map's default info window and camera
                // move do not run.
                return true;
            }
        });
        mGoogleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {

            @Override
            public void onMapLongClick(LatLng latLng) {
            }
        });

        putMarkers();
        CragsMapActivityPermissionsDispatcher.getCurrLocationWithPermissionCheck(this);
    }

    /**
     * Builds a high-accuracy request whose interval, fastest interval and minimum displacement
     * come from integer resources.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        int refreshInterval =getResources().getInteger(R.integer.location_update_interval);
        int fastestInterval = getResources().getInteger(R.integer.location_update_fastest_interval);
        int smallestDisplacement = getResources().getInteger(R.integer.location_update_smallest_displacement);
        mLocationRequest.setInterval(refreshInterval);
        mLocationRequest.setFastestInterval(fastestInterval);
        mLocationRequest.setSmallestDisplacement(smallestDisplacement);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Starts only when no request exists: mLocationRequest serves as the running flag, and
     * stopLocationUpdates sets it back to null. Without fine location the request object is still
     * kept, so later calls return at once until it is cleared.
     */
    public void startLocationUpdates() {
        if (mLocationRequest == null) {
            createLocationRequest();
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // A null Looper delivers the callbacks on the calling thread's looper.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null /* Looper */);
            }
        }
    }


    /**
     * Unregisters only while the API client is connected; otherwise the request stays set.
     */
    protected void stopLocationUpdates() {
        if (mGoogleApiClient == null) return;
        if (!mGoogleApiClient.isConnected()) return;
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mLocationRequest = null;
    }


    /**
     * Receives the batches of fixes registered in startLocationUpdates.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
            }
        }
    };

    /**
     * With fine location granted, reads the provider's cached last fix. A non-null result is
     * stored and the pins are redrawn; a failure or a null result falls back to location updates
     * through the permission check. Without the permission the location is cleared and the pins
     * are redrawn without it.
     */
    public void getCurrLocation() {
        if (ActivityCompat.checkSelfPermission(getContext(),  Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLastLocation = task.getResult();
                                putMarkers();
                            } else {
                                Log.w(TAG, "getLastLocation:exception", task.getException());
                                CragsMapActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(CragsMapActivity.this);
                            }
                        }
            });
        } else {
            mLastLocation = null;
            putMarkers();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Checks the last location again, stores this fix, redraws the pins and then stops updates.
     */
    @Override
    public void onLocationChanged(Location location) {
        CragsMapActivityPermissionsDispatcher.getCurrLocationWithPermissionCheck(this);
        mLastLocation = location;
        putMarkers();
        stopLocationUpdates();
    }

    /**
     * Fills in and shows the info card for the crag. The card's click listener is replaced on each
     * call, so a click opens the crag shown most recently.
     */
    public void showCragInfo(Crag crag) {
        cvCragInfo.setVisibility(View.VISIBLE);
        tvCragName.setText(crag.getName());
        tvNumberOfRoutes.setText(getString(R.string.number_of_routes, crag.getRouteCount()));

        cvCragInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCragActivity(crag);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to the dispatcher, which decides by request code what to call.
        CragsMapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Returns at once once the activity is destroyed; otherwise posts a runnable to the UI thread.
     */
    public void refreshView() {
        if (isDestroyed()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void search(String query) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void loadData(Bundle outState) {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setContentView(R.layout.activity_crags_map);
        ButterKnife.bind(this);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // Lets the content lay out under the system bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (savedInstanceState == null) {
            // Do something when there is no recreation
            Bundle extras = getIntent().getExtras();
            loadData(extras);
        } else {
            // Do something when there is recreation
            loadData(savedInstanceState);
        }

        // A fragment already in flMap, as after a recreation, is reused so that a second map is
        // not added.
        mSupportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.flMap);
        if (mSupportMapFragment == null) {
            mSupportMapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.flMap, mSupportMapFragment).commit();
        }
        // Leads to onMapReady once the map is available.
        mSupportMapFragment.getMapAsync(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The client is built once and reconnected on every start; onStop disconnects it.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(LocationServices.API)
                    .build();
        }
        mGoogleApiClient.connect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshView();
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        // After this disconnect stopLocationUpdates does nothing, which is why onDestroy removes
        // the location callback directly.
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        if (crags != null) crags.removeAllChangeListeners();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
