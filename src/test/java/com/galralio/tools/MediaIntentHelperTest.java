/*
 * Drives MediaIntentHelper for a video pick inside a Robolectric activity. startIntent must launch
 * a content chooser for video. A matching result must copy the chosen content into the app's files
 * dir and pass the file to successful, while a cancel calls unsuccessful. The two callback fields
 * count delivered files and failures, so each result can be checked to reach exactly one path.
 */
package com.galralio.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaIntentHelperTest {

    /**
     * Files passed to successful, in delivery order.
     */
    private final List<File> received = new ArrayList<>();
    private int failures;

    private final MediaIntentHelper.Callback callback = new MediaIntentHelper.Callback() {
        @Override
        public void successful(File file) {
            received.add(file);
        }

        @Override
        public void unsuccessful() {
            failures++;
        }
    };

    @Test
    public void pickedVideoIsCopiedIntoTheAppsFilesAndCancelIsReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 7 ties results to this helper; the result with code 8 below must be
        // ignored.
        MediaIntentHelper helper = new MediaIntentHelper(activity, 7, MediaIntentHelper.RequestType.VIDEO_PICK, callback);

        helper.startIntent();
        // The shadow records what startIntent launched, since no real chooser runs.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        assertEquals("video/*", started.getType());

        byte[] video = {1, 2, 3, 4, 5};
        Uri uri = Uri.parse("content://media/external/video/clip.mp4");
        // The content resolver returns these five bytes for the uri, so the copy has real content
        // to read.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(video));

        // Another helper's request code is not this helper's business.
        helper.onActivityResult(8, Activity.RESULT_OK, new Intent().setData(uri));
        helper.onActivityResult(7, Activity.RESULT_OK, new Intent().setData(uri));
        // The copy finishes asynchronously, so the loop sleeps and idles the main looper until the
        // file arrives, giving up after 500 rounds of 10 ms, about 5 s.
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, received.size());
        File file = received.get(0);
        // The copy keeps the uri's last path segment as its name and lands under getFilesDir.
        assertEquals("clip.mp4", file.getName());
        assertTrue(file.getAbsolutePath().startsWith(activity.getFilesDir().getAbsolutePath()));
        // The copied bytes equal the registered stream byte for byte.
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));
        assertEquals(0, failures);

        // A cancel with null data is reported at once, without idling, and adds no file.
        helper.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertEquals(1, failures);
        assertEquals(1, received.size());
    }
}
