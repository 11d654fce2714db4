/*
 * Marker interfaces that tie the crag screen's presenter, view and model to MVP.
 */
package com.galralio.ui.crag_activity;

import com.dalbedex.mvp.MVP;

public interface CragMVP {
    interface Presenter extends MVP.Presenter {
    }

    interface View extends MVP.View {
    }

    interface Model extends MVP.Model {
    }
}
