/*
 * Groups this screen's Model, View and Presenter contracts, each extending its MVP base interface.
 */
package com.galralio.ui.register_with_email_fragment;

import com.dalbedex.mvp.MVP;

public interface RegisterWithEmailMVP {
    interface Model extends MVP.Model {

    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {

    }
}
