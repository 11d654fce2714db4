/*
 * Gives typed access to the three required children of R.layout.fragment_my_topos under its
 * RelativeLayout root. Both inflate overloads pass the inflated root to bind, which resolves the
 * children and builds the object only if all three are found.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentMyToposBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ExpandableListView lvCrags;

  @NonNull
  public final SwipeRefreshLayout swrlCrags;

  private FragmentMyToposBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull ExpandableListView lvCrags,
      @NonNull SwipeRefreshLayout swrlCrags) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.lvCrags = lvCrags;
    this.swrlCrags = swrlCrags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyToposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyToposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. addView handles attachment and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_topos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyToposBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivBackground, lvCrags, swrlCrags in that order, and the first null breaks out
    // with id still set to that view. For example, a layout without lvCrags is reported as
    // com.galralio:id/lvCrags even if swrlCrags is also absent.
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lvCrags;
      ExpandableListView lvCrags = ViewBindings.findChildViewById(rootView, id);
      if (lvCrags == null) {
        break missingId;
      }

      id = R.id.swrlCrags;
      SwipeRefreshLayout swrlCrags = ViewBindings.findChildViewById(rootView, id);
      if (swrlCrags == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws a
      // ClassCastException.
      return new FragmentMyToposBinding((RelativeLayout) rootView, ivBackground, lvCrags,
          swrlCrags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
