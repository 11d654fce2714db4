/*
 * Passes RoutesActivity to BasePresenter as its view; update, called from onResume, does nothing.
 */
package com.galralio.ui.routes_activity;

import com.dalbedex.mvp.BasePresenter;

public class RoutesPresenter extends BasePresenter<RoutesActivity>
    implements RoutesMVP.Presenter {

  public RoutesPresenter(RoutesActivity view) {
    super(view);
  }

  protected void update() {

  }

}
