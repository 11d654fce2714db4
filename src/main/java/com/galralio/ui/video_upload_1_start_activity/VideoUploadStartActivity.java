/*
 * Starts a video upload: the user records a new video or picks an existing one. The file is
 * checked against a size limit and saved as a queued Video record. The flow then moves on to
 * either crag selection or the finish step. Optional crag, sector, route-group and route ids
 * arrive as intent extras or saved state, and a complete set is copied onto the new video. Both
 * buttons pass through the permissions dispatcher before a MediaIntentHelper launches its intent,
 * and results return through onActivityResult to the helpers' callbacks. A no-internet banner
 * follows ConnectionManager between onStart and onStop, and a static instance lets other screens
 * close this one.
 */
package com.galralio.ui.video_upload_1_start_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.tools.MediaIntentHelper;
import com.galralio.ui.video_upload_2_select_crag_activity.VieoUploadSelectCragActivity;
import com.galralio.ui.video_upload_5_finish_activity.VideoUploadFinishActivity;
import com.galralio.view.V3AlertDialog;

import java.io.File;
import java.util.Date;

public class VideoUploadStartActivity extends BaseActivity<VideoUploadStartPresenter> implements VideoUploadStartMVP.View {
    /**
     * Request codes given to the two MediaIntentHelper instances below; they differ from each
     * other and from the dispatcher's permission request codes 41 and 42.
     */
    private static int VIDEO_CAPTURE_REQUEST_CODE = 4236;
    private static int VIDEO_PICK_REQUEST_CODE = 4238;
    
    /**
     * Intent extra keys for the optional location ids; loadData and onSaveInstanceState use the
     * same string values as literals, so a changed key must change there too.
     */
    public static final String EXTRA_CRAG_ID = "cragId";
    public static final String EXTRA_SECTOR_ID = "sectorId";
    public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";
    public static final String EXTRA_ROUTE_ID = "routeId";

    /**
     * Static handle so other steps can close this screen through finishActivity(). It is set at
     * the end of onCreate and cleared in onDestroy.
     */
    private static VideoUploadStartActivity instance = null;
    /**
     * Finishes the current start screen if one exists and is not destroyed, then clears the
     * handle; with no screen open the call does nothing.
     */
    public static void finishActivity() {
        if(instance == null) return;
        if(instance.isDestroyed()) return;
        instance.finish();
        instance = null;
    }

