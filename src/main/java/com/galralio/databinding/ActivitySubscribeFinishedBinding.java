/*
 * Binds the views of the activity_subscribe_finished layout to typed final fields. Both inflate
 * overloads end in bind. bind looks up eight ids one after another and returns an instance only if
 * every one is found. Otherwise it throws, naming the first id that is missing.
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
 * Instances come only from bind through the private constructor, so all eight public fields are
 * set and final once a binding exists.
 */
public final class ActivitySubscribeFinishedBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cvIamge;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as View, so this id may sit on any view class without the assignment failing.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  private ActivitySubscribeFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cvIamge,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivImage,
      @NonNull RelativeLayout rlNoInternet, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvIamge = cvIamge;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.rlNoInternet = rlNoInternet;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, so the returned root is free to be passed to
    // something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout root itself. That is the view
    // bind must search.
    View root = inflater.inflate(R.layout.activity_subscribe_finished, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeFinishedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order is fixed. With btnContinue present but cvIamge missing, id ends as
      // R.id.cvIamge, and the remaining six lookups are skipped.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvIamge;
      CardView cvIamge = ViewBindings.findChildViewById(rootView, id);
      if (cvIamge == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. A ClassCastException
      // arises if rootView is not a ConstraintLayout.
      return new ActivitySubscribeFinishedBinding((ConstraintLayout) rootView, btnContinue, cvIamge,
          ivCheck, ivImage, rlNoInternet, tvSubtitle, tvTitle, vStatusbarPlaceholder);
    }
    // Resolves the failing id to its resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message contains the resolved name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
