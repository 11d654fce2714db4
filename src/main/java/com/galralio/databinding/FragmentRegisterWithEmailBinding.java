/*
 * Gives typed access to the views of the email registration layout, so a fragment can use the
 * name, email, password, city and country fields, the three checkboxes and the two buttons without
 * searching the view tree itself. A caller gets an instance either from inflate, which builds
 * R.layout.fragment_register_with_email and then calls bind, or from bind directly on a view it
 * already holds. bind resolves every child by ID and calls the private constructor only if all of
 * them are present, so each public field of a returned object is non-null and never reassigned.
 * getRoot hands back the top-level ConstraintLayout to display.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentRegisterWithEmailBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; getRoot returns it, while every other
   * field is a descendant found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CheckBox cbNewsletter;

  @NonNull
  public final CheckBox cbTOSPP;

  @NonNull
  public final CheckBox cbTheCragTOSPP;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final AutoCompleteTextView etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Guideline glHCenter;

  @NonNull
  public final Guideline glVCenter;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvNewsletter;

  @NonNull
  public final AppCompatTextView tvTOSPP;

  @NonNull
  public final AppCompatTextView tvTheCragTOSPP;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  /**
   * Private, so bind is the only caller, and an instance exists only after all eighteen child
   * lookups returned a view; the constructor just stores the references without checking them
   * again.
   */
  private FragmentRegisterWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegister,
      @NonNull CheckBox cbNewsletter, @NonNull CheckBox cbTOSPP, @NonNull CheckBox cbTheCragTOSPP,
      @NonNull EditText etCity, @NonNull AutoCompleteTextView etCountry, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull Guideline glHCenter,
      @NonNull Guideline glVCenter, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvNewsletter,
      @NonNull AppCompatTextView tvTOSPP, @NonNull AppCompatTextView tvTheCragTOSPP,
      @NonNull AppCompatTextView tvGalraLio) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbNewsletter = cbNewsletter;
    this.cbTOSPP = cbTOSPP;
    this.cbTheCragTOSPP = cbTheCragTOSPP;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.glHCenter = glHCenter;
    this.glVCenter = glVCenter;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.tvNewsletter = tvNewsletter;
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
  public static FragmentRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout params and is not attached
    // anywhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attach
    // stays false because inflating with attach true would return the parent instead of the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_register_with_email, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterWithEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // inside it means every view was found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. If
      // etCity were absent, the five lookups before it succeed, id stays R.id.etCity, and the
      // message names that view.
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

      id = R.id.cbNewsletter;
      CheckBox cbNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsletter == null) {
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

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      AutoCompleteTextView etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.glHCenter;
      Guideline glHCenter = ViewBindings.findChildViewById(rootView, id);
      if (glHCenter == null) {
        break missingId;
      }

      id = R.id.glVCenter;
      Guideline glVCenter = ViewBindings.findChildViewById(rootView, id);
      if (glVCenter == null) {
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

      id = R.id.tvNewsletter;
      AppCompatTextView tvNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletter == null) {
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

      // The cast assumes the bound view is a ConstraintLayout. bind on any other view type fails
      // here with a ClassCastException even when all children exist.
      return new FragmentRegisterWithEmailBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          cbNewsletter, cbTOSPP, cbTheCragTOSPP, etCity, etCountry, etEmail, etName, etPassword,
          glHCenter, glVCenter, ivBackground, ivLogo, tvNewsletter, tvTOSPP, tvTheCragTOSPP,
          tvGalraLio);
    }
    // Resources.getResourceName turns the numeric ID into its full package:type/entry name so the
    // message is readable. It throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
