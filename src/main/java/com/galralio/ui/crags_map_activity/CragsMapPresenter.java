/*
 * Presenter for the crags map screen, given the activity as its view; the activity calls update on
 * every resume.
 */
package com.galralio.ui.crags_map_activity;

import com.dalbedex.mvp.BasePresenter;

public class CragsMapPresenter extends BasePresenter<CragsMapActivity> implements CragsMapMVP.Presenter {
    public CragsMapPresenter(CragsMapActivity view) {
        super(view);
    }

    protected void update() {

    }
}
