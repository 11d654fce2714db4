/*
 * Gives typed access to 46 views of R.layout.united_activity_profile beneath a ConstraintLayout
 * root: buttons, image views, sixteen ConstraintLayout rows, text inputs, two switches, a scroll
 * view, a refresh layout and text views. Each inflate overload inflates the layout and passes its
 * root to bind. bind looks up every id below the root and builds the binding only when none is
 * missing, so a built binding holds no null field. A missing view ends bind with a
 * NullPointerException, and a view of the wrong class ends it with ClassCastException.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Typed handles to the views of R.layout.united_activity_profile: the account fields, switches,
 * referral views and menu rows.
 */
public final class UnitedActivityProfileBinding implements ViewBinding {
  /**
   * This is the view bind searched under and the one getRoot returns. It is cast from a plain
   * View, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, so a binding keeps pointing
   * at the views of the layout it was built from.
   */
  @NonNull
  public final AppCompatButton btnMyComments;

  @NonNull
  public final AppCompatButton btnMyVideos;

  /**
   * Declared as ImageView, so bind accepts any ImageView subclass under R.id.btnReferralCodeCopy.
   * The same holds for btnReferralShare and btnReferralUrlOpen.
   */
  @NonNull
  public final ImageView btnReferralCodeCopy;

  @NonNull
  public final AppCompatButton btnReferralCodeToRedeem;

  @NonNull
  public final ImageView btnReferralShare;

  @NonNull
  public final ImageView btnReferralUrlOpen;

  /**
   * This is the first of sixteen ConstraintLayout fields. All share one type, so only their ids
   * tell them apart.
   */
  @NonNull
  public final ConstraintLayout clBeOurPartner;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clCreditStore;

  @NonNull
  public final ConstraintLayout clDeleteProfile;

  @NonNull
  public final ConstraintLayout clDisclaimer;

  @NonNull
  public final ConstraintLayout clGradeConverter;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clRegister;

  /**
   * clSave and tvSave are separate views under separate ids, and each is looked up on its own.
   */
  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clTermsOfUse;

  @NonNull
  public final ConstraintLayout clTickList;

  @NonNull
  public final ConstraintLayout clUserProfile;

  @NonNull
  public final ConstraintLayout clWhishList;

  /**
   * Like the other EditText fields, this one accepts any EditText subclass, including
   * AutoCompleteTextView.
   */
  @NonNull
  public final EditText etCity;

  /**
   * Unlike its neighbours this field is an AutoCompleteTextView. AutoCompleteTextView extends
   * EditText, but a plain EditText under R.id.etCountry would fail the cast in bind.
   */
  @NonNull
  public final AutoCompleteTextView etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etReferralCodeToRedeem;

  @NonNull
  public final EditText etTheCragUsername;

  @NonNull
  public final ImageView ivBack;

  /**
   * This field needs an AppCompatImageView, which is stricter than the ImageView type of ivBack.
   */
  @NonNull
  public final AppCompatImageView ivReferralInfo;

  /**
   * Bound as RelativeLayout, so a view of another layout class under R.id.rlNoInternet makes bind
   * fail.
   */
  @NonNull
  public final RelativeLayout rlNoInternet;

  /**
   * Must be a ScrollView or a subclass. bind does not touch its scroll position.
   */
  @NonNull
  public final ScrollView svProfile;

  /**
   * This is SwitchCompat from AppCompat, not android.widget.Switch. Neither class extends the
   * other, so a platform Switch here would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat swNewsletter;

  /**
   * bind reads no checked state. The switch keeps whatever the layout gives it until other code
   * sets it.
   */
  @NonNull
  public final SwitchCompat swNotification;

  /**
   * This refresh layout is a descendant of the root, not the root itself, so bind finds it by id
   * like any other child.
   */
  @NonNull
  public final SwipeRefreshLayout swrlContent;

  /**
   * Every tv field is an AppCompatTextView, so a plain TextView under any of these ids makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGradeConverter;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvReferralCode;

  @NonNull
  public final AppCompatTextView tvReferralCodeToRedeemTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTheCragUsernameTitle;

  @NonNull
  public final AppCompatTextView tvTickListCount;

  /**
   * Bound like the other text views. bind sets no text, so anything shown comes from the layout or
   * from later code.
   */
  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWishListCount;

