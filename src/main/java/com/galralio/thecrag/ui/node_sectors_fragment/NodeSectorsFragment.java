/*
 * Shows the crag node's child sectors, boulders and fields in a list that appears after a delay,
 * and tells the list adapter the device's location so each row can show its distance. newInstance
 * stores the node id and delay in the argument bundle, and onCreateView restores them from there
 * when the fields are empty, then schedules the list build. Location comes from two sources that
 * share lastLocation: a one-shot last-known fetch and continuous updates. onResume starts both
 * through the permissions dispatcher, and onPause stops the updates. The adapter only gets a
 * location through updateDistance once the delayed list build has created it.
 */
package com.galralio.thecrag.ui.node_sectors_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.databinding.ThecragFragmentNodeSectorsBinding;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.node_sectors_fragment.adapter.SectorNodeListAdapter;

import io.realm.RealmResults;

public class NodeSectorsFragment extends BaseFragment<NodeSectorsPresenter> implements NodeSectorsMVP.View {
    /**
     * Argument key for the node's id, stored as a long; the same string is used as the extra for
     * NodeActivity in loadTheCragNodeActivity.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    /**
     * Argument key for the list load delay in milliseconds.
     */
    public static final String EXTRA_LIST_LOAD_DELAY = "listLoadDelay";
    private ThecragFragmentNodeSectorsBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    private NodeDetail nodeDetail;
    private SectorNodeListAdapter childNodeListAdapter;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set from the latest permission result; once true, onResume stops asking again unless fine
     * location has since been granted.
     */
    private boolean locationPermissionDenied;
    /**
     * Written by both the one-shot fetch and the update callback, and cleared to null when fine
     * location permission is missing.
     */
    private Location lastLocation;
    /**
     * Milliseconds that refreshView waits before building the list.
     */
    private int listLoadDelay;

    /**
     * Requested with the main looper in startLocationUpdates, so this callback and its writes to
     * lastLocation run on the main thread.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first reported location is used
            for (Location location : locationResult.getLocations()) {
                lastLocation = location;
                updateDistance(lastLocation);
                break;
            }
        }
    };

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Does nothing once the fragment is detached. Before initSectorList has created the adapter,
     * the location is kept only in lastLocation. The adapter receives the field rather than the
     * argument, and the two hold the same value at every call site.
     */
    protected void updateDistance(Location location) {
        if (!isAdded()) {
            return;
        }

        if (childNodeListAdapter != null) {
            childNodeListAdapter.setLastLocation(lastLocation);
        }
    }

