/*
 * Presenter for the template activity; the constructor hands the activity to the base and update
 * has no body.
 */
package com.galralio.ui.template.activity;

import com.dalbedex.mvp.BasePresenter;

public class TemplatePresenter extends BasePresenter<TemplateActivity> implements TemplateMVP.Presenter {

    public TemplatePresenter(TemplateActivity activity) {
        super(activity);
    }

    protected void update() {
    }
}
