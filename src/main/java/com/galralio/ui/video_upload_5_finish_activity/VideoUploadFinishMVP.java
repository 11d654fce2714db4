/*
 * Empty View, Presenter and Model contracts for this screen, built on the shared MVP base types.
 */
package com.galralio.ui.video_upload_5_finish_activity;

import com.dalbedex.mvp.MVP;

public interface VideoUploadFinishMVP {
    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model {

    }
}
