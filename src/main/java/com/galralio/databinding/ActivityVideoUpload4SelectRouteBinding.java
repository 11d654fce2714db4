/*
 * Binds the activity_video_upload_4_select_route layout to an object with one final field per
 * required child view. inflate creates the view tree without attaching it through the inflater,
 * optionally adds it to a parent, and passes it to bind. bind resolves nine IDs one after another
 * and stops at the first that is absent, throwing NullPointerException with that ID's resource
 * name. Otherwise it builds the binding through the private constructor, so a returned binding has
 * every field non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Callers reach the root through getRoot and reach the children, such as rvRoutes and swrlRoutes,
 * through the public final fields, with no repeated lookups.
 */
public final class ActivityVideoUpload4SelectRouteBinding implements ViewBinding {
  /**
   * Exposed only by getRoot. Storing it typed as ConstraintLayout lets getRoot return that type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final SwipeRefreshLayout swrlRoutes;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private constructor that only stores its arguments. bind is the sole caller and has verified
   * each view before calling it.
   */
  private ActivityVideoUpload4SelectRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSelect,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlNoInternet, @NonNull RecyclerView rvRoutes,
      @NonNull SwipeRefreshLayout swrlRoutes, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSelect = btnSelect;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rlNoInternet = rlNoInternet;
    this.rvRoutes = rvRoutes;
    this.swrlRoutes = swrlRoutes;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityVideoUpload4SelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView below is called on
   * null.
   */
  @NonNull
  public static ActivityVideoUpload4SelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is this layout's root and not parent. Attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.activity_video_upload_4_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUpload4SelectRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and breaks out on a null result, so id always names the lookup that
    // failed. If rvRoutes is absent, the message names rvRoutes, and swrlRoutes, tvToolbarTitle
    // and vStatusbarPlaceholder are never searched.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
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

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.swrlRoutes;
      SwipeRefreshLayout swrlRoutes = ViewBindings.findChildViewById(rootView, id);
      if (swrlRoutes == null) {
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

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityVideoUpload4SelectRouteBinding((ConstraintLayout) rootView, btnNext,
          btnSelect, clToolbar, ivBack, rlNoInternet, rvRoutes, swrlRoutes, tvToolbarTitle,
          vStatusbarPlaceholder);
    }
    // Only reachable via break. It turns id into a name such as "com.galralio:id/rvRoutes" so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
