/*
 * Connects the map fragment to the TheCrag and GalraLio web services. Most methods issue one
 * asynchronous request and react in its callback by telling the view to hide progress, show an
 * alert, move the camera or add markers. getNodeDetails, startMap and showNodeDetailInfo share the
 * same rule for picking a request type and a last-update timestamp from the locally stored
 * NodeDetail. In startMap and showNodeDetailInfo the success handler reads the node back with
 * NodeDetail.get instead of from the response. The deprecated bounded-box methods chain requests:
 * node ids, then summaries, then location markers. The two sync methods only start background
 * syncs and ignore every outcome.
 */
package com.galralio.ui.map_fragment;

import android.os.Bundle;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.model.MapSummary;
import com.galralio.thecrag.model.MapSummaryLocation;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.MapItemsByBoundedBoxResponse;
import com.galralio.thecrag.webservice.response.MapNodeIdsResponse;
import com.galralio.thecrag.webservice.response.MapSummariesResponse;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;
import com.galralio.thecrag.webservice.response.NodeResponse;
import com.galralio.thecrag.webservice.response.NodesResponse;
import com.galralio.webservice2.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for MapFragment. It issues TheCrag and GalraLio web service requests and forwards
 * results, progress and errors to the view. Callbacks call back into view, so they assume the view
 * is still attached when a response arrives.
 */
public class MapPresenter extends BasePresenter<MapFragment> implements MapMVP.Presenter {

    /**
     * Hands the fragment to BasePresenter. Every callback below reaches the fragment through view,
     * so this is the instance those callbacks drive.
     */
    public MapPresenter(MapFragment view) {
        super(view);
    }

    protected void update() {
    }


    // Gets
    //

    @Deprecated
    protected void getMapNodeIdsByBoundedBox(final LatLngBounds latLngBounds) {

        // The bounds go to the service in west, south, east, north order (lon, lat, lon, lat), not
        // the corner order LatLngBounds uses. Swapping any pair sends a different box.
        TheCragWebService.getMapNodeIdsByBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(),
                new TheCragWebServiceResultCallback<MapNodeIdsResponse>() {
                    @Override
                    public void onSuccess(MapNodeIdsResponse mapNodeIdsResponse) {

                        // Only a non-null, non-empty id list starts the next request. For example,
                        // zero ids ends the chain here and the view gets no addLocationMarkers
                        // call.
                        List<Long> nodeIds = mapNodeIdsResponse.getNodeIds();

                        if ((nodeIds != null) && (nodeIds.size() > 0)) {
                           getMapSummariesByNodeIds(mapNodeIdsResponse.getNodeIds());
                        }
                    }

                    // Every failure path of this chain is ignored. No progress bar was shown for
                    // it, so there is nothing to hide, and the user sees no message.
                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {

                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    @Override
                    public void showAlertDialog(String alertMessage) {

                    }
                });
    }

