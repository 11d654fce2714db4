/*
 * Assigns CragsMapActivity's view fields from its layout and wires both the back and crag-list
 * buttons to ivBackOnClick through debounced click listeners. The one-argument constructor binds
 * against the window's decor view. unbind clears every field and listener, and it can be called
 * only once.
 */
package com.galralio.ui.crags_map_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class CragsMapActivity_ViewBinding implements Unbinder {
  private CragsMapActivity target;

  private View ivBackView;

  private View ivCragListView;

  public CragsMapActivity_ViewBinding(CragsMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CragsMapActivity_ViewBinding(final CragsMapActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.flMap = Utils.findRequiredViewAsType(source, R.id.flMap, "field 'flMap'", FrameLayout.class);
    target.cvCragInfo = Utils.findRequiredViewAsType(source, R.id.cvCragInfo, "field 'cvCragInfo'", CardView.class);
    target.tvCragName = Utils.findRequiredViewAsType(source, R.id.tvCragName, "field 'tvCragName'", TextView.class);
    target.tvNumberOfRoutes = Utils.findRequiredViewAsType(source, R.id.tvNumberOfRoutes, "field 'tvNumberOfRoutes'", TextView.class);
    // The crag list icon has no field; it only gets the shared click handler.
    view = Utils.findRequiredView(source, R.id.ivCragList, "method 'ivBackOnClick'");
    ivCragListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CragsMapActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.flMap = null;
    target.cvCragInfo = null;
    target.tvCragName = null;
    target.tvNumberOfRoutes = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCragListView.setOnClickListener(null);
    ivCragListView = null;
  }
}
