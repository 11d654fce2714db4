/*
 * Connects a subscription screen to Google Play Billing, a PayPal payment activity and the app's
 * order web service, and reports prices, selection and enable state back through the Callback
 * interface. Setup runs as a chain: onCreate opens the BillingClient, a successful connection
 * loads SKU details into skuDetailsMap and skuDetailsList, and then the user's Google Play
 * purchases are matched against stored orders, with each one reported to the server as a purchase,
 * refund or cancel. refreshView derives subscribedSKU and the selected plan from the logged-in
 * user's stored orders and pushes prices to the callback. startPurchase and the showBillingAlert
 * overloads lead to launchBillingFlow, which opens PayPal or starts a Play purchase or plan
 * replacement using the shared purchase field. Server calls end in update, which reloads orders
 * and purchased content and finally lets the callback refresh.
 */
package com.galralio.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.dalbedex.mvp.util.Round;
import com.galralio.AnalyticsHelper;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Order;
import com.galralio.model2.User;
import com.galralio.view.V3AlertDialog;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.OrderResponse;
import com.galralio.webservice2.response.OrdersResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.PurchasedSectorsResponse;

import io.realm.RealmResults;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves one activity and one callback, and keeps the billing state for that screen. Methods that
 * show dialogs, resolve strings or start activities need that activity to still be alive.
 */
public class BillingHelper {
    public static final String TAG = "BillingHelper";

    /**
     * Term length in months for each SKU. startPurchase hands the value to showBillingAlert, and
     * both yearly SKUs share 12.
     */
    public static final int SKU_MONTHLY_MONTH = 1;
    public static final int SKU_3MONTHS_MONTH = 3;
    public static final int SKU_6MONTHS_MONTH = 6;
    public static final int SKU_YEARLY_MONTH = 12;
    public static final int SKU_YEARLY_50_MONTH = 12;

    /**
     * Credit amounts per SKU. All are 0.0, and startPurchase passes them along as credits.
     */
    public static final double SKU_MONTHLY_CREDIT = 0.0;
    public static final double SKU_3MONTHS_CREDIT = 0.0;
    public static final double SKU_6MONTHS_CREDIT = 0.0;
    public static final double SKU_YEARLY_CREDIT = 0.0;
    public static final double SKU_YEARLY_50_CREDIT = 0.0;

    /**
     * Google Play subscription product IDs. They are compared with SkuDetails.getSku(), with
     * Purchase SKUs and with stored order product names, so they must match the IDs configured for
     * the app exactly.
     */
    public static final String SKU_MONTHLY = "subscriptionmonthly";
    public static final String SKU_MONTHLY_NAME = "Monthly subscription";
    public static final String SKU_3MONTHS = "subscription3months";
    public static final String SKU_3MONTHS_NAME = "Quarterly subscription";
    public static final String SKU_6MONTHS = "subscription6months";
    public static final String SKU_6MONTHS_NAME = "Half year subscription";
    public static final String SKU_YEARLY = "subscriptionyearly";
    /**
     * Yearly alternative whose price replaces the SKU_YEARLY price in refreshView only while
     * isYearlyDiscount returns true.
     */
    public static final String SKU_YEARLY_50 = "subscriptionyearly_50";
    public static final String SKU_YEARLY_NAME = "Yearly subscription";

    /**
     * Product IDs recognised on orders that carry an iTunes order id. refreshView maps each one to
     * the Google Play SKU of the same term.
     */
    public static final String SKU_ITUNES_MONTHLY = "com.galralio.galralio.subscriptionmonthly";
    public static final String SKU_ITUNES_3MONTHS = "com.galralio.galralio.subscription3months";
    public static final String SKU_ITUNES_6MONTHS = "com.galralio.galralio.subscription6months";
    public static final String SKU_ITUNES_YEARLY = "com.galralio.galralio.subscriptionyearly";

    /**
     * PayPal client IDs; only the production one feeds config.
     */
    private static final String PAYPAL_CLIENT_ID_SANDBOX = "YOUR_PAYPAL_CLIENT_ID_SANDBOX";
    private static final String PAYPAL_CLIENT_ID_PRODUCTION = "YOUR_PAYPAL_CLIENT_ID_PRODUCTION";

    /**
     * Assigned in onCreate. onCreate must run before any event is logged through
     * sendGooglePlayPromoCodeRedemptionFirebaseEvent or the purchase listener.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Shared PayPal configuration for the production environment. The same object goes to
     * PayPalService in onCreate and to PaymentActivity in launchBillingFlow, so both use one
     * environment and client id.
     */
    private static PayPalConfiguration config = new PayPalConfiguration()
            .environment(PayPalConfiguration.ENVIRONMENT_PRODUCTION)
            .clientId(PAYPAL_CLIENT_ID_PRODUCTION);

    /**
     * Created only in onCreate on a fresh start. It stays null when the activity is restored from
     * saved state, and getSkuDetails and onDestroy check for that null.
     */
    private BillingClient mBillingClient;


    /**
     * SKU details keyed by product ID, filled by getSkuDetails. A missing entry means a purchase
     * cannot be priced during reconciliation and startPurchase cannot launch that plan.
     */
    HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * The same details in response order; refreshView iterates this list to publish prices.
     */
    List<SkuDetails> skuDetailsList = new ArrayList<>();

