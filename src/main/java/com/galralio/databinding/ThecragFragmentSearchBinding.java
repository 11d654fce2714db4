/*
 * Binds the search layout, whose root is a SwipeRefreshLayout, to typed fields for its area and
 * route lists, grade inputs, range slider and search view. inflate builds the tree from
 * R.layout.thecrag_fragment_search, optionally adds it to a parent and hands the root to bind.
 * bind resolves each child id in a fixed order and returns a binding holding all of them, or
 * throws NullPointerException naming the first missing id. The root is stored both as rootView and
 * as swrlTheCrag, so both fields refer to one object.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.galralio.R;

/**
 * All fields are final and assigned once, so each instance is tied to the one view tree passed to
 * bind.
 */
public final class ThecragFragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as swrlTheCrag.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clAreaList;

  @NonNull
  public final ConstraintLayout clAreas;

  @NonNull
  public final ConstraintLayout clRouteList;

  @NonNull
  public final ConstraintLayout clRoutes;

  @NonNull
  public final ConstraintLayout clSelector;

  @NonNull
  public final EditText etGradeFrom;

  @NonNull
  public final EditText etGradeTo;

  /**
   * Material RangeSlider; the view found in bind must be of this class or the assignment's cast
   * fails.
   */
  @NonNull
  public final RangeSlider rsGrade;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final RecyclerView rvRoutes;

  /**
   * This is the framework android.widget.SearchView rather than the AppCompat one. The AppCompat
   * widget is not a subclass of it, so a layout using that widget would fail the cast in bind.
   */
  @NonNull
  public final SearchView svSearch;

  /**
   * Not found by id: bind assigns the root itself here.
   */
  @NonNull
  public final SwipeRefreshLayout swrlTheCrag;

  @NonNull
  public final AppCompatTextView tvAreas;

  @NonNull
  public final AppCompatTextView tvAreasCount;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvGradeFrom;

  @NonNull
  public final AppCompatTextView tvGradeTo;

  @NonNull
  public final AppCompatTextView tvNoRouteComments;

  @NonNull
  public final AppCompatTextView tvRouteCount;

  @NonNull
  public final AppCompatTextView tvRoutes;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ThecragFragmentSearchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clAreaList, @NonNull ConstraintLayout clAreas,
      @NonNull ConstraintLayout clRouteList, @NonNull ConstraintLayout clRoutes,
      @NonNull ConstraintLayout clSelector, @NonNull EditText etGradeFrom,
      @NonNull EditText etGradeTo, @NonNull RangeSlider rsGrade, @NonNull RecyclerView rvAreas,
      @NonNull RecyclerView rvRoutes, @NonNull SearchView svSearch,
      @NonNull SwipeRefreshLayout swrlTheCrag, @NonNull AppCompatTextView tvAreas,
      @NonNull AppCompatTextView tvAreasCount, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvGradeFrom, @NonNull AppCompatTextView tvGradeTo,
      @NonNull AppCompatTextView tvNoRouteComments, @NonNull AppCompatTextView tvRouteCount,
      @NonNull AppCompatTextView tvRoutes) {
    this.rootView = rootView;
    this.clAreaList = clAreaList;
    this.clAreas = clAreas;
    this.clRouteList = clRouteList;
    this.clRoutes = clRoutes;
    this.clSelector = clSelector;
    this.etGradeFrom = etGradeFrom;
    this.etGradeTo = etGradeTo;
    this.rsGrade = rsGrade;
    this.rvAreas = rvAreas;
    this.rvRoutes = rvRoutes;
    this.svSearch = svSearch;
    this.swrlTheCrag = swrlTheCrag;
    this.tvAreas = tvAreas;
    this.tvAreasCount = tvAreasCount;
    this.tvGrade = tvGrade;
    this.tvGradeFrom = tvGradeFrom;
    this.tvGradeTo = tvGradeTo;
    this.tvNoRouteComments = tvNoRouteComments;
    this.tvRouteCount = tvRouteCount;
    this.tvRoutes = tvRoutes;
  }

  /**
   * Returns the SwipeRefreshLayout type so callers can use its refresh methods without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind requires;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.thecrag_fragment_search, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order from clAreaList to tvRoutes, skipping swrlTheCrag, and stops at the
   * first absent one. For example, a layout lacking both etGradeTo and tvGrade reports etGradeTo.
   */
  @NonNull
  public static ThecragFragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block can name the
    // failed view.
    missingId: {
      id = R.id.clAreaList;
      ConstraintLayout clAreaList = ViewBindings.findChildViewById(rootView, id);
      if (clAreaList == null) {
        break missingId;
      }

      id = R.id.clAreas;
      ConstraintLayout clAreas = ViewBindings.findChildViewById(rootView, id);
      if (clAreas == null) {
        break missingId;
      }

      id = R.id.clRouteList;
      ConstraintLayout clRouteList = ViewBindings.findChildViewById(rootView, id);
      if (clRouteList == null) {
        break missingId;
      }

      id = R.id.clRoutes;
      ConstraintLayout clRoutes = ViewBindings.findChildViewById(rootView, id);
      if (clRoutes == null) {
        break missingId;
      }

      id = R.id.clSelector;
      ConstraintLayout clSelector = ViewBindings.findChildViewById(rootView, id);
      if (clSelector == null) {
        break missingId;
      }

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

      id = R.id.rvAreas;
      RecyclerView rvAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvAreas == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. It throws ClassCastException when the root is not a
      // SwipeRefreshLayout, before any later id is checked.
      SwipeRefreshLayout swrlTheCrag = (SwipeRefreshLayout) rootView;

      id = R.id.tvAreas;
      AppCompatTextView tvAreas = ViewBindings.findChildViewById(rootView, id);
      if (tvAreas == null) {
        break missingId;
      }

      id = R.id.tvAreasCount;
      AppCompatTextView tvAreasCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAreasCount == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvGradeFrom;
      AppCompatTextView tvGradeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeFrom == null) {
        break missingId;
      }

      id = R.id.tvGradeTo;
      AppCompatTextView tvGradeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTo == null) {
        break missingId;
      }

      id = R.id.tvNoRouteComments;
      AppCompatTextView tvNoRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRouteComments == null) {
        break missingId;
      }

      id = R.id.tvRouteCount;
      AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }

      id = R.id.tvRoutes;
      AppCompatTextView tvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutes == null) {
        break missingId;
      }

      // Only reached when all lookups returned non-null views.
      return new ThecragFragmentSearchBinding((SwipeRefreshLayout) rootView, clAreaList, clAreas,
          clRouteList, clRoutes, clSelector, etGradeFrom, etGradeTo, rsGrade, rvAreas, rvRoutes,
          svSearch, swrlTheCrag, tvAreas, tvAreasCount, tvGrade, tvGradeFrom, tvGradeTo,
          tvNoRouteComments, tvRouteCount, tvRoutes);
    }
    // Builds the message from the resource name in package:type/entry form; an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
