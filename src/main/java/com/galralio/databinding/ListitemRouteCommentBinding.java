/*
 * Binds the route comment row, whose root is a ConstraintLayout, to its card and its message,
 * nickname and time texts. inflate loads R.layout.listitem_route_comment and hands the root to
 * bind, attaching it to the parent first only when requested. bind finds the four children by id
 * in a fixed order and throws with the name of the first id that is missing, so the fields of a
 * returned binding are all set.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * All view references are final and set once, from views bind has already checked.
 */
public final class ListitemRouteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTime;

  private ListitemRouteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRouteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRouteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while false defers attaching to
    // the explicit addView call.
    View root = inflater.inflate(R.layout.listitem_route_comment, parent, false);
    // With this flag set, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRouteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, id takes that view's id, so a break leaves id on the first missing view.
    // For example, a missing tvNickname exits with id holding R.id.tvNickname, even though
    // cvLatestVideo and tvMessage were found.
    missingId: {
      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or the cast throws.
      return new ListitemRouteCommentBinding((ConstraintLayout) rootView, cvLatestVideo, tvMessage,
          tvNickname, tvTime);
    }
    // Builds the exception text from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
