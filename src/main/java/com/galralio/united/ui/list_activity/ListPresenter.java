/*
 * Presenter for ListActivity that calls TheCragWebService and drives the view from each callback.
 * On success, getNodeDetails and getNode hand the node id back to the view in a Bundle, so
 * loadData reloads the stored node. They then refresh the view and hide progress. Their
 * web-service, HTTP and message failures hide progress and show an alert. OAuth and transport
 * failures only hide progress. startGalraLioSync starts the app's own sync and asks for countries
 * only when none are stored.
 */
package com.galralio.united.ui.list_activity;

import android.os.Bundle;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;
import com.galralio.thecrag.webservice.response.NodeResponse;
import com.galralio.thecrag.webservice.response.NodesResponse;
import com.galralio.webservice2.WebService;

import java.util.List;

public class ListPresenter extends BasePresenter<ListActivity> implements ListMVP.Presenter {

    public ListPresenter(ListActivity view) {
        super(view);
    }

    // <editor-fold desc="Update">

    protected void getMetadatas() {

    }

    protected void update() {

    }

    // </editor-fold>

    // <editor-fold desc="Get from Server">

    protected void getNodeDetails(final Long nodeId) {
        // The locally stored node, if there is one, decides the request depth and whether a
        // last-update time is sent.
        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        // There are three cases. With no stored node, depth is dynamic and no time is sent. A node
        // without a top-level crag id gives tlc and keeps its last update time. A node with one
        // gives leaf and keeps the time only when isRelativeToLeaf is true.
        String depth = "leaf";
        Long lastUpdatedAt = null;

        if (nodeDetail != null) {
            lastUpdatedAt = nodeDetail.getLastUpdatedAt();

            if (nodeDetail.getTopLevelCragNodeId() == null) {
                depth = "tlc";
            } else {
                if (nodeDetail.isRelativeToLeaf() == false) {
                    // Dropping the time turns the flag computed in the call below to true.
                    lastUpdatedAt = null;
                }
            }
        } else {
            depth = "dynamic";
        }

        // The flag after lastUpdatedAt is true when there is no usable time. For example, null or
        // 0 gives true, while a stored value such as 1500 gives false and is passed along.
        TheCragWebService.getNodeDetails(nodeId, depth, lastUpdatedAt, lastUpdatedAt == null || lastUpdatedAt == 0, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
            @Override
            public void onSuccess(NodeDetailsResponse nodeDetailsResponse) {
                NodeDetail.get(nodeId);

                Bundle extras = new Bundle();
                // Packs the id as a launching or saved bundle would carry it, so the view reuses
                // loadData to pick up the stored result before refreshView redraws.
                extras.putLong("nodeId", nodeId);
                view.loadData(extras);
                view.refreshView(true);
                // Progress is hidden only after the view has been reloaded and refreshed.
                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String text) {
                view.hideProgress();
                view.showAlert("ERROR", text);
            }

            @Override
            public void oauthFailed() {
                // No alert is shown for these two failures. Only the progress indicator is
                // cleared.
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                view.hideProgress();
            }
        });
    }

    protected void getNodes(List<Long> nodeIds) {
        TheCragWebService.getNodes(nodeIds, true, true, true, true, true, true, new TheCragWebServiceResultCallback<NodesResponse>() {
            @Override
            public void onSuccess(NodesResponse nodesResponse) {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

            }

            @Override
            public void onHTTPError(int httpResponseCode) {

            }

            @Override
            public void showAlertDialog(String text) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Same success path as getNodeDetails, but with no depth or last-update choice.
     */
    protected void getNode(final Long nodeId) {
        TheCragWebService.getNode(nodeId, new TheCragWebServiceResultCallback<NodeResponse>() {
            @Override
            public void onSuccess(NodeResponse nodesResponse) {
                Bundle extras = new Bundle();
                extras.putLong("nodeId", nodeId);
                view.loadData(extras);
                view.refreshView(true);
                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String text) {
                view.hideProgress();
                view.showAlert("ERROR", text);
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                view.hideProgress();
            }
        });
    }

    protected void getEuropeNode(final Long nodeId) {
        // Unlike getNode, success here only hides the progress indicator, and the view is not
        // reloaded.
        TheCragWebService.getNode(nodeId, true, true, true, true, true, true, new TheCragWebServiceResultCallback<NodeResponse>() {
            @Override
            public void onSuccess(NodeResponse nodeResponse) {
                view.hideProgress();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String text) {
                view.hideProgress();
                view.showAlert("ERROR", text);
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                view.hideProgress();
            }
        });
    }

    // </editor-fold>

    // <editor-fold desc="GalraLio Methods">

    protected void startGalraLioSync() {
        // Countries are added only when none are stored. For example, 0 stored countries makes
        // addCountries true, while any stored country makes it false.
        boolean addCountries = DatabaseHelper2.getCountries(false).size() == 0;
        WebService.startSync(addCountries, new WebService.SyncChangedListener() {
            @Override
            public void onSyncIsAlreadyRunning() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    // </editor-fold>
}
