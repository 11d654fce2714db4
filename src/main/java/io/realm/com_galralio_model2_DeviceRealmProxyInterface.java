/*
 * Accessor pairs that Realm's proxy implements for a Device record: identity and build strings, a
 * token, country and language codes in two forms each, timestamps, and links to a user, a country
 * and a language.
 */
package io.realm;

import com.galralio.model2.Country;
import com.galralio.model2.Language;
import com.galralio.model2.User;

import java.util.Date;

public interface com_galralio_model2_DeviceRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    /**
     * uuid and token are plain Strings, and these accessors enforce no format on them.
     */
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$appVersion();
    public void realmSet$appVersion(String value);
    public String realmGet$appBuildType();
    public void realmSet$appBuildType(String value);
    public String realmGet$osType();
    public void realmSet$osType(String value);
    public String realmGet$osVersion();
    public void realmSet$osVersion(String value);
    public String realmGet$manufacturer();
    public void realmSet$manufacturer(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    /**
     * countryCode and countryIso3Code are stored apart from the country link, so code that sets
     * one form does not update the other or the linked Country.
     */
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$countryIso3Code();
    public void realmSet$countryIso3Code(String value);
    /**
     * The language fields follow the same pattern as the country fields: two code strings plus the
     * language link below.
     */
    public String realmGet$languageCode();
    public void realmSet$languageCode(String value);
    public String realmGet$languageIso3Code();
    public void realmSet$languageIso3Code(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$deletedAt();
    public void realmSet$deletedAt(Date value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public Country realmGet$country();
    public void realmSet$country(Country value);
    public Language realmGet$language();
    public void realmSet$language(Language value);
}
