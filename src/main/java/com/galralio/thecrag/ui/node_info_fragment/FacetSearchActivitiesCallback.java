/*
 * Handles the result of one activities page request for NodeInfoPresenter, writing the paging flag
 * and driving the presenter's view through its package-level fields. Every outcome first hides the
 * progress indicator. On success, page 1 replaces the activity list and later pages append to it.
 * Error outcomes show an alert, except oauthFailed, which only hides progress.
 */
package com.galralio.thecrag.ui.node_info_fragment;

import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.FacetSearchActivitiesResponse;

/* @formatter:off */
/* CALL BACKS */
class FacetSearchActivitiesCallback implements TheCragWebServiceResultCallback<FacetSearchActivitiesResponse> {
    final NodeInfoPresenter presenter;
    /**
     * The page this callback answers, fixed when the request is made, so a reply is sorted by its
     * own page and not by the presenter's current counter.
     */
    final Integer page ;
    FacetSearchActivitiesCallback(NodeInfoPresenter presenter, Integer page) {
        this.presenter = presenter;
        this.page = page;
    }
    @Override
    public void onSuccess(FacetSearchActivitiesResponse response) {
        presenter.view.hideProgress();
        // A full page means more may follow. With 100 per page, 100 results leave paging on and 37
        // turn it off; a last page of exactly 100 costs one extra empty request.
        presenter.activitiesHasNext = response.getActivities().size() == presenter.activitiesPerPage;
        // page is unboxed for this comparison; page 1 always resets the list, even if a list is
        // already shown.
        if (page == 1) {
            presenter.view.initActivityList(response.getActivities());
        }
        else {
            presenter.view.addToActivityList(response.getActivities());
        }
    }

    @Override
    public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
        presenter.view.hideProgress();
        presenter.view.showAlert("ERROR onWebServiceError", theCragWebServiceError.toString());
    }

    @Override
    public void onHTTPError(int httpResponseCode) {
        presenter.view.hideProgress();
        presenter.view.showAlert("ERROR onHTTPError", "httpResponseCode = "+String.valueOf(httpResponseCode));
    }

    @Override
    public void showAlertDialog(String message) {
        presenter.view.hideProgress();
        presenter.view.showAlert("ERROR", message);
    }

    @Override
    public void oauthFailed() {
        presenter.view.hideProgress();
    }

    @Override
    public void onFailure(Throwable t) {
        presenter.view.hideProgress();
        presenter.view.showAlert("ERROR onFailure", String.valueOf(t));
    }
}
/* @formatter:on */
