/*
 * Gives typed access to R.layout.united_fragment_thecrag_old, whose root is itself a
 * SwipeRefreshLayout rather than a ConstraintLayout. For countries, regions, areas, crags, sectors
 * and routes it holds two ConstraintLayouts, a RecyclerView and a count text view each. It also
 * holds two grade EditTexts, a Material RangeSlider and a SearchView. inflate passes the new root
 * to bind, which looks up 28 children in field order, takes swrlTheCrag from the root itself, and
 * throws on the first missing id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;
import com.google.android.material.slider.RangeSlider;

/**
 * Typed handles to the views of R.layout.united_fragment_thecrag_old: a tab, count and list for
 * each node level, the search box and grade filter. Its root is the SwipeRefreshLayout
 * swrlTheCrag.
 */
public final class UnitedFragmentThecragOldBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, and getRoot returns that type, so callers can use refresh methods
   * on the root without casting. It is the same object as swrlTheCrag.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * clAreaList and clAreas are distinct views under distinct ids, and both are required. The same
   * pairing holds for each of the other lists.
   */
  @NonNull
  public final ConstraintLayout clAreaList;

  @NonNull
  public final ConstraintLayout clAreas;

  @NonNull
  public final ConstraintLayout clCountries;

  @NonNull
  public final ConstraintLayout clCountryList;

  @NonNull
  public final ConstraintLayout clCragList;

  @NonNull
  public final ConstraintLayout clCrags;

  @NonNull
  public final ConstraintLayout clRegionList;

  @NonNull
  public final ConstraintLayout clRegions;

  @NonNull
  public final ConstraintLayout clRouteList;

  @NonNull
  public final ConstraintLayout clRoutes;

  @NonNull
  public final ConstraintLayout clSectorList;

  @NonNull
  public final ConstraintLayout clSectors;

  @NonNull
  public final EditText etGradeFrom;

  /**
   * etGradeFrom and etGradeTo are both plain EditText. bind links neither of them to rsGrade and
   * leaves their text as the layout sets it.
   */
  @NonNull
  public final EditText etGradeTo;

  /**
   * This is a Material components RangeSlider, so a different slider class under R.id.rsGrade
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final RangeSlider rsGrade;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvCrags;

  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final RecyclerView rvSectors;

  /**
   * This is the platform android.widget.SearchView. The AppCompat SearchView does not extend it,
   * so using the AppCompat one in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView svSearch;

  /**
   * Always the same reference as rootView, so refresh state set through either field is the same
   * state.
   */
  @NonNull
  public final SwipeRefreshLayout swrlTheCrag;

  /**
   * The count views mix types. tvAreasCount, tvCountriesCount and tvRouteCount need
   * AppCompatTextView, while the other three accept any TextView, since AppCompatTextView extends
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvAreasCount;

  @NonNull
  public final AppCompatTextView tvCountriesCount;

  @NonNull
  public final TextView tvCragCount;

  @NonNull
  public final TextView tvRegionsCount;

  @NonNull
  public final AppCompatTextView tvRouteCount;

  @NonNull
  public final TextView tvSectorCount;

  /**
   * Receives swrlTheCrag and rootView as separate parameters, though bind passes the same object
   * for both.
   */
  private UnitedFragmentThecragOldBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clAreaList, @NonNull ConstraintLayout clAreas,
      @NonNull ConstraintLayout clCountries, @NonNull ConstraintLayout clCountryList,
      @NonNull ConstraintLayout clCragList, @NonNull ConstraintLayout clCrags,
      @NonNull ConstraintLayout clRegionList, @NonNull ConstraintLayout clRegions,
      @NonNull ConstraintLayout clRouteList, @NonNull ConstraintLayout clRoutes,
      @NonNull ConstraintLayout clSectorList, @NonNull ConstraintLayout clSectors,
      @NonNull EditText etGradeFrom, @NonNull EditText etGradeTo, @NonNull RangeSlider rsGrade,
      @NonNull RecyclerView rvAreas, @NonNull RecyclerView rvCountries,
      @NonNull RecyclerView rvCrags, @NonNull RecyclerView rvRegions,
      @NonNull RecyclerView rvRoutes, @NonNull RecyclerView rvSectors, @NonNull SearchView svSearch,
      @NonNull SwipeRefreshLayout swrlTheCrag, @NonNull AppCompatTextView tvAreasCount,
      @NonNull AppCompatTextView tvCountriesCount, @NonNull TextView tvCragCount,
      @NonNull TextView tvRegionsCount, @NonNull AppCompatTextView tvRouteCount,
      @NonNull TextView tvSectorCount) {
    this.rootView = rootView;
    this.clAreaList = clAreaList;
    this.clAreas = clAreas;
    this.clCountries = clCountries;
    this.clCountryList = clCountryList;
    this.clCragList = clCragList;
    this.clCrags = clCrags;
    this.clRegionList = clRegionList;
    this.clRegions = clRegions;
    this.clRouteList = clRouteList;
    this.clRoutes = clRoutes;
    this.clSectorList = clSectorList;
    this.clSectors = clSectors;
    this.etGradeFrom = etGradeFrom;
    this.etGradeTo = etGradeTo;
    this.rsGrade = rsGrade;
    this.rvAreas = rvAreas;
    this.rvCountries = rvCountries;
    this.rvCrags = rvCrags;
    this.rvRegions = rvRegions;
    this.rvRoutes = rvRoutes;
    this.rvSectors = rvSectors;
    this.svSearch = svSearch;
    this.swrlTheCrag = swrlTheCrag;
    this.tvAreasCount = tvAreasCount;
    this.tvCountriesCount = tvCountriesCount;
    this.tvCragCount = tvCragCount;
    this.tvRegionsCount = tvRegionsCount;
    this.tvRouteCount = tvRouteCount;
    this.tvSectorCount = tvSectorCount;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitedFragmentThecragOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedFragmentThecragOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the SwipeRefreshLayout root. With true,
    // LayoutInflater would return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.united_fragment_thecrag_old, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitedFragmentThecragOldBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the block can name it. For example,
    // with no svSearch in the layout, id is R.id.svSearch when break runs.
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      id = R.id.clAreaList;
      // The root is a ViewGroup, so findChildViewById searches its children, and each child is
      // searched with findViewById through its whole subtree.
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

      id = R.id.clCragList;
      ConstraintLayout clCragList = ViewBindings.findChildViewById(rootView, id);
      if (clCragList == null) {
        break missingId;
      }

      id = R.id.clCrags;
      ConstraintLayout clCrags = ViewBindings.findChildViewById(rootView, id);
      if (clCrags == null) {
        break missingId;
      }

      id = R.id.clRegionList;
      ConstraintLayout clRegionList = ViewBindings.findChildViewById(rootView, id);
      if (clRegionList == null) {
        break missingId;
      }

      id = R.id.clRegions;
      ConstraintLayout clRegions = ViewBindings.findChildViewById(rootView, id);
      if (clRegions == null) {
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

      id = R.id.clSectorList;
      ConstraintLayout clSectorList = ViewBindings.findChildViewById(rootView, id);
      if (clSectorList == null) {
        break missingId;
      }

      id = R.id.clSectors;
      ConstraintLayout clSectors = ViewBindings.findChildViewById(rootView, id);
      if (clSectors == null) {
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
      // The implicit cast from the generic lookup throws ClassCastException here if the view under
      // this id is not a RangeSlider.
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

      id = R.id.rvCrags;
      RecyclerView rvCrags = ViewBindings.findChildViewById(rootView, id);
      if (rvCrags == null) {
        break missingId;
      }

      id = R.id.rvRegions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.rvSectors;
      RecyclerView rvSectors = ViewBindings.findChildViewById(rootView, id);
      if (rvSectors == null) {
        break missingId;
      }

      // This is the last lookup before the root is taken as swrlTheCrag. findChildViewById
      // searches only below the root, so looking up that id would return null and end bind with an
      // exception.
      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // The root itself carries this id.
      SwipeRefreshLayout swrlTheCrag = (SwipeRefreshLayout) rootView;

      // By now the root has been cast to SwipeRefreshLayout, so a root of another class has
      // already thrown ClassCastException before the count lookups. id is reassigned here because
      // the cast step set none.
      id = R.id.tvAreasCount;
      AppCompatTextView tvAreasCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAreasCount == null) {
        break missingId;
      }

      id = R.id.tvCountriesCount;
      AppCompatTextView tvCountriesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCountriesCount == null) {
        break missingId;
      }

      id = R.id.tvCragCount;
      // Typed as TextView, so either a plain TextView or an AppCompatTextView under this id is
      // accepted.
      TextView tvCragCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCragCount == null) {
        break missingId;
      }

      id = R.id.tvRegionsCount;
      TextView tvRegionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionsCount == null) {
        break missingId;
      }

      id = R.id.tvRouteCount;
      AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }

      id = R.id.tvSectorCount;
      TextView tvSectorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorCount == null) {
        break missingId;
      }

      // rootView and swrlTheCrag are passed as the same object. Other arguments follow the
      // constructor order, where same-typed neighbours such as the six RecyclerViews would still
      // compile if swapped.
      return new UnitedFragmentThecragOldBinding((SwipeRefreshLayout) rootView, clAreaList, clAreas,
          clCountries, clCountryList, clCragList, clCrags, clRegionList, clRegions, clRouteList,
          clRoutes, clSectorList, clSectors, etGradeFrom, etGradeTo, rsGrade, rvAreas, rvCountries,
          rvCrags, rvRegions, rvRoutes, rvSectors, svSearch, swrlTheCrag, tvAreasCount,
          tvCountriesCount, tvCragCount, tvRegionsCount, tvRouteCount, tvSectorCount);
    }
    // Reached only after a break, so id is one of the 28 looked-up ids and never that of
    // swrlTheCrag. getResourceName expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Even a missing count view fails the whole bind; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
