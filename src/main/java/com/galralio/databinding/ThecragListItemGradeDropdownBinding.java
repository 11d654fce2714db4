/*
 * Binds the thecrag_list_item_grade_dropdown layout, whose root is itself a CheckedTextView, so
 * the binding exposes one view under two names. inflate builds the view and hands it to bind,
 * which only checks and casts it and looks up no children.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralio.R;

public final class ThecragListItemGradeDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ThecragListItemGradeDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragListItemGradeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragListItemGradeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thecrag_list_item_grade_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragListItemGradeDropdownBinding bind(@NonNull View rootView) {
    // bind checks for null itself because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object. A root of any other view type fails this cast with a
    // ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ThecragListItemGradeDropdownBinding((CheckedTextView) rootView, text1);
  }
}
