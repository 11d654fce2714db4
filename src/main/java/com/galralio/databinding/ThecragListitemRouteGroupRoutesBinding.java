/*
 * Binds a row of the route group routes layout and exposes its video card, open arrow, grade,
 * number and route name views as final fields. Both inflate overloads inflate that layout and pass
 * its root to bind, which finds the five views by id in a fixed order. If any view is missing,
 * bind throws with that view's resource name. Otherwise it builds the binding around the root,
 * cast to ConstraintLayout. The private constructor only stores what bind found, so every instance
 * has all fields set.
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

public final class ThecragListitemRouteGroupRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivOpenArrow;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRouteName;

  private ThecragListitemRouteGroupRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivOpenArrow,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.ivOpenArrow = ivOpenArrow;
    this.tvGrade = tvGrade;
    this.tvNumber = tvNumber;
    this.tvRouteName = tvRouteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragListitemRouteGroupRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragListitemRouteGroupRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thecrag_listitem_route_group_routes, parent, false);
    // Inflating with attachToRoot false and then calling addView returns the row itself rather
    // than the parent. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragListitemRouteGroupRoutesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below, and id then holds that lookup. For example,
    // if cvLatestVideo is found but ivOpenArrow is missing, the message names ivOpenArrow and the
    // last three views are never searched.
    missingId: {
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

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // The arguments are positional and three of them are AppCompatTextViews in a row, so
      // reordering them would still compile but would swap tvGrade, tvNumber and tvRouteName.
      return new ThecragListitemRouteGroupRoutesBinding((ConstraintLayout) rootView, cvLatestVideo,
          ivOpenArrow, tvGrade, tvNumber, tvRouteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