    @Deprecated
    protected void getMapItemsByBoundedBox(final LatLngBounds latLngBounds) {

        // The bar shown here is hidden in each of the six callbacks, so every path hides it
        // exactly once.
        view.showProgressBar();

        TheCragWebService.getMapItemsByBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(),
                new TheCragWebServiceResultCallback<MapItemsByBoundedBoxResponse>() {
                    @Override
                    public void onSuccess(MapItemsByBoundedBoxResponse mapItemsByBoundedBoxResponse) {
                        view.hideProgressBar();

                        // The response object is never read. The view rebuilds its markers from
                        // the same bounds that were requested, which is why latLngBounds is final
                        // and captured.
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {
                        view.hideProgressBar();
                        // Web-service, HTTP and transport failures still refresh the markers from
                        // the bounds, just as success does. Only oauthFailed and showAlertDialog
                        // skip the refresh.
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgressBar();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void showAlertDialog(String alertMessage) {
                        view.hideProgressBar();
                    }
                });
    }

    @Deprecated
    protected void getMapSummariesByNodeIds(List<Long> nodeIds) {
        TheCragWebService.getMapSummariesByNodeIds(nodeIds, new TheCragWebServiceResultCallback<MapSummariesResponse>() {
            @Override
            public void onSuccess(MapSummariesResponse mapSummariesResponse) {

                // Flattens the locations of every summary into one list. For example, two
                // summaries with three and two locations give five markers.
                List<MapSummaryLocation> mapSummaryLocations = new ArrayList<>();

                List<MapSummary> mapSummaries = mapSummariesResponse.getMapSummaries();

                if ((mapSummaries != null) && (mapSummaries.size() > 0)) {
                    for (MapSummary mapSummary : mapSummaries) {
                        // Null summaries and summaries without a location list are skipped rather
                        // than throwing. The remaining summaries still contribute.
                        if ((mapSummary != null) && (mapSummary.getLocations() != null)) {
                            mapSummaryLocations.addAll(mapSummary.getLocations());
                        }
                    }
                }
                // Runs even when nothing was collected, so the view can receive an empty list.
                view.addLocationMarkers(mapSummaryLocations);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError webServiceError) {

            }

            @Override
            public void onHTTPError(int httpResponseCode) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void showAlertDialog(String alertMessage) {

            }
        });
    }


    // Internals
    //

    protected void getNodeDetails(final Long nodeId, final boolean zoomTo) {

        // Stays null unless a cached NodeDetail exists. A null value makes the service call below
        // ask for a full response rather than a delta.
        Long lastUpdatedAt = null;

        NodeDetail nodeDetail = NodeDetail.get(nodeId);

        // The three branches below give four outcomes. With no cached detail the request is
        // "dynamic" with no timestamp. A detail with no top-level crag id gives "tlc" plus its
        // timestamp. A detail with a top-level crag id that is relative to the leaf gives "leaf"
        // plus its timestamp. One with a top-level crag id that is not relative gives "leaf" with
        // the timestamp cleared.
        String requestType = "leaf";

        if (nodeDetail != null) {
            lastUpdatedAt = nodeDetail.getLastUpdatedAt();

            if (nodeDetail.getTopLevelCragNodeId() != null) {
                if (!nodeDetail.isRelativeToLeaf()) {
                    lastUpdatedAt = null;
                }
            } else {
                requestType = "tlc";
            }
        } else {
            requestType = "dynamic";
        }

        // The flag after the timestamp is true when no usable timestamp is sent. For example, a
        // cached lastUpdatedAt of 0 sends 0 and true. The null test comes first, so the unboxing
        // in the second test never sees null.
        TheCragWebService.getNodeDetails(nodeId, requestType, lastUpdatedAt, (lastUpdatedAt == null) || (lastUpdatedAt == 0), false, false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse nodeDetailsResponse) {

                        // refreshInfo runs before the zoom. The zoom targets only the first
                        // returned detail and is skipped when the list is empty. Progress is
                        // hidden last, after both view updates.
                        view.refreshInfo(false);

                        if (zoomTo && nodeDetailsResponse.getNodeDetails().size() > 0) {
                            view.zoomToMarkers(nodeDetailsResponse.getNodeDetails().get(0));
                        }

                        view.hideProgress();
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {

                        // Every failure path hides progress, but oauthFailed and onFailure show no
                        // alert. Those failures therefore give the user no message here.
                        view.hideProgress();
                        view.showAlert("ERROR onWebServiceError", webServiceError.toString());
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                        view.hideProgress();
                        view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
                    }

                    @Override
                    public void oauthFailed() {

                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                        view.hideProgress();
                    }

                    @Override
                    public void showAlertDialog(String alertMessage) {

                        view.hideProgress();
                        view.showAlert("ERROR", alertMessage);
                    }
                });
    }


    /**
     * Passing null lets the three-argument form derive the request type and timestamp from the
     * cached NodeDetail.
     */
    protected void startMap(final Long nodeId, final boolean animateToCurrentPosition) {
        startMap(nodeId, animateToCurrentPosition, null);
    }

