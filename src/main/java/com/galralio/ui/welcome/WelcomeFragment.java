/*
 * Shows the welcome screen inside MainActivity, with Login, Register and Skip buttons. Login and
 * Register don't open their forms directly. Each hands MainActivity a task that pops the back
 * stack and swaps in OnboardFragment, tagged with the screen to show next, and then closes the
 * left drawer. Skip starts MapActivity and finishes the host activity. Building the view turns off
 * the status bar placeholder and records that the welcome screen was seen. The presenter is told
 * to start syncing in onStart and to update in onResume, and the show methods open simple
 * title-and-message dialogs.
 */
package com.galralio.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DialogHelper;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.ui.login_fragment.LoginFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.onboard_fragment.OnboardFragment;
import com.galralio.ui.register.RegisterFragment;
import com.galralio.united.ui.map_activity.MapActivity;

import java.util.Calendar;
import java.util.Date;

public class WelcomeFragment extends BaseFragment<WelcomePresenter> implements WelcomeMVP.View {

    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.btnSkip)
    Button btnSkip;

    private Unbinder unbinder;
    private FirebaseAnalytics mFirebaseAnalytics;

    @OnClick(R.id.btnLogin)
    void btnLoginOnClick() {
        loadOnboardFragmentBeforeLoginFragment();
    }

    @OnClick(R.id.btnRegister)
    void btnRegisterOnClick() {
        loadOnboardFragmentBeforeRegisterFragment();
    }

    @OnClick(R.id.btnSkip)
    void btnSkipOnClick() {
        loadUnitedMapActivity(null);
    }

    /**
     * Returns early unless the fragment is resumed, so a click that lands mid-transition does
     * nothing. The cast assumes the host is MainActivity. The pop-and-replace task goes to
     * setRunAfterDrawableClosed before closeLeftDrawer is called. The other load methods below
     * follow the same pattern.
     */
    public void loadOnboardFragmentBeforeRegisterFragment() {
        if (!isResumed())
            return;

        final MainActivity mainActivity = ((MainActivity) getLifecycleActivity());

        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                // Passes NEXT_FRAGMENT_REGISTER as the screen that follows onboarding.
                mainActivity.replaceFragment(OnboardFragment.newInstance(0, OnboardFragment.NEXT_FRAGMENT_REGISTER), false, false);
            }
        });

        mainActivity.closeLeftDrawer();
    }

    public void loadOnboardFragmentBeforeLoginFragment() {
        if (!isResumed())
            return;

        final MainActivity mainActivity = ((MainActivity) getLifecycleActivity());

        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                // Same as the register path, but passes NEXT_FRAGMENT_LOGIN.
                mainActivity.replaceFragment(OnboardFragment.newInstance(0, OnboardFragment.NEXT_FRAGMENT_LOGIN), false, false);
            }
        });

        mainActivity.closeLeftDrawer();
    }

    /**
     * Swaps straight to LoginFragment without onboarding, using the same resumed guard and drawer
     * ordering.
     */
    public void loadLoginFragment() {
        if (!isResumed())
            return;

        final MainActivity mainActivity = ((MainActivity) getLifecycleActivity());

        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                mainActivity.replaceFragment(LoginFragment.newInstance(), false, false);
            }
        });

        mainActivity.closeLeftDrawer();
    }

    /**
     * Swaps straight to RegisterFragment without onboarding, using the same guard and ordering.
     */
    public void loadRegisterFragment() {
        if (!isResumed())
            return;

        final MainActivity mainActivity = ((MainActivity) getLifecycleActivity());

        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                mainActivity.replaceFragment(RegisterFragment.newInstance(), false, false);
            }
        });

        mainActivity.closeLeftDrawer();
    }

    /**
     * Swaps to MainFragment, using the same guard and drawer ordering.
     */
    public void loadMainFragment() {
        if (!isResumed())
            return;

        final MainActivity mainActivity = ((MainActivity) getLifecycleActivity());

        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                mainActivity.replaceFragment(MainFragment.newInstance(), false, false);
            }
        });

        mainActivity.closeLeftDrawer();
    }

    // nodeId must be nullable.
    public void loadUnitedMapActivity(Long nodeId) {
        // Needs the fragment only started, not resumed. Because nodeId is a boxed Long, putExtra
        // resolves to the Serializable overload, so a null is stored as it is and not unboxed;
        // btnSkip passes null. The host is finished after startActivity, so Back from the map does
        // not return here.
        if (!isStarted())
            return;

        final Activity lifecycleActivity = getLifecycleActivity();
        Intent intent = new Intent(lifecycleActivity, MapActivity.class);
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
        lifecycleActivity.finish();
    }

    /**
     * The arguments bundle is empty, and nothing is read back from it.
     */
    public static WelcomeFragment newInstance() {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(this);
    }

    public void refreshView() {
        if (!isAdded())
            return;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each time the view is built, the steps below also turn off the status bar placeholder
        // and mark the welcome screen as seen, so they run again when the view is recreated.
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        // The unbinder is kept so onDestroyView can release these views. Each onCreateView makes a
        // new binding.
        unbinder = ButterKnife.bind(this, view);

        if (savedInstanceState == null) {
            getArguments();
        }

        refreshView();

        //Go into edgeToEdge mode
        ((MainActivity) getLifecycleActivity()).setStatusbarPlaceholderVisibility(false);

        //remember that user has seen welcome screen.
        GalraLioSharedPreferencesHelper.viewWelcomeScreen();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the presenter to start syncing every time the fragment is started.
        presenter.startSync();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.update();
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
        // Releases the views bound in onCreateView. An unbinder throws if unbound twice, so this
        // must pair one-to-one with onCreateView.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each show method builds a new DialogHelper on the host activity and shows a title and
     * message from string resources. The methods differ only in which strings they use.
     */
    public void showWarningTermsOfUse() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(getString(R.string.user_settings_terms_of_use), getString(R.string.user_settings_need_to_accept_terms_of_use));
    }

    public void showWarningPrivacyPolicy() {

        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());

        dialogHelper.showAlertDialog(getString(R.string.user_settings_privacy_policy), getString(R.string.user_settings_need_to_accept_privacy_policy));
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

    /**
     * Picks the promotional success dialog while the current time is at or before the cutoff, and
     * the plain one after it. Calendar.getInstance uses the device's default time zone, so the
     * cutoff is in local time, and its month field counts from zero.
     */
    public void showRegisterSuccess() {

        //check for promotion
        Calendar promotionCalendar = Calendar.getInstance();
        promotionCalendar.set(
                2018,
                4,//May
                15,
                23,
                59,
                59);

        Date now = new Date();

        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());

        // For example, registering one second before the cutoff gives now.getTime() a value below
        // getTimeInMillis() and shows the promotion. One second after the cutoff shows the
        // standard message.
        if (now.getTime() <= promotionCalendar.getTimeInMillis()) {
            dialogHelper.showAlertDialog(getString(R.string.user_settings_register_success_with_promotion_title), getString(R.string.user_settings_register_success_with_promotion_message));
        } else {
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
