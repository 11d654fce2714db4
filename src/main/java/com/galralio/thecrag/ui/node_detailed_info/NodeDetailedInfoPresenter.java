/*
 * Presenter tied to NodeDetailedInfoFragment through BasePresenter; it implements the screen's
 * contract, and its update hook does nothing.
 */
package com.galralio.thecrag.ui.node_detailed_info;

import com.dalbedex.mvp.BasePresenter;

public class NodeDetailedInfoPresenter extends BasePresenter<NodeDetailedInfoFragment> implements NodeDetailedInfoMVP.Presenter {

    public NodeDetailedInfoPresenter(NodeDetailedInfoFragment theCragFragment) {
        super(theCragFragment);
    }

    protected void update() {

    }
}
