/*
 * Shows the last step of a video upload flow: it loads a Video by id, displays its name, a
 * crag/sector/route title and a thumbnail, and on confirm either hands the video to the presenter
 * for upload or goes straight to the ready screen. The id comes from the launching intent on first
 * create and from saved state after that, so onSaveInstanceState and loadData must agree on the
 * EXTRA_VIDEO_ID key and on 0 meaning no id. A static instance reference lets other screens close
 * this one. A connectivity listener, registered between onStart and onStop, shows or hides the
 * no-internet banner.
 */
package com.galralio.ui.video_upload_5_finish_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.model2.Route;
import com.galralio.model2.Sector;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.video_upload_1_start_activity.VideoUploadStartActivity;
import com.galralio.ui.video_upload_2_select_crag_activity.VieoUploadSelectCragActivity;
import com.galralio.ui.video_upload_3_select_sector_activity.VieoUploadSelectSectorActivity;
import com.galralio.ui.video_upload_4_celect_route_activity.VieoUploadSelectRouteActivity;
import com.galralio.ui.video_upload_6_ready_activity.VideoUploadReadyActivity;

import java.io.File;

public class VideoUploadFinishActivity extends BaseActivity<VideoUploadFinishPresenter> implements VideoUploadFinishMVP.View {

    public static final String EXTRA_VIDEO_ID = "videoId";

    /**
     * Set at the end of onCreate and cleared in onDestroy only while it still points at that same
     * object, so destroying an older screen does not clear a newer one.
     */
    private static VideoUploadFinishActivity instance = null;

    @BindInt(R.integer.default_post_delay) int defaultPostDelay;

    @BindView(R.id.rlNoInternet) RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvCragSectorRoute) TextView tvCragSectorRoute;
    @BindView(R.id.tvVideoName) TextView tvVideoName;
    @BindView(R.id.ivVideoThumb) ImageView ivVideoThumb;
    @BindView(R.id.swUploadWifi) Switch swUploadWifi;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Integer videoId;
    private Video video;

    /**
     * Lets other screens close the live instance; does nothing when no instance is set or it is
     * already destroyed.
     */
    public static void finishActivity() {
        if (instance != null) {
            if (!instance.isDestroyed()) {
                instance.finish();
            }
        }
    }

    @OnClick(R.id.ivBack) void ivBackOnClick() {
        onBackPressed();
    }
    /**
     * Closes the four earlier flow screens first, so none of them stay on the back stack after
     * confirming.
     */
    @OnClick(R.id.btnConfirm) void btnConfirmOnClick() {

        VideoUploadStartActivity.finishActivity();
        VieoUploadSelectCragActivity.finishActivity();
        VieoUploadSelectSectorActivity.finishActivity();
        VieoUploadSelectRouteActivity.finishActivity();

        // && binds tighter than ||, so this uploads when the Wi-Fi-only switch is off, or when it
        // is on and Wi-Fi is connected; with the switch on and no Wi-Fi, the upload is skipped and
        // the ready screen opens.
        if (swUploadWifi.isChecked() && ConnectionManager.isWiFiConnected() || !swUploadWifi.isChecked()) {
            presenter.uploadVideo(video);
        } else {
            finish();
            loadVideoUploadReadyActivity();
        }
    }

    @Override
    protected VideoUploadFinishPresenter createPresenter() {
        return new VideoUploadFinishPresenter(this);
    }

    /**
     * May be called from any thread, because the work is posted to the UI thread; it is skipped
     * once the activity is destroyed.
     */
    public void refreshView() {
        if (!isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sets the banner once from the current network state; while the screen is
                    // started, the connectivity listener applies later changes.
                    if (ConnectionManager.isNetworkConnected()) {
                        rlNoInternet.setVisibility(View.GONE);
                    } else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }

                    // video stays null when no id was supplied or saved, and the text and image
                    // views then keep their layout defaults.
                    if (video != null) {
                        File file = new File(video.getPath());
                        tvVideoName.setText(video.getName());

                        Crag crag = video.getCrag();
                        Sector sector = video.getSector();
                        Route route = video.getRoute();
                        // Builds the title and stores it on the video; for example crag "A",
                        // sector "B" and route "C" give "A / B / C". All three must be set on the
                        // video.
                        video.setTitle(crag.getName() + " / " + sector.getName() + " / " + route.getName());
                        tvCragSectorRoute.setText(video.getTitle());
                        // Decodes a frame from the file at the video's path, on the UI thread.
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                        ivVideoThumb.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    /**
     * Returns without navigating unless the activity is started; otherwise it closes this screen
     * and opens the ready screen, passing the same video id.
     */
    public void loadVideoUploadReadyActivity() {
        if (!isStarted()) {
            return;
        }
        finish();
        Intent intent = new Intent(this.getActivity(), VideoUploadReadyActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        startActivity(intent);
    }

    /**
     * Kept in a field so that the same listener object is passed to both add and remove.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            VideoUploadFinishActivity.this.runOnUiThread(new Runnable() {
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

    /**
     * Takes either the intent extras or the saved bundle; a null bundle leaves videoId and video
     * null. A stored 0 counts as no id: a missing key makes getInt return 0, videoId becomes null
     * and no Video lookup is done.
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
    protected void onSaveInstanceState(Bundle outState) {
        // Writes no key when there is no id; loadData reads that back as 0 and then as null.
        if (videoId != null) {
            outState.putInt(EXTRA_VIDEO_ID, videoId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_upload_5_finish);
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // A fresh launch reads the intent extras; a recreation reads the state saved by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        refreshView();

        // instance is assigned only after the views are bound and filled.
        instance = this;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Matched by the removal in onStop, so banner updates arrive only while the screen is
        // started.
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

    @Override
    public void finish() {
        // When this activity runs inside a parent activity, the parent is closed too, so every
        // finish() call here also ends the enclosing activity.
        if (this.getParent() != null) this.getParent().finish();

        super.finish();
    }

}
