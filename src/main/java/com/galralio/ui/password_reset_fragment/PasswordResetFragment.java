/*
 * Shows one email field and a button that asks the presenter to send a password reset for that
 * address. The button follows the field: a text watcher enables it only while the trimmed text is
 * non-empty, and a tap checks again before calling PasswordResetPresenter.resetPassword and
 * logging an analytics event. The presenter, made in createPresenter, reports back through the
 * show methods, each of which opens an alert with a fixed title and message. onStart asks the
 * presenter to refresh the OAuth token, and onDestroyView releases the ButterKnife bindings made
 * in onCreateView.
 */
package com.galralio.ui.password_reset_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.AnalyticsHelper;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DialogHelper;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.ui.main.MainFragment;
import com.galralio.united.ui.map_activity.MapActivity;

import java.util.Calendar;
import java.util.Date;

public class PasswordResetFragment extends BaseFragment<PasswordResetPresenter> implements PasswordResetMVP.View {
    private Unbinder unbinder;

    /**
     * Set in onCreate, which runs before onCreateView, so it is ready before the button can be
     * tapped.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.etEmail) EditText etEmail;

    @BindView(R.id.btnPasswordReset) Button btnPasswordReset;

    private CallbackManager callbackManager = CallbackManager.Factory.create();

    @OnClick(R.id.btnPasswordReset)
    void btnPasswordReset() {
        // Passing true shows an empty-email dialog when the check fails, in addition to moving
        // focus to the field.
        if (checkLoginForm(true)) {
            // Sent as typed: the trim in checkLoginForm only decides validity and is not applied
            // to this value.
            String email = etEmail.getText().toString();

            presenter.resetPassword(email);

            Bundle bundle = new Bundle();
            // Logged when the request is sent, before the presenter reports success or failure,
            // with an empty bundle.
            mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.RESET_PASSWORD, bundle);
        }
    }

    public void loadMainFragment() {
        // Skips navigation unless the fragment is resumed, so a call after the user has left the
        // screen does nothing.
        if (!isResumed()) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The runnable is registered before closeLeftDrawer is called; when run it pops the back
        // stack and puts a fresh MainFragment in place, passing false for both flags.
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
        // Requires only the started state, unlike loadMainFragment, which requires resumed.
        if (!isStarted()) {
            return;
        }

        Activity activity = getLifecycleActivity();

        Intent intent = new Intent(activity, MapActivity.class);
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
        // The host activity is finished after the map activity is started, so it is removed from
        // the back stack.
        activity.finish();
    }

    /**
     * Returns false for an empty or whitespace-only address; for example "  " trims to length 0.
     * Focus moves to the field whether or not showError is set.
     */
    public boolean checkLoginForm(boolean showError) {
        String _email = etEmail.getText().toString().trim();

        if (_email.length() == 0) {
            if (showError) {
                showEmailEmpty();
            }
            etEmail.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Same emptiness rule as checkLoginForm but with no dialog or focus change, so the text
     * watcher can call it on every edit.
     */
    public boolean isLoginBtnEnabled() {
        String _email = etEmail.getText().toString().trim();

        if (_email.length() == 0) {
            return false;
        }

        return true;
    }

    public static PasswordResetFragment newInstance() {
        Bundle args = new Bundle();

        PasswordResetFragment fragment = new PasswordResetFragment();
        // No keys are put into the arguments bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PasswordResetPresenter createPresenter() {
        return new PasswordResetPresenter(this);
    }

    public void refreshView() {
        // Guards the view access below, which needs the fragment to be added.
        if (!isAdded()) {
            return;
        }

        String loggedInEmail = GalraLioSharedPreferencesHelper.getLoggedInEmail();
        String loggedInPassword = GalraLioSharedPreferencesHelper.getLoggedInPassword();

        // The saved email is prefilled only when a saved password also exists; otherwise the field
        // keeps whatever it holds.
        if (loggedInEmail != null && loggedInPassword != null) {
            etEmail.setText(loggedInEmail);
        }

        // Only afterTextChanged acts: it recomputes the button's enabled state after each edit of
        // the email field.
        TextWatcher textWatcher =  new TextWatcher() {
            public void afterTextChanged(Editable s) {
                boolean enabled = isLoginBtnEnabled();
                btnPasswordReset.setEnabled(enabled);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Attached after the prefill, so the setText above does not run the watcher.
        etEmail.addTextChangedListener(textWatcher);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setCurrentScreen gets the class's simple name as both the screen name and the class
        // override.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_reset, container, false);
        // Binds etEmail and btnPasswordReset; refreshView below reads and writes these fields, so
        // it must run after this.
        unbinder = ButterKnife.bind(this, view);

        if (savedInstanceState == null) {
            Bundle args = getArguments();
        }

        refreshView();

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start refreshes the OAuth token through the presenter, which begins syncing on
        // success.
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

        // Releases the bindings made in onCreateView; the view fields are set to null so the
        // destroyed view is not held.
        unbinder.unbind();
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
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result also goes to the Facebook callback manager created with this
        // fragment.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each show method below builds a new DialogHelper on the host activity and opens one alert
     * whose title and message come from string resources.
     */
    public void showWarningTermsOfUse() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_terms_of_use),
                        getString(R.string.user_settings_need_to_accept_terms_of_use));
    }

    public void showWarningPrivacyPolicy() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_privacy_policy),
                        getString(R.string.user_settings_need_to_accept_privacy_policy));
    }

    public void showWarningTOSPP() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.warning),
                        getString(R.string.need_to_aggree_tos_pp));
    }

    public void showEmailEmpty() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_login),
                        getString(R.string.user_settings_email_empty));
    }

    public void showEmailNotValid() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_login),
                        getString(R.string.user_settings_email_not_valid));
    }

    public void showPasswordEmpty() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_login),
                        getString(R.string.user_settings_password_empty));
    }

    public void showPasswordWeak() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_login),
                        getString(R.string.user_settings_password_weak));
    }

    public void showNameEmpty() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_login),
                        getString(R.string.user_settings_name_empty));
    }

    public void showLoginFailed() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_login),
                        getString(R.string.user_settings_login_failed));
    }

    public void showLoginSuccess() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_login),
                        getString(R.string.user_settings_login_success));
    }

    public void showRegisterFailed() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_register),
                        getString(R.string.user_settings_register_failed));
    }

    public void showRegisterSuccess() {
        // The cutoff is built in the device's default time zone by Calendar.getInstance; if the
        // current time is at or before that moment the promotion dialog is shown, otherwise the
        // plain success dialog.
        Calendar dateLimit = Calendar.getInstance();
        dateLimit.set(2018, Calendar.MAY, 15, 23 ,59, 59);

        if (new Date().getTime() <= dateLimit.getTimeInMillis()) {
            new DialogHelper(getLifecycleActivity())
                    .showAlertDialog(
                            getString(R.string.user_settings_register_success_with_promotion_title),
                            getString(R.string.user_settings_register_success_with_promotion_message));
        } else {
            new DialogHelper(getLifecycleActivity())
                    .showAlertDialog(
                            getString(R.string.user_settings_register),
                            getString(R.string.user_settings_register_success));
        }
    }

    public void showDeleteProfileFailed() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_delete_profile),
                        getString(R.string.user_settings_delete_profile_failed));
    }

    public void showDeleteProfileSuccess() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_delete_profile),
                        getString(R.string.user_settings_delete_profile_success));
    }

    /**
     * The presenter calls this for both web service errors and HTTP errors.
     */
    public void showPasswordResetFailed() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_reset_password),
                        getString(R.string.user_settings_reset_password_failed));
    }

    public void showPasswordResetSuccess() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.user_settings_reset_password),
                        getString(R.string.user_settings_reset_password_success));
    }

    /**
     * Shown when the presenter's oauthFailed callback runs during a reset.
     */
    public void showOauthFailed() {
        new DialogHelper(getLifecycleActivity())
                .showAlertDialog(
                        getString(R.string.alertdialog_oauth_failed_title),
                        getString(R.string.alertdialog_oauth_failed_message));
    }
}
