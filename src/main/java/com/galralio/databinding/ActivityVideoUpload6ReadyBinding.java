/*
 * Wraps the activity_video_upload_6_ready layout in an object holding final references to its
 * eleven required child views. The inflate overloads create the view tree, optionally attach it to
 * a parent, and pass the root to bind. bind searches for each ID in turn, from btnDone to
 * vStatusbarPlaceholder. The first ID it cannot find makes it throw NullPointerException with that
 * ID's resource name. Only when all eleven are present does it call the private constructor, so no
 * field of a returned binding is null.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Exposes the root through getRoot and the children through public final fields. Nothing is looked
 * up again after bind.
 */
public final class ActivityVideoUpload6ReadyBinding implements ViewBinding {
  /**
   * Kept private behind getRoot. Its ConstraintLayout type lets getRoot narrow ViewBinding's View
   * return type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The element with ID cvIamge must be an androidx CardView or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvIamge;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvVideoReady1;

  @NonNull
  public final AppCompatTextView tvVideoReady2;

  @NonNull
  public final AppCompatTextView tvVideoReady3;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, so bind is the only source of instances. The argument order must match bind's call,
   * because several parameters share a type.
   */
  private ActivityVideoUpload6ReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ConstraintLayout clToolbar,
      @NonNull CardView cvIamge, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout rlNoInternet,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView tvVideoReady1,
      @NonNull AppCompatTextView tvVideoReady2, @NonNull AppCompatTextView tvVideoReady3,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clToolbar = clToolbar;
    this.cvIamge = cvIamge;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rlNoInternet = rlNoInternet;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVideoReady1 = tvVideoReady1;
    this.tvVideoReady2 = tvVideoReady2;
    this.tvVideoReady3 = tvVideoReady3;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root is detached and has no layout
   * params taken from a parent.
   */
  @NonNull
  public static ActivityVideoUpload6ReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it. A non-null
   * parent also lets the inflater build the root's layout params.
   */
  @NonNull
  public static ActivityVideoUpload6ReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root instead of parent, which is the view bind
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_video_upload_6_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUpload6ReadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and left unchanged on a break, so the error names the lookup
    // that failed. If cvIamge is missing, for example, the message names cvIamge and the last
    // eight lookups never run.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cvIamge;
      CardView cvIamge = ViewBindings.findChildViewById(rootView, id);
      if (cvIamge == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoReady1;
      AppCompatTextView tvVideoReady1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReady1 == null) {
        break missingId;
      }

      id = R.id.tvVideoReady2;
      AppCompatTextView tvVideoReady2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReady2 == null) {
        break missingId;
      }

      id = R.id.tvVideoReady3;
      AppCompatTextView tvVideoReady3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReady3 == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // Reached only after all eleven views are found. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityVideoUpload6ReadyBinding((ConstraintLayout) rootView, btnDone, clToolbar,
          cvIamge, ivBack, ivImage, rlNoInternet, tvToolbarTitle, tvVideoReady1, tvVideoReady2,
          tvVideoReady3, vStatusbarPlaceholder);
    }
    // Reached only by break. The resource name, such as "com.galralio:id/ivImage", identifies the
    // missing entry far better than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a missing view. Callers of bind
    // or inflate must expect this exception if the layout lacks any of the eleven IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
