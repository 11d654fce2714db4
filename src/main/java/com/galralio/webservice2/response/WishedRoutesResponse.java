/*
 * Typed ObjectsResponse whose getWishedRoutes returns the deserialized data list, null when the
 * key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.WishedRoute;

import java.util.List;

public class WishedRoutesResponse extends ObjectsResponse<WishedRoute> {

    public List<WishedRoute> getWishedRoutes() {
        return getData();
    }
}
