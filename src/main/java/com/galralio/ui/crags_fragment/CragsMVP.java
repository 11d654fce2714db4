/*
 * Empty contracts tying the crags screen to the shared MVP base interfaces.
 */
package com.galralio.ui.crags_fragment;

import com.dalbedex.mvp.MVP;

public interface CragsMVP {

    interface Model extends MVP.Model {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface View extends MVP.View {

    }
}
