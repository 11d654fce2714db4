/*
 * Shows the screen reached after a subscription completes: it greets the logged-in user by name,
 * shows a no-internet banner that follows connectivity, and on Continue asks the presenter to sync
 * the user profile, then opens the map screen and closes itself. Views are bound by ButterKnife in
 * onCreate, after the layout is set. The connectivity listener is registered in onStart and
 * removed in onStop, so onResume calls refreshView to catch up on the current state before
 * presenter.update runs.
 */
package com.galralio.ui.subscribe_finished_activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.User;
import com.galralio.tools.ConnectionManager;
import com.galralio.united.ui.map_activity.MapActivity;

public class SubscribeFinishedActivity extends BaseActivity<SubscribeFinishedPresenter> implements SubscribeFinishedMVP.View {

    public static final String TAG = SubscribeFinishedActivity.class.getSimpleName();

    //*****************************************************************
    // Members
    //*****************************************************************
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by the binding's unbind, so they
     * must not be touched before binding.
     */
    @BindView(R.id.rlNoInternet)            RelativeLayout rlNoInternet;
    @BindView(R.id.tvTitle)                 TextView tvTitle;

    //*****************************************************************
    // Life cycle
    //*****************************************************************

    @Override
    protected SubscribeFinishedPresenter createPresenter() {
        // The presenter gets this activity as its view; onResume and btnContinueOnClick reach it
        // through the inherited presenter field.
        return new SubscribeFinishedPresenter(this);
    }

    //*****************************************************************
    // View methods
    //*****************************************************************

    public void refreshView() {

        // Check is the activity not destroyed before start
        if (this.isDestroyed()) {
            return;
        }

        // refreshView is public and may be called from any thread; runOnUiThread runs the block at
        // once when already on the main thread and posts it otherwise, since views may only be
        // changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Controll Internet availability
                if ( ConnectionManager.isNetworkConnected() ) {
                    rlNoInternet.setVisibility(android.view.View.GONE);
                } else {
                    rlNoInternet.setVisibility(android.view.View.VISIBLE);
                }

                // With no logged-in user the title keeps the text the layout gives it; for a user
                // named Ana it becomes "Welcome Ana!".
                User user = DatabaseHelper2.getLoggedInUser();
                if (user != null) {
                    String welcome = "Welcome " + user.getName() + "!";
                    tvTitle.setText(welcome);
                }
            }

        });
    }

    /**
     * Only delegates, so on recreation loadData receives just what the framework itself saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }


    //*****************************************************************
    // Activity life cycle methods
    //*****************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE keeps this window out of screenshots and shows it blank on non-secure
        // displays and in the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before ButterKnife.bind, which looks views up in the window's
        // decor view and throws on required views it cannot find.
        setContentView(R.layout.activity_subscribe_finished);

        // ButterKnife view bind
        ButterKnife.bind(this);

        // Lay out content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A fresh start reads the launching intent's extras, which are null when none were given;
        // a recreation reads the saved state instead.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
    }

    /**
     * Registering here and removing in onStop keeps ConnectionManager from calling into this
     * activity while it is stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Set listener for changing Network availability
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Connectivity changes while stopped are missed by the listener, so this refresh on every
        // resume brings the banner up to date.
        refreshView();

        // Update presenter
        presenter.update();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        // Remove listener for Network changes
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

    //*****************************************************************
    // On Click Listeners
    //*****************************************************************

    @OnClick(R.id.btnContinue)
    void btnContinueOnClick() {
        // The profile sync is only started here; the screen is left right away without waiting for
        // its callbacks. If loadUnitedMapActivity returns early, the finish below still closes
        // this screen without opening the map.
        presenter.userProfile();
        loadUnitedMapActivity(null);
        finish();
    }

    //*****************************************************************
    // Other methods
    //*****************************************************************

    protected void restartApplication() {
        // Schedules MainActivity to launch 100 ms from now through AlarmManager, then ends the
        // process with System.exit. FLAG_CANCEL_CURRENT cancels any earlier pending intent with
        // the same request code first, so only the latest launch stays scheduled.
        Intent mStartActivity = new Intent(getContext(), MainActivity.class);
        int mPendingIntentId = 123456;
        PendingIntent mPendingIntent = PendingIntent.getActivity(getContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, mPendingIntent);
        System.exit(0);
    }

    //*****************************************************************
    // Data
    //*****************************************************************

    private void loadData(Bundle bundle) {

    }

    //*****************************************************************
    // Navigation
    //*****************************************************************

    public void loadUnitedMapActivity(Long nodeId) {

        // Navigation is skipped when isStarted() reports false, so no map screen is opened from an
        // activity that is not started.
        if (!isStarted()) {
            return;
        }

        Activity activity = getActivity();
        Intent intent = new Intent(activity, MapActivity.class);
        // A Long binds to the Serializable overload, so a null nodeId stores a null extra instead
        // of failing on unboxing.
        intent.putExtra("nodeId", nodeId);
        // Starts the map, then finishes the activity returned by getActivity so it leaves the back
        // stack.
        startActivity(intent);
        activity.finish();
    }

    //*****************************************************************
    // Event listeners
    //*****************************************************************

    // Check internet connection availability
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            // The listener's calling thread is not fixed here, so the banner goes through
            // runOnUiThread; true hides it, false shows it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isInternetAvailable) {
                        rlNoInternet.setVisibility(android.view.View.GONE);
                    } else {
                        rlNoInternet.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
        }
    };

}
