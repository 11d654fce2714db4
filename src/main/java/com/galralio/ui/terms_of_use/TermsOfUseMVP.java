/*
 * Groups three empty interfaces for a screen marked @Deprecated, extending MVP.View, MVP.Presenter
 * and MVP.Model without adding members.
 */
package com.galralio.ui.terms_of_use;

import com.dalbedex.mvp.MVP;

@Deprecated
public interface TermsOfUseMVP {
    interface View extends MVP.View {	}
    
    interface Presenter extends MVP.Presenter { }

    interface Model extends MVP.Model { }

}
