/*
 * Groups the view, presenter and model contracts for the crags map screen, each extending the
 * shared MVP base interfaces.
 */
package com.galralio.ui.crags_map_activity;

import com.dalbedex.mvp.MVP;

public interface  CragsMapMVP {
    interface View extends MVP.View {

    }
    interface Presenter extends MVP.Presenter {

    }
    interface Model extends MVP.Model {

    }
}
