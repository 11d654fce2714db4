/*
 * Shows one step of a four-step onboarding sequence. Step 0 is a single welcome slide, and steps 1
 * to 3 each page through three tutorial slides in a ViewPager. The step number and the screen to
 * open at the end (register or login) come from the newInstance arguments or from saved state, and
 * are read in onCreateView. That method builds the slides and decides whether the title and
 * subtitle sit above the pager or inside each slide. Next and Skip move on by handing MainActivity
 * a runnable that swaps this fragment after its left drawer closes, and Firebase Analytics records
 * skips and step loads. The show* methods each open an alert dialog with a fixed title and
 * message.
 */
package com.galralio.ui.onboard_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.AnalyticsHelper;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DialogHelper;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.ui.login_fragment.LoginFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.onboard_fragment.adapter.TutorialPage;
import com.galralio.ui.onboard_fragment.adapter.TutorialPagerAdapter;
import com.galralio.ui.register.RegisterFragment;
import com.galralio.united.ui.map_activity.MapActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OnboardFragment extends BaseFragment<OnboardPresenter> implements OnboardMVP.View {

    /**
     * Values for nextFragment, the screen opened after step 3 or on Skip; any value other than
     * NEXT_FRAGMENT_LOGIN leads to registration.
     */
    public static final int NEXT_FRAGMENT_REGISTER = 1;
    public static final int NEXT_FRAGMENT_LOGIN = 2;

    public int getNextFragment() {
        return nextFragment;
    }

    /**
     * Changes only the field; onCreateView replaces it with the value from saved state or
     * arguments, so a value set before the view exists does not last.
     */
    public void setNextFragment(int nextFragment) {
        this.nextFragment = nextFragment;
    }

    private int nextFragment = NEXT_FRAGMENT_REGISTER;

    private Unbinder unbinder;

    // Class variables

    private int page;
    /**
     * Created in onCreateView; btnNextOnClick reads its page count, so Next depends on the view
     * having been built.
     */
    private TutorialPagerAdapter tutorialPagerAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    // ButterKnife bindings
    @BindView(R.id.vpTutorial) ViewPager vpTutorial;
    @BindView(R.id.tlTutorialDots) TabLayout tlTutorialDots;
    @BindView(R.id.btnNext) Button btnNext;
    @BindView(R.id.btnSkip) Button btnSkip;
    /**
     * Moves to the next slide while one remains; on the last slide it opens the next step, and
     * after step 3 the end screen. Example: on step 1 at item 2, nextItem is 3, which is not below
     * getCount() 3, so loadOnboardFragment(2) runs. Step 0 has one slide, so a single tap goes
     * from item 0 to nextItem 1, fails the check and loads step 1.
     */
    @OnClick(R.id.btnNext) void btnNextOnClick() {
        int currentItem = vpTutorial.getCurrentItem();
        int nextItem = currentItem + 1;
        if (nextItem < tutorialPagerAdapter.getCount()) {
            vpTutorial.setCurrentItem(nextItem, true);
        } else {

            // Any page value other than 1, 2 or 3 counts as the welcome step and leads to step 1.
            if (page==3) {
                if (nextFragment==NEXT_FRAGMENT_LOGIN) {
                    loadLoginFragment();
                } else {
                    // nextFragment==NEXT_FRAGMENT_REGISTER
                    loadRegisterFragment();
                }
            } else if (page==2) {
                loadOnboardFragment(3);
            } else if (page==1) {
                loadOnboardFragment(2);
            } else {
                loadOnboardFragment(1);
            }

        }
    }
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;
    /**
     * Horizontal pager padding, applied at the end of onCreateView on both sides so parts of the
     * neighbouring slides show.
     */
    @BindDimen(R.dimen.general_padding_2x) int viewPagerPadding;

    @BindView(R.id.tvDescription) TextView tvDescription;

    /**
     * Leaves the sequence from any step, going straight to login or register, and records a skip
     * event.
     */
    @OnClick(R.id.btnSkip) void btnSkipOnClick() {
        if (nextFragment==NEXT_FRAGMENT_LOGIN) {
            loadLoginFragment();
        } else {
            // nextFragment==NEXT_FRAGMENT_REGISTER
            loadRegisterFragment();
        }

        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.TUTORIAL_SKIP, params);
    }

    // MVP methods
    public void loadLoginFragment() {
        // Navigation is ignored unless the fragment is resumed, so taps that arrive after onPause
        // do nothing.
        if(! isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The swap is handed to MainActivity as a runnable, set before closeLeftDrawer is called
        // below; inside it, the back stack is popped before the new fragment is put in place.
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                mainActivity.replaceFragment(LoginFragment.newInstance(), false, false);

            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadOnboardFragment(final int page) {
        if(! isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                // Passes the current nextFragment on, so the chosen end screen is kept from step
                // to step.
                mainActivity.replaceFragment(OnboardFragment.newInstance(page, OnboardFragment.this.nextFragment), true, false, true);
            }
        });
        mainActivity.closeLeftDrawer();
        // The page-load event is logged right away with the target step, not when the runnable
        // runs.
        Bundle params = new Bundle();
        params.putInt(AnalyticsHelper.Param.PAGE_NUMBER, page);
        mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.TUTORIAL_LOAD_PAGE, params);
    }

    public void loadRegisterFragment() {
        if(! isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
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
     * Uses the same drawer-then-replace sequence as the other load methods, with MainFragment as
     * the target.
     */
    public void loadMainFragment() {
        if(! isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.popBackStackImmediate();
                mainActivity.replaceFragment(MainFragment.newInstance(), false, false);
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadUnitedMapActivity(Long nodeIdToReCenterTheMap) {
        // Checks isStarted rather than isResumed, so this also runs while the fragment is started
        // but paused.
        if(! isStarted()) return;

        Activity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, MapActivity.class);
        // A Long argument selects Intent.putExtra(String, Serializable), so the id, even when
        // null, is stored as a Serializable extra under nodeId.
        intent.putExtra("nodeId", nodeIdToReCenterTheMap);
        startActivity(intent);
        // Finishing the current activity right after starting MapActivity removes it, so Back does
        // not return here.
        activity.finish();
    }

    // Class methods

    @Override
    protected OnboardPresenter createPresenter() {
        return new OnboardPresenter(this);
    }

    /**
     * The keys page and nextFragment match the ones written in onSaveInstanceState and read in
     * onCreateView.
     */
    public static OnboardFragment newInstance(int page, int nextFragment) {
        OnboardFragment fragment = new OnboardFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putInt("nextFragment", nextFragment);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void refreshView() {
        if (! isAdded()) return;
    }

    // Android methods
    @Override
    public void onAttach(
            Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up in onCreate so Skip and the load methods can log events; setCurrentScreen reports
        // the class's simple name as both the screen name and the class.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // In onCreateView, saved state takes priority over the arguments, so a recreated fragment
        // returns to the same step and end screen.
        outState.putInt("page", page);
        outState.putInt("nextFragment", nextFragment);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboard, container, false);
        unbinder = ButterKnife.bind(this, view);

        // On first creation both values come from the arguments, falling back to step 0 and
        // registration when there are none.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                page = bundle.getInt("page", 0);
            } else {
                page = 0;
            }

            if (bundle != null) {
                nextFragment = bundle.getInt("nextFragment", NEXT_FRAGMENT_REGISTER);
            } else {
                nextFragment = NEXT_FRAGMENT_REGISTER;
            }
        } else {
            page = savedInstanceState.getInt("page", 0);
            nextFragment = savedInstanceState.getInt("nextFragment", NEXT_FRAGMENT_REGISTER);
        }

        refreshView();

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        GalraLioSharedPreferencesHelper.viewWelcomeScreen();

        // Prepare pages depending on the page
        List<TutorialPage> pages = new ArrayList<>();
        boolean isTitleShared;
        boolean isSubtitleShared;

        // Each tutorial step adds three slides in order, and the shared checks compare slide 0
        // with slides 1 and 2.
        if (page==1) {
            // First tutorial
            pages.add(new TutorialPage(R.mipmap.v4_onboard_1_1, getString(R.string.v4_onboard_1_1_title), getString(R.string.v4_onboard_1_1_subtitle), getString(R.string.v4_onboard_1_1_description)));
            pages.add(new TutorialPage(R.mipmap.v4_onboard_1_2, getString(R.string.v4_onboard_1_2_title), getString(R.string.v4_onboard_1_2_subtitle), getString(R.string.v4_onboard_1_2_description)));
            pages.add(new TutorialPage(R.mipmap.v4_onboard_1_3, getString(R.string.v4_onboard_1_3_title), getString(R.string.v4_onboard_1_3_subtitle), getString(R.string.v4_onboard_1_3_description)));
            btnNext.setText("Next");
            btnSkip.setVisibility(View.VISIBLE);
            tlTutorialDots.setVisibility(View.VISIBLE);

            tvTitle.setText(R.string.v4_onboard_1_1_title);
            tvSubtitle.setText(R.string.v4_onboard_1_1_subtitle);

            // True only when all three titles are equal. In that case one fixed title is shown
            // above the pager and the titles inside the slides are hidden; otherwise the fixed
            // title is hidden and each slide shows its own. The subtitle check on the next line
            // works the same way.
            isTitleShared = (pages.get(0).getTitle().contentEquals(pages.get(1).getTitle()) && pages.get(0).getTitle().contentEquals(pages.get(2).getTitle()));
            isSubtitleShared = (pages.get(0).getSubtitle().contentEquals(pages.get(1).getSubtitle()) && pages.get(0).getSubtitle().contentEquals(pages.get(2).getSubtitle()));
        } else if (page==2) {
            // Second tutorial
            pages.add(new TutorialPage(R.mipmap.v3_onboard_2_1, getString(R.string.v4_onboard_2_1_title), getString(R.string.v4_onboard_2_1_subtitle), getString(R.string.v4_onboard_2_1_description)));
            pages.add(new TutorialPage(R.mipmap.v3_onboard_1_2, getString(R.string.v4_onboard_2_2_title), getString(R.string.v4_onboard_2_2_subtitle), getString(R.string.v4_onboard_2_2_description)));
            pages.add(new TutorialPage(R.mipmap.v3_onboard_2_3, getString(R.string.v4_onboard_2_3_title), getString(R.string.v4_onboard_2_3_subtitle), getString(R.string.v4_onboard_2_3_description)));
            btnNext.setText("Next");
            btnSkip.setVisibility(View.VISIBLE);
            tlTutorialDots.setVisibility(View.VISIBLE);

            tvTitle.setText(R.string.v4_onboard_2_1_title);
            tvSubtitle.setText(R.string.v4_onboard_2_1_subtitle);

            isTitleShared = (pages.get(0).getTitle().contentEquals(pages.get(1).getTitle()) && pages.get(0).getTitle().contentEquals(pages.get(2).getTitle()));
            isSubtitleShared = (pages.get(0).getSubtitle().contentEquals(pages.get(1).getSubtitle()) && pages.get(0).getSubtitle().contentEquals(pages.get(2).getSubtitle()));
        } else if (page==3) {
            // Third tutorial
            pages.add(new TutorialPage(R.mipmap.v3_onboard_3_1, getString(R.string.v4_onboard_3_1_title), getString(R.string.v4_onboard_3_1_subtitle), getString(R.string.v4_onboard_3_1_description)));
            pages.add(new TutorialPage(R.mipmap.v3_onboard_3_2, getString(R.string.v4_onboard_3_2_title), getString(R.string.v4_onboard_3_2_subtitle), getString(R.string.v4_onboard_3_2_description)));
            pages.add(new TutorialPage(R.mipmap.v3_onboard_3_3, getString(R.string.v4_onboard_3_3_title), getString(R.string.v4_onboard_3_3_subtitle), getString(R.string.v4_onboard_3_3_description)));
            btnNext.setText("Next");
            btnSkip.setVisibility(View.VISIBLE);
            tlTutorialDots.setVisibility(View.VISIBLE);

            tvTitle.setText(R.string.v4_onboard_3_1_title);
            tvSubtitle.setText(R.string.v4_onboard_3_1_subtitle);

            isTitleShared = (pages.get(0).getTitle().contentEquals(pages.get(1).getTitle()) && pages.get(0).getTitle().contentEquals(pages.get(2).getTitle()));
            isSubtitleShared = (pages.get(0).getSubtitle().contentEquals(pages.get(1).getSubtitle()) && pages.get(0).getSubtitle().contentEquals(pages.get(2).getSubtitle()));
        } else {
            // Welcome/Home Screen
            pages.add(new TutorialPage(R.mipmap.v3_onboard_0_welcome, getString(R.string.v3_onboard_0_1_title), getString(R.string.v3_onboard_0_1_subtitle), getString(R.string.v3_onboard_0_1_description)));
            btnNext.setText("Show me!");
            btnSkip.setVisibility(View.VISIBLE);
            tlTutorialDots.setVisibility(View.GONE);

            tvTitle.setText(R.string.v3_onboard_0_1_title);
            tvSubtitle.setText(R.string.v3_onboard_0_1_subtitle);

            // With only one slide nothing varies, so title and subtitle are both treated as
            // shared.
            isTitleShared = true;
            isSubtitleShared = true;
        }

        // Set up the view depending if Title or Subtitle or both are the same in all the Paged
        tvTitle.setVisibility(isTitleShared ? View.VISIBLE : View.GONE);
        tvSubtitle.setVisibility(isSubtitleShared ? View.VISIBLE : View.GONE);

        // Set up the Adapter
        tutorialPagerAdapter = new TutorialPagerAdapter(getContext(), pages);
        // The adapter gets the inverse of the shared flags, so each title appears either above the
        // pager or inside the slides.
        tutorialPagerAdapter.setTitleVisibility(!isTitleShared);
        tutorialPagerAdapter.setSubtitleVisibility(!isSubtitleShared);
        vpTutorial.setAdapter(tutorialPagerAdapter);
        // Linking the dots to the pager gives one tab per slide, and the selected tab follows the
        // current item.
        tlTutorialDots.setupWithViewPager(vpTutorial, true);

        // Set clip to padding as false and set margin for a portion of adjacent pages to show.
        vpTutorial.setClipToPadding(false);
        // Equal padding on both sides keeps the current slide centred, and the zero margin leaves
        // no gap between slides.
        vpTutorial.setPadding(viewPagerPadding, 0, viewPagerPadding, 0);
        vpTutorial.setPageMargin(0);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Update MVP view.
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
        // Releases the ButterKnife bindings made in onCreateView; after this the bound view fields
        // must not be used.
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
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each show* method builds a new DialogHelper on the current activity and shows a title and
     * message from string resources; it must be called while the fragment is attached, because
     * getString needs its context.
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

    public void showRegisterSuccess() {
        // The cutoff is built in the device's default time zone, and the comparison is inclusive:
        // a registration at exactly the cutoff still gets the promotion dialog.
        Calendar c = Calendar.getInstance();
        c.set(2018,4,15,23,59,59);
        Date d = new Date();
        if (d.getTime()<=c.getTimeInMillis()) {
            // Show the promotion message
            // Check if the current time is before the date.
            DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
            dialogHelper.showAlertDialog(getString(R.string.user_settings_register_success_with_promotion_title), getString(R.string.user_settings_register_success_with_promotion_message));
        } else {
            // Show only the Register Sucessfull message
            // If it is after the date for the promotion, just show register successfull message.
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
