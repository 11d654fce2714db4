/*
 * Presenter for DisclaimerFragment that passes the view to the base class; its update step does
 * nothing.
 */
package com.galralio.ui.disclaimer;

import com.dalbedex.mvp.BasePresenter;

public class DisclaimerPresenter extends BasePresenter<DisclaimerFragment> implements DisclaimerMVP.Presenter {

    public DisclaimerPresenter(DisclaimerFragment view) {
        super(view);
    }

    @Override
    protected void update() {

    }
}
