/*
 * Typed ObjectResponse whose getRoute returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Route;

public class RouteResponse extends ObjectResponse<Route> {

    public Route getRoute() {
        return getData();
    }

}
