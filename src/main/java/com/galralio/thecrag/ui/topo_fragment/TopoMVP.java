/*
 * Groups empty Model, View and Presenter interfaces that each extend only the matching MVP base
 * type.
 */
package com.galralio.thecrag.ui.topo_fragment;

import com.dalbedex.mvp.MVP;

public interface TopoMVP {
    interface Model extends MVP.Model {

    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }
}
