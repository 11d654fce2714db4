/*
 * Runs the onboarding fragment's account actions against WebService and reports each outcome to
 * the OnboardFragment view. Each action shows progress, makes one request and, in its callback,
 * hides progress and shows a success or failure message. Email and Facebook login share one flow:
 * on success they register the device, refresh the view and, if no email was stored before the
 * attempt, fetch the user profile, which then requests purchased crags and sectors and syncs each
 * locally stored one. The firstLogin field carries that pre-attempt check from the login call into
 * its success callback.
 */
package com.galralio.ui.onboard_fragment;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.User;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.callback.UserProfileResultCallback;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.PurchasedSectorsResponse;
import com.galralio.webservice2.response.UserResponse;

import javax.annotation.Nonnull;

public class OnboardPresenter extends BasePresenter<OnboardFragment> implements OnboardMVP.Presenter{

    /**
     * Set at the start of each login attempt and read in its success callback to decide whether
     * the profile and purchases are fetched.
     */
    boolean firstLogin = true;

    public OnboardPresenter(OnboardFragment view) {
        super(view);
    }

    protected void update() {

    }

    /**
     * Every failure path, whatever its kind, hides progress and shows the same login-failed
     * message.
     */
    protected void login(String email, String password){
        view.showProgress();
        // Read before the request is sent, so it reflects whether an email was stored before this
        // attempt, not after it.
        firstLogin = (GalraLioSharedPreferencesHelper.getLoggedInEmail() == null);
        WebService.userLogin(email, password, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // The device registration result does not change the login flow, since every
                // callback here is empty.
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onHTTPError(int statusCode) {

                    }

                    @Override
                    public void onSuccess(DeviceResponse deviceResponse) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }
                });
                view.hideProgress();
                view.refreshView();
                // Only when no email was stored beforehand is the profile fetched, which also
                // starts the purchased crag and sector syncs.
                if(firstLogin)
                    userProfile();
                view.showLoginSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
                view.showLoginFailed();
            }
        });
    }

    /**
     * Same flow as login, but authenticates with the Facebook id, token, email, name and subscribe
     * flag instead of a password.
     */
    protected void facebookLogin(String fbId, String fbToken, String email, String name,Boolean subscribe) {
        view.showProgress();
        firstLogin = (GalraLioSharedPreferencesHelper.getLoggedInEmail() == null);
        WebService.userFacebookLogin(fbId, fbToken, email, name,subscribe, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onHTTPError(int statusCode) {

                    }

                    @Override
                    public void onSuccess(DeviceResponse deviceResponse) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }
                });
                view.hideProgress();
                view.refreshView();
                if(firstLogin)
                    userProfile();
                view.showLoginSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
                view.showLoginFailed();
            }
        });
    }

    /**
     * Has no progress call of its own; every outcome, success or any of its six failure callbacks,
     * calls hideProgress.
     */
    protected void userProfile(){
        WebService.userProfile(new UserProfileResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // The view is refreshed before the purchase requests below are made, and neither
                // purchase request updates the view.
                view.hideProgress();
                view.refreshView();

                WebService.getPurchasedCrags(new WebServiceResultCallback<PurchasedCragsResponse>() {
                    @Override
                    public void onSuccess(PurchasedCragsResponse purchasedCragsResponse) {

                        // Walks the purchased crags held by DatabaseHelper2 and syncs each one;
                        // null entries and entries with a null crag id are skipped.
                        for (PurchasedCrag crag : DatabaseHelper2.getPurchasedCrags()) {
                            if (crag != null && crag.getCragId() != null) {
                                WebService.syncPurchasedCrag(crag.getCragId());
                            }
                        }
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int statusCode) {

                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {

                    }
                });

                // Handled like the crag request: a failure changes nothing, and on success each
                // locally stored sector with a non-null id is synced.
                WebService.getPurchasedSectors(new WebServiceResultCallback<PurchasedSectorsResponse>() {
                    @Override
                    public void onSuccess(PurchasedSectorsResponse purchasedSectorsResponse) {

                        for (PurchasedSector sector : DatabaseHelper2.getPurchasedSectors()) {
                            if (sector != null && sector.getSectorId() != null) {
                                WebService.syncPurchasedSector(sector.getSectorId());
                            }
                        }

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int statusCode) {

                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {

                    }
                });


            }

            // A profile failure is silent: progress is hidden but no message is shown.
            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
            }

            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
            }
            // These two callbacks belong to UserProfileResultCallback and are handled like the
            // other failures.
            @Override
            public void authenticationFailed() {
                view.hideProgress();
            }

            @Override
            public void authenticationNeeded() {
                view.hideProgress();
            }
        });
    }

    /**
     * On success the view is refreshed before the success message; each of the four failure
     * callbacks shows the same register-failed message.
     */
    protected void register(User user) {
        view.showProgress();
        WebService.userRegister(user, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                view.hideProgress();
                view.refreshView();
                view.showRegisterSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showRegisterFailed();
            }

            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
                view.showRegisterFailed();
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                view.showRegisterFailed();
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
                view.showRegisterFailed();
            }
        });
    }

    /**
     * Unlike login and register, the failure cases are told apart here: a server alert and an
     * OAuth failure each get their own message.
     */
    protected void resetPassword(@Nonnull String email) {
        view.showProgress();
        WebService.userPasswordReset(email, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                view.hideProgress();
                view.showPasswordResetSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            // Shows the message passed to this callback under a fixed title instead of the generic
            // failure message.
            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                view.showAlert("Reset Password", message);
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
                view.showOauthFailed();
            }
        });
    }


    /**
     * Starts a sync with false as its first argument; all three listener callbacks are empty, so
     * neither an error nor an already running sync reaches the view.
     */
    protected void startSync() {
        WebService.startSync(false, new WebService.SyncChangedListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onSyncIsAlreadyRunning() {

            }
        });
    }



}
