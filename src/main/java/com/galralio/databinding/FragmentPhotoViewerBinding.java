/*
 * Binds the fragment_photo_viewer layout, a RelativeLayout root with one required child, ivPhoto,
 * typed as the app's TouchImageView. inflate delegates to bind, which either returns the binding
 * or throws with the missing id's name.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;
import com.galralio.view.TouchImageView;

public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView ivPhoto;

  private FragmentPhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that every path ends in the same bind step.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      // The result is assigned to TouchImageView. A view with this id of a different class would
      // fail with a ClassCastException rather than take the missing-view path.
      TouchImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout.
      return new FragmentPhotoViewerBinding((RelativeLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached when ivPhoto was null, so the name reported is always ivPhoto's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
