/*
 * Shows one climbing area (a crag) from the local Realm database: it reads the crag, sector, route
 * group and route ids from the intent or saved state, and loads the matching rows. refreshView
 * then fills the header, the product, accommodation, photo, video and comment lists, and a delayed
 * grade histogram. refreshView runs on every onResume, followed by presenter.update. The offline
 * switch first checks purchase status and connectivity, then lets the user either queue a download
 * (an OfflineCrag row plus a sync call) or delete the stored copy. Two listeners share the
 * activity's lifetime: a connectivity listener registered between onStart and onStop drives the
 * no-internet banner, and a Realm change listener on the route query is replaced on each stats
 * refresh and removed in onDestroy.
 */
package com.galralio.ui.crag_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.AnalyticsHelper;
import com.galralio.R;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Accommodation;
import com.galralio.model2.Crag;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.Photo;
import com.galralio.model2.Product;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.tools.OpenHelper;
import com.galralio.ui.crag_activity.adapter.AccommodationAdapter;
import com.galralio.ui.crag_activity.adapter.LatestRouteCommentListAdapter;
import com.galralio.ui.crag_activity.adapter.LatestVideoListAdapter;
import com.galralio.ui.crag_activity.adapter.PhotoAdapter;
import com.galralio.ui.crag_activity.adapter.ProductRealmRecyclerViewAdapter;
import com.galralio.ui.crag_activity.adapter.ProductRecyclerViewAdapter;
import com.galralio.ui.crag_info_activity.CragInfoActivity;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.sectors_activity.SectorsActivity;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.view.CragStatistics;
import com.galralio.view.V3AlertDialog;
import com.galralio.webservice2.WebService;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Screen-side half of the CragMVP pair; the presenter built in createPresenter receives this
 * activity, and the swipe-to-refresh handler and onResume call into it through getCrag and update.
 */
public class CragActivity extends BaseActivity<CragPresenter> implements CragMVP.View {

    /** Parameter extra. sectorId (integer) */
    public static final String EXTRA_SECTOR_ID = "sectorId";

    /** Parameter extra. routeGroupId (integer) */
    public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";

    /** Parameter extra. routeId (integer) */
    public static final String EXTRA_ROUTE_ID = "routeId";

    /** Parameter extra. cragId (integer) */
    public static final String EXTRA_CRAG_ID = "cragId";

    @BindView(R.id.nsvContent) NestedScrollView nsvContent;
    @BindView(R.id.ivProfilePhoto) ImageView ivProfilePhoto;
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
    @BindView(R.id.ivCragInfo) ImageView ivCragInfo;
    @BindView(R.id.tvCountry) TextView tvCountry;
    @BindView(R.id.llRouteStats) LinearLayoutCompat llRouteStats;
    /**
     * Five histogram rows, each a count label plus a bar view; refreshRouteStats sets their layout
     * weights, and rows 1 to 5 hold grade values 2 to 4, 5, 6, 7, and 8 or more.
     */
    @BindView(R.id.tvRow1Title) TextView tvRow1Title;
    @BindView(R.id.tvRow1Count) TextView tvRow1Count;
    @BindView(R.id.vGraph1) View vGraph1;
    @BindView(R.id.tvRow2Title) TextView tvRow2Title;
    @BindView(R.id.tvRow2Count) TextView tvRow2Count;
    @BindView(R.id.vGraph2) View vGraph2;
    @BindView(R.id.tvRow3Title) TextView tvRow3Title;
    @BindView(R.id.tvRow3Count) TextView tvRow3Count;
    @BindView(R.id.vGraph3) View vGraph3;
    @BindView(R.id.tvRow4Title) TextView tvRow4Title;
    @BindView(R.id.tvRow4Count) TextView tvRow4Count;
    @BindView(R.id.vGraph4) View vGraph4;
    @BindView(R.id.tvRow5Title) TextView tvRow5Title;
    @BindView(R.id.tvRow5Count) TextView tvRow5Count;
    @BindView(R.id.vGraph5) View vGraph5;
    @BindView(R.id.tvRouteCount) TextView tvRouteCount;
    @BindView(R.id.tvSectorCount) TextView tvSectorCount;
    @BindView(R.id.tvProductsTitle) TextView tvProductsTitle;
    @BindView(R.id.rvProducts) RecyclerView rvProducts;
    @BindView(R.id.tvAccommodationsTitle) TextView tvAccommodationsTitle;
    @BindView(R.id.rvAccommodations) RecyclerView rvAccommodations;
    @BindView(R.id.tvPhotosTitle) TextView tvPhotosTitle;
    @BindView(R.id.rvPhotos) RecyclerView rvPhotos;
    @BindView(R.id.tvLatestVideosTitle) TextView tvLatestVideosTitle;
    @BindView(R.id.rvLatestVideos) RecyclerView rvLatestVideos;
    @BindView(R.id.tvLatestRouteCommentsTitle) TextView tvLatestRouteCommentsTitle;
    @BindView(R.id.rvLatestRouteComments) RecyclerView rvLatestRouteComments;
    /**
     * Its checked state mirrors whether an OfflineCrag row exists for this crag; refreshView
     * resets it from the database each time.
     */
    @BindView(R.id.swUseOffline) Switch swUseOffline;
    /**
     * Banner shown while there is no network; toggled by refreshView and by the connectivity
     * listener.
     */
    @BindView(R.id.rlNoInternet) RelativeLayout rlNoInternet;
    @BindView(R.id.swrlCrag) SwipeRefreshLayout swrlCrag;
    @BindView(R.id.csSeasonGraph) CragStatistics csSeasonGraph;
    /**
     * Delay in milliseconds, read from an integer resource, before refreshView starts the route
     * statistics query.
     */
    @BindInt(R.integer.default_post_delay) int defaultPostDelay;

