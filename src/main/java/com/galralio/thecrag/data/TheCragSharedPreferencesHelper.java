/*
 * Reads and writes app settings in the SharedPreferences instance returned by
 * TheCragDataManager.getSharedPreferences(), so that manager must be ready before any method here
 * is called. Each value has a key constant, a getter and a setter, and every setter follows one
 * pattern: a null argument removes the key, anything else is put and saved with apply(). Numeric
 * getters turn a sentinel (0, or -1 for the world map) into null, meaning "never set". For the
 * cached reference lists, setXLastUpdatedAtToNow() records a fetch, and isXNeedsUpdate() reports
 * true once that stamp is missing or more than CACHE_TIME_MILLIS old.
 */
package com.galralio.thecrag.data;

import java.util.Calendar;

public class TheCragSharedPreferencesHelper {
    /**
     * 1000*60*60*24 = 86,400,000 ms, one day; the product fits in an int and is widened to long on
     * assignment.
     */
    public static final long CACHE_TIME_MILLIS = 1000*60*60*24;

    /**
     * These keys are static but not final, so reassigning one moves every later read and write to
     * the new key, and values stored under the old key are no longer read.
     */
    public static String KEY_ACCOUNT_ID = "the_crag_account_id";
    public static String KEY_USERNAME = "the_crag_username";
    public static String KEY_PASSWORD = "the_crag_password";
    public static String KEY_OAUTH_TOKEN = "the_crag_oauth_token";
    public static String KEY_OAUTH_SECRET = "the_crag_oauth_secret";
    public static String KEY_OAUTH_VERIFIER = "the_crag_oauth_verifier";
    public static String KEY_COUNTRY_LIST_LAST_UPDATED_AT = "the_crag_country_list_last_updated_at";
    public static String KEY_GRADE_SYSTEMS_LAST_UPDATED_AT = "the_crag_grade_systems_last_updated_at";
    public static String KEY_GRADE_CONTEXTS_LAST_UPDATED_AT = "the_crag_grade_contexts_last_updated_at";
    public static String KEY_GRADE_TYPES_LAST_UPDATED_AT = "the_crag_grade_types_last_updated_at";
    public static String KEY_TAGS_LAST_UPDATED_AT = "the_crag_tags_last_updated_at";
    public static String KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_FROM = "the_crag_grade_converter_grade_system_label_from";
    public static String KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_TO = "the_crag_grade_converter_grade_system_label_to";
    public static String KEY_GRADE_CONVERTER_SLIDER_VALUE = "the_crag_grade_converter_slider_value";
    public static String KEY_WORLD_MAP_LAST_UPDATED_AT = "the_crag_world_map_last_updated_at";


    /** OAUTH **/

    public static String getOauthToken() {
        // getString falls back to null when the key is absent, so null means no token is stored.
        return TheCragDataManager.getSharedPreferences()
                .getString(KEY_OAUTH_TOKEN, null);
    }

