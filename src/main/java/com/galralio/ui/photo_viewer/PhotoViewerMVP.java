/*
 * Empty view, presenter and model contracts linking the fragment photo viewer to the MVP base
 * types.
 */
package com.galralio.ui.photo_viewer;

import com.dalbedex.mvp.MVP;

@Deprecated
public interface PhotoViewerMVP {

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }

    interface Model extends MVP.Model {

    }

}