    /**
     * This fires when we click the back button in the toolbar.
     */
    @OnClick(R.id.ivBack)
    void ivBackOnClick()
    {
        onBackPressed();
    }

    /**
     * This fires when we click the crag info button in the toolbar.
     */
    @OnClick(R.id.ivCragInfo)
    void ivCragInfoOnClick()
    {
        loadCragInfoActivity();
    }

    /**
     * This function shows or hides the refresh indicator.
     *
     * @param refreshing true or false
     */
    public void showRefreshing(boolean refreshing)
    {
        // Guards calls that arrive before ButterKnife.bind has set the field.
        if (swrlCrag != null)
            swrlCrag.setRefreshing(refreshing);
    }

    /**
     * This fires when we click the GPS Navigation link
     * to use Google Maps for gps navigation.
     */
    @OnClick(R.id.ivCalculateGPSRoute)
    void ivCalculateGPSRouteOnClick()
    {
        // Builds a navigation URI from the crag coordinates, e.g. latitude 46.5 and longitude 11.3
        // give "google.navigation:q=46.5,11.3"; crag must be loaded or this throws.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + crag.getLatitude() + "," + crag.getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricts the intent to the Google Maps app so the navigation URI goes to it rather than
        // a chooser.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);

        // The analytics event is logged after the navigation activity is started.
        Bundle bundle = new Bundle();
        bundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
        bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
        mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.START_NAVIGATION, bundle);
    }

    /**
     * This fires when we click the View Sectors button on the crag page.
     */
    @OnClick(R.id.btnViewSectors)
    void btnViewSectorsOnClick()
    {
        loadSectorsActivity();
    }

    /**
     * This fires when we click the crag's profile photo.
     */
    @OnClick(R.id.ivProfilePhoto)
    void ivProfilePhotoOnClick()
    {
        // The profile photo may be null; loadPhotoViewerActivity then simply returns.
        loadPhotoViewerActivity(crag.getProfilePhoto());
    }

    /**
     * This function shows an alert saying
     * no internet connection is available
     */
    boolean showNoInternetConnectionAlert()
    {
        // Returns true after showing the dialog so callers can stop right away; false means a
        // network is available and nothing was shown.
        if (!ConnectionManager.isNetworkConnected())
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.alertdialog_no_internet_connection_title)
                    .setMessage(R.string.alertdialog_no_internet_connection_message)
                    .setPositiveButton(R.string.alertdialog_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();

            return true;
        }

        return false;
    }

    /**
     * This fires when we click the use offline
     * database switch.
     */
    @OnClick(R.id.swUseOffline)
    void swUseOfflineOnClick()
    {
        // The click has already toggled the switch, so isChecked is the new state; the gate
        // applies only when turning offline access on for a crag that is neither purchased nor
        // free.
        if (swUseOffline.isChecked() && !crag.isPurchased() && !crag.isFree())
        {
            V3AlertDialog alert = new V3AlertDialog(getActivity());
            alert.setTitle2(R.string.subscribe_alert_title)
                    .setQuestion(R.string.subscribe_alert_question)
                    .setMessage(R.string.subscribe_alert_message);
            alert.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "galralio" string travels as the referer extra of the subscription
                    // screen.
                    loadSubscribeFeaturesActivity("galralio");
                }
            });
            alert.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alert.setCancelable(true);
            alert.show();

            // Undoes the toggle, because offline access cannot be enabled without a purchase.
            swUseOffline.setChecked(false);
            return;
        }

        // Both adding and removing offline access stop here when there is no network.
        if (showNoInternetConnectionAlert())
            return;

        // Whether an OfflineCrag row exists decides the dialog: none offers a download, an
        // existing one offers removal.
        final OfflineCrag offlineCrag = DatabaseHelper2.getOfflineCrag(crag);
        if (offlineCrag == null)
        {
            V3AlertDialog alert = new V3AlertDialog(this);
            alert.setTitle2("Offline access")
                    .setQuestion("Are you on WiFi? Downloading this topo for offline usage is " + (crag.getDownloadSize() / 1024L / 1024L) + " MB data.\nContinue?");
            alert.setPositiveButton(R.string.alertdialog_yes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OfflineCrag offlineCrag = new OfflineCrag();
                    // The row id is the negated crag id (crag 42 gives -42), with user 0,
                    // selected, and status queued; it is saved before the sync call starts.
                    offlineCrag.setId(-crag.getId());
                    offlineCrag.setCrag(crag);
                    offlineCrag.setUserId(0);
                    offlineCrag.setSelected(true);
                    offlineCrag.setStatus(OfflineCrag.STATUS_QUEUED);
                    offlineCrag.save();

                    // Starts the sync for this crag, then refreshView re-reads the new row so the
                    // switch shows as checked.
                    WebService.syncPurchasedCrag(crag);

                    refreshView();

                    Bundle bundle = new Bundle();
                    bundle.putInt(AnalyticsHelper.Param.CRAG_ID, cragId);
                    bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
                    mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.OFFLINE_CRAG_ADD, bundle);
                }
            });
            alert.setNegativeButton(R.string.alertdialog_no, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alert.setCancelable(true);
            alert.show();
        }
        else
        {
            V3AlertDialog alert = new V3AlertDialog(this);
            alert.setTitle2(R.string.alertdialog_remove_offline_access_title)
                    .setQuestion(R.string.alertdialog_remove_offline_access_message);
            alert.setPositiveButton(R.string.alertdialog_yes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the downloaded data first and the row second; once the row is gone,
                    // refreshView unchecks the switch.
                    offlineCrag.deleteDownloaded(getContext());
                    offlineCrag.delete();

                    refreshView();

                    Bundle bundle = new Bundle();
                    bundle.putInt(AnalyticsHelper.Param.CRAG_ID, cragId);
                    bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
                    mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.OFFLINE_CRAG_REMOVE, bundle);
                }
            });
            alert.setNegativeButton(R.string.alertdialog_no, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alert.setCancelable(true);
            alert.show();
        }

        // Runs as soon as a dialog is shown, before the user answers, so the switch snaps back to
        // the stored state; "No" or cancel leave it there, and each "Yes" handler refreshes again
        // after changing the row.
        refreshView();
    }

    /**
     * Ids from the intent or saved state; null means the extra was absent or 0.
     * onSaveInstanceState writes back only the non-null ones.
     */
    private Integer cragId;
    private Integer sectorId;
    private Integer routeGroupId;
    private Integer routeId;

    /**
     * Rows looked up in loadData; when crag is null, refreshView updates only the no-internet
     * banner. sector is used once, to open the sectors screen automatically.
     */
    private Crag crag = null;
    private Sector sector = null;
    private RouteGroup routeGroup = null;
    private Route route = null;

    /**
     * Kept so the change listeners of the current async route query can be removed on the next
     * stats refresh and in onDestroy.
     */
    private RealmResults<Route> routeStatsResults = null;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * This creates our presenter.
     *
     * @return Presenter
     */
    @Override
    protected CragPresenter createPresenter()
    {
        // This returns a new Presenter.
        return new CragPresenter(this);
    }

    /**
     * This loads the crag info activity.
     */
    public void loadCragInfoActivity()
    {
        // Like the other load methods, this does nothing unless isStarted reports true.
        if (!isStarted()) return;

        Intent intent = new Intent(getActivity(), CragInfoActivity.class);
        // Takes the id from the loaded crag, so crag must be non-null here.
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    /**
     * This loads the photo viewer activity.
     * @param photo Photo to show in the viewer.
     */
    public void loadPhotoViewerActivity(Photo photo)
    {
        if (!isStarted()) return;

        if (photo == null)
            return;

        Intent intent = new Intent(getActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoId", photo.getId());
        intent.putExtra("title", crag.getName());
        startActivity(intent);
    }

    /**
     * This loads the sectors activity.
     */
    public void loadSectorsActivity()
    {
        if (!isStarted()) return;

        Intent intent = new Intent(getActivity(), SectorsActivity.class);
        intent.putExtra("cragId", crag.getId());
        // Forwards the ids this screen received, any of which may be null.
        intent.putExtra("sectorId", sectorId);
        intent.putExtra("routeGroupId", routeGroupId);
        intent.putExtra("routeId", routeId);
        startActivity(intent);
    }

    /**
     * This loads the route activity.
     * @param route Related route
     */
    public void loadRouteActivity(Route route)
    {
        if (!isStarted()) return;

        Intent intent = new Intent(getActivity(), RouteActivity.class);
        // The route must be non-null; for comment taps it comes from RouteComment.getRoute.
        intent.putExtra("routeId", route.getId());
        startActivity(intent);
    }

    /**
     * This loads the extras from the bundle
     * @param extras Bundle extras.
     */
    private void loadData(Bundle extras)
    {
        if (extras != null)
        {
            // getInt returns 0 for a missing key, so a missing extra and an explicit 0 both end up
            // as null and no lookup runs.
            cragId = extras.getInt(EXTRA_CRAG_ID, 0);
            if (cragId == 0)
                cragId = null;

            if (cragId != null)
                crag = DatabaseHelper2.getCrag(cragId);

            sectorId = extras.getInt(EXTRA_SECTOR_ID, 0);
            if (sectorId == 0)
                sectorId = null;

            if (sectorId != null)
                sector = DatabaseHelper2.getSector(sectorId);

            routeGroupId = extras.getInt(EXTRA_ROUTE_GROUP_ID, 0);
            if (routeGroupId == 0)
                routeGroupId = null;

            if (routeGroupId != null)
                routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);

            routeId = extras.getInt(EXTRA_ROUTE_ID, 0);
            if (routeId == 0)
                routeId = null;

            if (routeId != null)
                route = DatabaseHelper2.getRoute(routeId);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Only non-null ids are written, under the same keys as the intent extras, so loadData can
        // read this bundle exactly like the intent after recreation.
        if (cragId != null)
            outState.putInt(EXTRA_CRAG_ID, cragId);

        if (sectorId != null)
            outState.putInt(EXTRA_SECTOR_ID, sectorId);

        if (routeGroupId != null)
            outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);

        if (routeId != null)
            outState.putInt(EXTRA_ROUTE_ID, routeId);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE marks the window as secure, which blocks screenshots and screen recording of
        // this screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // This sets the content view.
        setContentView(R.layout.activity_crag);

        // This binds the view.
        ButterKnife.bind(this);

        // Lets the layout extend behind the status bar, with stable insets, so the profile photo
        // can sit at the very top.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // This loads the extras from the intent.
        if (savedInstanceState == null)
        {
            loadData(getIntent().getExtras());
        }
        else
        {
            loadData(savedInstanceState);
        }

        // The SHOW_CRAG event is logged only when the crag row was found.
        if (crag != null)
        {
            Bundle bundle = new Bundle();
            bundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
            bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.SHOW_CRAG, bundle);
        }
    }

    /**
     * The callback may arrive on any thread, so the banner change is posted to the UI thread.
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
    protected void onStart()
    {
        super.onStart();

        // Registered here and removed in onStop, so banner updates are only received while the
        // activity is started.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    public void refreshView()
    {
        // Returns after destruction; otherwise all view work is posted to the UI thread, so
        // refreshView can be called from any thread.
        if (isDestroyed())
            return;

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Reads the current connectivity directly, without waiting for a listener event.
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                // We are showing an already loaded crag.
                if (crag != null)
                {
                    // The switch state comes only from whether an OfflineCrag row exists, which
                    // also overrides any toggle left by swUseOfflineOnClick.
                    OfflineCrag offlineCrag = DatabaseHelper2.getOfflineCrag(crag);
                    if (offlineCrag == null)
                        swUseOffline.setChecked(false);
                    else
                        swUseOffline.setChecked(true);

                    setTitle( crag.getName());
                    tvToolbarTitle.setText(crag.getName());

                    // Load crag's profile photo
                    Object photo = crag.getPhotoObject(getContext());
                    // Glide loads only when a photo object exists; otherwise the image view keeps
                    // whatever it showed before.
                    if (photo != null){
                        Glide.with(getContext())
                                .load(photo)
                                .centerCrop()
                                .into(ivProfilePhoto);
                    }
                    csSeasonGraph.setCrag(crag);

                    runOnBgThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                        }
                    });

                    // The histogram query is posted on llRouteStats with defaultPostDelay, so it
                    // starts after the rest of this refresh has been laid out.
                    llRouteStats.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshRouteStats();
                        }
                    }, defaultPostDelay);

                    // Assumes the crag always has a country; a null country would throw here.
                    tvCountry.setText(crag.getCountry().getName());
                    tvRouteCount.setText(getString(R.string.crag_info_number_of_routes_format, crag.getRouteCount()));
                    tvSectorCount.setText(getString(R.string.crag_info_sectors_total, crag.getSectorCount()));

                    // ------------------------------------------------------------
                    // Setup products
                    // ------------------------------------------------------------

                    // Hide if no products
                    if (crag.getProducts().size() == 0)
                    {
                        tvProductsTitle.setVisibility(View.GONE);
                        rvProducts.setVisibility(View.GONE);
                    }
                    // Otherwise, show the products
                    else
                    {
                        tvProductsTitle.setVisibility(View.VISIBLE);
                        rvProducts.setVisibility(View.VISIBLE);

                        RealmResults<Product> products = crag.getProducts();
                        // copyFromRealm gives a detached list, so the filtering and shuffling
                        // below do not touch the live Realm results.
                        List<Product> list = products.getRealm().copyFromRealm(products);

                        // Keep at most three products per category
                        HashMap<Integer, Integer> categoryCount = new HashMap<>();
                        ArrayList<Product> items = new ArrayList<>();
                        for (Product item : list)
                        {
                            // Counts products per category id and keeps the first three of each,
                            // e.g. categories A,A,B,A,A keep A,A,B,A and drop the last A; the
                            // counter still rises for dropped items.
                            Integer nr = 0;
                            if (categoryCount.containsKey(item.getProductCategoryId()))
                                nr = categoryCount.get(item.getProductCategoryId());

                            if (nr < 3)
                                items.add(item);

                            nr++;
                            categoryCount.put(item.getProductCategoryId(), nr);
                        }

                        RealmResults<Product> items2 = Product.getAll(items);

                        // Shuffles the capped list with SecureRandom, so the order changes on each
                        // refresh, while which items are kept still follows query order.
                        Collections.shuffle(items, new SecureRandom());

                        ProductRealmRecyclerViewAdapter adapter2 = new ProductRealmRecyclerViewAdapter(items2, true, true, new ProductRealmRecyclerViewAdapter.OnCLickListener() {
                            @Override
                            public void onClick(Product item) {
                                OpenHelper.openWebsite(getActivity(), item.getUrl());
                            }
                        });

                        // This adapter receives the shuffled list and is the one attached at the
                        // end of the block.
                        ProductRecyclerViewAdapter adapter = new ProductRecyclerViewAdapter(items, new ProductRecyclerViewAdapter.OnCLickListener() {
                            @Override
                            public void onClick(Product item) {
                                OpenHelper.openWebsite(getActivity(), item.getUrl());
                            }
                        });

                        rvProducts.setHasFixedSize(true);

                        // Products scroll as one horizontal row.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                        rvProducts.setLayoutManager(layoutManager);

                        rvProducts.setAdapter(adapter);
                    }

                    // ------------------------------------------------------------
                    // Setup accommodations
                    // ------------------------------------------------------------

                    // Hide if no accommodations
                    if (crag.getAccommodations().size() == 0)
                    {
                        tvAccommodationsTitle.setVisibility(View.GONE);
                        rvAccommodations.setVisibility(View.GONE);
                    }
                    // Otherwise, show the accommodations
                    else
                    {
                        tvAccommodationsTitle.setVisibility(View.VISIBLE);
                        rvAccommodations.setVisibility(View.VISIBLE);

                        // Accommodations are passed straight from the crag's results and listed
                        // vertically; taps open the item URL.
                        AccommodationAdapter adapter = new AccommodationAdapter(crag.getAccommodations(), true, true, new AccommodationAdapter.OnCLickListener() {
                            @Override
                            public void onClick(Accommodation item) {
                                OpenHelper.openWebsite(getActivity(), item.getUrl());
                            }
                        });

                        rvAccommodations.setHasFixedSize(true);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                        rvAccommodations.setLayoutManager(layoutManager);

                        rvAccommodations.setAdapter(adapter);
                    }

                    // ------------------------------------------------------------
                    // Setup photos
                    // ------------------------------------------------------------

                    // Hide if no photos
                    if (crag.getPhotos().size() == 0)
                    {
                        tvPhotosTitle.setVisibility(View.GONE);
                        rvPhotos.setVisibility(View.GONE);
                    }
                    // Otherwise, show the photos
                    else
                    {
                        tvPhotosTitle.setVisibility(View.VISIBLE);
                        rvPhotos.setVisibility(View.VISIBLE);

                        PhotoAdapter adapter = new PhotoAdapter(crag.getPhotos(), true, true, new PhotoAdapter.OnCLickListener() {
                            @Override
                            public void onClick(Photo photo) {
                                // Photo taps reuse loadPhotoViewerActivity, which shows the crag
                                // name as the title.
                                loadPhotoViewerActivity(photo);
                            }
                        });

                        rvPhotos.setHasFixedSize(true);
                        rvPhotos.setAdapter(adapter);
                    }

                    // ------------------------------------------------------------
                    // Setup LatestVideos
                    // ------------------------------------------------------------

                    // Hide if no latestVideos
                    if (crag.getLatestVideos().size() == 0)
                    {
                        tvLatestVideosTitle.setVisibility(View.GONE);
                        rvLatestVideos.setVisibility(View.GONE);
                    }
                    // Otherwise, show the latestVideos
                    else
                    {
                        tvLatestVideosTitle.setVisibility(View.VISIBLE);
                        rvLatestVideos.setVisibility(View.VISIBLE);

                        LatestVideoListAdapter adapter = new LatestVideoListAdapter(crag.getLatestVideos(), true, true, new LatestVideoListAdapter.Listener() {
                            @Override
                            public void onClick(Video video) {
                                // Opens the video URL with ACTION_VIEW and lets the system pick a
                                // handler.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getYoutubeUrl()));
                                startActivity(browserIntent);
                            }
                        });

                        rvLatestVideos.setHasFixedSize(true);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        rvLatestVideos.setLayoutManager(layoutManager);

                        rvLatestVideos.setAdapter(adapter);
                    }

                    // ------------------------------------------------------------
                    // Setup LatestRouteComments
                    // ------------------------------------------------------------

                    // Hide if no latestRouteComments
                    if (crag.getLatestRouteComments().size() == 0)
                    {
                        tvLatestRouteCommentsTitle.setVisibility(View.GONE);
                        rvLatestRouteComments.setVisibility(View.GONE);
                    }
                    // Otherwise, show the latestRouteComments
                    else
                    {
                        tvLatestRouteCommentsTitle.setVisibility(View.VISIBLE);
                        rvLatestRouteComments.setVisibility(View.VISIBLE);

                        LatestRouteCommentListAdapter adapter = new LatestRouteCommentListAdapter(crag.getLatestRouteComments(), true, true, new LatestRouteCommentListAdapter.Listener() {
                            @Override
                            public void onClick(RouteComment routeComment) {
                                // A comment tap opens the route that the comment belongs to.
                                loadRouteActivity(routeComment.getRoute());
                            }
                        });

                        rvLatestRouteComments.setHasFixedSize(true);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        rvLatestRouteComments.setLayoutManager(layoutManager);

                        rvLatestRouteComments.setAdapter(adapter);
                    }

                    // When a sector id was supplied, the sectors screen opens once; clearing
                    // sector stops later refreshView calls, such as onResume after returning, from
                    // opening it again.
                    if (sector != null)
                    {
                        loadSectorsActivity();
                        sector = null;
                    }

                    getContext();
                    // Pull-to-refresh asks the presenter to reload the crag by its id.
                    swrlCrag.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            presenter.getCrag(cragId);
                        }
                    });

                    // Fade out the profile photo while scrolling down
                    nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // With offset 0 the alpha reduces to 1 - scrollY / photoHeight, e.g.
                            // height 600 and scrollY 150 give 0.75; values outside 0..1 are
                            // clamped, so at scrollY 600 or more the photo is invisible.
                            int offset = 0;
                            float density = getResources().getDisplayMetrics().density;
                            offset = (int) (offset * density);

                            float alpha = 1 - ((float)(scrollY - offset) / (ivProfilePhoto.getHeight() - offset));
                            if (alpha >= 1) {
                                alpha = 1f;
                            } else if (alpha <= 0) {
                                alpha = 0f;
                            }

                            ivProfilePhoto.setAlpha(alpha);
                        }
                    });
                }
            }
        });
    }

    private void refreshRouteStats()
    {
        // Find all asynchronously.
        Realm realm = GalraLioDataManager.getRealm();
        // Drops the listeners on the previous query so repeated refreshes do not stack callbacks.
        if (routeStatsResults != null)
            routeStatsResults.removeAllChangeListeners();
        // Asynchronous query for all routes of this crag; the change listener fires when the
        // result is ready and again whenever matching routes change.
        RealmResults<Route> realmResults = realm.where(Route.class)
                .equalTo("cragId", crag.getId())
                .findAllAsync();
        routeStatsResults = realmResults;

        realmResults.addChangeListener(new RealmChangeListener<RealmResults<Route>>() {
            @Override
            public void onChange(RealmResults<Route> realmResults) {
                // With no routes at all the whole statistics panel is hidden.
                if (realmResults.size() > 0) {
                    int graph1 = 0;
                    int graph2 = 0;
                    int graph3 = 0;
                    int graph4 = 0;
                    int graph5 = 0;

                    for (Route route : realmResults) {
                        Integer gradeValue = route.getGradeValue();
                        // Routes with no grade value or a value below 2 are not counted; e.g.
                        // values 3, 5, 5 and 9 give row counts 1, 2, 0, 0, 1.
                        if (gradeValue != null && gradeValue >= 2) {
                            if (gradeValue < 5)
                                graph1++;
                            else if (gradeValue < 6)
                                graph2++;
                            else if (gradeValue < 7)
                                graph3++;
                            else if (gradeValue < 8)
                                graph4++;
                            else
                                graph5++;
                        }
                    }

                    // ci is the largest row count; it is 0 when routes exist but none is graded 2
                    // or higher, and then the panel is left as it was.
                    int ci = Math.max(graph1, Math.max(graph2, Math.max(graph3, Math.max(graph4, graph5))));

                    if (ci == 0)
                        return;

                    // The weights use integer arithmetic before becoming floats: counts 3, 12, 8,
                    // 0, 1 give ci 12 and weights 25, 100, 66, 0, 8.
                    final float graph1Weight = graph1 * 100 / ci;
                    final float graph2Weight = graph2 * 100 / ci;
                    final float graph3Weight = graph3 * 100 / ci;
                    final float graph4Weight = graph4 * 100 / ci;
                    final float graph5Weight = graph5 * 100 / ci;

                    // Final copies of the counts so the UI-thread runnable can capture them.
                    final int graph1_ = graph1;
                    final int graph2_ = graph2;
                    final int graph3_ = graph3;
                    final int graph4_ = graph4;
                    final int graph5_ = graph5;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the update if the views are no longer bound.
                            if (llRouteStats != null) {
                                LinearLayoutCompat.LayoutParams params1 = (LinearLayoutCompat.LayoutParams) tvRow1Count.getLayoutParams();
                                // The label weight is 120 minus the bar weight, so each row sums
                                // to 120; the fullest row gets a bar of 100 against a label of 20,
                                // and an empty row gets only the label.
                                params1.weight = 120 - graph1Weight;
                                tvRow1Count.setLayoutParams(params1);

                                LinearLayoutCompat.LayoutParams params2 = (LinearLayoutCompat.LayoutParams) vGraph1.getLayoutParams();
                                params2.weight = graph1Weight;
                                vGraph1.setLayoutParams(params2);

                                LinearLayoutCompat.LayoutParams params3 = (LinearLayoutCompat.LayoutParams) tvRow2Count.getLayoutParams();
                                params3.weight = 120 - graph2Weight;
                                tvRow2Count.setLayoutParams(params3);

                                LinearLayoutCompat.LayoutParams params4 = (LinearLayoutCompat.LayoutParams) vGraph2.getLayoutParams();
                                params4.weight = graph2Weight;
                                vGraph2.setLayoutParams(params4);

                                LinearLayoutCompat.LayoutParams params5 = (LinearLayoutCompat.LayoutParams) tvRow3Count.getLayoutParams();
                                params5.weight = 120 - graph3Weight;
                                tvRow3Count.setLayoutParams(params5);

                                LinearLayoutCompat.LayoutParams params6 = (LinearLayoutCompat.LayoutParams) vGraph3.getLayoutParams();
                                params6.weight = graph3Weight;
                                vGraph3.setLayoutParams(params6);

                                LinearLayoutCompat.LayoutParams params7 = (LinearLayoutCompat.LayoutParams) tvRow4Count.getLayoutParams();
                                params7.weight = 120 - graph4Weight;
                                tvRow4Count.setLayoutParams(params7);

                                LinearLayoutCompat.LayoutParams params8 = (LinearLayoutCompat.LayoutParams) vGraph4.getLayoutParams();
                                params8.weight = graph4Weight;
                                vGraph4.setLayoutParams(params8);

                                LinearLayoutCompat.LayoutParams param9 = (LinearLayoutCompat.LayoutParams) tvRow5Count.getLayoutParams();
                                param9.weight = 120 - graph5Weight;
                                tvRow5Count.setLayoutParams(param9);

                                LinearLayoutCompat.LayoutParams param10 = (LinearLayoutCompat.LayoutParams) vGraph5.getLayoutParams();
                                param10.weight = graph5Weight;
                                vGraph5.setLayoutParams(param10);

                                tvRow1Count.setText(String.valueOf(graph1_));
                                tvRow2Count.setText(String.valueOf(graph2_));
                                tvRow3Count.setText(String.valueOf(graph3_));
                                tvRow4Count.setText(String.valueOf(graph4_));
                                tvRow5Count.setText(String.valueOf(graph5_));

                                // The panel becomes visible only after all weights and counts have
                                // been set.
                                llRouteStats.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llRouteStats.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        runOnBgThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Passes the caller's referer string as an extra to the subscription screen.
     */
    public void loadSubscribeFeaturesActivity(String referer) {
        // Only proceed when the activity is started
        if (!isStarted()) return;

        Intent intent = new Intent(getActivity(), SubscribeFeaturesActivity.class);
        intent.putExtra("referer", referer);
        startActivity(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Every resume redraws from the local database first, then calls presenter.update.
        refreshView();
        presenter.update();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        // Unregistered before super.onStop, matching the registration in onStart.
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);

        super.onStop();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onDestroy()
    {
        // Removing the listeners stops pending async query results from reaching views after
        // destruction; the field is then cleared.
        if (routeStatsResults != null)
        {
            routeStatsResults.removeAllChangeListeners();
            routeStatsResults = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
