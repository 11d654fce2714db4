/*
 * Gives typed access to the views of the route group layout. These are a photo card with its image
 * and full-screen icon, compass images, name, distance and route-count texts, a routes
 * RecyclerView with a view-routes button, and the purchased and locked panels with their lock
 * images and texts. inflate builds R.layout.fragment_route_group and hands the result to bind,
 * which resolves twenty children by ID before calling the private constructor, so each field of a
 * returned instance is non-null. The root is a NestedScrollView, and nsvContent refers to that
 * same root rather than to a child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentRouteGroupBinding implements ViewBinding {
  /**
   * The bound view narrowed to NestedScrollView; getRoot returns it, and nsvContent holds the very
   * same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnViewRoutes;

  @NonNull
  public final ConstraintLayout clPurchased;

  @NonNull
  public final ConstraintLayout clTopoIsLocked1;

  @NonNull
  public final ConstraintLayout clTopoIsLocked2;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivCompassDirection;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivTopoIsLocked;

  /**
   * Not looked up by ID: bind assigns the root itself here, so nsvContent == getRoot() always
   * holds, and changes made through one show through the other.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * rvRoutes is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFollowTheArrow;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRouteCount;

  @NonNull
  public final AppCompatTextView tvTopoIsLocked;

  @NonNull
  public final AppCompatTextView tvTopoIsLocked2;

  @NonNull
  public final AppCompatTextView tvTopoIsLocked3;

  @NonNull
  public final AppCompatTextView tvTopoIsLockedDescription;

  /**
   * Only bind calls this, after all twenty lookups succeeded; rootView and nsvContent arrive as
   * the same reference.
   */
  private FragmentRouteGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnViewRoutes, @NonNull ConstraintLayout clPurchased,
      @NonNull ConstraintLayout clTopoIsLocked1, @NonNull ConstraintLayout clTopoIsLocked2,
      @NonNull CardView cvPhoto, @NonNull AppCompatImageView ivCompass,
      @NonNull AppCompatImageView ivCompassDirection, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivTopoIsLocked, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvRoutes, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvFollowTheArrow, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRouteCount, @NonNull AppCompatTextView tvTopoIsLocked,
      @NonNull AppCompatTextView tvTopoIsLocked2, @NonNull AppCompatTextView tvTopoIsLocked3,
      @NonNull AppCompatTextView tvTopoIsLockedDescription) {
    this.rootView = rootView;
    this.btnViewRoutes = btnViewRoutes;
    this.clPurchased = clPurchased;
    this.clTopoIsLocked1 = clTopoIsLocked1;
    this.clTopoIsLocked2 = clTopoIsLocked2;
    this.cvPhoto = cvPhoto;
    this.ivCompass = ivCompass;
    this.ivCompassDirection = ivCompassDirection;
    this.ivFullScreen = ivFullScreen;
    this.ivLock = ivLock;
    this.ivPhoto = ivPhoto;
    this.ivTopoIsLocked = ivTopoIsLocked;
    this.nsvContent = nsvContent;
    this.rvRoutes = rvRoutes;
    this.tvDistance = tvDistance;
    this.tvFollowTheArrow = tvFollowTheArrow;
    this.tvName = tvName;
    this.tvRouteCount = tvRouteCount;
    this.tvTopoIsLocked = tvTopoIsLocked;
    this.tvTopoIsLocked2 = tvTopoIsLocked2;
    this.tvTopoIsLocked3 = tvTopoIsLocked3;
    this.tvTopoIsLockedDescription = tvTopoIsLockedDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params; the
    // caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; the parent, if
    // any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_route_group, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, so the constructor is
    // reached only when no child is missing.
    missingId: {
      // Setting id before every lookup keeps the failing ID available after the break. For
      // example, if only tvRouteCount were absent, fifteen lookups succeed, id is
      // R.id.tvRouteCount, and the message names it.
      id = R.id.btnViewRoutes;
      AppCompatButton btnViewRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRoutes == null) {
        break missingId;
      }

      id = R.id.clPurchased;
      ConstraintLayout clPurchased = ViewBindings.findChildViewById(rootView, id);
      if (clPurchased == null) {
        break missingId;
      }

      id = R.id.clTopoIsLocked1;
      ConstraintLayout clTopoIsLocked1 = ViewBindings.findChildViewById(rootView, id);
      if (clTopoIsLocked1 == null) {
        break missingId;
      }

      id = R.id.clTopoIsLocked2;
      ConstraintLayout clTopoIsLocked2 = ViewBindings.findChildViewById(rootView, id);
      if (clTopoIsLocked2 == null) {
        break missingId;
      }

      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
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

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTopoIsLocked;
      AppCompatImageView ivTopoIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivTopoIsLocked == null) {
        break missingId;
      }

      // The root itself is taken by cast instead of by lookup, and id is left unchanged here
      // because this step cannot fail with a missing view. It throws ClassCastException if the
      // root is not a NestedScrollView.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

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

      id = R.id.tvTopoIsLocked;
      AppCompatTextView tvTopoIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLocked == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLocked2;
      AppCompatTextView tvTopoIsLocked2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLocked2 == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLocked3;
      AppCompatTextView tvTopoIsLocked3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLocked3 == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLockedDescription;
      AppCompatTextView tvTopoIsLockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLockedDescription == null) {
        break missingId;
      }

      // This second cast repeats the one that produced nsvContent, so both constructor arguments
      // are one object.
      return new FragmentRouteGroupBinding((NestedScrollView) rootView, btnViewRoutes, clPurchased,
          clTopoIsLocked1, clTopoIsLocked2, cvPhoto, ivCompass, ivCompassDirection, ivFullScreen,
          ivLock, ivPhoto, ivTopoIsLocked, nsvContent, rvRoutes, tvDistance, tvFollowTheArrow,
          tvName, tvRouteCount, tvTopoIsLocked, tvTopoIsLocked2, tvTopoIsLocked3,
          tvTopoIsLockedDescription);
    }
    // getResourceName converts the ID left by the last failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
