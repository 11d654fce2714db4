/*
 * Presenter for the route selection screen. It only hands the activity to BasePresenter, and its
 * update method, called from the activity's onResume, does no work.
 */
package com.galralio.ui.video_upload_4_celect_route_activity;

import com.dalbedex.mvp.BasePresenter;

public class VieoUploadSelectRoutePresenter extends BasePresenter<VieoUploadSelectRouteActivity> implements VieoUploadSelectRouteMVP.Presenter {
    public VieoUploadSelectRoutePresenter(VieoUploadSelectRouteActivity view) {
        super(view);
    }

    protected void update() {

    }
}
