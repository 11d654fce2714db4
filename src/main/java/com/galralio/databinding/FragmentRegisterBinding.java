/*
 * Binds the fragment_register layout: three buttons, a nested container, two guidelines, images, a
 * label and a plain placeholder view. The inflate overloads build the tree and call bind. bind
 * checks ten ids in order and constructs the binding only if all are present, so every public
 * field is non-null for the life of the object. The first missing id aborts binding with its
 * resource name.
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

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegisterWithEmail;

  @NonNull
  public final AppCompatButton btnRegisterWithFacebook;

  @NonNull
  public final ConstraintLayout clButtons;

  /**
   * The two Guideline fields are ConstraintLayout helper views. They are looked up and checked
   * like visible views, so removing either from the layout also makes bind throw.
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

  /**
   * Typed as plain View, so a view of any class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusbarPlaceholder;

  /**
   * Private. The only caller is bind, after all ten lookups have returned non-null.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegisterWithEmail,
      @NonNull AppCompatButton btnRegisterWithFacebook, @NonNull ConstraintLayout clButtons,
      @NonNull Guideline glHCenter, @NonNull Guideline glVCenter,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvGalraLio, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegisterWithEmail = btnRegisterWithEmail;
    this.btnRegisterWithFacebook = btnRegisterWithFacebook;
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
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment. Callers place getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. A requested attachment is done by
    // addView on the next lines, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The ten lookups run top to bottom, and the first null ends the block. For example, with
    // clButtons and tvGalraLio both missing, id holds R.id.clButtons, the fourth lookup, when the
    // break happens, so only clButtons is named.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegisterWithEmail;
      AppCompatButton btnRegisterWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWithEmail == null) {
        break missingId;
      }

      id = R.id.btnRegisterWithFacebook;
      AppCompatButton btnRegisterWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWithFacebook == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.glHCenter;
      // Guidelines are views in the tree, so the same descendant search finds them by id.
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
      // The last lookup. Passing it means all ten required views exist.
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a tree with a different top view type fails here
      // with a ClassCastException.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnLogin,
          btnRegisterWithEmail, btnRegisterWithFacebook, clButtons, glHCenter, glVCenter,
          ivBackground, ivLogo, tvGalraLio, vStatusbarPlaceholder);
    }
    // Converts the failing id to its resource name, for example "com.galralio:id/btnLogin", so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception's message carries the full resource name, so the log shows which id the layout
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
