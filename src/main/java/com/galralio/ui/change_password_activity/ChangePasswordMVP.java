/*
 * Declares view, model and presenter contracts that add no members to the MVP base interfaces.
 */
package com.galralio.ui.change_password_activity;

import com.dalbedex.mvp.MVP;

public interface ChangePasswordMVP {

    public interface View extends MVP.View {
    }

    public interface Model extends MVP.Model {
    }

    public interface Presenter extends MVP.Presenter {
    }

}
