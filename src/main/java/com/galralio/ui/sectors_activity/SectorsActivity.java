/*
 * Shows the sectors of one crag, sorted by name, and opens the first route group of a tapped
 * sector; it can also open a sector map or a photo viewer for the crag. Crag, sector, route group
 * and route ids arrive as intent extras or saved state, are loaded from the local database in
 * onCreate, and are written back on save so the screen survives recreation. Each onResume rebuilds
 * the list, and a sector passed in is opened straight away, once. A banner follows internet
 * availability while the screen is started.
 */
package com.galralio.ui.sectors_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.AnalyticsHelper;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;
import com.galralio.ui.sectors_activity.adapter.SectorAdapter;
import com.galralio.ui.sectors_map_activity.SectorsMapActivity;

import io.realm.Sort;

public class SectorsActivity extends BaseActivity<SectorsPresenter> implements SectorsMVP.View {

    /**
     * Filled from an integer resource by the view binding.
     */
    @BindInt(R.integer.default_post_delay)
    int defaultPostDelay;

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivSectorMap)
    ImageView ivSectorMap;

    @OnClick(R.id.ivSectorMap)
    void ivSectorMapOnClick() {
        loadSectorsMapActivity();
    }

    @BindView(R.id.swrlSectors)
    SwipeRefreshLayout swrlSectors;

    @BindView(R.id.rvSectors)
    RecyclerView rvSectors;

    /**
     * These keys are shared by the intent extras and the saved-state bundle; the map screen
     * receives all four.
     */
    public static final String EXTRA_CRAG_ID = "cragId";
    public static final String EXTRA_SECTOR_ID = "sectorId";
    public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";
    public static final String EXTRA_ROUTE_ID = "routeId";

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Loaded in loadData. It stays null when no crag id was supplied, and refreshView then leaves
     * the list empty and the title unset.
     */
    private Crag crag;

    private Integer cragId;

    /**
     * The sector to open on the next refresh; it is cleared once it has been opened.
     */
    private Sector sector;

    private Integer sectorId;

    private RouteGroup routeGroup;

    private Integer routeGroupId;

    private Route route;

    private Integer routeId;

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    /**
     * Registered in onStart and removed in onStop, so the banner only updates while the screen is
     * started. The callback moves the visibility change onto the UI thread, because views may only
     * be changed there.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isInternetAvailable) {
                        rlNoInternet.setVisibility(View.GONE);
                    } else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    @Override
    protected SectorsPresenter createPresenter() {
        return new SectorsPresenter(this);
    }

    public void refreshView() {
        // Returns early once the activity is destroyed, so a late call does not touch the views of
        // a finished screen.
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swrlSectors.setRefreshing(false);
                // Pull-to-refresh is switched off, so the swipe layout only hosts the list.
                swrlSectors.setEnabled(false);
                // Sets the banner from the network state at this moment, independent of the
                // listener.
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }
                if (crag != null) {
                    tvToolbarTitle.setText(crag.getName());
                    // A new adapter over the crag's sectors, sorted by name in ascending order, is
                    // built on every refresh, that is, on each onResume. A tap opens that sector's
                    // first route group.
                    SectorAdapter sectorAdapter = new SectorAdapter(crag.getSectors().sort("name", Sort.ASCENDING), true, true, new SectorAdapter.OnCLickListener() {
                        @Override
                        public void onClick(Sector sector) {
                            loadSectorActivity(sector);
                        }
                    });
                    rvSectors.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    rvSectors.setLayoutManager(layoutManager);
                    rvSectors.setAdapter(sectorAdapter);
                    // The sector is opened once, and then cleared so that returning to this screen
                    // shows the sector list.
                    if (sector != null) {
                        loadSectorActivity(sector);
                        sector = null;
                    }
                }
            }
        });
    }


    public void loadPhotoViewerActivity(Photo photo) {
        if (!isStarted()) {
            return;
        }
        if (photo == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoId", photo.getId());
        // Uses the crag's name as the viewer title, so crag must be set.
        intent.putExtra("title", crag.getName());
        startActivity(intent);
    }

    public void loadSectorsMapActivity() {
        if (!isStarted()) {
            return;
        }
        Intent intent = new Intent(getActivity(), SectorsMapActivity.class);
        // Reads the crag's id, so crag must be set. The sector, route group and route ids are
        // passed as held, including any that are null.
        intent.putExtra(EXTRA_CRAG_ID, crag.getId());
        intent.putExtra(EXTRA_SECTOR_ID, sectorId);
        intent.putExtra(EXTRA_ROUTE_GROUP_ID, routeGroupId);
        intent.putExtra(EXTRA_ROUTE_ID, routeId);
        startActivity(intent);
    }

    /**
     * Opens the sector's first route group; a sector with no route groups does not open.
     */
    public void loadSectorActivity(Sector sector) {
        loadRouteGroupsActivity(sector.getRouteGroups().isEmpty() ? null : sector.getRouteGroups().get(0));
    }

    public void loadRouteGroupsActivity(RouteGroup routeGroup) {
        if (!isStarted()) {
            return;
        }
        if (routeGroup == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), RouteGroupsActivity.class);
        intent.putExtra(EXTRA_ROUTE_GROUP_ID, routeGroup.getId());
        startActivity(intent);
    }

    /**
     * Reads the four ids from the extras or the saved state. A missing key reads as 0, and 0 is
     * turned into null, so an id of 0 is treated the same as no id. Each non-null id is then
     * looked up in the database. A null bundle leaves every field null.
     */
    private void loadData(Bundle bundle) {
        if (bundle != null) {
            cragId = bundle.getInt(EXTRA_CRAG_ID, 0);
            if (cragId == 0) {
                cragId = null;
            }
            if (cragId != null) {
                crag = DatabaseHelper2.getCrag(cragId);
            }
            sectorId = bundle.getInt(EXTRA_SECTOR_ID, 0);
            if (sectorId == 0) {
                sectorId = null;
            }
            if (sectorId != null) {
                sector = DatabaseHelper2.getSector(sectorId);
            }
            routeGroupId = bundle.getInt(EXTRA_ROUTE_GROUP_ID, 0);
            if (routeGroupId == 0) {
                routeGroupId = null;
            }
            if (routeGroupId != null) {
                routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
            }
            routeId = bundle.getInt(EXTRA_ROUTE_ID, 0);
            if (routeId == 0) {
                routeId = null;
            }
            if (routeId != null) {
                route = DatabaseHelper2.getRoute(routeId);
            }
        }
    }

    /**
     * Only ids that are set are stored, so loadData restores the same nulls after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (cragId != null) {
            outState.putInt(EXTRA_CRAG_ID, cragId);
        }
        if (sectorId != null) {
            outState.putInt(EXTRA_SECTOR_ID, sectorId);
        }
        if (routeGroupId != null) {
            outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
        }
        if (routeId != null) {
            outState.putInt(EXTRA_ROUTE_ID, routeId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_sectors);
        ButterKnife.bind(this);
        // Lets the layout extend under the status bar and keeps it stable as the system bars show
        // or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Intent extras are used on first creation; after recreation the saved state is used
        // instead, and it carries the same keys.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        // The list-shown analytics event is logged only when a crag was found, and carries its id
        // and name.
        if (crag != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
            bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.SHOW_SECTOR_LIST, bundle);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt before the presenter is asked to update.
        refreshView();
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Removing the listener here pairs with its registration in onStart.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
