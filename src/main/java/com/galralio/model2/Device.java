/*
 * Device is a persisted device record: identifiers, push token, hardware and OS details, app
 * version and build type, locale codes, links to a User, Language and Country, and timestamps.
 * Gson maps it to JSON and Realm maps it to columns. Every public setter writes through the Realm
 * that GalraLioDataManager returns: directly when the object is unmanaged, inside the caller's
 * open transaction, or inside a transaction it opens itself. For the user, language and country
 * links, the managed setters also copy the linked object's key into a plain field, and the link
 * getters query by that key when the link is unset. Instance and static helpers save, delete and
 * look up records, synchronously or on a background thread.
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_model2_DeviceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The class implements the proxy interface itself, so every public accessor goes through realmGet$
 * and realmSet$ rather than touching fields. A proxy subclass can then override those calls to
 * read and write the database.
 */
public class Device extends RealmObject implements com_galralio_model2_DeviceRealmProxyInterface {

    public static final String JSON_ID = "id";
    public static final String JSON_UUID = "uuid";
    public static final String JSON_TOKEN = "token";
    public static final String JSON_USER_ID = "user_id";
    public static final String JSON_MANUFACTURER = "manufacturer";
    public static final String JSON_BRAND = "brand";
    public static final String JSON_MODEL = "model";
    public static final String JSON_OS_VERSION = "os_version";
    public static final String JSON_OS_TYPE = "os_type";
    public static final String JSON_APP_VERSION = "app_version";
    public static final String JSON_APP_BUILD_TYPE = "app_build_type";
    /**
     * The JSON keys "language" and "country" hold nested objects and have no DB_ constant; their
     * columns are named by string literals on the fields.
     */
    public static final String JSON_LANGUAGE = "language";
    public static final String JSON_LANGUAGE_ISO3_CODE = "language_iso3_code";
    public static final String JSON_COUNTRY = "country";
    public static final String JSON_COUNTRY_ISO3_CODE = "country_iso3_code";
    public static final String JSON_LANGUAGE_CODE = "language_code";
    public static final String JSON_COUNTRY_CODE = "country_code";
    public static final String JSON_USER = "user";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";

    public static final String DB_ID = "id";
    public static final String DB_UUID = "uuid";
    public static final String DB_TOKEN = "token";
    public static final String DB_USER_ID = "userId";
    public static final String DB_MANUFACTURER = "manufacturer";
    public static final String DB_BRAND = "brand";
    public static final String DB_MODEL = "model";
    public static final String DB_OS_VERSION = "osVersion";
    public static final String DB_OS_TYPE = "osType";
    public static final String DB_APP_VERSION = "appVersion";
    public static final String DB_APP_BUILD_TYPE = "appBuildType";
    public static final String DB_LANGUAGE_ISO3_CODE = "languageIso3Code";
    public static final String DB_COUNTRY_ISO3_CODE = "countryIso3Code";
    public static final String DB_LANGUAGE_CODE = "languageCode";
    public static final String DB_COUNTRY_CODE = "countryCode";
    public static final String DB_USER = "user";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";

    /**
     * These are the exact texts stored in osType, and OsType is built from them; the match is
     * case-sensitive, so "android" is not recognised.
     */
    public static final String OS_TYPE_ANDROID = "Android";
    public static final String OS_TYPE_IOS = "iOS";
    public static final String OS_TYPE_WINDOWS = "Windows";
    public static final String OS_TYPE_LINUX = "Linux";

    /**
     * These are the stored texts for appBuildType, used to build AppBuildType and matched
     * case-sensitively.
     */
    public static final String APP_BUILD_TYPE_DEBUG = "debug";
    public static final String APP_BUILD_TYPE_RELEASE = "release";