    @BindView(R.id.ivBack) ImageView ivBack;
    @OnClick(R.id.ivBack) void ivBackOnClick() { onBackPressed(); }
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
    @BindView(R.id.tvIntroductionReadMore) TextView tvIntroductionReadMore;
    @OnClick(R.id.tvIntroductionReadMore) void tvIntroductionReadMoreOnClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.climbing-guide.example/video"));
        startActivity(intent);
    }
    @BindView(R.id.btnRecordVideo) Button btnRecordVideo;
    @BindView(R.id.btnUploadVideo) Button btnUploadVideo;
    @BindView(R.id.rlNoInternet) RelativeLayout rlNoInternet;

    @BindInt(R.integer.default_post_delay) int defaultPostDelay;

    /**
     * Each id is null when absent, and the matching entity is looked up from DatabaseHelper2 only
     * for an id that is present.
     */
    private Crag crag;
    private Integer cragId;
    private Sector sector;
    private Integer sectorId;
    private RouteGroup routeGroup;
    private Integer routeGroupId;
    private Route route;
    private Integer routeId;

    /**
     * The video created by the latest successful capture or pick; it is null until then, and both
     * load methods return early while it is null.
     */
    private Video video;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Builds and saves a QUEUED Video for the file, owned by the logged-in user's id and nickname,
     * with the current time as both created and updated stamps. Location ids are copied only when
     * all four are present; if any one is missing, none are set. Example: opened with cragId 5 and
     * sectorId 7 only, the video gets no location ids and the callback routes it to crag
     * selection.
     */
    private void createVideo(File videoFile) {
        User loggedInUser = DatabaseHelper2.getLoggedInUser();
        video = Video.createNew();
        video.setOriginalFilename(videoFile.getName());
        video.setPath(videoFile.getAbsolutePath());
        video.setUserId(loggedInUser.getId());
        video.setUserName(loggedInUser.getNickname());
        video.setCreatedAt(new Date());
        video.setUpdatedAt(new Date());
        video.setState(Video.State.QUEUED);
        if(cragId != null && sectorId != null && routeGroupId != null && routeId != null) {
            video.setCragId(cragId);
            video.setSectorId(sectorId);
            video.setRouteGroupId(routeGroupId);
            video.setRouteId(routeId);
        }
        video.save();
    }

    /**
     * Called by the permissions dispatcher once access is held, either right away or after the
     * system prompt; it is package-private so the dispatcher can reach it.
     */
    void startVideoCapture() {
        videoCaptureHelper.startIntent();
    }
    void startVideoPicker() {
        videoPickerHelper.startIntent();
    }

    /**
     * Created as a field initializer, so the helper exists before onCreate runs. On success the
     * file is size-checked, saved as a Video, and routed to the finish step when crag, sector and
     * route ids are set, and to crag selection otherwise. An unsuccessful result is ignored.
     */
    private MediaIntentHelper videoCaptureHelper = new MediaIntentHelper(this, VIDEO_CAPTURE_REQUEST_CODE, MediaIntentHelper.RequestType.VIDEO_CAPTURE, new MediaIntentHelper.Callback() {
        @Override
        public void successful(File videoFile) {
            if(checkVideoForUpload(videoFile)) {
                createVideo(videoFile);
                if (video != null && video.getCragId() != null && video.getSectorId() != null && video.getRouteId() != null) {
                    loadVideoUploadFinishActivity();
                } else {
                    loadVieoUploadSelectCragActivity();
                }
            }
        }
        @Override
        public void unsuccessful() { }
    });

    /**
     * Same success flow as the capture helper, for a video chosen from existing media.
     */
    private MediaIntentHelper videoPickerHelper = new MediaIntentHelper(this, VIDEO_PICK_REQUEST_CODE, MediaIntentHelper.RequestType.VIDEO_PICK, new MediaIntentHelper.Callback() {
        @Override
        public void successful(File videoFile) {
            if(checkVideoForUpload(videoFile)) {
                createVideo(videoFile);
                if (video != null && video.getCragId() != null && video.getSectorId() != null && video.getRouteId() != null) {
                    loadVideoUploadFinishActivity();
                } else {
                    loadVieoUploadSelectCragActivity();
                }
            }
        }
        @Override
        public void unsuccessful() { }
    });

    /**
     * Clicks enter only through the dispatcher, which starts the action directly when permissions
     * are held and requests them first otherwise.
     */
    @OnClick(R.id.btnRecordVideo) void btnRecordVideoOnClick() { VideoUploadStartActivityPermissionsDispatcher.startVideoCaptureWithPermissionCheck(this); }

    @OnClick(R.id.btnUploadVideo) void btnUploadVideoOnClick() { VideoUploadStartActivityPermissionsDispatcher.startVideoPickerWithPermissionCheck(this);}

    @Override
    protected VideoUploadStartPresenter createPresenter() {
        return new VideoUploadStartPresenter(this);
    }

    /**
     * Sets the no-internet banner from the current connection state and posts the change to the UI
     * thread. It is skipped once the activity is destroyed.
     */
    public void refreshView() {
        if(isDestroyed()) return;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reads the four optional ids from a Bundle, which is either the launching intent's extras or
     * saved state. A missing key reads as 0, and 0 becomes null, so an id of 0 counts as absent; a
     * null bundle leaves every id null. Example: a bundle holding only routeId 12 yields routeId
     * 12 and loads that route, while the other three ids stay null.
     */
    private void loadData(Bundle extras) {
        if(extras == null) return;

        cragId = extras.getInt("cragId", 0);
        if(cragId == 0) cragId = null;
        if(cragId != null) {
            crag = DatabaseHelper2.getCrag(cragId);
        }

        sectorId = extras.getInt("sectorId", 0);
        if(sectorId == 0) sectorId = null;
        if(sectorId != null) {
            sector = DatabaseHelper2.getSector(sectorId);
        }

        routeGroupId = extras.getInt("routeGroupId", 0);
        if(routeGroupId == 0) routeGroupId = null;
        if(routeGroupId != null) {
            routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
        }


        routeId = extras.getInt("routeId", 0);
        if(routeId == 0) routeId = null;
        if(routeId != null) {
            route = DatabaseHelper2.getRoute(routeId);
        }
    }

    /**
     * Writes only the non-null ids, under the keys loadData reads, so restoring rebuilds the same
     * pattern of present and absent ids.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(cragId != null) {
            outState.putInt("cragId", cragId);
        }
        if(sectorId != null) {
            outState.putInt("sectorId", sectorId);
        }
        if(routeGroupId != null) {
            outState.putInt("routeGroupId", routeGroupId);
        }
        if(routeId != null) {
            outState.putInt("routeId", routeId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE marks the window content as secure, so the system keeps it out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_video_upload_1_start);

        // Binding must follow setContentView because the binding searches the decor view; a
        // missing required view throws here.
        ButterKnife.bind(this);

        // Lets the layout extend behind the status bar while keeping it stable when the system
        // bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Saved state takes precedence over the launching intent, so a recreated activity keeps
        // the ids it already had.
        if(savedInstanceState == null)
            loadData(getIntent().getExtras());
        else
            loadData(savedInstanceState);

        refreshView();
        // The static handle is set only after the views are bound and the banner state is set.
        instance = this;
    }

    /**
     * Mirrors refreshView for pushed changes, using the reported flag instead of querying
     * ConnectionManager; the change is posted to the UI thread because views can only be touched
     * there.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            VideoUploadStartActivity.this.runOnUiThread(new Runnable() {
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

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the banner follows connection changes only
        // while the activity is started; its first state comes from refreshView in onCreate.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's update() has an empty body, so this call does nothing.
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
        // Clears the static handle only if it still points here, so destroying an older instance
        // keeps a newer instance's handle.
        if(instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both helpers, which were built with the different request codes
        // 4236 and 4238.
        videoCaptureHelper.onActivityResult(requestCode, resultCode, data);
        videoPickerHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rejects a null file, a path that is not a regular file, or a file over 536870912 bytes; a
     * file of exactly 536870912 bytes passes because the test is strictly greater. On rejection it
     * shows a dialog whose No button finishes this screen, logs an analytics event with an empty
     * bundle, and returns false, so the caller neither saves nor routes.
     */
    private boolean checkVideoForUpload(File videoFile) {
        // Videos larger than 512 MB are rejected
        if(videoFile == null || !videoFile.isFile() || videoFile.length() > 536870912) {
            V3AlertDialog dialog = new V3AlertDialog(this);
            dialog.setTitle2(R.string.video_upload_not_fit_title).setQuestion(R.string.video_upload_not_fit_question).setMessage(R.string.video_upload_not_fit_message);
            dialog.setPositiveButton(R.string.alertdialog_yes, new View.OnClickListener() {
                @Override
                public void onClick(View v) { }
            });
            dialog.setNegativeButton(R.string.alertdialog_no, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            dialog.setCancelable(true);
            dialog.show();
            
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.VIDEO_DOES_NOT_FIT_OUR_REQUIREMENTS, bundle);
            
            return false;
        } else {
            return true;
        }
    }

    /**
     * Passes the saved video's id to crag selection under the videoId extra; it does nothing if
     * the activity is destroyed or no video exists yet.
     */
    public void loadVieoUploadSelectCragActivity() {
        if(isDestroyed()) return;
        if(video == null) return;
        Intent intent = new Intent(getActivity(), VieoUploadSelectCragActivity.class);
        intent.putExtra("videoId", video.getId());
        startActivity(intent);
    }

    /**
     * Has the same guards and videoId extra as crag selection, but is used when the video already
     * carries crag, sector and route ids.
     */
    public void loadVideoUploadFinishActivity() {
        if(isDestroyed()) return;
        if(video == null) return;
        Intent intent = new Intent(getActivity(), VideoUploadFinishActivity.class);
        intent.putExtra("videoId", video.getId());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can start capture or picking once access is
        // granted.
        VideoUploadStartActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
