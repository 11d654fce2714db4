/*
 * Binds the wish list layout: a ConstraintLayout root holding a floating add button, a background
 * image and a ListView of routes. inflate creates the tree and hands it to bind, or bind is called
 * directly on an existing root. bind checks three children and throws on the first absent one. The
 * relativeLayout field needs no lookup because it is the root.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galralio.R;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ListView lvWishedRoutes;

  /**
   * Same object as rootView and getRoot, typed as ConstraintLayout, so changes through either
   * reference affect the single root view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private FragmentWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull AppCompatImageView ivBackground,
      @NonNull ListView lvWishedRoutes, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.ivBackground = ivBackground;
    this.lvWishedRoutes = lvWishedRoutes;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's LayoutParams here; attaching happens through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // Set before each of the three lookups, so a break leaves the missing view's id in place for
    // the message.
    int id;
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Required like the others; a layout without this ListView makes bind throw instead of
      // returning a binding.
      id = R.id.lvWishedRoutes;
      ListView lvWishedRoutes = ViewBindings.findChildViewById(rootView, id);
      if (lvWishedRoutes == null) {
        break missingId;
      }

      // The root layout itself carries the relativeLayout id.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // rootView is cast twice, once for the root field and once above for relativeLayout; a root
      // that is not a ConstraintLayout fails at the first cast.
      return new FragmentWishListBinding((ConstraintLayout) rootView, fabAdd, ivBackground,
          lvWishedRoutes, relativeLayout);
    }
    // getResourceName expands the id, for example to a name ending in id/fabAdd, so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
