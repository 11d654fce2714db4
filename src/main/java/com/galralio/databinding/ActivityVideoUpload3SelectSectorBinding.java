/*
 * Holds typed references to the required child views of the activity_video_upload_3_select_sector
 * layout. Either inflate overload turns the layout resource into a view tree and passes its root
 * to bind. bind looks up nine child IDs in a fixed order and then either builds the object through
 * the private constructor or throws NullPointerException naming the first ID it could not find.
 * Every field is final and set once, so a binding never changes after bind returns.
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
 * Implementing ViewBinding exposes the layout root through getRoot. The public fields give direct
 * access to the children, and no further lookups happen after bind.
 */
public final class ActivityVideoUpload3SelectSectorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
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
  public final RecyclerView rvSectors;

  @NonNull
  public final SwipeRefreshLayout swrlSectors;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityVideoUpload3SelectSectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSelect,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlNoInternet, @NonNull RecyclerView rvSectors,
      @NonNull SwipeRefreshLayout swrlSectors, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSelect = btnSelect;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rlNoInternet = rlNoInternet;
    this.rvSectors = rvSectors;
    this.swrlSectors = swrlSectors;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout root's own layout_* attributes have no parent to produce params
   * from, so the returned root is detached and carries no parent layout params.
   */
  @NonNull
  public static ActivityVideoUpload3SelectSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's layout params even when attachToParent
   * is false. If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityVideoUpload3SelectSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root itself. With
    // true it would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_video_upload_3_select_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUpload3SelectSectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if btnNext and btnSelect are found but clToolbar is not, the message names
    // clToolbar and the remaining six lookups never run.
    missingId: {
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

      id = R.id.rvSectors;
      RecyclerView rvSectors = ViewBindings.findChildViewById(rootView, id);
      if (rvSectors == null) {
        break missingId;
      }

      id = R.id.swrlSectors;
      SwipeRefreshLayout swrlSectors = ViewBindings.findChildViewById(rootView, id);
      if (swrlSectors == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new ActivityVideoUpload3SelectSectorBinding((ConstraintLayout) rootView, btnNext,
          btnSelect, clToolbar, ivBack, rlNoInternet, rvSectors, swrlSectors, tvToolbarTitle,
          vStatusbarPlaceholder);
    }
    // Reached only through a break. It reports the resource name, such as
    // "com.galralio:id/rvSectors", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
