/*
 * Presenter handed its RouteGroupsFragment through the BasePresenter constructor; onResume calls
 * update, whose body is empty.
 */
package com.galralio.thecrag.ui.route_groups_fragment;

import com.dalbedex.mvp.BasePresenter;

public class RouteGroupsPresenter extends BasePresenter<RouteGroupsFragment> implements RouteGroupsMVP.Presenter {
    public RouteGroupsPresenter(RouteGroupsFragment view){
        super(view);
    }

    protected void update() {
    }
}
