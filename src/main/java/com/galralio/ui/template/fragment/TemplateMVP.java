/*
 * Empty contracts tying the template fragment's view, model and presenter to the MVP base.
 */
package com.galralio.ui.template.fragment;

import com.dalbedex.mvp.MVP;

public interface TemplateMVP {

  interface View extends MVP.View {}

  interface Model extends MVP.Model {}

  interface Presenter extends MVP.Presenter {}
}
