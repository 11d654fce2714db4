/*
 * Shows a swipeable set of three feature pages before the subscription screen. It picks which set
 * to show from a referer string, which comes from the launch intent or, after recreation, from
 * saved state. onCreate binds the views and reads the referer, and onResume rebuilds the pages
 * through refreshView and then asks the presenter to update. A connectivity listener, registered
 * in onStart and removed in onStop, shows or hides a no-internet banner while the screen is
 * visible. The Next button steps through the pages and, past the last one, opens the subscription
 * screen with the same referer and closes this one.
 */
package com.galralio.ui.subscribe_features_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.subscribe_activity.SubscribeActivity;
import com.galralio.ui.subscribe_features_activity.adapter.FeaturePage;
import com.galralio.ui.subscribe_features_activity.adapter.FeaturePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubscribeFeaturesActivity extends BaseActivity<SubscribeFeaturesPresenter> implements SubscribeFeaturesMVP.View {
    public static final String TAG = "SubscribeFeaturesActivity";
    /**
     * Key used for the launch intent extra and for the saved-state bundle, and passed on unchanged
     * to the subscription screen.
     */
    public static final String EXTRA_REFERER = "referer";

    /**
     * Stays null when neither extras nor saved state supply it, which selects the default page
     * set.
     */
    private String referer = null;

    /**
     * Replaced with a new instance on every refreshView call, so it holds the pages currently
     * shown; btnNextOnClick reads its count.
     */
    private FeaturePagerAdapter featurePagerAdapter;

    private FirebaseAnalytics mFirebaseAnalytics;

    // UI references.
    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.vpFeature)
    ViewPager vpFeature;
    @BindView(R.id.tlFeatureDots)
    TabLayout tlFeatureDots;

    /**
     * Horizontal padding in pixels applied to both sides of the pager, so neighbouring pages show
     * at the edges.
     */
    @BindDimen(R.dimen.general_padding_2x)
    int viewPagerPadding;

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnNext)
    void btnNextOnClick() {
        // Index of the page after the current one. With three pages and the last one showing
        // (index 2), this is 3, which fails the check below, so the subscription screen opens and
        // this activity finishes instead of scrolling.
        int currentItem = vpFeature.getCurrentItem() + 1;
        if (currentItem < featurePagerAdapter.getCount()) {
            vpFeature.setCurrentItem(currentItem, true);
        }
        else {
            loadSubscribeActivity(referer);
            finish();
        }
    }

    @Override
    protected SubscribeFeaturesPresenter createPresenter() {
        return new SubscribeFeaturesPresenter(this);
    }

    /**
     * Rebuilds the banner state and the whole page set on the UI thread, and returns at once for a
     * destroyed activity so no work is queued against it.
     */
    public void refreshView() {
        if (isDestroyed()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the banner from the current connection state, because changes made while
                // the activity was stopped were not delivered to the listener.
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                }
                else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                List<FeaturePage> featurePageList = new ArrayList<>();
                // Calling equals on the literal keeps a null referer from throwing and sends it to
                // the default three pages.
                if ("thecrag".equals(referer)) {
                    featurePageList.add(new FeaturePage(R.mipmap.v4_purchase_thecrag_1, getString(R.string.v4_subscribe_thecrag_1_title), getString(R.string.v4_subscribe_thecrag_1_subtitle)));
                    featurePageList.add(new FeaturePage(R.mipmap.v4_purchase_thecrag_2, getString(R.string.v4_subscribe_thecrag_2_title), getString(R.string.v4_subscribe_thecrag_2_subtitle)));
                    featurePageList.add(new FeaturePage(R.mipmap.v4_purchase_thecrag_3, getString(R.string.v4_subscribe_thecrag_3_title), getString(R.string.v4_subscribe_thecrag_3_subtitle)));
                }
                else {
                    featurePageList.add(new FeaturePage(R.mipmap.v4_purchase_1, getString(R.string.v4_subscribe_1_title), getString(R.string.v4_subscribe_1_subtitle)));
                    featurePageList.add(new FeaturePage(R.mipmap.v4_purchase_2, getString(R.string.v4_subscribe_2_title), getString(R.string.v4_subscribe_2_subtitle)));
                    featurePageList.add(new FeaturePage(R.mipmap.v4_purchase_3, getString(R.string.v4_subscribe_3_title), getString(R.string.v4_subscribe_3_subtitle)));
                }

                btnNext.setText("Next");
                tlFeatureDots.setVisibility(View.VISIBLE);

                featurePagerAdapter = new FeaturePagerAdapter(getContext(), featurePageList);
                vpFeature.setAdapter(featurePagerAdapter);
                // Links the dot indicator to the pager so it gets one tab per adapter page; the
                // true argument makes it refresh when the adapter changes.
                tlFeatureDots.setupWithViewPager(vpFeature, true);

                // Padding of the left and right edges.
                vpFeature.setClipToPadding(false);
                // Together with clipToPadding false, this padding lets the pager draw the sides of
                // adjacent pages at its left and right edges.
                vpFeature.setPadding(viewPagerPadding, 0, viewPagerPadding, 0);
                vpFeature.setPageMargin(0);
            }
        });
    }

    /**
     * Reads the referer from the launch extras or the restored state. A null bundle leaves the
     * current value, and a bundle without the key sets it to null.
     */
    private void loadData(Bundle extras) {
        if (extras != null) {
            referer = extras.getString(EXTRA_REFERER);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a non-null referer is written; on restore, loadData then reads null for the missing
        // key, which gives the same default page set.
        if (referer != null) {
            outState.putString(EXTRA_REFERER, referer);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        setContentView(R.layout.activity_subscribe_features);

        ButterKnife.bind(this);

        // Lets the layout extend behind the status bar.
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // A fresh launch takes the referer from the intent; a recreated activity takes it from the
        // bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        }
        else {
            loadData(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with the removal in onStop, so the banner is only updated by the listener while
        // the activity is visible.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshView();

        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);

        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts each connectivity change to the UI thread before touching the banner view, since the
     * thread of the callback is not assumed.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean internetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (internetAvailable) {
                        rlNoInternet.setVisibility(View.GONE);
                    }
                    else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    /**
     * Starts the subscription screen with the given referer. It does nothing once this activity is
     * finishing, so a repeated trigger after finish starts no second screen.
     */
    public void loadSubscribeActivity(String referer) {
        if (isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), SubscribeActivity.class);
        intent.putExtra(EXTRA_REFERER, referer);
        startActivity(intent);
    }
}
