/*
 * Binds the route comments screen, covering an empty-list panel with two text lines, a
 * swipe-to-refresh layout around a recycler view, a toolbar with back button and title, a
 * horizontal guideline, a no-internet panel and a status bar placeholder. inflate builds the tree
 * from R.layout.activity_my_route_comments and calls bind on the root. bind looks up the eleven
 * children by ID in a fixed order and stops at the first one not found, throwing with its resource
 * name. Only when all eleven are found does it call the private constructor, so every public field
 * of a returned binding is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityMyRouteCommentsBinding implements ViewBinding {
  /**
   * The inflated root, private and reached through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A Guideline is itself a View, so it is found by ID and required like the visible children.
   */
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvMyRouteComments;

  @NonNull
  public final SwipeRefreshLayout swrlMyRouteComments;

  @NonNull
  public final AppCompatTextView tvEmptyList1;

  @NonNull
  public final AppCompatTextView tvEmptyList2;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  private ActivityMyRouteCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyList, @NonNull ConstraintLayout clToolbar,
      @NonNull Guideline glHorizontal, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlNoInternet, @NonNull RecyclerView rvMyRouteComments,
      @NonNull SwipeRefreshLayout swrlMyRouteComments, @NonNull AppCompatTextView tvEmptyList1,
      @NonNull AppCompatTextView tvEmptyList2, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clEmptyList = clEmptyList;
    this.clToolbar = clToolbar;
    this.glHorizontal = glHorizontal;
    this.ivBack = ivBack;
    this.rlNoInternet = rlNoInternet;
    this.rvMyRouteComments = rvMyRouteComments;
    this.swrlMyRouteComments = swrlMyRouteComments;
    this.tvEmptyList1 = tvEmptyList1;
    this.tvEmptyList2 = tvEmptyList2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRouteCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is not in any container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRouteCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does so when requested, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_route_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRouteCommentsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The label marks the point a failed lookup jumps out to, skipping the constructor. Because id
    // is reassigned just before each lookup, it names the view that failed: if swrlMyRouteComments
    // is missing, the six earlier lookups passed and the message names swrlMyRouteComments.
    missingId: {
      id = R.id.clEmptyList;
      ConstraintLayout clEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.glHorizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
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

      id = R.id.rvMyRouteComments;
      RecyclerView rvMyRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRouteComments == null) {
        break missingId;
      }

      id = R.id.swrlMyRouteComments;
      // findChildViewById gives null when no child has this ID, so a missing refresh layout is
      // caught here instead of failing later on use.
      SwipeRefreshLayout swrlMyRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (swrlMyRouteComments == null) {
        break missingId;
      }

      id = R.id.tvEmptyList1;
      AppCompatTextView tvEmptyList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList1 == null) {
        break missingId;
      }

      id = R.id.tvEmptyList2;
      AppCompatTextView tvEmptyList2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList2 == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityMyRouteCommentsBinding((ConstraintLayout) rootView, clEmptyList, clToolbar,
          glHorizontal, ivBack, rlNoInternet, rvMyRouteComments, swrlMyRouteComments, tvEmptyList1,
          tvEmptyList2, tvToolbarTitle, vStatusbarPlaceholder);
    }
    // Runs only after a break; the ID kept in id is resolved to its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
