package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.ui.main.MainFragment;
import com.galralio.united.ui.thecrag_fragment.TheCragFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** TheCrag search tab and the node screens it and the main screen's TheCrag icon open. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TheCragJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
        TestServers.await(() -> TheCragSharedPreferencesHelper.getTagsLastUpdatedAt() != null && !TheCragWebService.isMapSyncInProgress());
    }

    static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The list's rows as the list's adapter makes them (the list shows only some at a time). */
    static List<View> rows(RecyclerView list) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.addAll(Jobs.texts(row));
        }
        return texts;
    }

    /** Clicks the list's row that shows the text. */
    static void clickRow(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (Jobs.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + rowTexts(list));
    }

    @Test
    public void searchTabFindsCountriesAreasAndRoutesAndOpensTheNode() throws Exception {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        View search = tab(activity, TheCragFragment.class).getView();
        RecyclerView countries = search.findViewById(R.id.rvCountries), areas = search.findViewById(R.id.rvAreas), routes = search.findViewById(R.id.rvRoutes);
        assertTrue(rowTexts(countries).toString(), rowTexts(countries).containsAll(List.of("Austria", "Spain")));

        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("roja", true);
        search.findViewById(R.id.clAreas).performClick();
        TestServers.await(() -> rowTexts(areas).contains("Pared Roja"));
        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("luz", true);
        search.findViewById(R.id.clRoutes).performClick();
        TestServers.await(() -> rowTexts(routes).contains("Primera Luz"));

        clickRow(routes, "Primera Luz");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9100005L, opened.getLongExtra(NodeActivity.EXTRA_NODE_ID, 0));
    }

    @Test
    public void theCragIconOpensAustriaWithItsAreas() throws Exception {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        activity.findViewById(R.id.ivTheCrag).performClick();
        Activity node = Jobs.next(activity);
        TestServers.await(() -> Jobs.texts(node).contains("Kalkwand"));
        System.out.println(Jobs.texts(node));
    }

    @Test
    public void explore() throws Exception {
        for (long id : new long[]{9100003L, 9100004L}) {
            NodeActivity node = Jobs.start(NodeActivity.class, new Intent().putExtra(NodeActivity.EXTRA_NODE_ID, id));
            Jobs.idle(3000);
            TestServers.await(() -> true);
            Jobs.idle(3000);
            System.out.println("NODE " + id + " " + Jobs.texts(node));
            androidx.viewpager.widget.ViewPager pager = node.findViewById(R.id.vpNodeContents);
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                Fragment f = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
                System.out.println("TAB " + pager.getAdapter().getPageTitle(i) + " " + f.getClass().getSimpleName() + " " + (f.getView() == null ? null : Jobs.texts(f.getView())));
            }
        }
    }
}
