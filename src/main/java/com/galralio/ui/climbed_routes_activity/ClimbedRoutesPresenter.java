/*
 * Presenter for ClimbedRoutesActivity that turns a confirmed delete into a web-service call. It
 * reports the outcome back through the activity's spinner, list refresh and toasts.
 */
package com.galralio.ui.climbed_routes_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.ClimbedRoute;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.ClimbedRouteResponse;

public class ClimbedRoutesPresenter extends BasePresenter<ClimbedRoutesActivity> implements ClimbedRoutesMVP.Presenter {

    public ClimbedRoutesPresenter(ClimbedRoutesActivity view) {
        super(view);
    }

    /**
     * Called from the activity's onResume right after refreshView; the body is empty, so resuming
     * starts no fetch here.
     */
    protected void update() {

    }

    /**
     * Shows the spinner and asks the web service to delete the record. Every failure path hides
     * the spinner and shows a message, with no change to the list.
     */
    public void removeClimbedRoute(ClimbedRoute climbedRoute) {
        view.showRefreshing(true);
        WebService.removeClimbedRoute(climbedRoute, new WebServiceResultCallback<ClimbedRouteResponse>() {
            @Override
            public void onSuccess(ClimbedRouteResponse climbedRouteResponse) {
                // The list is rebuilt from local data first; refreshView clears the spinner in its
                // posted Runnable too, and the call below hides it directly as well.
                view.refreshView();
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.showRefreshing(false);
                view.showToast("Could not delete record");
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
                view.showToast("Could not delete record");
            }

            @Override
            public void showAlertDialog(String msg) {
                // Here the server's own message is shown in a toast instead of the fixed "Could
                // not delete record" text.
                view.showRefreshing(false);
                view.showToast(msg);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showToast("Could not delete record");
            }
        });
    }
}
