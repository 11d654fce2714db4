/*
 * Stores one user account in Realm and also serves as the Gson target for the account JSON, so
 * each field carries both a JSON key and a Realm column name. The nested Context and
 * GradeSystemSettings objects are marked @Ignore, so they only hold what Gson parsed.
 * fixChildObjects copies their values into the stored columns gradeContextId and the three
 * preferred grade system ids, and stamps the avatar with this account's id. Parsed nested values
 * therefore reach stored columns only after fixChildObjects has run. The static get and getAll
 * query the Realm supplied by TheCragDataManager, and the grade getters turn stored ids back into
 * GradeContext and GradeSystem records.
 */
package com.galralio.thecrag.model;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

/**
 * Realm builds instances through the implicit no-argument constructor, so adding a constructor
 * with parameters also needs an explicit no-argument one.
 */
public class Account extends RealmObject {

    public static final String DB_ASCENT_COUNT = "ascentCount";
    public static final String DB_AVATAR = "avatar";
    public static final String DB_CLIMBING_SINCE = "climbingSince";
    public static final String DB_COUNTRY_CODE = "countryCode";
    public static final String DB_COUNTRY_ID = "countryId";
    public static final String DB_COUNTRY_NAME = "countryName";
    public static final String DB_COUNTRY_NODE_ID = "countryNodeId";
    public static final String DB_CURRENCY = "currency";
    public static final String DB_DONATION = "donation";
    public static final String DB_DONATION_DATE = "donationDate";
    public static final String DB_EFFORT_TYPE = "effortType";
    public static final String DB_EMAIL = "email";
    public static final String DB_EMAIL_STATUS = "emailStatus";
    public static final String DB_GEAR_STYLE = "gearStyle";
    public static final String DB_GRADE_CONTEXT_ID = "gradeContextId";
    public static final String DB_HEIGHT_CLIMBED = "heightClimbed";
    public static final String DB_ID = "id";
    public static final String DB_INDOOR_ASCENT_COUNT = "indoorAscentCount";
    public static final String DB_LAST_DONATION_DATE = "lastDonationDate";
    public static final String DB_NAME = "name";
    public static final String DB_OUTDOOR_ASCENT_COUNT = "outdoorAscentCount";
    public static final String DB_PHOTO_COUNT = "photoCount";
    public static final String DB_PREFERRED_BOULDER_GRADE_SYSTEM_ID = "preferredBoulderGradeSystemId";
    public static final String DB_PREFERRED_SPORT_GRADE_SYSTEM_ID = "preferredSportGradeSystemId";
    public static final String DB_PREFERRED_TRAD_GRADE_SYSTEM_ID = "preferredTradGradeSystemId";
    public static final String DB_SLUG = "slug";
    public static final String DB_TICKED_ROUTE_COUNT = "tickedRouteCount";
    public static final String DB_TIME_ZONE = "timeZone";
    public static final String DB_TOTAL_KARMA = "totalKarma";
    public static final String DB_TYPE = "type";
    public static final String DB_TYPE_OF_CLIMBER = "typeOfClimber";
    public static final String DB_UNITS = "units";
    public static final String DB_USERNAME = "username";
    public static final String DB_VERIFIED = "verified";

    /**
     * Keys inside nested JSON objects: contextID sits inside the "context" object, and boulder,
     * sport and trad sit inside the "gradeSystemSettings" object.
     */
    public static final String JSON_GRADE_CONTEXT_ID = "contextID";
    public static final String JSON_GRADE_SYSTEM_SETTINGS_BOULDER = "boulder";
    public static final String JSON_GRADE_SYSTEM_SETTINGS_SPORT = "sport";
    public static final String JSON_GRADE_SYSTEM_SETTINGS_TRAD = "trad";

