/*
 * Inflates the partner layout through view binding, reports the screen name to Firebase Analytics
 * when the fragment is created, and asks the presenter to update on each start. The binding lives
 * only between onCreateView and onDestroyView, while the presenter lasts as long as the fragment.
 */
package com.galralio.ui.be_our_partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentBeOurPartnerBinding;

/**
 * Shows the partner invitation; the text is in the layout.
 */
public class BeOurPartnerFragment extends BaseFragment<BeOurPartnerPresenter> implements BeOurPartnerMVP.View {

    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView.
     */
    private FragmentBeOurPartnerBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static BeOurPartnerFragment newInstance() {
        BeOurPartnerFragment fragment = new BeOurPartnerFragment();
        // With an empty Bundle set here, getArguments() is not null, and the system keeps the
        // arguments when it recreates the fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected BeOurPartnerPresenter createPresenter() {
        return new BeOurPartnerPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBeOurPartnerBinding.inflate(inflater, container, false);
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
