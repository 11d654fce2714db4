/*
 * Wraps the v3_ui_board layout, whose root is a ScrollView, and exposes only that root. No child
 * views are bound, so bind checks nothing but the root itself.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralio.R;

public final class V3UiBoardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private V3UiBoardBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static V3UiBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3UiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_ui_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3UiBoardBinding bind(@NonNull View rootView) {
    // Explicit check, because with no child lookups nothing else dereferences rootView; a null
    // would pass the cast and be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    return new V3UiBoardBinding((ScrollView) rootView);
  }
}
