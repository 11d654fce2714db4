/*
 * Drives sign-in, sign-up and password reset for the email registration screen, with the fragment
 * as its view. Each of login, facebookLogin and register shows progress, calls a WebService method
 * and, on success, registers the device before loadMainFragment clears the last sync time and
 * opens the main screen. On failure the progress is hidden and the matching failure message is
 * shown. An OAuth failure always goes to showOauthFailed, so a user can tell an expired session
 * from bad credentials. update refreshes the OAuth token and starts a sync only when the refresh
 * succeeds.
 */
package com.galralio.ui.register_with_email_fragment;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.OauthToken;
import com.galralio.model2.User;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.UserResponse;

import javax.annotation.Nonnull;

public class RegisterWithEmailPresenter extends BasePresenter<RegisterWithEmailFragment> implements RegisterWithEmailMVP.Presenter {

    /**
     * Records whether no email was stored as logged in when the latest login or Facebook login
     * began; register and resetPassword leave it unchanged.
     */
    boolean firstLogin = true;

    public RegisterWithEmailPresenter(RegisterWithEmailFragment view) {
        super(view);
    }


    /**
     * Called from outside to renew the session. It does no UI work beyond what refreshOauthToken
     * does on an OAuth failure.
     */
    protected void update() {
        refreshOauthToken();
    }

    /**
     * Shared end point of every successful sign-in path, reached whether device registration
     * succeeded or failed.
     */
    protected void loadMainFragment() {
        // Clearing the last sync time makes the next sync treat the account as never synced, so
        // data from a previous account is not taken as current.
        GalraLioSharedPreferencesHelper.clearLastSyncTime();

        view.hideProgress();
        view.loadMainFragment();
    }

    /**
     * Callbacks run after this method returns. The view must stay usable until one of them hides
     * the progress indicator.
     */
    protected void login(String email, String password) {
        view.showProgress();

        // Read before the request starts, because a successful login may store a new email, and
        // then the check would see it as already set.
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        // The first three failure callbacks give the same generic login failure. For example, an
        // HTTP 401 and a server error object both end in showLoginFailed.
        WebService.userLogin(email, password, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // user logged in

                // register this device with the server; the main screen is loaded whatever the outcome
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    // Each outcome of the device call leads to the main screen, so a failed device
                    // registration never blocks a user who is already logged in.
                    @Override
                    public void onSuccess(DeviceResponse response) {
                        loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {
                        loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int statusCode) {
                        loadMainFragment();
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        loadMainFragment();
                    }

                    @Override
                    public void oauthFailed() {
                        loadMainFragment();
                    }
                });
            }

            // Every failure branch hides the progress first, so the spinner never stays up after
            // an error.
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

            // Kept separate from the generic failure so the view can show a session-specific
            // message.
            @Override
            public void oauthFailed() {
                view.hideProgress();
                view.showOauthFailed();
            }
        });
    }

    /**
     * Follows the same flow as login, but the credentials are a Facebook id and token plus profile
     * details and the email opt-in flag.
     */
    protected void facebookLogin(String facebookId, String oauthToken, String email, String name, Boolean emailOptIn) {
        view.showProgress();

        // Same timing as in login: the stored email is read before the request can change it.
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        WebService.userFacebookLogin(facebookId, oauthToken, email, name, emailOptIn, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // user logged in

                // register this device with the server; the main screen is loaded whatever the outcome
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse response) {
                        loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {
                        loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int statusCode) {
                        loadMainFragment();
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        loadMainFragment();
                    }

                    @Override
                    public void oauthFailed() {
                        loadMainFragment();
                    }
                });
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
                view.showOauthFailed();
            }
        });
    }

    /**
     * Unlike the two login methods, this does not touch firstLogin.
     */
    protected void register(User user) {
        view.showProgress();

        WebService.userRegister(user, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // Runs before device registration, and loadMainFragment clears the same value
                // again once the device call has finished.
                GalraLioSharedPreferencesHelper.clearLastSyncTime();
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse response) {
                        loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error) {
                        loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int statusCode) {
                        loadMainFragment();
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        loadMainFragment();
                    }

                    @Override
                    public void oauthFailed() {
                        loadMainFragment();
                    }
                });
            }

            // Registration failures use showRegisterFailed rather than the login failure message.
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
                view.showOauthFailed();
            }
        });
    }

    /**
     * Stays on the current screen in every outcome and reports only success or failure.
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

            // Unlike the other flows, the server's message text is shown to the user in an alert
            // titled "Reset Password", not replaced by a fixed failure message.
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
     * Does not show progress itself, yet an OAuth failure hides it, which is harmless when no
     * progress is showing.
     */
    protected void refreshOauthToken() {
        WebService.refreshOauthToken(new WebServiceResultCallback<OauthToken>() {
            @Override
            public void onSuccess(OauthToken oauthToken) {
                // Sync starts only after a fresh token is obtained, so sync requests do not run
                // with an expired token.
                WebService.startSync();
            }

            // Web service, HTTP and alert failures are ignored here: no sync starts and the user
            // sees nothing.
            @Override
            public void onWebServiceError(WebServiceError error) {
            }

            @Override
            public void onHTTPError(int statusCode) {           }

            @Override
            public void showAlertDialog(String message) {
            }

            // Only a failed OAuth refresh is shown to the user, because without a valid token no
            // later request can succeed.
            @Override
            public void oauthFailed() {
                view.hideProgress();
                view.showOauthFailed();
            }
        });
    }

}
