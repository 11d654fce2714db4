// Stand-in for Fast Android Networking's ANError (library not served): why a download failed.
package com.androidnetworking.error;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;

    public ANError(String message) {
        super(message);
        this.errorDetail = message;
    }

    public ANError(Throwable cause) {
        super(cause);
        // The library sets "connectionError" as the detail of a failed connection, not the cause's
        // text.
        this.errorDetail = String.valueOf(cause);
    }

    public ANError(int errorCode, String errorBody, String errorDetail) {
        super(errorDetail);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
