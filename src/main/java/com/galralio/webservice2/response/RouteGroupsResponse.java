/*
 * Typed ObjectsResponse whose getRouteGroups returns the deserialized data list, null when the key
 * is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.RouteGroup;

import java.util.List;

public class RouteGroupsResponse extends ObjectsResponse<RouteGroup> {

    public List<RouteGroup> getRouteGroups() {
        return getData();
    }
}
