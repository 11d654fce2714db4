/*
 * Binds the route group layout, whose root is a NestedScrollView, to eleven typed child views: a
 * button, a card, image views, text views and a RecyclerView for the routes. inflate loads
 * R.layout.listitem_route_group, attaches it only on request, and then passes the root to bind.
 * bind checks the eleven ids one by one and throws naming the first that is missing, so a binding
 * either holds every view or is never created. The root type differs from the other row bindings,
 * so getRoot returns a NestedScrollView here.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Holds only references; what the views display is set by callers through these fields.
 */
public final class ListitemRouteGroupBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so the whole group layout scrolls as a single view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnViewSectors;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final AppCompatImageView ivCompassDirection;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  /**
   * ivName is declared as an AppCompatTextView, so it takes text, not an image, whatever its
   * prefix suggests.
   */
  @NonNull
  public final AppCompatTextView ivName;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * rvRoutes is a RecyclerView, so it shows nothing until a caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFollowTheArrow;

  @NonNull
  public final AppCompatTextView tvRouteCount;

  @NonNull
  public final AppCompatTextView tvTopoIsLocked;

  /**
   * Private; the only caller is bind, after all eleven lookups have succeeded.
   */
  private ListitemRouteGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnViewSectors, @NonNull CardView cvPhoto,
      @NonNull AppCompatImageView ivCompassDirection, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatTextView ivName, @NonNull AppCompatImageView ivPhoto,
      @NonNull RecyclerView rvRoutes, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvFollowTheArrow, @NonNull AppCompatTextView tvRouteCount,
      @NonNull AppCompatTextView tvTopoIsLocked) {
    this.rootView = rootView;
    this.btnViewSectors = btnViewSectors;
    this.cvPhoto = cvPhoto;
    this.ivCompassDirection = ivCompassDirection;
    this.ivFullScreen = ivFullScreen;
    this.ivName = ivName;
    this.ivPhoto = ivPhoto;
    this.rvRoutes = rvRoutes;
    this.tvDistance = tvDistance;
    this.tvFollowTheArrow = tvFollowTheArrow;
    this.tvRouteCount = tvRouteCount;
    this.tvTopoIsLocked = tvTopoIsLocked;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, not a ConstraintLayout as in the other row
    // bindings.
    return rootView;
  }

  @NonNull
  public static ListitemRouteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRouteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the addView call below, so
    // bind always gets the detached root.
    View root = inflater.inflate(R.layout.listitem_route_group, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRouteGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups run in declaration order, each overwriting id first, so a break leaves id
    // naming the first view not found. For example, if the first six are found but rvRoutes is
    // missing, id is R.id.rvRoutes, the six found views are dropped, and the last four ids are
    // never checked.
    missingId: {
      id = R.id.btnViewSectors;
      AppCompatButton btnViewSectors = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSectors == null) {
        break missingId;
      }

      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.ivCompassDirection;
      AppCompatImageView ivCompassDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassDirection == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivName;
      // The lookup is typed as AppCompatTextView, so the view under this id must be a text view.
      AppCompatTextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFollowTheArrow;
      AppCompatTextView tvFollowTheArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTheArrow == null) {
        break missingId;
      }

      id = R.id.tvRouteCount;
      AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLocked;
      AppCompatTextView tvTopoIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLocked == null) {
        break missingId;
      }

      // The cast requires the root of listitem_route_group to be a NestedScrollView; any other
      // root type throws a ClassCastException here.
      return new ListitemRouteGroupBinding((NestedScrollView) rootView, btnViewSectors, cvPhoto,
          ivCompassDirection, ivFullScreen, ivName, ivPhoto, rvRoutes, tvDistance, tvFollowTheArrow,
          tvRouteCount, tvTopoIsLocked);
    }
    // Runs only after a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
