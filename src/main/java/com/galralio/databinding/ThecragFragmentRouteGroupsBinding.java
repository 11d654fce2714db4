/*
 * Binds the route-groups layout, a ConstraintLayout root holding a button and a ViewPager, to
 * typed fields. inflate creates the tree from R.layout.thecrag_fragment_route_groups, optionally
 * adds it to a parent and passes the root to bind. bind returns a binding only when both child ids
 * resolve and otherwise throws NullPointerException naming the missing one.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galralio.R;

public final class ThecragFragmentRouteGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewRoutes;

  @NonNull
  public final ViewPager vpRouteGroups;

  private ThecragFragmentRouteGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewRoutes, @NonNull ViewPager vpRouteGroups) {
    this.rootView = rootView;
    this.btnViewRoutes = btnViewRoutes;
    this.vpRouteGroups = vpRouteGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragFragmentRouteGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragFragmentRouteGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.thecrag_fragment_route_groups, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragFragmentRouteGroupsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // btnViewRoutes is checked before vpRouteGroups, so if both are missing the button's id is the
    // one reported.
    missingId: {
      id = R.id.btnViewRoutes;
      AppCompatButton btnViewRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRoutes == null) {
        break missingId;
      }

      id = R.id.vpRouteGroups;
      ViewPager vpRouteGroups = ViewBindings.findChildViewById(rootView, id);
      if (vpRouteGroups == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ThecragFragmentRouteGroupsBinding((ConstraintLayout) rootView, btnViewRoutes,
          vpRouteGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
