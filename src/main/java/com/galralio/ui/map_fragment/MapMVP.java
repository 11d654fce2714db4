/*
 * Groups empty map-screen presenter, model and view contracts over MVP's base interfaces.
 */
package com.galralio.ui.map_fragment;

import com.dalbedex.mvp.MVP;

public interface MapMVP {

    interface Presenter extends MVP.Presenter{}

    interface Model extends MVP.Model{}

    interface View extends MVP.View{}
}
