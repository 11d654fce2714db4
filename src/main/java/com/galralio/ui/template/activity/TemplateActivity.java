/*
 * Activity skeleton. onCreate sets the view binding as the content view and its toolbar as the
 * action bar. Between onStart and onStop, a ConnectionManager listener shows or hides the
 * no-internet banner. onResume lets the TemplatePresenter update the view each time the activity
 * resumes.
 */
package com.galralio.ui.template.activity;

import android.os.Bundle;
import android.view.View;

import com.dalbedex.mvp.BaseActivity;
import com.galralio.databinding.ActivityTemplateBinding;
import com.galralio.tools.ConnectionManager;

/**
 * Starting point for a new activity screen: presenter, view binding, toolbar and the no-internet
 * banner.
 */
public class TemplateActivity extends BaseActivity<TemplatePresenter> implements TemplateMVP.View {

    private ActivityTemplateBinding binding;

    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            // runOnUiThread keeps the visibility change on the UI thread, whichever thread reports
            // the connectivity change.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.rlNoInternet.setVisibility(isInternetAvailable ? View.GONE : View.VISIBLE);
                }
            });
        }
    };

    @Override
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
        // The banner is set from the current connection state here, so it is correct before any
        // change is reported.
        binding.rlNoInternet.setVisibility(ConnectionManager.isNetworkConnected() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.update();
    }

    @Override
    protected void onStop() {
        // Unregistering here pairs with the registration in onStart, so each start adds the
        // listener exactly once.
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        super.onStop();
    }
}
