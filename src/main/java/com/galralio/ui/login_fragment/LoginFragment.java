/*
 * Presents the login screen: refreshView wires buttons for email login, the TheCrag login,
 * registration and Facebook login, and the load methods swap fragments through MainActivity around
 * closing its left drawer. The Facebook path runs from a consent dialog to LoginManager, whose
 * result comes back through onActivityResult to the CallbackManager registered in onCreateView,
 * then to a Graph "me" request whose fields go to LoginPresenter.facebookLogin. onStart asks the
 * presenter to update, and the show methods are the dialogs through which the presenter reports
 * outcomes. Firebase Analytics, set up in onCreate, records the screen and each Facebook login
 * attempt.
 */
package com.galralio.ui.login_fragment;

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
import com.galralio.databinding.FragmentLoginBinding;
import com.galralio.helper.DialogHelper;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.ui.login_with_email_fragment.LoginWithEmailFragment;
import com.galralio.ui.login_with_thecrag.LoginWithTheCragFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.register.RegisterFragment;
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
 * presenter is inherited from BaseFragment; createPresenter supplies a LoginPresenter bound to
 * this fragment.
 */
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginMVP.View {
    
    /**
     * Created in onCreateView and fed every activity result in onActivityResult, which is how the
     * Facebook SDK delivers the login outcome to the callback registered with it.
     */
    private CallbackManager callbackManager;
    /**
     * Passed unchanged as the newsletter flag of presenter.facebookLogin; no code in this class
     * assigns it, so it goes out as null.
     */
    private Boolean newsletterSignupChecked = null;
    private boolean privacyPolicyAccepted = true;
    private boolean termsOfUseAccepted = true;
    /**
     * Set in onCreateView; refreshView reads its buttons, so refreshView must not run before
     * inflation.
     */
    private FragmentLoginBinding binding;
    /**
     * Obtained in onCreate and later used by the Facebook dialog's positive button to log the
     * login event.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    
    /**
     * Opens the TOSPP screen with true for both replaceFragment flags, without popping the back
     * stack first as the login and register loaders do.
     */
    public void loadTOSPPFragment() {
        // Skips navigation unless resumed, so a click or callback that lands while paused or after
        // the view is gone changes nothing.
        if(!isResumed())
            return;
        
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The Runnable is registered with MainActivity before closeLeftDrawer is called; the
        // fragment swap happens only when MainActivity runs it, not here.
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TOSPPFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }
    
    /**
     * Same pattern as loadTOSPPFragment, for the TheCrag terms screen.
     */
    public void loadTheCragTOSPPFragment() {
        if(!isResumed())
            return;
        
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
     * Shown by the Facebook dialog when its first checkbox is unchecked; the dialog itself stays
     * open.
     */
    public void showWarningTOSPP() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_tos_pp));
    }
    
    /**
     * Shown when the first checkbox is checked but the second is not.
     */
    public void showWarningTheCragTOSPP() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_thecrag_tos_pp));
    }
    
    /**
     * Pops MainActivity's back stack first, then replaces with false for both flags, unlike the
     * terms loaders which keep the stack and pass true.
     */
    public void loadLoginWithEmailFragment() {
        if(!isResumed())
            return;
        
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(LoginWithEmailFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }
    
    /**
     * Same pop-then-replace sequence as loadLoginWithEmailFragment.
     */
    public void loadLoginWithTheCragFragment() {
        if(!isResumed())
            return;
        
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(LoginWithTheCragFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }
    
    /**
     * Same pattern as loadTOSPPFragment, for the terms-of-use screen.
     */
    @Deprecated
    public void loadTermsOfUseFragment() {
        if(!isResumed())
            return;
        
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
        if(!isResumed())
            return;
        
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TermsAndConditionsFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }
    
    /**
     * Uses the same pop-then-replace sequence as the login loaders.
     */
    public void loadRegisterFragment() {
        if(!isResumed())
            return;
        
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
    
    /**
     * Called by LoginPresenter once a login finishes, whatever the device registration returned;
     * still dropped if the fragment is not resumed by then.
     */
    public void loadMainFragment() {
        if(!isResumed())
            return;
        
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
     * Guards on isStarted rather than isResumed, then starts MapActivity and finishes the host
     * activity so it is removed from the task.
     */
    public void loadUnitedMapActivity(Long nodeId) {
        if(!isStarted())
            return;
        
        Activity activity = getLifecycleActivity();
        
        Intent intent = new Intent(activity, MapActivity.class);
        // Long is Serializable, so this resolves to the Serializable overload; a null nodeId is
        // stored as a null extra.
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
        activity.finish();
    }
    
    /**
     * Attaches an empty argument Bundle; no values are passed in.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        
        Bundle args = new Bundle();
        fragment.setArguments(args);
        
        return fragment;
    }
    
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }
    
    /**
     * Returns early when not added, since the click handlers need binding and a live activity; it
     * only installs listeners and changes nothing that the views display.
     */
    public void refreshView() {
        if(!isAdded())
            return;
        
        GalraLioSharedPreferencesHelper.getLoggedInEmail();
        GalraLioSharedPreferencesHelper.getLoggedInPassword();
        
        binding.btnLoginWithEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLoginWithEmailFragment();
            }
        });
        
        binding.btnLoginWithTheCrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLoginWithTheCragFragment();
            }
        });
        
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRegisterFragment();
            }
        });
        
        binding.btnLoginWithFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final V3AlertDialog v3AlertDialog = new V3AlertDialog(getLifecycleActivity());
                // Auto dismiss is off so the positive button can refuse and leave the dialog
                // visible until both boxes are checked.
                v3AlertDialog.setAutoDismiss(false);
                v3AlertDialog.setTitle2("Please select");
                // Both checkbox listeners do nothing; the checked state is read from the dialog
                // when the positive button is pressed.
                v3AlertDialog.setCheckbox1(R.string.i_aggree_galralio_tos_pp, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                v3AlertDialog.setCheckbox2(R.string.i_aggree_thecrag_tos_pp, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                v3AlertDialog.setPositiveButton(R.string.login_with_facebook, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: with both boxes unchecked only the first warning
                        // appears, and the second warning shows only once the first box is
                        // checked.
                        boolean tos = v3AlertDialog.isCheckbox1Checked();
                        boolean tocrag = v3AlertDialog.isCheckbox2Checked();
                        if(!tos) {
                            showWarningTOSPP();
                            return;
                        }
                        
                        if(!tocrag) {
                            showWarningTheCragTOSPP();
                            return;
                        }
                        
                        
                        // Dismissed by hand because auto dismiss is off.
                        v3AlertDialog.dismiss();
                        
                        // logOut clears any current Facebook access token before the new login
                        // request, which asks only for the email and public_profile read
                        // permissions.
                        LoginManager.getInstance().logOut();
                        LoginManager.getInstance().logInWithReadPermissions(getLifecycleActivity(), Arrays.asList("email", "public_profile"));
                        
                        
                        // Logged as soon as the login starts, with an empty bundle, so it counts
                        // attempts rather than successful logins.
                        Bundle params = new Bundle();
                        mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.LOGIN_WITH_FACEBOOK, params);
                        
                    }
                });
                // Cancel only closes the dialog; no login starts and nothing is logged.
                v3AlertDialog.setNegativeButton(R.string.alertdialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v3AlertDialog.dismiss();
                    }
                });
                
                v3AlertDialog.show();
                
                
            }
        });
        
    }
    
    /* LifeCycle */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // The class simple name serves as both the screen name and the class override, so every
        // instance reports the same screen.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set before refreshView below, which attaches listeners to its buttons.
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        
        if(savedInstanceState == null) {
            Bundle args = getArguments();
        }
        
        refreshView();
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        
        // A new CallbackManager is made on each view creation and registered with the LoginManager
        // singleton, tying Facebook results to this fragment's callback.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "FacebookSDK onSuccess");
    
                // access token
                final AccessToken accessToken = loginResult.getAccessToken();
                Log.d(TAG, "Facebook User Id: " + accessToken.getUserId());
    
                // The login result carries only the token; profile fields come from a Graph "me"
                // request whose callback passes them to the presenter.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.v("LoginActivity", response.toString());
                        try {
                            String name = null, firstName = null, lastName = null, locale = null, email = null, birthday = null;
                            // A null object becomes empty JSON, so each has() check fails and the
                            // presenter gets null email and name instead of a
                            // NullPointerException.
                            if (object == null) object = new JSONObject();
                            if(object.has("email"))
                                email = object.getString("email");
                            if(object.has("birthday"))
                                birthday = object.getString("birthday");
                            if(object.has("name"))
                                name = object.getString("name");
                            if(object.has("first_name"))
                                firstName = object.getString("first_name");
                            if(object.has("last_name"))
                                lastName = object.getString("last_name");
                            if(object.has("locale"))
                                locale = object.getString("locale");
                            // First and last names override the name field when both exist: name
                            // "A B C", first "Ann", last "Lee" gives "Ann Lee"; with either
                            // missing, the name field, or null, is kept.
                            if(firstName != null && lastName != null)
                                name = firstName + " " + lastName;
                            // Token and user id come from the login result captured above, not
                            // from the Graph response.
                            String accessTokenString = accessToken.getToken();
                            String userId = accessToken.getUserId();
                            presenter.facebookLogin(userId, accessTokenString, email, name, newsletterSignupChecked);
                            
                        } catch(JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // Graph returns only the listed fields; of these, email, name, first_name and
                // last_name feed presenter.facebookLogin.
                parameters.putString("fields", "id,name,email,gender,birthday,first_name,last_name,locale");
                request.setParameters(parameters);
                // The request runs asynchronously, and onCompleted is called when it returns.
                request.executeAsync();
            
            }
    
            // Cancel and error only log; the user stays on this screen with no dialog.
            @Override
            public void onCancel() {
                Log.d(TAG, "FacebookSDK onCancel");
            
            }
        
            @Override
            public void onError(FacebookException e) {
                Log.d(TAG, "FacebookSDK onError");
        
            }
        });
        
        return view;
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        // Each start asks the presenter to update, which refreshes the OAuth token and starts a
        // sync if that succeeds.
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
        // Forwards every result to the Facebook CallbackManager, which is how the LoginManager
        // outcome reaches the callback from onCreateView, so callbackManager must already exist.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Each show method builds a DialogHelper on the current activity and shows a title and message
     * from string resources; several are called by LoginPresenter to report outcomes.
     */
    public void showWarningTermsOfUse() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_terms_of_use), getString(R.string.user_settings_need_to_accept_terms_of_use));
    }
    
    public void showWarningPrivacyPolicy() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_privacy_policy), getString(R.string.user_settings_need_to_accept_privacy_policy));
    }
    
    public void showEmailEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_empty));
    }
    
    public void showEmailNotValid() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_not_valid));
    }
    
    public void showPasswordEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_empty));
    }
    
    public void showPasswordWeak() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_weak));
    }
    
    public void showNameEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_name_empty));
    }
    
    public void showLoginFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_failed));
    }
    
    public void showLoginSuccess() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_success));
    }
    
    public void showRegisterFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_failed));
    }
    
    public void showRegisterSuccess() {
        // Builds a fixed cutoff in the default time zone, with Calendar months zero-based and
        // milliseconds left from the current time; up to and including that moment the promotion
        // dialog is shown, after it the plain success message.
        Calendar expirationDate = Calendar.getInstance();
        expirationDate.set(2018, 4, 15, 23, 59, 59);
        Date now = new Date();
        if(now.getTime() <= expirationDate.getTimeInMillis()) {
            DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
            dialogHelper.showAlertDialog(getString(R.string.user_settings_register_success_with_promotion_title), getString(R.string.user_settings_register_success_with_promotion_message));
        } else {
            DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
            dialogHelper.showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_success));
        }
    }
    
    public void showDeleteProfileFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_failed));
    }
    
    public void showDeleteProfileSuccess() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_success));
    }
    
    public void showPasswordResetFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_failed));
    }
    
    public void showPasswordResetSuccess() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_success));
    }
    
    public void showOauthFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.alertdialog_oauth_failed_title), getString(R.string.alertdialog_oauth_failed_message));
    }
    
}
