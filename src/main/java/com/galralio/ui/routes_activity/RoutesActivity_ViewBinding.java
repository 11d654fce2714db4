/*
 * Connects RoutesActivity's annotated fields and click handlers to the inflated layout and undoes
 * the link on unbind. The constructor resolves each id under the root view. It fails with an
 * exception naming the field or method when a view is absent or has an unexpected type, so the
 * layout must contain all six ids. The back and info buttons get both a field and a click
 * listener; the title, banner, refresh layout and list are fields only.
 */
package com.galralio.ui.routes_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class RoutesActivity_ViewBinding implements Unbinder {
  private RoutesActivity target;

  private View ivBackClickView;

  private View ivToolbarInfoClickView;

  @UiThread
  public RoutesActivity_ViewBinding(RoutesActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutesActivity_ViewBinding(final RoutesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Each tap is routed through a debouncing listener to the activity's handler method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivToolbarInfo, "field 'ivToolbarInfo' and method 'ivToolbarInfoOnClick'");
    target.ivToolbarInfo = Utils.castView(view, R.id.ivToolbarInfo, "field 'ivToolbarInfo'", ImageView.class);
    ivToolbarInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivToolbarInfoOnClick();
      }
    });
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    target.swrlRoutes = Utils.findRequiredViewAsType(source, R.id.swrlRoutes, "field 'swrlRoutes'", SwipeRefreshLayout.class);
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rvRoutes, "field 'rvRoutes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutesActivity target = this.target;
    // target is nulled before anything else so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivToolbarInfo = null;
    target.rlNoInternet = null;
    target.swrlRoutes = null;
    target.rvRoutes = null;

    // Removing the listeners keeps the detached views from holding the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivToolbarInfoClickView.setOnClickListener(null);
    ivToolbarInfoClickView = null;
  }
}
