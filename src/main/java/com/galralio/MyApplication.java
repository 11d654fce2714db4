/*
 * Sets up process-wide services when the app starts. onCreate stores the instance statically and
 * initializes the data managers, web services and connection manager with the application context.
 * It then records screen density and width for WebCover, enables Crashlytics collection and starts
 * both syncs. A single analytics Tracker is created on first request, and MultiDex is installed
 * when the base context is attached.
 */
package com.galralio;

import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.model.WebCover;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.tools.ConnectionManager;
import com.galralio.webservice2.WebService;

public class MyApplication extends MultiDexApplication {
    private static final String TAG = "MyApplication";
    /**
     * Fallback values used until onCreate replaces them with the real display metrics.
     */
    public static float density = 1.0f;
    public static int screenWidthPixels = 320;

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // These init calls run before startGalraLioSync and startTheCragSync at the end of
        // onCreate, so the services are set up before any sync begins.
        GalraLioDataManager.init(getApplicationContext());
        WebService.init(getApplicationContext());
        ConnectionManager.init(getApplicationContext());
        TheCragDataManager.init(getApplicationContext());
        TheCragWebService.init(getApplicationContext());

        sAnalytics = GoogleAnalytics.getInstance(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        density = getResources().getDisplayMetrics().density;
        screenWidthPixels = getResources().getDisplayMetrics().widthPixels;
        // WebCover receives the values just read, so this call must follow the two assignments
        // above.
        WebCover.initRequiredDimensions(density, screenWidthPixels);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        startGalraLioSync();
        startTheCragSync();
    }

    @Deprecated
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        Intent intent = new Intent();
        intent.setAction(getApplicationContext().getPackageName() + ".SEND_CRASH_LOG");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // required when starting from Application
        startActivity(intent);

        // Ends the process with status 1 immediately after starting the crash activity.
        System.exit(1);
    }

    /**
     * Synchronized so that concurrent callers cannot create two trackers. It relies on sAnalytics
     * having been set in onCreate.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
        }
        return sTracker;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    protected void startTheCragSync() {
        TheCragWebService.startSync(false);
    }

    protected void startGalraLioSync() {
        // The first argument is true only when no countries are stored. For example, with an empty
        // country table getCountries(false).size() is 0 and the flag is true. The listener ignores
        // all three outcomes.
        WebService.startSync(DatabaseHelper2.getCountries(false).size() == 0, new WebService.SyncChangedListener() {
            @Override
            public void onSyncIsAlreadyRunning() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        });
    }
}
