/*
 * Immutable holder for one onboarding page. The fields are final and set only in the constructor,
 * which checks nothing, so null strings pass through to the getters unchanged.
 */
package com.galralio.ui.onboard_fragment.adapter;

/**
 * One onboarding page: an image resource and its title, subtitle and description.
 */
public class TutorialPage {

    /**
     * Android resource id of the page's image, as the caller passes it.
     */
    private final int resId;
    private final String title;
    private final String subtitle;
    private final String description;

    public TutorialPage(int resId, String title, String subtitle, String description) {
        this.resId = resId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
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

    public String getDescription() {
        return description;
    }
}
