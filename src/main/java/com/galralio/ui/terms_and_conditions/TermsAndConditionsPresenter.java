/*
 * Presenter for the terms and conditions fragment; the constructor passes the fragment to the base
 * presenter, and update has no body.
 */
package com.galralio.ui.terms_and_conditions;

import com.dalbedex.mvp.BasePresenter;

public class TermsAndConditionsPresenter extends BasePresenter<TermsAndConditionsFragment> implements TermsAndConditionsMVP.Presenter {

    public TermsAndConditionsPresenter(TermsAndConditionsFragment fragment) {
        super(fragment);
    }

    protected void update() {

    }
}
