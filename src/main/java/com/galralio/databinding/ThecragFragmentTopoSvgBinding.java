/*
 * Holds typed, non-null references to the fifteen required views of the topo SVG layout, with the
 * ConstraintLayout root kept behind getRoot. Either inflate overload hands the new root to bind.
 * bind checks each id in field order and throws NullPointerException naming the first absent one;
 * only when all are found does it build the binding through the private constructor. The binding
 * shows and configures nothing: WebView settings, the photo, the visibility of the three panels
 * and the routes adapter are all left to its user.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Typed handles to the views of R.layout.thecrag_fragment_topo_svg: the topo photo, its SVG
 * overlay, lock panels, compass and routes.
 */
public final class ThecragFragmentTopoSvgBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view bind was given, cast to ConstraintLayout, not
   * a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPurchased;

  @NonNull
  public final ConstraintLayout clTopoIsLocked1;

  @NonNull
  public final ConstraintLayout clTopoIsLocked2;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivCompassDirection;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  /**
   * ivNavigation is a plain ImageView while the other image fields are AppCompatImageView, so each
   * id's element in the layout must match its own declared class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * Held as its own field; the binding does not record which of the other views sit inside it.
   */
  @NonNull
  public final NestedScrollView nsvContent;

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

  /**
   * Handed out exactly as inflated: nothing here enables JavaScript or loads content, so the
   * caller sets the WebView up before loading anything into it.
   */
  @NonNull
  public final WebView wvSVG;

  /**
   * Takes fifteen views plus the root, in field order; several share a type, so a swapped pair
   * would compile and quietly cross two fields.
   */
  private ThecragFragmentTopoSvgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchased, @NonNull ConstraintLayout clTopoIsLocked1,
      @NonNull ConstraintLayout clTopoIsLocked2, @NonNull AppCompatImageView ivCompass,
      @NonNull AppCompatImageView ivCompassDirection, @NonNull AppCompatImageView ivFullScreen,
      @NonNull ImageView ivNavigation, @NonNull AppCompatImageView ivPhoto,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvRoutes,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvFollowTheArrow,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRouteCount,
      @NonNull WebView wvSVG) {
    this.rootView = rootView;
    this.clPurchased = clPurchased;
    this.clTopoIsLocked1 = clTopoIsLocked1;
    this.clTopoIsLocked2 = clTopoIsLocked2;
    this.ivCompass = ivCompass;
    this.ivCompassDirection = ivCompassDirection;
    this.ivFullScreen = ivFullScreen;
    this.ivNavigation = ivNavigation;
    this.ivPhoto = ivPhoto;
    this.nsvContent = nsvContent;
    this.rvRoutes = rvRoutes;
    this.tvDistance = tvDistance;
    this.tvFollowTheArrow = tvFollowTheArrow;
    this.tvName = tvName;
    this.tvRouteCount = tvRouteCount;
    this.wvSVG = wvSVG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragFragmentTopoSvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragFragmentTopoSvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind must search;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.thecrag_fragment_topo_svg, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    // A failure in bind propagates out of inflate, even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ThecragFragmentTopoSvgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      // For example, if clTopoIsLocked2 is absent, the first two lookups pass, the third breaks
      // with id at that entry, and none of the twelve later ids are checked.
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

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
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

      // Passing this last check means all fifteen ids resolved to views of their declared classes.
      id = R.id.wvSVG;
      WebView wvSVG = ViewBindings.findChildViewById(rootView, id);
      if (wvSVG == null) {
        break missingId;
      }

      // The root is cast only here, so a top view that is not a ConstraintLayout throws
      // ClassCastException after every lookup has succeeded.
      return new ThecragFragmentTopoSvgBinding((ConstraintLayout) rootView, clPurchased,
          clTopoIsLocked1, clTopoIsLocked2, ivCompass, ivCompassDirection, ivFullScreen,
          ivNavigation, ivPhoto, nsvContent, rvRoutes, tvDistance, tvFollowTheArrow, tvName,
          tvRouteCount, wvSVG);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name, so
    // the message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
