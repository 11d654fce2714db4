/*
 * Typed ObjectResponse whose getPurchasedSector returns the single deserialized data object,
 * possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.PurchasedSector;

public class PurchasedSectorResponse extends ObjectResponse<PurchasedSector> {

    public PurchasedSector getPurchasedSector() {
        return getData();
    }
}
