/*
 * Walks MainActivity's account screens under AppTestRunner as a user would. launch builds the
 * activity; clicks and typing go through the fragment shown in flContent, and the main looper is
 * idled before each read of the current screen. Steps that need the network (e-mail login,
 * registering, password reset, TheCrag and Facebook sign-in) run against the servers TestServers
 * starts. They are awaited until the expected fragment or alert appears. Outcomes are read from
 * the question text of the last V3AlertDialog shown and from the user DatabaseHelper2 reports as
 * logged in.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.facebook.login.LoginManager;
import com.galralio.model2.Country;
import com.galralio.model2.User;
import com.galralio.ui.login_fragment.LoginFragment;
import com.galralio.ui.login_with_email_fragment.LoginWithEmailFragment;
import com.galralio.ui.login_with_thecrag.LoginWithTheCragFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.onboard_fragment.OnboardFragment;
import com.galralio.ui.password_reset_fragment.PasswordResetFragment;
import com.galralio.ui.register.RegisterFragment;
import com.galralio.ui.register_with_email_fragment.RegisterWithEmailFragment;
import com.galralio.ui.thecrag_terms.TheCragTermsFragment;
import com.galralio.ui.tos_pp_fragment.TOSPPFragment;
import com.galralio.ui.welcome.WelcomeFragment;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.view.V3AlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.galralio.AppTestRunner;

/** Welcome, onboarding, log in, register and password jobs, started from the launcher as a user starts them. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /**
     * Set by launch; shown, click, type and string all read from it, so a second launch switches
     * them to the new activity.
     */
    private MainActivity activity;

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    /** The main screen's converter tab reads the grade systems of the start's TheCrag sync: tests wait for them, as a user does. */
    @Before
    public void theCragSynced() throws Exception {
        awaitTheCragSync();
    }

    /**
     * Package-private and static so other tests can share it; the condition is at least one stored
     * GradeSystem row.
     */
    static void awaitTheCragSync() throws Exception {
        TestServers.await(() -> TheCragDataManager.getRealm().where(GradeSystem.class).count() > 0);
    }

    /** Forgets the login on this device. */
    static void logOut() {
        // getLoggedInUser needs both the stored e-mail and id to match, so clearing them logs the
        // user out; the password and OAuth token are cleared too.
        GalraLioSharedPreferencesHelper.setLoggedInEmail(null);
        GalraLioSharedPreferencesHelper.setLoggedInID(null);
        GalraLioSharedPreferencesHelper.setLoggedInPassword(null);
        GalraLioDataManager.setOauthToken(null);
    }

    private Fragment launch() {
        // setup takes the activity through create, start and resume before the first screen is
        // read.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return shown();
    }

    private Fragment shown() {
        // Fragment transactions are posted to the main looper, so idling it first lets
        // findFragmentById see the latest screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    private Fragment click(int id) {
        // Clicks in the current fragment's view, then returns whatever fragment is on screen
        // afterwards, which may be a new one.
        shown().requireView().findViewById(id).performClick();
        return shown();
    }

    /**
     * Sets the text directly, with no focus or key events.
     */
    private void type(int id, String text) {
        ((EditText) shown().requireView().findViewById(id)).setText(text);
    }

    /** The question of the last alert shown, or null. */
    static String dialogQuestion() {
        // Earlier dialogs stay in the shown list, so overwriting on each match leaves the latest
        // V3AlertDialog's text; other dialog types are skipped.
        String question = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof V3AlertDialog) {
                question = ((TextView) dialog.findViewById(R.id.tvQuestion)).getText().toString();
            }
        }
        return question;
    }

    private String string(int id) {
        return activity.getString(id);
    }

    /** Welcome: Log in runs through the whole tutorial to the login screen; Register skips it to the register screen. */
    @Test
    public void welcomeGoesThroughOnboarding() {
        assertEquals(WelcomeFragment.class, launch().getClass());
        Fragment f = click(R.id.btnLogin);
        assertEquals(OnboardFragment.class, f.getClass());
        int pages = 0;
        // Clicks Next until onboarding is gone, capped at 20 clicks so a page that never advances
        // fails the assertion instead of looping forever.
        while (f instanceof OnboardFragment && pages++ < 20) {
            f = click(R.id.btnNext);
        }
        assertEquals(LoginFragment.class, f.getClass());

        // A new launch starts at Welcome again; Register also opens onboarding, but Skip there
        // goes straight to the register screen.
        launch();
        assertEquals(OnboardFragment.class, click(R.id.btnRegister).getClass());
        assertEquals(RegisterFragment.class, click(R.id.btnSkip).getClass());
    }

    @Test
    public void welcomeSkipOpensUnitedMap() {
        launch();
        click(R.id.btnSkip);
        // Skip starts MapActivity and finishes MainActivity.
        assertEquals(MapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
    }

    /** An action run at once (drawer closed) does not run again when the drawer next closes. */
    @Test
    public void drawerActionRunsOnce() {
        launch();
        AtomicInteger runs = new AtomicInteger();
        // Registered while the drawer is closed, the action runs at once; the open and close calls
        // pass false for no animation, so the drawer changes state without idling the looper.
        activity.setRunAfterDrawableClosed(runs::incrementAndGet);
        DrawerLayout drawer = activity.findViewById(R.id.dlMain);
        drawer.openDrawer(GravityCompat.START, false);
        drawer.closeDrawer(GravityCompat.START, false);
        assertEquals(1, runs.get());
    }

    /**
     * Welcome's Log in, onboarding's Skip, then the e-mail option on the login screen.
     */
    private Fragment openLoginWithEmail() {
        launch();
        click(R.id.btnLogin);
        click(R.id.btnSkip);
        return click(R.id.btnLoginWithEmail);
    }

    @Test
    public void loginWithEmail() throws Exception {
        assertEquals(LoginWithEmailFragment.class, openLoginWithEmail().getClass());
        type(R.id.etEmail, "climber@example.com");
        type(R.id.etPassword, "climb123");
        agreeToTerms();
        click(R.id.btnLogin);
        // Login ends asynchronously; success shows as MainFragment replacing the form.
        TestServers.await(() -> shown() instanceof MainFragment);
        assertEquals("climber@example.com", GalraLioSharedPreferencesHelper.getLoggedInEmail());
        // The stored user's e-mail matches the stored login e-mail, so getLoggedInUser finds it.
        assertEquals("climber@example.com", DatabaseHelper2.getLoggedInUser().getEmail());
    }

    @Test
    public void loginWithEmailRefusesWrongPasswordAndEmptyField() throws Exception {
        openLoginWithEmail();
        type(R.id.etEmail, "climber@example.com");
        click(R.id.btnLogin);
        // With the password empty, the alert shows at once, with no wait, so the check runs before
        // any request.
        assertEquals(string(R.string.user_settings_password_empty), dialogQuestion());

        type(R.id.etPassword, "wrong-password");
        agreeToTerms();
        click(R.id.btnLogin);
        // A rejected password shows the login-failed alert, leaves nobody logged in and keeps the
        // form on screen.
        TestServers.await(() -> string(R.string.user_settings_login_failed).equals(dialogQuestion()));
        assertNull(DatabaseHelper2.getLoggedInUser());
        assertEquals(LoginWithEmailFragment.class, shown().getClass());
    }

    /**
     * Both boxes must exist on whatever form is shown, or the lookup fails.
     */
    private void agreeToTerms() {
        ((CheckBox) shown().requireView().findViewById(R.id.cbTOSPP)).setChecked(true);
        ((CheckBox) shown().requireView().findViewById(R.id.cbTheCragTOSPP)).setChecked(true);
    }

    /** Register with e-mail: the country picker offers the synced countries; a new e-mail registers and logs in, a taken one shows the error. */
    @Test
    public void registerWithEmail() throws Exception {
        // The country picker must end up with one adapter entry per stored Country, so the
        // countries from the start-up sync must be present before the screen opens.
        TestServers.await(() -> Country.getAll().size() > 0);
        launch();
        click(R.id.btnRegister);
        click(R.id.btnSkip);
        assertEquals(RegisterWithEmailFragment.class, click(R.id.btnRegisterWithEmail).getClass());
        AutoCompleteTextView country = shown().requireView().findViewById(R.id.etCountry);
        assertEquals(Country.getAll().size(), country.getAdapter().getCount());
        String countryName = Country.getAll().sort("name").get(0).getName();
        // The first adapter item equals the first country by name, so the picker lists countries
        // sorted by name.
        assertEquals(countryName, country.getAdapter().getItem(0));

        type(R.id.etName, "New Climber");
        type(R.id.etEmail, "climber@example.com");
        type(R.id.etPassword, "secret123");
        type(R.id.etCountry, countryName);
        type(R.id.etCity, "Arco");
        agreeToTerms();
        click(R.id.btnRegister);
        // The already registered e-mail gives the register-failed alert, and the form stays open
        // with its fields filled for the next attempt.
        TestServers.await(() -> string(R.string.user_settings_register_failed).equals(dialogQuestion()));
        assertNull(DatabaseHelper2.getLoggedInUser());

        // nanoTime makes the e-mail new on each run, so the server cannot already hold it.
        String email = "new" + System.nanoTime() + "@example.com";
        type(R.id.etEmail, email);
        click(R.id.btnRegister);
        TestServers.await(() -> shown() instanceof MainFragment);
        assertEquals(email, DatabaseHelper2.getLoggedInUser().getEmail());
        // The country chosen in the picker is stored on the new user by its name.
        assertEquals(countryName, DatabaseHelper2.getLoggedInUser().getCountryName());
    }

    /** Password reset, from the e-mail login: a known e-mail is sent the link, an unknown one shows the failure. */
    @Test
    public void passwordReset() throws Exception {
        openLoginWithEmail();
        assertEquals(PasswordResetFragment.class, click(R.id.btnPasswordReset).getClass());
        type(R.id.etEmail, "nobody@example.com");
        click(R.id.btnPasswordReset);
        // The unknown address is tried first; the same form is then reused for the known one, each
        // attempt ending in its own alert.
        TestServers.await(() -> string(R.string.user_settings_reset_password_failed).equals(dialogQuestion()));
        type(R.id.etEmail, "climber@example.com");
        click(R.id.btnPasswordReset);
        TestServers.await(() -> string(R.string.user_settings_reset_password_success).equals(dialogQuestion()));
    }

    /** Log in with a TheCrag account: OAuth1 with the TheCrag replacement, then the own account linked to it. */
    @Test
    public void loginWithTheCrag() throws Exception {
        launch();
        click(R.id.btnLogin);
        click(R.id.btnSkip);
        assertEquals(LoginWithTheCragFragment.class, click(R.id.btnLoginWithTheCrag).getClass());
        type(R.id.etUsername, "ana");
        type(R.id.etPassword, "climb-on");
        agreeToTerms();
        click(R.id.btnLogin);
        TestServers.await(() -> shown() instanceof MainFragment);
        User user = DatabaseHelper2.getLoggedInUser();
        // After login, the stored user carries the TheCrag id and username of the signed-in
        // account.
        assertEquals(Long.valueOf(7700001), user.getTheCragId());
        assertEquals("ana", user.getTheCragUsername());
    }

    /** Facebook, on the login screen and on the register screen: the sign-in stand-in's account logs in, once both terms are agreed. */
    @Test
    public void loginAndRegisterWithFacebook() throws Exception {
        // A nanoTime id gives each run a new Facebook account, so the first pass registers rather
        // than logs in.
        String id = String.valueOf(System.nanoTime());
        // The account Facebook sign-in returns is set through these system properties; the finally
        // block clears them.
        System.setProperty(LoginManager.ACCESS_TOKEN_PROPERTY, "token-" + id);
        System.setProperty(LoginManager.USER_ID_PROPERTY, id);
        System.setProperty("facebook.email", "fb" + id + "@example.com");
        System.setProperty("facebook.first_name", "Face");
        System.setProperty("facebook.last_name", "Book");
        try {
            launch();
            click(R.id.btnRegister);
            click(R.id.btnSkip);
            click(R.id.btnRegisterWithFacebook);
            // Register with Facebook first shows a terms dialog; confirming with both boxes
            // unticked is refused with the need-to-agree alert.
            V3AlertDialog terms = (V3AlertDialog) ShadowDialog.getLatestDialog();
            terms.findViewById(R.id.tvPositiveButton).performClick();
            assertEquals(string(R.string.need_to_aggree_tos_pp), dialogQuestion());
            ((CheckBox) terms.findViewById(R.id.cb1)).setChecked(true);
            ((CheckBox) terms.findViewById(R.id.cb2)).setChecked(true);
            terms.findViewById(R.id.tvPositiveButton).performClick();
            TestServers.await(() -> shown() instanceof MainFragment);
            User user = DatabaseHelper2.getLoggedInUser();
            assertEquals("fb" + id + "@example.com", user.getEmail());
            assertEquals("Face Book", user.getName());

            // After logging out, Facebook login with the same properties must find the user just
            // registered, with the same id, not a second account.
            logOut();
            launch();
            click(R.id.btnLogin);
            click(R.id.btnSkip);
            click(R.id.btnLoginWithFacebook);
            terms = (V3AlertDialog) ShadowDialog.getLatestDialog();
            ((CheckBox) terms.findViewById(R.id.cb1)).setChecked(true);
            ((CheckBox) terms.findViewById(R.id.cb2)).setChecked(true);
            terms.findViewById(R.id.tvPositiveButton).performClick();
            TestServers.await(() -> shown() instanceof MainFragment);
            assertEquals(user.getId(), DatabaseHelper2.getLoggedInUser().getId());
        } finally {
            // Runs even when an assertion fails, so later tests never see these properties.
            for (String key : new String[]{LoginManager.ACCESS_TOKEN_PROPERTY, LoginManager.USER_ID_PROPERTY, "facebook.email", "facebook.first_name", "facebook.last_name"}) {
                System.clearProperty(key);
            }
        }
    }

    /** The terms open from the login form; reading them ticks their box; TheCrag's terms open TheCrag's website. */
    @Test
    public void termsOpenFromLogin() {
        openLoginWithEmail();
        click(R.id.tvTOSPP);
        assertEquals(TOSPPFragment.class, shown().getClass());
        assertEquals("Terms of Use and Privacy Policy", ((TextView) shown().requireView().findViewById(R.id.tvTitle)).getText().toString());
        // Going back from the terms page returns to the login form with the app's terms box now
        // ticked.
        activity.onBackPressed();
        assertTrue(((CheckBox) shown().requireView().findViewById(R.id.cbTOSPP)).isChecked());

        click(R.id.tvTheCragTOSPP);
        assertEquals(TheCragTermsFragment.class, shown().getClass());
        click(R.id.btnOpenTheCragWebsite);
        // The website button starts an activity that views TheCrag's site uri.
        assertEquals(Uri.parse("https://www.thecrag.com/"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
