/*
 * Typed ObjectsResponse whose getClimbedRoutes returns the deserialized data list, null when the
 * key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.ClimbedRoute;

import java.util.List;

public class ClimbedRoutesResponse extends ObjectsResponse<ClimbedRoute> {

    public List<ClimbedRoute> getClimbedRoutes() {
        return getData();
    }
}
