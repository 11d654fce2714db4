/*
 * Connects PhotoViewerActivity to its views. The one-argument constructor uses the window's decor
 * view as the search root; the two-argument one looks up each required view by id and casts it to
 * the field's type. ivBack and ivInfo also get debounced click listeners that call ivBackOnClick
 * and ivInfoOnClick, and these two views are kept in fields so unbind can detach the listeners.
 */
package com.galralio.ui.photo_viewer_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;
import com.galralio.view.TouchImageView;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  private PhotoViewerActivity target;

  private View view2131362273;

  private View view2131362307;

  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewerActivity_ViewBinding(final PhotoViewerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    // The remaining views only need their fields set, so each is found and typed in one call with
    // no listener.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'ivInfoOnClick'");
    target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    view2131362307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivInfoOnClick();
      }
    });
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", TouchImageView.class);
  }

  @Override
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // target is cleared before anything else, so calling unbind twice throws instead of acting on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivInfo = null;
    target.rlNoInternet = null;
    target.ivBackground = null;
    target.ivPhoto = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131362273.setOnClickListener(null);
    view2131362273 = null;
    view2131362307.setOnClickListener(null);
    view2131362307 = null;
  }
}
