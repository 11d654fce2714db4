/*
 * Carries one failure from a web-service call, built from a thrown exception, an error code or a
 * message, with a title that records which constructor was used. Every field is final and set
 * once.
 */
package com.galralio.webservice2;

public class WebServiceError {
    private final Throwable error;
    private final Integer errorCode;
    private final String title;
    private final String errorMessage;

    /**
     * The error must be non-null because its message is read here. That message may itself be
     * null, and then toString falls back to the throwable's own text.
     */
    public WebServiceError(final Throwable error) {
        this.error = error;
        this.errorCode = null;
        this.title = "Error (thrown)";
        this.errorMessage = error.getMessage();
    }

    public WebServiceError(final Integer errorCode, final String errorMessage)
    {
        this.error = null;
        this.errorCode = errorCode;
        this.title = "Error (code)";
        this.errorMessage = errorMessage;
    }

    public WebServiceError(final String errorMessage) {
        this.error = null;
        this.errorCode = null;
        this.title = "Error";
        this.errorMessage = errorMessage;
    }

    public WebServiceError(final String title, final String errorMessage) {
        this.error = null;
        this.errorCode = null;
        this.title = title;
        this.errorMessage = errorMessage;
    }

    /**
     * Prefers the message, then the throwable, then the code. For example, code 404 with a null
     * message gives "errorCode: 404". Returns null when all three are null.
     */
    public String toString() {
        if(this.errorMessage != null) {
            return this.errorMessage;
        }
        if(this.error != null) {
            return this.error.toString();
        }
        if(this.errorCode != null) {
            return "errorCode: " + this.errorCode;
        }
        return null;
    }

    public Throwable getError() {
        return this.error;
    }

    public Integer getErrorCode() {
        return this.errorCode;
    }

    public String getTitle() {
        return this.title;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
