/*
 * Shows the logged-in user's climbed routes from local data in a list, with an empty-state view
 * and a no-internet banner. The activity rebuilds the whole screen in refreshView, called on every
 * resume and again by ClimbedRoutesPresenter after a delete succeeds. A connectivity listener is
 * added in onStart and removed in onStop, so the banner reacts to network changes only while the
 * screen is visible. Tapping a row opens RouteActivity for that route. A delete request first asks
 * for confirmation in a dialog and only then goes through the presenter.
 */
package com.galralio.ui.climbed_routes_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Route;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.climbed_routes_activity.adapter.ClimbedRouteListAdapter;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.RealmResults;

public class ClimbedRoutesActivity extends BaseActivity<ClimbedRoutesPresenter> implements ClimbedRoutesMVP.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivToolbarInfo)
    ImageView ivToolbarInfo;

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;

    @BindView(R.id.swrlRoutes)
    SwipeRefreshLayout swrlRoutes;

    @BindView(R.id.clEmptyList)
    ConstraintLayout clEmptyList;

    @BindView(R.id.rvRoutes)
    RecyclerView rvRoutes;

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.ivToolbarInfo)
    void ivToolbarInfoOnClick() {

    }

    /**
     * The null check lets presenter callbacks call this while swrlRoutes is not bound. Unlike
     * refreshView, it does not post to the UI thread itself.
     */
    public void showRefreshing(boolean status) {
        if (swrlRoutes != null) {
            swrlRoutes.setRefreshing(status);
        }
    }

    private CountDownTimer countDownTimer;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected ClimbedRoutesPresenter createPresenter() {
        return new ClimbedRoutesPresenter(this);
    }

    /**
     * Built once in the constructor so that onStart and onStop add and remove the very same
     * instance; the removal matches only the object that was registered.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener;

    public ClimbedRoutesActivity() {
        connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
            @Override
            public void internetAvailable(boolean status) {
                // Posting through runOnUiThread keeps the banner change on the UI thread whatever
                // thread ConnectionManager reports on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (status) {
                            // Internet is available close RL..
                            rlNoInternet.setVisibility(View.GONE);
                        } else {
                            rlNoInternet.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };
    }

    /**
     * Rebuilds the screen from local data: it clears and disables pull-to-refresh, sets the banner
     * from the current network state, reads the user's climbed routes, toggles the empty view and
     * installs a new adapter.
     */
    public void refreshView() {
        // Presenter callbacks can arrive after the activity is gone; returning here keeps the
        // posted Runnable from touching the views of a destroyed window.
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swrlRoutes.setRefreshing(false);
                // With swipe disabled, the user cannot start a refresh by pulling; the spinner
                // then appears only when code calls showRefreshing.
                swrlRoutes.setEnabled(false);

                // The banner is set from the current state directly instead of waiting for the
                // listener to report a change.
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                // Update climbedRoute list view...
                RealmResults<ClimbedRoute> climbedRoutes = DatabaseHelper2.getLoggedInUser().getClimbedRoutes();
                // With zero routes, clEmptyList is shown, but the adapter below is still built, so
                // the list itself is emptied as well.
                if (climbedRoutes.size() == 0) {
                    // Show empty view..
                    clEmptyList.setVisibility(View.VISIBLE);
                } else {
                    clEmptyList.setVisibility(View.GONE);
                }

                // A fresh adapter is made on each refresh. Its listener sends taps to
                // loadRouteActivity and delete requests to a confirmation dialog, so nothing is
                // removed on the first tap.
                ClimbedRouteListAdapter adapter = new ClimbedRouteListAdapter(climbedRoutes, true, true, new ClimbedRouteListAdapter.OnCLickListener() {
                    @Override
                    public void onClick(ClimbedRoute climbedRoute) {
                        // getRoute may give null; loadRouteActivity then returns without opening
                        // anything.
                        Route route = climbedRoute.getRoute();
                        loadRouteActivity(route);
                    }

                    @Override
                    public void delete(ClimbedRoute climbedRoute) {
                        // Make a delete dialog...
                        V3AlertDialog alertDialog = new V3AlertDialog(ClimbedRoutesActivity.this);
                        alertDialog.setTitle2("Warning").
                                setQuestion("Are you sure to delete this record?").
                                setMessage("This action can’t be undone!");
                        alertDialog.setPositiveButton("Yes", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only Yes starts the delete; the presenter shows the spinner and
                                // calls refreshView again on success.
                                presenter.removeClimbedRoute(climbedRoute);
                            }
                        });

                        alertDialog.setNegativeButton("No", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                        // Being cancelable, a tap outside or the back key closes the dialog like
                        // No, without deleting.
                        alertDialog.setCancelable(true);
                        alertDialog.show();
                    }
                });
                // The layout manager and adapter are replaced on every refresh rather than reused.
                rvRoutes.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                rvRoutes.setLayoutManager(layoutManager);
                rvRoutes.setAdapter(adapter);
            }
        });
    }

    private void updateDistance() {
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    //***** LIFE CYCLE :



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_climbed_routes);
        ButterKnife.bind(this);
        View decorView = getWindow().getDecorView();
        // These flags let the layout draw behind the status bar while keeping its insets stable.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        // On a first launch the intent extras feed loadData; after recreation the saved state is
        // used instead.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            loadData(extras);
        } else {
            loadData(savedInstanceState);
        }
    }

    private void loadData(Bundle bundle) {

    }

    /**
     * Returns without navigating when isStarted() is false or the route is null. Otherwise it
     * passes the route's id to RouteActivity under the "routeId" extra.
     */
    public void loadRouteActivity(Route route) {
        if (!isStarted()) {
            return;
        }
        if (route == null) {
            return;
        }

        Intent intent = new Intent(ClimbedRoutesActivity.this, RouteActivity.class);
        intent.putExtra("routeId", route.getId());
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop so the listener is never added twice across start/stop
        // cycles.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt from local data before presenter.update runs.
        refreshView();
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stops listening for connectivity changes.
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
