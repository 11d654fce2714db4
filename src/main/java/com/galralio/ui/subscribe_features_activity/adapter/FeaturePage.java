package com.galralio.ui.subscribe_features_activity.adapter;

/**
 * One subscription feature page: an image resource and its title and subtitle.
 */
public class FeaturePage {

    private final int resId;
    private final String title;
    private final String subtitle;

    public FeaturePage(int resId, String title, String subtitle) {
        this.resId = resId;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
