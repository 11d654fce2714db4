/*
 * Runs the login screen's server calls through WebService and reports each outcome to the
 * fragment. Each login shows progress, records whether an email was already stored, and on success
 * registers the device, moving on to the main screen whatever that registration returns; login
 * failures hide progress and show a failure or OAuth dialog. resetPassword follows the same
 * progress-then-dialog shape, and update, called from the fragment's onStart, refreshes the OAuth
 * token and starts a sync only on success.
 */
package com.galralio.ui.login_fragment;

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

/**
 * view is inherited from BasePresenter and is the LoginFragment passed to the constructor.
 */
public class LoginPresenter extends BasePresenter<LoginFragment> implements LoginMVP.Presenter {
    
    /**
     * True when no logged-in email was stored at the start of the latest email or Facebook login.
     */
    boolean firstLogin = true;
    
    
    public LoginPresenter(LoginFragment view) {
        super(view);
    }
    
    protected void update() {
        
        refreshOauthToken();
    }
    
    /**
     * Clears the stored last sync time, hides progress, then asks the fragment to load the main
     * screen, which the fragment drops if it is not resumed.
     */
    protected void loadMainFragment() {
        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        
        view.hideProgress();
        view.loadMainFragment();
    }
    
    /**
     * Performs the same three steps as loadMainFragment, including loading the main fragment;
     * every device registration outcome ends here.
     */
    protected void loadMapActivity() {
        GalraLioSharedPreferencesHelper.clearLastSyncTime();
        
        view.hideProgress();
        view.loadMainFragment();
    }
    
    /**
     * Logs in with email and password against the server, then registers the device.
     * @param email
     * @param password
     */
    protected void login(String email, String password) {
        view.showProgress();
    
        // Read before the request is sent, so it reflects the stored state before this login.
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;
        
        WebService.userLogin(email, password, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse userResponse) {
                // Device registration follows a successful login; all five outcomes, failures
                // included, continue to loadMapActivity, so a registration failure never blocks
                // entry, and progress stays visible until then.
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse deviceResponse) {
                        loadMapActivity();
                    }
    
                    @Override
                    public void onWebServiceError(WebServiceError e) {
                        loadMapActivity();
                    }
    
                    @Override
                    public void onHTTPError(int statusCode) {
                        loadMapActivity();
                    }
    
                    @Override
                    public void showAlertDialog(String message) {
                        loadMapActivity();
                    }
    
                    @Override
                    public void oauthFailed() {
                        loadMapActivity();
                    }
                });
                
            }
    
            // Web service, HTTP and alert failures all give the same login-failed dialog; only an
            // OAuth failure gets its own.
            @Override
            public void onWebServiceError(WebServiceError e) {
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
    
    protected void facebookLogin(final String userId, final String accessToken, final String email, final String name, final Boolean newsletterSignupChecked) {
        view.showProgress();
    
        firstLogin = GalraLioSharedPreferencesHelper.getLoggedInEmail() == null;
    
        WebService.userFacebookLogin(userId, accessToken, email, name, newsletterSignupChecked, new WebServiceResultCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse userResponse) {
                // Unlike login, progress is hidden here before device registration starts, and
                // loadMapActivity hides it again.
                view.hideProgress();
                WebService.registerDevice(new WebServiceResultCallback<DeviceResponse>() {
                    @Override
                    public void onSuccess(DeviceResponse deviceResponse) {
                        loadMapActivity();
                    }
        
                    @Override
                    public void onWebServiceError(WebServiceError e) {
                        loadMapActivity();
                    }
        
                    @Override
                    public void onHTTPError(int statusCode) {
                        loadMapActivity();
                    }
        
                    @Override
                    public void showAlertDialog(String message) {
                        loadMapActivity();
                    }
        
                    @Override
                    public void oauthFailed() {
                        loadMapActivity();
                    }
                });
        
            }
        
            @Override
            public void onWebServiceError(WebServiceError e) {
                view.hideProgress();
                view.showLoginFailed();
                // The Facebook path also logs each failure's detail, which the dialog does not
                // show.
                Log.e(TAG, "onWebServiceError " + e.toString());
            }
        
            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
                view.showLoginFailed();
                Log.e(TAG, "onHTTPError " + statusCode);
            }
        
            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                view.showLoginFailed();
                Log.e(TAG, "showAlertDialog " + message);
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
            public void onSuccess(UserResponse userResponse) {
                view.hideProgress();
                view.showPasswordResetSuccess();
            }
            
            @Override
            public void onWebServiceError(WebServiceError e) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }
            
            @Override
            public void onHTTPError(int statusCode) {
                view.hideProgress();
                view.showPasswordResetFailed();
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                // Here the server's message is shown as is under a fixed title, unlike the fixed
                // failure text used for the other errors.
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
        // Success starts a sync; every failure branch is empty, so a failed refresh shows nothing
        // and starts no sync.
        WebService.refreshOauthToken(new WebServiceResultCallback<OauthToken>() {
            @Override
            public void onSuccess(OauthToken oauthToken) {
                WebService.startSync();
            }
    
            @Override
            public void onWebServiceError(WebServiceError e) {
        
            }
    
            @Override
            public void onHTTPError(int statusCode) {
        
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
