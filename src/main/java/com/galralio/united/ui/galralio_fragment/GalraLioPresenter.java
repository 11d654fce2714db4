/*
 * Presenter for GalraLioFragment. startSync runs when the user swipes to refresh, calls
 * WebService.startSync, and reports back through the view. Success, or a sync that is already
 * running, stops the spinner and rebuilds the lists; an error only stops the spinner.
 */
package com.galralio.united.ui.galralio_fragment;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.Country;
import com.galralio.webservice2.WebService;

public class GalraLioPresenter extends BasePresenter<GalraLioFragment> implements GalraLioMVP.Presenter
{
    /**
     * Constructors
     */
    public GalraLioPresenter(GalraLioFragment view) {
        super(view);
    }

    protected void startSync()
    {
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


    protected void update(Country country) {

    }

}
