/*
 * Presenter for the sector-selection screen; it holds the activity through its base class, and its
 * update hook, called on each resume, does nothing.
 */
package com.galralio.ui.video_upload_3_select_sector_activity;

import com.dalbedex.mvp.BasePresenter;

//region C
public class VieoUploadSelectSectorPresenter extends BasePresenter<VieoUploadSelectSectorActivity> implements VieoUploadSelectSectorMVP.Presenter {
    public VieoUploadSelectSectorPresenter(VieoUploadSelectSectorActivity activity) {
        super(activity);
    }
    //endregion

    protected void update() {
    }

}
