/*
 * Declares the View, Presenter and Model contracts for this screen, each one empty beyond its MVP
 * base interface.
 */
package com.galralio.thecrag.ui.route_group_fragment;

import com.dalbedex.mvp.MVP;

public interface RouteGroupMVP {
    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model{

    }
}
