/*
 * Binds the fragment_login_with_email layout to fourteen typed views. These include two EditText
 * fields, two CheckBox views, a ScrollView and a nested ConstraintLayout. The inflate overloads
 * create the view tree and hand it to bind. bind resolves each id in turn, searching the whole
 * tree below the root, so views nested inside the scroll container are found as well. Only when
 * all fourteen are present does it build the binding. Otherwise it throws with the resource name
 * of the first absent id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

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
 * Immutable after construction, and created solely by bind, so no field can be null.
 */
public final class FragmentLoginWithEmailBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot, distinct from the clLogin field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnPasswordReset;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CheckBox cbTOSPP;

  @NonNull
  public final CheckBox cbTheCragTOSPP;

  /**
   * A second ConstraintLayout that lives inside the tree rather than at its root.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  /**
   * This and etPassword are the layout's only EditText views, so any text input read through the
   * binding comes from these two fields.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Found by the same descendant search as the others, so the views inside it are bound directly
   * and need no separate lookup through this container.
   */
  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final AppCompatTextView tvTOSPP;

  @NonNull
  public final AppCompatTextView tvTheCragTOSPP;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  /**
   * Private so that only bind, after checking each of the fourteen views, can create an instance.
   */
  private FragmentLoginWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnPasswordReset,
      @NonNull AppCompatButton btnRegister, @NonNull CheckBox cbTOSPP,
      @NonNull CheckBox cbTheCragTOSPP, @NonNull ConstraintLayout clLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivLogo,
      @NonNull ScrollView svLogin, @NonNull AppCompatTextView tvTOSPP,
      @NonNull AppCompatTextView tvTheCragTOSPP, @NonNull AppCompatTextView tvGalraLio) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPasswordReset = btnPasswordReset;
    this.btnRegister = btnRegister;
    this.cbTOSPP = cbTOSPP;
    this.cbTheCragTOSPP = cbTheCragTOSPP;
    this.clLogin = clLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.svLogin = svLogin;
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
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent
    // while leaving the actual attach to the addView below.
    View root = inflater.inflate(R.layout.fragment_login_with_email, parent, false);
    // A null parent with attachToParent set to true fails here, so callers that pass true must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so a break leaves it pointing at the missing view.
    int id;
    // Every failed lookup breaks to the same exit, so adding a view means adding one more lookup
    // inside this block and one more constructor argument.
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

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.svLogin;
      ScrollView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLoginWithEmailBinding((ConstraintLayout) rootView, btnLogin,
          btnPasswordReset, btnRegister, cbTOSPP, cbTheCragTOSPP, clLogin, etEmail, etPassword,
          ivBackground, ivLogo, svLogin, tvTOSPP, tvTheCragTOSPP, tvGalraLio);
    }
    // For example, if every view up to etEmail resolves but etPassword does not, id is
    // R.id.etPassword here and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
