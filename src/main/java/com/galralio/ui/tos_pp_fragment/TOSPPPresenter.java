/*
 * Presenter for TOSPPFragment; its constructor passes the fragment to BasePresenter, and update()
 * does nothing.
 */
package com.galralio.ui.tos_pp_fragment;

import com.dalbedex.mvp.BasePresenter;

public class TOSPPPresenter extends BasePresenter<TOSPPFragment> implements TOSPPMVP.Presenter{

	public TOSPPPresenter(TOSPPFragment view) {
		super(view);
	}

	@Override
	protected void update() {

	}

}
