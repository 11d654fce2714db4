/*
 * Wraps the view tree of the grade converter layout in an object that has one typed field for each
 * required child view. Callers either inflate the layout through an inflate method or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up every child by resource ID
 * and hands the results to the private constructor. A binding is only built when all eleven
 * children were found, so its fields need no null checks. If any lookup fails, bind throws instead
 * of returning a partial object.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class UnitedActivityGradeConverterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts it to ConstraintLayout, so
   * a layout whose root element is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final Spinner sConvertFrom;

  @NonNull
  public final Spinner sConvertTo;

  @NonNull
  public final AppCompatSeekBar sbConverter;

  @NonNull
  public final AppCompatTextView tvConvertFromValue;

  @NonNull
  public final AppCompatTextView tvConvertToValue;

  @NonNull
  public final AppCompatTextView tvEqual;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references.
   */
  private UnitedActivityGradeConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlNoInternet, @NonNull Spinner sConvertFrom,
      @NonNull Spinner sConvertTo, @NonNull AppCompatSeekBar sbConverter,
      @NonNull AppCompatTextView tvConvertFromValue, @NonNull AppCompatTextView tvConvertToValue,
      @NonNull AppCompatTextView tvEqual, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rlNoInternet = rlNoInternet;
    this.sConvertFrom = sConvertFrom;
    this.sConvertTo = sConvertTo;
    this.sbConverter = sbConverter;
    this.tvConvertFromValue = tvConvertFromValue;
    this.tvConvertToValue = tvConvertToValue;
    this.tvEqual = tvEqual;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  /**
   * Returns the view that bind received, which is the tree the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to produce layout
   * parameters, and the view is attached nowhere.
   */
  @NonNull
  public static UnitedActivityGradeConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static UnitedActivityGradeConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies matching layout parameters. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.united_activity_grade_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the same order as the constructor parameters and stops at the
   * first one that is absent. A break leaves the labelled block, skips the return and falls
   * through to the throw.
   */
  @NonNull
  public static UnitedActivityGradeConverterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that was
    // missing. Example: if clToolbar is found but ivBack is not, id stays R.id.ivBack and the
    // message ends with that view's resource name.
    missingId: {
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

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.sConvertFrom;
      Spinner sConvertFrom = ViewBindings.findChildViewById(rootView, id);
      if (sConvertFrom == null) {
        break missingId;
      }

      id = R.id.sConvertTo;
      Spinner sConvertTo = ViewBindings.findChildViewById(rootView, id);
      if (sConvertTo == null) {
        break missingId;
      }

      id = R.id.sbConverter;
      AppCompatSeekBar sbConverter = ViewBindings.findChildViewById(rootView, id);
      if (sbConverter == null) {
        break missingId;
      }

      id = R.id.tvConvertFromValue;
      AppCompatTextView tvConvertFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertFromValue == null) {
        break missingId;
      }

      id = R.id.tvConvertToValue;
      AppCompatTextView tvConvertToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertToValue == null) {
        break missingId;
      }

      id = R.id.tvEqual;
      AppCompatTextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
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

      // Reached only when all eleven lookups returned non-null views. The cast assumes the
      // layout's root element is a ConstraintLayout.
      return new UnitedActivityGradeConverterBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          rlNoInternet, sConvertFrom, sConvertTo, sbConverter, tvConvertFromValue,
          tvConvertToValue, tvEqual, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // Turns the numeric ID into a readable name such as "com.galralio:id/sbConverter" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; any later absent views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
