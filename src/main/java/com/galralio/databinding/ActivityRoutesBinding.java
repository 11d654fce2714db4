/*
 * Maps the views of the activity_routes layout, including a RecyclerView and a SwipeRefreshLayout,
 * onto typed final fields. inflate builds the tree and hands the root to bind, and bind may also
 * be called on a tree inflated elsewhere. bind looks up each required child by id and throws a
 * NullPointerException naming the first missing one. Otherwise it casts the root to
 * ConstraintLayout and calls the private constructor.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToolbarInfo;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvRoutes;

  /**
   * Typed as the androidx SwipeRefreshLayout; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swrlRoutes;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivToolbarInfo, @NonNull RelativeLayout rlNoInternet,
      @NonNull RecyclerView rvRoutes, @NonNull SwipeRefreshLayout swrlRoutes,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivToolbarInfo = ivToolbarInfo;
    this.rlNoInternet = rlNoInternet;
    this.rvRoutes = rvRoutes;
    this.swrlRoutes = swrlRoutes;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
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

      id = R.id.ivToolbarInfo;
      AppCompatImageView ivToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarInfo == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      // Lookups search below the root at any depth, so whether rvRoutes sits inside swrlRoutes
      // does not change binding; if both are missing, rvRoutes is reported because it is tried
      // first.
      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.swrlRoutes;
      SwipeRefreshLayout swrlRoutes = ViewBindings.findChildViewById(rootView, id);
      if (swrlRoutes == null) {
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

      // The root is cast only after all lookups succeed, so a root of another class fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityRoutesBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          ivToolbarInfo, rlNoInternet, rvRoutes, swrlRoutes, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // getResourceName turns the failed int id back into a package:type/entry name, for example
    // com.galralio:id/swrlRoutes, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
