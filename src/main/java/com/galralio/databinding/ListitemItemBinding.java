/*
 * Binds the item list row layout, a LinearLayoutCompat root holding two image views and a name
 * text view, to final fields a caller can use directly. Creation runs inflate, then bind, then the
 * private constructor. bind checks the children in the order ivFree, ivItemInfo, tvItemName and
 * stops at the first one that is absent.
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

public final class ListitemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFree;

  @NonNull
  public final AppCompatImageView ivItemInfo;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ListitemItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFree, @NonNull AppCompatImageView ivItemInfo,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.ivItemInfo = ivItemInfo;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Gives a detached row with no parent, so no container supplies its root layout params; the
   * caller attaches it later.
   */
  @NonNull
  public static ListitemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivFree;
      AppCompatImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivItemInfo;
      AppCompatImageView ivItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInfo == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of the wrong type shows up as
      // ClassCastException instead of the missing-view message.
      return new ListitemItemBinding((LinearLayoutCompat) rootView, ivFree, ivItemInfo, tvItemName);
    }
    // If, for example, both ivItemInfo and tvItemName are absent, id still holds ivItemInfo here,
    // because the block was left at the second check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
