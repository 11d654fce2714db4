/*
 * Shows the terms of service and privacy policy. onCreate reports the screen to Firebase
 * Analytics, and onCreateView inflates the view binding. onStart asks the presenter to update the
 * view on each start, and onDestroyView drops the binding.
 */
package com.galralio.ui.tos_pp_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentTosPpBinding;

/**
 * Shows the terms of service and privacy policy; the text is in the layout.
 */
public class TOSPPFragment extends BaseFragment<TOSPPPresenter> implements TOSPPMVP.View {

    private FragmentTosPpBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static TOSPPFragment newInstance() {
        TOSPPFragment fragment = new TOSPPFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected TOSPPPresenter createPresenter() {
        return new TOSPPPresenter(this);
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
        binding = FragmentTosPpBinding.inflate(inflater, container, false);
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
        // The views are destroyed in onDestroyView but the fragment may live on, so the binding is
        // released here and rebuilt in onCreateView.
        binding = null;
    }
}
