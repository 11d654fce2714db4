/*
 * Presenter for GradeConverterFragment that hands the view to the base class; its update step is
 * empty.
 */
package com.galralio.ui.grade_converter;

import com.dalbedex.mvp.BasePresenter;

public class GradeConverterPresenter extends BasePresenter<GradeConverterFragment> implements GradeConverterMVP.Presenter {

    public GradeConverterPresenter(GradeConverterFragment view) {
        super(view);
    }

    @Override
    protected void update() {

    }
}