    /**
     * Without fine location permission, this clears the location so rows hide their distance.
     * Otherwise it asks once for the last known fix.
     */
    public void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            lastLocation = null;
            updateDistance(null);
            return;
        }

        // The listener is tied to the activity, so the Tasks API drops it when that activity
        // stops, and a late result is not delivered to a stopped screen.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            lastLocation = location;
                            updateDistance(lastLocation);
                        }
                    }
                });
    }

    /**
     * Interval, fastest interval and smallest displacement come from integer resources and are
     * passed through unchanged. The permission check comes after the request is built, so without
     * fine location this returns without registering anything.
     */
    public void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.getMainLooper());
    }

    /**
     * Paired with the registration in onResume, so each resume adds one registration and each
     * pause removes it.
     */
    private void stopLocationUpdates() {
        // Removing location updates
        fusedLocationProviderClient
                .removeLocationUpdates(locationCallback);
    }

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    public void setNodeDetail(NodeDetail nodeDetail) {
        this.nodeDetail = nodeDetail;
    }

    public int getListLoadDelay() {
        return listLoadDelay;
    }

    public void setListLoadDelay(int listLoadDelay) {
        this.listLoadDelay = listLoadDelay;
    }

    public static NodeSectorsFragment newInstance(NodeDetail nodeDetail) {
        // A list load delay of 800 ms when the caller gives none.
        int defaultListLoadDelay = 800;
        return newInstance(nodeDetail, defaultListLoadDelay);
    }

    public static NodeSectorsFragment newInstance(NodeDetail nodeDetail, int listLoadDelay) {
        NodeSectorsFragment fragment = new NodeSectorsFragment();

        Bundle bundle = new Bundle();
        // Only the id goes into the bundle, because NodeDetail itself is not stored there.
        // onCreateView looks the node up again by this id after recreation.
        bundle.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        bundle.putInt(EXTRA_LIST_LOAD_DELAY, listLoadDelay);
        fragment.setArguments(bundle);

        // nodeDetail and the delay are held in fields, and also in the argument bundle, from which
        // a recreated fragment restores them.
        fragment.setNodeDetail(nodeDetail);
        fragment.setListLoadDelay(listLoadDelay);

        return fragment;
    }

    @Override
    protected NodeSectorsPresenter createPresenter() {
        return new NodeSectorsPresenter(this);
    }

    /**
     * The list is built only when isFirstLoad is true, which onCreateView passes on every view
     * creation, a restored one too.
     */
    public void refreshView(boolean isFirstLoad) {
        // A call after detach returns without scheduling anything.
        if (!isAdded()) {
            return;
        }

        if (!isFirstLoad) {
            return;
        }

        // Load the list after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Handler() binds to the calling thread's looper, which is the main thread from
                // onCreateView. By the time this runs the fragment may be gone, which is why
                // initSectorList checks isAdded again.
                initSectorList();
            }
        }, listLoadDelay);
    }

    private void initSectorList() {
        if (!isAdded()) {
            return;
        }

        // With no node, nothing is built and the RecyclerView stays without an adapter.
        if (nodeDetail != null) {
            NodeDetail.AreaType[] childNodeSearchAreaTypes = new NodeDetail.AreaType[]{
                    NodeDetail.AreaType.Sector,
                    NodeDetail.AreaType.Boulder,
                    NodeDetail.AreaType.Field
            };
            // Only children of the Sector, Boulder and Field area types are listed.
            RealmResults<NodeDetail> areaTypeChildNodes = nodeDetail.getChildNodesForAreaTypes(childNodeSearchAreaTypes, true);

            // autoUpdate and updateOnModification are both true, so the list follows changes to
            // the Realm results. The lambda's nodeDetail is the tapped child, not the field.
            childNodeListAdapter = new SectorNodeListAdapter(areaTypeChildNodes, true, true, nodeDetail -> {
                loadTheCragNodeActivity(nodeDetail);
            });

            // use a linear layout manager
            binding.rvChildNodes.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvChildNodes.setLayoutManager(layoutManager);
            binding.rvChildNodes.setAdapter(childNodeListAdapter);
        }
    }

    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        // Taps are ignored unless the fragment is started.
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeDetail.getId());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screen name and class override are both the simple class name, here NodeSectorsFragment.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());

        // Created here so that it exists before onResume starts location work and onPause removes
        // updates.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThecragFragmentNodeSectorsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // A fresh instance from newInstance already has its fields set, while a recreated one has
        // null fields. For a recreated fragment, the node is looked up by id and the delay is read
        // back from the arguments.
        if (nodeDetail == null) {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
            setListLoadDelay(getArguments().getInt(EXTRA_LIST_LOAD_DELAY));
        }

        ((NodeActivity) getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));
        // Every view creation, a restored one too, schedules the delayed list load.
        refreshView(true);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.update();

        // Each call asks for permission separately when it is missing, unless the user already
        // declined it. The grant result is routed back through onRequestPermissionsResult.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            NodeSectorsFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            NodeSectorsFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops continuous updates so no location arrives while paused. The one-shot fetch is not
        // cancelled here.
        stopLocationUpdates();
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is fine location because the dispatcher lists it
        // first. For example, [GRANTED, DENIED] gives false, and an empty array, as when the
        // dialog is dismissed, gives true.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        // Lets the dispatcher retry getCurrentLocation or startLocationUpdates when every
        // requested permission was granted.
        NodeSectorsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
