/*
 * Lets a user start registration with Facebook, or move on to the email-registration or login
 * screens, and shows the alert dialogs that the presenter asks for. Each fragment swap first
 * checks that the fragment is resumed. It then hands the swap to MainActivity as a runnable and
 * closes the left drawer, so the new screen appears only after the drawer has closed. refreshView
 * attaches the button listeners through the view binding, so it depends on onCreateView having
 * inflated that binding. The Facebook path runs from the consent dialog to the LoginManager login,
 * then through onActivityResult into callbackManager, then to a Graph "me" request, and finally to
 * presenter.facebookLogin, with the newsletter choice kept in a field between these steps.
 */
package com.galralio.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.AnalyticsHelper;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.databinding.FragmentRegisterBinding;
import com.galralio.helper.DialogHelper;
import com.galralio.ui.login_fragment.LoginFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.onboard_fragment.OnboardFragment;
import com.galralio.ui.privacy_policy.PrivacyPolicyFragment;
import com.galralio.ui.register_with_email_fragment.RegisterWithEmailFragment;
import com.galralio.ui.terms_and_conditions.TermsAndConditionsFragment;
import com.galralio.ui.terms_of_use.TermsOfUseFragment;
import com.galralio.ui.thecrag_terms.TheCragTermsFragment;
import com.galralio.ui.tos_pp_fragment.TOSPPFragment;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.view.V3AlertDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View half of the register screen; createPresenter gives the inherited presenter field a
 * RegisterPresenter bound to this fragment.
 */
