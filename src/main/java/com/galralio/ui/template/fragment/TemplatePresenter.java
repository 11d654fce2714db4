/*
 * Presenter for the template fragment; the constructor hands the fragment to the base and update
 * has no body.
 */
package com.galralio.ui.template.fragment;

import com.dalbedex.mvp.BasePresenter;

public class TemplatePresenter extends BasePresenter<TemplateFragment> implements TemplateMVP.Presenter {

    public TemplatePresenter(TemplateFragment fragment) {
        super(fragment);
    }

    protected void update() {

    }
}
