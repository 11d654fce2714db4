/*
 * Binds the views of the activity_route_groups_map layout, including a Mapbox MapView, to typed
 * final fields. The inflate overloads build the tree and pass its root to bind, which may also be
 * given a tree inflated elsewhere. bind finds each required child by id in a fixed order, and the
 * first one not found ends the search with a NullPointerException naming it. Only a complete set
 * reaches the private constructor, together with the root cast to ConstraintLayout.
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

import com.mapbox.mapboxsdk.maps.MapView;
import com.galralio.R;

public final class ActivityRouteGroupsMapBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView cvRouteGroupInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSectorList;

  /**
   * Typed as the Mapbox SDK MapView, so the view under R.id.mapView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException; the binding only stores the
   * reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvNumberOfRoutes;

  @NonNull
  public final AppCompatTextView tvRouteGroupName;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityRouteGroupsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull CardView cvRouteGroupInfo,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivSectorList, @NonNull MapView mapView,
      @NonNull AppCompatTextView tvNumberOfRoutes, @NonNull AppCompatTextView tvRouteGroupName,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.cvRouteGroupInfo = cvRouteGroupInfo;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivSectorList = ivSectorList;
    this.mapView = mapView;
    this.tvNumberOfRoutes = tvNumberOfRoutes;
    this.tvRouteGroupName = tvRouteGroupName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteGroupsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned alone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteGroupsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_route_groups_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteGroupsMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Order matters for reporting: with clToolbar and mapView both absent, the break happens
      // here and clToolbar is the one named.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cvRouteGroupInfo;
      CardView cvRouteGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvRouteGroupInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivSectorList;
      AppCompatImageView ivSectorList = ViewBindings.findChildViewById(rootView, id);
      if (ivSectorList == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvNumberOfRoutes;
      AppCompatTextView tvNumberOfRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfRoutes == null) {
        break missingId;
      }

      id = R.id.tvRouteGroupName;
      AppCompatTextView tvRouteGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteGroupName == null) {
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

      // The cast runs after all lookups succeed, so a root that is not a ConstraintLayout but
      // contains every id fails here with ClassCastException.
      return new ActivityRouteGroupsMapBinding((ConstraintLayout) rootView, clToolbar,
          cvRouteGroupInfo, ivBack, ivNext, ivSectorList, mapView, tvNumberOfRoutes,
          tvRouteGroupName, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // getResourceName turns the failing int id back into its readable name, for example
    // "com.galralio:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate do not have to declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
