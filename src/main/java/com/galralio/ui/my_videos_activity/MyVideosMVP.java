/*
 * Empty contracts that tie this screen's model, view and presenter to the shared MVP base types.
 */
package com.galralio.ui.my_videos_activity;

import com.dalbedex.mvp.MVP;

public interface MyVideosMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
