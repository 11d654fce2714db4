/*
 * Empty register-screen View, Presenter and Model contracts extending the shared MVP interfaces.
 */
package com.galralio.ui.register;

import com.dalbedex.mvp.MVP;

public interface RegisterMVP {

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface Model extends MVP.Model {
    }
}
