/*
 * Deletes a wished route through the web service and reports progress through the activity. The
 * refresh indicator is switched on before the request, and each of the five callback methods
 * switches it off again. A successful delete asks the view to refresh. The web-service error, HTTP
 * error and OAuth-failure paths show the same fixed failure toast, while the alert path shows the
 * message that the service supplied.
 */
package com.galralio.ui.wished_routes_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.WishedRoute;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.WishedRouteResponse;

public class WishedRoutesPresenter extends BasePresenter<WishedRoutesActivity> implements WishedRoutesMVP.Presenter {

    public WishedRoutesPresenter(WishedRoutesActivity view) {
        super(view);
    }

    /**
     * This is an empty hook, so the presenter reloads nothing itself and the view changes only
     * through refreshView after a successful delete.
     */
    protected void update() {
    }

    public void removeWishedRoute(WishedRoute wishedRoute) {
        // The indicator is shown before the call so that it covers the whole request. Every
        // callback below hides it again, so any added callback must do the same or the indicator
        // stays visible.
        view.showRefreshing(true);

        WebService.removeWishedRoute(wishedRoute, new WebServiceResultCallback<WishedRouteResponse>() {
            @Override
            public void onSuccess(WishedRouteResponse response) {
                // The view is refreshed first, and only then is the indicator hidden.
                view.refreshView();
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showToast("Could not delete record");
            }

            @Override
            public void onHTTPError(int code) {
                view.showRefreshing(false);
                view.showToast("Could not delete record");
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
                view.showToast(message);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showToast("Could not delete record");
            }
        });
    }

}
