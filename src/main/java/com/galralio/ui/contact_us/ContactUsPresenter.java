/*
 * Presenter bound to a ContactUsFragment view; its update method has an empty body.
 */
package com.galralio.ui.contact_us;

import com.dalbedex.mvp.BasePresenter;

public class ContactUsPresenter extends BasePresenter<ContactUsFragment> implements ContactUsMVP.Presenter {
    public ContactUsPresenter(ContactUsFragment view) {
        super(view);
    }

    protected void update() {

    }
}
