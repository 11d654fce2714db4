/*
 * Binds a spinner dropdown item whose layout is a single AppCompatTextView, so the root and text1
 * are the same view and no child lookup is needed. The inflate overloads inflate the layout and
 * hand its root to bind, which checks it for null and casts it. getRoot and text1 both lead to
 * that one view.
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

public final class ThecragSimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ThecragSimpleSpinnerDropdownItemBinding(@NonNull AppCompatTextView rootView,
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
  public static ThecragSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thecrag_simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragSimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // A null argument gets a NullPointerException carrying the message rootView before the cast,
    // instead of a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here. text1 and rootView end up as
    // one object, so a change made through either shows on the same view.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ThecragSimpleSpinnerDropdownItemBinding((AppCompatTextView) rootView, text1);
  }
}
