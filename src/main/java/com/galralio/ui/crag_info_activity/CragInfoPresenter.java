/*
 * Presenter tied to CragInfoActivity through BasePresenter; the activity calls its update method
 * on every resume.
 */
package com.galralio.ui.crag_info_activity;

import com.dalbedex.mvp.BasePresenter;

public class CragInfoPresenter extends BasePresenter<CragInfoActivity> implements CragInfoMVP.Presenter {
    public CragInfoPresenter(CragInfoActivity activity) {
        super(activity);
    }

    protected void update() {
    }
}
