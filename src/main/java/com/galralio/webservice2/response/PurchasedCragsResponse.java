/*
 * Typed ObjectsResponse whose getPurchasedCrags returns the deserialized data list, null when the
 * key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.PurchasedCrag;

import java.util.List;

public class PurchasedCragsResponse extends ObjectsResponse<PurchasedCrag> {

    public List<PurchasedCrag> getPurchasedCrags() {
        return getData();
    }
}
