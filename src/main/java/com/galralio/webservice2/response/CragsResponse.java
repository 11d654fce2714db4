/*
 * Typed ObjectsResponse whose getCrags returns the data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Crag;

import java.util.List;

public class CragsResponse extends ObjectsResponse<Crag> {

    public List<Crag> getCrags() {
        return getData();
    }

}
