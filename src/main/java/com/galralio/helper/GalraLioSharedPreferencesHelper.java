/*
 * Wraps the app's shared preferences, fetched from GalraLioDataManager on every call, in static
 * getters and setters for login details, a credit balance, per-webservice update times, version
 * tracking, screen and notification flags, and sync and device-registration times. Each write
 * opens its own editor and saves with apply(), which writes to disk asynchronously while making
 * the new value visible to reads in this process at once. The time checks compare stored epoch
 * milliseconds with the current clock. A key that was never written reads as 0, so those checks
 * report that the work is due.
 */
package com.galralio.helper;

import com.galralio.BuildConfig;
import com.galralio.data.GalraLioDataManager;

import java.util.Calendar;
import java.util.Date;

public class GalraLioSharedPreferencesHelper {

    private static final String KEY_LOGGED_IN_EMAIL = "loggedInEmail";
    private static final String KEY_LOGGED_IN_PASSWORD = "loggedInPassword";
    private static final String KEY_LOGGED_IN_ID = "loggedInId";
    private static final String KEY_CREDIT_BALANCE = "creditBalance";
    /**
     * Prefix only; the webservice name is appended so each service keeps its own timestamp, for
     * example "lastWebserviceUpdate-news".
     */
    private static final String KEY_LAST_WEBSERVICE_UPDATE = "lastWebserviceUpdate-";
    private static final String KEY_LAST_RUN_VERSION_CODE = "lastRunVersionCode";
    private static final String KEY_PUSH_NOTIFICATION_ENABLED = "pushNotificationEnabled";
    private static final String KEY_SPRING_PROMOTION_VIEWED = "springPromotionViewed";
    private static final String KEY_WELCOME_SCREEN_VIEWED = "welcomeScreenViewed";
    private static final String KEY_LAST_SYNC_TIME = "lastSyncTime";
    private static final String KEY_DEVICE_REGISTER_TIME = "deviceRegisterTime";

    /**
     * Clears the whole preference file, not just the keys named in this class.
     */
    public static void clear() {
        GalraLioDataManager.getSharedPreferences().edit().clear().apply();
    }

    public static String getLoggedInEmail() {
        return GalraLioDataManager.getSharedPreferences().getString(KEY_LOGGED_IN_EMAIL, null);
    }

    public static void setLoggedInEmail(final String loggedInEmail) {
        GalraLioDataManager.getSharedPreferences().edit().putString(KEY_LOGGED_IN_EMAIL, loggedInEmail).apply();
    }

    /**
     * Returns 0 when no id is stored, so a missing id and a stored 0 look the same to callers.
     */
    public static Integer getLoggedInId() {
        return GalraLioDataManager.getSharedPreferences().getInt(KEY_LOGGED_IN_ID, 0);
    }

    /**
     * A null id removes the key, after which getLoggedInId reads 0 again.
     */
    public static void setLoggedInID(Integer loggedInId) {
        if (loggedInId == null) {
            GalraLioDataManager.getSharedPreferences().edit().remove(KEY_LOGGED_IN_ID).apply();

        } else {
            GalraLioDataManager.getSharedPreferences().edit().putInt(KEY_LOGGED_IN_ID, loggedInId).apply();
        }
    }

    public static String getLoggedInPassword() {
        return GalraLioDataManager.getSharedPreferences().getString(KEY_LOGGED_IN_PASSWORD, null);
    }

    @Deprecated
    public static void setLoggedInPassword(final String loggedInPassword) {
        GalraLioDataManager.getSharedPreferences().edit().putString(KEY_LOGGED_IN_PASSWORD, loggedInPassword).apply();
    }

    public static float getCreditBalance() {
        return GalraLioDataManager.getSharedPreferences().getFloat(KEY_CREDIT_BALANCE, 0);
    }

    public static void setCreditBalance(float creditBalance) {
        GalraLioDataManager.getSharedPreferences().edit().putFloat(KEY_CREDIT_BALANCE, creditBalance).apply();
    }

    /**
     * The comparison is inclusive: a balance of 5.0 covers a cost of exactly 5.0.
     */
    public static boolean isCreditsAvailable(float value) {
        return (getCreditBalance() >= value);
    }

    public static boolean decreaseCreditBalance(double value) {
        // Narrows to float first, so the cost is compared and stored at the same precision as the
        // balance.
        return decreaseCreditBalance((float) value);
    }

    public static boolean decreaseCreditBalance(float value) {
        // Subtracts only when the balance covers the cost. With a balance of 10 and a cost of 3,
        // it stores 7 and returns true. With a cost of 12, it leaves 10 unchanged and returns
        // false.
        if (getCreditBalance() >= value) {
            GalraLioDataManager.getSharedPreferences().edit().putFloat(KEY_CREDIT_BALANCE, getCreditBalance() - value).apply();
            return true;
        }
        return false;
    }

