/*
 * Declares empty model, view and presenter contracts for the disclaimer screen.
 */
package com.galralio.ui.disclaimer;

import com.dalbedex.mvp.MVP;

public interface DisclaimerMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
