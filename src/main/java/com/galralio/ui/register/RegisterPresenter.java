/*
 * Drives the sign-in screen: each action shows progress on the view, sends one WebService request
 * and maps every callback outcome to a view call. Email and Facebook login chain a device
 * registration after a successful login, and every outcome of that second call ends on the main
 * fragment, so a failed device registration never blocks entry. Registration goes to the main
 * fragment directly, password reset only reports a result, and update renews the OAuth token and
 * starts a sync on success. The view that all callbacks use is the fragment passed to
 * BasePresenter.
 */
package com.galralio.ui.register;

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

public class RegisterPresenter extends BasePresenter<RegisterFragment> implements RegisterMVP.Presenter {

    /**
     * True when no logged-in email was stored at the start of the latest email or Facebook login.
     * It starts true before any login attempt, and register never changes it.
     */
    boolean firstLogin = true;

    public RegisterPresenter(RegisterFragment registerFragment) {
        super(registerFragment);
    }

    /**
     * Only renews the OAuth token. Sync begins from that token's success callback, so a sync never
     * starts after a failed refresh.
     */
    protected void update() {
        refreshOauthToken();
    }

    /**
     * Clears the stored last sync time before navigating, then hides progress and hands control to
     * the view.
     */
    protected void loadMainFragment() {
        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        view.hideProgress();
        view.loadMainFragment();
    }

    /**
     * Same sequence as loadMainFragment, but it ends on the onboarding screen.
     */
    protected void loadOnboardFragment() {
        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        view.hideProgress();
        view.loadOnboardFragment();
    }

    protected void login(String email, String password) {
        view.showProgress();

        // Read before the request is sent, so firstLogin reflects the state before this login; a
        // null stored email means no login email was saved yet.
        String loginEmail = GalraLioSharedPreferencesHelper.getLoggedInEmail();

        firstLogin = (loginEmail == null);

        WebService.userLogin(email, password, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // Device registration starts only after a successful login. Each of its five
                // outcomes goes to loadMainFragment, so a failed registration still lets the user
                // in and still clears the sync time.
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse response) {
                        loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError e) {
                        loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int e) {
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

            // Server, HTTP and alert errors all collapse into the same login-failed message, and
            // the alert text is dropped. Only an OAuth failure gets its own view message.
            @Override
            public void onWebServiceError(WebServiceError e) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int e) {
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

    protected void facebookLogin(String facebookId, String facebookAuthToken, String email, String name, Boolean subscribe) {
        view.showProgress();

        String loginEmail = GalraLioSharedPreferencesHelper.getLoggedInEmail();

        firstLogin = (loginEmail == null);

        // Same flow as login, with the Facebook id, token, email, name and subscribe flag passed
        // through unchanged.
        WebService.userFacebookLogin(facebookId, facebookAuthToken, email, name, subscribe, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                view.hideProgress();

                // Unlike email login, progress is hidden before device registration starts, and
                // each outcome calls the view directly, so the last sync time is cleared here
                // first.
                GalraLioSharedPreferencesHelper.clearLastSyncTime();
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse response) {
                        view.loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError e) {
                        view.loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int e) {
                        view.loadMainFragment();
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        view.loadMainFragment();
                    }

                    @Override
                    public void oauthFailed() {
                        view.loadMainFragment();
                    }
                });
            }

            @Override
            public void onWebServiceError(WebServiceError e) {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int e) {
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
     * Unlike the login flows, registration makes no device-registration call and leaves firstLogin
     * as it was.
     */
    protected void register(User user) {
        view.showProgress();
        WebService.userRegister(user, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // On success the sync time is cleared, the view is refreshed and told of success,
                // and only then sent to the main fragment, in that order.
                GalraLioSharedPreferencesHelper.clearLastSyncTime();
                view.hideProgress();
                view.refreshView();
                view.showRegisterSuccess();
                view.loadMainFragment();
            }

            @Override
            public void onWebServiceError(WebServiceError e) {
                view.hideProgress();
                view.showRegisterFailed();
            }

            @Override
            public void onHTTPError(int e) {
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

    protected void resetPassword(@Nonnull String email) {
        view.showProgress();
        WebService.userPasswordReset(email, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                view.hideProgress();
                view.showPasswordResetSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError e) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            @Override
            public void onHTTPError(int e) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            // Only this flow shows the server's own alert text, titled "Reset Password", instead
            // of a generic failure message.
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

    // WebService - refresh oauth token
    protected void refreshOauthToken() {
        // Success starts a sync. Server, HTTP and alert errors are ignored, so for those nothing
        // is shown and no sync starts.
        WebService.refreshOauthToken(new WebServiceResultCallback<OauthToken>() {
            @Override
            public void onSuccess(OauthToken response) {
                WebService.startSync();
            }

            @Override
            public void oauthFailed() {
                // The view learns of a refresh problem only here, through the OAuth-failed
                // message.
                view.hideProgress();
                view.showOauthFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError e) {
            }

            @Override
            public void onHTTPError(int e) {
            }

            @Override
            public void showAlertDialog(String message) {
            }
        });
    }

}
