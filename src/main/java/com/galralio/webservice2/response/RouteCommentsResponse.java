/*
 * Typed ObjectsResponse whose getRouteComments returns the deserialized data list, null when the
 * key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.RouteComment;

import java.util.List;

public class RouteCommentsResponse extends ObjectsResponse<RouteComment> {

    public List<RouteComment> getRouteComments() {
        return getData();
    }
}
