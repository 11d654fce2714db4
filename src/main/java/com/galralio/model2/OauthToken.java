/*
 * Holds one OAuth2 token as a Realm object that Gson can also fill from JSON. Each field carries a
 * JSON key for Gson and a stored field name for Realm, both taken from the constants below. The
 * getters and setters read and write the fields with no checks.
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

/**
 * The OAuth2 token of the web API, as the oauth/token endpoint returns it and as a login response
 * carries it under "new_token". GalraLioDataManager keeps the current one in shared preferences.
 */
public class OauthToken extends RealmObject {

    public static final String JSON_TOKEN_TYPE = "token_type";
    public static final String JSON_EXPIRES_IN = "expires_in";
    public static final String JSON_ACCESS_TOKEN = "access_token";
    public static final String JSON_REFRESH_TOKEN = "refresh_token";

    public static final String DB_TOKEN_TYPE = "tokenType";
    public static final String DB_EXPIRES_IN = "expiresIn";
    public static final String DB_ACCESS_TOKEN = "accessToken";
    public static final String DB_REFRESH_TOKEN = "refreshToken";

    @SerializedName(JSON_TOKEN_TYPE) @RealmField(name = DB_TOKEN_TYPE) private String tokenType;
    /**
     * Boxed Long, so a response that lacks expires_in leaves the field null instead of 0.
     */
    @SerializedName(JSON_EXPIRES_IN) @RealmField(name = DB_EXPIRES_IN) private Long expiresIn;
    @SerializedName(JSON_ACCESS_TOKEN) @RealmField(name = DB_ACCESS_TOKEN) private String accessToken;
    @SerializedName(JSON_REFRESH_TOKEN) @RealmField(name = DB_REFRESH_TOKEN) private String refreshToken;

    /**
     * Realm needs a public no-argument constructor to create instances. Gson also uses it when
     * deserializing.
     */
    public OauthToken() {
    }

    public OauthToken(String tokenType, Long expiresIn, String accessToken, String refreshToken) {
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
