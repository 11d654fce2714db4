/*
 * Binds the route sheet layout. inflate builds the view tree and passes its root to bind. bind
 * looks up ten required children by ID in a fixed order and stores them in one holder whose root
 * is a RelativeLayout. Lookup stops at the first absent view and throws, so a holder exists only
 * when every field is filled. Callers either inflate fresh or call bind on a tree they already
 * own, and getRoot returns that same root.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;
import com.galralio.view.CustomFontEditText;

public final class FragmentRouteSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final CustomFontEditText etNewComment;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayoutCompat llAddToClimbLog;

  @NonNull
  public final LinearLayoutCompat llAddToWishList;

  @NonNull
  public final ListView lvRouteComments;

  @NonNull
  public final SwipeRefreshLayout swrlRouteComments;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final View vSeparator;

  /**
   * The constructor is private, so holders come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentRouteSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnSend, @NonNull CustomFontEditText etNewComment,
      @NonNull AppCompatImageView ivBackground, @NonNull LinearLayoutCompat llAddToClimbLog,
      @NonNull LinearLayoutCompat llAddToWishList, @NonNull ListView lvRouteComments,
      @NonNull SwipeRefreshLayout swrlRouteComments, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvRouteName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etNewComment = etNewComment;
    this.ivBackground = ivBackground;
    this.llAddToClimbLog = llAddToClimbLog;
    this.llAddToWishList = llAddToWishList;
    this.lvRouteComments = lvRouteComments;
    this.swrlRouteComments = swrlRouteComments;
    this.tvGrade = tvGrade;
    this.tvRouteName = tvRouteName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand, while the parent still shapes
    // the root's layout params. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_route_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup leaves the inflated root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRouteSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup so that on leaving the block it names the view that failed.
      // For example, with btnSend and etNewComment present but ivBackground absent, id still holds
      // R.id.ivBackground.
      id = R.id.btnSend;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID.
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etNewComment;
      CustomFontEditText etNewComment = ViewBindings.findChildViewById(rootView, id);
      if (etNewComment == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llAddToClimbLog;
      LinearLayoutCompat llAddToClimbLog = ViewBindings.findChildViewById(rootView, id);
      if (llAddToClimbLog == null) {
        break missingId;
      }

      id = R.id.llAddToWishList;
      LinearLayoutCompat llAddToWishList = ViewBindings.findChildViewById(rootView, id);
      if (llAddToWishList == null) {
        break missingId;
      }

      id = R.id.lvRouteComments;
      ListView lvRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (lvRouteComments == null) {
        break missingId;
      }

      id = R.id.swrlRouteComments;
      SwipeRefreshLayout swrlRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (swrlRouteComments == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast needs the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FragmentRouteSheetBinding((RelativeLayout) rootView, btnSend, etNewComment,
          ivBackground, llAddToClimbLog, llAddToWishList, lvRouteComments, swrlRouteComments,
          tvGrade, tvRouteName, vSeparator);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
