/*
 * Shows every route group of one sector in a swipeable pager, starting on the group whose id
 * arrives in the intent or saved state, and closes itself when that group cannot be loaded. The
 * pager has a wrap-around page at each end and jumps to the matching real page when scrolling
 * stops. A one-second timer decides when a newly selected page becomes the activity's current
 * group, which then feeds the map and routes buttons and is saved across recreation. A
 * connectivity listener registered between onStart and onStop keeps the no-internet banner in
 * step, and onResume refreshes the title, banner and pager position.
 */
package com.galralio.ui.route_groups_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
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
import com.galralio.ui.route_group_fragment.RouteGroupFragment;
import com.galralio.ui.route_groups_activity.adapter.RouteGroupPagerAdapter;
import com.galralio.ui.route_groups_map_activity.RouteGroupsMapActivity;
import com.galralio.ui.routes_activity.RoutesActivity;
import com.galralio.ui.sectors_map_activity.SectorsMapActivity;

public class RouteGroupsActivity extends BaseActivity<RouteGroupsPresenter>
    implements RouteGroupsMVP.View {

  /**
   * Horizontal pager padding in pixels, read from the dimension resource at bind time.
   */
  @BindDimen(R.dimen.general_padding_1_5x) int viewPagerPadding;
  @BindView(R.id.ivBack) ImageView ivBack;
  @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
  @BindView(R.id.ivShowMap) ImageView ivShowMap;
  @BindView(R.id.rlNoInternet) RelativeLayout rlNoInternet;
  @BindView(R.id.vpRouteGroups) ViewPager vpRouteGroups;
  @BindView(R.id.btnViewRoutes) Button btnViewRoutes;
  /**
   * Pending one-second timer for the most recent page selection; it is replaced on each selection.
   */
  private CountDownTimer countDownTimer;
  public static final String EXTRA_ROUTE_GROUP_ID =  "routeGroupId";
  /**
   * Null when no id was supplied, and an id of 0 counts as missing; it is updated along with
   * routeGroup when a page is taken over, so recreation reopens that group.
   */
  private Integer routeGroupId;

  private FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Current route group: loaded in onCreate, then replaced by the page the pager has rested on for
   * a second; the map, routes and photo actions use it.
   */
  private RouteGroup routeGroup;

  private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener =
      new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override public void internetAvailable(final boolean isInternetAvailable) {
          // Posts to the UI thread so the banner's visibility is changed on the main thread,
          // whatever thread reports the change.
          runOnUiThread(new Runnable() {
            @Override public void run() {
              if (isInternetAvailable) rlNoInternet.setVisibility(View.GONE);
              else rlNoInternet.setVisibility(View.VISIBLE);
            }
          });
        }
      };

  @OnClick(R.id.ivBack) void ivBackOnClick(){
    onBackPressed();
  }

  /**
   * Uses the group last taken over by the timer, so a tap within a second of swiping opens the map
   * for the previous page.
   */
  @OnClick(R.id.ivShowMap) void ivShowMapOnClick(){
    loadRouteGroupsMapActivity(routeGroup);
  }

  @OnClick(R.id.btnViewRoutes) void btnViewRoutesOnClick(){
    loadRoutesActivity(routeGroup);
  }

  @Override protected RouteGroupsPresenter createPresenter() {
    return new RouteGroupsPresenter(this);
  }

  /**
   * Does nothing once the activity is destroyed; otherwise syncs the banner with the current
   * connection state, scrolls the pager to the current group and sets the toolbar title.
   */
  public void refreshView() {

    if (isDestroyed()) return;
    runOnUiThread(new Runnable() {
      @Override public void run() {
        if (ConnectionManager.isNetworkConnected()) rlNoInternet.setVisibility(View.GONE);
        else rlNoInternet.setVisibility(View.VISIBLE);

        // Keeps up to five pages on each side of the current one alive, so nearby fragments are
        // not recreated while swiping.
        vpRouteGroups.setOffscreenPageLimit(5);
        // Posted so the scroll runs after the pager has processed its adapter and layout.
        vpRouteGroups.post(new Runnable() {
          @Override public void run() {
            // page 0 is a wrap-around page, so the first real route group sits at index 1
            int index = 1;
            // Example: with groups A, B, C and B current, A does not match and index goes from 1
            // to 2; B then matches and the pager scrolls to page 2.
            for(RouteGroup rg : routeGroup.getSector().getRouteGroups()){
              if (rg.getId().equals(routeGroup.getId())){
                vpRouteGroups.setCurrentItem(index, true);
                break;
              }

              index++;
            }
          }
        });

        if (routeGroup != null) {
          Sector sector = routeGroup.getSector();
          if (sector != null)
          tvToolbarTitle.setText((sector.getCrag() != null ? sector.getCrag().getName() + " / " : "") + sector.getName());
        }
      }
    });
  }

  private void updateDistance() {
    if (isDestroyed()) return;
    runOnUiThread(new Runnable() {
      @Override public void run() {
      }
    });
  }

  /**
   * Intent extras and saved state use the same key, so either can be passed; routeGroup stays null
   * when extras are null, the id is absent or the id is 0.
   */
  private void loadData(Bundle extras) {
    if (extras == null) {
      return;
    }
    // getInt returns the default 0 when the key is missing, which is why 0 is mapped to null
    // below.
    routeGroupId = extras.getInt(EXTRA_ROUTE_GROUP_ID, 0);
    if (routeGroupId == 0) routeGroupId = null;
    if (routeGroupId != null) {
      routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
    }
  }

  /**
   * Stores the current id under the intent's key so loadData can reload the same group after
   * recreation.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    if (routeGroupId != null) {
      outState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
    }
    super.onSaveInstanceState(outState);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_route_groups);
    ButterKnife.bind(this);

    View decorView = getWindow().getDecorView();
    // Lets the layout extend under the status bar while keeping insets stable as the system bars
    // change.
    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    decorView.setSystemUiVisibility(uiOptions);

    // Saved state wins over the intent, so after recreation the pager reopens on the last group
    // rested on, not the one first requested.
    if (savedInstanceState == null) loadData(getIntent().getExtras());
    else loadData(savedInstanceState);
    // Without a route group there is no sector to page through, so the activity closes before
    // building the pager.
    if (routeGroup == null) { finish(); return; }

    final RouteGroupPagerAdapter statePagerAdapter = new RouteGroupPagerAdapter(
        getSupportFragmentManager(), routeGroup.getSector().getRouteGroups());

    vpRouteGroups.setAdapter(statePagerAdapter);
    // With side padding and no clipping, the edges of the neighbouring pages show beside the
    // current one.
    vpRouteGroups.setClipToPadding(false);
    vpRouteGroups.setPadding(viewPagerPadding, 0, viewPagerPadding, 0);
    vpRouteGroups.setPageMargin(0);
    vpRouteGroups.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageSelected(final int position) {

        // Tells the adapter the position first, since getSelectedFragment returns the fragment for
        // that selected page.
        statePagerAdapter.setSelectedPage(position);
        final RouteGroupFragment selectedFragment =
            (RouteGroupFragment) statePagerAdapter.getSelectedFragment();
        RouteGroup routeGroup = selectedFragment.getRouteGroup();
        // A page without a group leaves the title, the timer and the current group unchanged.
        if (routeGroup == null) {
          return;
        }

        RouteGroupsActivity.this.setTitle(routeGroup.getName());

        // Cancelling the earlier timer means only the last of several quick selections is taken
        // over; for example, swiping past two pages within a second commits only the second.
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
        // the selection is only taken over once the pager has rested on a page for a second
        countDownTimer = new CountDownTimer(1000, 1000) {
          @Override public void onTick(long l) {
          }

          @Override public void onFinish() {
            RouteGroupsActivity.this.routeGroup = selectedFragment.getRouteGroup();
            if (RouteGroupsActivity.this.routeGroup != null) {
              routeGroupId = RouteGroupsActivity.this.routeGroup.getId();
            }
          }
        };
        countDownTimer.start();
      }

      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override public void onPageScrollStateChanged(int state) {
        // jump from the wrap-around pages at either end to the matching real page
        if (state == ViewPager.SCROLL_STATE_IDLE) {
          // Example with a count of 5: resting on page 0 jumps to page 3, and resting on page 4
          // jumps to page 1.
          if (statePagerAdapter.getSelectedPage() == 0) {
            vpRouteGroups.setCurrentItem(statePagerAdapter.getCount() - 2, true);
          } else if (statePagerAdapter.getSelectedPage() == statePagerAdapter.getCount() - 1) {
            vpRouteGroups.setCurrentItem(1, true);
          }
        }
      }
    });
    // Logs the screen event with sector and crag ids and names; a missing sector or crag just
    // leaves those parameters out.
    if (routeGroup != null){
      Bundle analyticsBundle = new Bundle();
      Sector sector = routeGroup.getSector();
      if (sector != null){
        analyticsBundle.putInt(AnalyticsHelper.Param.SECTOR_ID, sector.getId());
        analyticsBundle.putString(AnalyticsHelper.Param.SECTOR_NAME, sector.getName());
        Crag crag = sector.getCrag();
        if (crag != null){
          analyticsBundle.putInt(AnalyticsHelper.Param.CRAG_ID, crag.getId());
          analyticsBundle.putString(AnalyticsHelper.Param.CRAG_NAME, crag.getName());
        }
      }
      mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.SHOW_ROUTE_GROUPS, analyticsBundle);
    }
  }

  /**
   * Opens the sectors map for the current group's crag and sector, passing the routeGroupId field;
   * does nothing unless isStarted() reports true and a group is loaded.
   */
  public void loadSectorsMapActivity(){
    if (!isStarted()) return;
    if (routeGroup == null) return;

    Intent intent = new Intent(this.getActivity(), SectorsMapActivity.class);

    intent.putExtra("cragId", routeGroup.getSector().getCragId());
    intent.putExtra("sectorId", routeGroup.getSectorId());
    intent.putExtra("routeGroupId", routeGroupId);

    startActivity(intent);
  }

  /**
   * Opens a single route by its id, under the same started and null guards.
   */
  public void loadRouteActivity(Route route) {
    if (!isStarted()) return;
    if (route == null) return;

    Intent intent = new Intent(this, RouteActivity.class);

    intent.putExtra("routeId", route.getId());

    startActivity(intent);
  }

  /**
   * Unlike the sectors map, every id here comes from the passed group rather than from the
   * routeGroupId field.
   */
  public void loadRouteGroupsMapActivity(RouteGroup routeGroup) {
    if (!isStarted()) return;
    if (routeGroup == null) return;

    Intent intent = new Intent(this.getActivity(), RouteGroupsMapActivity.class);

    intent.putExtra("cragId", routeGroup.getSector().getCragId());
    intent.putExtra("sectorId", routeGroup.getSector().getId());
    intent.putExtra("routeGroupId", routeGroup.getId());

    startActivity(intent);
  }

  /**
   * Opens the route list for the given group's id.
   */
  public void loadRoutesActivity(RouteGroup routeGroup) {
    if (!isStarted()) return;
    if (routeGroup == null) return;

    Intent intent = new Intent(this, RoutesActivity.class);

    intent.putExtra("routeGroupId", routeGroup.getId());

    startActivity(intent);
  }

  /**
   * Passes the photo's id and the current group's name, which the viewer receives as its title.
   */
  public void loadPhotoViewerActivity(Photo photo) {
    if (!isStarted()) return;
    if (photo == null) return;

    Intent intent = new Intent(this, PhotoViewerActivity.class);
    intent.putExtra("photoId", photo.getId());
    intent.putExtra("title", routeGroup.getName());
    startActivity(intent);
  }

  @Override protected void onStart() {
    super.onStart();
    // Paired with the removal in onStop, so the banner listener is registered only while the
    // activity is started.
    ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
  }

  @Override protected void onResume() {
    super.onResume();
    // The view refresh (banner, pager position, title) runs before the presenter's update hook.
    this.refreshView();
    presenter.update();
  }

  @Override protected void onPause() {
    super.onPause();
  }

  @Override protected void onStop() {
    ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
    super.onStop();
  }

  @Override protected void onRestart() {
    super.onRestart();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
