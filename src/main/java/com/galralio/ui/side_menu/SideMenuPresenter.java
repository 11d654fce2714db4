/*
 * Presenter for SideMenuFragment that only hands the view to BasePresenter and adds no behavior.
 */
package com.galralio.ui.side_menu;

import com.dalbedex.mvp.BasePresenter;

public class SideMenuPresenter extends BasePresenter<SideMenuFragment> implements SideMenuMVP.Presenter
{
	public SideMenuPresenter(SideMenuFragment view)
	{
		super(view);
	}
}
