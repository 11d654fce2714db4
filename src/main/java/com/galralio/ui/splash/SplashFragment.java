/*
 * Splash screen fragment. onCreate reports the screen to Firebase Analytics, and onCreateView
 * inflates the view binding. onStart asks the SplashPresenter to update the view each time the
 * fragment starts, and onDestroyView drops the binding.
 */
package com.galralio.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentSplashBinding;

/**
 * Splash screen that MainActivity.loadSplashFragment shows in its content frame.
 */
public class SplashFragment extends BaseFragment<SplashPresenter> implements SplashMVP.View {

    private FragmentSplashBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static SplashFragment newInstance() {
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // The simple class name is used as both the screen name and the screen class in the
        // analytics report.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSplashBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.update();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are destroyed in onDestroyView while the fragment object may live on, so the
        // binding is released here; the next onCreateView builds a new one.
        binding = null;
    }
}
