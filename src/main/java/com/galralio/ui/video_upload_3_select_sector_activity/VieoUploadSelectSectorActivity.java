/*
 * Lets the user pick one sector of the crag a video belongs to, as one step of a video upload
 * flow. onCreate reads the video id from the launch extras or from saved state and loads the
 * Video, then refreshView fills the list with the sectors of that video's crag. Tapping a sector
 * writes its id onto the video, clears its route group and route, and swaps the select button for
 * the next button, which opens the route screen with the same id. A connectivity listener added in
 * onStart and removed in onStop toggles the no-internet banner, and a static instance lets other
 * code close the screen.
 */
package com.galralio.ui.video_upload_3_select_sector_activity;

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
import com.galralio.model2.Sector;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.video_upload_3_select_sector_activity.adapter.SelectSectorAdapter;
import com.galralio.ui.video_upload_4_celect_route_activity.VieoUploadSelectRouteActivity;

import io.realm.RealmResults;

public class VieoUploadSelectSectorActivity extends BaseActivity<VieoUploadSelectSectorPresenter> implements VieoUploadSelectSectorMVP.View {

    /**
     * Kept so finishActivity() can close this screen from elsewhere. It is set at the end of
     * onCreate and cleared through finishActivity() or in onDestroy.
     */
    private static VieoUploadSelectSectorActivity instance = null;
    /**
     * Key for the video id in the launch extras and the saved state bundle, and also used when
     * handing the id to the route screen.
     */
    public static final String EXTRA_VIDEO_ID = "videoId";

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @OnClick(R.id.ivBack)
    void ivBackOnClick(){
        onBackPressed();
    }

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.swrlSectors)
    SwipeRefreshLayout swrlSectors;
    @BindView(R.id.rvSectors)
    RecyclerView rvSectors;

    @BindView(R.id.btnNext)
    Button btnNext;
    @OnClick(R.id.btnNext)
    void btnNextOnClick(){
        loadVieoUploadSelectRouteActivity();
    }
    @BindView(R.id.btnSelect)
    Button btnSelect;
    @BindInt(R.integer.default_post_delay)
    int defaultPostDelay;

    /**
     * Loaded from videoId in loadData and stays null when no valid id arrives, in which case
     * refreshView builds no list and no sector can be tapped.
     */
    private Video video;
    private FirebaseAnalytics mFirebaseAnalytics;

    //region C
    @Override
    protected VieoUploadSelectSectorPresenter createPresenter() {
        return new VieoUploadSelectSectorPresenter(this);
    }
    //endregion

    //region Vars
    private Integer videoId;
    //endregion

    //region Refresh View
    public void refreshView(){
        // Returns early after destruction, so no work is posted for the views of a finished
        // screen.
        if(isDestroyed()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Pull-to-refresh is stopped and disabled here, and the list follows data changes
                // through the adapter's Realm auto-update instead.
                swrlSectors.setRefreshing(false);
                swrlSectors.setEnabled(false);
                // Sets the banner from the current state, because the connectivity listener is
                // only registered later, in onStart.
                if(ConnectionManager.isNetworkConnected()){
                    rlNoInternet.setVisibility(View.GONE);
                }else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                if(video != null){
                    RealmResults<Sector> list = DatabaseHelper2.getSectorsByCrag(video.getCragId());

                    // The two true flags make the adapter follow changes to the Realm results and
                    // to the sector objects themselves, so rows refresh without rebuilding this
                    // adapter.
                    SelectSectorAdapter adapter = new SelectSectorAdapter(list, true, true, new SelectSectorAdapter.OnCLickListener() {
                        @Override
                        public void onClick(Sector sector) {
                            video.setSectorId(sector.getId());
                            // Choosing a sector resets the route group and route, so a route
                            // picked under an earlier sector is not left on the video.
                            video.setRouteGroupId(null);
                            video.setRouteId(null);
                            btnNext.setVisibility(View.VISIBLE);
                            btnSelect.setVisibility(View.GONE);
                        }
                    });

                    rvSectors.setHasFixedSize(true);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(VieoUploadSelectSectorActivity.this.getContext());
                    rvSectors.setLayoutManager(layoutManager);
                    rvSectors.setAdapter(adapter);
                }
            }
        });
    }
    //endregion

    //region Load
    public void loadVieoUploadSelectRouteActivity(){
        // Navigation happens only while isStarted() reports true.
        if(!isStarted()){
            return;
        }
        Intent intent = new Intent(this.getActivity(), VieoUploadSelectRouteActivity.class);
        // videoId is an Integer, so Java picks the Serializable overload of putExtra, and a null
        // id is passed as a null extra rather than unboxed.
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        startActivity(intent);
    }
    //endregion

    //region Connection Listener
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(boolean isInternetAvailable) {
            // runOnUiThread runs the change at once on the main thread and posts it there
            // otherwise, so the callback may arrive on any thread.
            runOnUiThread(new Runnable() {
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
    //endregion

    //region Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_upload_3_select_sector);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // A fresh launch takes the id from the intent extras, and a re-creation takes it from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
        refreshView();
        // Set last, after the views are bound and filled, so finishActivity only sees a fully
        // created screen.
        instance = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older
        // instance does not drop a newer one.
        if(instance == this){
            instance = null;
        }

    }
    //endregion

    //region Load Data
    private void loadData(Bundle bundle) {
        if (bundle != null) {
            // A missing key yields 0, and 0 counts as no id: extras without videoId give 0,
            // videoId becomes null and video is never loaded. A null bundle leaves both fields
            // null as well.
            videoId = bundle.getInt(EXTRA_VIDEO_ID, 0);
            if(videoId == 0){
                videoId = null;
            }
            if(videoId != null){
                video = Video.get(videoId);
            }
        }
    }
    //endregion

    //region Save Data
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the key only for a real id; on restore the missing key reads back as 0 and
        // becomes null again in loadData.
        if(videoId != null){
            outState.putInt(EXTRA_VIDEO_ID, videoId);
        }
        super.onSaveInstanceState(outState);
    }
    //endregion

    //region Activity Results
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    //endregion

    //region Finish
    public static void finishActivity(){
        // Checks isDestroyed so a screen already torn down is not finished again, then drops the
        // reference.
        if(instance != null && !instance.isDestroyed()){
            instance.finish();
            instance = null;
        }
    }

    @Override
    public void finish() {
        // getParent() is non-null only when this activity is embedded in a parent activity, which
        // is then finished along with it.
        if(getParent() != null) {
            getParent().finish();
        }
        super.finish();
    }
    //endregion
}
