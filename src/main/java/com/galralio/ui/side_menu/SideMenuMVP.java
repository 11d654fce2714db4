/*
 * Declares empty presenter, view and model contracts that only extend the shared MVP base types.
 */
package com.galralio.ui.side_menu;

import com.dalbedex.mvp.MVP;

public interface SideMenuMVP
{
	interface Presenter extends MVP.Presenter
	{
		
	}
	
	interface View extends MVP.View
	{
		
	}
	
	interface Model extends MVP.Model
	{
		
	}
}
