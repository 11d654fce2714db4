/*
 * Declares empty Model, View and Presenter roles for the subscribe features screen on top of the
 * shared MVP base types.
 */
package com.galralio.ui.subscribe_features_activity;

import com.dalbedex.mvp.MVP;

public interface SubscribeFeaturesMVP {
    interface Model extends MVP.Model {
    }

    interface View extends MVP.View {
    }

    interface Presenter extends MVP.Presenter {
    }
}
