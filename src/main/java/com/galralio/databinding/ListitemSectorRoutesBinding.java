/*
 * Exposes the listitem_sector_routes layout as a CardView root plus seven child views in final
 * fields. Calls go from inflate to bind. bind casts the root to CardView, reuses it as cardView,
 * then looks up the seven children by ID in declaration order, stopping at the first miss. When
 * every lookup succeeds the private constructor stores the views; otherwise a NullPointerException
 * carries the resource name of the missing ID.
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

public final class ListitemSectorRoutesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivOpenArrow;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvCragName;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvPer;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final View vHLine;

  private ListitemSectorRoutesBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivOpenArrow, @NonNull AppCompatTextView tvCountryName,
      @NonNull AppCompatTextView tvCragName, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvPer, @NonNull AppCompatTextView tvRouteName,
      @NonNull View vHLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivOpenArrow = ivOpenArrow;
    this.tvCountryName = tvCountryName;
    this.tvCragName = tvCragName;
    this.tvGrade = tvGrade;
    this.tvPer = tvPer;
    this.tvRouteName = tvRouteName;
    this.vHLine = vHLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSectorRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSectorRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means inflate returns the item root itself, which bind needs to cast.
    // Attaching is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_sector_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSectorRoutesBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The cast happens up front, so a root of another type throws ClassCastException before any
      // child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.ivOpenArrow;
      AppCompatImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      // Each step overwrites id before searching. For example, if tvCountryName and tvPer are both
      // missing, id is left at tvCountryName when the block breaks, and only that name is
      // reported.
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

      id = R.id.vHLine;
      // The plain View type is enough here, since vHLine is stored as View and no subclass cast is
      // needed.
      View vHLine = ViewBindings.findChildViewById(rootView, id);
      if (vHLine == null) {
        break missingId;
      }

      return new ListitemSectorRoutesBinding((CardView) rootView, cardView, ivOpenArrow,
          tvCountryName, tvCragName, tvGrade, tvPer, tvRouteName, vHLine);
    }
    // id names the failed lookup; getResourceName renders it with package, type and entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
