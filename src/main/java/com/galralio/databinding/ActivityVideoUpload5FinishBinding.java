/*
 * Gives typed access to the seventeen required child views of the activity_video_upload_5_finish
 * layout. inflate builds the tree from the layout resource, adds it to the parent only on request,
 * and hands the root to bind. bind checks seventeen IDs in a fixed order, from btnConfirm to
 * vStatusbarPlaceholder. It fails with a NullPointerException naming the first absent ID, or
 * builds the binding through the private constructor. Fields are final and set once, so a binding
 * always reflects the tree it was bound to.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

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
 * getRoot supplies the root ConstraintLayout, and the public fields give direct references to its
 * children, resolved once in bind.
 */
public final class ActivityVideoUpload5FinishBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUploadWifi;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVideoThumb;

  @NonNull
  public final RelativeLayout rlNoInternet;

  /**
   * This field uses the platform android.widget.Switch, not an AppCompat class. The element with
   * ID swUploadWifi must be a Switch or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch swUploadWifi;

  @NonNull
  public final AppCompatTextView tvCragSectorRoute;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvUploadWifi;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final AppCompatTextView tvVideoReady1;

  @NonNull
  public final AppCompatTextView tvVideoReady2;

  @NonNull
  public final AppCompatTextView tvVideoReady3;

  /**
   * Typed as plain View, so the elements behind vSeparator1, vSeparator2 and vStatusbarPlaceholder
   * may be any view class.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, so the only way to obtain an instance is bind, which passes only views it found. The
   * argument order must match the call in bind, since many parameters share the same types.
   */
  private ActivityVideoUpload5FinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clUploadWifi, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivVideoThumb, @NonNull RelativeLayout rlNoInternet,
      @NonNull Switch swUploadWifi, @NonNull AppCompatTextView tvCragSectorRoute,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView tvUploadWifi,
      @NonNull AppCompatTextView tvVideoName, @NonNull AppCompatTextView tvVideoReady1,
      @NonNull AppCompatTextView tvVideoReady2, @NonNull AppCompatTextView tvVideoReady3,
      @NonNull View vSeparator1, @NonNull View vSeparator2, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clToolbar = clToolbar;
    this.clUploadWifi = clUploadWifi;
    this.ivBack = ivBack;
    this.ivVideoThumb = ivVideoThumb;
    this.rlNoInternet = rlNoInternet;
    this.swUploadWifi = swUploadWifi;
    this.tvCragSectorRoute = tvCragSectorRoute;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUploadWifi = tvUploadWifi;
    this.tvVideoName = tvVideoName;
    this.tvVideoReady1 = tvVideoReady1;
    this.tvVideoReady2 = tvVideoReady2;
    this.tvVideoReady3 = tvVideoReady3;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The root is returned detached and without params
   * derived from a parent.
   */
  @NonNull
  public static ActivityVideoUpload5FinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build the root's layout params even though
   * attachment is handled separately. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityVideoUpload5FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that inflate returns the layout root rather than
    // parent. That root is what bind must search and cast.
    View root = inflater.inflate(R.layout.activity_video_upload_5_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUpload5FinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so a break leaves id at the failing ID. For
    // example, if the first six views are found but swUploadWifi is not, the message names
    // swUploadWifi and the last ten lookups are skipped.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clUploadWifi;
      ConstraintLayout clUploadWifi = ViewBindings.findChildViewById(rootView, id);
      if (clUploadWifi == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivVideoThumb;
      AppCompatImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.swUploadWifi;
      // findChildViewById returns a generic type. A view with this ID that is not a Switch
      // therefore fails with ClassCastException on this assignment, not with a null.
      Switch swUploadWifi = ViewBindings.findChildViewById(rootView, id);
      if (swUploadWifi == null) {
        break missingId;
      }

      id = R.id.tvCragSectorRoute;
      AppCompatTextView tvCragSectorRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvCragSectorRoute == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadWifi;
      AppCompatTextView tvUploadWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadWifi == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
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

      id = R.id.vSeparator1;
      View vSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. The cast requires the layout root element
      // to be a ConstraintLayout, and another root type throws ClassCastException here.
      return new ActivityVideoUpload5FinishBinding((ConstraintLayout) rootView, btnConfirm,
          clToolbar, clUploadWifi, ivBack, ivVideoThumb, rlNoInternet, swUploadWifi, tvCragSectorRoute,
          tvToolbarTitle, tvUploadWifi, tvVideoName, tvVideoReady1, tvVideoReady2, tvVideoReady3,
          vSeparator1, vSeparator2, vStatusbarPlaceholder);
    }
    // Only reached via break. It converts id to a name such as "com.galralio:id/swUploadWifi" so
    // the failing layout entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
