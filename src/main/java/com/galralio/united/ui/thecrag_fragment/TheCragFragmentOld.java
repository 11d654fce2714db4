/*
 * Shows a browser of nodes split into six tabs (countries, regions, areas, crags, sectors and
 * routes), each a RecyclerView over Realm results with a count label in its tab header. Each list
 * is filled either from a result set handed to its init method or from a local NodeDetail query
 * scoped to nodeDetail (all nodes when it is null) and filtered by searchKey; the route list is
 * also limited by the grade range slider. Typing, submitting a search or releasing the slider
 * rebuilds lists, and a non-empty submit also asks the presenter for facet searches. Device
 * location is fetched through the permission dispatcher in onResume and pushed into every adapter.
 * The view binding is shared state: it is set in onCreateView and cleared in onDestroyView after
 * all result listeners are removed, and the delayed loads check it before touching views.
 */
package com.galralio.united.ui.thecrag_fragment;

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
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.galralio.databinding.UnitedFragmentThecragOldBinding;
import com.galralio.model2.Crag;
import com.galralio.thecrag.adapter.AreaNodeListAdapter;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.united.ui.thecrag_fragment.adapter.CragNodeDetailListAdapter;
import com.galralio.united.ui.thecrag_fragment.adapter.RouteNodeDetailListAdapter;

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
public class TheCragFragmentOld extends BaseFragment<TheCragPresenterOld> implements TheCragMVP.View {
    private static long LIMIT = 250;

    private NodeDetail prevNodeDetail;
    private Long prevNodeId;
    /**
     * Scope of the local queries: when set, lists hold child nodes of this node; when null, they
     * hold nodes from the whole data set.
     */
    private NodeDetail nodeDetail;
    private Long nodeId;
    /**
     * One adapter per tab. Each init method sets its field to null and replaces it, so
     * updateDistance reaches only the adapter currently on screen for that tab.
     */
    private CragNodeDetailListAdapter countryNodeDetailListAdapter;
    private CragNodeDetailListAdapter regionNodeDetailListAdapter;
    private CragNodeDetailListAdapter areaNodeDetailListAdapter;
    private CragNodeDetailListAdapter cragNodeDetailListAdapter;
    private AreaNodeListAdapter sectorNodeDetailListAdapter;
    private RouteNodeDetailListAdapter routeNodeDetailListAdapter;

    /**
     * Latest known location. Adapters built later receive it at creation, and ones already built
     * get it through updateDistance.
     */
    private Location lastLocation;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set from the last permission answer. While true and fine location is not granted, onResume
     * skips both location requests so the user is not asked again.
     */
    private boolean locationPermissionDenied;

    /**
     * Reset to false whenever the route list is rebuilt.
     */
    protected boolean routeListReachBottomOnce;
    private Grade gradeMin, gradeMax;

    private UnitedFragmentThecragOldBinding binding;

    /**
     * Trimmed text from the search view. The local queries receive it, and the route filter uses
     * it to add name matching.
     */
    private String searchKey;
    private Timer timer;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Count of refresh requests still open. The refresh indicator stays on while it is above zero.
     */
    int refreshCount;

    /**
     * Receives periodic updates requested in startLocationUpdates. It is passed again to
     * removeLocationUpdates in stopLocationUpdates, so the same instance must be kept.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // only the first reported location is used
            for (Location location: locationResult.getLocations()) {
                updateDistance(location);
                break;
            }
        }
    };

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Ignored unless isStarted() is true, so updates that come in while the fragment is stopped
     * are dropped. A null location is still stored, but no adapter is touched, so the distances
     * they show stay as they were.
     */
    protected void updateDistance(Location location) {
        if (!isStarted()) {
            return;
        }

        lastLocation = location;
        if (lastLocation != null) {
            if (countryNodeDetailListAdapter != null) {
                countryNodeDetailListAdapter.setLastLocation(lastLocation);
            }

            if (regionNodeDetailListAdapter != null) {
                regionNodeDetailListAdapter.setLastLocation(lastLocation);
            }

            if (areaNodeDetailListAdapter != null) {
                areaNodeDetailListAdapter.setLastLocation(lastLocation);
            }

            if (cragNodeDetailListAdapter != null) {
                cragNodeDetailListAdapter.setLastLocation(lastLocation);
            }

            if (sectorNodeDetailListAdapter != null) {
                sectorNodeDetailListAdapter.setLastLocation(lastLocation);
            }

            if (routeNodeDetailListAdapter != null) {
                routeNodeDetailListAdapter.setLastLocation(lastLocation);
            }
        }
    }

