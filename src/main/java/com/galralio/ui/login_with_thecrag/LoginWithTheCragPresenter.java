/*
 * Runs a staged sign-in against theCrag's OAuth endpoints and then against the app's own
 * WebService backend, and reports each stage to the view as a progress title and a running text
 * log. Credentials passed to login are held in fields for the authorization stage. Tokens pass
 * between stages through stored state: success handlers read OauthToken.getStored() rather than
 * the callback's result string. After validation, account lookups branch off as log-only side
 * calls, while the backend login registers the device and then loads the main fragment. update
 * takes a separate path that only refreshes the backend token and starts sync.
 */
package com.galralio.ui.login_with_thecrag;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.model.OauthToken;
import com.galralio.thecrag.model.OauthTokenValidation;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallbackOauth;
import com.galralio.thecrag.webservice.response.AccountResponse;
import com.galralio.thecrag.webservice.response.AccountShortcutsResponse;
import com.galralio.thecrag.webservice.response.AccountsResponse;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.UserResponse;

/**
 * Drives the theCrag login chain: request token, user authorization, access token, token
 * validation, GalraLio login, then device registration before the main fragment loads. Each step
 * starts the next only from its success callback, so a failure in any step ends the chain there.
 */
public class LoginWithTheCragPresenter extends BasePresenter<LoginWithTheCragFragment> implements LoginWithTheCragMVP.Presenter {

    /**
     * Set by login and read by getOauthAuthorize, including on its delayed retry, so they must be
     * assigned before the chain starts.
     */
    String username;
    String password;

    /**
     * Recomputed in theCragLogin before the backend request is sent. It is true when no logged-in
     * email is stored at that moment.
     */
    boolean firstLogin = true;

    /**
     * Each stage pairs a maximum with a counter that the stage raises before sending its request,
     * and a retry is posted only while counter < max. With max 1, the first error sees 1 < 1 and
     * posts no retry. With max 2, the first error sees 1 < 2 and retries, the retry raises the
     * counter to 2, and a second error stops. A maximum of N therefore allows N-1 retries.
     */
    private static int GET_TEMPORARY_OAUTH_TOKEN_COUNT_MAX = 1;
    private int getTemporaryOauthTokenCount = 0;
    private static int GET_OAUTH_AUTHORIZE_COUNT_MAX = 1;
    private int getOauthAuthorizeCount = 0;
    private static int GET_ACCESS_TOKEN_COUNT_MAX = 1;
    private int getAccessTokenCount = 0;
    private static int VALIDATE_TOKEN_COUNT_MAX = 1;
    private int validateTokenCount = 0;

    public LoginWithTheCragPresenter(LoginWithTheCragFragment view) {
        super(view);
    }

    /**
     * update only refreshes the GalraLio token; it never starts a theCrag login.
     */
    @Override
    protected void update() {

        refreshOauthToken();
    }

    /**
     * Clears the stored last-sync time, hides progress and navigates. It is the end point of every
     * device-registration outcome in theCragLogin.
     */
    protected void loadMainFragment () {

        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        view.hideProgress();
        view.loadMainFragment();
    }

    /**
     * Same steps as loadMainFragment, but it opens the map activity and passes it null.
     */
    protected void loadMapActivity () {

        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        view.hideProgress();
        view.loadUnitedMapActivity(null);
    }

    /**
     * Entry point of the theCrag chain. Only the request-token counter is reset here. The
     * authorize counter is reset when the request token arrives.
     */
    protected void login (String username, String password) {

        this.username = username;
        this.password = password;

        getTemporaryOauthTokenCount = 0;
        getTemporaryOauthToken();
    }

