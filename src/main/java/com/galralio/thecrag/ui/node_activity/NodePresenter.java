/*
 * Fetches a node from TheCragWebService and steers the NodeActivity view through the load. Each
 * request method turns on the view's refresh indicator, calls the web service with an anonymous
 * callback, and on success puts the node id in a Bundle for view.loadData before calling
 * view.refreshView. All six callback outcomes turn the refresh indicator off and hide progress,
 * and three of them also show an alert. The id-based getNodeDetails overloads fill in missing
 * arguments from NodeDetail helpers and pass them to the three-argument form.
 */
package com.galralio.thecrag.ui.node_activity;

import android.os.Bundle;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;
import com.galralio.thecrag.webservice.response.NodeResponse;

public class NodePresenter extends BasePresenter<NodeActivity> implements NodeMVP.Presenter {

    public NodePresenter(NodeActivity view) {
        super(view);
    }

    protected void update() {

    }

    /**
     * Derives since and relativeTo from the id alone. nodeId must be non-null, because the success
     * path unboxes it into Bundle.putLong.
     */
    protected void getNodeDetails(final Long nodeId) {
        getNodeDetails(nodeId,
                NodeDetail.generateSince(nodeId),
                NodeDetail.generateRelativeTo(nodeId));
    }

    /**
     * The caller supplies since, for example 0 to force the boolean flag below to true, while
     * relativeTo still comes from the id.
     */
    protected void getNodeDetails(final Long nodeId, Long since) {
        getNodeDetails(nodeId,
                since,
                NodeDetail.generateRelativeTo(nodeId));
    }

    /**
     * Core id-based request. since may be null, and relativeTo is passed through unchanged.
     */
    protected void getNodeDetails(
            final Long nodeId,
            final Long since,
            String relativeTo) {
        // Turned on before the call so that it covers the whole request, and every callback branch
        // below turns it off again.
        view.setRefreshing(true);
        // The boolean after since is computed from it: null gives true, 0 gives true, 1500 gives
        // false. The null test must come first, because since == 0 unboxes the Long and would
        // throw NullPointerException on null.
        TheCragWebService.getNodeDetails(nodeId,
                relativeTo,
                since,
                since == null || since == 0,
                false,
                false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
            @Override
            public void onSuccess(NodeDetailsResponse data) {

                // Looks the node up again by id after the response instead of holding an object,
                // so it may be null here, and the null check guards the crag id read.
                NodeDetail nodeDetail = NodeDetail.get(nodeId);
                if (nodeDetail != null &&
                        nodeDetail.getTopLevelCragNodeId() != null) {
                    facetSearchTopos(nodeDetail);
                }

                Bundle b = new Bundle();
                b.putLong("nodeId", nodeId);
                view.loadData(b);
                view.refreshView(true);

                // Indicators are cleared only after loadData and refreshView, so they stay on
                // until the view has its new content.
                view.setRefreshing(false);
                view.hideProgress();
            }

            // Failure branches also clear both indicators. The branches that carry an error, a
            // code or a message show it in an alert, while oauthFailed and onFailure end without
            // one.
            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", error.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onHTTPError",
                        "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String message) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR", message);
            }

            @Override
            public void oauthFailed() {
                view.setRefreshing(false);
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                view.setRefreshing(false);
                view.hideProgress();
            }
        });
    }

    /**
     * For a node already in hand, since and relativeTo come from the object, and the success
     * branch uses this captured object instead of a fresh lookup. nodeDetail must be non-null,
     * since getId is called at once.
     */
    protected void getNodeDetails(final NodeDetail nodeDetail) {
        view.setRefreshing(true);
        Long since = NodeDetail.generateSince(nodeDetail);
        String relativeTo = NodeDetail.generateRelativeTo(nodeDetail);
        TheCragWebService.getNodeDetails(nodeDetail.getId(),
                relativeTo,
                since,
                since == null || since == 0,
                false,
                false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
            @Override
            public void onSuccess(NodeDetailsResponse data) {
                if (nodeDetail.getTopLevelCragNodeId() != null) {
                    facetSearchTopos(nodeDetail);
                }

                Bundle b = new Bundle();
                b.putLong("nodeId", nodeDetail.getId());
                view.loadData(b);
                view.refreshView(true);

                view.setRefreshing(false);
                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", error.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onHTTPError",
                        "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String message) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR", message);
            }

            @Override
            public void oauthFailed() {
                view.setRefreshing(false);
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                view.setRefreshing(false);
                view.hideProgress();
            }
        });
    }

    /**
     * Fetches the plain node record. There is no since or relativeTo and no top-level crag check,
     * but success and failure reach the view in the same way.
     */
    protected void getNode(final Long nodeId) {
        view.setRefreshing(true);
        TheCragWebService.getNode(nodeId, new TheCragWebServiceResultCallback<NodeResponse>() {
            @Override
            public void onSuccess(NodeResponse data) {
                Bundle b = new Bundle();
                b.putLong("nodeId", nodeId);
                view.loadData(b);
                view.refreshView(true);

                view.setRefreshing(false);
                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", error.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onHTTPError",
                        "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String message) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR", message);
            }

            @Override
            public void oauthFailed() {
                view.setRefreshing(false);
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                view.setRefreshing(false);
                view.hideProgress();
            }
        });
    }

    /**
     * Starts the web service sync with false as its only argument. No callback is attached, so the
     * view is not told when the sync ends.
     */
    protected void getMetadatas() {
        TheCragWebService.startSync(false);
    }

    @Deprecated
    protected void facetSearchTopos(NodeDetail nodeDetail) {
    }
}
