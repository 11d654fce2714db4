/*
 * Exposes the seven child views of a route comment row, all under a ConstraintLayout root. Besides
 * the views the latest comment row has, it also carries a delete icon and a time text. Both
 * inflate overloads inflate the row detached and then call bind, which is also the entry point for
 * a root view obtained elsewhere. bind finds each child in a fixed order and only then calls the
 * private constructor, so every public field is non-null once a binding exists. Otherwise it
 * throws NullPointerException naming the first absent view.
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

public final class ListitemMyRouteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivDeleteComment;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCragSectorRouteName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ListitemMyRouteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivDeleteComment,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCragSectorRouteName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.ivDeleteComment = ivDeleteComment;
    this.ivLocation = ivLocation;
    this.tvComment = tvComment;
    this.tvCragSectorRouteName = tvCragSectorRouteName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyRouteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a row with no parent, so nothing sizes its root against a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyRouteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, while attaching stays off. The row
    // is added with addView afterwards when attachToParent is true, and a null parent at that
    // point throws.
    View root = inflater.inflate(R.layout.listitem_my_route_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyRouteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      // ivDeleteComment is checked second, right after the card; a layout that has neither the
      // card nor this icon reports the card.
      id = R.id.ivDeleteComment;
      AppCompatImageView ivDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteComment == null) {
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

      // tvTime is the sixth of seven lookups; reaching it means the card, both icons and both
      // earlier text views were found.
      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only this return produces a binding, and only once all seven views were found; the root is
      // then cast to ConstraintLayout.
      return new ListitemMyRouteCommentBinding((ConstraintLayout) rootView, cvLatestVideo,
          ivDeleteComment, ivLocation, tvComment, tvCragSectorRouteName, tvTime, tvUserName);
    }
    // The id is turned into its package:type/name resource name, for example
    // com.galralio:id/tvTime, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
