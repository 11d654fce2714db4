/*
 * Receives a web service call's outcome: the result, or else a service error, an HTTP status, a
 * thrown failure, alert text or an OAuth failure.
 */
package com.galralio.thecrag.webservice;

public interface TheCragWebServiceResultCallback<T> {
    public void onSuccess(T result);
    public void onWebServiceError(TheCragWebServiceError aWebServiceError);
    public void onHTTPError(int statusCode);
    public void onFailure(Throwable error);
    public void showAlertDialog(String aAlertMessage);
    public void oauthFailed();
}
