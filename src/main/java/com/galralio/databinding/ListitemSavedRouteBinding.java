/*
 * Binds the saved route row, a ConstraintLayout holding delete and open-arrow icons and grade,
 * location and name texts. inflate loads R.layout.listitem_saved_route, attaches it to the parent
 * only when asked, and calls bind on the root. bind looks up the five children in order and throws
 * on the first missing id, so a returned binding holds every view. Compared with the plain route
 * row, the only extra view is ivDelete.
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
 * Every field is final and non-null once bind has returned an instance.
 */
public final class ListitemSavedRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivOpenArrow;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRouteName;

  /**
   * Private, so instances come only from bind with views it has already found.
   */
  private ListitemSavedRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivOpenArrow,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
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
  public static ListitemSavedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSavedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives layout params from the parent; adding
    // the view is done explicitly below.
    View root = inflater.inflate(R.layout.listitem_saved_route, parent, false);
    // A non-null parent is required whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSavedRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check first sets id, so a break leaves it naming the missing view. For example, if
    // ivDelete is found but ivOpenArrow is not, the block exits with id equal to R.id.ivOpenArrow,
    // and the three text views are never looked up.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListitemSavedRouteBinding((ConstraintLayout) rootView, ivDelete, ivOpenArrow,
          tvGrade, tvLocation, tvRouteName);
    }
    // Only reached by a break; the resource name of the failing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
