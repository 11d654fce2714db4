/*
 * Empty marker contracts tying this screen's model, presenter and view to the shared MVP types.
 */
package com.galralio.ui.route_groups_map_activity;

import com.dalbedex.mvp.MVP;

public interface RouteGroupsMapMVP {

    interface Model extends MVP.Model {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface View extends MVP.View {

    }

}
