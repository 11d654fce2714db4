/*
 * Runs a login as a chain of web service calls, each started from the previous call's success
 * callback. The order is request token, then user authorization with the saved username and
 * password, then access token, then token validation, then the account. After the account it
 * requests shortcuts and the linked-to and linked-from accounts one after another, without waiting
 * on each other. Most steps write a divider, a heading and their results to the view's log. A
 * failure, HTTP error or account id mismatch is only logged and ends the chain at that step. In
 * the first four steps a web service error can schedule another try after one second, bounded by
 * that step's attempt counter and limit.
 */
package com.galralio.thecrag.ui.login;

import android.os.Handler;
import android.os.Looper;

import com.dalbedex.mvp.BasePresenter;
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

/**
 * Presenter that runs the OAuth login sequence against the web service and writes each step to the {@link LoginActivity} log.
 */
public class LoginPresenter extends BasePresenter<LoginActivity> implements LoginMVP.Presenter {
    /**
     * Attempt limits checked as count < max after the count already includes the failed attempt.
     * With 1 the first error gives 1 < 1, false, so no retry happens. With 3, attempts 1 and 2
     * retry and attempt 3 stops, giving two retries one second apart.
     */
    private static int GET_TEMPORARY_OAUTH_TOKEN_COUNT_MAX = 1;
    private static int GET_OAUTH_AUTHORIZE_COUNT_MAX = 1;
    private static int GET_ACCESS_TOKEN_COUNT_MAX = 1;
    private static int VALIDATE_TOKEN_COUNT_MAX = 1;

    /**
     * Per-step attempt counters; each request method increments its own counter before sending, so
     * the retry check sees the current attempt as counted.
     */
    private int getTemporaryOauthTokenCount = 0;
    private int getOauthAuthorizeCount = 0;
    private int getAccessTokenCount = 0;
    private int validateTokenCount = 0;

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

	protected void update() {
	}

    /**
     * Credentials saved by login for getOauthAuthorize, which runs later from a callback or a
     * delayed retry and has no parameters of its own.
     */
    String username;
    String password;

    /**
     * Starts a new chain; only the request-token counter is reset here, while the authorize
     * counter is reset when a request token arrives.
     */
    protected void login(String username, String password) {
        this.username = username;
        this.password = password;

        getTemporaryOauthTokenCount = 0;
        getTemporaryOauthToken();
    }

