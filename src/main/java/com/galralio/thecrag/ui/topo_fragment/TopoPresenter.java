/*
 * Downloads a topo's SVG and then its full-resolution image through TheCragWebService, and hands
 * the topo to the TopoFragment view. Each stage starts only from the completion callback of the
 * stage before it, so the image is requested only after the SVG download has completed. Once the
 * topo's image completes, the presenter starts the same two-stage download for each of the topo's
 * objects. The view and the TAG used for logging are inherited from BasePresenter, filled by the
 * constructor.
 */
package com.galralio.thecrag.ui.topo_fragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dalbedex.mvp.BasePresenter;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.webservice.TheCragWebService;

import java.util.List;

public class TopoPresenter extends BasePresenter<TopoFragment> implements TopoMVP.Presenter {

    /**
     * Passes the fragment to BasePresenter, which supplies the inherited view field that the
     * download callbacks call loadSVG on.
     */
    public TopoPresenter(TopoFragment view) {
        super(view);
    }

    protected void update() {

    }


    /**
     * Stores the SVG in topo.getSVGFile(), then the image in the file chosen by the original
     * dimensions. A null SVG URL logs a warning and returns before any request, so loadSVG is
     * never called for that topo.
     */
    protected void downloadTopo(final Topo topo) {
        String url = topo.getSVGUrl();
        if (url == null) {
            Log.w(TAG, "topo.getSVGUrl() is null");
            return;
        }

        TheCragWebService.downloadFile(url, topo.getSVGFile(), new TheCragWebService.MyDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // This url shadows the outer one. A null image URL returns after a successful SVG
                // download, so the view is not given the topo and no objects are downloaded.
                String url = topo.getMaxResolutionImageUrl();
                if (url == null) {
                    Log.w(TAG, "topo.getMaxResolutionImageUrl() is null");
                    return;
                }

                // The target file is chosen by the topo's original size; for example, a 4000 by
                // 3000 original asks for getImageFile(4000, 3000).
                TheCragWebService.downloadFile(url, topo.getImageFile(topo.getOriginalWidth(), topo.getOriginalHeight()), new TheCragWebService.MyDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Without an error, the SVG is handed to the view only after both downloads
                        // have completed.
                        view.loadSVG(topo);

                        // The null and size checks let a topo without objects skip the loop;
                        // otherwise each object starts its own SVG-then-image chain.
                        List<TopoObject> objects = topo.getObjects();
                        if (objects != null && objects.size() > 0) {
                            for (TopoObject object : objects) {
                                downloadTopoObject(object);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "image download failed", anError);
                        // The SVG stage had already completed, so the topo is still shown, but its
                        // objects are not downloaded on this path.
                        view.loadSVG(topo);

                    }

                    @Override
                    public void onUrlIsNull() {

                    }

                    @Override
                    public void onAlreadyInTheQueue() {

                    }

                    @Override
                    public void onFileIsNull() {

                    }

                });
            }

            // An error shows the topo without its SVG. A null URL, duplicate queue entry or null
            // file ends the chain here without telling the view. Either way the image is never
            // requested.
            @Override
            public void onError(ANError anError) {
                Log.e(TAG, "SVG download failed", anError);
                view.loadSVG(topo);
            }

            @Override
            public void onUrlIsNull() {

            }

            @Override
            public void onAlreadyInTheQueue() {

            }

            @Override
            public void onFileIsNull() {

            }

        });

    }

    /**
     * Runs the same SVG-then-image chain as downloadTopo for one object but never calls the view;
     * a null SVG URL logs a warning and returns.
     */
    protected void downloadTopoObject(final TopoObject topoObject) {
        String url = topoObject.getSVGUrl();
        if (url == null) {
            Log.w(TAG, "topoObject.getSVGUrl() is null");
            return;
        }

        TheCragWebService.downloadFile(url, topoObject.getSVGFile(), new TheCragWebService.MyDownloadListener() {
            @Override
            public void onDownloadComplete() {
                String url = topoObject.getMaxResolutionImageUrl();
                if (url == null) {
                    Log.w(TAG, "topoObject.getMaxResolutionImageUrl() is null");
                    return;
                }

                // The image file is sized by the object's own original width and height, not by
                // those of its topo.
                TheCragWebService.downloadFile(url, topoObject.getImageFile(topoObject.getOriginalWidth(), topoObject.getOriginalHeight()), new TheCragWebService.MyDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                    }

                    @Override
                    public void onError(ANError anError) {

                    }

                    @Override
                    public void onUrlIsNull() {

                    }

                    @Override
                    public void onAlreadyInTheQueue() {

                    }

                    @Override
                    public void onFileIsNull() {

                    }

                });
            }

            @Override
            public void onError(ANError anError) {

            }

            @Override
            public void onUrlIsNull() {

            }

            @Override
            public void onAlreadyInTheQueue() {

            }

            @Override
            public void onFileIsNull() {

            }

        });

    }

}
