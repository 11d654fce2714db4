/*
 * Binds the splash layout: a ConstraintLayout root holding three buttons, three Guideline helpers,
 * an image, a RelativeLayout and a text view. Callers reach bind either through inflate or
 * directly with an existing root. bind finds nine children in declaration order and throws on the
 * first absent one, so a returned binding has every field non-null.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Guidelines only position other children inside the ConstraintLayout, yet bind still requires
   * them; removing one from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline glHCenter;

  @NonNull
  public final Guideline glLogo;

  @NonNull
  public final Guideline glVCenter;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatButton btnSkip, @NonNull Guideline glHCenter, @NonNull Guideline glLogo,
      @NonNull Guideline glVCenter, @NonNull AppCompatImageView imageView,
      @NonNull RelativeLayout rlCircle, @NonNull AppCompatTextView tvGalraLio) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
    this.glHCenter = glHCenter;
    this.glLogo = glLogo;
    this.glVCenter = glVCenter;
    this.imageView = imageView;
    this.rlCircle = rlCircle;
    this.tvGalraLio = tvGalraLio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still yields
    // matching LayoutParams; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnLogin first and tvGalraLio last. Because id is updated before each lookup, a
   * null result leaves the missing view's id in place for the error message.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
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

      id = R.id.glHCenter;
      Guideline glHCenter = ViewBindings.findChildViewById(rootView, id);
      if (glHCenter == null) {
        break missingId;
      }

      id = R.id.glLogo;
      Guideline glLogo = ViewBindings.findChildViewById(rootView, id);
      if (glLogo == null) {
        break missingId;
      }

      id = R.id.glVCenter;
      Guideline glVCenter = ViewBindings.findChildViewById(rootView, id);
      if (glVCenter == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tvGalraLio;
      AppCompatTextView tvGalraLio = ViewBindings.findChildViewById(rootView, id);
      if (tvGalraLio == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; any other type throws
      // ClassCastException at this point.
      return new FragmentSplashBinding((ConstraintLayout) rootView, btnLogin, btnRegister, btnSkip,
          glHCenter, glLogo, glVCenter, imageView, rlCircle, tvGalraLio);
    }
    // Converts the int id to its full resource name, for example one ending in id/glLogo if that
    // guideline is absent, so the failure names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
