/*
 * Sends a password change through WebService.userChangePassword and reports the outcome to
 * ChangePasswordFragment. Progress is shown before the call, and every callback hides it first.
 * Success leaves the screen through onBackPressed. Web service errors, HTTP errors and alert
 * messages all show the generic failure dialog. An OAuth failure shows its own dialog.
 */
package com.galralio.ui.change_password;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.UserResponse;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordFragment> implements ChangePasswordMVP.Presenter {
    public ChangePasswordPresenter(ChangePasswordFragment fragment) {
        super(fragment);
    }

    /**
     * Expects passwords already validated and trimmed by the fragment's checkForm. Here, view is
     * the fragment given to the constructor.
     */
    protected void changePassword(String currentPassword, String newPassword) {
        view.showProgress();
        WebService.userChangePassword(currentPassword, newPassword, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse result) {
                view.hideProgress();
                // After success the user is taken back from this screen instead of being shown a
                // confirmation.
                view.onBackPressed();
            }

            @Override
            public void onWebServiceError(WebServiceError error) {
                view.hideProgress();
                view.showPasswordChangeFailed();
            }

            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
                view.showPasswordChangeFailed();
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                view.showPasswordChangeFailed();
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
                view.showOauthFailed();
            }
        });
    }

    protected void update() {

    }
}
