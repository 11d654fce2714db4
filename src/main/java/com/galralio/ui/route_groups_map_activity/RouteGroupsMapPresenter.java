/*
 * Holds RouteGroupsMapActivity as its view through BasePresenter; update is an empty hook.
 */
package com.galralio.ui.route_groups_map_activity;

import com.dalbedex.mvp.BasePresenter;

public class RouteGroupsMapPresenter extends BasePresenter<RouteGroupsMapActivity>
    implements RouteGroupsMapMVP.Presenter {

  public RouteGroupsMapPresenter(RouteGroupsMapActivity view) {
    super(view);
  }

  protected void update() {

  }

}
