/*
 * Groups three empty interfaces extending MVP.View, MVP.Presenter and MVP.Model for the video
 * upload start screen, adding no members.
 */
package com.galralio.ui.video_upload_1_start_activity;

import com.dalbedex.mvp.MVP;

public interface VideoUploadStartMVP {
    interface View extends MVP.View {	}
    
    interface Presenter extends MVP.Presenter { }

    interface Model extends MVP.Model { }

}
