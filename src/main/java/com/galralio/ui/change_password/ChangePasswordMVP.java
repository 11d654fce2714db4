/*
 * Empty View, Model and Presenter contracts for the change-password screen. The fragment and
 * presenter implement View and Presenter.
 */
package com.galralio.ui.change_password;

import com.dalbedex.mvp.MVP;

public interface ChangePasswordMVP {
    interface View extends MVP.View {
    }

    interface Model extends MVP.Model {
    }

    interface Presenter extends MVP.Presenter {
    }
}
