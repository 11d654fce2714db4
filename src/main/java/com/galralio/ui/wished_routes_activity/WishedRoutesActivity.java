/*
 * Shows the logged-in user's wished routes in a list and lets the user open one in RouteActivity
 * or delete it after a confirmation dialog. A banner appears while no internet connection is
 * available. The list is rebuilt from the database on every onResume through refreshView, after
 * which the presenter updates. Connectivity changes reach the banner through a listener registered
 * in onStart and removed in onStop, so the banner only changes that way while the activity is
 * started. View fields are filled by ButterKnife in onCreate and must not be used before that.
 */
package com.galralio.ui.wished_routes_activity;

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
import com.galralio.model2.Route;
import com.galralio.model2.WishedRoute;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.wished_routes_activity.adapter.WishedRouteListAdapter;
import com.galralio.view.V3AlertDialog;

import io.realm.RealmResults;

public class WishedRoutesActivity extends BaseActivity<WishedRoutesPresenter> implements WishedRoutesMVP.View {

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
    @BindView(R.id.rvRoutes)
    RecyclerView rvRoutes;
    @BindView(R.id.clEmptyList)
    ConstraintLayout clEmptyList;


    private FirebaseAnalytics mFirebaseAnalytics;
    private CountDownTimer countDownTimer;
    /**
     * The visibility change is posted with runOnUiThread so the banner is only touched on the UI
     * thread, whatever thread ConnectionManager calls from.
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

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.ivToolbarInfo)
    void ivToolbarInfoOnClick() {

    }

    /**
     * The null check covers calls made before ButterKnife.bind has filled swrlRoutes in onCreate.
     */
    public void showRefreshing(boolean show) {
        if (swrlRoutes != null) {
            swrlRoutes.setRefreshing(show);
        }
    }

    @Override
    protected WishedRoutesPresenter createPresenter() {
        return new WishedRoutesPresenter(this);
    }

    public void refreshView() {
        // Skips all work once the activity is destroyed, since its views are no longer shown.
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Pull-to-refresh is stopped and then disabled, so the list cannot be refreshed by
                // swiping on this screen.
                swrlRoutes.setRefreshing(false);
                swrlRoutes.setEnabled(false);

                //update Ui
                if(ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                // Reads the wished routes straight from the logged-in user record on each refresh;
                // the same result drives both the empty view and the adapter.
                RealmResults<WishedRoute> wishedRoutes = DatabaseHelper2.getLoggedInUser().getWishedRoutes();

                // An empty result shows the empty-list layout; e.g. 0 routes makes clEmptyList
                // visible over a blank list.
                if(wishedRoutes.size() == 0) {
                    clEmptyList.setVisibility(View.VISIBLE);
                } else {
                    clEmptyList.setVisibility(View.GONE);
                }

                // A new adapter is built on every refresh; its click callback opens the route, and
                // its delete callback asks for confirmation first.
                WishedRouteListAdapter adapter = new WishedRouteListAdapter(wishedRoutes, true, true, new WishedRouteListAdapter.OnCLickListener() {
                    @Override
                    public void onClick(WishedRoute wishedRoute) {
                        Route route = wishedRoute.getRoute();
                        loadRouteActivity(route);
                    }

                    @Override
                    public void delete(WishedRoute wishedRoute) {
                        V3AlertDialog dialog = new V3AlertDialog(WishedRoutesActivity.this);

                        dialog.setTitle2("Warning");
                        dialog.setQuestion("Are you sure to delete this record?");
                        dialog.setMessage("This action can\u2019t be undone!");
                        // Only Yes removes the route through the presenter; No and cancelling
                        // close the dialog without change.
                        dialog.setPositiveButton("Yes", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.removeWishedRoute(wishedRoute);
                            }
                        });
                        dialog.setNegativeButton("No", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        dialog.setCancelable(true);

                        dialog.show();
                    }
                });

                // The layout manager and adapter are set again on each refresh, replacing the
                // previous ones.
                rvRoutes.setHasFixedSize(true);
                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getContext());
                rvRoutes.setLayoutManager(mLayoutManager);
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


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE is set before the content view, keeping this window out of screenshots and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_wished_routes);
        // Must follow setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A fresh start reads the launching intent's extras, while a recreation reads the saved
        // state instead.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            loadData(extras);
        } else {
            loadData(savedInstanceState);
        }
    }

    private void loadData(Bundle extras) {

    }

    public void loadRouteActivity(Route route) {
        // Ignores the request unless the activity is started, and also when the wished route has
        // no route.
        if (!isStarted()) {
            return;
        }
        if (route == null) {
            return;
        }

        Intent routeActivity = new Intent(this, RouteActivity.class);
        // RouteActivity receives the route id under the routeId extra key.
        routeActivity.putExtra("routeId", route.getId());
        startActivity(routeActivity);
    }

    /*
     * AppCompatActivity Lifecycle methods
     */


    @Override
    protected void onStart() {
        super.onStart();

        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The view refresh comes before presenter.update on each resume, so the list shows stored
        // data first.
        refreshView();
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Removed before super.onStop, matching the registration in onStart.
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
