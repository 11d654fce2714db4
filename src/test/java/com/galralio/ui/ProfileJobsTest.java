/*
 * Drives the profile screens end to end under Robolectric, against the test servers that
 * TestServers starts once per class. Before each test a fresh account is registered through
 * WebService, after the start-up syncs have settled, and the test waits until registration reports
 * success. Each test then opens the Profile tab of MainActivity or the united ProfileActivity and
 * acts through small helpers that click, type and read views, flushing the main looper after each
 * click. Assertions check views, the logged-in user in DatabaseHelper2, shared preferences, the
 * V3AlertDialogs shown and the activities started next. Asynchronous server work is waited for
 * with TestServers.await and a polled condition.
 */
package com.galralio.ui;

import static com.galralio.ui.AccountJobsTest.dialogQuestion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.User;
import com.galralio.ui.be_our_partner.BeOurPartnerFragment;
import com.galralio.ui.change_password.ChangePasswordFragment;
import com.galralio.ui.disclaimer.DisclaimerFragment;
import com.galralio.ui.login_fragment.LoginFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.privacy_policy.PrivacyPolicyFragment;
import com.galralio.ui.profile_fragment.ProfileFragment;
import com.galralio.ui.terms_of_use.TermsOfUseFragment;
import com.galralio.ui.welcome.WelcomeFragment;
import com.galralio.ui.wished_routes_activity.WishedRoutesActivity;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.united.ui.profile_activity.ProfileActivity;
import com.galralio.view.V3AlertDialog;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.UserResponse;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** The profile jobs: the profile tab of the main screen and the united profile screen. */
@RunWith(AppTestRunner.class)
public class ProfileJobsTest {

    /**
     * Set anew by registered() before each test with a System.nanoTime() suffix, so no test reuses
     * an earlier test's address; the tests compare the email field and the login after deletion
     * against it.
     */
    private String email;
    /**
     * The password of each registered account; changePasswordFromProfile types it as the right
     * current password, and deleteAccount logs in with it to show the account is gone.
     */
    private String password = "secret123";

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    /** Each test has its own new account, registered and logged in once the start's syncs are done. */
    @Before
    public void registered() throws Exception {
        // Waits first for the start's sync and then for the sync-needed flag to clear, so
        // registration starts only after the app's start-up work has finished.
        AccountJobsTest.awaitTheCragSync();
        TestServers.await(() -> !GalraLioSharedPreferencesHelper.isSyncNeeded());
        // The nanoTime suffix changes on every call, which gives each test its own new address on
        // the shared server.
        email = "profile" + System.nanoTime() + "@example.com";
        User user = new User();
        user.setEmail(email);
        user.setPassword(password);
        user.setName("Pro File");
        user.setNickname("pro");
        user.setCity("Arco");
        AtomicBoolean done = new AtomicBoolean();
        // Only onSuccess sets the flag and every other callback is empty, so the await below is
        // satisfied only by a successful registration.
        WebService.userRegister(user, new WebServiceResultCallback<UserResponse>() {
            public void showAlertDialog(String message) {
            }

            public void onHTTPError(int statusCode) {
            }

            public void onWebServiceError(WebServiceError error) {
            }

            public void onSuccess(UserResponse result) {
                done.set(true);
            }

            public void oauthFailed() {
            }
        });
        TestServers.await(done::get);
    }

