/*
 * Presenter for the privacy policy fragment with no behaviour of its own beyond handing the view
 * to its base class.
 */
package com.galralio.ui.privacy_policy;

import com.dalbedex.mvp.BasePresenter;

@Deprecated
public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyFragment>
        implements PrivacyPolicyMVP.Presenter {

    public PrivacyPolicyPresenter(PrivacyPolicyFragment view) {
        super(view);
    }

    /**
     * There is nothing to refresh, so update does nothing.
     */
    @Override
    protected void update() {
    }

}
