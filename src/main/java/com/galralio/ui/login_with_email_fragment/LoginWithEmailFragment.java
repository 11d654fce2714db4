/*
 * Runs an email-and-password login screen that also accepts a Facebook sign-in, and hands both
 * kinds of login to LoginWithEmailPresenter. onCreateView inflates the binding, then refreshView
 * fills in saved credentials and wires the listeners, and last a Facebook callback is registered
 * whose results arrive through onActivityResult. An email login reaches the presenter only after
 * checkLoginForm passes. Each load method first checks that the fragment is resumed, then queues
 * its fragment swap as a runnable on MainActivity and asks the left drawer to close. All handlers
 * share the binding field, which is set only in onCreateView.
 */
package com.galralio.ui.login_with_email_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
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
import com.galralio.databinding.FragmentLoginWithEmailBinding;
import com.galralio.helper.DialogHelper;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.password_reset_fragment.PasswordResetFragment;
import com.galralio.ui.register.RegisterFragment;
import com.galralio.ui.terms_and_conditions.TermsAndConditionsFragment;
import com.galralio.ui.terms_of_use.TermsOfUseFragment;
import com.galralio.ui.thecrag_terms.TheCragTermsFragment;
import com.galralio.ui.tos_pp_fragment.TOSPPFragment;
import com.galralio.united.ui.map_activity.MapActivity;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the LoginWithEmailMVP.View, and createPresenter binds a LoginWithEmailPresenter to it;
 * the click and Facebook handlers call that presenter through the presenter field.
 */
