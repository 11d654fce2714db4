/*
 * Presenter for the photo viewer, built with the activity as its view; update, which the activity
 * calls on each resume, has an empty body.
 */
package com.galralio.thecrag.ui.photo_viewer_activity;

import com.dalbedex.mvp.BasePresenter;

public class PhotoViewerPresenter extends BasePresenter<PhotoViewerActivity> implements PhotoViewerMVP.Presenter {
    public PhotoViewerPresenter(PhotoViewerActivity view) {
        super(view);
    }

    protected void update() {

    }
}
