/*
 * Wraps the views of the crag info screen in one object. inflate builds the tree from
 * R.layout.activity_crag_info and passes its root to bind. bind finds each of the ten required
 * child views by ID and hands them, with the root, to the private constructor. Every public field
 * is final and set once there, so a returned binding holds no null view. If any child is absent,
 * bind throws instead of returning a partial binding.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityCragInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout before it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccomodations;

  @NonNull
  public final AppCompatButton btnViewSectors;

  @NonNull
  public final AppCompatButton btnVisitWebsite;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvCragMajorInfos;

  @NonNull
  public final RecyclerView rvCragMinorInfos;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  private ActivityCragInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccomodations, @NonNull AppCompatButton btnViewSectors,
      @NonNull AppCompatButton btnVisitWebsite, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlNoInternet,
      @NonNull RecyclerView rvCragMajorInfos, @NonNull RecyclerView rvCragMinorInfos,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnAccomodations = btnAccomodations;
    this.btnViewSectors = btnViewSectors;
    this.btnVisitWebsite = btnVisitWebsite;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rlNoInternet = rlNoInternet;
    this.rvCragMajorInfos = rvCragMajorInfos;
    this.rvCragMinorInfos = rvCragMinorInfos;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  /**
   * Returns the same view object that was passed to bind, so changes made through it affect the
   * live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCragInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCragInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself below; parent, when
    // given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_crag_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCragInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw. id always holds
    // the ID just tried, so it names the first missing view; for example, if btnViewSectors is
    // absent, id stays R.id.btnViewSectors and the message names it.
    missingId: {
      id = R.id.btnAccomodations;
      // findChildViewById returns null, not an exception, when no child carries the ID, which is
      // what each null check relies on.
      AppCompatButton btnAccomodations = ViewBindings.findChildViewById(rootView, id);
      if (btnAccomodations == null) {
        break missingId;
      }

      id = R.id.btnViewSectors;
      AppCompatButton btnViewSectors = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSectors == null) {
        break missingId;
      }

      id = R.id.btnVisitWebsite;
      AppCompatButton btnVisitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitWebsite == null) {
        break missingId;
      }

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

      id = R.id.rvCragMajorInfos;
      RecyclerView rvCragMajorInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvCragMajorInfos == null) {
        break missingId;
      }

      id = R.id.rvCragMinorInfos;
      RecyclerView rvCragMinorInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvCragMinorInfos == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here even after every child was found.
      return new ActivityCragInfoBinding((ConstraintLayout) rootView, btnAccomodations,
          btnViewSectors, btnVisitWebsite, clToolbar, ivBack, rlNoInternet, rvCragMajorInfos,
          rvCragMinorInfos, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
