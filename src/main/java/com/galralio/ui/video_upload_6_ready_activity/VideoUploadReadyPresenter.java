/*
 * Presenter for the upload-ready screen, holding its activity through the base class.
 */
package com.galralio.ui.video_upload_6_ready_activity;

import com.dalbedex.mvp.BasePresenter;

public class VideoUploadReadyPresenter extends BasePresenter<VideoUploadReadyActivity> implements VideoUploadReadyMVP.Presenter {

    public VideoUploadReadyPresenter(VideoUploadReadyActivity view) {
        super(view);
    }

    /**
     * The activity calls this from onResume, and it does nothing.
     */
    protected void update() { }

}
