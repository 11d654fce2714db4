package com.galralio.ui.route_group_activity;

import com.dalbedex.mvp.MVP;

/**
 * Contract for activity, presenter and model; none adds methods beyond the base MVP interfaces.
 */
public interface RouteGroupMVP
{
	//
	// Model, View and Presenter
	//
	interface View extends MVP.View {
		// ui update methods go here
	}

	interface Presenter extends MVP.Presenter {
		// user action methods go here
	}

	interface Model extends MVP.Model {
		// data-based model methods go here
	}
}
