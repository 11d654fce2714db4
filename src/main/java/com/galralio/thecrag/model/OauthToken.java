/*
 * Carries four OAuth fields for an account: token, secret, verifier and account id. Gson fills
 * them from the JSON keys named by the JSON_ constants, and Realm stores them under the DB_ column
 * names. Rows can be looked up in Realm by token, while getStored builds the same shape from
 * values kept in shared preferences instead of the database.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.RealmField;

public class OauthToken extends RealmObject {

    /**
     * Key names as they appear in the JSON that Gson parses into this class; they differ from the
     * DB_ names, for example oauth_token against token, so each field carries both annotations.
     */
    public static final String JSON_TOKEN = "oauth_token";
    public static final String JSON_SECRET = "oauth_token_secret";
    public static final String JSON_VERIFIER = "oauth_verifier";
    public static final String JSON_ACCOUNT_ID = "accountID";

    public static final String DB_TOKEN = "token";
    public static final String DB_SECRET = "secret";
    public static final String DB_VERIFIER = "verifier";
    public static final String DB_ACCOUNT_ID = "accountId";

    @SerializedName(JSON_TOKEN)
    @RealmField(name = DB_TOKEN)
    private String token;

    @SerializedName(JSON_SECRET)
    @RealmField(name = DB_SECRET)
    private String secret;

    @SerializedName(JSON_VERIFIER)
    @RealmField(name = DB_VERIFIER)
    private String verifier;

    @SerializedName(JSON_ACCOUNT_ID)
    @RealmField(name = DB_ACCOUNT_ID)
    private Long accountId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getVerifier() {
        return verifier;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    public String toString() {
        return "OauthToken{" +
                "token='" + token + '\'' +
                ", secret='" + secret + '\'' +
                ", verifier='" + verifier + '\'' +
                ", accountId=" + accountId +
                '}';
    }

    /**
     * The token column is not a primary key, so several rows may share a token and only the first
     * match is returned; the result is null when none matches.
     */
    public static OauthToken get(String token) {
        return TheCragDataManager.getRealm().where(OauthToken.class)
                .equalTo(OauthToken.DB_TOKEN, token)
                .findFirst();
    }

    public static RealmResults<OauthToken> getAll() {
        return TheCragDataManager.getRealm().where(OauthToken.class).findAll();
    }

    public OauthToken() {}

    /**
     * Builds a new unmanaged object from the four values read through
     * TheCragSharedPreferencesHelper and runs no Realm query, so its contents can differ from any
     * row stored in Realm.
     */
    public static OauthToken getStored() {
        OauthToken oauthToken = new OauthToken();
        oauthToken.setToken(TheCragSharedPreferencesHelper.getOauthToken());
        oauthToken.setSecret(TheCragSharedPreferencesHelper.getOauthSecret());
        oauthToken.setVerifier(TheCragSharedPreferencesHelper.getOauthVerifier());
        oauthToken.setAccountId(TheCragSharedPreferencesHelper.getAccountId());
        return oauthToken;
    }

}
