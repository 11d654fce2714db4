/*
 * Holds direct references to the views of the side menu layout, so callers avoid repeated
 * findViewById lookups. A caller either inflates the layout through one of the inflate overloads,
 * which pass the new root to bind, or hands an already inflated root straight to bind. bind looks
 * up thirteen child views in a fixed order and stops at the first absent one. Only after every
 * lookup succeeds does it build the instance, whose fields are final and set once.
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

public final class FragmentSideMenuBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, so getRoot can return the concrete layout type rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvNavigationTitle;

  @NonNull
  public final View vRightBorder;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null before calling here.
   */
  private FragmentSideMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnBeOurPartner, @NonNull CustomFontButton btnContactUs,
      @NonNull CustomFontButton btnCreditStore, @NonNull CustomFontButton btnDisclaimer,
      @NonNull CustomFontButton btnMainMenu, @NonNull CustomFontButton btnPrivacyPolicy,
      @NonNull CustomFontButton btnTermsOfUse, @NonNull CustomFontButton btnUserSettings,
      @NonNull AppCompatImageView ivBackground, @NonNull RelativeLayout rlNavigationBar,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvNavigationTitle,
      @NonNull View vRightBorder) {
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
    this.tvAppVersion = tvAppVersion;
    this.tvNavigationTitle = tvNavigationTitle;
    this.vRightBorder = vRightBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so the parent only supplies LayoutParams for the root;
   * attaching is done separately by the addView below. A true attachToParent therefore needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up. When a lookup returns null, the break leaves id
   * holding exactly the absent view's id, which the code after the block turns into the error
   * message.
   */
  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside this labeled block, so leaving it by break is the only
    // way to reach the throw.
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

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after all thirteen children were found.
      return new FragmentSideMenuBinding((RelativeLayout) rootView, btnBeOurPartner, btnContactUs,
          btnCreditStore, btnDisclaimer, btnMainMenu, btnPrivacyPolicy, btnTermsOfUse,
          btnUserSettings, ivBackground, rlNavigationBar, tvAppVersion, tvNavigationTitle,
          vRightBorder);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // btnContactUs is absent, id still holds R.id.btnContactUs, and the message ends in
    // id/btnContactUs. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
