/*
 * Presenter for the sectors screen, holding the activity as its view; update(), which onResume
 * calls, has an empty body.
 */
package com.galralio.ui.sectors_activity;

import com.dalbedex.mvp.BasePresenter;

public class SectorsPresenter extends BasePresenter<SectorsActivity> implements SectorsMVP.Presenter {

    public SectorsPresenter(SectorsActivity view) {
        super(view);
    }

    protected void update() {
    }
}
