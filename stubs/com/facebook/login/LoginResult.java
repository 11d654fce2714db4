// Stand-in for the Facebook SDK (a sign-in service that can't be reached here): the outcome of a successful login.
package com.facebook.login;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;

import java.util.Set;

public final class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;

    public LoginResult(@NonNull AccessToken accessToken, @NonNull Set<String> recentlyGrantedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
    }

    @NonNull
    public AccessToken getAccessToken() {
        return accessToken;
    }
}
