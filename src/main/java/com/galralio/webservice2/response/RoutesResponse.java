/*
 * Typed ObjectsResponse whose getRoutes returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Route;

import java.util.List;

public class RoutesResponse extends ObjectsResponse<Route> {

    public List<Route> getRoutes() {
        return getData();
    }

}
