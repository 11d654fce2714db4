/*
 * Binds the thecrag_list_item_route layout, a ConstraintLayout root with a card, two image views
 * and four text views for grade, upper grade, parent name and route name. The inflate overloads
 * create the tree and pass it to bind. bind looks up all seven children by id, each checked before
 * the next, and builds the binding only when none is missing. If any is missing, it throws with
 * the resource name of the first missing id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ThecragListItemRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivOpenArrow;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvUpperGrade;

  /**
   * Takes the seven views already resolved by bind, so every public field is non-null for the
   * binding's whole life.
   */
  private ThecragListItemRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivOpenArrow,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvParentName, @NonNull AppCompatTextView tvRouteName,
      @NonNull AppCompatTextView tvUpperGrade) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.ivOpenArrow = ivOpenArrow;
    this.ivThumb = ivThumb;
    this.tvGrade = tvGrade;
    this.tvParentName = tvParentName;
    this.tvRouteName = tvRouteName;
    this.tvUpperGrade = tvUpperGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragListItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragListItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches on its own. The attachToParent
    // branch attaches instead, and calling it with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.thecrag_list_item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragListItemRouteBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id still in "id".
    int id;
    missingId: {
      // The children are checked in a fixed order: card, arrow, thumb, then the four text views.
      // The first null ends the block, and later ids are never looked up.
      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.ivOpenArrow;
      AppCompatImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // findChildViewById returns the view typed to the variable. A view with this id but of
      // another type fails the assignment with a ClassCastException, not with the missing-view
      // error.
      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      AppCompatTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvUpperGrade;
      AppCompatTextView tvUpperGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperGrade == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. A layout with all seven ids under
      // another root type still fails here.
      return new ThecragListItemRouteBinding((ConstraintLayout) rootView, cvLatestVideo, ivOpenArrow,
          ivThumb, tvGrade, tvParentName, tvRouteName, tvUpperGrade);
    }
    // With the thumb and grade views present but tvParentName absent, id holds R.id.tvParentName.
    // The message then ends with "com.galralio:id/tvParentName", the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
