/*
 * Reloads countries from the web service and, once that call succeeds, requests the crags of each
 * stored country that has any, without waiting between requests. The view's spinner is turned on
 * at the start, and every failure callback turns it off. Redraws go through refreshView on the
 * view.
 */
package com.galralio.ui.countries;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Country;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.CountriesResponse;
import com.galralio.webservice2.response.CragsResponse;

public class CountriesPresenter extends BasePresenter<CountriesFragment> implements CountriesMVP.Presenter {

    public CountriesPresenter(CountriesFragment view) {
        super(view);
    }

    protected void update() {
        // The spinner goes on before the request, and each callback path below turns it off.
        view.showRefreshing(true);

        WebService.getCountries(new WebServiceResultCallback<CountriesResponse>() {
            @Override
            public void onSuccess(CountriesResponse object) {
                //Si hemos bajado correctamente todos los paises vamos descargar los crags de cada uno de ellos
                boolean requested = false;
                // Countries are read from DatabaseHelper2 only after the countries call has
                // succeeded.
                for (final Country country : DatabaseHelper2.getCountries(true)) {
                    // Countries whose crag list is empty are skipped and get no request.
                    if (country.getCrags().size() == 0) continue;
                    requested = true;

                    WebService.getCragsByCountry(country, 0, new WebServiceResultCallback<CragsResponse>() {
                        @Override
                        public void onSuccess(CragsResponse cragsResponse) {
                            view.showRefreshing(false);

                            // When the crag lookup for this country returns null, the redraw is
                            // skipped; the spinner has already been turned off.
                            if(DatabaseHelper2.getCragsByCountry(country) == null) return;

                            view.refreshView();
                        }
                        @Override
                        public void onWebServiceError(WebServiceError webServiceError) {
                            view.showRefreshing(false);
                        }
                        @Override
                        public void onHTTPError(int statusCode) {
                            view.showRefreshing(false);
                        }
                        @Override
                        public void showAlertDialog(String message) {
                            view.showRefreshing(false);
                        }
                        @Override
                        public void oauthFailed() {
                            view.showRefreshing(false);
                        }
                    });
                }
                // If no crag request was started, no callback will arrive to stop the spinner or
                // redraw, so both are done here.
                if (!requested) {
                    view.showRefreshing(false);
                    view.refreshView();
                }
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);

            }

            @Override
            public void onHTTPError(int statusCode) {
                view.showRefreshing(false);

            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);

            }
            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }
        });
    }
}
