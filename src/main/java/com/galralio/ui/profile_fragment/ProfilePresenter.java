/*
 * Drives the profile screen by pairing each action with one request. An action method turns on the
 * view's refresh indicator and calls one WebService or TheCragWebService request with an anonymous
 * callback; that callback turns the indicator off and tells the view which outcome to show.
 * userProfile is the hub of a refresh: once the profile loads, it fans out into requests for
 * referrals, purchases, wish-list and tick-list counts, and, for users with a climber id, the
 * getTheCragAccount chain. That chain writes its progress to the view's log and, on success,
 * starts the shortcut and linked-account lookups. Apart from the view reference passed to
 * BasePresenter, the only state kept here is the firstLogin flag.
 */
package com.galralio.ui.profile_fragment;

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
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.AccountResponse;
import com.galralio.thecrag.webservice.response.AccountShortcutsResponse;
import com.galralio.thecrag.webservice.response.AccountsResponse;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.callback.UserProfileResultCallback;
import com.galralio.webservice2.response.ClimbedRoutesResponse;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.PurchasedSectorsResponse;
import com.galralio.webservice2.response.ReferralResponse;
import com.galralio.webservice2.response.ReferralsResponse;
import com.galralio.webservice2.response.UserResponse;
import com.galralio.webservice2.response.WishedRoutesResponse;

import javax.annotation.Nonnull;

/**
 * Presenter half of the profile screen's MVP pair. It keeps no per-request state, so several
 * actions running at once all drive the same refresh indicator on the view.
 */
public class ProfilePresenter extends BasePresenter<ProfileFragment> implements ProfileMVP.Presenter {

    /**
     * Starts true and is recomputed by login and facebookLogin before each request is sent. It is
     * true when no logged-in email was stored at the moment that attempt began.
     */
    boolean firstLogin = true;

    /**
     * Hands the fragment to BasePresenter, which exposes it as view to every callback below.
     */
    public ProfilePresenter(ProfileFragment view) {
        super(view);
    }

    /**
     * No-argument hook with an empty body; the overload taking a User is the one that sends an
     * update request.
     */
    protected void update() {
    }

    /**
     * Email and password login. On success it first issues a device registration whose every
     * outcome is ignored, then reports success to the view. An OAuth failure gets its own message,
     * while alert, web-service and HTTP failures all collapse into the generic login-failed
     * message.
     */
    @Deprecated
    protected void login(String username, String password) {

        view.showRefreshing(true);
        // Read before the request goes out, so the flag describes the state before this attempt,
        // not anything the login response changes afterwards.
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        WebService.userLogin(username, password, new WebServiceResultCallback<UserResponse>() {


            @Override
            public void onSuccess(UserResponse userResponse) {

                // we also need to register the device with the server
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse response) {
                        // nothing to do here
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        // nothing to do here
                    }

                    @Override
                    public void oauthFailed() {
                        // nothing to do here
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                        // nothing to do here
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                        // nothing to do here
                    }
                });

                // These calls run right after registerDevice is issued, not inside its callback,
                // so the login is reported as successful even when device registration fails.
                view.showRefreshing(false);
                view.refreshView(true);
                view.showLoginSuccess();
            }

