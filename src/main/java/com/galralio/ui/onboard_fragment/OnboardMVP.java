/*
 * Declares empty onboarding Presenter, Model and View contracts extending their MVP counterparts.
 */
package com.galralio.ui.onboard_fragment;

import com.dalbedex.mvp.MVP;

public interface OnboardMVP {
    interface Presenter extends MVP.Presenter {}
    interface Model extends MVP.Model {}
    interface View extends MVP.View{}
}
