/*
 * Displays one stored topo: a header with the route count, a photo and an HTML overlay in a
 * WebView, a list of the topo's route node details, and the distance and compass direction from
 * the device to the topo's node. loadData resolves the topo id from arguments or saved state and
 * reads the topo and its NodeDetail. refreshView then either shows a locked preview or hands the
 * topo to the presenter, depending on connectivity and the logged-in user's subscription. Location
 * updates run from onResume to onPause and feed currentLocation into updateDistance, which sets
 * the distance and bearing fields that the orientation sensor listener reads to rotate the compass
 * views.
 */
package com.galralio.thecrag.ui.topo_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.galralio.databinding.ThecragFragmentTopoSvgBinding;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.User;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.thecrag.ui.topo_fragment.adapter.TopoObjectListAdapter;
import com.galralio.thecrag.ui.topo_fragment.adapter.TopoObjectNodeDetailListAdapter;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;

public class TopoFragment extends BaseFragment<TopoPresenter> implements TopoMVP.View {

    /**
     * Bundle key used both for the creation argument and for saved instance state; a stored value
     * of 0 means no topo.
     */
    public static final String EXTRA_TOPO_ID = "topoId";
    /**
     * Limit in metres, compared with Location.distanceTo results, below which the compass and
     * walking directions are offered.
     */
    private static final int MAX_PEDESTRIAN_DISTANCE = 2000;
    /**
     * Filled by loadData; stays null when there is no id or no matching record, and the UI code
     * returns early in that case.
     */
    private Topo topo;
    private Long topoId;
    private NodeDetail nodeDetail;

    /**
     * Created in onCreateView; the UI methods and listeners all dereference it, so they rely on
     * the view having been inflated.
     */
    private ThecragFragmentTopoSvgBinding binding;

    public Topo getTopo() {
        return topo;
    }

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    public Long getTopoId() {
        return topoId;
    }

    public TopoFragment() {
    }

