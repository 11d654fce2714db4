/*
 * Typed ObjectResponse whose getSector returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Sector;

public class SectorResponse extends ObjectResponse<Sector> {

    public Sector getSector() {
        return getData();
    }
}
