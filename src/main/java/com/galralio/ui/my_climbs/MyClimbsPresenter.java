/*
 * Presenter for MyClimbsFragment; the constructor passes the fragment to BasePresenter and sets up
 * nothing else.
 */
package com.galralio.ui.my_climbs;

import com.dalbedex.mvp.BasePresenter;

public class MyClimbsPresenter extends BasePresenter<MyClimbsFragment> implements MyClimbsMVP.Presenter
{
    public MyClimbsPresenter(MyClimbsFragment view) {
        super(view);
    }

    protected void update() {
    }


}
