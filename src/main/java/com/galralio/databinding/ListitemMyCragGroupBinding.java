/*
 * Binds one group row of a crag list under a ConstraintLayout root: two image views and text views
 * for country, crag and sector count. inflate produces the row detached or attached as requested
 * and hands it to bind. bind finds all five children before the private constructor is reached. A
 * layout missing any of them makes bind throw rather than return a partial binding.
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

public final class ListitemMyCragGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCrag;

  @NonNull
  public final AppCompatTextView tvSectorCount;

  private ListitemMyCragGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivDropdown,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvCrag,
      @NonNull AppCompatTextView tvSectorCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDropdown = ivDropdown;
    this.tvCountry = tvCountry;
    this.tvCrag = tvCrag;
    this.tvSectorCount = tvSectorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyCragGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyCragGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching set to false keeps LayoutInflater from adding the view while
    // still sizing it from the parent's layout params. addView below then attaches it only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_my_crag_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyCragGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup order, with imageView first and tvSectorCount last, decides which id the
      // exception names when several are missing. If both imageView and tvCrag are missing, the
      // message names imageView.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCrag;
      AppCompatTextView tvCrag = ViewBindings.findChildViewById(rootView, id);
      if (tvCrag == null) {
        break missingId;
      }

      id = R.id.tvSectorCount;
      AppCompatTextView tvSectorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorCount == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ListitemMyCragGroupBinding((ConstraintLayout) rootView, imageView, ivDropdown,
          tvCountry, tvCrag, tvSectorCount);
    }
    // getResourceName turns the int id into a readable resource name, so the exception text names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
