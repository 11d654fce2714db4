/*
 * Binds the views of the thecrag_list_item_grade layout, a ConstraintLayout root with three text
 * views. Both inflate overloads end in bind, which looks up each child by id and either returns a
 * binding that holds all of them or throws, naming the first id it could not find. The fields are
 * final, so a binding never changes after it is built.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ThecragListItemGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  private ThecragListItemGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragListItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragListItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching happens separately below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.thecrag_list_item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragListItemGradeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tvLabel;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It yields null when rootView is not a ViewGroup, so a bare view fails at this
      // first lookup.
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type ends in a
      // ClassCastException here, not in the missing-view error.
      return new ThecragListItemGradeBinding((ConstraintLayout) rootView, tvLabel, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
