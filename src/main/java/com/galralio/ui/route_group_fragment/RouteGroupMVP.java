/*
 * Empty view, presenter and model contracts extending the shared MVP base types.
 */
package com.galralio.ui.route_group_fragment;

import com.dalbedex.mvp.MVP;

public interface RouteGroupMVP {

  interface View extends MVP.View {

  }

  interface Presenter extends MVP.Presenter {

  }

  interface Model extends MVP.Model {

  }
}
