/*
 * Empty interfaces that tie this screen's model, view and presenter to the shared MVP contracts.
 */
package com.galralio.ui.video_upload_6_ready_activity;

import com.dalbedex.mvp.MVP;

public interface VideoUploadReadyMVP {

    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

}
