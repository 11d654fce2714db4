/*
 * Runs TheCragWebService calls under AppTestRunner against the servers TestServers starts. It
 * checks what those calls store in TheCrag's Realm and preferences, and which callback each
 * outcome reaches. Calls end asynchronously, so each test records the outcome in an
 * AtomicReference and waits through TestServers.await until it is set before asserting. A @Before
 * step first waits for the sync the application starts, so the map and configuration checks read
 * its stored results.
 */
package com.galralio.thecrag.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.galralio.AppTestRunner;
import com.galralio.TestServers;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.model.Country;
import com.galralio.thecrag.model.GradeContext;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.thecrag.model.GradeType;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.Tag;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.webservice.response.AccountResponse;
import com.galralio.thecrag.webservice.response.FacetSearchToposResponse;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/** TheCrag jobs against the replacement server, which thecrag.base_url points the app at. */
@RunWith(AppTestRunner.class)
public class TheCragWebServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, before any test issues a call.
        TestServers.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        TestServers.await(done);
    }

    private static Realm realm() {
        return TheCragDataManager.getRealm();
    }

    /** A callback that records how the call ended. */
    private static class Result<T> implements TheCragWebServiceResultCallback<T> {
        /**
         * An AtomicReference because the callback may run on another thread than the one polling;
         * each method stores its own label, with the code or error text appended, so one string
         * compare tells which path ran.
         */
        final AtomicReference<String> outcome = new AtomicReference<>();

        @Override public void onSuccess(T response) { outcome.set("success"); }
        @Override public void oauthFailed() { outcome.set("oauthFailed"); }
        @Override public void onFailure(Throwable error) { outcome.set("failure " + error); }
        @Override public void onHTTPError(int httpResponseCode) { outcome.set("http " + httpResponseCode); }
        @Override public void onWebServiceError(TheCragWebServiceError error) { outcome.set("error " + error); }
        @Override public void showAlertDialog(String message) { outcome.set("alert " + message); }
    }

    /** Lets the sync that MyApplication.onCreate starts finish, so no test cuts it short. */
    @Before
    public void waitForAppStartSync() throws Exception {
        // The tags timestamp being set and the map sync no longer running are the two signals
        // taken together as the end of the start-up sync.
        waitFor(() -> TheCragSharedPreferencesHelper.getTagsLastUpdatedAt() != null && !TheCragWebService.isMapSyncInProgress());
    }

    @Test
    public void appStartSyncStoresWorldMapAndConfigs() {
        assertEquals("Pared Roja", realm().where(NodeDetail.class).equalTo("id", 9100003L).findFirst().getName());
        assertNotNull(realm().where(NodeDetail.class).equalTo("id", NodeDetail.NODE_ID_OF_WORLD).findFirst());
        // The stored world-map update time must equal the value 1700000000 the server sent.
        assertEquals(Long.valueOf(1700000000L), TheCragSharedPreferencesHelper.getWorldMapLastUpdatedAt());
        assertEquals(3L, Country.getCount());
        assertEquals(4, realm().where(GradeSystem.class).equalTo("label", "FR").findFirst().getGrades().size());
        assertEquals(1, realm().where(GradeContext.class).count());
        assertEquals(2, realm().where(GradeType.class).count());
        assertEquals(1, realm().where(Tag.class).equalTo("id", 501L).count());
    }

    @Test
    public void nodeDetailsOfSectorAreStored() throws Exception {
        Result<NodeDetailsResponse> result = new Result<>();
        // Requests node 9100004 with the "leaf" option; the checks below read the stored Realm
        // rows, not the response object, so success must include the write.
        TheCragWebService.getNodeDetails(9100004L, "leaf", null, true, true, true, result);
        waitFor(() -> result.outcome.get() != null);

        assertEquals("success", result.outcome.get());
        // Route 9100006 is a child stored from that response; its parent id, first grade score 270
        // and gear style show that nested fields were mapped.
        NodeDetail route = realm().where(NodeDetail.class).equalTo("id", 9100006L).findFirst();
        assertEquals("Sombra Larga", route.getName());
        assertEquals(Long.valueOf(9100004L), route.getParentId());
        assertEquals(Integer.valueOf(270), route.getGradeScores().get(0));
        assertEquals("Sport", route.getGearStyle());
    }

    @Test
    public void httpErrorsReachTheCallback() throws Exception {
        Result<NodeDetailsResponse> missing = new Result<>();
        TheCragWebService.getNodeDetails(1L, "self", null, true, true, true, missing);
        Result<AccountResponse> unsigned = new Result<>();
        TheCragWebService.getAccount(7700001L, unsigned);
        // Both calls run at once and a single wait covers both outcomes.
        waitFor(() -> missing.outcome.get() != null && unsigned.outcome.get() != null);

        // An unknown node reaches onHTTPError with 404, while the refused account request reaches
        // oauthFailed instead of onHTTPError.
        assertEquals("http 404", missing.outcome.get());
        assertEquals("oauthFailed", unsigned.outcome.get());
    }

    @Test
    public void topoNameAndTypeAreReadFromTheirOwnKeys() {
        // Parses a facet search body directly with the manager's Gson, with no server, to show the
        // topo's name and type come from their own keys.
        FacetSearchToposResponse response = TheCragDataManager.getGson().fromJson(
                "{\"data\":{\"topos\":[{\"id\":8200001,\"name\":\"Main Wall\",\"type\":\"photo\"}]}}", FacetSearchToposResponse.class);
        Topo topo = response.getTopos().get(0);
        assertEquals("Main Wall", topo.getName());
        assertEquals("photo", topo.getType());
    }

    @Test
    public void topoSvgIsDownloadedToItsFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "topos/8200001.svg");
        AtomicReference<String> outcome = new AtomicReference<>();
        // Each listener method stores a distinct label, so an early exit (no url, no file, already
        // queued) fails with its own message instead of a timeout.
        TheCragWebService.downloadFile("https://www.thecrag.com/topo/8200001/svg", file, new TheCragWebService.MyDownloadListener() {
            @Override public void onUrlIsNull() { outcome.set("url null"); }
            @Override public void onFileIsNull() { outcome.set("file null"); }
            @Override public void onAlreadyInTheQueue() { outcome.set("queued"); }
            @Override public void onDownloadComplete() { outcome.set("done"); }
            @Override public void onError(ANError anError) { outcome.set("error " + anError.getErrorCode()); }
        });
        waitFor(() -> outcome.get() != null);

        assertEquals("done", outcome.get());
        // Completion alone is not trusted: the file must hold the SVG body the server sent.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("<svg"));
    }

    @Test
    public void topoHtmlIsCompleteWhileItsSvgIsNotDownloaded() throws Exception {
        // Topo 8299999 is stored with its size and hash, but its SVG is never downloaded.
        Topo topo = new Topo();
        topo.setId(8299999L);
        topo.setHashId("abcdef0123456789");
        topo.setOriginalWidth(800);
        topo.setOriginalHeight(600);
        realm().executeTransaction(r -> r.copyToRealmOrUpdate(topo));
        TopoObject topoObject = new TopoObject();
        topoObject.setTopoId(8299999L);

        // Even without the SVG file, generateHTMLFile at 400 × 300 must write a full page that
        // ends with the closing html tag.
        File file = topoObject.generateHTMLFile(400, 300);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").endsWith("</html>"));
    }
}