	/**
	 * copyToRealmOrUpdate matches rows by this key, so two saves with the same id write to one row
	 * and the later save wins.
	 */
	@PrimaryKey
	@Required
	@RealmField(name = DB_ID)
	@SerializedName(JSON_ID)
	private Integer id;
	@Index
	@Required
	@RealmField(name = DB_UUID)
	@SerializedName(JSON_UUID)
	private String uuid;
	@RealmField(name = DB_TOKEN)
	@SerializedName(JSON_TOKEN)
	private String token;
	/**
	 * The plain id is kept beside the user link so that getUser can find the User by query when
	 * the link is empty.
	 */
	@Index
	@RealmField(name = DB_USER_ID)
	@SerializedName(JSON_USER_ID)
	private Integer userId;
	@RealmField(name = DB_MANUFACTURER)
	@SerializedName("manufacturer")
	private String manufacturer;
	@RealmField(name = "brand")
	@SerializedName(JSON_BRAND)
	private String brand;
	@RealmField(name = "model")
	@SerializedName(JSON_MODEL)
	private String model;
	/**
	 * The column rejects null, and setOsVersion refuses null with a NullPointerException before
	 * any write.
	 */
	@RealmField(name = "osVersion")
	@SerializedName(JSON_OS_VERSION)
	@Required
	private String osVersion;
	/**
	 * The OS type is stored as free text; getOsTypeEnum turns it back into an OsType.
	 */
	@RealmField(name = "osType")
	@SerializedName(JSON_OS_TYPE)
	private String osType;
	@RealmField(name = "appVersion")
	@SerializedName(JSON_APP_VERSION)
	@Required
	private String appVersion;
	@RealmField(name = "appBuildType")
	@SerializedName(JSON_APP_BUILD_TYPE)
	private String appBuildType;
	/**
	 * The four locale code columns are indexed for equalTo queries; languageCode and countryCode
	 * are also the keys getLanguage and getCountry search by.
	 */
	@Index
	@RealmField(name = "languageIso3Code")
	@SerializedName(JSON_LANGUAGE_ISO3_CODE)
	private String languageIso3Code;
	@Index
	@RealmField(name = "countryIso3Code")
	@SerializedName(JSON_COUNTRY_ISO3_CODE)
	private String countryIso3Code;
	@Index
	@RealmField(name = "languageCode")
	@SerializedName(JSON_LANGUAGE_CODE)
	private String languageCode;
	@Index
	@RealmField(name = "countryCode")
	@SerializedName(JSON_COUNTRY_CODE)
	private String countryCode;
	/**
	 * The user link and userId are written together only by the managed branch of setUser.
	 */
	@RealmField(name = "user")
	@SerializedName(JSON_USER)
	private User user;
	/**
	 * When this link is empty, getLanguage looks up a Language whose "code" equals languageCode.
	 */
	@RealmField(name = "language")
	@SerializedName(JSON_LANGUAGE)
	private Language language;
	@RealmField(name = "country")
	@SerializedName(JSON_COUNTRY)
	private Country country;
	/**
	 * createdAt and updatedAt are not cleared by the constructor, and their setters refuse null.
	 */
	@RealmField(name = "createdAt")
	@SerializedName(JSON_CREATED_AT)
	private Date createdAt;
	@Index
	@RealmField(name = "updatedAt")
	@SerializedName(JSON_UPDATED_AT)
	private Date updatedAt;
	@RealmField(name = "deletedAt")
	@SerializedName(JSON_DELETED_AT)
	private Date deletedAt;

