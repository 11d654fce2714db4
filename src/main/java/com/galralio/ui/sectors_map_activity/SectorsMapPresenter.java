/*
 * Presenter for SectorsMapActivity that only hands the view to BasePresenter; its update method
 * has an empty body and does nothing.
 */
package com.galralio.ui.sectors_map_activity;

import com.dalbedex.mvp.BasePresenter;

public class SectorsMapPresenter extends BasePresenter<SectorsMapActivity> implements SectorsMapMVP.Presenter
{
	public SectorsMapPresenter(SectorsMapActivity view)
	{
		super(view);
	}
	
	protected void update()
	{
	
	}
}
