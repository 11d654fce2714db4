/*
 * Presenter bound to the fragment; update is called from onResume and does nothing.
 */
package com.galralio.thecrag.ui.node_sectors_fragment;

import com.dalbedex.mvp.BasePresenter;

public class NodeSectorsPresenter extends BasePresenter<NodeSectorsFragment> implements NodeSectorsMVP.Presenter {

    public NodeSectorsPresenter(NodeSectorsFragment fragment) {
        super(fragment);
    }

    protected void update() {

    }
}
