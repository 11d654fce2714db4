/*
 * Shows the privacy policy layout through view binding. onCreate reports the screen to Firebase
 * Analytics under the class's simple name, onStart calls the presenter's update each time the
 * fragment becomes visible, and onDestroyView drops the binding.
 */
package com.galralio.ui.privacy_policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentPrivacyPolicyBinding;

/**
 * Shows the privacy policy; the text is in the layout.
 */
public class PrivacyPolicyFragment extends BaseFragment<PrivacyPolicyPresenter> implements PrivacyPolicyMVP.View {

    /**
     * Holds the inflated layout. It is null before onCreateView and after onDestroyView, because
     * the fragment can outlive its view.
     */
    private FragmentPrivacyPolicyBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static PrivacyPolicyFragment newInstance() {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected PrivacyPolicyPresenter createPresenter() {
        return new PrivacyPolicyPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters; with attachToParent false, the
        // fragment manager attaches the root.
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);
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
        binding = null;
    }
}
