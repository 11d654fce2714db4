/*
 * Typed ObjectResponse whose getUser returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.User;

public class UserResponse extends ObjectResponse<User> {

    public User getUser() {
        return getData();
    }

}
