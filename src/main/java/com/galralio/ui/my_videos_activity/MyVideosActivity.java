/*
 * Shows the user's videos, read from local Realm storage, with a no-internet banner, an
 * empty-state layout and a button that starts the video upload flow. onResume first draws whatever
 * is stored locally, then asks the presenter to fetch from the server, and a successful fetch
 * calls refreshView again. Every refresh builds a new auto-updating adapter whose callbacks open a
 * video's YouTube link, confirm and then request a delete, or start an upload through the
 * presenter. A connectivity listener keeps the banner current, but only between onStart and
 * onStop.
 */
package com.galralio.ui.my_videos_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.my_videos_activity.adapter.MyVideosAdapter;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;
import com.galralio.ui.video_upload_1_start_activity.VideoUploadStartActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.RealmResults;

public class MyVideosActivity extends BaseActivity<MyVideosPresenter> implements MyVideosMVP.View {
    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.swrlMyVideos)
    SwipeRefreshLayout swrlMyVideos;
    @BindView(R.id.rvMyVideos)
    RecyclerView rvMyVideos;
    @BindView(R.id.clEmptyList)
    ConstraintLayout clEmptyList;
    @BindView(R.id.btnVideoUpload)
    Button btnVideoUpload;

    @BindInt(R.integer.default_post_delay)
    int defaultPostDelay;

    /**
     * The toolbar back arrow behaves exactly like the system back action.
     */
    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnVideoUpload)
    void btnVideoUploadOnClick() {
        loadVideoUploadActivity();
    }

    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected MyVideosPresenter createPresenter() {
        return new MyVideosPresenter(this);
    }

    /**
     * Can be called from any thread, because the presenter's network callback calls it; the view
     * work is posted to the UI thread, and nothing happens once the activity is destroyed.
     */
    public void refreshView() {
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops any refresh spinner and turns pull-to-refresh off, so the list is only
                // reloaded through onResume.
                swrlMyVideos.setRefreshing(false);
                swrlMyVideos.setEnabled(false);
                // The banner shows connectivity at the moment of the refresh; later changes come
                // through connectivityChangedListener.
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                RealmResults<Video> results = Video.getMyVideos();
                // With no stored videos, the empty-state layout replaces the whole swipe
                // container, list included.
                if (results.size() == 0) {
                    clEmptyList.setVisibility(View.VISIBLE);
                    swrlMyVideos.setVisibility(View.GONE);
                } else {
                    clEmptyList.setVisibility(View.GONE);
                    swrlMyVideos.setVisibility(View.VISIBLE);
                }

                // A new adapter is made on every refresh, and both update flags are true, so the
                // list also follows Realm changes made between refreshes, such as records removed
                // after an upload.
                MyVideosAdapter rvMyVideosAdapter = new MyVideosAdapter(results, true, true, new MyVideosAdapter.OnCLickListener() {
                    @Override
                    public void onClick(Video video) {
                        // Videos without a YouTube URL ignore taps; the others open through
                        // ACTION_VIEW in whatever app handles the link.
                        if (video.getYoutubeUrl() != null) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getYoutubeUrl()));
                            startActivity(browserIntent);
                        }
                    }

                    @Override
                    public void delete(Video video) {
                        // Deleting needs confirmation: only "Yes" calls the presenter, while "No",
                        // back or a tap outside just closes the dialog.
                        V3AlertDialog v3AlertDialog = new V3AlertDialog(MyVideosActivity.this);
                        v3AlertDialog.setTitle2("Warning").setQuestion("Are you sure to delete this video?")
                                .setMessage("This action can’t be undone!");
                        v3AlertDialog.setPositiveButton("Yes", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteVideo(video);
                            }
                        });
                        v3AlertDialog.setNegativeButton("No", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        v3AlertDialog.setCancelable(true);
                        v3AlertDialog.show();
                    }

                    @Override
                    public void upload(Video video) {
                        // Uploading starts at once, with no confirmation.
                        presenter.uploadVideo(video);
                    }
                });
                rvMyVideos.setHasFixedSize(true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                rvMyVideos.setLayoutManager(mLayoutManager);
                rvMyVideos.setAdapter(rvMyVideosAdapter);
            }
        });
    }

    public void loadSectorActivity(Sector sector) {
        // Opens the sector's first route group; a sector with none opens nothing.
        RouteGroup routeGroup = sector.getRouteGroups().isEmpty() ? null : sector.getRouteGroups().get(0);
        loadRouteGroupsActivity(routeGroup);
    }

    public void loadRouteGroupsActivity(final RouteGroup routeGroup) {
        // Navigation requests that arrive while the activity isn't started are dropped.
        if (!isStarted()) {
            return;
        }
        if (routeGroup == null) {
            return;
        }
        Intent activityIntent = new Intent(getActivity(), RouteGroupsActivity.class);
        // Only the id is passed, under the key "routeGroupId"; the receiving activity has to look
        // the group up itself.
        activityIntent.putExtra("routeGroupId", routeGroup.getId());
        startActivity(activityIntent);
    }

    public void loadVideoUploadActivity() {
        if (!isStarted()) {
            return;
        }
        Intent activityIntent = new Intent(getActivity(), VideoUploadStartActivity.class);
        startActivity(activityIntent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_my_videos);

        // Binding has to follow setContentView, because the generated binder looks views up in the
        // window's decor view.
        ButterKnife.bind(this);
        // Lays the content out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A first launch takes its input from the intent extras; a recreated activity uses the
        // state it saved.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
    }

    private void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Registered here and removed in onStop, so banner updates arrive only while the activity
        // is visible.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    // Interface/event called when network is unavailable or not again
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        // The listener's calling thread isn't fixed, so the visibility change is posted to the UI
        // thread.
        public void internetAvailable(final boolean internetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (internetAvailable) {
                        rlNoInternet.setVisibility(View.GONE);
                    } else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Local data is drawn first so the screen isn't blank while the server request is in
        // flight.
        refreshView();
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The listener is removed before super.onStop so the static ConnectionManager stops
        // holding this activity.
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
