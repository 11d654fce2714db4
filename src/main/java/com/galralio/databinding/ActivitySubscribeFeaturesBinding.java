/*
 * Binds the views of the activity_subscribe_features layout to typed final fields, so callers
 * reach each view without their own id lookups. The one-argument inflate delegates to the
 * three-argument inflate. That method inflates the layout detached, optionally adds it to the
 * parent, and passes the root to bind. bind looks up nine ids in a fixed order. It either builds
 * an instance holding every found view or throws, naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galralio.R;

/**
 * Only bind calls the private constructor, and it does so only after all nine lookups succeed.
 * Every public field of a constructed instance therefore holds a found view and never changes.
 */
public final class ActivitySubscribeFeaturesBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind and is returned unchanged by getRoot. The cast in bind
   * requires this view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToolbarInfo;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final TabLayout tlFeatureDots;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Declared as plain View, so any view class that carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  @NonNull
  public final ViewPager vpFeature;

  private ActivitySubscribeFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivToolbarInfo,
      @NonNull RelativeLayout rlNoInternet, @NonNull TabLayout tlFeatureDots,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder,
      @NonNull ViewPager vpFeature) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivToolbarInfo = ivToolbarInfo;
    this.rlNoInternet = rlNoInternet;
    this.tlFeatureDots = tlFeatureDots;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    this.vpFeature = vpFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and addView is called separately.
    // Inflating with attach set to true would return the parent instead of the layout root, and
    // bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_subscribe_features, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break leaves id on the view that failed.
      // For example, if rlNoInternet is absent, the four earlier lookups succeed, id holds
      // R.id.rlNoInternet, and the four later lookups are never tried.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.ivToolbarInfo;
      AppCompatImageView ivToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarInfo == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.tlFeatureDots;
      TabLayout tlFeatureDots = ViewBindings.findChildViewById(rootView, id);
      if (tlFeatureDots == null) {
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

      id = R.id.vpFeature;
      ViewPager vpFeature = ViewBindings.findChildViewById(rootView, id);
      if (vpFeature == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivitySubscribeFeaturesBinding((ConstraintLayout) rootView, btnNext, clToolbar,
          ivBack, ivToolbarInfo, rlNoInternet, tlFeatureDots, tvToolbarTitle, vStatusbarPlaceholder,
          vpFeature);
    }
    // Converts the numeric id into its full resource name for the message. An id these resources
    // do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, makes a layout without a required id
    // fail at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
