/*
 * Receives a request's outcome: a typed success or one of four failure kinds.
 */
package com.galralio.webservice2;

public interface WebServiceResultCallback<T> {
    void showAlertDialog(String message);

    void onHTTPError(int statusCode);

    void onWebServiceError(WebServiceError webServiceError);

    void onSuccess(T result);

    void oauthFailed();
}
