// Stand-in for the Facebook SDK (a sign-in service that can't be reached here): no login screen; a login answers through the newest registered callback manager with the token in the Java system property facebook.access_token (user id: facebook.user_id), or is cancelled when that is unset.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    public static final String ACCESS_TOKEN_PROPERTY = "facebook.access_token";
    public static final String USER_ID_PROPERTY = "facebook.user_id";

    private static final String EXTRA_TOKEN = "com.facebook.LoginManager.token";
    private static final String EXTRA_USER_ID = "com.facebook.LoginManager.userId";
    private static final String EXTRA_PERMISSIONS = "com.facebook.LoginManager.permissions";

    private static LoginManager instance;

    private CallbackManager loginCallbackManager;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** The callback hears of logins whose results are fed to this callback manager. */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        String token = data != null ? data.getStringExtra(EXTRA_TOKEN) : null;
                        if (resultCode != Activity.RESULT_OK || token == null) {
                            callback.onCancel();
                        } else {
                            Set<String> granted = new HashSet<>(data.getStringArrayListExtra(EXTRA_PERMISSIONS));
                            callback.onSuccess(new LoginResult(new AccessToken(token, data.getStringExtra(EXTRA_USER_ID)), granted));
                        }
                        return true;
                    }
                });
        loginCallbackManager = callbackManager;
    }

    public void logOut() {
    }

    public void logInWithReadPermissions(@NonNull Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithReadPermissions(@NonNull Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    /** The answer reaches the newest registered callback manager on the main thread, as a login result would. */
    private void logIn(Collection<String> permissions) {
        final CallbackManager callbackManager = loginCallbackManager;
        String token = System.getProperty(ACCESS_TOKEN_PROPERTY);
        final Intent data = new Intent();
        final int resultCode;
        if (token != null && !token.isEmpty()) {
            data.putExtra(EXTRA_TOKEN, token);
            data.putExtra(EXTRA_USER_ID, System.getProperty(USER_ID_PROPERTY));
            data.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
            resultCode = Activity.RESULT_OK;
        } else {
            resultCode = Activity.RESULT_CANCELED;
        }
        if (callbackManager == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbackManager.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE, resultCode, data);
            }
        });
    }
}
