/*
 * Shows the terms screen for TheCrag, with a button that opens the website. onCreate reports the
 * screen to Firebase Analytics. onCreateView inflates the binding and wires the button. onStart
 * has the presenter update the view each time the fragment starts, and onDestroyView releases the
 * binding.
 */
package com.galralio.ui.thecrag_terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.ThecragFragmentTermsBinding;
import com.galralio.tools.OpenHelper;

/**
 * Shows TheCrag's terms; the text is in the layout.
 */
public class TheCragTermsFragment extends BaseFragment<TheCragTermsPresenter> implements TheCragTermsMVP.View {

    private ThecragFragmentTermsBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static TheCragTermsFragment newInstance() {
        TheCragTermsFragment fragment = new TheCragTermsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected TheCragTermsPresenter createPresenter() {
        return new TheCragTermsPresenter(this);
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
        binding = ThecragFragmentTermsBinding.inflate(inflater, container, false);

        binding.btnOpenTheCragWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hosting activity, from getLifecycleActivity, is the context that OpenHelper
                // uses to open the page.
                OpenHelper.openWebsite(getLifecycleActivity(), "https://www.thecrag.com/");
            }
        });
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
        // The views end with onDestroyView while the fragment may stay alive, so the binding is
        // cleared here; the button's listener goes with those views and is set again in the next
        // onCreateView.
        binding = null;
    }
}
