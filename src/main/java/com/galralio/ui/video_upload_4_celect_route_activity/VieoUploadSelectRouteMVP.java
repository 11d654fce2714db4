/*
 * Empty View, Model and Presenter contracts for the route selection screen, built on the shared
 * MVP bases.
 */
package com.galralio.ui.video_upload_4_celect_route_activity;

import com.dalbedex.mvp.MVP;

public interface VieoUploadSelectRouteMVP {
    interface View extends MVP.View {
    }

    interface Model extends MVP.Model {
    }

    interface Presenter extends MVP.Presenter {
    }
}
