/*
 * Gives typed, final references to the views of the activity_route_groups layout. Either inflate
 * overload builds the tree and passes its root to bind, and bind can also take a tree inflated
 * elsewhere. bind fetches each required child by id and stops at the first one not found, throwing
 * a NullPointerException that names it. Otherwise it casts the root to ConstraintLayout and builds
 * the binding through the private constructor.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galralio.R;

public final class ActivityRouteGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewRoutes;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShowMap;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Declared as plain View, so any view class under R.id.vStatusbarPlaceholder satisfies the
   * lookup; the other fields require their exact class or a subclass.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  @NonNull
  public final ViewPager vpRouteGroups;

  /**
   * Reached only from bind, after every argument was checked for null.
   */
  private ActivityRouteGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewRoutes, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivShowMap,
      @NonNull RelativeLayout rlNoInternet, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder, @NonNull ViewPager vpRouteGroups) {
    this.rootView = rootView;
    this.btnViewRoutes = btnViewRoutes;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivShowMap = ivShowMap;
    this.rlNoInternet = rlNoInternet;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    this.vpRouteGroups = vpRouteGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root, not parent; attaching happens
    // only through the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteGroupsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Lookups run in declaration order: if btnViewRoutes and vpRouteGroups are both missing,
      // btnViewRoutes is the one reported.
      id = R.id.btnViewRoutes;
      AppCompatButton btnViewRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRoutes == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShowMap;
      AppCompatImageView ivShowMap = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMap == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.vpRouteGroups;
      ViewPager vpRouteGroups = ViewBindings.findChildViewById(rootView, id);
      if (vpRouteGroups == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class yields
      // ClassCastException rather than the missing-view message.
      return new ActivityRouteGroupsBinding((ConstraintLayout) rootView, btnViewRoutes, clToolbar,
          ivBack, ivShowMap, rlNoInternet, tvToolbarTitle, vStatusbarPlaceholder, vpRouteGroups);
    }
    // id still holds the last lookup attempted, which is the one that failed; getResourceName
    // turns it into a readable entry such as com.galralio:id/vpRouteGroups for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
