/*
 * Binds the routes layout to a holder with a RelativeLayout root and four required children,
 * including an expandable list and its swipe-refresh wrapper. inflate creates the tree and
 * delegates to bind, which finds each child by ID and throws on the first one missing.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentRoutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ExpandableListView lvRoutes;

  @NonNull
  public final SwipeRefreshLayout swrlRoutes;

  @NonNull
  public final AppCompatTextView tvSectorName;

  /**
   * The constructor is private, so every instance passes through bind's null checks.
   */
  private FragmentRoutesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull ExpandableListView lvRoutes,
      @NonNull SwipeRefreshLayout swrlRoutes, @NonNull AppCompatTextView tvSectorName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.lvRoutes = lvRoutes;
    this.swrlRoutes = swrlRoutes;
    this.tvSectorName = tvSectorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id keeps the last one tried. If lvRoutes is missing, the
      // exception names lvRoutes even if later views would also fail.
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lvRoutes;
      ExpandableListView lvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (lvRoutes == null) {
        break missingId;
      }

      id = R.id.swrlRoutes;
      SwipeRefreshLayout swrlRoutes = ViewBindings.findChildViewById(rootView, id);
      if (swrlRoutes == null) {
        break missingId;
      }

      id = R.id.tvSectorName;
      AppCompatTextView tvSectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentRoutesBinding((RelativeLayout) rootView, ivBackground, lvRoutes,
          swrlRoutes, tvSectorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
