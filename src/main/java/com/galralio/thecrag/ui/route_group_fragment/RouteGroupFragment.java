/*
 * Shows one node's details: its name, route count, first cover photo, a list of its route-type
 * child nodes, and the distance and compass direction from the device to the node's coordinates.
 * The node id comes from the arguments or from saved state, and loadData turns it into a
 * NodeDetail in onCreateView. onResume asks the presenter to update, starts location updates,
 * registers the orientation sensor listener and redraws. onPause stops the location updates and
 * the sensor. Each location result goes through setCurrentLocation into updateDistance, which
 * stores the distance and bearing fields. The sensor listener reads the bearing to turn the
 * direction arrow against the compass.
 */
package com.galralio.thecrag.ui.route_group_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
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
import com.galralio.model2.Photo;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.WebCover;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.route_group_fragment.adapter.RouteGroupRouteListAdapter;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.RealmResults;

/**
 * View half of an MVP pair: createPresenter supplies the presenter that onResume later asks to
 * update.
 */
public class RouteGroupFragment extends BaseFragment<RouteGroupPresenter> implements RouteGroupMVP.View {

    /**
     * The same key is used in the arguments bundle and in the saved-state bundle, so loadData can
     * read the id from either one.
     */
    public static final String EXTRA_NODE_ID = "nodeId";

