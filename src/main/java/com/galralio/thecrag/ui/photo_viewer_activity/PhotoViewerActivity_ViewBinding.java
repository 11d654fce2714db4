/*
 * Connects PhotoViewerActivity's view fields to the views with matching ids under a root view, and
 * routes taps on the back and info icons to ivBackOnClick and ivInfoOnClick. The constructor does
 * all lookups at once. unbind later clears every field and both click listeners, and it can
 * succeed only once.
 */
package com.galralio.thecrag.ui.photo_viewer_activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;
import com.galralio.view.TouchImageView;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  private PhotoViewerActivity target;

  /**
   * Kept so that unbind can detach the back icon's listener.
   */
  private View viewIvBack;

  private View viewIvInfo;

  @UiThread
  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target) {
    // With no root given, the lookups start at the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewerActivity_ViewBinding(final PhotoViewerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout; the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores taps that arrive again before the first has been handled,
    // so rapid repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'ivInfoOnClick'");
    target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    viewIvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivInfoOnClick();
      }
    });
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", TouchImageView.class);
    target.ivRoutes = Utils.findRequiredViewAsType(source, R.id.ivRoutes, "field 'ivRoutes'", TouchImageView.class);
    target.wvSVG = Utils.findRequiredViewAsType(source, R.id.wvSVG, "field 'wvSVG'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivInfo = null;
    target.rlNoInternet = null;
    target.ivBackground = null;
    target.ivPhoto = null;
    target.ivRoutes = null;
    target.wvSVG = null;

    // Removing the listeners drops the views' references to handlers that hold the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvInfo.setOnClickListener(null);
    viewIvInfo = null;
  }
}
