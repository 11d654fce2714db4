/*
 * Maps the listitem_upload_video_select_crag layout onto fields: a CardView root that is also
 * exposed as cardView, the image view ivChecked and two text views. inflate creates the tree and
 * bind checks it, casting the root first and then searching for the three children by ID. Success
 * yields a binding whose fields are fixed; a missing child throws with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ListitemUploadVideoSelectCragBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, not a child; bind passes the cast root for both rootView and cardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatTextView tvCragName;

  @NonNull
  public final AppCompatTextView tvCragRouteCount;

  private ListitemUploadVideoSelectCragBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatTextView tvCragName, @NonNull AppCompatTextView tvCragRouteCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivChecked = ivChecked;
    this.tvCragName = tvCragName;
    this.tvCragRouteCount = tvCragRouteCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUploadVideoSelectCragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUploadVideoSelectCragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, the root gets no layout params from a parent;
    // the single-argument overload always takes this path.
    View root = inflater.inflate(R.layout.listitem_upload_video_select_crag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUploadVideoSelectCragBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      // If the root is not a CardView, this cast throws before id is set, so the missing-view
      // message is never built.
      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvCragName;
      AppCompatTextView tvCragName = ViewBindings.findChildViewById(rootView, id);
      if (tvCragName == null) {
        break missingId;
      }

      id = R.id.tvCragRouteCount;
      AppCompatTextView tvCragRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCragRouteCount == null) {
        break missingId;
      }

      return new ListitemUploadVideoSelectCragBinding((CardView) rootView, cardView, ivChecked,
          tvCragName, tvCragRouteCount);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
