/*
 * Declares the empty View, Model and Presenter contracts for the route screen.
 */
package com.galralio.ui.route_activity;

import com.dalbedex.mvp.MVP;

public interface RouteMVP {

    interface View extends MVP.View {

    }

    interface Model extends MVP.Model {

    }

    interface Presenter extends MVP.Presenter {

    }

}
