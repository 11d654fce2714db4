/*
 * Shows the child areas of one climbing node as a list with distances from the user's position,
 * and opens the matching activity when a row is tapped. The node and a list delay come in through
 * newInstance, or are read back from the arguments bundle when the view is created without them;
 * onCreateView then schedules initChildNodeList after that delay. onResume fetches a last known
 * location and starts periodic updates through the permissions dispatcher, and onPause stops them.
 * Each fix passes through updateDistance into lastLocation and, once the list exists, into its
 * adapter. The list may be built before or after the first fix, so initChildNodeList also hands
 * the adapter the cached lastLocation.
 */
package com.galralio.thecrag.ui.node_areas_fragment;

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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.databinding.ThecragFragmentNodeAreasBinding;
import com.galralio.model2.Crag;
import com.galralio.thecrag.adapter.AreaNodeDetailListAdapter;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.ui.crag_activity.CragActivity;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NodeAreasFragment extends BaseFragment<NodeAreasPresenter> implements NodeAreasMVP.View
{
    /**
     * Keys of the arguments bundle, written by newInstance and read back in onCreateView.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_LIST_LOAD_DELAY = "listLoadDelay";

    private FirebaseAnalytics mFirebaseAnalytics;

    private ThecragFragmentNodeAreasBinding binding;


    private NodeDetail nodeDetail = null;
    private AreaNodeDetailListAdapter childNodeListAdapter = null;



    /**
     * Milliseconds that refreshView waits before building the list; 400 when the one-argument
     * newInstance is used.
     */
    private int listLoadDelay;


    /**
     * Most recent fix, or null when none has arrived or fine location permission is missing; it is
     * kept so that a list built later still gets it.
     */
    private Location lastLocation = null;
    public Location getLastLocation()
    {
        return lastLocation;
    }

    //region Location

    protected void updateDistance(Location location)
    {
        // Fixes that arrive after the fragment is removed are dropped. A null location is stored
        // too, which clears the cached fix, and it reaches the adapter only if the list has been
        // built.
        if(!isAdded()) return;
        lastLocation = location;

        //Pass the location to the list adapter to update the distances
        if(childNodeListAdapter != null)childNodeListAdapter.setLastLocation(location);
    }

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set from the first grant result of the latest permission response; onResume reads it so it
     * does not ask again after a refusal.
     */
    private boolean locationPermissionDenied;

    public void getCurrentLocation()
    {
        // Only fine location is checked here; without it the cached location is cleared rather
        // than left stale.
        if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            updateDistance(null);
            return;
        }

        // The listener is bound to the activity, so the Tasks API drops it when that activity
        // stops.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>()
        {
            @Override
            public void onSuccess(Location location)
            {
                // Got last known location. In some rare situations this can be null.
                if (location != null)
                {
                    updateDistance(location);
                }
            }
        });

    }


    /**Starts waiting for location updates */

    public void startLocationUpdates()
    {

        // Create the location request to start receiving updates
        LocationRequest locationRequest = LocationRequest.create();
        // Interval and fastest interval are in milliseconds and smallest displacement is in
        // meters, all read from integer resources.
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Request updates only when fine location permission is granted
        if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }


    /**
     * Registered on the main looper in startLocationUpdates, so updateDistance and the adapter run
     * on the UI thread.
     */
    private LocationCallback locationCallback = new LocationCallback()
    {
        @Override
        public void onLocationResult(LocationResult locationResult)
        {
            // Only the first reported location is used
            Iterator<Location> iterator = locationResult.getLocations().iterator();
            if (iterator.hasNext())
            {
                updateDistance(iterator.next());
            }
        }

    };


    private void stopLocationUpdates()
    {
        // Called from onPause, so updates stop while the fragment is not in the foreground and
        // start again with the next onResume.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }
    //endregion


    //region Getters
    public NodeDetail getNodeDetail()
    {
        return nodeDetail;
    }


    /**
     * Sets the node without rebuilding the list; the next refreshView(true) uses it.
     */
    public void setNodeDetail(NodeDetail nodeDetail)
    {
        this.nodeDetail = nodeDetail;
    }


    //endregion


    public int getListLoadDelay()
    {
        return listLoadDelay;
    }


    public void setListLoadDelay(int listLoadDelay)
    {
        this.listLoadDelay = listLoadDelay;
    }


    public static NodeAreasFragment newInstance(NodeDetail nodeDetail)
    {
       // Uses a default list load delay of 400 milliseconds.
       return NodeAreasFragment.newInstance(nodeDetail,400);
    }

    /**
     * The node id and the delay also go in the arguments bundle, from which a recreated fragment
     * restores its fields.
     */
    public static NodeAreasFragment newInstance(NodeDetail nodeDetail, int listLoadDelay)
    {
        NodeAreasFragment fragment = new NodeAreasFragment();

        Bundle args = new Bundle();
        args.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        args.putInt(EXTRA_LIST_LOAD_DELAY, listLoadDelay);
        fragment.setArguments(args);

        // Setting the fields directly lets a fresh fragment skip the lookup in onCreateView;
        // nodeDetail is null there only after the system recreates the fragment.
        fragment.setNodeDetail(nodeDetail);
        fragment.setListLoadDelay(listLoadDelay);

        return fragment;
    }



    @Override
    protected NodeAreasPresenter createPresenter()
    {
        return new NodeAreasPresenter(this);
    }

    /**
     * Only rebuild=true does anything. The build is posted with listLoadDelay milliseconds on the
     * current thread's looper, so a call from onCreateView returns before the list exists.
     */
    public void refreshView(boolean rebuild)
    {
        if(!isAdded()) return;
        if(rebuild)
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    initChildNodeList();
                }
            }, listLoadDelay);
    }


    private void initChildNodeList()
    {
        // Checked again because the fragment can be removed during the posted delay.
        if(!isAdded()) return;

        if(nodeDetail != null)
        {
            // Eleven area types are requested, Unknown included, so child nodes of each of these
            // kinds are listed.
            List<NodeDetail.AreaType> areaTypes = new ArrayList<>();
            areaTypes.add(NodeDetail.AreaType.Area);
            areaTypes.add(NodeDetail.AreaType.Region);
            areaTypes.add(NodeDetail.AreaType.Crag);
            areaTypes.add(NodeDetail.AreaType.Sector);
            areaTypes.add(NodeDetail.AreaType.Feature);
            areaTypes.add(NodeDetail.AreaType.Boulder);
            areaTypes.add(NodeDetail.AreaType.Cliff);
            areaTypes.add(NodeDetail.AreaType.Artificial);
            areaTypes.add(NodeDetail.AreaType.Field);
            areaTypes.add(NodeDetail.AreaType.Gym);
            areaTypes.add(NodeDetail.AreaType.Unknown);



            RealmResults<NodeDetail> nodeDetails = nodeDetail.getChildNodesForAreaTypes(areaTypes.toArray((new NodeDetail.AreaType[areaTypes.size()])),true);
            // Each build replaces the adapter, so updateDistance targets the list now shown. Node
            // rows open NodeActivity and crag rows open CragActivity.
            childNodeListAdapter = new AreaNodeDetailListAdapter(nodeDetails,true,true,new AreaNodeDetailListAdapter.OnCLickListener()
            {
                @Override
                public void onClick(NodeDetail nodeDetail)
                {
                    loadTheCragNodeActivity(nodeDetail);
                }

                @Override
                public void onClick(Crag crag)
                {
                    loadGalraLioCragActivity(crag);
                }
            });



            // Fixed size tells RecyclerView that item changes never resize the view itself, so it
            // can skip layout passes for it.
            binding.rvChildNodes.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.VERTICAL);
            binding.rvChildNodes.setLayoutManager(layoutManager);
            binding.rvChildNodes.setAdapter(childNodeListAdapter);
            // Hands over a fix cached before the list existed; without this, distances would wait
            // for the next location update.
            childNodeListAdapter.setLastLocation(lastLocation);


        }
    }

    public void loadGalraLioCragActivity(Crag crag)
    {
        if(!isStarted()) return;

        Intent intent = new Intent(getLifecycleActivity(), CragActivity.class);
        intent.putExtra("cragId",crag.getId());
        startActivity(intent);
    }


    public void loadTheCragNodeActivity(NodeDetail nodeDetail)
    {
        if(!isStarted()) return;

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        // Opens another NodeActivity for the tapped child, under the same "nodeId" key as
        // EXTRA_NODE_ID.
        intent.putExtra("nodeId",nodeDetail.getId());
        startActivity(intent);
    }



    //region lifecycle
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // Reports the screen under the class simple name, used both as screen name and as class
        // override. The location client created next must exist before onResume asks for
        // locations.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(),this.getClass().getSimpleName() /* class override */);

        //Location
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        binding = ThecragFragmentNodeAreasBinding.inflate(inflater, container, false);
        ConstraintLayout view =   binding.getRoot();

        // nodeDetail is null when the system recreated the fragment without newInstance, so both
        // fields are restored from the arguments that newInstance stored.
        if(nodeDetail == null)
        {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
            setListLoadDelay(getArguments().getInt(EXTRA_LIST_LOAD_DELAY));
        }



        ((NodeActivity)getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));

        // The list is built on every view creation, also when the view is restored from saved
        // state.
        refreshView(true);

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        presenter.update();

        // Each call that lacks a permission makes its own permission request, unless the user
        // already declined it.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            // Results return through onRequestPermissionsResult under separate request codes, and
            // each grant reruns its own method.
            NodeAreasFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            NodeAreasFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with the start in onResume, so no callbacks reach a paused fragment.
        stopLocationUpdates();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();


    }


    @Override
    public void onDetach()
    {
        super.onDetach();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry decides the flag, and it is fine location in the dispatcher's
        // arrays; an empty result, as when the prompt is interrupted, counts as denied.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        // The dispatcher reruns getCurrentLocation or startLocationUpdates, depending on the
        // request code, if the grant succeeded.
        NodeAreasFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }
    //endregion





}
