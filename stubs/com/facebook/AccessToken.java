// Stand-in for the Facebook SDK (a sign-in service that can't be reached here): an access token and the user it belongs to.
package com.facebook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(@NonNull String token, @Nullable String userId) {
        this.token = token;
        this.userId = userId;
    }

    @NonNull
    public String getToken() {
        return token;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED userId:" + userId + "}";
    }
}
