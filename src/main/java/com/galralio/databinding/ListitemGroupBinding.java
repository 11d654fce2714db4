/*
 * Holds typed references to the two image views and the text view of one group list row, whose
 * root is a LinearLayoutCompat. Both inflate overloads inflate the row layout without attaching it
 * and then hand it to bind. Only bind calls the private constructor, and only after finding all
 * three children, so a root that lacks any of them never yields a binding.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ListitemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFree;

  @NonNull
  public final AppCompatImageView ivGroupInfo;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ListitemGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFree, @NonNull AppCompatImageView ivGroupInfo,
      @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.ivGroupInfo = ivGroupInfo;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the layout params be resolved against it, while false keeps the
   * view detached. The explicit addView afterwards does the attaching, so a null parent with
   * attachToParent true ends in a NullPointerException.
   */
  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivFree;
      AppCompatImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivGroupInfo;
      AppCompatImageView ivGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupInfo == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException rather than with the missing-view error.
      return new ListitemGroupBinding((LinearLayoutCompat) rootView, ivFree, ivGroupInfo,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
