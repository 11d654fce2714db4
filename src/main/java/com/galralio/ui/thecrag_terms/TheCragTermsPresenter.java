/*
 * Presenter for TheCragTermsFragment; its constructor passes the fragment to BasePresenter, and
 * its update() has an empty body.
 */
package com.galralio.ui.thecrag_terms;

import com.dalbedex.mvp.BasePresenter;

public class TheCragTermsPresenter extends BasePresenter<TheCragTermsFragment> implements TheCragTermsMVP.Presenter{

	public TheCragTermsPresenter(TheCragTermsFragment view) {
		super(view);
	}

	@Override
	protected void update() {

	}

}
