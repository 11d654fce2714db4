/*
 * Presenter for the cliffs fragment, which holds that fragment as its view through the base class;
 * its update step does nothing.
 */
package com.galralio.thecrag.ui.node_cliffs_fragment;

import com.dalbedex.mvp.BasePresenter;

public class NodeCliffsPresenter extends BasePresenter<NodeCliffsFragment> implements NodeCliffsMVP.Presenter {

    public NodeCliffsPresenter(NodeCliffsFragment view) {
        super(view);
    }

    @Override
    protected void update() {
    }
}
