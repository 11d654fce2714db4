/*
 * Exposes the views of one latest route comment row: a card, a location icon and three text views
 * under a ConstraintLayout root. Callers inflate it through either inflate overload, both of which
 * finish in bind, or call bind on a row view they already hold. bind looks up the five children in
 * a fixed order and builds the binding only if all are present. Otherwise it throws with the
 * resource name of the first missing view.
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

public final class ListitemLatestRouteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCragSectorRouteName;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ListitemLatestRouteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCragSectorRouteName,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.ivLocation = ivLocation;
    this.tvComment = tvComment;
    this.tvCragSectorRouteName = tvCragSectorRouteName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLatestRouteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the result is a standalone view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLatestRouteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done by addView after inflation,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_latest_route_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLatestRouteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // cvLatestVideo is checked first, so when it is absent the message names it even if later
      // children are missing too.
      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCragSectorRouteName;
      AppCompatTextView tvCragSectorRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvCragSectorRouteName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above breaks out on null; this keeps
      // the @NonNull fields accurate.
      return new ListitemLatestRouteCommentBinding((ConstraintLayout) rootView, cvLatestVideo,
          ivLocation, tvComment, tvCragSectorRouteName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