            // The server's alert message is dropped here; the user only sees the generic
            // login-failed message.
            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            // OAuth failure is the one case shown differently from a rejected login.
            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }
        });
    }

    /**
     * Same flow as login, but it authenticates with facebookUserId and facebookAccessToken and
     * also passes email, name and the marketing flag. Because marketing is a boxed Boolean, null
     * can be passed through.
     */
    @Deprecated
    protected void facebookLogin(String facebookUserId, String facebookAccessToken, String email, String name, Boolean marketing) {

        view.showRefreshing(true);
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        WebService.userFacebookLogin(facebookUserId, facebookAccessToken, email, name, marketing, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse userResponse) {

                // we also need to register the device with the server
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse response) {

                        // nothing to do here
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        // nothing to do here
                    }

                    @Override
                    public void oauthFailed() {
                        // nothing to do here
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                        // nothing to do here
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                        // nothing to do here
                    }
                });

                // As in login, the view is updated right after registerDevice is issued rather
                // than in its callback, so device registration never blocks or changes the
                // reported outcome.
                view.showRefreshing(false);
                view.refreshView(true);
                view.showLoginSuccess();
            }

            @Override
            public void showAlertDialog(String message) {
                // Server alert text is discarded here too, in favour of the generic login-failed
                // message.
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showLoginFailed();
            }
        });
    }


    /**
     * Reloads the signed-in profile. The refresh indicator covers only the profile request: it is
     * turned off at the start of onSuccess, before the follow-up requests are issued. Counts and
     * the linked username therefore arrive later and update the view piece by piece. Every failure
     * path, including authenticationNeeded and authenticationFailed, only stops the indicator
     * without telling the user anything.
     */
    protected void userProfile() {

        view.showRefreshing(true);

        WebService.userProfile(new UserProfileResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.refreshView(true);

                // The referral response body is never read; its arrival only triggers a second
                // refreshView(false). Any failure leaves the view as refreshView(true) drew it.
                WebService.getMyReferredReferrals(new WebServiceResultCallback<ReferralsResponse>() {
                    @Override
                    public void onSuccess(ReferralsResponse referralsResponse) {
                        view.refreshView(false);
                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {

                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                    }
                });

                // clear the stored purchases before they are fetched again below
                DatabaseHelper2.deletePurchasedCrags();
                DatabaseHelper2.deletePurchasedSectors();

                // test theCrag Account

                User user = DatabaseHelper2.getLoggedInUser();

                // getTheCragId is a Long, and null skips the whole TheCragWebService chain. Only
                // users with a stored climber id get the account, shortcut and linked-account
                // lookups.
                if (user.getTheCragId() != null) {
                    getTheCragAccount(user.getTheCragId());
                }

                // In this class both purchase requests ignore every outcome, success included.
                WebService.getPurchasedCrags(new WebServiceResultCallback<PurchasedCragsResponse>() {
                    @Override
                    public void onSuccess(PurchasedCragsResponse response) {


                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {

                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                    }
                });

                WebService.getPurchasedSectors(new WebServiceResultCallback<PurchasedSectorsResponse>() {
                    @Override
                    public void onSuccess(PurchasedSectorsResponse response) {


                    }

                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {

                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                    }
                });

                // Counts only entries that are non-null and whose deletedAt is null. For a
                // response of [route A, null, route B with deletedAt set], only A is counted and
                // setWishListCount(1) is called. A failed request leaves the previously shown
                // count untouched.
                WebService.getWishedRoutes(new WebServiceResultCallback<WishedRoutesResponse>() {
                    @Override
                    public void onSuccess(WishedRoutesResponse response) {
                        int count = 0;
                        for (WishedRoute wishedRoute : response.getWishedRoutes()) {

                            if (wishedRoute != null && wishedRoute.getDeletedAt() == null) {
                                count++;
                            }

                        }
                        view.setWishListCount(count);
                    }

                    @Override
                    public void showAlertDialog(String message) {
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }
                });

                // Same counting rule for the tick list. For example, two climbed routes, one with
                // deletedAt set, give setTickListCount(1). Failures again leave the shown count as
                // it was.
                WebService.getClimbedRoutes(new WebServiceResultCallback<ClimbedRoutesResponse>() {
                    @Override
                    public void onSuccess(ClimbedRoutesResponse response) {
                        int count = 0;
                        for (ClimbedRoute climbedRoute : response.getClimbedRoutes()) {

                            if (climbedRoute != null && climbedRoute.getDeletedAt() == null) {
                                count++;
                            }

                        }
                        view.setTickListCount(count);
                    }

                    @Override
                    public void showAlertDialog(String message) {
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }
                });

            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }

            // authenticationNeeded and authenticationFailed appear on this callback but not on the
            // ones the other requests use. Here, like every other failure, they only stop the
            // indicator.
            @Override
            public void authenticationNeeded() {
                view.showRefreshing(false);

            }

            @Override
            public void authenticationFailed() {
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
            }
        });

    }

    /**
     * Creates an account from the given User. Success refreshes the view and then reports
     * registration success; every non-OAuth failure reports the generic registration failure.
     */
    @Deprecated
    protected void register(User user) {

        view.showRefreshing(true);

        WebService.userRegister(user, new WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.refreshView(true);
                view.showRegisterSuccess();
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
                view.showRegisterFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showRegisterFailed();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showRegisterFailed();
            }
        });

    }

    /**
     * Sends the edited User. Success redraws the view with refreshView(true), while every failure
     * only stops the indicator, so a rejected edit is silent and the view keeps whatever it showed
     * before.
     */
    protected void update(User user) {

        view.showRefreshing(true);

        WebService.userUpdate(user, new WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.refreshView(true);
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
            }
        });

    }

    /**
     * Asks the server to remove the user with the given id. Success and failure each map to the
     * view's own delete messages, with OAuth failure shown separately; nothing in this method
     * touches local data.
     */
    protected void deleteProfile(Integer id) {

        view.showRefreshing(true);

        WebService.userRemove(id, new WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.showDeleteProfileSuccess();
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
                view.showDeleteProfileFailed();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showDeleteProfileFailed();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showDeleteProfileFailed();
            }
        });

    }

    /**
     * Requests a password reset for the email. Unlike login, an alert from the server reaches the
     * user word for word under the title "Reset Password". Web-service and HTTP errors fall back
     * to the generic reset-failed message.
     */
    protected void resetPassword(@Nonnull String email) {

        view.showRefreshing(true);

        WebService.userPasswordReset(email, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.showPasswordResetSuccess();
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
                view.showAlert("Reset Password", message);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showOauthFailed();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showPasswordResetFailed();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showPasswordResetFailed();
            }
        });
    }

    /**
     * Tells the server about the logout, but every outcome, errors included, ends in
     * showLogoutSuccess. The view therefore behaves as signed out whatever the server replies.
     */
    protected void logout() {

        view.showRefreshing(true);

        WebService.userLogout(new WebServiceResultCallback<UserResponse>() {

            @Override
            public void onSuccess(UserResponse userResponse) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showLogoutSuccess();
            }
        });

    }

    /**
     * Loads the account for the climber id and writes a trace to the view's log: a separator line,
     * the request line, then either the account or the error. The URL built here is only used for
     * that log line; the request itself goes through TheCragWebService.getAccount with the id.
     */
    protected void getTheCragAccount(Long climberId) {

        // The {accountId} placeholder is replaced with the decimal form of the id, so an id of 42
        // yields a path ending in /id/42. A null id would print as "null".
        String url = "https://www.thecrag.com/api/account/id/{accountId}"
                .replace("{accountId}", String.valueOf(climberId));

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account (GET " + url + ")");

        TheCragWebService.getAccount(climberId, new TheCragWebServiceResultCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse response) {

                OauthToken.getStored();

                Account climber = response.getAccount();

                // A success without an account body still continues to the three follow-up
                // requests; only the log entry and the username update are skipped.
                if (climber != null) {
                    view.appendLog(climber.toString());
                    view.setTheCragUsername(climber.getUsername());
                }

                // These lookups start only from this success callback, so a failed account request
                // also skips the shortcuts and both linked-account lookups.
                getAccountShortcuts(climberId);
                getAccountsLinkedTo(climberId);
                getAccountsLinkedFrom(climberId);

            }

            // onFailure, oauthFailed and showAlertDialog write nothing. Only web-service and HTTP
            // errors reach the log.
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError webServiceError) {
                view.appendLog("WebServiceError: " + webServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String message) {

            }

        });

    }

    /**
     * Logs the shortcuts for the climber id, using the same separator and request-line pattern as
     * getTheCragAccount. On success the node collection is written out through its toString.
     */
    protected void getAccountShortcuts(Long climberId) {

        String url = "https://www.thecrag.com/api/account/id/{accountId}/shortcuts"
                            .replace("{accountId}", String.valueOf(climberId));
        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account Shortcuts (GET " + url + ")");

        TheCragWebService.getAccountShortcuts(climberId, new TheCragWebServiceResultCallback<AccountShortcutsResponse>() {
            @Override
            public void onSuccess(AccountShortcutsResponse response) {

                OauthToken.getStored();

                view.appendLog(response.getNodes().toString());
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError webServiceError) {
                view.appendLog("WebServiceError: " + webServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String message) {

            }

        });

    }

    /**
     * Requests the accounts for getAccountsLinkedTo. Unlike the two lookups above, it writes no
     * separator or request line, so only its errors ever show up in the log.
     */
    protected void getAccountsLinkedTo(Long climberId) {

        TheCragWebService.getAccountsLinkedTo(climberId, new TheCragWebServiceResultCallback<AccountsResponse>() {
            @Override
            public void onSuccess(AccountsResponse response) {

                OauthToken.getStored();

                response.getAccounts();

            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError webServiceError) {
                view.appendLog("WebServiceError: " + webServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String message) {

            }

        });

    }

    /**
     * Same shape as getAccountsLinkedTo but calls getAccountsLinkedFrom. Its errors are logged
     * with identical text, so in the log the two lookups cannot be told apart.
     */
    protected void getAccountsLinkedFrom(Long climberId) {

        TheCragWebService.getAccountsLinkedFrom(climberId, new TheCragWebServiceResultCallback<AccountsResponse>() {
            @Override
            public void onSuccess(AccountsResponse response) {

                OauthToken.getStored();

                response.getAccounts();

            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError webServiceError) {
                view.appendLog("WebServiceError: " + webServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String message) {

            }

        });

    }

    /**
     * Redeems a referral code. On success the view shows the redeem confirmation and then redraws
     * with refreshView(false). OAuth, web-service and HTTP failures show the redeem error.
     */
    protected void redeemReferralCode(String referralCode) {

        view.showRefreshing(true);

        WebService.redeemReferralCode(referralCode, new WebServiceResultCallback<ReferralResponse>() {

            @Override
            public void onSuccess(ReferralResponse response) {
                view.showRefreshing(false);
                view.showReferralCodeRedeemSuccess();
                view.refreshView(false);
            }

            // A server alert only stops the indicator: no error is shown and the message argument
            // is not passed on.
            @Override
            public void showAlertDialog(String message) {
                view.showRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.showRefreshing(false);
                view.showReferralCodeRedeemError();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.showRefreshing(false);
                view.showReferralCodeRedeemError();
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.showRefreshing(false);
                view.showReferralCodeRedeemError();
            }
        });

    }


}
