/*
 * Gives typed access to the views of the fragment_crags layout: a ConstraintLayout root holding an
 * image, a NestedScrollView, two RecyclerViews, a SwipeRefreshLayout, two text views and a plain
 * View. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by id and only then calls the private constructor, so every instance it returns has all
 * eight child fields filled. If the layout lacks any of those ids, bind throws rather than
 * returning a partial binding.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentCragsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvCrags;

  @NonNull
  public final RecyclerView rvFeaturedCrags;

  @NonNull
  public final SwipeRefreshLayout swrlCrags;

  @NonNull
  public final AppCompatTextView tvCrags;

  @NonNull
  public final AppCompatTextView tvFeaturedCrags;

  @NonNull
  public final View vStatusbarPlaceholder;

  private FragmentCragsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMap,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvCrags,
      @NonNull RecyclerView rvFeaturedCrags, @NonNull SwipeRefreshLayout swrlCrags,
      @NonNull AppCompatTextView tvCrags, @NonNull AppCompatTextView tvFeaturedCrags,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.nsvContent = nsvContent;
    this.rvCrags = rvCrags;
    this.rvFeaturedCrags = rvFeaturedCrags;
    this.swrlCrags = swrlCrags;
    this.tvCrags = tvCrags;
    this.tvFeaturedCrags = tvFeaturedCrags;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCragsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCragsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand on the next line. With attachToParent true and a null parent, that
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCragsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a null result that breaks out of this
    // block leaves id naming the missing view. For example, if rvCrags is absent, ivMap and
    // nsvContent are found, the third check breaks, and the message reports rvCrags.
    missingId: {
      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvCrags;
      RecyclerView rvCrags = ViewBindings.findChildViewById(rootView, id);
      if (rvCrags == null) {
        break missingId;
      }

      id = R.id.rvFeaturedCrags;
      RecyclerView rvFeaturedCrags = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedCrags == null) {
        break missingId;
      }

      id = R.id.swrlCrags;
      SwipeRefreshLayout swrlCrags = ViewBindings.findChildViewById(rootView, id);
      if (swrlCrags == null) {
        break missingId;
      }

      id = R.id.tvCrags;
      AppCompatTextView tvCrags = ViewBindings.findChildViewById(rootView, id);
      if (tvCrags == null) {
        break missingId;
      }

      id = R.id.tvFeaturedCrags;
      AppCompatTextView tvFeaturedCrags = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedCrags == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCragsBinding((ConstraintLayout) rootView, ivMap, nsvContent, rvCrags,
          rvFeaturedCrags, swrlCrags, tvCrags, tvFeaturedCrags, vStatusbarPlaceholder);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name, so the
    // exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
