/*
 * Presenter for PhotoViewerActivity; the activity calls update on each resume, and update does
 * nothing, so the presenter adds no behaviour.
 */
package com.galralio.ui.photo_viewer_activity;

import com.dalbedex.mvp.BasePresenter;

public class PhotoViewerPresenter extends BasePresenter<PhotoViewerActivity>
        implements PhotoViewerMVP.Presenter {

    public PhotoViewerPresenter(PhotoViewerActivity view) {
        super(view);
    }

    /**
     *
     * MVP Inherited Protected Functions
     *
     */

    @Override
    protected void update() {

    }
}
