/*
 * Binds the thirteen views of the activity_video_upload_1_start layout to typed final fields. The
 * one-argument inflate forwards to the three-argument inflate. That method inflates detached, adds
 * the root to the parent only on request, then calls bind. bind checks thirteen ids in a fixed
 * order and creates the binding only when all are found. On the first failure it throws with that
 * id's resource name. After construction, no field changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * The private constructor is reached only from bind after every lookup succeeds. Callers therefore
 * never see a binding with an absent view.
 */
public final class ActivityVideoUpload1StartBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the view it received to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRecordVideo;

  @NonNull
  public final AppCompatButton btnUploadVideo;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivIntroduction;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final AppCompatTextView tvIntroductionDescription;

  @NonNull
  public final AppCompatTextView tvIntroductionReadMore;

  @NonNull
  public final AppCompatTextView tvIntroductionSubtitle;

  @NonNull
  public final AppCompatTextView tvIntroductionTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Declared as View, not a narrower class, so whatever view type carries this id is accepted.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type,
   * for example the six AppCompatTextView ones, so swapping two of them would still compile but
   * would wire the wrong views to the fields.
   */
  private ActivityVideoUpload1StartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRecordVideo, @NonNull AppCompatButton btnUploadVideo,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivIntroduction,
      @NonNull RelativeLayout rlNoInternet, @NonNull AppCompatTextView tvIntroductionDescription,
      @NonNull AppCompatTextView tvIntroductionReadMore,
      @NonNull AppCompatTextView tvIntroductionSubtitle,
      @NonNull AppCompatTextView tvIntroductionTitle, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnRecordVideo = btnRecordVideo;
    this.btnUploadVideo = btnUploadVideo;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivIntroduction = ivIntroduction;
    this.rlNoInternet = rlNoInternet;
    this.tvIntroductionDescription = tvIntroductionDescription;
    this.tvIntroductionReadMore = tvIntroductionReadMore;
    this.tvIntroductionSubtitle = tvIntroductionSubtitle;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUpload1StartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachment off leaves the root unattached and ready for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUpload1StartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false in every case. With attach set to true,
    // inflate would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_video_upload_1_start, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUpload1StartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the view that failed. For
      // example, if ivIntroduction, the sixth lookup, is missing, the first five succeed, id
      // equals R.id.ivIntroduction, and the remaining seven lookups never run.
      id = R.id.btnRecordVideo;
      AppCompatButton btnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btnUploadVideo;
      AppCompatButton btnUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadVideo == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivIntroduction;
      AppCompatImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.tvIntroductionDescription;
      AppCompatTextView tvIntroductionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionDescription == null) {
        break missingId;
      }

      id = R.id.tvIntroductionReadMore;
      AppCompatTextView tvIntroductionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionReadMore == null) {
        break missingId;
      }

      id = R.id.tvIntroductionSubtitle;
      AppCompatTextView tvIntroductionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvIntroductionTitle;
      AppCompatTextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityVideoUpload1StartBinding((ConstraintLayout) rootView, btnRecordVideo,
          btnUploadVideo, clToolbar, ivBack, ivInfo, ivIntroduction, rlNoInternet,
          tvIntroductionDescription, tvIntroductionReadMore, tvIntroductionSubtitle,
          tvIntroductionTitle, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // Turns the failing numeric id into a readable resource name. An id absent from these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name exposes a mismatch between layout and binding at bind
    // time, not later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
