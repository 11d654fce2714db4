/*
 * Defines empty View, Presenter and Model contracts for the node regions screen.
 */
package com.galralio.thecrag.ui.node_regions_fragment;

import com.dalbedex.mvp.MVP;

public interface NodeRegionsMVP {
    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model {

    }
}
