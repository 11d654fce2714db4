/*
 * Empty View, Model and Presenter contracts for the be-our-partner screen, extending the shared
 * MVP ones.
 */
package com.galralio.ui.be_our_partner;

import com.dalbedex.mvp.MVP;

public interface BeOurPartnerMVP {
    interface View extends MVP.View {
    }

    interface Model extends MVP.Model {
    }

    interface Presenter extends MVP.Presenter {
    }
}
