/*
 * Presenter that holds the SubscribeActivity view through BasePresenter. It can start a WebService
 * sync, passing true and a listener for the error, success and already-running outcomes.
 */
package com.galralio.ui.subscribe_activity;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.webservice2.WebService;

public class SubscribePresenter extends BasePresenter<SubscribeActivity> implements SubscribeMVP.Presenter {
    public SubscribePresenter(SubscribeActivity view) {
        super(view);
    }

    public void startSync() {
        WebService.startSync(true, new WebService.SyncChangedListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onSyncIsAlreadyRunning() {
            }
        });
    }
}
