/*
 * Binds the fragment_left_drawer layout to typed fields so callers reach its twelve views without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every required
 * view in a fixed order and only then calls the private constructor. A binding therefore never
 * exists with a missing view. If a view is absent, bind throws and names the first id it could not
 * find.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;
import com.galralio.view.CustomFontButton;

/**
 * Instances are immutable and only come out of bind, so every field holds the view found for its
 * id in the inflated tree.
 */
public final class FragmentLeftDrawerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field below are assigned once in the constructor and checked for
   * null in bind before that, so callers can use them without null checks.
   */
  @NonNull
  public final CustomFontButton btnBeOurPartner;

  @NonNull
  public final CustomFontButton btnContactUs;

  @NonNull
  public final CustomFontButton btnCreditStore;

  @NonNull
  public final CustomFontButton btnDisclaimer;

  @NonNull
  public final CustomFontButton btnMainMenu;

  @NonNull
  public final CustomFontButton btnPrivacyPolicy;

  @NonNull
  public final CustomFontButton btnTermsOfUse;

  @NonNull
  public final CustomFontButton btnUserSettings;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final RelativeLayout rlNavigationBar;

  @NonNull
  public final AppCompatTextView tvNavigationTitle;

  @NonNull
  public final View vRightBorder;

  /**
   * Private so that bind is the only caller, which keeps every instance fully populated.
   */
  private FragmentLeftDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnBeOurPartner, @NonNull CustomFontButton btnContactUs,
      @NonNull CustomFontButton btnCreditStore, @NonNull CustomFontButton btnDisclaimer,
      @NonNull CustomFontButton btnMainMenu, @NonNull CustomFontButton btnPrivacyPolicy,
      @NonNull CustomFontButton btnTermsOfUse, @NonNull CustomFontButton btnUserSettings,
      @NonNull AppCompatImageView ivBackground, @NonNull RelativeLayout rlNavigationBar,
      @NonNull AppCompatTextView tvNavigationTitle, @NonNull View vRightBorder) {
    this.rootView = rootView;
    this.btnBeOurPartner = btnBeOurPartner;
    this.btnContactUs = btnContactUs;
    this.btnCreditStore = btnCreditStore;
    this.btnDisclaimer = btnDisclaimer;
    this.btnMainMenu = btnMainMenu;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsOfUse = btnTermsOfUse;
    this.btnUserSettings = btnUserSettings;
    this.ivBackground = ivBackground;
    this.rlNavigationBar = rlNavigationBar;
    this.tvNavigationTitle = tvNavigationTitle;
    this.vRightBorder = vRightBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no parent-derived
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for it, but attaching is
    // always deferred so the addView below does it explicitly.
    View root = inflater.inflate(R.layout.fragment_left_drawer, parent, false);
    // With attachToParent true the parent must not be null, because it is used here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftDrawerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting twelve if statements.
    missingId: {
      id = R.id.btnBeOurPartner;
      CustomFontButton btnBeOurPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnBeOurPartner == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      CustomFontButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnCreditStore;
      CustomFontButton btnCreditStore = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditStore == null) {
        break missingId;
      }

      id = R.id.btnDisclaimer;
      CustomFontButton btnDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnDisclaimer == null) {
        break missingId;
      }

      id = R.id.btnMainMenu;
      CustomFontButton btnMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenu == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      CustomFontButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      CustomFontButton btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.btnUserSettings;
      CustomFontButton btnUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSettings == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rlNavigationBar;
      RelativeLayout rlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationBar == null) {
        break missingId;
      }

      id = R.id.tvNavigationTitle;
      AppCompatTextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      id = R.id.vRightBorder;
      View vRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (vRightBorder == null) {
        break missingId;
      }

      // The root is cast, so bind must be given a RelativeLayout root or this cast throws
      // ClassCastException.
      return new FragmentLeftDrawerBinding((RelativeLayout) rootView, btnBeOurPartner, btnContactUs,
          btnCreditStore, btnDisclaimer, btnMainMenu, btnPrivacyPolicy, btnTermsOfUse,
          btnUserSettings, ivBackground, rlNavigationBar, tvNavigationTitle, vRightBorder);
    }
    // Only reachable through a break. For example, if btnBeOurPartner is found but btnContactUs is
    // not, id still equals R.id.btnContactUs and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a wrong layout must catch NullPointerException, since that
    // is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
