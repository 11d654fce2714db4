package com.galralio.thecrag.ui.node_cliffs_fragment;

import android.os.Bundle;

import com.dalbedex.mvp.BaseFragment;

/**
 * Page for a node's cliffs. It has no layout of its own yet, so it shows no view.
 */
public class NodeCliffsFragment extends BaseFragment<NodeCliffsPresenter> implements NodeCliffsMVP.View {

    public static NodeCliffsFragment newInstance() {
        NodeCliffsFragment fragment = new NodeCliffsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected NodeCliffsPresenter createPresenter() {
        return new NodeCliffsPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.update();
    }
}
