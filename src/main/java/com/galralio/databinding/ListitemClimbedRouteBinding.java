/*
 * Wraps the inflated climbed-route list item, a CardView with route, crag, country, grade, date
 * and time texts, three icons and a line view, so callers reach each child through a typed final
 * field instead of repeated lookups. Both inflate overloads end in bind, which resolves every
 * child once and builds the immutable holder. getRoot hands the card back for a list or parent to
 * display. The private constructor means instances come only from these static methods.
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
public final class ListitemClimbedRouteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivDateIcon;

  @NonNull
  public final AppCompatImageView ivOpenArrow;

  @NonNull
  public final AppCompatImageView ivTimeIcon;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvCragName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvPer;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vHLine;

  /**
   * Only stores views that are already resolved; bind has checked every one before this is
   * reached.
   */
  private ListitemClimbedRouteBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivDateIcon, @NonNull AppCompatImageView ivOpenArrow,
      @NonNull AppCompatImageView ivTimeIcon, @NonNull AppCompatTextView tvCountryName,
      @NonNull AppCompatTextView tvCragName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvPer,
      @NonNull AppCompatTextView tvRouteName, @NonNull AppCompatTextView tvTime,
      @NonNull View vHLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDateIcon = ivDateIcon;
    this.ivOpenArrow = ivOpenArrow;
    this.ivTimeIcon = ivTimeIcon;
    this.tvCountryName = tvCountryName;
    this.tvCragName = tvCragName;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvPer = tvPer;
    this.tvRouteName = tvRouteName;
    this.tvTime = tvTime;
    this.vHLine = vHLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemClimbedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemClimbedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed so the inflater can build matching layout params, but attachment stays
    // false so the addView below decides it.
    View root = inflater.inflate(R.layout.listitem_climbed_route, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent whenever attachToRoot is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemClimbedRouteBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a CardView fails with
      // ClassCastException, not the missing-view message.
      CardView cardView = (CardView) rootView;
      // id is reassigned before each lookup so that after a break it still names the view that was
      // not found; if tvGrade is absent, the block exits with id equal to R.id.tvGrade.
      id = R.id.ivDateIcon;
      AppCompatImageView ivDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateIcon == null) {
        break missingId;
      }
      id = R.id.ivOpenArrow;
      AppCompatImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }
      id = R.id.ivTimeIcon;
      AppCompatImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }
      id = R.id.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }
      id = R.id.tvCragName;
      AppCompatTextView tvCragName = ViewBindings.findChildViewById(rootView, id);
      if (tvCragName == null) {
        break missingId;
      }
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }
      id = R.id.tvPer;
      AppCompatTextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }
      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }
      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.vHLine;
      View vHLine = ViewBindings.findChildViewById(rootView, id);
      if (vHLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again so the root and
      // cardView slots hold the same card.
      return new ListitemClimbedRouteBinding((CardView) rootView, cardView, ivDateIcon,
          ivOpenArrow, ivTimeIcon, tvCountryName, tvCragName, tvDate, tvGrade, tvPer, tvRouteName,
          tvTime, vHLine);
    }
    // Turns the integer id left by the break into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
