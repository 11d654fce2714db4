/*
 * Groups the map screen's model, presenter and view contracts, none of which adds members to the
 * base MVP interfaces.
 */
package com.galralio.united.ui.map_activity;

import com.dalbedex.mvp.MVP;

public interface MapMVP {
    public interface Model extends MVP.Model {}

    public interface Presenter extends MVP.Presenter {}

    public interface View extends MVP.View {}
}
