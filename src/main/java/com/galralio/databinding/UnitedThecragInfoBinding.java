/*
 * Binds the eight child views of the TheCrag node card to typed fields: four ImageViews and four
 * TextViews. inflate creates the card from its layout and hands the root to bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent. If any child is absent,
 * bind throws a NullPointerException naming that child's resource instead of returning a partly
 * filled binding.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Typed handles to the views of R.layout.united_thecrag_info, the TheCrag node card that map
 * layouts include as cvTheCragInfo.
 */
public final class UnitedThecragInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStylesCircle;

  @NonNull
  public final TextView tvAreaType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRouteCount;

  /**
   * Private, so the only way to get an instance is through bind. That means every field is
   * non-null once an object exists.
   */
  private UnitedThecragInfoBinding(@NonNull CardView rootView, @NonNull ImageView ivDistance,
      @NonNull ImageView ivImage, @NonNull ImageView ivShare, @NonNull ImageView ivStylesCircle,
      @NonNull TextView tvAreaType, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvRouteCount) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.ivStylesCircle = ivStylesCircle;
    this.tvAreaType = tvAreaType;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRouteCount = tvRouteCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitedThecragInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The card is then neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedThecragInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Attaching is done separately, so
    // bind always gets the card's own root and never the parent.
    View root = inflater.inflate(R.layout.united_thecrag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitedThecragInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still holds the id that was not found.
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStylesCircle;
      ImageView ivStylesCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivStylesCircle == null) {
        break missingId;
      }

      id = R.id.tvAreaType;
      TextView tvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaType == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRouteCount;
      TextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }

      // Only reached when all eight children were found. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new UnitedThecragInfoBinding((CardView) rootView, ivDistance, ivImage, ivShare,
          ivStylesCircle, tvAreaType, tvDistance, tvName, tvRouteCount);
    }
    // Only a failed lookup leads here. The exception message carries the resource name of the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
