/*
 * Groups the empty model, view and presenter contracts of the sector-selection step under the
 * shared MVP base interfaces.
 */
package com.galralio.ui.video_upload_3_select_sector_activity;

import com.dalbedex.mvp.MVP;

public interface VieoUploadSelectSectorMVP {

    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
