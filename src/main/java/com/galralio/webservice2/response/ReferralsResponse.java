/*
 * Typed ObjectsResponse whose getReferrals returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Referral;

import java.util.List;

public class ReferralsResponse extends ObjectsResponse<Referral> {

    public List<Referral> getReferrals() {
        return getData();
    }
}
