/*
 * Immutable error value handed to result callbacks: each constructor records one kind of source (a
 * Throwable, a numeric code, or plain text) with a fixed or given title, and leaves the other
 * sources null.
 */
package com.galralio.thecrag.webservice;

public class TheCragWebServiceError {

    private final Throwable error;
    private final Integer errorCode;
    private final String title;
    private final String errorMessage;

    /**
     * aError must not be null, since its message is read at once; that message may itself be null.
     */
    public TheCragWebServiceError(Throwable aError) {
        this.error = aError;
        this.errorCode = null;
        this.title = "Error (thrown)";
        this.errorMessage = this.error.getMessage();
    }

    public TheCragWebServiceError(String aTitle, String aErrorMessage) {
        this.error = null;
        this.errorCode = null;
        this.title = aTitle;
        this.errorMessage = aErrorMessage;
    }

    public TheCragWebServiceError(String aErrorMessage) {
        this.error = null;
        this.errorCode = null;
        this.title = "Error";
        this.errorMessage = aErrorMessage;
    }

    public TheCragWebServiceError(Integer aErrorCode, String aErrorMessage) {
        this.error = null;
        this.errorCode = aErrorCode;
        this.title = "Error (code)";
        this.errorMessage = aErrorMessage;
    }

    /**
     * Prefers the message, then the throwable's own text, then the code; for example, code 404
     * with no message gives "errorCode: 404". Returns null when all three are unset.
     */
    @Override
    public String toString() {
        if (this.errorMessage != null){
            return this.errorMessage;
        } else if (this.error != null){
            return this.error.toString();
        } else if (this.errorCode != null){
            return "errorCode: " + this.errorCode; 
        } else return null;
    }

    /**
     * @return the error
     */
    public Throwable getError() {
        return error;
    }

    /**
     * @return the errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

}
