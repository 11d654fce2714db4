/*
 * Hosts the united list screen. onCreate reads the node id from the launching intent or from saved
 * state. refreshView then builds the tab pager once that node's details are known, or at once when
 * no node is given, and a node that is not stored is fetched through the ListPresenter. While the
 * activity is started, a ConnectionManager listener toggles the no-internet banner; while it is
 * resumed, the fused location client keeps lastLocation up to date. The map and logo icons open
 * the map and close this list, and the profile icon opens the profile screen.
 */
package com.galralio.united.ui.list_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.databinding.UnitedActivityListBinding;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.tools.ConnectionManager;
import com.galralio.united.ui.list_activity.adapter.ContentPagerAdapter;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.united.ui.profile_activity.ProfileActivity;

/**
 * List screen of the united maps: a TheCrag tab for the node (or the world when no node is given)
 * and a premium crags tab. Opened with the node id under EXTRA_NODE_ID, or with none.
 */
public class ListActivity extends BaseActivity<ListPresenter> implements ListMVP.View {

    public static final String EXTRA_NODE_ID = "nodeId";

    private UnitedActivityListBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Null when the list shows no node; loadData turns a stored 0 into null.
     */
    private Long nodeId;
    /**
     * Details for nodeId, or null until they are stored locally; refreshView builds the pages only
     * once this is set or nodeId is null.
     */
    private NodeDetail nodeDetail;
    private ContentPagerAdapter contentPagerAdapter;

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Latest known device position, or null when none has arrived or the fine location permission
     * is missing.
     */
    private Location lastLocation;
    /**
     * Set from the last permission result; onResume uses it to stop asking again after a denial.
     */
    private boolean locationPermissionDenied;
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first location in each batch is kept, because the loop breaks after one
            // pass; an empty batch leaves the old value in place.
            for (Location location : locationResult.getLocations()) {
                lastLocation = location;
                break;
            }
        }
    };

    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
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

    public void getCurrentLocation() {
        // Without the fine location permission, the stored position is cleared instead of being
        // left stale.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lastLocation = null;
            return;
        }
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            lastLocation = location;
                        }
                    }
                });
    }

    public void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        // The interval, fastest interval and smallest displacement come from integer resources;
        // together with the high-accuracy priority, they set how often the callback fires.
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are requested only when the permission is held; the callbacks run on the main
        // looper, so lastLocation is written on the UI thread.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    @Override
    protected ListPresenter createPresenter() {
        return new ListPresenter(this);
    }

    /**
     * A stored id of 0 means no node.
     */
    protected void loadData(Bundle bundle) {
        if (bundle != null) {
            // The default turns a missing key into 0, so both a missing id and a zero id end up as
            // null.
            nodeId = bundle.getLong(EXTRA_NODE_ID, 0);
            if (nodeId == 0) {
                nodeId = null;
            }
            if (nodeId != null) {
                // This may stay null when the node is not stored yet; onCreate then asks the
                // presenter to fetch it.
                nodeDetail = NodeDetail.get(nodeId);
            }
        }
    }

    /**
     * The pages are set up once, on a first start, when the node is known or none was asked for;
     * the no-internet banner is updated on every call.
     */
    protected void refreshView(final boolean firstStart) {
        // A finishing activity gets no view changes.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: when the list is opened with node 42 and that node is not stored, the
                // call from onCreate skips the pages because nodeDetail is null while nodeId is
                // not. The call from onResume passes false and skips them too, so the pages appear
                // only on a later call with firstStart true, made after the details are loaded.
                // The null adapter check prevents a second build.
                if (firstStart && contentPagerAdapter == null && (nodeDetail != null || nodeId == null)) {
                    if (nodeDetail != null) {
                        binding.tvToolbarTitle.setText(nodeDetail.getPath(1));
                        binding.tvToolbarTitle.setSelected(true);
                    }
                    contentPagerAdapter = new ContentPagerAdapter(getActivity(), getSupportFragmentManager(), nodeDetail);
                    binding.vpSelectorContents.setAdapter(contentPagerAdapter);
                    // setupWithViewPager creates the tabs from the adapter, so their icons can
                    // only be set after it; the loop then sets one icon for each page.
                    binding.tlSelectorTabs.setupWithViewPager(binding.vpSelectorContents, true);
                    for (int i = 0; i < contentPagerAdapter.getCount(); i++) {
                        binding.tlSelectorTabs.getTabAt(i).setIcon(contentPagerAdapter.getTabIcon(i));
                    }
                }

                // The banner is refreshed on every call, whatever firstStart is, so the call from
                // onResume corrects it after changes missed while the activity was stopped.
                if (ConnectionManager.isNetworkConnected()) {
                    binding.rlNoInternet.setVisibility(View.GONE);
                } else {
                    binding.rlNoInternet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (nodeId != null) {
            // A null id is not written; on restore, loadData reads the default 0 and turns it back
            // into null.
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        binding = UnitedActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A fresh start reads the intent extras; a recreated activity reads the id from the saved
        // state that onSaveInstanceState filled.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        binding.vpSelectorContents.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                contentPagerAdapter.setSelectedPage(position);
            }
        });
        binding.ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map on this list's node, or without a node when nodeDetail is still
                // null.
                loadMapActivity(nodeDetail);
            }
        });
        binding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMapActivity(null);
            }
        });
        binding.ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProfileActivity();
            }
        });

        refreshView(true);

        // A node that is not stored yet is fetched; the presenter then loads it and refreshes.
        if (nodeId != null && nodeDetail == null) {
            showProgress();
            presenter.getNodeDetails(nodeId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered here and removed in onStop, so the banner listener is active
        // only while the activity is started.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
        presenter.startGalraLioSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshView(false);
        presenter.update();
        // Location is skipped only when the last request was denied and the permission is still
        // missing, so a denial does not cause a new prompt on every resume.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ListActivityPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            ListActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    @Override
    protected void onStop() {
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as for a cancelled request, counts as denied; only the first result is
        // checked.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        ListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Goes back to the map, on the node when one is given, and closes this list as the map does
     * when it opens the list.
     */
    public void loadMapActivity(NodeDetail detail) {
        // Nothing is opened unless the activity is started, so a tap that arrives after stopping
        // does not start the map.
        if (!isStarted()) return;
        Intent intent = new Intent(getActivity(), MapActivity.class);
        if (detail != null) intent.putExtra(MapActivity.EXTRA_NODE_ID, detail.getId());
        startActivity(intent);
        finish();
    }

    public void loadProfileActivity() {
        // Unlike loadMapActivity, this leaves the list open beneath the profile screen.
        if (!isStarted()) return;
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }
}
