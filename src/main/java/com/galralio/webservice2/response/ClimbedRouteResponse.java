/*
 * Typed ObjectResponse whose getClimbedRoute returns the single deserialized data object, possibly
 * null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.ClimbedRoute;

public class ClimbedRouteResponse extends ObjectResponse<ClimbedRoute> {

    public ClimbedRoute getClimbedRoute() {
        return getData();
    }
}
