/*
 * Binds the main screen's layout, made up of a toolbar with several image views and a content
 * container, to an object with one typed field per required child. Both inflate variants inflate
 * the layout resource and then call bind, which looks up all eleven children by ID. A binding
 * exists only when every lookup succeeded, because the constructor is private and bind throws on
 * the first missing view.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class UnitedActivityMainBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final AppCompatTextView tvPoweredBy;

  @NonNull
  public final AppCompatTextView tvTheCrag;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Reachable only from bind, so each argument has already been checked for null. It only assigns
   * the fields.
   */
  private UnitedActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivList, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivProfile,
      @NonNull RelativeLayout rlNoInternet, @NonNull AppCompatTextView tvPoweredBy,
      @NonNull AppCompatTextView tvTheCrag, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flContent = flContent;
    this.ivList = ivList;
    this.ivLogo = ivLogo;
    this.ivMap = ivMap;
    this.ivProfile = ivProfile;
    this.rlNoInternet = rlNoInternet;
    this.tvPoweredBy = tvPoweredBy;
    this.tvTheCrag = tvTheCrag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  /**
   * Returns the root that all the public fields are descendants of.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root has no layout parameters from a
   * container.
   */
  @NonNull
  public static UnitedActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called with no
   * check.
   */
  @NonNull
  public static UnitedActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the view. When parent is given, it still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.united_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a child is missing the exception comes after the root is already
    // in parent.
    return bind(root);
  }

  /**
   * Checks the children in constructor-parameter order and returns a binding only if none is null.
   * A break jumps past the return to the throw at the end.
   */
  @NonNull
  public static UnitedActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup is what lets the throw report the right view. Example: if
    // clToolbar exists but flContent does not, the break happens with id equal to R.id.flContent.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivList;
      AppCompatImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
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

      // Every lookup found its view. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new UnitedActivityMainBinding((ConstraintLayout) rootView, clToolbar, flContent, ivList,
          ivLogo, ivMap, ivProfile, rlNoInternet, tvPoweredBy, tvTheCrag, tvToolbarTitle,
          vStatusbarPlaceholder);
    }
    // Makes the message show the resource name, for example "com.galralio:id/flContent", instead
    // of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first missing view, so one call reports at most one missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
