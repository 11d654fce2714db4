package com.galralio;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric, with the manifest's content providers installed before Application.onCreate, as
 * Android does (Firebase initialises itself through its FirebaseInitProvider), and each test started
 * as a new process: the app's process-wide singletons and sync flags, which Robolectric keeps from
 * one test to the next, are cleared first.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        AndroidSandbox androidSandbox = (AndroidSandbox) sandbox;
        Object environment = androidSandbox.getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        for (String[] field : PROCESS_STATE) {
            Field f = androidSandbox.bootstrappedClass(Class.forName(field[0])).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, f.getType() == boolean.class ? Boolean.FALSE : null);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Lets the work that the test left running (the map's debounce timer, replies in flight) post
     * its last runnables before Robolectric clears the main looper, so none reaches the next test.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Thread.sleep(1200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.afterTest(method, bootstrappedMethod);
    }

    private static final String[][] PROCESS_STATE = {
            {"com.galralio.data.GalraLioDataManager", "instance"},
            {"com.galralio.webservice2.WebService", "instance"},
            {"com.galralio.webservice2.WebService", "syncRunning"},
            {"com.galralio.webservice2.WebService", "syncListener"},
            {"com.galralio.thecrag.data.TheCragDataManager", "instance"},
            {"com.galralio.thecrag.webservice.TheCragWebService", "instance"},
            {"com.galralio.thecrag.webservice.TheCragWebService", "mapSyncInProgress"},
            {"com.galralio.tools.ConnectionManager", "instance"},
    };
}
