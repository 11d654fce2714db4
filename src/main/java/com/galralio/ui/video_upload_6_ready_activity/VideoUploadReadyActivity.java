/*
 * Shows the last screen of the video upload flow: a secured, edge-to-edge window with a back
 * arrow, a Done button and a no-internet banner. onCreate sets the banner once from
 * ConnectionManager.isNetworkConnected. After that, a listener registered in onStart and removed
 * in onStop keeps the banner current. A static reference to the live instance lets other code
 * close the screen through finishActivity, and finish also closes any parent activity. The video
 * ID comes from the launch intent or from saved state, and it is written back when state is saved.
 */
package com.galralio.ui.video_upload_6_ready_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;

public class VideoUploadReadyActivity extends BaseActivity<VideoUploadReadyPresenter> implements VideoUploadReadyMVP.View {

    /**
     * The same key is used for the launch intent extra and for the saved-state bundle, so loadData
     * reads either source the same way.
     */
    public static final String EXTRA_VIDEO_ID = "videoId";

    /**
     * Holds the most recently created instance. It is set at the end of onCreate and cleared in
     * onDestroy only if it still points at that same object.
     */
    private static VideoUploadReadyActivity instance;

    /**
     * Null means no video. An ID of 0 is also treated as absent; see loadData.
     */
    private Integer videoId;
    private Video video;

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindInt(R.integer.default_post_delay) int defaultPostDelay;

    /**
     * Does nothing when no instance exists or the stored one is already destroyed.
     */
    public static void finishActivity() {
        if (instance != null && !instance.isDestroyed())
            instance.finish();
    }

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnDone)
    void btnDoneOnClick() {
        this.finish();
    }

    @Override
    protected VideoUploadReadyPresenter createPresenter() {
        return new VideoUploadReadyPresenter(this);
    }

    /**
     * Returns at once after destruction. Otherwise it posts the banner update to the UI thread, so
     * a caller on any thread can use it.
     */
    public void refreshView() {
        if (isDestroyed())
            return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Internet warning.
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Accepts either the intent extras or a restored bundle, and a null bundle leaves videoId and
     * video unset. A missing key reads as the default 0, which becomes null. For example, a bundle
     * without videoId gives videoId == null, and Video.get is not called.
     */
    private void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            videoId = savedInstanceState.getInt(EXTRA_VIDEO_ID, 0);
            if (videoId == 0)
                videoId = null;

            if (videoId != null)
                video = Video.get(videoId);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Only a non-null ID is stored. On restore the absent key reads back as 0, and loadData
        // turns that into null.
        if (videoId != null)
            outState.putInt(EXTRA_VIDEO_ID, videoId);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_video_upload_6_ready);
        // Binding must come after setContentView, because it looks up rlNoInternet, ivBack and
        // btnDone in the inflated layout.
        ButterKnife.bind(this);

        // Lets content draw under the system bars while the layout stays stable as those bars show
        // or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A fresh start reads the launch intent, and a recreation reads the state written by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
        // Sets the banner from the current connection state, because the listener only reports
        // changes once it is added in onStart.
        refreshView();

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
        // Removed before super.onStop, pairing with the add in onStart, so the listener stays
        // registered only while the activity is started.
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onDestroy() {
        // The check keeps the destruction of an older instance from clearing a newer one that its
        // own onCreate already stored.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // When this activity is embedded in a parent, finishing it closes the parent too.
        if (getParent() != null)
            getParent().finish();
        super.finish();
    }

    /**
     * ConnectionManager calls this on availability changes. The banner change is posted with
     * runOnUiThread because views must be changed on the UI thread.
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

}
