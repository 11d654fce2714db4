/*
 * Typed ObjectsResponse whose getAccommodations returns the deserialized data list, null when the
 * key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Accommodation;

import java.util.List;

public class AccommodationsResponse extends ObjectsResponse<Accommodation> {

    public List<Accommodation> getAccommodations() {
        return getData();
    }
}
