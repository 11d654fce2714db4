/*
 * Typed ObjectResponse whose getCountry returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Country;

public class CountryResponse extends ObjectResponse<Country> {

    public Country getCountry() {
        return getData();
    }

}
