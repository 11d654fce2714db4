/*
 * Binds the search layout, whose root is a ConstraintLayout. It holds three RecyclerViews for
 * crags, sectors and routes, each with its own heading text, plus a SearchView, an empty-state
 * group with two texts, a guideline and a status-bar placeholder view. inflate builds the tree and
 * hands it to bind. bind resolves all twelve children by ID in declaration order and throws a
 * NullPointerException naming the first that is absent, so every public field of a returned holder
 * is non-null.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyList;

  /**
   * A Guideline is itself a View in the tree, so it is found by ID and must exist like any other
   * child.
   */
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final RecyclerView rvCrags;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final RecyclerView rvSectors;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final AppCompatTextView tvCrags;

  @NonNull
  public final AppCompatTextView tvEmptyList1;

  @NonNull
  public final AppCompatTextView tvEmptyList2;

  @NonNull
  public final AppCompatTextView tvRoutes;

  @NonNull
  public final AppCompatTextView tvSectors;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * The constructor is private, and callers obtain holders only through bind or inflate.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyList, @NonNull Guideline glHorizontal,
      @NonNull RecyclerView rvCrags, @NonNull RecyclerView rvRoutes, @NonNull RecyclerView rvSectors,
      @NonNull SearchView svSearch, @NonNull AppCompatTextView tvCrags,
      @NonNull AppCompatTextView tvEmptyList1, @NonNull AppCompatTextView tvEmptyList2,
      @NonNull AppCompatTextView tvRoutes, @NonNull AppCompatTextView tvSectors,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clEmptyList = clEmptyList;
    this.glHorizontal = glHorizontal;
    this.rvCrags = rvCrags;
    this.rvRoutes = rvRoutes;
    this.rvSectors = rvSectors;
    this.svSearch = svSearch;
    this.tvCrags = tvCrags;
    this.tvEmptyList1 = tvEmptyList1;
    this.tvEmptyList2 = tvEmptyList2;
    this.tvRoutes = tvRoutes;
    this.tvSectors = tvSectors;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching optional. A true
    // attachToParent with a null parent fails at addView before any binding.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // id changes before each lookup and is not reset, so on break it holds the ID of the failed
      // lookup.
      id = R.id.clEmptyList;
      // clEmptyList is a ConstraintLayout nested under the root. Its own children, such as the
      // empty-list texts, still count as descendants of rootView and can be found from there.
      ConstraintLayout clEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

      id = R.id.glHorizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.rvCrags;
      RecyclerView rvCrags = ViewBindings.findChildViewById(rootView, id);
      if (rvCrags == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.rvSectors;
      RecyclerView rvSectors = ViewBindings.findChildViewById(rootView, id);
      if (rvSectors == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tvCrags;
      AppCompatTextView tvCrags = ViewBindings.findChildViewById(rootView, id);
      if (tvCrags == null) {
        break missingId;
      }

      id = R.id.tvEmptyList1;
      AppCompatTextView tvEmptyList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList1 == null) {
        break missingId;
      }

      id = R.id.tvEmptyList2;
      AppCompatTextView tvEmptyList2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList2 == null) {
        break missingId;
      }

      id = R.id.tvRoutes;
      AppCompatTextView tvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutes == null) {
        break missingId;
      }

      id = R.id.tvSectors;
      AppCompatTextView tvSectors = ViewBindings.findChildViewById(rootView, id);
      if (tvSectors == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // Only reached after all twelve lookups are non-null. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clEmptyList, glHorizontal,
          rvCrags, rvRoutes, rvSectors, svSearch, tvCrags, tvEmptyList1, tvEmptyList2, tvRoutes,
          tvSectors, vStatusbarPlaceholder);
    }
    // The message carries the resource name, e.g. "Missing required view with ID:
    // com.galralio:id/svSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
