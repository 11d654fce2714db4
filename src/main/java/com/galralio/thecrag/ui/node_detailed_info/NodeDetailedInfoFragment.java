package com.galralio.thecrag.ui.node_detailed_info;

import android.os.Bundle;

import com.dalbedex.mvp.BaseFragment;

/**
 * Page for a node's detailed information. It has no layout of its own yet, so it shows no view.
 */
public class NodeDetailedInfoFragment extends BaseFragment<NodeDetailedInfoPresenter> implements NodeDetailedInfoMVP.View {

    public static NodeDetailedInfoFragment newInstance() {
        NodeDetailedInfoFragment fragment = new NodeDetailedInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected NodeDetailedInfoPresenter createPresenter() {
        return new NodeDetailedInfoPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.update();
    }
}
