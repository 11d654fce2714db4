/*
 * Shows one route group, looked up in the local database by an id taken from the fragment
 * arguments or from saved state, along with its photo, route count, route list and live distance
 * and direction from the device. onCreateView loads the data and gets the sensor and fused
 * location services. Each onResume then asks the presenter to update, starts location updates,
 * registers the orientation sensor and redraws through refreshView, and onPause undoes the
 * location and sensor parts. Location callbacks write currentLocation, bearing and distance
 * through updateDistance, and the sensor listener reads bearing and currentDegree to rotate the
 * compass and the direction arrow. Whether the sector is purchased or free decides between the
 * clear photo with the route list and the blurred photo with lock panels.
 */
package com.galralio.ui.route_group_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.route_group_activity.adapter.RouteGroupRouteListAdapter;
import com.galralio.ui.routes_activity.RoutesActivity;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

public class RouteGroupFragment
        extends BaseFragment<RouteGroupPresenter>
        implements RouteGroupMVP.View
{
    /**
     * The same key is written by newInstance into the arguments and by onSaveInstanceState into
     * the saved state, so loadData can read either Bundle the same way.
     */
    public final static String EXTRA_ROUTE_GROUP_ID = "routeGroupId";

    private Unbinder unbinder;

    /**
     * Set only by loadData; it stays null when there is no usable id, and refreshView,
     * updateDistance and initRouteList return early in that case.
     */
    private RouteGroup routeGroup;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvDistance)
    TextView tvDistance;

    @BindView(R.id.tvRouteCount)
    TextView tvRouteCount;

    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    @BindView(R.id.btnViewRoutes)
    Button btnViewRoutes;

    @BindView(R.id.rvRoutes)
    RecyclerView rvRoutes;

    /**
     * Null means no group; loadData turns a stored 0 into null, and onSaveInstanceState writes the
     * id only when it is non-null.
     */
    private Integer routeGroupId;
    @BindView(R.id.ivFullScreen)
    ImageView ivFullScreen;

    public RouteGroup getRouteGroup() {
        return routeGroup;
    }

    public Integer getRouteGroupId() {
        return routeGroupId;
    }

    /**
     * routeGroupId must be non-null because putInt unboxes it; passing 0 is read back by loadData
     * as no group.
     */
    public static RouteGroupFragment newInstance(Integer routeGroupId)
    {
        RouteGroupFragment fragment = new RouteGroupFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RouteGroupPresenter createPresenter()
    {
        return new RouteGroupPresenter(this);
    }

    /**
     * Returns at once unless the fragment is added, then does all view work on the UI thread:
     * header texts, photo sizing and lock state, route list, distance, and a delayed scroll to the
     * top.
     */
    public void refreshView()
    {
        if (!isAdded()) return;

        runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                if (routeGroup == null) return;

                tvName.setText(routeGroup.getName());
                // updateDistance, called at the end of this same block, either overwrites this
                // text with a real distance or hides the view.
                tvDistance.setText("523.5 km");
                tvRouteCount.setText(getString(R.string.routes_count, routeGroup.getRouteCount()));

                // Both image sources are fetched before the lock check; the clear one is shown
                // when the sector is purchased or free, the blurred one otherwise.
                Object objImage = routeGroup.getPhotoObject(getContext());
                Object objBlurredImage = routeGroup.getBlurredPhotoObject(getContext());
                if (objImage != null) {
                    Photo photo = routeGroup.getPhoto();
                    // Sizing and every lock-state visibility change sit inside this check, so a
                    // photo missing its width or height leaves those views as the layout declared
                    // them.
                    if (photo != null && photo.getWidth() != null && photo.getHeight() != null) {
                        Integer ratioWidth = photo.getWidth();
                        Integer ratioHeight = photo.getHeight();

                        // Posting defers the work until ivPhoto has been laid out, so getWidth
                        // returns its real width; the null check covers the view having been
                        // unbound meanwhile.
                        ivPhoto.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ivPhoto == null) return;

                                // Keeps the photo's aspect ratio at the view's width with integer
                                // division: a 1600 x 900 photo in a 1080 px wide view gives 900 *
                                // 1080 / 1600 = 607 px (607.5 truncated).
                                Integer height = (ratioHeight * ivPhoto.getWidth()) / ratioWidth;
                                ViewGroup.LayoutParams params = ivPhoto.getLayoutParams();
                                params.height = height;
                                ivPhoto.setLayoutParams(params);

                                // Unlocked case: clear photo, full-screen icon and purchased panel
                                // shown, lock panels hidden with INVISIBLE so they keep their
                                // layout space.
                                if (routeGroup.getSector().isPurchased() || routeGroup.getSector().isFree())
                                {
                                    Glide.with(getContext())
                                            .load(objImage)
                                            .placeholder(R.color.v3_status_bar)
                                            .error(R.color.v3_status_bar)
                                            .centerCrop()
                                            .into(ivPhoto);

                                    ivFullScreen.setVisibility(View.VISIBLE);
                                    clPurchased.setVisibility(View.VISIBLE);
                                    clTopoIsLocked1.setVisibility(View.INVISIBLE);
                                    clTopoIsLocked2.setVisibility(View.INVISIBLE);

                                    // A group with no routes removes the list with GONE so it
                                    // takes no space; the view-routes button is INVISIBLE in both
                                    // branches.
                                    if (routeGroup.getRouteCount() == 0) {
                                        rvRoutes.setVisibility(View.GONE);
                                        btnViewRoutes.setVisibility(View.INVISIBLE);
                                    } else {
                                        rvRoutes.setVisibility(View.VISIBLE);
                                        btnViewRoutes.setVisibility(View.INVISIBLE);
                                    }
                                }
                                else
                                {
                                    // Locked case: blurred photo, full-screen icon and purchased
                                    // panel hidden, lock panels shown, and the route list removed.
                                    Glide.with(getContext())
                                            .load(objBlurredImage)
                                            .placeholder(R.color.v3_status_bar)
                                            .error(R.color.v3_status_bar)
                                            .centerCrop()
                                            .into(ivPhoto);

                                    ivFullScreen.setVisibility(View.INVISIBLE);
                                    clPurchased.setVisibility(View.INVISIBLE);
                                    clTopoIsLocked1.setVisibility(View.VISIBLE);
                                    clTopoIsLocked2.setVisibility(View.VISIBLE);

                                    rvRoutes.setVisibility(View.GONE);
                                    btnViewRoutes.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                }
                // These run whether or not the photo branch ran, so the list and distance are
                // refreshed even without a photo.
                initRouteList();
                updateDistance();

                // The 250 ms delay lets the new list and photo size settle before scrolling back
                // to the top; the null check covers a view unbound during the wait.
                nsvContent.postDelayed(new Runnable()
                {
                    @Override
                    public void run() {
                        if (nsvContent == null) return;
                        nsvContent.scrollTo(0, 0);
                    }
                }, 250);
            }
        });
    }

    /**
     * getInt returns the default 0 when the key is absent, so a missing key and a stored 0 both
     * end as a null id and no database lookup.
     */
    private void loadData(Bundle args)
    {
        if (args != null) {
            routeGroupId = args.getInt(EXTRA_ROUTE_GROUP_ID, 0);
            if (routeGroupId == 0) {
                routeGroupId = null;
            }
            if (routeGroupId != null) {
                routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
            }
        }
    }

    /**
     * Last fix from the fused client or getLastLocation; null hides the distance and the direction
     * arrow.
     */
    private Location currentLocation;
    /**
     * Needs the fragment to be started; computes bearing and straight-line distance from the
     * device to the group's coordinates, then picks the km or m text.
     */
    private void updateDistance() {
        if (!isStarted()) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (routeGroup == null) return;

                if (currentLocation != null && routeGroup.getLatitude() != null && routeGroup.getLongitude() != null) {
                    // The provider name only labels this Location; it holds the group's stored
                    // coordinates and is never a real fix.
                    Location topoLocation = new Location(LocationManager.NETWORK_PROVIDER);
                    topoLocation.setLatitude(routeGroup.getLatitude());
                    topoLocation.setLongitude(routeGroup.getLongitude());
                    // bearingTo gives degrees east of true north, and distanceTo gives metres,
                    // which the sensor listener and the text below rely on.
                    bearing = currentLocation.bearingTo(topoLocation);
                    distance = currentLocation.distanceTo(topoLocation);
                    tvDistance.setVisibility(View.VISIBLE);
                    ivCompassDirection.setVisibility(View.VISIBLE);
                } else {
                    // Only distance is cleared here; bearing keeps its last value and the sensor
                    // listener goes on using it.
                    distance = null;
                    tvDistance.setVisibility(View.INVISIBLE);
                    ivCompassDirection.setVisibility(View.INVISIBLE);
                }

                if (distance != null) {
                    // Above 1000 m the km string gets distance / 1000 as a float, so 2350 m
                    // becomes 2.35; exactly 1000 m still uses the metres string.
                    if (distance > 1000) {
                        tvDistance.setText(getString(R.string.group_distance_to_you_in_km, distance / 1000));
                    } else {
                        tvDistance.setText(getString(R.string.group_distance_to_you_in_m, distance));
                    }
                    tvDistance.setVisibility(View.VISIBLE);
                    ivCompassDirection.setVisibility(View.VISIBLE);
                } else {
                    tvDistance.setVisibility(View.INVISIBLE);
                    ivCompassDirection.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Both lock panels open the same subscribe prompt; the negative button's listener does no work
     * of its own, and the dialog can also be cancelled.
     */
    @OnClick({R.id.clTopoIsLocked1, R.id.clTopoIsLocked2})
    void clTopoIsLocked1OnClick() {
        V3AlertDialog alertDialog = new V3AlertDialog(getLifecycleActivity());
        alertDialog
            .setTitle2(R.string.subscribe_alert_title)
            .setQuestion(R.string.subscribe_alert_question)
            .setMessage(R.string.subscribe_alert_message);
        alertDialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "galralio" is sent as the referer extra to the subscription screen.
                loadSubscribeFeaturesActivity("galralio");
            }
        });
        alertDialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Tapping the photo or the full-screen icon opens the photo viewer only when the sector is
     * purchased or free; otherwise it shows the subscribe prompt.
     */
    @OnClick({R.id.ivFullScreen, R.id.ivPhoto})
    void ivFullScreenOnClick() {
        if (this.routeGroup.getSector().isPurchased() || this.routeGroup.getSector().isFree()) {
            loadPhotoViewerActivity(this.routeGroup.getPhoto());
        } else {
            clTopoIsLocked1OnClick();
        }
    }

    @OnClick({R.id.btnViewRoutes})
    void btnViewRoutesOnClick() {
        // loadRoutesActivity ignores the tap when routeGroup is null or the fragment is not
        // started.
        loadRoutesActivity(this.routeGroup);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // The class's simple name is sent both as the screen name and as the screen class.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    /**
     * Only the id is saved; the group itself is read again from the database by loadData after
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (routeGroupId != null) {
            outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route_group, container, false);
        this.unbinder = ButterKnife.bind(this, view);

        // A fresh creation reads the arguments, and a recreation reads the saved state; both carry
        // the id under EXTRA_ROUTE_GROUP_ID.
        if (savedInstanceState == null) {
            loadData(getArguments());
        } else {
            loadData(savedInstanceState);
        }

        // Both services are obtained here because onResume registers the sensor and starts
        // location updates through them, and onPause uses them again.
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());

        return view;
    }

    /**
     * Builds a new adapter from the group's live query results on every call; tapping a route
     * opens RouteActivity through loadRouteActivity.
     */
    private void initRouteList()
    {
        if (routeGroup == null) return;

        RealmResults<Route> routes = routeGroup.queryRoutes();
        RouteGroupRouteListAdapter adapter = new RouteGroupRouteListAdapter(routes, true, true, new RouteGroupRouteListAdapter.OnCLickListener() {
            @Override
            public void onClick(Route route) {
                loadRouteActivity(route);
            }
        });

        rvRoutes.setHasFixedSize(true);
        // use a linear layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRoutes.setLayoutManager(layoutManager);
        // set up the RecyclerView
        rvRoutes.setAdapter(adapter);
    }

    /**
     * Ignored when the fragment is not started or route is null; the screen receives the route id
     * as "routeId".
     */
    public void loadRouteActivity(Route route) {
        if (!isStarted()) return;
        if (route == null) return;
        Intent intent = new Intent(getLifecycleActivity(), RouteActivity.class);
        intent.putExtra("routeId", route.getId());
        startActivity(intent);
    }

    public void loadRoutesActivity(RouteGroup routeGroup) {
        if (!isStarted()) return;
        if (routeGroup == null) return;
        Intent intent = new Intent(getLifecycleActivity(), RoutesActivity.class);
        intent.putExtra("routeGroupId", routeGroup.getId());
        startActivity(intent);
    }

    /**
     * Passes the photo id plus the group's name as the viewer's title; a null photo or a fragment
     * that is not started does nothing.
     */
    public void loadPhotoViewerActivity(Photo photo) {
        if (!isStarted()) return;
        if (photo == null) return;
        Intent intent = new Intent(getLifecycleActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoId", photo.getId());
        intent.putExtra("title", routeGroup.getName());
        startActivity(intent);
    }

    /**
     * Opens the subscription screen, passing referer through unchanged under the "referer" extra.
     */
    public void loadSubscribeFeaturesActivity(String referer) {
        if (!isStarted()) return;
        Intent intent = new Intent(getLifecycleActivity(), SubscribeFeaturesActivity.class);
        intent.putExtra("referer", referer);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The order matters: presenter update first, then location updates and the orientation sensor
     * at game rate, then refreshView, which draws with whatever data is current.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.update();

        startLocationUpdates();

        // for the system's orientation sensor registered listeners
        mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME  );

        refreshView();
    }

    /**
     * Stops both location and sensor callbacks so no distance or compass work runs while the
     * fragment is paused; onResume starts them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();

        // to stop the listener
        mSensorManager.unregisterListener(sensorEventListener);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * After unbinding, the bound view fields are cleared, which is why the posted runnables check
     * ivPhoto and nsvContent for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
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

    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(boolean available) {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                }
            });
        }
    };

    /**
     * LOCATION DETECTION SECTION
     */
    protected void createLocationRequest() {
        // Interval values come from integer resources: update and fastest intervals in
        // milliseconds, smallest displacement in metres, at high-accuracy priority.
        mLocationRequest = new LocationRequest();

        int update_interval = getResources().getInteger(R.integer.location_update_interval);
        int fastest_update_interval = getResources().getInteger(R.integer.location_update_fastest_interval);
        int smallest_displacement = getResources().getInteger(R.integer.location_update_smallest_displacement);

        mLocationRequest.setInterval(update_interval);
        mLocationRequest.setFastestInterval(fastest_update_interval);
        mLocationRequest.setSmallestDisplacement(smallest_displacement);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Only the first location of each batch is used; the loop breaks after one item, and an empty
     * list changes nothing.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locations = locationResult.getLocations();
            for (Iterator<Location> i = locations.iterator(); i.hasNext();) {
                Location location = i.next();
                setCurrentLocation(location);
                updateDistance();
                break;
            }
        }
    };

    /**
     * The null check means a request is registered once per start; stopLocationUpdates clears
     * mLocationRequest so the next onResume registers again, and without fine or coarse permission
     * no updates are requested.
     */
    protected void startLocationUpdates() {
        if (mLocationRequest == null) {
            createLocationRequest();
            // Like getCurrLocation, this path accepts either fine or coarse permission.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
            }
        }
    }

    /**
     * Clearing the request here is what lets the next startLocationUpdates call build and register
     * a new one.
     */
    protected void stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mLocationRequest = null;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Every new location runs updateDistance again.
     */
    public void setCurrentLocation(Location currentLocation) {
        // Writing the field before calling updateDistance matters, since updateDistance reads
        // currentLocation to compute distance and bearing.
        this.currentLocation = currentLocation;
        updateDistance();
    }

    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * With either location permission this asks for the last known fix; without both it clears the
     * location, which hides the distance and the arrow.
     */
    public void getCurrLocation()
    {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(getLifecycleActivity(), new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            // A successful task can still return null when no fix is known, so
                            // both are checked before the location is used.
                            if (task.isSuccessful() && task.getResult() != null) {
                                setCurrentLocation(task.getResult());
                            } else {
                                Log.w(TAG, "getLastLocation:exception", task.getException());

                                // Only when no location has ever been set does it fall back to
                                // live updates and show the permission request dialog.
                                if (getCurrentLocation() == null) {
                                    startLocationUpdates();

                                    AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                            .setTitle(R.string.map_permission_request_title)
                                            .setMessage(R.string.map_permission_request_message)
                                            .create();
                                    alertDialog.show();
                                }
                            }
                        }
                    });
        } else {
            setCurrentLocation(null);
        }
    }

    /**
     * COMPAS SECTION
     */
    private SensorManager mSensorManager;
    /**
     * Holds the angle the compass ended on last time, so each new animation starts where the
     * previous one stopped instead of jumping.
     */
    private float currentDegree = 0f;
    @BindView(R.id.clPurchased)
    ConstraintLayout clPurchased;
    @BindView(R.id.clTopoIsLocked1)
    ConstraintLayout clTopoIsLocked1;
    @BindView(R.id.clTopoIsLocked2)
    ConstraintLayout clTopoIsLocked2;
    @BindView(R.id.ivCompassDirection)
    AppCompatImageView ivCompassDirection;
    @BindView(R.id.ivCompass)
    AppCompatImageView ivCompass;

    /**
     * distance is in metres and null when unknown; bearing is in degrees from updateDistance and
     * is read by the sensor listener.
     */
    Float distance = null;
    Float bearing = null;

    /**
     * values[0] is the azimuth in degrees, rounded to whole degrees; the compass turns by its
     * negative, and the arrow by the negative plus bearing. Facing east (90) toward a group at
     * bearing 45, the compass goes to -90 and the arrow to -45, pointing up and left toward
     * north-east.
     */
    SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float degree = Math.round(event.values[0]);
            RotateAnimation compassRotateAnimation =
                    new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // setFillAfter keeps each view at its final angle; without it the compass and arrow
            // would snap back to 0 after every 210 ms animation.
            compassRotateAnimation.setDuration(210);
            compassRotateAnimation.setFillAfter(true);
            ivCompass.startAnimation(compassRotateAnimation);

            // With no bearing yet, the arrow turns exactly with the compass.
            if (bearing == null) {
                bearing = 0f;
            }
            RotateAnimation directionRotateAnimation =
                    new RotateAnimation(currentDegree + bearing, -degree + bearing, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            directionRotateAnimation.setDuration(210);
            directionRotateAnimation.setFillAfter(true);
            // The arrow is animated only while visible, which updateDistance allows only when a
            // distance is known.
            if (ivCompassDirection.getVisibility() == View.VISIBLE) {
                ivCompassDirection.startAnimation(directionRotateAnimation);
            }
            // Saved as the start angle for both animations on the next sensor event.
            currentDegree = -degree;
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) { }
    };

    /**
     * ANALYTICS section
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * LOCATION DETECTION SECTION
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            getCurrLocation();

            stopLocationUpdates();
        }
    };

}
