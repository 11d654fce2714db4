/*
 * Runs the sign-up screen inside MainActivity, where an account can be created from an email form
 * or from a Facebook login. refreshView wires the form: one shared text watcher enables the
 * register button through isRegisterBtnEnabled, the country field autocompletes from stored
 * Country records, and the register button validates with checkRegisterForm before handing a User
 * to the presenter and logging an analytics event. onCreateView inflates the binding, calls
 * refreshView and registers the Facebook callback, whose profile request fills the form and calls
 * presenter.facebookLogin. onActivityResult forwards results to the CallbackManager built in
 * onCreateView, so it relies on the view having been created first. The load methods queue a
 * fragment swap with MainActivity before closing its drawer, and the show methods open alert
 * dialogs built from string resources.
 */
package com.galralio.ui.register_with_email_fragment;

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
import android.widget.ArrayAdapter;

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
import com.galralio.databinding.FragmentRegisterWithEmailBinding;
import com.galralio.helper.DialogHelper;
import com.galralio.model2.Country;
import com.galralio.model2.User;
import com.galralio.ui.login_fragment.LoginFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.onboard_fragment.OnboardFragment;
import com.galralio.ui.privacy_policy.PrivacyPolicyFragment;
import com.galralio.ui.terms_of_use.TermsOfUseFragment;
import com.galralio.ui.thecrag_terms.TheCragTermsFragment;
import com.galralio.ui.tos_pp_fragment.TOSPPFragment;
import com.galralio.united.ui.map_activity.MapActivity;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter is built once through createPresenter and reached through the inherited presenter
 * field.
 */
public class RegisterWithEmailFragment extends BaseFragment<RegisterWithEmailPresenter> implements RegisterWithEmailMVP.View {

    /**
     * Created anew in each onCreateView and fed by onActivityResult; it is null until the view has
     * been created.
     */
    private CallbackManager callbackManager;

