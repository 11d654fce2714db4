/*
 * Exercises the profile's user lists against the test servers: each test creates an entry through
 * WebService, opens the list screen, deletes the row with its icon and a yes answer, then checks
 * both the screen and the server or local store. Setup logs in and fetches crag 11 before the
 * tests read route 43 from DatabaseHelper2. Row lookup reads only the children the RecyclerView
 * has laid out, so it sees what the screen shows.
 */
package com.galralio.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.AppTestRunner;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Video;
import com.galralio.ui.climbed_routes_activity.ClimbedRoutesActivity;
import com.galralio.ui.my_route_comments_activity.MyRouteCommentsActivity;
import com.galralio.ui.my_videos_activity.MyVideosActivity;
import com.galralio.ui.wished_routes_activity.WishedRoutesActivity;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.response.RouteCommentsResponse;
import com.galralio.webservice2.response.VideosResponse;
import com.galralio.webservice2.response.WishedRoutesResponse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The user's lists that the profile opens: wish list, climb log, route comments, videos. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class UserListsJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    /** Logs in and loads the free crag's routes, as its page does. */
    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
        Jobs.call(com.galralio.webservice2.response.CragResponse.class, cb -> WebService.getCrag(11, 0, cb));
    }

    /** The row of the list that shows the text. */
    private static View row(Activity activity, int list, String text) {
        // Only attached children are searched, so a row not laid out counts as absent; returning
        // null rather than throwing lets await poll for a row appearing as well as disappearing.
        RecyclerView rows = activity.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Jobs.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the row's delete icon and answers yes. */
    private static void delete(Activity activity, View row, int icon) {
        row.findViewById(icon).performClick();
        Jobs.yes();
    }

    @Test
    public void wishListShowsAndRemovesARoute() throws Exception {
        // The route is added on the server first so the list screen has it to show.
        Jobs.call(com.galralio.webservice2.response.WishedRouteResponse.class, cb -> WebService.addWishedRoute(DatabaseHelper2.getRoute(43), cb));
        Activity list = Jobs.start(WishedRoutesActivity.class, new Intent());
        View row = row(list, R.id.rvRoutes, "Green Slab");
        delete(list, row, R.id.ivDelete);
        TestServers.await(() -> row(list, R.id.rvRoutes, "Green Slab") == null);
        // The server is asked again, so the test proves the deletion reached it, not only the
        // screen.
        WishedRoutesResponse stored = Jobs.call(WishedRoutesResponse.class, cb -> WebService.getWishedRoutes(cb));
        assertFalse(stored.getData().stream().anyMatch(w -> w.getRouteId() == 43));
    }

    @Test
    public void climbLogShowsAndRemovesARoute() throws Exception {
        Jobs.call(com.galralio.webservice2.response.ClimbedRouteResponse.class, cb -> WebService.addClimbedRoute(DatabaseHelper2.getRoute(43), cb));
        Activity list = Jobs.start(ClimbedRoutesActivity.class, new Intent());
        delete(list, row(list, R.id.rvRoutes, "Green Slab"), R.id.ivDelete);
        TestServers.await(() -> row(list, R.id.rvRoutes, "Green Slab") == null);
        // The climb log deletion must also clear the route's local climbed flag.
        assertFalse(DatabaseHelper2.getRoute(43).isClimbed());
    }

    @Test
    public void myRouteCommentsAreListedAndDeleted() throws Exception {
        // nanoTime keeps the text unique, so comments left by other tests never match.
        String text = "Mine " + System.nanoTime();
        Jobs.call(com.galralio.webservice2.response.RouteCommentResponse.class, cb -> WebService.postRouteComment(DatabaseHelper2.getRoute(43), text, cb));
        // Stored comments are cleared so the list screen must fetch them from the server; the next
        // wait covers that fetch.
        com.galralio.data.GalraLioDataManager.getRealm().executeTransaction(r -> r.delete(com.galralio.model2.RouteComment.class));
        Activity list = Jobs.start(MyRouteCommentsActivity.class, new Intent());
        TestServers.await(() -> row(list, R.id.rvMyRouteComments, text) != null);
        delete(list, row(list, R.id.rvMyRouteComments, text), R.id.ivDeleteComment);
        TestServers.await(() -> row(list, R.id.rvMyRouteComments, text) == null);
        RouteCommentsResponse mine = Jobs.call(RouteCommentsResponse.class, cb -> WebService.getMyRouteComments(cb));
        assertFalse(mine.getData().stream().anyMatch(c -> text.equals(c.getText())));
    }

    /** A comment the server no longer has (deleted there only) cannot be deleted, and the user is told. */
    @Test
    public void aFailedCommentDeletionIsReported() throws Exception {
        String text = "Gone " + System.nanoTime();
        // Posted, then deleted on the server, then put back into Realm, so the screen lists a
        // comment the server no longer has.
        com.galralio.model2.RouteComment comment = Jobs.call(com.galralio.webservice2.response.RouteCommentResponse.class, cb -> WebService.postRouteComment(DatabaseHelper2.getRoute(43), text, cb)).getData();
        Jobs.call(com.galralio.webservice2.response.RouteCommentResponse.class, cb -> WebService.deleteRouteComment(comment, cb));
        com.galralio.data.GalraLioDataManager.getRealm().executeTransaction(r -> r.copyToRealmOrUpdate(comment));
        Activity list = Jobs.start(MyRouteCommentsActivity.class, new Intent());
        delete(list, row(list, R.id.rvMyRouteComments, text), R.id.ivDeleteComment);
        TestServers.await(() -> "Could not delete comment".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myVideosAreListedAndDeleted() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        // A few bytes give the upload file content; title, crag, sector and route ids are set
        // before upload.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        Video video = new Video();
        String title = "My clip " + System.nanoTime();
        video.setPath(file.getAbsolutePath());
        video.setOriginalFilename(file.getName());
        video.setTitle(title);
        video.setCragId(11);
        video.setSectorId(22);
        video.setRouteId(43);
        Jobs.call(com.galralio.webservice2.response.VideoResponse.class, cb -> WebService.uploadVideo(video, cb));
        Activity list = Jobs.start(MyVideosActivity.class, new Intent());
        TestServers.await(() -> row(list, R.id.rvMyVideos, title) != null);
        // A freshly uploaded video shows the status text for awaiting approval.
        assertTrue(Jobs.texts(row(list, R.id.rvMyVideos, title)).contains("Uploded - Waiting for approval"));
        delete(list, row(list, R.id.rvMyVideos, title), R.id.ivDeleteVideo);
        TestServers.await(() -> row(list, R.id.rvMyVideos, title) == null);
        // The server's list of the user's videos must no longer hold this title.
        VideosResponse mine = Jobs.call(VideosResponse.class, cb -> WebService.getMyVideos(cb));
        assertFalse(mine.getData().stream().anyMatch(v -> title.equals(v.getTitle())));
    }
}
