/*
 * Empty marker interfaces binding RoutesActivity's model, presenter and view to the MVP types.
 */
package com.galralio.ui.routes_activity;

import com.dalbedex.mvp.MVP;

public interface RoutesMVP {

  interface Model extends MVP.Model {

  }

  interface Presenter extends MVP.Presenter {

  }

  interface View extends MVP.View {

  }

}
