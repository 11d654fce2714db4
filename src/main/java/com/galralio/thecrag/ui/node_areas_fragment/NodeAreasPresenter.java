/*
 * Presenter for NodeAreasFragment, which is passed to the base class as its view; update is called
 * from the fragment's onResume and has an empty body.
 */
package com.galralio.thecrag.ui.node_areas_fragment;

import com.dalbedex.mvp.BasePresenter;

public class NodeAreasPresenter extends BasePresenter<NodeAreasFragment> implements NodeAreasMVP.Presenter
{
    public NodeAreasPresenter(NodeAreasFragment nodeAreasFragment)
    {
        super(nodeAreasFragment);
    }

    protected void update()
    {
    }
}
