/*
 * Presenter handed its RouteGroupFragment through the BasePresenter constructor; its update hook
 * has an empty body.
 */
package com.galralio.thecrag.ui.route_group_fragment;

import com.dalbedex.mvp.BasePresenter;

public class RouteGroupPresenter extends BasePresenter<RouteGroupFragment> implements RouteGroupMVP.Presenter {
    public RouteGroupPresenter(RouteGroupFragment view){
        super(view);
    }

    protected void update() {
    }
}
