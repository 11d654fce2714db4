/*
 * Shows the details of one crag node in a tabbed pager whose adapter is built from a NodeDetail
 * looked up by id. The id comes from the launch intent or, after recreation, from the saved-state
 * bundle under the same key. Then a delayed task asks the presenter for fresh details, sometimes
 * through the node's top-level crag node. Between onStart and onStop a connectivity listener
 * toggles the no-internet banner. Location comes as a one-shot fix in onStart and as continuous
 * updates from onResume to onPause, gated by NodeActivityPermissionsDispatcher.
 */
package com.galralio.thecrag.ui.node_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
import com.galralio.databinding.ThecragActivityNodeBinding;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.map_activity.MapActivity;
import com.galralio.thecrag.ui.node_activity.adapter.NodeContentPagerAdapter;
import com.galralio.thecrag.ui.node_cliffs_fragment.NodeCliffsFragment;
import com.galralio.thecrag.ui.node_detailed_info.NodeDetailedInfoFragment;
import com.galralio.thecrag.ui.node_info_fragment.NodeInfoFragment;
import com.galralio.thecrag.ui.node_routes_fragment.NodeRoutesFragment;
import com.galralio.thecrag.ui.node_sectors_fragment.NodeSectorsFragment;
import com.galralio.thecrag.ui.topos_fragment.ToposFragment;
import com.galralio.tools.ConnectionManager;

/**
 * NodeActivity
 * display Detailed information about 1 cragnode
 **/
public class NodeActivity extends BaseActivity<NodePresenter> implements  NodeMVP.View{
    /**
     * Key for the node id as a long, used in launch intents and saved state; loadData treats 0 as
     * absent, and loadMapActivity passes the same key as a literal.
     */
    public static final String EXTRA_NODE_ID = "nodeId";

    // private
    private ThecragActivityNodeBinding binding;
    /**
     * Looked up from nodeId in loadData; stays null when there is no id or the lookup finds
     * nothing, and then the title and pager are not set up.
     */
    private NodeDetail nodeDetail;
    /**
     * Null means no node; it survives recreation through onSaveInstanceState.
     */
    private Long nodeId;
    /**
     * Built on the first refreshView(true) that has a node; later setups call refresh() on it
     * instead of replacing it, so the pager keeps its adapter.
     */
    private NodeContentPagerAdapter nodeContentPagerAdapter;
    private static Boolean metadatasLoaded;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in onCreate; getCurrentLocation, startLocationUpdates and stopLocationUpdates all
     * use this client, so it must exist before onStart.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set from the latest permission answer; once true, onResume stops asking again unless fine
     * location has since been granted.
     */
    private boolean locationPermissionDenied;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Latest known fix; set to null when fine location permission is missing.
     */
    private Location lastLocation;

