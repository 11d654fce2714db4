/*
 * Declares empty Model, View and Presenter contracts for the map screen on top of the shared MVP
 * base interfaces.
 */
package com.galralio.thecrag.ui.map_activity;

import com.dalbedex.mvp.MVP;

public interface MapMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
