/*
 * Empty contracts tying the terms and conditions view, model and presenter to the MVP base.
 */
package com.galralio.ui.terms_and_conditions;

import com.dalbedex.mvp.MVP;

public interface TermsAndConditionsMVP {

  interface View extends MVP.View {}

  interface Model extends MVP.Model {}

  interface Presenter extends MVP.Presenter {}
}
