/*
 * Exposes a response's single data object as an OauthTokenValidation. The error field is inherited
 * unchanged.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.OauthTokenValidation;

public class OauthTokenValidationResponse extends ObjectResponse<OauthTokenValidation, String> {

    public OauthTokenValidation getOauthTokenValidation() {
        return getData();
    }
}
