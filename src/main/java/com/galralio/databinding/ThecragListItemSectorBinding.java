/*
 * Holds direct references to the views of a sector list item, so callers read fields instead of
 * searching the view tree each time. Both inflate overloads end in bind, and bind can also be
 * called on a view that already exists. bind looks up every required child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Once built, an
 * instance never changes: all fields are final and are set only by the private constructor, which
 * only bind calls. The item's top view must be a ConstraintLayout, because bind casts it to that
 * type.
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

/**
 * Implements ViewBinding so that code working with any binding can reach this item's top view
 * through getRoot.
 */
public final class ThecragListItemSectorBinding implements ViewBinding {
  /**
   * Top view of the inflated item. It is private and exposed only through getRoot, which returns
   * it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRouteStatsGraph;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivRouteCount;

  @NonNull
  public final AppCompatTextView tvAreaType;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final AppCompatTextView tvRouteCount;

  /**
   * Five colour groups (green, orange, purple, red and yellow) each have a label text view, a
   * matching Value text view and a plain View. Adding a group takes a new field, a constructor
   * parameter and a lookup in bind, kept in the same order because the constructor's arguments are
   * positional.
   */
  @NonNull
  public final AppCompatTextView tvRouteStatsGreen;

  @NonNull
  public final AppCompatTextView tvRouteStatsGreenValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsOrange;

  @NonNull
  public final AppCompatTextView tvRouteStatsOrangeValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsPurple;

  @NonNull
  public final AppCompatTextView tvRouteStatsPurpleValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsRed;

  @NonNull
  public final AppCompatTextView tvRouteStatsRedValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsYellow;

  @NonNull
  public final AppCompatTextView tvRouteStatsYellowValue;

