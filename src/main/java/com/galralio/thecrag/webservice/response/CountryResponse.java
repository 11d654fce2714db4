/*
 * Single-object response whose data is one Country, exposed through getCountry.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.Country;

public class CountryResponse extends ObjectResponse<Country,String> {
    public Country getCountry(){
        return super.getData();
    }
}
