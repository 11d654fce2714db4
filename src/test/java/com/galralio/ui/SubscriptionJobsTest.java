/*
 * Checks the subscription flow under Robolectric against the test servers: the feature tour, the
 * plan screen and purchase, the finished screen and the billing check that MapActivity runs on its
 * own. Store purchases are faked through BillingClient.testFlowPurchases, set around a purchase
 * click, and BillingClient.testPurchases, set around a MapActivity start; each is reset in a
 * finally block so no fake purchase reaches a later test. Server state is read by fetching orders
 * through WebService.getOrders and then reading DatabaseHelper2. Accounts come from logging in a
 * shared user or from registering a new one per test.
 */
package com.galralio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.galralio.AppTestRunner;
import com.galralio.R;
import com.galralio.TestServers;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Order;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.User;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.tools.BillingHelper;
import com.galralio.ui.subscribe_activity.SubscribeActivity;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.ui.subscribe_finished_activity.SubscribeFinishedActivity;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.OrdersResponse;
import com.galralio.webservice2.response.UserResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/** Subscription jobs: the feature tour, choosing and buying a plan, the finished screen, the map's silent billing check. */
@RunWith(AppTestRunner.class)
public class SubscriptionJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TestServers.start();
    }

    /** A callback that only notes that the call ended. */
    private static class Done<T> implements WebServiceResultCallback<T> {
        /**
         * Set by whichever callback ends the call, success or any failure, so waiting on it tells
         * only that the call finished; callers read the outcome from local storage afterwards.
         */
        final AtomicBoolean done = new AtomicBoolean();

        @Override public void onSuccess(T result) { done.set(true); }
        @Override public void onHTTPError(int code) { done.set(true); }
        @Override public void onWebServiceError(WebServiceError error) { done.set(true); }
        @Override public void showAlertDialog(String message) { done.set(true); }
        @Override public void oauthFailed() { done.set(true); }
    }

    /**
     * Logs in a fixed account that other tests also use, then returns the logged-in user as stored
     * locally once the call has ended.
     */
    private static User login() throws Exception {
        Done<UserResponse> login = new Done<>();
        WebService.userLogin("climber@example.com", "climb123", login);
        TestServers.await(login.done::get);
        return DatabaseHelper2.getLoggedInUser();
    }

    /** A new user of its own, so that its orders stay apart from the other tests'. */
    private static User register() throws Exception {
        // The random UUID in the address gives a new account on each call, so its orders start
        // empty.
        User user = new User();
        user.setEmail("buyer-" + UUID.randomUUID() + "@example.com");
        user.setName("Buyer");
        user.setPassword("buy12345");
        Done<UserResponse> register = new Done<>();
        WebService.userRegister(user, register);
        TestServers.await(register.done::get);
        return DatabaseHelper2.getLoggedInUser();
    }

    private static SubscribeActivity openPlans() throws Exception {
        // The referer extra travels with the purchase; the paid purchase test finds the same value
        // as the recorded order's referer.
        Intent intent = new Intent().putExtra(SubscribeActivity.EXTRA_REFERER, "galralio");
        SubscribeActivity plans = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        // Waits until the monthly price is filled in, the point where the plan screen has its
        // product details to show.
        TestServers.await(() -> ((TextView) plans.findViewById(R.id.tv0SubscribeMonthlyPrice)).getText().length() > 0);
        return plans;
    }

    /** Taps a plan until it stays chosen: the orders that the screen fetches as it opens reset the choice when they arrive. */
    private static void choosePlan(SubscribeActivity plans, int card) throws InterruptedException {
        // The click runs inside the polled condition, so it is repeated on each poll until
        // btnPurchase is found enabled after a tap.
        TestServers.await(() -> {
            click(plans, card);
            return plans.findViewById(R.id.btnPurchase).isEnabled();
        });
    }

    /** Clicks as a user does, one tap after the other (the views ignore a tap until the main looper has run). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's orders, as the own back end holds them now. */
    private static java.util.List<Order> serverOrders(User user) throws Exception {
        // getOrders refreshes the locally stored orders, which are then read for this user; the
        // await waits only for the call to end.
        Done<OrdersResponse> orders = new Done<>();
        WebService.getOrders(orders);
        TestServers.await(orders.done::get);
        return DatabaseHelper2.getOrders(user.getId());
    }

    @Test
    public void tourShowsItsPagesAndGoesOnToThePlans() throws Exception {
        Intent intent = new Intent().putExtra(SubscribeFeaturesActivity.EXTRA_REFERER, "thecrag");
        SubscribeFeaturesActivity tour = Robolectric.buildActivity(SubscribeFeaturesActivity.class, intent).setup().get();
        ViewPager pager = tour.findViewById(R.id.vpFeature);
        // The tour has three pages, and the first page's title must be the one for the referer
        // passed in the intent.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(tour.getString(R.string.v4_subscribe_thecrag_1_title),
                ((TextView) pager.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        // Three Next taps pass the last page; the tour then starts SubscribeActivity with the same
        // referer and finishes itself.
        for (int page = 0; page < 3; page++) {
            click(tour, R.id.btnNext);
        }
        Intent next = shadowOf(tour).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("thecrag", next.getStringExtra(SubscribeActivity.EXTRA_REFERER));
        assertTrue(tour.isFinishing());
    }

    @Test
    public void unpaidStorePurchaseEndsCancelledAndUnlocksNothing() throws Exception {
        User user = login();
        SubscribeActivity plans = openPlans();
        // The monthly price must equal the price format string filled with 2.99 and EUR.
        assertEquals(plans.getString(R.string.credit_store_credits_price_format, 2.99, "EUR"),
                ((TextView) plans.findViewById(R.id.tv0SubscribeMonthlyPrice)).getText().toString());

        choosePlan(plans, R.id.cvSubscribeMonthly);
        assertTrue(plans.findViewById(R.id.btnPurchase).isEnabled());
        // No fake purchase is set, so the purchase does not go through: no next screen, the plan
        // screen stays open, no active order is on the server and the user is not subscribed.
        click(plans, R.id.btnPurchase);

        assertNull(shadowOf(plans).getNextStartedActivity());
        assertFalse(plans.isFinishing());
        // An order counts as active when it has a store order id and is neither cancelled nor
        // refunded; none may be active.
        for (Order order : serverOrders(user)) {
            assertFalse(order.getGooglePlayOrderId() != null && order.getCancelledAt() == null && order.getRefundedAt() == null);
        }
        assertFalse(DatabaseHelper2.getLoggedInUser().isSubscribed());
    }

    @Test
    public void paidPurchaseIsRecordedAndTheFinishedScreenRefreshesPurchases() throws Exception {
        User user = register();
        // A random order id keeps this order apart from every other run, so the lookup by it finds
        // only this purchase.
        String orderId = "GPA.test-" + UUID.randomUUID();
        SubscribeActivity plans = openPlans();
        try {
            // The fake purchase is set just before the plan is chosen and bought, and the finally
            // block clears it even if the await fails.
            BillingClient.testFlowPurchases = Collections.singletonList(new Purchase("{\"orderId\":\"" + orderId
                    + "\",\"productId\":\"subscription3months\",\"purchaseState\":0,\"purchaseTime\":" + System.currentTimeMillis()
                    + ",\"purchaseToken\":\"token-" + orderId + "\"}", "signature"));
            choosePlan(plans, R.id.cvSubscribeQuarterly);
            click(plans, R.id.btnPurchase);
            TestServers.await(() -> DatabaseHelper2.getOrderByGoogleOrderId(orderId) != null);
        } finally {
            BillingClient.testFlowPurchases = null;
        }
        // The recorded order must carry the quarterly SKU, the referer given to the plan screen
        // and the new user's id.
        Order order = DatabaseHelper2.getOrderByGoogleOrderId(orderId);
        assertEquals(BillingHelper.SKU_3MONTHS, order.getProductName());
        assertEquals("galralio", order.getReferer());
        assertEquals(user.getId(), order.getUserId());

        // The finished screen the plan screen started is built by hand from the recorded intent
        // and must greet the user by name.
        Intent finishedIntent = shadowOf(plans).getNextStartedActivity();
        assertEquals(SubscribeFinishedActivity.class.getName(), finishedIntent.getComponent().getClassName());
        SubscribeFinishedActivity finished = Robolectric.buildActivity(SubscribeFinishedActivity.class, finishedIntent).setup().get();
        assertEquals("Welcome " + user.getName() + "!", ((TextView) finished.findViewById(R.id.tvTitle)).getText().toString());

        // The server is given a purchased crag with id 10 before Continue, so the refresh after
        // Continue must bring it into Realm; Continue then starts MapActivity.
        TestServers.galraLio.addPurchasedCrag(user.getId(), 10);
        click(finished, R.id.btnContinue);
        TestServers.await(() -> GalraLioDataManager.getRealm().where(PurchasedCrag.class).equalTo("cragId", 10).count() > 0);
        assertEquals(MapActivity.class.getName(), shadowOf(finished).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapsSilentBillingCheckChangesNothingWhileUnpaid() throws Exception {
        User user = login();
        Activity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // The helper is a private field of MapActivity, so reflection reads it; the await holds
        // until its monthly product details are present.
        java.lang.reflect.Field field = MapActivity.class.getDeclaredField("mBillingHelper");
        field.setAccessible(true);
        BillingHelper helper = (BillingHelper) field.get(map);
        TestServers.await(() -> helper.getSkuDetail(BillingHelper.SKU_MONTHLY) != null);

        // With no fake purchases the helper reports no subscribed SKU, and no active order appears
        // on the server or locally.
        assertNull(helper.getSubscribedSKU());
        for (Order order : serverOrders(user)) {
            assertFalse(order.getGooglePlayOrderId() != null && order.getCancelledAt() == null && order.getRefundedAt() == null);
        }
        assertFalse(DatabaseHelper2.getLoggedInUser().isSubscribed());
    }

    /**
     * Builds a fake store purchase whose token is derived from orderId, so each new id gives a
     * distinct purchase.
     */
    private static Purchase purchase(String orderId, String sku) throws Exception {
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"" + sku + "\",\"purchaseState\":0,\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseToken\":\"token-" + orderId + "\"}", "signature");
    }

    @Test
    public void repeatedMapVisitsLeaveOneServerOrderPerStoreOrder() throws Exception {
        User user = register();
        String orderId = "GPA.test-" + UUID.randomUUID();
        // The fake purchase sits in the store list while both maps start; the first map's check
        // records the order and the second map meets the same purchase.
        BillingClient.testPurchases.add(purchase(orderId, BillingHelper.SKU_MONTHLY));
        try {
            Robolectric.buildActivity(MapActivity.class).setup();
            TestServers.await(() -> DatabaseHelper2.getOrderByGoogleOrderId(orderId) != null);
            Robolectric.buildActivity(MapActivity.class).setup();
            // the second visit's billing check sends its request at once; let it end
            for (int i = 0; i < 50; i++) {
                // Fifty rounds of idle plus a 20 ms sleep give about one second for the second
                // request to end and its response to run on the main looper.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            BillingClient.testPurchases.clear();
        }
        // The store order id must appear exactly once among the server's orders, so the second
        // check did not add another order.
        assertEquals(1, serverOrders(user).stream().filter(order -> orderId.equals(order.getGooglePlayOrderId())).count());
    }

    @Test
    public void paidSubscriptionComesWithTheProfileAndUnlocksTheCragsOfflineDownload() throws Exception {
        register();
        String orderId = "GPA.test-" + UUID.randomUUID();
        SubscribeActivity plans = openPlans();
        try {
            BillingClient.testFlowPurchases = Collections.singletonList(purchase(orderId, BillingHelper.SKU_MONTHLY));
            choosePlan(plans, R.id.cvSubscribeMonthly);
            click(plans, R.id.btnPurchase);
            TestServers.await(() -> DatabaseHelper2.getOrderByGoogleOrderId(orderId) != null);
        } finally {
            BillingClient.testFlowPurchases = null;
        }
        // Continue on the finished screen makes the app pick up the subscription; the await holds
        // until the local user is subscribed, and the first order must be this purchase.
        SubscribeFinishedActivity finished = Robolectric.buildActivity(SubscribeFinishedActivity.class, shadowOf(plans).getNextStartedActivity()).setup().get();
        click(finished, R.id.btnContinue);
        TestServers.await(() -> DatabaseHelper2.getLoggedInUser().isSubscribed());
        assertEquals(orderId, DatabaseHelper2.getLoggedInUser().getOrders().get(0).getGooglePlayOrderId());

        // Waits for the tag sync to have run and no map sync to be in progress before opening the
        // node's Info tab.
        TestServers.await(() -> TheCragSharedPreferencesHelper.getTagsLastUpdatedAt() != null && !TheCragWebService.isMapSyncInProgress());
        View info = TheCragJobsTest.nodeTab(TheCragJobsTest.openNode(9100004L), "Info").getView();
        // With the subscription active the download is allowed; the latest dialog is read until it
        // reports that everything was downloaded.
        info.findViewById(R.id.ivDownload).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        TestServers.await(() -> Jobs.texts(download.getWindow().getDecorView()).contains("All metadata and images downloaded successfully!"));
    }

    @Test
    public void purchaseGoneFromTheStoreEndsTheSubscription() throws Exception {
        register();
        String orderId = "GPA.test-" + UUID.randomUUID();
        // A yearly purchase is in the store only while the first map runs its check, which records
        // the order; a sync then shows the user as subscribed.
        BillingClient.testPurchases.add(purchase(orderId, BillingHelper.SKU_YEARLY));
        try {
            Robolectric.buildActivity(MapActivity.class).setup();
            TestServers.await(() -> DatabaseHelper2.getOrderByGoogleOrderId(orderId) != null);
        } finally {
            BillingClient.testPurchases.clear();
        }
        Jobs.sync();
        assertTrue(DatabaseHelper2.getLoggedInUser().isSubscribed());

        // The purchase is no longer in the store, so the next map's check must mark the order
        // cancelled, and after a sync the user is no longer subscribed.
        Robolectric.buildActivity(MapActivity.class).setup();
        TestServers.await(() -> DatabaseHelper2.getOrderByGoogleOrderId(orderId).getCancelledAt() != null);
        Jobs.sync();
        assertFalse(DatabaseHelper2.getLoggedInUser().isSubscribed());
    }
}