    /**
     * Product ID of the active subscription as derived by refreshView from stored orders, or null
     * when none is active. It can hold a Google Play ID or an iTunes ID.
     */
    private String subscribedSKU = null;

    /**
     * Switches pricing to PayPal. Shown prices are multiplied by PAYPAL_PRICE_RATIO, and
     * launchBillingFlow opens the PayPal activity instead of the Play flow.
     */
    boolean isPayPalPayment = false;

    /**
     * The current Google Play subscription purchase. onQueryPurchasesResponse keeps the earliest
     * PURCHASED one, and launchBillingFlow uses its token to replace the plan instead of buying a
     * second subscription.
     */
    private Purchase purchase = null;

    private Activity activity;

    /**
     * Price factor for PayPal. A Play price of 10.00 is offered as 9.00 through PayPal.
     */
    private static final double PAYPAL_PRICE_RATIO = 0.9;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the same activity, used as the Context for AlertDialog builders.
     */
    public Context getContext() {
        return activity;
    }

    /**
     * Receives prices, selection and enable state, error alerts and the finished-purchase
     * navigation.
     */
    private Callback callback;
    /**
     * Stored on every Order built here and sent as the affiliation in purchase analytics.
     */
    private String referer;
    /**
     * Last value passed to setPurchaseEnabled, which mirrors it to the callback.
     */
    private boolean purchaseEnabled = true;

    /**
     * Resolves strings through the activity, so it needs the activity that was passed to the
     * constructor.
     */
    public final String getString(int resId) {
        return activity.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return activity.getString(resId, formatArgs);
    }

    /**
     * Implemented by the hosting screen. Each price setter receives the price of its own term
     * after PayPal adjustment and rounding, together with the currency code from SkuDetails, even
     * though the parameter is named monthlyPrice in all of them.
     */
    public interface Callback {
        public void loadSubscribeFinishedActivity();

        public void setYearlyPrice(Double monthlyPrice, String currency);

        public void setQuarterlyPrice(Double monthlyPrice, String currency);

        public void setHalfYearlyPrice(Double monthlyPrice, String currency);

        public void setMonthlyPrice(Double monthlyPrice, String currency);

        public void setPurchaseEnabled(boolean purchaseEnabled);

        public void refreshView();

        public void showAlert(String title, String message);

        public void setSelectedSubscription(String selectedSubscription);
    }


    /**
     * Only stores references. Analytics, PayPal and billing setup waits for onCreate, so purchases
     * and price loading do nothing useful before that call.
     */
    public BillingHelper(Activity activity, String referer, Callback callback) {
        this.activity = activity;
        this.referer = referer;
        this.callback = callback;
    }

    /**
     * Returns null for an unknown ID, for null, and for every SKU until the SKU details response
     * has arrived.
     */
    public SkuDetails getSkuDetail(String sku) {
        return skuDetailsMap.get(sku);
    }

    /**
     * Reflects the last refreshView run, not a live query to Play.
     */
    public String getSubscribedSKU() {
        return subscribedSKU;
    }

