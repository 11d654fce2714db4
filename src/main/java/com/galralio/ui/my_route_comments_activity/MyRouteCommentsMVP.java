/*
 * Empty model, view and presenter contracts for the route comments screen, on the shared MVP
 * bases.
 */
package com.galralio.ui.my_route_comments_activity;

import com.dalbedex.mvp.MVP;

public interface MyRouteCommentsMVP
{
    interface Model extends MVP.Model {

    }
    interface View extends MVP.View
    {

    }
    interface Presenter extends MVP.Presenter
    {

    }
}