public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterMVP.View {

    /**
     * Set in onCreateView; refreshView dereferences it, so it must only run after the view has
     * been inflated.
     */
    private FragmentRegisterBinding binding;

    /**
     * Created in onCreateView and fed by onActivityResult, so a result arriving before the view
     * exists would find it null.
     */
    private CallbackManager callbackManager;
    /**
     * Obtained in onCreate and used when the Facebook consent dialog is confirmed.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Null until the Facebook dialog's positive button is pressed; the asynchronous Graph callback
     * reads it later and passes whatever the last press stored, or null if no press happened.
     */
    private Boolean newsletterSignupChecked = null;

    public RegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Opens the combined terms screen without popping the back stack first, passing true for both
     * flags, unlike the pop-then-replace screens further down.
     */
    public void loadTOSPPFragment() {
        // Taps that arrive while the fragment is not resumed are dropped, so no swap is queued on
        // a paused screen.
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The runnable must be registered before closeLeftDrawer is called, so that it is already
        // in place when the close finishes and MainActivity runs it.
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TOSPPFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadTheCragTOSPPFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TheCragTermsFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * Shown by the Facebook dialog when the first consent box is unchecked.
     */
    public void showWarningTOSPP() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_tos_pp));
    }

    /**
     * Shown by the Facebook dialog when only the second consent box is unchecked.
     */
    public void showWarningTheCragTOSPP() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_thecrag_tos_pp));
    }

    /**
     * Unlike the other pop-then-replace methods, this one calls popBackStackImmediate, and it
     * opens onboarding at index 0, targeting NEXT_FRAGMENT_REGISTER next.
     */
    public void loadOnboardFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                mainActivity.replaceFragment(OnboardFragment.newInstance(0, OnboardFragment.NEXT_FRAGMENT_REGISTER), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * Pops the current entry and then puts the login screen in its place with both flags false.
     */
    public void loadLoginFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(LoginFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadRegisterWithEmailFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(RegisterWithEmailFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * Swaps in a fresh instance of this same fragment using the same pop-then-replace sequence.
     */
    public void loadRegisterFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(RegisterFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadMainFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(MainFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * Uses a looser isStarted guard and skips the drawer entirely; nodeId goes into the intent as
     * a boxed Long and may be null.
     */
    public void loadUnitedMapActivity(Long nodeId) {
        if (!isStarted()) return;

        Activity activity = getLifecycleActivity();
        Intent unitedMapActivity = new Intent(activity, MapActivity.class);
        unitedMapActivity.putExtra("nodeId", nodeId);
        startActivity(unitedMapActivity);
        // Finishing the host after startActivity leaves the map activity as the visible one, so
        // pressing back does not return here.
        activity.finish();
    }

    //=========================================================================================================

    public void loadPrivacyPolicyFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(PrivacyPolicyFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    @Deprecated
    public void loadTermsOfUseFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TermsOfUseFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadTermsAndConditionsFragment() {
        if (!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TermsAndConditionsFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    //=========================================================================================================

    private boolean privacyPolicyAccepted = false;
    private boolean termsOfUseAccepted = false;

    /**
     * The arguments bundle is empty; onCreateView only calls getArguments and ignores the result.
     */
    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    /**
     * Does nothing before the fragment is added; calling it again replaces each button's single
     * click listener rather than adding another one.
     */
    public void refreshView() {
        if (!isAdded()) return;

        //============================================
        binding.btnRegisterWithFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each tap. Auto-dismiss is off, so the dialog stays open
                // while a consent warning shows, and it closes only through the explicit dismiss
                // calls below.
                final V3AlertDialog v3AlertDialog = new V3AlertDialog(getLifecycleActivity());
                v3AlertDialog.setAutoDismiss(false);
                v3AlertDialog.setTitle2("Please select");
                // The checkbox listeners are empty; the box states are read only when the positive
                // button is pressed.
                v3AlertDialog.setCheckbox1(R.string.i_aggree_galralio_tos_pp, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                v3AlertDialog.setCheckbox2(R.string.i_aggree_thecrag_tos_pp, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                v3AlertDialog.setCheckbox3(R.string.newsletter_signup, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                v3AlertDialog.setPositiveButton(R.string.register_with_facebook, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Consent boxes are checked in order, and both must be ticked. The
                        // newsletter box is optional and is stored even when a warning follows.
                        // For example, the first box ticked and the second unticked shows the
                        // second-consent warning and leaves the dialog open.
                        boolean tos = v3AlertDialog.isCheckbox1Checked();
                        boolean crag = v3AlertDialog.isCheckbox2Checked();
                        newsletterSignupChecked = v3AlertDialog.isCheckbox3Checked();
                        if (tos == false) {
                            showWarningTOSPP();
                        } else if (crag == false) {
                            showWarningTheCragTOSPP();
                        } else {
                            v3AlertDialog.dismiss();

                            // Logging out first means the login that follows does not start from a
                            // cached session, and its result comes back through callbackManager.
                            LoginManager.getInstance().logOut();
                            LoginManager.getInstance().logInWithReadPermissions(getLifecycleActivity(), Arrays.asList("email", "public_profile"));

                            // The analytics event is logged when login is requested, before its
                            // outcome is known, with an empty parameter bundle.
                            Bundle params = new Bundle();
                            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.REGISTER_WITH_FACEBOOK, params);
                        }
                    }
                });
                v3AlertDialog.setNegativeButton(R.string.alertdialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        v3AlertDialog.dismiss();
                    }
                });
                v3AlertDialog.show();
            }
        });
        binding.btnRegisterWithEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRegisterWithEmailFragment();
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLoginFragment();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics is set up here, in onCreate, so it already exists before any dialog in
        // refreshView can use it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned root view
        // itself.
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if (savedInstanceState == null) {
            getArguments();
        }

        // Called only after the binding is assigned, since every listener it sets goes through the
        // binding.
        refreshView();

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();

        //===========================================================
        // FACEBOOK LOGIN
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "FacebookSDK onSuccess");

                // Kept final so the Graph callback below can read the user id and token once the
                // request completes.
                final AccessToken accessToken = loginResult.getAccessToken();
                Log.d(TAG, "Facebook Client Access Token received");
                Log.d(TAG, "Facebook User Id: " + accessToken.getUserId());

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.v("LoginActivity", response.toString());
                        try {
                            String email = null;
                            // A missing profile object becomes an empty one, so every field stays
                            // null and facebookLogin is still called with the user id and token.
                            if (object == null) object = new JSONObject();
                            if (object.has("email")) email = object.getString("email");

                            String birthday = null;
                            if (object.has("birthday")) {
                                birthday = object.getString("birthday");
                            }

                            String name = null;
                            if (object.has("name")) name = object.getString("name");

                            String firstName = null;
                            if (object.has("first_name")) firstName = object.getString("first_name");

                            String lastName = null;
                            if (object.has("last_name")) lastName = object.getString("last_name");

                            String locale = null;
                            if (object.has("locale")) locale = object.getString("locale");

                            // First and last name override the Graph "name" only when both are
                            // present. For example, "Ana" and "Ruiz" give "Ana Ruiz", while a
                            // missing last name keeps the original name, which may be null.
                            if (firstName != null && lastName != null)
                                name = firstName + " " + lastName;

                            String userId = accessToken.getUserId();
                            String token = accessToken.getToken();

                            presenter.facebookLogin(userId, token, email, name, newsletterSignupChecked);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                Bundle parameters = new Bundle();
                // Comma-separated Graph fields; a key read in the callback must appear in this
                // list, or has() returns false and that value stays null.
                parameters.putString("fields", "id,name,email,gender,birthday,first_name,last_name,locale");
                request.setParameters(parameters);
                // Returns at once; the profile is parsed and sent to the presenter later, inside
                // onCompleted.
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancel and error are only logged, so the user sees no dialog in either case.
                Log.d(TAG, "FacebookSDK onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "FacebookSDK onError");
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the fragment starts, so the presenter refreshes on every return to this
        // screen.
        presenter.update();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Facebook SDK so that the login outcome reaches the callback
        // registered in onCreateView.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    //===========================================================
    // DIALOGS...

    public boolean checkRegisterFormFacebook() {
        return true;
    }

    /**
     * The dialog methods below each build a new DialogHelper and show a title and message taken
     * from string resources.
     */
    public void showWarningTermsOfUse() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_terms_of_use), getString(R.string.user_settings_need_to_read_terms_of_use));
    }

    public void showWarningPrivacyPolicy() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_privacy_policy), getString(R.string.user_settings_need_to_read_privacy_policy));
    }


    //===========================================================
    // GENERAL...
    public void showEmailEmpty() {
        // The presenter calls these validation dialogs; each shows once per call and does not
        // change any state in this fragment.
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_empty));
    }

    public void showEmailNotValid() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_not_valid));
    }

    public void showPasswordEmpty() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_empty));
    }

    public void showCountryEmpty() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.login), getString(R.string.country_field_is_empty));
    }

    public void showCityEmpty() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.login), getString(R.string.city_field_is_empty));
    }

    public void showPasswordWeak() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_weak));
    }

    public void showNameEmpty() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_name_empty));
    }

    public void showLoginFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_failed));
    }

    public void showLoginSuccess() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_success));
    }

    public void showRegisterFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_failed));
    }

    /**
     * Chooses the promotion dialog while the current time is at or before a fixed cutoff, and the
     * plain success dialog after it. Calendar.getInstance uses the device time zone, so the cutoff
     * instant depends on that zone.
     */
    public void showRegisterSuccess() {
        Calendar calendar = Calendar.getInstance();
        int year = 2018;
        int month = 4; // 0 - base.
        int day = 15;
        int hour = 23;
        int minute = 59;
        int second = 59;
        calendar.set(year, month, day, hour, minute, second);
        Date currentTime = new Date();
        // The comparison is inclusive, so a registration at the exact cutoff millisecond still
        // gets the promotion message.
        if (currentTime.getTime() <= calendar.getTimeInMillis()) {
            new DialogHelper(getLifecycleActivity()).showAlertDialog(
                    getString(R.string.user_settings_register_success_with_promotion_title),
                    getString(R.string.user_settings_register_success_with_promotion_message));
        } else {
            new DialogHelper(getLifecycleActivity()).showAlertDialog
                    (getString(R.string.user_settings_register), getString(R.string.user_settings_register_success));
        }
    }

    public void showDeleteProfileFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_failed));
    }

    /**
     * Profile-deletion outcomes use the delete-profile title for both the success and failure
     * messages.
     */
    public void showDeleteProfileSuccess() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_success));
    }

    public void showPasswordResetFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_failed));
    }

    public void showPasswordResetSuccess() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_success));
    }

    public void showOauthFailed()
    {
        // Shown on an OAuth failure, using its own title and message resources.
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.alertdialog_oauth_failed_title), getString(R.string.alertdialog_oauth_failed_message));
    }
}
