/*
 * Presenter for NodeRegionsFragment; its update method, called on every resume, currently does
 * nothing.
 */
package com.galralio.thecrag.ui.node_regions_fragment;

import com.dalbedex.mvp.BasePresenter;

public class NodeRegionsPresenter extends BasePresenter<NodeRegionsFragment> implements NodeRegionsMVP.Presenter {

    public NodeRegionsPresenter(NodeRegionsFragment view) {
        super(view);
    }

    protected void update() {

    }
}