    /**
     * Chooses one of four store messages by matching subscribedSKU against the iTunes IDs, and
     * shows nothing for any other value. subscribedSKU must be non-null here, because
     * contentEquals is called on it.
     */
    private void showAlreadyPurchasedAtITunes() {
        if (subscribedSKU.contentEquals(SKU_ITUNES_MONTHLY)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.credit_store_title)
                    .setMessage(R.string.credit_store_already_subscribed_at_itunes_monthly)
                    .create()
                    .show();
        } else if (subscribedSKU.contentEquals(SKU_ITUNES_3MONTHS)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.credit_store_title)
                    .setMessage(R.string.credit_store_already_subscribed_at_itunes_3months)
                    .create()
                    .show();
        } else if (subscribedSKU.contentEquals(SKU_ITUNES_6MONTHS)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.credit_store_title)
                    .setMessage(R.string.credit_store_already_subscribed_at_itunes_6months)
                    .create()
                    .show();
        } else if (subscribedSKU.contentEquals(SKU_ITUNES_YEARLY)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.credit_store_title)
                    .setMessage(R.string.credit_store_already_subscribed_at_itunes_yearly)
                    .create()
                    .show();
        }
    }


    /**
     * Logs the promo code redemption event with the Play order id and product name.
     * googlePlayPurchase calls it only for new orders whose purchase time lies more than a day
     * after the current time.
     */
    protected void sendGooglePlayPromoCodeRedemptionFirebaseEvent(Order order) {
        Bundle params = new Bundle();
        params.putString("orderID", order.getGooglePlayOrderId());
        params.putString("subType", order.getProductName());
        mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.REDEEM_GOOGLE_PLAY_PROMO_CODE, params);
    }

    /**
     * Tells the user the chosen plan is already active. The OK button runs no code of its own, and
     * the dialog can be cancelled.
     */
    private void showAlreadyPurchasedThis() {
        V3AlertDialog alert = new V3AlertDialog(getActivity());
        alert.setTitle2(R.string.credit_store_title)
                .setQuestion(R.string.credit_store_already_subscribed_this);
        alert.setPositiveButton("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        alert.setCancelable(true);
        alert.show();
    }

    /**
     * Credit variant: it asks for confirmation and launches the flow only on Yes. Example:
     * 2,990,000 price micros become 2.99, or 2.691 with PayPal, before Round.round(..., 2). The
     * formatted price then appears in the question next to the credits.
     */
    public void showBillingAlert(Double credits, SkuDetails skuDetails) {
        double priceValue = Round.round((isPayPalPayment ? (skuDetails.getPriceAmountMicros() / 1000000d) * PAYPAL_PRICE_RATIO : (skuDetails.getPriceAmountMicros() / 1000000d)), 2);
        String priceCurrency = skuDetails.getPriceCurrencyCode();

        String price = getString(R.string.credit_store_credits_price_format, priceValue, priceCurrency);

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.credit_store_do_you_want_to_buy_alert_title)
                .setMessage(getString(R.string.credit_store_do_you_want_to_buy_alert_message, credits, price))
                .setPositiveButton(R.string.alertdialog_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        launchBillingFlow(credits, skuDetails);
                    }
                })
                .setNegativeButton(R.string.alertdialog_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .create()
                .show();
    }

    /**
     * Subscription purchase with no plan to replace.
     */
    public void showBillingAlert(int months, SkuDetails newSkuDetails) {
        showBillingAlert(months, newSkuDetails, null);
    }

    /**
     * Goes straight to launchBillingFlow with zero credits, so no confirmation dialog appears on
     * this path. Play shows its own confirmation instead.
     */
    public void showBillingAlert(int months, SkuDetails newSkuDetails, SkuDetails oldSkuDetails) {
        double priceValue = Round.round((isPayPalPayment ? (newSkuDetails.getPriceAmountMicros() / 1000000d) * PAYPAL_PRICE_RATIO : (newSkuDetails.getPriceAmountMicros() / 1000000d)), 2);
        String priceCurrency = newSkuDetails.getPriceCurrencyCode();

        String price = getString(R.string.credit_store_credits_price_format, priceValue, priceCurrency);

        launchBillingFlow(0d, newSkuDetails, oldSkuDetails);
    }

    /**
     * Credit flow with no old SKU.
     */
    private void launchBillingFlow(Double credits, SkuDetails skuDetails) {
        launchBillingFlow(credits, skuDetails, null);
    }

    /**
     * Records the chosen SKU and then branches on isPayPalPayment. The Play path first checks
     * cached subscriptions. Owning the same SKU aborts with a refresh, while a stored purchase of
     * another SKU turns the request into a plan replacement.
     */
    private void launchBillingFlow(Double credits, SkuDetails skuDetails, SkuDetails oldSkuDetails) {
        selectedSkuDetails = skuDetails;
        // Same price formula as showBillingAlert. The PayPal branch needs the reduced figure as
        // the payment amount.
        double priceValue = Round.round((isPayPalPayment ? (skuDetails.getPriceAmountMicros() / 1000000d) * PAYPAL_PRICE_RATIO : (skuDetails.getPriceAmountMicros() / 1000000d)), 2);
        String priceCurrency = skuDetails.getPriceCurrencyCode();
        String price = getString(R.string.credit_store_credits_price_format, priceValue, priceCurrency);

        if (isPayPalPayment) {
            // HUF amounts are formatted without decimals and all others with two, always with '.'
            // as the separator so BigDecimal can parse the text. Example: 1349.1 HUF becomes
            // "1349" and 5.0 EUR becomes "5.00". DecimalFormat rounds half-even by default.
            DecimalFormat df2 = (priceCurrency.contentEquals("HUF") ? new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)) : new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)));
            String fmt = df2.format(priceValue);

            // A sale intent captures the payment at once. The payment is labelled with the SKU
            // description.
            PayPalPayment thingToBuy = new PayPalPayment(new BigDecimal(fmt), priceCurrency, skuDetails.getDescription(), PayPalPayment.PAYMENT_INTENT_SALE);

            Intent intent = new Intent(getActivity(), PaymentActivity.class);

            intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
            intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);

            // Uses request code 0, so the result is delivered to the hosting activity's
            // onActivityResult.
            getActivity().startActivityForResult(intent, 0);
        } else {
            BillingFlowParams flowParams;

            String skuString = skuDetails.getSku();
            // Synchronous query of the subscriptions cached by the billing client, which needs an
            // open connection.
            Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
            List<Purchase> purchases = purchasesResult.getPurchasesList();

            if (purchases != null && purchases.size() > 0) {
                for (Purchase purchase : purchases) {
                    Log.d(TAG, "purchasesResult Skus=" + purchase.getSkus().toString());
                    // The user already owns the requested SKU. The purchase is remembered, the
                    // state is recomputed, and the method stops so no duplicate subscription
                    // starts.
                    if (purchase.getSkus().contains(skuString)) {
                        this.purchase = purchase;
                        Log.w(TAG, "Already purchased");
                        refreshView();
                        return;
                    }
                }
            }

            // this.purchase may have been set earlier by onQueryPurchasesResponse, so a subscriber
            // choosing a different term gets a replacement rather than a parallel subscription.
            if (this.purchase == null) {
                flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
            } else {
                // IMMEDIATE_WITHOUT_PRORATION switches plans right away without a proration
                // credit. The new price is charged from the next renewal date.
                BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(this.purchase.getPurchaseToken())
                        .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION)
                        .build();
                flowParams = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .setSkuDetails(skuDetails)
                        .build();
            }

            // Play shows its own purchase UI, and the outcome arrives in the
            // PurchasesUpdatedListener built in onCreate.
            int responseCode = mBillingClient.launchBillingFlow(getActivity(), flowParams).getResponseCode();
        }
    }

    /**
     * Asynchronous query of the user's subscriptions, forwarded to onQueryPurchasesResponse. It is
     * chained after the SKU details load so that purchases can be priced from skuDetailsMap.
     */
    protected void getSubscriptions() {
        mBillingClient.queryPurchasesAsync("subs", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                BillingHelper.this.onQueryPurchasesResponse(billingResult, purchases);
            }
        });
    }


    /**
     * Reconciles Play purchases with the logged-in user's stored orders and reports each one to
     * the server. The work is posted to the UI thread so the Realm queries and the callback's view
     * updates run there.
     */
    private void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "purchases = " + purchases.toString());
                Log.d(TAG, "billingResult = " + billingResult.getDebugMessage());

                // purchasedOrders collects the orders matched or created in this pass.
                // allGooglePlayOrders starts with every active stored Play order and loses each
                // one a purchase matches, leaving the unmatched ones for the final cancel loop.
                Map<String, Order> purchasedOrders = new HashMap();
                Map<String, Order> allGooglePlayOrders = new HashMap();

                User user = DatabaseHelper2.getLoggedInUser();
                if (user != null) {
                    RealmResults<Order> findAll = DatabaseHelper2.getOrders(user.getId());
                    if (findAll != null) {
                        for (Order order : findAll) {
                            // Only orders with a Play order id that are neither cancelled nor
                            // refunded take part, so a refunded order is not revisited here.
                            if (order.getGooglePlayOrderId() != null && order.getCancelledAt() == null && order.getRefundedAt() == null) {
                                allGooglePlayOrders.put(order.getGooglePlayOrderId(), order);
                            }
                        }
                    }
                }

                // With an empty list the purchase field keeps its previous value, and every stored
                // active Play order is left for the cancel loop.
                if (purchases.size() > 0) {
                    // Cleared so the loop below can pick the earliest PURCHASED entry again from
                    // scratch.
                    purchase = null;

                    for (Purchase purchase : purchases) {
                        Log.d(TAG, "purchase: " + purchase.toString());
                        String orderId = purchase.getOrderId();
                        String purchaseToken = purchase.getPurchaseToken();
                        Log.d(TAG, "getSubscriptions Skus = " + purchase.getSkus().toString());
                        // Takes the first SKU of the purchase, or "" when it has none. "" finds no
                        // details and is skipped below.
                        String productName = (purchase.getSkus().size() > 0 ? purchase.getSkus().get(0) : "");
                        Date purchasedAt = new Date(purchase.getPurchaseTime());
                        Integer purchaseState = purchase.getPurchaseState();

                        // Matching happens before the SKU details check, so a stored order with a
                        // live purchase stays out of the cancel loop even when its details are
                        // missing.
                        Order order = allGooglePlayOrders.get(orderId);
                        if (order != null) {
                            purchasedOrders.put(orderId, order);
                            allGooglePlayOrders.remove(orderId);
                        }

                        // Without details no price string can be built, so this purchase is not
                        // reported to the server.
                        SkuDetails skuDetail = skuDetailsMap.get(productName);
                        if (skuDetail == null) {
                            continue;
                        }

                        // Play price without the PayPal ratio; for example, 9,990,000 micros give
                        // 9.99.
                        double price = Round.round((skuDetail.getPriceAmountMicros() / 1000000d), 2);
                        String currency = skuDetail.getPriceCurrencyCode();

                        String productPrice = getString(R.string.credit_store_credits_price_format, price, currency);

                        if (productName.contentEquals(SKU_MONTHLY)) {

                        } else if (productName.contentEquals(SKU_3MONTHS)) {

                        } else if (productName.contentEquals(SKU_6MONTHS)) {

                        } else if (productName.contentEquals(SKU_YEARLY)) {

                        } else if (productName.contentEquals(SKU_YEARLY_50)) {

                        }

                        // Reusing the stored order keeps its id. googlePlayPurchase then treats it
                        // as existing, and no promo code event can fire for it.
                        if (order == null) {
                            order = new Order();
                        }

                        order.setGooglePlayOrderId(orderId);
                        order.setProductName(productName);
                        order.setProductPrice(productPrice);
                        order.setCurrency(currency);
                        // Subscriptions carry zero credits.
                        double credits = 0d;
                        order.setCredits(credits);
                        order.setPurchasedAt(purchasedAt);
                        order.setReferer(referer);

                        purchasedOrders.put(orderId, order);

                        // Maps the purchase state to a server call. PURCHASED clears cancel and
                        // refund dates and reports a purchase, UNSPECIFIED_STATE reports a refund,
                        // and PENDING reports a cancel.
                        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                            order.setCancelledAt(null);
                            order.setRefundedAt(null);
                            googlePlayPurchase(order);

                            // Keeps the purchase with the smallest purchase time. A newly seen
                            // purchase replaces the stored one only when the stored time is
                            // larger.
                            if (BillingHelper.this.purchase == null || BillingHelper.this.purchase.getPurchaseTime() > purchase.getPurchaseTime()) {
                                BillingHelper.this.purchase = purchase;
                            }

                        } else if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                            googlePlayRefund(order);
                        } else if (purchaseState == Purchase.PurchaseState.PENDING) {
                            googlePlayCancel(order);
                        }
                    }
                }

                // Stored Google Play orders without a matching purchase are cancelled
                for (Map.Entry<String, Order> entry : allGooglePlayOrders.entrySet()) {
                    Order order = entry.getValue();
                    if (order.getCancelledAt() == null) {
                        googlePlayCancel(order);
                    }
                }

                // Runs at once on the locally stored orders. The server calls started above finish
                // later and each ends in update.
                refreshView();
            }
        });
    }

    /**
     * The SKU most recently passed to launchBillingFlow.
     */
    private SkuDetails selectedSkuDetails;

    /**
     * Reloads details for four SKUs and then always chains into getSubscriptions, even when the
     * response is not OK. In that case the map stays empty and reconciliation skips every
     * purchase. Both collections are cleared first so repeated calls do not duplicate entries.
     */
    private void getSkuDetails() {
        if (mBillingClient == null) {
            return;
        }

        skuDetailsList.clear();
        skuDetailsMap.clear();

        // SKU_6MONTHS is not in this list, so no half-year details reach the map or list from
        // here.
        List<String> skuList = new ArrayList<>();
        skuList.add(SKU_MONTHLY);
        skuList.add(SKU_3MONTHS);
        skuList.add(SKU_YEARLY);
        skuList.add(SKU_YEARLY_50);

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build();

        mBillingClient.querySkuDetailsAsync(params,
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            // The listener parameter shadows the field, hence the qualified name.
                            BillingHelper.this.skuDetailsList.addAll(skuDetailsList);
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                skuDetailsMap.put(sku, skuDetails);
                            }
                        }
                        getSubscriptions();
                    }
                });
    }

    /**
     * Shown when an action needs network access; OK just dismisses it.
     */
    public void showOfflineAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.alertdialog_internet_needed_title)
                .setMessage(getString(R.string.alertdialog_internet_needed_message))
                .setPositiveButton(R.string.alertdialog_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Deprecated
    public void showLoginNeededAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.credit_store_purchase_login_required_alert_title)
                .setMessage(getString(R.string.credit_store_purchase_login_required_alert_message))
                .setPositiveButton(R.string.credit_store_purchase_login_required_alert_login_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNeutralButton(R.string.credit_store_purchase_login_required_alert_register_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton(R.string.credit_store_purchase_login_required_alert_cancel_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .create()
                .show();
    }

    /**
     * Keeps the field and the callback in step.
     */
    private void setPurchaseEnabled(boolean purchaseEnabled) {
        this.purchaseEnabled = purchaseEnabled;
        callback.setPurchaseEnabled(purchaseEnabled);
    }


    public String getSelectedSubscription() {
        return selectedSubscription;
    }

    /**
     * Enables purchase only for the monthly, quarterly and both yearly IDs. "" (no subscription),
     * the half-year ID and the iTunes IDs all disable it. The value is then always forwarded to
     * the callback, and it must be non-null since contentEquals is called on it.
     */
    public void setSelectedSubscription(String selectedSubscription) {
        this.selectedSubscription = selectedSubscription;

        if (selectedSubscription.contentEquals(SKU_MONTHLY)) {
            setPurchaseEnabled(true);
        } else if (this.selectedSubscription.contentEquals(SKU_3MONTHS)) {
            setPurchaseEnabled(true);
        } else if (this.selectedSubscription.contentEquals(SKU_YEARLY)) {
            setPurchaseEnabled(true);
        } else if (this.selectedSubscription.contentEquals(SKU_YEARLY_50)) {
            setPurchaseEnabled(true);
        } else {
            setPurchaseEnabled(false);
        }
        callback.setSelectedSubscription(selectedSubscription);
    }


    /**
     * Returns true while the current time is before a fixed calendar moment built from the
     * constants below. refreshView uses it to pick which yearly SKU's price is shown.
     */
    private boolean isYearlyDiscount() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2021);
        calendar.set(Calendar.MONTH, 7);
        calendar.set(Calendar.DATE, 16);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Stays "" until refreshView or the screen sets it, and "" matches no SKU.
     */
    private String selectedSubscription = "";

    /**
     * Maps selectedSubscription to its credits, months and SKU. An unrecognised value gives a null
     * SKU and null credits.
     */
    public void startPurchase() {
        Double credits;
        String sku;
        int months;

        if (selectedSubscription.contentEquals(SKU_MONTHLY)) {
            credits = SKU_MONTHLY_CREDIT;
            months = SKU_MONTHLY_MONTH;
            sku = SKU_MONTHLY;
        } else if (selectedSubscription.contentEquals(SKU_3MONTHS)) {
            credits = SKU_3MONTHS_CREDIT;
            months = SKU_3MONTHS_MONTH;
            sku = SKU_3MONTHS;
        } else if (selectedSubscription.contentEquals(SKU_6MONTHS)) {
            credits = SKU_6MONTHS_CREDIT;
            months = SKU_6MONTHS_MONTH;
            sku = SKU_6MONTHS;
        } else if (selectedSubscription.contentEquals(SKU_YEARLY)) {
            credits = SKU_YEARLY_CREDIT;
            months = SKU_YEARLY_MONTH;
            sku = SKU_YEARLY;
        } else if (selectedSubscription.contentEquals(SKU_YEARLY_50)) {
            credits = SKU_YEARLY_50_CREDIT;
            months = SKU_YEARLY_50_MONTH;
            sku = SKU_YEARLY_50;
        } else {
            credits = null;
            months = 0;
            sku = null;
        }


        // Buying the plan that is already active only shows a dialog. Example: subscribedSKU and
        // the selection are both "subscriptionmonthly".
        if (subscribedSKU != null && sku != null) {
            if (subscribedSKU.contentEquals(sku)) {
                showAlreadyPurchasedThis();
                return;
            }
        }

        // A null SKU, or a SKU whose details never loaded, ends here with no feedback.
        SkuDetails skuDetails = getSkuDetail(sku);
        if (skuDetails != null) {
            // Any existing plan takes the replacement path. For an iTunes subscribedSKU the map
            // has no entry, so oldSkuDetail is null.
            if (subscribedSKU != null) {
                SkuDetails oldSkuDetail = getSkuDetail(subscribedSKU);
                showBillingAlert(months, skuDetails, oldSkuDetail);
            } else {
                showBillingAlert(months, skuDetails);
            }
        }
    }

    /**
     * Recomputes subscribedSKU from the user's stored orders, sets the selection and purchase
     * state, and then publishes prices for every loaded SKU.
     */
    public void refreshView() {
        subscribedSKU = null;

        User user = DatabaseHelper2.getLoggedInUser();
        if (user != null) {
            List<Order> orders = user.getOrders();
            if (orders != null && orders.size() > 0) {
                // Every active order is examined and later matches overwrite earlier ones, so the
                // last active order in the list decides. An order with both ids counts as a Google
                // Play order.
                for (Order order : orders) {
                    if (order.getRefundedAt() == null && order.getCancelledAt() == null) {
                        if (order.getGooglePlayOrderId() != null) {
                            if (order.getProductName().contentEquals(SKU_MONTHLY)) {
                                subscribedSKU = SKU_MONTHLY;
                            } else if (order.getProductName().contentEquals(SKU_3MONTHS)) {
                                subscribedSKU = SKU_3MONTHS;
                            } else if (order.getProductName().contentEquals(SKU_6MONTHS)) {
                                subscribedSKU = SKU_6MONTHS;
                            } else if (order.getProductName().contentEquals(SKU_YEARLY)) {
                                subscribedSKU = SKU_YEARLY;
                            } else if (order.getProductName().contentEquals(SKU_YEARLY_50)) {
                                subscribedSKU = SKU_YEARLY_50;
                            }
                        } else if (order.getItunesOrderId() != null) {
                            if (order.getProductName().contentEquals(SKU_ITUNES_MONTHLY)) {
                                subscribedSKU = SKU_ITUNES_MONTHLY;
                            } else if (order.getProductName().contentEquals(SKU_ITUNES_3MONTHS)) {
                                subscribedSKU = SKU_ITUNES_3MONTHS;
                            } else if (order.getProductName().contentEquals(SKU_ITUNES_6MONTHS)) {
                                subscribedSKU = SKU_ITUNES_6MONTHS;
                            } else if (order.getProductName().contentEquals(SKU_ITUNES_YEARLY)) {
                                subscribedSKU = SKU_ITUNES_YEARLY;
                            }
                        }
                    }
                }
            }
        }

        // An iTunes subscription selects the Google Play plan of the same term, a Google Play
        // subscription selects itself, and no subscription selects "".
        if (subscribedSKU != null) {
            if (subscribedSKU.contentEquals(SKU_ITUNES_MONTHLY)) {
                setPurchaseEnabled(false);
                setSelectedSubscription(SKU_MONTHLY);
            } else if (subscribedSKU.contentEquals(SKU_ITUNES_3MONTHS)) {
                setPurchaseEnabled(false);
                setSelectedSubscription(SKU_3MONTHS);
            } else if (subscribedSKU.contentEquals(SKU_ITUNES_6MONTHS)) {
                setPurchaseEnabled(false);
                setSelectedSubscription(SKU_6MONTHS);
            } else if (subscribedSKU.contentEquals(SKU_ITUNES_YEARLY)) {
                setPurchaseEnabled(false);
                setSelectedSubscription(SKU_YEARLY);
            } else {
                setPurchaseEnabled(true);
                setSelectedSubscription(subscribedSKU);
            }
        } else {
            setPurchaseEnabled(true);
            setSelectedSubscription("");
        }

        // Each loaded SKU's price goes to the setter for its term. Example: 4,990,000 micros give
        // 4.99, or 4.491 before Round.round with PayPal.
        for (SkuDetails skuDetails : skuDetailsList) {

            String description = skuDetails.getDescription();
            String sku = skuDetails.getSku();
            double priceValue = (isPayPalPayment ? (skuDetails.getPriceAmountMicros() / 1000000d) * PAYPAL_PRICE_RATIO : (skuDetails.getPriceAmountMicros() / 1000000d));
            double introPriceValue = (isPayPalPayment ? (skuDetails.getIntroductoryPriceAmountMicros() / 1000000d) * PAYPAL_PRICE_RATIO : (skuDetails.getIntroductoryPriceAmountMicros() / 1000000d));

            priceValue = Round.round(priceValue, 2);
            introPriceValue = Round.round(introPriceValue, 2);

            String priceCurrency = skuDetails.getPriceCurrencyCode();
            String priceString = getString(R.string.credit_store_credits_price_format, priceValue, priceCurrency);
            String introPriceString = getString(R.string.credit_store_credits_price_format, introPriceValue, priceCurrency);


            if (sku.contentEquals(SKU_MONTHLY)) {
                callback.setMonthlyPrice(priceValue, priceCurrency);
            } else if (sku.contentEquals(SKU_3MONTHS)) {
                callback.setQuarterlyPrice(priceValue, priceCurrency);
            } else if (sku.contentEquals(SKU_6MONTHS)) {
                callback.setHalfYearlyPrice(priceValue, priceCurrency);
            } else if (sku.contentEquals(SKU_YEARLY)) {
                // Only one yearly price reaches the callback: the SKU_YEARLY price outside the
                // discount window, and the SKU_YEARLY_50 price inside it.
                if (!isYearlyDiscount()) {
                    callback.setYearlyPrice(priceValue, priceCurrency);
                }
            } else if (sku.contentEquals(SKU_YEARLY_50) && isYearlyDiscount()) {
                callback.setYearlyPrice(priceValue, priceCurrency);
            }

            Log.d(BillingHelper.TAG, "sku = " + sku + " price = " + priceValue);
        }

    }

    /**
     * Must run before the other methods. It sets up analytics, starts PayPalService with config,
     * and on a fresh start builds and connects the BillingClient.
     */
    public void onCreate(Bundle savedInstanceState) {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        Intent intent = new Intent(getActivity(), PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        getActivity().startService(intent);

        // On restore from saved state no client is built, so the later billing steps have no
        // client.
        if (savedInstanceState == null) {
            // Pending purchases are enabled. The listener handles purchases completed or changed
            // in Play's UI after launchBillingFlow.
            mBillingClient = BillingClient.newBuilder(getActivity())
                    .enablePendingPurchases()
                    .setListener(new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                            int responseCode = billingResult.getResponseCode();
                            // Only an OK response with a list is processed. USER_CANCELED passes
                            // silently, and any other code shows a generic alert.
                            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                                for (Purchase purchase : purchases) {
                                    String orderId = purchase.getOrderId();
                                    String purchaseToken = purchase.getPurchaseToken();
                                    Log.d(TAG, "onPurchasesUpdated Skus = " + purchase.getSkus().toString());
                                    ArrayList<String> purchaseSkus = purchase.getSkus();
                                    // Takes the first SKU, or "" when the list is null or empty.
                                    String productName = (purchaseSkus != null && purchase.getSkus().size() > 0 ? purchase.getSkus().get(0) : "");
                                    Date purchasedAt = new Date(purchase.getPurchaseTime());
                                    Integer purchaseState = purchase.getPurchaseState();

                                    // Without SKU details, a price of 0 and an empty currency flow
                                    // into the order and the analytics event.
                                    String currency = "";
                                    double price = 0;

                                    SkuDetails skuDetail = skuDetailsMap.get(productName);
                                    if (skuDetail != null) {
                                        price = Round.round((skuDetail.getPriceAmountMicros() / 1000000d), 2);
                                        currency = skuDetail.getPriceCurrencyCode();
                                    }

                                    String productPrice = getString(R.string.credit_store_credits_price_format, price, currency);

                                    if (productName.contentEquals(SKU_MONTHLY)) {

                                    } else if (productName.contentEquals(SKU_3MONTHS)) {

                                    } else if (productName.contentEquals(SKU_6MONTHS)) {

                                    } else if (productName.contentEquals(SKU_YEARLY)) {

                                    } else if (productName.contentEquals(SKU_YEARLY_50)) {

                                    }

                                    // Always a fresh order without an id, so googlePlayPurchase
                                    // treats it as new and may log the promo code event.
                                    Order order = new Order();

                                    order.setGooglePlayOrderId(orderId);
                                    order.setProductName(productName);
                                    order.setProductPrice(productPrice);
                                    order.setCurrency(currency);
                                    double credits = 0d;
                                    order.setCredits(credits);
                                    order.setPurchasedAt(purchasedAt);
                                    order.setReferer(referer);

                                    // Same state mapping as onQueryPurchasesResponse, plus
                                    // analytics. PURCHASED logs a purchase event with price and
                                    // referer, and UNSPECIFIED_STATE logs a refund event.
                                    if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                                        googlePlayPurchase(order);

                                        // Prepare the parameters for the E-commerce purchase.
                                        Bundle params = new Bundle();
                                        params.putString(FirebaseAnalytics.Param.ITEM_ID, productName);
                                        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
                                        params.putString(FirebaseAnalytics.Param.AFFILIATION, referer);
                                        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
                                        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
                                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

                                        // Called once for each PURCHASED item in the update.
                                        callback.loadSubscribeFinishedActivity();

                                    } else if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                                        googlePlayRefund(order);

                                        // Prepare the parameters for the E-commerce refund.
                                        Bundle params = new Bundle();
                                        params.putString(FirebaseAnalytics.Param.ITEM_ID, productName);
                                        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
                                        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
                                        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
                                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.REFUND, params);

                                    } else if (purchaseState == Purchase.PurchaseState.PENDING) {
                                        googlePlayCancel(order);
                                    }
                                }
                            } else if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                                // Handle any other error codes.
                                callback.showAlert("Billing ERROR", "Error occured! Please try again later!");
                            }
                        }
                    })
                    .build();
            // Only an OK result continues the setup chain into getSkuDetails; every other code is
            // just logged.
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    switch(billingResult.getResponseCode()) {
                        case BillingClient.BillingResponseCode.DEVELOPER_ERROR: {
                            Log.e(TAG, "DEVELOPER_ERROR");
                            break;
                        }
                        case BillingClient.BillingResponseCode.ERROR: {
                            Log.e(TAG, "ERROR");
                            break;
                        }
                        case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED: {
                            Log.e(TAG, "FEATURE_NOT_SUPPORTED");
                            break;
                        }
                        case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {
                            Log.e(TAG, "ITEM_ALREADY_OWNED");
                            break;
                        }
                        case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: {
                            Log.e(TAG, "ITEM_NOT_OWNED");
                            break;
                        }
                        case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE: {
                            Log.e(TAG, "ITEM_UNAVAILABLE");
                            break;
                        }
                        case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: {
                            Log.e(TAG, "SERVICE_DISCONNECTED");
                            break;
                        }
                        case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: {
                            Log.e(TAG, "SERVICE_UNAVAILABLE");
                            break;
                        }
                        case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: {
                            Log.e(TAG, "BILLING_UNAVAILABLE");
                            break;
                        }
                        case BillingClient.BillingResponseCode.USER_CANCELED: {
                            Log.e(TAG, "USER_CANCELED");
                            break;
                        }
                        case BillingClient.BillingResponseCode.OK: {
                            Log.i(TAG, "The billing client is ready.");
                            getSkuDetails();
                            break;
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A lost connection is only logged.
                    Log.e(TAG, "The billing client start error.");
                }
            });
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Each resume refreshes server-side orders and purchased content through update.
     */
    public void onResume() {
        update();
    }

    public void onPause() {
    }

    /**
     * Releases the Play connection when a client was built.
     */
    public void onDestroy() {
        if (mBillingClient != null) {
            mBillingClient.endConnection();
        }
    }

    public void onRestart() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Clears locally stored purchased crags and sectors, then requests orders, purchased crags and
     * purchased sectors as three independent calls. Only a successful orders response triggers
     * callback.refreshView.
     */
    protected void update() {
        DatabaseHelper2.deletePurchasedCrags();
        DatabaseHelper2.deletePurchasedSectors();

        {
            WebService.getOrders(new WebServiceResultCallback<OrdersResponse>() {
                @Override
                public void onSuccess(OrdersResponse ordersResponse) {
                    callback.refreshView();
                }

                @Override
                public void onWebServiceError(WebServiceError webServiceError) {
                }

                @Override
                public void onHTTPError(int code) {
                }

                @Override
                public void showAlertDialog(String error) {
                }

                @Override
                public void oauthFailed() {
                }
            });
        }
        {
            WebService.getPurchasedCrags(new WebServiceResultCallback<PurchasedCragsResponse>() {
                @Override
                public void onSuccess(PurchasedCragsResponse purchasedCragsResponse) {

                }

                @Override
                public void onWebServiceError(WebServiceError webServiceError) {
                }

                @Override
                public void onHTTPError(int code) {
                }

                @Override
                public void showAlertDialog(String error) {
                }

                @Override
                public void oauthFailed() {
                }
            });
        }
        {
            WebService.getPurchasedSectors(new WebServiceResultCallback<PurchasedSectorsResponse>() {
                @Override
                public void onSuccess(PurchasedSectorsResponse purchasedSectorsResponse) {
                }

                @Override
                public void onWebServiceError(WebServiceError webServiceError) {
                }

                @Override
                public void onHTTPError(int code) {
                }

                @Override
                public void showAlertDialog(String error) {
                }

                @Override
                public void oauthFailed() {
                }
            });
        }
    }

    /**
     * Sends the order to the server and calls update on success or on an HTTP error. An order
     * without an id counts as new, and this is captured before the call.
     */
    public void googlePlayPurchase(Order order) {
        boolean isNewOrder = order.getId() == null;

        WebService.googlePlayPurchase(order, new WebServiceResultCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse orderResponse) {
                Date purchasedAt = order.getPurchasedAt();
                // The promo code event fires only for a new order whose purchase time is more than
                // 86,400,000 ms (24 × 60 × 60 × 1000) after now. Example: a purchase time of now
                // plus 25 hours fires it, while now does not.
                if (isNewOrder && purchasedAt != null && purchasedAt.getTime() > (new Date()).getTime() + 24 * 60 * 60 * 1000) {
                    sendGooglePlayPromoCodeRedemptionFirebaseEvent(order);
                }

                update();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
            }

            @Override
            public void onHTTPError(int code) {
                update();
            }

            @Override
            public void showAlertDialog(String error) {
            }

            @Override
            public void oauthFailed() {
            }
        });
    }


    /**
     * Reports a refund by Play order id; success calls update.
     */
    public void googlePlayRefund(Order order) {
        WebService.googlePlayRefund(order.getGooglePlayOrderId(), new WebServiceResultCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse orderResponse) {
                update();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
            }

            @Override
            public void onHTTPError(int code) {
            }

            @Override
            public void showAlertDialog(String error) {
            }

            @Override
            public void oauthFailed() {
            }
        });
    }


    /**
     * Reports a cancel by Play order id; success calls update.
     */
    public void googlePlayCancel(Order order) {
        WebService.googlePlayCancel(order.getGooglePlayOrderId(), new WebServiceResultCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse orderResponse) {
                update();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
            }

            @Override
            public void onHTTPError(int code) {
            }

            @Override
            public void showAlertDialog(String error) {
            }

            @Override
            public void oauthFailed() {
            }
        });
    }

}
