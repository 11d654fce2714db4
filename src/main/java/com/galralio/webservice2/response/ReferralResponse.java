/*
 * Typed ObjectResponse whose getReferral returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Referral;

public class ReferralResponse extends ObjectResponse<Referral> {

    public Referral getReferral() {
        return getData();
    }
}
