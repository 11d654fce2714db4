/*
 * List response whose data holds Country items, which getCountries returns unchanged.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.Country;

import java.util.List;

public class CountryListResponse extends ObjectsResponse<Country,String> {
    public List<Country> getCountries(){
        return super.getData();
    }
}
