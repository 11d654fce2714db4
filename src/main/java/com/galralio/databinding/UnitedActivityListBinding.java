/*
 * Binds the list screen's layout, which holds a toolbar, a tab strip and a paged content area, to
 * an object with one typed field per required child. inflate builds the tree from the layout
 * resource and then delegates to bind. bind resolves every child by ID and calls the private
 * constructor only when all eleven are present; otherwise it throws and names the first missing
 * ID. The fields are final and set once, so a binding always refers to the tree it was built from.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galralio.R;

public final class UnitedActivityListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final TabLayout tlSelectorTabs;

  @NonNull
  public final AppCompatTextView tvPoweredBy;

  @NonNull
  public final AppCompatTextView tvTheCrag;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  @NonNull
  public final ViewPager vpSelectorContents;

  /**
   * Only bind calls this, after each view has passed its null check, so every field is guaranteed
   * non-null.
   */
  private UnitedActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivProfile,
      @NonNull RelativeLayout rlNoInternet, @NonNull TabLayout tlSelectorTabs,
      @NonNull AppCompatTextView tvPoweredBy, @NonNull AppCompatTextView tvTheCrag,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder,
      @NonNull ViewPager vpSelectorContents) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivLogo = ivLogo;
    this.ivMap = ivMap;
    this.ivProfile = ivProfile;
    this.rlNoInternet = rlNoInternet;
    this.tlSelectorTabs = tlSelectorTabs;
    this.tvPoweredBy = tvPoweredBy;
    this.tvTheCrag = tvTheCrag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    this.vpSelectorContents = vpSelectorContents;
  }

  /**
   * Gives callers the root of the bound tree, for example to place it on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The root is neither attached nor given layout
   * parameters from a container.
   */
  @NonNull
  public static UnitedActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView below throws a NullPointerException
   * before any binding happens.
   */
  @NonNull
  public static UnitedActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters of the right type;
    // false stops it from adding the view itself.
    View root = inflater.inflate(R.layout.united_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Resolves the children one by one. The first null result breaks out of the labelled block,
   * which skips the constructor call and reaches the throw below.
   */
  @NonNull
  public static UnitedActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. If every check before vpSelectorContents
    // passes and that one fails, id ends as R.id.vpSelectorContents and the exception names it.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.tlSelectorTabs;
      TabLayout tlSelectorTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectorTabs == null) {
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

      id = R.id.vpSelectorContents;
      ViewPager vpSelectorContents = ViewBindings.findChildViewById(rootView, id);
      if (vpSelectorContents == null) {
        break missingId;
      }

      // All eleven lookups succeeded here. The cast fails with a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new UnitedActivityListBinding((ConstraintLayout) rootView, clToolbar, ivLogo, ivMap,
          ivProfile, rlNoInternet, tlSelectorTabs, tvPoweredBy, tvTheCrag, tvToolbarTitle,
          vStatusbarPlaceholder, vpSelectorContents);
    }
    // Resolves the ID to its resource name, so the exception names the missing view, for example
    // "com.galralio:id/vpSelectorContents".
    String missingId = rootView.getResources().getResourceName(id);
    // Bind fails on the first absent view in lookup order, and any views after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
