/*
 * Loads one crag through WebService on behalf of CragActivity and keeps the activity's refresh
 * indicator in step with the request.
 */
package com.galralio.ui.crag_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.callback.GetCragResultCallback;
import com.galralio.webservice2.response.CragResponse;

public class CragPresenter extends BasePresenter<CragActivity> implements CragMVP.Presenter {
    // Constructor

    public CragPresenter(final CragActivity cragActivity) { super(cragActivity); }

    // Methods

    protected void update() {

    }

    /**
     * Turns the refresh indicator on, and every callback turns it off again. Only onSuccess also
     * calls refreshView first, so the screen is rebuilt before the indicator stops. Error, HTTP,
     * alert and OAuth outcomes change nothing else. The second argument to WebService.getCrag is
     * always passed as 0.
     */
    protected void getCrag(Integer cragId) {
        // Start RefreshView
        view.showRefreshing(true);

        // Call WebService
        WebService.getCrag(cragId, 0, new GetCragResultCallback<CragResponse>() {
            @Override
            public void onSuccess(CragResponse response) {
                // Refresh ActivityView
                view.refreshView();
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError e) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int errorCode) {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String errorText) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }
}
