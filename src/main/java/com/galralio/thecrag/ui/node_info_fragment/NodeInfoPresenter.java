/*
 * Fetches the node info screen's remote data and pushes it into the NodeInfoFragment view. Topo
 * SVGs and images are downloaded in a callback chain that ends in view.loadSVG. Photos are loaded
 * either in one request or as a paged facet search whose state lives in the photos fields.
 * Activities keep matching paging fields, which are package-visible so that
 * FacetSearchActivitiesCallback can update them. Each First method resets its paging state before
 * a request, and each Next method advances the page only while the last reply filled a whole page.
 */
package com.galralio.thecrag.ui.node_info_fragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dalbedex.mvp.BasePresenter;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.FacetSearchPhotosResponse;
import com.galralio.thecrag.webservice.response.NodePhotosResponse;

import java.util.ArrayList;
import java.util.List;

public class NodeInfoPresenter extends BasePresenter<NodeInfoFragment> implements NodeInfoMVP.Presenter {

    public NodeInfoPresenter(NodeInfoFragment theCragFragment) {
        super(theCragFragment);
    }
    /* @formatter:off */
    /* **************************************************************************************
     * FETCH DATA FROM INTERNET
     */
    protected void downloadTopo(final Topo topo) {
        // download topo.svg
        String svgUrl = topo.getSVGUrl();
        // Steps run in order: SVG, then the image, then loadSVG, then the topo objects. A null URL
        // ends the chain, and the view is told nothing; a failed download shows the topo with
        // what has arrived.
        if (svgUrl==null) {
            Log.w(TAG, "topo.getSVGUrl() is null");
            return;
        }
        // The queued, null URL and null file callbacks below are empty, so in those cases the view
        // is never asked to draw the topo.
        TheCragWebService.downloadFile(svgUrl, topo.getSVGFile(), new TheCragWebService.MyDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // download topo image
                String imageUrl = topo.getMaxResolutionImageUrl();
                if (imageUrl==null) {
                    Log.w(TAG, "topo.getMaxResolutionImageUrl() is null");
                    return;
                }
                // The image file is chosen by the topo's original width and height, so each
                // resolution has its own local file.
                TheCragWebService.downloadFile(imageUrl, topo.getImageFile(topo.getOriginalWidth(), topo.getOriginalHeight()), new TheCragWebService.MyDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        view.loadSVG(topo);

                        // download topoObjects
                        List<TopoObject> topoObjects = topo.getObjects();

                        // Each object downloads on its own, and each success reloads the parent
                        // topo, so a topo with 3 objects can be redrawn up to 4 times as files
                        // arrive.
                        if ( topoObjects!=null && topoObjects.size()>0 ) {
                            for (TopoObject topoObject: topoObjects) {
                                downloadTopoObject(topoObject);
                            }
                        }
                    }

                    @Override
                    public void onAlreadyInTheQueue() {

                    }

                    @Override
                    public void onUrlIsNull() {

                    }

                    @Override
                    public void onFileIsNull() {

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed image download still draws the topo, using the SVG that has
                        // already been saved.
                        view.loadSVG(topo);
                    }
                });
            }

            @Override
            public void onAlreadyInTheQueue() {

            }

            @Override
            public void onUrlIsNull() {

            }

            @Override
            public void onFileIsNull() {

            }

            @Override
            public void onError(ANError anError) {
                view.loadSVG(topo);
            }
        });
    }

    /**
     * Same two-step chain for one object of a topo. On success, or when the image fails, the
     * object's owning topo is reloaded rather than the object itself, so the view always redraws a
     * whole topo.
     */
    protected void downloadTopoObject(final TopoObject topoObject) {
        // download topo.svg
        String svgUrl = topoObject.getSVGUrl();
        if (svgUrl==null) {
            Log.w(TAG, "topoObject.getSVGUrl() is null");
            return;
        }
        TheCragWebService.downloadFile(svgUrl, topoObject.getSVGFile(), new TheCragWebService.MyDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // download topo image
                String imageUrl = topoObject.getMaxResolutionImageUrl();
                if (imageUrl==null) {
                    Log.w(TAG, "topoObject.getMaxResolutionImageUrl() is null");
                    return;
                }
                TheCragWebService.downloadFile(imageUrl, topoObject.getImageFile(topoObject.getOriginalWidth(), topoObject.getOriginalHeight()), new TheCragWebService.MyDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        view.loadSVG(topoObject.getTopo());
                    }

                    @Override
                    public void onAlreadyInTheQueue() {

                    }

                    @Override
                    public void onUrlIsNull() {

                    }

                    @Override
                    public void onFileIsNull() {

                    }

                    @Override
                    public void onError(ANError anError) {
                        view.loadSVG(topoObject.getTopo());
                    }
                });
            }

            @Override
            public void onAlreadyInTheQueue() {

            }

            @Override
            public void onUrlIsNull() {

            }

            @Override
            public void onFileIsNull() {

            }

            // Unlike the topo chain, a failed object SVG does not reload the topo.
            @Override
            public void onError(ANError anError) {

            }
        });
    }

    /**
     * A null id returns before any request, without hiding progress. Otherwise one request with
     * the fixed arguments 100 and 0 replaces the photo list; there is no paging here.
     */
    protected void getNodePhotos(final Long nodeId) {
        if (nodeId==null) return;
        TheCragWebService.getNodePhotos(nodeId, 100, 0, new TheCragWebServiceResultCallback<NodePhotosResponse>() {
            @Override
            public void onSuccess(NodePhotosResponse response) {
                view.hideProgress();
                view.initPhotoList(response.getPhotos());
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = "+String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                view.showAlert("ERROR", message);
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure only hides progress, and no alert is shown.
                view.hideProgress();
            }
        });
    }

    /**
     * Photo paging state: the node being searched, 16 photos per page, the page last requested,
     * and whether a full page suggests more.
     */
    Long photosSearchedNodeId = null;
    Integer photosPerPage = 16;
    Integer photosPage = 1;
    boolean photosHasNext = true;
    /**
     * Resets paging for a new node, so a later Next continues this node and never a previous one.
     */
    protected void facetSearchPhotosFirst(Long nodeId) {
        this.photosSearchedNodeId = nodeId;
        photosPage = 1;
        photosHasNext = true;
        facetSearchPhotos(photosSearchedNodeId, photosPage);
    }
    /**
     * The page is advanced before the request, and a failure rolls it back through
     * restorePhotosPage.
     */
    protected void facetSearchPhotosNext() {
        if ( photosHasNext ) {
            photosPage++;
            facetSearchPhotos(photosSearchedNodeId, photosPage);
        }
    }
    /**
     * Undoes Next's increment only when the failed page is still the current one. For example, if
     * page 3 fails while photosPage is 3, it becomes 2 and the next Next retries page 3. Page 1 is
     * never rolled back, and a page a newer call has already moved past is left alone.
     */
    private void restorePhotosPage(Integer page) {
        if (page > 1 && page.equals(photosPage)) photosPage = page - 1;
    }
    private void facetSearchPhotos(Long nodeId, final Integer page) {
        if (nodeId==null) return;
        TheCragWebService.facetSearchPhotos(nodeId, photosPerPage, page, false, false, new TheCragWebServiceResultCallback<FacetSearchPhotosResponse>() {
            @Override
            public void onSuccess(FacetSearchPhotosResponse response) {
                view.hideProgress();
                // A full page of 16 keeps paging on, and fewer, such as 5, ends it; photosPerPage
                // is unboxed for the comparison with the int size.
                photosHasNext = response.getPhotos().size() == photosPerPage;
                // page 1 replaces the list so a new node's photos do not mix with the old ones;
                // later pages append.
                if ( page == 1) {
                    view.initPhotoList(response.getPhotos());
                } else {
                    view.addToPhotoList(response.getPhotos());
                }
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                // The page is rolled back before the view is updated, on every failure path.
                restorePhotosPage(page);
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                restorePhotosPage(page);
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = "+String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String message) {
                restorePhotosPage(page);
                view.hideProgress();
                view.showAlert("ERROR", message);
            }

            @Override
            public void oauthFailed() {
                restorePhotosPage(page);
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                restorePhotosPage(page);
                view.hideProgress();
            }
        });
    }

    /**
     * Activity paging state, 100 per page. FacetSearchActivitiesCallback reads activitiesPerPage
     * and writes activitiesHasNext directly.
     */
    Long activitiesSearchedNodeId = null;
    Integer activitiesPerPage = 100;
    Integer activitiesPage = 1;
    boolean activitiesHasNext = true;
    protected void facetSearchActivitiesFirst(Long nodeId) {
        this.activitiesSearchedNodeId = nodeId;
        activitiesPage = 1;
        activitiesHasNext = true;
        facetSearchActivities(activitiesSearchedNodeId, activitiesPage);
    }
    /**
     * Unlike the photos, no failure path here lowers activitiesPage again.
     */
    protected void facetSearchActivitiesNext() {
        if ( activitiesHasNext ) {
            activitiesPage++;
            facetSearchActivities(activitiesSearchedNodeId, activitiesPage);
        }
    }
    /**
     * nodeId and page are ignored, no request is made, and activitiesHasNext stays true after
     * First, so each Next still advances activitiesPage.
     */
    private void facetSearchActivities(Long nodeId, final Integer page) {
        // always shows an empty activity list
        view.initActivityList(new ArrayList<>());
    }
/* @formatter:on */
    /*
     * FETCH DATA FROM INTERNET
     * **************************************************************************************
     */
    protected void update() {

    }



}
