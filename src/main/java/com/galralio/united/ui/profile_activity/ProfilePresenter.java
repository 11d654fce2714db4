/*
 * Drives the profile screen by calling WebService and TheCragWebService asynchronously and turning
 * each callback into calls on ProfileActivity. Every user-facing method shows the activity's
 * refresh indicator, and each of its callback branches hides it again before reporting success,
 * failure or OAuth failure. userProfile is the hub: on success it fans out into referral,
 * purchase, wish-list and tick-list requests. When the stored user has a TheCrag id, it also
 * starts a chain of TheCrag account calls that write their progress into the view's log instead of
 * showing messages. The only state kept here is firstLogin; the view is handed to BasePresenter in
 * the constructor.
 */
package com.galralio.united.ui.profile_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.User;
import com.galralio.model2.WishedRoute;
import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.OauthToken;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.response.AccountResponse;
import com.galralio.thecrag.webservice.response.AccountShortcutsResponse;
import com.galralio.thecrag.webservice.response.AccountsResponse;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.callback.UserProfileResultCallback;
import com.galralio.webservice2.response.ClimbedRoutesResponse;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.PurchasedSectorsResponse;
import com.galralio.webservice2.response.ReferralResponse;
import com.galralio.webservice2.response.ReferralsResponse;
import com.galralio.webservice2.response.UserResponse;
import com.galralio.webservice2.response.WishedRoutesResponse;

import java.util.List;

import javax.annotation.Nonnull;

public class ProfilePresenter extends BasePresenter<ProfileActivity> implements ProfileMVP.Presenter {

    /**
     * Starts as true and is recomputed only by login and facebookLogin. It is true when no
     * logged-in email was stored at the moment the attempt began.
     */
    boolean firstLogin = true;

    public ProfilePresenter(ProfileActivity view) {
        super(view);
    }

