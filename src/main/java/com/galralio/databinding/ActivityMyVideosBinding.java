/*
 * Wraps the view tree of the activity_my_videos layout and gives typed references to its twelve
 * required child views. A caller either inflates the layout through one of the inflate methods or
 * hands an existing root to bind. Both paths end in bind, which looks up every child by id and
 * fails on the first one that is absent. Only after all lookups succeed does it run the private
 * constructor, so the references are fixed at bind time and the binding holds no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityMyVideosBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot; bind casts the root to
   * ConstraintLayout, so getRoot can return that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once, from a lookup that bind has already checked for
   * null, so the NonNull marks hold for the whole life of the binding.
   */
  @NonNull
  public final AppCompatButton btnVideoUpload;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvMyVideos;

  @NonNull
  public final SwipeRefreshLayout swrlMyVideos;

  @NonNull
  public final AppCompatTextView tvEmptyList1;

  @NonNull
  public final AppCompatTextView tvEmptyList2;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, so instances come only from bind after every lookup has passed; arguments arrive in
   * field declaration order.
   */
  private ActivityMyVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVideoUpload, @NonNull ConstraintLayout clEmptyList,
      @NonNull ConstraintLayout clToolbar, @NonNull Guideline glHorizontal,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlNoInternet,
      @NonNull RecyclerView rvMyVideos, @NonNull SwipeRefreshLayout swrlMyVideos,
      @NonNull AppCompatTextView tvEmptyList1, @NonNull AppCompatTextView tvEmptyList2,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnVideoUpload = btnVideoUpload;
    this.clEmptyList = clEmptyList;
    this.clToolbar = clToolbar;
    this.glHorizontal = glHorizontal;
    this.ivBack = ivBack;
    this.rlNoInternet = rlNoInternet;
    this.rvMyVideos = rvMyVideos;
    this.swrlMyVideos = swrlMyVideos;
    this.tvEmptyList1 = tvEmptyList1;
    this.tvEmptyList2 = tvEmptyList2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built from it;
    // attachment is always false here and is done by hand below, so a caller asking for attachment
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the error names the earliest missing view: with both ivBack
    // and rvMyVideos absent, id still holds R.id.ivBack when the block is left.
    missingId: {
      id = R.id.btnVideoUpload;
      // The result type comes from the declared local type, so a view with this id but another
      // class fails with a ClassCastException instead of a null.
      AppCompatButton btnVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoUpload == null) {
        break missingId;
      }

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

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.rvMyVideos;
      RecyclerView rvMyVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVideos == null) {
        break missingId;
      }

      id = R.id.swrlMyVideos;
      SwipeRefreshLayout swrlMyVideos = ViewBindings.findChildViewById(rootView, id);
      if (swrlMyVideos == null) {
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

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ActivityMyVideosBinding((ConstraintLayout) rootView, btnVideoUpload, clEmptyList,
          clToolbar, glHorizontal, ivBack, rlNoInternet, rvMyVideos, swrlMyVideos, tvEmptyList1,
          tvEmptyList2, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // Turns the numeric id into its full name, of the form package:id/entry, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
