/*
 * Gives typed access to the crag sector list item, a CardView with sector name and route count
 * texts and two icons. Both inflate overloads end in bind, which finds all four children in a
 * fixed order and passes them to the private constructor. The card serves as both the root and
 * cardView, and getRoot returns it for display.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

@SuppressWarnings("unused")
public final class ListitemCragSectorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled in bind from a cast of the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivPurchased;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvSectorName;

  @NonNull
  public final AppCompatTextView tvSectorRouteCount;

  /**
   * Only stores the views; bind has already made sure none is null.
   */
  private ListitemCragSectorBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivPurchased, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatTextView tvSectorName, @NonNull AppCompatTextView tvSectorRouteCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPurchased = ivPurchased;
    this.ivRightArrow = ivRightArrow;
    this.tvSectorName = tvSectorName;
    this.tvSectorRouteCount = tvSectorRouteCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCragSectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCragSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent lets the inflater build fitting layout params, while leaving attachment
    // to the branch below.
    View root = inflater.inflate(R.layout.listitem_crag_sector, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent whenever attachToRoot is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCragSectorBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Fails with ClassCastException before any child lookup if the root is not a CardView.
      CardView cardView = (CardView) rootView;
      // id moves ahead of each lookup; if ivRightArrow is absent, the break leaves id as
      // R.id.ivRightArrow and that view is named in the error.
      id = R.id.ivPurchased;
      AppCompatImageView ivPurchased = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchased == null) {
        break missingId;
      }
      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }
      id = R.id.tvSectorName;
      AppCompatTextView tvSectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }
      id = R.id.tvSectorRouteCount;
      AppCompatTextView tvSectorRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorRouteCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast root fills both the root and
      // cardView slots.
      return new ListitemCragSectorBinding((CardView) rootView, cardView, ivPurchased, ivRightArrow,
          tvSectorName, tvSectorRouteCount);
    }
    // Converts the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
