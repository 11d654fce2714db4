/*
 * Holds typed references to the views of the activity_route_group layout, so callers reach each
 * child through a field instead of searching for it. Both inflate overloads build the view tree
 * and hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up every required child by id. Only when all of them are present does it cast the root to
 * ConstraintLayout and call the private constructor, so a constructed binding never holds a null
 * field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityRouteGroupBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is a ConstraintLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child bind found under the root by the R.id of the same name; being
   * final, it keeps pointing at that view for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivCompassDirection;

  @NonNull
  public final AppCompatImageView ivCompassDirectionOld;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivRoute;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private ActivityRouteGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoto, @NonNull AppCompatImageView ivCompass,
      @NonNull AppCompatImageView ivCompassDirection,
      @NonNull AppCompatImageView ivCompassDirectionOld,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivName, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivRoute, @NonNull RelativeLayout rlNoInternet,
      @NonNull RecyclerView rvRoutes, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clPhoto = clPhoto;
    this.ivCompass = ivCompass;
    this.ivCompassDirection = ivCompassDirection;
    this.ivCompassDirectionOld = ivCompassDirectionOld;
    this.ivDistance = ivDistance;
    this.ivFullScreen = ivFullScreen;
    this.ivName = ivName;
    this.ivPhoto = ivPhoto;
    this.ivRoute = ivRoute;
    this.rlNoInternet = rlNoInternet;
    this.rvRoutes = rvRoutes;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and is added nowhere, so the
   * caller places getRoot() itself.
   */
  @NonNull
  public static ActivityRouteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so inflate returns the layout's own root
    // rather than parent, and parent only supplies layout params; adding the root is left to the
    // step below.
    View root = inflater.inflate(R.layout.activity_route_group, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking one of the ids throws only after the root
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRouteGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Order decides what is reported when several children are missing: if clPhoto and tvName
      // are both absent, the break happens here and only clPhoto is named.
      id = R.id.clPhoto;
      // The generic return type is taken from the local's type, so a view found under this id but
      // of another class fails with ClassCastException at the assignment, not on the missing-view
      // path.
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.ivCompass;
      AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivCompassDirection;
      AppCompatImageView ivCompassDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassDirection == null) {
        break missingId;
      }

      id = R.id.ivCompassDirectionOld;
      AppCompatImageView ivCompassDirectionOld = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassDirectionOld == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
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

      id = R.id.ivRoute;
      AppCompatImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The cast comes after every lookup, so a root that is not a ConstraintLayout but contains
      // all the ids throws ClassCastException here rather than the missing-view message.
      return new ActivityRouteGroupBinding((ConstraintLayout) rootView, clPhoto, ivCompass,
          ivCompassDirection, ivCompassDirectionOld, ivDistance, ivFullScreen, ivName, ivPhoto,
          ivRoute, rlNoInternet, rvRoutes, toolbar, tvDistance, tvName);
    }
    // id still holds the lookup that failed. If only tvName is absent, the message ends with a
    // name such as "com.galralio:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
