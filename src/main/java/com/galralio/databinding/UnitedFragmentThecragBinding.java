/*
 * Binds the views of the united_fragment_thecrag layout, whose root is a SwipeRefreshLayout, to
 * typed final fields. Either inflate overload builds the tree and passes its root to bind, which
 * looks up each required child by id and hands the results to the private constructor. A missing
 * child ends bind with a NullPointerException naming its id, so a returned binding has every field
 * set. The root appears twice in a finished binding: as the private rootView returned by getRoot
 * and as the public swrlTheCrag field, both the same object. The grade, list and search widgets
 * are only held here; reading or filling them is left to the code using the binding.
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

public final class UnitedFragmentThecragBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as swrlTheCrag.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clAreaList;

  @NonNull
  public final ConstraintLayout clAreas;

  @NonNull
  public final ConstraintLayout clCountries;

  @NonNull
  public final ConstraintLayout clCountryList;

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
   * Holds the grade range slider; this class sets no values or listeners on it, nor on the
   * etGradeFrom and etGradeTo inputs above.
   */
  @NonNull
  public final RangeSlider rsGrade;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final SearchView svSearch;

  /**
   * Refers to the root view itself, not to a child; bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swrlTheCrag;

  @NonNull
  public final AppCompatTextView tvAreas;

  @NonNull
  public final AppCompatTextView tvAreasCount;

  @NonNull
  public final AppCompatTextView tvCountries;

  @NonNull
  public final AppCompatTextView tvCountriesCount;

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
   * Private, so instances come only from bind; rootView and swrlTheCrag always receive the same
   * reference.
   */
  private UnitedFragmentThecragBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clAreaList, @NonNull ConstraintLayout clAreas,
      @NonNull ConstraintLayout clCountries, @NonNull ConstraintLayout clCountryList,
      @NonNull ConstraintLayout clRouteList, @NonNull ConstraintLayout clRoutes,
      @NonNull ConstraintLayout clSelector, @NonNull EditText etGradeFrom,
      @NonNull EditText etGradeTo, @NonNull RangeSlider rsGrade, @NonNull RecyclerView rvAreas,
      @NonNull RecyclerView rvCountries, @NonNull RecyclerView rvRoutes,
      @NonNull SearchView svSearch, @NonNull SwipeRefreshLayout swrlTheCrag,
      @NonNull AppCompatTextView tvAreas, @NonNull AppCompatTextView tvAreasCount,
      @NonNull AppCompatTextView tvCountries, @NonNull AppCompatTextView tvCountriesCount,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvGradeFrom,
      @NonNull AppCompatTextView tvGradeTo, @NonNull AppCompatTextView tvNoRouteComments,
      @NonNull AppCompatTextView tvRouteCount, @NonNull AppCompatTextView tvRoutes) {
    this.rootView = rootView;
    this.clAreaList = clAreaList;
    this.clAreas = clAreas;
    this.clCountries = clCountries;
    this.clCountryList = clCountryList;
    this.clRouteList = clRouteList;
    this.clRoutes = clRoutes;
    this.clSelector = clSelector;
    this.etGradeFrom = etGradeFrom;
    this.etGradeTo = etGradeTo;
    this.rsGrade = rsGrade;
    this.rvAreas = rvAreas;
    this.rvCountries = rvCountries;
    this.rvRoutes = rvRoutes;
    this.svSearch = svSearch;
    this.swrlTheCrag = swrlTheCrag;
    this.tvAreas = tvAreas;
    this.tvAreasCount = tvAreasCount;
    this.tvCountries = tvCountries;
    this.tvCountriesCount = tvCountriesCount;
    this.tvGrade = tvGrade;
    this.tvGradeFrom = tvGradeFrom;
    this.tvGradeTo = tvGradeTo;
    this.tvNoRouteComments = tvNoRouteComments;
    this.tvRouteCount = tvRouteCount;
    this.tvRoutes = tvRoutes;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, whether the binding came from inflate or from a direct
    // call to bind.
    return rootView;
  }

  @NonNull
  public static UnitedFragmentThecragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent builds layout params for the
    // root and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedFragmentThecragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root
    // while the call still returns the layout root, which is what bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.united_fragment_thecrag, parent, false);
    // Attaching is done separately here; with attachToParent true and a null parent, addView fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitedFragmentThecragBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    // Labeled block: a failed check breaks out with id still holding the view just sought, and the
    // code after the block reports it. Example: if tvGrade is absent, the lookups through
    // tvCountriesCount pass, id is set to R.id.tvGrade, the check fails and the break leaves that
    // id for the error message.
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

      id = R.id.clCountries;
      ConstraintLayout clCountries = ViewBindings.findChildViewById(rootView, id);
      if (clCountries == null) {
        break missingId;
      }

      id = R.id.clCountryList;
      ConstraintLayout clCountryList = ViewBindings.findChildViewById(rootView, id);
      if (clCountryList == null) {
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

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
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

      // No lookup here: the root is cast directly. A root that is not a SwipeRefreshLayout throws
      // ClassCastException at this point, before tvAreas and later ids are checked, while a
      // missing view among the earlier ids is still reported first because those checks already
      // ran.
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

      id = R.id.tvCountries;
      AppCompatTextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      id = R.id.tvCountriesCount;
      AppCompatTextView tvCountriesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCountriesCount == null) {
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

      // Casts the root again for the rootView parameter; by this point the same cast has already
      // succeeded for swrlTheCrag.
      return new UnitedFragmentThecragBinding((SwipeRefreshLayout) rootView, clAreaList, clAreas,
          clCountries, clCountryList, clRouteList, clRoutes, clSelector, etGradeFrom, etGradeTo,
          rsGrade, rvAreas, rvCountries, rvRoutes, svSearch, swrlTheCrag, tvAreas, tvAreasCount,
          tvCountries, tvCountriesCount, tvGrade, tvGradeFrom, tvGradeTo, tvNoRouteComments,
          tvRouteCount, tvRoutes);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and that name is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
