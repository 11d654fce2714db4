// Stand-in for the Facebook SDK (a sharing service that can't be reached here): the share dialog shows nothing and shares nothing.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    private static final String TAG = "ShareDialog";

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareLinkContent content, Mode mode) {
        Log.i(TAG, "Facebook sharing is not available here: " + content);
    }

    public enum Mode {
        AUTOMATIC
    }
}
