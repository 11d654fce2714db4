// Stand-in for Google Analytics (its implementation artifact is not served): hands out trackers and sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The configuration resource (an XML tracker file) is only recorded. */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
