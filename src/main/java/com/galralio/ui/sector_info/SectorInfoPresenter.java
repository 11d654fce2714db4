/*
 * Presenter created by SectorInfoFragment. Its update method, called from the fragment's onResume,
 * has an empty body.
 */
package com.galralio.ui.sector_info;

import com.dalbedex.mvp.BasePresenter;

public class SectorInfoPresenter extends BasePresenter<SectorInfoFragment> implements SectorInfoMVP.Presenter {

    public SectorInfoPresenter(SectorInfoFragment view) {
        super(view);
    }

    protected void update() {

    }
}
