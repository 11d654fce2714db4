/*
 * Holds a typed reference to the regions node layout's RecyclerView, alongside its
 * ConstraintLayout root exposed through getRoot. Either inflate overload passes the new root to
 * bind, which looks the list up once and throws NullPointerException carrying its resource name
 * when it is missing.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Typed handle to the child node list of R.layout.thecrag_fragment_node_regions.
 */
public final class ThecragFragmentNodeRegionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildNodes;

  private ThecragFragmentNodeRegionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildNodes) {
    this.rootView = rootView;
    this.rvChildNodes = rvChildNodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragFragmentNodeRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragFragmentNodeRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, which is what bind must search; parent only
    // supplies layout params, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.thecrag_fragment_node_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragFragmentNodeRegionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      id = R.id.rvChildNodes;
      RecyclerView rvChildNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvChildNodes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ThecragFragmentNodeRegionsBinding((ConstraintLayout) rootView, rvChildNodes);
    }
    // With a single lookup, the failing id can only be the list's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
