/*
 * Binds the onboarding tutorial row layout, whose root is a ConstraintLayout, to typed references
 * for its six child views. inflate loads R.layout.listitem_onboard_tutorial, attaches it to the
 * parent only when asked, and then passes the root to bind. bind checks each id in turn and fails
 * fast on the first missing one, so a binding that exists always has every field set.
 * vDotsPlaceholder is held as a plain View, so only View methods are available on it without a
 * cast.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Fields are assigned once in the private constructor and never change afterwards.
 */
public final class ListitemOnboardTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMonthlyPrice;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDotsPlaceholder;

  /**
   * Callers obtain instances only through bind, which supplies views it has already checked.
   */
  private ListitemOnboardTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMonthlyPrice, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDotsPlaceholder) {
    this.rootView = rootView;
    this.cvMonthlyPrice = cvMonthlyPrice;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDotsPlaceholder = vDotsPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOnboardTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOnboardTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only takes layout params
    // from the parent; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.listitem_onboard_tutorial, parent, false);
    // A true flag with a null parent fails inside addView, so the parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOnboardTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the next id before looking it up, so the break leaves id pointing at the
    // view that was not found. For example, a layout without tvSubtitle passes the first three
    // checks, breaks with id set to R.id.tvSubtitle, and never looks up tvTitle or
    // vDotsPlaceholder.
    missingId: {
      id = R.id.cvMonthlyPrice;
      CardView cvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.vDotsPlaceholder;
      View vDotsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vDotsPlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListitemOnboardTutorialBinding((ConstraintLayout) rootView, cvMonthlyPrice, ivImage,
          tvDescription, tvSubtitle, tvTitle, vDotsPlaceholder);
    }
    // Turns the numeric id into its resource name so the exception reports a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
