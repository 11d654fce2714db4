/*
 * Binds the route list row to typed references for its arrow icon and its grade, location and name
 * texts. inflate loads R.layout.listitem_route, optionally adds it to the parent, and then
 * delegates to bind. bind looks up the four views in declaration order and throws on the first one
 * it cannot find, so a returned binding is always complete.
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

/**
 * Immutable holder; every field is checked as non-null in bind before the constructor runs.
 */
public final class ListitemRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOpenArrow;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRouteName;

  private ListitemRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOpenArrow, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.ivOpenArrow = ivOpenArrow;
    this.tvGrade = tvGrade;
    this.tvLocation = tvLocation;
    this.tvRouteName = tvRouteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind receives the
    // root either way.
    View root = inflater.inflate(R.layout.listitem_route, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a check breaks out, id identifies the missing
    // view. If tvLocation is absent, the block exits with id equal to R.id.tvLocation, and
    // tvRouteName is not looked up.
    missingId: {
      id = R.id.ivOpenArrow;
      AppCompatImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is not a ConstraintLayout.
      return new ListitemRouteBinding((ConstraintLayout) rootView, ivOpenArrow, tvGrade, tvLocation,
          tvRouteName);
    }
    // Only reached after a break; the exception message names the resource of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
