/*
 * Typed ObjectResponse whose getAccommodation returns the single deserialized data object,
 * possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Accommodation;

public class AccommodationResponse extends ObjectResponse<Accommodation> {

    public Accommodation getAccommodation() {
        return getData();
    }
}
