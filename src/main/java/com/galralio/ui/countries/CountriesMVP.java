/*
 * Declares empty Model, View and Presenter contracts for the countries screen.
 */
package com.galralio.ui.countries;

import com.dalbedex.mvp.MVP;

public interface CountriesMVP {

    interface Model extends MVP.Model {

    }

    interface View extends MVP.View {

    }

    interface Presenter extends MVP.Presenter {

    }
}
