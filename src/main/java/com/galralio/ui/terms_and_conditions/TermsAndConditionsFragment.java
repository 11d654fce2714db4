/*
 * Shows the terms-and-conditions screen. onCreate reports the screen to Firebase Analytics, and
 * onCreateView inflates the view binding. onStart has the presenter update the view on every
 * start, and onDestroyView releases the binding.
 */
package com.galralio.ui.terms_and_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentTermsAndConditionsBinding;

/**
 * Shows the terms and conditions; the text is in the layout.
 */
public class TermsAndConditionsFragment extends BaseFragment<TermsAndConditionsPresenter> implements TermsAndConditionsMVP.View {

    private FragmentTermsAndConditionsBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static TermsAndConditionsFragment newInstance() {
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected TermsAndConditionsPresenter createPresenter() {
        return new TermsAndConditionsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // The simple class name is passed as both the screen name and the screen class.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false);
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
        // The views end with onDestroyView while the fragment may remain, so the binding is
        // cleared here and recreated in the next onCreateView.
        binding = null;
    }
}
