/*
 * Empty model, presenter and view contracts for the deprecated privacy policy screen.
 */
package com.galralio.ui.privacy_policy;

import com.dalbedex.mvp.MVP;

@Deprecated
public interface PrivacyPolicyMVP {

    interface Model extends MVP.Model {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface View extends MVP.View {

    }
}