    /**
     * Removing on null keeps the key absent instead of storing a null value. apply() updates the
     * in-memory preferences at once and writes to disk in the background, so a getter called right
     * after sees the new value.
     */
    public static void setOauthToken(String oauthToken) {
        if (oauthToken == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_OAUTH_TOKEN).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putString(KEY_OAUTH_TOKEN, oauthToken).apply();
        }
    }

    /**
     * Same null-means-absent rule as the token.
     */
    public static String getOauthSecret() {
        return TheCragDataManager.getSharedPreferences()
                .getString(KEY_OAUTH_SECRET, null);
    }

    public static void setOauthSecret(String oauthSecret) {
        if (oauthSecret == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_OAUTH_SECRET).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putString(KEY_OAUTH_SECRET, oauthSecret).apply();
        }
    }

    /**
     * Same null-means-absent rule as the token.
     */
    public static String getOauthVerifier() {
        return TheCragDataManager.getSharedPreferences()
                .getString(KEY_OAUTH_VERIFIER, null);
    }

    public static void setOauthVerifier(String oauthVerifier) {
        if (oauthVerifier == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_OAUTH_VERIFIER).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putString(KEY_OAUTH_VERIFIER, oauthVerifier).apply();
        }
    }



    /** ACCOUNT **/

    public static Long getAccountId() {
        // 0 is the "absent" sentinel, so a stored id of 0 is reported as null, just like an id
        // that was never set.
        Long accountId = TheCragDataManager.getSharedPreferences().getLong(KEY_ACCOUNT_ID, 0);
        if (accountId == 0) {
            return null;
        } else {
            return accountId;
        }
    }

    /**
     * setAccountId(0L) stores 0, which getAccountId then returns as null.
     */
    public static void setAccountId(Long accountId) {
        if (accountId == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_ACCOUNT_ID).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putLong(KEY_ACCOUNT_ID, accountId).apply();
        }
    }

    /**
     * Null when no username has been stored.
     */
    public static String getUsername() {
        return TheCragDataManager.getSharedPreferences()
                .getString(KEY_USERNAME, null);
    }

    public static void setUsername(String username) {
        if (username == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_USERNAME).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putString(KEY_USERNAME, username).apply();
        }
    }

    /**
     * Returns the string exactly as setPassword stored it, or null if none was stored.
     */
    public static String getPassword() {
        return TheCragDataManager.getSharedPreferences()
                .getString(KEY_PASSWORD, null);
    }

    public static void setPassword(String password) {
        if (password == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_PASSWORD).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putString(KEY_PASSWORD, password).apply();
        }
    }



    /** COUNTRIES TIMESTAMP **/

    public static Long getCountryListLastUpdatedAt() {
        // 0 is the "never fetched" sentinel, as for the account id.
        Long lastUpdatedAt = TheCragDataManager.getSharedPreferences().getLong(KEY_COUNTRY_LIST_LAST_UPDATED_AT, 0);
        if (lastUpdatedAt == 0) {
            return null;
        } else {
            return lastUpdatedAt;
        }
    }

    public static void setCountryListLastUpdatedAt(Long timestamp) {
        if (timestamp == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_COUNTRY_LIST_LAST_UPDATED_AT).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putLong(KEY_COUNTRY_LIST_LAST_UPDATED_AT, timestamp).apply();
        }
    }

    /**
     * getTimeInMillis() is epoch milliseconds, so the stamp does not depend on the device time
     * zone.
     */
    public static void setCountryListLastUpdatedAtToNow() {
        setCountryListLastUpdatedAt(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Example: stamp at 10:00 yesterday and now 09:00 today gives 82,800,000 ms, not above
     * 86,400,000, so the result is false. At 10:00:00.001 today the gap exceeds one day and the
     * result is true. A stamp in the future gives a negative gap and counts as fresh.
     */
    public static boolean isCountryListNeedsUpdate() {
        Long timestamp = getCountryListLastUpdatedAt();
        if (timestamp == null) {
            return true;
        } else {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar timestampCalendar = Calendar.getInstance();
            timestampCalendar.setTimeInMillis(timestamp);
            // Both Calendars hold only instants, so this equals System time now minus the stored
            // stamp.
            long timeDiff = currentCalendar.getTimeInMillis() - timestampCalendar.getTimeInMillis();
            // Same as timeDiff > CACHE_TIME_MILLIS, so a gap of exactly one day still counts as
            // fresh.
            return !(timeDiff <= CACHE_TIME_MILLIS);
        }
    }



    /** GRADE SYSTEMS TIMESTAMP **/

    public static Long getGradeSystemsLastUpdatedAt() {
        // Same 0 sentinel as the country list stamp.
        Long lastUpdatedAt = TheCragDataManager.getSharedPreferences().getLong(KEY_GRADE_SYSTEMS_LAST_UPDATED_AT, 0);
        if (lastUpdatedAt == 0) {
            return null;
        } else {
            return lastUpdatedAt;
        }
    }

    public static void setGradeSystemsLastUpdatedAt(Long timestamp) {
        if (timestamp == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_GRADE_SYSTEMS_LAST_UPDATED_AT).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putLong(KEY_GRADE_SYSTEMS_LAST_UPDATED_AT, timestamp).apply();
        }
    }

    /**
     * Call after a grade-systems fetch succeeds so that isGradeSystemsNeedsUpdate returns false
     * for the next day.
     */
    public static void setGradeSystemsLastUpdatedAtToNow() {
        setGradeSystemsLastUpdatedAt(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Same one-day rule as isCountryListNeedsUpdate; true when no stamp exists.
     */
    public static boolean isGradeSystemsNeedsUpdate() {
        Long timestamp = getGradeSystemsLastUpdatedAt();
        if (timestamp == null) {
            return true;
        } else {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar timestampCalendar = Calendar.getInstance();
            timestampCalendar.setTimeInMillis(timestamp);
            long timeDiff = currentCalendar.getTimeInMillis() - timestampCalendar.getTimeInMillis();
            return !(timeDiff <= CACHE_TIME_MILLIS);
        }
    }



    /** GRADE CONTEXTS TIMESTAMP **/

    public static Long getGradeContextsLastUpdatedAt() {
        // Same 0 sentinel as the other stamps.
        Long lastUpdatedAt = TheCragDataManager.getSharedPreferences().getLong(KEY_GRADE_CONTEXTS_LAST_UPDATED_AT, 0);
        if (lastUpdatedAt == 0) {
            return null;
        } else {
            return lastUpdatedAt;
        }
    }

    public static void setGradeContextsLastUpdatedAt(Long timestamp) {
        if (timestamp == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_GRADE_CONTEXTS_LAST_UPDATED_AT).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putLong(KEY_GRADE_CONTEXTS_LAST_UPDATED_AT, timestamp).apply();
        }
    }

    /**
     * Records a grade-contexts fetch so that isGradeContextsNeedsUpdate stays false for one day.
     */
    public static void setGradeContextsLastUpdatedAtToNow() {
        setGradeContextsLastUpdatedAt(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * True when no stamp exists or it is more than CACHE_TIME_MILLIS old.
     */
    public static boolean isGradeContextsNeedsUpdate() {
        Long timestamp = getGradeContextsLastUpdatedAt();
        if (timestamp == null) {
            return true;
        } else {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar timestampCalendar = Calendar.getInstance();
            timestampCalendar.setTimeInMillis(timestamp);
            long timeDiff = currentCalendar.getTimeInMillis() - timestampCalendar.getTimeInMillis();
            return !(timeDiff <= CACHE_TIME_MILLIS);
        }
    }



    /** GRADE TYPES TIMESTAMP **/

    public static Long getGradeTypesLastUpdatedAt() {
        // Same 0 sentinel as the other stamps.
        Long lastUpdatedAt = TheCragDataManager.getSharedPreferences().getLong(KEY_GRADE_TYPES_LAST_UPDATED_AT, 0);
        if (lastUpdatedAt == 0) {
            return null;
        } else {
            return lastUpdatedAt;
        }
    }

    public static void setGradeTypesLastUpdatedAt(Long timestamp) {
        if (timestamp == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_GRADE_TYPES_LAST_UPDATED_AT).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putLong(KEY_GRADE_TYPES_LAST_UPDATED_AT, timestamp).apply();
        }
    }

    /**
     * Records a grade-types fetch so that isGradeTypesNeedsUpdate stays false for one day.
     */
    public static void setGradeTypesLastUpdatedAtToNow() {
        setGradeTypesLastUpdatedAt(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * True when no stamp exists or it is more than CACHE_TIME_MILLIS old.
     */
    public static boolean isGradeTypesNeedsUpdate() {
        Long timestamp = getGradeTypesLastUpdatedAt();
        if (timestamp == null) {
            return true;
        } else {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar timestampCalendar = Calendar.getInstance();
            timestampCalendar.setTimeInMillis(timestamp);
            long timeDiff = currentCalendar.getTimeInMillis() - timestampCalendar.getTimeInMillis();
            return !(timeDiff <= CACHE_TIME_MILLIS);
        }
    }




    /** TAGS TIMESTAMP **/

    public static Long getTagsLastUpdatedAt() {
        // Same 0 sentinel as the other stamps.
        Long lastUpdatedAt = TheCragDataManager.getSharedPreferences().getLong(KEY_TAGS_LAST_UPDATED_AT, 0);
        if (lastUpdatedAt == 0) {
            return null;
        } else {
            return lastUpdatedAt;
        }
    }

    public static void setTagsLastUpdatedAt(Long timestamp) {
        if (timestamp == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_TAGS_LAST_UPDATED_AT).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putLong(KEY_TAGS_LAST_UPDATED_AT, timestamp).apply();
        }
    }

    /**
     * Records a tags fetch so that isTagsNeedsUpdate stays false for one day.
     */
    public static void setTagsLastUpdatedAtToNow() {
        setTagsLastUpdatedAt(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * True when no stamp exists or it is more than CACHE_TIME_MILLIS old.
     */
    public static boolean isTagsNeedsUpdate() {
        Long timestamp = getTagsLastUpdatedAt();
        if (timestamp == null) {
            return true;
        } else {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar timestampCalendar = Calendar.getInstance();
            timestampCalendar.setTimeInMillis(timestamp);
            long timeDiff = currentCalendar.getTimeInMillis() - timestampCalendar.getTimeInMillis();
            return !(timeDiff <= CACHE_TIME_MILLIS);
        }
    }


    /** GRADE CONVERTER **/

    public static String getGradeConverterGradeSystemLabelFrom() {
        // Returns "FR" when nothing is stored, so after the setter is called with null the getter
        // reports "FR" again, not null.
        return TheCragDataManager.getSharedPreferences().getString(KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_FROM, "FR");
    }

    public static void setGradeConverterGradeSystemLabelFrom(String value) {
        if (value == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_FROM).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putString(KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_FROM, value).apply();
        }
    }

    public static String getGradeConverterGradeSystemLabelTo() {
        // Defaults to "UIAA" when nothing is stored; a null set restores that default.
        return TheCragDataManager.getSharedPreferences().getString(KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_TO, "UIAA");
    }

    public static void setGradeConverterGradeSystemLabelTo(String value) {
        if (value == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_TO).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putString(KEY_GRADE_CONVERTER_GRADE_SYSTEM_LABEL_TO, value).apply();
        }
    }

    public static int getGradeConverterSliderValue() {
        // Defaults to 250 when the key is absent, and a null passed to the setter brings the
        // default back.
        return TheCragDataManager.getSharedPreferences().getInt(KEY_GRADE_CONVERTER_SLIDER_VALUE, 250);
    }

    /**
     * Takes Integer so that null can mean "remove"; a non-null value is unboxed for putInt.
     */
    public static void setGradeConverterSliderValue(Integer value) {
        if (value == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_GRADE_CONVERTER_SLIDER_VALUE).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putInt(KEY_GRADE_CONVERTER_SLIDER_VALUE, value).apply();
        }
    }



    /** WORLD MAP TIMESTAMP **/

    public static Long getWorldMapLastUpdatedAt() {
        // Uses -1 rather than 0 as the sentinel, so a stored 0 comes back as 0 and only an absent
        // key or a stored -1 gives null. No freshness check exists for this stamp in this class.
        long lastUpdatedAt = TheCragDataManager.getSharedPreferences().getLong(KEY_WORLD_MAP_LAST_UPDATED_AT, -1);
        if (lastUpdatedAt == -1) {
            return null;
        } else {
            return lastUpdatedAt;
        }
    }

    /**
     * Passing -1 stores a value that getWorldMapLastUpdatedAt reports as null.
     */
    public static void setWorldMapLastUpdatedAt(Long timestamp) {
        if (timestamp == null) {
            TheCragDataManager.getSharedPreferences().edit().remove(KEY_WORLD_MAP_LAST_UPDATED_AT).apply();
        } else {
            TheCragDataManager.getSharedPreferences().edit().putLong(KEY_WORLD_MAP_LAST_UPDATED_AT, timestamp).apply();
        }
    }
}
