/*
 * Wraps a layout whose root is a single ProgressBar with no child views to look up, so bind only
 * checks and casts the root, and both inflate overloads end in bind.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralio.R;

public final class BorderPortionBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private BorderPortionBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderPortionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderPortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that LayoutInflater returns the ProgressBar itself rather than the
    // parent; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.border_portion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderPortionBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, a null root is caught here and reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ProgressBar fails this cast with ClassCastException.
    return new BorderPortionBinding((ProgressBar) rootView);
  }
}
