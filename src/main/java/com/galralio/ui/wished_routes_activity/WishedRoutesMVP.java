/*
 * Declares empty Model, View and Presenter contracts extending the shared MVP base interfaces.
 */
package com.galralio.ui.wished_routes_activity;

import com.dalbedex.mvp.MVP;

public interface WishedRoutesMVP {
    interface Model extends MVP.Model {

    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }
}
