/*
 * Binds the v3_alertdialog_tos_pp layout. It has the same dialog views as the plain alert dialog
 * binding plus four CheckBox views, cb1 to cb4, twelve children in all under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind resolves every child by id in a fixed
 * order and builds the holder only when all are present; otherwise it throws naming the first
 * missing id. The fields are final and set once, so a binding always refers to the one view tree
 * it was built from.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class V3AlertdialogTosPpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The check boxes are only exposed here. Reading or reacting to their checked state, and any
   * link to the buttons, is left to the caller.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNegativeButton;

  @NonNull
  public final AppCompatTextView tvPositiveButton;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalSeparator;

  @NonNull
  public final View vVerticalSeparator;

  /**
   * Private, so bind is the sole path to an instance, guaranteeing all twelve references were
   * found first.
   */
  private V3AlertdialogTosPpBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull CheckBox cb4,
      @NonNull CardView cvLatestVideo, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNegativeButton, @NonNull AppCompatTextView tvPositiveButton,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTitle,
      @NonNull View vHorizontalSeparator, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cvLatestVideo = cvLatestVideo;
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3AlertdialogTosPpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container; the caller is responsible for adding getRoot to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3AlertdialogTosPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies layout params while keeping the inflated root as
    // the return value, which bind needs.
    View root = inflater.inflate(R.layout.v3_alertdialog_tos_pp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3AlertdialogTosPpBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The check boxes are looked up before the shared dialog views, so a layout missing both cb2
      // and tvTitle reports cb2.
      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      // From here on, the order matches the plain alert dialog binding's bind.
      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegativeButton;
      AppCompatTextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tvPositiveButton;
      AppCompatTextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHorizontalSeparator;
      View vHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last; a different root type throws
      // ClassCastException only after every child lookup succeeded.
      return new V3AlertdialogTosPpBinding((ConstraintLayout) rootView, cb1, cb2, cb3, cb4,
          cvLatestVideo, tvMessage, tvNegativeButton, tvPositiveButton, tvQuestion, tvTitle,
          vHorizontalSeparator, vVerticalSeparator);
    }
    // id is the id of the lookup that returned null, converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
