/*
 * Declares empty Model, View and Presenter contracts for the crags node screen, built on the
 * shared MVP base.
 */
package com.galralio.thecrag.ui.node_crags_fragment;

import com.dalbedex.mvp.MVP;

public interface NodeCragsMVP {

    public interface Model extends MVP.Model {

    }

    public interface View extends MVP.View {

    }

    public interface Presenter extends MVP.Presenter {

    }
}
