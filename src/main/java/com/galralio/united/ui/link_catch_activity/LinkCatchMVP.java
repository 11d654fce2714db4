/*
 * Model, view and presenter contracts for the link-catch screen, adding nothing to the base MVP
 * types.
 */
package com.galralio.united.ui.link_catch_activity;

import com.dalbedex.mvp.MVP;

public interface LinkCatchMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
