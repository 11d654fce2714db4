/*
 * Empty View, Model and Presenter contracts for the node screen, extending shared MVP bases.
 */
package com.galralio.thecrag.ui.node_activity;

import com.dalbedex.mvp.MVP;

public interface NodeMVP {

    interface View extends MVP.View {
    }

    interface Model extends MVP.Model {
    }
    interface Presenter extends MVP.Presenter {}
}
