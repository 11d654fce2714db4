/*
 * Shows three switchable lists of NodeDetail records (countries, areas and routes), narrowed by a
 * search key and a grade range slider, with each item's distance from the device. onCreateView
 * restores the node from its arguments, wires the search view, slider and tab headers, then calls
 * refreshView, which loads the three lists one after another with short delays. The init methods
 * share searchKey, gradeScoreMin/gradeScoreMax, nodeDetail and lastLocation, and each replaces its
 * Realm results and adapter. The location fields are fed while the fragment is resumed: onResume
 * asks the permission dispatcher for a last known fix and continuous updates, onPause removes
 * them, and updateDistance pushes each fix into the adapters that exist.
 */
package com.galralio.united.ui.thecrag_fragment;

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
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.databinding.UnitedFragmentThecragBinding;
import com.galralio.model2.Crag;
import com.galralio.thecrag.adapter.AreaNodeDetailListAdapter;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.united.ui.thecrag_fragment.adapter.RouteNodeDetailListAdapter;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;
import permissions.dispatcher.NeedsPermission;

import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class TheCragFragment extends BaseFragment<TheCragPresenter> implements TheCragMVP.View {
    public static final String EXTRA_NODE_ID = "nodeId";

    private static long LIMIT = 250L;

    private FirebaseAnalytics mFirebaseAnalytics;

    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Last location given to updateDistance while started, including null when fine location is
     * not granted; the init methods read it so a newly built country or area adapter shows
     * distances at once.
     */
    private Location lastLocation;
    /**
     * Set from the first grant result of the most recent permission request; onResume skips both
     * location requests while this is true and the permission is still not granted, so a refusal
     * is not asked again on every resume.
     */
    private boolean locationPermissionDenied;

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Does nothing unless started. Otherwise it always stores the location, but only a non-null
     * one is pushed, and only to adapters already built; adapters built later take it from
     * lastLocation.
     */
    protected void updateDistance(Location location) {
        if(!isStarted()) {
            return;
        }

        lastLocation = location;

        if(location != null) {
            if(countryNodeDetailListAdapter != null) {
                countryNodeDetailListAdapter.setLastLocation(location);
            }

            if(areaNodeDetailListAdapter != null) {
                areaNodeDetailListAdapter.setLastLocation(location);
            }

            if(routeNodeDetailListAdapter != null) {
                routeNodeDetailListAdapter.setLastLocation(location);
            }
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void getCurrentLocation() {
        // Without fine location the stored location is cleared through updateDistance(null). With
        // it, the cached fix is read and delivered tied to the activity's lifecycle.
        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            updateDistance(null);
        }
        else {
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // A null fix, meaning no cached location, is ignored, so lastLocation keeps
                    // its previous value.
                    if(location != null) {
                        updateDistance(location);
                    }
                }
            });
        }
    }

    // Only the first reported location is used
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Iterator locationIterator = locationResult.getLocations().iterator();
            if (locationIterator.hasNext()) {
                Location location = (Location)locationIterator.next();
                updateDistance(location);
            }
        }
    };

    /**
     * Builds a high accuracy request whose interval, fastest interval and smallest displacement
     * come from integer resources. Updates are delivered on the main looper, so updateDistance and
     * the adapters are touched on the UI thread.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The dispatcher may allow the call on a coarse grant alone, but updates are registered
        // only when fine location is granted.
        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; an empty array, as when the request is cancelled,
        // counts as denied. The dispatcher then runs the annotated method for this request code if
        // the grant allows it.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        TheCragFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void stopLocationUpdates() {
        // Removes the same callback instance that startLocationUpdates registered; called from
        // onPause so updates run only while the fragment is resumed.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    private UnitedFragmentThecragBinding binding;

    /**
     * Number of refreshes in progress: each setRefreshing(true) adds one and each false removes
     * one, and the swipe layout is enabled and spinning while it is above zero. For example true,
     * true, false leaves 1, so the spinner keeps running.
     */
    int refreshCount;

    protected void setRefreshing(boolean refreshing) {
        // Posted to the UI thread because callers may run elsewhere; a call that arrives when
        // there is no view returns before the count is touched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(binding == null) {
                    return;
                }

                if (refreshing) {
                    refreshCount++;
                } else {
                    refreshCount--;
                }
                binding.swrlTheCrag.setEnabled(refreshCount > 0);
                binding.swrlTheCrag.setRefreshing(refreshCount > 0);
            }
        });
    }

    /**
     * nodeId follows nodeDetail through setNodeDetail and scopes the presenter's facet searches.
     */
    private Long nodeId, prevNodeId;

    /**
     * Parent node whose children fill the area and route lists; when it is null those lists query
     * all nodes instead.
     */
    private NodeDetail nodeDetail, prevNodeDetail;

    private AreaNodeDetailListAdapter countryNodeDetailListAdapter;
    /**
     * Each results field holds the current list so its change listeners can be removed before it
     * is replaced; otherwise an old query could still overwrite the count text.
     */
    RealmResults<NodeDetail> countryNodeDetails = null;

    private AreaNodeDetailListAdapter areaNodeDetailListAdapter;
    RealmResults<NodeDetail> areaNodeDetails = null;

    /**
     * Cleared each time the route list is rebuilt.
     */
    protected boolean routeListReachBottomOnce;
    private RouteNodeDetailListAdapter routeNodeDetailListAdapter;
    RealmResults<NodeDetail> routeNodeDetails = null;

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    /**
     * Keeps nodeId equal to the node's id, or null when no node is given.
     */
    public void setNodeDetail(NodeDetail nodeDetail) {
        this.nodeDetail = nodeDetail;
        if(nodeDetail != null) {
            nodeId = nodeDetail.getId();
        }
        else {
            nodeId = null;
        }
    }

    /**
     * The node is set directly on the new instance and its id is also stored in the arguments. A
     * null node leaves the bundle without an id.
     */
    public static TheCragFragment newInstance(NodeDetail nodeDetail) {
        TheCragFragment theCragFragment = new TheCragFragment();

        // The bundle carries the node's id, from which a recreated fragment restores its node.
        Bundle args = new Bundle();
        if (nodeDetail != null) args.putLong(EXTRA_NODE_ID, nodeDetail.getId());

        theCragFragment.setArguments(args);
        theCragFragment.setNodeDetail(nodeDetail);
        return theCragFragment;
    }

    @Override
    protected TheCragPresenter createPresenter() {
        return new TheCragPresenter(this);
    }

    private Timer timer;

    /**
     * Does nothing unless the fragment is added and fetch is true. The three lists are built 800,
     * 1000 and 1200 ms later on the calling thread's looper, and each delayed step is skipped if
     * the view has been destroyed by then.
     */
    public void refreshView(boolean fetch) {
        if(!isAdded()) {
            return;
        }

        if(fetch) {
            // Staggered loading of the three lists
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(binding == null) return;

                    // A null list and a zero count make the init method run its own query and take
                    // the count from its change listener.
                    initCountryNodeDetailList(null, 0);
                }
            }, 800);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(binding == null) return;

                    initAreaNodeDetailList(null, 0);
                }
            }, 1000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(binding == null) return;

                    initRouteNodeDetailList(null, 0, true);
                }
            }, 1200);
        }
    }

    private String searchKey;

    /**
     * Passing null queries all country nodes for the current searchKey. A totalCount above zero is
     * shown as given; otherwise a change listener writes the results' size whenever Realm reports
     * a change, which includes an async query finishing.
     */
    protected void initCountryNodeDetailList(RealmResults<NodeDetail> countryNodeDetails, int totalCount) {
        countryNodeDetailListAdapter = null;
        if(this.countryNodeDetails != null) {
            this.countryNodeDetails.removeAllChangeListeners();
        }

        if(countryNodeDetails == null) {
            countryNodeDetails = NodeDetail.getAllCountryNodes(true, searchKey);
        }
        this.countryNodeDetails = countryNodeDetails;
        if(countryNodeDetails != null) {

            countryNodeDetailListAdapter = new AreaNodeDetailListAdapter(countryNodeDetails, true, true,
                    new AreaNodeDetailListAdapter.OnCLickListener() {
                        @Override
                        public void onClick(NodeDetail nodeDetail) {
                            loadTheCragNodeActivity(nodeDetail);
                        }
                        @Override
                        public void onClick(Crag crag) {
                            loadGalraLioCragActivity(crag);
                        }
                    }
            );
            // A fresh vertical LinearLayoutManager is attached on every rebuild before the new
            // adapter is set.
            binding.rvCountries.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvCountries.setLayoutManager(layoutManager);

            // lastLocation may still be null here; a later fix reaches the adapter through
            // updateDistance.
            countryNodeDetailListAdapter.setLastLocation(lastLocation);

            binding.rvCountries.setAdapter(countryNodeDetailListAdapter);

            // A totalCount of 42 sets the text to "42" whatever the size of the results, and no
            // listener is added, so later changes do not update it.
            if(totalCount > 0) {
                binding.tvCountriesCount.setText(String.valueOf(totalCount));
                binding.tvCountriesCount.setVisibility(View.VISIBLE);
            }
            else {
                countryNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> results, OrderedCollectionChangeSet changeSet) {
                        if (results != null) {
                            binding.tvCountriesCount.setText(String.valueOf(results.size()));
                            binding.tvCountriesCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCountriesCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Works like the country list, except that with no results passed it lists the non-country
     * children of nodeDetail, or all non-country nodes when there is no node. Its listener reads
     * the field rather than its argument; the two are the same object because older listeners are
     * removed first.
     */
    protected void initAreaNodeDetailList(RealmResults<NodeDetail> areaNodeDetails, int totalCount) {
        areaNodeDetailListAdapter = null;
        if(this.areaNodeDetails != null) {
            this.areaNodeDetails.removeAllChangeListeners();
        }
        if(areaNodeDetails != null) {
            this.areaNodeDetails = areaNodeDetails;
        }
        else {
            if(nodeDetail != null) {
                this.areaNodeDetails = nodeDetail.getAllNotCountryChildNodesForAreaType(null, true, searchKey);
            }
            else {
                this.areaNodeDetails = NodeDetail.getAllNotCountryNodesForAreaType(null, true, searchKey);
            }
        }
        if(this.areaNodeDetails != null) {

            areaNodeDetailListAdapter = new AreaNodeDetailListAdapter(this.areaNodeDetails, true, true,
                    new AreaNodeDetailListAdapter.OnCLickListener() {
                        @Override
                        public void onClick(NodeDetail nodeDetail) {
                            loadTheCragNodeActivity(nodeDetail);
                        }
                        @Override
                        public void onClick(Crag crag) {
                            loadGalraLioCragActivity(crag);
                        }
                    }
            );
            binding.rvAreas.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvAreas.setLayoutManager(layoutManager);

            areaNodeDetailListAdapter.setLastLocation(lastLocation);

            binding.rvAreas.setAdapter(areaNodeDetailListAdapter);

            if(totalCount > 0) {
                binding.tvAreasCount.setText(String.valueOf(totalCount));
                binding.tvAreasCount.setVisibility(View.VISIBLE);
            }
            else {
                this.areaNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> results, OrderedCollectionChangeSet changeSet) {
                        if (TheCragFragment.this.areaNodeDetails != null) {
                            binding.tvAreasCount.setText(String.valueOf(TheCragFragment.this.areaNodeDetails.size()));
                            binding.tvAreasCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAreasCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the route list. simulateFocus is used only when results are passed in: it clicks
     * the first header whose count text is not "0", so with countries "0" and areas "3" the areas
     * tab is selected. Passed-in results are narrowed further here by the search key and grade
     * range, while a local query receives the search key directly.
     */
    protected void initRouteNodeDetailList(RealmResults<NodeDetail> routeNodeDetails, int totalCount, boolean simulateFocus) {
        routeListReachBottomOnce = false;
        routeNodeDetailListAdapter = null;
        if(this.routeNodeDetails != null) {
            this.routeNodeDetails.removeAllChangeListeners();
        }
        if(routeNodeDetails != null) {
            if(simulateFocus) {
                if(!binding.tvCountriesCount.getText().equals("0")) {
                    binding.clCountries.performClick();
                } else {
                    if (!binding.tvAreasCount.getText().equals("0")) {
                        binding.clAreas.performClick();
                    } else {
                        if (!binding.tvRouteCount.getText().equals("0")) {
                            binding.clRoutes.performClick();
                        }
                    }
                }
            }
            this.routeNodeDetails = routeNodeDetails;
            if(searchKey != null && !searchKey.isEmpty()) {
                // Search key with diacritics stripped, matched against normalizedName
                String normalizedName = Normalizer.normalize(searchKey, Normalizer.Form.NFD);
                normalizedName = normalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                if(gradeScoreMin != null && gradeScoreMax != null) {
                    // beginGroup and endGroup make the OR cover only the two name conditions, so
                    // the grade range applies to both. Whenever a grade range is set, results are
                    // sorted by ascending gradeScoreAvg; without one, the query order is kept.
                    this.routeNodeDetails = this.routeNodeDetails.where().beginGroup().contains("name", searchKey, Case.INSENSITIVE).or().contains("normalizedName", normalizedName, Case.INSENSITIVE).endGroup().between("gradeScoreAvg", gradeScoreMin, gradeScoreMax).sort("gradeScoreAvg", Sort.ASCENDING).findAllAsync();
                } else {
                    this.routeNodeDetails = this.routeNodeDetails.where().contains("name", searchKey, Case.INSENSITIVE).or().contains("normalizedName", normalizedName, Case.INSENSITIVE).findAllAsync();
                }
            } else if(gradeScoreMin != null && gradeScoreMax != null) {
                this.routeNodeDetails = this.routeNodeDetails.where().between("gradeScoreAvg", gradeScoreMin, gradeScoreMax).sort("gradeScoreAvg", Sort.ASCENDING).findAllAsync();
            }
        }
        else {
            // With no results passed in, the route children of nodeDetail are used, or all route
            // nodes when there is no node. When a grade range is set, a further async query adds
            // it.
            if(nodeDetail != null) {
                if(gradeScoreMin != null && gradeScoreMax != null) {
                    this.routeNodeDetails = nodeDetail.getAllChildNodesForNodeType(NodeDetail.NodeType.route, true, searchKey).where().between("gradeScoreAvg", gradeScoreMin, gradeScoreMax).sort("gradeScoreAvg", Sort.ASCENDING).findAllAsync();
                }
                else {
                    this.routeNodeDetails = nodeDetail.getAllChildNodesForNodeType(NodeDetail.NodeType.route, true, searchKey);
                }
            }
            else {
                if(gradeScoreMin != null && gradeScoreMax != null) {
                    this.routeNodeDetails = NodeDetail.getAllNodesForNodeType(NodeDetail.NodeType.route, true, searchKey).where().between("gradeScoreAvg", gradeScoreMin, gradeScoreMax).sort("gradeScoreAvg", Sort.ASCENDING).findAllAsync();
                }
                else {
                    this.routeNodeDetails = NodeDetail.getAllNodesForNodeType(NodeDetail.NodeType.route, true, searchKey);
                }
            }
        }
        if(this.routeNodeDetails != null) {
            // The adapter field was cleared at the start of this method, so a new adapter is built
            // on every call.
            if(routeNodeDetailListAdapter == null) {
                routeNodeDetailListAdapter = new RouteNodeDetailListAdapter(this.routeNodeDetails, true, true,
                        new RouteNodeDetailListAdapter.OnCLickListener() {
                            @Override
                            public void onClick(NodeDetail nodeDetail) {
                                loadTheCragNodeActivity(nodeDetail);
                            }
                        }
                );
            } else {
                routeNodeDetailListAdapter.updateData(this.routeNodeDetails);
            }
            binding.rvRoutes.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvRoutes.setLayoutManager(layoutManager);

            // Unlike the other two lists, no location is given to the route adapter here; it
            // receives one only through updateDistance.
            binding.rvRoutes.setAdapter(routeNodeDetailListAdapter);

            // Same count handling as the other lists: a positive totalCount is shown as given,
            // otherwise a listener writes the current size.
            if(totalCount > 0) {
                binding.tvRouteCount.setText(String.valueOf(totalCount));
                binding.tvRouteCount.setVisibility(View.VISIBLE);
            }
            else {
                this.routeNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> results, OrderedCollectionChangeSet changeSet) {
                        if(TheCragFragment.this.routeNodeDetails != null) {
                            binding.tvRouteCount.setText(String.valueOf(TheCragFragment.this.routeNodeDetails.size()));
                            binding.tvRouteCount.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.tvRouteCount.setVisibility(View.GONE);
                        }
                    }
                });
            }

        }
    }

    /**
     * Ignored unless started; opens CragActivity with the crag's id under "cragId".
     */
    public void loadGalraLioCragActivity(Crag crag) {
        if(!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), CragActivity.class);
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    /**
     * Ignored unless started; opens NodeActivity with the node's id under "nodeId", the same key
     * as EXTRA_NODE_ID.
     */
    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        if(!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeDetail.getId());
        startActivity(intent);
    }
    /**
     * Same as the overload above, but for callers that hold only an id.
     */
    public void loadTheCragNodeActivity(Long nodeId) {
        if(!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the screen under the class's simple name for both the screen name and the class.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());

        // Created in onCreate, so it exists before onResume requests locations and onPause removes
        // them.
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UnitedFragmentThecragBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // A fragment recreated by the system has no nodeDetail field, so the node is reloaded from
        // the id in its arguments. When the bundle holds no id, getLong returns 0.
        if (nodeDetail == null) {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
        }

        // Kept disabled until setRefreshing counts a refresh in progress.
        binding.swrlTheCrag.setEnabled(false);

        binding.svSearch.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query is trimmed. The country list is always requeried locally, and
                // a non-empty key also starts the presenter's area and route facet searches for
                // nodeId. The keyboard is then closed.
                searchKey = query.trim();
                initCountryNodeDetailList(null, 0);
                if(!searchKey.isEmpty()) {
                    startSearch(nodeId, searchKey);
                }
                closeSoftKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing runs no search. Only clearing the text rebuilds all three lists without a
                // search key. Returning false for other text leaves the SearchView's default
                // handling in place.
                searchKey = query.trim();
                if(searchKey.isEmpty()) {
                    initCountryNodeDetailList(null, 0);
                    initAreaNodeDetailList(null, 0);
                    initRouteNodeDetailList(null, 0, true);
                    return true;
                }
                return false;
            }
        });

        // The slider spans scores 0 to 500, and its thumbs are labelled with the matching FR
        // grade.
        binding.rsGrade.setValues(0f, 500f);
        binding.rsGrade.setLabelFormatter(new LabelFormatter() {
            @NonNull
            @Override
            public String getFormattedValue(float value) {
                return getGradeLabelForValue(value);
            }
        });

        binding.rsGrade.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // When a thumb is released, the route list is rebuilt with the new grade bounds;
                // simulateFocus is false, so the selected tab stays as it is.
                initRouteNodeDetailList(null, 0, false);
            }
        });

        fillGradeLabels(binding.rsGrade.getValues());

        binding.rsGrade.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                // Only drags by the user update the labels and the stored grade bounds; values set
                // in code do not.
                if(!fromUser) {
                    return;
                }
                List<Float> values = slider.getValues();
                fillGradeLabels(values);
            }
        });


        // Each header click highlights that header, shows its list and hides the other two.
        binding.clCountries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.drawable.united_selector);
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);
                binding.clCountryList.setVisibility(View.VISIBLE);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.GONE);
            }
        });
        binding.clAreas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.color.bpTransparent);
                binding.clAreas.setBackgroundResource(R.drawable.united_selector);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);
                binding.clCountryList.setVisibility(View.GONE);
                binding.clAreaList.setVisibility(View.VISIBLE);
                binding.clRouteList.setVisibility(View.GONE);
            }
        });
        binding.clRoutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.color.bpTransparent);
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.drawable.united_selector);
                binding.clCountryList.setVisibility(View.GONE);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.VISIBLE);
            }
        });
        // Only on first creation is the country tab preset as selected.
        if(savedInstanceState == null) {
            binding.clCountries.setBackgroundResource(R.drawable.united_selector);
            binding.clAreas.setBackgroundResource(R.color.bpTransparent);
            binding.clRoutes.setBackgroundResource(R.color.bpTransparent);
            binding.clCountryList.setVisibility(View.VISIBLE);
            binding.clAreaList.setVisibility(View.GONE);
            binding.clRouteList.setVisibility(View.GONE);
        }

        // Lists are loaded on every view creation, also when restoring from saved state.
        refreshView(true);

        return rootView;
    }

    private Grade gradeMin, gradeMax;
    private Integer gradeScoreMin, gradeScoreMax;

    /**
     * The float score is cut to an int, so 123.7 looks up 123. Returns null when no FR grade
     * exists for that score.
     */
    private String getGradeLabelForValue(Float value) {
        Grade grade = Grade.getFirstForScore("FR", value.intValue());
        if(grade != null) {
            return grade.getLabel();
        }
        return null;
    }

    /**
     * A blank query resets the area and route lists locally; otherwise the presenter runs both
     * facet searches. The country list is not touched here.
     */
    private void startSearch(Long nodeId, String query) {
        if(query == null || query.trim().length() == 0) {
            initAreaNodeDetailList(null, 0);
            initRouteNodeDetailList(null, 0, true);
            return;
        }

        presenter.facetSearchAreas(nodeId, query);
        presenter.facetSearchRoutes(nodeId, query);
    }

    private void fillGradeLabels(List<Float> values) {
        if (!isStarted()) {
            return;
        }

        // Index 0 is the lower thumb and index 1 the upper thumb.
        gradeScoreMin = values.get(0).intValue();
        gradeScoreMax = values.get(1).intValue();

        gradeMin = Grade.getFirstForScore("FR", gradeScoreMin);
        gradeMax = Grade.getFirstForScore("FR", gradeScoreMax);

        // Full range selected: no grade filter
        if(gradeScoreMin == 0f && gradeScoreMax == 500f) {
            gradeScoreMin = null;
            gradeScoreMax = null;
        }

        if(gradeMin != null) {
            binding.etGradeFrom.setText(gradeMin.getLabel());
        }

        if(gradeMax != null) {
            binding.etGradeTo.setText(gradeMax.getLabel());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is updated on every resume.
        presenter.update();
        // The last known location is requested first for a quick distance, then continuous updates
        // are started, unless the user already declined location.
        if(!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            TheCragFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            TheCragFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates stop whenever the fragment leaves the resumed state.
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

    public void selectPage() {
    }
}
