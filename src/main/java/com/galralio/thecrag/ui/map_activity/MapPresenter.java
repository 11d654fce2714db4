/*
 * Drives the map screen. Most methods issue one request through TheCragWebService or WebService,
 * and the result callbacks tell the MapActivity view to add markers, zoom, show detail info, or
 * hide progress and raise alerts. The three node-detail methods share one rule for choosing the
 * endpoint and incremental timestamp from the locally cached NodeDetail before calling
 * getNodeDetails. getMapNodeIdsByBoundedBox chains into getMapSummariesByNodeIds, whose locations
 * become markers. getEuropeNode reads the local Node store first and goes to the network only on a
 * miss.
 */
package com.galralio.thecrag.ui.map_activity;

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

public class MapPresenter extends BasePresenter<MapActivity> implements MapMVP.Presenter {
    public MapPresenter(MapActivity view) {
        super(view);
    }

    protected void update() {

    }

    /**
     * Looks up node ids inside the given bounds and, if any are found, requests their map
     * summaries so location markers can be placed.
     */
    @Deprecated
    protected void getMapNodeIdsByBoundedBox(final LatLngBounds latLngBounds) {
        // Bounds are passed in west, south, east, north order, that is: min longitude, min
        // latitude, max longitude, max latitude.
        TheCragWebService.getMapNodeIdsByBoundedBox(latLngBounds.getLonWest(),
                latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLatNorth(),
                new TheCragWebServiceResultCallback<MapNodeIdsResponse>() {
                    @Override
                    public void onSuccess(MapNodeIdsResponse response) {
                        List<Long> nodeIds = response.getNodeIds();
                        // A null or empty id list ends the chain, so no summaries request is made
                        // and no markers are added.
                        if (nodeIds != null && nodeIds.size() > 0) {
                            getMapSummariesByNodeIds(response.getNodeIds());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int responseCode) {

                    }

                    @Override
                    public void showAlertDialog(String error) {

                    }
                }
        );
    }

    /**
     * Requests map items inside the bounds and shows a progress bar for the duration of the
     * request.
     */
    @Deprecated
    protected void getMapItemsByBoundedBox(final LatLngBounds latLngBounds) {
        // The progress bar is shown here and hidden in all six callbacks, so every outcome clears
        // it.
        view.showProgressBar();
        TheCragWebService.getMapItemsByBoundedBox(latLngBounds.getLonWest(), latLngBounds.getLatSouth(),
                latLngBounds.getLonEast(), latLngBounds.getLatNorth(),
                new TheCragWebServiceResultCallback<MapItemsByBoundedBoxResponse>() {
                    @Override
                    public void onSuccess(MapItemsByBoundedBoxResponse response) {
                        view.hideProgressBar();
                        // Markers are refreshed for the same bounds on success, failure, web
                        // service error and HTTP error, but not after an OAuth failure or an alert
                        // callback.
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgressBar();
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void onHTTPError(int responseCode) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLngBounds);
                    }

                    @Override
                    public void showAlertDialog(String error) {
                        view.hideProgressBar();
                    }
                }
        );
    }

    @Deprecated
    protected void getMapSummariesByNodeIds(List<Long> nodeIds) {
        // Only onSuccess acts on the result; the other five callbacks do nothing.
        TheCragWebService.getMapSummariesByNodeIds(nodeIds, new TheCragWebServiceResultCallback<MapSummariesResponse>() {
            @Override
            public void onSuccess(MapSummariesResponse response) {
                // Locations from all summaries are flattened into one list, skipping null
                // summaries and summaries with no location list.
                List<MapSummaryLocation> mapSummaryLocations = new ArrayList<>();

                List<MapSummary> mapSummaries = response.getMapSummaries();
                if (mapSummaries != null && mapSummaries.size() > 0) {
                    for (MapSummary mapSummary : mapSummaries) {
                        if (mapSummary != null) {
                            if (mapSummary.getLocations() != null) {
                                mapSummaryLocations.addAll(mapSummary.getLocations());
                            }
                        }
                    }
                }
                // Called even when nothing was collected, so the view receives an empty list when
                // the response had no summaries.
                view.addLocationMarkers(mapSummaryLocations);
            }

            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {

            }

            @Override
            public void onHTTPError(int responseCode) {

            }

            @Override
            public void showAlertDialog(String error) {

            }
        });
    }

