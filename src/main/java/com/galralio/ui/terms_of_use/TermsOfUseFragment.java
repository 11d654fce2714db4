/*
 * Shows the terms-of-use screen. onCreate reports the screen to Firebase Analytics, and
 * onCreateView inflates the view binding. onStart asks the presenter to update the view on each
 * start, and onDestroyView releases the binding.
 */
package com.galralio.ui.terms_of_use;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentTermsOfUseBinding;

/**
 * Shows the terms of use; the text is in the layout.
 */
public class TermsOfUseFragment extends BaseFragment<TermsOfUsePresenter> implements TermsOfUseMVP.View {

    private FragmentTermsOfUseBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static TermsOfUseFragment newInstance() {
        TermsOfUseFragment fragment = new TermsOfUseFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected TermsOfUsePresenter createPresenter() {
        return new TermsOfUsePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // The simple class name is used for both the screen name and the screen class.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTermsOfUseBinding.inflate(inflater, container, false);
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
        // The views die with onDestroyView but the fragment may live on, so the binding is dropped
        // here and rebuilt by onCreateView.
        binding = null;
    }
}
