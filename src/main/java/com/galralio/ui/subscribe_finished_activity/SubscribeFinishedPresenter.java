/*
 * Syncs the user's account data for the subscription-finished screen. userProfile requests the
 * profile; only on success does it clear the locally stored purchased crags and sectors and then
 * request purchased crags, purchased sectors, wished routes and climbed routes. update is called
 * by the activity on each resume and has no body.
 */
package com.galralio.ui.subscribe_finished_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.WishedRoute;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.callback.UserProfileResultCallback;
import com.galralio.webservice2.response.ClimbedRoutesResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.PurchasedSectorsResponse;
import com.galralio.webservice2.response.UserResponse;
import com.galralio.webservice2.response.WishedRoutesResponse;

public class SubscribeFinishedPresenter  extends BasePresenter<SubscribeFinishedActivity> implements SubscribeFinishedMVP.Presenter {

    public SubscribeFinishedPresenter(SubscribeFinishedActivity activity) {
        super(activity);
    }

    protected void update() {

    }

    protected void userProfile() {

        WebService.userProfile(new UserProfileResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {

                // The deletes run before any follow-up request, so the local purchased crags and
                // sectors are gone as soon as the profile call succeeds, whatever those requests
                // later return.
                DatabaseHelper2.deletePurchasedCrags();
                DatabaseHelper2.deletePurchasedSectors();

                // The four follow-up requests are started back to back; nothing here makes one
                // wait for another or orders their callbacks.
                WebService.getPurchasedCrags(new WebServiceResultCallback<PurchasedCragsResponse>() {
                    @Override
                    public void onSuccess(PurchasedCragsResponse response) {

                    }

                    @Override
                    public void onHTTPError(int responseCode) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void showAlertDialog(String log) {

                    }
                });

                WebService.getPurchasedSectors(new WebServiceResultCallback<PurchasedSectorsResponse>() {
                    @Override
                    public void onSuccess(PurchasedSectorsResponse response) {

                    }

                    @Override
                    public void onHTTPError(int responseCode) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void showAlertDialog(String log) {

                    }
                });

                WebService.getWishedRoutes(new WebServiceResultCallback<WishedRoutesResponse>() {
                    @Override
                    public void onSuccess(WishedRoutesResponse response) {

                        // Null entries in the returned list are skipped before getDeletedAt is
                        // called.
                        for (WishedRoute wishedRoute : response.getWishedRoutes()) {
                            if (wishedRoute != null) {
                                wishedRoute.getDeletedAt();
                            }
                        }
                    }

                    @Override
                    public void onHTTPError(int responseCode) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void showAlertDialog(String log) {

                    }
                });

                WebService.getClimbedRoutes(new WebServiceResultCallback<ClimbedRoutesResponse>() {
                    @Override
                    public void onSuccess(ClimbedRoutesResponse response) {

                        // As with wished routes, null entries are passed over.
                        for (ClimbedRoute climbedRoute : response.getClimbedRoutes()) {
                            if (climbedRoute != null) {
                                climbedRoute.getDeletedAt();
                            }
                        }
                    }

                    @Override
                    public void onHTTPError(int responseCode) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void showAlertDialog(String log) {

                    }
                });

            }

            // None of the profile request's failure callbacks touch the database or start the
            // follow-up requests, so local data stays as it was.
            @Override
            public void onHTTPError(int responseCode) {

            }

            @Override
            public void onWebServiceError(WebServiceError error) {

            }

            @Override
            public void oauthFailed() {

            }

            // authenticationNeeded and authenticationFailed belong to UserProfileResultCallback;
            // the follow-up callbacks here override neither.
            @Override
            public void authenticationNeeded() {

            }

            @Override
            public void authenticationFailed() {

            }

            @Override
            public void showAlertDialog(String log) {

            }
        });
    }
}
