/*
 * Typed ObjectsResponse whose getUsers returns the data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.User;

import java.util.List;

public class UsersResponse extends ObjectsResponse<User> {

    public List<User> getUsers() {
        return getData();
    }

}
