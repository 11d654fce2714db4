/*
 * Checks a route's page under Robolectric: comment parsing, a locked route, posting comments, the
 * wish list and climb log toggles and the video upload button. Each test first logs in and syncs
 * through Jobs.loginAndSync, then opens a route by crag, index and name with Jobs.route. Results
 * are read from the page's views, from the local Realm comment count per route id, from the route
 * records in DatabaseHelper2 and, for a posted comment, from a fresh server fetch.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.AppTestRunner;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.RouteComment;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.ui.video_upload_1_start_activity.VideoUploadStartActivity;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.response.RouteCommentsResponse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A route's page: comments, wish list, climb log, videos. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class RouteJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    /**
     * Runs before every test, so each starts logged in with synced data; the route lookups by crag
     * and name depend on that data.
     */
    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
    }

    /**
     * Counts the comments stored locally for one route id; the tests pass the ids of the routes
     * they opened by name, so a change in the count shows whether a comment was stored.
     */
    private static long comments(int routeId) {
        return GalraLioDataManager.getRealm().where(RouteComment.class).equalTo("routeId", routeId).count();
    }

    @Test
    public void commentFromTheServerKeepsItsCragSectorAndGroupNames() {
        // Parsed with the app's own Gson, so the snake_case keys must land in the crag, sector and
        // group name fields.
        RouteComment comment = GalraLioDataManager.getGson().fromJson("{\"id\":900,\"crag_name\":\"Gerecse\","
                + "\"sector_name\":\"North\",\"route_group_name\":\"Left\",\"route_name\":\"Edge\"}", RouteComment.class);
        assertEquals("Gerecse / North / Left", comment.getCragName() + " / " + comment.getSectorName() + " / " + comment.getRouteGroupName());
    }

    @Test
    public void lockedRouteShowsCommentsAndVideosButNotItsTopo() throws Exception {
        // A locked route still lists one comment and one video but shows the locked-topo overlay
        // instead of its topo.
        RouteActivity route = Jobs.route("Gerecse", 0, "Morning Light");
        assertTrue(Jobs.texts(route).contains("Morning Light"));
        assertEquals(1, ((RecyclerView) route.findViewById(R.id.rvLatestRouteComments)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) route.findViewById(R.id.rvLatestVideos)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, route.findViewById(R.id.clTopoIsLocked1).getVisibility());

        ((EditText) route.findViewById(R.id.etNewMessage)).setText("Nice line");
        // Sending on the locked route asks a question; answering yes leads to the subscription
        // tour, and the local count for the route stays at one, so no comment was added.
        route.findViewById(R.id.ivSend).performClick();
        Jobs.yes();
        assertTrue(Jobs.next(route) instanceof SubscribeFeaturesActivity);
        assertEquals(1, comments(40));
    }

    @Test
    public void commentOnAFreeRouteIsPosted() throws Exception {
        RouteActivity route = Jobs.route("Budai", 0, "Green Slab");
        // The nanoTime suffix makes the text distinct, so the server lookup below finds this post
        // and not one from an earlier run.
        String text = "Sharp holds " + System.nanoTime();
        ((EditText) route.findViewById(R.id.etNewMessage)).setText(text);
        route.findViewById(R.id.ivSend).performClick();
        // The input clears once posting is done; the server's comments for the route must then
        // contain the text, and after a pause the page shows it too.
        TestServers.await(() -> ((EditText) route.findViewById(R.id.etNewMessage)).getText().length() == 0);
        RouteCommentsResponse stored = Jobs.call(RouteCommentsResponse.class, cb -> WebService.getRouteComments(DatabaseHelper2.getRoute(43), 0, cb));
        assertTrue(stored.getData().stream().anyMatch(c -> text.equals(c.getText())));
        Jobs.idle(500);
        assertTrue(Jobs.texts(route).contains(text));
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        RouteActivity route = Jobs.route("Budai", 0, "Green Slab");
        // Whitespace only: after a wait, no refresh is running, the local count is unchanged and
        // the input still holds the spaces, so nothing was sent.
        long before = comments(43);
        ((EditText) route.findViewById(R.id.etNewMessage)).setText("   ");
        route.findViewById(R.id.ivSend).performClick();
        Jobs.idle(2000);
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) route.findViewById(R.id.swrlRoute)).isRefreshing());
        assertEquals(before, comments(43));
        assertEquals("   ", ((EditText) route.findViewById(R.id.etNewMessage)).getText().toString());
    }

    @Test
    public void wishListAndClimbLogFromTheRoute() throws Exception {
        RouteActivity route = Jobs.route("Budai", 0, "Green Slab");
        // Adding to the wish list swaps tvAddToWhishList for tvAddedToWhishList and marks the
        // route wished; each add also shows a dialog, dismissed before the next tap.
        route.findViewById(R.id.tvAddToWhishList).performClick();
        TestServers.await(() -> route.findViewById(R.id.tvAddedToWhishList).getVisibility() == View.VISIBLE);
        assertTrue(DatabaseHelper2.getRoute(43).isWished());
        Jobs.dialog().dismiss();
        route.findViewById(R.id.tvAddToClimbLog).performClick();
        TestServers.await(() -> route.findViewById(R.id.tvAddedToClimbLog).getVisibility() == View.VISIBLE);
        Jobs.dialog().dismiss();
        Jobs.idle(1000);

        // Tapping the added views undoes both steps: the add views come back and the route is
        // neither wished nor climbed, with pauses between the taps.
        route.findViewById(R.id.tvAddedToWhishList).performClick();
        TestServers.await(() -> route.findViewById(R.id.tvAddToWhishList).getVisibility() == View.VISIBLE);
        assertFalse(DatabaseHelper2.getRoute(43).isWished());
        Jobs.idle(1000);
        route.findViewById(R.id.tvAddedToClimbLog).performClick();
        TestServers.await(() -> route.findViewById(R.id.tvAddToClimbLog).getVisibility() == View.VISIBLE);
        assertFalse(DatabaseHelper2.getRoute(43).isClimbed());
    }

    @Test
    public void videoUploadStartsFromAFreeRoute() throws Exception {
        RouteActivity route = Jobs.route("Budai", 0, "Green Slab");
        // On a free route the upload button goes straight to VideoUploadStartActivity, with no
        // subscription step between.
        route.findViewById(R.id.fabVideoUpload).performClick();
        assertTrue(Jobs.next(route) instanceof VideoUploadStartActivity);
    }
}
