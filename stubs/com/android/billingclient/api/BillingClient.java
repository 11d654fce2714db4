// Stand-in for the Google Play Billing client (a billing service that can't be reached here): answers unpaid. Setup succeeds, the products asked for are described from a small stand-in price table, no purchase is owned and every purchase flow ends USER_CANCELED. Only test code may add purchases (testPurchases, testFlowPurchases).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    /**
     * Test hook, for code among the tests only (the app never touches it): purchases the store
     * reports as owned. Empty, as here, the store holds no purchase.
     */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    /**
     * Test hook, for code among the tests only (the app never touches it): when not null, a
     * purchase flow ends OK with these purchases instead of USER_CANCELED.
     */
    @Nullable
    public static List<Purchase> testFlowPurchases = null;

    /** Stand-in data, not the store's: price (micros), currency and description per SKU id. */
    private static final Map<String, Object[]> STAND_IN_PRICES = new HashMap<>();

    static {
        STAND_IN_PRICES.put("subscriptionmonthly", new Object[]{2_990_000L, "EUR", "Monthly subscription"});
        STAND_IN_PRICES.put("subscription3months", new Object[]{7_990_000L, "EUR", "Quarterly subscription"});
        STAND_IN_PRICES.put("subscription6months", new Object[]{14_990_000L, "EUR", "Half year subscription"});
        STAND_IN_PRICES.put("subscriptionyearly", new Object[]{24_990_000L, "EUR", "Yearly subscription"});
        STAND_IN_PRICES.put("subscriptionyearly_50", new Object[]{12_490_000L, "EUR", "Yearly subscription"});
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here, unlike the library's builder, which keeps it.
     */
    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    /**
     * Setup is always reported as OK on the next main-looper turn, and
     * onBillingServiceDisconnected is never called. The library connects to the Play Store service
     * and can fail.
     */
    public void startConnection(@NonNull final BillingClientStateListener listener) {
        ready = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull final SkuDetailsResponseListener listener) {
        if (!ready) {
            post(listener, new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            // Details come only from the fixed price table above, not from the store. An SKU
            // missing from that table is skipped silently, so asking only for unknown SKUs gives
            // OK with an empty list.
            Object[] price = STAND_IN_PRICES.get(sku);
            if (price == null) {
                continue;
            }
            try {
                JSONObject json = new JSONObject()
                        .put("productId", sku)
                        .put("type", params.getSkuType())
                        .put("price_amount_micros", price[0])
                        .put("price_currency_code", price[1])
                        .put("description", price[2]);
                details.add(new SkuDetails(json.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        post(listener, new BillingResult(BillingResponseCode.OK, ""), details);
    }

    private void post(final SkuDetailsResponseListener listener, final BillingResult result, final List<SkuDetails> details) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result, details);
            }
        });
    }

    @NonNull
    public Purchase.PurchasesResult queryPurchases(@NonNull String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(testPurchases));
    }

    public void queryPurchasesAsync(@NonNull String skuType, @NonNull final PurchasesResponseListener listener) {
        final BillingResult result = ready
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        final List<Purchase> purchases = ready ? new ArrayList<>(testPurchases) : Collections.<Purchase>emptyList();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(result, purchases);
            }
        });
    }

    /** No store screen: the flow answers through the PurchasesUpdatedListener, cancelled unless a test set testFlowPurchases. */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        // params and activity play no part here, so the SKU asked for has no effect on the result.
        final List<Purchase> purchases = testFlowPurchases;
        final BillingResult flowResult = purchases != null
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled.");
        handler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(flowResult, purchases != null ? new ArrayList<>(purchases) : null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder() {
        }

        @NonNull
        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }
}
