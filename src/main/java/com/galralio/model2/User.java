/*
 * Holds one user account as a Realm object that Gson also fills from server JSON. Each field
 * carries two names: a snake_case JSON key from the JSON_ constants and a Realm column name from
 * the DB_ constants. Most setters check whether the object is managed. If it is, they write
 * through the Realm from GalraLioDataManager, opening a transaction only when none is running;
 * otherwise they assign the plain field. The list getters return the embedded list when it is set,
 * and otherwise query the Realm by userId. Static and instance save and delete helpers wrap
 * copyToRealmOrUpdate and deleteFromRealm in synchronous or asynchronous transactions.
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.model.Account;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A managed User is a Realm proxy tied to one Realm and its thread, while an unmanaged User is a
 * plain Java object, such as one fresh from Gson or one returned by copyFromRealm. Nearly every
 * method below branches on that difference.
 */
public class User extends RealmObject {

    public static final String DB_ID = "id";
    public static final String DB_EMAIL = "email";
    public static final String DB_NAME = "name";
    public static final String DB_EMAIL_VERIFIED_AT = "emailVerifiedAt";
    public static final String DB_PASSWORD = "password";
    public static final String DB_OLD_PASSWORD = "oldPassword";
    public static final String DB_REMEMBER_TOKEN = "rememberToken";
    public static final String DB_NICKNAME = "nickname";
    public static final String DB_COUNTRY_NAME = "countryName";
    public static final String DB_LANGUAGE_CODE = "languageCode";
    public static final String DB_COUNTRY_CODE = "countryCode";
    public static final String DB_CITY = "city";
    public static final String DB_DEVELOPER = "developer";
    public static final String DB_ADMIN = "admin";
    public static final String DB_FORGOT_PASSWORD = "forgotPassword";
    public static final String DB_ACTIVE = "active";
    public static final String DB_PROFILE_PHOTO_ID = "profilePhotoId";
    public static final String DB_FACEBOOK_ID = "facebookId";
    public static final String DB_THECRAG_ID = "theCragId";
    public static final String DB_THECRAG_USERNAME = "theCragUsername";
    public static final String DB_CREDIT_BALANCE = "creditBalance";
    public static final String DB_CREATED_AT = "createdAt";
    public static final String DB_UPDATED_AT = "updatedAt";
    public static final String DB_DELETED_AT = "deletedAt";
    public static final String DB_SUBSCRIPTION_UNTIL = "subscriptionUntil";
    public static final String DB_NEWSLETTER = "newsletter";
    public static final String DB_REFERRAL_CODE = "referralCode";
    public static final String DB_REFERRAL_URL = "referralUrl";
    public static final String DB_CRAGS = "crags";
    public static final String DB_DEVICES = "devices";
    public static final String DB_ORDERS = "orders";
    public static final String DB_PURCHASED_CRAGS = "purchasedCrags";
    public static final String DB_PURCHASED_SECTORS = "purchasedSectors";
    public static final String DB_CLIMBED_ROUTES = "climbedRoutes";
    public static final String DB_WISHED_ROUTES = "wishedRoutes";
    public static final String DB_ROUTE_COMMENTS = "routeComments";
    public static final String DB_USER_RELATIONSHIPS = "userRelationships";
    public static final String DB_RELATED_USER_RELATIONSHIPS = "relatedUserRelationships";
    public static final String DB_COUNTRY = "country";
    public static final String DB_LANGUAGE = "language";
    public static final String DB_PROFILE_PHOTO = "profilePhoto";

    public static final String JSON_ID = "id";
    public static final String JSON_EMAIL = "email";
    public static final String JSON_NAME = "name";
    public static final String JSON_EMAIL_VERIFIED_AT = "email_verified_at";
    public static final String JSON_PASSWORD = "password";
    public static final String JSON_OLD_PASSWORD = "old_password";
    public static final String JSON_REMEMBER_TOKEN = "remember_token";
    public static final String JSON_NICKNAME = "nickname";
    public static final String JSON_COUNTRY_NAME = "country_name";
    public static final String JSON_LANGUAGE_CODE = "language_code";
    public static final String JSON_COUNTRY_CODE = "country_code";
    public static final String JSON_CITY = "city";
    public static final String JSON_DEVELOPER = "developer";
    public static final String JSON_ADMIN = "admin";
    public static final String JSON_FORGOT_PASSWORD = "forgot_password";
    public static final String JSON_ACTIVE = "active";
    public static final String JSON_PROFILE_PHOTO_ID = "profile_photo_id";
    public static final String JSON_FACEBOOK_ID = "facebook_id";
    public static final String JSON_THECRAG_ID = "thecrag_id";
    public static final String JSON_THECRAG_USERNAME = "thecrag_username";
    public static final String JSON_CREDIT_BALANCE = "credit_balance";
    public static final String JSON_CREATED_AT = "created_at";
    public static final String JSON_UPDATED_AT = "updated_at";
    public static final String JSON_DELETED_AT = "deleted_at";
    public static final String JSON_SUBSCRIPTION_UNTIL = "subscription_until";
    public static final String JSON_NEWSLETTER = "newsletter";
    public static final String JSON_REFERRAL_CODE = "referral_code";
    public static final String JSON_REFERRAL_URL = "referral_url";
    public static final String JSON_CRAGS = "crags";
    public static final String JSON_DEVICES = "devices";
    public static final String JSON_ORDERS = "orders";
    public static final String JSON_PURCHASED_CRAGS = "purchased_crags";
    public static final String JSON_PURCHASED_SECTORS = "purchased_sectors";
    public static final String JSON_CLIMBED_ROUTES = "climbed_routes";
    public static final String JSON_WISHED_ROUTES = "wished_routes";
    public static final String JSON_ROUTE_COMMENTS = "route_comments";
    public static final String JSON_USER_RELATIONSHIPS = "user_relationships";
    public static final String JSON_RELATED_USER_RELATIONSHIPS = "related_user_relationships";
    public static final String JSON_COUNTRY = "country";
    public static final String JSON_LANGUAGE = "language";
    public static final String JSON_PROFILE_PHOTO = "profile_photo";
    public static final String JSON_NEW_TOKEN = "new_token";