  /**
   * The constructor is private, so the only way to get a binding is bind, which passes only views
   * it has already checked against null.
   */
  private UnitedActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMyComments, @NonNull AppCompatButton btnMyVideos,
      @NonNull ImageView btnReferralCodeCopy, @NonNull AppCompatButton btnReferralCodeToRedeem,
      @NonNull ImageView btnReferralShare, @NonNull ImageView btnReferralUrlOpen,
      @NonNull ConstraintLayout clBeOurPartner, @NonNull ConstraintLayout clChangePassword,
      @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clCreditStore,
      @NonNull ConstraintLayout clDeleteProfile, @NonNull ConstraintLayout clDisclaimer,
      @NonNull ConstraintLayout clGradeConverter, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clRegister, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout clTermsOfUse, @NonNull ConstraintLayout clTickList,
      @NonNull ConstraintLayout clUserProfile, @NonNull ConstraintLayout clWhishList,
      @NonNull EditText etCity, @NonNull AutoCompleteTextView etCountry, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etNickname,
      @NonNull EditText etReferralCodeToRedeem, @NonNull EditText etTheCragUsername,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivReferralInfo,
      @NonNull RelativeLayout rlNoInternet, @NonNull ScrollView svProfile,
      @NonNull SwitchCompat swNewsletter, @NonNull SwitchCompat swNotification,
      @NonNull SwipeRefreshLayout swrlContent, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvGradeConverter, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvReferralCode,
      @NonNull AppCompatTextView tvReferralCodeToRedeemTitle, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTheCragUsernameTitle, @NonNull AppCompatTextView tvTickListCount,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvWishListCount) {
    // Stores the references as given and looks nothing up itself, so each field is correct only if
    // bind passes the arguments in matching order.
    this.rootView = rootView;
    this.btnMyComments = btnMyComments;
    this.btnMyVideos = btnMyVideos;
    this.btnReferralCodeCopy = btnReferralCodeCopy;
    this.btnReferralCodeToRedeem = btnReferralCodeToRedeem;
    this.btnReferralShare = btnReferralShare;
    this.btnReferralUrlOpen = btnReferralUrlOpen;
    this.clBeOurPartner = clBeOurPartner;
    this.clChangePassword = clChangePassword;
    this.clContactUs = clContactUs;
    this.clCreditStore = clCreditStore;
    this.clDeleteProfile = clDeleteProfile;
    this.clDisclaimer = clDisclaimer;
    this.clGradeConverter = clGradeConverter;
    this.clLogin = clLogin;
    this.clLogout = clLogout;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clRegister = clRegister;
    this.clSave = clSave;
    this.clTermsOfUse = clTermsOfUse;
    this.clTickList = clTickList;
    this.clUserProfile = clUserProfile;
    this.clWhishList = clWhishList;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNickname = etNickname;
    this.etReferralCodeToRedeem = etReferralCodeToRedeem;
    this.etTheCragUsername = etTheCragUsername;
    this.ivBack = ivBack;
    this.ivReferralInfo = ivReferralInfo;
    this.rlNoInternet = rlNoInternet;
    this.svProfile = svProfile;
    this.swNewsletter = swNewsletter;
    this.swNotification = swNotification;
    this.swrlContent = swrlContent;
    this.tvCancel = tvCancel;
    this.tvGradeConverter = tvGradeConverter;
    this.tvNameTitle = tvNameTitle;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralCodeToRedeemTitle = tvReferralCodeToRedeemTitle;
    this.tvSave = tvSave;
    this.tvTheCragUsernameTitle = tvTheCragUsernameTitle;
    this.tvTickListCount = tvTickListCount;
    this.tvVersion = tvVersion;
    this.tvWishListCount = tvWishListCount;
  }

  /**
   * Returns the same ConstraintLayout on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a container and is not
   * attached.
   */
  @NonNull
  public static UnitedActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, LayoutInflater would
    // return parent instead. parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.united_activity_profile, parent, false);
    // The root is added by hand here, so a true attachToParent with a null parent throws
    // NullPointerException at this line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind does not change the lookups, since they search only under the root.
    return bind(root);
  }

  /**
   * Any failure is thrown, never returned as null, so a caller gets either a full binding or an
   * exception.
   */
  @NonNull
  public static UnitedActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id being tried when a break leaves
    // the block. For example, if etEmail is absent, the lookups from btnMyComments through
    // etCountry succeed, id is R.id.etEmail at the break, and the message names that id.
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      id = R.id.btnMyComments;
      // findChildViewById is generic, so this assignment carries an implicit cast. If the view
      // under this id is of another class, ClassCastException is thrown here instead of reaching
      // the break.
      AppCompatButton btnMyComments = ViewBindings.findChildViewById(rootView, id);
      if (btnMyComments == null) {
        break missingId;
      }

      // Every block assigns id before its lookup. That order lets the message after the block name
      // the view that failed rather than the one before it.
      id = R.id.btnMyVideos;
      AppCompatButton btnMyVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnMyVideos == null) {
        break missingId;
      }

      id = R.id.btnReferralCodeCopy;
      ImageView btnReferralCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralCodeCopy == null) {
        break missingId;
      }

      id = R.id.btnReferralCodeToRedeem;
      AppCompatButton btnReferralCodeToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralCodeToRedeem == null) {
        break missingId;
      }

      id = R.id.btnReferralShare;
      ImageView btnReferralShare = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralShare == null) {
        break missingId;
      }

      id = R.id.btnReferralUrlOpen;
      ImageView btnReferralUrlOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralUrlOpen == null) {
        break missingId;
      }

      id = R.id.clBeOurPartner;
      ConstraintLayout clBeOurPartner = ViewBindings.findChildViewById(rootView, id);
      if (clBeOurPartner == null) {
        break missingId;
      }

      id = R.id.clChangePassword;
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
        break missingId;
      }

      id = R.id.clContactUs;
      ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.clCreditStore;
      ConstraintLayout clCreditStore = ViewBindings.findChildViewById(rootView, id);
      if (clCreditStore == null) {
        break missingId;
      }

      id = R.id.clDeleteProfile;
      ConstraintLayout clDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteProfile == null) {
        break missingId;
      }

      id = R.id.clDisclaimer;
      ConstraintLayout clDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (clDisclaimer == null) {
        break missingId;
      }

      id = R.id.clGradeConverter;
      ConstraintLayout clGradeConverter = ViewBindings.findChildViewById(rootView, id);
      if (clGradeConverter == null) {
        break missingId;
      }

      // Presence is all bind checks, so a view hidden with GONE is still found.
      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clRegister;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.clTermsOfUse;
      ConstraintLayout clTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (clTermsOfUse == null) {
        break missingId;
      }

      id = R.id.clTickList;
      ConstraintLayout clTickList = ViewBindings.findChildViewById(rootView, id);
      if (clTickList == null) {
        break missingId;
      }

      id = R.id.clUserProfile;
      ConstraintLayout clUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfile == null) {
        break missingId;
      }

      id = R.id.clWhishList;
      ConstraintLayout clWhishList = ViewBindings.findChildViewById(rootView, id);
      if (clWhishList == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      // Must resolve to an AutoCompleteTextView, matching the field. A plain EditText here ends
      // bind with ClassCastException.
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

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.etReferralCodeToRedeem;
      EditText etReferralCodeToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCodeToRedeem == null) {
        break missingId;
      }

      id = R.id.etTheCragUsername;
      EditText etTheCragUsername = ViewBindings.findChildViewById(rootView, id);
      if (etTheCragUsername == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReferralInfo;
      AppCompatImageView ivReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralInfo == null) {
        break missingId;
      }

      id = R.id.rlNoInternet;
      // This view is required like every other one, so a layout without it cannot be bound at all.
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.svProfile;
      // Found even when nested inside other containers, because each child of the root is searched
      // with findViewById, which descends through its whole subtree.
      ScrollView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.swNewsletter;
      SwitchCompat swNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (swNewsletter == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swrlContent;
      // Looked up like any other child. findChildViewById would return null for this view only if
      // it were the root itself.
      SwipeRefreshLayout swrlContent = ViewBindings.findChildViewById(rootView, id);
      if (swrlContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGradeConverter;
      AppCompatTextView tvGradeConverter = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeConverter == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      AppCompatTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralCodeToRedeemTitle;
      AppCompatTextView tvReferralCodeToRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCodeToRedeemTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTheCragUsernameTitle;
      AppCompatTextView tvTheCragUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTheCragUsernameTitle == null) {
        break missingId;
      }

      id = R.id.tvTickListCount;
      AppCompatTextView tvTickListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTickListCount == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 46 views were found and cast.
      id = R.id.tvWishListCount;
      AppCompatTextView tvWishListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishListCount == null) {
        break missingId;
      }

      // Arguments are positional, and many neighbours share a type, such as the sixteen
      // ConstraintLayout rows and the ten AppCompatTextView fields. A misordered pair would
      // therefore still compile and would bind the wrong views to fields.
      return new UnitedActivityProfileBinding((ConstraintLayout) rootView, btnMyComments,
          btnMyVideos, btnReferralCodeCopy, btnReferralCodeToRedeem, btnReferralShare,
          btnReferralUrlOpen, clBeOurPartner, clChangePassword, clContactUs, clCreditStore,
          clDeleteProfile, clDisclaimer, clGradeConverter, clLogin, clLogout, clPrivacyPolicy,
          clRegister, clSave, clTermsOfUse, clTickList, clUserProfile, clWhishList, etCity,
          etCountry, etEmail, etName, etNickname, etReferralCodeToRedeem, etTheCragUsername, ivBack,
          ivReferralInfo, rlNoInternet, svProfile, swNewsletter, swNotification, swrlContent,
          tvCancel, tvGradeConverter, tvNameTitle, tvReferralCode, tvReferralCodeToRedeemTitle,
          tvSave, tvTheCragUsernameTitle, tvTickListCount, tvVersion, tvWishListCount);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so handlers for ClassCastException or for resource errors
    // will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