    /**
     * With a non-null requestType the cache is not read at all. lastUpdatedAt then stays null, so
     * the request always asks for a full response.
     */
    protected void startMap(final Long nodeId, final boolean animateToCurrentPosition, String requestType) {

        // A null nodeId opens the map straight away with no network request and no progress
        // handling.
        if (nodeId == null) {
            //
            //  No nodeId means open the map on current location
            //
            view.startMap(animateToCurrentPosition);

        } else {
            //
            //  If there's a nodeId, download the node details for the selected nodeId, and then return that nodeId to
            //    load the Map fragment in the onSuccess method
            //

            Long lastUpdatedAt = null;

            if(requestType == null) {

                // Applies the same request-type and timestamp rule as getNodeDetails, but only
                // when the caller gave no request type.
                NodeDetail nodeDetail = NodeDetail.get(nodeId);

                requestType = "leaf";

                if (nodeDetail != null) {
                    lastUpdatedAt = nodeDetail.getLastUpdatedAt();

                    if (nodeDetail.getTopLevelCragNodeId() != null) {
                        if (!nodeDetail.isRelativeToLeaf()) {
                            lastUpdatedAt = null;
                        }
                    } else {
                        requestType = "tlc";
                    }
                } else {
                    requestType = "dynamic";
                }
            }

            TheCragWebService.getNodeDetails(nodeId, requestType, lastUpdatedAt, (lastUpdatedAt == null) || (lastUpdatedAt == 0), false, false,
                    new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                        @Override
                        public void onSuccess(NodeDetailsResponse nodeDetailsResponse) {

                            // Uses the locally stored NodeDetail rather than the response. If the
                            // lookup still returns null, the map is not started and progress is
                            // left as it is.
                            NodeDetail nodeDetail = NodeDetail.get(nodeId);

                            if (nodeDetail != null) {
                                // The node id travels to the view under the key "nodeId". loadData
                                // runs before startMap, so the fragment has its data before the
                                // map starts.
                                Bundle activityBundle = new Bundle();
                                activityBundle.putLong("nodeId", nodeId);
                                view.loadData(activityBundle);

                                view.startMap(animateToCurrentPosition);
                            }
                        }

                        @Override
                        public void onWebServiceError(TheCragWebServiceError webServiceError) {
                            view.hideProgress();
                            view.showAlert("ERROR onWebServiceError", webServiceError.toString());
                        }

                        @Override
                        public void onHTTPError(int httpResponseCode) {
                            view.hideProgress();
                            view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
                        }

                        @Override
                        public void oauthFailed() {
                            view.hideProgress();
                        }

                        // Unlike getNodeDetails, this failure path also alerts, with the
                        // throwable's string form. String.valueOf also handles a null throwable.
                        @Override
                        public void onFailure(Throwable throwable) {
                            view.hideProgress();
                            view.showAlert("ERROR onFailure", String.valueOf(throwable));
                        }

                        @Override
                        public void showAlertDialog(String alertMessage) {
                            view.hideProgress();
                            view.showAlert("ERROR", alertMessage);
                        }
                    });

        }
    }

    /**
     * Uses the same request-type and timestamp selection as getNodeDetails, kept as a separate
     * copy, so a change to that rule must be made in all three methods.
     */
    protected void showNodeDetailInfo(final Long nodeId) {
        Long lastUpdatedAt = null;

        NodeDetail nodeDetail = NodeDetail.get(nodeId);

        String requestType = "leaf";

        if (nodeDetail != null) {
            lastUpdatedAt = nodeDetail.getLastUpdatedAt();


            if (nodeDetail.getTopLevelCragNodeId() != null) {
                if (!nodeDetail.isRelativeToLeaf()) {
                    lastUpdatedAt = null;
                }
            } else {
                requestType = "tlc";
            }
        } else {
            requestType = "dynamic";
        }

        TheCragWebService.getNodeDetails(nodeId, requestType, lastUpdatedAt, (lastUpdatedAt == null) || (lastUpdatedAt == 0), false, false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse nodeDetailsResponse) {


                        // The view is updated only when the node is now in the local store.
                        // Success never calls hideProgress here, unlike every failure path below.
                        NodeDetail nodeDetail = NodeDetail.get(nodeId);

                        if (nodeDetail != null) {
                            view.showNodeDetailInfo(nodeDetail);
                        }
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {

                        // Failures only hide progress. No alert is shown on any of them, unlike
                        // getNodeDetails and startMap.
                        view.hideProgress();
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                        view.hideProgress();
                    }

                    @Override
                    public void oauthFailed() {

                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                        view.hideProgress();
                    }

                    @Override
                    public void showAlertDialog(String alertMessage) {

                        view.hideProgress();
                    }
                });

    }


    @Deprecated
    protected void getNodes(List<Long> nodeIds) {

        // All six boolean options are set to true for this batch request. Failures are dropped
        // silently and the view gets markers only on success.
        TheCragWebService.getNodes(nodeIds, true, true, true, true, true, true,
                new TheCragWebServiceResultCallback<NodesResponse>() {
                    @Override
                    public void onSuccess(NodesResponse nodesResponse) {
                        // Whatever list the response carries is passed to the view unchecked,
                        // including an empty one.
                        view.addNodeMarkers(nodesResponse.getNodes());
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {

                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    @Override
                    public void showAlertDialog(String alertMessage) {

                    }
                });
    }

    @Deprecated
    protected void getNode(final Long nodeId, final boolean zoomTo) {
        // This single-node request sets only the first and last of its six options. refreshInfo
        // runs before the optional zoom and hideProgress, as in getNodeDetails.
        TheCragWebService.getNode(nodeId, true, false, false, false, false, true, new TheCragWebServiceResultCallback<NodeResponse>() {
            @Override
            public void onSuccess(NodeResponse nodeResponse) {

                view.refreshInfo(false);

                if (zoomTo) {
                    view.zoomToMarkers(nodeResponse.getNode());
                }

                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError webServiceError) {
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", webServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.hideProgress();
            }

            @Override
            public void showAlertDialog(String alertMessage) {
                view.hideProgress();
                view.showAlert("ERROR", alertMessage);
            }
        });
    }

    protected void getEuropeNode(final Long europeNodeId) {

        // A node already in the local store short-circuits the request. Progress is hidden and the
        // camera moves at once, synchronously.
        Node europeNode = Node.get(europeNodeId);

        if (europeNode != null) {
            view.hideProgress();
            view.zoomToMarkers(europeNode);
        } else {
            // When the node is not cached, all six options are requested, unlike getNode, which
            // sets only two. The zoom then uses the node from the response rather than from the
            // store.
            TheCragWebService.getNode(europeNodeId, true, true, true, true, true, true, new TheCragWebServiceResultCallback<NodeResponse>() {
                @Override
                public void onSuccess(NodeResponse nodeResponse) {
                    // Progress is hidden before zooming, the reverse of the order in getNode's
                    // success handler.
                    view.hideProgress();
                    view.zoomToMarkers(nodeResponse.getNode());
                }

                @Override
                public void onWebServiceError(TheCragWebServiceError webServiceError) {
                    view.hideProgress();
                    view.showAlert("ERROR onWebServiceError", webServiceError.toString());
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.hideProgress();
                    view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
                }

                @Override
                public void oauthFailed() {
                    view.hideProgress();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    view.hideProgress();
                }

                @Override
                public void showAlertDialog(String alertMessage) {
                    view.hideProgress();
                    view.showAlert("ERROR", alertMessage);
                }
            });
        }


    }


    protected void startTheCragSync(){
        // Starts TheCrag's own sync with its flag false. No callback is registered, so this method
        // never sees the outcome.
        TheCragWebService.startSync(false);
    }

    protected void startGalraLioSync(){
        // The first argument is true only when getCountries(false) returns an empty list, for
        // example when no countries are stored yet. The listener methods are all empty, so the
        // result and an already-running sync are both ignored.
        WebService.startSync((DatabaseHelper2.getCountries(false)).size() == 0, new WebService.SyncChangedListener() {
            @Override
            public void onSyncIsAlreadyRunning() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        });
    }

}
