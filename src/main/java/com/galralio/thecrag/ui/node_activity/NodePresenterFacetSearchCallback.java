/*
 * Reports the outcome of a topo facet search to the presenter's view in the same pattern as the
 * presenter's own request callbacks. The node captured at construction supplies the id put in the
 * Bundle on success. Every outcome clears the refresh indicator and hides progress, with alerts
 * for web service errors, HTTP errors and explicit messages.
 */
package com.galralio.thecrag.ui.node_activity;

import android.os.Bundle;

import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.FacetSearchToposResponse;

class NodePresenterFacetSearchCallback implements TheCragWebServiceResultCallback<FacetSearchToposResponse> {

    final NodePresenter presenter;
    final NodeDetail nodeDetail;

    /**
     * Both fields are fixed here. nodeDetail must be non-null, since onSuccess calls getId on it
     * and unboxes the result into putLong.
     */
    NodePresenterFacetSearchCallback(NodePresenter presenter, NodeDetail nodeDetail){
        this.presenter = presenter;
        this.nodeDetail = nodeDetail;
    }

    @Override
    public void onSuccess(FacetSearchToposResponse data) {
        Bundle b = new Bundle();
        b.putLong("nodeId", nodeDetail.getId());
        presenter.view.loadData(b);
        presenter.view.refreshView(true);

        presenter.view.setRefreshing(false);
        presenter.view.hideProgress();
    }

    @Override
    public void onWebServiceError(TheCragWebServiceError error) {
        presenter.view.setRefreshing(false);
        presenter.view.hideProgress();
        presenter.view.showAlert("ERROR onWebServiceError", error.toString());
    }

    @Override
    public void onHTTPError(int httpResponseCode) {
        presenter.view.setRefreshing(false);
        presenter.view.hideProgress();
        presenter.view.showAlert("ERROR onHTTPError",
                "httpResponseCode = " + String.valueOf(httpResponseCode));
    }

    @Override
    public void showAlertDialog(String message) {
        presenter.view.setRefreshing(false);
        presenter.view.hideProgress();
        presenter.view.showAlert("ERROR", message);
    }

    /**
     * OAuth failure and thrown failures only stop the indicators, without showing an alert.
     */
    @Override
    public void oauthFailed() {
        presenter.view.setRefreshing(false);
        presenter.view.hideProgress();
    }

    @Override
    public void onFailure(Throwable t) {
        presenter.view.setRefreshing(false);
        presenter.view.hideProgress();
    }
}