  /**
   * Declared as a plain View, so bind accepts any view class at this id, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View vRouteStatsGreen;

  @NonNull
  public final View vRouteStatsOrange;

  @NonNull
  public final View vRouteStatsPurple;

  @NonNull
  public final View vRouteStatsRed;

  @NonNull
  public final View vRouteStatsYellow;

  /**
   * Takes views that are already resolved and does no lookup or null check of its own. The
   * non-null promise on the fields therefore rests on bind having checked each one before calling
   * here.
   */
  private ThecragListItemSectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRouteStatsGraph, @NonNull CardView cvLatestVideo,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivRouteCount,
      @NonNull AppCompatTextView tvAreaType, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvParentName,
      @NonNull AppCompatTextView tvRouteCount, @NonNull AppCompatTextView tvRouteStatsGreen,
      @NonNull AppCompatTextView tvRouteStatsGreenValue,
      @NonNull AppCompatTextView tvRouteStatsOrange,
      @NonNull AppCompatTextView tvRouteStatsOrangeValue,
      @NonNull AppCompatTextView tvRouteStatsPurple,
      @NonNull AppCompatTextView tvRouteStatsPurpleValue,
      @NonNull AppCompatTextView tvRouteStatsRed,
      @NonNull AppCompatTextView tvRouteStatsRedValue,
      @NonNull AppCompatTextView tvRouteStatsYellow,
      @NonNull AppCompatTextView tvRouteStatsYellowValue, @NonNull View vRouteStatsGreen,
      @NonNull View vRouteStatsOrange, @NonNull View vRouteStatsPurple,
      @NonNull View vRouteStatsRed, @NonNull View vRouteStatsYellow) {
    this.rootView = rootView;
    this.clRouteStatsGraph = clRouteStatsGraph;
    this.cvLatestVideo = cvLatestVideo;
    this.ivDistance = ivDistance;
    this.ivRouteCount = ivRouteCount;
    this.tvAreaType = tvAreaType;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
    this.tvRouteCount = tvRouteCount;
    this.tvRouteStatsGreen = tvRouteStatsGreen;
    this.tvRouteStatsGreenValue = tvRouteStatsGreenValue;
    this.tvRouteStatsOrange = tvRouteStatsOrange;
    this.tvRouteStatsOrangeValue = tvRouteStatsOrangeValue;
    this.tvRouteStatsPurple = tvRouteStatsPurple;
    this.tvRouteStatsPurpleValue = tvRouteStatsPurpleValue;
    this.tvRouteStatsRed = tvRouteStatsRed;
    this.tvRouteStatsRedValue = tvRouteStatsRedValue;
    this.tvRouteStatsYellow = tvRouteStatsYellow;
    this.tvRouteStatsYellowValue = tvRouteStatsYellowValue;
    this.vRouteStatsGreen = vRouteStatsGreen;
    this.vRouteStatsOrange = vRouteStatsOrange;
    this.vRouteStatsPurple = vRouteStatsPurple;
    this.vRouteStatsRed = vRouteStatsRed;
    this.vRouteStatsYellow = vRouteStatsYellow;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller adds it to a hierarchy if needed.
   */
  @NonNull
  public static ThecragListItemSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragListItemSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and then calling addView means the returned view is the item root
    // rather than the parent, while a non-null parent still supplies layout params for the root.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.thecrag_list_item_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's failure mode: a missing id throws instead
    // of returning a binding with a null field.
    return bind(root);
  }

  @NonNull
  public static ThecragListItemSectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, so control reaches the throw
    // below only when some view is missing. A successful run always leaves through the return at
    // the end of the block.
    missingId: {
      // Lookups run in the order of the constructor's parameters, and the first missing one is the
      // one reported. For example, if tvDistance and tvName are both absent, tvDistance is looked
      // up first, so its name appears in the message and tvName is never searched.
      id = R.id.clRouteStatsGraph;
      ConstraintLayout clRouteStatsGraph = ViewBindings.findChildViewById(rootView, id);
      if (clRouteStatsGraph == null) {
        break missingId;
      }

      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivRouteCount;
      AppCompatImageView ivRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteCount == null) {
        break missingId;
      }

      id = R.id.tvAreaType;
      AppCompatTextView tvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaType == null) {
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

      id = R.id.tvParentName;
      AppCompatTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvRouteCount;
      AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsGreen;
      AppCompatTextView tvRouteStatsGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsGreen == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsGreenValue;
      AppCompatTextView tvRouteStatsGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsGreenValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsOrange;
      AppCompatTextView tvRouteStatsOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsOrange == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsOrangeValue;
      AppCompatTextView tvRouteStatsOrangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsOrangeValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsPurple;
      AppCompatTextView tvRouteStatsPurple = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsPurple == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsPurpleValue;
      AppCompatTextView tvRouteStatsPurpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsPurpleValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsRed;
      AppCompatTextView tvRouteStatsRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsRed == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsRedValue;
      AppCompatTextView tvRouteStatsRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsRedValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsYellow;
      AppCompatTextView tvRouteStatsYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsYellow == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsYellowValue;
      AppCompatTextView tvRouteStatsYellowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsYellowValue == null) {
        break missingId;
      }

      id = R.id.vRouteStatsGreen;
      View vRouteStatsGreen = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsGreen == null) {
        break missingId;
      }

      id = R.id.vRouteStatsOrange;
      View vRouteStatsOrange = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsOrange == null) {
        break missingId;
      }

      id = R.id.vRouteStatsPurple;
      View vRouteStatsPurple = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsPurple == null) {
        break missingId;
      }

      id = R.id.vRouteStatsRed;
      View vRouteStatsRed = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsRed == null) {
        break missingId;
      }

      id = R.id.vRouteStatsYellow;
      View vRouteStatsYellow = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsYellow == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast assumes the layout's top element is a
      // ConstraintLayout; any other root type throws ClassCastException here, even though every
      // child was found.
      return new ThecragListItemSectorBinding((ConstraintLayout) rootView, clRouteStatsGraph,
          cvLatestVideo, ivDistance, ivRouteCount, tvAreaType, tvDistance, tvName, tvParentName,
          tvRouteCount, tvRouteStatsGreen, tvRouteStatsGreenValue, tvRouteStatsOrange,
          tvRouteStatsOrangeValue, tvRouteStatsPurple, tvRouteStatsPurpleValue, tvRouteStatsRed,
          tvRouteStatsRedValue, tvRouteStatsYellow, tvRouteStatsYellowValue, vRouteStatsGreen,
          vRouteStatsOrange, vRouteStatsPurple, vRouteStatsRed, vRouteStatsYellow);
    }
    // Here id still holds the lookup that failed. The resource name has the form
    // package:type/entry, e.g. com.galralio:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for a layout missing even one required view. The exception message is
    // the fixed prefix followed by the failed id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
