/*
 * Subscription screen where the user picks a monthly, quarterly or yearly plan and buys it.
 * Billing work goes to a BillingHelper built in onCreate with the restored referer. Card taps pass
 * a product id to the helper, and the helper reports back through a Callback that highlights the
 * chosen card, toggles the purchase button and fills in prices. Each lifecycle event is forwarded
 * to the helper. A connectivity listener, registered between onStart and onStop, shows or hides
 * the no-internet banner.
 */
package com.galralio.ui.subscribe_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.tools.BillingHelper;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.subscribe_finished_activity.SubscribeFinishedActivity;

import java.util.Calendar;

public class SubscribeActivity
        extends BaseActivity<SubscribePresenter>
        implements SubscribeMVP.View {


    public static final String TAG = "SubscribeActivity";
    /**
     * The same key is used for the launching intent's extras and for the saved instance state, so
     * the referer survives recreation.
     */
    public static final String EXTRA_REFERER = "referer";

    /**
     * Stays null unless loadData finds a value. It is handed to the BillingHelper constructor, so
     * it must be set before that.
     */
    private String referer = null;

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.cvSubscribeMonthly)
    CardView cvSubscribeMonthly;

    @BindView(R.id.cvSubscribeQuarterly)
    CardView cvSubscribeQuarterly;

    @BindView(R.id.cvSubscribeYearly)
    CardView cvSubscribeYearly;

    @BindView(R.id.tv0SubscribeMonthlyPrice)
    TextView tv0SubscribeMonthlyPrice;

    @BindView(R.id.tv0SubscribeQuarterlyPrice)
    TextView tv0SubscribeQuarterlyPrice;

    @BindView(R.id.tv0SubscribeYearlyPrice)
    TextView tv0SubscribeYearlyPrice;

    @BindView(R.id.btnPurchase)
    Button btnPurchase;

    /**
     * Background for unselected plan cards; selectedCardvievBorder colors the chosen one.
     */
    @BindColor(R.color.Transparent)
    int transpartent;

    @BindColor(R.color.v3_selected_cardviev_border)
    int selectedCardvievBorder;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Shown by btnPurchaseOnClick when ConnectionManager reports no internet; its single button
     * only dismisses the dialog.
     */
    public void showOfflineAlert() {
        AlertDialog alert = new AlertDialog.Builder(getContext())
                .setTitle(R.string.alertdialog_internet_needed_title)
                .setMessage(getString(R.string.alertdialog_internet_needed_message))
                .setPositiveButton(R.string.alertdialog_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        alert.show();
    }

    /**
     * Shown from btnPurchaseOnClick when DatabaseHelper2 has no logged-in user, so no purchase is
     * started.
     */
    @Deprecated
    public void showLoginNeededAlert() {
        AlertDialog alert = new AlertDialog.Builder(getContext())
                .setTitle(R.string.credit_store_purchase_login_required_alert_title)
                .setMessage(getString(R.string.credit_store_purchase_login_required_alert_message))
                .setPositiveButton(R.string.credit_store_purchase_login_required_alert_login_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                .setNeutralButton(R.string.credit_store_purchase_login_required_alert_register_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                .setNegativeButton(R.string.credit_store_purchase_login_required_alert_cancel_btn,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

        alert.show();
    }


    /**
     * Registered in onStart and removed in onStop, so the banner follows connectivity events only
     * while the screen is started. runOnUiThread keeps the visibility change on the main thread,
     * whichever thread delivers the event.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isInternetAvailable) {
                        rlNoInternet.setVisibility(View.GONE);
                    } else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };


    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    /**
     * Only records the choice in the helper. Highlighting and enabling the button happen in the
     * Callback's setSelectedSubscription.
     */
    @OnClick(R.id.cvSubscribeMonthly)
    void cvSubscribeMonthlyOnClick() {
        mBillingHelper.setSelectedSubscription("subscriptionmonthly");
    }

    @OnClick(R.id.cvSubscribeQuarterly)
    void cvSubscribeQuarterlyOnClick() {
        mBillingHelper.setSelectedSubscription("subscription3months");
    }

    /**
     * The yearly card maps to one of two product ids depending on isYearlyDiscount. Both ids
     * highlight the same card in the callback.
     */
    @OnClick(R.id.cvSubscribeYearly)
    void cvSubscribeYearlyOnClick() {
        if (isYearlyDiscount()) {
            mBillingHelper.setSelectedSubscription("subscriptionyearly_50");
        } else {
            mBillingHelper.setSelectedSubscription("subscriptionyearly");
        }
    }

    /**
     * Checks run in order. With no internet the offline alert is shown; otherwise, with no
     * logged-in user the login alert is shown. Only when both checks pass does the helper start a
     * purchase.
     */
    @OnClick(R.id.btnPurchase)
    void btnPurchaseOnClick() {
        if (!ConnectionManager.isInternetAvailable()) {
            showOfflineAlert();
        } else {

            if (DatabaseHelper2.getLoggedInUser() == null) {
                showLoginNeededAlert();
            } else {
                mBillingHelper.startPurchase();
            }

        }
    }

    @Override
    protected SubscribePresenter createPresenter() {
        return new SubscribePresenter(this);
    }

    /**
     * Reached from onResume and from the BillingHelper callback. The destroyed check stops UI work
     * on a dead activity. Here the banner follows isNetworkConnected rather than the listener's
     * event, and then the helper refreshes its own view state.
     */
    public void refreshView() {
        if (this.isDestroyed()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                mBillingHelper.refreshView();
            }
        });
    }

    /**
     * A null bundle, meaning no extras or nothing saved, leaves referer as it was, which is null.
     */
    private void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            referer = savedInstanceState.getString(EXTRA_REFERER);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Skips a null referer, so a restore without one also yields null.
        if (referer != null) {
            outState.putString(EXTRA_REFERER, referer);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Created in onCreate and then used by every click handler and lifecycle method in this class.
     */
    private BillingHelper mBillingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; it is set
        // before the content view.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_subscribe);
        // Binding must follow setContentView so the @BindView fields can be found. The callback
        // below writes to them.
        ButterKnife.bind(this);

        // Lets the layout extend behind the system bars while keeping its insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A first launch reads the referer from the intent extras; a recreated activity reads it
        // from its saved state.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        // The helper reaches the UI only through this callback and receives the referer loaded
        // above.
        mBillingHelper = new BillingHelper(this, referer, new BillingHelper.Callback() {
            @Override
            public void refreshView() {
                SubscribeActivity.this.refreshView();
            }

            @Override
            public void setPurchaseEnabled(boolean enabled) {
                btnPurchase.setEnabled(enabled);
            }

            @Override
            public void setSelectedSubscription(String selectedSubscription) {
                // All three cards are reset first, so at most one stays highlighted.
                cvSubscribeMonthly.setCardBackgroundColor(transpartent);
                cvSubscribeQuarterly.setCardBackgroundColor(transpartent);
                cvSubscribeYearly.setCardBackgroundColor(transpartent);

                if (selectedSubscription.contentEquals("subscriptionmonthly")) {
                    cvSubscribeMonthly.setCardBackgroundColor(selectedCardvievBorder);
                    btnPurchase.setEnabled(true);
                } else if (selectedSubscription.contentEquals("subscription3months")) {
                    cvSubscribeQuarterly.setCardBackgroundColor(selectedCardvievBorder);
                    btnPurchase.setEnabled(true);
                } else if (selectedSubscription.contentEquals("subscriptionyearly")) {
                    cvSubscribeYearly.setCardBackgroundColor(selectedCardvievBorder);
                    btnPurchase.setEnabled(true);
                } else if (selectedSubscription.contentEquals("subscriptionyearly_50")) {
                    cvSubscribeYearly.setCardBackgroundColor(selectedCardvievBorder);
                    btnPurchase.setEnabled(true);
                } else {
                    btnPurchase.setEnabled(false);
                }
            }

            @Override
            public void loadSubscribeFinishedActivity() {
                SubscribeActivity.this.loadSubscribeFinishedActivity();
            }

            @Override
            public void setMonthlyPrice(Double amount, String formattedAmount) {
                // The price format string receives the numeric amount and the formatted amount as
                // its two arguments.
                tv0SubscribeMonthlyPrice.setText(getString(R.string.credit_store_credits_price_format, amount, formattedAmount));
            }

            @Override
            public void setQuarterlyPrice(Double amount, String formattedAmount) {
                tv0SubscribeQuarterlyPrice.setText(getString(R.string.credit_store_credits_price_format, amount, formattedAmount));
            }

            @Override
            public void setYearlyPrice(Double amount, String formattedAmount) {
                tv0SubscribeYearlyPrice.setText(getString(R.string.credit_store_credits_price_format, amount, formattedAmount));
            }

            @Override
            public void showAlert(String title, String message) {
                SubscribeActivity.this.showAlert(title, message);
            }

            @Override
            public void setHalfYearlyPrice(Double minuteCount, String minutePriceFormat) {
            }
        });

        // Passes the saved state on to the helper once the callback is in place.
        mBillingHelper.onCreate(savedInstanceState);


    }

    @Override
    protected void onStart() {
        super.onStart();

        // The listener is added after super.onStart and removed in onStop before super.onStop, so
        // the pair brackets the started period.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);

        mBillingHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Updates the banner and the helper's view each time the screen returns to the foreground,
        // before the helper's own onResume.
        refreshView();

        mBillingHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mBillingHelper.onPause();

    }

    @Override
    protected void onStop() {

        // The helper is stopped and the listener removed before super.onStop, the reverse of
        // onStart's order.
        mBillingHelper.onStop();

        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);

        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        mBillingHelper.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mBillingHelper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the helper after the superclass has seen it.
        mBillingHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns without navigating when isStarted is false. Otherwise it opens the finished screen
     * and calls finish, so Back does not return here.
     */
    public void loadSubscribeFinishedActivity() {
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(this.getActivity(), SubscribeFinishedActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * True only while the current time is earlier than the cutoff built from the fixed calendar
     * fields below. After that, the yearly card selects the regular yearly product id.
     */
    private boolean isYearlyDiscount() {
        Calendar secondAugust = Calendar.getInstance();
        secondAugust.set(Calendar.YEAR, 2021);
        secondAugust.set(Calendar.MONTH, 7);
        secondAugust.set(Calendar.DAY_OF_MONTH, 16);

        secondAugust.set(Calendar.HOUR, 0);
        secondAugust.set(Calendar.MINUTE, 0);
        secondAugust.set(Calendar.SECOND, 0);
        secondAugust.set(Calendar.MILLISECOND, 0);

        if (secondAugust.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
            return true;
        }
        return false;
    }
}
