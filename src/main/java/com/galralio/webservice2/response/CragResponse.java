/*
 * Typed ObjectResponse whose getCrag returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Crag;

public class CragResponse extends ObjectResponse<Crag> {

    public Crag getCrag() {
        return getData();
    }

}
