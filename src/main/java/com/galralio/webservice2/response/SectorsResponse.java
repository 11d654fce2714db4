/*
 * Typed ObjectsResponse whose getSectors returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Sector;

import java.util.List;

public class SectorsResponse extends ObjectsResponse<Sector> {

    public List<Sector> getSectors() {
        return getData();
    }
}
