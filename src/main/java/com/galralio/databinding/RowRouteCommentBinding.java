package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * View binding for the R.layout.row_route_comment XML file.
 */
public final class RowRouteCommentBinding implements ViewBinding {

  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The TextView widget that displays the comment message.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * The TextView widget that displays the commenter's name.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The TextView widget that displays the time the comment was posted.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Constructs a new {@code RowRouteCommentBinding} object.
   *
   * @param rootView the root view of the layout
   * @param tvMessage the TextView widget that displays the comment message
   * @param tvName the TextView widget that displays the commenter's name
   * @param tvTime the TextView widget that displays the time the comment was posted
   */
  private RowRouteCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return the root view of the layout
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind received.
    return rootView;
  }

  /**
   * Inflates the layout and returns a new {@code RowRouteCommentBinding} object.
   *
   * @param inflater the layout inflater
   * @return a new {@code RowRouteCommentBinding} object
   */
  @NonNull
  public static RowRouteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new {@code RowRouteCommentBinding} object.
   *
   * @param inflater the layout inflater
   * @param parent the parent view of the layout
   * @param attachToParent whether to attach the layout to the parent view
   * @return a new {@code RowRouteCommentBinding} object
   */
  @NonNull
  public static RowRouteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. The parent is only used for layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.row_route_comment, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the widgets in the layout to the {@code RowRouteCommentBinding} object.
   *
   * @param rootView the root view of the layout
   * @return a new {@code RowRouteCommentBinding} object
   */
  @NonNull
  public static RowRouteCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so at the throw it identifies the missing view.
    int id;
    // A break skips the return and falls through to the throw. The lookup order is tvMessage,
    // tvName, tvTime.
    missingId: {
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new RowRouteCommentBinding((LinearLayoutCompat) rootView, tvMessage, tvName, tvTime);
    }
    // Only the first missing view in lookup order is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
