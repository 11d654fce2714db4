/*
 * Empty view, presenter and model contracts that tie this screen to the shared MVP base types.
 */
package com.galralio.thecrag.ui.node_routes_fragment;

import com.dalbedex.mvp.MVP;

public interface NodeRoutesMVP {

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model {

    }
}
