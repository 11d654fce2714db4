/*
 * Presenter tied to a RouteGroupFragment through BasePresenter, with an update() hook whose body
 * is empty.
 */
package com.galralio.ui.route_group_fragment;

import com.dalbedex.mvp.BasePresenter;

public class RouteGroupPresenter extends BasePresenter<RouteGroupFragment>
    implements RouteGroupMVP.Presenter {

  public RouteGroupPresenter(RouteGroupFragment view) {
    super(view);
  }

  protected void update() {

  }
}
