/*
 * Empty Model, View and Presenter contracts for the node info screen, built on the shared MVP base
 * interfaces.
 */
package com.galralio.thecrag.ui.node_info_fragment;

import com.dalbedex.mvp.MVP;

public interface NodeInfoMVP {

    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }

}
