/*
 * Drives the video upload wizard in Robolectric from the My videos screen to the ready step, then
 * asks the back end for the user's videos to check what arrived. Servers start once for the class.
 * Before each test, the user is logged in and the test waits until the synced data holds crag 11's
 * single sector.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.AppTestRunner;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.ui.my_videos_activity.MyVideosActivity;
import com.galralio.ui.video_upload_6_ready_activity.VideoUploadReadyActivity;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.response.VideosResponse;
import com.galralio.model2.Video;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;

/** The video upload wizard, from My videos: pick a file, choose crag, sector and route, confirm. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class VideoUploadJobTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    @Before
    public void login() throws Exception {
        Jobs.loginAndSync();
        // the start's sync stores the crags with their sectors; no crag page is opened first
        TestServers.await(() -> com.galralio.helper.DatabaseHelper2.getSectorsByCrag(11).size() == 1);
    }

    /** Taps the list's row that shows the text, then the step's button. */
    private static Activity choose(Activity step, int list, String text, int button) {
        // Only rows currently laid out as children are searched, so the wanted row must be on
        // screen; the tall screen size set in @Config gives the list room for more rows.
        RecyclerView rows = step.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Jobs.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                Jobs.idle(500);
                return Jobs.click(step, button);
            }
        }
        // The message lists every text the list shows, so a missing or renamed row is easy to
        // spot.
        throw new AssertionError("no " + text + " in " + Jobs.texts(rows));
    }

    @Test
    public void pickedVideoIsUploadedForTheChosenRoute() throws Exception {
        // Permissions are granted up front, so the start step can open the picker without asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity myVideos = Jobs.start(MyVideosActivity.class, new Intent());
        Activity start = Jobs.click(myVideos, R.id.btnVideoUpload);

        start.findViewById(R.id.btnUploadVideo).performClick();
        // The picker is never really run. The test registers eight bytes for a made-up content URI
        // and hands that URI back as the picker's result, so the app reads that stream as the
        // chosen file.
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/external/video/boulder.mp4");
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        shadowOf(start.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Activity crag = Jobs.next(start);

        Activity sector = choose(crag, R.id.rvCrags, "Budai Rocks", R.id.btnNext);
        Activity route = choose(sector, R.id.rvSectors, "Forest Boulders", R.id.btnNext);
        Activity finish = choose(route, R.id.rvRoutes, "Green Slab", R.id.btnNext);
        // The summary joins crag, sector and route with " / ".
        assertTrue(Jobs.texts(finish).contains("Budai Rocks / Forest Boulders / Green Slab"));

        finish.findViewById(R.id.btnConfirm).performClick();
        assertTrue(Jobs.next(finish) instanceof VideoUploadReadyActivity);
        // The upload is checked on the server's side: the last entry that getMyVideos returns is
        // taken as the video just sent.
        VideosResponse mine = Jobs.call(VideosResponse.class, cb -> WebService.getMyVideos(cb));
        Video sent = mine.getData().get(mine.getData().size() - 1);
        assertEquals(Integer.valueOf(43), sent.getRouteId());
        assertEquals("boulder.mp4", sent.getOriginalFilename());
        // The size must equal the 8 registered bytes, which shows the whole stream was sent.
        assertEquals(bytes.length, sent.getSize().intValue());
    }
}
