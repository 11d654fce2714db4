/*
 * Connects the activity's annotated fields to the views in its layout and wires the Back and Next
 * click handlers. It then reads the default_post_delay integer resource into the activity. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * unbind clears every view field and detaches both listeners, and it can be called only once.
 */
package com.galralio.ui.video_upload_4_celect_route_activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class VieoUploadSelectRouteActivity_ViewBinding implements Unbinder {
  private VieoUploadSelectRouteActivity target;

  private View ivBackClickedView;

  private View btnNextClickedView;

  public VieoUploadSelectRouteActivity_ViewBinding(VieoUploadSelectRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VieoUploadSelectRouteActivity_ViewBinding(final VieoUploadSelectRouteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    ivBackClickedView = view;
    // DebouncingOnClickListener ignores clicks that follow each other in quick succession, so a
    // double tap on Back or Next runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.swrlRoutes = Utils.findRequiredViewAsType(source, R.id.swrlRoutes, "field 'swrlRoutes'", SwipeRefreshLayout.class);
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rvRoutes, "field 'rvRoutes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNextOnClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextOnClick();
      }
    });
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultPostDelay = res.getInteger(R.integer.default_post_delay);
  }

  @Override
  public void unbind() {
    VieoUploadSelectRouteActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.swrlRoutes = null;
    target.rvRoutes = null;
    target.btnNext = null;
    target.btnSelect = null;

    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    btnNextClickedView.setOnClickListener(null);
    btnNextClickedView = null;
  }
}
