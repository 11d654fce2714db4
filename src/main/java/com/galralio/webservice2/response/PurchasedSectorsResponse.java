/*
 * Typed ObjectsResponse whose getPurchasedSectors returns the deserialized data list, null when
 * the data key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.PurchasedSector;

import java.util.List;

public class PurchasedSectorsResponse extends ObjectsResponse<PurchasedSector> {

    public List<PurchasedSector> getPurchasedSectors() {
        return getData();
    }
}