    @PrimaryKey
    @SerializedName(JSON_ID)
    @RealmField(name = DB_ID)
    @Required
    private Integer id;
    @SerializedName(JSON_EMAIL)
    @Index
    @RealmField(name = DB_EMAIL)
    private String email;
    @SerializedName(JSON_NAME)
    @Index
    @RealmField(name = DB_NAME)
    private String name;
    /**
     * A null value here means no verification time is recorded; the constructor starts it at null.
     */
    @SerializedName(JSON_EMAIL_VERIFIED_AT)
    @RealmField(name = DB_EMAIL_VERIFIED_AT)
    private Date emailVerifiedAt;
    @SerializedName(JSON_PASSWORD)
    @RealmField(name = DB_PASSWORD)
    private String password;
    @SerializedName(JSON_OLD_PASSWORD)
    @RealmField(name = DB_OLD_PASSWORD)
    private String oldPassword;
    @SerializedName(JSON_REMEMBER_TOKEN)
    @RealmField(name = DB_REMEMBER_TOKEN)
    private String rememberToken;
    @SerializedName(JSON_NICKNAME)
    @Index
    @RealmField(name = DB_NICKNAME)
    private String nickname;
    /**
     * countryName is a stored string of its own; setCountry updates countryCode but never this
     * field.
     */
    @SerializedName(JSON_COUNTRY_NAME) @RealmField(name = DB_COUNTRY_NAME) private String countryName;
    @SerializedName(JSON_LANGUAGE_CODE)
    @Index
    @RealmField(name = DB_LANGUAGE_CODE) private String languageCode;
    @SerializedName(JSON_COUNTRY_CODE)
    @Index
    @RealmField(name = DB_COUNTRY_CODE) private String countryCode;
    @SerializedName(JSON_CITY) @RealmField(name = DB_CITY) private String city;
    /**
     * The constructor initialises developer and admin to false and active to true, so a User built
     * with new User() or by Gson through that constructor starts with these flags non-null.
     */
    @SerializedName(JSON_DEVELOPER)
    @RealmField(name = DB_DEVELOPER)
    private Boolean developer;
    @SerializedName(JSON_ADMIN) @RealmField(name = DB_ADMIN) private Boolean admin;
    @SerializedName(JSON_FORGOT_PASSWORD)
    @RealmField(name = DB_FORGOT_PASSWORD) private String forgotPassword;
    @SerializedName(JSON_ACTIVE)
    @Index
    @RealmField(name = DB_ACTIVE)
    private Boolean active;
    /**
     * This is the id of a Photo row. getProfilePhoto falls back to a lookup on it when the
     * profilePhoto link is null.
     */
    @SerializedName(JSON_PROFILE_PHOTO_ID)
    @Index
    @RealmField(name = DB_PROFILE_PHOTO_ID)
    private Integer profilePhotoId;
    @SerializedName(JSON_FACEBOOK_ID) @RealmField(name = DB_FACEBOOK_ID) private String facebookId;
    /**
     * This is the key getTheCragAccount passes to Account.get; while it is null, getTheCragAccount
     * returns null and isTheCragDonated returns false.
     */
    @SerializedName(JSON_THECRAG_ID) @RealmField(name = DB_THECRAG_ID) private Long theCragId;
    @SerializedName(JSON_THECRAG_USERNAME)
    @RealmField(name = DB_THECRAG_USERNAME) private String theCragUsername;
    /**
     * creditBalance is nullable and starts at null, so readers must handle a missing balance as
     * well as 0.0.
     */
    @SerializedName(JSON_CREDIT_BALANCE)
    @RealmField(name = DB_CREDIT_BALANCE)
    private Double creditBalance;
    @SerializedName(JSON_CREATED_AT) @RealmField(name = DB_CREATED_AT) private Date createdAt;
    @SerializedName(JSON_UPDATED_AT)
    @Index
    @RealmField(name = DB_UPDATED_AT)
    private Date updatedAt;
    @SerializedName(JSON_DELETED_AT) @RealmField(name = DB_DELETED_AT) private Date deletedAt;
    /**
     * isSubscribed compares this timestamp with the current clock; null counts as not subscribed.
     */
    @SerializedName(JSON_SUBSCRIPTION_UNTIL) @RealmField(name = DB_SUBSCRIPTION_UNTIL) private Date subscriptionUntil;
    @SerializedName(JSON_NEWSLETTER) @RealmField(name = DB_NEWSLETTER) private Boolean newsletter;
    @SerializedName(JSON_REFERRAL_CODE) @RealmField(name = DB_REFERRAL_CODE) private String referralCode;
    @SerializedName(JSON_REFERRAL_URL) @RealmField(name = DB_REFERRAL_URL) private String referralUrl;
    @SerializedName(JSON_NEW_TOKEN) @Ignore private OauthToken newToken;
    /**
     * These lists are the relations embedded in the JSON. When a list is null, its getter queries
     * the child table by userId (or relatedUserId) instead.
     */
    @SerializedName(JSON_CRAGS) @RealmField(name = DB_CRAGS) private RealmList<Crag> crags;
    @SerializedName(JSON_DEVICES) @RealmField(name = DB_DEVICES) private RealmList<Device> devices;
    @SerializedName(JSON_ORDERS) @RealmField(name = DB_ORDERS) private RealmList<Order> orders;
    @SerializedName(JSON_PURCHASED_CRAGS) @RealmField(name = DB_PURCHASED_CRAGS) private RealmList<PurchasedCrag> purchasedCrags;
    @SerializedName(JSON_PURCHASED_SECTORS) @RealmField(name = DB_PURCHASED_SECTORS) private RealmList<PurchasedSector> purchasedSectors;
    @SerializedName(JSON_CLIMBED_ROUTES) @RealmField(name = DB_CLIMBED_ROUTES) private RealmList<ClimbedRoute> climbedRoutes;
    @SerializedName(JSON_WISHED_ROUTES) @RealmField(name = DB_WISHED_ROUTES) private RealmList<WishedRoute> wishedRoutes;
    @SerializedName(JSON_ROUTE_COMMENTS) @RealmField(name = DB_ROUTE_COMMENTS) private RealmList<RouteComment> routeComments;
    @SerializedName(JSON_USER_RELATIONSHIPS) @RealmField(name = DB_USER_RELATIONSHIPS) private RealmList<UserRelationship> userRelationships;
    @SerializedName(JSON_RELATED_USER_RELATIONSHIPS) @RealmField(name = DB_RELATED_USER_RELATIONSHIPS) private RealmList<UserRelationship> relatedUserRelationships;
    /**
     * Each link has a matching scalar key: country pairs with countryCode, language with
     * languageCode and profilePhoto with profilePhotoId. On managed objects the setters keep each
     * pair in step.
     */
    @SerializedName(JSON_COUNTRY) @RealmField(name = DB_COUNTRY) private Country country;
    @SerializedName(JSON_LANGUAGE) @RealmField(name = DB_LANGUAGE) private Language language;
    @SerializedName(JSON_PROFILE_PHOTO) @RealmField(name = DB_PROFILE_PHOTO) private Photo profilePhoto;

