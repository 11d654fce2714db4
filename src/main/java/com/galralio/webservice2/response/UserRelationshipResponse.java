/*
 * Typed ObjectResponse whose getUserRelationship returns the single deserialized data object,
 * possibly null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.UserRelationship;

public class UserRelationshipResponse extends ObjectResponse<UserRelationship> {

    public UserRelationship getUserRelationship() {
        return getData();
    }
}
