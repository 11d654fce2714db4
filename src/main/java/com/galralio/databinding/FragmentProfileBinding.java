/*
 * Gives typed, named access to every view in the profile layout, so callers need not look up ids
 * again. A caller gets an instance from inflate, which inflates R.layout.fragment_profile and
 * hands the new root to bind, or by calling bind directly on a view tree inflated elsewhere. bind
 * looks up each required id under the root. Only when all are present does it pass them to the
 * private constructor, which stores them in final fields; the first absent id ends in a
 * NullPointerException naming that id. After construction, the fields and getRoot all point into
 * the one tree that was bound, and nothing is looked up again.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Instances are immutable holders. Every field is final and set once in the private constructor,
 * and bind is the only path to that constructor, so no binding exists with an unset view. The
 * ViewBinding interface requires getRoot, which returns the root this binding was built from.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the root for the id of the same name, typed
   * as declared here. If a field's type changes, the layout element must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnMyComments;

  @NonNull
  public final AppCompatButton btnMyVideos;

  /**
   * Despite the btn prefix, this field is declared as ImageView, as are btnReferralShare and
   * btnReferralUrlOpen. Only ImageView and View methods are available on these three without a
   * cast.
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
   * The fields from clBeOurPartner through clWhishList share the ConstraintLayout type, which is
   * also the root's type. Their order in the constructor and in bind is kept only by name; the
   * compiler does not check it.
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
  public final ConstraintLayout clNewsletter;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clTermsOfUse;

  @NonNull
  public final ConstraintLayout clTickList;

  @NonNull
  public final ConstraintLayout clUserProfile;

  /**
   * The id is spelled clWhishList, while the matching image and count views use ivWishList and
   * tvWishListCount. The field name, the R.id constant used in bind and the layout id must stay
   * identical, so a rename has to touch all three.
   */
  @NonNull
  public final ConstraintLayout clWhishList;

  @NonNull
  public final EditText etCity;

  /**
   * This is the only et field typed as AutoCompleteTextView; the rest are EditText.
   * AutoCompleteTextView extends EditText, so text handling is shared, while adapter and dropdown
   * calls need this narrower type.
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

  /**
   * A FrameLayout looked up by id like the others. Any view a caller adds to it at run time
   * becomes part of the same tree that getRoot returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBeOurPartner;

  @NonNull
  public final AppCompatImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivCreditStore;

  @NonNull
  public final AppCompatImageView ivDeleteProfile;

  @NonNull
  public final AppCompatImageView ivDeleteProfileUrl;

  @NonNull
  public final AppCompatImageView ivDisclaimer;

  @NonNull
  public final AppCompatImageView ivGradeConverter;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivReferralInfo;

  @NonNull
  public final AppCompatImageView ivRegister;

  @NonNull
  public final AppCompatImageView ivTermsOfUse;

  @NonNull
  public final AppCompatImageView ivTickList;

  @NonNull
  public final AppCompatImageView ivWishList;

  /**
   * Declared as the framework ScrollView, not an AndroidX class, so the layout element with this
   * id must be android.widget.ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView svProfile;

  /**
   * Both switches are AppCompat SwitchCompat. Their checked state is read and set through that
   * class, and the layout must declare that class or a subclass for each id.
   */
  @NonNull
  public final SwitchCompat swNewsletter;

  @NonNull
  public final SwitchCompat swNotification;

  /**
   * Required like every other view in bind, so a layout that lacks this SwipeRefreshLayout cannot
   * be bound at all.
   */
  @NonNull
  public final SwipeRefreshLayout swrlContent;

  @NonNull
  public final AppCompatTextView tvBeOurPartner;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvCityTitle;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvCountryTitle;

  @NonNull
  public final AppCompatTextView tvCreditStore;

  @NonNull
  public final AppCompatTextView tvDeleteProfile;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvGradeConverter;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvNewsletterHint;

  @NonNull
  public final AppCompatTextView tvNewsletterTitle;

  @NonNull
  public final AppCompatTextView tvNicknameTitle;

  @NonNull
  public final AppCompatTextView tvNotificationsHint;

  @NonNull
  public final AppCompatTextView tvNotificationsTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvReferralCode;

  @NonNull
  public final AppCompatTextView tvReferralCodeTitle;

  @NonNull
  public final AppCompatTextView tvReferralCodeToRedeemTitle;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvTheCragUsernameTitle;

  /**
   * tvTickListCount and tvWishListCount are plain text views. This class writes no content into
   * any view, so whatever they show is text that callers set.
   */
  @NonNull
  public final AppCompatTextView tvTickListCount;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWishListCount;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The parameter list must stay in the same order as the arguments in bind's new call.
   * With dozens of parameters sharing a few types, swapping two of the same type still compiles
   * and quietly stores each view in the other's field.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMyComments, @NonNull AppCompatButton btnMyVideos,
      @NonNull ImageView btnReferralCodeCopy, @NonNull AppCompatButton btnReferralCodeToRedeem,
      @NonNull ImageView btnReferralShare, @NonNull ImageView btnReferralUrlOpen,
      @NonNull ConstraintLayout clBeOurPartner, @NonNull ConstraintLayout clChangePassword,
      @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clCreditStore,
      @NonNull ConstraintLayout clDeleteProfile, @NonNull ConstraintLayout clDisclaimer,
      @NonNull ConstraintLayout clGradeConverter, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clNewsletter,
      @NonNull ConstraintLayout clNotifications, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clRegister, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout clTermsOfUse, @NonNull ConstraintLayout clTickList,
      @NonNull ConstraintLayout clUserProfile, @NonNull ConstraintLayout clWhishList,
      @NonNull EditText etCity, @NonNull AutoCompleteTextView etCountry, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etNickname,
      @NonNull EditText etReferralCodeToRedeem, @NonNull EditText etTheCragUsername,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivBeOurPartner,
      @NonNull AppCompatImageView ivContactUs, @NonNull AppCompatImageView ivCreditStore,
      @NonNull AppCompatImageView ivDeleteProfile, @NonNull AppCompatImageView ivDeleteProfileUrl,
      @NonNull AppCompatImageView ivDisclaimer, @NonNull AppCompatImageView ivGradeConverter,
      @NonNull AppCompatImageView ivLogin, @NonNull AppCompatImageView ivLogout,
      @NonNull AppCompatImageView ivPrivacyPolicy, @NonNull AppCompatImageView ivReferralInfo,
      @NonNull AppCompatImageView ivRegister, @NonNull AppCompatImageView ivTermsOfUse,
      @NonNull AppCompatImageView ivTickList, @NonNull AppCompatImageView ivWishList,
      @NonNull ScrollView svProfile, @NonNull SwitchCompat swNewsletter,
      @NonNull SwitchCompat swNotification, @NonNull SwipeRefreshLayout swrlContent,
      @NonNull AppCompatTextView tvBeOurPartner, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvChangePassword, @NonNull AppCompatTextView tvCityTitle,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvCountryTitle,
      @NonNull AppCompatTextView tvCreditStore, @NonNull AppCompatTextView tvDeleteProfile,
      @NonNull AppCompatTextView tvDisclaimer, @NonNull AppCompatTextView tvEmailTitle,
      @NonNull AppCompatTextView tvGradeConverter, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvNewsletterHint, @NonNull AppCompatTextView tvNewsletterTitle,
      @NonNull AppCompatTextView tvNicknameTitle, @NonNull AppCompatTextView tvNotificationsHint,
      @NonNull AppCompatTextView tvNotificationsTitle, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvReferralCode, @NonNull AppCompatTextView tvReferralCodeTitle,
      @NonNull AppCompatTextView tvReferralCodeToRedeemTitle, @NonNull AppCompatTextView tvRegister,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTermsOfUse,
      @NonNull AppCompatTextView tvTheCragUsernameTitle, @NonNull AppCompatTextView tvTickListCount,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvWishListCount) {
    // The assignments do no null checks. The @NonNull contracts rest on bind breaking out before
    // construction whenever a lookup returns null, so any other call of this constructor would
    // have to give the same guarantee.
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
    this.clNewsletter = clNewsletter;
    this.clNotifications = clNotifications;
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
    this.flContent = flContent;
    this.ivBeOurPartner = ivBeOurPartner;
    this.ivContactUs = ivContactUs;
    this.ivCreditStore = ivCreditStore;
    this.ivDeleteProfile = ivDeleteProfile;
    this.ivDeleteProfileUrl = ivDeleteProfileUrl;
    this.ivDisclaimer = ivDisclaimer;
    this.ivGradeConverter = ivGradeConverter;
    this.ivLogin = ivLogin;
    this.ivLogout = ivLogout;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivReferralInfo = ivReferralInfo;
    this.ivRegister = ivRegister;
    this.ivTermsOfUse = ivTermsOfUse;
    this.ivTickList = ivTickList;
    this.ivWishList = ivWishList;
    this.svProfile = svProfile;
    this.swNewsletter = swNewsletter;
    this.swNotification = swNotification;
    this.swrlContent = swrlContent;
    this.tvBeOurPartner = tvBeOurPartner;
    this.tvCancel = tvCancel;
    this.tvChangePassword = tvChangePassword;
    this.tvCityTitle = tvCityTitle;
    this.tvContactUs = tvContactUs;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCreditStore = tvCreditStore;
    this.tvDeleteProfile = tvDeleteProfile;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGradeConverter = tvGradeConverter;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvNameTitle = tvNameTitle;
    this.tvNewsletterHint = tvNewsletterHint;
    this.tvNewsletterTitle = tvNewsletterTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvNotificationsHint = tvNotificationsHint;
    this.tvNotificationsTitle = tvNotificationsTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralCodeTitle = tvReferralCodeTitle;
    this.tvReferralCodeToRedeemTitle = tvReferralCodeToRedeemTitle;
    this.tvRegister = tvRegister;
    this.tvSave = tvSave;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTheCragUsernameTitle = tvTheCragUsernameTitle;
    this.tvTickListCount = tvTickListCount;
    this.tvVersion = tvVersion;
    this.tvWishListCount = tvWishListCount;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout. It is the view a caller
   * places on screen, and every field of this binding lies beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: passes null and false, so the root is inflated detached and
   * without layout parameters taken from a parent. The caller must add it to a container itself if
   * needed.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the profile layout and binds it in one step. When attachToParent is true, parent must
   * be non-null, because the attach step calls parent.addView directly. When it is false, parent
   * may be null, or may be supplied only to shape the root's layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout parameters from it, but always with attach
    // set to false. The inflater then returns the inflated root rather than the parent, which
    // keeps bind's argument the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attachment is done here by hand after inflation. This has the same effect the inflater would
    // have had, but the returned view stays the layout root. For example, inflate(inflater,
    // container, true) adds the new root as the last child of container and still binds the new
    // root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. It finds the same views either way, because
    // the lookups search below the root, not through the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, including one inflated elsewhere; the
   * view itself must be a ConstraintLayout because the last step casts it. Lookups happen only
   * here, and the results are fixed in the returned instance, so views added or replaced later are
   * not reflected.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the return and lands
    // after the block, where id still holds the constant of the view not found. For example, if
    // only etEmail were absent, the lookups through etCountry succeed, id becomes R.id.etEmail,
    // its lookup yields null, and the message names the etEmail id.
    missingId: {
      // Lookups run in field order and stop at the first null. When several views are missing,
      // only the earliest in this order is reported, and fixing it may reveal the next one on the
      // following run.
      id = R.id.btnMyComments;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of an incompatible class throws ClassCastException
      // here, before any null check runs.
      AppCompatButton btnMyComments = ViewBindings.findChildViewById(rootView, id);
      if (btnMyComments == null) {
        break missingId;
      }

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

      id = R.id.clNewsletter;
      ConstraintLayout clNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (clNewsletter == null) {
        break missingId;
      }

      id = R.id.clNotifications;
      ConstraintLayout clNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clNotifications == null) {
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
      // The layout element with this id must be an AutoCompleteTextView or a subclass. A plain
      // EditText here would throw ClassCastException, even though the field name follows the
      // pattern of the other et fields.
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

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBeOurPartner;
      AppCompatImageView ivBeOurPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivBeOurPartner == null) {
        break missingId;
      }

      id = R.id.ivContactUs;
      AppCompatImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.ivCreditStore;
      AppCompatImageView ivCreditStore = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditStore == null) {
        break missingId;
      }

      id = R.id.ivDeleteProfile;
      AppCompatImageView ivDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteProfile == null) {
        break missingId;
      }

      id = R.id.ivDeleteProfileUrl;
      AppCompatImageView ivDeleteProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteProfileUrl == null) {
        break missingId;
      }

      id = R.id.ivDisclaimer;
      AppCompatImageView ivDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimer == null) {
        break missingId;
      }

      id = R.id.ivGradeConverter;
      AppCompatImageView ivGradeConverter = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeConverter == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      AppCompatImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicy;
      AppCompatImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivReferralInfo;
      AppCompatImageView ivReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralInfo == null) {
        break missingId;
      }

      id = R.id.ivRegister;
      AppCompatImageView ivRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivRegister == null) {
        break missingId;
      }

      id = R.id.ivTermsOfUse;
      AppCompatImageView ivTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivTickList;
      AppCompatImageView ivTickList = ViewBindings.findChildViewById(rootView, id);
      if (ivTickList == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      AppCompatImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.svProfile;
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
      SwipeRefreshLayout swrlContent = ViewBindings.findChildViewById(rootView, id);
      if (swrlContent == null) {
        break missingId;
      }

      id = R.id.tvBeOurPartner;
      AppCompatTextView tvBeOurPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeOurPartner == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      AppCompatTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      AppCompatTextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      AppCompatTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditStore;
      AppCompatTextView tvCreditStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditStore == null) {
        break missingId;
      }

      id = R.id.tvDeleteProfile;
      AppCompatTextView tvDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteProfile == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvGradeConverter;
      AppCompatTextView tvGradeConverter = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeConverter == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsletterHint;
      AppCompatTextView tvNewsletterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterHint == null) {
        break missingId;
      }

      id = R.id.tvNewsletterTitle;
      AppCompatTextView tvNewsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterTitle == null) {
        break missingId;
      }

      id = R.id.tvNicknameTitle;
      AppCompatTextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationsHint;
      AppCompatTextView tvNotificationsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsHint == null) {
        break missingId;
      }

      id = R.id.tvNotificationsTitle;
      AppCompatTextView tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      AppCompatTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralCodeTitle;
      AppCompatTextView tvReferralCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralCodeToRedeemTitle;
      AppCompatTextView tvReferralCodeToRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCodeToRedeemTitle == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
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

      id = R.id.tvWishListCount;
      // Last required view. Reaching the return below means every lookup above produced a non-null
      // view of its declared type.
      AppCompatTextView tvWishListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishListCount == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing id is reported before a wrong root
      // type could show up as a ClassCastException. The arguments follow the constructor's
      // parameter order and must be kept in step with it.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnMyComments, btnMyVideos,
          btnReferralCodeCopy, btnReferralCodeToRedeem, btnReferralShare, btnReferralUrlOpen,
          clBeOurPartner, clChangePassword, clContactUs, clCreditStore, clDeleteProfile, clDisclaimer,
          clGradeConverter, clLogin, clLogout, clNewsletter, clNotifications, clPrivacyPolicy,
          clRegister, clSave, clTermsOfUse, clTickList, clUserProfile, clWhishList, etCity,
          etCountry, etEmail, etName, etNickname, etReferralCodeToRedeem, etTheCragUsername,
          flContent, ivBeOurPartner, ivContactUs, ivCreditStore, ivDeleteProfile, ivDeleteProfileUrl,
          ivDisclaimer, ivGradeConverter, ivLogin, ivLogout, ivPrivacyPolicy, ivReferralInfo,
          ivRegister, ivTermsOfUse, ivTickList, ivWishList, svProfile, swNewsletter, swNotification,
          swrlContent, tvBeOurPartner, tvCancel, tvChangePassword, tvCityTitle, tvContactUs,
          tvCountryTitle, tvCreditStore, tvDeleteProfile, tvDisclaimer, tvEmailTitle, tvGradeConverter,
          tvLogin, tvLogout, tvNameTitle, tvNewsletterHint, tvNewsletterTitle, tvNicknameTitle,
          tvNotificationsHint, tvNotificationsTitle, tvPrivacyPolicy, tvReferralCode,
          tvReferralCodeTitle, tvReferralCodeToRedeemTitle, tvRegister, tvSave, tvTermsOfUse,
          tvTheCragUsernameTitle, tvTickListCount, tvVersion, tvWishListCount);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // in the package:type/entry form, so the message is readable. An id with no resource name
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException when bind or inflate runs, not
    // later at first use of the field. The message carries only the one id that ended the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
