/*
 * Carries the outcome of a request: statusCode 0 with a body on success, or 100 with an
 * errorMessage, as set by RestClient and the result subclasses.
 */
package com.jj.icarving.iccranking.rest.model;

public class RestResponse {
    /**
     * Defaults to 0, so a fresh instance reads as success until set.
     */
    private int statusCode ;
    private String errorMessage;
    private String body;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
