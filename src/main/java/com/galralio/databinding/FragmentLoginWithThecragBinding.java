/*
 * Binds the fragment_login_with_thecrag layout to thirteen typed views. These include a username
 * field and a password field, two CheckBox views and three image views besides the background. The
 * two inflate overloads build the view tree from the layout and pass its root to bind. bind looks
 * up each id in a fixed sequence below that root and constructs the binding only if none is
 * missing. The result always has every field set. A layout that lacks an id instead produces an
 * exception naming the first missing one.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Created only by bind, and its fields never change after the constructor runs.
 */
public final class FragmentLoginWithThecragBinding implements ViewBinding {
  /**
   * Reached through getRoot and cast to ConstraintLayout in bind, so the layout's root element
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnPasswordReset;

  @NonNull
  public final CheckBox cbTOSPP;

  @NonNull
  public final CheckBox cbTheCragTOSPP;

  /**
   * The layout holds a username EditText and this password EditText, unlike the email variant's
   * email field.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivTheCragInfo;

  @NonNull
  public final AppCompatImageView ivTheCragLogo;

  @NonNull
  public final AppCompatImageView ivGalraLioLogo;

  @NonNull
  public final AppCompatTextView tvTOSPP;

  @NonNull
  public final AppCompatTextView tvTheCragTOSPP;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  /**
   * Private and called from a single place, after all thirteen lookups have returned non-null
   * views.
   */
  private FragmentLoginWithThecragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnPasswordReset,
      @NonNull CheckBox cbTOSPP, @NonNull CheckBox cbTheCragTOSPP, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivTheCragInfo, @NonNull AppCompatImageView ivTheCragLogo,
      @NonNull AppCompatImageView ivGalraLioLogo, @NonNull AppCompatTextView tvTOSPP,
      @NonNull AppCompatTextView tvTheCragTOSPP, @NonNull AppCompatTextView tvGalraLio) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPasswordReset = btnPasswordReset;
    this.cbTOSPP = cbTOSPP;
    this.cbTheCragTOSPP = cbTheCragTOSPP;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBackground = ivBackground;
    this.ivTheCragInfo = ivTheCragInfo;
    this.ivTheCragLogo = ivTheCragLogo;
    this.ivGalraLioLogo = ivGalraLioLogo;
    this.tvTOSPP = tvTOSPP;
    this.tvTheCragTOSPP = tvTheCragTOSPP;
    this.tvGalraLio = tvGalraLio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithThecragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithThecragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the inflated root is the view returned. Whether
    // it goes into the parent is decided by the check below.
    View root = inflater.inflate(R.layout.fragment_login_with_thecrag, parent, false);
    // Callers passing true must also pass a non-null parent, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithThecragBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the view that was not found.
    int id;
    // A lookup that returns null breaks out of this block before any binding is constructed.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPasswordReset;
      AppCompatButton btnPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordReset == null) {
        break missingId;
      }

      id = R.id.cbTOSPP;
      CheckBox cbTOSPP = ViewBindings.findChildViewById(rootView, id);
      if (cbTOSPP == null) {
        break missingId;
      }

      id = R.id.cbTheCragTOSPP;
      CheckBox cbTheCragTOSPP = ViewBindings.findChildViewById(rootView, id);
      if (cbTheCragTOSPP == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivTheCragInfo;
      AppCompatImageView ivTheCragInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTheCragInfo == null) {
        break missingId;
      }

      id = R.id.ivTheCragLogo;
      AppCompatImageView ivTheCragLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTheCragLogo == null) {
        break missingId;
      }

      id = R.id.ivGalraLioLogo;
      AppCompatImageView ivGalraLioLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGalraLioLogo == null) {
        break missingId;
      }

      id = R.id.tvTOSPP;
      AppCompatTextView tvTOSPP = ViewBindings.findChildViewById(rootView, id);
      if (tvTOSPP == null) {
        break missingId;
      }

      id = R.id.tvTheCragTOSPP;
      AppCompatTextView tvTheCragTOSPP = ViewBindings.findChildViewById(rootView, id);
      if (tvTheCragTOSPP == null) {
        break missingId;
      }

      id = R.id.tvGalraLio;
      AppCompatTextView tvGalraLio = ViewBindings.findChildViewById(rootView, id);
      if (tvGalraLio == null) {
        break missingId;
      }

      // Passes the views in constructor order. The cast fails unless the bound root is a
      // ConstraintLayout.
      return new FragmentLoginWithThecragBinding((ConstraintLayout) rootView, btnLogin,
          btnPasswordReset, cbTOSPP, cbTheCragTOSPP, etPassword, etUsername, ivBackground,
          ivTheCragInfo, ivTheCragLogo, ivGalraLioLogo, tvTOSPP, tvTheCragTOSPP, tvGalraLio);
    }
    // Lookups stop at the first null. If both ivTheCragInfo and tvTOSPP were missing, only
    // ivTheCragInfo would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
