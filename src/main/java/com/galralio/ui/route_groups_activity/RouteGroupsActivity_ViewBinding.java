/*
 * Binds RouteGroupsActivity's toolbar, no-internet banner, pager and view-routes button from its
 * layout. It wires clicks on the back icon, map icon and button to the activity's handlers and
 * reads the pager padding dimension in pixels. The one-argument constructor searches the window's
 * decor view, so setContentView must have run first. unbind() clears the activity's view fields
 * and click listeners and may be called only once; viewPagerPadding, a plain int, is left as it
 * is.
 */
package com.galralio.ui.route_groups_activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class RouteGroupsActivity_ViewBinding implements Unbinder {
  private RouteGroupsActivity target;

  private View ivBackClickView;
  private View ivShowMapClickView;
  private View btnViewRoutesClickView;

  /**
   * The decor view contains the content set by setContentView, so every required id can be found
   * under it.
   */
  public RouteGroupsActivity_ViewBinding(RouteGroupsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteGroupsActivity_ViewBinding(final RouteGroupsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debounced like the other click bindings, so rapid repeated taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivShowMap, "field 'ivShowMap' and method 'ivShowMapOnClick'");
    target.ivShowMap = Utils.castView(view, R.id.ivShowMap, "field 'ivShowMap'", ImageView.class);
    ivShowMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivShowMapOnClick();
      }
    });
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    target.vpRouteGroups = Utils.findRequiredViewAsType(source, R.id.vpRouteGroups, "field 'vpRouteGroups'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnViewRoutes, "field 'btnViewRoutes' and method 'btnViewRoutesOnClick'");
    target.btnViewRoutes = Utils.castView(view, R.id.btnViewRoutes, "field 'btnViewRoutes'", Button.class);
    btnViewRoutesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewRoutesOnClick();
      }
    });

    // Read through the source view's context; getDimensionPixelSize converts the dimension to a
    // whole number of pixels.
    Context context = source.getContext();
    target.viewPagerPadding = context.getResources().getDimensionPixelSize(
        R.dimen.general_padding_1_5x);
  }

  @Override
  public void unbind() {
    RouteGroupsActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivShowMap = null;
    target.rlNoInternet = null;
    target.vpRouteGroups = null;
    target.btnViewRoutes = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivShowMapClickView.setOnClickListener(null);
    ivShowMapClickView = null;
    btnViewRoutesClickView.setOnClickListener(null);
    btnViewRoutesClickView = null;
  }
}
