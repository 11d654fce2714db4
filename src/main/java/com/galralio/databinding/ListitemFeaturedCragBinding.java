/*
 * Wraps one inflated featured-crag list item and gives typed references to its photo and three
 * text views, so callers can fill them without looking up ids themselves. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an existing
 * root straight to bind. bind finds every required child before the constructor runs, so an
 * instance exists only when all views were found. The root also serves as the card field.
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

public final class ListitemFeaturedCragBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments; a
   * change made through either field affects the one card.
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

  private ListitemFeaturedCragBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvCrag, @NonNull AppCompatTextView tvFree) {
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
  public static ListitemFeaturedCragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and parent only supplies layout params. When
   * attachToParent is true the root is then added with addView, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ListitemFeaturedCragBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_featured_crag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFeaturedCragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself is the card, so a root of any other view type fails here with
      // ClassCastException before any child is looked up.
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

      return new ListitemFeaturedCragBinding((CardView) rootView, cardView, ivPhoto, tvCountry,
          tvCrag, tvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
