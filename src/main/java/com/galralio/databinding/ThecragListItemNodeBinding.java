/*
 * Binds the thecrag_list_item_node layout, a ConstraintLayout root holding one image view and
 * three text views. Callers either inflate a new view, optionally attached to a parent, or pass an
 * existing view to bind. Both paths end in bind, which resolves the four children in the order
 * ivOpen, tvId, tvName, tvType and stops at the first one it cannot find.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Instances come only from the static factories, since the constructor is private. Each field is
 * set once there and is never null afterwards.
 */
public final class ThecragListItemNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  private ThecragListItemNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOpen, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragListItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the inflater turns none of the
    // root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragListItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thecrag_list_item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragListItemNodeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivOpen;
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      return new ThecragListItemNodeBinding((ConstraintLayout) rootView, ivOpen, tvId, tvName,
          tvType);
    }
    // If ivOpen and tvId are found but tvName is not, id still holds R.id.tvName. getResourceName
    // returns the package:type/entry form, so the message reads "Missing required view with ID:
    // com.galralio:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
