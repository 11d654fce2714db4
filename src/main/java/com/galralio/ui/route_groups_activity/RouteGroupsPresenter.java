/*
 * Presenter tied to a RouteGroupsActivity through BasePresenter; the activity calls its empty
 * update() hook from onResume.
 */
package com.galralio.ui.route_groups_activity;

import com.dalbedex.mvp.BasePresenter;

public class RouteGroupsPresenter extends BasePresenter<RouteGroupsActivity>
    implements RouteGroupsMVP.Presenter {

  public RouteGroupsPresenter(RouteGroupsActivity view) {
    super(view);
  }

  protected void update() {

  }
}
