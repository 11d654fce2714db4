/*
 * Routes clicks on the ivMap view to GalraLioFragment.ivMapOnClick through a debouncing listener;
 * unbind removes that listener and drops the references.
 */
package com.galralio.united.ui.galralio_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class GalraLioFragment_ViewBinding implements Unbinder {
  private GalraLioFragment target;

  private View ivMapView;

  public GalraLioFragment_ViewBinding(final GalraLioFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivMap, "method 'ivMapOnClick'");
    ivMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMapOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Because the first unbind nulls target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivMapView.setOnClickListener(null);
    ivMapView = null;
  }
}
