/*
 * Model, view and presenter contracts for the list screen, extending the base MVP types without
 * additions.
 */
package com.galralio.united.ui.list_activity;

import com.dalbedex.mvp.MVP;

public interface ListMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
