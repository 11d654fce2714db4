/*
 * Shows a login form for an external account, checks the username, the password and two agreement
 * checkboxes, and hands valid credentials to the presenter's login. refreshView wires the inputs
 * once the binding exists. Text watchers toggle the login button, the agreement labels open terms
 * screens and tick their boxes, and other controls show an info dialog or open a password-reset
 * website. Navigation methods check the lifecycle state, then queue the fragment swap on
 * MainActivity to run once the left drawer has closed. The show methods each open one alert built
 * from string resources.
 */
package com.galralio.ui.login_with_thecrag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.AnalyticsHelper;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.databinding.FragmentLoginWithThecragBinding;
import com.galralio.helper.DialogHelper;
import com.galralio.tools.OpenHelper;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.register.RegisterFragment;
import com.galralio.ui.terms_and_conditions.TermsAndConditionsFragment;
import com.galralio.ui.terms_of_use.TermsOfUseFragment;
import com.galralio.ui.thecrag_terms.TheCragTermsFragment;
import com.galralio.ui.tos_pp_fragment.TOSPPFragment;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.view.V3AlertDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Serves as the view of LoginWithTheCragPresenter, which createPresenter builds around this
 * fragment; the presenter is reached through the inherited presenter field.
 */
public class LoginWithTheCragFragment extends BaseFragment<LoginWithTheCragPresenter> implements LoginWithTheCragMVP.View
{
    // =============================================================================================
    // Variables
    // =============================================================================================
    private FragmentLoginWithThecragBinding binding;
    /**
     * Obtained in onCreate, which runs before onCreateView, so it is set by the time the login
     * button can be clicked and log its event.
     */
    private FirebaseAnalytics               mFirebaseAnalytics;
    /**
     * Read only in onActivityResult, where the null check means results are forwarded only if a
     * manager has been assigned.
     */
    private CallbackManager                 callbackManager;

    // =============================================================================================
    // Navigation
    // =============================================================================================

