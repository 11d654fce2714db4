/*
 * Groups the login Model, Presenter and View contracts, which only extend the shared MVP
 * interfaces.
 */
package com.galralio.thecrag.ui.login;

import com.dalbedex.mvp.MVP;

public interface LoginMVP {

    interface Model extends MVP.Model {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface View extends MVP.View {
    }

}
