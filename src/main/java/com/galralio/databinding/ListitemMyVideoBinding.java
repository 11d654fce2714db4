/*
 * Wraps the list row layout for one of the user's videos. The two-argument inflate delegates to
 * the three-argument one, which loads R.layout.listitem_my_video and hands its root to bind. bind
 * looks up six child views by id and either returns a binding that holds all of them or throws,
 * naming the first id it could not find. Views are looked up once, at bind time, so callers keep
 * the instance and reach the card, the three icons and the two texts through its final fields.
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
 * An instance only exists after every lookup in bind has succeeded, so none of these fields is
 * null.
 */
public final class ListitemMyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivDeleteVideo;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvVideoName;

  /**
   * Private, so bind is the only way to build an instance and a half-filled binding can never be
   * made.
   */
  private ListitemMyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivDeleteVideo,
      @NonNull AppCompatImageView ivLoading, @NonNull AppCompatImageView ivReload,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.cvLatestVideo = cvLatestVideo;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivLoading = ivLoading;
    this.ivReload = ivReload;
    this.tvDescription = tvDescription;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below, so the same detached root always reaches bind.
    View root = inflater.inflate(R.layout.listitem_my_video, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so after a break it
    // names the view that failed. For example, if cvLatestVideo and ivDeleteVideo are found but
    // ivLoading is not, id still holds R.id.ivLoading, and the two views already found are
    // discarded.
    missingId: {
      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.ivDeleteVideo;
      AppCompatImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivReload;
      AppCompatImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ListitemMyVideoBinding((ConstraintLayout) rootView, cvLatestVideo, ivDeleteVideo,
          ivLoading, ivReload, tvDescription, tvVideoName);
    }
    // Reached only through a break. The resource name of the failing id is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
