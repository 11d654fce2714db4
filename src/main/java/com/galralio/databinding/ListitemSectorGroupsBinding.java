/*
 * Wraps the listitem_sector_groups layout, whose root is a ConstraintLayout, in an object exposing
 * seven child views as final fields. Both inflate overloads end in bind, which searches the root
 * for each required ID in a fixed order. It builds the binding only when all seven are found.
 * getRoot returns the same root passed to bind, so the binding adds no views of its own.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ListitemSectorGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRouteCount;

  @NonNull
  public final View vSeparator;

  private ListitemSectorGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivName,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRouteCount,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivName = ivName;
    this.ivPhoto = ivPhoto;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRouteCount = tvRouteCount;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSectorGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSectorGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. With attachToParent true the parent must be
    // non-null, and the root is added to it as its last child.
    View root = inflater.inflate(R.layout.listitem_sector_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSectorGroupsBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Checks run from ivDistance through vSeparator. For example, if both ivPhoto and tvName
      // were absent, the block exits at ivPhoto and that ID alone is reported.
      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivName;
      AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRouteCount;
      AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a non-ConstraintLayout root
      // with all seven children throws ClassCastException here.
      return new ListitemSectorGroupsBinding((ConstraintLayout) rootView, ivDistance, ivName,
          ivPhoto, tvDistance, tvName, tvRouteCount, vSeparator);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
