/*
 * Fills MyVideosActivity's annotated view fields from its layout, attaches the back and upload
 * click handlers, and reads the default post-delay integer resource. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set when binding
 * happens. unbind reverses the work: it nulls the target's view fields, detaches both click
 * listeners and can run only once.
 */
package com.galralio.ui.my_videos_activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class MyVideosActivity_ViewBinding implements Unbinder {
  private MyVideosActivity target;

  private View ivBackClickedView;

  private View btnVideoUploadClickedView;

  @UiThread
  public MyVideosActivity_ViewBinding(MyVideosActivity target) {
    // Looks the views up under the decor view, so anything in the current content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideosActivity_ViewBinding(final MyVideosActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once, with a message that names the field,
    // instead of leaving a null field.
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener even after the target's field has
    // been cleared.
    ivBackClickedView = view;
    // The debouncing listener collapses rapid repeated taps into a single call to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.swrlMyVideos = Utils.findRequiredViewAsType(source, R.id.swrlMyVideos, "field 'swrlMyVideos'", SwipeRefreshLayout.class);
    target.rvMyVideos = Utils.findRequiredViewAsType(source, R.id.rvMyVideos, "field 'rvMyVideos'", RecyclerView.class);
    target.clEmptyList = Utils.findRequiredViewAsType(source, R.id.clEmptyList, "field 'clEmptyList'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnVideoUpload, "field 'btnVideoUpload' and method 'btnVideoUploadOnClick'");
    target.btnVideoUpload = Utils.castView(view, R.id.btnVideoUpload, "field 'btnVideoUpload'", Button.class);
    btnVideoUploadClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVideoUploadOnClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The resource is read once at bind time; later resource or configuration changes don't update
    // the field.
    target.defaultPostDelay = res.getInteger(R.integer.default_post_delay);
  }

  @Override
  public void unbind() {
    MyVideosActivity target = this.target;
    // A second unbind fails, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.swrlMyVideos = null;
    target.rvMyVideos = null;
    target.clEmptyList = null;
    target.btnVideoUpload = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, so the views no
    // longer keep it reachable.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    btnVideoUploadClickedView.setOnClickListener(null);
    btnVideoUploadClickedView = null;
  }
}
