/*
 * Holds typed references to the views of the activity_wished_routes layout, so callers reach them
 * without repeated id lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up twelve views by id in alphabetical order of their names and builds the
 * holder only when every one is found. Otherwise it throws, naming the first absent id. The
 * instance keeps no other state, and the root it was bound from must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityWishedRoutesBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; every public field below refers to
   * a view found beneath it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToolbarInfo;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final SwipeRefreshLayout swrlRoutes;

  @NonNull
  public final AppCompatTextView tvEmptyList1;

  @NonNull
  public final AppCompatTextView tvEmptyList2;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityWishedRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyList, @NonNull ConstraintLayout clToolbar,
      @NonNull Guideline glHorizontal, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivToolbarInfo, @NonNull RelativeLayout rlNoInternet,
      @NonNull RecyclerView rvRoutes, @NonNull SwipeRefreshLayout swrlRoutes,
      @NonNull AppCompatTextView tvEmptyList1, @NonNull AppCompatTextView tvEmptyList2,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clEmptyList = clEmptyList;
    this.clToolbar = clToolbar;
    this.glHorizontal = glHorizontal;
    this.ivBack = ivBack;
    this.ivToolbarInfo = ivToolbarInfo;
    this.rlNoInternet = rlNoInternet;
    this.rvRoutes = rvRoutes;
    this.swrlRoutes = swrlRoutes;
    this.tvEmptyList1 = tvEmptyList1;
    this.tvEmptyList2 = tvEmptyList2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWishedRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishedRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. With attachToRoot true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search the
    // wrong view. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_wished_routes, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishedRoutesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below with id still holding the missing view's id.
    missingId: {
      id = R.id.clEmptyList;
      ConstraintLayout clEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.glHorizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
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

      // Example: if the layout lacks rvRoutes, the six lookups above succeed, id is set to
      // R.id.rvRoutes, this returns null, and only rvRoutes is reported even if later views are
      // also absent.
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

      // Reached only after all twelve lookups returned non-null; the cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new ActivityWishedRoutesBinding((ConstraintLayout) rootView, clEmptyList, clToolbar,
          glHorizontal, ivBack, ivToolbarInfo, rlNoInternet, rvRoutes, swrlRoutes, tvEmptyList1,
          tvEmptyList2, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
