/*
 * Checks the GalraLio data rules through DatabaseHelper2 and the model classes under Robolectric.
 * It covers when a user counts as logged in, how the purchased and free flags of routes and
 * sectors follow purchase rows and their crag, and when a stored refresh time calls for a new
 * fetch. Each test first re-initialises GalraLioDataManager. It then saves model rows with save()
 * and reads them back through static helpers or objects queried from the manager's Realm, within
 * the same test.
 */
package com.galralio.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galralio.data.GalraLioDataManager;
import com.galralio.model2.Crag;
import com.galralio.model2.LastRefreshTime;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.Route;
import com.galralio.model2.Sector;
import com.galralio.model2.User;

import java.lang.reflect.Field;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GalraLio data rules that screens rest on, read back through DatabaseHelper2 and the models. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DatabaseHelper2Test {

    @Before
    public void setUp() throws Exception {
        // GalraLioDataManager keeps its singleton in a private static field named instance;
        // nulling it by reflection lets init build a new one against the Robolectric application
        // for each test.
        Field instance = GalraLioDataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        GalraLioDataManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loggedInUserNeedsStoredEmailAndIdThenTheUserRow() {
        // With nothing stored yet, the lookup finds no user.
        assertNull(DatabaseHelper2.getLoggedInUser());
        User user = new User();
        user.setId(7);
        user.setEmail("climber@example.com");
        user.save();
        GalraLioSharedPreferencesHelper.setLoggedInEmail("climber@example.com");
        // A user row plus a matching stored e-mail is not enough: the lookup also compares the
        // stored id, which still reads 0 here.
        assertNull("id preference still 0", DatabaseHelper2.getLoggedInUser());

        GalraLioSharedPreferencesHelper.setLoggedInID(7);
        // Once the e-mail and id preferences both match row 7, that row is returned, and isManaged
        // being false shows the caller gets a detached object, not the live Realm one.
        User loggedIn = DatabaseHelper2.getLoggedInUser();
        assertEquals(Integer.valueOf(7), loggedIn.getId());
        assertFalse("a detached copy", loggedIn.isManaged());

        // Changing only the stored e-mail breaks the match, so the id alone never identifies the
        // logged-in user.
        GalraLioSharedPreferencesHelper.setLoggedInEmail("other@example.com");
        assertNull(DatabaseHelper2.getLoggedInUser());
    }

    @Test
    public void routeIsPurchasedAndFreeThroughItsSectorAndCrag() {
        // Builds the chain route 100, sector 10, crag 1, with the crag not free and no purchase
        // rows yet.
        Crag crag = new Crag();
        crag.setId(1);
        crag.setFree(false);
        crag.save();
        Sector sector = new Sector();
        sector.setId(10);
        sector.setCragId(1);
        sector.save();
        Route route = new Route();
        route.setId(100);
        route.setSectorId(10);
        route.save();
        // The same managed Route is asserted on after later saves, and its answers change, so
        // isPurchased and isFree are worked out on each call rather than fixed when the row is
        // read.
        Route stored = GalraLioDataManager.getRealm().where(Route.class).equalTo("id", 100).findFirst();
        assertFalse(stored.isPurchased());
        assertFalse(stored.isFree());

        PurchasedCrag purchasedCrag = new PurchasedCrag();
        purchasedCrag.setId(5);
        purchasedCrag.setCragId(1);
        purchasedCrag.save();
        // A PurchasedCrag for crag 1 is enough for the route to count as purchased, though no row
        // names the route or its sector.
        assertTrue(stored.isPurchased());

        // Only the crag's free flag changes, and the route reports free through its sector's crag.
        Crag.get(1).setFree(true);
        assertTrue(stored.isFree());
    }

    @Test
    public void sectorIsPurchasedOnItsOwnWithoutItsCrag() {
        // Sector 20 points at crag 2, for which no Crag row is saved, so its purchase can only
        // come from its own row.
        Sector sector = new Sector();
        sector.setId(20);
        sector.setCragId(2);
        sector.setFree(false);
        sector.save();
        Sector stored = GalraLioDataManager.getRealm().where(Sector.class).equalTo("id", 20).findFirst();
        assertFalse(stored.isPurchased());
        assertFalse(stored.isFree());

        PurchasedSector purchasedSector = new PurchasedSector();
        purchasedSector.setId(6);
        purchasedSector.setSectorId(20);
        purchasedSector.save();
        // A PurchasedSector naming sector 20 turns the flag on without any crag purchase.
        assertTrue(stored.isPurchased());
    }

    @Test
    public void refreshIsNeededWithoutARecordOrWhenItIsOlderThanEightHours() {
        // Crag 3 is never saved; with no refresh recorded, both checks ask for a refresh.
        Crag crag = new Crag();
        crag.setId(3);
        assertTrue(DatabaseHelper2.isCountriesRefreshNeeded());
        assertTrue(DatabaseHelper2.isRefreshNeeded(crag));

        DatabaseHelper2.setCountriesLastRefresh();
        DatabaseHelper2.setLastRefresh(crag);
        // Idling the main looper lets any work the two setters posted finish before the checks
        // read the records back.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DatabaseHelper2.isCountriesRefreshNeeded());
        assertFalse(DatabaseHelper2.isRefreshNeeded(crag));

        LastRefreshTime stale = new LastRefreshTime("grades");
        // Nine hours back is 9 × 3600 × 1000 = 32,400,000 ms, past the eight-hour limit, so grades
        // need a refresh again.
        stale.setRefreshedAt(new Date(System.currentTimeMillis() - 9 * 3600 * 1000L));
        stale.save();
        assertTrue(DatabaseHelper2.isGradesRefreshNeeded());
    }
}
