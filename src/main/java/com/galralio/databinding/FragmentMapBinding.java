/*
 * Inflates R.layout.fragment_map or wraps an existing tree, then resolves its views in one pass
 * through bind, which both inflate overloads call. Two of the children are included sub-layouts.
 * For each one, bind first checks that it exists under the root and then hands it to that
 * sub-layout's own binding class, nesting the resulting binding inside this one. Lookup stops at
 * the first absent id and raises a NullPointerException carrying that id's resource name.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
 * Typed handles to the views of R.layout.fragment_map. cvTheCragInfo and cvGalraLioInfo are stored
 * as their own binding objects, not as plain views, which gives typed access to the views inside
 * those two sub-layouts. Every field is non-null because bind only constructs the object after all
 * lookups succeed.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMapSync;

  @NonNull
  public final ContentLoadingProgressBar clProgressBar;

  @NonNull
  public final UnitedThecragInfoBinding cvTheCragInfo;

  @NonNull
  public final UnitedGalralioInfoBinding cvGalraLioInfo;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivGalraLioByTheCragLogo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ContentLoadingProgressBar pbMapSync;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvMapSync;

  @NonNull
  public final View vStatusbarPlaceholder;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapSync, @NonNull ContentLoadingProgressBar clProgressBar,
      @NonNull UnitedThecragInfoBinding cvTheCragInfo,
      @NonNull UnitedGalralioInfoBinding cvGalraLioInfo,
      @NonNull AppCompatImageView ivMyLocation,
      @NonNull AppCompatImageView ivGalraLioByTheCragLogo, @NonNull MapView mapView,
      @NonNull ContentLoadingProgressBar pbMapSync, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvMapSync, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clMapSync = clMapSync;
    this.clProgressBar = clProgressBar;
    this.cvTheCragInfo = cvTheCragInfo;
    this.cvGalraLioInfo = cvGalraLioInfo;
    this.ivMyLocation = ivMyLocation;
    this.ivGalraLioByTheCragLogo = ivGalraLioByTheCragLogo;
    this.mapView = mapView;
    this.pbMapSync = pbMapSync;
    this.progressBar = progressBar;
    this.tvMapSync = tvMapSync;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // As with the other overload, the returned root is detached and has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // failed. Eleven lookups must succeed before the constructor call is reached.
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

      id = R.id.cvTheCragInfo;
      // Looked up as a plain View because this class only checks that the view exists; its
      // contents are resolved by the nested binding.
      View cvTheCragInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvTheCragInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent include is reported here under
      // cvTheCragInfo's id. Any failure inside the included layout is reported by
      // UnitedThecragInfoBinding.bind instead.
      UnitedThecragInfoBinding binding_cvTheCragInfo = UnitedThecragInfoBinding.bind(cvTheCragInfo);

      id = R.id.cvGalraLioInfo;
      View cvGalraLioInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvGalraLioInfo == null) {
        break missingId;
      }
      // Same order as the other include: the existence check first, then the nested bind, which
      // then owns the views inside the included layout.
      UnitedGalralioInfoBinding binding_cvGalraLioInfo = UnitedGalralioInfoBinding.bind(cvGalraLioInfo);

      id = R.id.ivMyLocation;
      AppCompatImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.ivGalraLioByTheCragLogo;
      AppCompatImageView ivGalraLioByTheCragLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGalraLioByTheCragLogo == null) {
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

      id = R.id.tvMapSync;
      AppCompatTextView tvMapSync = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSync == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so bind needs the layout's ConstraintLayout root
      // or it throws a ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, clMapSync, clProgressBar,
          binding_cvTheCragInfo, binding_cvGalraLioInfo, ivMyLocation, ivGalraLioByTheCragLogo,
          mapView, pbMapSync, progressBar, tvMapSync, vStatusbarPlaceholder);
    }
    // The message names the first id that failed in lookup order, for example
    // com.galralio:id/mapView when the map view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
