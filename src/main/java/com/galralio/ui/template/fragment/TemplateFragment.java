/*
 * Fragment skeleton. onCreateView inflates the view binding, and onStart asks the
 * TemplatePresenter to update the view each time the fragment starts. onDestroyView drops the
 * binding.
 */
package com.galralio.ui.template.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentTemplateBinding;

/**
 * Starting point for a new fragment screen: presenter, view binding and lifecycle only.
 */
public class TemplateFragment extends BaseFragment<TemplatePresenter> implements TemplateMVP.View {

    private FragmentTemplateBinding binding;

    public static TemplateFragment newInstance() {
        TemplateFragment fragment = new TemplateFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTemplateBinding.inflate(inflater, container, false);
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
        // The binding holds views that are destroyed in onDestroyView while the fragment may
        // outlive them; clearing it stops them from being kept, and onCreateView builds a new
        // binding.
        binding = null;
    }
}