    /**
     * Receives the continuous updates; the break means only the first location of each batch is
     * used, so a batch of three fixes stores just index 0.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
                lastLocation = location;
                updateDistance(lastLocation);
                break;
            }
        }
    };

    protected void updateDistance(final Location location) {
        if(isFinishing()){
            return;
        }
    }

    /**
     * Without fine location it clears lastLocation and reports null, so no stale fix is kept.
     * Otherwise it asks for the last known location asynchronously, with a listener tied to this
     * activity's lifecycle.
     */
    public void getCurrentLocation(){
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lastLocation = null;
            updateDistance(lastLocation);
            return;
        }
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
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
     * Builds a high-accuracy request whose interval, fastest interval and minimum displacement
     * come from integer resources. It registers locationCallback on the main looper, so callbacks
     * run on the UI thread. Without permission it does nothing; asking is the dispatcher's job.
     */
    public void startLocationUpdates(){
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                    locationCallback,
                    Looper.getMainLooper());
        }
    }
    /**
     * Called from onPause to undo the registration made from onResume, so updates only flow while
     * the activity is in the foreground.
     */
    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /*
     * VIEW
     */
    @Override
    protected NodePresenter createPresenter() {
        return new NodePresenter(this);
    }


    /**
     * loadNodeViewerActivity
     * open a NodeActivity for the given node id
     *
     * @param nodeId
     */
    public void loadNodeViewerActivity(Long nodeId) {
        // Does nothing after destruction or for a null id; otherwise each call starts a new
        // NodeActivity for that id.
        if (isDestroyed()) {
            return;
        }
        if (nodeId == null) {
            return;
        }
        Intent intent = new Intent(this, NodeActivity.class);
        intent.putExtra(NodeActivity.EXTRA_NODE_ID, nodeId);
        startActivity(intent);
    }

    /**
     * refreshView
     *
     * @param firstStart
     */
    protected void refreshView(final boolean firstStart) {
        // Skipped while finishing and posted through runOnUiThread so it can be called from any
        // thread. With firstStart and a loaded node it sets the title from getPath(1) and builds
        // or refreshes the pager. The no-internet banner is updated on every call.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            public void run() {
                if (firstStart && nodeDetail != null) {
                    binding.tvToolbarTitle.setText(nodeDetail.getPath(1));
                    binding.tvToolbarTitle.setSelected(true);
                    setupNodeContentPagerAdapter();
                }

                if(ConnectionManager.isNetworkConnected()){
                    binding.rlNoInternet.setVisibility(View.GONE);
                }else{
                    binding.rlNoInternet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Lets callers lock or unlock swiping between tabs; binding is only set in onCreate, so call
     * this after that.
     */
    public void setPagingEnabled(boolean isEnabled){
        if(binding.vpNodeContents!=null) {
            binding.vpNodeContents.setPagingEnabled(isEnabled);
        }
    }
    private void setupNodeContentPagerAdapter(){
        if(nodeContentPagerAdapter == null) {
            nodeContentPagerAdapter = new NodeContentPagerAdapter(getActivity(), getSupportFragmentManager(), nodeDetail);
            binding.vpNodeContents.setAdapter(nodeContentPagerAdapter);
            binding.vpNodeContents.setPagingEnabled(true);
        }else{
            nodeContentPagerAdapter.refresh();
        }
    }

    /*
     * MODEL
     */
    protected void loadData(Bundle bundle) {
        // getLong defaults to 0, so a bundle without the key gives 0, which becomes null, and no
        // lookup runs. An id of 42 loads NodeDetail.get(42).
        if (bundle != null) {
            nodeId = bundle.getLong(EXTRA_NODE_ID, 0);
            if(nodeId == 0){
                nodeId = null;
            }
            if(nodeId!=null){
                nodeDetail = NodeDetail.get(nodeId);
            }
        }
    }

    /**
     * Only the id is saved; onCreate passes this bundle to loadData, which looks the node up
     * again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(nodeId!=null) {
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }
        super.onSaveInstanceState(outState);
    }

    /*
     * ACTIVITY
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stable fullscreen layout flags let the content extend behind the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The screen is reported under the activity's simple class name.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        // Must be created before onStart, where getCurrentLocation first uses it.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        binding = ThecragActivityNodeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // A first launch reads the intent extras; a recreation reads the saved bundle, which
        // stores the id under the same key.
        if(savedInstanceState == null){
            loadData(getIntent().getExtras());
        }else{
            loadData(savedInstanceState);
        }

        // Title and pager are set up on every creation, since a recreated activity has no adapter.
        refreshView(true);

        // Held for use inside the page listener below.
        final NodeActivity nodeActivity = (NodeActivity)getActivity();

        // Listeners and the delayed load are registered on every creation.
        {
            // Pull-to-refresh starts disabled. ViewPager does not call onPageSelected for the
            // initial page, so it stays off until the user changes tabs.
            binding.swrlNode.setEnabled(false);
            // Keeps up to ten pages on each side alive, so switching tabs does not destroy and
            // rebuild their fragments.
            binding.vpNodeContents.setOffscreenPageLimit(10);
            binding.vpNodeContents.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // The adapter's selected page is set before the title is read and
                    // getSelectedFragment is called below.
                    nodeContentPagerAdapter.setSelectedPage(position);
                    nodeActivity.setTitle(nodeContentPagerAdapter.getPageTitle(position));

                    // Pull-to-refresh is only enabled on the detailed info page
                    Fragment f = nodeContentPagerAdapter.getSelectedFragment();
                    if (f instanceof NodeInfoFragment) {
                        Bundle bundle = new Bundle();
                        binding.swrlNode.setEnabled(false);
                    } else if (f instanceof NodeSectorsFragment) {
                        Bundle bundle = new Bundle();
                        binding.swrlNode.setEnabled(false);
                    } else if (f instanceof NodeCliffsFragment) {
                        Bundle bundle = new Bundle();
                        binding.swrlNode.setEnabled(false);
                    } else if (f instanceof ToposFragment) {
                        Bundle bundle = new Bundle();
                        binding.swrlNode.setEnabled(false);
                    } else if (f instanceof NodeRoutesFragment) {
                        Bundle bundle = new Bundle();
                        binding.swrlNode.setEnabled(false);
                    } else if (f instanceof NodeDetailedInfoFragment) {
                        Bundle bundle = new Bundle();
                        binding.swrlNode.setEnabled(true);
                    } else {
                        Bundle bundle = new Bundle();
                        binding.swrlNode.setEnabled(false);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Tabs mirror the pager's pages; autoRefresh true rebuilds them when the adapter's
            // data changes.
            binding.tlNodeTabs.setupWithViewPager(binding.vpNodeContents, true);

            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // The map button does nothing until a node is loaded; otherwise it opens MapActivity
            // for that node's id.
            binding.ivSectorMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(nodeDetail != null) {
                        loadMapActivity(nodeDetail);
                    }
                }
            });

            // Each pull re-requests details for the current id through the two-argument overload;
            // setRefreshing is how the spinner's state is changed.
            binding.swrlNode.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if(nodeId!=null) {
                        presenter.getNodeDetails(nodeId,null);
                    }
                }
            });

            // Load the node details after a 150 ms delay
            final Handler handler = new Handler();
            // If the top-level crag node is known and isRelativeToLeaf, the current node is
            // reloaded. Otherwise a known top-level id is fetched with "leaf", and with no such id
            // the current node is reloaded. With no node but an id, it fetches by id; with
            // neither, nothing loads. The handler uses the main looper of the creating thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isFinishing()){
                        return;
                    }

                    if(nodeDetail!=null){
                        NodeDetail parentNodeDetail = nodeDetail.getTopLevelCragNode();
                        if(parentNodeDetail!=null && parentNodeDetail.isRelativeToLeaf()){
                            presenter.getNodeDetails(nodeDetail);
                        }else {
                            Long topLevelNodeId = nodeDetail.getTopLevelCragNodeId();
                            if (topLevelNodeId != null) {
                                presenter.getNodeDetails(topLevelNodeId, null, "leaf");
                            } else {
                                presenter.getNodeDetails(nodeDetail);
                            }
                        }
                    }else if(nodeId!=null){
                        presenter.getNodeDetails(nodeId);
                    }
                }
            }, 150);
        }
    }

    /**
     * Ignored while finishing; shows or hides the pull-to-refresh spinner.
     */
    protected void setRefreshing(boolean isRefreshing){
        if(isFinishing()){
            return;
        }
        binding.swrlNode.setRefreshing(isRefreshing);
    }

    private void setupTabIcons() {
        for(int i = 0; i<nodeContentPagerAdapter.getCount(); i++){
            binding.tlNodeTabs.getTabAt(i).setIcon(nodeContentPagerAdapter.getTabIcon(i));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the banner only reacts while the activity is
        // visible. Each start also refreshes the one-shot location fix.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
        getCurrentLocation();
    }

    /**
     * May be called from any thread, so it moves to the UI thread before touching the banner.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isInternetAvailable){
                        binding.rlNoInternet.setVisibility(View.GONE);
                    }else{
                        binding.rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        presenter.update();
        // Each call may show a permission request when location permissions are missing, unless
        // the user already declined it. The answer comes back through onRequestPermissionsResult.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The two calls use different request codes, so each permission answer reaches the
            // method that asked.
            NodeActivityPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            NodeActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startLocationUpdates in onResume.
        stopLocationUpdates();
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop, so no banner update arrives after the activity stops.
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * OTHERS
     */
    public void loadMapActivity(NodeDetail cragNode) {
        // Returns without navigating when isStarted() is false.
        if (!isStarted()) {
            return;
        }
        Intent intent = new Intent(getActivity(), MapActivity.class);
        intent.putExtra("nodeId", cragNode.getId());
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result counts, and an empty array, as after an interrupted request,
        // counts as denied. For example, fine granted and coarse denied gives false here. The
        // dispatcher still needs every result granted to run the method.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        NodeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
