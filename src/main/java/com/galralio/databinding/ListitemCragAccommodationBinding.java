/*
 * Holds typed references into the crag-accommodation list item, a CardView with name, category,
 * description and distance texts plus two icons. Both inflate overloads end in bind, which looks
 * up each child once and passes the results to the private constructor. getRoot returns the card
 * for display.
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
public final class ListitemCragAccommodationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, not a nested child, because bind fills it from a cast of the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores already-checked views; no lookup or validation happens here.
   */
  private ListitemCragAccommodationBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivForward,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDistance = ivDistance;
    this.ivForward = ivForward;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCragAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCragAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is forced false here so that the addView below is the only place the view gets
    // attached.
    View root = inflater.inflate(R.layout.listitem_crag_accommodation, parent, false);
    if (attachToRoot) {
      // Throws if attachToRoot is true while parent is null, so callers asking for attachment must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCragAccommodationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a CardView fails with ClassCastException at this cast, before any child
      // is searched.
      CardView cardView = (CardView) rootView;
      // id follows each lookup; if, say, tvDescription is absent, the break leaves id as
      // R.id.tvDescription, and that name is reported.
      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }
      id = R.id.ivForward;
      AppCompatImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }
      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null; the same card fills both the root and
      // cardView slots.
      return new ListitemCragAccommodationBinding((CardView) rootView, cardView, ivDistance,
          ivForward, tvCategory, tvDescription, tvDistance, tvName);
    }
    // getResourceName changes the numeric id into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
