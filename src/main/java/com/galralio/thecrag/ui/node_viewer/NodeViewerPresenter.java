/*
 * Fetches a node's details from TheCragWebService for NodeViewerActivity and drives its progress
 * indicator and alerts. Both getNodeDetails overloads show progress and request the node by id. On
 * success they pass the id back through view.loadData and then call refreshView, so the activity
 * reloads its record after the request. Every callback hides the progress, and some also show an
 * alert with the error.
 */
package com.galralio.thecrag.ui.node_viewer;

import android.os.Bundle;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;

public class NodeViewerPresenter extends BasePresenter<NodeViewerActivity> implements NodeViewerMVP.Presenter {
    //--------------------------------------------------------------------------------------------------------------
    // constructors
    //--------------------------------------------------------------------------------------------------------------
    public NodeViewerPresenter(NodeViewerActivity view) {
        super(view);
    }
    //--------------------------------------------------------------------------------------------------------------
    // called from the view's onResume
    //--------------------------------------------------------------------------------------------------------------
    protected void update() {

    }

    /**
     * Used when only the id is known. The callback captures the id and puts it in a new bundle on
     * success, which makes loadData look the node up again.
     */
    protected void getNodeDetails(Long nodeId) {
        view.showProgress("The Crag API", "Get Child Nodes for " + nodeId);
        TheCragWebService.getNodeDetails(nodeId, "dynamic", null, true, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
            @Override
            public void onSuccess(NodeDetailsResponse nodeDetailsResponse) {
                Bundle extras = new Bundle();
                extras.putLong(NodeViewerActivity.EXTRA_NODE_ID, nodeId);
                view.loadData(extras);
                view.refreshView();
                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
                // Every failure callback here hides progress. Web-service, HTTP and message errors
                // also raise an alert, while OAuth failures and thrown exceptions show nothing.
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", error.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String msg) {
                view.hideProgress();
                view.showAlert("ERROR", msg);
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideProgress();
            }
        });
    }

    /**
     * Used when a record is already cached; its id and path are read from the given object. Unlike
     * the id overload, a web-service error here hides the progress without an alert.
     */
    protected void getNodeDetails(NodeDetail nodeDetail) {
        view.showProgress("The Crag API", "Get Child Nodes for " + nodeDetail.getPath());
        TheCragWebService.getNodeDetails(nodeDetail.getId(), "dynamic", null, true, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
            @Override
            public void onSuccess(NodeDetailsResponse nodeDetailsResponse) {
                Bundle extras = new Bundle();
                extras.putLong(NodeViewerActivity.EXTRA_NODE_ID, nodeDetail.getId());
                // Reloading by id replaces the activity's nodeDetail with the record that
                // NodeDetail.get returns after the request.
                view.loadData(extras);
                view.refreshView();
                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
                view.hideProgress();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String msg) {
                view.hideProgress();
                view.showAlert("ERROR", msg);
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideProgress();
            }
        });
    }
}
