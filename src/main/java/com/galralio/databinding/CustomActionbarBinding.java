/*
 * Binds the custom_actionbar layout: the root doubles as clNavigationBar, and bind finds a back
 * icon and a title beneath it. Both inflate overloads end in bind. bind either returns a filled
 * holder or throws, naming the first missing id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class CustomActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clNavigationBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CustomActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNavigationBar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clNavigationBar = clNavigationBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout root. When attachToParent is true, addView is
    // then called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clNavigationBar = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomActionbarBinding((ConstraintLayout) rootView, clNavigationBar, ivBack,
          tvTitle);
    }
    // Reached only through a break. For example, with ivBack found and tvTitle missing, id is
    // R.id.tvTitle, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
