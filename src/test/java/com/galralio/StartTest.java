/*
 * Drives the app's start as Android does, on AppTestRunner's fresh process state and against the
 * local replacement servers that startServers brings up for the class. launch resolves the
 * manifest's launcher activity, runs it through setup, drains the main looper and returns the
 * fragment in flContent. With no user logged in that fragment must be WelcomeFragment; after a
 * login against the replacement server and the grade-system sync, it must be MainFragment.
 */
package com.galralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.welcome.WelcomeFragment;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.UserResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The program's start: the Application, then the manifest's launcher activity, as Android starts them. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    /** Starts the launcher activity and returns the fragment it shows in flContent. */
    private static Fragment launch() throws Exception {
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // hence the check below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs posted work, such as committed fragment transactions, so flContent is filled
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null when flContent holds no fragment, which makes the callers' getClass calls
        // throw.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** The README's start command: prints what the first screen shows. */
    @Test
    public void firstScreen() throws Exception {
        Fragment shown = launch();
        assertEquals(WelcomeFragment.class, shown.getClass());
        List<String> texts = new ArrayList<>();
        collectTexts(shown.getActivity().getWindow().getDecorView(), texts);
        System.out.println("First screen (" + shown.getClass().getSimpleName() + "): " + texts);
    }

    @Test
    public void loggedInUserSeesMainScreen() throws Exception {
        // Every callback, success or error, sets done, so the wait ends on any reply; the
        // assertions after it tell success from failure.
        AtomicBoolean done = new AtomicBoolean();
        WebService.userLogin("climber@example.com", "climb123", new WebServiceResultCallback<UserResponse>() {
            @Override
            public void showAlertDialog(String message) {
                done.set(true);
            }

            @Override
            public void onHTTPError(int statusCode) {
                done.set(true);
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                done.set(true);
            }

            @Override
            public void onSuccess(UserResponse result) {
                done.set(true);
            }

            @Override
            public void oauthFailed() {
                done.set(true);
            }
        });
        TestServers.await(done::get);
        assertNotNull(DatabaseHelper2.getLoggedInUser());
        // the start's TheCrag sync fills the grade systems that the main screen's converter tab reads
        TestServers.await(() -> TheCragDataManager.getRealm().where(GradeSystem.class).count() > 0);
        assertEquals(MainFragment.class, launch().getClass());
    }

    /**
     * Walks the tree depth first in child order, skipping each view that is not VISIBLE along with
     * its whole subtree, and keeps the non-empty text of every TextView, buttons included since
     * they extend TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
