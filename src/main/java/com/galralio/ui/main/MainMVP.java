/*
 * Groups empty model, view and presenter contracts for the main screen over the shared MVP base
 * types.
 */
package com.galralio.ui.main;

import com.dalbedex.mvp.MVP;

public interface MainMVP
{
	interface Model extends MVP.Model
	{
	}

	interface View extends MVP.View
	{
	}

	interface Presenter extends MVP.Presenter
	{
	}
}