    /**
     * Each drawer-based load method returns early unless the fragment is resumed, then registers
     * its swap with setRunAfterDrawableClosed before calling closeLeftDrawer.
     */
    public void loadOnboardFragment() {
        if (!isResumed()) {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                // Unlike the sibling methods, this pops the back stack immediately rather than
                // with popBackStack before replacing.
                mainActivity.popBackStackImmediate();
                // Index 0 and NEXT_FRAGMENT_REGISTER are passed to the onboarding screen.
                mainActivity.replaceFragment(OnboardFragment.newInstance(0, OnboardFragment.NEXT_FRAGMENT_REGISTER), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadLoginFragment() {
        if (!isResumed()) {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                // Pops the current entry before replacing, so this form is not kept under the
                // login screen.
                mainActivity.popBackStack();
                mainActivity.replaceFragment(LoginFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadRegisterFragment() {
        if (!isResumed()) {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStack();
                // Replaces this screen with a new, empty instance of itself.
                mainActivity.replaceFragment(RegisterWithEmailFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadMainFragment() {
        if (!isResumed()) {
            return;
        }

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
     * Guards on isStarted instead of isResumed, and leaves MainActivity rather than swapping
     * fragments.
     */
    public void loadUnitedMapActivity(Long nodeId) {
        if (!isStarted()) {
            return;
        }

        Activity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, MapActivity.class);
        // The node id travels as a Long extra under the key nodeId.
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
        // Finishing the current activity removes it from the task, so Back from the map does not
        // return to this form.
        activity.finish();
    }

    /**
     * The legal-page loaders pass true, true to replaceFragment and pop nothing first, unlike the
     * false, false swaps that pop the back stack.
     */
    public void loadPrivacyPolicyFragment() {
        if (!isResumed()) {
            return;
        }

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
        if (!isResumed()) {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TermsOfUseFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * Opened from the consent label in refreshView, which also ticks the matching checkbox.
     */
    public void loadTOSPPFragment() {
        if (!isResumed()) {
            return;
        }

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
     * Opened from the second consent label, which ticks cbTheCragTOSPP at the same time.
     */
    public void loadTheCragTOSPPFragment() {
        if (!isResumed()) {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(TheCragTermsFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }



    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Fragment Implementation
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private FragmentRegisterWithEmailBinding binding;


    /**
     * This variable holds instance of firebase analytics logging mechanism. It is used for
     * tracking the current screen and logging the register event to firebase.
     */
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Checks only the first consent checkbox and shows its warning when it is unticked; no form
     * field is read.
     */
    public boolean checkRegisterFormFacebook() {
        if (!binding.cbTOSPP.isChecked()) {
            showWarningTOSPP();
            return false;
        }

        return true;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one call shows at most one
     * warning and focuses that field. Values are trimmed first: a name typed as "  Al " becomes
     * "Al", length 2, and fails the short-name check. showWarnings only silences the field
     * dialogs; the two consent checks always show their dialog and move no focus.
     */
    public boolean checkRegisterForm(boolean showWarnings) {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String country = binding.etCountry.getText().toString().trim();
        String city = binding.etCity.getText().toString().trim();

        if (name.length() == 0) {
            if (showWarnings) showNameEmpty();
            binding.etName.requestFocus();
            return false;
        }

        // Names of one or two characters after trimming are rejected.
        if (name.length() < 3) {
            if (showWarnings) showNameIsShort();
            binding.etName.requestFocus();
            return false;
        }

        if (email.length() == 0) {
            if (showWarnings) showEmailEmpty();
            binding.etEmail.requestFocus();
            return false;
        }

        // Android's built-in email pattern decides validity; for example, "a@b" has no
        // dot-separated domain and is rejected.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (showWarnings) showEmailNotValid();
            binding.etEmail.requestFocus();
            return false;
        }

        if (password.length() == 0) {
            if (showWarnings) showPasswordEmpty();
            binding.etPassword.requestFocus();
            return false;
        }

        // A trimmed password must have at least 6 characters, so "12345" fails here.
        if (password.length() < 6) {
            if (showWarnings) showPasswordWeak();
            binding.etPassword.requestFocus();
            return false;
        }

        if (country.length() == 0) {
            if (showWarnings) showCountryEmpty();
            binding.etCountry.requestFocus();
            return false;
        }

        if (city.length() == 0) {
            if (showWarnings) showCityEmpty();
            binding.etCity.requestFocus();
            return false;
        }

        // Consent is checked only after every field passes, so a filled form with unticked boxes
        // reaches these dialogs last.
        if (!binding.cbTOSPP.isChecked()) {
            showWarningTOSPP();
            return false;
        }

        if (!binding.cbTheCragTOSPP.isChecked()) {
            showWarningTheCragTOSPP();
            return false;
        }

        return true;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean isRegisterBtnEnabled() {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String country = binding.etCountry.getText().toString().trim();
        String city = binding.etCity.getText().toString().trim();

        if (name.length() == 0) {
            return false;
        }

        if (email.length() == 0) {
            return false;
        }

        if (password.length() == 0) {
            return false;
        }

        if (country.length() == 0) {
            return false;
        }

        return city.length() != 0;

    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment RegisterWithEmailFragment.
     */
    public static RegisterWithEmailFragment newInstance() {
        // The argument bundle is always empty.
        RegisterWithEmailFragment fragment = new RegisterWithEmailFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RegisterWithEmailPresenter createPresenter() {
        return new RegisterWithEmailPresenter(this);
    }

    /**
     * Reads binding throughout, so it must run after onCreateView has inflated it, and it does
     * nothing when the fragment is not added.
     */
    public void refreshView() {
        if(!isAdded()) return;

        // One watcher instance serves all five fields, and any edit recomputes the button state
        // from every field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEnabled = isRegisterBtnEnabled();
                binding.btnRegister.setEnabled(isEnabled);
            }
        };

        binding.etName.addTextChangedListener(textWatcher);
        binding.etEmail.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher);
        binding.etCountry.addTextChangedListener(textWatcher);
        binding.etCity.addTextChangedListener(textWatcher);

        // Country names come from the stored Country records, sorted ascending by name.
        RealmResults<Country> realmResults = Country.getAll().sort("name", Sort.ASCENDING);
        int count = realmResults.size();
        // The array is sized once from the result count.
        String[] countries = new String[count];
        // The loop stops at the smaller of the saved count and the live size, so it never indexes
        // past the results.
        for (int i = 0; i < count && i < realmResults.size(); i++) {
            Country country = realmResults.get(i);
            if (country != null) {
                countries[i] = country.getName();
            } else {
                // A null record becomes an empty string, so the adapter never receives a null
                // entry.
                countries[i] = "";
            }
        }


        // A threshold of 1 makes suggestions appear after the first typed character.
        binding.etCountry.setThreshold(1);
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.select_dialog_item, countries);
        binding.etCountry.setAdapter(adapter);

        // Tapping the field opens the full list without typing.
        binding.etCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etCountry.showDropDown();
            }
        });


        /*
         * Terms of use/Privacy policy consent section
         */

        binding.cbTOSPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Opening the consent page also ticks its checkbox, so reading the terms counts as
        // agreeing.
        binding.tvTOSPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTOSPPFragment();
                binding.cbTOSPP.setChecked(true);
            }
        });

        binding.tvTheCragTOSPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTheCragTOSPPFragment();
                binding.cbTheCragTOSPP.setChecked(true);
            }
        });

        // Tapping the newsletter label toggles its checkbox, mirroring a tap on the box itself.
        binding.tvNewsletter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbNewsletter.setChecked(!binding.cbNewsletter.isChecked());
            }
        });

        // register
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes a failed check show its dialog and stops the registration.
                if(!checkRegisterForm(true)) {
                    return;
                }

                // The values sent are read again without trimming, so surrounding spaces that
                // passed the trimmed checks are kept as typed.
                String email = binding.etEmail.getText().toString();
                String password = binding.etPassword.getText().toString();
                // Nickname and name are both taken from the single name field.
                String nick = binding.etName.getText().toString();
                String name = binding.etName.getText().toString();
                String countryName = binding.etCountry.getText().toString();
                String city = binding.etCity.getText().toString();
                User user = new User();
                user.setEmail(email);
                user.setPassword(password);
                user.setNickname(nick);
                user.setName(name);
                user.setCountryName(countryName);
                user.setCity(city);
                // The newsletter choice is the checkbox state at the moment of the tap.
                user.setNewsletter(binding.cbNewsletter.isChecked());
                // The User is handed to the presenter.
                presenter.register(user);

                // The event is logged with an empty bundle right after the register call, before
                // any result is known. mFirebaseAnalytics is set in onCreate, which runs before
                // onCreateView, so it is already set when this listener fires.
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.REGISTER_WITH_EMAIL, params);
            }
        });


        // Switch to the login screen instead of registering.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The analytics instance is taken from the host activity and kept for the register event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // The simple class name is passed as both the screen name and the class override.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned root.
        binding = FragmentRegisterWithEmailBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        if (savedInstanceState == null) {
            getArguments();
        }

        // Must follow inflation, because refreshView reads binding.
        refreshView();

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();

        // A new manager is created each time the view is created, and LoginManager's shared
        // instance gets the callback bound to it.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d(BaseFragment.TAG, "FacebookSDK onSuccess");

                        // The token from this login is used both for the profile request and for
                        // the values sent to facebookLogin.
                        final AccessToken accessToken = loginResult.getAccessToken();

                        Log.d(BaseFragment.TAG, "Facebook User Id: " + accessToken.getUserId());

                        // Asks the Graph API for the logged-in user's own profile; the result
                        // arrives in onCompleted.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        Log.v("LoginActivity", response.toString());

                                        try {
                                            String email = null;
                                            // A missing response object becomes an empty one, so
                                            // every has() below is false and facebookLogin is
                                            // called with a null email and a null name.
                                            if (object == null) object = new JSONObject();
                                            if (object.has("email")) {
                                                email = object.getString("email");
                                                // A returned email is written into the form field as
                                                // well as kept for facebookLogin.
                                                binding.etEmail.setText(email);
                                            }

                                            if (object.has("birthday"))
                                                object.getString("birthday");

                                            String name = null;
                                            if (object.has("name"))
                                                name = object.getString("name");

                                            String firstName = null;
                                            if (object.has("first_name"))
                                                firstName = object.getString("first_name");

                                            String lastName = null;
                                            if (object.has("last_name"))
                                                lastName = object.getString("last_name");

                                            if (object.has("locale"))
                                                object.getString("locale");

                                            // When both parts are present they replace the name
                                            // field, so first "Ana" and last "Lee" give "Ana Lee"
                                            // whatever name held.
                                            if(firstName != null && lastName != null) {
                                                name = firstName + " " + lastName;
                                            }

                                            if (name != null) {
                                                // The chosen name is also written into the form's
                                                // name field.
                                                binding.etName.setText(name);
                                            }

                                            String facebookUserId = accessToken.getUserId();
                                            String token = accessToken.getToken();
                                            // No picture URL is requested.
                                            String picture = null;
                                            // Sends the Facebook user id, token, email and name to
                                            // the presenter, with the newsletter checkbox state
                                            // read when the response arrives.
                                            presenter.facebookLogin(facebookUserId, token, email, name, binding.cbNewsletter.isChecked());
                                        } catch (JSONException e) {
                                            // On a JSON error the stack trace is printed and
                                            // facebookLogin is not called.
                                            e.printStackTrace();
                                        }

                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Only these fields are requested; a field Facebook does not return is
                        // simply absent from the object.
                        parameters.putString("fields", "id,name,email,gender,birthday,first_name,last_name,locale");
                        request.setParameters(parameters);
                        // Runs off the calling thread; onCompleted is called when the response
                        // arrives.
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                        // Cancellation is only logged; the screen shows no dialog.
                        Log.d(BaseFragment.TAG, "FacebookSDK onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // An error is only logged, not shown as a dialog.
                        Log.d(BaseFragment.TAG, "FacebookSDK onError");
                    }
                });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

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

        // Forwarding lets the Facebook SDK finish the login and call the callback registered in
        // onCreateView.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // View implementation methods
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void showWarningTermsOfUse() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_terms_of_use),
                getString(R.string.user_settings_need_to_read_terms_of_use));
    }

    public void showWarningPrivacyPolicy() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_privacy_policy),
                getString(R.string.user_settings_need_to_read_privacy_policy));
    }

    public void showWarningTOSPP() {
        // Shared by both validators when the first consent box is unticked.
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.warning),
                getString(R.string.need_to_aggree_tos_pp));
    }

    public void showWarningTheCragTOSPP() {
        // Shown by checkRegisterForm when the second consent box is unticked.
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.warning),
                getString(R.string.need_to_aggree_thecrag_tos_pp));
    }

    public void showEmailEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_email_empty));
    }

    public void showEmailNotValid() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_email_not_valid));
    }

    public void showPasswordEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_password_empty));
    }

    public void showCountryEmpty() {
        // The country and city warnings use R.string.login as their title, while the other field
        // warnings use user_settings_login.
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.login),
                getString(R.string.country_field_is_empty));
    }

    public void showCityEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.login),
                getString(R.string.city_field_is_empty));
    }

    /**
     * Shown for trimmed passwords shorter than 6 characters.
     */
    public void showPasswordWeak() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_password_weak));
    }

    public void showNameEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_name_empty));
    }

    /**
     * Shown for trimmed names of one or two characters.
     */
    public void showNameIsShort() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_name_is_short));
    }

    public void showLoginFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_login_failed));
    }

    public void showLoginSuccess() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_login_success));
    }

    public void showRegisterFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_register),
                getString(R.string.user_settings_register_failed));
    }

    public void showRegisterSuccess() {
        // Compares the current time with a fixed cutoff built with Calendar in the device's
        // default time zone; up to and including the cutoff the promotion title and message are
        // shown, after it the plain register success message.
        Calendar cal = Calendar.getInstance();
        cal.set(2018, 04, 15, 23, 59, 59);

        Date now = new Date();
        if(now.getTime() <= cal.getTimeInMillis()) {
            DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
            dialogHelper.showAlertDialog(
                    getString(R.string.user_settings_register_success_with_promotion_title),
                    getString(R.string.user_settings_register_success_with_promotion_message));
        }
        else {
            DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
            dialogHelper.showAlertDialog(
                    getString(R.string.user_settings_register),
                    getString(R.string.user_settings_register_success));
        }
    }


    /**
     * Delete-profile and password-reset outcomes follow the same pattern: a titled alert dialog
     * with one message.
     */
    public void showDeleteProfileFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_delete_profile),
                getString(R.string.user_settings_delete_profile_failed));
    }

    public void showDeleteProfileSuccess() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_delete_profile),
                getString(R.string.user_settings_delete_profile_success));
    }

    public void showPasswordResetFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_reset_password),
                getString(R.string.user_settings_reset_password_failed));
    }

    public void showPasswordResetSuccess() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.user_settings_reset_password),
                getString(R.string.user_settings_reset_password_success));
    }

    public void showOauthFailed() {
        // Title and message come from the OAuth failure strings.
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(
                getString(R.string.alertdialog_oauth_failed_title),
                getString(R.string.alertdialog_oauth_failed_message));
    }
}
