/*
 * Connects WishedRoutesActivity to its layout by finding each required view by id under a root
 * view, casting it to the field's type and storing it in the activity. The back and info icons are
 * wired to the activity's click methods through debouncing listeners. unbind reverses this,
 * clearing every field and detaching both listeners, and may be called only once.
 */
package com.galralio.ui.wished_routes_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class WishedRoutesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which unbind uses to detect a second call.
   */
  private WishedRoutesActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view7f0a01e1;

  /**
   * Kept so unbind can detach the info icon's click listener.
   */
  private View view7f0a0234;

  @UiThread
  public WishedRoutesActivity_ViewBinding(WishedRoutesActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishedRoutesActivity_ViewBinding(final WishedRoutesActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for the error raised when this
    // required view is missing.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivToolbarInfo, "field 'ivToolbarInfo' and method 'ivToolbarInfoOnClick'");
    target.ivToolbarInfo = Utils.castView(view, R.id.ivToolbarInfo, "field 'ivToolbarInfo'", ImageView.class);
    view7f0a0234 = view;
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
  @CallSuper
  public void unbind() {
    WishedRoutesActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivToolbarInfo = null;
    target.rlNoInternet = null;
    target.swrlRoutes = null;
    target.rvRoutes = null;
    target.clEmptyList = null;

    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
  }
}
