/*
 * Binds the fragment_photo_slide_page layout, whose root is a RelativeLayout holding one required
 * image view, ivPhoto. inflate builds the tree and calls bind, which returns the binding or throws
 * naming ivPhoto.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentPhotoSlidePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private FragmentPhotoSlidePageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root from its layout
    // attributes without adding it. Adding is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_photo_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSlidePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      // This is the only lookup. A null here means the id is absent from the tree, or present only
      // on a view that is not a descendant of rootView.
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout fails at this cast.
      return new FragmentPhotoSlidePageBinding((RelativeLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the id, so a layout edit that drops ivPhoto shows up at bind rather than
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
