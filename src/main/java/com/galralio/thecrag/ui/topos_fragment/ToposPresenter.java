/*
 * Presenter that hands a ToposFragment to BasePresenter as its view; the fragment calls update on
 * every resume.
 */
package com.galralio.thecrag.ui.topos_fragment;

import com.dalbedex.mvp.BasePresenter;

public class ToposPresenter extends BasePresenter<ToposFragment> implements ToposMVP.Presenter {

    public ToposPresenter(ToposFragment view) {
        super(view);
    }

    protected void update() {

    }
}
