/*
 * Binds RouteGroupFragment's views from an inflated layout. The constructor looks up each required
 * id under the source view, casts it to the field's type and stores it on the fragment. It also
 * wires clicks on the photo, the full-screen icon, both locked-topo overlays and the view-routes
 * button to the fragment's handler methods. unbind() reverses this: it nulls the fragment's view
 * fields and detaches each listener so the views stop referring to the fragment. The constructor
 * needs the layout to exist already, and unbind() may be called only once per binding.
 */
package com.galralio.ui.route_group_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
   * Fragment whose fields are filled here; unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private RouteGroupFragment target;

  /**
   * Views that received click listeners, kept so unbind() can remove those listeners without
   * looking the views up again.
   */
  private View photoClickView;
  private View fullScreenClickView;
  private View topoLocked1ClickView;
  private View topoLocked2ClickView;
  private View viewRoutesClickView;

  public RouteGroupFragment_ViewBinding(final RouteGroupFragment target, View source) {
    this.target = target;

    // Fails with the quoted description if the layout has no view with this id or the view is of
    // another type.
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'ivFullScreenOnClick'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    photoClickView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // opens the full-screen view once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivFullScreenOnClick();
      }
    });
    target.tvRouteCount = Utils.findRequiredViewAsType(source, R.id.tvRouteCount, "field 'tvRouteCount'", TextView.class);
    // Tapping the photo or this icon runs the same fragment handler.
    view = Utils.findRequiredView(source, R.id.ivFullScreen, "field 'ivFullScreen' and method 'ivFullScreenOnClick'");
    target.ivFullScreen = Utils.castView(view, R.id.ivFullScreen, "field 'ivFullScreen'", ImageView.class);
    fullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivFullScreenOnClick();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.clPurchased = Utils.findRequiredViewAsType(source, R.id.clPurchased, "field 'clPurchased'", ConstraintLayout.class);
    // The first locked overlay is stored both as a field and as a click view, like the photo.
    view = Utils.findRequiredView(source, R.id.clTopoIsLocked1, "field 'clTopoIsLocked1' and method 'clTopoIsLocked1OnClick'");
    target.clTopoIsLocked1 = Utils.castView(view, R.id.clTopoIsLocked1, "field 'clTopoIsLocked1'", ConstraintLayout.class);
    topoLocked1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clTopoIsLocked1OnClick();
      }
    });
    // This second overlay also calls clTopoIsLocked1OnClick, so both locked overlays share one
    // action.
    view = Utils.findRequiredView(source, R.id.clTopoIsLocked2, "field 'clTopoIsLocked2' and method 'clTopoIsLocked1OnClick'");
    target.clTopoIsLocked2 = Utils.castView(view, R.id.clTopoIsLocked2, "field 'clTopoIsLocked2'", ConstraintLayout.class);
    topoLocked2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clTopoIsLocked1OnClick();
      }
    });
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rvRoutes, "field 'rvRoutes'", RecyclerView.class);
    // Finding and casting happen in two steps here because the same view also needs a listener.
    view = Utils.findRequiredView(source, R.id.btnViewRoutes, "field 'btnViewRoutes' and method 'btnViewRoutesOnClick'");
    target.btnViewRoutes = Utils.castView(view, R.id.btnViewRoutes, "field 'btnViewRoutes'", Button.class);
    viewRoutesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewRoutesOnClick();
      }
    });
    target.ivCompass = Utils.findRequiredViewAsType(source, R.id.ivCompass, "field 'ivCompass'", AppCompatImageView.class);
    target.ivCompassDirection = Utils.findRequiredViewAsType(source, R.id.ivCompassDirection, "field 'ivCompassDirection'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated call throws instead of nulling fields on an
    // already released fragment.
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

    // Every click view was set in the constructor, so on the first unbind none of them is null;
    // removing the listeners drops their references to the fragment.
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    fullScreenClickView.setOnClickListener(null);
    fullScreenClickView = null;
    topoLocked1ClickView.setOnClickListener(null);
    topoLocked1ClickView = null;
    topoLocked2ClickView.setOnClickListener(null);
    topoLocked2ClickView = null;
    viewRoutesClickView.setOnClickListener(null);
    viewRoutesClickView = null;
  }
}
