/*
 * Empty Model, Presenter and View contracts for the search screen, extending the shared MVP base
 * types.
 */
package com.galralio.thecrag.ui.search_fragment;

import com.dalbedex.mvp.MVP;

public interface SearchMVP {

    interface Model extends MVP.Model {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface View extends MVP.View {
    }
}