    /**
     * The JSON_ constants are the server's key names, which need not match the field names; for
     * example "login" fills username, "numberPhotos" fills photoCount and "attributeDonation"
     * fills donation.
     */
    public static final String JSON_COUNTRY_CODE = "countryCode";
    public static final String JSON_COUNTRY_NAME = "country";
    @SerializedName(JSON_COUNTRY_CODE)
    @RealmField(name = DB_COUNTRY_CODE)
    private String               countryCode;
    @SerializedName(JSON_COUNTRY_NAME)
    @RealmField(name = DB_COUNTRY_NAME)
    private String               countryName;
    public static final String JSON_USERNAME = "login";
    @SerializedName(JSON_USERNAME)
    @RealmField(name = DB_USERNAME)
    private String               username;
    public static final String JSON_NAME = "name";
    @SerializedName(JSON_NAME)
    @RealmField(name = DB_NAME)
    private String               name;
    public static final String JSON_TIME_ZONE = "timeZone";
    @SerializedName(JSON_TIME_ZONE)
    @RealmField(name = DB_TIME_ZONE)
    private String               timeZone;
    public static final String JSON_TYPE = "type";
    @SerializedName(JSON_TYPE)
    @RealmField(name = DB_TYPE)
    private String               type;
    public static final String JSON_EMAIL = "email";
    @SerializedName(JSON_EMAIL)
    @RealmField(name = DB_EMAIL)
    private String               email;
    public static final String JSON_EMAIL_STATUS = "emailStatus";
    @SerializedName(JSON_EMAIL_STATUS)
    @RealmField(name = DB_EMAIL_STATUS)
    private String               emailStatus;
    public static final String JSON_AVATAR = "avatar";
    @SerializedName(JSON_AVATAR)
    @RealmField(name = DB_AVATAR)
    private Avatar               avatar;
    public static final String JSON_ID = "id";
    @SerializedName(JSON_ID)
    @PrimaryKey
    @RealmField(name = DB_ID)
    @Required
    private Long                 id;
    public static final String JSON_COUNTRY_ID = "countryID";
    @SerializedName(JSON_COUNTRY_ID)
    @RealmField(name = DB_COUNTRY_ID)
    private Integer              countryId;
    public static final String JSON_COUNTRY_NODE_ID = "countryNodeID";
    @SerializedName(JSON_COUNTRY_NODE_ID)
    @RealmField(name = DB_COUNTRY_NODE_ID)
    private Long                 countryNodeId;
    public static final String JSON_CURRENCY = "currency";
    @SerializedName(JSON_CURRENCY)
    @RealmField(name = DB_CURRENCY)
    private String               currency;
    public static final String JSON_EFFORT_TYPE = "effortType";
    @SerializedName(JSON_EFFORT_TYPE)
    @RealmField(name = DB_EFFORT_TYPE)
    private String               effortType;
    public static final String JSON_HEIGHT_CLIMBED = "heightClimbed";
    @SerializedName(JSON_HEIGHT_CLIMBED)
    @RealmField(name = DB_HEIGHT_CLIMBED)
    private Integer              heightClimbed;
    /**
     * lastDonationDate is parsed as a number while donationDate is kept as the raw string from
     * "attributeDonationDate". The two are not related anywhere in this class.
     */
    public static final String JSON_LAST_DONATION_DATE = "lastDonationDate";
    @SerializedName(JSON_LAST_DONATION_DATE)
    @RealmField(name = DB_LAST_DONATION_DATE)
    private Long                 lastDonationDate;
    public static final String JSON_PHOTO_COUNT = "numberPhotos";
    @SerializedName(JSON_PHOTO_COUNT)
    @RealmField(name = DB_PHOTO_COUNT)
    private Integer              photoCount;
    /**
     * The server key "routesTicked" fills tickedRouteCount.
     */
    public static final String JSON_TICKED_ROUTE_COUNT = "routesTicked";
    @SerializedName(JSON_TICKED_ROUTE_COUNT)
    @RealmField(name = DB_TICKED_ROUTE_COUNT)
    // "how many routes have you ticked?"
    private Integer              tickedRouteCount;
    /**
     * Boolean rather than boolean, so a missing "attributeDonation" key stays null. isDonated
     * folds null into false.
     */
    public static final String JSON_DONATION = "attributeDonation";
    @SerializedName(JSON_DONATION)
    @RealmField(name = DB_DONATION)
    private Boolean              donation;
    public static final String JSON_DONATION_DATE = "attributeDonationDate";
    @SerializedName(JSON_DONATION_DATE)
    @RealmField(name = DB_DONATION_DATE)
    private String               donationDate;
    public static final String JSON_SLUG = "slug";
    @SerializedName(JSON_SLUG)
    @RealmField(name = DB_SLUG)
    private String               slug;
    public static final String JSON_TOTAL_KARMA = "totalKarma";
    @SerializedName(JSON_TOTAL_KARMA)
    @RealmField(name = DB_TOTAL_KARMA)
    private Integer              totalKarma;
    public static final String JSON_UNITS = "units";
    @SerializedName(JSON_UNITS)
    @RealmField(name = DB_UNITS)
    private String               units;
    public static final String JSON_VERIFIED = "verified";
    @SerializedName(JSON_VERIFIED)
    @RealmField(name = DB_VERIFIED)
    private Boolean              verified;
    public static final String JSON_CLIMBING_SINCE = "climbingSince";
    @SerializedName(JSON_CLIMBING_SINCE)
    @RealmField(name = DB_CLIMBING_SINCE)
    private String               climbingSince;
    public static final String JSON_ASCENT_COUNT = "ascentCount";
    @SerializedName(JSON_ASCENT_COUNT)
    @RealmField(name = DB_ASCENT_COUNT)
    private Integer              ascentCount;
    public static final String JSON_INDOOR_ASCENT_COUNT = "indoorAscentCount";
    @SerializedName(JSON_INDOOR_ASCENT_COUNT)
    @RealmField(name = DB_INDOOR_ASCENT_COUNT)
    private Integer              indoorAscentCount;
    public static final String JSON_OUTDOOR_ASCENT_COUNT = "outdoorAscentCount";
    @SerializedName(JSON_OUTDOOR_ASCENT_COUNT)
    @RealmField(name = DB_OUTDOOR_ASCENT_COUNT)
    private Integer              outdoorAscentCount;
    public static final String JSON_GEAR_STYLE = "gearStyle";
    @SerializedName(JSON_GEAR_STYLE)
    @RealmField(name = DB_GEAR_STYLE)
    private String               gearStyle;
    public static final String JSON_TYPE_OF_CLIMBER = "typeOfClimber";
    @SerializedName(JSON_TYPE_OF_CLIMBER)
    @RealmField(name = DB_TYPE_OF_CLIMBER)
    private String               typeOfClimber;
    public static final String JSON_GRADE_CONTEXT = "context";
    @SerializedName(JSON_GRADE_CONTEXT)
    @Ignore
    private Context            context;
    @RealmField(name = DB_GRADE_CONTEXT_ID)
    private Integer            gradeContextId;
    /**
     * Holds grade system labels, not ids, and is not stored. fixChildObjects resolves the labels
     * into the three preferred id columns below.
     */
    public static final String JSON_GRADE_SYSTEM_SETTINGS = "gradeSystemSettings";
    @SerializedName(JSON_GRADE_SYSTEM_SETTINGS)
    @Ignore
    private GradeSystemSettings gradeSystemSettings;
    /**
     * These three ids are set only by fixChildObjects or their setters. Each stays null until a
     * matching GradeSystem is found by label.
     */
    @RealmField(name = DB_PREFERRED_BOULDER_GRADE_SYSTEM_ID)
    private Integer            preferredBoulderGradeSystemId;
    @RealmField(name = DB_PREFERRED_SPORT_GRADE_SYSTEM_ID)
    private Integer            preferredSportGradeSystemId;
    @RealmField(name = DB_PREFERRED_TRAD_GRADE_SYSTEM_ID)
    private Integer            preferredTradGradeSystemId;

