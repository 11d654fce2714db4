/*
 * Binds ClimbedRoutesActivity's view fields to the views found under a root view and wires the
 * back and info clicks to the activity's handlers; unbind reverses both. The one-argument
 * constructor searches the window's decor view. Each lookup passes a description that the
 * ButterKnife utilities use in the error raised when a required view is missing or has the wrong
 * type.
 */
package com.galralio.ui.climbed_routes_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class ClimbedRoutesActivity_ViewBinding implements Unbinder {
  private ClimbedRoutesActivity target;

  /**
   * These views are kept so unbind can clear their click listeners after the target's fields are
   * already nulled.
   */
  private View ivBackView;
  private View ivToolbarInfoView;

  public ClimbedRoutesActivity_ViewBinding(ClimbedRoutesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClimbedRoutesActivity_ViewBinding(final ClimbedRoutesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops clicks that come in quick succession, so a double tap does not
    // call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivToolbarInfo, "field 'ivToolbarInfo' and method 'ivToolbarInfoOnClick'");
    target.ivToolbarInfo = Utils.castView(view, R.id.ivToolbarInfo, "field 'ivToolbarInfo'", ImageView.class);
    ivToolbarInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivToolbarInfoOnClick();
      }
    });
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    target.swrlRoutes = Utils.findRequiredViewAsType(source, R.id.swrlRoutes, "field 'swrlRoutes'", SwipeRefreshLayout.class);
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rvRoutes, "field 'rvRoutes'", RecyclerView.class);
    target.clEmptyList = Utils.findRequiredViewAsType(source, R.id.clEmptyList, "field 'clEmptyList'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClimbedRoutesActivity target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the guard above catch repeat calls.
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivToolbarInfo = null;
    target.rlNoInternet = null;
    target.swrlRoutes = null;
    target.rvRoutes = null;
    target.clEmptyList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivToolbarInfoView.setOnClickListener(null);
    ivToolbarInfoView = null;
  }
}
