package io.realm;

/**
 * Holds three nullable String values and a Long accountId, each with its own getter and setter.
 * accountId has the same type as the accountId in OauthTokenValidation.
 */
public interface com_galralio_thecrag_model_OauthTokenRealmProxyInterface {
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$secret();
    public void realmSet$secret(String value);
    public String realmGet$verifier();
    public void realmSet$verifier(String value);
    public Long realmGet$accountId();
    public void realmSet$accountId(Long value);
}
