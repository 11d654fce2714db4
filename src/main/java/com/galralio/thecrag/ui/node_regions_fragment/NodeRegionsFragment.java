/*
 * Lists the Region child nodes of one NodeDetail and keeps the list's distance data current with
 * the device location. onCreateView restores the node from the arguments if needed and then
 * schedules the list build after listLoadDelay milliseconds. onResume asks the permission
 * dispatcher for a one-off last location and for continuous updates, and onPause stops those
 * updates. Every location passes through updateDistance, which stores it in lastLocation and
 * forwards it to the adapter if one exists; a list built later takes the stored value. Tapping a
 * row opens NodeActivity for that node.
 */
package com.galralio.thecrag.ui.node_regions_fragment;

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
import androidx.annotation.Nullable;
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
import com.galralio.databinding.ThecragFragmentNodeRegionsBinding;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.node_crags_fragment.adapter.CragNodeListAdapter;

import io.realm.RealmResults;

public class NodeRegionsFragment extends BaseFragment<NodeRegionsPresenter> implements NodeRegionsMVP.View {
    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_LIST_LOAD_DELAY = "listLoadDelay";

    private ThecragFragmentNodeRegionsBinding binding;
    private CragNodeListAdapter childNodeListAdapter;
    /**
     * The latest known position. It is kept here so that a list built after a fix has arrived can
     * still receive it.
     */
    private Location lastLocation;
    private NodeDetail nodeDetail;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set from the first grant result in onRequestPermissionsResult. onResume reads it to stop
     * asking again after a refusal.
     */
    private boolean locationPermissionDenied;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Milliseconds that refreshView waits before building the list; newInstance defaults it to
     * 200.
     */
    private int listLoadDelay;

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Ignores results that arrive after the fragment has been removed, such as callbacks still
     * pending from the location client. A null location is also stored and forwarded, which clears
     * any previous position.
     */
    protected void updateDistance(Location location) {
        if (!isAdded()) {
            return;
        }

        lastLocation = location;
        if (childNodeListAdapter != null) {
            childNodeListAdapter.setLastLocation(location);
        }
    }

    /**
     * Without fine location permission, a null location is sent through updateDistance and no
     * request is made. Otherwise the last known fix is requested, and the listener is tied to the
     * activity so it is dropped when that activity stops.
     */
    public void getCurrentLocation() {

        if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            updateDistance(null);
            return;
        }

        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            updateDistance(location);
                        }
                    }
                });
    }

    /**
     * Registered in startLocationUpdates and removed in onPause using this same instance, so it
     * must stay a single field rather than be created anew for each request.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            // only the first reported location is used
            for (Location location : locationResult.getLocations()) {
                updateDistance(location);
                break;
            }
        }
    };

    /**
     * The interval, fastest interval and smallest displacement come from integer resources. The
     * request is made only if fine location permission is held, and results are delivered on the
     * main looper.
     */
    public void startLocationUpdates() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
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

    public static NodeRegionsFragment newInstance(NodeDetail nodeDetail) {
        return newInstance(nodeDetail, 200);
    }

    /**
     * Callers must pass a non-null nodeDetail, because its id is read right away.
     */
    public static NodeRegionsFragment newInstance(NodeDetail nodeDetail, int listLoadDelay) {

        NodeRegionsFragment fragment = new NodeRegionsFragment();

        // nodeDetail and the delay live in fields; the arguments Bundle carries the node id and the
        // delay, from which a recreated fragment restores them.
        Bundle args = new Bundle();
        args.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        args.putInt(EXTRA_LIST_LOAD_DELAY, listLoadDelay);
        fragment.setArguments(args);

        fragment.setNodeDetail(nodeDetail);
        fragment.setListLoadDelay(listLoadDelay);

        return fragment;
    }

    @Override
    protected NodeRegionsPresenter createPresenter() {
        return new NodeRegionsPresenter(this);
    }

    /**
     * Building the list is deferred by listLoadDelay on a Handler for the current thread's looper.
     * With the default of 200, the list appears about 200 ms after onCreateView.
     */
    public void refreshView(boolean loadCollections) {
        if (!isAdded()) {
            return;
        }

        if (loadCollections) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initChildNodeList();
                }
            }, listLoadDelay);
        }

    }

    /**
     * Checks isAdded again because the fragment may have been removed during the delay. A new
     * adapter is built on each call.
     */
    private void initChildNodeList() {
        if (!isAdded()) {
            return;
        }

        if (nodeDetail != null) {
            RealmResults<NodeDetail> realmResults = nodeDetail.getChildNodesForAreaType(NodeDetail.AreaType.Region, true);

            // The adapter is created with autoUpdate and updateOnModification both true, so
            // changes to the Realm results refresh the list. The stored location is passed in
            // right away so distances can be shown before the next fix.
            childNodeListAdapter = new CragNodeListAdapter(realmResults, true, true, new CragNodeListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail node) {
                    loadTheCragNodeActivity(node);
                }
            });
            childNodeListAdapter.setLastLocation(lastLocation);

            binding.rvChildNodes.setHasFixedSize(true);

            LinearLayoutManager layoutManager;
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            binding.rvChildNodes.setLayoutManager(layoutManager);
            binding.rvChildNodes.setAdapter(childNodeListAdapter);
        }
    }

    /**
     * Opens nothing unless isStarted() reports true. The node id goes in the "nodeId" extra, the
     * same key as EXTRA_NODE_ID.
     */
    public void loadTheCragNodeActivity(NodeDetail node) {
        if (!isStarted()) {
            return;
        }

        // switch to a new Activity
        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("nodeId", node.getId());
        startActivity(intent);
    }

    // Life cycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ThecragFragmentNodeRegionsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // When the framework recreates the fragment through its empty constructor, nodeDetail is
        // null. In that case the node is looked up by the id in the arguments and the delay is
        // restored from them.
        if (nodeDetail == null) {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
            setListLoadDelay(getArguments().getInt(EXTRA_LIST_LOAD_DELAY));
        }
        // The cast assumes the fragment is always hosted by NodeActivity.
        NodeActivity activity = (NodeActivity) getLifecycleActivity();
        activity.setTitle(getString(R.string.credit_store_title));

        // refresh views
        boolean refresh = true;
        refreshView(refresh);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // NodeRegionsPresenter.update has an empty body, so this call has no effect.
        presenter.update();

        // Both checks run on every resume unless the user already declined the permission. When
        // permission is missing, each one requests it with its own request code.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            NodeRegionsFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(NodeRegionsFragment.this);
            NodeRegionsFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(NodeRegionsFragment.this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. For example, results of [DENIED, GRANTED] mark the
        // permission as denied, and an empty array, from an interrupted request, counts as denied
        // too.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        NodeRegionsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
