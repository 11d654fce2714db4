/*
 * Shows the crags for the video being uploaded and records the chosen crag on that video before
 * moving on to the sector step. onCreate reads a video id from the launch extras or from saved
 * state and loads the video. refreshView then fills the list from the local database. A tap on a
 * crag writes its id into the video and swaps the Select button for Next, and Next opens the
 * sector screen with the same id. A static reference to the live instance lets other code close
 * this screen through finishActivity, and a connectivity listener active between onStart and
 * onStop toggles the no-internet banner.
 */
package com.galralio.ui.video_upload_2_select_crag_activity;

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
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.video_upload_2_select_crag_activity.adapter.SelectCragAdapter;
import com.galralio.ui.video_upload_3_select_sector_activity.VieoUploadSelectSectorActivity;

import io.realm.RealmResults;

public class VieoUploadSelectCragActivity extends com.dalbedex.mvp.BaseActivity<VieoUploadSelectCragPresenter> implements VieoUploadSelectCragMVP.View {

    /**
     * Key used for the incoming extra and for the saved-state entry, and passed on to the sector
     * screen under the same name.
     */
    public static final String EXTRA_VIDEO_ID = "videoId";

    /**
     * Set at the end of onCreate and cleared in onDestroy only when it still points at this
     * object, so an older instance being destroyed does not clear a newer one.
     */
    private static VieoUploadSelectCragActivity instance;
    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.swrlCrags)
    SwipeRefreshLayout swrlCrags;
    @BindView(R.id.rvCrags)
    RecyclerView rvCrags;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnSelect)
    Button btnSelect;

    @BindInt(R.integer.default_post_delay)
    int defaultPostDelay;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Null means no video was supplied; a stored value of 0 is also read back as null.
     */
    private Integer videoId;
    /**
     * Loaded from videoId in loadData; while it is null the crag list is never filled.
     */
    private Video video;

    /**
     * Closes the screen from outside and does nothing when no instance is set or it is already
     * destroyed. Clearing instance here makes a second call a no-op.
     */
    public static void finishActivity() {
        if (instance != null && !instance.isDestroyed()) {
            instance.finish();
            instance = null;
        }
    }

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnNext)
    void btnNextOnClick() {
        loadVieoUploadSelectSectorActivity();
    }

    @Override
    protected VieoUploadSelectCragPresenter createPresenter() {
        return new VieoUploadSelectCragPresenter(this);
    }

    /**
     * Returns at once after destruction so the posted runnable never touches views of a dead
     * activity. Pull-to-refresh is switched off on every call because the list comes straight from
     * the database.
     */
    public void refreshView() {
        if (isDestroyed()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swrlCrags.setRefreshing(false);
                swrlCrags.setEnabled(false);

                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                // Without a video there is nothing to record a choice on, so the list is left
                // empty.
                if (video != null) {
                    RealmResults<Crag> items = DatabaseHelper2.getCrags();
                    // The two true flags ask the Realm adapter to follow changes to the results,
                    // including edits to existing rows, so the list redraws itself.
                    SelectCragAdapter adapter = new SelectCragAdapter(items, true, true, new SelectCragAdapter.OnCLickListener() {
                        @Override
                        public void onClick(Crag crag) {
                            // Picking a crag resets the sector, route group and route ids, since
                            // they belonged to the previous crag. The next screens then start from
                            // a blank choice.
                            video.setCragId(crag.getId());
                            video.setSectorId(null);
                            video.setRouteGroupId(null);
                            video.setRouteId(null);

                            // Next only appears once a crag has been picked.
                            btnNext.setVisibility(View.VISIBLE);
                            btnSelect.setVisibility(View.GONE);
                        }
                    });
                    rvCrags.setHasFixedSize(true);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    rvCrags.setLayoutManager(manager);
                    rvCrags.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Skipped when the activity is not started, so a click that lands after onStop does not launch
     * the next screen. Only the id is passed, so the sector screen loads the video itself.
     */
    public void loadVieoUploadSelectSectorActivity() {
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getActivity(), VieoUploadSelectSectorActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        startActivity(intent);
    }

    /**
     * Reads the id from whichever bundle onCreate hands in. Example: a bundle without the key
     * makes getInt return 0, which becomes null, so video stays null. A null bundle, as when the
     * launch intent has no extras, leaves both fields untouched.
     */
    private void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            videoId = savedInstanceState.getInt(EXTRA_VIDEO_ID, 0);
            if (videoId == 0) {
                videoId = null;
            }

            if (videoId != null) {
                video = Video.get(videoId);
            }

        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Written only when set, which matches the rule in loadData that an absent or zero id
        // means no video.
        if (videoId != null) {
            outState.putInt(EXTRA_VIDEO_ID, videoId);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Prevent screen capturing and recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_video_upload_2_select_crag);

        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A fresh start reads the launch intent, and a recreated one reads its saved state.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        // Must run after ButterKnife.bind and loadData, because it needs both the bound views and
        // the loaded video.
        refreshView();

        instance = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the banner listener only runs while the screen is
        // visible.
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
     * Also finishes a hosting parent activity, if there is one, so the two close together.
     */
    @Override
    public void finish() {
        if (getParent() != null) {
            getParent().finish();
        }
        super.finish();
    }

    /**
     * The banner is changed through runOnUiThread, so the callback may arrive on any thread.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isConnected) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isConnected) {
                        rlNoInternet.setVisibility(View.GONE);
                    } else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };
}
