/*
 * Wires VideoUploadReadyActivity's annotated fields and click methods to its layout, and undoes
 * that on unbind. The constructor looks up each required view and assigns rlNoInternet and ivBack.
 * It then attaches debounced listeners that call ivBackOnClick and btnDoneOnClick, and reads
 * default_post_delay from resources. The clicked views are kept in fields so unbind can detach
 * their listeners and drop the references.
 */
package com.galralio.ui.video_upload_6_ready_activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class VideoUploadReadyActivity_ViewBinding implements Unbinder {
  private VideoUploadReadyActivity target;

  private View view2131362273;

  private View view2131361920;

  public VideoUploadReadyActivity_ViewBinding(VideoUploadReadyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VideoUploadReadyActivity_ViewBinding(final VideoUploadReadyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from the layout, so a layout without it fails
    // at bind time.
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362273 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    // btnDone has no field, only a click method, so only its view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'btnDoneOnClick'");
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDoneOnClick();
      }
    });
    Context context = source.getContext();
    target.defaultPostDelay = context.getResources().getInteger(R.integer.default_post_delay);
  }

  @Override
  public void unbind() {
    VideoUploadReadyActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;

    view2131362273.setOnClickListener(null);
    view2131362273 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
  }
}
