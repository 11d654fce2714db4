/*
 * Connects SearchFragment's annotated view fields to views in the inflated layout and routes
 * clicks on the search view to svSearchOnClick. The constructor assigns the fields. unbind clears
 * them, removes the click listener and marks the binding as spent, so a second unbind throws
 * IllegalStateException.
 */
package com.galralio.ui.search_fragment;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Holds the search view so that unbind can remove the click listener installed on it.
   */
  private View view7f0a036a;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.svSearch, "field 'svSearch' and method 'svSearchOnClick'");
    target.svSearch = Utils.castView(view, R.id.svSearch, "field 'svSearch'", SearchView.class);
    view7f0a036a = view;
    // The debouncing listener drops rapid repeat clicks before they reach svSearchOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.svSearchOnClick();
      }
    });
    // Each lookup both checks that the view exists and casts it, failing with the field name if
    // the type does not match.
    target.tvCrags = Utils.findRequiredViewAsType(source, R.id.tvCrags, "field 'tvCrags'", TextView.class);
    target.rvCrags = Utils.findRequiredViewAsType(source, R.id.rvCrags, "field 'rvCrags'", RecyclerView.class);
    target.tvSectors = Utils.findRequiredViewAsType(source, R.id.tvSectors, "field 'tvSectors'", TextView.class);
    target.rvSectors = Utils.findRequiredViewAsType(source, R.id.rvSectors, "field 'rvSectors'", RecyclerView.class);
    target.tvRoutes = Utils.findRequiredViewAsType(source, R.id.tvRoutes, "field 'tvRoutes'", TextView.class);
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rvRoutes, "field 'rvRoutes'", RecyclerView.class);
    target.clEmptyList = Utils.findRequiredViewAsType(source, R.id.clEmptyList, "field 'clEmptyList'", ConstraintLayout.class);
    target.tvEmptyList2 = Utils.findRequiredViewAsType(source, R.id.tvEmptyList2, "field 'tvEmptyList2'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // target doubles as the bound flag: once it is cleared, a repeat call fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSearch = null;
    target.tvCrags = null;
    target.rvCrags = null;
    target.tvSectors = null;
    target.rvSectors = null;
    target.tvRoutes = null;
    target.rvRoutes = null;
    target.clEmptyList = null;
    target.tvEmptyList2 = null;

    view7f0a036a.setOnClickListener(null);
    view7f0a036a = null;
  }
}
