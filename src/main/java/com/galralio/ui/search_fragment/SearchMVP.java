/*
 * Groups the search screen's View, Presenter and Model contracts, each adding nothing to its MVP
 * base interface.
 */
package com.galralio.ui.search_fragment;

import com.dalbedex.mvp.MVP;

public interface SearchMVP {

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface Model extends MVP.Model {
    }

}