    /**
     * Runs the tasks queued on the main looper now, so posted UI work such as fragment
     * transactions and click handlers has happened before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher shows the main screen; the user taps its Profile tab and waits for it to load. */
    private ProfileFragment openProfileTab() throws Exception {
        // setup() takes the activity through create, start and resume; the idle after it lets the
        // main fragment's transaction into flContent complete.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The main fragment is taken from flContent, and tab index 4 of its tlMain is selected as
        // the Profile tab; the idle then lets the resulting child fragment change run.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        ((TabLayout) main.requireView().findViewById(R.id.tlMain)).getTabAt(4).select();
        idle();
        // Looks for the ProfileFragment among the main fragment's child fragments and waits until
        // its swrlContent indicator stops refreshing, which counts as loaded; if none is found,
        // the AssertionError below fails the test.
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                SwipeRefreshLayout loading = f.requireView().findViewById(R.id.swrlContent);
                TestServers.await(() -> !loading.isRefreshing());
                return (ProfileFragment) f;
            }
        }
        throw new AssertionError("no profile tab");
    }

    /**
     * Each click is followed by idle() so the handler's posted work has run before the caller
     * checks the result.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText calls the field's text watchers at once; no idle follows, so anything those watchers
     * post runs at the next click or idle.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Walks all dialogs Robolectric has recorded and keeps the last V3AlertDialog still showing,
     * so the newest alert wins; returns null when none is showing.
     */
    private static V3AlertDialog lastAlert() {
        V3AlertDialog alert = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof V3AlertDialog && dialog.isShowing()) {
                alert = (V3AlertDialog) dialog;
            }
        }
        return alert;
    }

    /**
     * Robolectric records started activities instead of launching them, so this takes the next
     * recorded intent from 'from', loads its target class by name and builds that activity with
     * the same intent; the intent is consumed by the call.
     */
    private static Activity startNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return next;
    }

    /**
     * Casts to FragmentActivity and reads the fragment in flContent, the container these screens
     * swap their pages into.
     */
    private static Fragment content(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** The tab shows the user; an edit is saved to the server; the push switch is stored. */
    @Test
    public void profileTabShowsUserSavesEditAndPushSwitch() throws Exception {
        // The email field and the referral code label must match the account as it is stored
        // locally after registration.
        View view = openProfileTab().requireView();
        assertEquals(email, text(view, R.id.etEmail));
        assertEquals(DatabaseHelper2.getLoggedInUser().getReferralCode(), text(view, R.id.tvReferralCode));

        // Editing a field shows the clSave bar; Save sends the change, the await holds until the
        // local user carries the new city, and the bar must then be hidden again.
        type(view, R.id.etCity, "Finale Ligure");
        assertEquals(View.VISIBLE, view.findViewById(R.id.clSave).getVisibility());
        click(view, R.id.tvSave);
        TestServers.await(() -> "Finale Ligure".equals(DatabaseHelper2.getLoggedInUser().getCity()));
        assertEquals(View.INVISIBLE, view.findViewById(R.id.clSave).getVisibility());

        // The current setting is read first, so the check holds whatever the starting value is:
        // one tap must invert it.
        boolean push = GalraLioSharedPreferencesHelper.isPushNotificationEnabled();
        click(view, R.id.swNotification);
        assertEquals(!push, GalraLioSharedPreferencesHelper.isPushNotificationEnabled());
    }

    /** Change password from the profile: a wrong current password is refused; the right one changes it and closes the form. */
    @Test
    public void changePasswordFromProfile() throws Exception {
        // Tapping clChangePassword puts ChangePasswordFragment into the activity's flContent,
        // which the test then drives directly.
        ProfileFragment profile = openProfileTab();
        click(profile.requireView(), R.id.clChangePassword);
        Fragment form = content(profile.requireActivity());
        assertEquals(ChangePasswordFragment.class, form.getClass());
        View view = form.requireView();
        // First attempt uses a wrong current password with a matching new pair; the refusal is
        // seen as the failure text arriving as the dialog question.
        type(view, R.id.etCurrentPassword, "not-my-password");
        type(view, R.id.etNewPassword, "newSecret456");
        type(view, R.id.etConfirmNewPassword, "newSecret456");
        click(view, R.id.tvSave);
        TestServers.await(() -> profile.getString(R.string.user_settings_password_change_failed).equals(dialogQuestion()));

        // Only the current password is retyped and the new fields keep their values; success shows
        // as the form leaving flContent and the stored logged-in password becoming the new one.
        type(view, R.id.etCurrentPassword, password);
        click(view, R.id.tvSave);
        TestServers.await(() -> !(content(profile.requireActivity()) instanceof ChangePasswordFragment));
        assertEquals("newSecret456", GalraLioSharedPreferencesHelper.getLoggedInPassword());
    }

    /** Change password: an empty new password is named in the alert, not the current one. */
    @Test
    public void changePasswordNamesTheEmptyNewPassword() throws Exception {
        ProfileFragment profile = openProfileTab();
        click(profile.requireView(), R.id.clChangePassword);
        View view = content(profile.requireActivity()).requireView();
        // Only the current password is filled in, so both new fields are empty; the alert text is
        // checked right after the click, without waiting on the server.
        type(view, R.id.etCurrentPassword, password);
        click(view, R.id.tvSave);
        assertEquals(profile.getString(R.string.user_settings_new_password_empty), dialogQuestion());
    }

    /** Referral: share sends the own code; the own code is refused; a friend's code is redeemed and the field then goes. */
    @Test
    public void referralShareAndRedeem() throws Exception {
        ProfileFragment profile = openProfileTab();
        View view = profile.requireView();
        // The share tap starts a chooser whose wrapped send intent must contain the user's
        // referral URL and end with the user's own code.
        String code = DatabaseHelper2.getLoggedInUser().getReferralCode();
        click(view, R.id.btnReferralShare);
        Intent chooser = shadowOf(profile.requireActivity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(DatabaseHelper2.getLoggedInUser().getReferralUrl()));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));

        // Redeeming one's own code is refused with an alert whose tvMessage is read straight after
        // the click, with no wait.
        type(view, R.id.etReferralCodeToRedeem, code);
        click(view, R.id.btnReferralCodeToRedeem);
        assertEquals("You can't rely on yourself!", text(lastAlert().getWindow().getDecorView(), R.id.tvMessage));

        // A friend's code is then redeemed; after the success dialog the redeem button is hidden
        // and the title names the referring user.
        type(view, R.id.etReferralCodeToRedeem, "DEMO1GL");
        click(view, R.id.btnReferralCodeToRedeem);
        TestServers.await(() -> profile.getString(R.string.alertdialog_referral_code_redeem_success_message).equals(dialogQuestion()));
        assertEquals(View.INVISIBLE, view.findViewById(R.id.btnReferralCodeToRedeem).getVisibility());
        assertEquals("You have already referred \"Demo Climber\" user.", text(view, R.id.tvReferralCodeToRedeemTitle));
    }

    /** Log out: the confirmation leads back to the welcome screen, logged out. */
    @Test
    public void logoutBackToWelcome() throws Exception {
        // The logout success text arrives as a dialog; its positive button clears the logged-in
        // user and starts an activity whose flContent holds WelcomeFragment.
        ProfileFragment profile = openProfileTab();
        click(profile.requireView(), R.id.clLogout);
        TestServers.await(() -> profile.getString(R.string.user_settings_logout_success).equals(dialogQuestion()));
        lastAlert().findViewById(R.id.tvPositiveButton).performClick();
        assertNull(DatabaseHelper2.getLoggedInUser());
        assertEquals(WelcomeFragment.class, content(startNext(profile.requireActivity())).getClass());
    }

    /** Delete account: after the confirmation the account is gone on the server and the app is back at the welcome screen. */
    @Test
    public void deleteAccount() throws Exception {
        // Two alerts follow each other: the first lastAlert is the confirmation, the second the
        // success message after the server has deleted the account; both are accepted through
        // tvPositiveButton.
        ProfileFragment profile = openProfileTab();
        click(profile.requireView(), R.id.clDeleteProfile);
        lastAlert().findViewById(R.id.tvPositiveButton).performClick();
        TestServers.await(() -> profile.getString(R.string.user_settings_delete_profile_success).equals(dialogQuestion()));
        lastAlert().findViewById(R.id.tvPositiveButton).performClick();
        assertNull(DatabaseHelper2.getLoggedInUser());
        assertEquals(WelcomeFragment.class, content(startNext(profile.requireActivity())).getClass());

        // A login with the deleted credentials must end in onHTTPError; only that callback sets
        // the flag, so a success leaves the await unsatisfied.
        AtomicBoolean refused = new AtomicBoolean();
        WebService.userLogin(email, password, new WebServiceResultCallback<UserResponse>() {
            public void showAlertDialog(String message) {
            }

            public void onHTTPError(int statusCode) {
                refused.set(true);
            }

            public void onWebServiceError(WebServiceError error) {
            }

            public void onSuccess(UserResponse result) {
            }

            public void oauthFailed() {
            }
        });
        TestServers.await(refused::get);
    }

    /** The united profile screen, from the united map: logged out it offers the login; a referral link opens it for the user with the code to redeem. */
    @Test
    public void unitedProfileScreen() throws Exception {
        // A referral link given to MapActivity makes it start ProfileActivity for the logged-in
        // user, with the link's code already in the redeem field, which can then be redeemed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.service.example/referral?code=DEMO1GL"));
        Activity map = Robolectric.buildActivity(MapActivity.class, link).setup().get();
        idle();
        Activity profile = startNext(map);
        assertEquals(ProfileActivity.class, profile.getClass());
        View view = profile.getWindow().getDecorView();
        assertEquals(email, text(view, R.id.etEmail));
        assertEquals("DEMO1GL", text(view, R.id.etReferralCodeToRedeem));
        click(view, R.id.btnReferralCodeToRedeem);
        String redeemed = profile.getString(R.string.alertdialog_referral_code_redeem_success_message);
        TestServers.await(() -> redeemed.equals(dialogQuestion()));

        // Second half: once logged out, the launcher's skip button leads to the map, whose profile
        // icon opens ProfileActivity in its logged-out form, and the login entry starts an
        // activity showing LoginFragment.
        AccountJobsTest.logOut();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btnSkip).performClick();
        map = startNext(main);
        click(map.getWindow().getDecorView(), R.id.ivProfile);
        profile = startNext(map);
        view = profile.getWindow().getDecorView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.clLogin).getVisibility());
        // isShown is false also when a parent view is hidden, so it checks the logout entry cannot
        // be seen at all.
        assertFalse(view.findViewById(R.id.clLogout).isShown());
        click(view, R.id.clLogin);
        assertEquals(LoginFragment.class, content(startNext(profile)).getClass());
    }

    /** The united profile screen's wish list entry opens the wished routes. */
    @Test
    public void unitedProfileOpensTheWishList() throws Exception {
        // Built directly with no extras; the wish list tap's started intent is only inspected, not
        // launched.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        idle();
        click(profile.getWindow().getDecorView(), R.id.clWhishList);
        assertEquals(WishedRoutesActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The info pages open over the profile tab, each with its title, and Back returns to the profile; Contact us writes an e-mail. */
    @Test
    public void infoPagesOpenFromProfile() throws Exception {
        ProfileFragment profile = openProfileTab();
        Activity activity = profile.requireActivity();
        // Each row holds the entry to tap, the fragment class expected in flContent and the title
        // text it must show.
        Object[][] pages = {
                {R.id.clPrivacyPolicy, PrivacyPolicyFragment.class, "Privacy Policy"},
                {R.id.clDisclaimer, DisclaimerFragment.class, "Disclaimer"},
                {R.id.clBeOurPartner, BeOurPartnerFragment.class, "Be our partner"},
                {R.id.clTermsOfUse, TermsOfUseFragment.class, "Terms of Use"},
        };
        for (Object[] page : pages) {
            click(profile.requireView(), (Integer) page[0]);
            Fragment shown = content(activity);
            assertEquals(page[1], shown.getClass());
            assertEquals(page[2], text(shown.requireView(), R.id.tvTitle));
            // Back must pop the info page so MainFragment is in flContent again before the next
            // row is tried.
            activity.onBackPressed();
            idle();
            assertEquals(MainFragment.class, content(activity).getClass());
        }

        // Contact us starts a chooser; the wrapped intent's first EXTRA_EMAIL recipient must be
        // the expected contact address.
        click(profile.requireView(), R.id.clContactUs);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("info@climbapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
