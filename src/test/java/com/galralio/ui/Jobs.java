package com.galralio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galralio.TestServers;
import com.galralio.data.GalraLioDataManager;
import com.galralio.model2.Crag;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Shared steps of the job tests: log in, wait for the start's sync, run the screens' delays, read what is shown. */
final class Jobs {
    private Jobs() {
    }

    /** Logs the demo user in and waits until the start's sync has stored the crags. */
    static void loginAndSync() throws Exception {
        Object result = Jobs.<com.galralio.webservice2.response.UserResponse>call(cb -> WebService.userLogin("climber@example.com", "climb123", cb));
        if (result instanceof Throwable) {
            throw new AssertionError("login failed: " + result);
        }
        TestServers.await(() -> GalraLioDataManager.getRealm().where(Crag.class).count() >= 3);
    }

    /** Runs a WebService call and waits for its reply: the result, or an AssertionError describing the failure. */
    static <T> Object call(java.util.function.Consumer<WebServiceResultCallback<T>> request) throws Exception {
        AtomicReference<Object> reply = new AtomicReference<>();
        request.accept(new WebServiceResultCallback<T>() {
            public void showAlertDialog(String message) {
                reply.set(new AssertionError(message));
            }

            public void onHTTPError(int statusCode) {
                reply.set(new AssertionError("HTTP " + statusCode));
            }

            public void onWebServiceError(WebServiceError error) {
                reply.set(new AssertionError(String.valueOf(error)));
            }

            public void onSuccess(T result) {
                reply.set(result);
            }

            public void oauthFailed() {
                reply.set(new AssertionError("oauth failed"));
            }
        });
        TestServers.await(() -> reply.get() != null);
        return reply.get();
    }

    /** Runs the main looper for the given time (the screens build their lists after delays). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent.setClass(RuntimeEnvironment.getApplication(), activity)).setup().get();
        idle(2000);
        return started;
    }

    /** The activity that the given one started last, started in its turn. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing was started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(c, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible views under the given one. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
