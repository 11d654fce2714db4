/*
 * Result callback with one extra outcome that still receives the result.
 */
package com.galralio.thecrag.webservice;

public interface TheCragWebServiceResultCallbackOauth<T>
extends TheCragWebServiceResultCallback<T> {
    public void onAccountIdNotMatch(T result);
}
