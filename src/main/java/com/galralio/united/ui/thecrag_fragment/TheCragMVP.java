/*
 * Empty Model, View and Presenter contracts for this screen, extending the shared MVP ones.
 */
package com.galralio.united.ui.thecrag_fragment;

import com.dalbedex.mvp.MVP;

public interface TheCragMVP {

    interface Model extends MVP.Model {

    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

}
