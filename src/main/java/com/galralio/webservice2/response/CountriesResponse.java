/*
 * Typed ObjectsResponse whose getCountries returns the deserialized data list, null when the key
 * is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Country;

import java.util.List;

public class CountriesResponse extends ObjectsResponse<Country> {

    public List<Country> getCountries() {
        return getData();
    }
}
