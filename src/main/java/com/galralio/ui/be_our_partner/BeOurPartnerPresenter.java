/*
 * Presenter for BeOurPartnerFragment; it only hands the fragment to BasePresenter and adds no
 * behaviour of its own.
 */
package com.galralio.ui.be_our_partner;

import com.dalbedex.mvp.BasePresenter;

public class BeOurPartnerPresenter extends BasePresenter<BeOurPartnerFragment> implements BeOurPartnerMVP.Presenter {
    public BeOurPartnerPresenter(BeOurPartnerFragment view) {
        super(view);
    }

    protected void update() {

    }
}
