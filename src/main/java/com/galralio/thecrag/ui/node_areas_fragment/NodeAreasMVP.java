/*
 * Empty Model, Presenter and View contracts that tie this screen to the shared MVP base types.
 */
package com.galralio.thecrag.ui.node_areas_fragment;

import com.dalbedex.mvp.MVP;

public interface NodeAreasMVP
{
    interface Model extends MVP.Model {}
    interface Presenter extends MVP.Presenter {}
    interface View  extends MVP.View
    {
    }
}
