/*
 * Shows the routes of the sector that the uploaded video belongs to, sorted by grade, and lets the
 * user pick one before moving on to the finish step. onCreate reads the video id from the launch
 * intent or the saved state, loads the Video, and calls refreshView, which builds the list
 * adapter. Tapping a row writes the route ids into the Video and swaps the Select button for Next,
 * and Next starts VideoUploadFinishActivity with the same id. A static reference to the live
 * instance lets other code close this screen through finishActivity. A connectivity listener,
 * registered from onStart to onStop, toggles the no-internet banner.
 */
package com.galralio.ui.video_upload_4_celect_route_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Route;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.video_upload_4_celect_route_activity.adapter.SelectRouteAdapter;
import com.galralio.ui.video_upload_5_finish_activity.VideoUploadFinishActivity;

import io.realm.RealmResults;

public class VieoUploadSelectRouteActivity  extends BaseActivity<VieoUploadSelectRoutePresenter> implements VieoUploadSelectRouteMVP.View {

    /**
     * Key for the incoming intent extra, for the saved instance state and for the extra passed on
     * to VideoUploadFinishActivity.
     */
    public static final String EXTRA_VIDEO_ID = "videoId";

    /**
     * Null when no id was supplied or the supplied id was 0.
     */
    private Integer videoId;
    private Video video;

    @BindInt(R.integer.default_post_delay)
    int defaultPostDelay;
    /**
     * Set at the end of onCreate. onDestroy clears it only if it still points at this object, so
     * an older instance being destroyed does not unset a newer one.
     */
    private static VieoUploadSelectRouteActivity instance;
    /**
     * Static hook that closes the current screen from elsewhere. It does nothing if no instance is
     * registered or the instance is already destroyed, and it clears the reference after
     * finishing.
     */
    public static void finishActivity() {
        if(instance != null && !instance.isDestroyed())
        {
            instance.finish();
            instance = null;
        }
    }
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.swrlRoutes)
    SwipeRefreshLayout swrlRoutes;
    @BindView(R.id.rvRoutes)
    RecyclerView rvRoutes;

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;


    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnSelect)
    Button btnSelect;

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        this.onBackPressed();
    }

    @OnClick(R.id.btnNext)
    void btnNextOnClick() {
        loadVideoUploadFinishActivity();
    }

    @Override
    protected VieoUploadSelectRoutePresenter createPresenter() {
        return new VieoUploadSelectRoutePresenter(this);
    }

    /**
     * The work is posted through runOnUiThread, so this may be called from any thread, and it
     * returns early once the activity is destroyed. Each call builds a new adapter, so the row
     * highlighted in the earlier adapter is no longer highlighted, while the route ids already
     * written to the video stay set.
     */
    public void refreshView() {
        if(isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The swipe-refresh spinner is stopped and the gesture disabled, so the list comes
                // only from the database query below.
                swrlRoutes.setRefreshing(false);
                swrlRoutes.setEnabled(false);

                // Sets the banner's initial state; later changes arrive through
                // connectivityChangedListener.
                if(ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                // Without a loaded video there is no sector to query, so no adapter is set.
                if(video != null) {
                    // Queries the routes of the video's sector, sorted ascending by the grade's
                    // value field. The two true flags passed to the adapter make it follow later
                    // changes to these Realm results.
                    RealmResults<Route> list = DatabaseHelper2.getRoutesBySector(video.getSectorId()).sort("grade.value");
                    SelectRouteAdapter adapter = new SelectRouteAdapter(list, true, true,
                            new SelectRouteAdapter.OnCLickListener() {
                                @Override
                                public void onClick(Route route) {
                                    // Records the choice on the video and replaces Select with
                                    // Next, so Next becomes visible only after a row has been
                                    // tapped.
                                    video.setRouteGroupId(route.getRouteGroupId());
                                    video.setRouteId(route.getId());
                                    btnNext.setVisibility(View.VISIBLE);
                                    btnSelect.setVisibility(View.GONE);
                                }
                            }
                    );
                    rvRoutes.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    rvRoutes.setLayoutManager(layoutManager);
                    rvRoutes.setAdapter(adapter);
                }

            }
        });
    }

    public void loadVideoUploadFinishActivity() {
        // Does nothing when isStarted returns false.
        if(!isStarted()) {
            return;
        }
        Intent intent = new Intent(getActivity(), VideoUploadFinishActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        startActivity(intent);
    }
    private void loadData(Bundle b) {
        if (b != null) {
            // A missing key yields 0, which is then mapped to null, so 0 is never treated as an
            // id.
            videoId = b.getInt(EXTRA_VIDEO_ID, 0);
            if (videoId == 0) {
                videoId = null;
            }
            if(videoId != null) {
                // video stays null when the bundle is null or carries no usable id.
                video = Video.get(videoId);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a non-null id is saved. An absent key reads back in loadData as 0 and then becomes
        // null.
        if (videoId != null) {
            outState.putInt(EXTRA_VIDEO_ID, videoId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_upload_4_select_route);

        ButterKnife.bind(this);
        // Lets the layout extend behind the status bar while keeping the insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // A fresh launch reads the intent extras, and a recreated activity reads the id it saved
        // in onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        // Must come after ButterKnife.bind and loadData, because it uses the bound views and the
        // loaded video.
        refreshView();

        instance = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the banner is updated only between start and stop.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The view change is posted through runOnUiThread, so it runs on the UI thread whichever
     * thread calls the listener.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(boolean isInternetAvailable) {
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
    public void finish() {
        // When this screen is hosted in a parent activity, finishing it also finishes the parent.
        if(getParent() != null) {
            getParent().finish();
        }
        super.finish();
    }

}
