/*
 * Binds the main screen layout, exposing a drawer layout, three frame containers, a background
 * image, a no-internet panel, a toolbar and a status bar placeholder as final fields. inflate
 * creates the tree from R.layout.activity_main and delegates to bind, which checks the eight
 * children in a fixed order. A binding is built only when all eight exist; otherwise the first
 * missing one is named in a NullPointerException.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout; it is the view passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flLeftDrawer;

  @NonNull
  public final FrameLayout flRightDrawer;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Invoked only from bind with views that have each been checked against null, so all eight
   * public fields are non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout dlMain,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flLeftDrawer,
      @NonNull FrameLayout flRightDrawer, @NonNull AppCompatImageView ivBackground,
      @NonNull RelativeLayout rlNoInternet, @NonNull Toolbar toolbar,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.dlMain = dlMain;
    this.flContent = flContent;
    this.flLeftDrawer = flLeftDrawer;
    this.flRightDrawer = flRightDrawer;
    this.ivBackground = ivBackground;
    this.rlNoInternet = rlNoInternet;
    this.toolbar = toolbar;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned without layout params from a container and without
    // being attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the explicit addView below does the attaching
    // so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw. The ID
    // reported is the one from the step that failed; for example, a missing flRightDrawer yields a
    // message naming flRightDrawer, because earlier lookups passed.
    missingId: {
      id = R.id.dlMain;
      DrawerLayout dlMain = ViewBindings.findChildViewById(rootView, id);
      if (dlMain == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flLeftDrawer;
      FrameLayout flLeftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (flLeftDrawer == null) {
        break missingId;
      }

      id = R.id.flRightDrawer;
      FrameLayout flRightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (flRightDrawer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the AndroidX Toolbar, so the view under this ID must be that class or a
      // subclass for the assignment to hold.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, dlMain, flContent, flLeftDrawer,
          flRightDrawer, ivBackground, rlNoInternet, toolbar, vStatusbarPlaceholder);
    }
    // getResourceName maps the failing ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
