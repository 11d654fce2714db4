/*
 * Downloads the page's photo through WebService into the fragment's local file, then calls the
 * fragment's refreshView so that Glide draws the new file. On error nothing happens and the page
 * keeps its transparent placeholder; update is empty.
 */
package com.galralio.ui.photo_slide_page;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.dalbedex.mvp.BasePresenter;
import com.galralio.webservice2.WebService;

import java.io.File;

public class PhotoSlidePagePresenter extends BasePresenter<PhotoSlidePageFragment> implements PhotoSlidePageMVP.Presenter {

    /********************
     * Public Methods ***
     ********************/
    public PhotoSlidePagePresenter(PhotoSlidePageFragment photoSlidePageFragment) {
        super(photoSlidePageFragment);
    }

    protected void downloadPhoto(String photoUrl, File photoFile) {
        WebService.downloadPhoto(photoUrl, photoFile, new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                // refreshView checks isAdded itself, so a download that finishes after the page is
                // removed does nothing.
                view.refreshView();
            }

            @Override
            public void onError(ANError error) {

            }
        });
    }

    protected void update() {
    }
}
