package com.dalbedex.mvp;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the view it was built with. Context and activity are always taken from that view and never
 * cached here.
 */
public abstract class BasePresenter<V extends MVP.View> implements MVP.Presenter {

    static public final String TAG = "BasePresenter";

    public final V view;

    public BasePresenter(V view) {
        this.view = view;
    }


    @Override
    final public Context getContext() {
        return view.getContext();
    }

    @Override
    final public Activity getActivity() {
        return view.getActivity();
    }

    /**
     * Refreshes the screen's data; the views call it when they start or resume. Does nothing
     * unless the presenter overrides it.
     */
    protected void update() {
    }

}
