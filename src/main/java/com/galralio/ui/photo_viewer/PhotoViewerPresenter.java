/*
 * Presenter for PhotoViewerFragment whose update step does nothing; its only behaviour is a
 * download that writes a photo to a file through WebService and then redraws the view.
 */
package com.galralio.ui.photo_viewer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.dalbedex.mvp.BasePresenter;
import com.galralio.webservice2.WebService;

import java.io.File;

@Deprecated
public class PhotoViewerPresenter extends BasePresenter<PhotoViewerFragment>
        implements PhotoViewerMVP.Presenter {

    public PhotoViewerPresenter(PhotoViewerFragment view) {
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

    /**
     *
     * WEBSERVICE
     *
     */

    protected void downloadPhoto(String url, File file) {
        // On completion the view refreshes, and refreshView then finds the file on disk and
        // prefers it over the URL.
        WebService.downloadPhoto(url, file, new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                view.refreshView();
            }

            @Override
            public void onError(ANError anError) {

            }
        });
    }
}
