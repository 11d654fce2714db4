/*
 * Shows a pair of lists, areas and routes, built from Realm NodeDetail results. The results are
 * scoped to the current node, or to all nodes when there is none, and narrowed by typed text and
 * by a grade range slider. Clearing the text or releasing the slider rebuilds the lists locally,
 * while a submitted query is handed to the presenter's facet searches; the two list builders can
 * also take ready-made filtered results with a count. searchKey, the grade bounds and nodeDetail
 * are shared state read by every rebuild. Fused location is requested on resume and stopped on
 * pause, and each fix is passed to the list adapters.
 */
package com.galralio.thecrag.ui.search_fragment;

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
import androidx.fragment.app.FragmentActivity;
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
import com.galralio.databinding.ThecragFragmentSearchBinding;
import com.galralio.model2.Crag;
import com.galralio.thecrag.adapter.AreaNodeDetailListAdapter;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.search_fragment.adapter.RouteNodeDetailListAdapter;
import com.galralio.ui.crag_activity.CragActivity;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import java.text.Normalizer;
import java.util.List;
import java.util.Timer;

@RuntimePermissions
public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchMVP.View
{
    /**
     * Argument key holding the node id, written by newInstance and read back in onCreateView when
     * nodeDetail is not set.
     */
    public static final String EXTRA_NODE_ID = "nodeId";

    private FirebaseAnalytics mFirebaseAnalytics;

    private Timer timer;
    private static long LIMIT = 250;

    /**
     * Trimmed text from the search view; the list builders pass it to the NodeDetail queries, and
     * an empty or null value means no text filter.
     */
    private String searchKey;
    private NodeDetail nodeDetail;
    private NodeDetail prevNodeDetail;
    /**
     * Kept in step with nodeDetail by setNodeDetail and used as the region id for presenter
     * searches; null when there is no node.
     */
    private Long nodeId;
    private Long prevNodeId;
    /**
     * Reset to false each time the route list is rebuilt.
     */
    protected boolean routeListReachBottomOnce;
    private ThecragFragmentSearchBinding binding;

    /**
     * Inclusive score bounds for the route filter, set from the slider thumbs by fillGradeLabels;
     * both are null when the slider spans its full 0 to 500 range, which turns grade filtering
     * off.
     */
    private Integer gradeScoreMin;
    private Integer gradeScoreMax;
    private Grade gradeMin;
    private Grade gradeMax;

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set from the first grant result of the last permission answer; onResume skips asking again
     * while this is true and fine location is still not granted.
     */
    private boolean locationPermissionDenied;
    /**
     * Both adapters are replaced on every list rebuild and are null before the first one, so
     * anything using them must null-check.
     */
    private AreaNodeDetailListAdapter areaNodeDetailListAdapter;
    private RouteNodeDetailListAdapter routeNodeDetailListAdapter;
    private Location lastLocation;

    public Location getLastLocation()
    {
        return lastLocation;
    }

    protected void updateDistance(Location location)
    {
        // location results may arrive while the fragment is not started
        if (!this.isStarted())
            return;

        // A null location clears the stored value but leaves both adapters with whatever location
        // they last received.
        lastLocation = location;

        if (lastLocation != null)
        {
            if (this.areaNodeDetailListAdapter != null)
                areaNodeDetailListAdapter.setLastLocation(lastLocation);
            if (this.routeNodeDetailListAdapter != null)
                routeNodeDetailListAdapter.setLastLocation(lastLocation);

        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void getCurrentLocation()
    {
        // With fine location granted, the last known fix is read once and delivered to
        // updateDistance; the listener is bound to the activity so it is not called after that
        // activity stops. Without the permission, updateDistance(null) clears lastLocation.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(this.getLifecycleActivity(), new OnSuccessListener<Location>()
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
        else
            updateDistance(null);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationUpdates()
    {
        // Interval, fastest interval and smallest displacement come from integer resources, so
        // tuning them needs no code change.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Nothing is requested without fine location; callbacks run on the main looper, so
        // updateDistance touches the adapters on the UI thread.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
            fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                    locationCallback,
                    Looper.getMainLooper());
    }

    private void stopLocationUpdates()
    {
        // Works only because the same locationCallback instance was registered in
        // startLocationUpdates.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }


    /**
     * Held in a field so that one instance serves both requestLocationUpdates and
     * removeLocationUpdates.
     */
    private LocationCallback locationCallback = new LocationCallback()
    {
        @Override
        public void onLocationResult(LocationResult locationResult)
        {
            // only the first reported location is used
            for (Location location : locationResult.getLocations())
            {
                updateDistance(location);
                break;
            }
        }
    };

    /**
     * Counts outstanding refresh requests: each setRefreshing(true) must be matched by a
     * setRefreshing(false). For example, two searches start (count 2), one finishes (count 1), and
     * the spinner keeps showing until the second finishes (count 0).
     */
    int refreshCount;
    protected void setRefreshing(boolean refreshing)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Calls arriving after onDestroyView are dropped without changing the count.
                if (binding != null)
                {
                    if (refreshing)
                        refreshCount++;
                    else
                        refreshCount--;

                    binding.swrlTheCrag.setEnabled(refreshCount > 0);
                    binding.swrlTheCrag.setRefreshing(refreshCount > 0);
                }
            }
        });
    }

    /**
     * Mandatory Constructor for instantiating the Fragment
     */
    public SearchFragment()
    {

    }


    public NodeDetail getNodeDetail()
    {
        return nodeDetail;
    }

    /**
     * Keeps nodeId in step with nodeDetail; passing null clears both.
     */
    public void setNodeDetail(NodeDetail nodeDetail)
    {
        this.nodeDetail = nodeDetail;
        if (nodeDetail != null)
            nodeId = nodeDetail.getId();
        else
            nodeId = null;
    }

    /**
     * Creates a new instance of this fragment for the given node.
     *
     * @return A new instance of SearchFragment.
     */
    public static SearchFragment newInstance(NodeDetail node)
    {
        // node must be non-null because its id is read at once; the id goes into the arguments so
        // that onCreateView can reload the node when the nodeDetail field is empty.
        SearchFragment fragment = new SearchFragment();

        Bundle args = new Bundle();
        args.putLong(EXTRA_NODE_ID, node.getId());
        fragment.setArguments(args);
        fragment.setNodeDetail(node);

        return fragment;
    }

    @Override
    protected SearchPresenter createPresenter()
    {
        return new SearchPresenter(this);
    }

    /**
     * Rebuilds both lists only when fromPager is true, which onCreateView passes on every view
     * creation. The area list loads 1100 ms after the call and the route list 100 ms after that.
     * Each runnable does nothing if binding is null by then.
     */
    public void refreshView(boolean fromPager)
    {
        if (isAdded())
        {
            if (fromPager)
            {
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (binding == null)
                            return;

                        initAreaNodeDetailList(null, 0);
                    }
                }, 1100);
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (binding == null)
                            return;

                        initRouteNodeDetailList(null, 0, true);
                    }
                }, 1200);
            }
        }
    }

    /**
     * Results currently shown in the area list, kept so their change listener can be removed
     * before replacement and in onDestroyView.
     */
    RealmResults<NodeDetail> areaNodeDetails = null;
    /**
     * Given filtered results are shown as they are; otherwise the list is queried from searchKey,
     * as non-country child nodes of the current node or, with no node, as all non-country nodes. A
     * count above zero is shown directly; zero means the count is read from the results on each
     * change.
     */
    protected void initAreaNodeDetailList(RealmResults<NodeDetail> filteredNodeDetails, int nodeDetailCount)
    {
        // A search answer can arrive after the view is destroyed.
        if (binding == null)
            return;

        areaNodeDetailListAdapter = null;
        // Drops the listener on the old results so they stop writing their size into the counter
        // after being replaced.
        if (areaNodeDetails != null)
            areaNodeDetails.removeAllChangeListeners();

        if (filteredNodeDetails != null)
            areaNodeDetails = filteredNodeDetails;
        else if (nodeDetail != null)
        {
            areaNodeDetails = nodeDetail.getAllNotCountryChildNodesForAreaType(null, true, searchKey);
        }
        else
            areaNodeDetails = NodeDetail.getAllNotCountryNodesForAreaType(null, true, searchKey);

        if (areaNodeDetails != null)
        {
            areaNodeDetailListAdapter = new AreaNodeDetailListAdapter(areaNodeDetails,
                    true,
                    true,
                    new AreaNodeDetailListAdapter.OnCLickListener()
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

            binding.rvAreas.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvAreas.setLayoutManager(layoutManager);

            // The adapter starts with the latest known fix; later fixes reach it through
            // updateDistance.
            areaNodeDetailListAdapter.setLastLocation(lastLocation);
            binding.rvAreas.setAdapter(areaNodeDetailListAdapter);

            if (nodeDetailCount > 0)
            {
                binding.tvAreasCount.setText(String.valueOf(nodeDetailCount));
                binding.tvAreasCount.setVisibility(View.VISIBLE);
            }
            else
            {
                // The count label is refreshed on each change of the results, including when they
                // finish loading.
                areaNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>()
                {
                    @Override
                    public void onChange(RealmResults<NodeDetail> realmObjects, OrderedCollectionChangeSet changeSet)
                    {
                        if (areaNodeDetails != null)
                        {
                            binding.tvAreasCount.setText(String.valueOf(areaNodeDetails.size()));
                            binding.tvAreasCount.setVisibility(View.VISIBLE);
                        }
                        else
                            binding.tvAreasCount.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Results currently shown in the route list; as with areaNodeDetails, the field is kept so its
     * listener can be detached.
     */
    RealmResults<NodeDetail> routeNodeDetails = null;
    /**
     * Builds the route list from filtered results, or from the current node's child routes, or
     * from all routes when there is no node. The text and grade filters are applied from searchKey
     * and gradeScoreMin/Max. firstTime lets fresh filtered results choose which tab to show; the
     * slider passes false so the user's tab is left as it is.
     */
    protected void initRouteNodeDetailList(final RealmResults<NodeDetail> filteredNodeDetails, final int nodeDetailCount, boolean firstTime)
    {
        if (binding == null)
            return;

        routeListReachBottomOnce = false;
        routeNodeDetailListAdapter = null;

        if (routeNodeDetails != null)
            routeNodeDetails.removeAllChangeListeners();

        if (filteredNodeDetails != null)
        {
            if (firstTime)
            {
                // Opens the areas tab when its counter text is not "0", otherwise the routes tab
                // when that counter is not "0", otherwise leaves the tab unchanged.
                if (!binding.tvAreasCount.getText().equals("0"))
                    binding.clAreas.performClick();
                else if (!binding.tvRouteCount.getText().equals("0"))
                    binding.clRoutes.performClick();

            }
            routeNodeDetails = filteredNodeDetails;
            if (searchKey != null && !searchKey.isEmpty())
            {
                // NFD splits accented letters into base letter plus combining mark and the marks
                // are stripped, so "Éole" becomes "Eole" for matching against normalizedName.
                String search = Normalizer.normalize(searchKey, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                if (gradeScoreMin != null && gradeScoreMax != null)
                {
                    // The group keeps the text OR from absorbing the grade condition: a route must
                    // match by name or normalized name and also lie within the grade bounds,
                    // sorted by ascending average grade score.
                    routeNodeDetails = routeNodeDetails.where()
                            .beginGroup()
                            .contains("name", searchKey, Case.INSENSITIVE)
                            .or()
                            .contains("normalizedName", search, Case.INSENSITIVE)
                            .endGroup()
                            .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                            .sort("gradeScoreAvg", Sort.ASCENDING)
                            .findAllAsync();
                }
                else
                {
                    // With no grade bounds only the text match is applied and no sort is added.
                    routeNodeDetails = routeNodeDetails.where()
                            .contains("name", searchKey, Case.INSENSITIVE)
                            .or()
                            .contains("normalizedName", search, Case.INSENSITIVE)
                            .findAllAsync();
                }
            }
            else if (gradeScoreMin != null && gradeScoreMax != null)
            {
                // No search text but grade bounds set: only the between filter and sort are
                // applied; with neither, the filtered results are used unchanged.
                routeNodeDetails = routeNodeDetails.where()
                        .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                        .sort("gradeScoreAvg", Sort.ASCENDING)
                        .findAllAsync();
            }

        }
        else
        {
            if (nodeDetail != null)
            {
                if (gradeScoreMin != null && gradeScoreMax != null)
                {
                    // searchKey is passed to the node query, and the grade bounds are then applied
                    // as a further async query sorted by average grade score.
                    routeNodeDetails = nodeDetail.getAllChildNodesForNodeType(NodeDetail.NodeType.route, true, searchKey)
                            .where()
                            .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                            .sort("gradeScoreAvg", Sort.ASCENDING)
                            .findAllAsync();
                }
                else
                {
                    routeNodeDetails = nodeDetail.getAllChildNodesForNodeType(NodeDetail.NodeType.route, true, searchKey);
                }

            }
            else
            {
                if (gradeScoreMin != null && gradeScoreMax != null)
                {
                    // Same as the node branch but over all route nodes.
                    routeNodeDetails = NodeDetail.getAllNodesForNodeType(NodeDetail.NodeType.route, true, searchKey)
                            .where()
                            .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                            .sort("gradeScoreAvg", Sort.ASCENDING)
                            .findAllAsync();
                }
                else
                {
                    routeNodeDetails = NodeDetail.getAllNodesForNodeType(NodeDetail.NodeType.route, true, searchKey);
                }
            }
        }

        if (routeNodeDetails != null)
        {
            if (routeNodeDetailListAdapter == null)
            {
                routeNodeDetailListAdapter = new RouteNodeDetailListAdapter(routeNodeDetails,
                        true,
                        true,
                        new RouteNodeDetailListAdapter.OnCLickListener()
                        {
                            @Override
                            public void onClick(NodeDetail nodeDetail)
                            {
                                loadTheCragNodeActivity(nodeDetail);
                            }
                        });
            }
            else
                routeNodeDetailListAdapter.updateData(routeNodeDetails);

            binding.rvRoutes.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvRoutes.setLayoutManager(layoutManager);

            binding.rvRoutes.setAdapter(routeNodeDetailListAdapter);

            // As in the area list, a positive count is shown directly and zero means the label
            // follows the size of the async results.
            if (nodeDetailCount > 0)
            {
                binding.tvRouteCount.setText(String.valueOf(nodeDetailCount));
                binding.tvRouteCount.setVisibility(View.VISIBLE);
            }
            else
            {
                routeNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>()
                {
                    @Override
                    public void onChange(RealmResults<NodeDetail> realmObjects, OrderedCollectionChangeSet changeSet)
                    {
                        if (routeNodeDetails != null)
                        {
                            binding.tvRouteCount.setText(String.valueOf(routeNodeDetails.size()));
                            binding.tvRouteCount.setVisibility(View.VISIBLE);
                        }
                        else
                            binding.tvRouteCount.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Ignored when the fragment is not started; passes the crag id as the "cragId" extra.
     */
    public void loadGalraLioCragActivity(Crag crag)
    {
        if (!this.isStarted())
            return;

        Intent intent = new Intent(getLifecycleActivity(), CragActivity.class);
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    /**
     * Opens the node screen with the "nodeId" extra; ignored when the fragment is not started.
     */
    public void loadTheCragNodeActivity(NodeDetail nodeDetail)
    {
        if (!this.isStarted())
            return;

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeDetail.getId());
        startActivity(intent);
    }

    /**
     * Same as the NodeDetail overload, for callers that have only an id; the id may be null.
     */
    public void loadTheCragNodeActivity(Long nodeId)
    {
        if (!this.isStarted())
            return;

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeId);

        startActivity(intent);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The screen is reported under this class's simple name, used for both screen name and
        // class override.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());

        // One location client per fragment instance, used by getCurrentLocation,
        // startLocationUpdates and stopLocationUpdates.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = ThecragFragmentSearchBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Filled from the arguments when the field is empty, as with an instance created through
        // the no-arg constructor; this assumes the arguments hold EXTRA_NODE_ID.
        if (nodeDetail == null)
        {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
        }

        // Disabled until setRefreshing raises the count above zero.
        binding.swrlTheCrag.setEnabled(false);

        binding.svSearch.setOnSearchClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });
        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Submitting starts the presenter's remote searches only for non-empty text; the
                // keyboard is closed either way.
                searchKey = query.trim();
                if (!searchKey.isEmpty())
                {
                    startSearch(nodeId, searchKey);
                }

                closeSoftKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Typing only updates searchKey; clearing the field resets both lists to their
                // unfiltered state, and returning false for other text leaves default handling to
                // the search view.
                searchKey = newText.trim();
                if (searchKey.isEmpty())
                {
                    initAreaNodeDetailList(null, 0);
                    initRouteNodeDetailList(null, 0, true);
                    return true;
                }

                return false;
            }
        });


        // Starts at the full 0 to 500 range, which fillGradeLabels treats as no grade filter.
        binding.rsGrade.setValues(0f, 500f);
        binding.rsGrade.setLabelFormatter(new LabelFormatter()
        {
            @NonNull
            @Override
            public String getFormattedValue(float value)
            {
                // Thumb labels show the first "FR" grade for the thumb's score, or nothing when no
                // grade matches.
                return getGradeLabelForValue(value);
            }
        });
        binding.rsGrade.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener()
        {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider)
            {

            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider)
            {
                // The route list is rebuilt only when the thumb is released, using the bounds
                // stored by the change listener during the drag.
                initRouteNodeDetailList(null, 0, false);
            }
        });

        // Primes the grade bounds and labels with the initial slider values; fillGradeLabels does
        // nothing if the fragment is not started.
        fillGradeLabels(binding.rsGrade.getValues());
        binding.rsGrade.addOnChangeListener(new RangeSlider.OnChangeListener()
        {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser)
            {
                // Only user drags update the bounds, so programmatic value changes leave the
                // filter as it is.
                if (fromUser)
                {
                    List<Float> values = slider.getValues();
                    fillGradeLabels(values);
                }
            }
        });


        binding.clAreas.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                binding.clAreas.setBackgroundResource(R.drawable.united_selector);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);
                binding.clAreaList.setVisibility(View.VISIBLE);
                binding.clRouteList.setVisibility(View.GONE);
                // The areas tab lets the host activity page between screens, while the routes tab
                // turns paging off.
                setPagingEnabled(true);
            }
        });

        binding.clRoutes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.drawable.united_selector);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.VISIBLE);
                setPagingEnabled(false);
            }
        });

        // On first creation the areas tab is selected by default; a restored state keeps whatever
        // the views restored.
        if (savedInstanceState == null)
        {
            binding.clAreas.setBackgroundResource(R.drawable.united_selector);
            binding.clRoutes.setBackgroundResource(R.color.bpTransparent);
            binding.clAreaList.setVisibility(View.VISIBLE);
            binding.clRouteList.setVisibility(View.GONE);
            setPagingEnabled(true);
        }

        // Schedules both list loads after the view is built.
        refreshView(true);

        return view;
    }

    private void setPagingEnabled(boolean b)
    {
        FragmentActivity activity = this.getLifecycleActivity();

        // Has an effect only when the host is a NodeActivity; other hosts are ignored.
        if (activity instanceof NodeActivity)
            ((NodeActivity) activity).setPagingEnabled(b);
    }

    private String getGradeLabelForValue(Float score)
    {
        Grade grade = Grade.getFirstForScore("FR", score.intValue());

        if (grade != null)
            return grade.getLabel();
        return null;
    }

    /**
     * Blank text resets both lists locally; otherwise area and route facet searches are started on
     * the presenter, scoped by the given region id, which may be null.
     */
    private void startSearch(Long theCragRegionId, String searchKey)
    {
        if (searchKey == null || searchKey.trim().length() == 0)
        {
            initAreaNodeDetailList(null, 0);
            initRouteNodeDetailList(null, 0, true);
        }
        else
        {
            presenter.facetSearchAreas(theCragRegionId, searchKey);
            presenter.facetSearchRoutes(theCragRegionId, searchKey);
        }
    }

    /**
     * Route-only version of startSearch.
     */
    private void startRouteSearch(Long theCragRegionId, String searchKey)
    {
        if (searchKey == null || searchKey.trim().length() == 0)
        {
            initRouteNodeDetailList(null, 0, true);
        }
        else
        {
            presenter.facetSearchRoutes(theCragRegionId, searchKey);
        }
    }

    private void fillGradeLabels(List<Float> valuesList)
    {
        if (!this.isStarted())
            return;

        // The two thumb values are truncated to ints, for example 120.7 and 300.2 give bounds 120
        // and 300.
        gradeScoreMin = valuesList.get(0).intValue();
        gradeScoreMax = valuesList.get(1).intValue();
        gradeMin = Grade.getFirstForScore("FR", gradeScoreMin);
        gradeMax = Grade.getFirstForScore("FR", gradeScoreMax);

        // full slider range means no grade filter
        if (gradeScoreMin == 0 && gradeScoreMax == 500)
        {
            gradeScoreMin = null;
            gradeScoreMax = null;
        }

        // Labels are set from the grades found before the bounds were cleared, so at the full
        // range they still show the grades for 0 and 500.
        if (gradeMin != null)
            binding.etGradeFrom.setText(gradeMin.getLabel());
        if (gradeMax != null)
            binding.etGradeTo.setText(gradeMax.getLabel());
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

        // presenter.update runs on every resume, before location is requested.
        presenter.update();
        // Location is requested on every resume unless the user already declined it; the updates
        // started here are stopped in onPause.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            SearchFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            SearchFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }

    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Pairs with startLocationUpdates in onResume so no updates arrive while paused.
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

        // The change listeners write into binding, so they are detached before binding is cleared;
        // after that the list builders and the delayed runnables see null and return.
        if (areaNodeDetails != null)
            areaNodeDetails.removeAllChangeListeners();
        if (routeNodeDetails != null)
            routeNodeDetails.removeAllChangeListeners();
        binding = null;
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
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, counts as a denial. The
        // dispatcher is then called so it can run the permission-gated methods when access was
        // granted.
        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;
        SearchFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
