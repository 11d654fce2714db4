/*
 * Groups the empty View, Presenter and Model contracts used by this crag-info screen.
 */
package com.galralio.ui.crag_info_activity;

import com.dalbedex.mvp.MVP;

public interface CragInfoMVP {
    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model {

    }
}
