/*
 * Binds the fragment_login layout, whose root is a ConstraintLayout, to eleven typed fields that
 * include two Guideline views and a placeholder view. It can be created in three ways: inflate
 * with an inflater alone, inflate with a parent and an attach flag, or bind on an existing view
 * tree. All three funnel into bind. That method resolves every id before building the instance, so
 * a returned binding has no null fields. A layout lacking any of the ids makes bind throw instead
 * of returning.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Each field is final and set once from bind's lookups, so it stays tied to the view tree it was
 * built from.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the outer ConstraintLayout and is a different view from
   * clButtons.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginWithEmail;

  @NonNull
  public final AppCompatButton btnLoginWithFacebook;

  @NonNull
  public final AppCompatButton btnLoginWithTheCrag;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * A nested ConstraintLayout found below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clButtons;

  /**
   * Guidelines are looked up and required like any other view, so a layout without them fails in
   * bind too.
   */
  @NonNull
  public final Guideline glHCenter;

  @NonNull
  public final Guideline glVCenter;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Only bind calls this, after all eleven lookups have succeeded.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginWithEmail, @NonNull AppCompatButton btnLoginWithFacebook,
      @NonNull AppCompatButton btnLoginWithTheCrag, @NonNull AppCompatButton btnRegister,
      @NonNull ConstraintLayout clButtons, @NonNull Guideline glHCenter,
      @NonNull Guideline glVCenter, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvGalraLio,
      @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnLoginWithEmail = btnLoginWithEmail;
    this.btnLoginWithFacebook = btnLoginWithFacebook;
    this.btnLoginWithTheCrag = btnLoginWithTheCrag;
    this.btnRegister = btnRegister;
    this.clButtons = clButtons;
    this.glHCenter = glHCenter;
    this.glVCenter = glVCenter;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.tvGalraLio = tvGalraLio;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the caller is responsible for
    // adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given. Attaching happens explicitly
    // below, which keeps the inflated root as the view returned and bound.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path knows which id failed.
    int id;
    // Breaking out of this block skips the constructor call and lands on the exception below.
    missingId: {
      id = R.id.btnLoginWithEmail;
      AppCompatButton btnLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithEmail == null) {
        break missingId;
      }

      id = R.id.btnLoginWithFacebook;
      AppCompatButton btnLoginWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithFacebook == null) {
        break missingId;
      }

      id = R.id.btnLoginWithTheCrag;
      AppCompatButton btnLoginWithTheCrag = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithTheCrag == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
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

      id = R.id.tvGalraLio;
      AppCompatTextView tvGalraLio = ViewBindings.findChildViewById(rootView, id);
      if (tvGalraLio == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // The unchecked cast requires the bound root to be a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLoginWithEmail,
          btnLoginWithFacebook, btnLoginWithTheCrag, btnRegister, clButtons, glHCenter, glVCenter,
          ivBackground, ivLogo, tvGalraLio, vStatusbarPlaceholder);
    }
    // Only the first missing id is reported, because lookups stop at the first null. The order of
    // the checks above therefore decides which name appears when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
