/*
 * Presenter for the map screen that turns view requests into TheCrag web service calls and reports
 * the results back to the MapActivity. Before asking for node details, several methods look up the
 * locally held NodeDetail to pick a node kind and a last-update timestamp, and they force a
 * refresh when no usable timestamp exists. Success handlers either read the response directly or
 * look the node up locally again, then drive the view (info refresh, markers, zoom, starting the
 * map). In most methods the failure handlers hide the progress indicator, and some also show an
 * alert. The deprecated bounded-box methods chain two requests, node ids then map summaries,
 * ending in location markers, and the class can also start two background syncs.
 */
package com.galralio.united.ui.map_activity;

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
 * The view field used in every method is inherited from BasePresenter, and all callbacks report
 * back through it, so they act on whichever MapActivity was given to the constructor.
 */
public class MapPresenter extends BasePresenter<MapActivity> implements MapMVP.Presenter {

    public MapPresenter(MapActivity view) {
        super(view);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    protected void update() {}

    /**
     * Requests details for the node, then on success looks the node up again through
     * NodeDetail.get rather than reading the response, and passes it to the view only if that
     * lookup finds it. If the lookup finds nothing, no view method runs and the progress indicator
     * is left as it is.
     */
    protected void showNodeDetailInfo(final Long nodeId) {
        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        String nodeKind;
        Long lastUpdateAt;
        if (nodeDetail != null) {
            lastUpdateAt = nodeDetail.getLastUpdatedAt();
            // With no top-level crag id the node is sent as "tlc". A node relative to a leaf is
            // sent as "leaf" with its timestamp, and any other node is also sent as "leaf" but
            // with the timestamp dropped. For example, a cached detail with lastUpdatedAt 42 and
            // isRelativeToLeaf false gives kind "leaf", timestamp null, and so a forced refresh.
            if (nodeDetail.getTopLevelCragNodeId() == null) {
                nodeKind = "tlc";
            } else if (nodeDetail.isRelativeToLeaf() == true) {
                nodeKind = "leaf";
            } else {
                nodeKind = "leaf";
                lastUpdateAt = null;
            }
        } else {
            // Nothing is cached for this id, so the service is asked for a "dynamic" node with no
            // timestamp, which makes forceRefresh true.
            nodeKind = "dynamic";
            lastUpdateAt = null;
        }

        // always refresh since last update time not set
        boolean forceRefresh = lastUpdateAt == null || lastUpdateAt == 0 ? true : false;

        // The forceRefresh flag computed above is true when the timestamp is null or 0. A cached
        // "tlc" node with lastUpdatedAt 0 is therefore still sent with forceRefresh true, and only
        // a non-zero timestamp lets the request go out unforced.
        TheCragWebService.getNodeDetails(
                nodeId,
                nodeKind,
                lastUpdateAt,
                forceRefresh,
                false,
                false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse response) {
                        // The outer nodeDetail is shadowed here, so the callback reads whatever
                        // NodeDetail.get returns after the request completes, not the value
                        // captured before the call.
                        NodeDetail nodeDetail = NodeDetail.get(nodeId);
                        if (nodeDetail != null) {
                            view.showNodeDetailInfo(nodeDetail);
                        }
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {
                        // Every failure path in this method only hides progress and shows no
                        // message, so the user gets no error text for node-detail failures here.
                        view.hideProgress();
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                        view.hideProgress();
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        view.hideProgress();
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.hideProgress();
                    }
                }
        );
    }

    /**
     * Passes a null kind, so the three-argument overload derives the kind and timestamp from the
     * cached NodeDetail.
     */
    protected void startMap(Long nodeId, boolean anmimateToCurrentPosition) {
        startMap(nodeId, anmimateToCurrentPosition, null);
    }

