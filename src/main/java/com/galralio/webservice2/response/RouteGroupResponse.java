/*
 * Typed ObjectResponse whose getRouteGroup returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.RouteGroup;

public class RouteGroupResponse extends ObjectResponse<RouteGroup> {

    public RouteGroup getRouteGroup() {
        return getData();
    }
}