    /**
     * The id is unboxed into putLong, so a null argument throws a NullPointerException here.
     */
    public static TopoFragment newInstance(Long topoId) {
        TopoFragment fragment = new TopoFragment();

        Bundle args = new Bundle();
        args.putLong(EXTRA_TOPO_ID, topoId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected TopoPresenter createPresenter() {
        return new TopoPresenter(this);
    }

    /**
     * Returns at once if the fragment is detached. Otherwise it posts work to the UI thread that
     * fills the header, picks the locked or unlocked image state, rebuilds the route list,
     * reapplies the distance, and scrolls the content back to the top.
     */
    public void refreshView(boolean resetScrollView) {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // topo is null when loadData found no record, and everything below reads from it.
                if (topo == null) {
                    return;
                }

                binding.tvName.setText(nodeDetail.getName());
                binding.tvName.setVisibility(View.GONE);
                binding.tvDistance.setText("523.5 km");
                binding.tvRouteCount.setText(getString(R.string.routes_count, topo.getObjects().size()));


                // load photo/svg
                //***********************

                User loggedInUser = DatabaseHelper2.getLoggedInUser();
                // The locked state needs both conditions: no network, and either no logged-in user
                // or an unsubscribed one. For example, a free user who is online takes the else
                // branch, and so does a subscribed user who is offline.
                if (!ConnectionManager.isNetworkConnected() && (loggedInUser == null || !loggedInUser.isSubscribed())) {
                    // FREE MEMBER
                    // show the image!
                    binding.ivPhoto.setVisibility(View.VISIBLE);
                    // Shows a bundled image in place of the topo and hides the web view,
                    // full-screen button and purchased panel. The two lock panels become visible,
                    // and tapping either one opens the subscribe dialog.
                    binding.ivPhoto.setImageResource(R.mipmap.v3_purchase_done);


                    binding.wvSVG.setVisibility(View.GONE);
                    binding.ivFullScreen.setVisibility(View.INVISIBLE);
                    binding.clPurchased.setVisibility(View.INVISIBLE);

                    binding.clTopoIsLocked1.setVisibility(View.VISIBLE);
                    binding.clTopoIsLocked2.setVisibility(View.VISIBLE);

                } else {
                    // SUBSRIBED MEMBER
                    // let's load the real svg

                    if (topo.getOriginalImageUrl() != null) {
                        // Without an original image URL, neither the photo nor the web view is
                        // shown, but the full-screen button and purchased panel below are still
                        // made visible.
                        presenter.downloadTopo(topo);
                    } else {
                        binding.ivPhoto.setVisibility(View.GONE);
                        binding.wvSVG.setVisibility(View.GONE);
                    }


                    binding.ivFullScreen.setVisibility(View.VISIBLE);
                    binding.clPurchased.setVisibility(View.VISIBLE);

                    binding.clTopoIsLocked1.setVisibility(View.INVISIBLE);
                    binding.clTopoIsLocked2.setVisibility(View.INVISIBLE);

                }

                // Rebuilds the adapter on every refresh, so the list always reflects the current
                // topo.
                initRouteListNodeDetail();

                // Reapplies the last known location so the distance row matches the freshly filled
                // view without waiting for a new fix.
                updateDistance();


                // Scrolls to the top 250 ms later, after the content set above has been laid out.
                binding.nsvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.nsvContent != null) {
                            binding.nsvContent.scrollTo(0, 0);
                        }
                    }
                }, 250);
            }
        });
    }


    /**
     * Each view's work is posted so that getWidth returns the laid-out width. The height is that
     * width scaled by the original aspect ratio, with integer arithmetic that multiplies before it
     * divides. For example, a width of 1080 and an original size of 2000x1500 gives 1080*1500/2000
     * = 810.
     */
    protected void loadSVG(final Topo topo) {

        binding.ivPhoto.setVisibility(View.VISIBLE);
        binding.ivPhoto.post(new Runnable() {
            public void run() {
                // A detached fragment has no activity, so nothing is resized.
                if (getLifecycleActivity() == null) {
                    return;
                }
                int height = binding.ivPhoto.getWidth() * topo.getOriginalHeight() / topo.getOriginalWidth();

                ViewGroup.LayoutParams params = binding.ivPhoto.getLayoutParams();
                params.height = height;
                binding.ivPhoto.setLayoutParams(params);

                // Fills the photo view with a solid colour at the topo's proportions, behind the
                // web view.
                binding.ivPhoto.setImageResource(R.color.v3_green);
            }
        });

        binding.wvSVG.setVisibility(View.VISIBLE);
        binding.wvSVG.post(new Runnable() {
            public void run() {
                if (getLifecycleActivity() == null) {
                    return;
                }

                int width = binding.wvSVG.getWidth();

                // Uses the same formula as the photo so that the overlay and the photo have the
                // same height.
                int height = width * topo.getOriginalHeight() / topo.getOriginalWidth();

                ViewGroup.LayoutParams params = binding.wvSVG.getLayoutParams();
                params.height = height;
                binding.wvSVG.setLayoutParams(params);

                // JavaScript and file access are enabled so the generated local page can load.
                // Cross-file and universal access from file URLs are turned off on API 16 and
                // above.
                WebSettings webSettings = binding.wvSVG.getSettings();
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setLoadsImagesAutomatically(true);

                webSettings.setUseWideViewPort(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setAllowFileAccess(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                }

                // The generated page is given the measured pixel size so that its content fits the
                // view, and it is loaded through a file URL.
                File f = topo.generateHTMLFile(width, height);
                binding.wvSVG.loadUrl("file:///" + f.getAbsolutePath());
            }
        });
    }


    /**
     * A missing key yields the default 0, which maps to null so that no lookup is made. When the
     * bundle itself is null, all three fields keep their previous values.
     */
    private void loadData(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        topoId = bundle.getLong(EXTRA_TOPO_ID, 0l);
        if (topoId == 0) {
            topoId = null;
        }
        if (topoId != null) {
            topo = Topo.get(topoId);
        }

        if (topo != null) {
            nodeDetail = topo.getNodeDetail();
        }
    }


    /**
     * Obtained in onCreate and used only to report the screen name.
     */
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // firebase Analytics

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // Reports the class's simple name as both the screen name and the screen class.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null id is saved as 0, which loadData turns back into null on recreation.
        outState.putLong(EXTRA_TOPO_ID, topoId == null ? 0l : topoId);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThecragFragmentTopoSvgBinding.inflate(inflater, container, false);

        View v = binding.getRoot();



        // A fresh creation reads the factory arguments, while a recreation reads the state written
        // by onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getArguments());
        } else {
            loadData(savedInstanceState);
        }

        // Both services must exist before onResume and onPause, which register and remove
        // listeners on them.
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());


        // One listener serves both lock panels. The positive button opens the subscription screen
        // with a referer tag, and the negative button only closes the dialog.
        View.OnClickListener subscribeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                V3AlertDialog dialog = new V3AlertDialog(getLifecycleActivity());

                dialog.setTitle2(R.string.subscribe_alert_title)
                        .setQuestion(R.string.subscribe_alert_question)
                        .setMessage(R.string.subscribe_alert_message);

                dialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadSubscribeFeaturesActivity("thecrag");
                    }
                });
                dialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing to do
                    }
                });

                dialog.setCancelable(true);
                dialog.show();


            }
        };

        binding.clTopoIsLocked1.setOnClickListener(subscribeClickListener);

        binding.clTopoIsLocked2.setOnClickListener(subscribeClickListener);

        // Reads topo when tapped, so a tap needs loadData to have found a topo and its node
        // detail.
        binding.ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadPhotoViewerActivity(topo.getOriginalImageUrl(), topo.getNodeDetail().getName());

            }
        });


        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same action as the full-screen button, so tapping the photo also opens the
                // viewer.
                loadPhotoViewerActivity(topo.getOriginalImageUrl(), topo.getNodeDetail().getName());

            }
        });


        // refreshView posts its work, so the view is filled after this method has returned the
        // root.
        refreshView(savedInstanceState == null);

        return v;
    }

    /**
     * Lists the topo's objects sorted by siblingLabel, and opens the node screen for the node id
     * of a tapped object. The guard checks nodeDetail while the body reads topo.
     */
    @Deprecated
    private void initRouteList() {
        if (nodeDetail == null) {
            return;
        }


        RealmResults<TopoObject> topoObjects = topo.getObjects().where().findAll();
        topoObjects = topoObjects.sort("siblingLabel", Sort.ASCENDING);

        TopoObjectListAdapter topoObjectListAdapter = new TopoObjectListAdapter(topoObjects, true, true,
                new TopoObjectListAdapter.OnCLickListener() {
                    @Override
                    public void onClick(TopoObject topoObject) {
                        loadNodeActivity(topoObject.getNodeId());
                    }
                });

        binding.rvRoutes.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRoutes.setLayoutManager(layoutManager);

        binding.rvRoutes.setAdapter(topoObjectListAdapter);


    }


    /**
     * Lists the node details of the topo's objects in ascending siblingSequence order;
     * RealmResults.sort returns a new sorted result. Each call attaches a new adapter and layout
     * manager, replacing the previous ones, and a tapped row opens that node's screen.
     */
    private void initRouteListNodeDetail() {
        if (nodeDetail == null) {
            return;
        }


        RealmResults<NodeDetail> nodeDetails = topo.getTopoObjectNodeDetails();
        nodeDetails = nodeDetails.sort("siblingSequence", Sort.ASCENDING);

        TopoObjectNodeDetailListAdapter topoObjectNodeDetailListAdapter = new TopoObjectNodeDetailListAdapter(nodeDetails, true, true,
                new TopoObjectNodeDetailListAdapter.OnCLickListener() {
                    @Override
                    public void onClick(NodeDetail nodeDetail) {
                        loadNodeActivity(nodeDetail.getId());
                    }
                });

        binding.rvRoutes.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRoutes.setLayoutManager(layoutManager);

        binding.rvRoutes.setAdapter(topoObjectNodeDetailListAdapter);


    }

    /**
     * Launches nothing unless the fragment is started. The topo id is passed along as well and may
     * be a null extra.
     */
    public void loadPhotoViewerActivity(String photoUrl, String title) {
        if (!isStarted()) {
            return;
        }
        Intent intent = new Intent(getLifecycleActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoUrl", photoUrl);
        intent.putExtra("title", title);
        intent.putExtra("topoId", topoId);

        startActivity(intent);
    }

    /**
     * The referer extra tells the subscription screen where the request came from.
     */
    public void loadSubscribeFeaturesActivity(String referer) {
        if (!isStarted()) {
            return;
        }
        Intent intent = new Intent(getLifecycleActivity(), SubscribeFeaturesActivity.class);
        intent.putExtra("referer", referer);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Only the first location in each batch is used, because of the break. setCurrentLocation
     * already calls updateDistance, so the distance is recomputed twice per batch.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
                // Update UI with location data


                setCurrentLocation(location);
                updateDistance();


                break;
            }
        }
    };


    /**
     * Pairs with onPause. The presenter is refreshed, location updates start, and the orientation
     * sensor is registered at the game rate, which feeds the compass animation.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.update();

        startLocationUpdates();

        mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops location and sensor callbacks while paused, so no UI updates run in the
        // background.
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

    private Location currentLocation;

    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Every change, including null, goes through updateDistance; with a null location the distance
     * row and compass are hidden.
     */
    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
        updateDistance();
    }

    private FusedLocationProviderClient mFusedLocationClient;

    private LocationRequest mLocationRequest;

    /**
     * The interval, fastest interval and smallest displacement come from integer resources, and
     * high accuracy is requested.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        int LOCATION_UPDATE_INTERVAL = getResources().getInteger(R.integer.location_update_interval);
        int LOCATION_UPDATE_FASTEST_INTERVAL = getResources().getInteger(R.integer.location_update_fastest_interval);
        int LOCATION_UPDATE_SMALLEST_DISPLACEMENT = getResources().getInteger(R.integer.location_update_smallest_displacement);
        mLocationRequest.setInterval(LOCATION_UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(LOCATION_UPDATE_FASTEST_INTERVAL);
        mLocationRequest.setSmallestDisplacement(LOCATION_UPDATE_SMALLEST_DISPLACEMENT);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * A non-null mLocationRequest means updates were already started, and stopLocationUpdates
     * clears it. Both fine and coarse permissions must be granted. If either is missing, the
     * request is still stored, so later calls return early until the next stop.
     */
    protected void startLocationUpdates() {
        if (mLocationRequest != null) {
            return;
        }

        createLocationRequest();


        // Get location only when both location permissions are granted
        boolean enabled = true;
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            enabled = false;
        }

        if (enabled) {
            // A null looper makes the callbacks run on the calling thread's looper, which is the
            // main thread when this is called from onResume.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        }

    }


    /**
     * Clearing the request lets the next startLocationUpdates build a new one.
     */
    protected void stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mLocationRequest = null;
    }


    /**
     * Gives up with a null location only when neither permission is granted; one granted
     * permission is enough to query. A successful non-null last location is stored. Otherwise the
     * failure is logged, and if no location is known yet, updates are started and an explanatory
     * dialog is shown.
     */
    public void getCurrLocation() {


        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            setCurrentLocation(null);
            return;
        }

        mFusedLocationClient.getLastLocation().addOnCompleteListener(getLifecycleActivity(), new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    setCurrentLocation(location);
                } else {
                    Log.w(TAG, "getLastLocation:exception", task.getException());

                    if (getCurrentLocation() == null) {
                        startLocationUpdates();


                        new AlertDialog.Builder(getContext())
                                .setTitle(R.string.map_permission_request_title)
                                .setMessage(R.string.map_permission_request_message)
                                .create().show();

                    }


                }
            }
        });
    }


    /**
     * Does nothing when the fragment is not started or the id is null.
     */
    public void loadNodeActivity(Long nodeId) {
        if (!isStarted()) {
            return;
        }
        if (nodeId == null) {
            return;
        }
        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
    }


    /**
     * With the deprecated orientation sensor, values[0] is the device azimuth in degrees.
     */
    SensorEventListener sensorEventListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        public void onSensorChanged(SensorEvent event) {

            // Hides the compass when the distance is unknown or over the limit. A distance of
            // exactly 2000 passes this check, but updateDistance has already made both views
            // invisible at that value.
            if (distance == null || distance > MAX_PEDESTRIAN_DISTANCE) {
                binding.ivCompassDirection.setVisibility(View.INVISIBLE);
                binding.ivCompass.setVisibility(View.INVISIBLE);
                return;
            }


            // Rounds the heading to whole degrees and then negates it, so the compass turns
            // against the device heading. For example, a heading of 90.4 becomes 90 and then -90.
            float degree = Math.round(event.values[0]);

            degree = -degree;

            // Rotates about the view's centre from the previous target to the new one over 210 ms;
            // setFillAfter keeps the final angle after the animation ends.
            RotateAnimation compassAnimation = new RotateAnimation(
                    currentDegree,
                    degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            compassAnimation.setDuration(210);

            compassAnimation.setFillAfter(true);

            binding.ivCompass.startAnimation(compassAnimation);

            // bearing stays null until updateDistance has computed one, and 0 is used until then.
            if (bearing == null) {
                bearing = 0f;
            }

            // The arrow's angle is the compass angle plus the bearing to the node. For example, a
            // heading of 90 and a bearing of 30 give -90 + 30 = -60.
            RotateAnimation rotateAnimation = new RotateAnimation(
                    currentDegree + bearing,
                    degree + bearing,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            rotateAnimation.setDuration(210);

            rotateAnimation.setFillAfter(true);

            if (binding.ivCompassDirection.getVisibility() == View.VISIBLE) {
                binding.ivCompassDirection.startAnimation(rotateAnimation);
            }

            // Stores the target angle so that the next animation starts where this one ended.
            currentDegree = degree;
        }
    };

    /**
     * Last compass target angle in degrees, read and written only by the sensor listener.
     */
    private float currentDegree = 0f;

    private SensorManager mSensorManager;

    /**
     * Written by updateDistance on the UI thread and read by the sensor listener. distance is in
     * metres and bearing is in degrees east of true north, both from Location.
     */
    Float distance = null, bearing = null;

    /**
     * When called, fetches the last known location and then stops the periodic updates.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            getCurrLocation();
            stopLocationUpdates();
        }
    };

    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(boolean available) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    /**
     * Returns if detached, and otherwise does its work on the UI thread. It computes the distance
     * and bearing from currentLocation to the node, then sets the distance text and the visibility
     * of the compass views, and rebinds the navigation button to walking or driving directions.
     */
    private void updateDistance() {

        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (nodeDetail == null) {
                    return;
                }

                // Needs the current location and both node coordinates. Otherwise distance becomes
                // null, which also makes the sensor listener hide the compass; bearing keeps its
                // old value.
                if (currentLocation != null && nodeDetail.getLatitude() != null && nodeDetail.getLongitude() != null) {

                    // The provider name only labels the Location object; only the coordinates set
                    // below are used.
                    Location destinationLocation = new Location("network");
                    destinationLocation.setLatitude(nodeDetail.getLatitude());
                    destinationLocation.setLongitude(nodeDetail.getLongitude());


                    bearing = currentLocation.bearingTo(destinationLocation);


                    distance = currentLocation.distanceTo(destinationLocation);
                } else {
                    distance = null;
                }

                if (distance != null) {
                    // Values above 1000 m are passed in kilometres. For example, 1534 m becomes
                    // the argument 1.534, and the string resource decides the format.
                    if (distance > 1000) {
                        binding.tvDistance.setText(getString(R.string.group_distance_to_you_in_km, distance / 1000));
                    } else {
                        binding.tvDistance.setText(getString(R.string.group_distance_to_you_in_m, distance));
                    }

                    // < 2000 meters
                    if (distance < MAX_PEDESTRIAN_DISTANCE) {
                        // show compass
                        binding.tvDistance.setVisibility(View.VISIBLE);
                        // Under the limit, the compass views and the follow-the-arrow hint appear,
                        // and navigation asks for walking directions.
                        binding.ivCompass.setVisibility(View.VISIBLE);
                        binding.ivCompassDirection.setVisibility(View.VISIBLE);
                        binding.tvFollowTheArrow.setVisibility(View.VISIBLE);
                        binding.ivNavigation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds a maps directions URL to the node's coordinates in
                                // walking mode. resolveActivity checks that some app can open it,
                                // and if none can, an alert is shown instead.
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?daddr=" + nodeDetail.getLatitude() + "," + nodeDetail.getLongitude() + "&mode=walking"));
                                if (intent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
                                    startActivity(intent);
                                } else {
                                    V3AlertDialog v3AlertDialog = new V3AlertDialog(getLifecycleActivity());
                                    v3AlertDialog
                                            .setTitle2("Google Maps not found")
                                            .setMessage("Please install Google Maps!")
                                            .setPositiveButton("OK", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();

                                }
                            }
                        });
                    } else {
                        // At the limit or beyond, only the distance stays visible, and navigation
                        // asks for driving directions.
                        binding.tvDistance.setVisibility(View.VISIBLE);
                        binding.ivCompass.setVisibility(View.INVISIBLE);
                        binding.ivCompassDirection.setVisibility(View.INVISIBLE);
                        binding.tvFollowTheArrow.setVisibility(View.GONE);

                        binding.ivNavigation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same intent as the walking case, with the driving mode parameter
                                // instead.
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?daddr=" + nodeDetail.getLatitude() + "," + nodeDetail.getLongitude() + "&mode=driving"));
                                if (intent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
                                    startActivity(intent);
                                } else {
                                    V3AlertDialog v3AlertDialog = new V3AlertDialog(getLifecycleActivity());
                                    v3AlertDialog
                                            .setTitle2("Google Maps not found")
                                            .setMessage("Please install Google Maps!")
                                            .setPositiveButton("OK", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();

                                }
                            }
                        });

                    }

                    // we can calculate distance

                } else {
                    // With no distance, the whole row is hidden, and the navigation button gets an
                    // empty listener that replaces any earlier directions listener.
                    binding.tvDistance.setVisibility(View.INVISIBLE);
                    binding.ivCompass.setVisibility(View.INVISIBLE);
                    binding.ivCompassDirection.setVisibility(View.INVISIBLE);
                    binding.tvFollowTheArrow.setVisibility(View.GONE);

                    binding.ivNavigation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }


            }
        });

    }


    /**
     * Copies every pixel into an int array and counts the dark ones, judging brightness as 0.299R
     * + 0.587G + 0.114B with alpha ignored. For example, a 100x100 image has a threshold of 4500,
     * so it is dark when at least 4500 pixels score below 128; a grey of (100,100,100) scores 100
     * and counts.
     */
    public static boolean isDark(Bitmap image) {
        // We consider the image dark if at least 45% of pixels are dark
        float darkPixelThreshold = image.getWidth() * image.getHeight() * 0.45f;

        int pixelCount = image.getWidth() * image.getHeight();
        int[] pixels = new int[pixelCount];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

        // Initialize a counter
        int darkPixelCount = 0;

        // Loop through each pixel in the image
        for (int i = 0; i < pixelCount; i++) {
            int pixelColor = pixels[i];

            // Calculate the brightness of the pixel; below 128 counts as dark
            if (Color.red(pixelColor) * 0.299 + Color.green(pixelColor) * 0.587 + Color.blue(pixelColor) * 0.114 < 128.0) {
                darkPixelCount++;
            }
        }

        // Compares with at-or-above, so exactly 45 percent dark pixels already counts as dark.
        return darkPixelCount >= darkPixelThreshold;
    }

}
