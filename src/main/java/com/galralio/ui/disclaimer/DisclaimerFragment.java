/*
 * Inflates the disclaimer layout with view binding and holds the binding only while the view
 * exists. It records the screen in Firebase Analytics once per fragment creation and calls the
 * presenter's update whenever the fragment starts.
 */
package com.galralio.ui.disclaimer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentDisclaimerBinding;

/**
 * Shows the disclaimer; the text is in the layout.
 */
public class DisclaimerFragment extends BaseFragment<DisclaimerPresenter> implements DisclaimerMVP.View {

    private FragmentDisclaimerBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static DisclaimerFragment newInstance() {
        DisclaimerFragment fragment = new DisclaimerFragment();
        fragment.setArguments(new Bundle());
        // The Bundle is set even with no arguments, so the fragment can be recreated by the system
        // and later code can read getArguments() without a null check.
        return fragment;
    }

    @Override
    protected DisclaimerPresenter createPresenter() {
        return new DisclaimerPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDisclaimerBinding.inflate(inflater, container, false);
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
        // Any use of binding after this point and before the next onCreateView would find null.
        binding = null;
    }
}
