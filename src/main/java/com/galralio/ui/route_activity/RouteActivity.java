/*
 * Shows one climbing route loaded from the local database by id, with its header photo, grade,
 * climb-log and wish-list state, latest videos and comments, and a field for posting comments.
 * onCreate binds the views and resolves the route from the intent extras or the saved state, and
 * onResume redraws the screen through refreshView and asks the presenter to update, fetch comments
 * and fetch videos. The presenter reports back through the public view methods such as
 * refreshView, showRefreshing, commentSentSuccess and showOauthFailed. Access is gated twice: the
 * sector's purchased-or-free flags control the photo, lock overlay and map button, while the
 * route's own flags control video upload and commenting.
 */
package com.galralio.ui.route_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.AnalyticsHelper;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.DialogHelper;
import com.galralio.model2.Crag;
import com.galralio.model2.Grade;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.Video;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.route_activity.adapter.RouteCommentListAdapter;
import com.galralio.ui.route_activity.adapter.VideoListAdapter;
import com.galralio.ui.route_groups_map_activity.RouteGroupsMapActivity;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.ui.video_upload_1_start_activity.VideoUploadStartActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.OrderedRealmCollection;

public class RouteActivity extends BaseActivity<RoutePresenter> implements RouteMVP.View {
    /**
     * Key used both for the intent extra and for the saved-state entry, so loadData can read
     * either bundle with the same literal "routeId".
     */
    public final static String EXTRA_ROUTE_ID = "routeId";
    private FirebaseAnalytics mFirebaseAnalytics;
    private Route route;
    /**
     * Null means no route id was found; loadData maps a stored 0 to null, and onSaveInstanceState
     * writes the key only when this is non-null.
     */
    private Integer routeId;

    @BindView(R.id.rlNoInternet) RelativeLayout rlNoInternet;

    @BindView(R.id.swrlRoute) SwipeRefreshLayout swrlRoute;
    @BindView(R.id.nsvContent) NestedScrollView nsvContent;
    @BindView(R.id.ivProfilePhoto) ImageView ivProfilePhoto;
    @BindView(R.id.clTopoIsLocked1) ConstraintLayout clTopoIsLocked1;
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
    @BindView(R.id.tvAddToClimbLog) TextView tvAddToClimbLog;
    @BindView(R.id.tvAddedToClimbLog) TextView tvAddedToClimbLog;
    @BindView(R.id.tvAddToWhishList) TextView tvAddToWhishList;
    @BindView(R.id.tvAddedToWhishList) TextView tvAddedToWhishList;

    @BindView(R.id.tvRouteName) TextView tvRouteName;
    @BindView(R.id.tvGrade) TextView tvGrade;
    @BindView(R.id.ivCalculateGPSRoute) ImageView ivCalculateGPSRoute;
    @BindView(R.id.tvLatestVideosTitle) TextView tvLatestVideosTitle;
    /**
     * Live query results from route.queryVideos(), replaced on every initVideoList call.
     */
    OrderedRealmCollection<Video> latestVideos;
    VideoListAdapter videoListAdapter;
    @BindView(R.id.rvLatestVideos) RecyclerView rvLatestVideos;
    @BindView(R.id.tvLatestRouteCommentsTitle) TextView tvLatestRouteCommentsTitle;

    /**
     * Result of route.queryRouteComments(limit), rebuilt by initRouteCommentList after a refresh,
     * a load-more tap or a posted comment.
     */
    OrderedRealmCollection<RouteComment> latestRouteComments;
    RouteCommentListAdapter routeCommentListAdapter;
    @BindView(R.id.tvLatestRouteCommentsLoadMore) TextView tvLatestRouteCommentsLoadMore;
    /**
     * Page size for the comment query. It starts at 5 and is set to 0 once "load more" is tapped,
     * and it is never reset while the activity lives, so later refreshes keep the value of 0.
     */
    private long limit = 5;
    @BindView(R.id.rvLatestRouteComments) RecyclerView rvLatestRouteComments;
    @BindView(R.id.etNewMessage) EditText etNewMessage;
    @BindView(R.id.ivSend) ImageView ivSend;


