/*
 * Declares the View, Presenter and Model contracts for the grade converter; none of the three adds
 * anything to the base MVP interfaces.
 */
package com.galralio.united.ui.grade_converter_activity;

import com.dalbedex.mvp.MVP;

public interface GradeConverterMVP {

    /**
     * View MVP
     */
    interface View extends MVP.View {

    }

    /**
     * Presenter MVP
     */
    interface Presenter extends MVP.Presenter {

    }

    /**
     * Model MVP
     */
    interface Model extends MVP.Model {

    }
}
