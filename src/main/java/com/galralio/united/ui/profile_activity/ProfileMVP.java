package com.galralio.united.ui.profile_activity;

import com.dalbedex.mvp.MVP;

/**
 * Interface to define the contract between View, Presenter and Model
 */
public interface ProfileMVP {

    /**
     * The profile contracts add nothing to the base MVP types.
     */
    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface Model extends MVP.Model {
    }

}
