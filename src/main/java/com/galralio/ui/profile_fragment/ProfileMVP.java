/*
 * Declares the contracts of the profile screen: model and presenter add nothing to their base
 * types. The view lists each change a presenter can ask of the screen: opening other activities
 * and fragments, resetting and checking the form, showing the refresh state, and success or
 * failure messages for login, registration, logout, profile deletion, password reset, OAuth and
 * referral codes.
 */
package com.galralio.ui.profile_fragment;

import androidx.fragment.app.Fragment;

import com.dalbedex.mvp.MVP;
import com.galralio.model2.Crag;
import com.galralio.thecrag.model.NodeDetail;

/**
 * Contracts of the profile screen; the view declares what ProfileFragment implements.
 */
public interface ProfileMVP {

	interface Model extends MVP.Model {
	}

	interface Presenter extends MVP.Presenter {
	}

	interface View extends MVP.View {
		void selectPage();
		void showRefreshing(boolean refreshing);
		void loadNodeViewerActivity(Long nodeId);
		void loadNodeActivity(Long nodeId);
		void loadCragActivity(Crag crag);
		void loadMapActivity(NodeDetail nodeDetail);
		void loadGradeConverterActivity();
		void resetInputFields();
		/**
		 * Reports as a boolean whether the current form input passes the view's own checks, so the
		 * caller can decide whether to go on.
		 */
		boolean checkForm();
		void loadCreditStoreActivity();
		/**
		 * The referer string is handed on to the subscribe screen as given.
		 */
		void loadSubscribeActivity(String referer);
		void loadWishedRoutesActivity();
		void loadClimbedRoutesActivity();
		void loadMyVideosActivity();
		void loadMyRouteCommentsActivity();
		void loadWelcomeFragment();
		void loadLoginFragment();
		void loadRegisterFragment();
		void loadBeOurPartnerFragment();
		void loadDisclaimerFragment();
		void loadPrivacyPolicyFragment();
		void loadTermsOfUseFragment();
		void loadTermsAndConditionsFragment();
		void loadChangePasswordFragment();
		void showWarningTermsOfUse();
		void showWarningPrivacyPolicy();
		void showEmailEmpty();
		void showEmailNotValid();
		void showPasswordEmpty();
		void showPasswordWeak();
		void showNameEmpty();
		void showLoginFailed();
		void showLoginSuccess();
		void showRegisterFailed();
		void showRegisterSuccess();
		void showDeleteProfileFailed();
		void showDeleteProfileSuccess();
		void showLogoutFailed();
		void showLogoutSuccess();
		void showPasswordResetFailed();
		void showPasswordResetSuccess();
		void showOauthFailed();
		void showReferralCodeRedeemSuccess();
		void showReferralCodeRedeemError();
		void restartActivity();
		@Deprecated
		void loadMainActivity(String loadWhichFragment);
		/**
		 * The shorter replaceFragment overloads leave the popup, back stack and forced replacement
		 * choices to the implementation's defaults.
		 */
		void replaceFragment(Fragment fragment);
		void replaceFragment(Fragment fragment, boolean popup, boolean addToBackStack);
		void replaceFragment(Fragment fragment, boolean popup, boolean addToBackStack, boolean forceReplace);
		void addFragment(Fragment fragment);
	}
}
