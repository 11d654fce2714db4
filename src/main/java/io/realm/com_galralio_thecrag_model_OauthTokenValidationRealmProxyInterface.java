package io.realm;

/**
 * Holds account details as nullable Strings (emailStatus, username, name, email) plus a nullable
 * Long accountId.
 */
public interface com_galralio_thecrag_model_OauthTokenValidationRealmProxyInterface {
    public String realmGet$emailStatus();
    public void realmSet$emailStatus(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Long realmGet$accountId();
    public void realmSet$accountId(Long value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
