/*
 * Presenter for NodeRoutesFragment; the fragment calls its update hook from onResume.
 */
package com.galralio.thecrag.ui.node_routes_fragment;

import com.dalbedex.mvp.BasePresenter;

public class NodeRoutesPresenter extends BasePresenter<NodeRoutesFragment> implements NodeRoutesMVP.Presenter {

  public NodeRoutesPresenter(NodeRoutesFragment view) {
    super(view);
  }

  protected void update() {
  }
}
