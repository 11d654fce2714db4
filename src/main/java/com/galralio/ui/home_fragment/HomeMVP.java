/*
 * Declares empty Model, View and Presenter contracts for the home screen, each extending its MVP
 * base; HomePresenter implements Presenter.
 */
package com.galralio.ui.home_fragment;

import com.dalbedex.mvp.MVP;

public interface HomeMVP
{
// =================================================================================================

	interface Model
		extends MVP.Model
	{

	}

// =================================================================================================

	interface View
		extends MVP.View
	{

	}

// =================================================================================================

	interface Presenter
		extends MVP.Presenter
	{

	}

// =================================================================================================

}
