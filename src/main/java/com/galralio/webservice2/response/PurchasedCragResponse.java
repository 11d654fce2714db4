/*
 * Typed ObjectResponse whose getPurchasedCrag returns the single deserialized data object,
 * possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.PurchasedCrag;

public class PurchasedCragResponse extends ObjectResponse<PurchasedCrag> {

    public PurchasedCrag getPurchasedCrag() {
        return getData();
    }
}
