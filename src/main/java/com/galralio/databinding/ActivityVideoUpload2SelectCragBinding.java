/*
 * Binds the nine views of the activity_video_upload_2_select_crag layout to typed final fields.
 * Both inflate overloads produce a detached root, optionally add it to the parent, and pass it to
 * bind. bind looks up each id in a fixed order. It returns a binding holding every view, or throws
 * naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Only bind creates instances, through the private constructor, so each public field of a binding
 * holds a found view and is never reassigned.
 */
public final class ActivityVideoUpload2SelectCragBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. It is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvCrags;

  @NonNull
  public final SwipeRefreshLayout swrlCrags;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Typed as View, so any view class may carry this id.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  private ActivityVideoUpload2SelectCragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSelect,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlNoInternet, @NonNull RecyclerView rvCrags,
      @NonNull SwipeRefreshLayout swrlCrags, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSelect = btnSelect;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rlNoInternet = rlNoInternet;
    this.rvCrags = rvCrags;
    this.swrlCrags = swrlCrags;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUpload2SelectCragBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUpload2SelectCragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root itself rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_video_upload_2_select_crag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUpload2SelectCragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is recorded before its lookup. For example, if swrlCrags is missing, the six
      // earlier lookups pass, id holds R.id.swrlCrags, and tvToolbarTitle and
      // vStatusbarPlaceholder are never looked up.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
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

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      // The lookup searches the views below rootView. The RecyclerView is found wherever it sits
      // in that tree, not only as a direct child.
      id = R.id.rvCrags;
      RecyclerView rvCrags = ViewBindings.findChildViewById(rootView, id);
      if (rvCrags == null) {
        break missingId;
      }

      id = R.id.swrlCrags;
      SwipeRefreshLayout swrlCrags = ViewBindings.findChildViewById(rootView, id);
      if (swrlCrags == null) {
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

      // Runs only after all nine views were found. A rootView that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ActivityVideoUpload2SelectCragBinding((ConstraintLayout) rootView, btnNext,
          btnSelect, clToolbar, ivBack, rlNoInternet, rvCrags, swrlCrags, tvToolbarTitle,
          vStatusbarPlaceholder);
    }
    // Resolves the failing id to its resource name. getResourceName throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the first missing view, so a layout that lacks a required id
    // fails immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
