/*
 * Drives the TheCrag screens end to end under Robolectric against the test servers, which are
 * started once for the class, while each test first logs in and waits until tag metadata is stored
 * and no map sync is running. Tests start activities, find views by id, click rows and then read
 * the Intent the activity started to check which screen and which node id would open next. The
 * static helpers build list rows straight from a RecyclerView's adapter, find a node screen's
 * pager tab by its title, and recreate activities as on rotation. Most checks poll with
 * TestServers.await because content reaches the screens from the servers asynchronously.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.User;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.ui.map_activity.MapActivity;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.node_areas_fragment.NodeAreasFragment;
import com.galralio.thecrag.ui.node_info_fragment.NodeInfoFragment;
import com.galralio.thecrag.ui.node_routes_fragment.NodeRoutesFragment;
import com.galralio.thecrag.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.thecrag.ui.search_fragment.SearchFragment;
import com.galralio.thecrag.ui.topos_fragment.ToposFragment;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.united.ui.list_activity.ListActivity;
import com.galralio.united.ui.thecrag_fragment.TheCragFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import replacement.TheCragServer;

/** TheCrag search tab and the node screens it and the main screen's TheCrag icon open. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TheCragJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        // Started once for the whole class; every test's login, sync and server calls go through
        // these servers.
        TestServers.start();
    }

    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
        // Waits until TheCrag tags have a last-updated time and no map sync is running, so no test
        // reads lists while that sync may still be writing them.
        TestServers.await(() -> TheCragSharedPreferencesHelper.getTagsLastUpdatedAt() != null && !TheCragWebService.isMapSyncInProgress());
    }

    static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        // The tabs are child fragments of the MainFragment hosted in flContent, not of the
        // activity's own fragment manager.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Throwing an AssertionError names the missing tab type in the failure instead of leaving
        // callers to fail later on a null fragment.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The list's rows as the list's adapter makes them (the list shows only some at a time). */
    static List<View> rows(RecyclerView list) {
        // The cast is unchecked because getAdapter returns a wildcard-typed adapter, while
        // createViewHolder and bindViewHolder need one concrete holder type.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<View> rows = new ArrayList<>();
        // A null adapter gives an empty list. Each position gets a fresh holder bound off-screen,
        // so rows outside the visible window are included; an adapter of 40 items yields 40 views
        // even when only 8 are laid out.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static List<String> rowTexts(RecyclerView list) {
        // Texts are collected row by row in adapter order, so assertions see the whole list,
        // unseen rows included.
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.addAll(Jobs.texts(row));
        }
        return texts;
    }

    /** Clicks the list's row that shows the text. */
    static void clickRow(RecyclerView list, String text) {
        // The first row whose texts contain the exact string is clicked; with no match the failure
        // message lists every row's texts.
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
        // The countries list is filled without any query, so it is checked at once.
        assertTrue(rowTexts(countries).toString(), rowTexts(countries).containsAll(List.of("Austria", "Spain")));

        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("roja", true);
        search.findViewById(R.id.clAreas).performClick();
        TestServers.await(() -> rowTexts(areas).contains("Pared Roja") && !rowTexts(areas).contains("Kalkwand"));
        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("luz", true);
        search.findViewById(R.id.clRoutes).performClick();
        TestServers.await(() -> rowTexts(routes).contains("Primera Luz") && !rowTexts(routes).contains("Sombra Larga"));

        clickRow(routes, "Primera Luz");
        // The route row only records a started NodeActivity; its node id extra is compared with
        // the id the test data gives that route.
        Intent opened = started(activity);
        assertEquals(NodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9100005L, opened.getLongExtra(NodeActivity.EXTRA_NODE_ID, 0));
    }

    /** The node screen's tab of that title, once the node's details have come. */
    static Fragment nodeTab(NodeActivity node, String title) throws Exception {
        ViewPager pager = node.findViewById(R.id.vpNodeContents);
        // The pager's tabs exist only once the node's details arrive, so the title lookup is
        // retried inside await; the index sits in a one-element array because the lambda cannot
        // assign a local. If a title occurred twice, the later index would win.
        int[] at = {-1};
        TestServers.await(() -> {
            for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
                if (title.equals(pager.getAdapter().getPageTitle(i))) at[0] = i;
            }
            return at[0] >= 0;
        });
        // Selecting the page and idling for 3 s lets the pager attach and lay out that fragment
        // before callers read its view.
        pager.setCurrentItem(at[0]);
        Jobs.idle(3000);
        // Callers use getView on the result, so they rely on getItem returning the fragment the
        // pager actually shows.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(at[0]);
    }

    static NodeActivity openNode(long id) {
        return Jobs.start(NodeActivity.class, new Intent().putExtra(NodeActivity.EXTRA_NODE_ID, id));
    }

    /** What the activity started last, permission requests aside. */
    static Intent started(Activity activity) {
        // Drains the shadow's queue of started intents and returns the first with an explicit
        // component; intents without one are skipped. Each call consumes entries, so two calls
        // return two different intents, and an empty queue fails the test.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next;
        }
        throw new AssertionError("nothing was started");
    }

    @Test
    public void theCragIconOpensAustriaWhoseAreasOpenTheirNode() throws Exception {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        activity.findViewById(R.id.ivTheCrag).performClick();
        // Robolectric records the started intent without launching it, so the test starts the node
        // screen from that intent itself.
        NodeActivity austria = Jobs.start(NodeActivity.class, started(activity));
        clickRow(nodeTab(austria, "Areas").getView().findViewById(R.id.rvChildNodes), "Kalkwand");
        Intent opened = started(austria);
        assertEquals(NodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9200001L, opened.getLongExtra(NodeActivity.EXTRA_NODE_ID, 0));
    }

    /** The node screen, once its tab of that title has shown, recreated as on rotation. */
    static NodeActivity recreatedNode(long id, String title) throws Exception {
        // Built through an ActivityController rather than Jobs.start so that recreate can be
        // called; setup brings it to the resumed state.
        ActivityController<NodeActivity> node = Robolectric.buildActivity(NodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), NodeActivity.class).putExtra(NodeActivity.EXTRA_NODE_ID, id)).setup();
        nodeTab(node.get(), title);
        // Recreation replaces the activity instance, so node.get() is read only afterwards to
        // return the rebuilt screen.
        node.recreate();
        Jobs.idle(3000);
        return node.get();
    }

    /** The recreated screen's tab of that type: the pager shows the restored tabs, not its adapter's new ones. */
    static View restoredTab(FragmentActivity node, Class<? extends Fragment> type) {
        // Returns the first fragment of that type the manager holds; its view can be null if that
        // fragment has none.
        for (Fragment f : node.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void nodeTabsKeepTheirNodeWhenRecreated() throws Exception {
        // Each restored tab must still show data for the node the screen was opened with, not for
        // another or for none.
        NodeActivity crag = recreatedNode(9100003L, "Areas");
        assertTrue(rowTexts(restoredTab(crag, NodeAreasFragment.class).findViewById(R.id.rvChildNodes)).contains("Sector Sol"));
        // An exact list: the search tab's area list must hold only these three texts, in this
        // order, for the crag's one area.
        assertEquals(List.of("Sector Sol", "Sector", "3"), rowTexts(restoredTab(crag, SearchFragment.class).findViewById(R.id.rvAreas)));

        // The list screen hosts the same TheCragFragment for this node and is recreated the same
        // way.
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra(ListActivity.EXTRA_NODE_ID, 9100003L)).setup();
        list.recreate();
        Jobs.idle(3000);
        assertEquals(List.of("Sector Sol", "Sector", "3"), rowTexts(restoredTab(list.get(), TheCragFragment.class).findViewById(R.id.rvAreas)));

        NodeActivity sector = recreatedNode(9100004L, "Routes");
        // The photo row arrives from the server after recreation, so it is awaited before the
        // other tabs are checked.
        TestServers.await(() -> rows(restoredTab(sector, NodeInfoFragment.class).findViewById(R.id.rvPhotos)).size() == 1);
        RecyclerView topoRoutes = restoredTab(sector, ToposFragment.class).findViewById(R.id.rvRoutes);
        assertTrue(topoRoutes.getWidth() > 0 && rowTexts(topoRoutes).contains("Sombra Larga")); // the topo page is laid out in its pager
        assertTrue(rowTexts(restoredTab(sector, NodeRoutesFragment.class).findViewById(R.id.rvChildNodes)).contains("Primera Luz"));
    }

    static String areaType(NodeActivity node) throws Exception {
        // nodeTab already waits for the node's details, so the label is read once the Info tab
        // exists.
        return ((TextView) nodeTab(node, "Info").getView().findViewById(R.id.tvAreaType)).getText().toString();
    }

    @Test
    public void austriaReadsAsACountryAndKalkwandAsACrag() throws Exception {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        // The icon opens Austria's node; its type label and that of its child area are checked on
        // two separate node screens.
        activity.findViewById(R.id.ivTheCrag).performClick();
        NodeActivity austria = Jobs.start(NodeActivity.class, started(activity));
        assertEquals("Country", areaType(austria));
        clickRow(nodeTab(austria, "Areas").getView().findViewById(R.id.rvChildNodes), "Kalkwand");
        assertEquals("Crag", areaType(Jobs.start(NodeActivity.class, started(austria))));
    }

    @Test
    public void areasListShowsTheGalraLioCragOfAMappedAreaAndOpensIt() throws Exception {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        // Opening a country from the main screen's list goes through the same recorded-intent path
        // as the icon.
        clickRow(tab(activity, TheCragFragment.class).getView().findViewById(R.id.rvCountries), "North Macedonia");
        NodeActivity macedonia = Jobs.start(NodeActivity.class, started(activity));
        // The first child row is the mapped area, which carries a GalraLio crag card with its own
        // name label.
        View prilep = rows(nodeTab(macedonia, "Areas").getView().findViewById(R.id.rvChildNodes)).get(0), card = prilep.findViewById(R.id.clGalraLioCrag);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Prilep", ((TextView) prilep.findViewById(R.id.tvGalraLioName)).getText().toString());
        // The card, not the row, opens CragActivity; the crag id extra is checked and the started
        // crag screen must mention the country.
        card.performClick();
        Intent opened = started(macedonia);
        assertEquals(CragActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(13, opened.getIntExtra(CragActivity.EXTRA_CRAG_ID, 0));
        assertTrue(Jobs.texts(Jobs.start(CragActivity.class, opened)).contains("North Macedonia"));
    }

    @Test
    public void infoShowsDescriptionAndPhotoWhichTheViewerLoads() throws Exception {
        NodeActivity sector = openNode(9100004L);
        View info = nodeTab(sector, "Info").getView();
        assertTrue(Jobs.texts(info).toString(), Jobs.texts(info).contains("Sector Sol"));
        // The description is matched as a substring because it may sit inside a longer text view.
        assertTrue(Jobs.texts(info).stream().anyMatch(t -> t.contains("Morning sun, bolted lines on grey limestone.")));
        RecyclerView photos = info.findViewById(R.id.rvPhotos);
        TestServers.await(() -> rows(photos).size() == 1);
        // Only one photo row exists after the wait, so the first row is the one that opens the
        // viewer.
        rows(photos).get(0).performClick();
        Intent viewerIntent = started(sector);
        assertEquals(PhotoViewerActivity.class.getName(), viewerIntent.getComponent().getClassName());

        PhotoViewerActivity viewer = Jobs.start(PhotoViewerActivity.class, viewerIntent);
        assertTrue(Jobs.texts(viewer).contains("Sector Sol in the morning"));
        ImageView photo = viewer.findViewById(R.id.ivPhoto);
        // the photo fades in over its placeholder once it has come
        TestServers.await(() -> photo.getDrawable() instanceof TransitionDrawable && ((TransitionDrawable) photo.getDrawable()).getDrawable(1) instanceof BitmapDrawable);
    }

    @Test
    public void offlineDownloadNeedsASubscription() throws Exception {
        NodeActivity sector = openNode(9100004L);
        View info = nodeTab(sector, "Info").getView();
        info.findViewById(R.id.ivDownload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        Intent subscribe = started(sector);
        assertEquals(SubscribeFeaturesActivity.class.getName(), subscribe.getComponent().getClassName());
        assertEquals("thecrag", subscribe.getStringExtra("referer"));

        // a subscriber (set here by the test alone) gets the download
        User user = DatabaseHelper2.getLoggedInUser();
        // One day ahead (86400000 ms = 24 h); the user is written back to Realm in a transaction
        // so the app reads the new subscription date.
        user.setSubscriptionUntil(new Date(System.currentTimeMillis() + 86400000L));
        GalraLioDataManager.getRealm().executeTransaction(r -> r.copyToRealmOrUpdate(user));
        info.findViewById(R.id.ivDownload).performClick();
        // The newest dialog is now the download dialog; its window's texts are polled until the
        // success message shows.
        Dialog download = ShadowDialog.getLatestDialog();
        TestServers.await(() -> Jobs.texts(download.getWindow().getDecorView()).contains("All metadata and images downloaded successfully!"));
    }

    @Test
    public void routesTabListsGradedRoutesThatOpenTheirNode() throws Exception {
        NodeActivity sector = openNode(9100004L);
        RecyclerView routes = nodeTab(sector, "Routes").getView().findViewById(R.id.rvChildNodes);
        // Row texts hold each route's name and grade, so names and grades are checked together.
        assertTrue(rowTexts(routes).toString(), rowTexts(routes).containsAll(List.of("Primera Luz", "6a", "Sombra Larga", "6c", "Fisura Vieja", "5+")));
        clickRow(routes, "Sombra Larga");
        // Clicking a route records a NodeActivity intent carrying that route's node id.
        assertEquals(9100006L, started(sector).getLongExtra(NodeActivity.EXTRA_NODE_ID, 0));
    }

    @Test
    public void routesTabSearchNarrowsItsList() throws Exception {
        View tab = nodeTab(openNode(9100004L), "Routes").getView();
        RecyclerView routes = tab.findViewById(R.id.rvChildNodes);
        ((SearchView) tab.findViewById(R.id.svSearch)).setQuery("sombra", true);
        TestServers.await(() -> rowTexts(routes).contains("Sombra Larga") && !rowTexts(routes).contains("Primera Luz"));
    }

    @Test
    public void searchWithinTheNodeFindsItsRoutes() throws Exception {
        View search = nodeTab(openNode(9100004L), "Search").getView();
        RecyclerView routes = search.findViewById(R.id.rvRoutes);
        // the tab lists all the node's routes 1.2 s after it opens; a search is sent once they show
        TestServers.await(() -> rowTexts(routes).contains("Primera Luz"));
        ((SearchView) search.findViewById(R.id.svSearch)).setQuery("sombra", true);
        TestServers.await(() -> rowTexts(routes).contains("Sombra Larga") && !rowTexts(routes).contains("Primera Luz"));
    }

    /** The page a web view was given. */
    static String page(WebView view) throws Exception {
        // Reads the path of the last URL loaded into the shadow web view as a UTF-8 file, so
        // callers depend on the view having been given a local file URL.
        return new String(Files.readAllBytes(Paths.get(Uri.parse(shadowOf(view).getLastLoadedUrl()).getPath())), StandardCharsets.UTF_8);
    }

    @Test
    public void topoShowsItsSvgAndRoutesAndOpensTheTopoViewer() throws Exception {
        NodeActivity sector = openNode(9100004L);
        // The Topos tab lists the topo's routes below its SVG web view.
        View topo = nodeTab(sector, "Topos").getView();
        RecyclerView routes = topo.findViewById(R.id.rvRoutes);
        assertTrue(rowTexts(routes).toString(), rowTexts(routes).containsAll(List.of("Primera Luz", "Sombra Larga", "Fisura Vieja")));
        WebView svg = topo.findViewById(R.id.wvSVG);
        TestServers.await(() -> shadowOf(svg).getLastLoadedUrl() != null);
        // The loaded page must contain the topo's polyline drawing, not just any page.
        assertTrue(page(svg).contains("<polyline"));

        // Full screen opens PhotoViewerActivity, which is expected to load the same SVG drawing.
        topo.findViewById(R.id.ivFullScreen).performClick();
        PhotoViewerActivity viewer = Jobs.start(PhotoViewerActivity.class, started(sector));
        WebView full = viewer.findViewById(R.id.wvSVG);
        TestServers.await(() -> shadowOf(full).getLastLoadedUrl() != null);
        assertTrue(page(full).contains("<polyline"));
    }

    @Test
    public void topoViewerClosedBeforeItsSnapshotDoesNotCrash() throws Exception {
        NodeActivity sector = openNode(9100004L);
        nodeTab(sector, "Topos").getView().findViewById(R.id.ivFullScreen).performClick();
        // An ActivityController is used so the viewer can be stepped through pause, stop and
        // destroy by hand.
        ActivityController<PhotoViewerActivity> viewer = Robolectric.buildActivity(PhotoViewerActivity.class, started(sector)).setup();
        WebView full = viewer.get().findViewById(R.id.wvSVG);
        TestServers.await(() -> shadowOf(full).getLastLoadedUrl() != null);
        // Progress 100 is reported on the chrome client directly; the activity is then destroyed
        // at once, and idling 1.5 s lets work scheduled from that callback run against the
        // destroyed screen. The test passes if nothing throws.
        shadowOf(full).getWebChromeClient().onProgressChanged(full, 100);
        viewer.pause().stop().destroy();
        Jobs.idle(1500);
    }

    @Test
    public void topoWhoseSvgDownloadFailsIsShownWithoutIt() throws Exception {
        WebView first = nodeTab(openNode(9100004L), "Topos").getView().findViewById(R.id.wvSVG);
        TestServers.await(() -> shadowOf(first).getLastLoadedUrl() != null);
        // the node and its topo stay stored; the topo's SVG is asked for again, of a server that is down
        assertTrue(Topo.get(8200001L).getSVGFile().delete());
        // With the server down the SVG download fails; the node must still show its topo web view.
        TheCragServer.stop();
        try {
            WebView svg = nodeTab(openNode(9100004L), "Topos").getView().findViewById(R.id.wvSVG);
            TestServers.await(() -> svg.getVisibility() == View.VISIBLE);
        } finally {
            // Restarted in finally on the port of the thecrag.base_url property, so later tests
            // keep a running server even when this one fails.
            TheCragServer.start(URI.create(System.getProperty("thecrag.base_url")).getPort());
        }
    }

    @Test
    public void nodeMapShowsTheNodeAndItsAreas() throws Exception {
        NodeActivity crag = openNode(9100003L);
        nodeTab(crag, "Areas");
        // The map icon is on the node screen itself, opened after the Areas tab has loaded the
        // node.
        crag.findViewById(R.id.ivSectorMap).performClick();
        Activity map = Jobs.start(MapActivity.class, started(crag));
        assertTrue(Jobs.texts(map).toString(), Jobs.texts(map).contains("Pared Roja"));
        // Tapping at this coordinate must bring up the sector's name on the map screen.
        MapJobsTest.tap(map.findViewById(R.id.mapView), 38.801, -0.512);
        assertTrue(Jobs.texts(map).toString(), Jobs.texts(map).contains("Sector Sol"));
    }
}