public class LoginWithEmailFragment
        extends BaseFragment<LoginWithEmailPresenter>
        implements LoginWithEmailMVP.View {

    //View Binding
    private FragmentLoginWithEmailBinding binding;

    //FacebookSDK
    private CallbackManager callbackManager;

    //Analytics
    private FirebaseAnalytics mFirebaseAnalytics;

    //Basic outside Navigation Functions
    public void loadLoginFragment() {
        // Taps that arrive while the fragment is not resumed navigate nowhere.
        if (!isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The swap goes to MainActivity as a runnable and only afterwards is the drawer close
        // requested; the runnable pops the back stack first, then replaces with a fresh login
        // fragment with both flags false.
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
     * Follows the same pattern with both flags true and no pop; the form's link uses
     * loadTOSPPFragment instead.
     */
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

    public void loadTOSPPFragment() {
        if (!isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TOSPPFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * Opens the second terms screen, the one tied to cbTheCragTOSPP, and keeps the back stack,
     * since nothing is popped.
     */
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

    /**
     * Pops and then replaces with both flags false, like loadLoginFragment, but shows the register
     * screen.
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

    /**
     * Unlike the other loaders that pop, this one calls addFragment rather than replaceFragment
     * after the pop.
     */
    public void loadPasswordResetFragment() {
        if (!isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                mainActivity.addFragment(PasswordResetFragment.newInstance());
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

    public void loadUnitedMapActivity(Long nodeId) {
        // The guard is isStarted rather than isResumed, so this also runs while the fragment is
        // started but paused.
        if (!isStarted()) return;
        Activity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, MapActivity.class);
        // A Long argument binds to the Serializable overload of putExtra, because the primitive
        // overload would need unboxing, so a null id is stored without a NullPointerException.
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
        // The hosting activity finishes right after the map starts, so the login screen is not
        // left behind it.
        activity.finish(); //Close current Activity
    }

    //Check Login Form to avoid incorrect HTTP Requests
    public boolean checkLoginForm(boolean showAlertDialog) {

        //Read from UI and trim
        String email = binding.etEmail.getText().toString().trim();
        // Both fields are trimmed before checking. Checks stop at the first failure in this order:
        // empty email, bad email format, empty password, password shorter than six, first terms
        // box, second terms box.
        String password = binding.etPassword.getText().toString().trim();

        //Check if email is empty
        if (email.length() == 0) {
            // Example: email "   " trims to "", so the empty-email dialog shows only if
            // showAlertDialog is true, focus moves to the email field, and false is returned.
            if (showAlertDialog) showEmailEmpty();
            binding.etEmail.requestFocus();
            return false;
        }

        //Check if email is valid
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (showAlertDialog) showEmailNotValid();
            binding.etEmail.requestFocus();
            return false;
        }

        //Check if password is empty
        if (password.length() == 0) {
            if (showAlertDialog) showPasswordEmpty();
            binding.etPassword.requestFocus();
            return false;
        }

        //Check if password is weak
        if (password.length() < 6) {
            // Length counts trimmed characters: " 12345 " trims to five and fails here, while
            // "123456" passes.
            if (showAlertDialog) showPasswordWeak();
            binding.etPassword.requestFocus();
            return false;
        }

        //Check if TermsOfService is checked
        if (!binding.cbTOSPP.isChecked()) {
            // Both terms checks show their dialog whatever showAlertDialog says, and they leave
            // focus where it is.
            showWarningTOSPP();
            return false;
        }

        //Check if TheCragTermsOfService is checked
        if (!binding.cbTheCragTOSPP.isChecked()) {
            showWarningTheCragTOSPP();
            return false;
        }
        return true;
    }

    /**
     * Looser than checkLoginForm: it needs only two non-empty trimmed fields, so the button can be
     * enabled while the full check would still fail, for example with "abc" as the email.
     */
    public boolean isLoginBtnEnabled() {
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (email.length() == 0) return false;
        if (password.length() == 0) return false;
        return true;
    }

    /**
     * The arguments are an empty Bundle, so getArguments is non-null but has no keys.
     */
    public static LoginWithEmailFragment newInstance() {
        LoginWithEmailFragment fragmentLoginWithEmail = new LoginWithEmailFragment();
        Bundle args = new Bundle();
        fragmentLoginWithEmail.setArguments(args);
        return fragmentLoginWithEmail;
    }

    @Override
    protected LoginWithEmailPresenter createPresenter() {
        // Binds the presenter to this fragment as its view.
        return new LoginWithEmailPresenter(this);
    }

    public void refreshView() {
        // When the fragment is not added, no fields are filled and no listeners are attached.
        if (isAdded()) {

            //Get saved User Email and User Password and autocomplete EditText
            String email = GalraLioSharedPreferencesHelper.getLoggedInEmail();
            String password = GalraLioSharedPreferencesHelper.getLoggedInPassword();
            // Fields are filled only when both saved values exist; if just one exists, both fields
            // stay as they are.
            if (email != null && password != null) {
                binding.etEmail.setText(email);
                binding.etPassword.setText(password);
            }

            //Abfragung zum disablen des Login Buttons
            TextWatcher textWatcher = new TextWatcher() {
                // Runs after every edit of either field and recomputes the button state from both
                // fields, not only the one edited.
                public void afterTextChanged(Editable s) {
                    boolean isLoginBtnEnabled = isLoginBtnEnabled();
                    binding.btnLogin.setEnabled(isLoginBtnEnabled);
                }
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
            };
            // The watcher is attached after the setText calls above, so filling in saved values
            // does not fire it, and the button keeps its layout state until the first edit.
            binding.etEmail.addTextChangedListener(textWatcher);
            binding.etPassword.addTextChangedListener(textWatcher);

            binding.tvTOSPP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadTOSPPFragment();
                    // The box is ticked at once, even when loadTOSPPFragment returns early because
                    // the fragment is not resumed.
                    binding.cbTOSPP.setChecked(true);
                }
            });

            binding.tvTheCragTOSPP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first terms link: it opens the second terms screen and ticks
                    // cbTheCragTOSPP.
                    loadTheCragTOSPPFragment();
                    binding.cbTheCragTOSPP.setChecked(true);
                }
            });

            binding.btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Check if everything is alright
                    if (checkLoginForm(true)) {
                        String email = binding.etEmail.getText().toString();
                        String password = binding.etPassword.getText().toString();
                        //Login
                        presenter.login(email, password);

                        //Analytics
                        Bundle bundle = new Bundle();
                        // The event carries an empty bundle and is logged once login has been
                        // requested, not once it has succeeded.
                        mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.LOGIN_WITH_EMAIL, bundle);
                    }
                }
            });

            binding.btnPasswordReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both footer buttons only navigate; they do not read or validate the form.
                    loadPasswordResetFragment();
                }
            });

            binding.btnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadRegisterFragment();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get the Firebase Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // The simple class name serves as both the screen name and the class override.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //View Binding
        binding = FragmentLoginWithEmailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if (savedInstanceState == null) {
            getArguments();
        }

        // Must follow the binding assignment above, since refreshView reads and wires the
        // binding's views.
        refreshView();

        //Abfragung als Facebook Login Callback
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // A fresh CallbackManager is registered with the shared LoginManager each time the view is
        // created; results reach it only through onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                Log.d(TAG, "FacebookSDK onSuccess");
                //Standard Informationen von Graph API abfragen
                final AccessToken accessToken = loginResult.getAccessToken();
                Log.d(TAG, "Facebook Client Access Token received");
                Log.d(TAG, "Facebook User Id: " + accessToken.getUserId());

                //GraphRequest für die Facebook Graph API
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        //Log raw JSON Response
                        Log.v("LoginActivity", response.toString());

                        try {
                            // A null object is replaced with an empty one, so every has() test
                            // below is false and email and names stay null, yet facebookLogin is
                            // still called with the id and token.
                            if (object == null) object = new JSONObject();
                            String email = object.has("email") ? object.getString("email") : null;
                            if (email != null) {
                                // A profile email is also shown in the email field.
                                binding.etEmail.setText(email);
                            }
                            if (object.has("birthday")) object.getString("birthday");
                            String name = object.has("name") ? object.getString("name") : null;
                            String firstname = object.has("first_name") ? object.getString("first_name") : null;
                            String lastname = object.has("last_name") ? object.getString("last_name") : null;
                            if (object.has("locale")) object.getString("locale");

                            String tmpName = name;
                            // Example: name "Ann Lee" with first "Ann" and last null gives "Ann
                            // Lee" from name; first "Ann" and last "Lee" give "Ann Lee" built from
                            // the parts.
                            if (firstname != null && lastname != null) tmpName = firstname + " " + lastname;

                            String userId = accessToken.getUserId();
                            String token = accessToken.getToken();

                            // The last argument is null on this path.
                            presenter.facebookLogin(userId, token, email, tmpName, null);

                        }
                        //Log JSONException, falls es eine gibt
                        catch(JSONException e) {
                            // On a JSONException the presenter is not called, so the Facebook
                            // login ends here with only a stack trace.
                            e.printStackTrace();
                        }
                    }
                });
                //Request-Parameter an die Facebook Graph API setzen und Request starten
                Bundle parameters = new Bundle();
                // onCompleted can read only the fields requested in this list.
                parameters.putString("fields", "id,name,email,gender,birthday,first_name,last_name,locale");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancel and error are only logged; the user sees no dialog.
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
        // Runs on every start, including when the user comes back from another screen.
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
        // Passes activity results to the Facebook SDK so the FacebookCallback registered in
        // onCreateView receives login results.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void showWarningTermsOfUse() {
        // Each dialog method builds a new DialogHelper on the current activity and shows a title
        // and a message taken from string resources.
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_terms_of_use), getString(R.string.user_settings_need_to_accept_terms_of_use));
    }

    public void showWarningPrivacyPolicy() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_privacy_policy), getString(R.string.user_settings_need_to_accept_privacy_policy));
    }

    public void showWarningTOSPP() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_tos_pp));
    }

    public void showWarningTheCragTOSPP() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_thecrag_tos_pp));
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

    /**
     * Called nowhere in this fragment; it uses the shared login title with a name-empty message.
     */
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

        // Shows the promotion dialog when the current time is at or before a fixed cut-off, and
        // the plain registration dialog otherwise.
        boolean isEarlyProfile = false;
        Calendar cal = Calendar.getInstance();
        cal.set(2018, 4, 15, 23, 59, 59); //Year, zero-based Month, Day, Hour, Minute, Second
        Date tmpDate = new Date();

        // The test is inclusive: a current time equal to the cut-off millisecond still counts as
        // early.
        if (tmpDate.getTime() <= cal.getTimeInMillis()) {
            isEarlyProfile = true;
        }

        if (isEarlyProfile) {
            DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
            dialogHelper.showAlertDialog(getString(R.string.user_settings_register_success_with_promotion_title), getString(R.string.user_settings_register_success_with_promotion_message));
        } else {
            DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
            dialogHelper.showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_success));
        }

    }

    /**
     * Like the other dialog methods, this one only shows a message and changes no state.
     */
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
        // Uses OAuth-specific title and message resources rather than the shared login title.
        dialogHelper.showAlertDialog(getString(R.string.alertdialog_oauth_failed_title), getString(R.string.alertdialog_oauth_failed_message));
    }
}
