/*
 * Empty view, presenter and model contracts for the crag screen, adding nothing to the base MVP
 * types.
 */
package com.galralio.ui.video_upload_2_select_crag_activity;

public interface VieoUploadSelectCragMVP {
    public interface View extends com.dalbedex.mvp.MVP.View {
    }


    public interface Presenter extends com.dalbedex.mvp.MVP.Presenter {
    }


    public interface Model extends com.dalbedex.mvp.MVP.Model {
    }
}
