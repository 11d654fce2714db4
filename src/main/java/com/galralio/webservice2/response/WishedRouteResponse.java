/*
 * Typed ObjectResponse whose getWishedRoute returns the single deserialized data object, possibly
 * null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.WishedRoute;

public class WishedRouteResponse extends ObjectResponse<WishedRoute> {

    public WishedRoute getWishedRoute() {
        return getData();
    }
}