	/**
	 * Only optional fields are cleared here; id, uuid, osVersion, appVersion, osType,
	 * appBuildType, the timestamps other than deletedAt, and the three links are left as they are.
	 */
	public Device() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These writes go through realmSet$ rather than the fields, so on a proxy subclass the
        // overriding setter runs after the context injection above.
        this.realmSet$token(null);
        this.realmSet$userId(null);
        this.realmSet$manufacturer(null);
        this.realmSet$brand(null);
        this.realmSet$model(null);
        this.realmSet$languageIso3Code(null);
        this.realmSet$countryIso3Code(null);
        this.realmSet$languageCode(null);
        this.realmSet$countryCode(null);
        this.realmSet$deletedAt(null);
    }

    public Integer getId() {
        return this.realmGet$id();
    }

    // Managed objects outside a transaction are written inside a new transaction
    public void setId(final Integer id) throws NullPointerException {
        // The null check runs before any Realm is fetched, so a null id throws without opening a
        // transaction.
        Objects.requireNonNull(id);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            // A new transaction is opened only for a managed object with no transaction already
            // running. Otherwise the write below happens directly.
            if (!realm.isInTransaction()) {
                // executeTransaction commits when execute returns normally; if execute throws, the
                // transaction is cancelled and the exception reaches the caller.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The write goes to the outer managed object; the callback's realm
                        // parameter is not used, which works because the transaction runs
                        // synchronously on the calling thread.
                        realmSet$id(id);
                    }
                });
            } else {
                // Inside an open transaction the write joins it, so it commits or rolls back with
                // the caller's other changes.
                realmSet$id(id);
            }
        } else {
            realmSet$id(id);
        }
    }

    public String getUuid() {
        return this.realmGet$uuid();
    }

    public void setUuid(final String uuid) throws NullPointerException {
        // Same write path as setId: a null uuid is refused before any write.
        Objects.requireNonNull(uuid);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$uuid(uuid);
                    }
                });
            } else {
                realmSet$uuid(uuid);
            }
        } else {
            realmSet$uuid(uuid);
        }
    }

    public String getToken() {
        return this.realmGet$token();
    }

    /**
     * Null is accepted and clears the stored token.
     */
    public void setToken(final String token) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$token(token);
                    }
                });
            } else {
                realmSet$token(token);
            }
        } else {
            realmSet$token(token);
        }
    }

    public Integer getUserId() {
        return this.realmGet$userId();
    }

    /**
     * Null is accepted. The user link is left untouched, so while a link is set, getUser keeps
     * returning the linked User whatever userId holds.
     */
    public void setUserId(final Integer userId) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$userId(userId);
                    }
                });
            } else {
                realmSet$userId(userId);
            }
        } else {
            realmSet$userId(userId);
        }
    }

    public String getManufacturer() {
        return this.realmGet$manufacturer();
    }

    /**
     * Manufacturer, brand and model are optional free text; null clears each of them.
     */
    public void setManufacturer(final String manufacturer) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$manufacturer(manufacturer);
                    }
                });
            } else {
                realmSet$manufacturer(manufacturer);
            }
        } else {
            realmSet$manufacturer(manufacturer);
        }
    }

    public String getBrand() {
        return this.realmGet$brand();
    }

    public void setBrand(final String brand) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$brand(brand);
                    }
                });
            } else {
                realmSet$brand(brand);
            }
        } else {
            realmSet$brand(brand);
        }
    }

    public String getModel() {
        return this.realmGet$model();
    }

    public void setModel(final String model) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$model(model);
                    }
                });
            } else {
                realmSet$model(model);
            }
        } else {
            realmSet$model(model);
        }
    }

    /**
     * The lookup is exact and case-sensitive: "iOS" yields IOS, while "ios", an unknown text or
     * null yields null.
     */
    public OsType getOsTypeEnum() {
        return OsType.get(this.realmGet$osType());
    }

    public String getOsType() {
        return this.realmGet$osType();
    }

    /**
     * The stored text is the enum's toString value, not its constant name; for example IOS stores
     * "iOS".
     */
    public void setOsType(final Device.OsType osType) throws NullPointerException {
        Objects.requireNonNull(osType);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$osType(osType == null ? null : osType.toString());
                    }
                });
            } else {
                realmSet$osType(osType == null ? null : osType.toString());
            }
        } else {
            realmSet$osType(osType == null ? null : osType.toString());
        }
    }

    /**
     * Any non-null text is stored without being checked against OsType, so storing "Mac" makes
     * getOsTypeEnum return null.
     */
    public void setOsType(final String osType) throws NullPointerException {
        Objects.requireNonNull(osType);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$osType(osType);
                    }
                });
            } else {
                realmSet$osType(osType);
            }
        } else {
            realmSet$osType(osType);
        }
    }

    public String getOsVersion() {
        return this.realmGet$osVersion();
    }

    public void setOsVersion(final String osVersion) throws NullPointerException {
        Objects.requireNonNull(osVersion);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$osVersion(osVersion);
                    }
                });
            } else {
                realmSet$osVersion(osVersion);
            }
        } else {
            realmSet$osVersion(osVersion);
        }
    }

    public String getAppVersion() {
        return this.realmGet$appVersion();
    }

    /**
     * appVersion is a required column, and null is refused with a NullPointerException before any
     * write.
     */
    public void setAppVersion(final String appVersion) throws NullPointerException {
        Objects.requireNonNull(appVersion);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$appVersion(appVersion);
                    }
                });
            } else {
                realmSet$appVersion(appVersion);
            }
        } else {
            realmSet$appVersion(appVersion);
        }
    }

    /**
     * "release" yields RELEASE, while "Release" or an unknown text yields null.
     */
    public AppBuildType getAppBuildTypeEnum() {
        return AppBuildType.get(this.realmGet$appBuildType());
    }

    public String getAppBuildType() {
        return this.realmGet$appBuildType();
    }

    /**
     * The value stored is the lower-case text, for example DEBUG stores "debug".
     */
    public void setAppBuildType(final Device.AppBuildType appBuildType) throws NullPointerException {
        Objects.requireNonNull(appBuildType);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$appBuildType(appBuildType == null ? null : appBuildType.toString());
                    }
                });
            } else {
                realmSet$appBuildType(appBuildType == null ? null : appBuildType.toString());
            }
        } else {
            realmSet$appBuildType(appBuildType == null ? null : appBuildType.toString());
        }
    }

    /**
     * The text is not checked against AppBuildType; any non-null value is stored.
     */
    public void setAppBuildType(final String appBuildType) throws NullPointerException {
        Objects.requireNonNull(appBuildType);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$appBuildType(appBuildType);
                    }
                });
            } else {
                realmSet$appBuildType(appBuildType);
            }
        } else {
            realmSet$appBuildType(appBuildType);
        }
    }

    /**
     * This reads the stored field only, with no lookup, so it is independent of the language link
     * and of languageCode.
     */
    public String getLanguageIso3code() {
        return this.realmGet$languageIso3Code();
    }

    public void setLanguageIso3code(final String languageIso3Code) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$languageIso3Code(languageIso3Code);
                    }
                });
            } else {
                realmSet$languageIso3Code(languageIso3Code);
            }
        } else {
            realmSet$languageIso3Code(languageIso3Code);
        }
    }

    public String getCountryIso3code() {
        return this.realmGet$countryIso3Code();
    }

    public void setCountryIso3code(final String countryIso3Code) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$countryIso3Code(countryIso3Code);
                    }
                });
            } else {
                realmSet$countryIso3Code(countryIso3Code);
            }
        } else {
            realmSet$countryIso3Code(countryIso3Code);
        }
    }

    public String getLanguageCode() {
        return this.realmGet$languageCode();
    }

    /**
     * Changing the code does not clear the language link; getLanguage consults the code only while
     * the link is empty.
     */
    public void setLanguageCode(final String languageCode) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$languageCode(languageCode);
                    }
                });
            } else {
                realmSet$languageCode(languageCode);
            }
        } else {
            realmSet$languageCode(languageCode);
        }
    }

    public String getCountryCode() {
        return this.realmGet$countryCode();
    }

    /**
     * As with languageCode, this code is consulted by getCountry only when the country link is
     * null.
     */
    public void setCountryCode(final String countryCode) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$countryCode(countryCode);
                    }
                });
            } else {
                realmSet$countryCode(countryCode);
            }
        } else {
            realmSet$countryCode(countryCode);
        }
    }

    public Date getCreatedAt() {
        return this.realmGet$createdAt();
    }

    /**
     * The setter refuses null, so the timestamp can be replaced but not cleared.
     */
    public void setCreatedAt(final Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$createdAt(createdAt);
                    }
                });
            } else {
                realmSet$createdAt(createdAt);
            }
        } else {
            realmSet$createdAt(createdAt);
        }
    }

    public Date getUpdatedAt() {
        return this.realmGet$updatedAt();
    }

    public void setUpdatedAt(final Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$updatedAt(updatedAt);
                    }
                });
            } else {
                realmSet$updatedAt(updatedAt);
            }
        } else {
            realmSet$updatedAt(updatedAt);
        }
    }

    public Date getDeletedAt() {
        return this.realmGet$deletedAt();
    }

    /**
     * Null is accepted here, which lets deletedAt be cleared.
     */
    public void setDeletedAt(final Date deletedAt) {
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$deletedAt(deletedAt);
                    }
                });
            } else {
                realmSet$deletedAt(deletedAt);
            }
        } else {
            realmSet$deletedAt(deletedAt);
        }
    }

    // Falls back to a lookup by the stored id when the link is not set
    public User getUser() {
        // The query runs on the data manager's Realm and findFirst returns null when no User has
        // that id, so callers must handle null.
        if (this.realmGet$user() == null) {
            return GalraLioDataManager.getRealm().where(User.class).equalTo("id", this.realmGet$userId()).findFirst();
        } else {
            return this.realmGet$user();
        }
    }

    public void setUser(final User user) throws NullPointerException {
        // A null user is refused before any write, because user.getId() is read below.
        Objects.requireNonNull(user);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The link and userId are written in one transaction, so they commit
                        // together or not at all.
                        realmSet$user(user);
                        realmSet$userId(user.getId());
                    }
                });
            } else {
                realmSet$user(user);
                realmSet$userId(user.getId());
            }
        } else {
            realmSet$user(user);
        }
    }

    public Language getLanguage() {
        // The fallback query matches the Language "code" column against languageCode and returns
        // null when nothing matches.
        if (this.realmGet$language() == null) {
            return GalraLioDataManager.getRealm().where(Language.class).equalTo("code", this.realmGet$languageCode()).findFirst();
        } else {
            return this.realmGet$language();
        }
    }

    public void setLanguage(final Language language) throws NullPointerException {
        // A null language is refused up front, because language.getCode() is read inside the
        // write.
        Objects.requireNonNull(language);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$language(language);
                        // The key copied from the Language becomes languageCode; a Language with
                        // code "en" stores "en".
                        realmSet$languageCode(language.getCode());
                    }
                });
            } else {
                realmSet$language(language);
                realmSet$languageCode(language.getCode());
            }
        } else {
            realmSet$language(language);
        }
    }

    public Country getCountry() {
        // Same fallback as getLanguage, matching the Country "code" column against countryCode.
        if (this.realmGet$country() == null) {
            return GalraLioDataManager.getRealm().where(Country.class).equalTo("code", this.realmGet$countryCode()).findFirst();
        } else {
            return this.realmGet$country();
        }
    }

    public void setCountry(final Country country) throws NullPointerException {
        Objects.requireNonNull(country);
        if (this.isManaged()) {
            Realm realm = GalraLioDataManager.getRealm();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmSet$country(country);
                        // countryCode mirrors the linked Country's code and is written in the same
                        // transaction as the link.
                        realmSet$countryCode(country.getCode());
                    }
                });
            } else {
                realmSet$country(country);
                realmSet$countryCode(country.getCode());
            }
        } else {
            realmSet$country(country);
        }
    }

	/**
	 * This always opens its own transaction, and Realm does not allow nested transactions, so
	 * calling save while a transaction is already open on this Realm fails.
	 */
	public void save() {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate inserts the instance or overwrites the row with the same id;
                // Device.this names the outer object inside the anonymous callback.
                realm.copyToRealmOrUpdate(Device.this);
            }
        });
    }

    /**
     * The transaction runs off the calling thread, and success or error is reported afterwards.
     * An unmanaged instance is given to copyToRealmOrUpdate as it stands when the transaction
     * runs; a managed one is first copied out on the calling thread.
     */
    public void saveAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error) {
        // The Realm is taken on the calling thread; the transaction body receives the background
        // Realm as its parameter.
        final Realm callerRealm = GalraLioDataManager.getRealm();
        // A managed object is tied to its thread, so a detached copy is made here, and the
        // background transaction receives plain field values.
        final Device item = this.isManaged() ? callerRealm.copyFromRealm(this) : this;
        // Either callback may be null, which is how the no-argument saveAsync calls this.
        callerRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        }, success, error);
    }

    /**
     * This saves in the background with no success or error callback.
     */
    public void saveAsync() {
        this.saveAsync(null, null);
    }

    /**
     * Like the instance save, but for a given item; it cannot run inside an already open
     * transaction either.
     */
    public static void save(final Device item) throws IllegalArgumentException {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        });
    }

    /**
     * An unmanaged item is captured by the transaction and read when it runs, not at the time of
     * the call; a managed one is first copied out on the calling thread.
     */
    public static void saveAsync(final Device item, Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error) throws IllegalArgumentException {
        // A null item throws a NullPointerException at isManaged before any transaction is
        // started.
        final Device copy = item.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(item) : item;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, success, error);
    }

    /**
     * An unmanaged or no longer valid object is ignored silently. After a successful delete,
     * isValid turns false, so a second call does nothing.
     */
    public void delete() {
        if (this.isManaged() && this.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    deleteFromRealm();
                }
            });
        }
    }

    /**
     * The id is read on the calling thread because the managed object cannot be used on the
     * background thread. The query then deletes the matching row; since id is the primary key,
     * that is at most one row. When the object is unmanaged or invalid, nothing runs and neither
     * callback is called.
     */
    public void deleteAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error) {
        if (this.isManaged() && this.isValid()) {
            final Integer id = this.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // If the row was already removed, findAll is empty and the transaction still
                    // completes, so success is reported.
                    realm.where(Device.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
                }
            }, success, error);
        }
    }

    /**
     * This has the same guard as the instance delete, so an unmanaged or deleted item is a silent
     * no-op.
     */
    public static void delete(final Device item) {
        if (item.isManaged() && item.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    item.deleteFromRealm();
                }
            });
        }
    }

    /**
     * The id is captured on the calling thread before the background query runs. When the guard
     * fails, no callback is called.
     */
    public static void deleteAsync(final Device item, Realm.Transaction.OnSuccess success, Realm.Transaction.OnError error) {
        if (item.isManaged() && item.isValid()) {
            final Integer id = item.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(Device.class).equalTo(DB_ID, id).findAll().deleteAllFromRealm();
                }
            }, success, error);
        }
    }

    /**
     * This returns a managed object from the data manager's Realm, or null when no row has that
     * id.
     */
    public static Device get(Integer id) {
        return GalraLioDataManager.getRealm().where(Device.class).equalTo(DB_ID, id).findFirst();
    }

    /**
     * The results are live, auto-updating Realm results, not a snapshot list.
     */
    public static RealmResults<Device> getAll() {
        return GalraLioDataManager.getRealm().where(Device.class).findAll();
    }

    /**
     * On a plain instance these read the fields directly; every public getter above reads through
     * them.
     */
    @Override
	public String realmGet$appBuildType() {
		return this.appBuildType;
	}

	@Override
	public String realmGet$appVersion() {
		return this.appVersion;
	}

	@Override
	public String realmGet$brand() {
		return this.brand;
	}

	@Override
	public Country realmGet$country() {
		return this.country;
	}

	@Override
	public String realmGet$countryCode() {
		return this.countryCode;
	}

	@Override
	public String realmGet$countryIso3Code() {
		return this.countryIso3Code;
	}

	@Override
	public Date realmGet$createdAt() {
		return this.createdAt;
	}

	@Override
	public Date realmGet$deletedAt() {
		return this.deletedAt;
	}

	@Override
	public Integer realmGet$id() {
		return this.id;
	}

	@Override
	public Language realmGet$language() {
		return this.language;
	}

	@Override
	public String realmGet$languageCode() {
		return this.languageCode;
	}

	@Override
	public String realmGet$languageIso3Code() {
		return this.languageIso3Code;
	}

	@Override
	public String realmGet$manufacturer() {
		return this.manufacturer;
	}

	@Override
	public String realmGet$model() {
		return this.model;
	}

	@Override
	public String realmGet$osType() {
		return this.osType;
	}

	@Override
	public String realmGet$osVersion() {
		return this.osVersion;
	}

	@Override
	public String realmGet$token() {
		return this.token;
	}

	@Override
	public Date realmGet$updatedAt() {
		return this.updatedAt;
	}

	@Override
	public User realmGet$user() {
		return this.user;
	}

	@Override
	public Integer realmGet$userId() {
		return this.userId;
	}

	@Override
	public String realmGet$uuid() {
		return this.uuid;
	}

	/**
	 * These assign the fields directly on a plain instance, and every public setter and the
	 * constructor write through them.
	 */
	@Override
	public void realmSet$appBuildType(String value) {
		this.appBuildType = value;
	}

	@Override
	public void realmSet$appVersion(String value) {
		this.appVersion = value;
	}

	@Override
	public void realmSet$brand(String value) {
		this.brand = value;
	}

	@Override
	public void realmSet$country(Country value) {
		this.country = value;
	}

	@Override
	public void realmSet$countryCode(String value) {
		this.countryCode = value;
	}

	@Override
	public void realmSet$countryIso3Code(String value) {
		this.countryIso3Code = value;
	}

	@Override
	public void realmSet$createdAt(Date value) {
		this.createdAt = value;
	}

	@Override
	public void realmSet$deletedAt(Date value) {
		this.deletedAt = value;
	}

	@Override
	public void realmSet$id(Integer value) {
		this.id = value;
	}

	@Override
	public void realmSet$language(Language value) {
		this.language = value;
	}

	@Override
	public void realmSet$languageCode(String value) {
		this.languageCode = value;
	}

	@Override
	public void realmSet$languageIso3Code(String value) {
		this.languageIso3Code = value;
	}

	@Override
	public void realmSet$manufacturer(String value) {
		this.manufacturer = value;
	}

	@Override
	public void realmSet$model(String value) {
		this.model = value;
	}

	@Override
	public void realmSet$osType(String value) {
		this.osType = value;
	}

	@Override
	public void realmSet$osVersion(String value) {
		this.osVersion = value;
	}

	@Override
	public void realmSet$token(String value) {
		this.token = value;
	}

	@Override
	public void realmSet$updatedAt(Date value) {
		this.updatedAt = value;
	}

	@Override
	public void realmSet$user(User value) {
		this.user = value;
	}

	@Override
	public void realmSet$userId(Integer value) {
		this.userId = value;
	}

	@Override
	public void realmSet$uuid(String value) {
		this.uuid = value;
	}

    public enum OsType {
        @SerializedName(OS_TYPE_ANDROID)
        ANDROID(OS_TYPE_ANDROID),
        @SerializedName(OS_TYPE_IOS)
        IOS(OS_TYPE_IOS),
        @SerializedName(OS_TYPE_WINDOWS)
        WINDOWS(OS_TYPE_WINDOWS),
        @SerializedName(OS_TYPE_LINUX)
        LINUX(OS_TYPE_LINUX);

        /**
         * The map from stored text to constant is filled once in the static block, after the
         * constants exist. Because get uses HashMap.get, unknown text or null returns null rather
         * than throwing.
         */
        private static final Map<String, OsType> lookup = new HashMap<>();
        static { for (OsType type : OsType.values()) { lookup.put(type.value, type); } }

        private final String value;
        OsType(String name) { this.value = name; }
        /**
         * The comparison is exact and case-sensitive, and other must not be null, since equals is
         * called on it.
         */
        public boolean equalsValue(String other) { return other.equals(value); }
        /**
         * This returns the stored text, not the constant name; the OsType setter stores this
         * value.
         */
        public String toString() { return this.value; }
        public static OsType get(String name) { return lookup.get(name); }
    }

    /**
     * This works the same way as OsType: each constant holds its stored lower-case text, and get
     * returns null for anything else.
     */
    public enum AppBuildType {
        @SerializedName(APP_BUILD_TYPE_DEBUG)
        DEBUG(APP_BUILD_TYPE_DEBUG),
        @SerializedName(APP_BUILD_TYPE_RELEASE)
        RELEASE(APP_BUILD_TYPE_RELEASE);

        private static final Map<String, AppBuildType> lookup = new HashMap<>();
        static { for (AppBuildType type : AppBuildType.values()) { lookup.put(type.value, type); } }

        private final String value;
        AppBuildType(String name) { this.value = name; }
        public boolean equalsValue(String other) { return other.equals(value); }
        /**
         * setAppBuildType(AppBuildType) stores this text, for example "release" for RELEASE.
         */
        public String toString() { return this.value; }
        public static AppBuildType get(String name) { return lookup.get(name); }
    }
}
