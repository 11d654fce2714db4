/*
 * Presenter for the crag screen. It only hands the activity to the base presenter, and its update
 * hook, called from onResume, does nothing.
 */
package com.galralio.ui.video_upload_2_select_crag_activity;

import com.dalbedex.mvp.BasePresenter;

public class VieoUploadSelectCragPresenter extends BasePresenter<VieoUploadSelectCragActivity> implements VieoUploadSelectCragMVP.Presenter {

    public VieoUploadSelectCragPresenter(VieoUploadSelectCragActivity activity) {
        super(activity);
    }

    protected void update() {
    }
}
