package com.galralio.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts a camera or picker intent for a video and hands the chosen video back as a file of the
 * app's own (files/videos/&lt;time&gt;/&lt;original name&gt;), which later upload steps read by path.
 * It only stores the activity when built, so it may be built in a field initializer; the owner
 * forwards every onActivityResult, and results of other request codes are ignored.
 */
public class MediaIntentHelper {

    private static final String TAG = "MediaIntentHelper";

    public enum RequestType {
        VIDEO_CAPTURE,
        VIDEO_PICK
    }

    public interface Callback {
        void successful(File file);

        void unsuccessful();
    }

    private final Activity activity;
    private final int requestCode;
    private final RequestType requestType;
    private final Callback callback;

    public MediaIntentHelper(Activity activity, int requestCode, RequestType requestType, Callback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.requestType = requestType;
        this.callback = callback;
    }

    /**
     * Opens the camera (VIDEO_CAPTURE) or a video picker (VIDEO_PICK); without an app for it, the
     * callback is told unsuccessful at once.
     */
    public void startIntent() {
        Intent intent;
        if (requestType == RequestType.VIDEO_CAPTURE) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No app for " + intent.getAction(), e);
            callback.unsuccessful();
        }
    }

    /**
     * Copies the returned video off the UI thread, then calls the callback on the UI thread:
     * successful with the copy, or unsuccessful when cancelled, empty or unreadable.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return;
        }
        final Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null) {
            callback.unsuccessful();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = copyToFile(uri);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            callback.successful(file);
                        } else {
                            callback.unsuccessful();
                        }
                    }
                });
            }
        }).start();
    }

    private File copyToFile(Uri uri) {
        ContentResolver resolver = activity.getContentResolver();
        File dir = new File(activity.getFilesDir(), "videos/" + System.currentTimeMillis());
        File file = new File(dir, getDisplayName(resolver, uri));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Copy of " + uri + " failed", e);
            file.delete();
            return null;
        }
    }

    /**
     * The name the provider gives the video, else the last segment of its uri.
     */
    private static String getDisplayName(ContentResolver resolver, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "No name for " + uri, e);
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty() || name.contains("/")) {
            name = "video.mp4";
        }
        return name;
    }
}
