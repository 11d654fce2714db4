/*
 * Wraps an inflated featured-crag list item whose root is a CardView, handing out typed references
 * to its photo and three text views. Both inflate overloads end in bind, which resolves every
 * child by id and only then calls the private constructor. A returned instance therefore has every
 * field non-null. A missing child makes bind throw rather than return a partial holder.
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

public final class UnitedGalralioListitemFeaturedCragBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it to the constructor in both
   * slots.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCrag;

  @NonNull
  public final AppCompatTextView tvFree;

  private UnitedGalralioListitemFeaturedCragBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvCrag,
      @NonNull AppCompatTextView tvFree) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPhoto = ivPhoto;
    this.tvCountry = tvCountry;
    this.tvCrag = tvCrag;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitedGalralioListitemFeaturedCragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and layout params from its root tag are
    // not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedGalralioListitemFeaturedCragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout params come from parent. It also
    // makes inflate return the item root itself; attach true would return parent instead, and bind
    // would then look in the wrong tree.
    View root = inflater.inflate(R.layout.united_galralio_listitem_featured_crag, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitedGalralioListitemFeaturedCragBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root itself is the card, so a root of any other type fails here with
      // ClassCastException before any child lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.tvFree;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      return new UnitedGalralioListitemFeaturedCragBinding((CardView) rootView, cardView, ivPhoto,
          tvCountry, tvCrag, tvFree);
    }
    // id still holds the lookup that just failed. For example, if ivPhoto and tvCountry resolve
    // but tvCrag does not, the message names tvCrag's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
