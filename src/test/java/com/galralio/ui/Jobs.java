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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.route_group_fragment.RouteGroupFragment;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;
import com.galralio.united.ui.galralio_fragment.GalraLioFragment;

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

    /** Logs the demo user in and waits until the start's syncs have stored the crags and the grade systems. */
    static void loginAndSync() throws Exception {
        // a click that failed in an earlier test leaves ButterKnife's click guard shut
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        call(com.galralio.webservice2.response.UserResponse.class, cb -> WebService.userLogin("climber@example.com", "climb123", cb));
        TestServers.await(() -> GalraLioDataManager.getRealm().where(Crag.class).count() >= 3);
        // the main screen's converter tab reads the grade systems of the start's TheCrag sync
        TestServers.await(() -> com.galralio.thecrag.data.TheCragDataManager.getRealm().where(com.galralio.thecrag.model.GradeSystem.class).count() > 0);
    }

    /** Runs a WebService call and waits for its result; a failure throws. */
    static <T> T call(Class<T> type, java.util.function.Consumer<WebServiceResultCallback<T>> request) throws Exception {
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
        if (reply.get() instanceof AssertionError) {
            throw (AssertionError) reply.get();
        }
        return type.cast(reply.get());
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

    /** The activity that the given one starts next (waiting for replies that lead to it), started in its turn. */
    static Activity next(Activity from) {
        Intent[] found = new Intent[1];
        try {
            TestServers.await(() -> {
                for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                    found[0] = i.getComponent() == null ? null : i;
                }
                return found[0] != null;
            });
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(found[0].getComponent().getClassName());
            return start(c, found[0]);
        } catch (AssertionError | InterruptedException | ClassNotFoundException e) {
            throw new AssertionError("nothing was started", e);
        }
    }

    /** Runs the app's full sync of the own back end (after the one that may be running) and waits for its end. */
    static void sync() throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        while (done.get() == null) {
            AtomicReference<Boolean> running = new AtomicReference<>(false);
            WebService.startSync(true, new WebService.SyncChangedListener() {
                public void onSyncIsAlreadyRunning() {
                    running.set(true);
                }

                public void onSuccess() {
                    done.set(true);
                }

                public void onError() {
                    done.set(false);
                }
            });
            TestServers.await(() -> running.get() || done.get() != null);
        }
        if (!done.get()) {
            throw new AssertionError("sync failed");
        }
    }

    /** Registers a new user (who is then logged in) and puts the crag into the server's store of the user's purchases. */
    static void loginAsBuyerOf(int cragId) throws Exception {
        com.galralio.model2.User user = new com.galralio.model2.User();
        user.setEmail("buyer" + System.nanoTime() + "@example.com");
        user.setName("Buyer");
        user.setPassword("buy12345");
        com.galralio.webservice2.response.UserResponse reply = call(com.galralio.webservice2.response.UserResponse.class, cb -> WebService.userRegister(user, cb));
        TestServers.galraLio.addPurchasedCrag(reply.getUser().getId(), cragId);
    }

    /** What a pull on the list does: runs the refresh listener of the SwipeRefreshLayout. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The dialog shown last. */
    static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return dialog;
    }

    /** Answers yes in the dialog shown last. */
    static void yes() {
        android.app.Dialog dialog = dialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            dialog.findViewById(com.galralio.R.id.tvPositiveButton).performClick();
        }
        idle(1000);
    }

    /** The Premium tab of the main screen, as a logged-in user sees it. */
    static GalraLioFragment premiumTab() {
        MainActivity activity = Jobs.start(MainActivity.class, new Intent());
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof GalraLioFragment) {
                return (GalraLioFragment) f;
            }
        }
        throw new AssertionError("no Premium tab");
    }

    static List<String> cragNames(GalraLioFragment premium) {
        RecyclerView list = premium.getView().findViewById(R.id.rvCrags);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvCrag)).getText().toString());
        }
        return names;
    }

    /** Finds the crag in the Premium tab, opens it and pulls its page to refresh, which loads its details. */
    static CragActivity crag(String name) throws Exception {
        GalraLioFragment premium = premiumTab();
        premium.search(name);
        Jobs.idle(2000);
        RecyclerView list = premium.getView().findViewById(R.id.rvCrags);
        list.getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        CragActivity crag = (CragActivity) Jobs.next(premium.getActivity());
        Jobs.pullToRefresh(crag.findViewById(R.id.swrlCrag));
        TestServers.await(() -> !((SwipeRefreshLayout) crag.findViewById(R.id.swrlCrag)).isRefreshing());
        Jobs.idle(1000);
        return crag;
    }

    static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return Jobs.next(activity);
    }

    /** The sector's route groups pager, opened by tapping the sector in the crag's sector list. */
    static RouteGroupsActivity routeGroups(String cragName, int position) throws Exception {
        Activity sectors = click(crag(cragName), R.id.btnViewSectors);
        RecyclerView list = sectors.findViewById(R.id.rvSectors);
        list.getChildAt(position).performClick();
        return (RouteGroupsActivity) Jobs.next(sectors);
    }

    static RouteGroupFragment page(RouteGroupsActivity activity, String name) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RouteGroupFragment && name.equals(((RouteGroupFragment) f).getRouteGroup().getName())) {
                return (RouteGroupFragment) f;
            }
        }
        throw new AssertionError("no page " + name);
    }

    /** A route's page, opened from the routes list of its route group. */
    static com.galralio.ui.route_activity.RouteActivity route(String cragName, int sector, String routeName) throws Exception {
        RouteGroupsActivity groups = routeGroups(cragName, sector);
        idle(1500);
        Activity routes = click(groups, R.id.btnViewRoutes);
        RecyclerView list = routes.findViewById(R.id.rvRoutes);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(routeName)) {
                list.getChildAt(i).performClick();
                com.galralio.ui.route_activity.RouteActivity route = (com.galralio.ui.route_activity.RouteActivity) next(routes);
                TestServers.await(() -> !((SwipeRefreshLayout) route.findViewById(R.id.swrlRoute)).isRefreshing());
                idle(500);
                return route;
            }
        }
        throw new AssertionError("no route " + routeName + " in " + texts(list));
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
