/*
 * Binds the @BindView fields of CragsFragment and the click handler for ivMap to views in the
 * inflated layout, and clears them again in unbind. ButterKnife.bind in onCreateView creates this
 * object, and unbinder.unbind() in onDestroyView releases it.
 */
package com.galralio.ui.crags_fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class CragsFragment_ViewBinding implements Unbinder {
  private CragsFragment target;

  private View ivMapView;

  public CragsFragment_ViewBinding(final CragsFragment target, View source) {
    this.target = target;

    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.swrlCrags = Utils.findRequiredViewAsType(source, R.id.swrlCrags, "field 'swrlCrags'", SwipeRefreshLayout.class);
    target.rvCrags = Utils.findRequiredViewAsType(source, R.id.rvCrags, "field 'rvCrags'", RecyclerView.class);
    target.rvFeaturedCrags = Utils.findRequiredViewAsType(source, R.id.rvFeaturedCrags, "field 'rvFeaturedCrags'", RecyclerView.class);
    // ivMap is both a field and a click target, so its view is also kept in ivMapView, which lets
    // unbind remove the listener.
    View view = Utils.findRequiredView(source, R.id.ivMap, "field 'ivMap' and method 'ivMapOnClick'");
    target.ivMap = Utils.castView(view, R.id.ivMap, "field 'ivMap'", ImageView.class);
    ivMapView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before ivMapOnClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMapOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CragsFragment target = this.target;
    // Because target is cleared first, a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.swrlCrags = null;
    target.rvCrags = null;
    target.rvFeaturedCrags = null;
    target.ivMap = null;

    ivMapView.setOnClickListener(null);
    ivMapView = null;
  }
}