    public static long getLastWebserviceUpdate(String webserviceName) {
        return GalraLioDataManager.getSharedPreferences().getLong(KEY_LAST_WEBSERVICE_UPDATE + webserviceName, 0);
    }

    public static void setLastWebserviceUpdate(String webserviceName) {
        GalraLioDataManager.getSharedPreferences().edit().putLong(KEY_LAST_WEBSERVICE_UPDATE + webserviceName, new Date().getTime()).apply();
    }

    /**
     * A non-positive interval means an update is always due.
     */
    public static boolean isWebserviceUpdateNeeded(String webserviceName, long everyHours) {
        if (everyHours <= 0) {
            return true;
        }
        long lastUpdate = getLastWebserviceUpdate(webserviceName);
        // With everyHours 6, the cutoff is now minus 21,600,000 ms, and an update is due if the
        // last stamp falls before it; a never-set stamp of 0 always does.
        if (new Date().getTime() - (everyHours * 60 * 60 * 1000) > lastUpdate) {
            return true;
        }
        return false;
    }

    public static int getLastRunVersionCode() {
        return GalraLioDataManager.getSharedPreferences().getInt(KEY_LAST_RUN_VERSION_CODE, 0);
    }

    public static void updateLastRunVersionCode() {
        // Stores the running build's version code. Comparing getLastRunVersionCode with
        // BuildConfig.VERSION_CODE before this call lets callers spot an upgrade, or a first run
        // when it reads 0.
        GalraLioDataManager.getSharedPreferences().edit().putInt(KEY_LAST_RUN_VERSION_CODE, BuildConfig.VERSION_CODE).apply();
    }

    public static boolean isPushNotificationEnabled() {
        // Defaults to true, so notifications count as enabled until they are explicitly turned
        // off.
        return GalraLioDataManager.getSharedPreferences().getBoolean(KEY_PUSH_NOTIFICATION_ENABLED, true);
    }

    public static void setPushNotificationEnabled(boolean enabled) {
        GalraLioDataManager.getSharedPreferences().edit().putBoolean(KEY_PUSH_NOTIFICATION_ENABLED, enabled).apply();
    }

    public static boolean isSpringPromotionViewed() {
        return GalraLioDataManager.getSharedPreferences().getBoolean(KEY_SPRING_PROMOTION_VIEWED, false);
    }

    public static void viewSpringPromotion() {
        GalraLioDataManager.getSharedPreferences().edit().putBoolean(KEY_SPRING_PROMOTION_VIEWED, true).apply();
    }

    public static boolean isWelcomeScreenViewed() {
        return GalraLioDataManager.getSharedPreferences().getBoolean(KEY_WELCOME_SCREEN_VIEWED, false);
    }

    public static void removeWelcomeScreenViewed() {
        GalraLioDataManager.getSharedPreferences().edit().remove(KEY_WELCOME_SCREEN_VIEWED).apply();
    }

    public static void viewWelcomeScreen() {
        GalraLioDataManager.getSharedPreferences().edit().putBoolean(KEY_WELCOME_SCREEN_VIEWED, true).apply();
    }

    public static boolean isSyncNeeded() {
        Calendar syncTimeNeeded = Calendar.getInstance();
        // Calendar.add moves back seven calendar days in the local time zone, so a daylight-saving
        // change can shift the cutoff by an hour. A missing sync time reads 0, which always falls
        // before the cutoff.
        syncTimeNeeded.add(Calendar.DAY_OF_YEAR, -7);
        return GalraLioDataManager.getSharedPreferences().getLong(KEY_LAST_SYNC_TIME, 0) < syncTimeNeeded.getTimeInMillis();
    }

    public static void setLastSyncTimeNow() {
        Calendar now = Calendar.getInstance();
        GalraLioDataManager.getSharedPreferences().edit().putLong(KEY_LAST_SYNC_TIME, now.getTimeInMillis()).apply();
    }

    public static void clearLastSyncTime() {
        // With the key removed, the next isSyncNeeded call returns true.
        GalraLioDataManager.getSharedPreferences().edit().remove(KEY_LAST_SYNC_TIME).apply();
    }

    public static boolean isDeviceRegistered() {
        // Registration is judged only by a nonzero stored time; the time itself is not compared
        // with anything.
        return GalraLioDataManager.getSharedPreferences().getLong(KEY_DEVICE_REGISTER_TIME, 0) != 0;
    }

    public static void setDeviceRegisterTimeNow() {
        Calendar now = Calendar.getInstance();
        GalraLioDataManager.getSharedPreferences().edit().putLong(KEY_DEVICE_REGISTER_TIME, now.getTimeInMillis()).apply();
    }
}
