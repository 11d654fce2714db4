/*
 * Adds no methods; it only gives WebServiceResultCallback a separate named type.
 */
package com.galralio.webservice2.callback;

import com.galralio.webservice2.WebServiceResultCallback;

public interface GetMapCragsResultCallback<T> extends WebServiceResultCallback<T> {

}
