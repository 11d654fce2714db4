/*
 * Typed ObjectResponse whose getRouteComment returns the single deserialized data object, possibly
 * null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.RouteComment;

public class RouteCommentResponse extends ObjectResponse<RouteComment> {

    public RouteComment getRouteComment() {
        return getData();
    }
}
