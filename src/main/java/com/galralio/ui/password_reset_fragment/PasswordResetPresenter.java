/*
 * Handles the password reset screen's remote work: resetPassword sends the email through
 * WebService and turns each outcome into a fragment call, while update refreshes the OAuth token
 * and starts syncing once that succeeds. Each reset callback first hides the progress shown at the
 * start and then shows one dialog, so whichever callback runs, the progress indicator is cleared.
 */
package com.galralio.ui.password_reset_fragment;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.OauthToken;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.UserResponse;

import javax.annotation.Nonnull;

public class PasswordResetPresenter extends BasePresenter<PasswordResetFragment> implements PasswordResetMVP.Presenter {
    public PasswordResetPresenter(PasswordResetFragment view) {
        super(view);

    }

    protected void update() {
        // Called from the fragment's onStart, so the token is refreshed each time the screen
        // starts.
        refreshOauthToken();
    }

    protected void resetPassword(@Nonnull String email) {
        view.showProgress();
        WebService.userPasswordReset(email, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse user) {
                view.hideProgress();
                view.showPasswordResetSuccess();
            }

            // Web service errors and HTTP errors are not told apart: both hide progress and show
            // the same failure dialog.
            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            @Override
            public void onHTTPError(int responseCode) {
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

    protected void refreshOauthToken() {
        WebService.refreshOauthToken(new WebServiceResultCallback<OauthToken>() {
            @Override
            public void onSuccess(OauthToken oauthToken) {
                // Sync starts only after a successful refresh; the failure callbacks below are
                // empty, so a failed refresh shows no message and starts no sync.
                WebService.startSync();
            }

            @Override
            public void onWebServiceError(WebServiceError error) {

            }

            @Override
            public void onHTTPError(int responseCode) {

            }

            @Override
            public void showAlertDialog(String message) {

            }

            @Override
            public void oauthFailed() {

            }
        });
    }
}
