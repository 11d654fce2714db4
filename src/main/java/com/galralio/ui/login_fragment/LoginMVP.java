/*
 * Empty marker interfaces tying the login Model, View and Presenter to the shared MVP base types.
 */
package com.galralio.ui.login_fragment;

import com.dalbedex.mvp.MVP;

public interface LoginMVP {
    
    interface Model extends MVP.Model {
    
    }
    
    interface View extends MVP.View {
    
    }
    
    interface Presenter extends MVP.Presenter {
    
    }
}
