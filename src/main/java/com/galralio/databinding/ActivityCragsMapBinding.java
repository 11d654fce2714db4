/*
 * Collects the views of the crags map screen into one object with a typed, non-null field per
 * view. Both inflate overloads end in bind, which looks up ten children of the root by ID in a
 * fixed order and builds the binding only if all of them exist. The first lookup that fails stops
 * the sequence and is reported by resource name in a NullPointerException. The root itself stays
 * private and is reached through getRoot.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityCragsMapBinding implements ViewBinding {
  /**
   * Held privately so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView cvCragInfo;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCragList;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView tvCragName;

  @NonNull
  public final AppCompatTextView tvNumberOfRoutes;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private so that bind is the only way in, ensuring no field is ever filled with a null view.
   */
  private ActivityCragsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull CardView cvCragInfo,
      @NonNull FrameLayout flMap, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCragList, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatTextView tvCragName, @NonNull AppCompatTextView tvNumberOfRoutes,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.cvCragInfo = cvCragInfo;
    this.flMap = flMap;
    this.ivBack = ivBack;
    this.ivCragList = ivCragList;
    this.ivNext = ivNext;
    this.tvCragName = tvCragName;
    this.tvNumberOfRoutes = tvNumberOfRoutes;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCragsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCragsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by the check below, so inflate always
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_crags_map, parent, false);
    // If this is true while parent is null, addView throws NullPointerException, so callers
    // attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCragsMapBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The order of the lookups below decides which view is named when several are missing; only
    // the first failure is reported. For example, with both flMap and ivNext absent, the message
    // names flMap.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cvCragInfo;
      CardView cvCragInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCragInfo == null) {
        break missingId;
      }

      id = R.id.flMap;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCragList;
      AppCompatImageView ivCragList = ViewBindings.findChildViewById(rootView, id);
      if (ivCragList == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvCragName;
      AppCompatTextView tvCragName = ViewBindings.findChildViewById(rootView, id);
      if (tvCragName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfRoutes;
      AppCompatTextView tvNumberOfRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfRoutes == null) {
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

      // Casting rootView to ConstraintLayout fails with ClassCastException if the layout's root
      // changes to another type, even when every child lookup succeeded.
      return new ActivityCragsMapBinding((ConstraintLayout) rootView, clToolbar, cvCragInfo, flMap,
          ivBack, ivCragList, ivNext, tvCragName, tvNumberOfRoutes, tvToolbarTitle,
          vStatusbarPlaceholder);
    }
    // id still holds the ID of the failed lookup, since the break happens before it is reassigned;
    // getResourceName gives the readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
