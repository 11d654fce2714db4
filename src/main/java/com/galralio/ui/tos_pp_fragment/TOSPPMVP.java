/*
 * Groups three empty interfaces extending MVP.View, MVP.Presenter and MVP.Model for TOSPPFragment,
 * adding no members.
 */
package com.galralio.ui.tos_pp_fragment;

import com.dalbedex.mvp.MVP;

public interface TOSPPMVP {
    interface View extends MVP.View {	}
    
    interface Presenter extends MVP.Presenter { }

    interface Model extends MVP.Model { }

}
