/*
 * Declares empty model, view and presenter contracts for the fancy alert screen.
 */
package com.galralio.ui.fancy_alert;

import com.dalbedex.mvp.MVP;

public interface FancyAlertMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
