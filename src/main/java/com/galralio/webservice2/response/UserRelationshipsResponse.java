/*
 * Typed ObjectsResponse whose getUserRelationships returns the deserialized data list, null when
 * the data key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.UserRelationship;

import java.util.List;

public class UserRelationshipsResponse extends ObjectsResponse<UserRelationship> {

    public List<UserRelationship> getUserRelationships() {
        return getData();
    }
}
