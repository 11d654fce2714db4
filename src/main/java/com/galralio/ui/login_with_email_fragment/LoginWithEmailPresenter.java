/*
 * Turns login, social login, password-reset and token-refresh requests into WebService calls and
 * maps each callback back onto view updates. Each user-facing request shows progress first, and
 * every callback branch hides it again before showing a result or navigating. A successful login
 * chains into device registration, and whatever that registration returns, the flow ends in
 * loadMainFragment. loadMainFragment clears the stored last-sync time before switching screens.
 * The view is reached through the inherited view field, and update only runs the token refresh.
 */
package com.galralio.ui.login_with_email_fragment;

import android.util.Log;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.OauthToken;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.UserResponse;

import javax.annotation.Nonnull;

public class LoginWithEmailPresenter extends BasePresenter<LoginWithEmailFragment> implements LoginWithEmailMVP.Presenter
{
    /**
     * Recomputed at the start of each login attempt from the stored logged-in email, so it
     * describes the state before that attempt; no callback changes it afterwards.
     */
    boolean firstLogin = true;

    public LoginWithEmailPresenter(LoginWithEmailFragment view)
    {
        super(view);
    }

    /**
     * Delegates to refreshOauthToken, so its only visible effect is a sync started when the
     * refresh succeeds.
     */
    protected void update()
    {
        refreshOauthToken();
    }

    protected void loadMainFragment()
    {
        // Clears the stored last-sync time first, then hides progress and navigates;
        // loadMapActivity repeats the same three steps in the same order.
        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        view.hideProgress();
        view.loadMainFragment();
    }

    protected void loadMapActivity()
    {
        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        view.hideProgress();
        // A null node id is passed, so no particular node is chosen by this call.
        view.loadUnitedMapActivity(null);
    }

    /**
     * No validation happens here; both strings go to WebService.userLogin exactly as the caller
     * supplied them.
     */
    protected void login(String userName, String password)
    {
        view.showProgress();
        // Read before the request is sent. Example: no stored email gives true, while any stored
        // email, even from another account, gives false.
        firstLogin = (GalraLioSharedPreferencesHelper.getLoggedInEmail() == null);

        WebService.userLogin(userName, password, new WebServiceResultCallback<UserResponse>()
        {
            @Override
            public void onSuccess(UserResponse userResponse)
            {
                // Device registration starts only after login succeeded, and all five of its
                // outcomes call loadMainFragment, so a failed registration never keeps the user on
                // the login screen.
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>()
                {
                    @Override
                    public void onSuccess(DeviceResponse userResponse)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int i)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void showAlertDialog(String message)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void oauthFailed()
                    {
                        loadMainFragment();
                    }
                });
            }

            @Override
            public void onWebServiceError(WebServiceError error)
            {
                // Every login failure path hides progress and shows the same generic failure
                // dialog; the error object, HTTP code and message are not used.
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int i)
            {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void showAlertDialog(String message)
            {
                view.hideProgress();
                view.showLoginFailed();
            }

            @Override
            public void oauthFailed()
            {
                view.hideProgress();
                view.showLoginFailed();
            }
        });
    }

    /**
     * Same chain as login, but the credentials come from the social account; id, token, email,
     * name and the newsletter choice are forwarded as given, including a null Boolean.
     */
    protected void facebookLogin(String userId, String accessToken, String email, String name, Boolean newsletterSignupChecked)
    {
        view.showProgress();
        firstLogin = (GalraLioSharedPreferencesHelper.getLoggedInEmail() == null);

        WebService.userFacebookLogin(userId, accessToken, email, name, newsletterSignupChecked, new WebServiceResultCallback<UserResponse>()
        {
            @Override
            public void onSuccess(UserResponse userResponse)
            {
                // As in login, the registration outcome does not matter; each branch ends in
                // loadMainFragment.
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>()
                {
                    @Override
                    public void onSuccess(DeviceResponse userResponse)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError error)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int i)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void showAlertDialog(String message)
                    {
                        loadMainFragment();
                    }

                    @Override
                    public void oauthFailed()
                    {
                        loadMainFragment();
                    }
                });
            }

            @Override
            public void onWebServiceError(WebServiceError error)
            {
                view.hideProgress();
                view.showLoginFailed();
                // Unlike login, these failure branches also write the error to the log, and an
                // OAuth failure shows its own dialog instead of the generic login failure.
                Log.e(TAG, "onWebServiceError " + error.toString());
            }

            @Override
            public void onHTTPError(int i)
            {
                view.hideProgress();
                view.showLoginFailed();
                Log.e(TAG, "onHTTPError " + i);
            }

            @Override
            public void showAlertDialog(String message)
            {
                view.hideProgress();
                view.showLoginFailed();
                Log.e(TAG, "showAlertDialog " + message);
            }

            @Override
            public void oauthFailed()
            {
                view.hideProgress();
                view.showOauthFailed();
            }
        });
    }

    /**
     * The email is passed to userPasswordReset as is, with no trimming or format check here.
     */
    protected void resetPassword(@Nonnull String email)
    {
        view.showProgress();

        WebService.userPasswordReset(email, new WebServiceResultCallback<UserResponse>()
        {
            @Override
            public void onSuccess(UserResponse userResponse)
            {
                view.hideProgress();
                view.showPasswordResetSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError error)
            {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            @Override
            public void onHTTPError(int i)
            {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            @Override
            public void showAlertDialog(String message)
            {
                view.hideProgress();
                // The server-supplied message is shown verbatim under a fixed title, while the
                // other failures use the generic reset-failed dialog.
                view.showAlert("Reset Password", message);
            }

            @Override
            public void oauthFailed()
            {
                view.hideProgress();
                view.showOauthFailed();
            }
        });
    }

    /**
     * Runs without a progress indicator, and only a successful refresh starts a sync.
     */
    protected void refreshOauthToken()
    {
        WebService.refreshOauthToken(new WebServiceResultCallback<OauthToken>()
        {
            @Override
            public void onSuccess(OauthToken oauthToken)
            {
                WebService.startSync();
            }

            // All four failure callbacks do nothing, so a failed refresh leaves the screen
            // unchanged and starts no sync.
            @Override
            public void oauthFailed()
            {
            }

            @Override
            public void onHTTPError(int i)
            {
            }

            @Override
            public void onWebServiceError(WebServiceError error)
            {
            }

            @Override
            public void showAlertDialog(String error)
            {
            }
        });
    }
}
