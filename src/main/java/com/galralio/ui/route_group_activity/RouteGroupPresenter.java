/*
 * Presenter bound to RouteGroupActivity, whose onResume calls its update method on every resume.
 */
package com.galralio.ui.route_group_activity;

import com.dalbedex.mvp.BasePresenter;

public class RouteGroupPresenter extends BasePresenter<RouteGroupActivity> implements RouteGroupMVP.Presenter
{
	public RouteGroupPresenter(RouteGroupActivity view)
	{
		super(view);
	}

	protected void update()
	{
	}
}
