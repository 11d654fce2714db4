/*
 * Empty model, view and presenter contracts for the climbs screen, extending the shared MVP bases.
 */
package com.galralio.ui.my_climbs;

import com.dalbedex.mvp.MVP;

public interface MyClimbsMVP
{
    interface Model extends MVP.Model {

    }
    interface View extends MVP.View
    {

    }
    interface Presenter extends MVP.Presenter
    {

    }
}
