/*
 * Groups the empty Model, View and Presenter contracts for the sector info screen.
 */
package com.galralio.ui.sector_info;

import com.dalbedex.mvp.MVP;

public interface SectorInfoMVP {
    interface Model extends MVP.Model {

    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }
}