    /**
     * Realm requires a public no-argument constructor. Gson also uses this constructor when
     * present, so any key absent from the JSON keeps the default set here. For example, a payload
     * without "active" yields active == true. id, email, name, password, createdAt, updatedAt and
     * the lists are not set here and stay null.
     */
    public User(){
        this.emailVerifiedAt=null;
        this.oldPassword=null;
        this.rememberToken=null;
        this.nickname=null;
        this.countryName=null;
        this.languageCode=null;
        this.countryCode=null;
        this.city=null;
        this.developer=false;
        this.admin=false;
        this.forgotPassword=null;
        this.active=true;
        this.profilePhotoId=null;
        this.facebookId=null;
        this.theCragId=null;
        this.theCragUsername=null;
        this.creditBalance=null;
        this.deletedAt=null;
        this.newToken=null;
        this.subscriptionUntil=null;
        this.newsletter=null;
        this.referralCode=null;
        this.referralUrl=null;
    }

    public Integer getId() {
        return id;
    }

    /**
     * A null id throws NullPointerException before any branch runs, so neither a managed nor an
     * unmanaged object can end up with a null primary key through this setter.
     */
    public void setId(Integer id) throws NullPointerException {
        Objects.requireNonNull(id);
        // The managed check decides whether the assignment must happen under a write transaction,
        // because Realm rejects writes to a managed object outside one. An unmanaged object is
        // written directly.
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            // Opens a transaction only when none is running. Inside a
            // caller's transaction the write joins that transaction instead of nesting one, which
            // Realm does not allow.
            if(!realm.isInTransaction()) {
                // executeTransaction runs the block synchronously on the calling thread, commits
                // when it returns and cancels the transaction if the block throws, so the field is
                // either persisted or left unchanged.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.id = id;
                    }
                });
            }else{
                this.id = id;
            }
        }else{
            this.id = id;
        }
    }

    public String getEmail() {
        return email;
    }

    /**
     * Like setId, this rejects null up front. The same non-null rule holds for name, password,
     * developer, admin, active, createdAt and updatedAt.
     */
    public void setEmail(String email) throws NullPointerException {
        Objects.requireNonNull(email);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.email = email;
                    }
                });
            }else{
                this.email = email;
            }
        }else{
            this.email = email;
        }
    }

    public String getName() {
        return name;
    }

    /**
     * name is indexed and non-null through this setter; the write follows the same
     * managed-or-plain branching as every field setter above the collection section.
     */
    public void setName(String name) throws NullPointerException {
        Objects.requireNonNull(name);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.name = name;
                    }
                });
            }else{
                this.name = name;
            }
        }else{
            this.name = name;
        }
    }

    public Date getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    /**
     * This setter has no null check, so passing null clears the verification time, in a
     * transaction if the object is managed.
     */
    public void setEmailVerifiedAt(Date emailVerifiedAt) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.emailVerifiedAt = emailVerifiedAt;
                    }
                });
            }else{
                this.emailVerifiedAt = emailVerifiedAt;
            }
        }else{
            this.emailVerifiedAt = emailVerifiedAt;
        }
    }

    public String getPassword() {
        return password;
    }

    /**
     * The value is stored exactly as given; nothing here hashes or transforms it before it reaches
     * Realm or the JSON key "password".
     */
    public void setPassword(String password) throws NullPointerException {
        Objects.requireNonNull(password);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.password = password;
                    }
                });
            }else{
                this.password = password;
            }
        }else{
            this.password = password;
        }
    }

    public String getOldPassword() {
        return oldPassword;
    }

    /**
     * null is accepted and clears the stored value, matching the constructor's default.
     */
    public void setOldPassword(String oldPassword) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.oldPassword = oldPassword;
                    }
                });
            }else{
                this.oldPassword = oldPassword;
            }
        }else{
            this.oldPassword = oldPassword;
        }
    }

    public String getRememberToken() {
        return rememberToken;
    }

    /**
     * rememberToken accepts null. On a managed object outside a transaction, the write commits on
     * its own in a new transaction.
     */
    public void setRememberToken(String rememberToken) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.rememberToken = rememberToken;
                    }
                });
            }else{
                this.rememberToken = rememberToken;
            }
        }else{
            this.rememberToken = rememberToken;
        }
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * nickname is indexed, so setting it changes which equalTo("nickname", ...) queries match once
     * the write commits.
     */
    public void setNickname(String nickname) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.nickname = nickname;
                    }
                });
            }else{
                this.nickname = nickname;
            }
        }else{
            this.nickname = nickname;
        }
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * countryName is independent of countryCode and the country link; changing it leaves both
     * untouched.
     */
    public void setCountryName(String countryName) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.countryName = countryName;
                    }
                });
            }else{
                this.countryName = countryName;
            }
        }else{
            this.countryName = countryName;
        }
    }

    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * This sets only the code. The language link is left as it is, so after this call getLanguage
     * still returns the old link if one is set and falls back to a lookup by this code only while
     * the link is null.
     */
    public void setLanguageCode(String languageCode) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.languageCode = languageCode;
                    }
                });
            }else{
                this.languageCode = languageCode;
            }
        }else{
            this.languageCode = languageCode;
        }
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * As with setLanguageCode, only the code changes. getCountry consults this code only when the
     * country link is null.
     */
    public void setCountryCode(String countryCode) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.countryCode = countryCode;
                    }
                });
            }else{
                this.countryCode = countryCode;
            }
        }else{
            this.countryCode = countryCode;
        }
    }

    public String getCity() {
        return city;
    }

    /**
     * city accepts null and follows the same transaction branching as the other nullable string
     * setters.
     */
    public void setCity(String city) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.city = city;
                    }
                });
            }else{
                this.city = city;
            }
        }else{
            this.city = city;
        }
    }

    public Boolean getDeveloper() {
        return developer;
    }

    /**
     * A null Boolean is rejected, which keeps the flag in the non-null state the constructor sets
     * up.
     */
    public void setDeveloper(Boolean developer) throws NullPointerException {
        Objects.requireNonNull(developer);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.developer = developer;
                    }
                });
            }else{
                this.developer = developer;
            }
        }else{
            this.developer = developer;
        }
    }

    public Boolean getAdmin() {
        return admin;
    }

    /**
     * Like setDeveloper, this requires a non-null Boolean.
     */
    public void setAdmin(Boolean admin) throws NullPointerException {
        Objects.requireNonNull(admin);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.admin = admin;
                    }
                });
            }else{
                this.admin = admin;
            }
        }else{
            this.admin = admin;
        }
    }

    public String getForgotPassword() {
        return forgotPassword;
    }

    /**
     * forgotPassword is a nullable string; null clears it.
     */
    public void setForgotPassword(String forgotPassword) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.forgotPassword = forgotPassword;
                    }
                });
            }else{
                this.forgotPassword = forgotPassword;
            }
        }else{
            this.forgotPassword = forgotPassword;
        }
    }

    public Boolean getActive() {
        return active;
    }

    /**
     * active is indexed and must be non-null; the constructor's default is true.
     */
    public void setActive(Boolean active) throws NullPointerException {
        Objects.requireNonNull(active);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.active = active;
                    }
                });
            }else{
                this.active = active;
            }
        }else{
            this.active = active;
        }
    }

    public Integer getProfilePhotoId() {
        return profilePhotoId;
    }

    /**
     * This changes only the id. The profilePhoto link is not touched, so getProfilePhoto returns
     * the old link if one is set and looks up by this id only while the link is null.
     */
    public void setProfilePhotoId(Integer profilePhotoId) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.profilePhotoId = profilePhotoId;
                    }
                });
            }else{
                this.profilePhotoId = profilePhotoId;
            }
        }else{
            this.profilePhotoId = profilePhotoId;
        }
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.facebookId = facebookId;
                    }
                });
            }else{
                this.facebookId = facebookId;
            }
        }else{
            this.facebookId = facebookId;
        }
    }

    public Long getTheCragId() {
        return theCragId;
    }

    /**
     * Setting this to null makes getTheCragAccount return null and isTheCragDonated return false.
     */
    public void setTheCragId(Long theCragId) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.theCragId = theCragId;
                    }
                });
            }else{
                this.theCragId = theCragId;
            }
        }else{
            this.theCragId = theCragId;
        }
    }

    public String getTheCragUsername() {
        return theCragUsername;
    }

    public void setTheCragUsername(String theCragUsername) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.theCragUsername = theCragUsername;
                    }
                });
            }else{
                this.theCragUsername = theCragUsername;
            }
        }else{
            this.theCragUsername = theCragUsername;
        }
    }

    public Double getCreditBalance() {
        return creditBalance;
    }

    /**
     * null is accepted, so a balance can be cleared as well as set to a number.
     */
    public void setCreditBalance(Double creditBalance) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.creditBalance = creditBalance;
                    }
                });
            }else{
                this.creditBalance = creditBalance;
            }
        }else{
            this.creditBalance = creditBalance;
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * createdAt must be non-null here, although the constructor leaves it null until a value
     * arrives from JSON or this setter.
     */
    public void setCreatedAt(Date createdAt) throws NullPointerException {
        Objects.requireNonNull(createdAt);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.createdAt = createdAt;
                    }
                });
            }else{
                this.createdAt = createdAt;
            }
        }else{
            this.createdAt = createdAt;
        }
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * updatedAt is indexed and must be non-null when set through this setter.
     */
    public void setUpdatedAt(Date updatedAt) throws NullPointerException {
        Objects.requireNonNull(updatedAt);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.updatedAt = updatedAt;
                    }
                });
            }else{
                this.updatedAt = updatedAt;
            }
        }else{
            this.updatedAt = updatedAt;
        }
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    /**
     * deletedAt accepts null; a non-null value marks the user with a deletion time without
     * removing the row.
     */
    public void setDeletedAt(Date deletedAt) {
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.deletedAt = deletedAt;
                    }
                });
            }else{
                this.deletedAt = deletedAt;
            }
        }else{
            this.deletedAt = deletedAt;
        }
    }

    public OauthToken getNewToken() {
        return newToken;
    }

    /**
     * The field is ignored by Realm, so a plain assignment is valid whether or not the object is
     * managed.
     */
    public void setNewToken(OauthToken newToken) {
        this.newToken = newToken;
    }

    public Date getSubscriptionUntil() {
        return subscriptionUntil;
    }

    /**
     * This assigns directly without the isManaged branch that most setters use, so on a managed
     * object the caller must already be inside a write transaction on its Realm. The same holds
     * for setNewsletter, setReferralCode and setReferralUrl.
     */
    public void setSubscriptionUntil(Date subscriptionUntil) {
        this.subscriptionUntil = subscriptionUntil;
    }

    /**
     * Compares epoch milliseconds with the current time: an end time one day ahead returns true,
     * while an end time equal to now or earlier returns false. null returns false without reading
     * the clock.
     */
    public boolean isSubscribed(){
        return this.subscriptionUntil != null && this.subscriptionUntil.getTime() > new Date().getTime();
    }

    /**
     * Returns false when there is no linked account, either because theCragId is null or because
     * Account.get finds nothing; otherwise it returns the account's own donated flag.
     */
    public boolean isTheCragDonated(){
        Account theCragAccount = getTheCragAccount();
        return theCragAccount != null ? theCragAccount.isDonated() : false;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralUrl() {
        return referralUrl;
    }

    public void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
    }

    /**
     * Uses the Realm from GalraLioDataManager. Pass a Realm to the overload when calling from a
     * thread that has its own.
     */
    public RealmResults<ClimbedRoute> getClimbedRoutes() {
        return getClimbedRoutes(GalraLioDataManager.getRealm());
    }

    /**
     * Ignores the climbedRoutes field and always queries ClimbedRoute rows whose userId equals
     * this id and whose deletedAt is null, so soft-deleted climbs are left out. The result is live
     * RealmResults bound to the given Realm and its thread, not a detached copy.
     */
    public RealmResults<ClimbedRoute> getClimbedRoutes(Realm currentThreadRealm) {
        return currentThreadRealm.where(ClimbedRoute.class)
                .equalTo("userId", this.id)
                .isNull("deletedAt")
                .findAll();
    }

    /**
     * On a managed object, every child first gets this user's id as its userId, so the query-based
     * getters find the children later. The unmanaged branch stores the list as given and leaves
     * each child's userId as it is.
     */
    public void setClimbedRoutes(RealmList<ClimbedRoute> climbedRoutes) throws NullPointerException {
        Objects.requireNonNull(climbedRoutes);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The userId stamping and the list assignment run in the same transaction,
                        // so both commit together or neither does.
                        for(ClimbedRoute climbedRoute : climbedRoutes){
                            climbedRoute.setUserId(User.this.id);
                        }
                        User.this.climbedRoutes = climbedRoutes;
                    }
                });
            }else{
                for(ClimbedRoute climbedRoute : climbedRoutes){
                    climbedRoute.setUserId(User.this.id);
                }
                this.climbedRoutes = climbedRoutes;
            }
        }else{
            this.climbedRoutes = climbedRoutes;
        }
    }

    /**
     * When the embedded list is null, this queries Crag rows by userId and returns copyFromRealm
     * copies. These copies are unmanaged, can be passed to other threads and are not written back
     * unless saved. When the list is set, the list itself is returned, managed or not.
     */
    public List<Crag> getCrags() {
        if(this.crags == null){
            Realm currentThreadRealm = GalraLioDataManager.getRealm();
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(Crag.class).equalTo("userId", id).findAll());
        }else{
            return this.crags;
        }
    }

    /**
     * This follows the same pattern as setClimbedRoutes: on a managed object it stamps each crag's
     * userId with this id inside the write, then attaches the list.
     */
    public void setCrags(RealmList<Crag> crags) throws NullPointerException {
        Objects.requireNonNull(crags);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(Crag crag : crags){
                            crag.setUserId(User.this.id);
                        }
                        User.this.crags = crags;
                    }
                });
            }else{
                for(Crag crag : crags){
                    crag.setUserId(User.this.id);
                }
                this.crags = crags;
            }
        }else{
            this.crags = crags;
        }
    }

    /**
     * The fallback returns detached copies of the Device rows whose userId matches, so later
     * changes to the database do not show up in the returned list.
     */
    public List<Device> getDevices() {
        if(this.devices == null){
            Realm currentThreadRealm = GalraLioDataManager.getRealm();
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(Device.class).equalTo("userId", this.id).findAll());
        }else{
            return this.devices;
        }
    }

    /**
     * On a managed object, each device is given this user's id before the list replaces the old
     * one; on an unmanaged object, only the field is replaced.
     */
    public void setDevices(RealmList<Device> devices) throws NullPointerException {
        Objects.requireNonNull(devices);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(Device device : devices){
                            device.setUserId(User.this.id);
                        }
                        User.this.devices = devices;
                    }
                });
            }else{
                for(Device device : devices){
                    device.setUserId(User.this.id);
                }
                this.devices = devices;
            }
        }else{
            this.devices = devices;
        }
    }

    /**
     * When orders is null, this returns unmanaged copies of the Order rows matching userId;
     * otherwise it returns the embedded list.
     */
    public List<Order> getOrders() {
        if(this.orders == null){
            Realm currentThreadRealm = GalraLioDataManager.getRealm();
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(Order.class).equalTo("userId", this.id).findAll());
        }else{
            return this.orders;
        }
    }

    /**
     * This replaces the whole list, unlike addOrders, which appends. On a managed object each
     * order's userId is stamped first.
     */
    public void setOrders(RealmList<Order> orders) throws NullPointerException {
        Objects.requireNonNull(orders);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(Order order : orders){
                            order.setUserId(User.this.id);
                        }
                        User.this.orders = orders;
                    }
                });
            }else{
                for(Order order : orders){
                    order.setUserId(User.this.id);
                }
                this.orders = orders;
            }
        }else{
            this.orders = orders;
        }
    }

    /**
     * A null argument returns at once. The method appends rather than replaces: on an unmanaged
     * object with no list, the first call with [o1, o2] creates the list [o1, o2], and a later
     * call with [o3] makes it [o1, o2, o3]. Each order's userId is stamped only on the managed
     * path.
     */
    public void addOrders(final List<Order> orders) throws NullPointerException {
        if(orders == null) return;
        if(isManaged()){
            // Uses the Realm this object belongs to, not the one from GalraLioDataManager.
            Realm realm = getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(Order order : orders){
                            order.setUserId(User.this.id);
                        }
                        User.this.orders.addAll(orders);
                    }
                });
            }else{
                for(Order order : orders){
                    order.setUserId(User.this.id);
                }
                this.orders.addAll(orders);
            }
        }else{
            // Creates the list lazily, so the first add on an unmanaged object has a list to add
            // to.
            if(this.orders == null) this.orders = new RealmList<>();
            this.orders.addAll(orders);
        }
    }

    /**
     * Uses the Realm from GalraLioDataManager. The overload takes an explicit Realm for other
     * threads.
     */
    public List<PurchasedCrag> getPurchasedCrags() {
        return getPurchasedCrags(GalraLioDataManager.getRealm());
    }

    /**
     * The given Realm is used only for the fallback query when purchasedCrags is null; the
     * returned rows are unmanaged copies.
     */
    public List<PurchasedCrag> getPurchasedCrags(Realm currentThreadRealm) {
        if(this.purchasedCrags == null){
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(PurchasedCrag.class).equalTo("userId", id).findAll());
        }else{
            return this.purchasedCrags;
        }
    }

    /**
     * On a managed object, each purchase is stamped with this user's id before the list is
     * attached, so the userId query in getPurchasedCrags finds it.
     */
    public void setPurchasedCrags(RealmList<PurchasedCrag> purchasedCrags) throws NullPointerException {
        Objects.requireNonNull(purchasedCrags);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(PurchasedCrag purchasedCrag : purchasedCrags){
                            purchasedCrag.setUserId(User.this.id);
                        }
                        User.this.purchasedCrags = purchasedCrags;
                    }
                });
            }else{
                for(PurchasedCrag purchasedCrag : purchasedCrags){
                    purchasedCrag.setUserId(User.this.id);
                }
                this.purchasedCrags = purchasedCrags;
            }
        }else{
            this.purchasedCrags = purchasedCrags;
        }
    }

    /**
     * Uses the Realm from GalraLioDataManager. The overload takes an explicit Realm for other
     * threads.
     */
    public List<PurchasedSector> getPurchasedSectors() {
        return getPurchasedSectors(GalraLioDataManager.getRealm());
    }

    /**
     * This behaves like getPurchasedCrags(Realm): it returns the embedded list if present and
     * otherwise returns copies of the PurchasedSector rows whose userId matches.
     */
    public List<PurchasedSector> getPurchasedSectors(Realm currentThreadRealm) {
        if(this.purchasedSectors == null){
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(PurchasedSector.class).equalTo("userId", id).findAll());
        }else{
            return this.purchasedSectors;
        }
    }

    /**
     * The managed path sets each purchasedSector's userId to this id within the same transaction
     * that attaches the list.
     */
    public void setPurchasedSectors(RealmList<PurchasedSector> purchasedSectors) throws NullPointerException {
        Objects.requireNonNull(purchasedSectors);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(PurchasedSector purchasedSector : purchasedSectors){
                            purchasedSector.setUserId(User.this.id);
                        }
                        User.this.purchasedSectors = purchasedSectors;
                    }
                });
            }else{
                for(PurchasedSector purchasedSector : purchasedSectors){
                    purchasedSector.setUserId(User.this.id);
                }
                this.purchasedSectors = purchasedSectors;
            }
        }else{
            this.purchasedSectors = purchasedSectors;
        }
    }


    /**
     * The fallback query filters only on userId, not on deletedAt, unlike getMyRouteComments
     * below, so rows with deletedAt set are included in the copies returned.
     */
    public List<RouteComment> getRouteComments() {
        if(this.routeComments == null){
            Realm currentThreadRealm = GalraLioDataManager.getRealm();
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(RouteComment.class).equalTo("userId", this.id).findAll());
        }else{
            return this.routeComments;
        }
    }

    /**
     * On a managed object, each comment is stamped with this user's id before the list is
     * attached; on an unmanaged object, the list is stored as given.
     */
    public void setRouteComments(RealmList<RouteComment> routeComments) throws NullPointerException {
        Objects.requireNonNull(routeComments);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(RouteComment routeComment : routeComments){
                            routeComment.setUserId(User.this.id);
                        }
                        User.this.routeComments = routeComments;
                    }
                });
            }else{
                for(RouteComment routeComment : routeComments){
                    routeComment.setUserId(User.this.id);
                }
                this.routeComments = routeComments;
            }
        }else{
            this.routeComments = routeComments;
        }
    }

    /**
     * This returns relationships whose userId is this user, as unmanaged copies when the embedded
     * list is null.
     */
    public List<UserRelationship> getUserRelationships() {
        if(this.userRelationships == null){
            Realm currentThreadRealm = GalraLioDataManager.getRealm();
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(UserRelationship.class).equalTo("userId", this.id).findAll());
        }else{
            return this.userRelationships;
        }
    }

    /**
     * The managed branch stamps userId on each relationship, the side that getUserRelationships
     * queries on.
     */
    public void setUserRelationships(RealmList<UserRelationship> userRelationships) throws NullPointerException {
        Objects.requireNonNull(userRelationships);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(UserRelationship userRelationship : userRelationships){
                            userRelationship.setUserId(User.this.id);
                        }
                        User.this.userRelationships = userRelationships;
                    }
                });
            }else{
                for(UserRelationship userRelationship : userRelationships){
                    userRelationship.setUserId(User.this.id);
                }
                this.userRelationships = userRelationships;
            }
        }else{
            this.userRelationships = userRelationships;
        }
    }

    /**
     * This queries on relatedUserId instead of userId, so it returns the relationships in which
     * this user is the other party.
     */
    public List<UserRelationship> getRelatedUserRelationships() {
        if(this.relatedUserRelationships == null){
            Realm currentThreadRealm = GalraLioDataManager.getRealm();
            return currentThreadRealm.copyFromRealm(currentThreadRealm.where(UserRelationship.class).equalTo("relatedUserId", this.id).findAll());
        }else{
            return this.relatedUserRelationships;
        }
    }

    /**
     * This mirrors setUserRelationships but writes relatedUserId on each child, matching the
     * column that getRelatedUserRelationships queries.
     */
    public void setRelatedUserRelationships(RealmList<UserRelationship> relatedUserRelationships) throws NullPointerException {
        Objects.requireNonNull(relatedUserRelationships);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(UserRelationship userRelationship : relatedUserRelationships){
                            userRelationship.setRelatedUserId(User.this.id);
                        }
                        User.this.relatedUserRelationships = relatedUserRelationships;
                    }
                });
            }else{
                for(UserRelationship userRelationship : relatedUserRelationships){
                    userRelationship.setRelatedUserId(User.this.id);
                }
                this.relatedUserRelationships = relatedUserRelationships;
            }
        }else{
            this.relatedUserRelationships = relatedUserRelationships;
        }
    }

    /**
     * Uses the Realm from GalraLioDataManager. The overload takes an explicit Realm for other
     * threads.
     */
    public RealmResults<WishedRoute> getWishedRoutes() {
        return getWishedRoutes(GalraLioDataManager.getRealm());
    }

    /**
     * Like getClimbedRoutes(Realm), this ignores the embedded list and returns live results for
     * this userId, excluding rows with deletedAt set.
     */
    public RealmResults<WishedRoute> getWishedRoutes(Realm currentThreadRealm) {
        return currentThreadRealm.where(WishedRoute.class)
                .equalTo("userId", this.id)
                .isNull("deletedAt")
                .findAll();
    }

    /**
     * On a managed object, each wished route gets this user's id before the list is stored.
     */
    public void setWishedRoutes(RealmList<WishedRoute> wishedRoutes) throws NullPointerException {
        Objects.requireNonNull(wishedRoutes);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(WishedRoute wishedRoute : wishedRoutes){
                            wishedRoute.setUserId(User.this.id);
                        }
                        User.this.wishedRoutes = wishedRoutes;
                    }
                });
            }else{
                for(WishedRoute wishedRoute : wishedRoutes){
                    wishedRoute.setUserId(User.this.id);
                }
                this.wishedRoutes = wishedRoutes;
            }
        }else{
            this.wishedRoutes = wishedRoutes;
        }
    }

    /**
     * When the link is null, this looks up a Language by its "code" column using languageCode and
     * returns that managed row, or null if no row matches. Unlike the list getters, it does not
     * make a copy.
     */
    public Language getLanguage(){
        if(this.language ==null){
            Realm realm = GalraLioDataManager.getRealm();
            return realm.where(Language.class).equalTo("code", this.languageCode).findFirst();
        }
        return this.language;
    }

    /**
     * On a managed object, the link and languageCode are written together, so getLanguage and
     * indexed queries on languageCode agree. The unmanaged branch stores only the link and leaves
     * languageCode unchanged.
     */
    public void setLanguage(Language language) throws NullPointerException {
        Objects.requireNonNull(language);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.language = language;
                        User.this.languageCode = language.getCode();
                    }
                });
            }else{
                this.language = language;
                this.languageCode = language.getCode();
            }
        }else{
            this.language = language;
        }
    }

    /**
     * When the country link is null, this resolves the country from countryCode against Country's
     * "code" column and returns a managed row or null.
     */
    public Country getCountry(){
        if(this.country ==null){
            Realm realm = GalraLioDataManager.getRealm();
            return realm.where(Country.class).equalTo("code", this.countryCode).findFirst();
        }
        return this.country;
    }

    /**
     * The managed path copies country.getCode() into countryCode in the same transaction as the
     * link; the unmanaged path sets only the link.
     */
    public void setCountry(Country country) throws NullPointerException {
        Objects.requireNonNull(country);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.country = country;
                        User.this.countryCode = country.getCode();
                    }
                });
            }else{
                this.country = country;
                this.countryCode = country.getCode();
            }
        }else{
            this.country = country;
        }
    }

    /**
     * The fallback finds the Photo whose "id" equals profilePhotoId, giving null when no such
     * photo exists.
     */
    public Photo getProfilePhoto() {
        if(this.profilePhoto == null){
            return GalraLioDataManager.getRealm().where(Photo.class).equalTo("id", this.profilePhotoId).findFirst();
        }
        return this.profilePhoto;
    }

    /**
     * On a managed object, profilePhotoId is taken from the photo so that the id and the link
     * point to the same Photo.
     */
    public void setProfilePhoto(Photo profilePhoto) throws NullPointerException {
        Objects.requireNonNull(profilePhoto);
        if(isManaged()){
            Realm realm = GalraLioDataManager.getRealm();
            if(!realm.isInTransaction()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        User.this.profilePhoto = profilePhoto;
                        User.this.profilePhotoId = profilePhoto.getId();
                    }
                });
            }else{
                this.profilePhoto = profilePhoto;
                this.profilePhotoId = profilePhoto.getId();
            }
        }else{
            this.profilePhoto = profilePhoto;
        }
    }

    /**
     * This always opens its own transaction and does not check isInTransaction as the setters do,
     * so it must be called while no transaction is open on that Realm. copyToRealmOrUpdate inserts
     * or overwrites the row by primary key and writes linked objects as well.
     */
    public void save(){
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(User.this);
            }
        });
    }
    /**
     * The async transaction runs on a background thread, and a managed object cannot be used
     * there. A managed User is therefore first copied into an unmanaged graph, and that copy is
     * what gets written; an unmanaged User is passed through as is.
     */
    public void saveAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError e){
        final User user = isManaged() ? getRealm().copyFromRealm(this) : this;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(user);
            }
        }, success, e);
    }
    /**
     * Passes null for both callbacks, so the caller is not told when the write finishes or whether
     * it succeeded.
     */
    public void saveAsync(){
        this.saveAsync(null, null);
    }

    /**
     * This is the static form of save(). It opens a new synchronous transaction on
     * GalraLioDataManager's Realm and upserts the given user by primary key.
     */
    public static void save(final User user) throws IllegalArgumentException {
        GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(user);
            }
        });
    }
    /**
     * The copy is taken through GalraLioDataManager's Realm, not through the user's own
     * getRealm(), before the object crosses to the background thread for the upsert.
     */
    public static void saveAsync(final User user, Realm.Transaction.OnSuccess success, Realm.Transaction.OnError e) throws IllegalArgumentException {
        final User copy = user.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(user) : user;
        GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(copy);
            }
        }, success, e);
    }

    /**
     * Unmanaged or already-deleted objects are skipped without error. deleteFromRealm removes only
     * this User row; Crag, Order and other linked rows stay in the database.
     */
    public void delete(){
        if(this.isManaged() && this.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    deleteFromRealm();
                }
            });
        }
    }
    /**
     * The id is read on the calling thread and the row is looked up again inside the background
     * transaction, because the managed object cannot cross threads. If the row is already gone by
     * then, nothing is deleted and the transaction still completes. When the object is unmanaged
     * or invalid, neither callback runs.
     */
    public void deleteAsync(Realm.Transaction.OnSuccess success, Realm.Transaction.OnError e) {
        if (this.isManaged() && this.isValid()) {
            final Integer userId = this.id;
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    User stored = realm.where(User.class).equalTo("id", userId).findFirst();
                    if(stored != null) stored.deleteFromRealm();
                }
            }, success, e);
        }
    }

    /**
     * This is the static form of delete(): it is a no-op unless the user is managed and still
     * valid, and it removes only the User row.
     */
    public static void delete(final User user) {
        if(user.isManaged() && user.isValid()) {
            GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    user.deleteFromRealm();
                }
            });
        }
    }
    /**
     * Like deleteAsync on the instance, this passes only the id to the background thread and
     * deletes whatever row holds that id when the transaction runs.
     */
    public static void deleteAsync(final User user, Realm.Transaction.OnSuccess success, Realm.Transaction.OnError e) {
        if (user.isManaged() && user.isValid()) {
            final Integer userId = user.getId();
            GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    User stored = realm.where(User.class).equalTo("id", userId).findFirst();
                    if(stored != null) stored.deleteFromRealm();
                }
            }, success, e);
        }
    }

    /**
     * Looks up by primary key and returns a managed User bound to the current Realm's thread, or
     * null when no row has that id.
     */
    public static User get(Integer id){
        return GalraLioDataManager.getRealm().where(User.class).equalTo("id", id).findFirst();
    }

    /**
     * Returns live results over every stored User, including rows whose deletedAt is set, since no
     * filter is applied.
     */
    public static RealmResults<User> getAll(){
        return GalraLioDataManager.getRealm().where(User.class).findAll();
    }

    /**
     * When a user is logged in, this returns that user's comments with deletedAt unset, newest
     * createdAt first. Otherwise it returns the results of a query for userId -1 instead of null,
     * so callers always get a RealmResults object.
     */
    public static RealmResults<RouteComment> getMyRouteComments(){
        Realm currentThreadRealm = GalraLioDataManager.getRealm();
        User myUser = DatabaseHelper2.getLoggedInUser();
        return myUser != null ?
            currentThreadRealm.where(RouteComment.class)
                    .equalTo("userId", myUser.getId())
                    .isNull("deletedAt")
                    .sort("createdAt", Sort.DESCENDING)
                    .findAll()
            : currentThreadRealm.where(RouteComment.class).equalTo("userId", -1).findAll();

    }

    /**
     * This has the same shape as getMyRouteComments, applied to Video rows: it returns the
     * logged-in user's non-deleted videos newest first, or the results for userId -1 when nobody
     * is logged in.
     */
    public static RealmResults<Video> getMyVideos(){
        Realm currentThreadRealm = GalraLioDataManager.getRealm();
        User myUser = DatabaseHelper2.getLoggedInUser();
        return myUser != null ?
                currentThreadRealm.where(Video.class)
                        .equalTo("userId", myUser.getId())
                        .isNull("deletedAt")
                        .sort("createdAt", Sort.DESCENDING)
                        .findAll()
                : currentThreadRealm.where(Video.class).equalTo("userId", -1).findAll();

    }

    /**
     * This returns null without a lookup when theCragId is null; otherwise it returns whatever
     * Account.get gives for that id, which may also be null.
     */
    public Account getTheCragAccount(){
        if(this.theCragId==null) return null;
        return Account.get(this.theCragId);
    }

    /**
     * Uses the Realm from GalraLioDataManager. The overload takes an explicit Realm.
     */
    public RealmResults<Referral> getReferringReferrals(){
        return getReferringReferrals(GalraLioDataManager.getRealm());
    }

    /**
     * Selects Referral rows whose referredUserId is this user's id, skipping those with deletedAt
     * set; the results are live and bound to the given Realm.
     */
    public RealmResults<Referral> getReferringReferrals(Realm currentThreadRealm){
        return currentThreadRealm.where(Referral.class).equalTo("referredUserId", this.getId()).isNull("deletedAt").findAll();
    }

    /**
     * Uses the Realm from GalraLioDataManager. The overload takes an explicit Realm.
     */
    public RealmResults<Referral> getReferredReferrals(){
        return getReferredReferrals(GalraLioDataManager.getRealm());
    }

    /**
     * Selects Referral rows whose referringUserId is this user's id, again excluding rows with
     * deletedAt set.
     */
    public RealmResults<Referral> getReferredReferrals(Realm currentThreadRealm){
        return currentThreadRealm.where(Referral.class).equalTo("referringUserId", this.getId()).isNull("deletedAt").findAll();
    }

}
