package com.galralio.ui.welcome.adapter;

/**
 * One welcome page: an image resource and its text.
 */
public class TutorialPage {

    private final int resId;
    private final String text;

    public TutorialPage(int resId, String text) {
        this.resId = resId;
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }
}
