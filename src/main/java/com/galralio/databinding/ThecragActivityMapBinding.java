/*
 * Gives typed access to the views in R.layout.thecrag_activity_map, whose root is a
 * ConstraintLayout with toolbar parts, a MapView, two progress indicators, an offline panel and
 * two included sub-layouts. bind looks up twelve children by id in a fixed order, and the two
 * included roots are passed to their own binding types' bind methods. Only when every lookup
 * succeeds does it call the private constructor, so no field is ever null. The first id that
 * cannot be found is reported through a NullPointerException. Both inflate overloads reach bind
 * after inflating.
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

/**
 * Holds typed references for R.layout.thecrag_activity_map. cvTheCragInfo and cvGalraLioInfo hold
 * nested binding objects, not the included views themselves.
 */
public final class ThecragActivityMapBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar clProgressBar;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Built by handing the included view's root to UnitedThecragInfoBinding.bind, so its views are
   * reached through this object rather than as direct fields here.
   */
  @NonNull
  public final UnitedThecragInfoBinding cvTheCragInfo;

  @NonNull
  public final UnitedGalralioInfoBinding cvGalraLioInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivSectorMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Declared as plain View, so callers get no subclass-specific API for it.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Receives already-built nested bindings, not raw views, for the two info panels.
   */
  private ThecragActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar clProgressBar, @NonNull ConstraintLayout clToolbar,
      @NonNull UnitedThecragInfoBinding cvTheCragInfo,
      @NonNull UnitedGalralioInfoBinding cvGalraLioInfo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMyLocation, @NonNull AppCompatImageView ivSectorMap,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNoInternet, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.clToolbar = clToolbar;
    this.cvTheCragInfo = cvTheCragInfo;
    this.cvGalraLioInfo = cvGalraLioInfo;
    this.ivBack = ivBack;
    this.ivMyLocation = ivMyLocation;
    this.ivSectorMap = ivSectorMap;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.rlNoInternet = rlNoInternet;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a non-null parent is used only to
    // build LayoutParams.
    View root = inflater.inflate(R.layout.thecrag_activity_map, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported first when several views are missing.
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
      // Looked up as a plain View, since it serves only as the root passed to the nested bind.
      View cvTheCragInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvTheCragInfo == null) {
        break missingId;
      }
      // Runs only after the null check; if the nested bind throws, that exception passes up
      // unchanged, because only break reaches the message below.
      UnitedThecragInfoBinding binding_cvTheCragInfo = UnitedThecragInfoBinding.bind(cvTheCragInfo);

      id = R.id.cvGalraLioInfo;
      View cvGalraLioInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvGalraLioInfo == null) {
        break missingId;
      }
      // Same pattern as the first info panel: the nested bind is reached only once the included
      // root is found.
      UnitedGalralioInfoBinding binding_cvGalraLioInfo = UnitedGalralioInfoBinding.bind(cvGalraLioInfo);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      AppCompatImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.ivSectorMap;
      AppCompatImageView ivSectorMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSectorMap == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Only a reference is stored; nothing here calls any MapView method.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ThecragActivityMapBinding((ConstraintLayout) rootView, clProgressBar, clToolbar,
          binding_cvTheCragInfo, binding_cvGalraLioInfo, ivBack, ivMyLocation, ivSectorMap, mapView,
          progressBar, rlNoInternet, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // Reached only through break, with id left at the failed lookup. For example, if ivBack is
    // missing, the four earlier views are found and the message names package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
