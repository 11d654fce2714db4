/*
 * Gives typed access to the views of the right drawer layout: three images (back, background,
 * next), a navigation bar RelativeLayout and its title text. inflate builds
 * R.layout.fragment_right_drawer and passes the result to bind, which resolves all five children
 * by ID and only then calls the private constructor, so every field of a returned instance is
 * non-null. bind requires the bound view to be a RelativeLayout and exposes it through getRoot.
 * That root is separate from rlNavigationBar, which is a child found by its own ID.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentRightDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout rlNavigationBar;

  @NonNull
  public final AppCompatTextView tvNavigationTitle;

  private FragmentRightDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivNext, @NonNull RelativeLayout rlNavigationBar,
      @NonNull AppCompatTextView tvNavigationTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivNext = ivNext;
    this.rlNavigationBar = rlNavigationBar;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root. The parent only supplies
    // layout params, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_right_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order shown, and the first null leaves id naming that view for the
      // error message.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rlNavigationBar;
      RelativeLayout rlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationBar == null) {
        break missingId;
      }

      id = R.id.tvNavigationTitle;
      AppCompatTextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a RelativeLayout.
      return new FragmentRightDrawerBinding((RelativeLayout) rootView, ivBack, ivBackground, ivNext,
          rlNavigationBar, tvNavigationTitle);
    }
    // The numeric ID becomes its resource name, so the NullPointerException says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
