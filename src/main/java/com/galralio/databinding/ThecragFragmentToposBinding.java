/*
 * Gives typed access to R.layout.thecrag_fragment_topos, a ConstraintLayout root that holds one
 * ViewPager. Both inflate overloads end in bind. bind finds the pager below the root and then
 * either hands both views to the private constructor or throws a NullPointerException that names
 * the absent id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galralio.R;

/**
 * Typed handle to the topo pager of R.layout.thecrag_fragment_topos.
 */
public final class ThecragFragmentToposBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpTopos;

  private ThecragFragmentToposBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpTopos) {
    this.rootView = rootView;
    this.vpTopos = vpTopos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragFragmentToposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragFragmentToposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout parameters
    // without adding the root to it. Because of that, a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.thecrag_fragment_topos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragFragmentToposBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      id = R.id.vpTopos;
      // findChildViewById searches only beneath the root and never matches the root itself.
      ViewPager vpTopos = ViewBindings.findChildViewById(rootView, id);
      if (vpTopos == null) {
        break missingId;
      }

      // If the root is of any other class, this cast throws ClassCastException.
      return new ThecragFragmentToposBinding((ConstraintLayout) rootView, vpTopos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
