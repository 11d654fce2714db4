/*
 * Presenter tied to ChangePasswordActivity through the base constructor, with an update hook whose
 * body is empty.
 */
package com.galralio.ui.change_password_activity;

import com.dalbedex.mvp.BasePresenter;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordActivity> implements ChangePasswordMVP.Presenter {

    public ChangePasswordPresenter(ChangePasswordActivity view) {
        super(view);
    }

    protected void update() {

    }

}
