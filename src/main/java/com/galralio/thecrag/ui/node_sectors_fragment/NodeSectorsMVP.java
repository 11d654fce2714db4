/*
 * Groups the empty view, presenter and model contracts for the node sectors screen.
 */
package com.galralio.thecrag.ui.node_sectors_fragment;

import com.dalbedex.mvp.MVP;

public interface NodeSectorsMVP {

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model {

    }
}
