/*
 * Connects the start activity's fields and click handlers to views in its layout, and later
 * detaches them. The constructor looks up each required view by id under the given root, casts it
 * to the field type, and wraps clicks in debouncing listeners that call the activity's handler
 * methods. unbind reverses this and can run only once.
 */
package com.galralio.ui.video_upload_1_start_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class VideoUploadStartActivity_ViewBinding implements Unbinder {
  private VideoUploadStartActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View ivBackClickView;

  private View tvIntroductionReadMoreClickView;

  private View btnRecordVideoClickView;

  private View btnUploadVideoClickView;

  @UiThread
  public VideoUploadStartActivity_ViewBinding(VideoUploadStartActivity target) {
    // Uses the window's decor view as the search root, which is why the activity binds only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoUploadStartActivity_ViewBinding(final VideoUploadStartActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw with the quoted description when an id is missing or holds
    // another view type, so a layout that drops a view fails at bind time.
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener lets a fast double tap reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIntroductionReadMore, "field 'tvIntroductionReadMore' and method 'tvIntroductionReadMoreOnClick'");
    target.tvIntroductionReadMore = Utils.castView(view, R.id.tvIntroductionReadMore, "field 'tvIntroductionReadMore'", TextView.class);
    tvIntroductionReadMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvIntroductionReadMoreOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecordVideo, "field 'btnRecordVideo' and method 'btnRecordVideoOnClick'");
    target.btnRecordVideo = Utils.castView(view, R.id.btnRecordVideo, "field 'btnRecordVideo'", Button.class);
    btnRecordVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRecordVideoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUploadVideo, "field 'btnUploadVideo' and method 'btnUploadVideoOnClick'");
    target.btnUploadVideo = Utils.castView(view, R.id.btnUploadVideo, "field 'btnUploadVideo'", Button.class);
    btnUploadVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUploadVideoOnClick();
      }
    });
    // The integer resource is read once at bind time; unbind leaves this primitive field as it is.
    target.defaultPostDelay = source.getContext().getResources().getInteger(R.integer.default_post_delay);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoUploadStartActivity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvIntroductionReadMore = null;
    target.btnRecordVideo = null;
    target.btnUploadVideo = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listener classes.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvIntroductionReadMoreClickView.setOnClickListener(null);
    tvIntroductionReadMoreClickView = null;
    btnRecordVideoClickView.setOnClickListener(null);
    btnRecordVideoClickView = null;
    btnUploadVideoClickView.setOnClickListener(null);
    btnUploadVideoClickView = null;
  }
}
