/*
 * Binds the welcome layout: a ConstraintLayout root with three buttons, a background image and two
 * text views. A caller inflates through inflate, which hands the root to bind, or calls bind on an
 * existing view. bind checks six children in a fixed order, throws on the first absent one, and
 * only then constructs the binding with every field non-null.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Typed as AppCompatImageView; if the view with this id is of another class, the assignment from
   * findChildViewById fails with ClassCastException, not a missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  @NonNull
  public final AppCompatTextView tvWelcomeTo;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatButton btnSkip, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatTextView tvGalraLio, @NonNull AppCompatTextView tvWelcomeTo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
    this.ivBackground = ivBackground;
    this.tvGalraLio = tvGalraLio;
    this.tvWelcomeTo = tvWelcomeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view, while the parent still supplies
    // LayoutParams; attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when the block is left by break, it names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvGalraLio;
      AppCompatTextView tvGalraLio = ViewBindings.findChildViewById(rootView, id);
      if (tvGalraLio == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTo;
      AppCompatTextView tvWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTo == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // after all six children were found.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnLogin, btnRegister, btnSkip,
          ivBackground, tvGalraLio, tvWelcomeTo);
    }
    // For example, if tvWelcomeTo alone were absent, the first five lookups succeed, id holds
    // R.id.tvWelcomeTo, and the message ends in id/tvWelcomeTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
