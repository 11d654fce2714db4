/*
 * Wires RouteGroupsMapActivity to its layout and undoes that on unbind. The constructor looks up
 * each required view by id under the given root, which is the window's decor view by default. It
 * stores each view in the activity's field and attaches click handlers. A lookup fails with an
 * exception naming the field or method if the view is missing or has the wrong type, so the layout
 * must contain every id listed.
 */
package com.galralio.ui.route_groups_map_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class RouteGroupsMapActivity_ViewBinding implements Unbinder {
  private RouteGroupsMapActivity target;

  private View ivBackClickView;

  private View ivSectorListClickView;

  @UiThread
  public RouteGroupsMapActivity_ViewBinding(RouteGroupsMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteGroupsMapActivity_ViewBinding(final RouteGroupsMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener suppresses repeated taps in quick succession and forwards a single
    // click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.cvRouteGroupInfo = Utils.findRequiredViewAsType(source, R.id.cvRouteGroupInfo, "field 'cvRouteGroupInfo'", CardView.class);
    target.tvRouteGroupName = Utils.findRequiredViewAsType(source, R.id.tvRouteGroupName, "field 'tvRouteGroupName'", TextView.class);
    target.tvNumberOfRoutes = Utils.findRequiredViewAsType(source, R.id.tvNumberOfRoutes, "field 'tvNumberOfRoutes'", TextView.class);
    // ivSectorList gets no field on the activity; only its click is bound, and it calls the same
    // ivBackOnClick handler as the back button.
    view = Utils.findRequiredView(source, R.id.ivSectorList, "method 'ivBackOnClick'");
    ivSectorListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteGroupsMapActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.cvRouteGroupInfo = null;
    target.tvRouteGroupName = null;
    target.tvNumberOfRoutes = null;

    // Detaching the listeners drops the views' references to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivSectorListClickView.setOnClickListener(null);
    ivSectorListClickView = null;
  }
}
