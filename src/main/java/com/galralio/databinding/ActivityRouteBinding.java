/*
 * Binds the activity_route layout and exposes thirty required child views as typed, final fields.
 * A caller gets an instance from one of the inflate methods, which inflate the layout and then
 * hand the root on, or from bind directly with a root it already has. In bind, each view is looked
 * up by id in field order; the first lookup that finds nothing ends the search and turns into an
 * exception naming that id. Only when all thirty are present is the private constructor called, so
 * a binding never exists with part of its views missing. The fields are set once and the binding
 * keeps no other state.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class ActivityRouteBinding implements ViewBinding {
  /**
   * Private root of the tree, handed out by getRoot; its type is ConstraintLayout because bind
   * casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and filled from a lookup that bind has already checked for null,
   * so callers can use any of them without a null check.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTopoIsLocked1;

  /**
   * A plain EditText rather than an AppCompat widget; the lookup in bind requires the view under
   * this id to be of that class or a subclass.
   */
  @NonNull
  public final EditText etNewMessage;

  /**
   * Typed as AppCompatImageView, so the view under this id must be one, whatever its name
   * suggests; otherwise bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView fabVideoUpload;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCalculateGPSRoute;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final AppCompatImageView ivRouteInfo;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivTopoIsLocked;

  @NonNull
  public final LinearLayout llAddToList;

  /**
   * Views placed inside this scroll view are still found by bind, since the lookup reaches all
   * descendants of the root, not only its direct children.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvLatestRouteComments;

  @NonNull
  public final RecyclerView rvLatestVideos;

  @NonNull
  public final SwipeRefreshLayout swrlRoute;

  @NonNull
  public final AppCompatTextView tvAddToClimbLog;

  @NonNull
  public final AppCompatTextView tvAddToWhishList;

  @NonNull
  public final AppCompatTextView tvAddedToClimbLog;

  @NonNull
  public final AppCompatTextView tvAddedToWhishList;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvLatestRouteCommentsLoadMore;

  @NonNull
  public final AppCompatTextView tvLatestRouteCommentsTitle;

  @NonNull
  public final AppCompatTextView tvLatestVideosTitle;

  @NonNull
  public final AppCompatTextView tvNoRouteComments;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvTopoIsLocked;

  @NonNull
  public final AppCompatTextView tvTopoIsLockedDescription;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private, with parameters in field declaration order; adding a view means changing the fields,
   * this list, the lookups in bind and the call that builds the binding together.
   */
  private ActivityRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clTopoIsLocked1,
      @NonNull EditText etNewMessage, @NonNull AppCompatImageView fabVideoUpload,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCalculateGPSRoute,
      @NonNull AppCompatImageView ivProfilePhoto, @NonNull AppCompatImageView ivRouteInfo,
      @NonNull AppCompatImageView ivSend, @NonNull AppCompatImageView ivTopoIsLocked,
      @NonNull LinearLayout llAddToList, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rlNoInternet, @NonNull RecyclerView rvLatestRouteComments,
      @NonNull RecyclerView rvLatestVideos, @NonNull SwipeRefreshLayout swrlRoute,
      @NonNull AppCompatTextView tvAddToClimbLog, @NonNull AppCompatTextView tvAddToWhishList,
      @NonNull AppCompatTextView tvAddedToClimbLog, @NonNull AppCompatTextView tvAddedToWhishList,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvLatestRouteCommentsLoadMore,
      @NonNull AppCompatTextView tvLatestRouteCommentsTitle,
      @NonNull AppCompatTextView tvLatestVideosTitle, @NonNull AppCompatTextView tvNoRouteComments,
      @NonNull AppCompatTextView tvRouteName, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvTopoIsLocked,
      @NonNull AppCompatTextView tvTopoIsLockedDescription, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.clTopoIsLocked1 = clTopoIsLocked1;
    this.etNewMessage = etNewMessage;
    this.fabVideoUpload = fabVideoUpload;
    this.ivBack = ivBack;
    this.ivCalculateGPSRoute = ivCalculateGPSRoute;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivRouteInfo = ivRouteInfo;
    this.ivSend = ivSend;
    this.ivTopoIsLocked = ivTopoIsLocked;
    this.llAddToList = llAddToList;
    this.nsvContent = nsvContent;
    this.rlNoInternet = rlNoInternet;
    this.rvLatestRouteComments = rvLatestRouteComments;
    this.rvLatestVideos = rvLatestVideos;
    this.swrlRoute = swrlRoute;
    this.tvAddToClimbLog = tvAddToClimbLog;
    this.tvAddToWhishList = tvAddToWhishList;
    this.tvAddedToClimbLog = tvAddedToClimbLog;
    this.tvAddedToWhishList = tvAddedToWhishList;
    this.tvGrade = tvGrade;
    this.tvLatestRouteCommentsLoadMore = tvLatestRouteCommentsLoadMore;
    this.tvLatestRouteCommentsTitle = tvLatestRouteCommentsTitle;
    this.tvLatestVideosTitle = tvLatestVideosTitle;
    this.tvNoRouteComments = tvNoRouteComments;
    this.tvRouteName = tvRouteName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTopoIsLocked = tvTopoIsLocked;
    this.tvTopoIsLockedDescription = tvTopoIsLockedDescription;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done separately below.
    View root = inflater.inflate(R.layout.activity_route, parent, false);
    // Relies on parent being non-null whenever attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the root is attached, so a missing child still throws with the root already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Thirty lookups in field order; if several views are missing, the message names the earliest
    // one, for example clTopoIsLocked1 rather than tvGrade when both are absent.
    missingId: {
      id = R.id.clToolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null for a root that is not a ViewGroup, so such a root stops at this first check.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clTopoIsLocked1;
      ConstraintLayout clTopoIsLocked1 = ViewBindings.findChildViewById(rootView, id);
      if (clTopoIsLocked1 == null) {
        break missingId;
      }

      id = R.id.etNewMessage;
      // The lookup is generic: the type is inferred from this local, so a view with this id but
      // another class throws a ClassCastException here instead of breaking out with the id.
      EditText etNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (etNewMessage == null) {
        break missingId;
      }

      id = R.id.fabVideoUpload;
      AppCompatImageView fabVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (fabVideoUpload == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalculateGPSRoute;
      AppCompatImageView ivCalculateGPSRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculateGPSRoute == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      AppCompatImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ivRouteInfo;
      AppCompatImageView ivRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteInfo == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivTopoIsLocked;
      AppCompatImageView ivTopoIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivTopoIsLocked == null) {
        break missingId;
      }

      id = R.id.llAddToList;
      LinearLayout llAddToList = ViewBindings.findChildViewById(rootView, id);
      if (llAddToList == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      // Same pattern for the scroll view; the order of these blocks is the only thing deciding
      // which id the error reports.
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.rvLatestRouteComments;
      RecyclerView rvLatestRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestRouteComments == null) {
        break missingId;
      }

      id = R.id.rvLatestVideos;
      RecyclerView rvLatestVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestVideos == null) {
        break missingId;
      }

      id = R.id.swrlRoute;
      SwipeRefreshLayout swrlRoute = ViewBindings.findChildViewById(rootView, id);
      if (swrlRoute == null) {
        break missingId;
      }

      id = R.id.tvAddToClimbLog;
      AppCompatTextView tvAddToClimbLog = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToClimbLog == null) {
        break missingId;
      }

      id = R.id.tvAddToWhishList;
      AppCompatTextView tvAddToWhishList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToWhishList == null) {
        break missingId;
      }

      id = R.id.tvAddedToClimbLog;
      AppCompatTextView tvAddedToClimbLog = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedToClimbLog == null) {
        break missingId;
      }

      id = R.id.tvAddedToWhishList;
      AppCompatTextView tvAddedToWhishList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedToWhishList == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLatestRouteCommentsLoadMore;
      // The local type, not the id, fixes the class expected, so changing the widget in the layout
      // requires changing the field type to match.
      AppCompatTextView tvLatestRouteCommentsLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestRouteCommentsLoadMore == null) {
        break missingId;
      }

      id = R.id.tvLatestRouteCommentsTitle;
      AppCompatTextView tvLatestRouteCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestRouteCommentsTitle == null) {
        break missingId;
      }

      id = R.id.tvLatestVideosTitle;
      AppCompatTextView tvLatestVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVideosTitle == null) {
        break missingId;
      }

      id = R.id.tvNoRouteComments;
      AppCompatTextView tvNoRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRouteComments == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLocked;
      AppCompatTextView tvTopoIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLocked == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLockedDescription;
      AppCompatTextView tvTopoIsLockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLockedDescription == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      // Last of the thirty checks; passing it means every view was found.
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // The root is cast only now, so a wrong root type surfaces as a ClassCastException after all
      // lookups have passed.
      return new ActivityRouteBinding((ConstraintLayout) rootView, clToolbar, clTopoIsLocked1,
          etNewMessage, fabVideoUpload, ivBack, ivCalculateGPSRoute, ivProfilePhoto, ivRouteInfo,
          ivSend, ivTopoIsLocked, llAddToList, nsvContent, rlNoInternet, rvLatestRouteComments,
          rvLatestVideos, swrlRoute, tvAddToClimbLog, tvAddToWhishList, tvAddedToClimbLog,
          tvAddedToWhishList, tvGrade, tvLatestRouteCommentsLoadMore, tvLatestRouteCommentsTitle,
          tvLatestVideosTitle, tvNoRouteComments, tvRouteName, tvToolbarTitle, tvTopoIsLocked,
          tvTopoIsLockedDescription, vStatusbarPlaceholder);
    }
    // The numeric id becomes its full resource name in the package:id/entry form, so the exception
    // text names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