    /**
     * Shows or hides the no-internet banner on connectivity changes; it is registered in onStart
     * and removed in onStop, so it only fires while the activity is visible.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            // Posting through runOnUiThread keeps the visibility change on the main thread,
            // whichever thread reports the change.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isInternetAvailable)
                        rlNoInternet.setVisibility(View.GONE);

                    else
                        rlNoInternet.setVisibility(View.VISIBLE);
                }
            });
        }
    };


    @OnClick(R.id.ivBack) void ivBackOnClick() { onBackPressed(); }

    /**
     * Shared subscription prompt, also used by ivProfilePhotoOnClick for locked sectors; "Yes"
     * opens the subscription screen with referer "galralio", while "No" and cancelling only
     * dismiss it.
     */
    @OnClick(R.id.clTopoIsLocked1) void clTopoIsLocked1OnClick() {
        V3AlertDialog alertDialog = new V3AlertDialog(getActivity());
        alertDialog.setTitle2(R.string.subscribe_alert_title)
                .setQuestion(R.string.subscribe_alert_question)
                .setMessage(R.string.subscribe_alert_message);
        alertDialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadSubscribeFeaturesActivity("galralio");
            }
        });
        alertDialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    /**
     * Upload is allowed when the route itself is purchased or free; otherwise the same
     * subscription prompt is built inline.
     */
    @OnClick(R.id.fabVideoUpload) void fabVideoUploadOnClick() {
        if(route.isPurchased() || route.isFree())
            loadVideoUploadActivity();
        else {
            V3AlertDialog alertDialog = new V3AlertDialog(getActivity());
            alertDialog.setTitle2(R.string.subscribe_alert_title)
                    .setQuestion(R.string.subscribe_alert_question)
                    .setMessage(R.string.subscribe_alert_message);
            alertDialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadSubscribeFeaturesActivity("galralio");
                }
            });
            alertDialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
            alertDialog.setCancelable(true);
            alertDialog.show();
        }
    }

    /**
     * Opens the group's photo only when the sector is purchased or free, the same test refreshView
     * uses to choose between the sharp and blurred image; otherwise it shows the subscription
     * prompt.
     */
    @OnClick(R.id.ivProfilePhoto) void ivProfilePhotoOnClick() {
        RouteGroup routeGroup = route.getRouteGroup();
        if(routeGroup.getSector().isPurchased() || routeGroup.getSector().isFree())
            loadPhotoViewerActivity(routeGroup.getPhoto());
        else
            clTopoIsLocked1OnClick();
    }

    @OnClick(R.id.tvLatestRouteCommentsLoadMore) void tvLatestRouteCommentsLoadMoreOnClick() {
        // Setting limit to 0 before rebuilding changes the page size passed to queryRouteComments.
        limit = 0;
        initRouteCommentList();
        // This must stay after initRouteCommentList: with limit 0 the check size >= limit holds
        // for any non-empty list, so the rebuild would make the link visible again.
        tvLatestRouteCommentsLoadMore.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivCalculateGPSRoute) void ivCalculateGPSRouteOnClick() {
        loadRouteGroupsMapActivity(route.getRouteGroup());
    }

    /**
     * Guards against a null view so the presenter can call this before or after the views are
     * bound.
     */
    public void showRefreshing(boolean isRefreshing) {
        if(swrlRoute != null)
            swrlRoute.setRefreshing(isRefreshing);
    }

    /**
     * showNoInternetConnectionAlert returns true when offline and shows a dialog itself, so the
     * negation makes the early return fire with the alert already shown.
     */
    @OnClick(R.id.tvAddToWhishList) void tvAddToWhishListOnClick() {
        boolean hasConnection = !showNoInternetConnectionAlert();
        if (!hasConnection)
            return;
        // The presenter call comes first, and the share prompt opens right after it without
        // waiting for any result.
        presenter.addWishedRoute(route);
        V3AlertDialog alertDialog = new V3AlertDialog(getActivity());
        alertDialog.setTitle2("Wish list")
                .setQuestion("Do you want to share this record on Facebook?");
        alertDialog.setPositiveButton("Yes", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareLinkContent content = new ShareLinkContent.Builder()
                .setQuote("I added this route to my wish list: " + route.getCrag().getCountry().getName() + " / " + route.getCrag().getName() + " / " + route.getSector().getName() + " / " + route.getName())
                .setContentUrl(Uri.parse("https://route-share.example"))
                .build();
                ShareDialog shareDialog = new ShareDialog(RouteActivity.this.getActivity());
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
            }
        });
        alertDialog.setNegativeButton("No", new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    @OnClick(R.id.tvAddedToWhishList) void tvAddedToWhishListOnClick() {
        boolean hasConnection = !showNoInternetConnectionAlert();
        if (!hasConnection)
            return;
        // The removal works on the route's existing wished-route record; the list button state
        // only changes when refreshView runs again.
        presenter.removeWishedRoute(route.getWishedRoute());

    }
    @OnClick(R.id.tvAddToClimbLog) void tvAddToClimbLogOnClick() {
        boolean hasConnection = !showNoInternetConnectionAlert();
        if (!hasConnection)
            return;
        // Same flow as the wish list: offline check, presenter call, then an optional Facebook
        // share with a "climbed" quote.
        presenter.addClimbedRoute(route);

        V3AlertDialog alertDialog = new V3AlertDialog(getActivity());
        alertDialog.setTitle2("Tick list")
                .setQuestion("Do you want to share this record on Facebook?");
        alertDialog.setPositiveButton("Yes", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareLinkContent content = new ShareLinkContent.Builder()
                .setQuote("I climbed this route: " + route.getCrag().getCountry().getName() + " / " + route.getCrag().getName() + " / " + route.getSector().getName() + " / " + route.getName())
                .setContentUrl(Uri.parse("https://route-share.example"))
                .build();
                ShareDialog shareDialog = new ShareDialog(RouteActivity.this.getActivity());
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
            }
        });
        alertDialog.setNegativeButton("No", new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @OnClick(R.id.tvAddedToClimbLog) void tvAddedToClimbLogOnClick() {
        boolean hasConnection = !showNoInternetConnectionAlert();
        if (!hasConnection)
            return;
        // Removes the route's climbed-route record; as with the wish list, there is no share
        // prompt on removal.
        presenter.removeClimbedRoute(route.getClimbedRoute());

    }

    @OnClick(R.id.etNewMessage) void etNewMessageOnClick() {
        openSoftKeyboard(etNewMessage);
    }


    /**
     * Commenting is gated on the route's own purchased or free flags, not the sector's; the
     * keyboard send action in onCreate also routes here, so both paths share the gate.
     */
    @OnClick(R.id.ivSend) void ivSendOnClick() {
        if (!route.isPurchased() && !route.isFree()) {
            V3AlertDialog alertDialog = new V3AlertDialog(getActivity());
            alertDialog.setTitle2(R.string.subscribe_alert_title)
                    .setQuestion(R.string.subscribe_alert_question)
                    .setMessage(R.string.subscribe_alert_message);
            alertDialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadSubscribeFeaturesActivity("galralio");
                }
            });
            alertDialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alertDialog.setCancelable(true);
            alertDialog.show();

        } else {
            sendMessage();
        }
    }

    /**
     * The connection check runs first, and whitespace-only input is dropped after trim. The field
     * is not cleared here but in commentSentSuccess, so the text survives a failed post.
     */
    private void sendMessage() {
        if(showNoInternetConnectionAlert())
            return;

        String message = etNewMessage.getText().toString().trim();
        if (message.length() > 0) {
            closeSoftKeyboard();
            presenter.postRouteComment(route, message);
        }
    }

    /**
     * Returns true when there is no network and shows a dismiss-only alert as a side effect, so
     * callers must not show their own offline message.
     */
    boolean showNoInternetConnectionAlert() {
        boolean hasNoInternetConnection = !ConnectionManager.isNetworkConnected();
        if(hasNoInternetConnection) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setTitle(R.string.alertdialog_no_internet_connection_title).setMessage(R.string.alertdialog_no_internet_connection_message).setPositiveButton(R.string.alertdialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
            }).create();
            alertDialog.show();
        }
        return hasNoInternetConnection;
    }


    @Override
    protected RoutePresenter createPresenter() { return new RoutePresenter(this); }

    /**
     * Redraws everything from the current route; the isDestroyed check skips work for a dead
     * activity, and the body runs on the UI thread so the presenter may call it from any thread.
     */
    public void refreshView() {
        if(!isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(ConnectionManager.isNetworkConnected())
                        rlNoInternet.setVisibility(View.GONE);
                    else
                        rlNoInternet.setVisibility(View.VISIBLE);

                    RouteGroup routeGroup = route.getRouteGroup();

                    Sector sector = routeGroup.getSector();
                    // Example title: crag "Siurana", sector "El Pati", group "Left" gives "Siurana
                    // / El Pati / Left"; without a crag it gives "El Pati / Left". Without a
                    // sector, the title keeps its previous text.
                    if(sector != null)
                        tvToolbarTitle.setText((sector.getCrag() != null ? sector.getCrag().getName()+" / " : "")+sector.getName()+" / "+routeGroup.getName());

                    tvRouteName.setText(route.getName());
                    Grade grade = route.getGrade();
                    // A route without a grade shows empty text in gray; otherwise the French grade
                    // uses the colour resource supplied by the grade.
                    if(grade != null) {
                        tvGrade.setText(route.getGrade().getFrench());
                        tvGrade.setTextColor(ContextCompat.getColor(getContext(), grade.getColorRes()));
                    } else {
                        tvGrade.setText("");
                        tvGrade.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                    }

                    Object photo = routeGroup.getPhotoObject(getContext());
                    Object blurredPhoto = routeGroup.getBlurredPhotoObject(getContext());
                    // When the group has no photo, the image view is left as it was; when it has
                    // one, the blurred version is loaded unless the sector is purchased or free.
                    if(photo != null) {

                        if(routeGroup.getSector().isPurchased() || routeGroup.getSector().isFree())
                            Glide.with(getContext()).load(photo).centerCrop().into(ivProfilePhoto);
                        else
                            Glide.with(getContext()).load(blurredPhoto).centerCrop().into(ivProfilePhoto);
                    }

                    // The lock overlay and the map button swap visibility, so exactly one of them
                    // shows for a given sector state.
                    if (routeGroup.getSector().isPurchased() || routeGroup.getSector().isFree()){
                        clTopoIsLocked1.setVisibility(View.GONE);
                        ivCalculateGPSRoute.setVisibility(View.VISIBLE);
                    }
                    else {
                        clTopoIsLocked1.setVisibility(View.VISIBLE);
                        ivCalculateGPSRoute.setVisibility(View.GONE);
                    }

                    // Each pair of "add"/"added" buttons is kept mutually exclusive, so only the
                    // button that matches the route's current state can be tapped.
                    if (route.isClimbed()) {
                        tvAddToClimbLog.setVisibility(View.GONE);
                        tvAddedToClimbLog.setVisibility(View.VISIBLE);
                    }else {
                        tvAddToClimbLog.setVisibility(View.VISIBLE);
                        tvAddedToClimbLog.setVisibility(View.GONE);
                    }

                    if (route.isWished()) {
                        tvAddToWhishList.setVisibility(View.GONE);
                        tvAddedToWhishList.setVisibility(View.VISIBLE);
                    }else {
                        tvAddToWhishList.setVisibility(View.VISIBLE);
                        tvAddedToWhishList.setVisibility(View.GONE);
                    }

                    // Both lists get new adapters on every refresh, which also brings in comment
                    // and video changes made by the presenter.
                    initVideoList();
                    initRouteCommentList();

                    // Fades the header photo out as the content scrolls up
                    nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // The offset is always 0, so alpha reduces to 1 - scrollY /
                            // photoHeight; with a 600 px photo, scrollY 300 gives 0.5 and scrollY
                            // 900 gives -0.5, which is clamped to 0.
                            int offset = (int) (0 * getResources().getDisplayMetrics().density);
                            float alpha = 1 - ((float)(scrollY - offset) / (float)(ivProfilePhoto.getHeight() - offset));
                            if(alpha >= 1) {
                                alpha = 1;
                            } else if(alpha <= 0) {
                                alpha = 0;
                            }
                            ivProfilePhoto.setAlpha(alpha);
                        }
                    });

                    // Pull-to-refresh calls presenter.update only; it does not re-request comments
                    // or videos the way onResume does.
                    swrlRoute.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() { presenter.update(); }
                    });
                }
            });
        }
    }

    /**
     * Takes either the intent extras or the saved state, and does nothing for a null bundle, so a
     * launch without extras leaves route null. An absent key and an explicit 0 both read as 0 and
     * become null, so id 0 can never be loaded.
     */
    private void loadData(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            routeId = savedInstanceState.getInt("routeId", 0);
            if(routeId == 0)
                routeId = null;

            if(routeId != null)
                route = DatabaseHelper2.getRoute(routeId);
        }
    }


    /**
     * Hides the title and list together when no videos exist. The adapter's onGetItemCount
     * callback repeats the same rule whenever its count is reported, so the section also hides or
     * shows as the live results change.
     */
    private void initVideoList() {
        if(route == null)
            return;

        latestVideos = route.queryVideos();

        if(latestVideos.size() == 0) {
            tvLatestVideosTitle.setVisibility(View.GONE);
            rvLatestVideos.setVisibility(View.GONE);
        } else {
            tvLatestVideosTitle.setVisibility(View.VISIBLE);
            rvLatestVideos.setVisibility(View.VISIBLE);
        }

        // Tapping a video opens its YouTube URL with ACTION_VIEW, which lets the system pick a
        // browser or app.
        videoListAdapter = new VideoListAdapter(latestVideos, true, true, new VideoListAdapter.Listener() {
            @Override
            public void onClick(Video video) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getYoutubeUrl()));
                startActivity(browserIntent);
            }

            @Override
            public void onGetItemCount(int length) {
                if(length == 0) {
                    tvLatestVideosTitle.setVisibility(View.GONE);
                    rvLatestVideos.setVisibility(View.GONE);
                } else {
                    tvLatestVideosTitle.setVisibility(View.VISIBLE);
                    rvLatestVideos.setVisibility(View.VISIBLE);
                }
            }
        });
        rvLatestVideos.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Videos scroll sideways, while the comment list below keeps the default vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLatestVideos.setLayoutManager(linearLayoutManager);
        rvLatestVideos.setAdapter(videoListAdapter);
    }


    private void initRouteCommentList() {
        if(route == null)
            return;

        // With limit 5: 5 results shows "load more" and 3 results hides it; an empty result hides
        // both the link and the section.
        latestRouteComments = route.queryRouteComments(limit);
        if(latestRouteComments.size() <= 0)
            tvLatestRouteCommentsLoadMore.setVisibility(View.GONE);
        else {
            if(latestRouteComments.size() >= limit)
                tvLatestRouteCommentsLoadMore.setVisibility(View.VISIBLE);
            else
                tvLatestRouteCommentsLoadMore.setVisibility(View.GONE);
        }

        if(latestRouteComments.size() == 0) {
            tvLatestRouteCommentsTitle.setVisibility(View.GONE);
            rvLatestRouteComments.setVisibility(View.GONE);
        } else {
            tvLatestRouteCommentsTitle.setVisibility(View.VISIBLE);
            rvLatestRouteComments.setVisibility(View.VISIBLE);
        }

        // Comment taps do nothing; the listener only keeps the title and list visibility in step
        // with the adapter's item count.
        routeCommentListAdapter = new RouteCommentListAdapter(latestRouteComments, true, true, new RouteCommentListAdapter.OnCLickListener() {
            @Override
            public void onClick(RouteComment routeComment) {}

            @Override
            public void onGetItemCount(int length) {
                if(length == 0) {
                    tvLatestRouteCommentsTitle.setVisibility(View.GONE);
                    rvLatestRouteComments.setVisibility(View.GONE);
                } else {
                    tvLatestRouteCommentsTitle.setVisibility(View.VISIBLE);
                    rvLatestRouteComments.setVisibility(View.VISIBLE);
                }
            }
        });
        rvLatestRouteComments.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvLatestRouteComments.setLayoutManager(linearLayoutManager);
        rvLatestRouteComments.setAdapter(routeCommentListAdapter);
    }

    /**
     * Clears the input only on success, then rebuilds the list with the current limit and scrolls
     * toward its end so the new comment comes into view.
     */
    public void commentSentSuccess() {
        etNewMessage.setText("");
        initRouteCommentList();
        rvLatestRouteComments.smoothScrollToPosition(routeCommentListAdapter.getItemCount());
    }
    public void commentSentError() {

    }
    public void showOauthFailed() {
        new DialogHelper(getActivity()).showAlertDialog(getString(R.string.alertdialog_oauth_failed_title), getString(R.string.alertdialog_oauth_failed_message));
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(routeId != null)
            outState.putInt(RouteActivity.EXTRA_ROUTE_ID, routeId);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE stops screenshots and screen recording of this window and hides it on
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_route);
        // ButterKnife must bind before any @BindView field is used, which includes the listener
        // set on etNewMessage just below.
        ButterKnife.bind(this);
        etNewMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int editorInfoImeOptions, KeyEvent keyEvent) {
                // Returning true consumes the keyboard's send action; any other action falls
                // through to the default handling.
                if (editorInfoImeOptions == EditorInfo.IME_ACTION_SEND){
                    ivSendOnClick();
                    return true;
                }
                return false;
            }
        });

        // These flags let the layout extend under the status bar while keeping the insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // On a first launch the id comes from the intent; after recreation it comes from the state
        // written by onSaveInstanceState.
        if(savedInstanceState == null)
            loadData(getIntent().getExtras());
        else
            loadData(savedInstanceState);

        // The route id and name are always logged; crag, sector and group parameters are added
        // only when each object exists.
        if (route != null) {
            Bundle bundle = new Bundle();
            Crag crag = route.getCrag();
            Sector sector = route.getSector();
            RouteGroup routeGroup = route.getRouteGroup();
            bundle.putInt(AnalyticsHelper.Param.ROUTE_ID, route.getId());
            bundle.putString(AnalyticsHelper.Param.ROUTE_NAME, route.getName());
            if (crag != null) {
                bundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
                bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
            }
            if (sector != null) {
                bundle.putInt(AnalyticsHelper.Param.SECTOR_ID, sector.getId());
                bundle.putString(AnalyticsHelper.Param.SECTOR_NAME, sector.getName());
            }
            if (routeGroup != null) {
                bundle.putInt(AnalyticsHelper.Param.ROUTE_GROUP_ID, routeGroup.getId());
                bundle.putString(AnalyticsHelper.Param.ROUTE_GROUP_NAME, routeGroup.getName());
            }

            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.SHOW_ROUTE, bundle);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here is paired with removal in onStop, so the listener never outlives the
        // visible period.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The screen is drawn from local data first, and then the presenter is asked for fresh
        // data, comments and videos.
        this.refreshView();
        this.presenter.update();
        this.presenter.getRouteComments(route);
        this.presenter.getVideos(route);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop() {
        // The listener is removed before super.onStop, so no banner update runs during or after
        // the stop.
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

    /**
     * All load methods return without navigating unless isStarted() is true, so a late tap or
     * callback does not start a screen. The photo viewer gets the photo id plus the route name as
     * its title.
     */
    public void loadPhotoViewerActivity(Photo photo) {
        if(!isStarted())
            return;
        if(photo == null)
            return;
        Intent intent = new Intent(getActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoId", photo.getId());
        intent.putExtra("title", route.getName());
        startActivity(intent);
    }

    public void loadSubscribeFeaturesActivity(String referer) {
        if(!isStarted())
            return;
        Intent intent = new Intent(getActivity(), SubscribeFeaturesActivity.class);
        intent.putExtra("referer", referer);
        startActivity(intent);
    }

    public void loadRouteGroupsMapActivity(RouteGroup routeGroup) {
        if(!isStarted())
            return;

        if(routeGroup == null)
            return;

        Intent intent = new Intent(getActivity(), RouteGroupsMapActivity.class);
        // The crag id is read from the sector rather than the route, so the group must have a
        // sector.
        intent.putExtra("cragId", routeGroup.getSector().getCragId());
        intent.putExtra("sectorId", routeGroup.getSector().getId());
        intent.putExtra("routeGroupId", routeGroup.getId());
        startActivity(intent);
    }


    /**
     * Passes all four ids from the route itself, so the upload flow starts already scoped to this
     * crag, sector, group and route.
     */
    public void loadVideoUploadActivity() {
        if(!isStarted())
            return;

        Intent intent = new Intent(getActivity(), VideoUploadStartActivity.class);
        intent.putExtra("cragId", route.getCragId());
        intent.putExtra("sectorId", route.getSectorId());
        intent.putExtra("routeGroupId", route.getRouteGroupId());
        intent.putExtra("routeId", route.getId());
        startActivity(intent);
    }
}
