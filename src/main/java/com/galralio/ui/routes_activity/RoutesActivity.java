/*
 * Shows the routes of one route group's sector as a list, titled with crag and sector names, with
 * a banner while offline. On first creation the group id comes from an intent extra, and after
 * recreation from saved state; loadData resolves it through DatabaseHelper2. Each onResume calls
 * refreshView, which resets the title and rebuilds the list adapter on the UI thread, then calls
 * the presenter's update. Between onStart and onStop a connectivity listener keeps the banner in
 * step. Tapping a route opens RouteActivity with that route's id.
 */
package com.galralio.ui.routes_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.AnalyticsHelper;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.routes_activity.adapter.RouteListAdapter;

import io.realm.RealmResults;
import io.realm.Sort;

public class RoutesActivity extends BaseActivity<RoutesPresenter>
    implements RoutesMVP.View {

  /**
   * Key for the group id in both the launching intent and the saved state; a value of 0 is treated
   * as no group.
   */
  public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";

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

  private RouteGroup routeGroup;

  /**
   * Null when no usable id was supplied; routeGroup then stays null and refreshView sets no
   * adapter.
   */
  @Nullable
  private Integer routeGroupId;

  private CountDownTimer countDownTimer;

  private FirebaseAnalytics mFirebaseAnalytics;

  /**
   * Posts to the UI thread so the banner is changed there, whatever thread the availability
   * callback arrives on.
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

  @Override
  protected RoutesPresenter createPresenter() {
    return new RoutesPresenter(this);
  }

  public void refreshView() {
    if (isDestroyed()) {
      return;
    }

    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Ends any refresh animation and disables pull-to-refresh, so the swipe gesture cannot
        // trigger a reload here.
        swrlRoutes.setRefreshing(false);
        swrlRoutes.setEnabled(false);

        // Checks connectivity directly because the listener is only registered between onStart and
        // onStop and may have missed changes.
        if (ConnectionManager.isNetworkConnected()) {
          rlNoInternet.setVisibility(View.GONE);
        } else {
          rlNoInternet.setVisibility(View.VISIBLE);
        }

        if (routeGroup != null) {
          Sector sector = routeGroup.getSector();

          if (sector != null) {
            // Title format is "crag / sector", or just the sector when it has no crag.
            Crag crag = sector.getCrag();
            tvToolbarTitle.setText((crag != null ? crag.getName() + " / " : "") + sector.getName());
          }

          // Routes are fetched by the group's sector and ordered by routeGroupNumber ascending; a
          // fresh adapter replaces the old one on every refresh.
          RealmResults<Route> routes = DatabaseHelper2.getRoutesBySector(sector)
              .sort("routeGroupNumber", Sort.ASCENDING);

          RouteListAdapter mAdapter = new RouteListAdapter(routes, true, true,
              new RouteListAdapter.OnCLickListener() {
                @Override
                public void onClick(Route route) {
                  loadRouteActivity(route);
                }
              });

          rvRoutes.setHasFixedSize(true);
          LinearLayoutManager sectorRoutesLayoutManager = new LinearLayoutManager(getContext());
          rvRoutes.setLayoutManager(sectorRoutesLayoutManager);
          rvRoutes.setAdapter(mAdapter);
        }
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

  /**
   * getInt defaults to 0, which is mapped to null. For example, a bundle without the key yields 0,
   * then null, so no lookup runs and routeGroup keeps its value. A null bundle changes nothing.
   */
  private void loadData(Bundle bundle) {
    if (bundle != null) {
      routeGroupId = bundle.getInt(EXTRA_ROUTE_GROUP_ID, 0);
      if (routeGroupId == 0) {
        routeGroupId = null;
      }
      if (routeGroupId != null) {
        routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saves the id only when present, so recreation goes through the same loadData path as first
    // launch.
    if (routeGroupId != null) {
      outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Obtain the FirebaseAnalytics instance.
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_routes);
    // Binding must follow setContentView, since the views are looked up in the inflated layout.
    ButterKnife.bind(this);
    // Lets the layout extend under the status bar while keeping insets stable.
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    if (savedInstanceState == null) {
      loadData(getIntent().getExtras());
    } else {
      loadData(savedInstanceState);
    }

    // The route list event is logged only when a group was found; sector and crag parameters are
    // added only when each exists.
    if (routeGroup != null) {
      Bundle bundle = new Bundle();

      Sector sector = routeGroup.getSector();
      if (sector != null) {
        bundle.putInt(AnalyticsHelper.Param.SECTOR_ID, sector.getId());
        bundle.putString(AnalyticsHelper.Param.SECTOR_NAME, sector.getName());

        Crag crag = sector.getCrag();
        if (crag != null) {
          bundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
          bundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
        }
      }

      mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.SHOW_ROUTE_LIST, bundle);
    }
  }

  public void loadRouteActivity(Route route) {
    // Taps are ignored unless isStarted reports true, and a null route is ignored.
    if (!isStarted()) {
      return;
    }
    if (route == null) {
      return;
    }
    Intent intent = new Intent(this, RouteActivity.class);
    intent.putExtra("routeId", route.getId());
    startActivity(intent);
  }

  public void loadPhotoViewerActivity(Photo photo) {
    if (!isStarted()) {
      return;
    }
    if (photo == null) {
      return;
    }
    Intent intent = new Intent(this, PhotoViewerActivity.class);
    intent.putExtra("photoId", photo.getId());
    // The viewer's title comes from the route group's name.
    intent.putExtra("title", routeGroup.getName());
    startActivity(intent);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Paired with the removal in onStop, so the listener is registered only while the activity is
    // started.
    ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The list is rebuilt before the presenter's update, whose body is empty.
    refreshView();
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
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
