/*
 * Gives typed access to R.layout.united_fragment_galralio: two RecyclerViews and a
 * SwipeRefreshLayout beneath a ConstraintLayout root. inflate always routes through bind. bind
 * resolves the three ids in field order and returns a binding only when all are present; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Typed handles to the crag lists and their refresh layout in R.layout.united_fragment_galralio.
 */
public final class UnitedFragmentGalralioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCrags;

  @NonNull
  public final RecyclerView rvFeaturedCrags;

  /**
   * This refresh layout is a descendant of the root, so bind looks it up like the lists instead of
   * reusing the root.
   */
  @NonNull
  public final SwipeRefreshLayout swrlCrags;

  private UnitedFragmentGalralioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCrags, @NonNull RecyclerView rvFeaturedCrags,
      @NonNull SwipeRefreshLayout swrlCrags) {
    this.rootView = rootView;
    this.rvCrags = rvCrags;
    this.rvFeaturedCrags = rvFeaturedCrags;
    this.swrlCrags = swrlCrags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitedFragmentGalralioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedFragmentGalralioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.united_fragment_galralio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitedFragmentGalralioBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing id once break leaves the block.
    // For example, if only swrlCrags is absent, id is R.id.swrlCrags at the throw.
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      id = R.id.rvCrags;
      RecyclerView rvCrags = ViewBindings.findChildViewById(rootView, id);
      if (rvCrags == null) {
        break missingId;
      }

      id = R.id.rvFeaturedCrags;
      RecyclerView rvFeaturedCrags = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedCrags == null) {
        break missingId;
      }

      id = R.id.swrlCrags;
      SwipeRefreshLayout swrlCrags = ViewBindings.findChildViewById(rootView, id);
      if (swrlCrags == null) {
        break missingId;
      }

      // rvCrags and rvFeaturedCrags share a type, so swapping these two arguments would still
      // compile.
      return new UnitedFragmentGalralioBinding((ConstraintLayout) rootView, rvCrags,
          rvFeaturedCrags, swrlCrags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
