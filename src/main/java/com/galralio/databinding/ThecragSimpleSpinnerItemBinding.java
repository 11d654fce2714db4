/*
 * Binds the plain spinner item layout, whose only view is its AppCompatTextView root. Inflation
 * runs through inflate, which attaches the root only if the caller's flag asks for it, and then
 * through bind, which rejects null and casts the root. text1 is that same root rather than a child
 * found by id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galralio.R;

public final class ThecragSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ThecragSimpleSpinnerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Either way, the view returned is the inflated root.
    View root = inflater.inflate(R.layout.thecrag_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView text1 = (AppCompatTextView) rootView;

    // rootView and text1 receive the same reference, so getRoot() and text1 can be used
    // interchangeably.
    return new ThecragSimpleSpinnerItemBinding((AppCompatTextView) rootView, text1);
  }
}
