/*
 * Binds the terms layout, a RelativeLayout root with a title text and a button, to typed fields.
 * inflate builds the tree from R.layout.thecrag_fragment_terms, optionally adds it to a parent and
 * passes the root to bind. bind returns a binding once both ids resolve, or throws
 * NullPointerException naming the missing one.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ThecragFragmentTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenTheCragWebsite;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ThecragFragmentTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOpenTheCragWebsite, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenTheCragWebsite = btnOpenTheCragWebsite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragFragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragFragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.thecrag_fragment_terms, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragFragmentTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The button is checked before the title, so a layout missing both reports the button's id.
    missingId: {
      id = R.id.btnOpenTheCragWebsite;
      AppCompatButton btnOpenTheCragWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTheCragWebsite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new ThecragFragmentTermsBinding((RelativeLayout) rootView, btnOpenTheCragWebsite,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
