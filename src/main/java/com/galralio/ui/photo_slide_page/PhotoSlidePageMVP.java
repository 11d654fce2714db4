/*
 * Empty contracts that tie this page's model, view and presenter to the shared MVP base
 * interfaces.
 */
package com.galralio.ui.photo_slide_page;

import com.dalbedex.mvp.MVP;

public interface PhotoSlidePageMVP {

    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {
    }
}
