/*
 * Declares the empty view, presenter and model contracts for the photo viewer screen.
 */
package com.galralio.thecrag.ui.photo_viewer_activity;

import com.dalbedex.mvp.MVP;

public interface PhotoViewerMVP {

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }

    interface Model extends MVP.Model {
    }

}
