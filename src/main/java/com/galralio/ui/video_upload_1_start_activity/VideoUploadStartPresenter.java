/*
 * Presenter for the video upload start activity; the activity calls update() from onResume, but
 * its body is empty, and the constructor only passes the activity to BasePresenter.
 */
package com.galralio.ui.video_upload_1_start_activity;

import com.dalbedex.mvp.BasePresenter;

public class VideoUploadStartPresenter extends BasePresenter<VideoUploadStartActivity> implements VideoUploadStartMVP.Presenter{

	public VideoUploadStartPresenter(VideoUploadStartActivity view) {
		super(view);
	}

	@Override
	protected void update() {

	}

}
