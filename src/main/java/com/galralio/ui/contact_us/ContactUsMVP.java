/*
 * Declares empty Model, View and Presenter contracts for the contact-us screen.
 */
package com.galralio.ui.contact_us;

import com.dalbedex.mvp.MVP;

public interface ContactUsMVP {

    interface Model extends MVP.Model {

    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }
}
