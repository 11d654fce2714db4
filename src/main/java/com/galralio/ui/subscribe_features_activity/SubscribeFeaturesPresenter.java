/*
 * Presenter for the subscribe features activity; its update method is called on every resume and
 * does no work.
 */
package com.galralio.ui.subscribe_features_activity;

import com.dalbedex.mvp.BasePresenter;

public class SubscribeFeaturesPresenter extends BasePresenter<SubscribeFeaturesActivity> implements SubscribeFeaturesMVP.Presenter {
    protected void update() {

    }

    public SubscribeFeaturesPresenter(SubscribeFeaturesActivity view) {
        super(view);
    }
}
