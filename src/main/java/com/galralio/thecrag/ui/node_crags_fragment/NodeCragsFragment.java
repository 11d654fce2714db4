/*
 * Lists the crag-type child nodes of one node and feeds the current location to the list adapter.
 * The node and a list delay come from fields set by newInstance or, when those are absent, from
 * the arguments Bundle, and onCreateView posts the list build after that delay. Each onResume goes
 * through the permissions dispatcher, which either calls getCurrentLocation and
 * startLocationUpdates at once or requests permission and calls them once granted; onPause removes
 * the updates. Both location paths end in updateDistance, which stores the location and hands it
 * to the adapter once one exists. Tapping a row opens NodeActivity for that node.
 */
package com.galralio.thecrag.ui.node_crags_fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.galralio.databinding.ThecragFragmentNodeCragsBinding;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.node_crags_fragment.adapter.CragNodeListAdapter;

import io.realm.RealmResults;

import java.util.Iterator;

public class NodeCragsFragment extends BaseFragment<NodeCragsPresenter> implements NodeCragsMVP.View {
    /**
     * Argument keys for the node id and the list delay; the id key is the same string that
     * loadTheCragNodeActivity puts on its Intent.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_LIST_LOAD_DELAY = "listLoadDelay";

    private ThecragFragmentNodeCragsBinding binding;
    private NodeDetail nodeDetail;
    /**
     * Delay in milliseconds handed to Handler.postDelayed in refreshView before initCragList runs.
     */
    private int listLoadDelay;
    private CragNodeListAdapter childNodeListAdapter;
    /**
     * Latest location seen, or null; kept so that an adapter created later in initCragList can
     * start with it.
     */
    private Location lastLocation;
    private FirebaseAnalytics mFirebaseAnalytics;

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set after each permission result; once true, onResume stops asking until the permission is
     * found granted.
     */
    private boolean locationPermissionDenied;
    /**
     * Registered in startLocationUpdates on the main looper and removed in stopLocationUpdates, so
     * both calls must pass this same instance.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first reported location is used
            Iterator<Location> iterator = locationResult.getLocations().iterator();
            if (iterator.hasNext()) {
                updateDistance(iterator.next());
            }
        }
    };

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Results that arrive while the fragment is not added are dropped, such as a last-location
     * task finishing after the fragment was removed. A null location is stored and forwarded too,
     * meaning no location is known.
     */
    protected void updateDistance(Location location) {
        if (!isAdded()) {
            return;
        }
        this.lastLocation = location;
        // The adapter stays null until initCragList runs after the delay; until then the location
        // waits in lastLocation, which seeds the adapter when it is built.
        if (childNodeListAdapter != null) {
            childNodeListAdapter.setLastLocation(location);
        }
    }

    @SuppressLint("MissingPermission")
    public void getCurrentLocation()
    {
        // Without fine location permission the stored location is cleared to null instead of being
        // looked up.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            updateDistance(null);
        } else {
            // The listener is scoped to the activity, so it is dropped if that activity stops
            // before the task finishes; a null last location leaves the stored value as it was.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        updateDistance(location);
                    }
                }
            });
        }
    }

    public void startLocationUpdates() {

        // Interval, fastest interval and smallest displacement come from integer resources; the
        // request is registered only when fine location permission is held.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        } else {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                    locationCallback,
                    Looper.getMainLooper());
        }
    }
    /**
     * Runs from onPause, so no updates reach the fragment while it is paused; the next onResume
     * registers them again.
     */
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

    public static NodeCragsFragment newInstance(NodeDetail nodeDetail) {
        // Uses a list delay of 600 ms.
        return newInstance(nodeDetail, 600);
    }
    /**
     * nodeDetail and the delay are kept in fields, and also in the arguments Bundle, from which a
     * recreated fragment restores them.
     */
    public static NodeCragsFragment newInstance(NodeDetail nodeDetail, int loadDelay) {
        NodeCragsFragment fragment = new NodeCragsFragment();

        Bundle args = new Bundle();
        // Only the id is saved, not the object; onCreateView looks the node up by this id when the
        // field is null.
        args.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        args.putInt(EXTRA_LIST_LOAD_DELAY, loadDelay);

        fragment.setArguments(args);

        fragment.setNodeDetail(nodeDetail);
        fragment.setListLoadDelay(loadDelay);

        return fragment;
    }

    @Override
    protected NodeCragsPresenter createPresenter() {
        return new NodeCragsPresenter(this);
    }

    /**
     * The list is scheduled only when firstLoad is true, which onCreateView passes on every view
     * creation, a restored one too. The Handler uses the calling thread's looper, which is the
     * main thread when called from onCreateView.
     */
    public void refreshView(boolean firstLoad) {
        if (!isAdded()) {
            return;
        }
        if (firstLoad) {
            // initCragList checks isAdded again because the fragment may have been removed during
            // the delay.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initCragList();
                }
            }, listLoadDelay);
        }
    }

    private void initCragList() {
        if (!isAdded()) {
            return;
        }
        // With no node, no adapter is set and the list stays empty.
        if (nodeDetail != null) {
            boolean showCredits = true;
            boolean canCreateNodes = true;

            // Child nodes whose area type is Crag, as Realm results handed straight to the
            // adapter.
            RealmResults<NodeDetail> childNodes = nodeDetail.getChildNodesForAreaType(NodeDetail.AreaType.Crag, true);
            // Both credits and node creation are always enabled here; a row click opens the
            // clicked node's own screen.
            childNodeListAdapter = new CragNodeListAdapter(childNodes, showCredits, canCreateNodes, new CragNodeListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetails) {
                    loadTheCragNodeActivity(nodeDetails);
                }
            });
            childNodeListAdapter.setLastLocation(lastLocation);
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip re-measuring itself when items change.
            binding.rvChildNodes.setHasFixedSize(true);
            LinearLayoutManager lm = new LinearLayoutManager(getContext());
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvChildNodes.setLayoutManager(lm);
            binding.rvChildNodes.setAdapter(childNodeListAdapter);
        }
    }

    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        // Does nothing unless isStarted reports true, so the click is then dropped.
        if (!isStarted()) {
            return;
        }
        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        // Passes the clicked node's id rather than the object; the target activity must read the
        // same key.
        intent.putExtra("nodeId", nodeDetail.getId());
        startActivity(intent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen is reported to Firebase Analytics under the class's simple name, which serves
        // as both the screen name and the class override.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        // The client must exist before onResume, because getCurrentLocation, startLocationUpdates
        // and stopLocationUpdates all use it.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container.
        binding = ThecragFragmentNodeCragsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // nodeDetail is null when the instance was not built by newInstance, as after recreation,
        // so the node is looked up by the saved id and the delay is read back.
        if (nodeDetail == null) {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
            setListLoadDelay(getArguments().getInt(EXTRA_LIST_LOAD_DELAY));
        }

        ((NodeActivity) getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));

        // Every view creation, a restored one too, is a first load of its list.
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

        // Runs on every resume, before location is requested; the presenter's update body is
        // empty.
        presenter.update();

        // Reads the last known location first, then registers for updates. Each call asks for
        // permission if it is not yet held, unless the user already declined it.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, each call issues its own request with its own code, and
            // the matching method runs from the result.
            NodeCragsFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            NodeCragsFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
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

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, which Android delivers when the request is interrupted, counts as
        // denied; only the first entry, for fine location, is checked.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;

        // The dispatcher then calls the method tied to this request code if every permission in it
        // was granted.
        NodeCragsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
