/*
 * Node viewer MVP contracts, each only extending its matching base interface.
 */
package com.galralio.thecrag.ui.node_viewer;

import com.dalbedex.mvp.MVP;

public interface NodeViewerMVP {
    interface Presenter extends MVP.Presenter {
    }

    interface View extends MVP.View {
    }

    interface Model extends MVP.Model {
    }
}
