/*
 * Calls the app's WebService methods against the replacement GalraLio server, which is started
 * once for the class. Each test checks both how the callback ended and what landed in the local
 * database and preferences. Callbacks arrive asynchronously, so Result records each ending as a
 * string and waitFor blocks until a condition holds. All tests share the server and the stored
 * data. serverErrorsReachTheCallers stops the server, then restarts it on the same port and marks
 * crag 11 free again.
 */
package com.galralio.webservice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galralio.AppTestRunner;
import com.galralio.TestServers;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.Crag;
import com.galralio.model2.Grade;
import com.galralio.model2.OauthToken;
import com.galralio.model2.OfflineSector;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.webservice2.callback.UserProfileResultCallback;
import com.galralio.webservice2.response.CountriesResponse;
import com.galralio.webservice2.response.CragResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.UserResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import replacement.GalraLioServer;

/** The app's own back-end jobs against the replacement server, which galralio.base_url points at. */
@RunWith(AppTestRunner.class)
public class WebServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServers.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        TestServers.await(done);
    }

    /** A callback that records how the call ended. */
    private static class Result<T> implements UserProfileResultCallback<T> {
        /**
         * Null until a callback fires. Each callback overwrites it with a tag such as "http 422",
         * and that string is what the tests compare.
         */
        final AtomicReference<String> outcome = new AtomicReference<>();

        @Override public void onSuccess(T response) { outcome.set("success"); }
        @Override public void oauthFailed() { outcome.set("oauthFailed"); }
        @Override public void onHTTPError(int statusCode) { outcome.set("http " + statusCode); }
        @Override public void onWebServiceError(WebServiceError error) { outcome.set("error " + error); }
        @Override public void showAlertDialog(String message) { outcome.set("alert " + message); }
        @Override public void authenticationNeeded() { outcome.set("authenticationNeeded"); }
        @Override public void authenticationFailed() { outcome.set("authenticationFailed"); }

        /**
         * Returns the tag once any callback has set one; if more than one fires, the latest set is
         * the one returned.
         */
        String await() throws InterruptedException {
            waitFor(() -> outcome.get() != null);
            return outcome.get();
        }
    }

    /** Runs startSync as the app does, waiting out a sync that is already running (the start's own). */
    private static String sync() throws InterruptedException {
        AtomicReference<String> outcome = new AtomicReference<>();
        // The first pass always calls startSync, and later passes run only while the last answer
        // was "running", for at most 1000 tries. For example, if the start's sync is still going,
        // the first call answers "running"; the loop then idles the main looper, sleeps 20 ms and
        // asks again.
        for (int tries = 0; tries < 1000 && (tries == 0 || "running".equals(outcome.get())); tries++) {
            // Lets queued main-thread work run, so a sync that is already running can get on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(tries == 0 ? 0 : 20);
            // Cleared before each call so that waitFor waits for this call's answer, not for the
            // previous "running".
            outcome.set(null);
            WebService.startSync(true, new WebService.SyncChangedListener() {
                @Override public void onSyncIsAlreadyRunning() { outcome.set("running"); }
                @Override public void onSuccess() { outcome.set("success"); }
                @Override public void onError() { outcome.set("error"); }
            });
            waitFor(() -> outcome.get() != null);
        }
        // After 1000 "running" answers the loop stops and returns "running", which fails the
        // caller's assertEquals.
        return outcome.get();
    }

    @Test
    public void syncStoresCountriesCragsAndGrades() throws Exception {
        assertEquals("success", sync());

        assertEquals(3, DatabaseHelper2.getCountries(true).size());
        assertEquals(2, DatabaseHelper2.getCragsByCountry("HU").size());
        assertEquals("Adriatic Cliffs", DatabaseHelper2.getCrag(12).getName());
        assertEquals(4, GalraLioDataManager.getRealm().where(Grade.class).count());
        // A completed sync clears the sync-needed flag.
        assertFalse(GalraLioSharedPreferencesHelper.isSyncNeeded());
    }

    @Test
    public void loginFetchesProfileAndPurchases() throws Exception {
        Result<UserResponse> wrong = new Result<>();
        WebService.userLogin("climber@example.com", "nope", wrong);
        // A wrong password comes back as HTTP 422 through onHTTPError, not through
        // authenticationFailed.
        assertEquals("http 422", wrong.await());

        Result<UserResponse> login = new Result<>();
        WebService.userLogin("climber@example.com", "climb123", login);
        assertEquals("success", login.await());
        User user = DatabaseHelper2.getLoggedInUser();
        assertNotNull(user);

        // The purchase is added on the server after login, so the profile and purchases calls
        // below must fetch it again.
        TestServers.galraLio.addPurchasedCrag(user.getId(), 11);
        Result<UserResponse> profile = new Result<>();
        WebService.userProfile(profile);
        assertEquals("success", profile.await());
        // Owning a crag does not make the user subscribed.
        assertFalse(DatabaseHelper2.getLoggedInUser().isSubscribed());

        Result<PurchasedCragsResponse> purchases = new Result<>();
        WebService.getPurchasedCrags(purchases);
        assertEquals("success", purchases.await());
        assertEquals(Integer.valueOf(11), DatabaseHelper2.getPurchasedCrags().get(0).getCragId());

        // syncPurchasedCrag returns before the data is stored, so the test polls until crag 11 and
        // its one sector are both there.
        WebService.syncPurchasedCrag(11);
        waitFor(() -> DatabaseHelper2.getCrag(11) != null && DatabaseHelper2.getSectorsByCrag(11).size() == 1);
        assertEquals("Green Slab", DatabaseHelper2.getRoutesByCrag(11).get(0).getName());
    }

    /** A stored sector that the server no longer has: its pending offline copy is marked as failed. */
    @Test
    public void failedPurchasedSectorFetchMarksItsOfflineSectorAsFailed() throws Exception {
        // Sector 29 is stored locally under crag 10, with a queued offline copy (id 1, user 1).
        Sector sector = new Sector();
        sector.setId(29);
        sector.setCragId(10);
        sector.save();
        OfflineSector offline = new OfflineSector();
        offline.setId(1);
        offline.setUserId(1);
        offline.setSectorId(29);
        offline.setStatus(OfflineSector.STATUS_QUEUED);
        offline.save();

        WebService.syncPurchasedSector(29);
        // The status changes from STATUS_QUEUED to STATUS_ERROR asynchronously, so the test waits
        // for it rather than checking once.
        waitFor(() -> OfflineSector.get(1).getStatus() == OfflineSector.STATUS_ERROR);
    }

    @Test
    public void staleTokenIsRefreshedAndCallRetried() throws Exception {
        // getCountries can end in success only if this token is replaced and the request is sent
        // again; afterwards the stored access token must no longer be "stale".
        GalraLioDataManager.setOauthToken(new OauthToken("Bearer", 3600L, "stale", null));

        Result<CountriesResponse> countries = new Result<>();
        WebService.getCountries(countries);
        assertEquals("success", countries.await());
        assertNotEquals("stale", GalraLioDataManager.getOauthAccessToken());
    }

    /** A reply's errors keep their key and message, in the single-object and the paged envelope alike. */
    @Test
    public void replyErrorsKeepTheirMessages() {
        String json = "{\"message\":\"Invalid\",\"errors\":[{\"key\":\"email\",\"message\":\"The email is taken.\"}]}";
        // The same body is read into two response types, and each must expose its errors as maps
        // with key and message.
        UserResponse user = GalraLioDataManager.getGson().fromJson(json, UserResponse.class);
        CountriesResponse countries = GalraLioDataManager.getGson().fromJson(json, CountriesResponse.class);
        assertEquals("The email is taken.", user.getErrors().get(0).get("message"));
        assertEquals("The email is taken.", countries.getErrors().get(0).get("message"));
    }

    @Test
    public void serverErrorsReachTheCallers() throws Exception {
        Result<CragResponse> missing = new Result<>();
        // An unknown crag id reaches the caller as HTTP 404 through onHTTPError.
        WebService.getCrag(999, 0, missing);
        assertEquals("http 404", missing.await());

        Result<UserResponse> anonymous = new Result<>();
        // With no logged-in email stored, userProfile ends in authenticationNeeded.
        GalraLioSharedPreferencesHelper.setLoggedInEmail(null);
        WebService.userProfile(anonymous);
        assertEquals("authenticationNeeded", anonymous.await());

        // With the server down, sync must end in onError.
        TestServers.galraLio.stop();
        try {
            assertEquals("error", sync());
        } finally {
            TestServers.galraLio = GalraLioServer.start(TestServers.galraLio.getPort());
            TestServers.galraLio.setCragFree(11);
        }
    }
}
