/*
 * Binds the views of the united_activity_map layout, rooted at a ConstraintLayout, to typed final
 * fields so callers reach them without their own id lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds every required child by id, wraps the two
 * included layouts in their own binding classes, and hands all results to the private constructor.
 * If a required view is absent, bind throws a NullPointerException naming the first missing id, so
 * a binding it returns has every field set. All held views belong to the one tree that getRoot
 * returns.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.galralio.R;

public final class UnitedActivityMapBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMapSync;

  @NonNull
  public final ContentLoadingProgressBar clProgressBar;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Holds the binding of an included layout rather than a plain view. cvGalraLioInfo is handled
   * the same way.
   */
  @NonNull
  public final UnitedThecragInfoBinding cvTheCragInfo;

  @NonNull
  public final UnitedGalralioInfoBinding cvGalraLioInfo;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * The map widget found in the layout; this class only holds the reference and makes no map
   * lifecycle calls, so those are up to the code using the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ContentLoadingProgressBar pbMapSync;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final AppCompatTextView tvMapSync;

  @NonNull
  public final AppCompatTextView tvPoweredBy;

  @NonNull
  public final AppCompatTextView tvTheCrag;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, so instances come only from bind, which passes every argument non-null once all of
   * its lookups have succeeded.
   */
  private UnitedActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapSync, @NonNull ContentLoadingProgressBar clProgressBar,
      @NonNull ConstraintLayout clToolbar, @NonNull UnitedThecragInfoBinding cvTheCragInfo,
      @NonNull UnitedGalralioInfoBinding cvGalraLioInfo, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivMyLocation, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatImageView ivSearch, @NonNull MapView mapView,
      @NonNull ContentLoadingProgressBar pbMapSync, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNoInternet, @NonNull AppCompatTextView tvMapSync,
      @NonNull AppCompatTextView tvPoweredBy, @NonNull AppCompatTextView tvTheCrag,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clMapSync = clMapSync;
    this.clProgressBar = clProgressBar;
    this.clToolbar = clToolbar;
    this.cvTheCragInfo = cvTheCragInfo;
    this.cvGalraLioInfo = cvGalraLioInfo;
    this.ivLogo = ivLogo;
    this.ivMyLocation = ivMyLocation;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.mapView = mapView;
    this.pbMapSync = pbMapSync;
    this.progressBar = progressBar;
    this.rlNoInternet = rlNoInternet;
    this.tvMapSync = tvMapSync;
    this.tvPoweredBy = tvPoweredBy;
    this.tvTheCrag = tvTheCrag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built from; after inflate this is the layout's own
    // root view, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static UnitedActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent builds layout params for the
    // root and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root
    // while the call still returns the layout root; attaching inside inflate would return the
    // parent instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.united_activity_map, parent, false);
    // Attaching is done separately here; with attachToParent true and a null parent, addView fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitedActivityMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    // Labeled block: a failed check breaks out with id still holding the view just sought, so the
    // code after the block knows which one is missing. Example: if ivLogo is absent, every earlier
    // lookup passes, id equals R.id.ivLogo at the break, and the error names that resource.
    missingId: {
      id = R.id.clMapSync;
      ConstraintLayout clMapSync = ViewBindings.findChildViewById(rootView, id);
      if (clMapSync == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      ContentLoadingProgressBar clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cvTheCragInfo;
      View cvTheCragInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvTheCragInfo == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped by its own binding class's bind,
      // which runs before any later id here is checked.
      UnitedThecragInfoBinding binding_cvTheCragInfo = UnitedThecragInfoBinding.bind(cvTheCragInfo);

      id = R.id.cvGalraLioInfo;
      View cvGalraLioInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvGalraLioInfo == null) {
        break missingId;
      }
      UnitedGalralioInfoBinding binding_cvGalraLioInfo = UnitedGalralioInfoBinding.bind(cvGalraLioInfo);

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      AppCompatImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pbMapSync;
      ContentLoadingProgressBar pbMapSync = ViewBindings.findChildViewById(rootView, id);
      if (pbMapSync == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.tvMapSync;
      AppCompatTextView tvMapSync = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSync == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      AppCompatTextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tvTheCrag;
      AppCompatTextView tvTheCrag = ViewBindings.findChildViewById(rootView, id);
      if (tvTheCrag == null) {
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

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here,
      // only after every child lookup has passed.
      return new UnitedActivityMapBinding((ConstraintLayout) rootView, clMapSync, clProgressBar,
          clToolbar, binding_cvTheCragInfo, binding_cvGalraLioInfo, ivLogo, ivMyLocation, ivProfile,
          ivSearch, mapView, pbMapSync, progressBar, rlNoInternet, tvMapSync, tvPoweredBy, tvTheCrag,
          tvToolbarTitle, vStatusbarPlaceholder);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
