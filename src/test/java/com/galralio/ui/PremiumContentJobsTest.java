package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.ui.crags_map_activity.CragsMapActivity;
import com.galralio.ui.main.MainFragment;
import com.galralio.united.ui.galralio_fragment.GalraLioFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/** The Premium tab and the crag, sector, route group and route screens it leads to. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class PremiumContentJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
    }

    /** The Premium tab of the main screen, as a logged-in user sees it. */
    private static GalraLioFragment premiumTab() {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof GalraLioFragment) {
                return (GalraLioFragment) f;
            }
        }
        throw new AssertionError("no Premium tab");
    }

    @Test
    public void premiumTabListsCragsAndFeatured() {
        GalraLioFragment premium = premiumTab();
        RecyclerView crags = premium.getView().findViewById(R.id.rvCrags);
        assertEquals(3, crags.getAdapter().getItemCount());
        assertEquals("Adriatic Cliffs", cragNames(premium).get(0));
        RecyclerView featured = premium.getView().findViewById(R.id.rvFeaturedCrags);
        assertEquals(2, featured.getAdapter().getItemCount());
    }

    @Test
    public void searchNarrowsTheList() {
        GalraLioFragment premium = premiumTab();
        premium.search("rocks");
        Jobs.idle(2000);
        assertEquals(List.of("Budai Rocks"), cragNames(premium));
    }

    @Test
    public void mapButtonOpensCragMap() {
        GalraLioFragment premium = premiumTab();
        premium.getView().findViewById(R.id.ivMap).performClick();
        assertTrue(Jobs.next(premium.getActivity()) instanceof CragsMapActivity);
    }

    private static List<String> cragNames(GalraLioFragment premium) {
        RecyclerView list = premium.getView().findViewById(R.id.rvCrags);
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tvCrag)).getText().toString());
        }
        return names;
    }
}
