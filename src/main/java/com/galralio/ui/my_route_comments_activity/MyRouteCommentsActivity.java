/*
 * Lists the comments returned by RouteComment.getMyRouteComments, opens a comment's route on
 * click, deletes a comment after a confirmation dialog, and shows a no-internet banner. On start
 * the activity registers for connectivity changes, draws the list from the Realm results at once,
 * then asks the presenter to fetch from the web service; the presenter calls refreshView again on
 * success. Each refreshView builds a new adapter and switches between the list and an empty-state
 * layout. The connectivity listener registered in onStart is removed in onStop.
 */
package com.galralio.ui.my_route_comments_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.my_route_comments_activity.adapter.MyRouteCommentsAdapter;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.RealmResults;

public class MyRouteCommentsActivity extends BaseActivity<MyRouteCommentsPresenter> implements MyRouteCommentsMVP.View  {

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.swrlMyRouteComments)
    SwipeRefreshLayout swrlMyRouteComments;
    @BindView(R.id.rvMyRouteComments)
    RecyclerView rvMyRouteComments;
    @BindView(R.id.clEmptyList)
    ConstraintLayout clEmptyList;

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindInt(R.integer.default_post_delay)
    int defaultPostDelay;

    @Override
    protected MyRouteCommentsPresenter createPresenter() {
        return new MyRouteCommentsPresenter(this);
    }

    /**
     * The presenter calls this from a web-service callback, so it returns early once the activity
     * is destroyed and posts all view work to the UI thread with runOnUiThread.
     */
    public void refreshView() {
        if (isDestroyed()) {
            return;
        }

        runOnUiThread(() -> {
            // Stops any refresh spinner and disables pull-to-refresh, so a swipe cannot start a
            // refresh.
            swrlMyRouteComments.setRefreshing(false);
            swrlMyRouteComments.setEnabled(false);

            // Connectivity is checked once here; later changes reach the banner through
            // connectivityChangedListener.
            if (ConnectionManager.isNetworkConnected()) {
                rlNoInternet.setVisibility(View.GONE);
            } else {
                rlNoInternet.setVisibility(View.VISIBLE);
            }

            RealmResults<RouteComment> myRouteComments = RouteComment.getMyRouteComments();

            // Zero comments shows clEmptyList and hides the swipe layout; one or more does the
            // reverse.
            if (myRouteComments.size() == 0) {
                clEmptyList.setVisibility(View.VISIBLE);
                swrlMyRouteComments.setVisibility(View.GONE);
            } else {
                clEmptyList.setVisibility(View.GONE);
                swrlMyRouteComments.setVisibility(View.VISIBLE);
            }

            // Built from the current Realm results; a click opens the comment's route, and delete
            // asks for confirmation first.
            MyRouteCommentsAdapter mAdapter = new MyRouteCommentsAdapter(myRouteComments, true, true, new MyRouteCommentsAdapter.OnCLickListener() {
                @Override
                public void onClick(RouteComment routeComment) {
                    loadRouteActivity(routeComment.getRoute());
                }

                @Override
                public void delete(RouteComment routeComment) {
                    V3AlertDialog v3AlertDialog = new V3AlertDialog(MyRouteCommentsActivity.this);

                    v3AlertDialog.setTitle2("Warning")
                            .setQuestion("Are you sure to delete this comment?")
                            .setMessage("This action can’t be undone!");


                    // Only the Yes button calls the presenter; No or cancelling leaves the comment
                    // in place.
                    v3AlertDialog.setPositiveButton("Yes", new View.OnClickListener() {
                        public void onClick(View v) {
                            presenter.deleteRouteComment(routeComment);

                        }
                    });

                    v3AlertDialog.setNegativeButton("No", new View.OnClickListener() {
                        public void onClick(View v) {

                        }
                    });

                    v3AlertDialog.setCancelable(true);
                    v3AlertDialog.show();
                }
            });

            rvMyRouteComments.setHasFixedSize(true);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyRouteCommentsActivity.this.getContext());
            rvMyRouteComments.setLayoutManager(mLayoutManager);

            rvMyRouteComments.setAdapter(mAdapter);
        });
    }

    /**
     * Opens the route groups screen for the sector's first group; a sector with no groups passes
     * null, which loadRouteGroupsActivity ignores.
     */
    public void loadSectorActivity(Sector sector) {
        loadRouteGroupsActivity(sector.getRouteGroups().isEmpty() ? null : sector.getRouteGroups().get(0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE blocks screenshots and keeps the window's content off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_my_route_comments);

        // Binding must follow setContentView so the views can be found in the inflated layout.
        ButterKnife.bind(this);

        // Lets the layout extend under the status bar while keeping insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A fresh launch reads the Intent extras; a recreated activity reads the saved state
        // instead.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
    }



    private void loadData(Bundle arguments) {
    }

    @Override
    protected void onStart() {
        super.onStart();

        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
        // Draws from the current Realm results right away, before the web-service call in update
        // returns and triggers a second refreshView.
        refreshView();
        presenter.update();
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop so no banner update is posted while the activity is
        // stopped.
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

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    /**
     * Only toggles the banner; it does not reload the list when connectivity returns.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            // Posts the visibility change to the UI thread, since views may be touched only there.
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

    public void loadRouteActivity(Route route) {
        if(!isStarted()) return;

        final Intent intent = new Intent(getActivity(), RouteActivity.class);
        // Only the route id travels in the Intent, under the key routeId.
        intent.putExtra("routeId", route.getId());
        startActivity(intent);
    }

    public void loadRouteGroupsActivity(RouteGroup routeGroup) {
        if(!isStarted()) return;
        // A null group, as loadSectorActivity passes for a sector without groups, is ignored.
        if(routeGroup == null) return;

        final Intent intent = new Intent(getActivity(), RouteGroupsActivity.class);
        intent.putExtra("routeGroupId", routeGroup.getId());
        startActivity(intent);
    }
}
