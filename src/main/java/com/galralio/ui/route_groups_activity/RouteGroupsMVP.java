/*
 * Empty view, presenter and model contracts for the route groups screen, over the shared MVP
 * types.
 */
package com.galralio.ui.route_groups_activity;

import com.dalbedex.mvp.MVP;

public interface RouteGroupsMVP {

  interface View extends MVP.View {

  }

  interface Presenter extends MVP.Presenter {

  }

  interface Model extends MVP.Model {

  }
}
