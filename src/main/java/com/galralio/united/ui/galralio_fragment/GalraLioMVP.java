/*
 * Empty View, Presenter and Model contracts for this screen, extending the base MVP ones.
 */
package com.galralio.united.ui.galralio_fragment;

import com.dalbedex.mvp.MVP;

public interface GalraLioMVP {

    public interface View extends MVP.View {

    }

    public interface Presenter extends MVP.Presenter {

    }

    public interface Model extends MVP.Model {

    }

}
