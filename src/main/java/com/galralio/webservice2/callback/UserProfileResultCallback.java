/*
 * Extends WebServiceResultCallback with two extra no-argument, no-result callbacks about
 * authentication state.
 */
package com.galralio.webservice2.callback;

import com.galralio.webservice2.WebServiceResultCallback;

public interface UserProfileResultCallback<T> extends WebServiceResultCallback<T> {
    void authenticationNeeded();

    void authenticationFailed();
}
