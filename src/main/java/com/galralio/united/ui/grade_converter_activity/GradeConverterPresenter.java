/*
 * Presenter for the grade converter that holds the activity as its view; its update hook, called
 * from onResume, does nothing.
 */
package com.galralio.united.ui.grade_converter_activity;

import com.dalbedex.mvp.BasePresenter;

public class GradeConverterPresenter extends BasePresenter<GradeConverterActivity> implements GradeConverterMVP.Presenter {


    public GradeConverterPresenter(GradeConverterActivity view) {
        super(view);
    }

    protected void update() {
    }

}