    @Deprecated
    protected void login(String email, String password) {
        view.showRefreshing(true);
        // This is read before the request is sent, so it reflects the state before this attempt,
        // not after a successful login has stored anything.
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        // Each failure branch hides the spinner. OAuth failure gets its own message, while HTTP
        // errors, service errors and server alert text all show the same login-failed message.
        WebService.userLogin(email, password, new com.galralio.webservice2.WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse response) {
                // Register the device now that the user is logged in
                WebService.registerDevice(new com.galralio.webservice2.WebServiceResultCallback<DeviceResponse>() {

                    @Override
                    public void showAlertDialog(String dialogMessage) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onSuccess(DeviceResponse deviceResponse) {
                    }
                });
                // These view updates run right after registerDevice is issued, not from its
                // callback. Login success is therefore shown whatever the device registration
                // returns, and none of that registration's outcomes change the view.
                view.showRefreshing(false);
                view.refreshView(true);
                view.showLoginSuccess();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }
        });
    }

    @Deprecated
    protected void facebookLogin(String facebookId, String facebookAccessToken, String email, String name, Boolean newsletter) {
        view.showRefreshing(true);
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        // Same flow as login, with the Facebook id, access token, email, name and newsletter flag
        // handed to userFacebookLogin unchanged by this code.
        WebService.userFacebookLogin(facebookId, facebookAccessToken, email, name, newsletter, new com.galralio.webservice2.WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse response) {
                // Register the device now that the user is logged in
                WebService.registerDevice(new com.galralio.webservice2.WebServiceResultCallback<DeviceResponse>() {

                    @Override
                    public void showAlertDialog(String dialogMessage) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onSuccess(DeviceResponse deviceResponse) {
                    }
                });
                // As in login, the success UI does not wait for the device registration issued
                // just above.
                view.showRefreshing(false);
                view.refreshView(true);
                view.showLoginSuccess();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }
        });
    }

    /**
     * Fetches the logged-in user's profile. authenticationFailed and authenticationNeeded only
     * hide the spinner, so a signed-out user gets no message from this method.
     */
    protected void userProfile() {
        view.showRefreshing(true);
        WebService.userProfile(new UserProfileResultCallback<UserResponse>() {
            @Override
            public void authenticationFailed() {
                view.showRefreshing(false);
            }

            @Override
            public void authenticationNeeded() {
                view.showRefreshing(false);
            }

            @Override
            public void onSuccess(UserResponse response) {
                view.showRefreshing(false);
                // The view is refreshed with the profile before any follow-up request below is
                // issued. Each follow-up has its own callback and does not wait for the others.
                view.refreshView(true);

                WebService.getMyReferredReferrals(new com.galralio.webservice2.WebServiceResultCallback<ReferralsResponse>() {
                    @Override
                    public void showAlertDialog(String dialogMessage) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onSuccess(ReferralsResponse referralsResponse) {
                        // A successful referral fetch triggers a second refresh, this time with
                        // false. Every other referral outcome leaves the view as the refresh above
                        // left it.
                        view.refreshView(false);
                    }
                });

                // Local purchased crag and sector records are deleted synchronously, before the
                // two purchase requests below are sent. The callbacks of those requests change
                // nothing in the view.
                DatabaseHelper2.deletePurchasedCrags();
                DatabaseHelper2.deletePurchasedSectors();

                User loggedInUser = DatabaseHelper2.getLoggedInUser();
                // The TheCrag chain starts only for a stored user with a TheCrag id; without one,
                // the profile screen makes no TheCrag calls.
                if (loggedInUser.getTheCragId() != null) {
                    getTheCragAccount(loggedInUser.getTheCragId());
                }

                // Refresh purchased crags
                WebService.getPurchasedCrags(new com.galralio.webservice2.WebServiceResultCallback<PurchasedCragsResponse>() {

                    @Override
                    public void showAlertDialog(String dialogMessage) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onSuccess(PurchasedCragsResponse purchasedCragsResponse) {

                    }
                });

                // Refresh purchased sectors
                WebService.getPurchasedSectors(new com.galralio.webservice2.WebServiceResultCallback<PurchasedSectorsResponse>() {
                    @Override
                    public void showAlertDialog(String dialogMessage) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onSuccess(PurchasedSectorsResponse purchasedSectorsResponse) {
                    }
                });

                // Wish-list and tick-list counts reach the view only on success. Any failure
                // leaves setWishListCount or setTickListCount uncalled for this refresh.
                WebService.getWishedRoutes(new com.galralio.webservice2.WebServiceResultCallback<WishedRoutesResponse>() {

                    @Override
                    public void showAlertDialog(String dialogMessage) {

                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) { }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) { }

                    @Override
                    public void oauthFailed() { }

                    @Override
                    public void onSuccess(WishedRoutesResponse wishedRoutesResponse) {
                        List<WishedRoute> wishedRoutes = wishedRoutesResponse.getWishedRoutes();

                        // Counts live entries by skipping null items and items whose deletedAt is
                        // set. For example, a route, a null and a route with deletedAt set give 1,
                        // and an empty list sends 0.
                        int wishListCount = 0;
                        for (WishedRoute wishedRoute : wishedRoutes) {
                            if (wishedRoute != null && wishedRoute.getDeletedAt() == null) {
                                wishListCount++;
                            }
                        }

                        view.setWishListCount(wishListCount);
                    }
                });

                WebService.getClimbedRoutes(new com.galralio.webservice2.WebServiceResultCallback<ClimbedRoutesResponse>() {

                    @Override
                    public void showAlertDialog(String dialogMessage) {

                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) { }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) { }

                    @Override
                    public void oauthFailed() { }

                    @Override
                    public void onSuccess(ClimbedRoutesResponse climbedRoutesResponse) {
                        List<ClimbedRoute> climbedRoutes = climbedRoutesResponse.getClimbedRoutes();

                        // Same rule as the wish list: four climbed routes, one of them with
                        // deletedAt set, give a tick count of 3.
                        int tickListCount = 0;
                        for (ClimbedRoute climbedRoute : climbedRoutes) {
                            if (climbedRoute != null && climbedRoute.getDeletedAt() == null) {
                                tickListCount++;
                            }
                        }

                        view.setTickListCount(tickListCount);
                    }

                });
            }

            // Failures of the outer profile request only hide the spinner. None of the follow-up
            // requests above are issued in that case.
            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
            }
        });
    }

    @Deprecated
    protected void register(User user) {
        view.showRefreshing(true);

        // Unlike login, a successful registration refreshes the view without registering the
        // device. OAuth failure gets its own message, and every other failure shows the
        // register-failed message.
        WebService.userRegister(user, new com.galralio.webservice2.WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.refreshView(true);
                view.showRegisterSuccess();
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
                view.showRegisterFailed();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showRegisterFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showRegisterFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

        });
    }

    /**
     * Sends the edited user and refreshes the view on success. Every failure only hides the
     * spinner, so the user sees no error text from this method.
     */
    protected void update(User user) {
        view.showRefreshing(true);

        WebService.userUpdate(user, new com.galralio.webservice2.WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.refreshView(true);
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }

        });
    }

    /**
     * On success, shows the confirmation without refreshing the view. OAuth failure goes through
     * showOauthFailed, and the other three failures show the delete-failed message.
     */
    protected void deleteProfile(Integer userId) {
        view.showRefreshing(true);

        WebService.userRemove(userId, new com.galralio.webservice2.WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.showDeleteProfileSuccess();
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
                view.showDeleteProfileFailed();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showDeleteProfileFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showDeleteProfileFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

        });
    }

    protected void resetPassword(@Nonnull String email) {
        view.showRefreshing(true);

        WebService.userPasswordReset(email, new com.galralio.webservice2.WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.showPasswordResetSuccess();
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
                // Server alert text is shown word for word under a Reset Password title. HTTP and
                // service errors instead show the generic reset-failed message.
                view.showAlert("Reset Password", dialogMessage);
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showPasswordResetFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showPasswordResetFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

        });
    }

    /**
     * All five callback branches end in showLogoutSuccess, so the screen treats the user as logged
     * out even when the server call fails.
     */
    protected void logout() {
        view.showRefreshing(true);

        WebService.userLogout(new com.galralio.webservice2.WebServiceResultCallback<UserResponse>() {
            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }
        });
    }

    /**
     * Writes a separator and the request line to the view's log, then fetches the TheCrag account
     * without a spinner. OAuth failures, alert text and onFailure reach neither the log nor the
     * user; only HTTP and service errors are logged.
     */
    protected void getTheCragAccount(final Long theCragAccountId) {
        // The placeholder is replaced as text, so an id of 42 gives a path ending in
        // /account/id/42, and a null id appears as the text null. The string is only logged, not
        // passed to the request, which takes the id itself.
        String resourceUrl = "https://www.thecrag.com/api/account/id/{accountId}".replace("{accountId}", String.valueOf(theCragAccountId));
        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account (GET " + resourceUrl + ")");
        TheCragWebService.getAccount(theCragAccountId, new com.galralio.thecrag.webservice.TheCragWebServiceResultCallback<AccountResponse>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(AccountResponse accountResponse) {
                OauthToken oauthToken = OauthToken.getStored();
                Account account = accountResponse.getAccount();
                if (account != null) {
                    view.appendLog(account.toString());
                    view.setTheCragUsername(account.getUsername());
                }
                // The three follow-up requests are issued back to back only after this request
                // succeeds. They run even when the response carries no account, in which case the
                // username is left unset.
                getAccountShortcuts(theCragAccountId);
                getAccountsLinkedTo(theCragAccountId);
                getAccountsLinkedFrom(theCragAccountId);
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError e) {
                view.appendLog("WebServiceError: " + e.toString());
            }

        });
    }

    /**
     * Uses the same logging pattern as getTheCragAccount. On success, the returned nodes are
     * appended to the log in their toString form.
     */
    protected void getAccountShortcuts(Long accountId) {
        String resourceUrl = "https://www.thecrag.com/api/account/id/{accountId}/shortcuts".replace("{accountId}", String.valueOf(accountId));
        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account Shortcuts (GET " + resourceUrl + ")");
        TheCragWebService.getAccountShortcuts(accountId, new com.galralio.thecrag.webservice.TheCragWebServiceResultCallback<AccountShortcutsResponse>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(AccountShortcutsResponse accountShortcutsResponse) {
                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog(accountShortcutsResponse.getNodes().toString());
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError e) {
                view.appendLog("WebServiceError: " + e.toString());
            }

        });
    }

    protected void getAccountsLinkedTo(Long accountId) {
        // Unlike the two methods above, writes no separator or request line to the log. Only HTTP
        // and service errors from this request are appended.
        TheCragWebService.getAccountsLinkedTo(accountId, new com.galralio.thecrag.webservice.TheCragWebServiceResultCallback<AccountsResponse>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(AccountsResponse accountsResponse) {
                OauthToken oauthToken = OauthToken.getStored();
                List<Account> accounts = accountsResponse.getAccounts();
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError e) {
                view.appendLog("WebServiceError: " + e.toString());
            }

        });
    }

    protected void getAccountsLinkedFrom(Long accountId) {
        // Mirrors getAccountsLinkedTo but calls getAccountsLinkedFrom, with the same logging: only
        // HTTP and service errors are appended.
        TheCragWebService.getAccountsLinkedFrom(accountId, new com.galralio.thecrag.webservice.TheCragWebServiceResultCallback<AccountsResponse>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(AccountsResponse accountsResponse) {
                OauthToken oauthToken = OauthToken.getStored();
                List<Account> accounts = accountsResponse.getAccounts();
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError e) {
                view.appendLog("WebServiceError: " + e.toString());
            }

        });
    }

    protected void redeemReferralCode(final String referralCode) {
        view.showRefreshing(true);
        WebService.redeemReferralCode(referralCode, new com.galralio.webservice2.WebServiceResultCallback<ReferralResponse>() {

            @Override
            public void onSuccess(ReferralResponse referralResponse) {
                view.showRefreshing(false);
                view.showReferralCodeRedeemSuccess();
                // The refresh follows the success message and uses false, the same argument the
                // referral fetch in userProfile passes.
                view.refreshView(false);
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showReferralCodeRedeemError();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showReferralCodeRedeemError();
            }

            @Override
            public void showAlertDialog(String dialogMessage) {
                view.showRefreshing(false);
                // Server alert text is shown under a Referral Code title. HTTP and service errors
                // show the generic redeem error instead.
                view.showAlert("Referral Code", dialogMessage);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                // OAuth failure here shows the redeem error rather than showOauthFailed, unlike
                // login, register, deleteProfile and resetPassword.
                view.showReferralCodeRedeemError();
            }

        });
    }

    protected void update() {
    }
}
