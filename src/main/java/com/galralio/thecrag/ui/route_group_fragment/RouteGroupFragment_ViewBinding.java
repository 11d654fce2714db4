/*
 * Connects a RouteGroupFragment to the views inside a root view and implements ButterKnife's
 * Unbinder so those links can be cleared later. The constructor finds each view by resource id and
 * assigns it to a field on the target. Five of those views also get a DebouncingOnClickListener
 * that calls a method on the target, and the binder keeps a reference to each of the five. unbind
 * relies on those references to detach the listeners, and it nulls the target's fields. unbind may
 * run only once, because a second call finds the target already cleared and throws.
 */
package com.galralio.thecrag.ui.route_group_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class RouteGroupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Null means the bindings are already
   * cleared, and unbind checks for that.
   */
  private RouteGroupFragment target;

  /**
   * This field and the four below keep the views that received click listeners, so that unbind can
   * remove those listeners without looking the views up again.
   */
  private View view7f0800ce;

  private View view7f0800d2;

  private View view7f080064;

  private View view7f080065;

  private View view7f0800bb;

  /**
   * source is the root view that every id is looked up under. Each lookup is required, so an id
   * absent from the inflated layout fails with an exception whose text is the quoted description,
   * naming the field.
   */
  @UiThread
  public RouteGroupFragment_ViewBinding(final RouteGroupFragment target, View source) {
    this.target = target;

    View view;
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    // The photo and the full-screen icon both lead to ivFullScreenOnClick, so tapping either one
    // gives the same result.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'ivFullScreenOnClick'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    view7f0800ce = view;
    // The debouncing listener filters out rapid repeated taps before they reach the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivFullScreenOnClick();
      }
    });
    target.tvRouteCount = Utils.findRequiredViewAsType(source, R.id.tvRouteCount, "field 'tvRouteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivFullScreen, "field 'ivFullScreen' and method 'ivFullScreenOnClick'");
    target.ivFullScreen = Utils.castView(view, R.id.ivFullScreen, "field 'ivFullScreen'", ImageView.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivFullScreenOnClick();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.clPurchased = Utils.findRequiredViewAsType(source, R.id.clPurchased, "field 'clPurchased'", ConstraintLayout.class);
    // Both locked-topo layouts are wired to clTopoIsLocked1OnClick, including the second one
    // below, so the two views behave the same.
    view = Utils.findRequiredView(source, R.id.clTopoIsLocked1, "field 'clTopoIsLocked1' and method 'clTopoIsLocked1OnClick'");
    target.clTopoIsLocked1 = Utils.castView(view, R.id.clTopoIsLocked1, "field 'clTopoIsLocked1'", ConstraintLayout.class);
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clTopoIsLocked1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clTopoIsLocked2, "field 'clTopoIsLocked2' and method 'clTopoIsLocked1OnClick'");
    target.clTopoIsLocked2 = Utils.castView(view, R.id.clTopoIsLocked2, "field 'clTopoIsLocked2'", ConstraintLayout.class);
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clTopoIsLocked1OnClick();
      }
    });
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rvRoutes, "field 'rvRoutes'", RecyclerView.class);
    // The button is both assigned to a field and given a click handler, which is why its view is
    // also kept in a field here.
    view = Utils.findRequiredView(source, R.id.btnViewRoutes, "field 'btnViewRoutes' and method 'btnViewRoutesOnClick'");
    target.btnViewRoutes = Utils.castView(view, R.id.btnViewRoutes, "field 'btnViewRoutes'", Button.class);
    view7f0800bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnViewRoutesOnClick();
      }
    });
    target.ivCompass = Utils.findRequiredViewAsType(source, R.id.ivCompass, "field 'ivCompass'", AppCompatImageView.class);
    target.ivCompassDirection = Utils.findRequiredViewAsType(source, R.id.ivCompassDirection, "field 'ivCompassDirection'", AppCompatImageView.class);
  }

  /**
   * The target is read and the field set to null before anything else is released, so a repeated
   * call hits the IllegalStateException instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RouteGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.ivPhoto = null;
    target.tvRouteCount = null;
    target.ivFullScreen = null;
    target.tvName = null;
    target.tvDistance = null;
    target.clPurchased = null;
    target.clTopoIsLocked1 = null;
    target.clTopoIsLocked2 = null;
    target.rvRoutes = null;
    target.btnViewRoutes = null;
    target.ivCompass = null;
    target.ivCompassDirection = null;

    // Removing each listener stops the view from keeping a reference to the fragment through the
    // anonymous listener after unbind.
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
  }
}
