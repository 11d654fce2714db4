/*
 * Presenter for MainFragment whose only job is starting a data sync each time update is called,
 * which the fragment does in onResume.
 */
package com.galralio.ui.main;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.webservice2.WebService;

public class MainPresenter extends BasePresenter<MainFragment> implements MainMVP.Presenter
{
	public MainPresenter(MainFragment view)
	{
        super(view);
	}

    protected void update()
    {
        startSync();
    }

    protected void startSync()
    {
        // Full sync when no countries are stored yet
        final boolean fullSync = DatabaseHelper2.getCountries(false).size() == 0;

        // An empty countries table (size 0) gives fullSync true, any stored country gives false;
        // all three callbacks are empty, so the outcome never reaches the view.
        WebService.startSync(fullSync, new WebService.SyncChangedListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSyncIsAlreadyRunning() {
            }
        });
    }
}