    /**
     * The permission is checked explicitly below, which is why the lint warning about a missing
     * permission check is suppressed.
     */
    @SuppressLint("MissingPermission")
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    public void getCurrentLocation() {
        // Without the permission, lastLocation is cleared through updateDistance(null) rather than
        // left stale.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            updateDistance(null);
        } else {
            // Asks for the cached last location once. The listener is tied to the activity, so
            // Play services drops it when that activity stops.
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // A null result means no location is cached yet; the current
                            // lastLocation is kept and later periodic updates can fill it.
                            if (location != null) {
                                updateDistance(location);
                            }
                        }
                    });
        }
    }

    /**
     * Requests high-accuracy updates whose interval, fastest interval and smallest displacement
     * come from integer resources. The updates are delivered on the main looper, so updateDistance
     * runs on the main thread.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    public void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        locationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The explicit check guards the request even though the dispatcher normally calls this
        // method only after permission is granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Reference-counted indicator. For example, two true calls followed by one false leave
     * refreshCount at 1 and the spinner still shown; the second false brings it to 0, which hides
     * it and disables the swipe gesture. The work goes through runOnUiThread and is skipped once
     * the binding is gone.
     */
    protected void setRefreshing(boolean refreshing) {
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              if (binding != null) {
                                  if (refreshing) {
                                      refreshCount++;
                                  } else {
                                      refreshCount--;
                                  }

                                  binding.swrlTheCrag.setEnabled(refreshCount > 0);
                                  binding.swrlTheCrag.setRefreshing(refreshCount > 0);
                              }
                          }
                      }
        );
    }

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    /**
     * Keeps nodeId in step with nodeDetail. nodeId is the id given to the presenter's facet
     * searches, and it is null when no node is set.
     */
    public void setNodeDetail(NodeDetail nodeDetail) {
        this.nodeDetail = nodeDetail;
        if (this.nodeDetail != null) {
            nodeId = nodeDetail.getId();
        } else {
            nodeId = null;
        }
    }

    /**
     * Builds the fragment with an empty argument bundle. The node is stored on the instance
     * through setNodeDetail, not in the arguments.
     */
    public static TheCragFragmentOld newInstance(NodeDetail nodeDetail) {
        TheCragFragmentOld fragment = new TheCragFragmentOld();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        fragment.setNodeDetail(nodeDetail);

        return fragment;
    }

    @Override
    protected TheCragPresenterOld createPresenter() {
        return new TheCragPresenterOld(this);
    }

    /**
     * On a forced refresh, the six lists are built one after another on Handlers staggered 200 ms
     * apart, from 800 ms to 1800 ms, so their queries do not all start in the same frame. Each
     * callback returns early if the view has been destroyed before it fires. Without forceRefresh
     * nothing is scheduled.
     */
    public void refreshView(boolean forceRefresh) {
        if (isAdded()) {
            if (forceRefresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }

                        initCountryNodeDetailList(null, 0);
                    }
                }, 800);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }

                        initRegionNodeDetailList(null, 0);
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }

                        initAreaNodeDetailList(null, 0);
                    }
                }, 1200);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }

                        initCragNodeDetailList(null, 0l);
                    }
                }, 1400);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }

                        initSectorNodeDetailList(null, 0);
                    }
                }, 1600);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }

                        initRouteNodeDetailList(null, 0, true);
                    }
                }, 1800);
            }
        }
    }

    /**
     * Current country results, kept so that their change listener can be removed before they are
     * replaced and in onDestroyView.
     */
    RealmResults<NodeDetail> countryNodeDetails = null;
    /**
     * With nodeDetails null, the country list is queried locally from searchKey; it does not
     * depend on nodeDetail. A positive totalCount is shown as the count as given; otherwise a
     * change listener writes the result size each time the results change.
     */
    protected void initCountryNodeDetailList(RealmResults<NodeDetail> nodeDetails, int totalCount) {
        countryNodeDetailListAdapter = null;

        // The listener from the previous result set must be removed, or it would keep writing
        // counts from results that are no longer shown.
        if (countryNodeDetails != null) {
            countryNodeDetails.removeAllChangeListeners();
        }
        if (nodeDetails == null) {
            nodeDetails = NodeDetail.getAllCountryNodes(true, searchKey);
        }
        countryNodeDetails = nodeDetails;

        if (countryNodeDetails != null) {
            // Clicking a node row opens NodeActivity and clicking a crag row opens CragActivity.
            countryNodeDetailListAdapter = new CragNodeDetailListAdapter(countryNodeDetails, true, true, new CragNodeDetailListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetail) {
                    loadTheCragNodeActivity(nodeDetail);
                }

                @Override
                public void onClick(Crag crag) {
                    loadGalraLioCragActivity(crag);
                }
            });

            binding.rvCountries.setHasFixedSize(true);
            LinearLayoutManager regionLayoutManager = new LinearLayoutManager(getContext());
            regionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvCountries.setLayoutManager(regionLayoutManager);

            // A new adapter has not seen earlier updateDistance calls, so it is given the last
            // known location here.
            countryNodeDetailListAdapter.setLastLocation(lastLocation);
            binding.rvCountries.setAdapter(countryNodeDetailListAdapter);

            if (totalCount > 0) {
                binding.tvCountriesCount.setText(String.valueOf(totalCount));
                binding.tvCountriesCount.setVisibility(View.VISIBLE);
            } else {
                // The count label starts filling only when the results report a change, for
                // example when an async query finishes loading.
                countryNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> nodeDetails, OrderedCollectionChangeSet changeSet) {
                        if (nodeDetails != null) {
                            binding.tvCountriesCount.setText(String.valueOf(nodeDetails.size()));
                            binding.tvCountriesCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCountriesCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    RealmResults<NodeDetail> regionNodeDetails = null;
    /**
     * A supplied result set is used as it is. Otherwise regions are queried locally: as children
     * of nodeDetail when it is set, or from all nodes, with searchKey applied either way.
     */
    protected void initRegionNodeDetailList(RealmResults<NodeDetail> nodeDetails, int totalCount) {
        // A search answer can arrive after the view is destroyed.
        if (binding == null) {
            return;
        }

        regionNodeDetailListAdapter = null;

        if (regionNodeDetails != null) {
            regionNodeDetails.removeAllChangeListeners();
        }
        if (nodeDetails != null) {
            regionNodeDetails = nodeDetails;
        } else {
            if (nodeDetail != null) {
                regionNodeDetails = nodeDetail.getAllNotCountryChildNodesForAreaType(NodeDetail.AreaType.Region, true, searchKey);
            } else {
                regionNodeDetails = NodeDetail.getAllNotCountryNodesForAreaType(NodeDetail.AreaType.Region, true, searchKey);
            }
        }

        if (regionNodeDetails != null) {
            regionNodeDetailListAdapter = new CragNodeDetailListAdapter(regionNodeDetails, true, true, new CragNodeDetailListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetail) {
                    loadTheCragNodeActivity(nodeDetail);
                }

                @Override
                public void onClick(Crag crag) {
                    loadGalraLioCragActivity(crag);
                }
            });

            binding.rvRegions.setHasFixedSize(true);
            LinearLayoutManager regionLayoutManager = new LinearLayoutManager(getContext());
            regionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvRegions.setLayoutManager(regionLayoutManager);

            regionNodeDetailListAdapter.setLastLocation(lastLocation);
            binding.rvRegions.setAdapter(regionNodeDetailListAdapter);

            if (totalCount > 0) {
                binding.tvRegionsCount.setText(String.valueOf(totalCount));
                binding.tvRegionsCount.setVisibility(View.VISIBLE);
            } else {
                // This listener reads the regionNodeDetails field, not the callback argument; the
                // field is the set it was registered on until the next rebuild removes it.
                regionNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> nodeDetails, OrderedCollectionChangeSet changeSet) {
                        if (regionNodeDetails != null) {
                            binding.tvRegionsCount.setText(String.valueOf(regionNodeDetails.size()));
                            binding.tvRegionsCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvRegionsCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    RealmResults<NodeDetail> areaNodeDetails = null;
    /**
     * Follows the same steps as the region list, but for the Area type, and fills rvAreas and
     * tvAreasCount.
     */
    protected void initAreaNodeDetailList(RealmResults<NodeDetail> nodeDetails, int totalCount) {
        if (binding == null) {
            return;
        }

        areaNodeDetailListAdapter = null;

        if (areaNodeDetails != null) {
            areaNodeDetails.removeAllChangeListeners();
        }
        if (nodeDetails != null) {
            areaNodeDetails = nodeDetails;
        } else {
            if (nodeDetail != null) {
                areaNodeDetails = nodeDetail.getAllNotCountryChildNodesForAreaType(NodeDetail.AreaType.Area, true, searchKey);
            } else {
                areaNodeDetails = NodeDetail.getAllNotCountryNodesForAreaType(NodeDetail.AreaType.Area, true, searchKey);
            }
        }

        if (areaNodeDetails != null) {
            areaNodeDetailListAdapter = new CragNodeDetailListAdapter(areaNodeDetails, true, true, new CragNodeDetailListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetail) {
                    loadTheCragNodeActivity(nodeDetail);
                }

                @Override
                public void onClick(Crag crag) {
                    loadGalraLioCragActivity(crag);
                }
            });

            binding.rvAreas.setHasFixedSize(true);
            LinearLayoutManager areaLayoutManager = new LinearLayoutManager(getContext());
            areaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvAreas.setLayoutManager(areaLayoutManager);

            areaNodeDetailListAdapter.setLastLocation(lastLocation);
            binding.rvAreas.setAdapter(areaNodeDetailListAdapter);

            if (totalCount > 0) {
                binding.tvAreasCount.setText(String.valueOf(totalCount));
                binding.tvAreasCount.setVisibility(View.VISIBLE);
            } else {
                areaNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> nodeDetails, OrderedCollectionChangeSet changeSet) {
                        if (areaNodeDetails != null) {
                            binding.tvAreasCount.setText(String.valueOf(areaNodeDetails.size()));
                            binding.tvAreasCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAreasCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    RealmResults<NodeDetail> cragNodeDetails = null;
    /**
     * Follows the same steps as the region list for the Crag type. totalCount is a long here,
     * which is why callers pass 0l.
     */
    protected void initCragNodeDetailList(RealmResults<NodeDetail> nodeDetails, long totalCount) {
        if (binding == null) {
            return;
        }

        cragNodeDetailListAdapter = null;

        if (cragNodeDetails != null) {
            cragNodeDetails.removeAllChangeListeners();
        }
        if (nodeDetails != null) {
            cragNodeDetails = nodeDetails;
        } else {
            if (nodeDetail != null) {
                cragNodeDetails = nodeDetail.getAllNotCountryChildNodesForAreaType(NodeDetail.AreaType.Crag, true, searchKey);
            } else {
                cragNodeDetails = NodeDetail.getAllNotCountryNodesForAreaType(NodeDetail.AreaType.Crag, true, searchKey);
            }
        }

        if (cragNodeDetails != null) {
            cragNodeDetailListAdapter = new CragNodeDetailListAdapter(cragNodeDetails, true, true, new CragNodeDetailListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetail) {
                    loadTheCragNodeActivity(nodeDetail);
                }

                @Override
                public void onClick(Crag crag) {
                    loadGalraLioCragActivity(crag);
                }
            });

            binding.rvCrags.setHasFixedSize(true);
            LinearLayoutManager regionLayoutManager = new LinearLayoutManager(getContext());
            regionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvCrags.setLayoutManager(regionLayoutManager);

            cragNodeDetailListAdapter.setLastLocation(lastLocation);
            binding.rvCrags.setAdapter(cragNodeDetailListAdapter);

            if (totalCount > 0) {
                binding.tvCragCount.setText(String.valueOf(totalCount));
                binding.tvCragCount.setVisibility(View.VISIBLE);
            } else {
                cragNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> nodeDetails, OrderedCollectionChangeSet changeSet) {
                        if (cragNodeDetails != null) {
                            binding.tvCragCount.setText(String.valueOf(cragNodeDetails.size()));
                            binding.tvCragCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCragCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    RealmResults<NodeDetail> sectorNodeDetails = null;
    /**
     * Sectors use AreaNodeListAdapter instead of CragNodeDetailListAdapter. Its click listener has
     * only a node case, so sector rows open only NodeActivity.
     */
    protected void initSectorNodeDetailList(RealmResults<NodeDetail> nodeDetails, int totalCount) {
        if (binding == null) {
            return;
        }

        sectorNodeDetailListAdapter = null;

        if (sectorNodeDetails != null) {
            sectorNodeDetails.removeAllChangeListeners();
        }
        if (nodeDetails != null) {
            sectorNodeDetails = nodeDetails;
        } else {
            if (nodeDetail != null) {
                sectorNodeDetails = nodeDetail.getAllNotCountryChildNodesForAreaType(NodeDetail.AreaType.Sector, true, searchKey);
            } else {
                sectorNodeDetails = NodeDetail.getAllNotCountryNodesForAreaType(NodeDetail.AreaType.Sector, true, searchKey);
            }
        }

        if (sectorNodeDetails != null) {
            sectorNodeDetailListAdapter = new AreaNodeListAdapter(sectorNodeDetails, true, true, new AreaNodeListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetail) {
                    loadTheCragNodeActivity(nodeDetail);
                }
            });
            // The area type column is hidden in this list.
            sectorNodeDetailListAdapter.setAreaTypeVisible(false);

            binding.rvSectors.setHasFixedSize(true);
            LinearLayoutManager regionLayoutManager = new LinearLayoutManager(getContext());
            regionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvSectors.setLayoutManager(regionLayoutManager);

            sectorNodeDetailListAdapter.setLastLocation(lastLocation);
            binding.rvSectors.setAdapter(sectorNodeDetailListAdapter);

            if (totalCount > 0) {
                binding.tvSectorCount.setText(String.valueOf(totalCount));
                binding.tvSectorCount.setVisibility(View.VISIBLE);
            } else {
                sectorNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> nodeDetails, OrderedCollectionChangeSet changeSet) {
                        if (sectorNodeDetails != null) {
                            binding.tvSectorCount.setText(String.valueOf(sectorNodeDetails.size()));
                            binding.tvSectorCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvSectorCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    RealmResults<NodeDetail> routeNodeDetails = null;
    /**
     * Builds the route list. A supplied result set is narrowed again here by searchKey and the
     * grade range, while local queries get the grade range added to the helper's searchKey query.
     * When selectNonEmptyNodeType is true and a result set is supplied, the first tab whose count
     * label is not "0" is opened.
     */
    protected void initRouteNodeDetailList(RealmResults<NodeDetail> nodeDetails, int totalCount, boolean selectNonEmptyNodeType) {
        if (binding == null) {
            return;
        }

        // A rebuilt list starts from the top, so the flag for having reached the bottom once
        // starts over.
        routeListReachBottomOnce = false;

        routeNodeDetailListAdapter = null;

        if (routeNodeDetails != null) {
            routeNodeDetails.removeAllChangeListeners();
        }
        if (nodeDetails != null) {
            // Tabs are tried in the order countries, regions, areas, crags, sectors, routes, using
            // the count labels already filled. For example, countries "0" and regions "12" open
            // the region tab. If every label reads "0", the current tab stays.
            if (selectNonEmptyNodeType) {
                if (!binding.tvCountriesCount.getText().equals("0")) {
                    binding.clCountries.performClick();
                } else if (!binding.tvRegionsCount.getText().equals("0")) {
                    binding.clRegions.performClick();
                } else if (!binding.tvAreasCount.getText().equals("0")) {
                    binding.clAreas.performClick();
                } else if (!binding.tvCragCount.getText().equals("0")) {
                    binding.clCrags.performClick();
                } else if (!binding.tvSectorCount.getText().equals("0")) {
                    binding.clSectors.performClick();
                } else if (!binding.tvRouteCount.getText().equals("0")) {
                    binding.clRoutes.performClick();
                }
            }

            routeNodeDetails = nodeDetails;

            // A supplied result set is filtered here by searchKey, because it is not passed
            // through the local query helpers.
            if (searchKey != null && !searchKey.isEmpty()) {
                // Strips accents so that the key can match normalizedName. For example, "Éric" is
                // split by NFD into "E" plus a combining acute accent, the regex removes the
                // accent, and the result is "Eric".
                String normalizedSearchKey = Normalizer.normalize(searchKey, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                // A grade filter is active only when both bounds are set. fillGradeLabels clears
                // both when the slider covers its whole range. Filtered routes are sorted by
                // gradeScoreAvg in ascending order.
                if ((gradeScoreMin != null) && (gradeScoreMax != null)) {
                    routeNodeDetails = routeNodeDetails.where()
                            .beginGroup()
                            .contains("name", searchKey, Case.INSENSITIVE)
                            .or()
                            .contains("normalizedName", normalizedSearchKey, Case.INSENSITIVE)
                            .endGroup()
                            .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                            .sort("gradeScoreAvg", Sort.ASCENDING)
                            .findAllAsync();
                } else {
                    // Name match only: either the raw key in name or the accent-free key in
                    // normalizedName, case-insensitive.
                    routeNodeDetails = routeNodeDetails.where()
                            .contains("name", searchKey, Case.INSENSITIVE)
                            .or()
                            .contains("normalizedName", normalizedSearchKey, Case.INSENSITIVE)
                            .findAllAsync();
                }
            } else {
                // With no search key and no grade filter, the supplied set is shown unchanged.
                if ((gradeScoreMin != null) && (gradeScoreMax != null)) {
                    routeNodeDetails = routeNodeDetails.where()
                            .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                            .sort("gradeScoreAvg", Sort.ASCENDING)
                            .findAllAsync();
                }
            }
        } else {
            // Local route query: child routes of nodeDetail, or all routes when it is null. For
            // example, a slider at 100..300 gives gradeScoreMin 100 and gradeScoreMax 300, so only
            // routes whose gradeScoreAvg lies between them are kept, lowest first.
            if (nodeDetail != null) {
                if ((gradeScoreMin != null) && (gradeScoreMax != null)) {
                    routeNodeDetails = nodeDetail.getAllChildNodesForNodeType(NodeDetail.NodeType.route, true, searchKey).where()
                            .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                            .sort("gradeScoreAvg", Sort.ASCENDING)
                            .findAllAsync();
                } else {
                    routeNodeDetails = nodeDetail.getAllChildNodesForNodeType(NodeDetail.NodeType.route, true, searchKey);
                }
            } else {
                if ((gradeScoreMin != null) && (gradeScoreMax != null)) {
                    routeNodeDetails = NodeDetail.getAllNodesForNodeType(NodeDetail.NodeType.route, true, searchKey).where()
                            .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax)
                            .sort("gradeScoreAvg", Sort.ASCENDING)
                            .findAllAsync();
                } else {
                    routeNodeDetails = NodeDetail.getAllNodesForNodeType(NodeDetail.NodeType.route, true, searchKey);
                }
            }
        }

        // findAllAsync results start empty and load in the background. The change listener below
        // updates the count once they arrive.
        if (routeNodeDetails != null) {
            if (routeNodeDetailListAdapter == null) {
                routeNodeDetailListAdapter = new RouteNodeDetailListAdapter(routeNodeDetails, true, true, new RouteNodeDetailListAdapter.OnCLickListener() {
                    @Override
                    public void onClick(NodeDetail nodeDetail) {
                        loadTheCragNodeActivity(nodeDetail);
                    }
                });
            } else {
                routeNodeDetailListAdapter.updateData(routeNodeDetails);
            }

            binding.rvRoutes.setHasFixedSize(true);
            LinearLayoutManager regionLayoutManager = new LinearLayoutManager(getContext());
            regionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvRoutes.setLayoutManager(regionLayoutManager);

            routeNodeDetailListAdapter.setLastLocation(lastLocation);
            binding.rvRoutes.setAdapter(routeNodeDetailListAdapter);

            // A supplied positive total is shown as given. Otherwise the label follows the size of
            // routeNodeDetails as it loads and changes.
            if (totalCount > 0) {
                binding.tvRouteCount.setText(String.valueOf(totalCount));
                binding.tvRouteCount.setVisibility(View.VISIBLE);
            } else {
                routeNodeDetails.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<NodeDetail>>() {
                    @Override
                    public void onChange(RealmResults<NodeDetail> nodeDetails, OrderedCollectionChangeSet changeSet) {
                        if (routeNodeDetails != null) {
                            binding.tvRouteCount.setText(String.valueOf(routeNodeDetails.size()));
                            binding.tvRouteCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvRouteCount.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the crag screen for a crag row, passing its id as the "cragId" extra. Clicks that come
     * in when the fragment is not started are ignored.
     */
    public void loadGalraLioCragActivity(Crag crag) {
        if (!isStarted()) {
            return;
        }

        Intent cragActivity = new Intent(getLifecycleActivity(), CragActivity.class);
        cragActivity.putExtra("cragId", crag.getId());
        startActivity(cragActivity);
    }

    /**
     * Opens the node screen, passing the node's id as the "nodeId" extra. Does nothing unless
     * isStarted() is true.
     */
    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        if (!isStarted()) {
            return;
        }

        Intent nodeActivity = new Intent(getLifecycleActivity(), NodeActivity.class);
        nodeActivity.putExtra("nodeId", nodeDetail.getId());
        startActivity(nodeActivity);
    }

    /**
     * Takes the id directly, for callers that have only the id; the "nodeId" extra is the same as
     * in the other overload.
     */
    public void loadTheCragNodeActivity(Long nodeId) {
        if (!isStarted()) {
            return;
        }

        Intent nodeActivity = new Intent(getLifecycleActivity(), NodeActivity.class);
        nodeActivity.putExtra("nodeId", nodeId);
        startActivity(nodeActivity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Analytics records this screen under the class's simple name, and the location client is
     * created once per fragment for use by the location methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Inflates the layout, wires the search view, grade slider and six tab headers, and starts the
     * staggered list loads only on a fresh creation.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UnitedFragmentThecragOldBinding.inflate(inflater, container, false);
        SwipeRefreshLayout root = binding.getRoot();

        if (savedInstanceState == null) {
            getArguments();
        }

        // Pull-to-refresh starts disabled. setRefreshing turns it on only while loads are counted
        // as open.
        binding.swrlTheCrag.setEnabled(false);

        binding.svSearch.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // On submit, the country list is rebuilt locally from the new key. A non-empty key
                // also starts presenter facet searches for the other five types, and the keyboard
                // is closed.
                searchKey = query.trim();

                initCountryNodeDetailList(null, 0);

                if (!searchKey.isEmpty()) {
                    startSearch(nodeId, searchKey);
                }

                closeSoftKeyboard();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Clearing the text rebuilds all six lists from local queries without a search
                // key, and returns true to mark the change as handled.
                searchKey = query.trim();

                if (searchKey.isEmpty()) {
                    initCountryNodeDetailList(null, 0);
                    initRegionNodeDetailList(null, 0);
                    initAreaNodeDetailList(null, 0);
                    initCragNodeDetailList(null, 0l);
                    initSectorNodeDetailList(null, 0);
                    initRouteNodeDetailList(null, 0, true);

                    return true;
                }

                // Returning false for non-empty text leaves the SearchView to do its default
                // handling; the lists change only on submit.
                return false;
            }
        });

        // The slider spans scores 0 to 500 and starts at the full range, which fillGradeLabels
        // treats as no grade filter.
        binding.rsGrade.setValues(0f, 500f);
        // Thumb labels show the grade label for the score under the thumb, using the same lookup
        // as the text fields.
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
                // The route list is requeried only when the thumb is released, not on every move.
                // No tab is auto-selected, so the visible tab does not change.
                initRouteNodeDetailList(null, 0, false);
            }
        });

        // Sets the grade fields and bounds from the initial slider values. Later, only changes
        // made by the user update them.
        fillGradeLabels(binding.rsGrade.getValues());
        binding.rsGrade.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                if (fromUser) {
                    fillGradeLabels(slider.getValues());
                }
            }
        });

        // Each header click highlights its own header with united_selector, clears the other five
        // to transparent, and shows only its own list container. initRouteNodeDetailList also
        // fires these through performClick.
        binding.clCountries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.drawable.united_selector);
                binding.clRegions.setBackgroundResource(R.color.bpTransparent);
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clCrags.setBackgroundResource(R.color.bpTransparent);
                binding.clSectors.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);

                binding.clCountryList.setVisibility(View.VISIBLE);
                binding.clRegionList.setVisibility(View.GONE);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clCragList.setVisibility(View.GONE);
                binding.clSectorList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.GONE);
            }
        });

        binding.clRegions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.color.bpTransparent);
                binding.clRegions.setBackgroundResource(R.drawable.united_selector);
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clCrags.setBackgroundResource(R.color.bpTransparent);
                binding.clSectors.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);

                binding.clCountryList.setVisibility(View.GONE);
                binding.clRegionList.setVisibility(View.VISIBLE);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clCragList.setVisibility(View.GONE);
                binding.clSectorList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.GONE);
            }
        });

        binding.clAreas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.color.bpTransparent);
                binding.clRegions.setBackgroundResource(R.color.bpTransparent);
                binding.clAreas.setBackgroundResource(R.drawable.united_selector);
                binding.clCrags.setBackgroundResource(R.color.bpTransparent);
                binding.clSectors.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);

                binding.clCountryList.setVisibility(View.GONE);
                binding.clRegionList.setVisibility(View.GONE);
                binding.clAreaList.setVisibility(View.VISIBLE);
                binding.clCragList.setVisibility(View.GONE);
                binding.clSectorList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.GONE);
            }
        });

        binding.clCrags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.color.bpTransparent);
                binding.clRegions.setBackgroundResource(R.color.bpTransparent);
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clCrags.setBackgroundResource(R.drawable.united_selector);
                binding.clSectors.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);

                binding.clCountryList.setVisibility(View.GONE);
                binding.clRegionList.setVisibility(View.GONE);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clCragList.setVisibility(View.VISIBLE);
                binding.clSectorList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.GONE);
            }
        });

        binding.clSectors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.color.bpTransparent);
                binding.clRegions.setBackgroundResource(R.color.bpTransparent);
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clCrags.setBackgroundResource(R.color.bpTransparent);
                binding.clSectors.setBackgroundResource(R.drawable.united_selector);
                binding.clRoutes.setBackgroundResource(R.color.bpTransparent);

                binding.clCountryList.setVisibility(View.GONE);
                binding.clRegionList.setVisibility(View.GONE);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clCragList.setVisibility(View.GONE);
                binding.clSectorList.setVisibility(View.VISIBLE);
                binding.clRouteList.setVisibility(View.GONE);
            }
        });

        binding.clRoutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.clCountries.setBackgroundResource(R.color.bpTransparent);
                binding.clRegions.setBackgroundResource(R.color.bpTransparent);
                binding.clAreas.setBackgroundResource(R.color.bpTransparent);
                binding.clCrags.setBackgroundResource(R.color.bpTransparent);
                binding.clSectors.setBackgroundResource(R.color.bpTransparent);
                binding.clRoutes.setBackgroundResource(R.drawable.united_selector);

                binding.clCountryList.setVisibility(View.GONE);
                binding.clRegionList.setVisibility(View.GONE);
                binding.clAreaList.setVisibility(View.GONE);
                binding.clCragList.setVisibility(View.GONE);
                binding.clSectorList.setVisibility(View.GONE);
                binding.clRouteList.setVisibility(View.VISIBLE);
            }
        });

        // A fresh creation opens the country tab. After a restore, the header and list state are
        // not set here.
        if (savedInstanceState == null) {
            binding.clCountries.setBackgroundResource(R.drawable.united_selector);
            binding.clRegions.setBackgroundResource(R.color.bpTransparent);
            binding.clAreas.setBackgroundResource(R.color.bpTransparent);
            binding.clCrags.setBackgroundResource(R.color.bpTransparent);
            binding.clSectors.setBackgroundResource(R.color.bpTransparent);
            binding.clRoutes.setBackgroundResource(R.color.bpTransparent);

            binding.clCountryList.setVisibility(View.VISIBLE);
            binding.clRegionList.setVisibility(View.GONE);
            binding.clAreaList.setVisibility(View.GONE);
            binding.clCragList.setVisibility(View.GONE);
            binding.clSectorList.setVisibility(View.GONE);
            binding.clRouteList.setVisibility(View.GONE);
        }

        // Only a fresh creation schedules the staggered loads. After a restore the lists are not
        // rebuilt here.
        refreshView(savedInstanceState == null);

        return root;
    }

    /**
     * Maps a slider score to a label in the "FR" grade system. Returns null when no grade matches
     * that score.
     */
    private String getGradeLabelForValue(Float value) {
        Grade grade = Grade.getFirstForScore("FR", value.intValue());
        if (grade != null) {
            return grade.getLabel();
        }

        return null;
    }

    /**
     * A blank key rebuilds the five non-country lists from local queries. Otherwise the presenter
     * runs one facet search per type, scoped by nodeId, which can be null.
     */
    private void startSearch(Long nodeId, String searchKey) {
        if ((searchKey == null) || (searchKey.trim().length() == 0)) {
            initRegionNodeDetailList(null, 0);
            initAreaNodeDetailList(null, 0);
            initCragNodeDetailList(null, 0l);
            initSectorNodeDetailList(null, 0);
            initRouteNodeDetailList(null, 0, true);

            return;
        }

        presenter.facetSearchRegions(nodeId, searchKey);
        presenter.facetSearchAreas(nodeId, searchKey);
        presenter.facetSearchCrags(nodeId, searchKey);
        presenter.facetSearchSectors(nodeId, searchKey);
        presenter.facetSearchRoutes(nodeId, searchKey);
    }

    /**
     * Grade range for the route filter, as whole scores. Both are null when the slider covers
     * 0..500.
     */
    private Integer gradeScoreMin;
    private Integer gradeScoreMax;

    /**
     * Returns early unless isStarted() is true. Each slider value is cut to an int, looked up as
     * an "FR" grade, and shown in the from and to fields; a field whose score has no grade keeps
     * its old text.
     */
    private void fillGradeLabels(List<Float> values) {
        if (!isStarted()) {
            return;
        }

        // For example, 125.7 becomes 125. The grade lookups below still use these scores even when
        // the full range then clears them.
        gradeScoreMin = values.get(0).intValue();
        gradeScoreMax = values.get(1).intValue();

        gradeMin = Grade.getFirstForScore("FR", gradeScoreMin);
        gradeMax = Grade.getFirstForScore("FR", gradeScoreMax);

        // the full slider range means no grade filter
        if ((gradeScoreMin == 0f) && (gradeScoreMax == 500f)) {
            gradeScoreMin = null;
            gradeScoreMax = null;
        }

        if (gradeMin != null) {
            binding.etGradeFrom.setText(gradeMin.getLabel());
        }
        if (gradeMax != null) {
            binding.etGradeTo.setText(gradeMax.getLabel());
        }
    }

    public void selectPage() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * presenter.update() runs on every resume, before the location requests.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.update();

        // Both location calls go through the permission dispatcher, which asks for fine location
        // when needed, unless the user already declined it. They are paired with
        // stopLocationUpdates in onPause.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            TheCragFragmentOldPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);
            TheCragFragmentOldPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    /**
     * Stops periodic updates while the fragment is paused, so the callback does not run in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();

        stopLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Result listeners write to binding, so all six are removed before binding is cleared. Any
     * delayed load still pending then sees a null binding and returns.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (countryNodeDetails != null) {
            countryNodeDetails.removeAllChangeListeners();
        }
        if (regionNodeDetails != null) {
            regionNodeDetails.removeAllChangeListeners();
        }
        if (areaNodeDetails != null) {
            areaNodeDetails.removeAllChangeListeners();
        }
        if (cragNodeDetails != null) {
            cragNodeDetails.removeAllChangeListeners();
        }
        if (sectorNodeDetails != null) {
            sectorNodeDetails.removeAllChangeListeners();
        }
        if (routeNodeDetails != null) {
            routeNodeDetails.removeAllChangeListeners();
        }
        binding = null;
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
     * An empty result array, as when the request is cancelled, counts as denied. For example,
     * grantResults {PERMISSION_DENIED} sets locationPermissionDenied to true, and later resumes
     * skip the location requests until the permission is granted elsewhere.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;

        // The dispatcher runs the pending @NeedsPermission method when the permission was granted.
        TheCragFragmentOldPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
