/*
 * Empty Model, Presenter and View marker interfaces for the splash package, each only extending
 * the shared MVP base types.
 */
package com.galralio.ui.splash;

public interface SplashMVP {
    interface Model extends com.dalbedex.mvp.MVP.Model {
    }

    interface Presenter extends com.dalbedex.mvp.MVP.Presenter {
    }

    interface View extends com.dalbedex.mvp.MVP.View {
    }
}
