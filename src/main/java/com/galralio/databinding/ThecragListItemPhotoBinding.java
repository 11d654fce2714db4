/*
 * Binds the thecrag_list_item_photo layout, a ConstraintLayout root with a CardView and an image
 * view. The inflate overloads create the view tree and pass it to bind, which must find both
 * children by id before the binding is built. getRoot then returns the same root on every call.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ThecragListItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivThumb;

  private ThecragListItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivThumb) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while attaching by hand keeps parent-derived layout params on root
    // even when attachToParent is false. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.thecrag_list_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragListItemPhotoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.cvLatestVideo;
      // Each child is searched from the root on its own, so bind succeeds wherever the image view
      // sits in the tree, inside the card or beside it.
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      return new ThecragListItemPhotoBinding((ConstraintLayout) rootView, cvLatestVideo, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, for example
    // "com.galralio:id/ivThumb" when only the card was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
