package com.galralio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import replacement.GalraLioServer;
import replacement.TheCragServer;

/** Starts both replacement servers on 127.0.0.1 and points the app's settings at them. */
public final class TestServers {
    public static GalraLioServer galraLio;

    private TestServers() {
    }

    /**
     * Starts both servers once, on the ports of the settings galralio.base_url and thecrag.base_url
     * that the build gives every test (the app's web services keep the first value they read).
     */
    public static synchronized void start() throws IOException {
        if (galraLio == null) {
            galraLio = GalraLioServer.start(URI.create(System.getProperty("galralio.base_url")).getPort());
            // the jobs on free content use Budai Rocks; the server's own data has no free crag
            galraLio.setCragFree(11);
            TheCragServer.start(URI.create(System.getProperty("thecrag.base_url")).getPort());
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), for at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

}
