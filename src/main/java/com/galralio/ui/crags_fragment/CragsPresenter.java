/*
 * Runs a WebService sync for the swipe-to-refresh in CragsFragment and reports the outcome back to
 * the fragment.
 */
package com.galralio.ui.crags_fragment;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.Country;
import com.galralio.webservice2.WebService;

public class CragsPresenter extends BasePresenter<CragsFragment> implements CragsMVP.Presenter {

    public CragsPresenter(CragsFragment view) {
        super(view);
    }

    /**
     * Every outcome stops the refresh spinner. Success and a sync already in progress also rebuild
     * the lists through refreshView, while an error leaves the current lists in place.
     */
    protected void startSync() {
        WebService.startSync(true, new WebService.SyncChangedListener() {
            @Override
            public void onSuccess() {
                view.showRefreshing(false);
                view.refreshView();
            }

            @Override
            public void onSyncIsAlreadyRunning() {
                view.showRefreshing(false);
                view.refreshView();

            }

            @Override
            public void onError() {
                view.showRefreshing(false);


            }
        });
    }

    protected void update(final Country country) {

    }

}
