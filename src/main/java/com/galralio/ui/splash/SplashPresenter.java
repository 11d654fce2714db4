/*
 * Presenter bound to a SplashFragment through BasePresenter, whose update hook takes no action.
 */
package com.galralio.ui.splash;

import com.dalbedex.mvp.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashFragment> implements SplashMVP.Presenter {
    public SplashPresenter(SplashFragment view) {
        super(view);
    }

    protected void update() {

    }
}
