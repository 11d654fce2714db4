// Stand-in for Google Analytics (its implementation artifact is not served): a tracker that sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }
}
