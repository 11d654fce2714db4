/*
 * Presenter bound to LinkCatchActivity through BasePresenter. The activity calls its update on
 * each resume.
 */
package com.galralio.united.ui.link_catch_activity;

import com.dalbedex.mvp.BasePresenter;

public class LinkCatchPresenter extends BasePresenter<LinkCatchActivity> implements LinkCatchMVP.Presenter {

    public LinkCatchPresenter(LinkCatchActivity view) {
        super(view);
    }

    // <editor-fold desc="Update">

    protected void update() {

    }

    // </editor-fold>
}