    private void getTemporaryOauthToken() {
        getTemporaryOauthTokenCount++;

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("OAuth Request Token (Temporary Credentials) (GET https://www.thecrag.com/oauth/request_token)");

        TheCragWebService.requestToken(new TheCragWebServiceResultCallback<String>() {
            @Override
            public void showAlertDialog(String title) {

            }

            @Override
            public void onSuccess(String result) {
                // Logs the token returned by OauthToken.getStored() and ignores the result string
                // passed to the callback.
                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog("Received OAuth Token: " + oauthToken.toString());
                view.appendLog("");
                // Reset just before authorizing so attempts from an earlier chain do not count
                // against this one.
                getOauthAuthorizeCount = 0;
                getOauthAuthorize();
            }

            @Override
            public void onFailure(Throwable t) {
                // A thrown failure is only logged; no retry is scheduled and the chain stops here.
                view.appendLog("onFailure: " + t);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
                // Only web service errors reach the retry check; HTTP errors and thrown failures
                // are logged and end the step.
                if (getTemporaryOauthTokenCount < GET_TEMPORARY_OAUTH_TOKEN_COUNT_MAX) {
                    view.appendLog("RETRY");
                    // Posting to a Handler on the main looper runs the retry on the main thread
                    // one second later, whichever thread delivered the error.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTemporaryOauthToken();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void oauthFailed() {

            }
        });
    }

    private void getOauthAuthorize() {
        getOauthAuthorizeCount++;

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("OAuth User Authorization (GET https://www.thecrag.com/oauth/authorize)");

        // Sends the OAuth token read from TheCragSharedPreferencesHelper together with the
        // credentials saved by login, so login must have run first.
        TheCragWebService.authorize(TheCragSharedPreferencesHelper.getOauthToken(), username, password, new TheCragWebServiceResultCallback<String>() {
            @Override
            public void showAlertDialog(String s) {

            }

            @Override
            public void onSuccess(String result) {
                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog("Received OAuth Token: " + oauthToken.toString());
                view.appendLog("");
                // Moves to the access token step with the counter left as it is, unlike the
                // authorize step, which was reset before being called.
                getAccessToken();
            }

            @Override
            public void onFailure(Throwable t) {
                view.appendLog("onFailure: " + t);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
                // Same retry rule as the request-token step, using this step's own counter and
                // limit.
                if (getOauthAuthorizeCount < GET_OAUTH_AUTHORIZE_COUNT_MAX) {
                    view.appendLog("RETRY");
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOauthAuthorize();
                        }
                    }, 1000); // Just delay 1 second
                }
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void oauthFailed() {

            }
        });
    }

    private void getAccessToken() {
        getAccessTokenCount++;

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("OAuth Access Token (GET https://www.thecrag.com/oauth/access_token)");

        // The Oauth callback variant adds onAccountIdNotMatch, which receives an account id string
        // in this step.
        TheCragWebService.getAccessToken(new TheCragWebServiceResultCallbackOauth<String>() {
            @Override
            public void showAlertDialog(String s) {

            }

            @Override
            public void onSuccess(String result) {
                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog("Received OAuth Token: " + oauthToken.toString());
                view.appendLog("");
                validateToken();
            }

            @Override
            public void onFailure(Throwable t) {
                view.appendLog("onFailure: " + t);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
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
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            // An account id mismatch is logged and the chain ends here; nothing is retried.
            @Override
            public void onAccountIdNotMatch(String accountId) {
                view.appendLog("onAccountIdNotMatch " + accountId);
            }

            @Override
            public void oauthFailed() {

            }
        });
    }

    private void validateToken() {
        validateTokenCount++;

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Validate OAuth Token (GET https://www.thecrag.com/oauth/validate_token)");

        TheCragWebService.validateToken(new TheCragWebServiceResultCallbackOauth<OauthTokenValidation>() {
            @Override
            public void showAlertDialog(String s) {

            }

            @Override
            public void onSuccess(OauthTokenValidation oauthTokenValidation) {
                // The stored token is read here because the next step takes its account id from
                // the token, not from the validation result.
                OauthToken oauthToken = OauthToken.getStored();
                view.appendLog("Received Object:");
                view.appendLog("Account ID: " + oauthTokenValidation.getAccountId());
                view.appendLog("Username: " + oauthTokenValidation.getUsername());
                view.appendLog("Name: " + oauthTokenValidation.getName());
                // Email and email status are logged only when present; account id, username and
                // name are always logged.
                if (oauthTokenValidation.getEmail() != null) {
                    view.appendLog("Email: " + oauthTokenValidation.getEmail());
                }
                if (oauthTokenValidation.getEmailStatus() != null) {
                    view.appendLog("Email Status: " + oauthTokenValidation.getEmailStatus());
                }
                view.appendLog("");
                // Passes the stored token's account id, so the account request uses whatever id
                // the token holds.
                getAccount(oauthToken.getAccountId());
            }

            @Override
            public void onFailure(Throwable t) {
                view.appendLog("onFailure: " + t);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
                // Same retry rule as the earlier steps, using the validation counter and limit.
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
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            // In this step the mismatch callback receives the whole validation object, which is
            // logged through its string form.
            @Override
            public void onAccountIdNotMatch(OauthTokenValidation oauthTokenValidation) {
                view.appendLog("onAccountIdNotMatch " + oauthTokenValidation);
            }

            @Override
            public void oauthFailed() {

            }
        });
    }

    /**
     * Fetches the account and, on success, starts the three follow-up requests for the same id.
     */
    private void getAccount(final Long accountId) {
        validateTokenCount++;
        String urlAccount = "https://www.thecrag.com/api/account/id/{accountId}";
        // The URL is built only for the log heading; the request itself takes the id directly. For
        // example, id 12345 gives .../api/account/id/12345, and a null Long gives .../id/null.
        urlAccount = urlAccount.replace("{accountId}", String.valueOf(accountId));

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account (GET " + urlAccount + ")");

        TheCragWebService.getAccount(accountId, new TheCragWebServiceResultCallback<AccountResponse>() {
            @Override
            public void showAlertDialog(String s) {

            }

            @Override
            public void onSuccess(AccountResponse accountResponse) {
                OauthToken oauthToken = OauthToken.getStored();
                // Logs the account through its string form; a response without an account would
                // make this call fail.
                view.appendLog(accountResponse.getAccount().toString());

                // All three requests start right away, one after another, with no step waiting on
                // another's result.
                getAccountShortcuts(accountId);
                getAccountsLinkedTo(accountId);
                getAccountsLinkedFrom(accountId);
            }

            @Override
            public void onFailure(Throwable t) {
                view.appendLog("onFailure: " + t);
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError theCragWebServiceError) {
                // From this step on, web service errors are logged only, with no retry scheduled.
                view.appendLog("WebServiceError: " + theCragWebServiceError.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.appendLog("httpResponseCode=" + httpResponseCode);
            }

            @Override
            public void oauthFailed() {

            }
        });
    }

    /**
     * Requests the account's shortcuts and logs the returned nodes, with the same log header
     * format as getAccount.
     */
    private void getAccountShortcuts(final Long accountId) {
        validateTokenCount++;
        String urlAccountShortcuts = "https://www.thecrag.com/api/account/id/{accountId}/shortcuts";
        urlAccountShortcuts = urlAccountShortcuts.replace("{accountId}", String.valueOf(accountId));

        view.appendLog("--------------------------------------------------------------------------------");
        view.appendLog("Account Shortcuts (GET " + urlAccountShortcuts + ")");

        TheCragWebService.getAccountShortcuts(accountId, new TheCragWebServiceResultCallback<AccountShortcutsResponse>() {
            @Override
            public void showAlertDialog(String s) {

            }

            @Override
            public void onSuccess(AccountShortcutsResponse accountResponse) {
                OauthToken oauthToken = OauthToken.getStored();
                // The node list is logged through its string form.
                view.appendLog(accountResponse.getNodes().toString());
            }

            @Override
            public void onFailure(Throwable t) {
                view.appendLog("onFailure: " + t);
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
            public void oauthFailed() {

            }
        });
    }

    /**
     * Requests the accounts linked to accountId; it writes no header, and only failures and errors
     * reach the log.
     */
    private void getAccountsLinkedTo(final Long accountId) {
        TheCragWebService.getAccountsLinkedTo(accountId, new TheCragWebServiceResultCallback<AccountsResponse>() {
            @Override
            public void showAlertDialog(String s) {

            }

            @Override
            public void onSuccess(AccountsResponse accountsResponse) {

                OauthToken oauthToken = OauthToken.getStored();
                accountsResponse.getAccounts();

            }

            @Override
            public void onFailure(Throwable t) {
                view.appendLog("onFailure: " + t);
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
            public void oauthFailed() {

            }
        });
    }

    /**
     * Requests the accounts linked from accountId, with the same handling as getAccountsLinkedTo:
     * no header, and only failures and errors are logged.
     */
    private void getAccountsLinkedFrom(final Long accountId) {
        TheCragWebService.getAccountsLinkedFrom(accountId, new TheCragWebServiceResultCallback<AccountsResponse>() {
            @Override
            public void showAlertDialog(String s) {

            }

            @Override
            public void onSuccess(AccountsResponse accountsResponse) {

                OauthToken oauthToken = OauthToken.getStored();
                accountsResponse.getAccounts();

            }

            @Override
            public void onFailure(Throwable t) {
                view.appendLog("onFailure: " + t);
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
            public void oauthFailed() {

            }
        });
    }
}
