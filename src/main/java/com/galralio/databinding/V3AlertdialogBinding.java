/*
 * Binds the v3_alertdialog layout, a ConstraintLayout holding a card, title, question and message
 * texts, negative and positive text buttons and two separator views. inflate builds the view tree
 * and hands it to bind. bind resolves the eight children in a fixed order and only then calls the
 * private constructor, so every public field of a returned instance is non-null. Callers keep the
 * binding and read the fields directly; getRoot gives the top view to place on screen.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class V3AlertdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The separators are typed as plain View, so only generic View operations apply to them without
   * a cast.
   */
  @NonNull
  public final View vHorizontalSeparator;

  @NonNull
  public final View vVerticalSeparator;

  /**
   * Private, so bind is the only way to obtain an instance, and all eight references have been
   * checked before it runs.
   */
  private V3AlertdialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLatestVideo,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvNegativeButton,
      @NonNull AppCompatTextView tvPositiveButton, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTitle, @NonNull View vHorizontalSeparator,
      @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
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
  public static V3AlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3AlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated layout, not parent; attaching
    // is handled by the branch below.
    View root = inflater.inflate(R.layout.v3_alertdialog, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3AlertdialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one. With both tvMessage and tvTitle gone, tvMessage is reported.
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

      // The root is cast only after all eight children are found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new V3AlertdialogBinding((ConstraintLayout) rootView, cvLatestVideo, tvMessage,
          tvNegativeButton, tvPositiveButton, tvQuestion, tvTitle, vHorizontalSeparator,
          vVerticalSeparator);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
