/*
 * Groups empty View, Presenter and Model contracts that extend the shared MVP interfaces.
 */
package com.galralio.ui.login_with_email_fragment;

import com.dalbedex.mvp.MVP;

public interface LoginWithEmailMVP {
    interface View extends MVP.View {

    }
    interface Presenter extends MVP.Presenter {

    }
    interface Model extends MVP.Model {

    }
}
