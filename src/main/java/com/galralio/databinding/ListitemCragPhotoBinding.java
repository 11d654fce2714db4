/*
 * Binds the crag photo list item, a CardView that holds one image view. The inflate overloads end
 * in bind, which checks for the image, then builds a holder whose root and cardView are the same
 * card.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

@SuppressWarnings("unused")
public final class ListitemCragPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, taken from a cast in bind, not from a child lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private ListitemCragPhotoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCragPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCragPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is used for layout params only; the branch below attaches the view and throws if
    // attachToRoot is true while parent is null.
    View root = inflater.inflate(R.layout.listitem_crag_photo, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCragPhotoBinding bind(@NonNull View rootView) {
    // The photo view is required; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before the image lookup.
      CardView cardView = (CardView) rootView;
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only when ivPhoto was found; one card object fills both the root and cardView
      // slots.
      return new ListitemCragPhotoBinding((CardView) rootView, cardView, ivPhoto);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
