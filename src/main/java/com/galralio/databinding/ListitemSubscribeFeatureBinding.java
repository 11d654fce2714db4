/*
 * Binds the listitem_subscribe_feature layout, rooted in a ConstraintLayout, to five final fields,
 * including a nested CardView and a plain View. inflate produces the tree and forwards its root to
 * bind. bind resolves the five children by ID in order and builds the binding when none is
 * missing. A missing child stops the search and throws with its resource name, so a partially
 * bound object is never returned.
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

public final class ListitemSubscribeFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMonthlyPrice;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDotsPlaceholder;

  /**
   * Private: instances come only from bind, which has already found each argument.
   */
  private ListitemSubscribeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMonthlyPrice, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View vDotsPlaceholder) {
    this.rootView = rootView;
    this.cvMonthlyPrice = cvMonthlyPrice;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDotsPlaceholder = vDotsPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSubscribeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSubscribeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. With
    // attachToParent true the root is appended to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.listitem_subscribe_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSubscribeFeatureBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Here the CardView is a child found by ID, not the root. If the view with this ID is
      // another type, the implicit cast on assignment throws ClassCastException.
      id = R.id.cvMonthlyPrice;
      CardView cvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDotsPlaceholder;
      View vDotsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vDotsPlaceholder == null) {
        break missingId;
      }

      // The root is cast last, after all five children are confirmed present.
      return new ListitemSubscribeFeatureBinding((ConstraintLayout) rootView, cvMonthlyPrice,
          ivImage, tvSubtitle, tvTitle, vDotsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
