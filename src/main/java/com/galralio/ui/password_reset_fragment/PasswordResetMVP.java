/*
 * Groups the password reset screen's View, Presenter and Model contracts, which add nothing to the
 * base MVP types.
 */
package com.galralio.ui.password_reset_fragment;

import com.dalbedex.mvp.MVP;

public interface PasswordResetMVP {
    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model {

    }
}
