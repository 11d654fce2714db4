/*
 * Checks how the app reacts to Firebase messaging callbacks and to incoming view links, under
 * Robolectric with the test servers started once per class. The messaging service is built with
 * Robolectric.setupService and its callbacks are called directly; results are read from shared
 * preferences, the Realm store and the shadow NotificationManager. Links are handed to MapActivity
 * as ACTION_VIEW intents, and openLink returns the first started intent that names a component;
 * the last test asks the package manager which activities take each link.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.galralio.AppTestRunner;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.data.GalraLioDataManager;
import com.galralio.fcm.MyFirebaseMessagingService;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.Device;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.united.ui.list_activity.ListActivity;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.united.ui.profile_activity.ProfileActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Push messages and the links the united map catches. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class PushAndLinksJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    /**
     * After login the device must not yet count as registered; the new token has to flip the flag,
     * and the stored Device for this device's uuid must then carry a server id.
     */
    @Test
    public void newTokenRegistersTheDeviceWithTheBackEnd() throws Exception {
        Jobs.loginAndSync();
        assertFalse(GalraLioSharedPreferencesHelper.isDeviceRegistered());
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        TestServers.await(GalraLioSharedPreferencesHelper::isDeviceRegistered);
        assertNotNull(GalraLioDataManager.getRealm().where(Device.class).equalTo("uuid", GalraLioDataManager.getDeviceId()).findFirst().getId());
    }

    @Test
    public void messageShowsANotificationThatOpensMainActivityWithItsExtras() {
        // The values go in as data entries, all strings; crag_id must come out as the int extra
        // cragId on the intent that opens MainActivity.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "New topo").addData("body", "Adriatic Cliffs has a new sector")
                .addData("type", "crag").addData("action", "open crag sheet").addData("crag_id", "12").build());

        Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1002);
        assertEquals("New topo", shadowOf(shown).getContentTitle());
        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it, so its
        // target and extras can be checked.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("open crag sheet", opens.getStringExtra("action"));
        assertEquals(12, opens.getIntExtra("cragId", 0));
    }

    /** Opens the link as Android hands it to the united map, and returns what that screen starts. */
    private static Intent openLink(String url) throws Exception {
        MapActivity map = Jobs.start(MapActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // A one-element array lets the lambda hand its result out; each poll drains the intents
        // the map has started, drops those without a component and stops at the first with one.
        Intent[] started = new Intent[1];
        TestServers.await(() -> {
            // the map's location permission request aside
            for (Intent next; (next = shadowOf(map).getNextStartedActivity()) != null && started[0] == null; ) {
                started[0] = next.getComponent() != null ? next : null;
            }
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    public void linksOpenTheMapTheNodeTheListAndTheReferralRedeem() throws Exception {
        // The map link must move the camera to within 0.01 degrees of the expected centre in both
        // latitude and longitude; await polls the camera until it gets there.
        MapActivity map = Jobs.start(MapActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.thecrag.com/map/9100003/tlc")));
        TestServers.await(() -> {
            LatLng centre = MapJobsTest.mapboxMap(map.findViewById(R.id.mapView)).getCameraPosition().target;
            return Math.abs(centre.getLatitude() - 38.801) < 0.01 && Math.abs(centre.getLongitude() + 0.512) < 0.01;
        });

        // Info links start NodeActivity and list links ListActivity, each with the numeric id from
        // the path as a long extra; referral links start ProfileActivity with the code as
        // referralCodeToRedeem.
        Intent info = openLink("https://www.thecrag.com/info/9100003/tlc");
        assertEquals(NodeActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(9100003L, info.getLongExtra(NodeActivity.EXTRA_NODE_ID, 0));

        Intent list = openLink("https://www.thecrag.com/list/9100003/leaf");
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(9100003L, list.getLongExtra(ListActivity.EXTRA_NODE_ID, 0));

        Intent referral = openLink("https://app.service.example/referral?code=AB12CD3");
        assertEquals(ProfileActivity.class.getName(), referral.getComponent().getClassName());
        assertEquals("AB12CD3", referral.getStringExtra("referralCodeToRedeem"));
    }

    @Test
    public void eachLinkResolvesToTheUnitedMapAlone() {
        // Each link, marked BROWSABLE as a browser sends it, must resolve to exactly one activity,
        // and that activity must be MapActivity; the url is the assertion message.
        for (String url : new String[]{"https://www.thecrag.com/map/9100003/tlc", "https://app.service.example/referral?code=AB12CD3"}) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
            assertEquals(url, 1, found.size());
            assertEquals(MapActivity.class.getName(), found.get(0).activityInfo.name);
        }
    }
}
