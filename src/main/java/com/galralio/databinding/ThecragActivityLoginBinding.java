/*
 * Gives typed access to the views in R.layout.thecrag_activity_login, whose root is a
 * ConstraintLayout holding one button, two TextInputEditText fields, two TextInputLayout wrappers
 * and one text view. Both inflate methods end in bind, which looks up each child by id and passes
 * them all to the private constructor. The fields are final, so an instance stays tied to the one
 * view tree it was built from. If any required child is absent, bind throws NullPointerException
 * naming the first missing id and returns nothing.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galralio.R;

public final class ThecragActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type
   * narrows View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputEditText tietUsername;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final AppCompatTextView tvLog;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ThecragActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull TextInputEditText tietPassword,
      @NonNull TextInputEditText tietUsername, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUsername, @NonNull AppCompatTextView tvLog) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tietPassword = tietPassword;
    this.tietUsername = tietUsername;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false still lets a non-null parent supply LayoutParams, and it makes inflate
    // return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.thecrag_activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one is
      // reported.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tietPassword;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      id = R.id.tietUsername;
      TextInputEditText tietUsername = ViewBindings.findChildViewById(rootView, id);
      if (tietUsername == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvLog;
      AppCompatTextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ThecragActivityLoginBinding((ConstraintLayout) rootView, btnLogin, tietPassword,
          tietUsername, tilPassword, tilUsername, tvLog);
    }
    // Reached only through break. For example, if tilPassword is absent, id still holds
    // R.id.tilPassword and getResourceName returns a name of the form package:id/tilPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
