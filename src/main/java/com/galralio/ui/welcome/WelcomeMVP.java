/*
 * Empty contracts that link the welcome screen to the shared MVP types.
 */
package com.galralio.ui.welcome;

import com.dalbedex.mvp.MVP;

public interface WelcomeMVP {

    interface Model extends MVP.Model {}

    interface View extends MVP.View {}

    interface Presenter extends MVP.Presenter {}
}
