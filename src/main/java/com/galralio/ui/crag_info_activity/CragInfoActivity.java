/*
 * Shows the detail screen for one crag. Ids arrive in the launching intent or, after recreation,
 * in the saved state, and loadData resolves them to records through DatabaseHelper2. Each onResume
 * calls refreshView, which on the UI thread sets the title, builds the major and minor info lists
 * from CragInfoItem, toggles the accommodation and website buttons, and may forward once to
 * SectorsActivity. The no-internet banner is set from the current state in refreshView and also
 * follows a change listener that is registered between onStart and onStop.
 */
package com.galralio.ui.crag_info_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.AnalyticsHelper;
import com.galralio.R;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.crag_activity.adapter.CragInfoListAdapter;
import com.galralio.ui.crag_activity.model.CragInfoItem;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.sectors_activity.SectorsActivity;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class CragInfoActivity extends BaseActivity<CragInfoPresenter> implements CragInfoMVP.View {
    /**
     * These ids are read by loadData. Each one is null when the bundle lacked it or held 0. A
     * record is looked up only for a non-null id, so a record field is null whenever its id is
     * null.
     */
    private Integer cragId;
    private Crag crag;
    private Integer sectorId;
    private Sector sector;
    private Integer routeGroupId;
    private RouteGroup routeGroup;
    private Integer routeId;
    private Route route;
    /**
     * Set once the automatic jump to the sectors screen has run. It is saved in
     * onSaveInstanceState so that a recreated activity does not jump again.
     */
    private boolean sectorsForwarded;

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.rvCragMajorInfos)
    RecyclerView rvCragMajorInfos;
    @BindView(R.id.rvCragMinorInfos)
    RecyclerView rvCragMinorInfos;
    @BindView(R.id.btnAccomodations)
    Button btnAccomodations;
    @BindView(R.id.btnVisitWebsite)
    Button btnVisitWebsite;

    /**
     * These keys serve both the incoming intent extras and the saved instance state, so loadData
     * reads either source the same way.
     */
    public static final String EXTRA_CRAG_ID = "cragId";
    public static final String EXTRA_SECTOR_ID = "sectorId";
    public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";
    public static final String EXTRA_ROUTE_ID = "routeId";

    @BindInt(R.integer.default_post_delay)
    int defaultPostDelay;

    //Firebase analytics
    private FirebaseAnalytics mFirebaseAnalytics;



    /**
     * Registered in onStart and removed in onStop, so the banner follows connectivity changes only
     * while the screen is started. The view change is posted with runOnUiThread, so it runs on the
     * UI thread whichever thread delivers the callback.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {

        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isInternetAvailable) {
                        rlNoInternet.setVisibility(View.GONE);
                    } else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnViewSectors)
    void btnViewSectorsOnClick() {
        loadSectorsActivity();
    }

    @OnClick(R.id.btnAccomodations)
    void btnAccomodationsOnClick() {
    }

    /**
     * Opens the crag URL with ACTION_VIEW in whichever app handles it. Nothing happens when the
     * URL is null.
     */
    @OnClick(R.id.btnVisitWebsite)
    void btnVisitWebsiteOnClick() {
        if(crag.getUrl() != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(crag.getUrl()));
            startActivity(browserIntent);
        }
    }

    /**
     * Returns true after showing a one-button dialog when ConnectionManager reports no network,
     * and false otherwise, so a caller can stop an action that needs the connection.
     */
    boolean showNoInternetConnectionAlert() {
        if(!ConnectionManager.isNetworkConnected()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.alertdialog_no_internet_connection_title)
                    .setMessage(R.string.alertdialog_no_internet_connection_message)
                    .setPositiveButton(R.string.alertdialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            return true;
        }
        return false;
    }


    @Override
    protected CragInfoPresenter createPresenter() {
        return new CragInfoPresenter(this);
    }

    /**
     * Does nothing once the activity is destroyed, and otherwise makes all view updates inside
     * runOnUiThread. With a null crag only the banner is updated. Each call with a crag rebuilds
     * both adapters from the current crag, so repeating it shows fresh data.
     */
    public void refreshView() {
        if(isDestroyed()) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The banner is set from the current connectivity state here, independent of the
                // change listener, so it is correct on every resume.
                if(ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                if(crag != null) {
                    setTitle(crag.getName());
                    tvToolbarTitle.setText(crag.getName());

                    runOnBgThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                    initCragInfoList();

                    // When a sector id was passed, the screen forwards straight to the sectors
                    // list. It forwards only once, so coming back here stays on this screen.
                    if (sector != null && !sectorsForwarded) {
                        sectorsForwarded = true;
                        loadSectorsActivity();
                    }

                    if(getContext() != null) {

                        // The accommodations button shows only when the crag's accommodation list
                        // has entries. The website button shows only when a URL exists.
                        if(crag.getAccommodations().size() == 0) {
                            btnAccomodations.setVisibility(View.GONE);
                        } else {
                            btnAccomodations.setVisibility(View.VISIBLE);
                        }

                        if(crag.getUrl() == null) {
                            btnVisitWebsite.setVisibility(View.GONE);
                        } else {
                            btnVisitWebsite.setVisibility(View.VISIBLE);
                        }


                    }
                }
            }
        });
    }

    private void refreshRouteStats() {
        GalraLioDataManager.getRealm().where(Route.class).equalTo("cragId", crag.getId()).findAllAsync().addChangeListener(new RealmChangeListener<RealmResults<Route>>() {
            @Override
            public void onChange(RealmResults<Route> routes) {

            }
        });

        runOnBgThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Builds two independent lists: the major items in a vertical single-column list and the minor
     * items in a two-column grid. Every call creates new adapters and layout managers that replace
     * the earlier ones.
     */
    private void initCragInfoList() {
        if(crag == null )
            return;

        List<CragInfoItem> cragInfoItemList = CragInfoItem.getCragMajorInfoItemList(crag);
        CragInfoListAdapter cragInfoListAdapter = new CragInfoListAdapter(cragInfoItemList, new CragInfoListAdapter.OnCLickListener() {
            @Override
            public void onClick(CragInfoItem cragInfoItem) {

            }
        });
        cragInfoListAdapter.setType(CragInfoListAdapter.Type.MAJOR);

        rvCragMajorInfos.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCragMajorInfos.setLayoutManager(layoutManager);
        rvCragMajorInfos.setAdapter(cragInfoListAdapter);

        List<CragInfoItem> cragMinorInfoItemList = CragInfoItem.getCragMinorInfoItemList(crag);
        CragInfoListAdapter cragInfoMinorListAdapter = new CragInfoListAdapter(cragMinorInfoItemList, new CragInfoListAdapter.OnCLickListener() {
            @Override
            public void onClick(CragInfoItem cragInfoItem) {

            }
        });
        cragInfoMinorListAdapter.setType(CragInfoListAdapter.Type.MINOR);

        rvCragMinorInfos.setHasFixedSize(false);
        // Two columns, so each item takes either one span (half the row) or both spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Long contents take the full row width
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager. SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The threshold is strict. A 31-character value takes both spans, while a
                // 30-character value shares the row. getContent is never null here, because
                // CragInfoItem adds only present values or strings it builds itself.
                if (cragInfoMinorListAdapter.getItem(position).getContent().length() > 30)
                    return 2;
                else
                    return 1;
            }
        });
        rvCragMinorInfos.setLayoutManager(gridLayoutManager);
        rvCragMinorInfos.setAdapter(cragInfoMinorListAdapter);
    }

    /**
     * Does nothing when isStarted() returns false or when photo is null. Otherwise it passes the
     * photo id, and the crag name as the viewer's title.
     */
    public void loadPhotoViewerActivity(Photo photo) {
        if(!isStarted()) return;
        if(photo == null) return;

        Intent intent = new Intent(getActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoId", photo.getId());
        intent.putExtra("title", crag.getName());
        startActivity(intent);
    }

    /**
     * Opens the sectors list for this crag, forwarding the sector, route group and route ids as
     * they are held, including null ones. Does nothing unless isStarted() returns true.
     */
    public void loadSectorsActivity() {
        if(!isStarted()) return;

        Intent intent = new Intent(getActivity(), SectorsActivity.class);
        intent.putExtra("cragId", crag.getId());
        intent.putExtra("sectorId", sectorId);
        intent.putExtra("routeGroupId", routeGroupId);
        intent.putExtra("routeId", routeId);
        startActivity(intent);
    }

    /**
     * A null bundle leaves every id and record null. getInt defaults to 0, and 0 is then mapped to
     * null, so an id of 0 is treated the same as a missing one.
     */
    private void loadData(Bundle bundle) {
        if(bundle != null) {
            cragId = bundle.getInt(EXTRA_CRAG_ID, 0);
            if(cragId == 0) cragId = null;
            if(cragId != null) {
                crag = DatabaseHelper2.getCrag(cragId);
            }

            sectorId = bundle.getInt(EXTRA_SECTOR_ID, 0);
            if(sectorId == 0) sectorId = null;

            if(sectorId != null) {
                sector = DatabaseHelper2.getSector(sectorId);
            }

            routeGroupId = bundle.getInt(EXTRA_ROUTE_GROUP_ID, 0);
            if(routeGroupId == 0) routeGroupId = null;

            if(routeGroupId != null) {
                routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
            }

            routeId = bundle.getInt(EXTRA_ROUTE_ID, 0);
            if(routeId == 0) routeId = null;

            if(routeId != null) {
                route = DatabaseHelper2.getRoute(routeId);
            }
        }
    }

    /**
     * Only non-null ids are written. On restore, the missing keys read back as 0 and loadData
     * turns them into null again; for example, if no sector id was saved, sectorId and sector stay
     * null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(cragId != null)
            outState.putInt(EXTRA_CRAG_ID, cragId);
        if(sectorId != null)
            outState.putInt(EXTRA_SECTOR_ID, sectorId);
        if(routeGroupId != null)
            outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
        if(routeId != null)
            outState.putInt(EXTRA_ROUTE_ID, routeId);
        outState.putBoolean("sectorsForwarded", sectorsForwarded);

        super.onSaveInstanceState(outState);
    }

    /**
     * setContentView runs before ButterKnife.bind, which needs the layout in place to find the
     * views. Data comes from the intent on a first creation and from the saved bundle on
     * recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_crag_info);
        ButterKnife.bind(this);

        // Lets the layout extend behind the status bar while keeping its insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if(savedInstanceState == null) {
            Intent intent = getIntent();
            loadData(intent.getExtras());
        } else {
            loadData(savedInstanceState);
            // The flag is restored only here, so on a fresh launch it stays false and forwarding
            // can happen once.
            sectorsForwarded = savedInstanceState.getBoolean("sectorsForwarded", false);
        }

        //Fire analytics event
        if(crag != null) {
            // The analytics event is logged only when the crag id resolved to a record.
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
            analyticsBundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.SHOW_CRAG_INFO, analyticsBundle);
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

        // refreshView runs on every resume, so the lists and buttons are rebuilt whenever the user
        // returns to this screen.
        refreshView();
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        // Pairs with the registration in onStart, so the listener no longer changes the banner
        // once the screen has stopped.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
