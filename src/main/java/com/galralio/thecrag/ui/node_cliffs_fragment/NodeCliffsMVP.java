/*
 * Declares empty Model, View and Presenter contracts for the cliffs node screen, each extending
 * the shared MVP base.
 */
package com.galralio.thecrag.ui.node_cliffs_fragment;

import com.dalbedex.mvp.MVP;

public interface NodeCliffsMVP {

    public interface Model extends MVP.Model {

    }

    public interface View extends MVP.View {

    }

    public interface Presenter extends MVP.Presenter {

    }
}
