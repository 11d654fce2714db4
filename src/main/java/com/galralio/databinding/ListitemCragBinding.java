/*
 * Gives typed access to the children of the crag list item: a CardView with a bookmark CheckBox,
 * buy, photo and sync icons, and texts for crag, country, buy, free, route count and sector count.
 * Both inflate overloads end in bind, which validates and collects every child before the private
 * constructor stores them. The fields are final, so a holder stays tied to the one view tree it
 * was built from; getRoot returns that card.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

@SuppressWarnings("unused")
public final class ListitemCragBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card, filled in bind from a cast of the root rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The one child typed as a plain CheckBox; bind assigns the lookup result to this type, so a
   * view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final CheckBox cbBookmark;

  @NonNull
  public final AppCompatImageView ivBuy;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivSync;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCrag;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvRouteCount;

  @NonNull
  public final AppCompatTextView tvSectorCount;

  /**
   * Receives only views that bind has already found; it stores them and nothing more.
   */
  private ListitemCragBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox cbBookmark, @NonNull AppCompatImageView ivBuy,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivSync,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvCrag, @NonNull AppCompatTextView tvFree,
      @NonNull AppCompatTextView tvRouteCount, @NonNull AppCompatTextView tvSectorCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbBookmark = cbBookmark;
    this.ivBuy = ivBuy;
    this.ivPhoto = ivPhoto;
    this.ivSync = ivSync;
    this.tvBuy = tvBuy;
    this.tvCountry = tvCountry;
    this.tvCrag = tvCrag;
    this.tvFree = tvFree;
    this.tvRouteCount = tvRouteCount;
    this.tvSectorCount = tvSectorCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is supplied only for layout params; attachment is left to the branch below.
    View root = inflater.inflate(R.layout.listitem_crag, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCragBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the layout root is not a CardView.
      CardView cardView = (CardView) rootView;
      // Lookups run in a fixed order and stop at the first miss; with tvCrag and tvFree both
      // absent, id is left as R.id.tvCrag, so only that one is reported.
      id = R.id.cbBookmark;
      CheckBox cbBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cbBookmark == null) {
        break missingId;
      }
      id = R.id.ivBuy;
      AppCompatImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }
      id = R.id.ivSync;
      AppCompatImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }
      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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
      id = R.id.tvRouteCount;
      AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }
      id = R.id.tvSectorCount;
      AppCompatTextView tvSectorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast fills both the root and cardView
      // slots with one object.
      return new ListitemCragBinding((CardView) rootView, cardView, cbBookmark, ivBuy, ivPhoto,
          ivSync, tvBuy, tvCountry, tvCrag, tvFree, tvRouteCount, tvSectorCount);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
