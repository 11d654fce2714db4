/*
 * Handles the result of a crags request for one country: success queries that country's crags
 * again and asks the presenter's view to rebuild its lists, while every failure path (web-service
 * error, HTTP error, alert, OAuth failure) only stops the refresh spinner.
 */
package com.galralio.united.ui.galralio_fragment;

import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Country;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.CragsResponse;

class CountryCragsCallback implements WebServiceResultCallback<CragsResponse>
{
    final GalraLioPresenter presenter;
    final Country country;

    CountryCragsCallback(GalraLioPresenter presenter, Country country) {
        this.presenter = presenter;
        this.country = country;
    }

    public void onSuccess(CragsResponse response)
    {
        DatabaseHelper2.getCragsByCountry(country);

        // refreshView returns at once unless the fragment is started, so a late response does no
        // UI work.
        presenter.view.refreshView();
    }

    public void onWebServiceError(WebServiceError error)
    {
        presenter.view.showRefreshing(false);
    }

    public void onHTTPError(int code)
    {
        presenter.view.showRefreshing(false);
    }

    public void showAlertDialog(String str)
    {
        presenter.view.showRefreshing(false);
    }

    public void oauthFailed()
    {
        presenter.view.showRefreshing(false);
    }

}
