/*
 * Holds typed references into the fragment_grade_converter layout: a ConstraintLayout root with
 * two Spinners, an AppCompatSeekBar and four text views. Either inflate overload builds the layout
 * and hands the root to bind. bind checks the seven children in field order and constructs the
 * binding only if every one is present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. The fields are final and set once in the constructor, so
 * a binding keeps pointing at the same views for its lifetime.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentGradeConverterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatTextView tvTitle;

  private FragmentGradeConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner sConvertFrom, @NonNull Spinner sConvertTo, @NonNull AppCompatSeekBar sbConverter,
      @NonNull AppCompatTextView tvConvertFromValue, @NonNull AppCompatTextView tvConvertToValue,
      @NonNull AppCompatTextView tvEqual, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.sConvertFrom = sConvertFrom;
    this.sConvertTo = sConvertTo;
    this.sbConverter = sbConverter;
    this.tvConvertFromValue = tvConvertFromValue;
    this.tvConvertToValue = tvConvertToValue;
    this.tvEqual = tvEqual;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradeConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGradeConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. If attachToParent is true, the root is added
    // below, which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_grade_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradeConverterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after any break it identifies the view that was not
    // found. For example, a layout with both Spinners but no sbConverter passes two checks, breaks
    // on the third, and reports sbConverter.
    missingId: {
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

      // Four text views follow the seek bar. Their order decides which id is reported if several
      // are missing.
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found at this point. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new FragmentGradeConverterBinding((ConstraintLayout) rootView, sConvertFrom, sConvertTo,
          sbConverter, tvConvertFromValue, tvConvertToValue, tvEqual, tvTitle);
    }
    // Resolves the remembered id to its package:type/entry name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
