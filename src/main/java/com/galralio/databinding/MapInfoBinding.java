package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * View binding for the R.layout.map_info layout file.
 * <p>
 * It implements the {@code ViewBinding} interface.
 *
 * <p>
 * The {@code MapInfoBinding} class has the following methods:
 *
 * * {@code getRoot()}: Returns the root view of the layout.
 * * {@code inflate()}: Inflates the layout and creates a new view binding object.
 * * {@code bind()}: Binds the views to the view binding object.
 */
public final class MapInfoBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ImageView widget that displays the info icon.
   */
  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * The TextView widget that displays the snippet text.
   */
  @NonNull
  public final AppCompatTextView tvSnippet;

  /**
   * The TextView widget that displays the title text.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor for the {@code MapInfoBinding} class.
   *
   * @param rootView The root view of the layout.
   * @param ivInfo The ImageView widget that displays the info icon.
   * @param tvSnippet The TextView widget that displays the snippet text.
   * @param tvTitle The TextView widget that displays the title text.
   */
  private MapInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatTextView tvSnippet, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    // The LinearLayoutCompat that bind received.
    return rootView;
  }

  /**
   * Inflates the layout and creates a new view binding object.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout.
   * @return A new view binding object.
   */
  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and creates a new view binding object.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout.
   * @param parent The parent ViewGroup to which the new view should be attached.
   * @param attachToParent Whether or not the new view should be attached to the parent.
   * @return A new view binding object.
   */
  @NonNull
  public static MapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false. Passing parent only supplies layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.map_info, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views to the view binding object.
   *
   * @param rootView The root view of the layout.
   * @return A new view binding object.
   */
  @NonNull
  public static MapInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at the throw it identifies the view that was missing.
    int id;
    // A break jumps past the return to the throw. The order ivInfo, tvSnippet, tvTitle decides
    // which missing view gets reported.
    missingId: {
      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvSnippet;
      AppCompatTextView tvSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvSnippet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new MapInfoBinding((LinearLayoutCompat) rootView, ivInfo, tvSnippet, tvTitle);
    }
    // Only the first missing view is reported, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