    // views
    @BindView(R.id.nsvContent) NestedScrollView nsvContent;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvDistance) TextView tvDistance;
    @BindView(R.id.ivCompassDirection) AppCompatImageView ivCompassDirection;
    @BindView(R.id.ivCompass) AppCompatImageView ivCompass;
    @BindView(R.id.clTopoIsLocked1) ConstraintLayout clTopoIsLocked1;
    @BindView(R.id.clTopoIsLocked2) ConstraintLayout clTopoIsLocked2;
    @BindView(R.id.tvRouteCount) TextView tvRouteCount;
    @BindView(R.id.btnViewRoutes) Button btnViewRoutes;
    @BindView(R.id.clPurchased) ConstraintLayout clPurchased;
    @BindView(R.id.rvRoutes) RecyclerView rvRoutes;
    @BindView(R.id.ivFullScreen) ImageView ivFullScreen;
    @BindView(R.id.ivPhoto) ImageView ivPhoto;

    // variables
    private Unbinder unbinder;
    /**
     * Obtained in onCreate and used only to record the current screen name.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Null means there is no usable id; loadData maps the bundle default of 0 to null.
     */
    private Long nodeId;
    /**
     * Resolved once by loadData; refreshView, updateDistance and initRouteList all return early
     * while it is null.
     */
    private NodeDetail nodeDetail;

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    public Long getNodeId() {
        return nodeId;
    }

    // instance creator
    public static RouteGroupFragment newInstance(Long nodeId) {
        // nodeId must be non-null, because putLong takes a primitive long and unboxing a null
        // throws NullPointerException.
        RouteGroupFragment fragment = new RouteGroupFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_NODE_ID, nodeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RouteGroupPresenter createPresenter() {
        return new RouteGroupPresenter(this);
    }

    // ***************************************
    // LifeCycle
    // ***************************************
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen name and the class override passed to analytics are both the simple class
        // name.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a resolved id is saved; with no id, the restore path reads the default 0 and
        // loadData turns it back into null.
        if(nodeId != null) outState.putLong(EXTRA_NODE_ID, nodeId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.thecrag_fragment_route_group, container, false);
        // Binding has to happen before any view method touches the bound fields; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // A fresh fragment reads its id from the arguments set by newInstance; a recreated one
        // reads it from the bundle written by onSaveInstanceState.
        if(savedInstanceState == null) {
            // load data
            this.loadData(this.getArguments());
        } else {
            // restore data
            this.loadData(savedInstanceState);
        }

        // Both services are created here, before onResume registers the sensor listener and starts
        // location updates, because those calls dereference them without a null check.
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());

        return view;
    }

    // Subscribe Alert
    @OnClick({R.id.clTopoIsLocked1, R.id.clTopoIsLocked2})
    void clTopoIsLocked1OnClick() {
        // The positive button opens the subscription screen with referer "thecrag"; the negative
        // button only dismisses the dialog.
        V3AlertDialog alertDialog = new V3AlertDialog(getLifecycleActivity());
        alertDialog.setTitle2(R.string.subscribe_alert_title)
                .setQuestion(R.string.subscribe_alert_question)
                .setMessage(R.string.subscribe_alert_message);


        // listeners
        alertDialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSubscribeFeaturesActivity("thecrag");
            }
        });

        alertDialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // do nothing
            }
        });

        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    // View routes
    @OnClick(R.id.btnViewRoutes)
    void btnViewRoutesOnClick() {
        // Relies on nodeDetail having been loaded; loadNodeActivity itself ignores a null id and
        // does nothing unless the fragment is started.
        loadNodeActivity(nodeDetail.getId());
    }

    // Full screen photo
    @OnClick({R.id.ivFullScreen, R.id.ivPhoto})
    void ivFullScreenOnClick() {
    }

    //**************************************************************
    // View Methods
    //**************************************************************
    public void refreshView() {

        // Resources and getString need an attached fragment, so the refresh is skipped entirely
        // when the fragment is not added.
        if(isAdded() == false) return;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(nodeDetail == null) return;

                tvName.setText(nodeDetail.getName());
                tvDistance.setText("523.5 km");
                // The route count is formatted as is; a null or zero count is handled further down
                // by hiding the list.
                tvRouteCount.setText(getString(R.string.routes_count, nodeDetail.getRouteCount()));


                Image cover = null;
                WebCover coverImage;

                // Only the first web cover is used; a null or empty list leaves cover null, and
                // the photo view is then collapsed with GONE.
                if(nodeDetail.getWebCovers() != null && nodeDetail.getWebCovers().size() > 0) {
                    coverImage = nodeDetail.getWebCovers().get(0);
                } else {
                    coverImage = null;
                }

                if(coverImage != null) {
                    cover = coverImage.getInfoImage();
                }

                if(cover != null) {
                    // got cover
                    ivPhoto.setVisibility(View.VISIBLE);
                    final Image cover_final = cover;
                    // Deferred with post so that it runs after ivPhoto has been laid out and
                    // getWidth returns its real width.
                    ivPhoto.post(new Runnable() {
                        @Override
                        public void run() {
                            // The view can be unbound between posting and running, which makes the
                            // bound field null.
                            if(ivPhoto == null) return;
                            ViewGroup.LayoutParams params = ivPhoto.getLayoutParams();

                            // image ratio 360x240
                            params.height = ivPhoto.getWidth() * 240 / 360;
                            ivPhoto.setLayoutParams(params);

                            Glide.with(getLifecycleActivity())
                                    .load(cover_final.getUrl())
                                    .error(R.drawable.ic_baseline_broken_image_160)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .centerCrop().into(ivPhoto);
                        }
                    });
                } else {
                    // no cover
                    ivPhoto.setVisibility(View.GONE);
                }

                ivFullScreen.setVisibility(View.VISIBLE);

                clPurchased.setVisibility(View.VISIBLE);

                clTopoIsLocked1.setVisibility(View.INVISIBLE);
                clTopoIsLocked2.setVisibility(View.INVISIBLE);

                // A null or zero count collapses the list with GONE so that it takes no space.
                if(nodeDetail.getRouteCount() == null || nodeDetail.getRouteCount() == 0) {
                    rvRoutes.setVisibility(View.GONE);
                    btnViewRoutes.setVisibility(View.INVISIBLE);
                } else {
                    rvRoutes.setVisibility(View.VISIBLE);
                    btnViewRoutes.setVisibility(View.INVISIBLE);
                }

                // Each refresh builds a new route adapter and recomputes the distance with
                // whatever location is currently known.
                initRouteList();
                updateDistance();

                // The scroll reset waits 250 ms so it lands after the list and photo changes have
                // been laid out; the null check covers a view destroyed in the meantime.
                nsvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(nsvContent != null) nsvContent.scrollTo(0,0);
                    }
                },250);
            }
        });

    }
    //**************************************************************
    // Data Method
    //**************************************************************
    private void loadData(Bundle bundle) {
        if(bundle != null) {
            // getLong returns 0 when the key is absent, and 0 is treated as "no node".
            nodeId = bundle.getLong(EXTRA_NODE_ID, 0);
            if(nodeId == 0) nodeId = null;

            // get node details
            if(nodeId != null) nodeDetail = NodeDetail.get(nodeId);
        }

    }


    //**************************************************************
    // Location Method
    //**************************************************************
    private Location currentLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Non-null once a start has been attempted, which stops startLocationUpdates from requesting
     * again until stopLocationUpdates clears it.
     */
    private LocationRequest mLocationRequest;
    private SensorManager mSensorManager;

    public Location getCurrentLocation() {
        return currentLocation;
    }
    /**
     * A null location is accepted. It leads to the distance and arrow being hidden. Every update
     * runs updateDistance again.
     */
    public void setCurrentLocation(Location location) {
        this.currentLocation = location;
        updateDistance();
    }

    /**
     * Both the distance and the arrow need a current location and both node coordinates. bearingTo
     * gives degrees east of true north and distanceTo gives metres.
     */
    private void updateDistance() {
        if(isAdded() == false) return;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(nodeDetail == null) return;

                if(currentLocation != null && nodeDetail.getLatitude() != null && nodeDetail.getLongitude() != null) {
                    // The provider string only labels this Location object; only its latitude and
                    // longitude take part in the calculation.
                    Location destinationLocation = new Location("network");
                    destinationLocation.setLatitude(nodeDetail.getLatitude());
                    destinationLocation.setLongitude(nodeDetail.getLongitude());

                    bearing = currentLocation.bearingTo(destinationLocation);
                    distance = currentLocation.distanceTo(destinationLocation);

                    tvDistance.setVisibility(View.VISIBLE);
                    ivCompassDirection.setVisibility(View.VISIBLE);
                } else {
                    // Only the distance is cleared here; bearing keeps its last computed value,
                    // which the sensor listener goes on using.
                    distance = null;
                    tvDistance.setVisibility(View.INVISIBLE);
                    ivCompassDirection.setVisibility(View.INVISIBLE);
                }

                if(distance != null) {
                    // The cutoff is strict: 1523 m is passed as 1.523 to the kilometre string,
                    // while exactly 1000 m and 850 m use the metre string.
                    if(distance > 1000) {
                        tvDistance.setText(getString(R.string.group_distance_to_you_in_km, distance/1000));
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
     * Sets up the location request with the update interval, fastest interval and smallest
     * displacement from the resources, at high accuracy.
     */
    protected void createLocationRequest() {
        // Per LocationRequest, the two intervals are in milliseconds and the smallest displacement
        // is in metres.
        mLocationRequest = new LocationRequest();

        int LOCATION_UPDATE_INTERVAL = getResources().getInteger(R.integer.location_update_interval);
        int LOCATION_UPDATE_FASTEST_INTERVAL = getResources().getInteger(R.integer.location_update_fastest_interval);
        int LOCATION_UPDATE_SMALLEST_DISPLACEMENT =getResources().getInteger(R.integer.location_update_smallest_displacement);

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(LOCATION_UPDATE_INTERVAL);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(LOCATION_UPDATE_FASTEST_INTERVAL);

        // Sets the minimum distance the user has to move between location updates
        mLocationRequest.setSmallestDisplacement(LOCATION_UPDATE_SMALLEST_DISPLACEMENT);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    protected void startLocationUpdates() {
        // The request is created even when neither permission is granted, so later calls do
        // nothing until stopLocationUpdates resets it; repeated calls never register the callback
        // twice.
        if (mLocationRequest == null) {
            createLocationRequest();

            // Like getCurrLocation, either fine or coarse permission will do. A null Looper
            // delivers callbacks on the calling thread.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback,
                        null /* Looper */);
            }
        }

    }

    /**
     * Removal is issued even if nothing was requested, and clearing the request lets the next
     * onResume request updates again.
     */
    protected void stopLocationUpdates() {
        // Removing location updates
        mFusedLocationClient
                .removeLocationUpdates(mLocationCallback);

        mLocationRequest = null;
    }
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates so that
     * removal matches registration.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first location of a batch is used.
            for (Location location : locationResult.getLocations()) {
                // Update UI with location data
                setCurrentLocation(location);
                updateDistance();
                break; // we want the first result only
            }
        }
    };


    /**
     * Obtains the last known location from Google Play Services.
     */
    public void getCurrLocation() {

        // Without either location permission, the location is set to null, which hides the
        // distance text and the arrow.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED

        ) {
            setCurrentLocation(null);
            return;
        }

        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(getLifecycleActivity(), new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // A task can succeed with a null result when no location is cached; that
                        // case takes the same path as a failure.
                        if (task.isSuccessful() && task.getResult() != null) {
                            setCurrentLocation(task.getResult());
                        } else {
                            Log.w(TAG, "getLastLocation:exception", task.getException());

                            // Live updates and the dialog are used only when no location is known
                            // yet; if updates are already running, startLocationUpdates does
                            // nothing.
                            if(getCurrentLocation() == null) {
                                startLocationUpdates();
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.map_permission_request_title)
                                        .setMessage(R.string.map_permission_request_message)
                                        .create()
                                        .show();
                            }
                        }
                    }
                });

    }


    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean state) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    /**
     * Ignored unless the fragment is started, so taps during a transition start no activity. The
     * extra key is the same string as EXTRA_NODE_ID.
     */
    public void loadNodeActivity(Long nodeId) {
        if(isStarted() == false) return;
        if(nodeId == null) return;
        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
    }

    private void initRouteList() {

        if(nodeDetail == null) return;

        // Only route-type children are listed; each one tapped opens its own node screen through
        // loadNodeActivity.
        RealmResults<NodeDetail> nodes = nodeDetail.getChildNodesForNodeType(NodeDetail.NodeType.route, true);

        RouteGroupRouteListAdapter adapter = new RouteGroupRouteListAdapter(nodes, true, true, new RouteGroupRouteListAdapter.OnCLickListener() {
            @Override
            public void onClick(NodeDetail nodeDetail) {
                loadNodeActivity(nodeDetail.getId());
            }
        });


        // Fixed size tells the RecyclerView that adapter content changes do not resize it, so it
        // can skip a layout request when items change.
        rvRoutes.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRoutes.setLayoutManager(layoutManager);
        rvRoutes.setAdapter(adapter);
    }

    /**
     * The title is read from nodeDetail, so this needs a loaded node as well as a non-null photo
     * and a started fragment.
     */
    public void loadPhotoViewerActivity(Photo photo) {
        if(isStarted() == false) return;
        if(photo == null) return;
        Intent intent = new Intent(getLifecycleActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoId", photo.getId());
        intent.putExtra("title", nodeDetail.getName());
        startActivity(intent);
    }

    /**
     * The referer string is forwarded unchanged as an intent extra.
     */
    public void loadSubscribeFeaturesActivity(String referer) {
        if(isStarted() == false) return;
        Intent intent = new Intent(getLifecycleActivity(), SubscribeFeaturesActivity.class);
        intent.putExtra("referer", referer);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshView comes last, so the views show the current nodeDetail and apply any location
        // that is already known.
        this.presenter.update();
        startLocationUpdates();
        // Registered on every resume and unregistered on every pause, so compass events arrive
        // only while the fragment is resumed.
        mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        refreshView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so that neither location updates nor sensor events continue while
        // the fragment is paused.
        stopLocationUpdates();
        mSensorManager.unregisterListener(sensorEventListener);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // remove all views from binding variables
        unbinder.unbind();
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

    /**
     * distance is in metres and null while unknown. bearing is in degrees from updateDistance and
     * stays null until the first computation.
     */
    Float distance = null;
    Float bearing = null;
    /**
     * Holds the last rotation applied to the compass (the negated heading), so each animation
     * starts where the previous one ended.
     */
    private float currentDegree = 0f;


    SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // get the angle around the z-axis rotated
            float degree = Math.round(event.values[0]);

            int ANIMATION_DURATION = 210;
            // Turns the compass dial opposite to the heading around its own centre; for a heading
            // of 90 the dial animates from its previous angle to -90.
            RotateAnimation ra = new RotateAnimation(
                    currentDegree,
                    -degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            // how long the animation will take place
            ra.setDuration(ANIMATION_DURATION);
            // keep the final rotation after the animation ends
            ra.setFillAfter(true);

            ivCompass.startAnimation(ra);


            // A missing bearing counts as 0, so the arrow then simply turns with the compass dial.
            if(bearing == null) bearing = 0f;

            // The arrow is the dial angle offset by the bearing. With a previous dial angle of
            // -80, a bearing of 45 and a new heading of 90, it animates from -35 to -45, keeping
            // it pointed at the node.
            RotateAnimation ra2 = new RotateAnimation(
                    currentDegree + bearing,
                    -degree + bearing,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            // how long the animation will take place
            ra2.setDuration(ANIMATION_DURATION);
            // keep the final rotation after the animation ends
            ra2.setFillAfter(true);

            // The arrow is animated only while updateDistance has it visible, meaning a distance
            // is known.
            if(ivCompassDirection.getVisibility() == View.VISIBLE) ivCompassDirection.startAnimation(ra2);

            // Saved as the negated heading so that the next event animates from the angle just
            // reached.
            currentDegree = -degree;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            getCurrLocation();
            stopLocationUpdates();
        }
    };
}
