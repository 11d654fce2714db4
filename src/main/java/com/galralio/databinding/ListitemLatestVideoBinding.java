/*
 * Gives typed access to the card, the photo and four text views of one latest video row under a
 * ConstraintLayout root. Both inflate overloads inflate the row unattached and pass the root to
 * bind, which can also be used on a view inflated elsewhere. bind collects six children in a fixed
 * order and either returns a fully filled binding or throws NullPointerException, so no instance
 * ever holds a missing view.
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

public final class ListitemLatestVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCrag;

  @NonNull
  public final AppCompatTextView tvSector;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ListitemLatestVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvCrag,
      @NonNull AppCompatTextView tvSector, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.ivPhoto = ivPhoto;
    this.tvCountry = tvCountry;
    this.tvCrag = tvCrag;
    this.tvSector = tvSector;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLatestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and leaves the row detached. addView then
    // attaches it when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.listitem_latest_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these six ids; each lookup searches below rootView,
   * not rootView itself.
   */
  @NonNull
  public static ListitemLatestVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so at any break id holds exactly the view that
      // came back null.
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCrag;
      AppCompatTextView tvCrag = ViewBindings.findChildViewById(rootView, id);
      if (tvCrag == null) {
        break missingId;
      }

      id = R.id.tvSector;
      AppCompatTextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      // tvUserName is the last check: if it alone is missing, the first five lookups succeed and
      // the message names tvUserName.
      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done only on success, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ListitemLatestVideoBinding((ConstraintLayout) rootView, cvLatestVideo, ivPhoto,
          tvCountry, tvCrag, tvSector, tvUserName);
    }
    // getResourceName gives the full package:type/name form, for example com.galralio:id/tvSector,
    // which makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
