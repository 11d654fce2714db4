/*
 * Home screen showing the app logo and links, the five newest videos that have a YouTube URL, and
 * a growing list of the newest route comments. ButterKnife binds the views in onCreateView, which
 * then calls refreshView to wire the scroll fading, the list contents and swipe-to-refresh before
 * asking the presenter to update. Taps on list items open route or route-group screens only while
 * the fragment is started. The location button stays visible until fine-location permission is
 * granted, and the request goes through PermissionsDispatcher.
 */
package com.galralio.ui.home_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.data.GalraLioDataManager;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Video;
import com.galralio.ui.home_fragment.adapter.LatestRouteCommentListAdapter;
import com.galralio.ui.home_fragment.adapter.LatestVideoListAdapter;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;
import com.galralio.ui.video_upload_1_start_activity.VideoUploadStartActivity;

import io.realm.OrderedRealmCollection;
import io.realm.Sort;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeMVP.View {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvGalraLio)
    TextView tvGalraLio;

    @BindView(R.id.fabVideoUpload)
    ImageView fabVideoUpload;

    @BindView(R.id.tvVisitChannel)
    TextView tvVisitChannel;

    @BindView(R.id.tvLatestVideosTitle)
    TextView tvLatestVideosTitle;

    @BindView(R.id.rvLatestVideos)
    RecyclerView rvLatestVideos;

    /**
     * Newest videos with a YouTube URL, queried again whenever initLatestVideosList runs.
     */
    OrderedRealmCollection<Video> latestVideos;

    LatestVideoListAdapter latestVideoListAdapter;

    @BindView(R.id.tvLatestRouteCommentsTitle)
    TextView tvLatestRouteCommentsTitle;

    @BindView(R.id.rvLatestRouteComments)
    RecyclerView rvLatestRouteComments;

    @BindView(R.id.tvLatestRouteCommentsLoadMore)
    TextView tvLatestRouteCommentsLoadMore;

    /**
     * Newest route comments, capped at limitLatestRouteCommentList and queried again on each
     * load-more tap.
     */
    OrderedRealmCollection<RouteComment> latestRouteComments;

    LatestRouteCommentListAdapter latestRouteCommentListAdapter;

    /**
     * Number of comments shown; it starts at 5 and grows by 5 per load-more tap, giving 5, 10, 15
     * and so on.
     */
    private long limitLatestRouteCommentList = 5;

    /**
     * Both the logo image and the app name open the project website in an external viewer.
     */
    @OnClick({R.id.ivLogo, R.id.tvGalraLio})
    void ivLogoOnClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.climbing-app.example"));
        startActivity(intent);
    }

    @OnClick(R.id.tvLatestRouteCommentsLoadMore)
    void tvLatestRouteCommentsLoadMoreOnClick() {
        // Raises the cap, then reruns the query and builds a new adapter, for example going from 5
        // rows to 10.
        limitLatestRouteCommentList += 5;

        initLatestRouteCommentsList();
    }

    @OnClick(R.id.fabVideoUpload)
    void fabVideoUploadOnClick() {
        loadVideoUploadActivity();
    }

    @BindView(R.id.btnActivateNavigation)
    Button btnActivateNavigation;

    @OnClick(R.id.btnActivateNavigation)
    void btnActivateNavigationOnClick() {
        // Runs requestLocation directly if the permission is already held; otherwise it asks the
        // user first and finishes in onRequestPermissionsResult.
        HomeFragmentPermissionsDispatcher.requestLocationWithPermissionCheck(this);
    }

    @OnClick(R.id.tvVisitChannel)
    void tvVisitChannelOnClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/CHANNEL_ID/"));
        startActivity(intent);
    }

    @BindView(R.id.swrlContent)
    SwipeRefreshLayout swrlContent;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    @BindView(R.id.tvTopTitleTop)
    TextView tvTopTitleTop;

    @BindView(R.id.tvTopTitleBottom)
    TextView tvTopTitleBottom;

    @BindView(R.id.ivTopImage)
    ImageView ivTopImage;

    private Unbinder unbinder;

    private FirebaseAnalytics mFirebaseAnalytics;

    public HomeFragment() {
    }

    /**
     * Null-checked so a call made while the swipe layout field is unset does nothing.
     */
    public void showRefreshing(boolean refreshing) {
        if (swrlContent != null) {
            swrlContent.setRefreshing(refreshing);
        }
    }

    /**
     * Reached through the permissions dispatcher; hides the activation button once fine location
     * is granted and shows it otherwise.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void requestLocation() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            btnActivateNavigation.setVisibility(View.VISIBLE);
        } else {
            btnActivateNavigation.setVisibility(View.GONE);
        }
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * Does nothing while the fragment is not attached, because the permission check needs a
     * context and the scroll code needs resources.
     */
    public void refreshView() {
        if (isAdded()) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                btnActivateNavigation.setVisibility(View.VISIBLE);
            } else {
                btnActivateNavigation.setVisibility(View.GONE);
            }

            // Scroll position drives two fades: the logo and app name fade out first, then the top
            // image and titles.
            nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fade bounds are given in dp and turned into pixels with the screen density.
                    float scale = getResources().getDisplayMetrics().density;

                    float logoAnimationStart = scale * 64;
                    float logoAnimationStop = scale * 130;
                    float logoAnimationHeight = logoAnimationStop - logoAnimationStart;

                    // Linear fade between the start and stop offsets, clamped to 0..1. At density
                    // 2 the start is 128 px and the span 132 px, so scrollY 194 gives 1 - 66/132 =
                    // 0.5.
                    float logoAlpha  = 1.0f - (scrollY - logoAnimationStart) / logoAnimationHeight;

                    if (logoAlpha >= 1.0f) {
                        logoAlpha = 1.0f;
                    } else if (logoAlpha <= 0.0f) {
                        logoAlpha = 0.0f;
                    }

                    ivLogo.setAlpha(logoAlpha);
                    tvGalraLio.setAlpha(logoAlpha);

                    float topTitleAnimationStart = scale * 130;
                    float topTitleAnimationStop = scale * 260;
                    float topTitleAnimationHeight = topTitleAnimationStop - topTitleAnimationStart;

                    // The same fade one band lower, from 130 dp to 260 dp; at density 2, scrollY
                    // 390 gives 1 - 130/260 = 0.5, and 520 or more gives 0.
                    float topTitleAlpha = 1.0f - (scrollY - topTitleAnimationStart) / topTitleAnimationHeight;

                    if (topTitleAlpha >= 1.0f) {
                        topTitleAlpha = 1.0f;
                    } else if (topTitleAlpha <= 0.0f) {
                        topTitleAlpha = 0.0f;
                    }

                    ivTopImage.setAlpha(topTitleAlpha);
                    tvTopTitleTop.setAlpha(topTitleAlpha);
                    tvTopTitleBottom.setAlpha(topTitleAlpha);
                }
            });

            // Posted to the view's queue to run later on the UI thread; it sets the height to a
            // 260:360 share of the layout width with integer division, so width 720 gives height
            // 520.
            ivTopImage.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = ivTopImage.getLayoutParams();

                    params.height = (params.width * 260) / 360;
                    ivTopImage.setLayoutParams(params);
                }
            });

            initLatestVideosList();

            initLatestRouteCommentsList();

            // A pull gesture asks the presenter to update again.
            swrlContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.update();
                }
            });
        }
    }

    private void initLatestVideoList() {
    }

    private void initLatestVideosList() {
        // Newest first by creation time, leaving out videos without a YouTube URL, capped at five.
        this.latestVideos = GalraLioDataManager.getRealm()
                .where(Video.class)
                .sort("createdAt", Sort.DESCENDING)
                .isNotNull("youtubeUrl")
                .limit(5)
                .findAll();

        // With no results the section title and list are hidden together; otherwise both are shown
        // and a new adapter replaces any earlier one.
        if (this.latestVideos.size() == 0) {
            this.tvLatestVideosTitle.setVisibility(View.GONE);
            this.rvLatestVideos.setVisibility(View.GONE);
        } else {
            this.tvLatestVideosTitle.setVisibility(View.VISIBLE);
            this.rvLatestVideos.setVisibility(View.VISIBLE);

            // A video tap opens its YouTube URL externally; a route tap opens that route's group
            // screen.
            this.latestVideoListAdapter = new LatestVideoListAdapter(this.latestVideos, true, true, new LatestVideoListAdapter.Listener() {
                @Override
                public void onClick(Video video) {
                    if (video.getYoutubeUrl() != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getYoutubeUrl()));
                        startActivity(intent);
                    }
                }

                @Override
                public void onClick(Route route) {
                    loadRouteGroupsActivity(route.getRouteGroup());
                }
            });
            this.rvLatestVideos.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // Lays out the video cards in a horizontal row, unlike the vertical comment list.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.rvLatestVideos.setLayoutManager(linearLayoutManager);
            this.rvLatestVideos.setAdapter(this.latestVideoListAdapter);
        }
    }

    private void initLatestRouteCommentsList() {
        // Queried again with the current cap each time, so load-more shows a longer list from the
        // top rather than appending rows.
        this.latestRouteComments = GalraLioDataManager.getRealm()
                .where(RouteComment.class)
                .sort("createdAt", Sort.DESCENDING)
                .limit(limitLatestRouteCommentList)
                .findAll();

        if (this.latestRouteComments.size() == 0) {
            this.tvLatestRouteCommentsTitle.setVisibility(View.GONE);
            this.rvLatestRouteComments.setVisibility(View.GONE);
        } else {
            this.tvLatestRouteCommentsTitle.setVisibility(View.VISIBLE);
            this.rvLatestRouteComments.setVisibility(View.VISIBLE);

            // Each call builds a fresh adapter over the new result; tapping a comment opens the
            // route it belongs to.
            this.latestRouteCommentListAdapter = new LatestRouteCommentListAdapter(this.latestRouteComments, true, true, new LatestRouteCommentListAdapter.Listener() {
                @Override
                public void onClick(RouteComment routeComment) {
                    loadRouteActivity(routeComment.getRoute());
                }
            });
            this.rvLatestRouteComments.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            this.rvLatestRouteComments.setLayoutManager(linearLayoutManager);
            this.rvLatestRouteComments.setAdapter(this.latestRouteCommentListAdapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the screen view with the class's simple name for both screen name and screen class.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());

        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must bind before refreshView, which touches the bound views; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
        }

        // Wires listeners and fills the lists from local data first, then asks the presenter to
        // update.
        refreshView();

        MainActivity lifecycleActivity = (MainActivity) getLifecycleActivity();

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);

        presenter.update();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the view bindings; the bound fields must not be used again until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void loadRouteActivity(Route route) {
        // Navigation is skipped unless isStarted() reports true, so clicks that arrive outside the
        // started state open nothing.
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), RouteActivity.class);
        // The target screen receives the route id under the "routeId" extra.
        intent.putExtra("routeId", route.getId());
        startActivity(intent);
    }

    public void loadVideoUploadActivity() {
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), VideoUploadStartActivity.class);
        startActivity(intent);
    }

    public void loadRouteGroupsActivity(RouteGroup routeGroup) {
        if (!isStarted()) {
            return;
        }

        // A route without a group, as a video item can pass, opens nothing.
        if (routeGroup == null) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), RouteGroupsActivity.class);
        intent.putExtra("routeGroupId", routeGroup.getId());
        startActivity(intent);
    }

    /**
     * Lets the dispatcher finish a location request started by btnActivateNavigationOnClick,
     * calling requestLocation when the permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated function
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
