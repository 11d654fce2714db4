/*
 * Binds the views of the fragment_password_reset layout to typed fields. The inflate overloads
 * build the tree and delegate to bind. bind looks up six child views, including the nested clLogin
 * container, and constructs the binding only when every lookup succeeds; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPasswordReset;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  private FragmentPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPasswordReset, @NonNull ConstraintLayout clLogin,
      @NonNull EditText etEmail, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvGalraLio) {
    this.rootView = rootView;
    this.btnPasswordReset = btnPasswordReset;
    this.clLogin = clLogin;
    this.etEmail = etEmail;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.tvGalraLio = tvGalraLio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is unattached and its layout attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a single addView below is the only attachment. A true flag
    // with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Order matters for the message. With etEmail and ivLogo both missing, the block exits at
    // etEmail, the third lookup, and ivLogo is never searched.
    missingId: {
      id = R.id.btnPasswordReset;
      AppCompatButton btnPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordReset == null) {
        break missingId;
      }

      id = R.id.clLogin;
      // clLogin is itself a ConstraintLayout inside the root. It is found like any other child, by
      // id, not by position.
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvGalraLio;
      AppCompatTextView tvGalraLio = ViewBindings.findChildViewById(rootView, id);
      if (tvGalraLio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a tree whose top view has that
      // type.
      return new FragmentPasswordResetBinding((ConstraintLayout) rootView, btnPasswordReset, clLogin,
          etEmail, ivBackground, ivLogo, tvGalraLio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id held at the break back into its full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
