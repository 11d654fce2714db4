/*
 * Gives typed access to the views in R.layout.thecrag_activity_node, whose root is a
 * ConstraintLayout with a toolbar, a SwipeRefreshLayout, a TabLayout, a TopoViewPager and an
 * offline panel. Callers get an instance from inflate, which inflates the layout and then calls
 * bind, or from bind on a tree they already have. bind resolves nine children by id in a fixed
 * order and constructs only when all are present. Otherwise it throws NullPointerException naming
 * the first missing id. The fields are final and set once in the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galralio.R;
import com.galralio.thecrag.widget.TopoViewPager;

public final class ThecragActivityNodeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSectorMap;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final SwipeRefreshLayout swrlNode;

  @NonNull
  public final TabLayout tlNodeTabs;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Typed as plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Stored with its own TopoViewPager type, so its custom methods are reachable without a cast.
   */
  @NonNull
  public final TopoViewPager vpNodeContents;

  /**
   * Only bind calls this, after confirming that all nine views exist.
   */
  private ThecragActivityNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSectorMap, @NonNull RelativeLayout rlNoInternet,
      @NonNull SwipeRefreshLayout swrlNode, @NonNull TabLayout tlNodeTabs,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusbarPlaceholder,
      @NonNull TopoViewPager vpNodeContents) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivSectorMap = ivSectorMap;
    this.rlNoInternet = rlNoInternet;
    this.swrlNode = swrlNode;
    this.tlNodeTabs = tlNodeTabs;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    this.vpNodeContents = vpNodeContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout_ attributes yield no LayoutParams and
    // it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.thecrag_activity_node, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragActivityNodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure stops the rest, so later missing views go
      // unreported.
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

      id = R.id.ivSectorMap;
      AppCompatImageView ivSectorMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSectorMap == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.swrlNode;
      SwipeRefreshLayout swrlNode = ViewBindings.findChildViewById(rootView, id);
      if (swrlNode == null) {
        break missingId;
      }

      id = R.id.tlNodeTabs;
      TabLayout tlNodeTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlNodeTabs == null) {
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

      id = R.id.vpNodeContents;
      // Last lookup; its success is the only path to the constructor call below.
      TopoViewPager vpNodeContents = ViewBindings.findChildViewById(rootView, id);
      if (vpNodeContents == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ThecragActivityNodeBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          ivSectorMap, rlNoInternet, swrlNode, tlNodeTabs, tvToolbarTitle, vStatusbarPlaceholder,
          vpNodeContents);
    }
    // id keeps the value from the failed lookup. For example, if all but vpNodeContents are found,
    // the message names package:id/vpNodeContents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
