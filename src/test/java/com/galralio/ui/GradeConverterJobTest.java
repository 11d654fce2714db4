/*
 * Drives the grade converter through Robolectric, both as a tab of the main activity and as
 * GradeConverterActivity. Each check reads the pair of from and to values after slider or spinner
 * changes, after finishing and restarting, and after recreation. The servers start once per class.
 * Each test first logs in and waits for two stored grade systems, so the expected grade strings
 * rest on that synced data.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.ui.grade_converter.GradeConverterFragment;
import com.galralio.united.ui.grade_converter_activity.GradeConverterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The grade converter, as the main screen's tab and as its own screen, on the grade systems the start's sync stores. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class GradeConverterJobTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
        // Waits for exactly two GradeSystem rows. This is stricter than the count above zero that
        // loginAndSync already awaits, so both systems are stored before any converter is built.
        TestServers.await(() -> TheCragDataManager.getRealm().where(GradeSystem.class).count() == 2);
    }

    private static String shown(View screen) {
        // Joins the from and to texts with " = ", so one assertion such as "6a = 7-" checks both
        // values. It finds views by id, so it works on a fragment's view and on an activity's
        // decor view alike.
        return ((TextView) screen.findViewById(R.id.tvConvertFromValue)).getText() + " = " + ((TextView) screen.findViewById(R.id.tvConvertToValue)).getText();
    }

    @Test
    public void tabConvertsTheSliderScoreBetweenTheChosenSystems() {
        View tab = TheCragJobsTest.tab(Jobs.start(MainActivity.class, new Intent()), GradeConverterFragment.class).getView();
        assertEquals("6b = 7", shown(tab));

        ((SeekBar) tab.findViewById(R.id.sbConverter)).setProgress(235);
        assertEquals("6a = 7-", shown(tab));
        ((Spinner) tab.findViewById(R.id.sConvertTo)).setSelection(0);
        // The new spinner selection reaches the converter only once the main looper runs, so the
        // looper idles for 100 ms before the check.
        Jobs.idle(100);
        assertEquals("6a = 6a", shown(tab));
    }

    /** The tab still converts after the main screen is recreated (as after a rotation). */
    @Test
    public void tabConvertsAfterTheScreenIsRecreated() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Jobs.idle(2000);
        // The looper idles 2000 ms on each side of recreate(). The old instance's delayed work and
        // the new instance's setup both finish before the tab is looked up.
        screen.recreate();
        Jobs.idle(2000);
        View tab = TheCragJobsTest.tab(screen.get(), GradeConverterFragment.class).getView();
        ((SeekBar) tab.findViewById(R.id.sbConverter)).setProgress(235);
        assertEquals("6a = 7-", shown(tab));
    }

    @Test
    public void activityKeepsTheLastConversion() {
        GradeConverterActivity first = Jobs.start(GradeConverterActivity.class, new Intent());
        ((SeekBar) first.findViewById(R.id.sbConverter)).setProgress(280);
        assertEquals("6c = 7+", shown(first.getWindow().getDecorView()));
        // The first activity finishes before a second one starts. So the "6c = 7+" seen afterwards
        // cannot come from the same instance.
        first.finish();

        assertEquals("6c = 7+", shown(Jobs.start(GradeConverterActivity.class, new Intent()).getWindow().getDecorView()));
    }

    @Test
    public void activityShowsTheConversionAgainWhenRecreated() {
        ActivityController<GradeConverterActivity> screen = Robolectric.buildActivity(GradeConverterActivity.class).setup();
        // Whatever the fresh activity shows becomes the baseline, so this test holds for any
        // starting conversion.
        String before = shown(screen.get().getWindow().getDecorView());
        screen.recreate();
        Jobs.idle(100);
        assertEquals(before, shown(screen.get().getWindow().getDecorView()));
    }
}
