/*
 * Holds typed references to the five required views of the routes node layout: two EditText grade
 * bounds, a Material RangeSlider, the RecyclerView and a framework SearchView. Instances come only
 * from bind, reached directly or from either inflate overload. bind checks the five ids in order
 * and throws NullPointerException naming the first absent one, then casts the root to
 * ConstraintLayout.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;
import com.google.android.material.slider.RangeSlider;

/**
 * Typed handles to the route list, search box and grade filter of
 * R.layout.thecrag_fragment_node_routes.
 */
public final class ThecragFragmentNodeRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two EditTexts and rsGrade are separate fields; nothing in the binding keeps the typed
   * bounds and the slider's values in step, so the caller must do that.
   */
  @NonNull
  public final EditText etGradeFrom;

  @NonNull
  public final EditText etGradeTo;

  @NonNull
  public final RangeSlider rsGrade;

  @NonNull
  public final RecyclerView rvChildNodes;

  /**
   * This is android.widget.SearchView, not the AppCompat class, so a layout that declares the
   * AppCompat SearchView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView svSearch;

  private ThecragFragmentNodeRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGradeFrom, @NonNull EditText etGradeTo, @NonNull RangeSlider rsGrade,
      @NonNull RecyclerView rvChildNodes, @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.etGradeFrom = etGradeFrom;
    this.etGradeTo = etGradeTo;
    this.rsGrade = rsGrade;
    this.rvChildNodes = rvChildNodes;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragFragmentNodeRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragFragmentNodeRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root so that bind searches it; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.thecrag_fragment_node_routes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragFragmentNodeRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      // For example, if etGradeTo and svSearch are both absent, etGradeFrom is found, the next
      // check breaks with id at etGradeTo, and svSearch is never looked up.
      id = R.id.etGradeFrom;
      EditText etGradeFrom = ViewBindings.findChildViewById(rootView, id);
      if (etGradeFrom == null) {
        break missingId;
      }

      id = R.id.etGradeTo;
      EditText etGradeTo = ViewBindings.findChildViewById(rootView, id);
      if (etGradeTo == null) {
        break missingId;
      }

      id = R.id.rsGrade;
      RangeSlider rsGrade = ViewBindings.findChildViewById(rootView, id);
      if (rsGrade == null) {
        break missingId;
      }

      id = R.id.rvChildNodes;
      RecyclerView rvChildNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvChildNodes == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // The root is cast only after all five views are found, so a root of another class throws
      // ClassCastException at this point.
      return new ThecragFragmentNodeRoutesBinding((ConstraintLayout) rootView, etGradeFrom,
          etGradeTo, rsGrade, rvChildNodes, svSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
