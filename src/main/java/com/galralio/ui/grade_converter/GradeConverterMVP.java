/*
 * Declares empty model, view and presenter contracts for the grade converter screen.
 */
package com.galralio.ui.grade_converter;

import com.dalbedex.mvp.MVP;

public interface GradeConverterMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
