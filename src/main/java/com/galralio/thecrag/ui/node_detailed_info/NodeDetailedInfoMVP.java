/*
 * Empty Model, View and Presenter contracts for the node detailed info screen, built on the shared
 * MVP base interfaces.
 */
package com.galralio.thecrag.ui.node_detailed_info;

import com.dalbedex.mvp.MVP;

public interface NodeDetailedInfoMVP {

    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }

}
