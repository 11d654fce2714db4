/*
 * Groups empty Model, Presenter and View contracts for this screen on the MVP bases.
 */
package com.galralio.ui.login_with_thecrag;

import com.dalbedex.mvp.MVP;

public interface LoginWithTheCragMVP
{
    interface Model extends MVP.Model
    {
    }

    interface Presenter extends MVP.Presenter
    {
    }

    interface View extends MVP.View
    {
    }
}