    protected void startMap(final Long nodeId, boolean animateToCurrentPosition, String nodeKind) {
        // Without a node id there is nothing to fetch, so the map starts at once and no request is
        // made.
        if (nodeId == null) {
            view.startMap(animateToCurrentPosition);
            return;
        }

        Long lastUpdateAt = null;
        // The cache is consulted only when the caller gives no kind. With an explicit kind,
        // lastUpdateAt stays null and the request is always forced, so startMap(5L, true, "leaf")
        // refreshes every time.
        if (nodeKind == null) {
            NodeDetail nodeDetail = NodeDetail.get(nodeId);
            if (nodeDetail != null) {
                lastUpdateAt = nodeDetail.getLastUpdatedAt();
                if (nodeDetail.getTopLevelCragNodeId() == null) {
                    nodeKind = "tlc";
                } else if (nodeDetail.isRelativeToLeaf() == true) {
                    nodeKind = "leaf";
                } else {
                    nodeKind = "leaf";
                    lastUpdateAt = null;
                }
            } else {
                // Unlike the sibling methods, lastUpdateAt is not reset here, but it already holds
                // its initial null, so the "dynamic" case is still forced.
                nodeKind = "dynamic";
            }
        }


        // always refresh since last update time not set
        boolean forceRefresh = lastUpdateAt == null || lastUpdateAt == 0 ? true : false;


        TheCragWebService.getNodeDetails(
                nodeId,
                nodeKind,
                lastUpdateAt,
                forceRefresh,
                false,
                false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse response) {
                        // The map starts only if the node can be found locally after the request.
                        // In that case the node id goes into a Bundle under "nodeId" and loadData
                        // runs before startMap, so the view has the id before the map starts. If
                        // the lookup fails, the map never starts and progress is not hidden.
                        if (NodeDetail.get(nodeId) != null) {
                            Bundle b = new Bundle();
                            b.putLong("nodeId", nodeId);
                            view.loadData(b);
                            view.startMap(animateToCurrentPosition);
                        }
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {
                        view.hideProgress();
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                        view.hideProgress();
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        view.hideProgress();
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.hideProgress();
                    }
                }
        );
    }

    /**
     * Uses a locally cached Node when there is one, hiding progress and zooming with no network
     * call. Otherwise it fetches the node with every flag set to true and zooms to the node in the
     * response.
     */
    protected void getEuropeNode(final Long nodeId) {

        Node node = Node.get(nodeId);
        if (node != null) {
            view.hideProgress();
            view.zoomToMarkers(node);
        } else {

            TheCragWebService.getNode(
                    nodeId,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    new TheCragWebServiceResultCallback<NodeResponse>() {
                        @Override
                        public void onSuccess(NodeResponse response) {
                            view.hideProgress();
                            view.zoomToMarkers(response.getNode());
                        }

                        @Override
                        public void onWebServiceError(TheCragWebServiceError webServiceError) {
                            view.hideProgress();
                            // Web service, HTTP and alert-dialog failures show an alert after
                            // hiding progress. OAuth failures and thrown errors only hide
                            // progress.
                            view.showAlert("ERROR onWebServiceError", webServiceError.toString());
                        }

                        @Override
                        public void onHTTPError(int httpResponseCode) {
                            view.hideProgress();
                            // For example, an HTTP 404 shows the title "ERROR onHTTPError" with
                            // the text "httpResponseCode = 404".
                            view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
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
                            view.hideProgress();
                        }
                    }
            );
        }
    }

    @Deprecated
    protected void getNode(final Long nodeId, final boolean zoomTo) {
        TheCragWebService.getNode(
                nodeId,
                true,
                false,
                false,
                false,
                false,
                true,
                new TheCragWebServiceResultCallback<NodeResponse>() {
                    @Override
                    public void onSuccess(NodeResponse response) {
                        view.refreshInfo(false);
                        if( zoomTo ) {
                            view.zoomToMarkers(response.getNode());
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
                        view.hideProgress();
                    }
                }
        );
    }

    @Deprecated
    protected void getNodes(List<Long> nodeIds) {
        TheCragWebService.getNodes(
                nodeIds,
                true,
                true,
                true,
                true,
                true,
                true,
                new TheCragWebServiceResultCallback<NodesResponse>() {
                    @Override
                    public void onSuccess(NodesResponse response) {
                        view.addNodeMarkers(response.getNodes());
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                }
        );
    }

    @Deprecated
    protected void getMapItemsByBoundedBox(final LatLngBounds latLongBounds) {
        view.showProgressBar();
        TheCragWebService.getMapItemsByBoundedBox(
                latLongBounds.getLonWest(),   // southwest.lon
                latLongBounds.getLatSouth(),  // southwest.lat
                latLongBounds.getLonEast(),   // northeast.lon
                latLongBounds.getLatNorth(),  // northeast.lat
                new TheCragWebServiceResultCallback<MapItemsByBoundedBoxResponse>() {
                    @Override
                    public void onSuccess(MapItemsByBoundedBoxResponse response) {
                        view.hideProgressBar();
                        // The marker hash is refreshed for these bounds on success and also on web
                        // service, HTTP and thrown failures. Only the alert-dialog and OAuth paths
                        // skip it and just hide the bar.
                        view.refreshMapItemMarkersHash(latLongBounds);
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLongBounds);
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLongBounds);
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        view.hideProgressBar();
                    }

                    @Override
                    public void oauthFailed() {
                        view.hideProgressBar();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.hideProgressBar();
                        view.refreshMapItemMarkersHash(latLongBounds);
                    }
                }
        );
    }

    @Deprecated
    protected void getMapNodeIdsByBoundedBox(LatLngBounds latLongBounds) {
        TheCragWebService.getMapNodeIdsByBoundedBox(
                latLongBounds.getLonWest(),   // west
                latLongBounds.getLatSouth(),  // south
                latLongBounds.getLonEast(),   // east
                latLongBounds.getLatNorth(),  // north
                new TheCragWebServiceResultCallback<MapNodeIdsResponse>() {
                    @Override
                    public void onSuccess(MapNodeIdsResponse res) {
                        List<Long> nodeIds = res.getNodeIds();

                        // A null or empty id list stops the chain, so no summary request is made
                        // for a box with no nodes.
                        if( nodeIds != null ) {
                            if( nodeIds.size() > 0 ) {
                                getMapSummariesByNodeIds(res.getNodeIds());
                            }
                        }
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                }
        );
    }

    @Deprecated
    protected void getMapSummariesByNodeIds(List<Long> nodeIds) {
        TheCragWebService.getMapSummariesByNodeIds(
                nodeIds,
                new TheCragWebServiceResultCallback<MapSummariesResponse>() {
                    @Override
                    public void onSuccess(MapSummariesResponse res) {
                        List<MapSummaryLocation> mapSummaryLocations = new ArrayList<>();
                        List<MapSummary> mapSummaries = res.getMapSummaries();
                        if (mapSummaries != null) {
                            if (mapSummaries.size() > 0) {
                                for (MapSummary mapSummary : mapSummaries) {
                                    // Null summaries and null location lists are skipped. For
                                    // example, summaries holding 3 and 2 locations plus one null
                                    // summary give 5 location markers.
                                    if (mapSummary != null) {
                                        if (mapSummary.getLocations() != null) {
                                            mapSummaryLocations.addAll(mapSummary.getLocations());
                                        }
                                    }
                                }
                            }
                        }
                        // Runs even when the response held no summaries, so the view then receives
                        // an empty list rather than no call at all.
                        view.addLocationMarkers(mapSummaryLocations);
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                }
        );
    }


    /**
     * Uses the same kind and timestamp rules as showNodeDetailInfo, but works from the response
     * itself. On success it refreshes the info panel, zooms to the first returned detail when
     * zoomTo is set and the list is non-empty, and hides progress last.
     */
    protected void getNodeDetails(final Long nodeId, final boolean zoomTo) {

        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        String nodeKind;
        Long lastUpdateAt;
        if (nodeDetail != null) {
            lastUpdateAt = nodeDetail.getLastUpdatedAt();
            if (nodeDetail.getTopLevelCragNodeId() == null) {
                nodeKind = "tlc";
            } else if (nodeDetail.isRelativeToLeaf() == true) {
                nodeKind = "leaf";
            } else {
                nodeKind = "leaf";
                lastUpdateAt = null;
            }
        } else {
            nodeKind = "dynamic";
            lastUpdateAt = null;
        }

        // always refresh since last update time not set
        boolean forceRefresh = lastUpdateAt == null || lastUpdateAt == 0 ? true : false;


        TheCragWebService.getNodeDetails(
                nodeId,
                nodeKind,
                lastUpdateAt,
                forceRefresh,
                false,
                false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                    @Override
                    public void onSuccess(NodeDetailsResponse response) {
                        view.refreshInfo(false);
                        // Only the first entry of the returned details is used for zooming, so
                        // with several details any later ones do not affect the camera.
                        if( zoomTo && response.getNodeDetails().size() > 0 ) {
                            view.zoomToMarkers(response.getNodeDetails().get(0));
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
                        view.hideProgress();
                    }
                }
        );
    }

    /**
     * Starts TheCrag sync with its single flag set to false. No listener is passed, so this
     * presenter learns nothing about the outcome.
     */
    protected void startTheCragSync() {
        TheCragWebService.startSync(
                false
        );
    }

    protected void startGalraLioSync() {
        // All three listener methods are empty, so a sync that is already running, succeeds or
        // fails causes no change in the view.
        WebService.SyncChangedListener syncChangedListener = new WebService.SyncChangedListener() {
            @Override
            public void onSyncIsAlreadyRunning() {}

            @Override
            public void onSuccess() {}

            @Override
            public void onError() {}
        };

        // The first argument is true only when DatabaseHelper2.getCountries(false) returns an
        // empty list, and false once it holds at least one entry.
        WebService.startSync(DatabaseHelper2.getCountries(false).size() == 0, syncChangedListener);
    }
}
