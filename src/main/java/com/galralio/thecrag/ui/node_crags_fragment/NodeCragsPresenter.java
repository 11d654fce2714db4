/*
 * Presenter bound to NodeCragsFragment; its update, which the fragment calls on every resume, does
 * nothing.
 */
package com.galralio.thecrag.ui.node_crags_fragment;

import com.dalbedex.mvp.BasePresenter;

public class NodeCragsPresenter extends BasePresenter<NodeCragsFragment> implements NodeCragsMVP.Presenter {

    public NodeCragsPresenter(NodeCragsFragment view) {
        super(view);
    }

    @Override
    protected void update() {
    }
}