    /**
     * The request token is read back with OauthToken.getStored() on success, so
     * TheCragWebService.requestToken has to store it before calling onSuccess. The result string
     * is not used.
     */
    private void getTemporaryOauthToken() {

        view.showProgress("theCrag login", "Request Token");
        // Raised before the request, so the retry check in onWebServiceError compares the number
        // of attempts already made.
        getTemporaryOauthTokenCount = getTemporaryOauthTokenCount + 1;

        String endPoint = "https://www.thecrag.com/oauth/request_token";

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("OAuth Request Token (Temporary Credentials) (GET " + endPoint + ")");
        TheCragWebService.requestToken(new TheCragWebServiceResultCallback<String>() {
            @Override
            public void onSuccess(String result) {

                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog("Received OAuth Token: " + oauthToken.toString());
                view.appendLog("");

                // Resetting the counter here gives each authorization stage a fresh retry budget
                // for every new request token.
                getOauthAuthorizeCount = 0;
                getOauthAuthorize();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.hideProgress();

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());

                // Only onWebServiceError can retry. HTTP errors, alert, OAuth failure and
                // onFailure all end this attempt at this stage.
                if (getTemporaryOauthTokenCount < GET_TEMPORARY_OAUTH_TOKEN_COUNT_MAX) {

                    view.appendLog("RETRY");
                    // Posting through a main-looper Handler runs the retry on the UI thread one
                    // second later, which matters because the retry calls view methods directly.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTemporaryOauthToken();
                        }
                    }, 1000);
                }
            }

            // An HTTP error only hides progress and logs the code. No failure message is shown, so
            // the log is the only trace.
            @Override
            public void onHTTPError(int httpResponseCode) {

                view.hideProgress();

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            // Here an alert or an OAuth failure just closes the progress display and adds nothing
            // to the log.
            @Override
            public void showAlertDialog(String errorMessage) {

                view.hideProgress();
            }

            @Override
            public void oauthFailed() {

                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {

                // Only a thrown failure shows the generic login-failed message at this stage, and
                // it also writes the stack trace to logcat.
                view.hideProgress();
                view.showLoginFailed();

                view.appendLog("onFailure: " + t);
                Log.e(TAG, "onFailure", t);
            }
        });
    }

    /**
     * Sends the request token held by TheCragSharedPreferencesHelper together with the stored
     * username and password. At this stage oauthFailed is read as rejected credentials and shows
     * the theCrag auth-failed message.
     */
    private void getOauthAuthorize() {

        view.showProgress("theCrag login", "User Authorization");
        getOauthAuthorizeCount = getOauthAuthorizeCount + 1;

        String endPoint = "https://www.thecrag.com/oauth/authorize";

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("OAuth User Authorization (GET " + endPoint + ")");
        TheCragWebService.authorize(TheCragSharedPreferencesHelper.getOauthToken(), username, password, new TheCragWebServiceResultCallback<String>() {
            @Override
            public void onSuccess(String result) {

                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog("Received OAuth Token: " + oauthToken.toString());
                view.appendLog("");

                // Moves on without resetting getAccessTokenCount. Nothing in this class resets
                // that counter, so on one presenter it keeps counting across repeated logins.
                getAccessToken();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.hideProgress();

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());

                if (getOauthAuthorizeCount < GET_OAUTH_AUTHORIZE_COUNT_MAX) {

                    view.appendLog("RETRY");
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOauthAuthorize();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.hideProgress();

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String errorMessage) {

                view.hideProgress();
            }

            @Override
            public void oauthFailed() {

                view.hideProgress();

                // error if login failed
                view.showTheCragAuthFailed ();
            }

            @Override
            public void onFailure(Throwable t) {

                view.hideProgress();
                view.showLoginFailed();

                view.appendLog("onFailure: " + t);
                Log.e(TAG, "onFailure", t);
            }
        });
    }

    /**
     * Uses the Oauth variant of the callback, which adds onAccountIdNotMatch on top of the usual
     * error paths.
     */
    private void getAccessToken() {

        view.showProgress("theCrag login", "Get Access Token");
        getAccessTokenCount = getAccessTokenCount + 1;

        String endPoint = "https://www.thecrag.com/oauth/access_token";

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("OAuth Access Token (GET " + endPoint + ")");
        TheCragWebService.getAccessToken(new TheCragWebServiceResultCallbackOauth<String>() {
            @Override
            public void onSuccess(String result) {

                // The access token replaces the request token in storage, and validateToken and
                // theCragLogin read it from there again.
                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog("Received OAuth Token: " + oauthToken.toString());
                view.appendLog("");

                validateToken();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.hideProgress();

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());

                if (getAccessTokenCount < GET_ACCESS_TOKEN_COUNT_MAX) {

                    view.appendLog("RETRY");
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAccessToken();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.hideProgress();

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String errorMessage) {

                view.hideProgress();
            }

            @Override
            public void oauthFailed() {

                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {

                view.hideProgress();
                view.showLoginFailed();

                view.appendLog("onFailure: " + t);
                Log.e(TAG, "onFailure", t);
            }

            // An account id mismatch ends the chain with the token-validation-failed message, with
            // no retry or log entry.
            @Override
            public void onAccountIdNotMatch(String result) {

                view.hideProgress();

                view.showOauthTokenValidationFailed();
            }
        });
    }

    /**
     * The callback returns a typed validation object rather than a string. Its account id,
     * username, email and name feed the backend login, while token, secret and verifier come from
     * the stored token.
     */
    private void validateToken() {

        view.showProgress("theCrag login", "Validate Token");
        validateTokenCount = validateTokenCount + 1;

        String endPoint = "https://www.thecrag.com/oauth/validate_token";

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Validate OAuth Token (GET " + endPoint + ")");
        TheCragWebService.validateToken(new TheCragWebServiceResultCallbackOauth<OauthTokenValidation>() {
            @Override
            public void onSuccess(OauthTokenValidation oauthValidationToken) {

                OauthToken oauthToken = OauthToken.getStored();

                view.appendLog("Received Object:");
                view.appendLog("Account ID: " + oauthValidationToken.getAccountId());
                view.appendLog("Username: " + oauthValidationToken.getUsername());
                view.appendLog("Name: " + oauthValidationToken.getName());
                // Email and email status can be null. They are logged only when present, but the
                // email is passed to theCragLogin whether or not it is null.
                if (oauthValidationToken.getEmail() != null) {
                    view.appendLog("Email: " + oauthValidationToken.getEmail());
                }
                if (oauthValidationToken.getEmailStatus() != null) {
                    view.appendLog("Email Status: " + oauthValidationToken.getEmailStatus());
                }
                view.appendLog("");

                // The account fetch and the GalraLio login start together. The account calls only
                // write to the log, and their errors neither hide progress nor stop the login. The
                // fetch takes the account id from the stored token, while the login uses the id
                // returned by validation.
                getAccount(oauthToken.getAccountId());

                // isEmailVerified is always false on this path, whatever email status validation
                // reported.
                theCragLogin(
                        oauthValidationToken.getAccountId(),
                        oauthValidationToken.getUsername(),
                        oauthToken.getToken(),
                        oauthToken.getSecret(),
                        oauthToken.getVerifier(),
                        oauthValidationToken.getEmail(),
                        oauthValidationToken.getName(),
                        false
                );
            }

            // As in the earlier stages, only this callback can post a delayed retry of validation.
            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.hideProgress();

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());

                if (validateTokenCount < VALIDATE_TOKEN_COUNT_MAX) {

                    view.appendLog("RETRY");
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            validateToken();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.hideProgress();

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            // Unlike the earlier stages, an alert during validation shows login failed and logs
            // the message, both to the view log and to logcat.
            @Override
            public void showAlertDialog(String errorMessage) {

                view.hideProgress();
                view.showLoginFailed();

                view.appendLog("showAlertDialog: " + errorMessage);
                Log.e(TAG, "showAlertDialog " + errorMessage);
            }

            @Override
            public void oauthFailed() {

                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {

                view.hideProgress();
                view.showLoginFailed();

                view.appendLog("onFailure: " + t);
                Log.e(TAG, "onFailure", t);
            }

            @Override
            public void onAccountIdNotMatch(OauthTokenValidation result) {

                view.hideProgress();

                view.showOauthTokenValidationFailed();
            }
        });
    }

    /**
     * Side branch used only for logging. On success it issues three more lookups for the same id,
     * one after another, without waiting for each to finish. Its error handlers never hide
     * progress or stop the backend login running beside it.
     */
    private void getAccount(Long accountId) {

        validateTokenCount = validateTokenCount + 1;

        // replace placeholder with actual attribute
        String endPoint = "https://www.thecrag.com/api/account/id/{accountId}";
        // The expanded URL is used only in the log line. The request itself gets the account id as
        // an argument.
        endPoint = endPoint.replace("{accountId}", String.valueOf(accountId));

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account (GET " + endPoint + ")");
        TheCragWebService.getAccount(accountId, new TheCragWebServiceResultCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse accountResponse) {

                // The stored token is read here but not used by this handler.
                OauthToken oauthToken = OauthToken.getStored();

                view.appendLog(accountResponse.getAccount().toString());

                getAccountShortcuts(accountId);

                getAccountsLinkedTo(accountId);

                getAccountsLinkedFrom(accountId);
            }

            // Errors are logged only. The three empty handlers below leave alerts, OAuth failures
            // and thrown failures without any trace.
            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String errorMessage) {
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Logs the shortcut nodes of the account. Its error handling matches getAccount: codes and
     * errors are logged and nothing else changes.
     */
    private void getAccountShortcuts(Long accountId) {

        validateTokenCount = validateTokenCount + 1;

        // replace place holder with actual endpoint attribute
        String endPoint = "https://www.thecrag.com/api/account/id/{accountId}/shortcuts";
        // As in getAccount, the substituted URL appears only in the log.
        endPoint = endPoint.replace("{accountId}", String.valueOf(accountId));

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account Shortcuts (GET " + endPoint + ")");
        TheCragWebService.getAccountShortcuts(accountId, new TheCragWebServiceResultCallback<AccountShortcutsResponse>() {
            @Override
            public void onSuccess(AccountShortcutsResponse accountShortcutsResponse) {

                OauthToken oauthToken = OauthToken.getStored();

                view.appendLog(accountShortcutsResponse.getNodes().toString());
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String errorMessage) {
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Writes no header line to the log, and on success it reads the accounts without logging them.
     * Only web-service errors and HTTP codes reach the log.
     */
    private void getAccountsLinkedTo(Long accountId) {

        TheCragWebService.getAccountsLinkedTo(accountId, new TheCragWebServiceResultCallback<AccountsResponse>() {

            @Override
            public void onSuccess(AccountsResponse accountsResponse) {

                OauthToken oauthToken = OauthToken.getStored();

                accountsResponse.getAccounts();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String errorMessage) {
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Mirror of getAccountsLinkedTo for the other link direction, with the same log-only error
     * handling.
     */
    private void getAccountsLinkedFrom(Long accountId) {

        TheCragWebService.getAccountsLinkedFrom(accountId, new TheCragWebServiceResultCallback<AccountsResponse>() {

            @Override
            public void onSuccess(AccountsResponse accountsResponse) {

                OauthToken oauthToken = OauthToken.getStored();

                accountsResponse.getAccounts();
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {

                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String errorMessage) {
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Logs in to the backend with theCrag identity and OAuth values. On success it registers the
     * device, and every outcome of that registration ends in loadMainFragment. Every failure path
     * shows a message and stops.
     */
    protected void theCragLogin (Long accountId, String username, String token, String secret, String verifier, String email, String name, Boolean isEmailVerified) {

        view.showProgress("theCrag login", "Login to Topo Guru");

        // Read before the request goes out, so it reflects the stored state before this login's
        // result is handled.
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;

        WebService.userTheCragLogin(accountId, username, token, secret, verifier, email, name, isEmailVerified, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse userResponse) {

                // Progress is hidden before device registration, so the registration runs with no
                // progress display until the main fragment loads.
                view.hideProgress();

                // the main fragment is loaded whatever the device registration returns
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {

                    @Override
                    public void onSuccess(DeviceResponse deviceResponse) {

                        loadMainFragment();
                    }

                    @Override
                    public void onWebServiceError(WebServiceError webServiceError) {

                        loadMainFragment();
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {

                        loadMainFragment();
                    }

                    @Override
                    public void showAlertDialog(String errorMessage) {

                        loadMainFragment();
                    }

                    @Override
                    public void oauthFailed() {

                        loadMainFragment();
                    }
                });
            }

            // Any GalraLio login error ends on the login-failed message; only oauthFailed shows
            // the separate OAuth message.
            @Override
            public void onWebServiceError(WebServiceError webServiceError) {

                // The error is written to logcat only, not to the on-screen log used by the
                // theCrag stages.
                view.hideProgress();
                view.showLoginFailed();

                Log.e(TAG, "onWebServiceError " + webServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                view.hideProgress();
                view.showLoginFailed();

                Log.e(TAG, "onHTTPError " + httpResponseCode);
            }

            @Override
            public void showAlertDialog(String errorMessage) {

                view.hideProgress();
                view.showLoginFailed();

                Log.e(TAG, "showAlertDialog " + errorMessage);
            }

            @Override
            public void oauthFailed() {

                view.hideProgress();
                view.showOauthFailed();
            }
        });
    }

    /**
     * Used by update. On success it starts sync. Every failure callback leaves sync unstarted and
     * shows nothing to the user.
     */
    protected void refreshOauthToken () {

        WebService.refreshOauthToken(new WebServiceResultCallback<com.galralio.model2.OauthToken>() {

            @Override
            public void onSuccess(com.galralio.model2.OauthToken authOauthToken) {

                // Sync starts only after the refreshed token has arrived, so it runs with the new
                // token.
                WebService.startSync();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {

                // refresh fails, GalraLio will not start the autosync
            }

            @Override
            public void onHTTPError(int httpResponseCode) {

                // refresh fails, GalraLio will not start the autosync
            }

            @Override
            public void showAlertDialog(String errorMessage) {

                // refresh fails, GalraLio will not start the autosync
            }

            // An OAuth failure here is also silent: no sync, no message and no log.
            @Override
            public void oauthFailed() {
            }
        });
    }
}
