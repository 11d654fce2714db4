/*
 * Presenter for FancyAlertFragment whose update fetches grades through WebService and, on a
 * successful response, asks the fragment to refresh its view.
 */
package com.galralio.ui.fancy_alert;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.GradesResponse;

public class FancyAlertPresenter extends BasePresenter<FancyAlertFragment> implements FancyAlertMVP.Presenter {

    public FancyAlertPresenter(FancyAlertFragment view) {
        super(view);
    }

    @Override
    protected void update() {
        // Only the success callback acts; OAuth failure, alert messages, HTTP error codes and
        // service errors are received and leave the view as it is.
        WebService.getGrades(new WebServiceResultCallback<GradesResponse>() {
            @Override
            public void onSuccess(GradesResponse data) {
                view.refreshView();
            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void showAlertDialog(String message) {

            }

            @Override
            public void onHTTPError(int code) {

            }

            @Override
            public void onWebServiceError(WebServiceError error) {

            }
        });
    }
}