    // Getters and Setters
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAscentCount() {
        return ascentCount;
    }

    public void setAscentCount(Integer ascentCount) {
        this.ascentCount = ascentCount;
    }

    public Integer getIndoorAscentCount() {
        return indoorAscentCount;
    }

    public void setIndoorAscentCount(Integer indoorAscentCount) {
        this.indoorAscentCount = indoorAscentCount;
    }

    public Integer getOutdoorAscentCount() {
        return outdoorAscentCount;
    }

    public void setOutdoorAscentCount(Integer outdoorAscentCount) {
        this.outdoorAscentCount = outdoorAscentCount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeOfClimber() {
        return typeOfClimber;
    }

    public void setTypeOfClimber(String typeOfClimber) {
        this.typeOfClimber = typeOfClimber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Long getCountryNodeId() {
        return countryNodeId;
    }

    public void setCountryNodeId(Long countryNodeId) {
        this.countryNodeId = countryNodeId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEffortType() {
        return effortType;
    }

    public void setEffortType(String effortType) {
        this.effortType = effortType;
    }

    public Integer getHeightClimbed() {
        return heightClimbed;
    }

    public void setHeightClimbed(Integer heightClimbed) {
        this.heightClimbed = heightClimbed;
    }

    public Long getLastDonationDate() {
        return lastDonationDate;
    }

    public void setLastDonationDate(Long lastDonationDate) {
        this.lastDonationDate = lastDonationDate;
    }

    public Integer getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    public Integer getTickedRouteCount() {
        return tickedRouteCount;
    }

    public void setTickedRouteCount(Integer tickedRouteCount) {
        this.tickedRouteCount = tickedRouteCount;
    }

    /**
     * Treats a missing value as not donated: null gives false, TRUE gives true and FALSE gives
     * false, so callers never unbox a null.
     */
    public boolean isDonated() {
        return (donation != null && donation);
    }

    /**
     * Unlike isDonated, this returns the raw value, which may be null when the server omitted the
     * key.
     */
    public Boolean getDonation() {
        return donation;
    }

    public void setDonation(Boolean donation) {
        this.donation = donation;
    }

    public String getDonationDate() {
        return donationDate;
    }

    public void setDonationDate(String donationDate) {
        this.donationDate = donationDate;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getTotalKarma() {
        return totalKarma;
    }

    public void setTotalKarma(Integer totalKarma) {
        this.totalKarma = totalKarma;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * Same null-to-false folding as isDonated: a missing "verified" key reads as unverified.
     */
    public boolean isVerified() {
        return (verified != null && verified);
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getClimbingSince() {
        return climbingSince;
    }

    public void setClimbingSince(String climbingSince) {
        this.climbingSince = climbingSince;
    }

    public String getGearStyle() {
        return gearStyle;
    }

    public void setGearStyle(String gearStyle) {
        this.gearStyle = gearStyle;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Integer getGradeContextId() {
        return gradeContextId;
    }

    public void setGradeContextId(Integer gradeContextId) {
        this.gradeContextId = gradeContextId;
    }

    public GradeSystemSettings getGradeSystemSettings() {
        return gradeSystemSettings;
    }

    public void setGradeSystemSettings(GradeSystemSettings gradeSystemSettings) {
        this.gradeSystemSettings = gradeSystemSettings;
    }

    public Integer getPreferredBoulderGradeSystemId() {
        return preferredBoulderGradeSystemId;
    }

    public void setPreferredBoulderGradeSystemId(Integer preferredBoulderGradeSystemId) {
        this.preferredBoulderGradeSystemId = preferredBoulderGradeSystemId;
    }

    public Integer getPreferredSportGradeSystemId() {
        return preferredSportGradeSystemId;
    }

    public void setPreferredSportGradeSystemId(Integer preferredSportGradeSystemId) {
        this.preferredSportGradeSystemId = preferredSportGradeSystemId;
    }

    public Integer getPreferredTradGradeSystemId() {
        return preferredTradGradeSystemId;
    }

    public void setPreferredTradGradeSystemId(Integer preferredTradGradeSystemId) {
        this.preferredTradGradeSystemId = preferredTradGradeSystemId;
    }

    /**
     * Runs a primary-key query on the Realm from TheCragDataManager. findFirst returns null when
     * no account has this id, so callers must check the result.
     */
    public static Account get(Long accountId) {
        return TheCragDataManager.getRealm().where(Account.class).equalTo(DB_ID, accountId).findFirst();
    }

    /**
     * Returns every stored account as Realm results bound to the Realm instance from
     * TheCragDataManager.
     */
    public static RealmResults<Account> getAll() {
        return TheCragDataManager.getRealm().where(Account.class).findAll();
    }

    /**
     * Checking for null first keeps a null id out of GradeContext.get. With id 7, the result is
     * whatever GradeContext.get(7) returns.
     */
    public GradeContext getGradeContext() {
        if (gradeContextId == null) {
            return null;
        } else {
            return GradeContext.get(gradeContextId);
        }
    }

    /**
     * Resolves the stored boulder id set by fixChildObjects. A null id returns null without a
     * lookup.
     */
    public GradeSystem getPreferredBoulderGradeSystem() {
        if (preferredBoulderGradeSystemId == null) {
            return null;
        } else {
            return GradeSystem.get(preferredBoulderGradeSystemId);
        }
    }

    /**
     * Same pattern as the boulder getter, using the stored sport id.
     */
    public GradeSystem getPreferredSportGradeSystem() {
        if (preferredSportGradeSystemId == null) {
            return null;
        } else {
            return GradeSystem.get(preferredSportGradeSystemId);
        }
    }

    /**
     * Same pattern as the boulder getter, using the stored trad id.
     */
    public GradeSystem getPreferredTradGradeSystem() {
        if (preferredTradGradeSystemId == null) {
            return null;
        } else {
            return GradeSystem.get(preferredTradGradeSystemId);
        }
    }

    /**
     * Gets all {@link FavoriteNode} records for this account.
     *
     * @return all {@link FavoriteNode} records for this account
     */
    public RealmResults<FavoriteNode> getFavoriteNodes() {
        // Passes this account to FavoriteNode.getAllForAccount, so the result depends only on how
        // that method matches records to this account.
        return FavoriteNode.getAllForAccount(this);
    }

    /**
     * Serializes with the shared Gson from TheCragDataManager, so annotated fields are written
     * under their JSON_ key names rather than their field names.
     */
    @Override
    public String toString() {
        return TheCragDataManager.getGson().toJson(this);
    }

    /**
     * Copies parsed JSON data into stored form and must run after Gson parsing for the nested
     * values to be kept. The avatar receives getId(), so id should already be set; otherwise the
     * avatar gets null. gradeContextId is overwritten whenever context is present, even when its
     * contextID is null. Each preferred id is overwritten only when its label resolves to a
     * GradeSystem. For example, if the sport label is unknown and the stored sport id was 5, the
     * id stays 5.
     */
    public void fixChildObjects(Realm realm) {
        // The avatar is linked back by id through setAccountId, so it can be matched to this
        // account.
        if (getAvatar() != null) {
            getAvatar().setAccountId(getId());
        }
        // A present context with a null id clears any previous gradeContextId.
        if (getContext() != null) {
            setGradeContextId(getContext().getGradeContextId());
        }

        // Passing realm lets the label lookups use the caller's instance; a null realm makes each
        // lookup fall back to TheCragDataManager.getRealm().
        if (getGradeSystemSettings() != null) {
            // All three lookups run before any id is written. A null result means the label was
            // absent or unknown.
            GradeSystem preferredBoulderGradeSystem = getGradeSystemSettings().getPreferredBoulderGradeSystem(realm);
            GradeSystem preferredSportGradeSystem = getGradeSystemSettings().getPreferredSportGradeSystem(realm);
            GradeSystem preferredTradGradeSystem = getGradeSystemSettings().getPreferredTradGradeSystem(realm);
            if (preferredBoulderGradeSystem != null) {
                setPreferredBoulderGradeSystemId(preferredBoulderGradeSystem.getId());
            }
            if (preferredSportGradeSystem != null) {
                setPreferredSportGradeSystemId(preferredSportGradeSystem.getId());
            }
            if (preferredTradGradeSystem != null) {
                setPreferredTradGradeSystemId(preferredTradGradeSystem.getId());
            }
        }
    }


    /**
     * Mirrors the JSON shape {"contextID": n}. It exists only to carry that id until
     * fixChildObjects copies it into gradeContextId.
     */
    public static class Context {
        @SerializedName(JSON_GRADE_CONTEXT_ID)
        private Integer gradeContextId;

        public Integer getGradeContextId() {
            return gradeContextId;
        }

        public void setGradeContextId(Integer gradeContextId) {
            this.gradeContextId = gradeContextId;
        }

        /**
         * Same null guard as Account.getGradeContext, but it reads the parsed id instead of the
         * stored one, so it can be used before fixChildObjects runs.
         */
        public GradeContext getGradeContext() {
            if (gradeContextId == null) {
                return null;
            } else {
                return GradeContext.get(gradeContextId);
            }
        }
    }

    /**
     * Holds the preferred grade system labels from the "boulder", "sport" and "trad" keys. Each
     * getter resolves its label with GradeSystem.getByLabel, so an unknown label produces whatever
     * that method returns for no match.
     */
    public static class GradeSystemSettings {
        @SerializedName(JSON_GRADE_SYSTEM_SETTINGS_BOULDER)
        private String preferredBoulderGradeSystemLabel;
        @SerializedName(JSON_GRADE_SYSTEM_SETTINGS_SPORT)
        private String preferredSportGradeSystemLabel;
        @SerializedName(JSON_GRADE_SYSTEM_SETTINGS_TRAD)
        private String preferredTradGradeSystemLabel;

        /**
         * A null label returns null before any Realm access. A null realm is replaced by the data
         * manager's Realm, so callers inside their own transaction can pass their own instance.
         */
        public GradeSystem getPreferredBoulderGradeSystem(Realm realm) {
            if (preferredBoulderGradeSystemLabel == null) {
                return null;
            }
            if (realm == null) {
                realm = TheCragDataManager.getRealm();
            }
            return GradeSystem.getByLabel(preferredBoulderGradeSystemLabel, realm);
        }

        /**
         * Same steps as the boulder lookup, using the sport label.
         */
        public GradeSystem getPreferredSportGradeSystem(Realm realm) {
            if (preferredSportGradeSystemLabel == null) {
                return null;
            }
            if (realm == null) {
                realm = TheCragDataManager.getRealm();
            }
            return GradeSystem.getByLabel(preferredSportGradeSystemLabel, realm);
        }

        /**
         * Same steps as the boulder lookup, using the trad label.
         */
        public GradeSystem getPreferredTradGradeSystem(Realm realm) {
            if (preferredTradGradeSystemLabel == null) {
                return null;
            }
            if (realm == null) {
                realm = TheCragDataManager.getRealm();
            }
            return GradeSystem.getByLabel(preferredTradGradeSystemLabel, realm);
        }
    }

}
