/*
 * Presenter for the deprecated terms-of-use fragment; its constructor hands the fragment to
 * BasePresenter, and update() does nothing.
 */
package com.galralio.ui.terms_of_use;

import com.dalbedex.mvp.BasePresenter;

@Deprecated
public class TermsOfUsePresenter extends BasePresenter<TermsOfUseFragment> implements TermsOfUseMVP.Presenter{

	public TermsOfUsePresenter(TermsOfUseFragment view) {
		super(view);
	}

	@Override
	protected void update() {

	}

}
