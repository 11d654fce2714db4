/*
 * Empty Model, Presenter and View contracts for the subscribe package, only extending the MVP base
 * interfaces.
 */
package com.galralio.ui.subscribe_activity;

import com.dalbedex.mvp.MVP;

public interface SubscribeMVP {
    interface Model extends MVP.Model {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface View extends MVP.View {
    }
}