    public void loadLoginFragment()
    {
        // Navigation requests that arrive while the fragment is paused or stopped are dropped
        // instead of changing fragments then.
        if (!isResumed())
        {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The Runnable is registered before closeLeftDrawer is called, so it is already in place
        // when the drawer finishes closing.
        mainActivity.setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                // Pops the current back-stack entry, then puts a fresh instance of this same
                // fragment in its place.
                mainActivity.popBackStack();
                mainActivity.replaceFragment(LoginWithTheCragFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * Not called from this fragment; the agreement labels open loadTOSPPFragment and
     * loadTheCragTOSPPFragment instead.
     */
    @Deprecated
    public void loadTermsOfUseFragment()
    {
        if (!isResumed())
        {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                // Unlike the login, register and main variants, the terms variants do not pop the
                // back stack first and pass true for both replaceFragment flags.
                mainActivity.replaceFragment(TermsOfUseFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadTOSPPFragment()
    {
        if (!isResumed())
        {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                mainActivity.replaceFragment(TOSPPFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadTheCragTOSPPFragment()
    {
        if (!isResumed())
        {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                mainActivity.replaceFragment(TheCragTermsFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadTermsAndConditionsFragment()
    {
        if (!isResumed())
        {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                mainActivity.replaceFragment(TermsAndConditionsFragment.newInstance(), true, true);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadRegisterFragment()
    {
        if (!isResumed())
        {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(RegisterFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadMainFragment()
    {
        if (!isResumed())
        {
            return;
        }

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                mainActivity.popBackStack();
                mainActivity.replaceFragment(MainFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadUnitedMapActivity(Long nodeId) {
        // Needs only the started state, a looser check than the isResumed guard of the fragment
        // swaps above.
        if (!isStarted())
        {
            return;
        }
        Activity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, MapActivity.class);
        // A null nodeId is stored as a null extra rather than omitted, so the key is present
        // either way.
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
        // Finishing the hosting activity removes it from the task, so going back from the map does
        // not return to this login screen.
        activity.finish();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty username, empty password,
     * password shorter than 6, then the two agreement boxes. showMessages controls only the three
     * text-field dialogs; the agreement warnings appear even when it is false.
     */
    public boolean checkLoginForm(boolean showMessages)
    {
        String username = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();

        if (username.length() == 0)
        {
            if (showMessages)
            {
                showEmailEmpty();
            }
            binding.etUsername.requestFocus();
            return false;
        }

        if (password.length() == 0)
        {
            if (showMessages)
            {
                showPasswordEmpty();
            }
            binding.etPassword.requestFocus();
            return false;
        }

        // Length is measured after trimming: "  abc  " counts as 3 characters and fails here,
        // while " abcdef " counts as 6 and passes.
        if (password.length() < 6)
        {
            if (showMessages)
            {
                showPasswordWeak();
            }
            binding.etPassword.requestFocus();
            return false;
        }

        // The checkboxes get no focus; only the warning dialog marks the problem.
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

    /**
     * Looser than checkLoginForm: both trimmed fields being non-empty is enough. A 3-character
     * password therefore enables the button and is rejected only on click.
     */
    public boolean isLoginBtnEnabled()
    {
        String username = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();

        if (username.length() == 0)
        {
            return false;
        }

        return password.length() != 0;
    }

    // =============================================================================================
    // Methods
    // =============================================================================================

    public static LoginWithTheCragFragment newInstance()
    {
        // An empty arguments Bundle is attached; nothing in this class puts a value into it.
        LoginWithTheCragFragment fragment = new LoginWithTheCragFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LoginWithTheCragPresenter createPresenter()
    {
        return new LoginWithTheCragPresenter(this);
    }

    public void refreshView()
    {
        // Returns early when not attached to an activity; it reads binding, so it must run after
        // onCreateView has inflated it.
        if (!isAdded())
        {
            return;
        }

        // Login button
        binding.etUsername.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Re-evaluated after every edit of either field, so the button follows the current
                // contents of both.
                boolean enabled = isLoginBtnEnabled();
                binding.btnLogin.setEnabled(enabled);
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                boolean enabled = isLoginBtnEnabled();
                binding.btnLogin.setEnabled(enabled);
            }
        });

        binding.ivTheCragInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an informational dialog with fixed, non-localised text; nothing is stored
                // or sent.
                V3AlertDialog d = new V3AlertDialog(getLifecycleActivity());
                d.setTitle2("Login with your theCrag account");
                d.setQuestion("Topo Guru and theCrag are merging their topos to create the world's largest climbing database.");
                d.setMessage("From now you can access the complete theCrag database in Topo Guru app. Browse the crag info and topos on your mobile and download for offline usage.\n" +
                        "You can login to Topo Guru app with your existing theCrag account.");
                d.setPositiveButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                d.show();
            }
        });

        binding.tvTOSPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the terms screen also ticks the matching box, so viewing them counts as
                // agreement. The box is ticked even when the navigation was skipped because the
                // fragment was not resumed.
                loadTOSPPFragment();
                binding.cbTOSPP.setChecked(true);
            }
        });

        binding.tvTheCragTOSPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same pairing for the second agreement box and its terms screen.
                loadTheCragTOSPPFragment();
                binding.cbTheCragTOSPP.setChecked(true);
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passing true makes validation failures show dialogs; nothing is sent unless
                // every check passes.
                if (checkLoginForm(true))
                {
                    // The username is trimmed as in validation. The password is sent as typed, so
                    // its surrounding spaces reach the server.
                    String userName = binding.etUsername.getText().toString().trim();
                    String password = binding.etPassword.getText().toString();
                    presenter.login(userName, password);
                    Bundle bundle = new Bundle();
                    // The event is logged as soon as the request starts, with an empty bundle,
                    // whatever the login outcome turns out to be.
                    mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.LOGIN_WITH_THECRAG, bundle);
                }
            }
        });

        binding.btnPasswordReset.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Password reset is done on an external website instead of through the presenter.
                OpenHelper.openWebsite(getLifecycleActivity(), "https://www.thecrag.com/processmap/requestpassword");
            }
        });
    }

    // =============================================================================================
    // Android fragment
    // =============================================================================================

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());

        // The class's simple name is passed as both the screen name and the class override.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // set data binding
        binding = FragmentLoginWithThecragBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if (savedInstanceState == null)
        {
            getArguments();
        }

        // Listeners are attached right after the binding is inflated, which refreshView needs
        // because it dereferences binding.
        refreshView();

        // Activity
        MainActivity mainActivity = (MainActivity) getLifecycleActivity();

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Runs on every start, not just the first, so the presenter's update work repeats each
        // time the fragment becomes visible.
        presenter.update();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null)
        {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    // =============================================================================================
    // GalraLio
    // =============================================================================================

    public void showWarningTermsOfUse()
    {
        // Each show method creates a fresh DialogHelper for the current activity and displays one
        // alert with a resource title and message; none keeps a reference to the dialog.
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_terms_of_use), getString(R.string.user_settings_need_to_accept_terms_of_use));
    }

    public void showWarningPrivacyPolicy()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_privacy_policy), getString(R.string.user_settings_need_to_accept_privacy_policy));
    }

    public void showWarningTOSPP()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        // Used by checkLoginForm when the first agreement box is unticked, regardless of
        // showMessages.
        dialog.showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_tos_pp));
    }

    public void showWarningTheCragTOSPP()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.warning), getString(R.string.need_to_aggree_thecrag_tos_pp));
    }

    public void showEmailEmpty()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_empty));
    }

    public void showEmailNotValid()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_not_valid));
    }

    public void showPasswordEmpty()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_empty));
    }

    public void showPasswordWeak()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_weak));
    }

    public void showNameEmpty()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_name_empty));
    }

    public void showLoginFailed()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_failed));
    }

    public void showLoginSuccess()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_success));
    }

    public void showRegisterFailed()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_failed));
    }

    public void showRegisterSuccess()
    {
        // with promotion until 15 May 2018
        Calendar cal = Calendar.getInstance();
        // Calendar.set leaves the millisecond field at its current value, and the instance uses
        // the device's default time zone, so the exact cutoff instant depends on both.
        cal.set(2018, Calendar.MAY, 15, 23, 59, 59);

        // At or before the cutoff, inclusive, the promotional title and message are shown; after
        // it, the plain registration message.
        if (new Date().getTime() <= cal.getTimeInMillis())
        {
            DialogHelper dialog = new DialogHelper(getLifecycleActivity());
            dialog.showAlertDialog(getString(R.string.user_settings_register_success_with_promotion_title), getString(R.string.user_settings_register_success_with_promotion_message));
        }
        else
        {
            DialogHelper dialog = new DialogHelper(getLifecycleActivity());
            dialog.showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_success));
        }
    }

    public void showDeleteProfileFailed()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_failed));
    }

    public void showDeleteProfileSuccess()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_success));
    }

    public void showPasswordResetFailed()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_failed));
    }

    public void showPasswordResetSuccess()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_success));
    }

    public void showOauthFailed()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.alertdialog_oauth_failed_title), getString(R.string.alertdialog_oauth_failed_message));
    }

    /**
     * Shares its title with showOauthFailed but shows a different message.
     */
    public void showOauthTokenValidationFailed()
    {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.alertdialog_oauth_failed_title), getString(R.string.alertdialog_oauth_token_validation_failed));
    }

    /**
     * Protected rather than public, so it stays reachable from this package, where the presenter
     * lives, and from subclasses.
     */
    protected void showTheCragAuthFailed() {
        DialogHelper dialog = new DialogHelper(getLifecycleActivity());
        dialog.showAlertDialog(getString(R.string.thecrag_auth_failed_title), getString(R.string.thecrag_auth_failed_message));
    }

    protected void appendLog(String log)
    {
        // Writes at debug level only; no dialog or other UI is involved.
        Log.d(TAG, log);
    }
}