    /**
     * Fetches details for one node and, when zoomToResult is true, moves the map to the first
     * returned detail. Progress is hidden on every outcome.
     */
    protected void getNodeDetails(final Long nodeId, final boolean zoomToResult) {
        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        // Pick the endpoint and the incremental timestamp from the locally cached detail
        String endpointReference = "leaf";
        // With no cached detail, the endpoint is "dynamic" and no timestamp is sent. A cached
        // detail without a top-level crag id uses "tlc" with its last update time. A detail with
        // that id uses "leaf", and keeps the timestamp only when it is relative to the leaf.
        // Example: a cached leaf-relative detail updated at 1500 gives "leaf", lastUpdatedAt 1500,
        // and the flag false.
        Long lastUpdatedAt = null;
        if (nodeDetail != null) {
            lastUpdatedAt = nodeDetail.getLastUpdatedAt();
            // For a cached detail with no top-level crag id and lastUpdatedAt 0, the request goes
            // to "tlc" with timestamp 0 and the flag true. A cached detail that has the id but is
            // not leaf-relative sends "leaf" with null and the flag true.
            if (nodeDetail.getTopLevelCragNodeId() == null) {
                endpointReference = "tlc";
            } else if (!nodeDetail.isRelativeToLeaf()) {
                lastUpdatedAt = null;
            }
        } else {
            endpointReference = "dynamic";
        }
        // The flag after the timestamp is true when no usable timestamp exists, meaning
        // lastUpdatedAt is null or 0.
        TheCragWebService.getNodeDetails(nodeId, endpointReference, lastUpdatedAt,
                lastUpdatedAt == null || lastUpdatedAt == 0, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse response) {
                        // On success the info panel is refreshed first. The map then zooms to the
                        // first returned detail only if zoomToResult is set and the list is not
                        // empty, and progress is hidden last.
                        view.refreshInfo(false);
                        if (zoomToResult) {
                            if (response.getNodeDetails().size() > 0) {
                                view.zoomToMarkers(response.getNodeDetails().get(0));
                            }
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.hideProgress();
                    }

                    @Override
                    public void oauthFailed() {
                        // An OAuth failure only hides progress, while the three error callbacks
                        // below also raise an alert titled by the kind of error.
                        view.hideProgress();
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                        view.hideProgress();
                        view.showAlert("ERROR onWebServiceError", error.toString());
                    }

                    @Override
                    public void onHTTPError(int responseCode) {
                        view.hideProgress();
                        // Example: an HTTP 404 shows the alert text "httpResponseCode = 404".
                        view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(responseCode));
                    }

                    @Override
                    public void showAlertDialog(String error) {
                        view.hideProgress();
                        view.showAlert("ERROR", error);
                    }
                }
        );
    }

    /**
     * Opens the map, and when a node id is given, first fetches that node's details so the view
     * can load them before the map starts.
     */
    protected void startMap(final Long nodeId) {
        // With no node id the map starts immediately and no request is made.
        if (nodeId == null) {
            view.startMap();
            return;
        }

        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        // Pick the endpoint and the incremental timestamp from the locally cached detail
        String endpointReference = "leaf";
        Long lastUpdatedAt = null;
        if (nodeDetail != null) {
            lastUpdatedAt = nodeDetail.getLastUpdatedAt();
            if (nodeDetail.getTopLevelCragNodeId() == null) {
                endpointReference = "tlc";
            } else if (!nodeDetail.isRelativeToLeaf()) {
                // Dropping the timestamp here means the request carries null and the flag true,
                // just as when nothing is cached.
                lastUpdatedAt = null;
            }
        } else {
            endpointReference = "dynamic";
        }
        TheCragWebService.getNodeDetails(nodeId, endpointReference, lastUpdatedAt,
                lastUpdatedAt == null || lastUpdatedAt == 0, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse response) {
                        Bundle bundle = new Bundle();
                        // nodeId cannot be null here because of the early return, so unboxing it
                        // into putLong cannot fail. The id is loaded into the view before startMap
                        // runs.
                        bundle.putLong("nodeId", nodeId);
                        view.loadData(bundle);
                        view.startMap();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On any failure the map is not started; only the progress indicator is
                        // hidden.
                        view.hideProgress();
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgress();
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                        view.hideProgress();
                    }

                    @Override
                    public void onHTTPError(int responseCode) {
                        view.hideProgress();
                    }

                    @Override
                    public void showAlertDialog(String error) {
                        view.hideProgress();
                    }
                }
        );
    }

    /**
     * Fetches a node's details, then opens the detail info view for that node.
     */
    protected void showNodeDetailInfo(final Long nodeId) {
        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        // Pick the endpoint and the incremental timestamp from the locally cached detail
        String endpointReference = "leaf";
        Long lastUpdatedAt = null;
        if (nodeDetail != null) {
            lastUpdatedAt = nodeDetail.getLastUpdatedAt();
            if (nodeDetail.getTopLevelCragNodeId() == null) {
                endpointReference = "tlc";
            } else if (!nodeDetail.isRelativeToLeaf()) {
                lastUpdatedAt = null;
            }
        } else {
            endpointReference = "dynamic";
        }
        TheCragWebService.getNodeDetails(nodeId, endpointReference, lastUpdatedAt,
                lastUpdatedAt == null || lastUpdatedAt == 0, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse response) {
                        // After success the detail is read back from the local store with
                        // NodeDetail.get rather than taken from the response. If none is found,
                        // nothing is shown.
                        NodeDetail nodeDetail = NodeDetail.get(nodeId);
                        if (nodeDetail != null) {
                            view.showNodeDetailInfo(nodeDetail);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.hideProgress();
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgress();
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                        view.hideProgress();
                    }

                    @Override
                    public void onHTTPError(int responseCode) {
                        view.hideProgress();
                    }

                    @Override
                    public void showAlertDialog(String error) {
                        view.hideProgress();
                    }
                }
        );
    }

    @Deprecated
    protected void getNodes(List<Long> nodeIds) {
        // All six flags are true. Success passes the returned nodes to addNodeMarkers, and every
        // other outcome is ignored.
        TheCragWebService.getNodes(nodeIds, true, true, true, true, true, true,
                new TheCragWebServiceResultCallback<NodesResponse>() {
                    @Override
                    public void onSuccess(NodesResponse response) {
                        view.addNodeMarkers(response.getNodes());
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int responseCode) {

                    }

                    @Override
                    public void showAlertDialog(String error) {

                    }
                }
        );
    }

    @Deprecated
    protected void getNode(final Long nodeId, final boolean zoomToResult) {
        // Only the first and last flags are set here, unlike getEuropeNode. The success path
        // mirrors getNodeDetails but zooms to the single returned node.
        TheCragWebService.getNode(nodeId, true, false, false, false, false, true,
                new TheCragWebServiceResultCallback<NodeResponse>() {
                    @Override
                    public void onSuccess(NodeResponse response) {
                        view.refreshInfo(false);
                        if (zoomToResult) {
                            view.zoomToMarkers(response.getNode());
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.hideProgress();
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgress();
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                        view.hideProgress();
                        view.showAlert("ERROR onWebServiceError", error.toString());
                    }

                    @Override
                    public void onHTTPError(int responseCode) {
                        view.hideProgress();
                        view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(responseCode));
                    }

                    @Override
                    public void showAlertDialog(String error) {
                        view.hideProgress();
                        view.showAlert("ERROR", error);
                    }
                }
        );
    }

    /**
     * Zooms the map to a node, preferring the locally stored copy over a network request.
     */
    protected void getEuropeNode(Long nodeId) {
        // A locally stored node is used directly: progress is hidden and the map zooms without
        // making any request.
        Node node = Node.get(nodeId);
        if (node != null) {
            view.hideProgress();
            view.zoomToMarkers(node);
        } else {
            // On a local miss the node is fetched with all six flags true, and the map zooms to it
            // on success.
            TheCragWebService.getNode(nodeId, true, true, true, true, true, true,
                    new TheCragWebServiceResultCallback<NodeResponse>() {
                        @Override
                        public void onSuccess(NodeResponse response) {
                            view.hideProgress();
                            view.zoomToMarkers(response.getNode());
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            view.hideProgress();
                        }

                        @Override
                        public void oauthFailed() {
                            view.hideProgress();
                        }

                        @Override
                        public void onWebServiceError(TheCragWebServiceError error) {
                            view.hideProgress();
                            view.showAlert("ERROR onWebServiceError", error.toString());
                        }

                        @Override
                        public void onHTTPError(int responseCode) {
                            view.hideProgress();
                            view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(responseCode));
                        }

                        @Override
                        public void showAlertDialog(String error) {
                            view.hideProgress();
                            view.showAlert("ERROR", error);
                        }
                    }
            );
        }
    }

    protected void startTheCragSync() {
        // Passes false to TheCragWebService.startSync and registers no listener, so the result is
        // not observed here.
        TheCragWebService.startSync(false);
    }

    /**
     * Starts the WebService sync, telling it whether the local country list is empty.
     */
    protected void startGalraLioSync() {
        // countryCount is 0 when no countries are stored locally, which makes the first startSync
        // argument true. With one or more countries it is false. Example: an empty store gives
        // startSync(true, listener).
        long countryCount = DatabaseHelper2.getCountries(false).size();
        // All three listener callbacks do nothing, so success, error and an already running sync
        // look the same to the presenter.
        WebService.startSync(countryCount == 0, new WebService.SyncChangedListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSyncIsAlreadyRunning() {

            }
        });
    }
}
