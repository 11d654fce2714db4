/*
 * Declares view, model and presenter contracts that add no members to the MVP base interfaces.
 */
package com.galralio.ui.climbed_routes_activity;

import com.dalbedex.mvp.MVP;

public interface ClimbedRoutesMVP {

    public interface View extends MVP.View {
    }

    public interface Model extends MVP.Model {
    }

    public interface Presenter extends MVP.Presenter {
    }

}
