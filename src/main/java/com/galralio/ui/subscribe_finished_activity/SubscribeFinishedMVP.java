/*
 * Empty contracts tying this screen's view, model and presenter to the MVP base.
 */
package com.galralio.ui.subscribe_finished_activity;

import com.dalbedex.mvp.MVP;

public interface SubscribeFinishedMVP {

  interface View extends MVP.View {}

  interface Model extends MVP.Model {}

  interface Presenter extends MVP.Presenter {}
}
