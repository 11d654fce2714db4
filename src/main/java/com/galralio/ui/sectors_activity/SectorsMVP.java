/*
 * Empty contracts that tie the sectors screen's presenter, view and model to the shared MVP base
 * types.
 */
package com.galralio.ui.sectors_activity;

import com.dalbedex.mvp.MVP;

public interface SectorsMVP {

    interface Presenter extends MVP.Presenter {

    }

    interface View extends MVP.View {

    }

    interface Model extends MVP.Model {

    }
}
