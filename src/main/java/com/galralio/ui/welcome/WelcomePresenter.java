/*
 * Drives the welcome screen's account actions: email and Facebook login, registration, password
 * reset and starting a data sync. Each action goes through a static WebService call, and the
 * results come back to the WelcomeFragment view. Every user-started request shows progress first
 * and hides it in each callback outcome, paired with a success or failure view call. A successful
 * login refreshes the view and, when no email was stored before the attempt, chains userProfile,
 * which requests purchased crags and sectors and syncs each one stored locally. The firstLogin
 * field carries that decision from the start of a login to its success callback.
 */
package com.galralio.ui.welcome;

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

import java.util.List;

import javax.annotation.Nonnull;

public class WelcomePresenter extends BasePresenter<WelcomeFragment> implements WelcomeMVP.Presenter {

    /**
     * Overwritten at the start of each login from whether a logged-in email was stored, and read
     * in the success callback to decide whether userProfile runs.
     */
    boolean firstLogin = true;

    public WelcomePresenter(WelcomeFragment view) {
        super(view);
    }

    protected void update() {

    }

    protected void login(String email, String password) {
        view.showProgress();
        // Sampled before the request is sent, so it reflects the state before this login; e.g. a
        // null stored email gives true, and the profile and purchase sync follow on success.
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        WebService.userLogin(email, password, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {

                // Device registration is started without waiting: its callbacks take no action, so
                // the steps below run right away whatever its outcome.
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int errorCode) {

                    }

                    @Override
                    public void onSuccess(DeviceResponse response) {

                    }

                    @Override
                    public void oauthFailed() {

                    }
                });

                view.hideProgress();

                view.refreshView();
                // Runs only when firstLogin was true, so a returning user skips the profile fetch
                // and the purchase sync.
                if (firstLogin) {
                    userProfile();
                }
                view.showLoginSuccess();
            }

            // All four failure paths end the same way, with progress hidden and a generic login
            // failure; the error details are not passed on.
            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int errorCode) {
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
     * Same flow as login, but the credentials come from a Facebook sign-in;
     * acceptMarketingMessages is a boxed Boolean passed through as given.
     */
    protected void facebookLogin(String facebookId, String facebookAccessToken, String email, String name, Boolean acceptMarketingMessages) {
        view.showProgress();
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;
        WebService.userFacebookLogin(facebookId, facebookAccessToken, email, name, acceptMarketingMessages, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {

                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int errorCode) {

                    }

                    @Override
                    public void onSuccess(DeviceResponse response) {

                    }

                    @Override
                    public void oauthFailed() {

                    }
                });

                view.hideProgress();

                view.refreshView();
                if (firstLogin) {
                    userProfile();
                }
                view.showLoginSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int errorCode) {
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
     * Fetches the user profile and, on success, starts two independent requests for purchased
     * crags and purchased sectors; neither waits for the other. It never shows progress itself but
     * hides it on every outcome, including authenticationNeeded and authenticationFailed, which
     * this callback type adds to the usual ones.
     */
    protected void userProfile()
    {
        WebService.userProfile(new UserProfileResultCallback<UserResponse>() {
            @Override
            public void authenticationNeeded() {
                view.hideProgress();
            }

            @Override
            public void authenticationFailed() {
                view.hideProgress();
            }

            @Override
            public void onSuccess(UserResponse response) {
                view.hideProgress();

                view.refreshView();

                WebService.getPurchasedCrags(new WebServiceResultCallback<PurchasedCragsResponse>() {
                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void onSuccess(PurchasedCragsResponse response) {
                        // Iterates the list read from DatabaseHelper2 rather than the response
                        // object, so it acts on whatever is stored locally when the response
                        // arrives; null entries and null ids are skipped, and an empty list makes
                        // no sync calls.
                        List<PurchasedCrag> purchasedCrags = DatabaseHelper2.getPurchasedCrags();
                        for(PurchasedCrag crag : purchasedCrags) {
                            if(crag != null && crag.getCragId() != null) {
                                WebService.syncPurchasedCrag(crag.getCragId());
                            }
                        }
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int errorCode) {

                    }

                    @Override
                    public void oauthFailed() {

                    }
                });

                WebService.getPurchasedSectors(new WebServiceResultCallback<PurchasedSectorsResponse>() {
                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void onSuccess(PurchasedSectorsResponse response) {
                        // Same rule as the crag loop: each stored sector with a non-null id gets
                        // one syncPurchasedSector call.
                        List<PurchasedSector> purchasedSectors = DatabaseHelper2.getPurchasedSectors();
                        for(PurchasedSector sector : purchasedSectors) {
                            if(sector != null && sector.getSectorId() != null) {
                                WebService.syncPurchasedSector(sector.getSectorId());
                            }
                        }
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {

                    }

                    @Override
                    public void onHTTPError(int errorCode) {

                    }

                    @Override
                    public void oauthFailed() {

                    }
                });
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
            }

            @Override
            public void onHTTPError(int errorCode) {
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
        });
    }

    /**
     * On success this hides progress and refreshes the view but, unlike login, neither registers
     * the device nor fetches the profile; every failure path shows the same register-failed
     * message.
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
            public void onHTTPError(int errorCode) {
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
     * Unlike the other actions, failures here are told apart: showAlertDialog passes the server
     * message into an alert titled Reset Password, oauthFailed gets its own view call, and
     * web-service or HTTP errors show the generic reset failure.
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
            public void onHTTPError(int errorCode) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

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

    protected void startSync() {
        // The first argument is true only when DatabaseHelper2 returns no countries; e.g. an empty
        // local store gives size 0 and so true. The listener's callbacks take no action, so no
        // sync outcome reaches the view.
        WebService.startSync(DatabaseHelper2.getCountries(false).size() == 0, new WebService.SyncChangedListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSyncIsAlreadyRunning() {

            }
        });
    }
}
